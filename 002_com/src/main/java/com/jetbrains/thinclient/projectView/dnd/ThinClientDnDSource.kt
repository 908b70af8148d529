/*
 * Lets project view items be dragged out of the thin client pane, and labels drags of local files.
 * startDragging packs the selected nodes' name and ids into a drag bean, and getName reads that
 * bean back for the drag label. If a drag of project view items ends without a successful drop,
 * dragDropEnd checks whether the drop point lies outside the window's root pane and asks the
 * backend to copy those items to the client file system. The companion fills a table of encoded
 * strings once at class load, and decodeString turns entries into bundle message keys on demand.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDDragStartBean
import com.intellij.ide.dnd.DnDEvent
import com.intellij.openapi.application.EDT
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.codeWithMe.model.DndFileFromBackendToClientFs
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rdclient.projectView.DnDClientSource
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.Point
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.awt.dnd.DragSourceDropEvent
import java.io.File
import java.io.IOException
import javax.swing.SwingUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThinClientDnDSource(private val pane: ThinClientProjectViewPane) : DnDClientSource(pane) {
    override fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean {
        // This accepts any selected object, so startDragging can still return null when none is a
        // ThinClientProjectViewNode or none has an id.
        return pane.selectedUserObjects.any()
    }

    override fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean? {
        val nodes = pane.selectedUserObjects.filterIsInstance<ThinClientProjectViewNode>()
        if (nodes.isEmpty()) return null
        // With several nodes selected, only the first node's name becomes the label, while the ids
        // of every node are carried.
        val name = nodes.first().name
        val ids = nodes.mapNotNull { it.id }
        if (ids.any()) {
            return DnDDragStartBean(ThinClientDndAttachedObject.ProjectViewItems(name, ids))
        }

        return null
    }

    /**
     * Returns null for any attached object that is neither of the two handled kinds.
     */
    override fun getName(bean: DnDDragStartBean): String? {
        if (bean.attachedObject is ThinClientDndAttachedObject.ProjectViewItems) {
            return (bean.attachedObject as ThinClientDndAttachedObject.ProjectViewItems).name
        } else if (bean.attachedObject is ThinClientDndAttachedObject.LocalFiles) {
            val localFiles = bean.attachedObject as ThinClientDndAttachedObject.LocalFiles
            return getCopiedFileName(localFiles)
        }
        return null
    }

    override fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {
        dragEvent ?: return
        dropEvent ?: return

        // Only failed or cancelled drops go on, since a successful drop was already handled by its
        // target.
        if (dropEvent.dropSuccess) return

        // Drags of local files stop here, so only project view items can be sent to the client
        // file system.
        val source = dragEvent.attachedObject as? ThinClientDndAttachedObject.ProjectViewItems ?: return

        pane.binding.lifetime.coroutineScope.launch(Dispatchers.EDT) {
            val treeScreenLocation = dropEvent.location ?: return@launch
            val rootPane = SwingUtilities.getRootPane(pane.tree) ?: return@launch
            // This rewrites the point in place, so from here on it holds root-pane coordinates and
            // not screen ones.
            SwingUtilities.convertPointFromScreen(treeScreenLocation, rootPane)
            // A drop point inside the root pane counts as a drop within the IDE window, so nothing
            // is copied.
            if (rootPane.contains(treeScreenLocation)) return@launch

            val backendActionToClientFsRd = createProjectViewToClientFsDndRequest(source) ?: return@launch
            // The backend request is scheduled off the EDT, after the Swing geometry checks have
            // run on it.
            withContext(Dispatchers.Default) {
                scheduleRunDndActionOnBackend(backendActionToClientFsRd, pane)
            }
        }
    }

    /**
     * Builds a copy request for every carried id, with no ordering relative to other items.
     */
    private fun createProjectViewToClientFsDndRequest(source: ThinClientDndAttachedObject.ProjectViewItems): AbstractRdProjectViewDndAction? {
        return DndFileFromBackendToClientFs(
            source.ids, RdDndActionType.Copy, RdDndOrderType.None
        )
    }

    private fun getCopiedFileName(data: ThinClientDndAttachedObject.LocalFiles): String {
        // Only the low 32 bits of the long are kept by toInt, and this value is passed as the salt
        // to both decodeString calls.
        val stringSalt = 111513328821081L.toInt()
        val flavor = DataFlavor.javaFileListFlavor
        val filesTransferable = data.filesTransferable
        // fileList becomes null if there is no transferable, the file list flavor is not
        // supported, the data is not a List, or reading it throws.
        val fileList = try {
            if (filesTransferable != null && filesTransferable.isDataFlavorSupported(flavor)) filesTransferable.getTransferData(flavor)
                as? List<File> else null
        }
        catch (ex: UnsupportedFlavorException) {
            null
        }
        catch (ex: IOException) {
            null
        }

        return when {
            // An empty or missing list uses a message with no arguments.
            fileList.isNullOrEmpty() -> {
                PlatformFrontendSplitBundle.message(
                    decodeString(-1202042970 - 7166, -1202042970 - -4544, stringSalt),
                )}
            else -> {
                // This message gets the first file's name and how many other files there are, so
                // for three files it gets the first name and 2.
                PlatformFrontendSplitBundle.message(
                    decodeString(-1202042970 - 7167, 1202042970 - 13999, stringSalt),
                    fileList[0].name,
                    fileList.size - 1
                )
            }
        }
    }

    private companion object {
        private val SEGMENT_MASKS = intArrayOf(73, 13, 27, 93, 52, 78, 113)

        private val SHIFT_TABLE = intArrayOf(
            21, 43, 59, 37, 1, 123, 99, 245, 180, 81, 222, 40, 229, 120, 160, 20,
            204, 119, 87, 157, 223, 179, 163, 137, 224, 230, 101, 76, 193, 60, 181, 135,
            182, 220, 9, 102, 148, 133, 210, 49, 115, 207, 217, 96, 250, 130, 221, 2,
            155, 15, 235, 249, 110, 39, 61, 78, 51, 41, 11, 31, 132, 159, 30, 118,
            53, 176, 12, 231, 142, 156, 89, 88, 103, 129, 233, 0, 172, 138, 189, 24,
            84, 36, 232, 50, 226, 95, 173, 185, 198, 167, 225, 164, 90, 55, 139, 184,
            45, 216, 38, 151, 254, 205, 234, 208, 154, 144, 219, 202, 111, 116, 22, 72,
            125, 201, 66, 14, 77, 177, 17, 86, 141, 97, 200, 178, 126, 44, 108, 153,
            100, 209, 107, 242, 215, 197, 134, 114, 166, 247, 187, 23, 6, 240, 33, 109,
            58, 162, 218, 74, 170, 149, 243, 241, 68, 199, 64, 79, 128, 82, 124, 236,
            98, 183, 3, 145, 252, 248, 192, 106, 80, 34, 7, 188, 26, 52, 165, 67,
            150, 4, 19, 171, 239, 42, 169, 93, 63, 121, 255, 70, 211, 8, 158, 69,
            27, 5, 152, 47, 203, 62, 28, 104, 127, 186, 91, 29, 92, 85, 136, 54,
            112, 251, 75, 73, 196, 56, 131, 244, 35, 195, 10, 238, 161, 65, 168, 206,
            122, 174, 16, 48, 253, 105, 117, 113, 246, 25, 228, 191, 213, 140, 214, 147,
            57, 46, 237, 212, 194, 175, 83, 190, 18, 227, 32, 13, 94, 146, 143, 71
        )

        /**
         * Both tables have ten slots, so the index that decodeString computes must fall in 0..9,
         * and unpacking must not produce more than ten segments.
         */
        private val encodedStrings = arrayOfNulls<String>(10)
        private val decodedStrings = arrayOfNulls<String>(10)

        init {
            // The second call starts at the count returned by the first, so its segments are
            // appended after the first call's entries.
            val count = unpackSegments("", 4, 49, 0)
            unpackSegments("", 41, 41, count)
        }

        // Splits a blob into length-prefixed segments and unmasks each one into the encoded table
        private fun unpackSegments(blob: String, firstLength: Int, mask: Int, start: Int): Int {
            var count = start
            var length = firstLength
            var offset = 0
            while (true) {
                val chars = blob.substring(offset, offset + length).toCharArray()
                for (j in chars.indices) {
                    // Each char is XORed with the call's mask combined with a mask that repeats
                    // every seven chars of the segment.
                    chars[j] = (chars[j].code xor (mask xor SEGMENT_MASKS[j % 7])).toChar()
                }
                encodedStrings[count++] = String(chars).intern()
                offset += length
                if (offset >= blob.length) return count
                // After each segment, the next char of the blob gives the length of the following
                // segment and is skipped.
                length = blob[offset].code
                offset++
            }
        }

        // Decodes and caches an entry of the encoded table selected by the given arguments
        private fun decodeString(selector: Int, seed: Int, salt: Int): String {
            // Only the low 16 bits of the combined value are kept to pick the table slot.
            val index = (selector xor salt xor 0x8f6) and 0xffff
            // A cached result is returned at once, so each entry is decoded at most once.
            decodedStrings[index]?.let { return it }
            val chars = encodedStrings[index]!!.toCharArray()
            // The low byte of the first encoded char picks the shift taken off both keys.
            val shift = SHIFT_TABLE[chars[0].code and 0xff]
            val mixed = seed xor salt
            // The low byte of seed xor salt gives the key for even positions. Subtracting the
            // shift can go negative, so 256 is added, for example 10 minus 30 gives 236.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            // The second byte of seed xor salt gives the key for odd positions, wrapped into
            // 0..255 the same way.
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // After each char, its key is rotated right by three bits within a byte and
                    // XORed with the decoded char, so each char depends on those before it at the
                    // same parity.
                    evenKey = ((evenKey ushr 3) or (evenKey shl 5) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = ((oddKey ushr 3) or (oddKey shl 5) xor chars[j].code) and 0xff
                }
            }
            // The decoded string is interned and cached in the same slot for later calls.
            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
