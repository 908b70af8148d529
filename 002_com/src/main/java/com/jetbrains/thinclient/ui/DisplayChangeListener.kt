/*
 * Registers a callback with the JDK's internal display-change notifications, undone when the
 * lifetime ends; the suppression allows the sun.* imports.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.thinclient.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import sun.awt.DisplayChangedListener
import sun.java2d.SunGraphicsEnvironment
import java.awt.GraphicsEnvironment

/** Runs [action] whenever the displays change (added, removed, rescaled) while [lifetime] lives. */
fun addDisplayChangeListener(lifetime: Lifetime, action: () -> Unit) {
  // Where the environment is not a SunGraphicsEnvironment, nothing is registered and action never
  // runs.
  val environment = GraphicsEnvironment.getLocalGraphicsEnvironment() as? SunGraphicsEnvironment ?: return
  val listener = object : DisplayChangedListener {
    override fun displayChanged() = action()
    // Palette changes are ignored.
    override fun paletteChanged() {}
  }
  environment.addDisplayChangedListener(listener)
  lifetime.onTermination { environment.removeDisplayChangedListener(listener) }
}
