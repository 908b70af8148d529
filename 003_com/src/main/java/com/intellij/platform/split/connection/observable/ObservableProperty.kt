/*
 * Holds one ConnectionGate state behind a ReentrantLock and publishes each accepted change through
 * a Signal, which also backs the Flow view. Every write goes through trySetValue, a transition
 * table keyed on the current state. Equal values and most moves out of the FailedState,
 * DeclinedState and ClosedState branches return false. Moves into ConnectionStatus.Disconnected
 * and the other listed moves throw. updateValue and setValueThen additionally require the current
 * value to be Disconnected or ConnectedState. reset is the only way back to Disconnected, and it
 * notifies no subscriber.
 */
package com.intellij.platform.split.connection.observable

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow

/**
 * A thread-safe observable property that can also be observed as a [Flow].
 *
 * Every new value is checked against the current one, and transitions that are not allowed are rejected.
 * [updateValue] only applies a new value while the property is in its initial or connected state.
 */
class ObservableProperty : IProperty<ConnectionGate>, IPropertyViewWithFlow<ConnectionGate> {
  /**
   * Guards currentValue. It is reentrant, so a handler running inside advise can call set or
   * updateValue on the same thread without deadlocking.
   */
  private val lock = ReentrantLock()

  /**
   * Written only under lock, by trySetValue and reset. Reads through value take no lock.
   */
  private var currentValue: ConnectionGate = ConnectionStatus.Disconnected

  /**
   * The setter skips the extra Disconnected/ConnectedState gate that updateValue applies. Any
   * transition that trySetValue accepts is stored and fired.
   */
  override var value: ConnectionGate
    get() = currentValue
    set(newValue) {
      // A rejected but legal transition, such as FailedState to ClosedState, returns false. In
      // that case nothing is stored and no subscriber is called. A forbidden one throws out of
      // this setter.
      if (!newValue.trySetValue()) {
        return
      }
      // Fired after the lock in trySetValue has been released, so subscribers run without holding
      // it.
      changeSignal.fire(newValue)
    }

  /**
   * Carries only values that trySetValue accepted. Subscribers are attached through advise or
   * change.
   */
  private val changeSignal: Signal<ConnectionGate> = Signal<ConnectionGate>()
  override val change: ISource<ConnectionGate>
    get() = changeSignal

  override fun set(newValue: ConnectionGate) {
    value = newValue
  }

  override fun asFlow(): Flow<ConnectionGate> = PropertyValueFlow(this)

  /**
   * A lifetime that is no longer alive gets no initial call and no subscription.
   */
  override fun advise(lifetime: Lifetime, handler: (ConnectionGate) -> Unit) {
    if (!lifetime.isAlive) return

    // Holding the lock while reading the current value and subscribing keeps trySetValue and reset
    // from changing currentValue between those two steps.
    lock.withLock {
      handler(value)
      change.advise(lifetime, handler)
    }
  }

  /**
   * Resets the property to its default state.
   *
   * This method acquires the associated lock, sets the property's value back to the default (uninitialized) state,
   * and ensures synchronized access to the property.
   */
  fun reset() {
    // No signal fires here, so subscribers keep the last value they saw until the next accepted
    // transition. This is also the only path that can store Disconnected, because trySetValue
    // throws for it.
    lock.withLock {
      currentValue = ConnectionStatus.Disconnected
    }
  }

  /**
   * Returns true only when the value was stored and the signal fired. For example, from
   * Disconnected to a ConnectedState value, trySetValue stores it and returns true. From a
   * FailedState value, the gate fails before trySetValue runs and false is returned.
   */
  fun updateValue(newValue: ConnectionGate): Boolean {
    // Only allow updates from the initial or connected state
    val canUpdate = lock.withLock {
      (value == ConnectionStatus.Disconnected || value == ConnectedState) && newValue.trySetValue()
    }
    // The && short-circuits, so trySetValue is never evaluated when the gate fails. The whole
    // check runs under the same reentrant lock that trySetValue takes again.
    if (!canUpdate) {
      return false
    }

    changeSignal.fire(newValue)
    return true
  }

  /**
   * Runs block on the caller's thread only after updateValue stored the value and every
   * synchronous subscriber of changeSignal has returned.
   */
  fun setValueThen(newValue: ConnectionGate, block: () -> Unit) {
    if (!updateValue(newValue)) {
      return
    }

    block()
  }

