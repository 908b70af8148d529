/*
 * Shows a project-view pane whose tree is filled by ThinClientTreeModel, wrapped in an
 * AsyncTreeModel, and whose identity, icon, popup actions and navigation come from the binding.
 * createComponent builds the tree and its scroll pane once, then installs key, mouse, popup,
 * speed-search and drag-and-drop handlers, and publishes the tree through treeProperty until
 * dispose clears it. Refreshing either invalidates the whole model or visits tree paths and
 * refreshes only those. Selecting walks the tree with a visitor that matches a node id, and falls
 * back to the select-in target for a file when that fails. A companion object holds a lazily
 * filled table of strings that the pane uses for names, keys and log text.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.icons.AllIcons
import com.intellij.ide.actions.OpenInRightSplitActionProvider
import com.intellij.ide.dnd.DnDManager
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.DoubleClickListener
import com.intellij.ui.PopupHandler
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.TreeUIHelper
import com.intellij.ui.tree.AsyncTreeModel
import com.intellij.ui.tree.RestoreSelectionListener
import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.getApplication
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDSource
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDTarget
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.SwingUtilities
import javax.swing.ToolTipManager
import javax.swing.tree.TreePath
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises

/**
 * Implements the async-select variant of the project-view pane, so select requests resolve through
 * promises and ActionCallbacks instead of blocking.
 */
