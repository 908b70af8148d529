/*
 * Shows a settings page whose content lives on a remote side inside the local settings editor.
 * createComponent returns a loading panel and registers a ConfigurableModel in the remote settings
 * session. requestContent and requestTopComponent then set model properties and wait once for the
 * remote views, which replace the spinner or fill the top panel. isModified, apply and reset fire
 * signals on the same model. A shared FIFO cache and the panels' on-screen flags decide when
 * loaded views may be dropped and re-requested later. Everything is bound to one lifetime that
 * disposeUIResources ends.
 */
package com.jetbrains.thinclient.options

import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.options.ex.Weighted
import com.intellij.openapi.options.newEditor.ConfigurableMarkerProvider
import com.intellij.openapi.options.newEditor.ConfigurableProjectProvider
import com.intellij.openapi.options.newEditor.ExternalUpdateRequest
import com.intellij.openapi.options.newEditor.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.util.NlsContexts
import com.intellij.ui.AncestorListenerAdapter
import com.intellij.ui.ComponentUtil
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.ActionLink
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdclient.protocol.IPermittedModalities

import java.awt.BorderLayout
import java.awt.Component
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.SwingConstants
import javax.swing.event.AncestorEvent

import org.jetbrains.annotations.Contract

/**
 * Adapts a remote page, described by configurableInfo, to many local settings-editor interfaces.
 * Most answers come straight from that info object. Live state exists only after createComponent
 * has created myConfigurableModel.
 */
