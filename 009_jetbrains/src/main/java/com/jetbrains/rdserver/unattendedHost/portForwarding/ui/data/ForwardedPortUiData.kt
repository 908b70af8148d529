/*
 * Holds the editable state of one row in a port forwarding table and builds that row's controls.
 * Reactive properties carry the port numbers, name, description, status and tooltip. `reset`
 * copies a `ForwardedPort` into them. `asLineInTable` creates the row's controls once and maps the
 * requested columns onto them. `createLocalPortWithUrl` then keeps swapping the local-port cell
 * between a text box, a link and an error label as the status, the port's exposure and the
 * read-only flag change. Validators check the typed text against the valid port range and against
 * ports the per-client manager already forwards, and their results are folded into `hasError`.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.intellij.icons.AllIcons
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.ui.SimpleTextAttributes
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.horizontalGrid
import com.jetbrains.rd.ui.bedsl.dsl.icon
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.richText
import com.jetbrains.rd.ui.bedsl.dsl.setElement
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IOptPropertyView
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.reactive.whenTrue
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.unattendedHost.getControllerSession
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns.*
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatusProperty

import javax.swing.Icon

import org.jetbrains.annotations.Nls

/**
 * Abstract row model. The constructor lifetime bounds the init listener and the reset lifetimes.
 * It also bounds the links and the local-port text box built by `updatePortStatus`,
 * `updateRowAsReadonly` and `updateRowAsExposed`. Subclasses decide which port property is the
 * target and which is the counterpart.
 */
abstract class ForwardedPortUiData(val lifetime: Lifetime, forwardedPort: ForwardedPort? = null) {
  // We pass the port to reset the UI data, when this port will be updated.
  val forwardedPortProperty = Property(forwardedPort)

  /**
   * `updateStateDependentData` writes the status here, and `updatePortStatus` writes the icon that
   * the row's status cell shows.
   */
  val statusProperty = PortForwardingStatusProperty()

  /**
   * Text of the remote port box; `createDirectPortLocalUrlLink` appends it to the direct link's
   * target.
   */
  internal val remotePortValueProperty = Property("")

  /**
   * Text of the local port cell; `updateRowAsExposed` puts the exposed URL here, so it is not
   * always a number.
   */
  @Nls
  internal val localPortValueProperty = Property("")

  // name of the forwarded port
  val nameProperty: IProperty<String> = Property("")

  // dtermines if any text boxes can be edited
  val isReadOnlyProperty: IProperty<Boolean> = Property(false)

  // description of the forwarded port
  val descriptionProperty: IProperty<String> = Property("")

  // tooltip which shows on the port status
  val tooltipProperty = Property<String?>("")

  // returns true, if any text box has validation error
  private val myHasError: IOptProperty<Boolean> = OptProperty(false)

  /**
   * Read-only view over `myHasError`, which starts as false until a validation result arrives.
   */
  val hasError: IOptPropertyView<Boolean>
    get() = myHasError

  // each text box's own validation error, joined into [myHasError]
  private var remotePortHasError = false
  /**
   * Only the `validationResult` listeners write these two flags, and each write recomputes
   * `myHasError` as their OR.
   */
  private var localPortHasError = false

  // ends the listeners of the port that the last reset bound the name and description to
  private val resetLifetimes = SequentialLifetimes(lifetime)

  /**
   * Re-syncs the UI data when the port object is replaced.
   */
  init {
    // `reset` runs only when the previous value was present and non-null, so neither the first
    // notification nor a change away from null reaches it from here.
    forwardedPortProperty.adviseWithPrev(lifetime) { previous, _ ->
      if (previous.asNullable != null) {
        reset()
      }
    }
  }


  abstract val name: String
  abstract val targetPortPrefix: String
  /**
   * `reset` writes the port's target number here as decimal text.
   */
  abstract val targetPortValueProperty: IProperty<String>
  abstract val counterpartPortPrefix: String
  /**
   * `updateStateDependentData` writes the port number assigned by the socket here.
   */
  abstract val counterpartPortValueProperty: IProperty<String>
  abstract val isReadOnly: Boolean
  abstract val portToForwardOrNull: Int?

