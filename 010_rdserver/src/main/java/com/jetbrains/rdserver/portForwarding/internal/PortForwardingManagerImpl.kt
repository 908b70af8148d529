/*
 * Keeps the server-side list of forwarded ports and controls how ports enter and leave it. Both
 * creation paths build a ForwardedPortImpl, validate it against a copy of the current list and,
 * once it passes, append it to one shared ViewableList that other code observes through
 * forwardedPorts. The reverse path also asks the controller session for confirmation and suspends
 * until it answers. Creation requires portForwardingEnabled to be true and asserts the event
 * dispatch thread when it starts. Log and error text comes from a companion string table that is
 * decoded at class load, then decrypted per entry on first use and cached.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortAlreadyForwardedException
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull

/**
 * Abstract, so only subclasses reach the protected creation methods; this class owns the port list
 * and implements removal and the getPorts queries.
 */
abstract class PortForwardingManagerImpl : LifetimedService(), PortForwardingManager {
    companion object {
        // Per-position masks applied to each encoded segment of the string table.
        private val SEGMENT_MASKS = intArrayOf(97, 92, 6, 6, 83, 105, 56)

        // Key table selected by the first character of an encoded string.
        private val STRING_KEYS = intArrayOf(
            218, 196, 141, 30, 235, 96, 242, 229, 68, 211,
            217, 255, 103, 113, 101, 105, 78, 23, 114, 93,
            2, 67, 181, 70, 14, 75, 17, 4, 195, 222,
            253, 216, 50, 49, 192, 193, 224, 52, 189, 74,
            219, 234, 246, 82, 136, 85, 190, 233, 110, 0,
            109, 34, 100, 145, 212, 123, 77, 214, 251, 183,
            139, 155, 147, 26, 3, 1, 201, 32, 129, 88,
            238, 209, 94, 148, 157, 27, 7, 119, 12, 215,
            117, 55, 151, 179, 19, 79, 163, 252, 232, 164,
            118, 72, 166, 42, 153, 91, 138, 230, 40, 208,
            11, 156, 206, 162, 204, 152, 48, 104, 175, 237,
            220, 210, 37, 24, 173, 172, 158, 33, 9, 131,
            66, 38, 144, 10, 167, 122, 99, 226, 239, 171,
            137, 43, 111, 202, 41, 5, 39, 132, 186, 54,
            98, 13, 240, 146, 71, 254, 62, 227, 59, 128,
            120, 207, 116, 56, 21, 203, 25, 83, 69, 174,
            182, 165, 223, 249, 221, 154, 92, 86, 29, 97,
            28, 47, 31, 81, 191, 51, 244, 197, 53, 61,
            84, 64, 185, 168, 248, 60, 231, 44, 6, 15,
            102, 176, 247, 22, 90, 115, 228, 18, 58, 178,
            170, 125, 65, 150, 89, 187, 236, 241, 35, 142,
            250, 149, 87, 199, 159, 161, 8, 46, 198, 245,
            36, 130, 200, 126, 188, 205, 225, 16, 63, 169,
            95, 180, 177, 184, 243, 80, 112, 133, 57, 76,
            20, 127, 135, 213, 45, 73, 121, 160, 134, 108,
            140, 124, 107, 143, 194, 106,
        )

        /**
         * Encoded table entries filled once by init; an entry's position is the slot that
         * decryptString computes.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Cache of decrypted entries, the same size as encryptedStrings and indexed by the same
         * slot.
         */
        private val decryptedStrings: Array<String?>
        private val logger: Logger

        init {
            // The string table is stored as two length-prefixed blobs, each decoded with its own key.
            val strings = arrayOfNulls<String>(36)
            var count = 0
            var data = ""
            var dataLength = data.length
            var segmentLength = 6
            var offset = -1
            var segmentKey = 58
            var lastBlob = false
            // Each pass decodes segmentLength characters into the next slot; the character right
            // after a segment gives the next segment's length. When offset reaches the end of a
            // blob, the loop either stops after the second blob or switches to it with key 13 and
            // a first length of '/'.code.
            while (true) {
                // offset starts at -1 so the first increment lands on 0; on later passes the
                // increment skips the length character just read.
                offset++
                strings[count++] = decodeSegment(data.substring(offset, offset + segmentLength), segmentKey)
                offset += segmentLength
                if (offset < dataLength) {
                    segmentLength = data[offset].code
                    continue
                }
                if (lastBlob) break
                data = ""
                dataLength = data.length
                segmentLength = '/'.code
                offset = -1
                segmentKey = 13
                lastBlob = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(36)
            logger = Logger.getInstance(PortForwardingManagerImpl::class.java)
        }

        /**
         * Each character is xored with segmentKey combined with the mask for its position modulo
         * 7, so the masks repeat every seven characters; with key 58 the first character uses 58
         * xor 97 = 91. Interning lets equal decoded strings share one instance.
         */
        private fun decodeSegment(segment: String, segmentKey: Int): String {
            val chars = segment.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor (segmentKey xor SEGMENT_MASKS[i % 7])).toChar()
            }
            return String(chars).intern()
        }

