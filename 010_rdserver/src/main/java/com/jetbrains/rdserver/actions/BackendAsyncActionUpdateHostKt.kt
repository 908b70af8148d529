/*
 * Converts the caches recorded by a suspending action update session into remote models keyed by
 * action id. dumpUpdateSessionCaches visits each cache entry once and skips separators, empty
 * actions, wrapper groups and frontend-only actions. It then turns presentation entries and
 * child-list entries into models. Groups whose children were cached without a presentation get one
 * computed concurrently from the session afterwards. If a target group is given, the result is
 * checked against it and any gaps are logged. String constants are kept encoded and resolved on
 * first use through a shared cache.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.EmptyAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ex.ActionUtil
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSessionInternal
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.actionSystem.remoting.ActionWithMergeId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.util.Key
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionIdAndPresentationModel
import com.jetbrains.rd.ide.model.GroupIdAndChildrenModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Encoded entries, addressed by the index that decryptString derives; the cache below has one slot
 * for each of the 17 entries.
 */
private val encryptedStrings =
  arrayOf<String?>(
    "\u00b5äYÙ\u0085ïæ$&ÊX\\", /* index 0 */
    "Ä¨OyE.¾S|\u009dÀl\u008f", /* index 1 */
    "\tïDtúë\u007f«\u0003Ý", /* index 2 */
    "ü\u0017u-K\u0084äZ£½aHÜ\u001a\u008214ä«", /* index 3 */
    "1m©x)k\"Ó`Î\$j\u0015*xAz\u001b", /* index 4 */
    "\u0099\u008c¥ºî$\u0097JAÕÌÅÕP '\u00036Ú", /* index 5 */
    "èGo?)É\u0080\u0013°\u001bæ\u0012Ûé|·", /* index 6 */
    "C*ôWPµü(9õ´Æ¯àW", /* index 7 */
    "||ÈÊ¥èè\u001aÿ#Æ\u001eÅ", /* index 8 */
    "¥ÿgÿÖtêeéÏÚvWº\u0015M¾Pú:aå¨²È\u0005Þ¼\u0011yÇ[\u009cdÂ\u0003;", /* index 9 */
    "ùG~?ªe\\0¢KqBôà=½3¹ \u0001`aãë÷@hÆ´F|¬þÜ½ü", /* index 10 */
    "â0kõèÅ^l¹kNÀ^9AÍâlÚ\u00012º-éë\u0013ÃÏ`\u001d", /* index 11 */
    "íã\u001føØ\u0001G\u009bÆsíÌÄ8\u007f¬èAù9Ø8+Ûë²¿qª[¿Rþ\u0013U", /* index 12 */
    "²7#^^Wd)2¥ò6Â´¤ð", /* index 13 */
    "½~^9vµá&½?4©ÎV\"óÀÓ\\¸Ñ:¥<c§²366P", /* index 14 */
    "Ó°±µWiä«$\"ÀÔé¹yJ8ì\u009a", /* index 15 */
    "ÉÕ\u008d8z°\u000e\u000f\u0017n¥æâ&á\u0092òuéF\u007f\u0085", /* index 16 */
  )

/**
 * A null slot means the matching entry has not been resolved yet; once filled, later lookups
 * return it directly.
 */
private val decryptedStrings = arrayOfNulls<String>(17)

/**
 * Indexed by the low byte of an entry's first character; the value found is the shift subtracted
 * from both starting keys.
 */
private val decryptTable =
  intArrayOf(
    229, 121, 3, 15, 164, 139, 219, 220, 126, 136, 59, 228, 28, 179, 217, 100, 80, 201, 160, 115,
    101, 29, 247, 183, 200, 203, 16, 144, 44, 157, 230, 199, 176, 240, 148, 149, 253, 119, 202,
    234, 95, 242, 120, 218, 254, 69, 70, 239, 205, 71, 65, 37, 169, 249, 8, 33, 124, 34, 35, 103,
    96, 146, 151, 159, 63, 4, 60, 89, 117, 52, 187, 180, 163, 55, 232, 195, 178, 7, 111, 31, 38,
    182, 168, 135, 244, 1, 40, 170, 193, 118, 250, 47, 77, 11, 114, 12, 166, 174, 184, 24, 171,
    172, 137, 98, 188, 19, 54, 57, 0, 150, 88, 140, 158, 67, 6, 252, 207, 94, 181, 223, 198, 147,
    91, 46, 130, 132, 153, 213, 227, 75, 245, 185, 10, 2, 204, 190, 143, 108, 248, 209, 251, 79,
    152, 156, 78, 123, 73, 186, 128, 53, 5, 189, 255, 155, 84, 104, 154, 81, 26, 226, 39, 133, 208,
    56, 177, 221, 76, 66, 27, 61, 49, 116, 173, 43, 197, 18, 122, 129, 222, 191, 21, 82, 216, 233,
    72, 167, 225, 145, 83, 14, 109, 110, 17, 41, 238, 127, 206, 231, 30, 85, 97, 175, 235, 112, 50,
    106, 48, 237, 107, 243, 25, 64, 51, 22, 246, 131, 192, 224, 196, 214, 105, 215, 74, 42, 162, 9,
    125, 142, 20, 210, 212, 90, 102, 99, 161, 93, 58, 45, 62, 32, 92, 165, 113, 194, 13, 23, 141,
    36, 86, 211, 134, 87, 68, 138, 241, 236,
  )

