/*
 * Routes browser queries from the remote model to CEF message-router handlers that this class
 * keeps itself, in an ordered in-memory list. handleQuery offers each query to the handlers in
 * turn, waits on the callback of the first handler that accepts it, and turns the outcome into an
 * RdCefQueryResponse. Callbacks still waiting are kept per handler in pendingQueries, so
 * removeHandler and cancelPending can cancel them while handleQuery is suspended. Log and cancel
 * texts come from decodeString, which reads a fixed table and caches each entry after first use.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.containers.MultiMap
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import org.cef.browser.CefBrowser
import org.cef.browser.CefMessageRouter
import org.cef.handler.CefMessageRouterHandler

private val LOG = Logger.getInstance(BackendCefMessageRouter::class.java)

class BackendCefMessageRouter(config: CefMessageRouterConfig?) : CefMessageRouter(config) {
  companion object {
    /**
     * Seven values, cycled by position % 7 when unpackStrings unmasks a chunk.
     */
    private val STRING_MASKS = intArrayOf(114, 91, 14, 120, 46, 43, 57)

    /**
     * 256 entries, indexed by the low byte of an entry's first char, so any char value maps to a
     * valid index.
     */
    private val STRING_SHIFTS = intArrayOf(
      243, 215, 127, 105, 171, 2, 190, 217, 8, 165,
      30, 197, 76, 7, 245, 26, 179, 123, 97, 224,
      70, 229, 136, 213, 191, 112, 61, 111, 45, 72,
      132, 115, 102, 78, 5, 214, 175, 11, 85, 69,
      235, 19, 156, 204, 228, 57, 124, 52, 44, 241,
      82, 10, 188, 59, 88, 46, 234, 202, 66, 151,
      137, 77, 32, 154, 64, 74, 195, 225, 23, 206,
      233, 152, 220, 109, 0, 232, 83, 239, 135, 91,
      240, 218, 122, 247, 219, 183, 12, 121, 150, 48,
      177, 100, 104, 47, 158, 187, 75, 116, 163, 94,
      196, 248, 146, 170, 107, 73, 192, 236, 90, 149,
      230, 249, 174, 231, 207, 50, 210, 148, 223, 87,
      200, 251, 180, 208, 110, 128, 193, 81, 189, 3,
      93, 14, 182, 153, 186, 38, 172, 178, 129, 130,
      246, 108, 56, 28, 20, 222, 35, 144, 96, 138,
      86, 198, 33, 29, 16, 24, 209, 238, 114, 252,
      157, 143, 95, 31, 181, 237, 101, 147, 244, 203,
      161, 25, 125, 255, 67, 159, 63, 226, 133, 131,
      167, 216, 60, 84, 71, 120, 98, 17, 99, 250,
      160, 39, 92, 162, 79, 41, 227, 117, 242, 54,
      212, 169, 6, 15, 34, 142, 1, 155, 118, 42,
      55, 4, 80, 194, 27, 176, 253, 145, 199, 184,
      53, 22, 58, 9, 106, 89, 36, 113, 139, 211,
      254, 37, 43, 164, 168, 134, 185, 68, 51, 13,
      103, 201, 141, 221, 65, 119, 18, 140, 173, 205,
      49, 166, 21, 126, 40, 62
    )

    /**
     * Companion properties initialize in declaration order, so STRING_MASKS must stay above this
     * line because unpackStrings reads it.
     */
    private val ENCODED_STRINGS: Array<String?> = unpackStrings()
    /**
     * Filled lazily by decodeString; each slot is decoded once and then reused.
     */
    private val DECODED_STRINGS = arrayOfNulls<String>(18)

    // Splits the two length-prefixed segments into chunks and unmasks each chunk.
    private fun unpackStrings(): Array<String?> {
      // Each chunk's length is read from the char just after it; when the first segment runs out,
      // the second is read with chunk length 17 and key 94, and the method returns after that
      // segment ends.
      val strings = arrayOfNulls<String>(18)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 7
      var offset = -1
      var key = 60
      var lastSegment = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var position = 0
        do {
          // The mask for a char is key xor STRING_MASKS[position % 7]; for key 60 at position 0
          // that is 60 xor 114 = 78.
          chars[position] = (chars[position].code xor (key xor STRING_MASKS[position % 7])).toChar()
          position++
        } while (position < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        if (lastSegment) {
          return strings
        }
        data = ""
        dataLength = data.length
        chunkLength = 17
        offset = -1
        key = 94
        lastSegment = true
      }
    }

    // Decodes and caches the table entry selected by index and key.
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      // Only the low 16 bits are kept, and the result must fall in 0..17 or the array access
      // throws.
      val slot = (index xor key xor 0x7c0) and 0xffff
      if (DECODED_STRINGS[slot] == null) {
        val chars = ENCODED_STRINGS[slot]!!.toCharArray()
        val shift = STRING_SHIFTS[chars[0].code and 0xff]
        val mixed = seed xor key
        // A negative difference wraps into 0..255: a low byte of 10 with shift 243 gives 10 - 243
        // + 256 = 23.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd-position key is built the same way from the second byte of seed xor key.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // After each char its key becomes an 8-bit right rotation by 3 xor the decoded char (23
        // rotates to 226), so each char depends on the ones before it and an entry must be decoded
        // from its start.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        DECODED_STRINGS[slot] = String(chars).intern()
      }
      return DECODED_STRINGS[slot]!!
    }
  }

  // Copy-on-write, so the loop in handleQuery walks a snapshot while handlers are added or
  // removed.
  private val handlers = CopyOnWriteArrayList<CefMessageRouterHandler>()
  // Every read and write goes through synchronized(pendingQueries).
  private val pendingQueries = MultiMap<CefMessageRouterHandler, CompletableCefQueryCallback>()

  override fun dispose() = Unit

  // first = true puts the handler ahead of all others; duplicates are allowed and the result is
  // always true.
  override fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean {
    if (first) {
      handlers.add(0, handler)
    } else {
      handlers.add(handler)
    }
    return true
  }

  // Pending callbacks are cancelled only when a handler was actually removed, even if another copy
  // of it stays in the list.
  override fun removeHandler(handler: CefMessageRouterHandler): Boolean {
    return handlers.remove(handler).also { removed ->
      if (removed) {
        synchronized(pendingQueries) {
          pendingQueries.get(handler).forEach { callback ->
            callback.cancel(decodeString(-1754250096, -1754239128, 22748687516499L.toInt()))
          }
        }
      }
    }
  }

  // A null browser or handler matches any; both null cancel every pending callback.
  fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?) {
    synchronized(pendingQueries) {
      // Cancelled callbacks stay in the map until the finally block in handleQuery removes them.
      pendingQueries.entrySet()
        .filter { (messageRouterHandler, _) -> handler == null || handler == messageRouterHandler }
        .flatMap { (_, callbacks) ->
          callbacks.filter { callback ->
            browser == null || browser == callback.browser
          }
        }
        .forEach { callback -> callback.cancel(decodeString(-1331938552, -1331931175, 113196826115278L.toInt())) }
    }
  }

  suspend fun handleQuery(browser: CefBrowser, query: RdCefQuery): RdCefQueryResponse {
    log(browser, query) {
      decodeString(-742480061, -742488205, 41321137873032L.toInt()) + query.persistent +
      decodeString(-742480060, -742475317, 41321137873032L.toInt()) + query.request
    }

    // Converted once and passed to every handler.
    val frame = query.frame.fromModel()

    // The first handler whose onQuery returns true owns the query; later handlers are never asked.
    for (handler in handlers) {
      // A new callback for each handler, since one a handler declined is dropped.
      val callback = CompletableCefQueryCallback(browser)

      if (!handler.onQuery(browser, frame, query.queryId, query.request, query.persistent, callback)) {
        continue
      }

      log(browser, query) { decodeString(1848065071, 1848071253, 66414927363042L.toInt()) + handler }

      // Registered only after acceptance, so cancel paths see only accepted queries.
      synchronized(pendingQueries) {
        pendingQueries.putValue(handler, callback)
      }

      val response = try {
        callback.await()
      }
      catch (e: CancellationException) {
        handler.onQueryCanceled(browser, frame, query.queryId)

        log(browser, query) { decodeString(1855334002, -1855354644, 116142065983932L.toInt()) }

        throw e
      }
      catch (e: OurCancellationException) {
        handler.onQueryCanceled(browser, frame, query.queryId)

        log(browser, query) { decodeString(-1485391733, -1485378750, 126837488795460L.toInt()) + e.message }

        return RdCefQueryFailure(-1, e.message)
      }
      finally {
        // Runs on success and on both cancel paths, so finished callbacks never stay in the map.
        synchronized(pendingQueries) {
          pendingQueries.remove(handler, callback)
        }
      }

      log(browser, query) { decodeString(-755609166, 755625089, 81384579683938L.toInt()) + response }

      return response
    }

    // Reached when no handler accepts, including when the list is empty.
    log(browser, query) { decodeString(1379334367, 1379326049, 99678980341518L.toInt()) }

    return RdCefQueryFailure(-1, null)
  }

  // messageProvider runs only with debug enabled, so its concatenation and decoding are skipped
  // otherwise.
  private fun log(browser: CefBrowser, query: RdCefQuery, messageProvider: () -> String) {
    if (LOG.isDebugEnabled) {
      LOG.debug(
        decodeString(1690709235, -1690703216, 136409852029755L.toInt()) + browser.identifier +
        decodeString(1690709234, 1690724741, 136409852029755L.toInt()) + query.queryId +
        decodeString(1690709233, 1690707142, 136409852029755L.toInt()) + messageProvider()
      )
    }
  }
}
