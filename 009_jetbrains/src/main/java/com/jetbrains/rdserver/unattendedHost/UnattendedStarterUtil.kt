/*
 * Prepares an IDE host for unattended remote-development mode and then starts it on a host and
 * port taken from the command line. premain picks whether to force the new UI and switches the
 * mode manager into unattended mode. It records its UI choice in needsToStoreNewUiInStart, which
 * start reads, so premain has to run before start for that choice to be applied. start applies the
 * initial configuration, parses arguments with the option set from
 * buildCommonRemoteModeCliOptions, stores restart arguments, and inside a telemetry span
 * initializes the mode manager and prints the direct link. Every literal text comes from decrypt,
 * which decodes an entry of the table unpacked in init and caches it.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.IconManager
import com.intellij.ui.NewUiValue
import com.intellij.util.Restarter
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ModelHelper
import com.jetbrains.rdserver.port.FixedPort
import com.jetbrains.rdserver.port.PortSpec
import com.jetbrains.rdserver.unattendedHost.connection.UnattendedModeManagerImpl
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlin.io.path.exists

object UnattendedStarterUtil {
  // Per-position masks applied while unpacking the encrypted string blobs
  private val chunkMask = intArrayOf(35, 1, 9, 32, 120, 20, 22)

  // Key offsets for string decryption, selected by the low byte of the first encrypted char
  private val substitution = intArrayOf(
    183, 37, 16, 177, 107, 175, 9, 120, 47, 72,
    19, 237, 68, 246, 70, 210, 186, 134, 65, 131,
    112, 27, 61, 255, 254, 240, 13, 116, 201, 220,
    150, 57, 33, 106, 180, 81, 178, 174, 218, 42,
    193, 50, 85, 92, 87, 45, 162, 3, 244, 184,
    6, 121, 5, 235, 155, 252, 207, 216, 191, 75,
    226, 172, 52, 211, 125, 73, 242, 76, 198, 148,
    14, 105, 222, 224, 4, 26, 20, 35, 234, 206,
    59, 25, 143, 164, 49, 22, 176, 11, 168, 208,
    200, 53, 28, 41, 128, 151, 170, 133, 163, 102,
    185, 39, 144, 197, 91, 161, 230, 213, 135, 217,
    251, 140, 209, 195, 101, 223, 86, 7, 77, 64,
    56, 43, 239, 78, 136, 34, 182, 55, 8, 66,
    113, 152, 229, 110, 132, 38, 165, 80, 189, 90,
    204, 124, 158, 227, 231, 23, 159, 194, 54, 139,
    205, 84, 122, 146, 82, 15, 98, 157, 69, 115,
    95, 219, 214, 100, 253, 238, 1, 126, 142, 203,
    167, 179, 250, 225, 130, 74, 123, 109, 199, 12,
    36, 166, 17, 196, 117, 154, 241, 10, 63, 202,
    40, 221, 236, 108, 243, 245, 67, 99, 97, 48,
    233, 137, 94, 21, 29, 188, 232, 160, 79, 153,
    31, 83, 30, 46, 60, 58, 181, 119, 118, 129,
    147, 114, 96, 171, 187, 247, 141, 145, 93, 248,
    215, 71, 0, 190, 88, 2, 18, 169, 173, 104,
    51, 156, 24, 111, 103, 127, 32, 228, 89, 192,
    62, 149, 249, 212, 44, 138
  )

  /**
   * Both arrays hold 32 entries indexed by the slot decrypt computes; decryptedStrings starts all
   * null and is filled on first use of each slot.
   */
  private val encryptedStrings: Array<String?>
  private val decryptedStrings: Array<String?>

  // Unpacks the encrypted string table from length-prefixed chunks of two blobs
  init {
    val strings = arrayOfNulls<String>(32)
    var count = 0
    var blob = ""
    var blobLength = blob.length
    var chunkLength = 25
    var offset = -1
    var chunkKey = 101
    var lastBlob = false
    while (true) {
      // Each chunk after the first is preceded by one char whose code is its length, so offset is
      // advanced past that char; starting at -1 makes the first chunk begin at 0 with the preset
      // length.
      offset++
      val chars = blob.substring(offset, offset + chunkLength).toCharArray()
      var index = 0
      do {
        // Each char is XORed with the blob's chunk key combined with a mask chosen by position
        // modulo 7, so positions 0 and 7 share a mask.
        chars[index] = (chars[index].code xor (chunkKey xor chunkMask[index % 7])).toChar()
        index++
      } while (index < chars.size)
      // count must stay below 32, the table size, or this store throws.
      strings[count++] = String(chars).intern()
      offset += chunkLength
      // After a chunk spanning 0..24, offset is 25; the char there gives the next chunk's length
      // and the loop repeats.
      if (offset < blobLength) {
        chunkLength = blob[offset].code
        continue
      }
      // The first blob ends by switching to the second blob with its own initial length and key;
      // the second ending stops the loop.
      if (lastBlob) break
      blob = ""
      blobLength = blob.length
      chunkLength = 4
      offset = -1
      chunkKey = 33
      lastBlob = true
    }
    encryptedStrings = strings
    decryptedStrings = arrayOfNulls(32)
  }

  private val logger: Logger = Logger.getInstance(UnattendedStarterUtil::class.java)

  /**
   * Set by premain only when the chosen UI differs from the current one; start then persists the
   * choice on the EDT.
   */
  private var needsToStoreNewUiInStart: Boolean = false

  internal fun premain() {
    val key = 132648687699655L
    // The method is resolved by numeric id through ModelHelper and invoked statically; an
    // InvocationTargetException is unwrapped so the callee's own exception reaches the caller.
    val arguments = ModelHelper.packArgs(decrypt(1377235080, -1377227643, key.toInt()))
    val method: Method = ModelHelper.resolveMethod(297830566948788205L, key)
    val value = try {
      method.invoke(null, *arguments) as String?
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }
    // When this yields null, the choice falls back to whether a path under the config directory
    // exists: missing turns the new UI on, present leaves it null so nothing is overridden.
    var useNewInstallUI: Boolean? = UnattendedModeManagerImpl.toBooleanWithNumerics(value)
    if (useNewInstallUI != null) {
      logger.info(decrypt(1377235081, 1377222671, key.toInt()) + useNewInstallUI + decrypt(1377235082, 1377219199, key.toInt()))
    }
    else {
      val configDir = PathManager.getConfigDir().resolve(decrypt(1377235083, -1377233818, key.toInt()))
      val alreadyConfigured = configDir.exists()
      if (!alreadyConfigured) {
        logger.info(decrypt(1377235085, 1377223334, key.toInt()))
        useNewInstallUI = true
      }
    }
    // The override is applied only when it changes the current UI state, which avoids a needless
    // apply later in start.
    if (useNewInstallUI != null && useNewInstallUI != ExperimentalUI.isNewUI()) {
      NewUiValue.overrideNewUiForOneRemDevSession(useNewInstallUI)
      needsToStoreNewUiInStart = true
    }
    UnattendedModeManagerImpl.getInstance().setUnattendedMode(true)
  }

  private fun setupInitialConfiguration() {
    val key = 103522885968510L
    logger.info(decrypt(-1289235401, 1289254975, key.toInt()))
    // The first reflective call runs only when shouldTrustAllProjects is set; the other two always
    // run, each with its own argument pair.
    if (UnattendedModeManagerImpl.shouldTrustAllProjects) {
      val arguments = ModelHelper.packArgs(decrypt(-1289235402, -1289251204, key.toInt()),
                                              decrypt(-1289235399, 1289227807, key.toInt()))
      val method: Method = ModelHelper.resolveMethod(2826718205260498892L, key)
      try {
        method.invoke(null, *arguments)
      } catch (e: InvocationTargetException) {
        throw e.targetException
      }
    }

    val arguments = ModelHelper.packArgs(decrypt(-1289235400, -1289252686, key.toInt()),
                                            decrypt(-1289235397, 1289250968, key.toInt()))
    val method: Method = ModelHelper.resolveMethod(2826718205260498892L, key)
    try {
      method.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }

    val templateArguments = ModelHelper.packArgs(decrypt(-1289235398, -1289247013, key.toInt()),
                                                    decrypt(-1289235395, -1289255824, key.toInt()))
    val templateMethod: Method = ModelHelper.resolveMethod(2826718205260498892L, key)
    try {
      templateMethod.invoke(null, *templateArguments)
    } catch (e: InvocationTargetException) {
      throw e.targetException
    }
  }

  /**
   * Options of the shared set are consumed with their values; because stopAtNonOption is true, the
   * first unknown token and every token after it are returned instead of raising a parse error.
   */
  internal fun stripRemoteDevArguments(args: List<String>): Array<String> {
    val builder = DefaultParser()
    val commandLine = builder.parse(
      buildCommonRemoteModeCliOptions(),
      args.toTypedArray(),
      true
    )
    val unrecognized = commandLine.args
    return unrecognized
  }

  internal suspend fun start(defaultPort: PortSpec, args: List<String>, overrideOptionSet: Options? = null) {
    val key = 92473843931353L
    // Icons are activated explicitly only in a headless environment.
    if (application.isHeadlessEnvironment) {
      IconManager.activate(null)
    }

    setupInitialConfiguration()
    CustomInstallPathHelper.checkPath()

    if (needsToStoreNewUiInStart)
    {
      // Running with any modality lets the UI change proceed even while a modal dialog is open.
      withContext(Dispatchers.EDT + ModalityState.any().asContextElement())
      {
        NewUiValue.applyNewUI()
      }
    }

    val parser = DefaultParser()
    val options =
      overrideOptionSet ?: buildCommonRemoteModeCliOptions()
    // Unknown tokens stop parsing only with the default option set; with an override set, an
    // unknown option raises a ParseException.
    val cmd = parser.parse(options, args.toTypedArray(), overrideOptionSet == null)
    // A given port value must parse as an Int or NumberFormatException is thrown; without it the
    // caller's defaultPort is used, and host stays null.
    val port: PortSpec = cmd.getOptionValue('p')?.let { FixedPort(it.toInt()) } ?: defaultPort
    val host = cmd.getOptionValue('l')?.let { InetAddress.getByName(it) }

    // Restart arguments begin with a fixed entry and repeat the given address and port, each after
    // its own flag text, so a restart reuses them.
    val restarterArgs = mutableListOf(decrypt(1096920710, 1096927100, key.toInt()))
    cmd.getOptionValue('l')?.let { existingAddress ->
      restarterArgs.addAll(listOf(decrypt(1096920711, -1096935405, key.toInt()), existingAddress))
    }

    cmd.getOptionValue('p')?.let { existingPort ->
      restarterArgs.addAll(listOf(decrypt(1096920708, 1096927599, key.toInt()), existingPort))
    }

    Restarter.setMainAppArgs(restarterArgs)

    val span: Span = TelemetryManager.getTracer(RDCT).spanBuilder(decrypt(1096920709, -1096917319, key.toInt())).startSpan()
    try {
      span.makeCurrent().use {
        UnattendedModeManagerImpl.getInstance().initUnattendedMode(host, port)
        // The non-null assertion throws if the manager has no direct link after initialization.
        val remoteDevDirectLink = UnattendedModeManagerImpl.getInstance().remoteDevDirectLink()!!
        println(decrypt(1096920704, -1096927103, key.toInt()) + remoteDevDirectLink)
        logger.info(decrypt(1096920705, -1096928255, key.toInt()) + remoteDevDirectLink)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      span.setStatus(StatusCode.ERROR)
      throw e
    } finally {
      span.end()
    }
  }

  internal fun buildCommonRemoteModeCliOptions(): Options {
    val key = 121819767096602L
    val options = Options()
    // Both options are long-only with an empty short name and take exactly one argument.
    options.addOption(Option.builder("").longOpt(decrypt(-1609682100, 1609694677, key.toInt()))
                        .desc(decrypt(-1609682097, -1609662979, key.toInt())).hasArg()
                        .argName(decrypt(-1609682098, -1609662966, key.toInt())).build())
    options.addOption(Option.builder("")
                        .longOpt(decrypt(-1609682103, 1609690368, key.toInt()))
                        .desc(decrypt(-1609682104, -1609686565, key.toInt())).hasArg()
                        .argName(decrypt(-1609682101, 1609687971, key.toInt())).build())
    return options
  }

  // Decrypts the table entry selected by id and key, caching the result
  private fun decrypt(id: Int, seed: Int, key: Int): String {
    // Only the low 16 bits pick the slot, which must be below 32; for example, if id xor key were
    // 0xFFFFF640, the slot would be 15.
    val slot = (id xor key xor 0xfffff64f.toInt()) and 0xffff
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The first encrypted char's low byte selects the shift applied to both starting keys.
      val shift = substitution[chars[0].code and 0xff]
      val mixed = seed xor key
      // The even key comes from the low byte and the odd key from the second byte of seed xor key;
      // each has the shift subtracted and wraps into 0..255, so byte 10 with shift 20 gives 246.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (index in chars.indices) {
        if (index % 2 == 0) {
          chars[index] = (chars[index].code xor evenKey).toChar()
          // After each char its key is rotated right by 3 within 8 bits, so 1 becomes 32, and
          // XORed with the decoded char, making every output depend on earlier chars of the same
          // parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
        }
        else {
          chars[index] = (chars[index].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
        }
      }
      // The interned result is cached, so later calls for this slot skip decoding and return the
      // same string.
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
