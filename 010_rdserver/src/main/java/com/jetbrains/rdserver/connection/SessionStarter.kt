/*
 * Runs the server-side start sequence for one client project session inside a telemetry span,
 * switching between the event dispatch thread and the caller's coroutine context as each step
 * requires. start opens the session on the EDT, starts delivering protocol messages, starts the
 * solution, preloads services and then finishes the session, strictly in that order. A companion
 * object holds interned text that decodeString unmasks on first use and caches; the span name and
 * its event names come from it.
 */
package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class SessionStarter(
  private val appSession: RemoteAppSessionImpl,
  private val listenerManager: PerClientProtocolExtListenerManager,
  private val projectSession: RemoteProjectSessionImpl,
  private val solution: Solution,
  private val clientListener: RemoteClientSessionListener,
  private val lifetime: LifetimeDefinition,
) {
  /**
   * Each step is awaited before the next begins, so a suspension or failure in any step stops all
   * later ones.
   */
  suspend fun start(scope: CoroutineScope) {
    val stringKey = 116235608147803L
    // The span is started before the try block, so the finally clause ends it on every exit path,
    // including failures in the first EDT step.
    val span = TelemetryManager.getTracer(RDCT)
      .spanBuilder(decodeString(-908184030 - 27345, 908184030 + 25087, stringKey.toInt()))
      .startSpan()
    try {
      // makeCurrent scopes the span to this block; use closes the scope on exit, so spans started
      // by the steps inside nest under this one.
      span.makeCurrent().use {
        run {
          // ModalityState.any() lets the EDT block run even while a modal dialog is open, and the
          // client id element tags the work with this client.
          withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
            openSession(clientListener, lifetime, projectSession)
          }

          span.addEvent(decodeString(-908184030 - 27341, 908184030 + 24835, stringKey.toInt()))
          // Message delivery begins only after openSession has returned on the EDT; the cast
          // narrows projectSession to the interface this call takes.
          listenerManager.startDeliveringMessages(projectSession as ClientProjectSession, solution)

          // Unlike the steps before and after it, this EDT block carries no client id context
          // element.
          withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
            startSolution(solution)
          }
        }
        span.addEvent(decodeString(-908184030 - 27339, -908184030 - 46106, stringKey.toInt()))
        // Services are preloaded in the caller's scope only after the solution has started, and
        // before the session is finished.
        projectSession.preloadServices(scope)
        run {
          withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
            finishSession(clientListener, lifetime, projectSession, solution)
          }
        }
      }
    }
    catch (e: CancellationException) {
      // Cancellation is rethrown without marking the span as an error, so a cancelled start does
      // not show up as a failure in tracing.
      throw e
    }
    catch (e: Throwable) {
      // Any other failure marks the span with ERROR status, then propagates unchanged to the
      // caller.
      span.setStatus(StatusCode.ERROR)
      throw e
    }
    finally {
      span.end()
    }
  }


  private suspend fun openSession(listener: RemoteClientSessionListener, lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl) {

  }

  private suspend fun startSolution(solution: Solution) {

  }

  private suspend fun finishSession(listener: RemoteClientSessionListener, lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl, solution: Solution) {

  }

  private companion object {
    /**
     * decodeString indexes this table by the low byte of the first stored character to get its
     * offset, so any such byte from 0 to 255 maps to one entry.
     */
    private val substitution = intArrayOf(
      233, 155, 89, 4, 34, 137, 27, 232, 186, 154,
      255, 238, 148, 123, 206, 66, 80, 110, 73, 71,
      8, 54, 79, 65, 91, 126, 234, 212, 53, 171,
      254, 249, 101, 201, 22, 168, 113, 242, 193, 146,
      170, 218, 219, 177, 68, 122, 161, 208, 55, 183,
      174, 156, 120, 166, 82, 64, 87, 51, 85, 29,
      125, 209, 26, 75, 32, 60, 221, 58, 67, 108,
      100, 237, 40, 136, 81, 210, 222, 213, 164, 179,
      231, 62, 44, 147, 114, 245, 70, 63, 149, 92,
      250, 131, 205, 189, 176, 97, 96, 30, 173, 143,
      185, 117, 159, 52, 0, 158, 229, 150, 76, 35,
      111, 226, 240, 230, 115, 251, 19, 145, 207, 121,
      144, 49, 178, 180, 235, 17, 225, 2, 214, 134,
      5, 191, 72, 59, 118, 109, 182, 78, 224, 248,
      202, 220, 252, 140, 211, 195, 104, 129, 9, 203,
      200, 50, 253, 199, 141, 33, 83, 188, 18, 167,
      95, 42, 94, 20, 61, 152, 74, 181, 48, 247,
      15, 23, 194, 197, 38, 36, 246, 69, 39, 37,
      24, 204, 128, 6, 103, 105, 216, 215, 187, 57,
      16, 1, 228, 12, 163, 138, 142, 192, 162, 21,
      25, 90, 106, 45, 133, 243, 165, 196, 77, 124,
      119, 227, 11, 112, 198, 10, 160, 175, 130, 169,
      31, 244, 151, 116, 107, 28, 190, 217, 135, 7,
      153, 43, 99, 172, 13, 84, 239, 223, 139, 56,
      46, 3, 236, 98, 102, 88, 47, 184, 93, 41,
      14, 127, 241, 86, 157, 132,
    )

    private val encoded = arrayOfNulls<String>(8)
    /**
     * Filled lazily by decodeString; a non-null slot means that entry has already been unmasked
     * and interned.
     */
    private val decoded = arrayOfNulls<String>(8)

    init {
      // Splits the packed data into length-prefixed chunks and unmasks each one.
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 31
      var pos = -1
      var seed = 103
      var secondPart = false
      while (true) {
        pos++
        val chunk = data.substring(pos, pos + chunkLength).toCharArray()
        var j = 0
        do {
          val mask = when (j % 7) {
            0 -> 107
            1 -> 99
            2 -> 124
            3 -> 87
            4 -> 46
            5 -> 36
            else -> 33
          }
          chunk[j] = (chunk[j].code xor (seed xor mask)).toChar()
          j++
        } while (j < chunk.size)
        encoded[count++] = String(chunk).intern()
        pos += chunkLength
        if (pos < dataLength) {
          chunkLength = data[pos].code
          continue
        }
        if (secondPart) {
          break
        }
        secondPart = true
        data = ""
        dataLength = data.length
        chunkLength = 37
        pos = -1
        seed = 68
      }
    }

    private fun decodeString(id: Int, seed: Int, key: Int): String {
      // Only the low 16 bits of id xor key xor the constant form the slot number.
      val index = (id xor key xor 0xffff8c0a.toInt()) and 0xffff
      if (decoded[index] == null) {
        val chars = encoded[index]!!.toCharArray()
        val offset = substitution[chars[0].code and 0xff]
        // Two 8-bit keys come from the first and second bytes of seed xor key, each minus the
        // offset and wrapped into 0..255; for example a low byte of 10 with offset 200 gives 10 -
        // 200 + 256 = 66.
        val mixed = seed xor key
        var even = (mixed and 0xff) - offset
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - offset
        if (odd < 0) {
          odd += 256
        }
        // Even and odd positions are unmasked by separate running keys. After each character, its
        // key is rotated right by 3 bits within a byte and xored with the character just unmasked;
        // for example 1 rotates to 32.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor even).toChar()
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The result is interned and cached, so later calls for the same slot skip the unmasking
        // and return the same instance.
        decoded[index] = String(chars).intern()
      }
      return decoded[index]!!
    }
  }
}
