@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.Alarm
import com.jetbrains.codeWithMe.model.ReflectiveCalls
import com.jetbrains.rd.platform.codeWithMe.lux.util.setField
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.sun.java.swing.SwingUtilities3
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import javax.swing.RepaintManager
import javax.swing.RootPaneContainer
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/*
* Periodically checks if there are draw operations collected.
* If they are not flushed after the given amount of time (by default 100ms),
* and amount of the operations is not 0, then may dump the state of Swing from the server's point of view.
*
* This alarm also may try to return the server's state into the correct state (either manually or automatically).
* */
internal class LuxFlushAwareAlarm(private val adapter: LuxComponentAdapter) : Alarm(adapter.disposable) {
    /*
    Last flush request timeobj (initially -- the time the alarm have been created).
    */
    private var lastFlushTime = Instant.now()

    init {
        /*
        If the alarm is allowed and enabled -- schedule the first inspection after the first flush delay.
        */
        if (isAlarmAllowed && flushAwareEnabled) {
            schedule(flushAwareFirstFlushDelayMs)
        }
    }

    fun notifyFlush() {
        /*
        Notify the alarm that the flush request has come.
        */
        lastFlushTime = Instant.now()
    }

    private fun inspect() {
        val seed = 93754523611963L.toInt()
        /*
        Grab the state.
        */
        val enabled = isAlarmAllowed
        val millisFromLastFlush = Instant.now().toEpochMilli() - lastFlushTime.toEpochMilli()
        val drawOperationsCount = adapter.drawOperationsCollected()
        /*
        If the whole thing is enabled, adapter is binded, we have pending draw operations and the last time we've got a flush
        was n ms ago (by default >100ms) -- inspect the Swing's state and dump that via the logger.warn.
        */
        if (enabled && adapter.isBound && drawOperationsCount > 0 && millisFromLastFlush > flushAwareIntervalMs) {
            /*
            Extract the repaint manager's double buffer strategy, the window's buffer strategy, the vsync option and the root pane state...
            */
            val window = adapter.window
            val rootPane = (window as RootPaneContainer).rootPane
            val currentRM = RepaintManager.currentManager(window)!!
            val dbFieldName = decodeString(317503886, 317490026, seed)
            val dbProperty = currentRM::class.memberProperties
                .firstOrNull { it.name == dbFieldName } as? KProperty1<Any, *>
            dbProperty?.isAccessible = true
            val dbObj = dbProperty?.get(currentRM) as? Any
            val dbStrategyName = dbObj!!.javaClass.name.split(".").last()
            val bs = window.bufferStrategy
            val isVsyncRequested = SwingUtilities3.isVsyncRequested(window)
            val isRootPaneValidated = rootPane?.let { pane ->
                val validatedFieldName = decodeString(317503880, 317505065, seed)
                val validatedProperty = pane::class.memberProperties
                    .firstOrNull { it.name == validatedFieldName } as? KProperty1<Any, *>
                validatedProperty?.isAccessible = true
                validatedProperty?.get(pane) as? Boolean
            }
            /*
            Inform.
            */
            if (flushAwareInformEnabled) {
                val forceFlushNote = if (flushAwareForceFlush) decodeString(317503881, 317492064, seed) else ""
                logger.warn(
                    (decodeString(317503882, 317510149, seed) + millisFromLastFlush +
                            decodeString(317503883, 317494590, seed) + drawOperationsCount +
                            decodeString(317503876, -317514675, seed) + forceFlushNote +
                            decodeString(317503877, -317518634, seed) + dbStrategyName +
                            decodeString(317503878, 317516750, seed) + bs +
                            decodeString(317503879, 317491031, seed) + isVsyncRequested +
                            decodeString(317503872, -317504044, seed) + isRootPaneValidated +
                            decodeString(317503873, 317498950, seed)).trimIndent()
                )
            }


            /*
            If auto recovery is enabled, try to restore the expected Swing state.
            */
            if (flushAwareAutoRecovery) {
                logger.info(decodeString(317503874, 317506042, seed))

                /*
                Replace the repaint manager's double buffer strategy if its class name differs from the expected one.
                */
                logger.info(decodeString(317503875, 317514652, seed))
                if (dbStrategyName != decodeString(317503900, 317513988, seed)) {
                    logger.info(decodeString(317503901, 317496211, seed))
                    val constructor = Class.forName(decodeString(317503902, -317500970, seed)).getDeclaredConstructor()
                    constructor.isAccessible = true
                    val rm = constructor.newInstance()
                    setField(currentRM,
                        decodeString(317503903, 317510995, seed),
                        rm
                    )
                }

                /*
                  Set the buffer strategy manually if it has not been set before.
                */
                logger.info(decodeString(317503896, -317499810, seed))
                if (bs == null) {
                    logger.info(decodeString(317503897, -317503004, seed))
                    window.createBufferStrategy(2)
                }

                /*
                Set the vsync option manually if it has not been set before
                */
                logger.info(decodeString(317503898, 317490670, seed))
                if (!isVsyncRequested) {
                    logger.info(decodeString(317503899, -317499340, seed))
                    SwingUtilities3.setVsyncRequested(window, true)
                }

                /*
                Set the root pane's flag manually if it is false
                */
                logger.info(decodeString(317503892, -317492966, seed))
                if (isRootPaneValidated == false) {
                    logger.info(decodeString(317503893, -317499529, seed))
                    setField(rootPane,
                        decodeString(317503894, -317507365, seed),
                        true)
                }
            }

            /*
            If manual flush is enabled (by default yes), request it.
            */
            if (flushAwareForceFlush) {
                adapter.flush()
            }
        }



        /*
        Do not rerun if alarm is disposed.
        */
        if (isDisposed) {
            return
        }

        /*
        Rerun it. The invoke interval is equal to /intervalMs/.
        * */

        schedule(flushAwareIntervalMs)
    }

