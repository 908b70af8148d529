package com.jetbrains.rdserver.lux.local

import com.jetbrains.rd.ide.model.LxLocalBeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import javax.swing.JComponent

/**
 * Picks the components of a remote window that a client shows as its own controls instead of as pictures, and
 * binds each to the control model the client shows in its place.
 */
interface LuxBackendLocalBinder {
  /** Whether [component] of the window of [adapter] is shown as a control, and whether its children are looked at. */
  fun accept(component: JComponent, adapter: LuxComponentAdapter): AcceptBehavior

  /** The control for [component] while [lifetime] lasts, or null if it cannot be made. */
  fun bind(lifetime: Lifetime, component: JComponent, adapter: LuxComponentAdapter): BindingInfo?

  enum class AcceptBehavior { ACCEPT_SKIP_SUBTREE, DO_NOT_ACCEPT }

  /** The control a client shows in place of [hostComponent]. */
  class BindingInfo(val control: LxLocalBeControl, val hostComponent: JComponent)
}
