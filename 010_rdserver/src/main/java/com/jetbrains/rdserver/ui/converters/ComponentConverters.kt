/*
 * Turns a Swing component tree into model controls recursively. A listed converter handles its
 * component and everything beneath it; otherwise a label keeps its text, a container becomes a
 * control of its converted children, and anything else becomes an empty control. Converters are
 * tried in list order by instance check, so a subclass must be listed before its superclass.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.custom.NewItemSimplePopupPanelConverter
import com.jetbrains.rdserver.ui.converters.utils.ComponentPropertiesTrackerUtil
import java.awt.Component
import java.awt.Container
import javax.swing.JComboBox
import javax.swing.JLabel

// The converters of the tree, most specific component class first
private val converters: List<Pair<Class<*>, () -> RdConverter<*>>> = listOf(
  NewItemSimplePopupPanel::class.java to { NewItemSimplePopupPanelConverter() },
  JComboBox::class.java to { JComboBoxConverter<Any?>() },
)

/**
 * The receiver form and the three-argument function below have the same JVM signature, so this one
 * needs its own JVM name.
 */
@JvmName("componentToBeModel")
fun Component.toBeModel(trackOptions: TrackOptions, lifetime: Lifetime): BeControl = toBeModel(this, trackOptions, lifetime)

/** The model control of [component]: by its converter if one is known, else a label or a panel of its children. */
@Suppress("UNCHECKED_CAST")
fun toBeModel(component: Component, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
  // A fresh converter is made on each call; the cast is unchecked and relies on the class match
  // just made.
  val converter = converters.firstOrNull { it.first.isInstance(component) }?.second?.invoke() as RdConverter<Component>?
  if (converter != null) return converter.convert(component, trackOptions, lifetime)
  // JLabel comes before Container because a JLabel is also a Container; a null label text becomes
  // an empty string.
  val control = when (component) {
    is JLabel -> BeLabel(component.text.orEmpty())
    is Container -> BeControl(component.components.map { toBeModel(it, trackOptions, lifetime) })
    else -> BeControl()
  }
  // Only controls built in this branch get visibility and enabled tracking here, because the
  // converter branch has already returned.
  ComponentPropertiesTrackerUtil.trackComponentDefaultProperties(component, trackOptions, control, lifetime)
  return control
}
