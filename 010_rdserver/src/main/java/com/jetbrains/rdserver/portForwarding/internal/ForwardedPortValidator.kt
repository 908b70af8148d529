/*
 * Checks whether a forwarded port may be added next to the ports already in `ports`, returning a
 * `PortForwardingResult` error or null when the port is acceptable. `validatePort` picks a check
 * by the port's configuration kind. Direct and global ports are checked against the backend side,
 * reversed ports against the frontend side, and exposed ports only for range. Each check runs a
 * range test, then a duplicate test, then a test for a direct/reversed pair that loops back on
 * itself. Messages for failed preconditions and debug output are built from an internal string
 * table that is decoded on demand and cached by slot.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration

internal object ForwardedPortValidator {

  // Per-position XOR keys applied while unpacking the encoded string table
  private val chunkKeys = intArrayOf(42, 88, 6, 21, 26, 126, 71)

  // Start offsets for the two decoding keys, selected by the first char of an encoded string
  private val decodeOffsets = intArrayOf(
    193, 46, 10, 158, 120, 38, 44, 114, 77, 109,
    0, 104, 176, 136, 82, 106, 22, 165, 151, 74,
    152, 89, 174, 47, 241, 181, 29, 190, 126, 18,
    210, 117, 94, 119, 64, 107, 255, 180, 51, 13,
    135, 240, 28, 146, 112, 75, 67, 110, 202, 254,
    55, 192, 122, 172, 121, 19, 195, 65, 148, 248,
    34, 124, 243, 147, 252, 229, 160, 95, 39, 231,
    103, 186, 222, 246, 228, 213, 201, 207, 73, 9,
    92, 68, 66, 187, 218, 191, 224, 71, 179, 41,
    197, 225, 212, 7, 154, 11, 144, 184, 161, 50,
    166, 253, 150, 164, 235, 111, 223, 169, 230, 12,
    245, 35, 226, 244, 15, 40, 62, 49, 140, 211,
    132, 162, 206, 137, 215, 91, 236, 198, 153, 185,
    188, 60, 90, 84, 116, 134, 163, 189, 200, 156,
    54, 242, 157, 178, 142, 209, 138, 214, 108, 97,
    171, 128, 115, 123, 139, 23, 98, 127, 125, 48,
    32, 52, 113, 25, 53, 159, 227, 196, 5, 149,
    168, 133, 43, 118, 194, 70, 208, 42, 239, 96,
    14, 131, 101, 45, 105, 69, 173, 33, 220, 4,
    16, 6, 250, 20, 219, 177, 233, 57, 238, 63,
    79, 86, 199, 26, 36, 221, 37, 183, 8, 237,
    247, 130, 205, 99, 76, 58, 59, 234, 141, 31,
    155, 21, 232, 2, 24, 78, 3, 143, 167, 81,
    170, 175, 249, 251, 129, 80, 145, 17, 102, 30,
    72, 1, 216, 88, 93, 204, 182, 100, 27, 217,
    85, 61, 56, 203, 87, 83
  )

  // Strings are stored encoded and decoded lazily on first use
  private val encodedStrings: Array<String> = unpackEncodedStrings()
  /**
   * Cache of decoded strings indexed by slot; `decodeString` fills a slot on first use and returns
   * the cached value on later calls.
   */
  private val decodedStrings = arrayOfNulls<String>(8)

  /**
   * Fills the eight-slot table from two packed parts. The second part starts writing at the slot
   * count returned by the first, so both parts share one array without overlap.
   */
  private fun unpackEncodedStrings(): Array<String> {
    val strings = arrayOfNulls<String>(8)
    val count = unpackPart("", 5, 69, strings, 0)
    unpackPart("", 67, 91, strings, count)
    @Suppress("UNCHECKED_CAST")
    return strings as Array<String>
  }

  // Splits length-prefixed chunks out of the data and unmasks each one
  private fun unpackPart(data: String, firstLength: Int, seed: Int, out: Array<String?>, start: Int): Int {
    // `count` is the next free slot in `out` and is returned so a following call can continue from
    // it.
    var count = start
    var index = 0
    var length = firstLength
    while (true) {
      val chars = data.substring(index, index + length).toCharArray()
      for (i in chars.indices) {
        // Each char is XORed with `seed` combined with a key chosen by its position in the chunk.
        // The key index wraps every seven chars, so index 9 reuses `chunkKeys[2]`.
        chars[i] = (chars[i].code xor (seed xor chunkKeys[i % 7])).toChar()
      }
      out[count++] = String(chars).intern()
      index += length
      // Stops once the cursor reaches the end of the data; otherwise the char at the cursor gives
      // the length of the next chunk and is skipped.
      if (index >= data.length) return count
      length = data[index].code
      index++
    }
  }

  private fun decodeString(selector: Int, key: Int, seed: Int): String {
    // Selector and seed are combined and masked to 16 bits to give the table slot, so the same
    // selector and seed always map to the same cached entry.
    val slot = (selector xor seed xor 0x208) and 0xffff
    decodedStrings[slot]?.let { return it }
    val chars = encodedStrings[slot].toCharArray()
    // The low byte of the first encoded char selects an offset. That offset is subtracted from the
    // low and high bytes of `key xor seed` to seed the even and odd running keys.
    val offset = decodeOffsets[chars[0].code and 0xff]
    val mixed = key xor seed
    var evenKey = (mixed and 0xff) - offset
    // Keeps each starting key in 0..255. For example, a low byte of 10 with offset 46 gives -36,
    // which becomes 220.
    if (evenKey < 0) {
      evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - offset
    if (oddKey < 0) {
      oddKey += 256
    }
    // Even and odd positions each keep their own running key. After every char, that key is
    // rotated right by 3 within eight bits and XORed with the char just produced, so decoding has
    // to run in order from the first char.
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor evenKey).toChar()
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
      } else {
        chars[i] = (chars[i].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
      }
    }
    val decoded = String(chars).intern()
    decodedStrings[slot] = decoded
    return decoded
  }

  /**
   * Returns `PortOutOfValidRange` with the configured range when the number falls outside it, and
   * null when it is inside.
   */
  fun validatePortInRange(portNumber: Int): PortForwardingResult? {
      val validPortsRange = PortForwardingConfiguration.getValidPortsRange()
      if (portNumber !in validPortsRange) {
        return PortForwardingResult.PortOutOfValidRange(portNumber, PortForwardingConfiguration.getValidPortsRange())
      }
    return null
  }

  /**
   * Requires a global or per-client direct configuration; any other kind fails `require` with an
   * `IllegalArgumentException`. The checks then run in the order range, already forwarded on the
   * backend side, backend cycle, and the first failure is returned.
   */
  private fun validateDirectPort(ports: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isGlobalForwardedPort() || forwardedPort.configuration.isPerClientDirectForwardedPort()) {
      decodeString(-2124747847, 2124760417, -2124748363) + forwardedPort.configuration.javaClass.simpleName
    }
    val port = forwardedPort.targetPortNumber
    validatePortInRange(port)?.let { return it }

    if (ForwardedPortsFilter.filterBackendForwardedPorts(ports, port).isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(port)
    }

    if (isBackendCyclicForwarding(ports, port)) {
      return PortForwardingResult.CyclicForwardingError(port)
    }
    return null
  }

  /**
   * Mirror of `validateReversePort`'s direct counterpart for per-client reversed ports. Duplicates
   * and cycles are looked up on the frontend side.
   */
  private fun validateReversePort(ports: List<ForwardedPort>, forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isPerClientReversedForwardedPort()) {
      decodeString(2126884854, -2126886078, 2126884347) + forwardedPort.configuration.javaClass.simpleName
    }
    val port = forwardedPort.targetPortNumber
    validatePortInRange(port)?.let { return it }

    if (ForwardedPortsFilter.filterFrontendForwardedPorts(ports, port).isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(port)
    }

    if (isFrontendCyclicForwarding(ports, port)) {
      return PortForwardingResult.CyclicForwardingError(port)
    }
    return null
  }

  /**
   * Exposed ports get only the range check; no duplicate or cycle test is made for them.
   */
  private fun validateExposedPort(forwardedPort: ForwardedPort): PortForwardingResult? {
    require(forwardedPort.configuration.isExposedPort()) {
      decodeString(-1249672323, 1249651103, -1249672845) + forwardedPort.configuration::class.simpleName
    }
    return validatePortInRange(forwardedPort.targetPortNumber)
  }

  private fun isCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
    if (isBackendCyclicForwarding(ports, portNumber)) return true
    if (isFrontendCyclicForwarding(ports, portNumber)) return true
    return false
  }

  /**
   * Collects direct ports targeting `portNumber` and reversed ports whose counterpart is
   * `portNumber`. It returns true if any direct/reversed pair forms a loop, and false right away
   * if either list is empty.
   */
  private fun isBackendCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
    val directPorts = ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(ports, PortDirectionType.DIRECT, portNumber)
    if (directPorts.isEmpty()) return false

    val reversedPorts = ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber(ports, PortDirectionType.REVERSED, portNumber)
    if (reversedPorts.isEmpty()) return false

    for (directPort in directPorts) {
      for (reversedPort in reversedPorts) {
        if (isPortsCauseCyclicForwarding(directPort, reversedPort)) {
          return true
        }
      }
    }

    return false
  }

  /**
   * Same search with the roles swapped: direct ports whose counterpart is `portNumber` and
   * reversed ports targeting it.
   */
  private fun isFrontendCyclicForwarding(ports: List<ForwardedPort>, portNumber: Int): Boolean {
    val directPorts = ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber(ports, PortDirectionType.DIRECT, portNumber)
    if (directPorts.isEmpty()) return false

    val reversedPorts = ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(ports, PortDirectionType.REVERSED, portNumber)
    if (reversedPorts.isEmpty()) return false

    for (directPort in directPorts) {
      for (reversedPort in reversedPorts) {
        if (isPortsCauseCyclicForwarding(directPort, reversedPort)) {
          return true
        }
      }
    }

    return false
  }

  /**
   * A pair loops when each port's target is the other's counterpart. For example, direct target
   * 8080 with counterpart 3000, paired with reversed target 3000 with counterpart 8080, gives
   * true.
   */
  private fun isPortsCauseCyclicForwarding(directPort: ForwardedPort, reversePort: ForwardedPort): Boolean {
    val causesCycle = if (directPort.targetPortNumber == reversePort.counterpartPortNumber) {
      directPort.counterpartPortNumber == reversePort.targetPortNumber
    } else {
      false
    }
    return causesCycle
  }

  private val logger = logger<ForwardedPortValidator>()
  /**
   * Public entry point. The `when` branches are tried in order, so a global or per-client direct
   * configuration always takes the direct path. An unknown kind throws `IllegalStateException`
   * through `error`. With debug logging on, the result is logged, including a null result.
   */
  fun validatePort(ports: List<ForwardedPort>, port: ForwardedPort): PortForwardingResult? {
    return (when {
      port.configuration.isGlobalForwardedPort() || port.configuration.isPerClientDirectForwardedPort() -> validateDirectPort(ports, port)
      port.configuration.isPerClientReversedForwardedPort() -> validateReversePort(ports, port)
      port.configuration.isExposedPort() -> validateExposedPort(port)
      else -> error(decodeString(-1386657200, -1386661547, -1386657702) + port.configuration::class.simpleName)
    }).also { if (logger.isDebugEnabled) logger.debug(decodeString(-1386657199, -1386644032, -1386657702) + it, null) }
  }
}
