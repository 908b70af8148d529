/*
 * Builds a patch for a client app session that carries the initial text and caret state of the
 * requested text controls, then queues markup recovery on the UI thread. getEditorStates records
 * changes in an accumulating session on the session's patch engine and returns the patch built
 * from it. Any patch session that the request leaves open is closed afterwards, whether the
 * request returned or threw. Log text and session names come from decryptString, which decodes a
 * table entry on first use and caches it.
 */
package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.MethodResolver
import com.jetbrains.rd.ide.document.PatchEngineDocumentSynchronizer
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.requests.PatchEngine
import com.jetbrains.rdserver.daemon.BackendMarkupHost
import com.jetbrains.rdserver.document.toSynchronizerOrNull
import com.jetbrains.rdserver.requests.engine
import java.lang.reflect.InvocationTargetException

/**
 * Built once when the file's properties are initialized; decryptedStrings uses the same slot
 * numbers, and each of its slots stays null until that entry is first requested.
 */
private val encryptedStrings: Array<String?> = decodeStringTable()
private val decryptedStrings: Array<String?> = arrayOfNulls(17)

internal val LOG: Logger = Logger.getInstance(BackendEditorHost::class.java)

/**
 * Needs a non-empty ids list. Ids whose document cannot be resolved add nothing to the patch, and
 * a failure while filling the patch is logged rather than thrown.
 */
