/*
 * Bridges SSH agent requests that arrive over the client session protocol to an SSH agent on this
 * machine, gated by a user setting and an approval dialog. When an app session starts, handlers
 * for listing identities and for signing are installed on a background scheduler, and the model's
 * enabled flag follows the forwarding setting through a message-bus subscription tied to the
 * session lifetime. Each request goes through configureConnectionWithUserNotification. It reuses
 * stored parameters that pass isConnectionParametersValid, or else asks the user, and then builds
 * a connection either to a local agent or to an isolated agent loaded with one key file. Failures
 * become empty or failure results plus a notification instead of exceptions. Log and notification
 * text comes from decryptString, which reads a table unpacked when the class is initialized.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.DialogWrapper
import com.intellij.openapi.util.NlsContexts
import com.intellij.platform.split.connection.z.E
import com.intellij.ssh.SshConnectionService
import com.intellij.util.application
import com.intellij.util.text.nullize
import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.sshAgentProxyModel
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.rd.framework.createBackgroundScheduler
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdclient.client.getProtocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import com.jetbrains.thinclient.sshAgentProxy.state.SshAgentForwardingSettings
import com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

import kotlinx.coroutines.CoroutineScope

class SshAgentProxyEndPoint(private val coroutineScope: CoroutineScope) : ClientSessionListener {
  /**
   * Built on first use, which is the first SpecifiedKey request; the agent directory lookup is
   * handed over as a lambda rather than resolved here.
   */
  private val isolatedAgentConnector: IsolatedSshAgentConnector by lazy {
    val askpassSupport = IsolatedSshAgentConnector.createIdeaAskPassSupport()
    IsolatedSshAgentConnector.createConnector(askpassSupport) { MsysSshAgentBinariesLocator.getMsysSshAgentDirectory().toFile() }
  }

  /**
   * Uses the agent proxy connector factory from SshConnectionService when one is present. The
   * first element of the pair feeds AgentProxy and the second is only logged. With no factory it
   * logs, shows an informational notification and returns null, which createConnectionFromParams
   * passes on unchanged.
   */
  private fun getSshAgentConnection(): SshAgentConnection? {
    // toInt keeps only the low 32 bits of the literal; every decryptString call in a method must
    // use that method's seed, because the seed is folded into both the table index and the key.
    val seed = 30310332684794L.toInt()
    val sshConnectorFactory = SshConnectionService.getInstance().agentProxyConnectorFactory.get()
    if (sshConnectorFactory != null) {
      logger.trace { decryptString(748484295, -748455628, seed) + sshConnectorFactory.second }
      return SshAgentConnectionOverProxy(AgentProxy(sshConnectorFactory.first))
    }
    else {
      logger.debug { decryptString(748484292, 748460903, seed) }
      notify(PlatformFrontendSplitBundle.message(decryptString(748484293, 748454250, seed)), NotificationType.INFORMATION)
    }
    return null
  }

  /**
   * The callbacks are installed before the enabled flag is first set, so handlers exist by the
   * time the flag is published.
   */
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    // Handlers run on this scheduler rather than the UI thread, which matters because a request
    // may block in invokeAndWait while the approval dialog is open.
    val backgroundScheduler = createBackgroundScheduler(lifetime, this.javaClass.name)
    val sshAgentProxyModel = session.getProtocol().sshAgentProxyModel
    initCallbacks(sshAgentProxyModel, backgroundScheduler)

    // Sets the initial value only; the subscription below keeps the flag in step with later
    // changes to the setting.
    sshAgentProxyModel.enabled.set(SshAgentForwardingSettings.getInstance().forwardingEnabled)

    // The nested disposable ends the subscription when the session lifetime terminates.
    application.messageBus.connect(lifetime.createNestedDisposable())
      .subscribe(SshAgentForwardingSettingsListener.TOPIC, object : SshAgentForwardingSettingsListener {
        override fun enabledChanged(value: Boolean) = sshAgentProxyModel.enabled.set(value)
      })
  }


  /**
   * Both handlers share one shape: obtain a connection, forward the request, and map both a
   * missing connection and any thrown error to a neutral result.
   */
  private fun initCallbacks(sshAgentProxyModel: com.jetbrains.codeWithMe.model.SshAgentProxyModel, backgroundScheduler: IScheduler) {
    sshAgentProxyModel.requestIdentities.set(null, backgroundScheduler) { _, arg ->
      val seed = 89263354672946L.toInt()
      logger.trace { decryptString(1049352211, -1049332362, seed) }
      val connection = configureConnectionWithUserNotification(decryptString(1049352208, -1049337273, seed), arg.requesterProcess)
      // A null connection (forwarding off, dialog declined or connection build failed) answers
      // with an empty identity list instead of an error.
      if (connection == null) return@set RdTask.fromResult(listOf())
      try {
        return@set RdTask.fromResult(connection.requestIdentities(arg))
      }
      catch (ex: Throwable) {
        notify(PlatformFrontendSplitBundle.message(decryptString(1049352209, 1049340020, seed),
                                                   ex.message ?: decryptString(1049352220, 1049358810, seed)),
               NotificationType.WARNING)
        logger.warn(decryptString(1049352238, -1049344793, seed), ex)
        return@set RdTask.fromResult(listOf())
      }
    }

    sshAgentProxyModel.signRequest.set(null, backgroundScheduler) { _, arg ->
      val seed = 54411413332975L.toInt()
      logger.trace { decryptString(-1527345936, -1527333029, seed) + arg }
      val connection = configureConnectionWithUserNotification(decryptString(-1527345929, -1527339348, seed), arg.requesterProcess)
      // Signing reports a FailureSignRequestResult rather than throwing back across the protocol.
      if (connection == null) return@set RdTask.fromResult(FailureSignRequestResult())
      try {
        val signResponse = connection.sign(arg)
        logger.trace { decryptString(-1527345930, 1527335556, seed) }
        return@set RdTask.fromResult(signResponse)
      }
      catch (ex: Throwable) {
        notify(PlatformFrontendSplitBundle.message(decryptString(-1527345931, -1527343796, seed),
                                                   ex.message ?: decryptString(-1527345983, -1527339769, seed)),
               NotificationType.WARNING)
        logger.warn(decryptString(-1527345932, -1527347280, seed), ex)
        return@set RdTask.fromResult(FailureSignRequestResult())
      }
    }
  }

  /**
   * The steps are ordered: a disabled setting returns null at once, and valid stored parameters
   * are reused without a dialog. Otherwise the dialog runs; a decline returns null, and an
   * approval saves the state before connecting with the dialog's parameters.
   */
  private fun configureConnectionWithUserNotification(operationComment: String,
                                                       requesterProcess: SshRequesterProcessInfo): SshAgentConnection? {
    val seed = 72928424213570L.toInt()
    val sshAgentSettings = SshAgentForwardingSettings.getInstance()
    if (!sshAgentSettings.forwardingEnabled) {
      logger.trace { decryptString(-120482951, -120487451, seed) }
      return null
    }

    // This check only adds a trace line; the flow continues either way.
    if (E.B.z().z() == null) {
      logger.trace { decryptString(-120482954, -120483111, seed) }
    }

    // The dialog writes into this object, and the same object is saved as lastDialogAuthState
    // after approval, so the applied choices are what gets remembered.
    val state: AuthDialogState = sshAgentSettings.lastDialogAuthState ?: AuthDialogState()

    val connectionParams = sshAgentSettings.connectionParams
    if (connectionParams != null && isConnectionParametersValid(connectionParams)) {
      logger.trace { decryptString(-120482953, 120479290, seed) + connectionParams }
      return createConnectionFromParams(connectionParams)
    }
    else {
      logger.trace { decryptString(-120482956, 120469391, seed) }
    }

    var approved = false
    // Blocks the calling background thread until the dialog closes; approved is captured and
    // written inside the UI-thread block.
    application.invokeAndWait {
      val dialog = SshAuthRequestDialog(coroutineScope, state, requesterProcess)
      approved = dialog.show() == DialogWrapper.OK_EXIT_CODE
      if (approved) {
        // Changes reach the state only on OK; cancelling leaves it as it was.
        dialog.applyChangesToState()
      }
    }

    if (!approved) {
      logger.debug { "$operationComment${decryptString(-120482955, -120478257, seed)}" }
      return null
    }

    sshAgentSettings.lastDialogAuthState = state
    // Only AllowForSession also records the parameters as currentSessionParams;
    // AllowForThisRequest just logs.
    when (state.accessType) {
      ProvideAccessType.AllowForSession -> {
        sshAgentSettings.currentSessionParams = state.connectionParams
      }
      ProvideAccessType.AllowForThisRequest -> {
        logger.trace { decryptString(-120482958, 120471690, seed) }
      }
    }

    // Connects with the parameters from the dialog state, not the stored connectionParams checked
    // above.
    return createConnectionFromParams(state.connectionParams)
  }

  private fun createConnectionFromParams(connectionParams: ConnectionParams) = when (connectionParams.forwardingType) {
    ForwardingType.SpecifiedKey -> {
      try {
        isolatedAgentConnector.run {
          // Keys are cleared before the resolved key file is added, so keys added for an earlier
          // request are not kept beside the newly chosen one.
          clearKeys()
          addSshKey(File(connectionParams.getResolvedKeyPath()))
          SshAgentConnectionOverProxy(AgentProxy(this))
        }
      }
      catch (e: Throwable) {
        logger.warn(decryptString(-1820234374, 1820232764, 127202226160214L.toInt()), e)
        notify(PlatformFrontendSplitBundle.message(decryptString(-1820234373, -1820243709, 127202226160214L.toInt()),
                                                   e.message ?: decryptString(-1820234376, -1820244802, 127202226160214L.toInt())),
               NotificationType.INFORMATION)
        null
      }
    }
    ForwardingType.LocalAgent -> {
      try {
        // Exceptions from the factory lookup are caught here; a plain null result (no factory)
        // passes through without a second notification.
        getSshAgentConnection()
      }
      catch (e: Throwable) {
        logger.warn(decryptString(-1820234393, -1820229727, 127202226160214L.toInt()), e)
        notify(PlatformFrontendSplitBundle.message(decryptString(-1820234396, 1820247725, 127202226160214L.toInt()),
                                                   e.message ?: decryptString(-1820234395, -1820258945, 127202226160214L.toInt())),
               NotificationType.INFORMATION)
        null
      }
    }
  }

  private fun notify(@NlsContexts.NotificationContent message: String, notificationType: NotificationType) =
    Notification(decryptString(682966793, -682956312, 74548430311462L.toInt()),
                 PlatformFrontendSplitBundle.message(decryptString(682966798, 682966442, 74548430311462L.toInt())), message,
                 notificationType).notify(null)

  /**
   * Non-SpecifiedKey parameters are always valid. A SpecifiedKey needs a path: the explicit
   * filePath, or autodetectedKeyPath when filePath is blank. The path fails only when it is
   * missing or the file is known to be absent. For example, a blank filePath plus an autodetected
   * path to an existing file returns true.
   */
  private fun isConnectionParametersValid(connectionParams: ConnectionParams): Boolean {
    val seed = 119068829399446L.toInt()
    logger.trace { decryptString(-548956481, 548951305, seed) + connectionParams }
    if (connectionParams.forwardingType != ForwardingType.SpecifiedKey) {
      logger.trace { decryptString(-548956493, -548957560, seed) }
      return true
    }
    // nullize(true) turns a whitespace-only filePath into null, so the autodetected path is used.
    val filePath = connectionParams.filePath.nullize(true) ?: connectionParams.autodetectedKeyPath
    if (filePath.isNullOrBlank()) {
      // This call uses the eager trace overload, so the guard keeps the concatenation from running
      // when tracing is off.
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(-548956484, -548933815, seed) + connectionParams)
      }
      return false
    }
    // Files.notExists is false when existence cannot be determined, so such a path still counts as
    // valid.
    if (Files.notExists(Path.of(filePath))) {
      logger.trace { decryptString(-548956494, 548931161, seed) + filePath }
      return false
    }
    logger.trace { decryptString(-548956493, -548957560, seed) }
    return true
  }

  companion object {
    // XOR masks applied by character position while unpacking the string table
    private val chunkMask = intArrayOf(57, 60, 69, 113, 103, 122, 28)

    // key offset chosen by the low byte of an entry's first character
    private val keyTable = intArrayOf(
      33, 206, 71, 31, 229, 54, 157, 107, 43, 131,
      205, 105, 138, 13, 70, 155, 228, 96, 180, 51,
      72, 130, 213, 137, 156, 230, 127, 48, 120, 24,
      77, 203, 116, 88, 223, 47, 86, 194, 50, 67,
      252, 89, 233, 29, 162, 163, 49, 167, 23, 111,
      254, 68, 92, 218, 189, 25, 56, 238, 151, 35,
      154, 142, 63, 114, 57, 118, 197, 255, 221, 173,
      108, 75, 153, 165, 179, 164, 185, 176, 109, 91,
      150, 182, 184, 128, 145, 82, 66, 122, 241, 27,
      211, 6, 190, 83, 158, 226, 16, 187, 18, 174,
      84, 8, 119, 161, 244, 101, 15, 251, 46, 149,
      210, 191, 81, 159, 11, 117, 207, 61, 85, 121,
      1, 200, 243, 100, 95, 227, 28, 248, 90, 186,
      169, 209, 220, 112, 219, 178, 41, 78, 245, 94,
      0, 97, 14, 231, 10, 193, 32, 217, 65, 7,
      135, 170, 62, 139, 214, 202, 58, 80, 17, 124,
      216, 34, 141, 133, 152, 146, 235, 246, 222, 196,
      4, 144, 147, 55, 129, 208, 22, 21, 183, 232,
      12, 98, 249, 166, 247, 239, 2, 123, 140, 115,
      195, 9, 175, 45, 148, 160, 44, 250, 26, 36,
      240, 215, 106, 136, 236, 212, 99, 37, 237, 253,
      168, 39, 19, 198, 42, 30, 76, 134, 234, 188,
      225, 242, 126, 87, 52, 74, 20, 177, 224, 104,
      102, 64, 5, 171, 172, 93, 79, 69, 73, 125,
      60, 38, 201, 103, 59, 181, 192, 199, 40, 53,
      113, 132, 110, 143, 3, 204
    )

    /**
     * Must stay after chunkMask and keyTable, because companion initializers run in declaration
     * order and unpackStrings reads chunkMask.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    private val decryptedStrings = arrayOfNulls<String>(43)

    /**
     * These fields call decryptString during class initialization, so encryptedStrings and
     * decryptedStrings must be declared above them.
     */
    private val notificationGroupId = decryptString(-453238584, -453233631, 72236601708509L.toInt())
    private val logger = Logger.getInstance(SshAgentProxyEndPoint::class.java)
    private val unknownError = decryptString(-453238581, -453228447, 72236601708509L.toInt())

    // The packed data holds masked chunks; the first chunk is 14 characters long, every further one is preceded by its length.
    private fun unpackStrings(): Array<String?> {
      // Both packed strings together must yield at most 43 chunks, or the write at count throws.
      val unpacked = arrayOfNulls<String>(43)
      var count = 0
      // Each packed string has its own key, and count carries over, so the entries of the second
      // follow those of the first.
      for ((packed, key) in listOf("" to 54, "" to 12)) {
        var chunkLength = 14
        var position = 0
        while (true) {
          val chars = packed.substring(position, position + chunkLength).toCharArray()
          for (index in chars.indices) {
            // The mask cycles every seven characters and restarts with each chunk; a character at
            // chunk index 8 uses chunkMask[1] combined with the string's key.
            chars[index] = (chars[index].code xor (key xor chunkMask[index % 7])).toChar()
          }
          unpacked[count++] = String(chars).intern()
          position += chunkLength
          if (position >= packed.length) break
          // The length prefix is one character whose code is the next chunk's length, and the
          // prefix itself is skipped before the next substring.
          chunkLength = packed[position].code
          position++
        }
      }
      return unpacked
    }

    // Decodes a table entry once and caches it; even and odd positions use separate rolling keys.
    private fun decryptString(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits are kept, and the result must fall below 43 to index both arrays.
      val index = (id xor seed xor 0x2f3c) and 0xffff
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The low 8 bits of the first stored character select the offset, so the offset is read
      // before any character is changed.
      val offset = keyTable[chars[0].code and 0xff]
      val mixedKey = key xor seed
      // The low byte and the next byte of key xor seed give the even and odd starting keys, each
      // minus the offset modulo 256; a byte of 10 with offset 30 gives -20, then 236.
      var evenKey = (mixedKey and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixedKey and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // The key is rotated right by 3 within eight bits and then mixed with the decoded
          // character, so each key depends on the earlier output of the same parity and the
          // characters must be processed in order. Example: 236 rotates to 157 before the xor.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      val decrypted = String(chars).intern()
      // Later calls with the same index return this cached string without decoding again.
      decryptedStrings[index] = decrypted
      return decrypted
    }
  }
}
