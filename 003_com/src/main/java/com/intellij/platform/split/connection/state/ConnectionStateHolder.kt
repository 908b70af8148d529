/*
 * Keeps a connection state in a one-value replay flow and admits new states only after checking
 * them against a fixed transition table. Callers queue states through updateState into a second
 * flow; a coroutine started at construction reads the current state from the replay cache, asks
 * isValidTransition about the pair, and re-emits only accepted states. A second coroutine feeds
 * every state it observes on the public flow into the subclass's onState. Requests to move to
 * NotConnected, and any move out of Terminated other than to Terminated, throw. Some other moves
 * are logged as errors but still applied. A companion object turns pooled, scrambled text into the
 * log and exception messages and caches each result.
 */
package com.intellij.platform.split.connection.state

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Base class that holds a connection state and checks the transitions between states.
 */
abstract class ConnectionStateHolder(protected val scope: CoroutineScope) {
    /**
     * Holds the accepted state. With a replay of one, its replay cache always holds the latest
     * accepted state, which the validation loop reads as the current state. The extra buffer lets
     * up to ten emissions go ahead of slow collectors before emit suspends.
     */
    internal val stateFlow = MutableSharedFlow<ConnectionStateKind>(replay = REPLAY_COUNT, extraBufferCapacity = BUFFER_CAPACITY)
    /**
     * Queue of requested states that have not been checked yet. Only the collector launched in
     * init reads it, so nothing reaches stateFlow without passing isValidTransition.
     */
    internal val stateUpdates = MutableSharedFlow<ConnectionStateKind>(replay = REPLAY_COUNT, extraBufferCapacity = BUFFER_CAPACITY)

    // Name used in the log messages of this holder.
    abstract val displayName: String

    init {
        // tryEmit succeeds here even with no subscribers because replay is one. That seeds the
        // replay cache, so the first() read below always finds a value.
        stateFlow.tryEmit(initialState)
        // Depending on the scope's dispatcher, this coroutine and the next can start before a
        // subclass's own initializers have run.
        scope.launch {
            stateUpdates.collect { updatedState ->
                val currentState = stateFlow.replayCache.first()
                // When the transition is rejected with an exception, the exception leaves this
                // collect call and the launched coroutine with it. A false result silently drops a
                // repeated state, and true, including the logged-error cases, applies it.
                if (isValidTransition(currentState, updatedState)) {
                    stateFlow.emit(updatedState)
                }
            }
        }

        // A new subscriber first receives the replayed latest state and then each accepted state,
        // so onState also sees the initial NotConnected.
        scope.launch {
            sharedStateFlow.collect{
                onState(it)
            }
        }
    }

    /**
     * Read-only view, so outside code can observe states but can only change them through
     * updateState.
     */
    val sharedStateFlow: SharedFlow<ConnectionStateKind> get() = stateFlow.asSharedFlow()

    /**
     * Handles a connection state.
     *
     * @param state The state which is being observed.
     */
    abstract suspend fun onState(state: ConnectionStateKind)

    /**
     * Closes the connection.
     *
     * @param exitCode The exit code.
     * @param message An optional message.
     */
    abstract suspend fun close(exitCode: Int, message: String?)

    /**
     * Queues a new state for the holder.
     *
     * @param state The value to set the state to.
     */
    suspend fun updateState(state: ConnectionStateKind) {
        val key = 17883666694986L
        // The lambda form builds the message only when debug logging is on. key.toInt() keeps the
        // low 32 bits of the Long.
        logger.debug { "$displayName${decodeString(-577101210 - 30944, -577101210 - 10056, key.toInt())}$state" }
        // Suspends only when the queue's replay and buffer slots are full and its collector is
        // behind. Returning does not mean the state was accepted.
        stateUpdates.emit(state)
    }

    /**
     * Gets the first state emitted by the state flow.
     *
     * @return The first state of the state flow.
     */
    suspend fun firstState(): ConnectionStateKind {
        // Because of the replay of one, this returns the most recent accepted state at the time of
        // the call, not the very first state ever held.
        return stateFlow.first()
    }