        // Decodes a table entry on first use and caches the result.
        private fun decryptString(index: Int, key: Int, seed: Int): String {
            // Each caller passes an index and a seed whose xor with 0x5887, cut to 16 bits, must
            // land inside the 36-entry table, or the array access throws.
            val slot = (index xor seed xor 0x5887) and 0xffff
            // Decryption runs only when the slot has no cached result; later calls for the same
            // slot return the cached string whatever key they pass.
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                // The low byte of the first encoded character picks a value from STRING_KEYS,
                // which is subtracted from both byte halves of the mixed key.
                val tableKey = STRING_KEYS[chars[0].code and 0xff]
                val mixedKey = key xor seed
                // Uses the low byte of key xor seed, wrapped into 0..255; a low byte of 10 with
                // tableKey 200 gives -190, then 66.
                var evenKey = (mixedKey and 0xff) - tableKey
                if (evenKey < 0) {
                    evenKey += 256
                }
                // Same as evenKey but from bits 8 to 15 of the mixed key.
                var oddKey = ((mixedKey and 0xffff) ushr 8) - tableKey
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions keep separate running keys. After a character is decoded,
                // its key is rotated right by three bits within a byte (0x01 becomes 0x20) and
                // xored with the decoded character, so each output depends on every earlier
                // character of the same parity.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }

    /**
     * Starts false; all three creation methods fail with IllegalArgumentException until it is set
     * true.
     */
    val portForwardingEnabled: Property<Boolean> = Property(false)
    private val mutableForwardedPortsList: ViewableList<ForwardedPortImpl> = ViewableList<ForwardedPortImpl>()

    /**
     * Returns the same list object typed read-only, so observers see each add and remove while
     * mutation goes through the private field.
     */
    internal val forwardedPorts: IViewableList<ForwardedPortImpl> get() = mutableForwardedPortsList

    @Deprecated("Please use tryCreatePort() method instead.")
    protected fun createPort(
        portNumber: Int,
        labels: Set<String>,
        configuration: PortConfiguration,
        presentation: PortPresentation,
    ): ForwardedPort {
        // Turns createDirectPort's result into a return value or an exception: an
        // already-forwarded error becomes PortAlreadyForwardedException, any other error an
        // IllegalStateException.
        return when (val result = createDirectPort(portNumber, configuration, presentation, labels)) {
            is PortForwardingResult.Error -> when (result) {
                is PortForwardingResult.PortAlreadyForwarded -> {
                    // Reverse per-client configurations are looked up among frontend ports, all
                    // others among backend ports; single() throws if the filter finds no match or
                    // more than one.
                    val ports = if (isPerClientReversedForwardedPort(configuration)) {
                        ForwardedPortsFilter.filterFrontendForwardedPorts(forwardedPorts, portNumber)
                    } else {
                        ForwardedPortsFilter.filterBackendForwardedPorts(forwardedPorts, portNumber)
                    }
                    throw PortAlreadyForwardedException(result.message, ports.single())
                }

                else -> error(result.message)
            }

            is PortForwardingResult.Success -> result.port
        }
    }

    protected fun createDirectPort(
        portNumber: Int,
        configuration: PortConfiguration,
        presentation: PortPresentation,
        labels: Set<String> = emptySet(),
    ): PortForwardingResult {
        val seed = -51473023
        // Both checks run before a port is built, so a wrong thread or disabled forwarding leaves
        // the list untouched.
        ThreadingAssertions.assertEventDispatchThread()
        assertPortForwardingEnabled()
        val port = ForwardedPortImpl.create(
            portNumber = portNumber,
            labels = labels,
            configuration = configuration,
            presentation = presentation,
        )
        // Validation runs against a copy of the list; a non-null error goes back to the caller and
        // nothing is logged or added.
        ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)?.also { error ->
            return error
        }
        // The configuration's class name and moniker are used only in the log line; getMoniker
        // throws for configuration kinds it does not handle.
        val configurationName = port.configuration.javaClass.simpleName
        val configurationType = getMoniker(configuration)
        logger.info(
            decryptString(-51458815, 51469768, seed) + portNumber +
                decryptString(-51458802, 51458714, seed) + configurationName +
                decryptString(-51458801, 51469499, seed) + configurationType +
                decryptString(-51458804, -51470857, seed) + labels
        )
        // Adding notifies observers of forwardedPorts; the Success result wraps the same instance
        // that sits in the list.
        mutableForwardedPortsList.add(port)
        logger.info(decryptString(-51458803, -51466326, seed) + portNumber)
        return PortForwardingResult.Success(port)
    }