open class ThinClientRemoteConfigurable(
  private val settingsSession: RemoteSettingsSession,
  private val session: ClientAppSession,
  private val configurableInfo: ConfigurableInfo,
) : HierarchicalConfigurable,
    Weighted,
    Configurable.TopComponentProvider,
    Configurable.VariableProjectAppLevel,
    ConfigurableProjectProvider,
    ConfigurableMarkerProvider,
    Configurable.NoScroll,
    Configurable.NoMargin,
    Configurable.ClassCastChecker,
    SearchableConfigurable,
    RemoteConfigurableMarker {
  /**
   * Lifetime nested in the session's settings manager; every advise, registration and view below
   * is bound to it, and disposeUIResources ends it.
   */
  private val mySwingComponentLifetimeDefinition = ThinClientRemoteSettingsManager.getInstance(session).defineNestedLifetime()
  private val mySwingComponentLifetime get() = mySwingComponentLifetimeDefinition.lifetime

  /**
   * Stays null until createComponent runs, so isModified, apply and reset quietly do nothing
   * before then, while requestContent and requestTopComponent throw.
   */
  private var myConfigurableModel: ConfigurableModel? = null
  private var myLoadingPanel: JBLoadingPanel? = null
  private var myLoadingPanelContent: JComponent? = null
  /**
   * Set by ancestor listeners while the loading panel is on screen; a visible content view is
   * never disposed.
   */
  private var isLoadingPanelVisible: Boolean = false

  private var myTopComponent: JComponent? = null
  /**
   * Built on first use, and only when the remote page provides a top component; otherwise the
   * value is null and requestTopComponent and getCenterComponent throw.
   */
  private val myTopComponentPanel = lazy {
    when {
      isAvailable() -> JPanel(BorderLayout())
      else -> null
    }
  }
  private var isTopComponentPanelVisible = false

  private var localTopComponentController: Configurable.TopComponentController? = null
  private var remoteTopComponentControllerModel: TopComponentControllerModel? = null
  /**
   * Guards against advising the remote controller twice. It is cleared on termination and when the
   * top component is disposed, so a new controller model can be linked again.
   */
  private var isRemoteTopComponentControllerLinked = false

  /**
   * When set, the override takes precedence over configurableInfo in getId and getParentId.
   */
  private var overriddenId: String? = null
  private var overriddenParentId: String? = null

  fun overrideId(newId: String) {
    overriddenId = newId
  }

  fun overrideParentId(newParentId: String) {
    overriddenParentId = newParentId
  }

  /**
   * FIFO cache shared through the settings manager for this project. A view kept in it counts as
   * still in use and is not disposed.
   */
  private val directTransferComponentsCache: ThinClientRemoteSettingsManager.FixedSizeFifoDeque =
    ThinClientRemoteSettingsManager.getInstance(session).getDirectTransferComponentsCache(project)

  init {
    // Removes this page's views from the shared cache, so the cache no longer holds components of
    // a page whose lifetime has ended.
    mySwingComponentLifetime.onTermination {
      LOG.trace(decryptString(1973914200 + 210, 1973914200 + 20234, 82104568751250L.toInt()) + id)
      myLoadingPanelContent?.let { directTransferComponentsCache.remove(it) }
      myTopComponent?.let { directTransferComponentsCache.remove(it) }
      isRemoteTopComponentControllerLinked = false
    }
  }

  override fun getId(): String = overriddenId ?: configurableInfo.id

  override fun createComponent(): JComponent? {
    // Allows protocol messages to be pumped under the current modality, so remote replies can
    // reach the model while the settings UI is shown.
    IPermittedModalities.getInstance().allowPumpProtocolUnderCurrentModality()
    // The panel's disposable is nested in the Swing lifetime, so ending that lifetime disposes the
    // panel too.
    val loadingPanel = JBLoadingPanel(BorderLayout(), mySwingComponentLifetime.createNestedDisposable())
    loadingPanel.name = decryptString(-832556640 + -39745, 832556640 + 27136, 6402963651053L.toInt())
    myLoadingPanel = loadingPanel
    // The spinner stays until setLoadedContent stops it once the remote content arrives.
    loadingPanel.startLoading()
    loadingPanel.addAncestorListener(object : AncestorListenerAdapter() {
      override fun ancestorAdded(event: AncestorEvent?) {
        isLoadingPanelVisible = true
      }

      override fun ancestorRemoved(event: AncestorEvent?) {
        isLoadingPanelVisible = false
      }
    })

    if (isAvailable()) {
      myTopComponentPanel.value?.addAncestorListener(object : AncestorListenerAdapter() {
        override fun ancestorAdded(event: AncestorEvent?) {
          isTopComponentPanelVisible = true
        }

        override fun ancestorRemoved(event: AncestorEvent?) {
          isTopComponentPanelVisible = false
        }
      })
    }

    val model = ConfigurableModel(configurableInfo.id)
    // Any change of the remote modified flag asks the settings editor to refresh, which makes it
    // call isModified again.
    model.isModified.advise(mySwingComponentLifetime) {
      ApplicationManager.getApplication().messageBus.syncPublisher(ExternalUpdateRequest.TOPIC).requestUpdate(this)
    }
    myConfigurableModel = model
    // Registers the model under its configurable id for as long as the lifetime lasts, so the
    // remote side can find it.
    settingsSession.configurablesModels.put(mySwingComponentLifetime, configurableInfo.id, model)

    return loadingPanel
  }

  /**
   * Requires createComponent to have run first. It does nothing while a content request is already
   * set on the model. The handler is attached before the component is put on the model, so the
   * first value the remote side sends cannot be missed.
   */
  internal fun requestContent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.contentComponent.value != null) {
      return // Content has been already loaded
    }
    val configurableComponent = ConfigurableComponent()
    // Turns the remote content into a Swing view. A bound control becomes its view, an empty
    // content becomes createDefaultContent, and any other type throws.
    configurableComponent.content.adviseOnce(mySwingComponentLifetime) { contentComponentValue ->
      val configurableContentComponent: JComponent = when (contentComponentValue) {
        is BeControlConfigurableComponentContent -> {
          contentComponentValue.beControl.getView(mySwingComponentLifetime)
        }
        is EmptyConfigurableComponentContent -> {
          createDefaultContent()
        }
        else -> throw IllegalStateException(
          decryptString(435283470 + 7371, -435283470 - 7108, 110789116702076L.toInt()) + contentComponentValue.javaClass)
      }
      LOG.trace(decryptString(435283470 + 7370, 435283470 + 20863, 110789116702076L.toInt()) + id)
      // Newest view goes first in the shared cache. The callback tries disposal, which only
      // happens once the view has left the cache and is off screen.
      directTransferComponentsCache.putAsFirst(configurableContentComponent) { disposeContentComponentIfPossible() }
      val loadingPanel = myLoadingPanel ?: throw IllegalStateException()
      setLoadedContent(loadingPanel, configurableContentComponent)
    }
    model.contentComponent.set(configurableComponent)
  }

  /**
   * Same request pattern as requestContent, but for the top component. The view and the controller
   * model arrive as two separate once-only values.
   */
  internal fun requestTopComponent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.topComponentModel.value != null) {
      return // Top component has been already loaded
    }
    val topComponentModel = TopComponentModel()
    topComponentModel.topComponent.adviseOnce(mySwingComponentLifetime) { topComponentValue ->
      val topComponent = topComponentValue.getView(mySwingComponentLifetime)
      myTopComponent = topComponent
      LOG.trace(decryptString(1138998300 - 31356, -1138998300 - -19279, 96534823923202L.toInt()) + id)
      directTransferComponentsCache.putAsFirst(topComponent) { disposeTopComponentIfPossible() }
      // Only reachable when isAvailable is true; otherwise the lazy panel is null.
      val topComponentPanel = myTopComponentPanel.value
        ?: throw IllegalStateException(decryptString(1138998300 - 31353, 1138998300 - 36637, 96534823923202L.toInt()))
      topComponentPanel.add(topComponent, decryptString(1138998300 - 31328, -1138998300 - -37354, 96534823923202L.toInt()))
      topComponentPanel.revalidate()
    }
    // The remote controller can only be linked once getCenterComponent has also supplied the local
    // one, and either may come first.
    topComponentModel.topComponentControllerModel.adviseOnce(mySwingComponentLifetime) { topComponentControllerModelValue ->
      remoteTopComponentControllerModel = topComponentControllerModelValue
      tryToLinkRemoteTopComponentController()
    }
    model.topComponentModel.set(topComponentModel)
  }

  /**
   * Stops the spinner before adding the view and remembers it, so removeLoadedContent can take it
   * out later.
   */
  private fun setLoadedContent(loadingPanel: JBLoadingPanel, component: JComponent) {
    loadingPanel.stopLoading()
    myLoadingPanelContent = component
    loadingPanel.add(component, decryptString(365029950 + 21771, -365029950 - 15166, 32058000937208L.toInt()))
    component.revalidate()
  }

  /**
   * Removes the view and restarts the spinner, so a panel still on screen shows loading until
   * requestContent fills it again.
   */
  private fun removeLoadedContent(loadingPanel: JBLoadingPanel) {
    myLoadingPanelContent?.let { loadedContent -> myLoadingPanel?.contentPanel?.remove(loadedContent) }
    myLoadingPanelContent = null
    loadingPanel.startLoading()
  }

  /**
   * Builds a local page. With no children it shows a centered label and asks for 800x600. With
   * children it shows the description (or the display name) and one link per child in a vertical
   * box. For example, three children give one strut and three links, wrapped in a scroll pane
   * without horizontal scrolling.
   */
  private fun createDefaultContent(): JComponent {
    val contentComponent = BorderLayoutPanel().apply {
      border = JBUI.Borders.empty(11, 16, 16, 16)
    }
    val children = configurableInfo.children
    if (children.isNullOrEmpty()) {
      JLabel(IdeBundle.message(decryptString(-439477710 - -62074, 439346640 + 63192, 8804243546908L.toInt())),
             SwingConstants.CENTER).also {
        contentComponent.add(decryptString(-439477710 - -62064, 439346640 + 45824, 8804243546908L.toInt()), it)
      }
      contentComponent.preferredSize = JBUI.size(800, 600)
    } else {
      val label = JLabel(configurableInfo.description ?: configurableInfo.displayName)
      contentComponent.addToTop(label)

      val contentParent = JPanel()
      contentParent.layout = BoxLayout(contentParent, BoxLayout.Y_AXIS)
      contentParent.add(Box.createVerticalStrut(10))

      contentComponent.add(contentParent, decryptString(-439477710 - -62064, 439346640 + 45824, 8804243546908L.toInt()))

      for (child in children) {
        val link = ActionLink(
          child.displayName,
          { _ ->
            val configurableWrapper = ThinClientRemoteSettingsConfigurationGroupsHelper
              .getInstance(session)
              .getConfigurableFromId(project, child.id)
            // A child id that cannot be resolved is only logged. Otherwise the link selects the
            // child in the enclosing SettingsEditor, and does nothing when the page sits outside
            // one.
            if (configurableWrapper == null) {
              LOG.warn(decryptString(-369093120 - -34271, 369093120 - 55800, 112970155734128L.toInt()) + child.id +
                       decryptString(-369093120 - -34270, -369093120 - -41477, 112970155734128L.toInt()))
            } else {
              val settingsEditor = ComponentUtil.getParentOfType(SettingsEditor::class.java, contentComponent)
              settingsEditor?.select(configurableWrapper)
            }
          },
        ).also {
          it.border = JBUI.Borders.empty(1, 17, 3, 1)
        }
        contentParent.add(link)
      }

      // The panel is placed into a scroll pane's viewport, so that a long list of links scrolls
      return ScrollPaneFactory.createScrollPane(contentComponent, true).apply {
        horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
      }
    }

    return contentComponent
  }

  /**
   * Fires the remote check, then reads the value the model holds at this moment. A null or missing
   * value counts as not modified; a later change raises the update request registered in
   * createComponent.
   */
  override fun isModified(): Boolean {
    val configurableModel = myConfigurableModel ?: return false
    configurableModel.checkIsModified?.fire()
    val isModifiedModelProperty = configurableModel.isModified ?: return false
    return isModifiedModelProperty.value == true
  }

  /**
   * Only signals the remote side; nothing is applied locally, and there is no effect before
   * createComponent.
   */
  override fun apply() {
    val configurableModel = myConfigurableModel ?: return
    configurableModel.apply?.fire()
  }

  /**
   * Resets only after content has arrived, so a page that was never loaded sends no reset signal.
   */
  override fun reset() {
    val configurableModel = myConfigurableModel ?: return
    val configurableComponentContentModelProperty =
      configurableModel.contentComponent.value?.content ?: return
    configurableComponentContentModelProperty.valueOrNull ?: return
    configurableModel.reset?.fire()
  }

  /**
   * Ending the lifetime runs the termination handler, drops the registered model, disposes the
   * loading panel and cancels every advise.
   */
  override fun disposeUIResources() {
    mySwingComponentLifetimeDefinition.terminate(false)
  }

  @NlsContexts.ConfigurableName
  @Contract(pure = true)
  override fun getDisplayName(): String = configurableInfo.displayName

  override fun getParentId(): String? = overriddenParentId ?: configurableInfo.parentId

  /**
   * Wraps this page and the child together; a null child leaves this page unchanged.
   */
  override fun addChild(configurable: Configurable?): HierarchicalConfigurable {
    return if (configurable != null) {
      ThinClientCompositeConfigurableWrapper(this, configurable)
    } else this
  }

  /**
   * Both the top-component interface and the creation of the lazy panel depend on this single flag
   * from configurableInfo.
   */
  override fun isAvailable(): Boolean = configurableInfo.isTopComponentProvider

  /**
   * Stores the local controller and links it if the remote one is already known. It throws when
   * the page offers no top component.
   */
  override fun getCenterComponent(controller: Configurable.TopComponentController): Component {
    localTopComponentController = controller
    tryToLinkRemoteTopComponentController()
    return myTopComponentPanel.value ?: throw IllegalStateException()
  }

  /**
   * Links only when both controllers are known and they are not yet linked. After that, three
   * remote properties drive the local controller: left component, progress and project.
   */
  private fun tryToLinkRemoteTopComponentController() {
    val localController = localTopComponentController ?: return // Local controller has not been set yet
    val remoteController = remoteTopComponentControllerModel ?: return // Remote controller has not been set yet
    if (isRemoteTopComponentControllerLinked) return // Remote and local controllers have been already linked

    isRemoteTopComponentControllerLinked = true
    remoteController.apply {
      topLeftComponent.advise(mySwingComponentLifetime) { topLeftComponentValue ->
        localController.setLeftComponent(topLeftComponentValue?.getView(mySwingComponentLifetime))
      }
      showProgress.advise(mySwingComponentLifetime) { showProgressValue ->
        localController.showProgress(showProgressValue)
      }
      showProject.advise(mySwingComponentLifetime) { showProjectValue ->
        localController.showProject(showProjectValue)
      }
    }
  }

  //region Cleaning methods

  internal fun disposeContentComponentIfPossible() {
    // The view must exist, must be out of the shared cache and must be off screen before it is
    // dropped; otherwise disposal is put off until a later call.
    if (myLoadingPanelContent == null ||
        directTransferComponentsCache.contains(myLoadingPanelContent!!) ||
        isLoadingPanelVisible
    ) // Don't dispose yet
      return

    LOG.trace(decryptString(-494527110 - -48877, -494527110 - -26191, 87191636603868L.toInt()) + id)
    myLoadingPanel?.let { removeLoadedContent(it) }
    myLoadingPanelContent = null
    // Clearing the model's content request lets the next requestContent ask the remote side again.
    myConfigurableModel?.contentComponent?.set(null)
  }

  /**
   * Mirrors disposeContentComponentIfPossible for the top component. It also clears the link flag,
   * so the controller model that comes with the next request gets linked again.
   */
  internal fun disposeTopComponentIfPossible() {
    if (myTopComponent == null ||
        directTransferComponentsCache.contains(myTopComponent!!) ||
        isTopComponentPanelVisible
    ) // Don't dispose yet
      return
    LOG.trace(decryptString(96860730 - 36979, 96860730 - 46722, 136665956173437L.toInt()) + id)
    myTopComponentPanel.value?.remove(myTopComponent!!)
    myTopComponent = null
    myConfigurableModel?.topComponentModel?.set(null)
    isRemoteTopComponentControllerLinked = false
  }

  //endregion

  //region VariableProjectAppLevel methods

  override fun getWeight(): Int = configurableInfo.weight

  /**
   * A page counts as project-level exactly when its info carries a project id, which getProject
   * resolves.
   */
  override fun isProjectLevel() = configurableInfo.projectId != null

  override fun getProject(): Project? {
    val projectId = configurableInfo.projectId ?: return null
    return projectId.toProject()
  }

  //endregion

  //region ConfigurableMarkerProvider methods

  private var markerText: String? = null
  /**
   * The marker text is kept locally only and is never sent to the remote side.
   */
  override fun getMarkerText(): String? = markerText

  override fun setMarkerText(text: String?) {
    markerText = text
  }

  //endregion

  override fun <T : Any?> tryToCast(type: Class<T>): Boolean {
    // Compares class names as strings, so only a type whose name exactly matches the remote class
    // passes; subclasses and interfaces do not.
    return configurableInfo.className == type.name
  }

  /**
   * Holds the string table used by log messages, layout constraints and bundle keys, together with
   * its lazy, cached decoder.
   */
  companion object {
    // Per-position xor keys used when unpacking the string table
    private val TABLE_XOR_KEYS = intArrayOf(123, 125, 15, 30, 4, 96, 119)

    /**
     * Unpacked when the class is initialized. This relies on TABLE_XOR_KEYS being declared above
     * it, because Kotlin runs companion initializers in order.
     */
    private val encodedStrings: Array<String?> = unpackStringTable()
    /**
     * One cache slot per table entry; a slot is filled the first time decryptString reads it.
     */
    private val decodedStrings = arrayOfNulls<String>(27)

    /**
     * 256 entries, indexed by the low byte of an entry's first character; the chosen value is
     * subtracted from both running keys.
     */
    private val SHIFT_TABLE = intArrayOf(
      11, 112, 232, 111, 236, 228, 206, 159, 116, 247, 244, 47, 80, 253, 242, 104,
      148, 197, 56, 143, 91, 133, 49, 158, 162, 69, 19, 117, 5, 30, 180, 88,
      90, 173, 97, 7, 132, 203, 22, 1, 213, 200, 174, 214, 83, 211, 8, 3,
      113, 73, 165, 95, 196, 154, 59, 212, 176, 36, 33, 34, 170, 189, 128, 48,
      107, 157, 52, 136, 46, 44, 141, 161, 190, 245, 103, 86, 32, 226, 93, 215,
      187, 55, 38, 149, 106, 0, 57, 167, 147, 64, 164, 108, 191, 249, 134, 89,
      202, 153, 9, 85, 115, 110, 96, 31, 92, 35, 219, 201, 177, 255, 10, 17,
      84, 58, 75, 53, 241, 67, 63, 14, 70, 74, 125, 195, 140, 99, 185, 120,
      45, 135, 131, 182, 78, 23, 105, 166, 150, 175, 188, 194, 119, 248, 227, 246,
      252, 138, 109, 254, 51, 130, 210, 2, 66, 156, 192, 79, 160, 20, 101, 234,
      208, 60, 239, 42, 72, 28, 12, 129, 77, 184, 71, 237, 218, 231, 199, 205,
      243, 145, 221, 62, 21, 15, 81, 220, 209, 13, 122, 39, 82, 127, 76, 171,
      152, 102, 18, 29, 217, 50, 179, 223, 181, 6, 41, 98, 178, 238, 183, 114,
      124, 87, 144, 251, 68, 54, 139, 224, 25, 229, 27, 94, 155, 37, 43, 137,
      61, 172, 207, 225, 40, 118, 186, 16, 126, 168, 250, 169, 142, 24, 233, 151,
      235, 216, 230, 26, 100, 123, 222, 204, 198, 193, 65, 4, 121, 163, 240, 146,
    )

    private val LOG = Logger.getInstance(ThinClientRemoteConfigurable::class.java)

    // Unpacks the length-prefixed string table; each segment uses its own xor key
    private fun unpackStringTable(): Array<String?> {
      // All segments write into one 27-slot array, so count carries over from one segment to the
      // next.
      val table = arrayOfNulls<String>(27)
      var count = 0
      // Each triple gives the data, the length of its first entry and the segment key. Every later
      // entry is preceded by one character holding its length.
      for ((data, firstLength, key) in listOf(Triple("", 15, 26), Triple("", 8, 61))) {
        var length = firstLength
        var position = 0
        while (true) {
          val chars = data.substring(position, position + length).toCharArray()
          for (i in chars.indices) {
            // Each character is xored with the segment key combined with a position key that
            // repeats every 7 characters.
            chars[i] = (chars[i].code xor (key xor TABLE_XOR_KEYS[i % 7])).toChar()
          }
          table[count++] = String(chars).intern()
          position += length
          if (position < data.length) {
            // Reads the next entry's length from a prefix character and skips that character.
            length = data[position].code
            position++
          }
          else {
            break
          }
        }
      }
      return table
    }

    // Decodes a string from the packed table, caching the result
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // Derives the slot from the index, the key and a fixed mask, keeping 16 bits. The result has
      // to fall in 0..26 for the lookups below to work.
      val slot = (index xor key xor 0x2fb7) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      val shift = SHIFT_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      // Two running keys come from the low and high bytes of seed xor key, minus the shift,
      // wrapped into 0..255. For example, a byte of 5 with a shift of 10 gives 251.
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
          // Each key is rotated right by 3 within a byte and then mixed with the character it just
          // decoded, so characters of each parity must be decoded in order.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interned and cached, so each slot is decoded only once.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
