/*
 * Tracks one guest's client connection in a project session and reports its connect and disconnect
 * events in two ways: to a remote session notifier, with retries, and to the usage statistics
 * collector. connectGuest stores the connection, transport details, session id and notifier in
 * fields, then launches background work that sends the notification and logs the event.
 * reportConnectionDuration later reads those same fields, so connectGuest must have run first.
 * Each reporting path checks the shared companion controlFlag and stops early when it is non-null.
 * Log messages come from a companion string table that is unpacked once at class load and decoded
 * per entry on first use.
 */
package com.intellij.cwm.guest.lifecycle

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.backend.guest.ConnectionManagerProvider
import com.intellij.cwm.backend.guest.join.JoinLinkState
import com.intellij.cwm.backend.reporting.ClientMonikers
import com.intellij.cwm.backend.reporting.SessionEventNotifier
import com.intellij.cwm.plugin.following.FollowMeManager
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.join.withExponentialRetry
import com.intellij.cwm.plugin.permissions.CwmSharedPermissionManager
import com.intellij.cwm.plugin.permissions.toStatisticsData
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.idea.AppMode
import com.intellij.openapi.application.ex.ApplicationManagerEx
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.serviceNotFoundError
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.util.launchChildBackground
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.model.ClientConnection
import com.intellij.platform.split.connection.model.TerminatedState
import com.intellij.platform.split.connection.model.client.RemoteClientConnection
import com.intellij.platform.split.connection.model.transport.details.TransportDetails
import com.jetbrains.codeWithMe.client.ClientIdentity
import com.jetbrains.codeWithMe.model.MethodTable
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.connection.ServerConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException

/**
 * Holds per-guest state filled in by connectGuest; scope runs the reporting coroutines so network
 * notification and statistics logging happen off the caller's path.
 */