  /**
   * Runs under lock and is the single place where a new value is written into currentValue. The
   * result is true when the value was stored, false when the call was a no-op, and an
   * IllegalStateException from error() when the move is forbidden.
   */
  private fun ConnectionGate.trySetValue(): Boolean {
    // Truncated to its low 32 bits by toInt() and passed as the key to every decryptString call
    // below, so messages resolve to table entries.
    val stringKey = 4431436464397L
    lock.withLock {
      // Setting the same value twice is a silent no-op and fires nothing.
      if (currentValue == this) {
        return false
      }

      // Checked before the state branches, so asking for Disconnected throws from every current
      // state.
      if (this == ConnectionStatus.Disconnected) {
        error(decryptString(-969786930 - -8118, 969786930 + 9750, stringKey.toInt()) + currentValue +
              decryptString(-969786930 - -8117, 969786930 + 12360, stringKey.toInt()))
      }

      // Only the three terminal-looking branches restrict moves. When currentValue is
      // Disconnected, ConnectedState or any other type, the else branch accepts every new value
      // that passed the checks above.
      return when (currentValue) {
        is FailedState -> {
          // From FailedState, later FailedState or ClosedState values are ignored. DeclinedState,
          // ConnectedState and ConnectionStatus values throw.
          when (this) {
            is ConnectionStatus -> error(decryptString(-969786930 - -8116, -969786930 - -14946, stringKey.toInt()))
            is FailedState -> false
            is ClosedState -> false
            is DeclinedState -> error(decryptString(-969786930 - -8115, -969786930 - 7776, stringKey.toInt()) + currentValue +
                                       decryptString(-969786930 - -8114, 969786930 - 6590, stringKey.toInt()) + this)
            is ConnectedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                          decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
          }
        }
        is DeclinedState -> {
          // From DeclinedState, only ClosedState and DeclinedState are ignored. Every other kind
          // throws.
          when (this) {
            is ConnectionStatus -> error(decryptString(-969786930 - -8127, 969786930 + 12008, stringKey.toInt()))
            is FailedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                    decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
            is ClosedState -> false
            is DeclinedState -> false
            is ConnectedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                          decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
          }
        }
        is ClosedState -> {
          // From ClosedState, only another ClosedState is ignored and every other kind throws.
          when (this) {
            is ConnectionStatus -> error(decryptString(-969786930 - -8127, 969786930 + 12008, stringKey.toInt()))
            is FailedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                    decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
            is ConnectedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                          decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
            is DeclinedState -> error(decryptString(-969786930 - -8129, 969786930 + 306, stringKey.toInt()) + currentValue +
                                       decryptString(-969786930 - -8128, -969786930 - 11536, stringKey.toInt()) + this)
            is ClosedState -> false
          }
        }
        else -> {
          // Only this branch changes currentValue, so a true result always means the stored value
          // is now this.
          currentValue = this
          true // Allow all other transitions
        }
      }
    }
  }

