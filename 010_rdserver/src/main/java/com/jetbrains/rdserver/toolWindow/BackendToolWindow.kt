/*
 * Adapts a server-side tool window model (BeToolWindow) to the ToolWindowEx interface. Anchor,
 * split mode, visibility, close policy and stripe title are read from the model, and show, hide,
 * activate and remove are passed to the server tool window manager under the session's client id.
 * Content lives in a BackendContentManager owned by a private disposable, and the header decorator
 * wraps that manager's component. An optional factory is started once by init and fills the
 * content lazily through createContentIfNeeded, usually on the first contentManager access. Most
 * layout setters do nothing, so layout state comes from the model alone.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.ToolWindowAnchor
import com.intellij.openapi.wm.ToolWindowContentUiType
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ToolWindowType
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowEx.ToolWindowDecoration
import com.intellij.openapi.wm.impl.InternalDecorator
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.cancelOnDispose
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.toolWindows.toIdeaAnchor
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import kotlinx.coroutines.launch
import java.awt.Rectangle
import java.awt.event.InputEvent
import java.util.function.Supplier
import javax.swing.Icon
import javax.swing.JComponent

internal class BackendToolWindow(private val _id: String, val session: ClientProjectSession, private val _model: BeToolWindow, private val toolWindowFactory: ToolWindowFactory?, private val lifetime: Lifetime) :
  ToolWindowEx {
  /**
   * Owns the content manager (registered in init). isDisposed checks it, and the factory's manage
   * coroutine is cancelled when it is disposed.
   */
  private val _disposable = Disposer.newDisposable()
  private val _contentManager = BackendContentManager(this)
  private val _decorator = BackendToolwindowHeaderDecorator(this)
  private var _available = true
  private var _icon: Icon? = null
  private var _iconModel: IconModel? = null
  private var _initialized = false
  /**
   * Set before the factory runs, so a factory that reads contentManager during
   * createToolWindowContent gets an early return instead of recursing.
   */
  private var _contentCreated = false
  private var additionalGearActions: ActionGroup? = null
  internal var titleActions: List<AnAction>? = null
  /**
   * Filled by setTabActions, which replaces its whole contents on each call.
   */
  internal val westActionGroup: DefaultActionGroup

  init {
    Disposer.register(_disposable, _contentManager)
    // component reads _contentManager, which works only because property initializers run in
    // declaration order before this init block.
    _decorator.add(component)
    westActionGroup = DefaultActionGroup()
  }

  /**
   * The cast throws ClassCastException if the project's ToolWindowManager is not a
   * BackendServerToolWindowManager; every method that uses it depends on this.
   */
  private val toolWindowManager: BackendServerToolWindowManager
    get() = ToolWindowManager.getInstance(project) as BackendServerToolWindowManager

  /**
   * The once-only guard applies only when the host is enabled. When it is not enabled, nothing is
   * recorded and the method returns before touching the factory, so later calls pass through
   * again.
   */
  internal fun init() {
    val enabled = BackendToolWindowHost.isEnabled()
    if (enabled) {
      if (_initialized)
        return

      _initialized = true
    }

    val factory = this.toolWindowFactory
    if (!enabled || factory == null)
      return

    ClientId.withClientId(session.clientId) {
      // Availability is set from the factory before factory.init runs, so init sees the final
      // isAvailable value.
      this.isAvailable = factory.shouldBeAvailable(project)
      factory.init(this)

      // let the factory manage the tool window for as long as the lifetime lives and the window is not disposed
      lifetime.coroutineScope.launch(session.clientId.asContextElement()) {
        // Checked again inside the coroutine because it starts later than init and the host state
        // may have changed in between.
        if (!BackendToolWindowHost.isDisabled())
          factory.manage(this@BackendToolWindow, toolWindowManager)
      }.cancelOnDispose(disposable)
    }
  }

  internal fun createContentIfNeeded() {
    if (BackendToolWindowHost.isDisabled())
      return

    if (_contentCreated)
      return

    // The flag is set even when there is no factory, so a window without a factory reports its
    // content as created after the first call.
    _contentCreated = true

    val factory = this.toolWindowFactory
    if (factory == null)
      return

    ClientId.withClientId(session.clientId) {
      factory.createToolWindowContent(project, this@BackendToolWindow)
    }
  }

  override fun getId(): String {
    return _id
  }

  override fun getDisposable(): Disposable {
    return _disposable
  }

  override fun getProject(): Project {
    return session.project
  }

  override fun isDisposed(): Boolean {
    return Disposer.isDisposed(_disposable)
  }

  override fun getComponent(): JComponent {
    return _contentManager.component
  }

  override fun getContentManager(): ContentManager {
    createContentIfNeeded()
    return _contentManager
  }

  override fun getContentManagerIfCreated(): ContentManager? {
    if (!BackendToolWindowHost.isEnabled())
      return _contentManager
    // When the host is not enabled, the manager is returned whether or not content was created;
    // otherwise null means createContentIfNeeded has not run yet.
    return if (!_contentCreated) null else _contentManager
  }

  override fun getDecorator(): InternalDecorator {
    return _decorator
  }

  override fun getDecoration(): ToolWindowDecoration {
    return ToolWindowDecoration(_icon, additionalGearActions)
  }

  override fun getEmptyText(): StatusText? {
    // Reading contentManager here can trigger content creation; the cast fails unless the
    // manager's component implements ComponentWithEmptyText.
    return (contentManager.component as ComponentWithEmptyText).emptyText
  }

  override fun getAnchor(): ToolWindowAnchor {
    return _model.position.toIdeaAnchor()
  }

  override fun setAnchor(anchor: ToolWindowAnchor, runnable: Runnable?) {
  }

  override fun canCloseContents(): Boolean {
    return _model.canCloseContents
  }

  override fun isSplitMode(): Boolean {
    return _model.sideTool
  }

  override fun setSplitMode(split: Boolean, runnable: Runnable?) {
  }

  override fun getReady(requestor: Any): ActionCallback {
    return ActionCallback.DONE
  }

  override fun isVisible(): Boolean {
    // A state with no value counts as Hidden, so only a set state other than Hidden makes the
    // window visible.
    return _model.state.valueOrDefault(BeToolWindowState.Hidden) != BeToolWindowState.Hidden
  }

  /**
   * With the host disabled, active means the same as visible; otherwise a hidden window is never
   * active and the manager decides for visible ones.
   */
  override fun isActive(): Boolean {
    if (BackendToolWindowHost.isDisabled())
      return this.isVisible

    if (!this.isVisible)
      return false

    return ClientId.withClientId(session.clientId) {
      toolWindowManager.isActiveToolWindow(id)
    }
  }

  /**
   * forced is ignored. The manager must also be a ToolWindowManagerImpl, or the cast throws.
   */
  override fun activate(runnable: Runnable?, autoFocusContents: Boolean, forced: Boolean) {
    ClientId.withClientId(session.clientId) {
      (toolWindowManager as ToolWindowManagerImpl).activateToolWindow(id, runnable, autoFocusContents)
    }
  }

  override fun show(runnable: Runnable?) {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.showToolWindow(id)
    }

    // The runnable is queued with invokeLater after the show request is made, not tied to any
    // completion signal from the manager.
    callLater(runnable)
  }

  override fun hide(runnable: Runnable?) {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.hideToolWindow(id, false)
    }

    callLater(runnable)
  }

  override fun remove() {
    ClientId.withClientId(session.clientId) {
      toolWindowManager.unregisterToolWindow(id)
    }
  }

  override fun isAutoHide(): Boolean {
    return false
  }

  override fun setAutoHide(value: Boolean) {
  }

  override fun getType(): ToolWindowType {
    return ToolWindowType.DOCKED
  }

  override fun setType(type: ToolWindowType, runnable: Runnable?) {
  }

  override fun getInternalType(): ToolWindowType {
    return ToolWindowType.DOCKED
  }

  override fun getIcon(): Icon? {
    return _icon
  }

  /**
   * With the host not disabled, passing the current icon returns early and keeps the cached model.
   * A different icon replaces _icon and clears the cache. With the host disabled, the icon is not
   * stored, but the cache is still cleared.
   */
  override fun setIcon(icon: Icon) {
    if (!BackendToolWindowHost.isDisabled()) {
      if (icon == _icon)
        return

      _icon = icon
    }

    _iconModel = null
  }

  /**
   * When enabled, converts _icon to a model once and caches it until setIcon clears it. Example:
   * setIcon(a), then two getIconModel calls, convert a only once.
   */
  fun getIconModel(): IconModel? {
    if (!BackendToolWindowHost.isEnabled())
      return _iconModel

    if (_iconModel == null && _icon != null) {
      _iconModel = _icon?.toModel()
    }

    return _iconModel
  }

  override fun getTitle(): String? {
    if (BackendToolWindowHost.isDisabled())
      return null

    // The title comes from the selected content's display name. It is null with no selection, and
    // reading contentManager may create the content first.
    return contentManager.selectedContent?.displayName
  }

  override fun setTitle(title: String?) {
  }

  override fun getStripeTitle(): String {
    return _model.title.text.value
  }

  override fun getStripeTitleProvider(): Supplier<String> {
    return Supplier { getStripeTitle() }
  }

  override fun setStripeTitle(title: String) {
  }

  override fun setStripeTitleProvider(title: Supplier<String>) {
  }

  override fun isAvailable(): Boolean {
    return _available
  }

  override fun setAvailable(value: Boolean) {
    setAvailable(value, null)
  }

  /**
   * The state changes only when the host is enabled and the value differs. Becoming unavailable
   * also hides the window, and the runnable is always queued, even if nothing changed.
   */
  override fun setAvailable(value: Boolean, runnable: Runnable?) {
    if (BackendToolWindowHost.isEnabled()) {
      if (_available != value) {
        _available = value

        if (!value) {
          toolWindowManager.hideToolWindow(id, false)
        }
      }
    }

    callLater(runnable)
  }

  override fun setContentUiType(type: ToolWindowContentUiType, runnable: Runnable?) {
  }

  override fun setDefaultContentUiType(type: ToolWindowContentUiType) {
  }

  override fun getContentUiType(): ToolWindowContentUiType {
    return ToolWindowContentUiType.TABBED
  }

  override fun installWatcher(contentManager: ContentManager) {
    com.intellij.ide.impl.ContentManagerWatcher.watchContentManager(this, contentManager)
  }

  override fun addContentManagerListener(listener: ContentManagerListener) {
    _contentManager.addContentManagerListener(listener)
  }

  override fun setDefaultState(anchor: ToolWindowAnchor?, type: ToolWindowType?, floatingBounds: Rectangle?) {
  }

  override fun setToHideOnEmptyContent(hideOnEmpty: Boolean) {
  }

  override fun isShowStripeButton(): Boolean {
    if (BackendToolWindowHost.isDisabled())
      return true

    // Defers to the host tool window with the same id and falls back to true when the manager has
    // none.
    return toolWindowManager.getHostToolWindow(id)?.isShowStripeButton ?: return true
  }

  override fun setShowStripeButton(value: Boolean) {
  }

  override fun showContentPopup(inputEvent: InputEvent) {
  }

  override fun setTitleActions(actions: List<AnAction>) {
    titleActions = actions
  }

  override fun stretchWidth(value: Int) {
  }

  override fun stretchHeight(value: Int) {
  }

  override fun setAdditionalGearActions(additionalGearActions: ActionGroup?) {
    this.additionalGearActions = additionalGearActions
  }

  override fun setTabActions(vararg actions: AnAction) {
    // Clears the group before adding, so each call replaces the previous tab actions rather than
    // appending.
    westActionGroup.removeAll()
    westActionGroup.addAll(*actions)
  }

  override fun setTabDoubleClickActions(actions: MutableList<AnAction>) {
  }

  /**
   * Callers pass the optional completion callbacks here; null means nothing is scheduled.
   */
  private fun callLater(runnable: Runnable?) {
    if (runnable != null)
      ApplicationManager.getApplication().invokeLater(runnable)
  }
}