    /**
     * Validates whether the state transition is correct.
     *
     * @param currentValue The current value of the [ConnectionStateHolder]'s connection state.
     * @param newValue The requested new state.
     * @return `true` if this is a valid state transition, `false` if it should be disregarded.
     * @throws IllegalStateException if this is an invalid state transition.
     */
    internal fun isValidTransition(
        currentValue: ConnectionStateKind,
        newValue: ConnectionStateKind,
    ): Boolean {
        val key = 98076376783161L
        logger.debug {
            "$displayName${decodeString(798609510 - 40048, -798609510 + 41091, key.toInt())}$currentValue" +
                "${decodeString(798609510 - 40047, -798609510 + 40332, key.toInt())}$newValue"
        }

        // Outcomes: true applies the state, false ignores it (used for repeating the current
        // state), and reportInvalidTransition logs an error but applies the state anyway. For
        // example, Connected to Connecting logs an error and then Connecting is emitted. Moving to
        // NotConnected always throws, and from Terminated only Terminated is accepted, as a no-op.
        return when (currentValue) {
            is ConnectionStateKind.NotConnected -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                is ConnectionStateKind.Terminated,
                    -> reportInvalidTransition(currentValue, newValue)
            }

            is ConnectionStateKind.Connecting -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting -> false
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                is ConnectionStateKind.Terminated,
                    -> true
            }

