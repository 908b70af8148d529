// Stand-in for the protocol framework's UI DSL extensions: collapsible panels and visibility.
package com.jetbrains.rd.ui.bedsl.extensions

import com.jetbrains.ide.model.uiautomation.BeCollapsiblePanel
import com.jetbrains.ide.model.uiautomation.BeControl

fun BeControl.inCollapsiblePanel(title: String, expanded: Boolean): BeCollapsiblePanel = BeCollapsiblePanel(title, this, expanded)

fun BeControl.setVisibility(visible: Boolean) = this.visible.set(visible)

/** This control and every control under it, depth first. */
fun BeControl.descendants(): Sequence<BeControl> = sequenceOf(this) + children.asSequence().flatMap { it.descendants() }

fun <T : BeControl> BeControl.descendantsOfType(type: Class<T>): Sequence<T> = descendants().filter(type::isInstance).map(type::cast)
