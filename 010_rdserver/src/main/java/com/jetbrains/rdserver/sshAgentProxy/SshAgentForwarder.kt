/*
 * Runs a local SSH agent endpoint, a Unix domain socket or a Windows named pipe, and answers agent
 * protocol requests by relaying them through an SshAgentConnection. start launches a daemon thread
 * that opens the IPC, reports readiness through a deferred, and then serves accepted clients one
 * at a time. Each client sends length-prefixed frames that are parsed and answered in turn:
 * identity and sign requests go to the remote proxy, extension requests get a failure reply, and
 * any other command gets an empty reply. Closing the IPC, either directly or when the lifetime
 * ends, stops the accept loop and triggers cleanup in the thread.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.util.SystemInfoRt
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENTC_EXTENSION
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENTC_REQUEST_IDENTITIES
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENTC_SIGN_REQUEST
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENT_FAILURE
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENT_IDENTITIES_ANSWER
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND.SSH_AGENT_SIGN_RESPONSE
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CompletableDeferred
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.nio.channels.ClosedChannelException
import kotlin.concurrent.thread
import org.jetbrains.annotations.TestOnly

/**
 * Instances are single-use, because start launches a thread that is created only once.
 */
internal class SshAgentForwarder(val lifetime: Lifetime,
                                 private val sshRemoteAgentProxy: SshAgentConnection,
                                 private val ipcKeyToReuse: String?) {
  /**
   * Lazy, so the key is fixed when it is first read. A supplied key is used only if no endpoint
   * with that key exists yet; otherwise a fresh key is generated.
   */
  val ipcKey: String by lazy {
    if (ipcKeyToReuse != null && !ipcFactory.exists(ipcKeyToReuse)) {
      ipcKeyToReuse
    } else {
      ipcFactory.generateKey()
    }
  }

  private val agentIpc: SshAgentIpc by lazy { ipcFactory.create(ipcKey) }
  /**
   * Completed once the IPC is open, or completed exceptionally if opening or the loop fails. Only
   * the first completion takes effect, so a later loop failure does not change what start saw.
   */
  private val agentStarted = CompletableDeferred<Unit>()

  init {
    // runCatching logs a failure to close instead of letting it escape from the termination
    // callback.
    lifetime.onTermination {
      runCatching {
        close()
      }.getOrLogException(logger)
    }
  }

  /**
   * Created unstarted. As a daemon it does not keep the JVM alive, and the catch stops a Throwable
   * from escaping the thread uncaught.
   */
  private val forwardingThread = thread(start = false, isDaemon = true,
                                        name = decryptString(712304881, 712279208, 17423970026776L.toInt())) {
    try {
      startForwarding()
    }
    catch (t: Throwable) {
      logger.error(decryptString(-1218156685, -1218162177, 14479552924295L.toInt()), t)
    }
  }

  @TestOnly
  fun getSshAgentIpc(): SshAgentIpc {
    return agentIpc
  }

  private fun startForwarding() {
    val seed = 47080072704661L.toInt()
    try {
      // The IPC is opened before agentStarted completes, so start returns only once clients can
      // connect.
      agentIpc.open()
      agentStarted.complete(Unit)
      logger.info(decryptString(1358815101, 1358799860, seed))
      while (lifetime.isAlive && agentIpc.isOpen()) {
        try {
          // Clients are served one after another on this thread, and use closes each client's
          // streams when it is done.
          agentIpc.accept().use { accepted ->
            logger.info(decryptString(1358815098, -1358802829, seed))

            try {
              processAcceptedIPC(accepted)
            }
            catch (e: ClosedChannelException) {
              // Rethrown so that the outer catch below leaves the loop. Any other error ends only
              // this client.
              throw e
            }
            catch (t: Throwable) {
              logger.error(decryptString(1358815099, 1358794444, seed), t)
            }

          }
        }
        catch (e: ClosedChannelException) {
          logger.info(decryptString(1358815096, -1358820290, seed) + agentIpc.key +
                      decryptString(1358815097, -1358790863, seed) + e.message)
          break // IPC stopped
        }
      }
    }
    catch (e: IOException) {
      // A failure in open lands here, so start rethrows it instead of suspending forever.
      agentStarted.completeExceptionally(e)
      logger.error(decryptString(1358815093, 1358810366, seed), e)
    }
    catch (t: Throwable) {
      agentStarted.completeExceptionally(t)
      logger.error(decryptString(1358815089, -1358808514, seed), t)
    }
    finally {
      // Close and cleanup each have their own try, so a failed close still lets cleanup run.
      try {
        agentIpc.close()
      } catch (e : IOException) {
        logger.error(decryptString(1358815094, 1358811579, seed), e)
      }

      logger.trace(decryptString(1358815095, -1358799685, seed) + agentIpc.key)
      try {
        agentIpc.cleanup()
      }
      catch (t: Throwable) {
        logger.warn(decryptString(1358815092, -1358821933, seed) + t.message)
      }
    }
  }

  /**
   * Reads frames made of a 4-byte big-endian length followed by that many bytes. A client that
   * disconnects between frames makes readInt throw EOFException, which ends this client normally.
   */
  private fun processAcceptedIPC(streams: SshAgentIpc.Streams) {
    val seed = 73413340544594L.toInt()
    DataInputStream(streams.inputStream).use { incomingStream ->
      DataOutputStream(streams.outputStream).use { outputStream ->
        try {
          while (true) {
            val messageLength = incomingStream.readInt()
            if (logger.isTraceEnabled) {
              logger.trace(decryptString(535434153, 535432059, seed) + messageLength)
            }

            // readNBytes returns fewer bytes if the stream ends early, and the shorter array is
            // still handed on.
            val requestBytes = incomingStream.readNBytes(messageLength)

            // Each frame is parsed from its own stream, so unread trailing bytes are dropped
            // rather than shifting the next frame.
            DataInputStream(ByteArrayInputStream(requestBytes)).use { incomingMessageStream ->
              processIncomingMessage(incomingMessageStream, outputStream)
            }
          }
        }
        catch (e: EOFException) {
          logger.info(decryptString(535434152, 535436961, seed))
        }
        catch (e: ClosedChannelException) {
          logger.info(decryptString(535434155, -535457313, seed))
          // Propagates so that startForwarding stops accepting clients.
          throw e
        }
        catch (t: Throwable) {
          logger.error(decryptString(535434154, -535446534, seed), t)
        }
      }
    }
  }

  /**
   * The first byte is the command. The reply is built in a buffer so that its length can be
   * written before it.
   */
  private fun processIncomingMessage(incomingMessageStream: DataInputStream, dataOutputStream: DataOutputStream) {
    val seed = 51629418424687L.toInt()
    val command = incomingMessageStream.readByte()
    val buffer = ByteArrayOutputStream()
    val bufferStream = DataOutputStream(buffer)

    if (command == SSH_AGENTC_EXTENSION.value) {
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419536, 383438773, seed))
      }
      // The extension name is read only for tracing, and every extension gets a failure reply.
      val extensionRequestName = incomingMessageStream.readUTF()
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419537, 383420029, seed) + extensionRequestName)
      }
      bufferStream.writeByte(SSH_AGENT_FAILURE.value.toInt())
    }
    else if (command == SSH_AGENTC_REQUEST_IDENTITIES.value) {
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419538, 383444752, seed))
      }

      // If the identity request fails, the client gets a valid answer listing zero keys instead of
      // a failure.
      val list = try {
        sshRemoteAgentProxy.requestIdentities(RequestIdentitiesArg(agentIpc.requesterProcessInfo))
      }
      catch (t: Throwable) {
        logger.warn(decryptString(383419539, 383448515, seed), t)
        emptyList()
      }

      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419548, 383449498, seed))
      }

      // Layout: answer byte, key count, then each key as a length-prefixed blob and a
      // length-prefixed comment. For example, one key with a 51-byte blob and a 7-byte comment
      // gives 1+4+4+51+4+7 = 71 bytes.
      bufferStream.writeByte(SSH_AGENT_IDENTITIES_ANSWER.value.toInt())
      bufferStream.writeInt(list.size)
      for ((keyBlob, keyComment) in list) {
        bufferStream.writeInt(keyBlob.size)
        bufferStream.write(keyBlob)
        bufferStream.writeInt(keyComment.size)
        bufferStream.write(keyComment)
      }
    }
    else if (command == SSH_AGENTC_SIGN_REQUEST.value) {
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419549, -383418409, seed))
      }

      // The key blob and the data each carry an int length prefix; the 32-bit flags that follow
      // are reinterpreted as unsigned.
      val keyBlobLength = incomingMessageStream.readInt()
      val keyBlob: ByteArray = incomingMessageStream.readNBytes(keyBlobLength)

      val dataLength = incomingMessageStream.readInt()
      val data: ByteArray = incomingMessageStream.readNBytes(dataLength)

      val flags: UInt = incomingMessageStream.readInt().toUInt()

      // An exception from sign is not caught here. It reaches processAcceptedIPC's catch-all,
      // which ends the client without a reply.
      val resultSign: SignRequestResult = sshRemoteAgentProxy.sign(SignRequestArg(keyBlob, data, flags, agentIpc.requesterProcessInfo))

      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419550, -383427981, seed))
      }

      // The buffer stays empty if the result is neither subtype.
      when (resultSign) {
        is SuccessSignRequestResult -> {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(383419551, 383424856, seed))
          }

          bufferStream.writeByte(SSH_AGENT_SIGN_RESPONSE.value.toInt())
          bufferStream.writeInt(resultSign.signature.size)
          bufferStream.write(resultSign.signature)
        }
        is FailureSignRequestResult -> {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(383419544, 383424776, seed))
          }

          bufferStream.writeByte(SSH_AGENT_FAILURE.value.toInt())
        }
      }
    }
    else {
      // Other commands add nothing to the buffer, so the frame written below has length zero.
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(383419545, 383449022, seed) + command)
      }
    }

    val outputBytes = buffer.toByteArray()
    // DataOutputStream writes the int big-endian, which matches how lengths are read from the
    // client.
    dataOutputStream.writeInt(outputBytes.size)
    dataOutputStream.write(outputBytes)
  }

  /**
   * The require rejects a call while the thread is still running. The call then suspends until the
   * IPC is open and rethrows any failure to open it.
   */
  suspend fun start() {
    require(!forwardingThread.isAlive) { decryptString(1513509156, 1513489481, 129646369307857L.toInt()) }
    forwardingThread.start()
    agentStarted.await()
  }

  /**
   * Uses Thread.join semantics: it returns once the timeout expires even if the thread is still
   * running, and 0 waits without limit.
   */
  fun waitFor(timeoutMs: Long) {
    forwardingThread.join(timeoutMs)
  }

  val isAlive: Boolean get() = forwardingThread.isAlive

  /**
   * The accept loop also checks isOpen, and the forwarding thread runs its own close and cleanup
   * in its finally block.
   */
  fun close() {
    agentIpc.close()
  }

  companion object {
    // per-position masks used when unpacking the packed string table
    private val STRING_MASKS = intArrayOf(30, 61, 34, 35, 121, 13, 94)

    // key shifts selected by the first character of a packed string
    private val STRING_KEYS = intArrayOf(
      104, 94, 93, 46, 110, 80, 116, 52, 109, 150, 42, 3, 213, 190, 199, 185,
      197, 152, 234, 58, 201, 90, 106, 136, 158, 239, 232, 51, 0, 177, 180, 26,
      202, 143, 108, 21, 218, 113, 69, 195, 146, 99, 250, 159, 73, 161, 228, 194,
      167, 149, 196, 29, 33, 240, 154, 13, 122, 191, 145, 79, 31, 67, 55, 44,
      39, 89, 132, 215, 212, 78, 126, 203, 253, 49, 141, 128, 188, 166, 85, 2,
      175, 137, 102, 204, 238, 249, 16, 219, 153, 178, 183, 41, 170, 9, 75, 20,
      148, 221, 182, 10, 119, 133, 7, 245, 121, 35, 227, 15, 223, 27, 86, 118,
      71, 135, 91, 57, 117, 211, 5, 8, 84, 18, 45, 217, 77, 155, 192, 62,
      107, 64, 233, 63, 214, 19, 187, 53, 68, 32, 48, 14, 156, 61, 83, 224,
      226, 174, 123, 181, 111, 241, 1, 168, 124, 231, 205, 209, 176, 173, 162, 76,
      50, 114, 216, 43, 100, 225, 97, 144, 163, 98, 172, 40, 247, 138, 237, 82,
      74, 24, 147, 12, 207, 246, 251, 235, 157, 28, 230, 248, 88, 120, 72, 198,
      38, 229, 115, 151, 200, 6, 164, 36, 134, 59, 23, 189, 125, 244, 54, 70,
      140, 127, 169, 129, 131, 186, 105, 22, 30, 130, 252, 92, 210, 81, 206, 222,
      243, 66, 236, 11, 193, 60, 47, 142, 208, 160, 179, 17, 95, 171, 4, 255,
      242, 87, 184, 139, 25, 96, 101, 103, 37, 56, 254, 112, 220, 165, 65, 34)

    /**
     * Declaration order matters here: this table and the cache must be initialized before the init
     * block below calls decryptString.
     */
    private val packedStrings: Array<String?> = unpackStrings()
    /**
     * Holds one slot per unpacked entry, filled the first time each index is requested.
     */
    private val decodedStrings = arrayOfNulls<String>(34)

    val ipcFactory: SshAgentIpcFactory
    private val logger = Logger.getInstance(SshAgentForwarder::class.java)

    init {
      // Any other platform fails while the companion is being initialized, so the class cannot be
      // used there at all.
      ipcFactory = when {
        SystemInfoRt.isUnix -> UnixDomainSocketAgentIpcFactory()
        SystemInfoRt.isWindows -> WindowsNamedPipeSshAgentIpcFactory()
        else -> error(decryptString(-1824601549, 1824611128, 31889385465L.toInt()))
      }
    }

    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(34)
      // The second segment starts filling at the count returned by the first, so both segments
      // share one array.
      val count = unpackSegment("", 8, 115, strings, 0)
      unpackSegment("", 16, 52, strings, count)
      return strings
    }

    // each entry is prefixed by its length character, except the first one whose length is given
    private fun unpackSegment(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var index = start
      var length = firstLength
      // Starting at -1 lets the increment at the top of the loop reach offset 0 for the first
      // entry and skip the length character before each later one.
      var offset = -1
      while (true) {
        offset++
        val chars = data.substring(offset, offset + length).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the key combined with a mask chosen by position modulo 7.
          // For example, position 8 uses STRING_MASKS[1].
          chars[i] = (chars[i].code xor (key xor STRING_MASKS[i % 7])).toChar()
        }
        target[index++] = String(chars).intern()
        offset += length
        if (offset >= data.length) {
          // Returns the next free index, which the caller uses as the start of the following
          // segment.
          return index
        }
        length = data[offset].code
      }
    }

    // decodes a packed string once and caches the result
    private fun decryptString(id: Int, keySeed: Int, salt: Int): String {
      // The index is the low 16 bits of id, salt and the constant XORed together.
      val index = (id xor salt xor 0xffffadeb.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = packedStrings[index]!!.toCharArray()
      // The shift is chosen by the low byte of the entry's first character.
      val shift = STRING_KEYS[chars[0].code and 0xff]
      val mixed = keySeed xor salt
      // Separate keys are used for even and odd positions, taken from the low byte and the second
      // byte of keySeed xor salt, each reduced by the shift and wrapped into 0..255. For example,
      // 10 with a shift of 30 gives -20 and then 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by 3 within a byte and then XORed with the character just
          // produced, so each character depends on all earlier ones of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The result is interned and cached, so later calls with the same index skip all of the work
      // above.
      val result = String(chars).intern()
      decodedStrings[index] = result
      return result
    }
  }
}