            is ConnectionStateKind.Connected -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Connected -> false
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                is ConnectionStateKind.Terminated,
                    -> true
            }

            is ConnectionStateKind.Faulted -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting -> true
                is ConnectionStateKind.Connected,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Faulted -> false
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Terminated -> true
            }

            is ConnectionStateKind.Closed -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Closed -> false
                is ConnectionStateKind.Declined,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Terminated -> true
            }

            is ConnectionStateKind.Declined -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectTransition(currentValue, newValue)
                is ConnectionStateKind.Connecting -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                    -> reportInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Declined -> false
                is ConnectionStateKind.Terminated -> true
            }

            is ConnectionStateKind.Terminated -> when (newValue) {
                is ConnectionStateKind.NotConnected,
                is ConnectionStateKind.Connecting,
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                    -> rejectFromTerminated(currentValue, newValue)

                is ConnectionStateKind.Terminated -> false
            }
        }
    }

    /**
     * Returns Nothing, so each branch that calls it throws IllegalStateException instead of
     * yielding a Boolean.
     */
    private fun rejectTransition(
        currentState: ConnectionStateKind,
        newState: ConnectionStateKind.NotConnected,
    ): Nothing {
        val key = 70974778436524L
        throw IllegalStateException(
            "${decodeString(443803020 + 39897, -443803020 - 60466, key.toInt())}$currentState" +
                "${decodeString(443803020 + 39896, -443803020 - 56969, key.toInt())}$newState"
        )
    }

    /**
     * Reports the pair through logger.error, which can surface as an internal error in the
     * platform, yet lets the transition proceed.
     */
    private fun reportInvalidTransition(
        currentState: ConnectionStateKind,
        newState: ConnectionStateKind,
    ): Boolean {
        val key = 91540327598222L
        logger.error(
            "${decodeString(1689623370 + 18171, 1689623370 - 6553, key.toInt())}$currentState" +
                "${decodeString(1689623370 + 18172, -1689623370 - 3053, key.toInt())}$newState"
        )
        // Returning true is what makes these logged transitions take effect.
        return true
    }

    /**
     * Typed on Terminated so it can only be used for transitions out of that state.
     */
    private fun rejectFromTerminated(
        currentState: ConnectionStateKind.Terminated,
        newState: ConnectionStateKind,
    ): Nothing {
        val key = 42848191917299L
        throw IllegalStateException(
            "${decodeString(1598136510 + 42363, 1598136510 + 54250, key.toInt())}$currentState" +
                "${decodeString(1598136510 + 42365, -1598136510 - 25230, key.toInt())}$newState"
        )
    }

    companion object {
        private const val REPLAY_COUNT: Int = 1
        private const val BUFFER_CAPACITY: Int = 10

        /**
         * Holds 256 entries, indexed by the low byte of a pooled string's first character to get
         * the shift that decodeString subtracts from both masks.
         */
        private val decodeTable = intArrayOf(
            149, 196, 248, 43, 13, 156, 74, 121, 144, 31,
            120, 229, 56, 66, 9, 7, 89, 157, 155, 0,
            195, 99, 113, 130, 77, 49, 219, 165, 232, 143,
            136, 85, 59, 61, 67, 225, 92, 191, 253, 167,
            230, 179, 182, 206, 116, 154, 169, 111, 151, 69,
            141, 90, 32, 203, 208, 176, 91, 192, 150, 221,
            46, 178, 180, 212, 246, 72, 238, 186, 207, 134,
            44, 147, 82, 170, 164, 51, 213, 223, 162, 174,
            14, 55, 37, 250, 187, 112, 226, 175, 50, 216,
            68, 163, 8, 40, 214, 210, 64, 146, 185, 189,
            103, 48, 12, 115, 19, 2, 160, 62, 140, 42,
            17, 211, 217, 73, 96, 199, 25, 242, 145, 190,
            97, 4, 152, 3, 79, 70, 129, 161, 29, 236,
            53, 124, 181, 65, 239, 15, 251, 131, 106, 177,
            83, 38, 159, 122, 244, 107, 128, 240, 215, 119,
            220, 41, 20, 224, 54, 80, 205, 255, 200, 173,
            183, 75, 172, 21, 60, 81, 204, 148, 109, 237,
            95, 197, 209, 153, 218, 34, 243, 5, 28, 166,
            184, 139, 171, 222, 6, 137, 126, 39, 114, 194,
            125, 26, 33, 52, 254, 245, 36, 142, 30, 138,
            78, 93, 57, 63, 231, 24, 247, 202, 108, 118,
            123, 102, 227, 100, 201, 76, 252, 127, 11, 1,
            71, 87, 23, 88, 188, 168, 135, 35, 16, 45,
            86, 22, 198, 94, 104, 105, 228, 10, 235, 158,
            233, 249, 193, 18, 132, 47, 110, 101, 84, 234,
            58, 98, 27, 241, 133, 117,
        )

        /**
         * Nine slots, filled once by the companion init and then only read.
         */
        private val stringPool: Array<String?>
        /**
         * Decoded results, one slot per pool index. A slot stays null until decodeString first
         * asks for that index.
         */
        private val stringCache: Array<String?>

        // Fills the string pool read by decodeString.
        init {
            val pool = arrayOfNulls<String>(9)
            var count = 0
            var source = ""
            var sourceLength = source.length
            // Length of the first chunk. Each later chunk length is read from the character that
            // follows the previous chunk.
            var chunkLength = 14
            var offset = -1
            var mask = 16
            var lastSource = false
            while (true) {
                offset++
                val chars = source.substring(offset, offset + chunkLength).toCharArray()
                var index = 0
                do {
                    // The salt repeats every seven characters and is combined with the per-source
                    // mask before XOR.
                    val salt = when (index % 7) {
                        0 -> 80
                        1 -> 35
                        2 -> 14
                        3 -> 37
                        4 -> 111
                        5 -> 95
                        else -> 98
                    }
                    chars[index] = (chars[index].code xor (mask xor salt)).toChar()
                    index++
                } while (index < chars.size)
                // count advances once per chunk, so the pool can take at most nine chunks across
                // both sources.
                pool[count++] = String(chars).intern()
                offset += chunkLength
                if (offset < sourceLength) {
                    chunkLength = source[offset].code
                    continue
                }
                // After the first source is used up, the loop switches once to a second source
                // with its own first chunk length and mask, and stops when that one ends too.
                if (lastSource) break
                source = ""
                sourceLength = source.length
                chunkLength = '"'.code
                offset = -1
                mask = 42
                lastSource = true
            }
            stringPool = pool
            stringCache = arrayOfNulls(9)
        }

        private val logger = Logger.getInstance(Companion::class.java)
        private val initialState: ConnectionStateKind = ConnectionStateKind.NotConnected

        private fun decodeString(id: Int, seed: Int, key: Int): String {
            // The result must fall between 0 and 8 to address the pool and cache. Each call site
            // picks id and key so that this holds.
            val index = (id xor key xor 0x6acd) and 0xffff
            if (stringCache[index] == null) {
                val chars = stringPool[index]!!.toCharArray()
                // The shift depends on the stored string itself, so each string can unscramble
                // differently.
                val shift = decodeTable[chars[0].code and 0xff]
                val mixed = seed xor key
                // Wrapped into the range 0 to 255. For example, a low byte of 10 with a shift of
                // 30 gives -20, then 236.
                var evenMask = (mixed and 0xff) - shift
                if (evenMask < 0) evenMask += 256
                // Takes the second byte of the mixed value, so even and odd positions start from
                // different masks.
                var oddMask = ((mixed and 0xffff) ushr 8) - shift
                if (oddMask < 0) oddMask += 256
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenMask).toChar()
                        // After each character is decoded, its mask is rotated right by three bits
                        // within a byte and mixed with the decoded character. A change at one
                        // position therefore alters every later position of the same parity.
                        evenMask = (((evenMask ushr 3) or (evenMask shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddMask).toChar()
                        oddMask = (((oddMask ushr 3) or (oddMask shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Caching means each index is decoded only once. The cache is not synchronized, so
                // concurrent first calls may each decode the same index and store equal strings.
                stringCache[index] = String(chars).intern()
            }
            return stringCache[index]!!
        }
    }
}
