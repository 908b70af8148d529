/*
 * Shows a Swing balloon on a remote client by turning its content into a BeBalloon model and
 * putting it into the session's shared beBalloons map under a per-instance id. Each show overload
 * ends in the PositionTracker form, which checks guard conditions, converts the content under a
 * nested lifetime, works out a position context and subscribes to hide requests and map removals.
 * All teardown goes through hideAndDispose, which ends the lifetime, notifies listeners, removes
 * the map entry and disposes the balloon. The companion holds tables and a cached lookup that
 * produce the trace-log texts from index, seed and key numbers.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.ide.DataManager
import com.intellij.ide.ui.ShowingContainer
import com.intellij.notification.impl.NotificationsManagerImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonListener
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.impl.status.InfoAndProgressPanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.PositionTracker
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorGutterContext
import com.jetbrains.rd.platform.util.project
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rdserver.editors.BackendEditorHost.Companion.textControlIdForSession
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import java.awt.Dimension
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ActionListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import javax.swing.JComponent
import javax.swing.JLayeredPane

class RdBalloon(private val session: ClientAppSession,
                private val settings: RdBalloonSettings) : Balloon {
    companion object {
        private val chunkKeys = intArrayOf(63, 61, 105, 1, 35, 43, 60)
        private val charShifts = intArrayOf(
            147, 166, 36, 149, 231, 184, 180, 173, 37, 123,
            234, 46, 6, 83, 19, 22, 237, 229, 133, 230,
            80, 12, 77, 136, 99, 47, 219, 201, 20, 82,
            29, 188, 0, 161, 152, 245, 202, 168, 146, 144,
            15, 44, 112, 217, 151, 13, 56, 239, 195, 148,
            141, 185, 235, 225, 174, 67, 43, 183, 110, 14,
            33, 18, 38, 76, 186, 113, 204, 64, 89, 65,
            126, 105, 96, 55, 102, 233, 84, 238, 35, 178,
            107, 248, 7, 255, 164, 167, 23, 101, 127, 79,
            254, 52, 249, 97, 51, 243, 81, 190, 4, 232,
            134, 251, 214, 153, 70, 122, 189, 125, 114, 124,
            25, 1, 128, 30, 159, 182, 8, 61, 226, 49,
            119, 72, 68, 24, 41, 200, 215, 236, 60, 118,
            34, 250, 117, 135, 57, 179, 171, 103, 253, 27,
            75, 54, 169, 3, 45, 212, 172, 252, 116, 130,
            58, 111, 150, 10, 211, 244, 137, 86, 31, 100,
            155, 28, 48, 218, 170, 16, 143, 187, 32, 66,
            21, 227, 163, 88, 208, 176, 120, 59, 193, 213,
            9, 162, 209, 121, 160, 90, 205, 175, 87, 93,
            177, 94, 241, 221, 196, 85, 224, 206, 71, 26,
            109, 240, 198, 63, 17, 11, 95, 154, 129, 42,
            194, 191, 228, 145, 131, 132, 91, 53, 50, 62,
            246, 210, 197, 203, 98, 115, 69, 73, 2, 242,
            78, 74, 39, 140, 181, 5, 139, 223, 108, 165,
            192, 222, 157, 92, 138, 156, 199, 220, 247, 158,
            104, 106, 207, 216, 40, 142)
        private val encryptedStrings: Array<String?> = decodeStringTable()
        private val decryptedStrings = arrayOfNulls<String>(31)
        private val logger: Logger = Logger.getInstance(RdBalloon::class.java)
        private val idCounter = AtomicInteger()

        // Builds the encoded string table from length-prefixed chunks of two data parts.
        private fun decodeStringTable(): Array<String?> {
            val table = arrayOfNulls<String>(31)
            var count = 0
            var data = ""
            var length = data.length
            var chunkLength = 7
            var offset = -1
            var mask = 121
            var lastPart = false
            while (true) {
                // Before the first chunk, offset is -1, so the first chunk starts at 0. Later
                // chunks start one character past the previous chunk, because the character at the
                // old offset holds the next chunk's length.
                offset++
                val chars = data.substring(offset, offset + chunkLength).toCharArray()
                for (i in chars.indices) {
                    chars[i] = (chars[i].code xor (mask xor chunkKeys[i % 7])).toChar()
                }
                table[count++] = String(chars).intern()
                offset += chunkLength
                if (offset < length) {
                    chunkLength = data[offset].code
                    continue
                }
                if (lastPart) break
                data = ""
                length = data.length
                chunkLength = 28
                offset = -1
                // The second part uses its own start length and mask, and lastPart makes the loop
                // stop after that part's last chunk.
                mask = 60
                lastPart = true
            }
            return table
        }

        // Decodes one entry of the string table on first use and caches it.
        private fun decryptString(index: Int, seed: Int, key: Int): String {
            // Index and key are both XORed with a fixed constant and cut to 16 bits to pick the
            // table slot, so the callers' large index numbers map onto the 31 slots.
            val slot = (index xor key xor 0x6b99) and 0xffff
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                val shift = charShifts[chars[0].code and 0xff]
                val mixed = seed xor key
                // The shift for both key bytes comes from the first stored character's low byte,
                // used as an index into charShifts. Negative results wrap into 0..255; for
                // example, a low byte of 10 with a shift of 200 gives -190, which becomes 66.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // The 8-bit key is rotated right by 3 and XORed with the character just
                        // produced, so every later character depends on all earlier output at the
                        // same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }

    /**
     * This map is shared by all balloons of the session and is keyed by balloonRdMapId; the remote
     * side sees what is put into it.
     */
    private val beBalloons = BackendPopupModelHost.getInstance(session).uiModel.beBalloons
    /**
     * The lifetime is nested in the popup host's lifetime, so ending the host also ends this
     * balloon's subscriptions and converted content.
     */
    private val lifetimeDefinition = BackendPopupModelHost.getInstance(session).defineNestedLifetime()
    private val lifetime = lifetimeDefinition.lifetime
    /**
     * The counter lives in the companion, so ids are distinct across all instances in the process,
     * not only within one session.
     */
    private val balloonRdMapId = idCounter.incrementAndGet()
    private var balloonBeModel: BeBalloon? = null

    private val myPopupListeners: MutableCollection<JBPopupListener> = CopyOnWriteArraySet()
    /**
     * The publisher is fetched from the message bus on each access.
     */
    private val balloonListener: BalloonListener get() = ApplicationManager.getApplication().messageBus.syncPublisher(BalloonListener.TOPIC)
    private var myOnClickListener: ActionListener? = null
    private var isShown = false
    private var showingContainer: ShowingContainer? = null

    override fun show(target: RelativePoint?, preferredPosition: Balloon.Position?) = show(PositionTracker.Static(target), preferredPosition)

    override fun show(pane: JLayeredPane?) {
        // A null pane fails here with an exception. Otherwise the balloon is anchored to the
        // pane's top-left corner and placed above it.
        val target = RelativePoint(pane!!, Point(0, 0))
        show(target, Balloon.Position.above)
    }

    override fun showInCenterOf(component: JComponent?) {
        val c = component!!
        val compSize = c.size
        // For a 200x100 component, the target is (100, 50), relative to the component.
        val target = RelativePoint(c, java.awt.Point(compSize.width / 2, compSize.height / 2))
        show(target, Balloon.Position.above)
    }

    override fun show(tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
        val key = 69103902741663L
        logger.trace(decryptString(-2121056508, 2121048621, key.toInt()))
        // Fake progress balloons and notification balloons are never sent to the client, and a
        // second show on a balloon that is already shown is ignored.
        if (settings.content.getClientProperty(InfoAndProgressPanel.FAKE_BALLOON) != null) {
            logger.trace(decryptString(-2121056507, -2121045505, key.toInt()))
            return
        }
        if (settings.content.getClientProperty(NotificationsManagerImpl.NOTIFICATION_BALLOON_FLAG) != null) {
            logger.trace(decryptString(-2121056510, -2121044905, key.toInt()))
            return
        }
        if (isShown) {
            logger.trace(decryptString(-2121056509, -2121056032, key.toInt()))
            return
        }
        // A null tracker or null component passes this check, since the comparison with false is
        // then not true.
        if (tracker?.component?.isVisible == false) {
            logger.trace(decryptString(-2121056512, 2121056209, key.toInt()))
            return
        }
        // Listeners get beforeShown before isShown is set and before anything goes into the model.
        fireBeforeShown()
        isShown = true
        // With no tracker component, project is null and the container comes from
        // ShowingContainer.getInstance(null).
        val project = tracker?.component?.let { DataManager.getInstance().getDataContext(it).project }
        showingContainer = ShowingContainer.getInstance(project)
        showingContainer?.add(settings.content)

        // The content model is bound to this balloon's lifetime, so terminating lifetimeDefinition
        // releases it.
        val content = toBeModel(settings.content, TrackOptions(session, conversionContext = BeConversionContext.POPUP), lifetime)
        val beBalloon = BeBalloon(BeBehaviorControl(content), settings.toBeModel())
        enrichContext(beBalloon, tracker, preferredPosition)
        balloonBeModel = beBalloon
        // A hide request from the client closes the balloon with the result it sends.
        beBalloon.hideWithResult.advise(lifetime) {
            val lambdaKey = 116746573024825L
            logger.trace { decryptString(772007351, 772013604, lambdaKey.toInt()) + it }
            hideAndDispose(it)
        }
        // The subscription is made before the balloon is put into the map, so a later Remove of
        // this id is observed. Events for other ids are only logged.
        beBalloons.adviseAddRemove(lifetime) { eventType, rdMapId, value ->
            val lambdaKey = 118085405711109L
            logger.trace { decryptString(-425103226, -425110508, lambdaKey.toInt()) + eventType + decryptString(-425103225, 425100092, lambdaKey.toInt()) + rdMapId }
            if (rdMapId == balloonRdMapId && eventType == AddRemove.Remove) {
                logger.trace { decryptString(-425103232, -425125435, lambdaKey.toInt()) + rdMapId }
                hideAndDispose(isOk = false)
            } else {
                logger.trace(decryptString(-425103231, -425123454, lambdaKey.toInt()))
            }
        }
        logger.trace { decryptString(-2121056498, 2121052725, key.toInt()) + balloonRdMapId + decryptString(-2121056497, -2121067472, key.toInt()) }
        // The layout update fires only after the entry is in the map, and shown listeners are
        // notified last.
        beBalloons[balloonRdMapId] = beBalloon
        beBalloon.updateLayout.fire(Unit)
        balloonListener.balloonShown(this)
    }

    private fun enrichContext(beBalloon: BeBalloon, tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
        // When there is no tracker, or it gives no location, the context stays unset.
        val point = tracker?.recalculateLocation(this) ?: return
        val bePosition = BeUtil.toBePosition(preferredPosition)
        // A static tracker carries no component of its own, so the component that the point was
        // made from is used.
        val component = if (tracker is PositionTracker.Static<*>) point.originalComponent else tracker.component

        if (component is EditorComponentImpl) {
            // A context from the point provider is used first. The editor-specific contexts below
            // are built only when that context is not an editor context.
            val topLeftContext = BeBackendContextProvider.getPointContext(session, point,null)
            if (topLeftContext is BePopupPositionEditorContext) {
                beBalloon.context.set(topLeftContext)
                return
            }

            val editor = component.editor
            // Without a text control id for this session, the method returns and no context is
            // set.
            val id = editor.textControlIdForSession(session) ?: return
            val anchor = editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)
            val context = if (anchor == null) {
                BePopupPositionEditorContext(id, bePosition)
            } else {
                // The stored anchor is a visual position; it is converted to a logical line and
                // column for the client.
                val position = editor.visualToLogicalPosition(anchor)
                val beAnchor = BeEditorAnchor(position.line, position.column, position.leansForward)
                BePopupPositionEditorAnchorContext(beAnchor, id, bePosition)
            }
            beBalloon.context.set(context)
            return
        }
        else if (component is EditorGutterComponentEx) {
            val editor = component.editor
            if (editor !is EditorImpl) return
            val id = editor.textControlIdForSession(session) ?: return
            // Only the logical line under the point matters in the gutter; the column is always
            // sent as 0.
            val line = editor.xyToLogicalPosition(point.originalPoint).line
            val context = BePopupPositionEditorGutterContext(line, 0, id, bePosition)
            beBalloon.context.set(context)
            return
        }
        // Components that are neither editors nor gutters use the provider's generic context with
        // the preferred position, which is set only when it is not null.
        val contextOrNull = BeBackendContextProvider.getPointContext(session, point,null, bePosition)
        if (contextOrNull != null) {
            beBalloon.context.set(contextOrNull)
        }
    }

    override fun addListener(listener: JBPopupListener) { myPopupListeners.add(listener) }

    private fun fireBeforeShown() {
        // The copy-on-write set lets listeners be added during this loop without a
        // concurrent-modification error, and it ignores duplicates.
        for (each in myPopupListeners) {
            each.beforeShown(LightweightWindowEvent(this))
        }
    }

    private fun fireOnClosed(isOk: Boolean) {
        for (each in myPopupListeners) {
            each.onClosed(LightweightWindowEvent(this, isOk))
        }
    }

    override fun hide() {
        logger.trace(decryptString(-954113500, 954107483, 96352342182320L.toInt()))
        hideAndDispose(isOk = false)
    }

    override fun hide(ok: Boolean) {
        val key = 62467233961011L
        logger.trace(decryptString(1229602724, 1229598613, key.toInt()) + ok + decryptString(1229602725, 1229593788, key.toInt()))

        hideAndDispose(ok)
    }

    private fun hideAndDispose(isOk: Boolean) {
        val key = 86051971541844L
        logger.trace(decryptString(-1993195299, 1993199850, key.toInt()) + isOk)
        // This guard makes repeated calls return early. That includes the re-entry through
        // Disposer.dispose(this), which calls dispose() and so calls this method again.
        if (lifetimeDefinition.isNotAlive) {
            logger.trace(decryptString(-1993195300, 1993188631, key.toInt()))
            return
        }
        logger.trace(decryptString(-1993195297, 1993180213, key.toInt()))
        isShown = false
        showingContainer?.remove(settings.content)
        logger.trace(decryptString(-1993195298, -1993197370, key.toInt()))
        // The lifetime ends before the map entry is removed, so the Remove subscription made in
        // show is already gone and cannot call this method again.
        lifetimeDefinition.terminate()
        fireOnClosed(isOk)
        logger.trace(decryptString(-1993195303, 1993205235, key.toInt()) + balloonRdMapId + decryptString(-1993195304, -1993211891, key.toInt()))
        beBalloons.remove(balloonRdMapId)
        Disposer.dispose(this)
    }

    override fun setAnimationEnabled(enabled: Boolean) { }

    override fun setBounds(bounds: Rectangle?) { }

    override fun wasFadedIn(): Boolean = isShown

    /**
     * The lifetime is alive from construction on, so a balloon that was never shown reports false
     * here and in isDisposed.
     */
    override fun wasFadedOut(): Boolean = !lifetime.isAlive
    override fun isDisposed() = !lifetime.isAlive

    override fun setTitle(title: String?) { settings.title = title }

    override fun dispose() { hideAndDispose(isOk = false) }

    override fun revalidate() {
        // Before show, the model is null, so both revalidate calls do nothing.
        balloonBeModel?.updateLayout?.fire(Unit)
    }

    override fun revalidate(tracker: PositionTracker<Balloon>) {
        balloonBeModel?.updateLayout?.fire(Unit)
    }

    /**
     * Size and layout are handled by the client, so a zero size is reported here.
     */
    override fun getPreferredSize(): Dimension = Dimension(0, 0)

    fun setOnClickListener(onClickListener: ActionListener?) {
        myOnClickListener = onClickListener
    }
}