internal suspend fun ClientAppSession.getEditorStates(ids: List<TextControlId>): RdPatch {
  val stringKey = 112117751384673L
  // This check runs only when JVM assertions are enabled; otherwise an empty list simply yields an
  // empty patch.
  assert(ids.isNotEmpty()) { decryptString(1925098383, 1925093467, stringKey.toInt()) }
  LOG.warn(decryptString(1925098382, -1925101453, stringKey.toInt()) + clientId +
           decryptString(1925098381, 1925095102, stringKey.toInt()) + ids)

  val patch = try {
    val clientInstance = BackendEditorHost.getInstance(this)
    val engine = this.engine
    val debugName = decryptString(1925098380, 1925090768, stringKey.toInt())
    engine.softAssertThereIsNoActivePatch(decryptString(1925098379, -1925118491, stringKey.toInt()))
    // Recorded before opening a session, so the cleanup below runs only when the engine was idle
    // before this request.
    val hadActivePatch = engine.hasActivePatch

    val result = try {
      // use closes the accumulating session on every exit, including exceptions.
      engine.openAccumulatingSession(false, debugName).use { scope ->
        // the class that owns the logger is resolved reflectively
        val ownerArguments = MethodResolver.arguments()
        val ownerMethod = MethodResolver.resolve(-8513797600687196733L, stringKey)
        val owner = try {
          ownerMethod.invoke(null, *ownerArguments)
        }
        catch (e: InvocationTargetException) {
          // The reflective wrapper is unwrapped so callers see the original exception.
          throw e.targetException
        }
        val classArguments = MethodResolver.arguments()
        val classMethod = MethodResolver.resolve(-8528550828125130723L, stringKey)
        val loggerClass = try {
          classMethod.invoke(owner, *classArguments) as Class<*>
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
        // This logger receives any failure from the loop below.
        val logger0 = Logger.getInstance(loggerClass)

        // One failing id ends the loop for the remaining ids, but the patch is still built from
        // the changes already recorded.
        runCatching {
          with(scope.session.changeScope) {
            for (textControlId in ids) {
              // Ids with no synchronizer are skipped, so they get neither a text change nor a
              // caret state.
              val document = textControlId.documentId.toSynchronizerOrNull(this@getEditorStates) ?: continue
              (document as? PatchEngineDocumentSynchronizer)?.sendInitialTextChange()

              clientInstance.tryGetSynchronizer(textControlId)?.sendInitialCaretState()
            }
          }
        }.getOrLogException(logger0)

        // Built inside use, so the patch is taken before the session closes.
        scope.session.buildPatchAndClear()
      }
    }
    catch (e: Throwable) {
      // close any patch session that was left open by the failed request
      if (!hadActivePatch && engine.hasActivePatch) {
        Logger.getInstance(PatchEngine::class.java).error(decryptString(1925098374, 1925117251, stringKey.toInt()))
        while (engine.hasActivePatch) {
          engine.closeCurrentSession(decryptString(1925098373, -1925097087, stringKey.toInt()) + debugName)
        }
      }
      // Rethrown after cleanup, so the outer handler still logs it.
      throw e
    }

    // close any patch session that was left open by the request
    if (!hadActivePatch && engine.hasActivePatch) {
      Logger.getInstance(PatchEngine::class.java).error(decryptString(1925098376, -1925092821, stringKey.toInt()))
      while (engine.hasActivePatch) {
        engine.closeCurrentSession(decryptString(1925098375, 1925091000, stringKey.toInt()) + debugName)
      }
    }

    // Runs later on the UI thread, after this function has returned the patch.
    application.invokeLater {
      // The session can be disposed before this runs, so no markup is touched then.
      if (isDisposed) {
        return@invokeLater
      }
      // Sets ensure that a document or editor shared by several ids is recovered only once.
      val documents: HashSet<Document> = hashSetOf()
      val editors: HashSet<Editor> = hashSetOf()
      for (fullStateId in ids) {
        val document = fullStateId.documentId.toSynchronizerOrNull(this)
        if (document != null) {
          documents.add(document.document)
          val editor = clientInstance.tryGetSynchronizer(fullStateId)?.editor
          if (editor != null) editors.add(editor)
        }
      }

      val markupHost = BackendMarkupHost.getInstance(this)
      for (document in documents) {
        // Document markup is kept per project, so each project session of this client is recovered
        // separately.
        for (projectSession in projectSessions) {
          val modelContributor = markupHost.getContributor(document, projectSession.project)
          modelContributor?.recoverMarkupState()
        }
      }
      for (editor in editors) {
        val editorContributor = markupHost.getContributor(editor)
        editorContributor?.recoverMarkupState()
      }
    }

    result
  }
  catch (throwable: Throwable) {
    // Logged and rethrown, so the caller still receives the failure.
    LOG.warn(decryptString(1925098371, 1925094073, stringKey.toInt()))
    throw throwable
  }
  LOG.warn(decryptString(1925098372, -1925117815, stringKey.toInt()))
  return patch
}

// Builds the table of encoded strings from two blobs; each blob is a run of segments whose
// first length is given and whose following lengths are stored in the char after each segment.
private fun decodeStringTable(): Array<String?> {
  // Seventeen slots, the same size as decryptedStrings.
  val table = arrayOfNulls<String>(17)
  val count = decodeSegments("", 27, 56, table, 0)
  decodeSegments("", 13, 74, table, count)
  return table
}

/**
 * Returns the next free slot, so a second call can continue after the first. Each char is XORed
 * with blobKey XOR the salt for its position mod 7; for example, position 8 uses the salt for 1.
 */
private fun decodeSegments(blob: String, firstLength: Int, blobKey: Int, table: Array<String?>, start: Int): Int {
  var count = start
  var segmentLength = firstLength
  var index = -1
  while (true) {
    index++
    val chars = blob.substring(index, index + segmentLength).toCharArray()
    for (position in chars.indices) {
      chars[position] = (chars[position].code xor (blobKey xor segmentSalt(position % 7))).toChar()
    }
    table[count++] = String(chars).intern()
    index += segmentLength
    if (index >= blob.length) {
      return count
    }
    // The char after a segment gives the next segment's length, and the increment at the top of
    // the loop skips that char.
    segmentLength = blob[index].code
  }
}

/**
 * A cycle of seven salts, chosen by position mod 7.
 */
private fun segmentSalt(position: Int): Int = when (position) {
  0 -> 17
  1 -> 48
  2 -> 60
  3 -> 50
  4 -> 15
  5 -> 91
  else -> 88
}

// Decodes the table entry selected by index and key; the result is cached.
private fun decryptString(index: Int, seed: Int, key: Int): String {
  // The slot is masked to 16 bits; any value outside 0..16 throws ArrayIndexOutOfBoundsException.
  val slot = (index xor key xor 0x21ee) and 0xffff
  if (decryptedStrings[slot] == null) {
    val chars = encryptedStrings[slot]!!.toCharArray()
    // The low byte of the first char selects an offset that is subtracted from both starting keys.
    val offset = substitutionOffset(chars[0].code and 0xff)
    val mixed = seed xor key
    // The subtraction wraps into 0..255. For example, a low byte of 10 and an offset of 20 give
    // -10, and adding 256 makes 246.
    var evenKey = (mixed and 0xff) - offset
    if (evenKey < 0) {
      evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - offset
    if (oddKey < 0) {
      oddKey += 256
    }
    // Even and odd positions use separate rolling keys. After each use, a key is rotated right by
    // 3 within one byte and XORed with the char just decoded, so every char depends on the earlier
    // chars of the same parity. For example, key 1 rotates to 32.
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
    decryptedStrings[slot] = String(chars).intern()
  }
  return decryptedStrings[slot]!!
}

/**
 * Maps each byte value to a distinct byte; anything outside 0..254 falls through to 64.
 */
private fun substitutionOffset(value: Int): Int = when (value) {
  0 -> 169; 1 -> 17; 2 -> 67; 3 -> 221; 4 -> 52; 5 -> 250; 6 -> 246; 7 -> 254
  8 -> 80; 9 -> 142; 10 -> 174; 11 -> 184; 12 -> 232; 13 -> 47; 14 -> 83; 15 -> 23
  16 -> 172; 17 -> 97; 18 -> 6; 19 -> 12; 20 -> 249; 21 -> 57; 22 -> 173; 23 -> 147
  24 -> 2; 25 -> 66; 26 -> 168; 27 -> 194; 28 -> 112; 29 -> 154; 30 -> 180; 31 -> 219
  32 -> 204; 33 -> 160; 34 -> 207; 35 -> 238; 36 -> 22; 37 -> 145; 38 -> 9; 39 -> 51
  40 -> 128; 41 -> 198; 42 -> 0; 43 -> 162; 44 -> 177; 45 -> 115; 46 -> 85; 47 -> 41
  48 -> 143; 49 -> 191; 50 -> 96; 51 -> 59; 52 -> 68; 53 -> 82; 54 -> 95; 55 -> 105
  56 -> 118; 57 -> 8; 58 -> 240; 59 -> 148; 60 -> 98; 61 -> 79; 62 -> 245; 63 -> 248
  64 -> 92; 65 -> 188; 66 -> 13; 67 -> 46; 68 -> 78; 69 -> 196; 70 -> 252; 71 -> 199
  72 -> 122; 73 -> 247; 74 -> 25; 75 -> 90; 76 -> 131; 77 -> 130; 78 -> 233; 79 -> 99
  80 -> 201; 81 -> 203; 82 -> 38; 83 -> 14; 84 -> 16; 85 -> 4; 86 -> 121; 87 -> 123
  88 -> 243; 89 -> 171; 90 -> 116; 91 -> 113; 92 -> 149; 93 -> 159; 94 -> 227; 95 -> 144
  96 -> 5; 97 -> 255; 98 -> 175; 99 -> 170; 100 -> 253; 101 -> 117; 102 -> 132; 103 -> 107
  104 -> 37; 105 -> 155; 106 -> 228; 107 -> 222; 108 -> 225; 109 -> 157; 110 -> 215; 111 -> 76
  112 -> 87; 113 -> 197; 114 -> 34; 115 -> 212; 116 -> 27; 117 -> 195; 118 -> 183; 119 -> 230
  120 -> 43; 121 -> 239; 122 -> 218; 123 -> 167; 124 -> 140; 125 -> 72; 126 -> 24; 127 -> 26
  128 -> 211; 129 -> 94; 130 -> 134; 131 -> 127; 132 -> 45; 133 -> 206; 134 -> 71; 135 -> 100
  136 -> 209; 137 -> 31; 138 -> 110; 139 -> 152; 140 -> 63; 141 -> 30; 142 -> 137; 143 -> 241
  144 -> 74; 145 -> 146; 146 -> 165; 147 -> 7; 148 -> 189; 149 -> 18; 150 -> 251; 151 -> 192
  152 -> 190; 153 -> 19; 154 -> 84; 155 -> 136; 156 -> 40; 157 -> 181; 158 -> 86; 159 -> 124
  160 -> 33; 161 -> 36; 162 -> 229; 163 -> 244; 164 -> 81; 165 -> 1; 166 -> 141; 167 -> 193
  168 -> 50; 169 -> 163; 170 -> 42; 171 -> 91; 172 -> 108; 173 -> 205; 174 -> 48; 175 -> 20
  176 -> 101; 177 -> 156; 178 -> 89; 179 -> 210; 180 -> 106; 181 -> 150; 182 -> 237; 183 -> 158
  184 -> 56; 185 -> 93; 186 -> 187; 187 -> 213; 188 -> 73; 189 -> 208; 190 -> 119; 191 -> 125
  192 -> 224; 193 -> 3; 194 -> 39; 195 -> 103; 196 -> 216; 197 -> 236; 198 -> 88; 199 -> 60
  200 -> 28; 201 -> 126; 202 -> 178; 203 -> 114; 204 -> 135; 205 -> 242; 206 -> 61; 207 -> 161
  208 -> 69; 209 -> 223; 210 -> 235; 211 -> 139; 212 -> 35; 213 -> 58; 214 -> 15; 215 -> 21
  216 -> 77; 217 -> 182; 218 -> 176; 219 -> 129; 220 -> 44; 221 -> 202; 222 -> 109; 223 -> 138
  224 -> 104; 225 -> 179; 226 -> 220; 227 -> 62; 228 -> 70; 229 -> 111; 230 -> 133; 231 -> 75
  232 -> 185; 233 -> 164; 234 -> 166; 235 -> 29; 236 -> 65; 237 -> 55; 238 -> 120; 239 -> 32
  240 -> 214; 241 -> 11; 242 -> 226; 243 -> 10; 244 -> 153; 245 -> 102; 246 -> 151; 247 -> 200
  248 -> 49; 249 -> 217; 250 -> 234; 251 -> 231; 252 -> 186; 253 -> 53; 254 -> 54
  else -> 64
}