    protected suspend fun createReversePort(
        portNumber: Int,
        configuration: PortConfiguration,
        presentation: PortPresentation,
        labels: Set<String> = emptySet(),
    ): PortForwardingResult {
        val seed = -77842175
        ThreadingAssertions.assertEventDispatchThread()
        assertPortForwardingEnabled()
        val port = ForwardedPortImpl.create(
            portNumber = portNumber,
            labels = labels,
            configuration = configuration,
            presentation = presentation,
        )
        // Validation comes before the confirmation request, so an invalid port returns its error
        // without prompting anyone.
        ForwardedPortValidator.validatePort(forwardedPorts.toList(), port)?.also { error ->
            return error
        }
        // A refusal returns DeclinedByUsers and leaves the list unchanged; a missing controller
        // session throws from isForwardingConfirmed instead.
        if (!isForwardingConfirmed(portNumber)) {
            return PortForwardingResult.DeclinedByUsers(portNumber = portNumber)
        }
        mutableForwardedPortsList.add(port)
        logger.info(decryptString(-77831797, -77844400, seed) + portNumber)
        return PortForwardingResult.Success(port)
    }

    override fun isPortForwardingEnabled() = portForwardingEnabled.value

    @RequiresEdt
    override fun removePort(port: ForwardedPort): Boolean {
        val seed = 1357558625
        // Membership uses list equality. A matching port is marked invalid before it leaves the
        // list, so code holding the object can see it is no longer forwarded, and the result is
        // whatever remove reports.
        logger.info(decryptString(1357573111, -1357545579, seed) + port.targetPortNumber)
        return when (port) {
            in mutableForwardedPortsList -> {
                port as ForwardedPortImpl
                port.setValid(false)
                mutableForwardedPortsList.remove(port)
            }

            else -> {
                // The lambda builds its message only when debug logging is on; a port not in the
                // list is left alone and false is returned.
                logger.debug {
                    decryptString(1357573108, 1357555549, seed) + port.targetPortNumber +
                        decryptString(1357573109, 1357567535, seed)
                }
                false
            }
        }
    }

    @RequiresEdt
    override fun getPorts(label: String): List<ForwardedPort> {
        // Returns a new filtered list, so later changes to the port list do not show in it.
        return mutableForwardedPortsList.filter { it.labels.contains(label) }
    }

    @RequiresEdt
    override fun getPorts(): List<ForwardedPort> {
        // Returns a copy, so callers can iterate it while ports are added or removed.
        return mutableForwardedPortsList.toList()
    }

    @RequiresEdt
    @Deprecated("Please use getPorts() method instead or consider using methods from one of the dedicated interfaces: [GlobalPortForwardingManager] or [PerClientPortForwardingManager].")
    override fun getPorts(hostPortNumber: Int): List<ForwardedPort> =
        ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(
            forwardedPorts,
            PortDirectionType.DIRECT,
            hostPortNumber,
        )

    private fun assertPortForwardingEnabled() {
        val seed = 1514282222
        // require throws IllegalArgumentException with the table message when forwarding is
        // disabled.
        require(isPortForwardingEnabled()) { decryptString(1514292348, 1514303981, seed) }
    }