// Resolves an encoded string constant: the slot key picks the entry, the cipher key drives the XOR stream
private fun decryptString(slotKey: Int, cipherKey: Int, seed: Long): String {
  val seedBits = seed.toInt()
  // The index combines a constant, slotKey and the low 32 bits of seed, masked to 16 bits; it must
  // fall in 0..16 or the array access throws.
  val index = (-11687 xor slotKey xor seedBits) and 0xffff
  decryptedStrings[index]?.let {
    return it
  }
  val charArray = encryptedStrings[index]!!.toCharArray()
  // The shift depends on the encoded text itself, so the same key pair yields different starting
  // keys for different entries.
  val shift = decryptTable[(charArray[0].code and 0xff)]
  val mixedKey = cipherKey xor seedBits
  // The low byte of mixedKey seeds even positions and the second byte seeds odd positions;
  // subtracting the shift can go negative, so 256 is added back, e.g. 10 - 30 = -20 becomes 236.
  var evenKey = ((mixedKey and 0xff) - shift)
  if (evenKey < 0) evenKey += 256
  var oddKey = (((mixedKey and 0xffff) ushr 8) - shift)
  if (oddKey < 0) oddKey += 256
  // Each parity keeps its own running key: after a character is XORed, the key is rotated left by
  // 5 bits within a byte and XORed with the decoded character, so every output depends on the
  // earlier characters of the same parity.
  for (idx in 0 until charArray.size) {
    if (idx % 2 == 0) {
      charArray[idx] = (charArray[idx].code xor evenKey).toChar()
      evenKey = ((evenKey shl 5 or (evenKey ushr 3)) xor charArray[idx].code) and 0xff
    } else {
      charArray[idx] = (charArray[idx].code xor oddKey).toChar()
      oddKey = ((oddKey shl 5 or (oddKey ushr 3)) xor charArray[idx].code) and 0xff
    }
  }
  // Interning lets equal results share one instance; the cache write means later calls skip
  // decoding.
  val decrypted = String(charArray).intern()
  decryptedStrings[index] = decrypted
  return decrypted
}

internal val LOG = logger<BackendAsyncActionHost>()

/**
 * Client-property key holding a list of actions; its name is a resolved constant.
 */
internal val CompositeIdWrapperGroupKey: Key<List<AnAction>> =
  Key.create(decryptString(-1140773734, 1140780739, 86647811014348L))

/**
 * Returns presentations, group child lists and inline-action lists, in that order. The casts of
 * session and updateSession throw if they are not the expected implementations.
 */
