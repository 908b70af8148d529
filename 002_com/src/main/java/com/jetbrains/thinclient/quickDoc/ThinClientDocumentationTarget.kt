/*
 * Provides quick documentation for an editor offset by asking the host over the protocol model for
 * a quick-doc session and rendering its element info. Documentation requests take the element info
 * given at construction, or else the initial info of the session. That session is either passed in
 * or started lazily on first use, under the given lifetime or one taken from the provider. Link
 * clicks fetch new info through the same session. Each click then produces a new target that
 * shares this one's session and lifetime. The target is also its own pointer, so all of these
 * paths share the same lazily started session.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.platform.backend.documentation.DocumentationResult
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.LinkResolveResult
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.ui.RichTextHtmlUtils
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import java.awt.Color
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ThinClientDocumentationTarget(
    private val provider: ThinClientEditorDocumentationTargetProvider,
    private val editorId: TextControlId,
    private val offset: Int,
    private val initialLifetime: Lifetime? = null,
    private val initialSession: QuickDocSession? = null,
    private val initialElementInfo: QuickDocElementInfo? = null,
) : DocumentationTarget, Pointer<ThinClientDocumentationTarget> {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Lazy, so the provider is only asked for a lifetime when none was passed in and the getter
     * below first falls back to it.
     */
    private val newLifetime by lazy { provider.nextLifetime }

    val lifetime: Lifetime
        get() = initialLifetime ?: newLifetime

    // Started only on first await; remembers the session's initial info for the presentation.
    private val quickDocSessionAsync: Deferred<QuickDocSession?> = scope.async(start = CoroutineStart.LAZY) {
        val request = SessionRequest(editorId, offset)
        val model = provider.project.frontendProjectSession.protocolModel.quickDocHostModel

        // Stores the session's initial info as a side effect, so presentation location text stays
        // null until something has awaited the session.
        model.startQuickDocSession.startSuspending(lifetime, request).also {
            computedQuickDocInfo = it?.initialInfo
        }
    }

    private var computedQuickDocInfo: QuickDocElementInfo? = null

    /**
     * Returning this means dereferencing keeps the same deferred session rather than starting
     * another.
     */
    override fun createPointer(): Pointer<out DocumentationTarget> {
        return this
    }

    override fun dereference(): ThinClientDocumentationTarget = this

    override fun computePresentation(): TargetPresentation {
        return object : TargetPresentation {
            override val backgroundColor: Color?
                get() = null

            override val icon: Icon?
                get() = null

            override val presentableText: String
                get() = PlatformFrontendSplitBundle.message("")

            override val presentableTextAttributes: TextAttributes?
                get() = null

            override val containerText: String?
                get() = null

            override val containerTextAttributes: TextAttributes?
                get() = null

            /**
             * Info passed at construction wins over the info captured when the session started.
             */
            override val locationText: String?
                get() = (initialElementInfo ?: computedQuickDocInfo)?.locationText

            override val locationIcon: Icon?
                get() = (initialElementInfo ?: computedQuickDocInfo)?.locationIcon?.fromModel()
        }
    }

    override fun computeDocumentation(): DocumentationResult {
        return DocumentationResult.asyncDocumentation {
            // Yields null when the lifetime is no longer alive, no session or info is available,
            // or the info has no description.
            tryGetOrCreateQuickDocElementInfo()?.descriptionHtml?.let { RichTextHtmlUtils.highlightAttributedParts(it) }?.let {
                DocumentationResult.documentation(it)
            }
        }
    }

    suspend fun resolveLink(url: String): LinkResolveResult? {
        // Returns null without querying the host once the lifetime is no longer alive.
        val session = tryGetOrCreateQuickDocSession() ?: return null
        val info = session.fetchInfoByLink.startSuspending(lifetime, url)

        // Handing over the session and lifetime lets the new target skip starting its own session,
        // so further links stay in the same host session.
        return LinkResolveResult.resolvedTarget(
            ThinClientDocumentationTarget(
                provider = provider,
                editorId = editorId,
                offset = offset,
                initialLifetime = lifetime,
                initialSession = session,
                initialElementInfo = info,
            )
        )
    }

    private suspend fun tryGetOrCreateQuickDocSession(): QuickDocSession? {
        // Checking the lifetime first means a dead lifetime never triggers the lazy session start.
        return if (!lifetime.isNotAlive) {
            initialSession ?: quickDocSessionAsync.await()
        } else {
            null
        }
    }

    private suspend fun tryGetOrCreateQuickDocElementInfo(): QuickDocElementInfo? {
        // Targets built by resolveLink carry their info, so this returns without awaiting
        // anything.
        return initialElementInfo ?: tryGetOrCreateQuickDocSession()?.initialInfo
    }
}