    /**
     * URL exposures yield their exposed URL, TCP forwarding yields its type as text, and any other
     * configuration throws IllegalStateException.
     */
    private fun getMoniker(configuration: PortConfiguration): String {
        val seed = 1937273204
        return when (configuration) {
            is PortConfiguration.UrlExposure -> configuration.exposedUrl
            is PortConfiguration.TcpForwarding -> configuration.type.toString()
            else -> error(decryptString(1937254885, 1937251252, seed) + configuration::class.java)
        }
    }

    /**
     * The branches are tried in order and the first match wins, so a global configuration checked
     * with isPerClient true falls through to the per-client and exposed tests. Each per-client
     * branch checks that the preferred port number is in range and that the target is not already
     * forwarded; anything unmatched throws.
     */
    private fun checkPort(port: ForwardedPort, isPerClient: Boolean) {
        val seed = -1747203781
        check(port.targetPortNumber in PortForwardingConfiguration.validPortsRange) {
            decryptString(-1747218005, -1747215985, seed) + port.targetPortNumber +
                decryptString(-1747218012, -1747196253, seed)
        }
        val configuration = port.configuration
        if (isGlobalForwardedPort(configuration) && isPerClient.not()) {
            assertPortNotForwarded(
                portNumber = port.targetPortNumber
            )
        } else if (configuration is PerClientTcpForwardingConfigurationImpl && isPerClient) {
            assertPortNumber(
                portNumber = configuration.attributes.preferredPortNumber
            )
            assertPortNotForwarded(
                portNumber = port.targetPortNumber
            )
        } else if (configuration is PerClientTcpReversedForwardingConfigurationImpl && isPerClient) {
            assertPortNumber(
                portNumber = configuration.attributes.preferredPortNumber
            )
            assertPortNotForwarded(
                portNumber = port.targetPortNumber
            )
        } else if (isExposedPort(configuration)) {
            // Exposed ports need no further checks.
        } else {
            error(decryptString(-1747218011, -1747193200, seed) + configuration::class.java.name)
        }
    }

    /**
     * Throws IllegalStateException when portNumber lies outside validPortsRange;
     * assertPortNumberInRange makes the same test and differs only in its message.
     */
    private fun assertPortNumber(portNumber: Int) {
        val seed = -1584558938
        check(portNumber in PortForwardingConfiguration.validPortsRange) {
            decryptString(-1584540613, -1584540127, seed) + portNumber
        }
    }

    private fun assertPortNumberInRange(portNumber: Int) {
        val seed = 1588813717
        check(portNumber in PortForwardingConfiguration.validPortsRange) {
            decryptString(1588791049, -1588795133, seed) + PortForwardingConfiguration.validPortsRange +
                decryptString(1588791054, -1588816996, seed) + portNumber
        }
    }

    private fun assertPortNotForwarded(portNumber: Int) {
        val seed = -1040041666
        // Only backend-side ports are searched; the first match travels with the exception so
        // callers can reach the port already using the number.
        val alreadyForwardedPorts = ForwardedPortsFilter.filterBackendForwardedPorts(forwardedPorts, portNumber)
        if (alreadyForwardedPorts.isNotEmpty()) {
            throw PortAlreadyForwardedException(
                decryptString(-1040031324, 1040040128, seed) + portNumber + decryptString(-1040031321, -1040053197, seed),
                alreadyForwardedPorts.first()
            )
        }
    }

    private suspend fun isForwardingConfirmed(portNumber: Int): Boolean {
        val seed = 2107171635
        val controllerSession = application.getControllerSessionOrNull()
        checkNotNull(controllerSession) { decryptString(2107161515, -2107173126, seed) + portNumber }
        // startSuspending sends the port number over the controller session's protocol and
        // suspends this coroutine until the client answers with a Boolean, which is logged and
        // returned.
        val isForwardingConfirmed = controllerSession.protocol.portForwardingModel.askReverseForwardingConfirmation
            .startSuspending(portNumber)
        logger.info(
            decryptString(2107161492, 2107160340, seed) + portNumber +
                decryptString(2107161493, -2107166562, seed) + isForwardingConfirmed
        )
        return isForwardingConfirmed
    }
}