suspend fun dumpUpdateSessionCaches(
  updateSession: SuspendingUpdateSession,
  session: ClientAppSession,
  converter: BackendActionConverter,
  options: BackendActionConverter.Options,
  targetGroup: ActionGroup?,
): Triple<List<ActionIdAndPresentationModel>, List<GroupIdAndChildrenModel>, List<GroupIdAndChildrenModel>> {
  val dynamicIdsHolder = (session as ComponentManagerEx).getServiceAsync(DynamicActionsIdHolder::class.java)
  // presentationSet records ids that already have a presentation, and childrenMap keeps the action
  // for each group id so missing presentations can be computed later.
  val presentationSet = HashSet<String>()
  val childrenMap = HashMap<String, AnAction>()
  val presentationResult = ArrayList<ActionIdAndPresentationModel>()
  val childrenResult = ArrayList<GroupIdAndChildrenModel>()
  val inlineActions = ArrayList<GroupIdAndChildrenModel>()
  (updateSession as SuspendingUpdateSessionInternal).visitCaches { action, key, value ->
    if (action is Separator || action is EmptyAction || action is CompositeIdWrapperGroup) return@visitCaches
    val remoteBehaviorSpecification = action as? ActionRemoteBehaviorSpecification
    val remoteBehavior = remoteBehaviorSpecification?.getBehavior()
    // Frontend-only actions are left out of every result list.
    if (remoteBehavior == ActionRemoteBehavior.FrontendOnly) {
      return@visitCaches
    }

    // The provider's id wins, then a merge id, and only otherwise a dynamic id is created for the
    // action.
    val id =
      BackendActionIdProvider.getId(action = action, session = session)
        ?: (action as? ActionWithMergeId)?.mergeId
        ?: dynamicIdsHolder.getOrCreateId(action)
    // Only two cache keys are handled, one carrying a Presentation and one a child list; entries
    // with any other key are ignored.
    when (key) {
      decryptString(-1466539467, -1466534685, 40159410761831L) -> {
        value as Presentation
        val splitPresentationCache = value

        val presentationState = splitPresentationCache.toModel(action)
        presentationResult.add(ActionIdAndPresentationModel(id, presentationState))

        presentationSet.add(id)
        // Without inline actions only this entry is finished; the visit continues with the next
        // one.
        val inline =
          splitPresentationCache.getClientProperty(ActionUtil.INLINE_ACTIONS)
            ?: return@visitCaches
        inlineActions.add(
          GroupIdAndChildrenModel(
            id,
            inline.mapNotNull { converter.createModel(it, options) },
          )
        )
      }
      decryptString(-1466539470, -1466553224, 40159410761831L) -> {
        val groupActions = value as List<AnAction>
        childrenResult.add(
          GroupIdAndChildrenModel(
            id,
            groupActions.mapNotNull {
              // Frontend-only children are dropped just like top-level actions, and children whose
              // model is null are dropped too.
              val remoteBehaviorSpecification = it as? ActionRemoteBehaviorSpecification
              val remoteBehavior = remoteBehaviorSpecification?.getBehavior()
              if (remoteBehavior == ActionRemoteBehavior.FrontendOnly) {
                return@mapNotNull null
              }

              converter.createModel(it, options)
            },
          )
        )
        // A repeated id replaces the stored action, while childrenResult keeps both entries.
        childrenMap[id] = action
      }
      else -> {}
    }
  }
  // coroutineScope returns only after every async presentation has finished, so the results are
  // complete before the check runs.
  coroutineScope {
    // A group that was cached only with children, say id "g", gets its presentation here;
    // childrenMap has an entry for every childrenResult id, so the non-null assertion holds.
    val presentationFromUpdateSession = childrenResult.filter { !presentationSet.contains(it.id) }.map {
      async {
        val action = childrenMap[it.id]!!
        ActionIdAndPresentationModel(
          it.id,
          updateSession.presentationEx(action = action).toModel(action = action),
        )
      }
    }
    // awaitAll keeps the filter order, and these models are appended after those found during the
    // visit.
    presentationFromUpdateSession.awaitAll().toCollection(presentationResult)
  }
  // The check only logs and leaves the returned lists unchanged.
  targetGroup?.let { checkResultForTargetGroup(targetGroup = it, session, presentationResult, childrenResult, childrenMap) }

  return Triple<
    List<ActionIdAndPresentationModel>,
    List<GroupIdAndChildrenModel>,
    List<GroupIdAndChildrenModel>,
    >(presentationResult, childrenResult, inlineActions)
}

private fun checkResultForTargetGroup(
  targetGroup: ActionGroup,
  session: ClientAppSession,
  presentations: List<ActionIdAndPresentationModel>,
  children: List<GroupIdAndChildrenModel>,
  childrenMap: HashMap<String, AnAction>,
) {
  // Nothing collected at all is reported with the group's class name and id, preferring the
  // wrapper's own id.
  if (presentations.isEmpty() && children.isEmpty()) {
    val targetGroupId =
      (targetGroup as? CompositeIdWrapperGroup)?.id
        ?: BackendActionIdProvider.getId(action = targetGroup, session = session)
    LOG.error(
      decryptString(-1357718651, -1357738112, 89345267403231L) +
        targetGroup.javaClass.name +
        decryptString(-1357718654, -1357715538, 89345267403231L) +
        targetGroupId
    )
  } else {
    // Report action groups whose children did not get into the collected caches
    val actions = (targetGroup as? CompositeIdWrapperGroup)?.actions ?: listOf(targetGroup)
    // Checks the wrapped actions of a wrapper group, or else the target itself; non-group actions
    // and ids the provider cannot resolve are skipped, and ids with no cached children are joined.
    val missedChildren =
      actions
        .asSequence()
        .filterIsInstance<ActionGroup>()
        .mapNotNull {
          BackendActionIdProvider.getId(action = it, session = session).takeIf { id ->
            childrenMap[id] == null
          }
        }
        .joinToString(decryptString(-1357718656, 1357736638, 89345267403231L))

    // An error is logged only when at least one group id is missing.
    if (missedChildren.isNotEmpty()) {
      LOG.error(decryptString(-1357718655, 1357721831, 89345267403231L) + missedChildren)
    }
  }
}