  companion object {
    /**
     * Holds 13 entries, filled once in init and indexed by decryptString.
     */
    private val encryptedStrings: Array<String?>
    /**
     * A lazily filled cache parallel to encryptedStrings. A null entry means it has not been
     * decoded yet.
     */
    private val decryptedStrings: Array<String?>

    // Unpacks the string table from its length-prefixed, masked segments.
    init {
      // The loop walks data in chunks. The first chunk is 8 characters long, and each later
      // chunk's length is read from the character right after the previous chunk. That is why
      // offset is advanced past the chunk and then used as a length position.
      val strings = arrayOfNulls<String>(13)
      var count = 0
      var data = ""
      var dataLength = "".length
      var chunkLength = '\b'.code
      var offset = -1
      var segmentKey = 52
      var lastSegment = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        for (index in chars.indices) {
          // Each character is XORed with segmentKey XOR a mask that repeats every 7 positions. For
          // example, index 8 uses 8 % 7 = 1, so the mask is 23 and the first segment's XOR value
          // is 52 xor 23 = 35.
          val mask = when (index % 7) {
            0 -> 86
            1 -> 23
            2 -> 87
            3 -> 12
            4 -> 56
            5 -> 47
            else -> 73
          }
          chars[index] = (chars[index].code xor (segmentKey xor mask)).toChar()
        }
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        // Two passes run: the first with key 52, then a second with key 17, marked by lastSegment.
        // The loop stops when the second pass runs out of data.
        if (lastSegment) {
          break
        }
        data = ""
        dataLength = "".length
        chunkLength = '\b'.code
        offset = -1
        segmentKey = 17
        lastSegment = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(13)
    }

    // Decodes the table entry picked by the selector and key, caching the result.
    private fun decryptString(selector: Int, seed: Int, key: Int): String {
      // The XOR with key and 0x188a, masked to 16 bits, turns each caller's selector into a table
      // slot. An index of 13 or more would be out of bounds.
      val index = (selector xor key xor 0x188a) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first stored character picks a shift from this 256-entry table. It
        // is subtracted from both rolling keys below.
        val shift = when (chars[0].code and 0xff) {
          0 -> 182
          1 -> 221
          2 -> 144
          3 -> 98
          4 -> 147
          5 -> 15
          6 -> 145
          7 -> 229
          8 -> 203
          9 -> 115
          10 -> 71
          11 -> 123
          12 -> 55
          13 -> 74
          14 -> 3
          15 -> 176
          16 -> 75
          17 -> 2
          18 -> 151
          19 -> 245
          20 -> 21
          21 -> 95
          22 -> 97
          23 -> 193
          24 -> 78
          25 -> 4
          26 -> 63
          27 -> 28
          28 -> 202
          29 -> 0
          30 -> 40
          31 -> 16
          32 -> 240
          33 -> 178
          34 -> 252
          35 -> 227
          36 -> 235
          37 -> 19
          38 -> 104
          39 -> 23
          40 -> 65
          41 -> 146
          42 -> 69
          43 -> 50
          44 -> 148
          45 -> 17
          46 -> 224
          47 -> 222
          48 -> 39
          49 -> 239
          50 -> 84
          51 -> 117
          52 -> 1
          53 -> 206
          54 -> 181
          55 -> 242
          56 -> 116
          57 -> 169
          58 -> 109
          59 -> 209
          60 -> 174
          61 -> 77
          62 -> 255
          63 -> 67
          64 -> 230
          65 -> 35
          66 -> 220
          67 -> 161
          68 -> 246
          69 -> 159
          70 -> 70
          71 -> 7
          72 -> 58
          73 -> 241
          74 -> 158
          75 -> 251
          76 -> 20
          77 -> 154
          78 -> 198
          79 -> 110
          80 -> 102
          81 -> 226
          82 -> 54
          83 -> 12
          84 -> 29
          85 -> 254
          86 -> 152
          87 -> 253
          88 -> 81
          89 -> 205
          90 -> 32
          91 -> 197
          92 -> 8
          93 -> 167
          94 -> 233
          95 -> 186
          96 -> 194
          97 -> 211
          98 -> 45
          99 -> 52
          100 -> 140
          101 -> 132
          102 -> 61
          103 -> 9
          104 -> 64
          105 -> 231
          106 -> 56
          107 -> 108
          108 -> 232
          109 -> 107
          110 -> 137
          111 -> 190
          112 -> 204
          113 -> 189
          114 -> 195
          115 -> 72
          116 -> 237
          117 -> 94
          118 -> 82
          119 -> 212
          120 -> 199
          121 -> 113
          122 -> 172
          123 -> 47
          124 -> 170
          125 -> 89
          126 -> 60
          127 -> 96
          128 -> 218
          129 -> 228
          130 -> 143
          131 -> 138
          132 -> 139
          133 -> 184
          134 -> 88
          135 -> 171
          136 -> 120
          137 -> 128
          138 -> 121
          139 -> 134
          140 -> 180
          141 -> 142
          142 -> 6
          143 -> 135
          144 -> 215
          145 -> 166
          146 -> 163
          147 -> 118
          148 -> 105
          149 -> 66
          150 -> 183
          151 -> 185
          152 -> 225
          153 -> 188
          154 -> 11
          155 -> 141
          156 -> 243
          157 -> 44
          158 -> 99
          159 -> 131
          160 -> 244
          161 -> 201
          162 -> 155
          163 -> 234
          164 -> 133
          165 -> 62
          166 -> 41
          167 -> 153
          168 -> 124
          169 -> 87
          170 -> 80
          171 -> 91
          172 -> 127
          173 -> 68
          174 -> 59
          175 -> 27
          176 -> 36
          177 -> 126
          178 -> 238
          179 -> 217
          180 -> 175
          181 -> 177
          182 -> 216
          183 -> 25
          184 -> 130
          185 -> 196
          186 -> 18
          187 -> 51
          188 -> 179
          189 -> 31
          190 -> 213
          191 -> 22
          192 -> 42
          193 -> 173
          194 -> 10
          195 -> 119
          196 -> 76
          197 -> 114
          198 -> 168
          199 -> 207
          200 -> 90
          201 -> 165
          202 -> 48
          203 -> 236
          204 -> 5
          205 -> 34
          206 -> 37
          207 -> 13
          208 -> 43
          209 -> 160
          210 -> 103
          211 -> 83
          212 -> 122
          213 -> 86
          214 -> 248
          215 -> 164
          216 -> 53
          217 -> 33
          218 -> 208
          219 -> 46
          220 -> 192
          221 -> 219
          222 -> 129
          223 -> 150
          224 -> 157
          225 -> 49
          226 -> 249
          227 -> 247
          228 -> 149
          229 -> 210
          230 -> 111
          231 -> 93
          232 -> 85
          233 -> 26
          234 -> 14
          235 -> 112
          236 -> 38
          237 -> 162
          238 -> 92
          239 -> 57
          240 -> 73
          241 -> 187
          242 -> 100
          243 -> 106
          244 -> 191
          245 -> 136
          246 -> 30
          247 -> 24
          248 -> 200
          249 -> 156
          250 -> 125
          251 -> 250
          252 -> 79
          253 -> 223
          254 -> 214
          else -> 101
        }
        val mixedSeed = seed xor key
        // The even key comes from the low byte of seed xor key and the odd key from the next byte.
        // Each wraps into 0..255, so a byte of 10 with shift 20 gives -10 + 256 = 246.
        var evenKey = (mixedSeed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixedSeed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate rolling keys. After each character, its key is
        // rotated right by 3 within 8 bits and XORed with the decoded character. For example, key
        // 8 and decoded 65 give ((1 or 256) xor 65) and 0xff = 64.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Cached and interned, so later calls with the same index skip the decoding loop. The
        // unsynchronized write can at worst decode the same entry twice.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
