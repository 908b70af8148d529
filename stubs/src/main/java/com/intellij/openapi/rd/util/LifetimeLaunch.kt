// Stand-in for the editor host's coroutine launchers: background work bound to a lifetime, and child work on the
// UI thread (the Swing event thread).
package com.intellij.openapi.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import javax.swing.SwingUtilities

private val uiDispatcher = Executor { SwingUtilities.invokeLater(it) }.asCoroutineDispatcher()

fun Lifetime.launchNonUrgentBackground(block: suspend CoroutineScope.() -> Unit): Job =
  coroutineScope.launch(Dispatchers.Default, block = block)

fun CoroutineScope.launchChildOnUi(block: suspend CoroutineScope.() -> Unit): Job = launch(uiDispatcher, block = block)
