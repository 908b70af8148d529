// Stand-in for the protocol framework's UI DSL: builds the model controls (links and buttons) and adds behaviour to them.
package com.jetbrains.rd.ui.bedsl

import com.intellij.openapi.actionSystem.ShortcutSet
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.util.lifetime.Lifetime

fun link(text: String, lifetime: Lifetime, action: () -> Unit): BeLink = BeLink(text, action)

/** A link that opens [url] in the browser. */
fun link(text: String, lifetime: Lifetime, url: String): BeLink = BeLink(text) { com.intellij.ide.BrowserUtil.browse(url) }

fun button(text: String, lifetime: Lifetime, action: () -> Unit): BeButton = BeButton(text, action)

/** Wraps the control so that [shortcut] runs [action] while it has the focus. */
fun BeControl.withCustomShortcut(lifetime: Lifetime, shortcut: ShortcutSet, consume: Boolean, action: () -> Unit): BeBehaviorControl =
  BeBehaviorControl(this).also { wrapper -> shortcut.keyStrokes.forEach { wrapper.shortcuts[it] = action } }

/** Wraps the control so that a double click on it runs [action]. */
fun BeControl.withDoubleClick(lifetime: Lifetime, action: () -> Unit): BeBehaviorControl =
  BeBehaviorControl(this).also { wrapper -> wrapper.doubleClick.advise(lifetime) { action() } }