@Suppress("UnstableApiUsage")
class ThinClientProjectViewPane(
    val binding: ThinClientProjectViewPaneBinding
) : AbstractProjectViewPane(binding.project),
    AbstractProjectViewPane.ProjectViewPaneWithAsyncSelect {
    /**
     * The source model. Every refresh and invalidate call goes to this object, never to the async
     * wrapper.
     */
    private val myTreeModel = ThinClientTreeModel(binding)
    /**
     * The pane is the parent disposable, so the async wrapper is released together with the pane.
     */
    private val myAsyncTreeModel = AsyncTreeModel(myTreeModel, true, this)

    val model: ThinClientTreeModel = myTreeModel

    /**
     * The single instance returned by createSelectInTarget, and also the fallback selectCB uses
     * when id-based selection fails.
     */
    val selectInTarget = ThinClientProjectViewSelectInTarget(this)
    /**
     * Holds null until createComponent builds the tree, then the tree, then null again after
     * dispose.
     */
    val treeProperty = Property<JTree?>(null)
    override fun getId(): String  = binding.model.id

    override fun getWeight(): Int = binding.model.weight

    override fun getTitle(): String = binding.model.name

    /**
     * Falls back to the standard project tool-window icon when the binding model carries no icon.
     */
    override fun getIcon(): Icon = binding.model.icon?.fromModel() ?: AllIcons.Toolwindows.ToolWindowProject

    /**
     * Every supports* override returns false, so none of these view options apply to this pane.
     */
    override fun supportsManualOrder(): Boolean = false

    override fun supportsAbbreviatePackageNames(): Boolean = false

    override fun supportsCompactDirectories(): Boolean = false

    override fun supportsFlattenModules(): Boolean = false

    override fun supportsHideEmptyMiddlePackages(): Boolean = false

    override fun supportsShowExcludedFiles(): Boolean = false

    override fun supportsShowLibraryContents(): Boolean = false

    override fun supportsShowModules(): Boolean = false

    override fun supportsFoldersAlwaysOnTop(): Boolean = false

    override fun supportsSortByType(): Boolean = false

    override fun supportsSortByTime(): Boolean = false

    /**
     * The cached scroll pane, reused on every later createComponent call.
     */
    private var myPanel: JComponent? = null

    /**
     * Safe to call repeatedly: the tree is built only on the first call, and later calls reuse the
     * panel and refresh its look instead.
     */
    override fun createComponent(): JComponent {
        if (myTree == null) {
            myTree = ThinClientProjectViewTree(myProject, myAsyncTreeModel)
            // The component name joins the pane id with a suffix taken from the string table.
            myTree.name = id + decryptString(-1125743445, 1125729372, 41305826221855L.toInt())
            // Hides the root, so its children become the visible top level and get expand handles.
            myTree.isRootVisible = false
            myTree.showsRootHandles = true
            TreeUtil.installActions(myTree)
            ToolTipManager.sharedInstance().registerComponent(myTree)

            val tree = myTree
            // Reports the double click as handled only on a leaf row. Clicks on non-leaf rows or
            // empty space return false and leave the event unhandled.
            object : DoubleClickListener() {
                override fun onDoubleClick(event: MouseEvent): Boolean {
                    val path = tree.getPathForLocation(event.x, event.y) ?: return false
                    return tree.model.isLeaf(path.lastPathComponent)
                }
            }.installOn(myTree)

            // These steps need myTree to be assigned already, so they must follow its creation.
            initTreeHandlers()

            enableDnD()

            TreeUIHelper.getInstance().installTreeSpeedSearch(myTree)

            // Published only after setup, so anyone observing treeProperty receives a fully
            // configured tree.
            treeProperty.set(myTree)

            myTree.addMouseListener(
                object : MouseAdapter() {
                    // On right click, selects the row under the cursor unless it is already
                    // selected. The popup then acts on that row, and a multi-selection survives a
                    // right click inside it.
                    override fun mousePressed(e: MouseEvent) {
                        if (!SwingUtilities.isRightMouseButton(e)) return
                        val source = e.source as? JTree ?: return
                        val path = source.getPathForLocation(e.x, e.y) ?: return
                        if (!source.isPathSelected(path)) source.selectionPath = path
                    }
                }
            )
            myTree.addTreeSelectionListener(RestoreSelectionListener())

            // The popup menu comes from the binding's action group. Its place string comes from
            // the string table.
            PopupHandler.installPopupMenu(
                getTree(),
                binding.model.popupActionGroup,
                decryptString(-1125743444, -1125713186, 41305826221855L.toInt())
            )
        }

        // The scroll pane is created once. Later calls only re-apply the current UI to the
        // existing component tree.
        if (myPanel == null) {
            myPanel = ScrollPaneFactory.createScrollPane(myTree)
        } else {
            SwingUtilities.updateComponentTreeUI(myPanel)
        }
        return myPanel!!
    }

    /**
     * Clears treeProperty before the superclass disposes, so observers drop the tree first.
     */
    override fun dispose() {
        treeProperty.set(null)
        super.dispose()
    }

    /**
     * Escape clears the cut marker and reloads the tree, and is enabled only while something is
     * marked. Enter navigates to the IDs getNavigatableIDs returns, and is enabled only when that
     * list is non-empty.
     */
    private fun initTreeHandlers() {
        object : DumbAwareAction() {
            override fun getActionUpdateThread() = ActionUpdateThread.EDT

            override fun actionPerformed(e: AnActionEvent) {
                ThinClientCopyPasteProvider.cutMarker.clear()
                updateFromRoot()
            }

            override fun update(e: AnActionEvent) {
                e.presentation.isEnabled = ThinClientCopyPasteProvider.cutMarker.any()
            }
        }.registerCustomShortcutSet(CommonShortcuts.ESCAPE, getTree())

        object : DumbAwareAction() {
            override fun getActionUpdateThread() = ActionUpdateThread.EDT

            override fun actionPerformed(e: AnActionEvent) {
                binding.navigate(getNavigatableIDs(e), true)
            }

            override fun update(e: AnActionEvent) {
                e.presentation.isEnabled = getNavigatableIDs(e).isNotEmpty()
            }
        }.registerCustomShortcutSet(CommonShortcuts.ENTER, getTree())
    }

    /**
     * Offers the shared copy-paste provider for delete, copy, cut and paste, along with selection
     * data. With three selected nodes of which one has a file, SELECTED_ITEM is null,
     * SELECTED_ITEMS has three entries, VIRTUAL_FILE is that file and the array holds one file.
     */
    override fun uiDataSnapshot(sink: DataSink) {
        super.uiDataSnapshot(sink)
        sink[PlatformDataKeys.DELETE_ELEMENT_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.COPY_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.CUT_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.PASTE_PROVIDER] = ThinClientCopyPasteProvider

        val nodes = selectedNodes
        val files = selectedVirtualFiles
        sink[PlatformCoreDataKeys.SELECTED_ITEM] = nodes.singleOrNull()
        sink[PlatformCoreDataKeys.SELECTED_ITEMS] = nodes
        sink[CommonDataKeys.VIRTUAL_FILE] = files.singleOrNull()
        // Passes null rather than an empty array when no selected node has a file.
        sink[CommonDataKeys.VIRTUAL_FILE_ARRAY] = files.takeIf { it.isNotEmpty() }
        // Always reports that it can open in a right split. Opening navigates like Enter, plus a
        // third argument set to true.
        sink[OpenInRightSplitActionProvider.DATA_KEY] = object : OpenInRightSplitActionProvider() {
            override fun canOpenInRightSplit(e: AnActionEvent): Boolean {
                return true
            }

            override fun openInRightSplit(e: AnActionEvent): Boolean {
                binding.navigate(getNavigatableIDs(e), true, true)
                return true
            }
        }
    }

    /**
     * Three gates are checked in order: not headless, the binding model's flag, then a registry
     * key named in the string table. Dragging is enabled and a source and target are registered on
     * the tree only if all three pass.
     */
    open protected fun enableDnD() {
        var dndEnabled = !getApplication().isHeadlessEnvironment
        if (!dndEnabled) return
        dndEnabled = binding.model.dndEnabled
        if (!dndEnabled) return
        dndEnabled = Registry.`is`(decryptString(-1177847863, 1177869303, 139802363341936L.toInt()))
        if (dndEnabled) {
            myTree.setDragEnabled(true)
            val dndTarget = ThinClientDnDTarget(this)
            val dndSource = ThinClientDnDSource(this)
            val dndManager = DnDManager.getInstance()
            dndManager.registerSource(dndSource, myTree)
            dndManager.registerTarget(dndTarget, myTree)
        }
    }

    override fun createSelectInTarget(): ThinClientProjectViewSelectInTarget = selectInTarget

    /**
     * Ignores restoreExpandedPaths and always does a full invalidate.
     */
    override fun updateFromRoot(restoreExpandedPaths: Boolean): ActionCallback {
        return updateFromRoot()
    }

    /**
     * Rejected while no tree exists. Otherwise the model is invalidated and DONE is returned at
     * once, even if reloading finishes later.
     */
    fun updateFromRoot(): ActionCallback {
        if (myTree == null) return ActionCallback.REJECTED
        myTreeModel.invalidate()
        return ActionCallback.DONE
    }

    /**
     * The visitor continues at every path, and allowLoading is false, so only nodes already loaded
     * are collected. Once the walk succeeds, those paths get a presentation-only refresh, because
     * the structure flag is false.
     */
    fun updatePresentationsFromRoot() {
        if (myTree == null) return
        myTreeModel.runOrInvokeLater {
            val treePaths = ArrayList<TreePath>()
            val promise = myAsyncTreeModel.accept(TreeVisitor { treePath ->
                treePaths.add(treePath)
                TreeVisitor.Action.CONTINUE
            }, false)
            promise.onSuccess { myTreeModel.refresh(treePaths, false) }
        }
    }

    /**
     * Refreshes the single path the visitor settles on, passing the structure flag through.
     * Nothing is refreshed when the visit resolves to null.
     */
    fun refresh(visitor: TreeVisitor, allowLoading: Boolean, structure: Boolean) {
        myTreeModel.runOrInvokeLater {
            val promise = myAsyncTreeModel.accept(visitor, allowLoading)
            promise.onSuccess { path: TreePath? ->
                if (path != null) {
                    myTreeModel.refresh(listOf(path), structure)
                }
            }
        }
    }

    /**
     * Discards the callback that selectCB returns.
     */
    override fun select(element: Any?, file: VirtualFile?, requestFocus: Boolean) {
        selectCB(element, file, requestFocus)
    }

    /**
     * Tries id-based selection first. When the element is not a ThinClientProjectViewNode with an
     * id, the path promise is already cancelled, so it cannot reach onSuccess. On error, a
     * non-null file is tried through the select-in target, and the result follows that attempt.
     * Without a file, the result is rejected.
     */
    override fun selectCB(element: Any?, file: VirtualFile?, requestFocus: Boolean): ActionCallback {
        val result = ActionCallback()
        val node = element as? ThinClientProjectViewNode
        val path = node?.id?.let { select(it, requestFocus) } ?: Promises.cancelledPromise<TreePath>()
        path
            .onSuccess {
                result.setDone()
            }
            .onError { _: Throwable? ->
                if (file != null) {
                    selectInTarget.selectIn(myProject, file, requestFocus)
                        .onSuccess {
                            result.setDone()
                        }
                        .onError {
                            result.setRejected()
                        }
                } else {
                    result.setRejected()
                }
            }

        return result
    }

    /**
     * Builds a visitor that matches the given id against the binding model, and logs the id and
     * focus flag at debug level using labels from the string table.
     */
    fun select(id: Int, requestFocus: Boolean): Promise<TreePath?> {
        val visitor = ThinClientTreeVisitor(binding.model, id)
        LOG.debug {
            "${decryptString(409509647, -409511910, 25266883085482L.toInt())}$id" +
                "${decryptString(409509646, 409529158, 25266883085482L.toInt())}$requestFocus"
        }
        return select(visitor, requestFocus)
    }

    /**
     * Expands the tree until the visitor's match is visible, then selects it and optionally
     * focuses the tree. A null path leaves the selection alone. The caller still receives the same
     * promise, null included.
     */
    fun select(visitor: TreeVisitor, requestFocus: Boolean): Promise<TreePath?> {
        val info = TreeUtil.promiseMakeVisible(getTree(), visitor)
        return info.onSuccess { path: TreePath? ->
            if (path == null) {
                return@onSuccess
            }
            TreeUtil.selectPath(getTree(), path)
            if (requestFocus) getTree().requestFocus()
        }
    }

    /**
     * Recomputed on every access from the superclass's selected nodes of type AbstractTreeNode.
     */
    private val selectedNodes: Array<AbstractTreeNode<*>?>
        get() = super.getSelectedNodes(
            AbstractTreeNode::class.java
        ).toTypedArray()

    /**
     * Keeps only ThinClientProjectViewNode entries whose virtualFile is non-null. Two selected
     * nodes, one without a file, give an array of one.
     */
    private val selectedVirtualFiles: Array<VirtualFile>
        private get() = selectedNodes.mapNotNull {
            (it as? ThinClientProjectViewNode)?.virtualFile
        }.toTypedArray()

    companion object {
        // Raw table entries, filled once by the init block below.
        private val encryptedStrings: Array<String?>
        // A cache parallel to the raw table, filled one slot at a time by decryptString.
        private val decryptedStrings: Array<String?>

        // Unpacks the length-prefixed chunks of the two encoded blocks into the string table.
        init {
            // Holds 25 slots. count advances by one for each chunk read.
            val strings = arrayOfNulls<String>(25)
            var count = 0
            var source = ""
            var sourceLength = "".length
            var chunkLength = 7
            var position = -1
            var seed = 69
            var lastBlock = false
            // Each pass reads one chunk. When a block runs out, the state resets for the second
            // block, with chunk length 4 and seed 36. The loop stops after the second block ends.
            while (true) {
                position++
                val chars = source.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // XORs each character with seed XOR chunkKey(index % 7), so the key repeats
                    // every seven characters.
                    chars[index] = (chars[index].code xor (seed xor chunkKey(index % 7))).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                position += chunkLength
                // The character right after a chunk gives the length of the next chunk, and the
                // next pass steps over it.
                if (position < sourceLength) {
                    chunkLength = source[position].code
                    continue
                }
                if (lastBlock) break
                source = ""
                sourceLength = "".length
                chunkLength = 4
                position = -1
                seed = 36
                lastBlock = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(25)
        }

        // Receives index % 7, so only inputs 0 to 6 occur. Input 6 falls to the else branch.
        private fun chunkKey(position: Int): Int = when (position) {
            0 -> 63; 1 -> 89; 2 -> 59; 3 -> 67; 4 -> 86; 5 -> 76
            else -> 107
        }

        // Decodes an entry of the string table on first use and caches the result.
        private fun decryptString(index: Int, seed: Int, salt: Int): String {
            // The slot is the low 16 bits of index XOR salt XOR a fixed mask, and it must fall
            // inside the 25-entry table.
            val slot = (index xor salt xor 0xffffdbb7.toInt()) and 0xffff
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                // Only the low byte of the first character chooses the shift.
                val shift = decryptionShift(chars[0].code and 0xff)
                val mixed = seed xor salt
                // The even and odd keys come from the low and high bytes of seed XOR salt, minus
                // the shift, wrapped into 0 to 255. A low byte of 10 with a shift of 59 gives 10 −
                // 59 + 256 = 207.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) evenKey += 256
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) oddKey += 256
                // Even and odd positions use separate keys. After each character, its key is
                // rotated right by three bits within a byte and XORed with the decoded character.
                // A key of 1 rotates to 32, so each output depends on earlier characters of the
                // same parity.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interned and cached, so later calls for the same slot return immediately.
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }

        // The input is masked to 0 to 255 by the caller, so the else branch is taken only for 255.
        private fun decryptionShift(value: Int): Int = when (value) {
            0 -> 59; 1 -> 142; 2 -> 186; 3 -> 212; 4 -> 160; 5 -> 213; 6 -> 64; 7 -> 106
            8 -> 109; 9 -> 159; 10 -> 254; 11 -> 107; 12 -> 150; 13 -> 84; 14 -> 1; 15 -> 73
            16 -> 141; 17 -> 127; 18 -> 255; 19 -> 6; 20 -> 0; 21 -> 81; 22 -> 162; 23 -> 32
            24 -> 2; 25 -> 125; 26 -> 57; 27 -> 96; 28 -> 199; 29 -> 58; 30 -> 63; 31 -> 164
            32 -> 88; 33 -> 165; 34 -> 185; 35 -> 54; 36 -> 22; 37 -> 242; 38 -> 130; 39 -> 139
            40 -> 196; 41 -> 11; 42 -> 116; 43 -> 235; 44 -> 72; 45 -> 60; 46 -> 115; 47 -> 223
            48 -> 187; 49 -> 179; 50 -> 5; 51 -> 224; 52 -> 208; 53 -> 143; 54 -> 149; 55 -> 198
            56 -> 118; 57 -> 25; 58 -> 90; 59 -> 230; 60 -> 70; 61 -> 147; 62 -> 249; 63 -> 227
            64 -> 167; 65 -> 108; 66 -> 181; 67 -> 226; 68 -> 145; 69 -> 135; 70 -> 75; 71 -> 253
            72 -> 82; 73 -> 251; 74 -> 151; 75 -> 189; 76 -> 233; 77 -> 31; 78 -> 55; 79 -> 210
            80 -> 102; 81 -> 26; 82 -> 154; 83 -> 79; 84 -> 190; 85 -> 247; 86 -> 47; 87 -> 137
            88 -> 250; 89 -> 105; 90 -> 104; 91 -> 17; 92 -> 146; 93 -> 144; 94 -> 28; 95 -> 211
            96 -> 138; 97 -> 204; 98 -> 110; 99 -> 76; 100 -> 217; 101 -> 87; 102 -> 52; 103 -> 119
            104 -> 188; 105 -> 194; 106 -> 152; 107 -> 214; 108 -> 117; 109 -> 206; 110 -> 9; 111 -> 128
            112 -> 21; 113 -> 12; 114 -> 182; 115 -> 209; 116 -> 248; 117 -> 101; 118 -> 91; 119 -> 231
            120 -> 132; 121 -> 252; 122 -> 49; 123 -> 228; 124 -> 220; 125 -> 62; 126 -> 229; 127 -> 174
            128 -> 86; 129 -> 99; 130 -> 124; 131 -> 205; 132 -> 200; 133 -> 218; 134 -> 170; 135 -> 15
            136 -> 121; 137 -> 7; 138 -> 193; 139 -> 69; 140 -> 41; 141 -> 140; 142 -> 183; 143 -> 24
            144 -> 244; 145 -> 158; 146 -> 37; 147 -> 169; 148 -> 85; 149 -> 202; 150 -> 131; 151 -> 14
            152 -> 68; 153 -> 114; 154 -> 27; 155 -> 30; 156 -> 238; 157 -> 153; 158 -> 53; 159 -> 48
            160 -> 3; 161 -> 129; 162 -> 65; 163 -> 122; 164 -> 20; 165 -> 133; 166 -> 45; 167 -> 203
            168 -> 215; 169 -> 156; 170 -> 245; 171 -> 192; 172 -> 136; 173 -> 240; 174 -> 168; 175 -> 38
            176 -> 166; 177 -> 180; 178 -> 50; 179 -> 175; 180 -> 36; 181 -> 197; 182 -> 78; 183 -> 237
            184 -> 4; 185 -> 98; 186 -> 126; 187 -> 246; 188 -> 219; 189 -> 39; 190 -> 89; 191 -> 83
            192 -> 8; 193 -> 19; 194 -> 77; 195 -> 34; 196 -> 184; 197 -> 74; 198 -> 178; 199 -> 51
            200 -> 243; 201 -> 35; 202 -> 95; 203 -> 177; 204 -> 44; 205 -> 56; 206 -> 18; 207 -> 173
            208 -> 13; 209 -> 241; 210 -> 112; 211 -> 93; 212 -> 43; 213 -> 201; 214 -> 221; 215 -> 163
            216 -> 171; 217 -> 216; 218 -> 40; 219 -> 10; 220 -> 123; 221 -> 111; 222 -> 234; 223 -> 172
            224 -> 225; 225 -> 191; 226 -> 207; 227 -> 67; 228 -> 155; 229 -> 222; 230 -> 120; 231 -> 232
            232 -> 236; 233 -> 94; 234 -> 100; 235 -> 66; 236 -> 103; 237 -> 161; 238 -> 157; 239 -> 71
            240 -> 42; 241 -> 33; 242 -> 113; 243 -> 46; 244 -> 29; 245 -> 97; 246 -> 148; 247 -> 176
            248 -> 92; 249 -> 195; 250 -> 61; 251 -> 134; 252 -> 23; 253 -> 16; 254 -> 239
            else -> 80
        }
    }
}
