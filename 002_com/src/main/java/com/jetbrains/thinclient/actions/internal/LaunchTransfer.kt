/*
 * Runs one simulated file transfer in either direction, showing each stage as a background
 * progress task whose title comes from a bundle key looked up through decryptString. When
 * front2Back is true, it creates a file of fileSize, sends it with sendFileAsync, tells
 * FileTransferSimulationApi about the transfer, waits for the future and then deletes the file.
 * Otherwise it starts the transfer on the simulation API first, then prepares the incoming file
 * and deletes it if one was returned. The companion object unpacks the title keys into a
 * seven-slot table and caches each key the first time it is decoded.
 */
package com.jetbrains.thinclient.actions.internal

import com.intellij.openapi.project.Project
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulationApi
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission

/**
 * front2Back picks the branch in run; fileName and fileSize go to the simulation API in both
 * branches, and fileSize also sizes the file created on the sending side.
 */
internal class LaunchTransfer(private val front2Back: Boolean, private val project: Project, private val fileTransmissionService: ThinClientFileTransmission, private val request: FileTransmissionRequest, private val fileName: String, private val fileSize: Long) {
  suspend fun run() {
    if (front2Back) {
      // The file is created before anything is sent, in a non-cancellable step, so the delete
      // steps below have a file to act on.
      val file = withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14377, 568581660 + 38318, 66151654903352L.toInt())), cancellable = false) {
        createFile(fileSize)
      }

      try {
        // Sending starts before the simulation API is told about the transfer; the future is
        // awaited only inside the cancellable progress below.
        val future = fileTransmissionService.sendFileAsync(file, request)

        val simulationApi = FileTransferSimulationApi.getInstance()

        simulationApi.launchTransfer(front2Back = true, fileName = fileName, fileSize = fileSize)
        // This is the only cancellable step on the sending side; cancelling it throws out of
        // withBackgroundProgress into the catch below.
        withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14378, -568581660 - 39987, 66151654903352L.toInt())), cancellable = true) {
          awaitTransfer(future)
        }
      }
      catch (e: Throwable) {
        // Any Throwable, cancellation included, deletes the file before being rethrown; the
        // success path deletes it separately afterwards.
        withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14380, 568581660 + 18736, 66151654903352L.toInt())), cancellable = false) {
          deleteFile(file)
        }
        throw e
      }

      withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14379, -568581660 - 18073, 66151654903352L.toInt())), cancellable = false) {
        deleteFile(file)
      }
    }
    else {
      // In this direction the simulation API is started first, and the file is prepared only
      // afterwards from the service and request.
      withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14373, 568581660 + 30358, 66151654903352L.toInt())), cancellable = false) {
        FileTransferSimulationApi.getInstance().launchTransfer(front2Back = false, fileName = fileName, fileSize = fileSize)
      }

      // A null result ends run early, with nothing to delete.
      val file = withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14374, 568581660 + 25748, 66151654903352L.toInt())), cancellable = true) {
        prepareFile(fileTransmissionService, request)
      } ?: return

      // There is no try here, so an exception from prepareFile skips this delete.
      withBackgroundProgress(project, PlatformFrontendSplitBundle.message(decryptString(-568581660 - 14380, 568581660 + 18736, 66151654903352L.toInt())), cancellable = false) {
        deleteFile(file)
      }
    }
  }

  companion object {
    /**
     * Indexed with index % 7 in unpackChunks, so this key repeats every seven characters.
     */
    private val chunkKeys = intArrayOf(100, 2, 18, 69, 36, 81, 70)

    /**
     * The low byte of an encoded string's first character selects the entry here that
     * decryptString subtracts from both starting keys.
     */
    private val keyTable = intArrayOf(0x90, 0x82, 0xB2, 0xC3, 0x33, 0x21, 0x6B, 0x2D, 0x7C, 0xF3, 0x1E, 0x1D, 0x41, 0x89, 0x00, 0x7D, 0x49, 0x24, 0x56, 0xE3, 0x0A, 0x3E, 0x6C, 0xCC, 0x2C, 0x62, 0x7F, 0x47, 0xA5, 0x13, 0x16, 0x79, 0x1F, 0xF8, 0x6F, 0x19, 0x98, 0x0F, 0xC9, 0xFD, 0x07, 0x4A, 0x81, 0x0C, 0xF0, 0x17, 0x18, 0x1B, 0x5C, 0x11, 0x12, 0x8E, 0x36, 0xC8, 0x58, 0xBA, 0x88, 0xA2, 0xF6, 0x61, 0xF2, 0x9F, 0x35, 0x83, 0x52, 0xA1, 0x4B, 0xF9, 0x9D, 0xA0, 0x4C, 0x53, 0xEC, 0x22, 0x05, 0x10, 0x5F, 0xFC, 0xD9, 0x85, 0x7B, 0xD0, 0xE0, 0x73, 0x28, 0x7A, 0x95, 0x29, 0x14, 0x42, 0xDD, 0x50, 0xAA, 0x64, 0x23, 0x80, 0x77, 0xEF, 0xFE, 0x48, 0x68, 0x9C, 0x57, 0x25, 0xE4, 0xC5, 0x59, 0xFA, 0xB1, 0x93, 0x72, 0xCE, 0x69, 0x7E, 0xE5, 0xBB, 0xAE, 0xCF, 0xD5, 0x78, 0x6D, 0x97, 0xBE, 0x08, 0x1C, 0x74, 0x26, 0x9B, 0xDF, 0x44, 0xE9, 0x5D, 0xA8, 0xB3, 0xD6, 0x54, 0x3C, 0xC0, 0x1A, 0xEA, 0x65, 0xBD, 0xF7, 0x31, 0x5B, 0xB5, 0x8D, 0xA6, 0x32, 0x4E, 0x37, 0xB0, 0x8C, 0x2F, 0x67, 0xD4, 0xB9, 0xDE, 0x96, 0x30, 0xCD, 0x3D, 0x09, 0x84, 0x6E, 0x8F, 0x91, 0xE8, 0x75, 0x39, 0xDA, 0x0E, 0xED, 0xD3, 0xAB, 0x2E, 0x43, 0xCA, 0xAF, 0x5E, 0x63, 0xAD, 0xC1, 0x66, 0x40, 0x45, 0xEE, 0x01, 0x9A, 0xDB, 0xCB, 0xEB, 0x46, 0x70, 0x71, 0xFF, 0xA9, 0x15, 0x2B, 0x4D, 0x76, 0x8A, 0x55, 0xC6, 0x3F, 0x60, 0xBC, 0x99, 0x38, 0xB8, 0xB6, 0x02, 0x4F, 0x04, 0x20, 0xE7, 0xA3, 0xE2, 0x3A, 0x3B, 0xF1, 0x92, 0xD7, 0x6A, 0xD2, 0x2A, 0x94, 0xAC, 0x06, 0x9E, 0x34, 0xD8, 0x0B, 0xE6, 0xF4, 0xDC, 0xB4, 0x86, 0xF5, 0xBF, 0xFB, 0x8B, 0x5A, 0xA7, 0x27, 0x03, 0xA4, 0x0D, 0x51, 0xC2, 0x87, 0xB7, 0xC4, 0xD1, 0xE1, 0xC7)

    private val encodedStrings = loadEncodedStrings()
    /**
     * Filled lazily by decryptString, so a repeat lookup returns the cached string without
     * decoding again.
     */
    private val decodedStrings = arrayOfNulls<String>(0x7)

    private fun loadEncodedStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(0x7)
      // The second call starts writing at the count this one returns, so both results sit back to
      // back in one array.
      val count = unpackChunks("", ' '.code, 41, strings, 0)
      unpackChunks("", '#'.code, 20, strings, count)
      return strings
    }

    // Each chunk is prefixed by its length; the first length is passed in, every chunk is xored with the mask and chunkKeys.
    private fun unpackChunks(data: String, firstLength: Int, mask: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      // Each pass first steps past a length character; starting at -1 makes the first pass land on
      // 0, since the first length comes from firstLength.
      var position = -1
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        var index = 0
        do {
          chars[index] = (chars[index].code xor (mask xor chunkKeys[index % 7])).toChar()
          index++
        }
        while (index < chars.size)
        target[count++] = chars.concatToString().intern()
        position += length
        if (position >= data.length) {
          return count
        }
        // The character after a chunk gives the next chunk's length; the loop returns once
        // position reaches the end of data.
        length = data[position].code
      }
    }

    private fun decryptString(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits of id xor seed xor -22653 are kept, and that value indexes both
      // seven-slot arrays.
      val index = ((id xor seed) xor -22653) and 0xFFFF
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        val tableKey = keyTable[chars[0].code and 0xFF]
        val mixed = key xor seed
        // Subtraction wraps into 0..255: a low byte of 16 and a table value of 144 give 16 - 144 =
        // -128, which becomes 128.
        var evenKey = (mixed and 0xFF) - tableKey
        if (evenKey < 0) {
          evenKey += 256
        }
        // oddKey starts from the second byte of mixed, so even and odd positions use two separate
        // key streams.
        var oddKey = ((mixed and 0xFFFF) ushr 0x8) - tableKey
        if (oddKey < 0) {
          oddKey += 256
        }
        for (position in chars.indices) {
          if (position % 0x2 == 0x0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // The key is rotated right by three within one byte, then xored with the character
            // just decoded; for example key 1 becomes 0x20 before that xor.
            evenKey = (((evenKey ushr 0x3) or (evenKey shl 0x5)) xor chars[position].code) and 0xFF
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 0x3) or (oddKey shl 0x5)) xor chars[position].code) and 0xFF
          }
        }
        decodedStrings[index] = chars.concatToString().intern()
      }
      return decodedStrings[index]!!
    }
  }
}
