// Stand-in for the protocol framework's UI DSL: builds the model controls (links and buttons).
package com.jetbrains.rd.ui.bedsl

import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.util.lifetime.Lifetime

fun link(text: String, lifetime: Lifetime, action: () -> Unit): BeLink = BeLink(text, action)

fun button(text: String, lifetime: Lifetime, action: () -> Unit): BeButton = BeButton(text, action)