class GuestLifecycleService(
  private val session: ClientProjectSession,
  private val scope: CoroutineScope,
) : LifetimedService() {
  /**
   * Set only in connectGuest; reportConnectionDuration dereferences it with !!, so calling that
   * method before connectGuest throws NullPointerException.
   */
  private var connection: ClientConnection? = null
  /**
   * Left null when controlFlag was non-null at connect time; handleGuestDisconnect reads this
   * field, not the live connection, so a value stored through setTransportDetails is the one
   * reported at disconnect.
   */
  private var transportDetails: TransportDetails? = null
  /**
   * Captured from BackendJoinLinkManager at connect time; disconnect reporting is skipped with an
   * error log when it is still null.
   */
  private var currentSessionId: String? = null
  /**
   * Null when controlFlag was set at connect time or when no join link session context supplied a
   * notifier; both notify methods then return without sending.
   */
  private var remoteNotifier: SessionEventNotifier? = null

  /**
   * The start timestamp is taken when the instance is constructed, not when connectGuest runs, by
   * invoking a looked-up static method whose result is cast to Long; the duration reported later
   * is measured from this value.
   */
  private var connectionStartMillis: Long = run {
    val arguments = MethodTable.arguments()
    val method = MethodTable.lookup(-6201095740676071435L, 88197302691965L)
    try {
      method.invoke(null, *arguments) as Long
    }
    catch (ex: InvocationTargetException) {
      // Unwraps the reflective wrapper so the invoked method's own exception reaches the caller
      // unchanged.
      throw ex.targetException
    }
  }

  fun getTransportDetails(): TransportDetails? = transportDetails
  fun setTransportDetails(details: TransportDetails?) {
    this.transportDetails = details
  }

  /**
   * Must run before reportConnectionDuration: it fills every field that method and the disconnect
   * handlers read.
   */
  fun connectGuest() {
    val connectionManager = ConnectionManagerProvider.getInstance(session.project).connectionManager()
    // controlFlag is read once, so all decisions in this call use the same value even if another
    // call changes the shared flag meanwhile.
    val flag = controlFlag
    val clientEntry = connectionManager.clients().forClient(session.clientId)

    BackendJoinLinkManager.getInstance(session.project).let {
      currentSessionId = it.currentSessionId

      connection = clientEntry.channel().connection()
      transportDetails = if (flag != null) null else connection?.transportDetails()

      remoteNotifier = it.joinLinkData?.sessionContext()?.eventNotifier()?.takeIf { flag == null }
    }

    // The missing-notifier error is logged only when reporting is enabled, and only outside runs
    // from sources and integration tests.
    if (flag == null && remoteNotifier == null && !PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
      logger.error(decrypt(-1865519310 + -(-22223).toChar().code, 1865519310 + (-17220).toChar().code, 36887044691083L.toInt()))
    }

    // handleGuestConnect asks the connection manager for fresh transport details, while
    // logGuestConnected uses the field set above with !!; a failure there is caught and only
    // logged as a warning.
    scope.launch(Dispatchers.IO) {
      handleGuestConnect(connectionManager)
      logGuestConnected()
    }

    // Once JoinLinkState reports a flag, the companion flag becomes the empty string, which is
    // non-null, so every later reporting call on any instance of this class returns early.
    if (JoinLinkState.getControlFlag() != null) {
      controlFlag = ""
    }
  }

  /**
   * Captures the reason, duration, guest count, user and session id on the calling thread, then
   * sends the disconnect notification and statistics in a child background job.
   */
  fun reportConnectionDuration() {
    val flag = controlFlag
    val connectionManager = ConnectionManagerProvider.getInstance(session.project).connectionManager()
    val clientConnection = connection!!
    // A TerminatedState connection gets one reason string; any other state, including a connection
    // still open, gets the other.
    val disconnectReason = when (clientConnection.state().value) {
      is TerminatedState -> decrypt(1875218490 - 529, 1875218490 - 2002, 103652865498274L.toInt())
      else -> decrypt(1875218490 - 524, -1875218490 - 20366, 103652865498274L.toInt())
    }

    val now = run {
      val arguments = MethodTable.arguments()
      val method = MethodTable.lookup(6714381291360316202L, 103652865498274L)
      try {
        method.invoke(null, *arguments) as Long
      }
      catch (ex: InvocationTargetException) {
        throw ex.targetException
      }
    }
    // Worked example: a start of 1_000 and a now of 181_000 give 180_000 ms, which
    // logGuestDisconnected later reports as 3 minutes.
    val duration = now - connectionStartMillis

    val project = session.project
    // The guest count is read here, before the job is launched, so the job reports the count as it
    // was at this call.
    val currentGuests = (if (flag == null) project.getService(GuestCountService::class.java) else null)
                          ?.currentGuestCount()
                        ?: throw serviceNotFoundError(project, GuestCountService::class.java)
    // The user may be null here; logGuestDisconnected dereferences it with !! inside runCatching,
    // so a null user only produces a warning and no statistics event.
    val user = FollowMeManager.getInstance(session.project).getUser(session.clientId)
    val sessionId = currentSessionId

    if (flag != null) {
      return
    }
    // Without a session id, neither the remote notification nor the statistics event is sent.
    if (sessionId == null) {
      logger.error(decrypt(1875218490 - 523, 1875218490 - 2662, 103652865498274L.toInt()))
      return
    }

    scope.launchChildBackground {
      handleGuestDisconnect(connectionManager, duration, disconnectReason)
      logGuestDisconnected(duration, currentGuests, user, sessionId)
    }
  }

  /**
   * Any Throwable raised while building or sending the notification, including one that escapes
   * the retries, is caught and logged as a warning with its message appended.
   */
  @Suppress("SameParameterValue")
  private suspend fun handleGuestDisconnect(
    connectionManager: ServerConnectionManager,
    clientConnectionDurationInMillis: Long,
    disconnectReason: String,
  ) {
    val flag = controlFlag

    try {
      val details = transportDetails
      if (flag != null) {
        return
      }
      if (details == null) {
        logger.error(decrypt(2131591410 - 16081, 2131591410 - 457, 11074589069487L.toInt()))

        return
      }
      val clientConnection = connection

      // Identity is only available for RemoteClientConnection; for any other connection type the
      // moniker and user subject are both sent as null.
      val identity = (clientConnection as? RemoteClientConnection)?.clientDescriptor()?.identity() as? ClientIdentity

      val disconnectedClientMoniker: String? =
        if (flag == null && identity != null) {
          ClientMonikers.moniker(identity)
        } else {
          null
        }

      val disconnectedUserSubject = if (flag == null && identity != null) {
        identity.userSubject()
      } else {
        null
      }

      // clientInfo supplies the anonymized install id that identifies the guest's installation in
      // the notification.
      val clientInfo = connectionManager.clientInfo(details)

      notifyGuestDisconnected(
        details.transportType(),
        clientInfo.anonymizedInstallId(),
        clientConnectionDurationInMillis,
        disconnectedClientMoniker,
        disconnectReason,
        disconnectedUserSubject,
      )
    }
    catch (ex: Throwable) {
      logger.warn(decrypt(2131591410 - 16082, -2131591410 - -22257, 11074589069487L.toInt()) + ex.message, ex)
    }
  }

  /**
   * Unlike the disconnect path, this reads transport details from the live connection in the
   * connection manager rather than from the field.
   */
  private suspend fun handleGuestConnect(connectionManager: ServerConnectionManager) {
    val flag = controlFlag

    try {
      val clientEntry = connectionManager.clients().forClient(session.clientId)
      val clientConnection = clientEntry.channel().connection()
      val details = clientConnection.transportDetails()

      if (flag != null) {
        return
      }
      if (details == null) {
        logger.error(decrypt(-462152820 - 25661, 462152820 + 7180, 100906423838158L.toInt()))
        return
      }

      val identity = (clientConnection as? RemoteClientConnection)?.clientDescriptor()?.identity() as? ClientIdentity

      val connectedClientMoniker = if (flag == null && identity != null) {
        ClientMonikers.moniker(identity)
      } else {
        null
      }

      val connectedUserSubject = if (flag == null && identity != null) {
        identity.userSubject()
      } else {
        null
      }

      val clientInfo = connectionManager.clientInfo(details)

      notifyGuestConnected(details.transportType(), clientInfo.anonymizedInstallId(), connectedClientMoniker, connectedUserSubject)
    }
    catch (ex: Throwable) {
      logger.warn(decrypt(-462152820 - 25664, 462152820 + 14625, 100906423838158L.toInt()) + ex.message, ex)
    }
  }

  /**
   * Counts the guest sessions open in the project at the moment the background job runs, converts
   * the guest's permission model to statistics data, and logs both with the session id and
   * transport type.
   */
  private fun logGuestConnected() {
    runCatching {
      val currentGuests =
        ClientSessionsManager.getProjectSessions(session.project, ClientKind.GUEST).size
      val permissionsData =
        CwmSharedPermissionManager.getInstance(session.project).getClientPermissionModel(session)
          .toStatisticsData()
      // Both !! dereferences here throw inside runCatching, so a missing session id or transport
      // details only results in the warning below.
      val sessionId = BackendJoinLinkManager.getInstance(session.project).currentSessionId!!
      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestConnected(
        sessionId,
        session.clientId,
        currentGuests,
        permissionsData,
        transportDetails!!.transportType(),
        AppMode.isRemoteDevHost(),
      )
    }
      .onFailure { e ->
        logger.warn(
          decrypt(2055570810 + 31952, 2055570810 + (-32356).toChar().code, 60453904044238L.toInt()) + e.message,
          e,
        )
      }
  }

  private fun logGuestDisconnected(
    clientConnectionDurationInMillis: Long,
    currentGuests: Int,
    user: RdUserModel?,
    sessionId: String,
  ) {
    runCatching {
      // Integer division truncates: 150_000 ms becomes 150 s and then 2 minutes, and anything
      // under 60_000 ms is reported as 0.
      val connectionDurationInMinutes: Int =
        (clientConnectionDurationInMillis / 1000 / 60).toInt()
      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestDisconnected(
        sessionId,
        ClientId(user!!.userId.clientIdValue),
        currentGuests,
        connectionDurationInMinutes,
      )
    }
      .onFailure { e ->
        logger.warn(
          decrypt(-717608250 - -11612, -717608250 - -15678, 60289173523111L.toInt()) + e.message,
          e,
        )
      }
  }

  /**
   * Sends the connect event to the remote notifier; the check on the local copy guards entry, but
   * the retried block re-reads the field with !! on each attempt.
   */
  private suspend fun notifyGuestConnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    connectedClientMoniker: String?,
    connectedUserSubject: String?,
  ) {
    val flag = controlFlag
    val notifier = remoteNotifier

    if (flag != null) {
      return
    }
    if (notifier == null) {
      if (
        !PluginManagerCore.isRunningFromSources()
        && !ApplicationManagerEx.isInIntegrationTest()
      ) {
        logger.error(decrypt(-1506649650 - -12599, 1506649650 - 21854, 140043210283395L.toInt()))
      }

      return
    }

    // The call is wrapped in withExponentialRetry with arguments 2.0 and 3; the transport type is
    // passed as its toString form.
    withExponentialRetry(2.0, 3) {
      remoteNotifier!!.guestConnected(
        toNotifierTransportType(transportType),
        clientAnonymizedInstallId,
        connectedClientMoniker,
        connectedUserSubject,
      )
    }
  }

  /**
   * Mirrors notifyGuestConnected for the disconnect event and adds the duration in milliseconds
   * and the reason string.
   */
  private suspend fun notifyGuestDisconnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    clientConnectionDurationInMillis: Long,
    disconnectedClientMoniker: String?,
    disconnectReason: String,
    disconnectedUserSubject: String?,
  ) {
    val flag = controlFlag
    val notifier = remoteNotifier

    if (flag != null) {
      return
    }
    if (notifier == null) {
      if (!PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
        logger.error(decrypt(-1486858080 - -(-19155).toChar().code, -1486727010 + -(-7406).toChar().code, 100048454999882L.toInt()))
      }

      return
    }

    withExponentialRetry(2.0, 3) {
      remoteNotifier!!.guestDisconnected(
        toNotifierTransportType(transportType),
        clientConnectionDurationInMillis,
        disconnectReason,
        clientAnonymizedInstallId,
        disconnectedClientMoniker,
        disconnectedUserSubject,
      )
    }
  }

  companion object {
    // Substitution table used to derive the per-entry key in decrypt.
    private val shiftTable = intArrayOf(
      124, 184, 152, 143, 181, 217, 88, 107, 209, 154,
      4, 114, 134, 59, 90, 44, 186, 236, 79, 169,
      225, 161, 84, 220, 94, 219, 62, 23, 70, 56,
      73, 14, 65, 170, 137, 105, 240, 1, 126, 133,
      241, 223, 39, 210, 131, 22, 191, 54, 159, 244,
      110, 2, 108, 55, 120, 146, 227, 31, 82, 179,
      211, 101, 53, 188, 111, 102, 127, 231, 63, 118,
      75, 243, 103, 47, 37, 13, 249, 166, 15, 213,
      30, 194, 252, 86, 91, 24, 208, 83, 20, 224,
      142, 195, 87, 214, 99, 25, 35, 97, 113, 61,
      48, 202, 196, 153, 50, 206, 193, 149, 164, 80,
      201, 174, 135, 89, 46, 233, 212, 68, 34, 93,
      207, 200, 123, 165, 246, 172, 9, 176, 7, 138,
      145, 122, 49, 11, 234, 255, 43, 160, 36, 109,
      156, 237, 27, 76, 238, 66, 148, 104, 121, 175,
      139, 180, 40, 77, 205, 74, 136, 129, 98, 254,
      38, 57, 100, 141, 29, 112, 33, 8, 177, 182,
      64, 155, 5, 178, 69, 250, 230, 106, 6, 119,
      115, 173, 251, 128, 45, 218, 222, 132, 190, 221,
      18, 199, 117, 21, 168, 242, 12, 226, 151, 16,
      204, 0, 81, 167, 42, 229, 228, 147, 85, 248,
      3, 95, 116, 216, 140, 130, 197, 183, 125, 17,
      162, 215, 41, 163, 60, 72, 171, 239, 96, 192,
      19, 10, 253, 58, 144, 185, 189, 92, 28, 187,
      245, 67, 232, 51, 247, 52, 26, 203, 78, 150,
      157, 158, 71, 198, 32, 235,
    )

    /**
     * Shared by all instances; null means reporting is enabled, and any non-null value, the empty
     * string included, turns every reporting path into an early return.
     */
    @JvmStatic
    var controlFlag: String? = null

    /**
     * Holds the 17 parts unpacked in init; decrypt indexes it by slot.
     */
    private val encodedStrings: Array<String?>
    /**
     * Cache parallel to encodedStrings: a slot is decoded once and then returned directly.
     */
    private val decodedStrings: Array<String?>
    private val logger: Logger

    // Splits the packed data into length-prefixed parts and unmasks each of them.
    init {
      // Packed format: each part is preceded by one char whose code is its length, except the
      // first part of a pass, whose length is preset; for example, a length char with code 14
      // consumes the next 14 chars.
      val parts = arrayOfNulls<String>(17)
      var count = 0
      var data = ""
      var dataLength = data.length
      var partLength = '\u000e'.code
      var index = -1
      var key = 60
      var lastPass = false
      while (true) {
        index++
        parts[count++] = unmask(data.substring(index, index + partLength), key)
        index += partLength
        if (index < dataLength) {
          // The char right after a part gives the next part's length; reaching the end of the data
          // either finishes the loop or starts the second pass.
          partLength = data[index].code
        }
        else if (lastPass) {
          break
        }
        else {
          // The second pass restarts on its own data with its own preset first length and a
          // different key, and it ends the loop when it runs out.
          data = ""
          dataLength = data.length
          partLength = 'G'.code
          index = -1
          key = 111
          lastPass = true
        }
      }
      encodedStrings = parts
      decodedStrings = arrayOfNulls(17)
      logger = Logger.getInstance(GuestLifecycleService::class.java)
    }

    /**
     * Sends the enum-like transport type to the notifier as its string form.
     */
    private fun toNotifierTransportType(type: TransportType): String = type.toString()

    // Always processes the first character, like the packed data format expects.
    private fun unmask(part: String, key: Int): String {
      // The seven masks repeat every seven chars; for example, with key 60 the char at position 8
      // uses masks[1] = 72 and is XORed with 60 xor 72 = 116.
      val masks = intArrayOf(65, 72, 81, 90, 15, 5, 96)
      val chars = part.toCharArray()
      var pos = 0
      do {
        chars[pos] = (chars[pos].code xor (key xor masks[pos % 7])).toChar()
        pos++
      } while (pos < chars.size)
      // Interning makes equal unpacked parts share one String instance.
      return String(chars).intern()
    }

    // Decodes an entry of the string table once and caches the result.
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // Only the low 16 bits choose the slot; for example, if the three-way XOR yields 0x12340005,
      // the slot is 5.
      val slot = (id xor key xor 0xffffd288.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      // The shift comes from the first encoded char's low byte looked up in shiftTable, so it
      // depends on the entry itself as well as on the caller's arguments.
      val shift = shiftTable[chars[0].code and 0xff]
      val mixed = seed xor key
      // Even positions start from the low byte of seed xor key and odd positions from the next
      // byte; subtraction wraps into 0..255, for example 10 - 30 = -20 becomes 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (pos in chars.indices) {
        if (pos % 2 == 0) {
          chars[pos] = (chars[pos].code xor evenKey).toChar()
          // Each key is rotated right by 3 within 8 bits and mixed with the char just decoded; for
          // example, a key of 1 becomes 32 before the XOR. Every position therefore depends on the
          // earlier ones of the same parity, so an entry can only be decoded from its start.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
        }
        else {
          chars[pos] = (chars[pos].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
        }
      }
      // The decoded value is stored in its slot, so later calls with arguments that map to the
      // same slot return it without decoding again.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