    private fun schedule(delayMillis: Int) {
        addRequest({
            inspect()
        }, delayMillis, ModalityState.any())
    }

    companion object {
        private val encryptedStrings: Array<String?>
        private val decodedStrings: Array<String?>

        /* Splits the string blobs into the encrypted string table. */
        init {
            val chunks = arrayOfNulls<String>(40)
            var count = 0
            var blob = ""
            var blobLength = blob.length
            var chunkLength = 7
            var offset = -1
            var key = 35
            var lastBlob = false
            while (true) {
                offset++
                val chars = blob.substring(offset, offset + chunkLength).toCharArray()
                var position = 0
                do {
                    val mask = when (position % 7) {
                        0 -> 95
                        1 -> 95
                        2 -> 24
                        3 -> 122
                        4 -> 120
                        5 -> 92
                        else -> 68
                    }
                    chars[position] = (chars[position].code xor (key xor mask)).toChar()
                    position++
                } while (position < chars.size)
                chunks[count++] = String(chars).intern()
                offset += chunkLength
                if (offset < blobLength) {
                    chunkLength = blob[offset].code
                    continue
                }
                if (lastBlob) {
                    break
                }
                blob = ""
                blobLength = blob.length
                chunkLength = 25
                offset = -1
                key = 4
                lastBlob = true
            }
            encryptedStrings = chunks
            decodedStrings = arrayOfNulls(40)
        }

        /* Decodes an entry of the string table once and caches it. */
        private fun decodeString(id: Int, salt: Int, seed: Int): String {
            val index = (id xor seed xor 0xffffcab7.toInt()) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                val shift = when (chars[0].code and 0xff) {
                    0 -> 132; 1 -> 31; 2 -> 201; 3 -> 60; 4 -> 63; 5 -> 231; 6 -> 152; 7 -> 72
                    8 -> 24; 9 -> 81; 10 -> 139; 11 -> 194; 12 -> 206; 13 -> 15; 14 -> 161; 15 -> 189
                    16 -> 59; 17 -> 102; 18 -> 2; 19 -> 235; 20 -> 109; 21 -> 199; 22 -> 239; 23 -> 65
                    24 -> 73; 25 -> 124; 26 -> 223; 27 -> 123; 28 -> 106; 29 -> 54; 30 -> 50; 31 -> 75
                    32 -> 251; 33 -> 67; 34 -> 147; 35 -> 10; 36 -> 97; 37 -> 117; 38 -> 134; 39 -> 30
                    40 -> 90; 41 -> 169; 42 -> 46; 43 -> 13; 44 -> 242; 45 -> 179; 46 -> 183; 47 -> 215
                    48 -> 91; 49 -> 171; 50 -> 23; 51 -> 99; 52 -> 241; 53 -> 174; 54 -> 175; 55 -> 234
                    56 -> 164; 57 -> 227; 58 -> 105; 59 -> 184; 60 -> 230; 61 -> 211; 62 -> 158; 63 -> 27
                    64 -> 94; 65 -> 233; 66 -> 11; 67 -> 56; 68 -> 6; 69 -> 130; 70 -> 96; 71 -> 228
                    72 -> 71; 73 -> 39; 74 -> 133; 75 -> 156; 76 -> 148; 77 -> 25; 78 -> 247; 79 -> 162
                    80 -> 42; 81 -> 118; 82 -> 188; 83 -> 127; 84 -> 181; 85 -> 131; 86 -> 196; 87 -> 221
                    88 -> 26; 89 -> 216; 90 -> 9; 91 -> 197; 92 -> 165; 93 -> 145; 94 -> 236; 95 -> 82
                    96 -> 41; 97 -> 254; 98 -> 238; 99 -> 213; 100 -> 88; 101 -> 69; 102 -> 116; 103 -> 38
                    104 -> 48; 105 -> 37; 106 -> 248; 107 -> 250; 108 -> 155; 109 -> 170; 110 -> 136; 111 -> 138
                    112 -> 86; 113 -> 176; 114 -> 212; 115 -> 101; 116 -> 113; 117 -> 125; 118 -> 28; 119 -> 0
                    120 -> 103; 121 -> 173; 122 -> 20; 123 -> 243; 124 -> 18; 125 -> 137; 126 -> 252; 127 -> 77
                    128 -> 33; 129 -> 141; 130 -> 58; 131 -> 217; 132 -> 193; 133 -> 111; 134 -> 204; 135 -> 110
                    136 -> 200; 137 -> 121; 138 -> 226; 139 -> 186; 140 -> 79; 141 -> 80; 142 -> 255; 143 -> 153
                    144 -> 52; 145 -> 95; 146 -> 208; 147 -> 244; 148 -> 89; 149 -> 187; 150 -> 115; 151 -> 249
                    152 -> 17; 153 -> 21; 154 -> 53; 155 -> 92; 156 -> 12; 157 -> 108; 158 -> 146; 159 -> 157
                    160 -> 129; 161 -> 62; 162 -> 190; 163 -> 3; 164 -> 229; 165 -> 119; 166 -> 57; 167 -> 4
                    168 -> 224; 169 -> 47; 170 -> 49; 171 -> 219; 172 -> 16; 173 -> 32; 174 -> 8; 175 -> 159
                    176 -> 191; 177 -> 44; 178 -> 66; 179 -> 245; 180 -> 185; 181 -> 85; 182 -> 107; 183 -> 98
                    184 -> 203; 185 -> 29; 186 -> 142; 187 -> 149; 188 -> 76; 189 -> 144; 190 -> 166; 191 -> 210
                    192 -> 87; 193 -> 205; 194 -> 218; 195 -> 93; 196 -> 100; 197 -> 140; 198 -> 180; 199 -> 51
                    200 -> 122; 201 -> 1; 202 -> 104; 203 -> 34; 204 -> 167; 205 -> 40; 206 -> 7; 207 -> 178
                    208 -> 220; 209 -> 5; 210 -> 198; 211 -> 195; 212 -> 126; 213 -> 209; 214 -> 43; 215 -> 172
                    216 -> 68; 217 -> 214; 218 -> 237; 219 -> 84; 220 -> 168; 221 -> 64; 222 -> 150; 223 -> 177
                    224 -> 14; 225 -> 143; 226 -> 240; 227 -> 225; 228 -> 55; 229 -> 246; 230 -> 151; 231 -> 207
                    232 -> 19; 233 -> 61; 234 -> 163; 235 -> 154; 236 -> 70; 237 -> 253; 238 -> 36; 239 -> 232
                    240 -> 192; 241 -> 222; 242 -> 35; 243 -> 78; 244 -> 128; 245 -> 160; 246 -> 83; 247 -> 202
                    248 -> 182; 249 -> 112; 250 -> 45; 251 -> 135; 252 -> 22; 253 -> 74; 254 -> 120
                    else -> 114
                }
                val mixed = salt xor seed
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (position in chars.indices) {
                    if (position % 2 == 0) {
                        chars[position] = (chars[position].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                    } else {
                        chars[position] = (chars[position].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                    }
                }
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }

        /* Reads a setting value through the reflective call helper. */
        private fun readProperty(key: String): String? {
            val arguments = ReflectiveCalls.packArguments(key)
            val method = ReflectiveCalls.resolveMethod(4058727748952558064L, 42265319651738L)
            try {
                return method.invoke(null, *arguments) as String?
            } catch (ex: InvocationTargetException) {
                throw ex.targetException
            }
        }

        private val FLUSH_AWARE_ENABLED_KEY: String = decodeString(1453519631, 1453506404, 42265319651738L.toInt())
        private val FLUSH_AWARE_INFORM_KEY: String = decodeString(1453519630, -1453508180, 42265319651738L.toInt())
        private val FLUSH_AWARE_INTERVAL_KEY: String = decodeString(1453519625, -1453509453, 42265319651738L.toInt())
        private val FLUSH_AWARE_FIRST_FLUSH_DELAY_KEY: String = decodeString(1453519624, 1453510036, 42265319651738L.toInt())
        private val FLUSH_AWARE_FORCE_FLUSH_KEY: String = decodeString(1453519627, -1453510694, 42265319651738L.toInt())
        private val FLUSH_AWARE_AUTO_RECOVERY: String = decodeString(1453519626, -1453492910, 42265319651738L.toInt())

        /* Whether the alarm should be scheduled or not. */
        private val flushAwareEnabled =
            readProperty(decodeString(1453519670, -1453514348, 42265319651738L.toInt()))?.toBoolean() != false

        /* Whether we should log the information with the `logger.warn`. */
        private val flushAwareInformEnabled =
            readProperty(decodeString(1453519665, -1453519899, 42265319651738L.toInt()))?.toBoolean() != false

        /* The alarm scheduler period, in ms. By default -- 100. */
        private val flushAwareIntervalMs =
            readProperty(decodeString(1453519664, -1453521568, 42265319651738L.toInt()))?.toIntOrNull() ?: 100

        /* The delay before the first inspection is scheduled, in ms. By default -- 2000. */
        private val flushAwareFirstFlushDelayMs =
            readProperty(decodeString(1453519667, -1453517869, 42265319651738L.toInt()))?.toIntOrNull() ?: 2_000

        /*
         Whether we should request the flush ourselves if it is overdue (at least 1 draw operation collected and interval reached).
         * By default set to true. If set to false -- only inform.
         * */
        private val flushAwareForceFlush =
            readProperty(decodeString(1453519666, 1453507759, 42265319651738L.toInt()))
                ?.toBoolean() != false

        /*
        Whether we should fix Swing's state right away. By default set to true.
        */
        private val flushAwareAutoRecovery =
            readProperty(decodeString(1453519629, 1453493395, 42265319651738L.toInt()))
                ?.toBoolean() != false

        private val logger = Logger.getInstance(LuxFlushAwareAlarm::class.java)


    }
}
