/*
 * Builds the remote Alt+Enter popup model from one editor's cached intentions and answers its
 * execute, preview and submenu requests. createModel turns each supported action into a model item
 * with a fresh id and records that id in itemsById and actionsById. It then wires the model's
 * signals to executeItem, previewItem and the submenu handler, which look up actions by that id.
 * Option actions become child items of each entry, and they also become a submenu when one is
 * requested. Both execute and preview stop once the request lifetime, project or editor is gone,
 * and they read the PSI file in a read action with committed documents.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.hint.HintManager
import com.intellij.codeInsight.intention.CustomizableIntentionAction
import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewComputable
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ReadConstraint
import com.intellij.openapi.application.constrainedReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.DumbService
import com.intellij.openapi.rd.util.setSuspendPreserveClientId
import com.intellij.openapi.util.Iconable
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.ide.model.popups.RdCustomizableIntentionActionProperties
import com.jetbrains.ide.model.popups.RdDefaultPopupWindowContext
import com.jetbrains.ide.model.popups.RdExpandSubmenuRequest
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.ide.model.popups.RdPopupMenuModel
import com.jetbrains.ide.model.popups.RdPopupMenuModelItem
import com.jetbrains.ide.model.popups.RdPopupMenuModelItems
import com.jetbrains.ide.model.popups.RdPopupSubmenuModel
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.ui.util.stringPresentation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.toRichAttributedText
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import javax.swing.Icon

internal class AltEnterMenu(private val session: ClientProjectSession, private val editor: Editor) {
    /**
     * Maps item ids to cached top-level intentions. Only the IntentionActionWithTextCaching
     * overload of convertItem fills it, so child and submenu ids have no entry here. For those ids
     * fixOffset falls back to -1, and expand requests only log and return.
     */
    private val itemsById = mutableMapOf<Int, IntentionActionWithTextCaching>()
    /**
     * Maps every issued id, top-level or child, to the action that runs or previews for it.
     * Entries are added but never removed for the life of this object.
     */
    private val actionsById = mutableMapOf<Int, IntentionAction>()

    // entry point
    fun createModel(lifetime: Lifetime, cachedIntentions: CachedIntentions): RdPopupMenuModel {
        // The model starts with no items. The list is set after conversion, and isPrepared is set
        // only after every handler is attached.
        val model = RdPopupMenuModel(emptyList(), RdDefaultPopupWindowContext(), null, true, true)

        val items = convertItems(cachedIntentions, session)
        model.items.set(RdPopupMenuModelItems(items, 0, 0))

        // Execute and preview run as suspend handlers that keep the caller's client id.
        model.executeItem.setSuspendPreserveClientId { itemLifetime: Lifetime, id: Int -> executeItem(itemLifetime, id) }
        model.previewItem.setSuspendPreserveClientId { itemLifetime: Lifetime, id: Int -> previewItem(itemLifetime, id) }
        // A submenu is built on demand for each expand request from the expanded item's option
        // actions. If the id is not in itemsById, as with a child id, the request gets no submenu.
        model.expandSubmenu.viewNotNull(lifetime) { _: Lifetime, expandRequest: RdExpandSubmenuRequest ->
            val item = itemsById[expandRequest.expandedItem]
            if (item == null) {
                LOG.debug("${expandRequest.expandedItem}")
                return@viewNotNull
            }
            LOG.debug("${expandRequest.expandedItem}")
            val submenu = RdPopupSubmenuModel(null, true, true)
            // Submenu entries get new ids. The same option action can therefore be reached under
            // two ids: once as a child of its parent item and once here.
            submenu.items.set(RdPopupMenuModelItems(convertItems(item.optionActions, session), 0, 0))
            submenu.executeItem.setSuspendPreserveClientId { itemLifetime: Lifetime, id: Int -> executeItem(itemLifetime, id) }
            submenu.isPrepared.set(true)
            expandRequest.submenu.set(submenu)
        }
        model.isPrepared.set(true)
        return model
    }

    /**
     * Returns false when the action can't run in the current indexing state or the editor has no
     * PSI file. Otherwise the result comes from the feel-lucky wrapper around the invocation.
     */
    private suspend fun executeItem(lifetime: Lifetime, id: Int): Boolean {
        // an unknown item or a closed lifetime, project or editor counts as handled
        val action = actionsById[id] ?: return true
        // Hints are hidden before the lifetime and disposal checks, so a request that is then
        // dropped still clears them.
        HintManager.getInstance().hideAllHints()
        if (lifetime.isNotAlive) return true
        if (session.project.isDisposed) return true
        if (editor.isDisposed) return true
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return false
        val file = constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            PsiUtilBase.getPsiFileInEditor(editor, session.project)
        } ?: return false
        val feelLuckyTrackingService = BackendFeelLuckyUiHelper.getInstance(session.appSession)
        val feelLuckyMarker = IntentionActionFeelLuckyUiMarker.createToken(action)
        return feelLuckyTrackingService.executeWithUiInteractionMarker(feelLuckyMarker) {
            // The invocation runs in a non-cancellable section, so cancelling the caller can't
            // stop the action partway through.
            Cancellation.withNonCancelableSection().use {
                ShowIntentionActionsHandler.chooseActionAndInvoke(file, editor, action, action.text)
            }
        }
    }

    /**
     * Runs the same checks as executeItem, but every failure, including an unknown id, returns
     * null.
     */
    private suspend fun previewItem(lifetime: Lifetime, id: Int): RdIntentionPreviewInfo? {
        val action = actionsById[id] ?: return null
        HintManager.getInstance().hideAllHints()
        if (lifetime.isNotAlive) return null
        if (session.project.isDisposed) return null
        if (editor.isDisposed) return null
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return null
        return constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            val file = PsiUtilBase.getPsiFileInEditor(editor, session.project) ?: return@constrainedReadAction null
            // Only top-level items carry a cached fixOffset. Child ids pass -1.
            val fixOffset = itemsById[id]?.fixOffset ?: -1
            val preview = IntentionPreviewComputable(session.project, action, file, editor, fixOffset).call()
            // A preview that toRd can't express yields null, and its class and content are written
            // to the trace log.
            return@constrainedReadAction preview.toRd().also {
                if (it == null && LOG.isTraceEnabled) {
                    LOG.trace("${preview::class.java.simpleName}${preview}")
                }
            }
        }
    }

    /**
     * Keeps the order of cachedIntentions.allActions and drops unsupported actions. Each kept
     * action takes its icon and kind from the same cache.
     */
    private fun convertItems(
        cachedIntentions: CachedIntentions,
        session: ClientProjectSession
    ): List<RdPopupMenuModelItem> {
        val allActions = cachedIntentions.allActions.filter { isSupported(it.action, session) }
        return allActions.map { convertItem(it, cachedIntentions.getIcon(it), getKind(cachedIntentions, it), session) }
    }

    /**
     * Checks the categories in a fixed order, so an action found in several lists takes the first
     * match. For example, an action in both errorFixes and intentions becomes ErrorFix.
     */
    private fun getKind(
        cachedIntentions: CachedIntentions,
        action: IntentionActionWithTextCaching
    ): RdPopupMenuItemKind {
        if (action in cachedIntentions.errorFixes)
            return RdPopupMenuItemKind.ErrorFix
        if (action in cachedIntentions.inspectionFixes)
            return RdPopupMenuItemKind.InspectionFix
        if (action in cachedIntentions.intentions)
            return RdPopupMenuItemKind.Intention
        if (action in cachedIntentions.gutters)
            return RdPopupMenuItemKind.Gutter
        if (action in cachedIntentions.notifications)
            return RdPopupMenuItemKind.Notification
        return RdPopupMenuItemKind.Other
    }

    /**
     * Unwraps delegates first, so a wrapped PriorityAction keeps its priority. Actions without a
     * priority send null.
     */
    private fun getPriority(intention: IntentionAction): RdPopupMenuItemPriority? {
        val action = IntentionActionDelegate.unwrap(intention)
        if (action !is PriorityAction) return null
        return when (action.priority) {
            PriorityAction.Priority.TOP -> RdPopupMenuItemPriority.TOP
            PriorityAction.Priority.HIGH -> RdPopupMenuItemPriority.HIGH
            PriorityAction.Priority.NORMAL -> RdPopupMenuItemPriority.NORMAL
            PriorityAction.Priority.LOW -> RdPopupMenuItemPriority.LOW
            PriorityAction.Priority.BOTTOM -> RdPopupMenuItemPriority.BOTTOM
        }
    }

    private fun convertItem(
        item: IntentionActionWithTextCaching,
        icon: Icon?,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        // Registers the item in both maps before conversion. Its children, converted inside
        // doConvertItem, therefore get ids issued after the parent's.
        val itemId = idCounter.incrementAndGet()
        itemsById[itemId] = item
        actionsById[itemId] = item.action
        return doConvertItem(item.action, itemId, icon, item.getOptionActions(), kind, session)
    }

    private fun tryGetActionId(intention: IntentionAction): String? {
        return if (intention is AnAction) ActionManager.getInstance().getId(intention) else null
    }

    /**
     * RunInspectionIntention is offered only to the controlling session. Every other action passes
     * for any session.
     */
    private fun isSupported(action: IntentionAction, projectSession: ClientProjectSession): Boolean {
        return projectSession.isController || action !is RunInspectionIntention
    }

    /**
     * Overload for plain option actions, used for children and submenus. Each one becomes a leaf
     * with no children of its own.
     */
    private fun convertItems(
        intentions: List<IntentionAction>,
        session: ClientProjectSession
    ): List<RdPopupMenuModelItem> {
        return intentions.filter { isSupported(it, session) }
            .map { convertItem(it, emptyList(), session) }
    }

    private fun convertItem(
        intention: IntentionAction,
        children: List<IntentionAction>,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        // Child items get an icon only when the action itself is Iconable, and they always have
        // kind Other.
        val intentionIcon = (intention as? Iconable)?.getIcon(0)
        val itemId = idCounter.incrementAndGet()
        actionsById[itemId] = intention
        return doConvertItem(intention, itemId, intentionIcon, children, RdPopupMenuItemKind.Other, session)
    }

    private fun doConvertItem(
        intention: IntentionAction,
        itemId: Int,
        icon: Icon?,
        children: List<IntentionAction>,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        // Customization properties are sent only for a CustomizableIntentionAction. Other actions
        // send null.
        val modelIntention = (intention as? CustomizableIntentionAction)?.let { intentionAction ->
            return@let RdCustomizableIntentionActionProperties(
                intentionAction.isShowIcon,
                intentionAction.isSelectable,
                intentionAction.isShowSubmenu,
                intentionAction.tooltipText
            )
        }

        // The shortcut text is the first string form of the action's shortcut set, or none. The
        // item is flagged as having a submenu exactly when children are passed, and those children
        // are converted recursively here.
        return RdPopupMenuModelItem(
            itemId,
            icon?.toModel(),
            null,
            intention.text.toRichAttributedText(),
            IntentionActionWithTextCaching.getShortcutSet(intention)?.stringPresentation?.firstOrNull()
                ?.toRichAttributedText(),
            tryGetActionId(intention),
            null,
            null,
            false,
            true,
            children.isNotEmpty(),
            false,
            convertItems(children, session),
            kind,
            getPriority(intention),
            modelIntention
        )
    }

    companion object {
        var timestamps: Array<ActionTimestamp<*>>? = null
    }
}