  abstract val preferedServerSocketPortNumberOrNull: Int?

  abstract fun onReset(forwardedPort: ForwardedPort)


  /**
   * Propagate data from [forwardedPortProperty] to UI data
   */
  fun reset() {
    // With no port bound there is nothing to copy, so the properties keep their current text.
    val port = forwardedPortProperty.value ?: return
    // Starting the next lifetime ends the listeners from the previous reset, so editing the name
    // no longer writes into a port that was bound earlier.
    val resetLifetime = resetLifetimes.next()
    updateTargetPortValueProperty(port)
    updateNameProperty(resetLifetime, port)
    updateDescriptionProperty(resetLifetime, port)
    // `onReset` runs last, so subclasses see the target, name and description already filled from
    // this port.
    onReset(port)
  }


  /**
   * Subclasses place the shared local-port grid or the remote text box into the target cell.
   */
  abstract fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl

  abstract fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl


  /**
   * Returns one control per requested column, in the set's iteration order; a null set gives an
   * empty list.
   */
  fun asLineInTable(lifetime: Lifetime, columns: Set<PortForwardingBackendControlCenterColumns>?): List<BeControl> {
    val statusIcon = icon(lifetime, statusProperty.icon).apply {
      tooltipProperty.flowInto(lifetime, tooltip)
    }
    val nameTextBox = nameProperty.textBox(lifetime)
    // Only the first character is capitalised, e.g. "LOCAL" becomes "Local" and "REMOTE PORT"
    // becomes "Remote port".
    val targetPortPrefix = this.targetPortPrefix.lowercase().replaceFirstChar(Char::titlecaseChar)
    val portTypePrefix = richText(targetPortPrefix.toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES))
      .withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))
    // The counterpart prefix is only lowercased, so "Local" becomes "local".
    val counterpartPortTypePrefix = richText(counterpartPortPrefix.lowercase().toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES))
      .withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))
    val chevronText = richText("".toRichText(SimpleTextAttributes.GRAY_ATTRIBUTES))
    // The remote box is created first because `createLocalPortWithUrl` needs it to disable it on
    // success, exposure or read-only.
    val remotePortValueTextBox = createRemotePortTextBox(lifetime, remotePortValueProperty)
    val localPortUrlGrid = createLocalPortWithUrl(lifetime, remotePortValueTextBox, nameTextBox)
    // The same grid and remote box are passed to both getters; each subclass picks which cell
    // shows which.
    val targetPortControl = getTargetPortControl(localPortUrlGrid, remotePortValueTextBox)
    val counterpartPortControl = getCounterpartPortControl(localPortUrlGrid, remotePortValueTextBox)

    if (columns == null) {
      return emptyList()
    }
    // The `when` covers every enum constant, so each column yields exactly one control.
    return columns.map {
      when (it) {
        STATUS -> statusIcon
        TARGET_PORT_PREFIX_TEXT -> portTypePrefix
        TARGET_PORT_VALUE -> targetPortControl
        ARROW_TEXT -> chevronText
        COUNTERPART_PORT_PREFIX_TEXT -> counterpartPortTypePrefix
        COUNTERPART_PORT_VALUE -> counterpartPortControl
        NAME -> nameTextBox
      }
    }
  }


  /**
   * Maps the socket state to a row status: Assigned gives Success, FailedToAssign gives Error with
   * its reason, and NotAssigned gives Pending.
   */
  fun updateStateDependentData(newState: ServerSocketPortState) {
    val newStatus = when (newState) {
      is ServerSocketPortState.Assigned -> {
        // This is written before the status, so the status listener, which rebuilds the link,
        // already sees the assigned port if the subclass backs the counterpart with a local or
        // remote property.
        counterpartPortValueProperty.set(newState.port.toString())
        PortForwardingStatus.Success
      }
      is ServerSocketPortState.FailedToAssign -> PortForwardingStatus.Error(newState.reason)
      is ServerSocketPortState.NotAssigned -> PortForwardingStatus.Pending
    }
    // This fires the listener in `createLocalPortWithUrl`, which resets the row and rebuilds the
    // local-port cell.
    statusProperty.status.set(newStatus)
  }

  private fun updateTargetPortValueProperty(forwardedPort: ForwardedPort) {
    targetPortValueProperty.set(forwardedPort.targetPortNumber.toString())
  }

  private fun updateNameProperty(lifetime: Lifetime, forwardedPort: ForwardedPort) {
    // The property is filled from this port before the listener is attached, so the listener
    // starts from this port's name; a missing name shows as empty text.
    nameProperty.set(forwardedPort.presentation.name ?: "")
    // Edits in the name box flow back into the port's presentation until the next reset ends this
    // lifetime.
    nameProperty.advise(lifetime) { forwardedPort.presentation.name = it }
  }

  private fun updateDescriptionProperty(lifetime: Lifetime, forwardedPort: ForwardedPort) {
    // Same pattern as the name: the value is copied first, then edits write back until the next
    // reset.
    descriptionProperty.set(forwardedPort.presentation.description ?: "")
    descriptionProperty.advise(lifetime) { forwardedPort.presentation.description = it }
  }

  /**
   * Mirrors one port property into another. "8080" is copied only if it is in the valid range,
   * while "abc" or blank text clears the target to empty text.
   */
  protected fun advisePortValueUpdate(lifetime: Lifetime, sourcePortProperty: IProperty<String>, portToUpdateProperty: IProperty<String>) {
    // Copy the port value if it is a valid port number, otherwise clear it
    sourcePortProperty.advise(lifetime) { refreshedPortValue ->
      val portNumber = refreshedPortValue.toIntOrNull()
      val newPortValue = if (portNumber != null && isPortNumberValid(portNumber)) refreshedPortValue else ""
      portToUpdateProperty.set(newPortValue)
    }
  }

  /**
   * Parses the text and checks the range, returning null for text that does not parse or lies
   * outside `validPortsRange`. The debug lambdas build their messages only when debug logging is
   * enabled.
   */
  protected fun getValidPortNumberOrNull(portString: String): Int? {
    val stringKey = 56200913458824L
    val port = portString.toIntOrNull()
    logger.debug { strings.decode(1266398340 - 10189, -1266398340 - 18633, stringKey) + port }
    // A parse failure is logged together with the raw text rather than the null result.
    if (port == null) {
      logger.debug { strings.decode(1266398340 - 10196, -1266398340 - 15, stringKey) + portString }
      return null
    }
    val isValid = isPortNumberValid(port)
    logger.debug {
      strings.decode(1266398340 - 10195, -1266398340 - -2687, stringKey) + portString +
      strings.decode(1266398340 - 10194, 1266398340 - 6170, stringKey) + isValid
    }
    // An out-of-range number also yields null, after its validity has been logged.
    if (!isValid) {
      return null
    }
    logger.debug { strings.decode(1266398340 - 10193, 1266398340 + 8685, stringKey) + port }
    return port
  }

  /**
   * Per-client reversed ports get a link that asks the client to open the URL; all other ports get
   * a direct link built from the remote port.
   */
  private fun createLocalUrlLink(lifetime: Lifetime, forwardedPort: ForwardedPort, localPortValue: String, remotePortValue: String) =
    if (forwardedPort.configuration.isPerClientReversedForwardedPort) {
      createReversePortLocalUrlLink(lifetime, localPortValue)
    }
    else {
      createDirectPortLocalUrlLink(lifetime, localPortValue, remotePortValue)
    }

  private fun createDirectPortLocalUrlLink(lifetime: Lifetime, localPortValue: String, remotePortValue: String): BeLink {
    // The link shows the local port text and targets a fixed string-table prefix followed by the
    // remote port value.
    return link(localPortValue, lifetime, strings.decode(-1351462770 - -6148, -1351462770 - 4986, 33589587767990L) + remotePortValue)
  }

  private fun createReversePortLocalUrlLink(lifetime: Lifetime, localPortValue: String): BeLink {
    // On click, the controller session is looked up, and the URL is sent through its protocol's
    // `openUrlInBrowser` signal with the local port appended.
    return link(localPortValue, lifetime) {
      getControllerSession(application).protocol.portForwardingModel.openUrlInBrowser
        .fire(strings.decode(-321383640 - -43884, 321383640 - 49391, 92843986691259L) + localPortValue)
    }
  }

  /**
   * A remote port box whose validation result updates `remotePortHasError` and recomputes
   * `myHasError`.
   */
  private fun createRemotePortTextBox(lifetime: Lifetime, portProperty: IProperty<String>) =
    portProperty.textBox(lifetime).withValidationRule(
      lifetime,
      getRemotePortTextBoxValidator()
    ).apply {
      this.validationResult.advise(lifetime) {
        remotePortHasError = it.state != ValidationStates.validationPassed
        myHasError.set(remotePortHasError || localPortHasError)
      }
    }

  /**
   * Builds the local-port cell, which starts empty, and keeps it in sync through three listeners
   * bound to the given lifetime.
   */
  protected fun createLocalPortWithUrl(
    lifetime: Lifetime,
    remotePortValueTextBox: BeTextBox,
    nameTextBox: BeTextBox,
  ): BeGrid {
    val localPortWithUrlGrid = horizontalGrid { }
    // `reset` runs before `updatePortStatus` so the link and tooltip are built from values copied
    // from the current port.
    statusProperty.status.advise(lifetime) {
      reset()
      updatePortStatus(it, remotePortValueTextBox, localPortWithUrlGrid)
    }
    // Exposed ports always show their URL; for other ports the cell is rebuilt from the current
    // status whenever the port changes.
    forwardedPortProperty.advise(lifetime) { port ->
      if (port != null && port.configuration.isExposedPort) {
        updateRowAsExposed(port.configuration as PortConfiguration.UrlExposure, remotePortValueTextBox, localPortWithUrlGrid)
      } else {
        updatePortStatus(statusProperty.status.value, remotePortValueTextBox, localPortWithUrlGrid)
      }
    }
    // Runs each time the read-only flag becomes true and disables the remote box, the local cell
    // and the name box.
    isReadOnlyProperty.whenTrue(lifetime) {
      updateRowAsReadonly(remotePortValueTextBox, localPortWithUrlGrid, nameTextBox)
    }
    return localPortWithUrlGrid
  }

  //region validators
  protected fun validatePortString(portString: String): ValidationCheckResult {
    val stringKey = 40027463066160L
    val port = portString.toIntOrNull()
    if (port == null) {
      return ValidationCheckResult(
        SplitBackendBundle.message(strings.decode(-1632083640 - 43320, -1632083640 - 56569, stringKey)),
        states = ValidationStates.validationError
      )
    } else if (!isPortNumberValid(port)) {
      return ValidationCheckResult(
        PlatformSplitBundle.message(
          strings.decode(-1632083640 - 43319, 1632083640 + 32769, stringKey),
          port,
          PortForwardingConfiguration.validPortsRange.toString()
        ),
        states = ValidationStates.validationError
      )
    }

    return ValidationCheckResult(
      states = ValidationStates.validationPassed
    )
  }

  /**
   * A blank local port passes, since the local port may stay unset. Non-blank text first goes
   * through `validatePortString`; if that passes, the port must also not already be forwarded on
   * the frontend.
   */
  open fun getLocalPortTextBoxValidator(): (String) -> ValidationCheckResult = { portString ->
    val stringKey = 124981185070517L
    if (portString.isBlank()) {
      ValidationCheckResult(
        states = ValidationStates.validationPassed,
        )
    } else {
      validatePortString(portString).takeIf { it.states != ValidationStates.validationPassed }
        ?: portString.toIntOrNull().let { port ->
          when {
            port == null -> ValidationCheckResult(
              SplitBackendBundle.message(strings.decode(1931709660 + 21188, 1931709660 + 17492, stringKey)),
              states = ValidationStates.validationError
            )
            isFrontendPortAlreadyForwarded(port) -> ValidationCheckResult(
              SplitBackendBundle.message(strings.decode(1931709660 + 21191, 1931709660 + 16774, stringKey)),
              states = ValidationStates.validationError
            )
            else -> ValidationCheckResult(
              states = ValidationStates.validationPassed
            )
          }
        }
      }
  }

  /**
   * Unlike the local box, blank text fails here through `validatePortString`. `toInt` runs only
   * after that check passed, so it cannot throw. A port the backend already forwards yields an
   * error; otherwise the result is a pass.
   */
  open fun getRemotePortTextBoxValidator(): (String) -> ValidationCheckResult = { portString ->
    validatePortString(portString).takeIf { it.states != ValidationStates.validationPassed }
      ?: portString.toInt().takeIf { isBackendPortAlreadyForwarded(it) }?.let {
        ValidationCheckResult(
          SplitBackendBundle.message(strings.decode(1411623900 - 21963, 1411623900 - 27896, 98338982808582L)),
          states = ValidationStates.validationError
        )
      }
    ?: ValidationCheckResult(
      states = ValidationStates.validationPassed
    )
  }

  /**
   * True if the manager of the controller session lists any backend-forwarded port matching this
   * number.
   */
  private fun isBackendPortAlreadyForwarded(port: Int): Boolean {
    val manager = PerClientPortForwardingManager.getInstance(getControllerSession(application))
    return ForwardedPortsFilter.filterBackendForwardedPorts(manager.ports, port).isNotEmpty()
  }

  /**
   * Same lookup as the backend check, but filtered by the frontend side of each forwarded port.
   */
  private fun isFrontendPortAlreadyForwarded(port: Int): Boolean {
    val manager = PerClientPortForwardingManager.getInstance(getControllerSession(application))
    return ForwardedPortsFilter.filterFrontendForwardedPorts(manager.ports, port).isNotEmpty()
  }
  //endregion

  private fun updatePortStatus(
    status: PortForwardingStatus,
    remotePortValueTextBox: BeTextBox,
    localPortWithUrlGrid: BeGrid,
  ) {
    // Starts from the error icon and error tooltip; only a Success with a bound port or a Pending
    // status replaces them.
    var statusIcon: Icon = errorIcon
    var tooltipText: String = getErrorTooltipMessage()

    // Values are read once, so every branch works from the same snapshot of the port and both port
    // texts.
    val forwardedPort = forwardedPortProperty.value
    val localPortValue = localPortValueProperty.value
    val remotePortValue = remotePortValueProperty.value
    when (status) {
      is PortForwardingStatus.Success -> {
        // A link exists only when a port is bound, so a Success without a port keeps the error
        // icon and tooltip.
        val localPortUrlLink = forwardedPort?.let {
          createLocalUrlLink(lifetime, it, localPortValue, remotePortValue)
        }
        // The remote port cannot be edited once forwarding has succeeded.
        remotePortValueTextBox.enabled.set(false)
        if (localPortUrlLink != null && forwardedPort != null) {
          localPortWithUrlGrid.setElement(localPortUrlLink)
          // The port's own presentation icon and tooltip take precedence over the default
          // forwarded icon and message.
          statusIcon = forwardedPort.presentation.icon ?: forwardedIcon
          tooltipText = forwardedPort.presentation.tooltip ?: getForwardedStateTooltipMessage()
        }
      }

      is PortForwardingStatus.Pending -> {
        // Pending takes its tooltip and icon from the status object itself.
        tooltipText = status.getMessage(forwardedPort)
        statusIcon = status.getDefaultIcon()

        // A new local port box replaces the cell each time Pending is handled, and its validation
        // feeds `localPortHasError`.
        val localPortTextBox = localPortValueProperty
          .textBox(lifetime)
          .withValidationRule(
            lifetime,
            getLocalPortTextBoxValidator()
          )
          .apply {
            validationResult.advise(lifetime) {
              localPortHasError = it.state != ValidationStates.validationPassed
              myHasError.set(remotePortHasError || localPortHasError)
            }
          }
        localPortWithUrlGrid.setElement(localPortTextBox)

      }
      is PortForwardingStatus.Error -> {
        // Error shows a generic error label instead of a link or text box, and keeps the default
        // error icon and tooltip.
        localPortWithUrlGrid.setElement(label(getErrorTooltipMessage()))
      }
    }

    // Tooltip and icon are written after the branch, so every status ends with a matching pair.
    tooltipProperty.set(tooltipText)
    statusProperty.icon.set(statusIcon)
  }

  /**
   * Replaces the tooltip, shows a link if a port is bound, then disables every editable cell of
   * the row.
   */
  private fun updateRowAsReadonly(
    remotePortValueTextBox: BeTextBox,
    localPortWithUrlGrid: BeGrid,
    nameTextBox: BeTextBox,
  ) {
    tooltipProperty.set(getReadOnlyTooltipText())

    forwardedPortProperty.value?.let {
      val localUrlLink = createLocalUrlLink(lifetime, it, localPortValueProperty.value, remotePortValueProperty.value)
      localPortWithUrlGrid.setElement(localUrlLink)
    }
    remotePortValueTextBox.enabled.set(false)
    localPortWithUrlGrid.enabled.set(false)
    nameTextBox.enabled.set(false)
  }

  /**
   * Shows the exposed URL as both the link text and its target, and locks the port cells.
   */
  private fun updateRowAsExposed(
    portConfiguration: PortConfiguration.UrlExposure,
    remotePortValueTextBox: BeTextBox,
    localPortUrlGrid: BeGrid,
  ) {
    // The local port property now holds a URL rather than a port number.
    localPortValueProperty.set(portConfiguration.exposedUrl)

    val link = link(localPortValueProperty.value, lifetime, portConfiguration.exposedUrl)
    localPortUrlGrid.setElement(link)

    remotePortValueTextBox.enabled.set(false)
    localPortUrlGrid.enabled.set(false)
  }

  companion object {
    /**
     * Per-position XOR keys for `unpack`, used cyclically by the position within each entry
     * (position mod 7).
     */
    private val stringPositionKeys = intArrayOf(35, 33, 13, 117, 4, 59, 109)

    /**
     * 256 entries indexed by the low byte of an entry's first character; `decode` takes its base
     * key from here.
     */
    private val stringKeyTable = intArrayOf(
      166, 223, 12, 25, 60, 128, 196, 88, 123, 200,
      104, 70, 29, 243, 3, 105, 99, 207, 147, 96,
      162, 194, 158, 65, 116, 28, 173, 204, 89, 87,
      11, 191, 224, 45, 206, 186, 143, 168, 201, 152,
      156, 33, 150, 17, 240, 54, 219, 169, 1, 232,
      213, 114, 248, 10, 244, 253, 80, 64, 198, 106,
      37, 141, 187, 69, 210, 121, 112, 72, 159, 42,
      149, 83, 16, 239, 209, 66, 120, 18, 178, 0,
      26, 205, 218, 211, 188, 177, 167, 85, 217, 41,
      44, 124, 20, 172, 254, 176, 119, 199, 115, 39,
      235, 126, 136, 189, 192, 161, 247, 139, 82, 31,
      220, 155, 157, 236, 8, 190, 113, 98, 48, 81,
      238, 46, 15, 91, 93, 75, 2, 216, 208, 125,
      193, 50, 252, 151, 131, 130, 118, 233, 109, 164,
      221, 101, 138, 179, 61, 94, 234, 58, 40, 36,
      21, 127, 160, 27, 77, 184, 52, 74, 38, 32,
      182, 163, 97, 146, 92, 49, 76, 53, 95, 137,
      78, 153, 181, 134, 34, 183, 214, 135, 14, 107,
      237, 129, 51, 90, 185, 202, 111, 226, 24, 142,
      30, 22, 67, 35, 103, 246, 56, 13, 110, 100,
      7, 55, 6, 255, 19, 5, 57, 145, 117, 79,
      245, 23, 132, 228, 59, 63, 212, 242, 203, 62,
      47, 195, 154, 9, 102, 84, 4, 215, 241, 71,
      140, 227, 174, 249, 86, 144, 73, 170, 180, 250,
      225, 231, 197, 165, 68, 108, 133, 43, 229, 251,
      171, 175, 122, 148, 222, 230,
    )

    /**
     * Two unpacked segments are concatenated, and `decode` addresses the joined array through its
     * slot computation.
     */
    private val strings = EncodedStringTable(
      (EncodedStringTable.unpack("", 8, 99, stringPositionKeys) +
       EncodedStringTable.unpack("", 12, 55, stringPositionKeys)).toTypedArray(),
      0x1a34,
      stringKeyTable,
    )

    private val companionStringPositionKeys = intArrayOf(73, 46, 80, 53, 77, 111, 67)

    private val companionStringKeyTable = intArrayOf(
      215, 33, 65, 193, 110, 63, 9, 234, 175, 126,
      100, 60, 78, 6, 99, 76, 229, 251, 21, 221,
      235, 83, 144, 185, 42, 104, 136, 216, 163, 142,
      2, 141, 57, 109, 97, 157, 46, 147, 188, 196,
      158, 16, 79, 191, 208, 41, 38, 184, 51, 130,
      159, 149, 243, 186, 49, 154, 245, 244, 23, 98,
      24, 189, 5, 88, 87, 214, 140, 171, 231, 206,
      85, 112, 131, 227, 116, 89, 233, 192, 239, 34,
      190, 254, 107, 77, 217, 199, 225, 207, 151, 56,
      211, 173, 120, 164, 255, 143, 148, 160, 64, 219,
      228, 250, 127, 95, 48, 218, 180, 69, 198, 212,
      103, 52, 50, 118, 72, 220, 27, 176, 30, 19,
      209, 123, 223, 108, 232, 22, 238, 155, 62, 146,
      114, 44, 236, 94, 182, 119, 35, 213, 80, 61,
      165, 96, 224, 86, 201, 204, 105, 4, 124, 133,
      39, 178, 40, 121, 55, 249, 162, 166, 125, 29,
      202, 169, 32, 139, 205, 174, 53, 73, 246, 12,
      106, 3, 241, 150, 187, 132, 15, 210, 181, 113,
      115, 14, 195, 248, 197, 8, 203, 43, 47, 20,
      7, 28, 58, 117, 67, 134, 31, 172, 10, 167,
      18, 242, 194, 75, 74, 81, 26, 240, 161, 91,
      156, 179, 101, 137, 70, 13, 247, 45, 82, 84,
      152, 59, 230, 170, 68, 177, 252, 111, 200, 138,
      93, 54, 122, 92, 71, 25, 183, 37, 102, 253,
      153, 36, 0, 135, 11, 168, 90, 1, 128, 237,
      17, 222, 66, 226, 129, 145,
    )

    /**
     * A separate table, used only by the companion's message helpers.
     */
    private val companionStrings = EncodedStringTable(
      EncodedStringTable.unpack("", 59, 124, companionStringPositionKeys).toTypedArray(),
      0xffffbaa5.toInt(),
      companionStringKeyTable,
    )

    /**
     * The logger is registered under the companion class.
     */
    private val logger = Logger.getInstance(Companion::class.java)

    /**
     * Default status icon, kept when no success or pending branch replaces it.
     */
    private val errorIcon: Icon = AllIcons.General.BalloonError

    private val forwardedIcon: Icon = AllIcons.General.InspectionsOK

    @Nls
    private fun getErrorTooltipMessage(): String {
      // The message key comes from the companion string table and is resolved through
      // `SplitBackendBundle`.
      return SplitBackendBundle.message(companionStrings.decode(31325730 - 3463, -31325730 - -22388, 86419005655614L))
    }

    @Nls
    private fun getForwardedStateTooltipMessage(): String {
      return SplitBackendBundle.message(companionStrings.decode(-1799591100 - -21478, -1799591100 - -34517, 2643204441486L))
    }

    @Nls
    private fun getReadOnlyTooltipText(): String {
      return SplitBackendBundle.message(companionStrings.decode(1443604980 + 50230, -1443604980 - 38532, 134761745208461L))
    }

    /**
     * Membership test in `PortForwardingConfiguration.validPortsRange`; every port validator here
     * goes through it.
     */
    private fun isPortNumberValid(port: Int): Boolean = port in PortForwardingConfiguration.validPortsRange

    /** String table kept encoded in the class file; entries are decoded on first use and cached. */
    private class EncodedStringTable(
      private val encoded: Array<String>,
      private val indexMask: Int,
      private val keyTable: IntArray,
    ) {
      /**
       * Cache parallel to `encoded`; once a slot is decoded, later calls return the same interned
       * string.
       */
      private val decoded = arrayOfNulls<String>(encoded.size)

      /**
       * The slot is derived from `index` XOR the low 32 bits of `key` XOR `indexMask`, keeping 16
       * bits, and it must lie inside `encoded`. Two 8-bit keys then alternate over the characters.
       */
      fun decode(index: Int, seed: Int, key: Long): String {
        val salt = key.toInt()
        val slot = (index xor salt xor indexMask) and 0xffff
        decoded[slot]?.let { return it }
        val chars = encoded[slot].toCharArray()
        // The first encoded character's low byte picks the base key from `keyTable`.
        val base = keyTable[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Subtracting the base and adding 256 if negative keeps the key in 0..255. For example,
        // mixed 0x1234 with base 0x40 gives even 0x34-0x40+256 = 244 and odd 0x12-0x40+256 = 210.
        var evenKey = (mixed and 0xff) - base
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - base
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even positions use `evenKey` and odd positions use `oddKey`. After each character, its
        // key is rotated right by 3 within 8 bits and XORed with the decoded character, so each
        // key depends on all earlier output. For example, key 0x01 rotates to 0x20.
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
        // The decoded string is interned and stored, so the XOR pass runs at most once per slot.
        val value = String(chars).intern()
        decoded[slot] = value
        return value
      }

      companion object {
        /** Splits packed entries: the first one has the given length, every later one is prefixed by its length. */
        fun unpack(packed: String, firstLength: Int, segmentKey: Int, positionKeys: IntArray): List<String> {
          val result = ArrayList<String>()
          var offset = 0
          var length = firstLength
          while (true) {
            // The substring throws if a declared length runs past the end of the packed text.
            val chars = packed.substring(offset, offset + length).toCharArray()
            for (position in chars.indices) {
              chars[position] = (chars[position].code xor (segmentKey xor positionKeys[position % positionKeys.size])).toChar()
            }
            result.add(String(chars).intern())
            offset += length
            // Unpacking stops once the offset reaches the end, so the last entry has no trailing
            // length character.
            if (offset >= packed.length) {
              return result
            }
            // The next entry's length is stored as the code of a single character, which is
            // skipped before that entry is read.
            length = packed[offset].code
            offset++
          }
        }
      }
    }
  }
}
