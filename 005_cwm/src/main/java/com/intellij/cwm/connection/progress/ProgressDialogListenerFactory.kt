/*
 * Provides a factory that wraps a progress dialog in a ProgressDialogListener. The public create
 * delegates to a private builder.
 */
package com.intellij.cwm.connection.progress

import com.intellij.cwm.frontend.connection.ConnectionListener
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.openapi.diagnostic.Logger

fun create(dialog: CWMConnectionProgressDialog): ConnectionListener {
  return createListener(dialog)
}

private fun createListener(
  connectionDialog: CWMConnectionProgressDialog
): ConnectionListener {
  return ProgressDialogListener(connectionDialog)
}

/**
 * Top-level logger whose category is taken from ConnectionManager's class.
 */
val LOG = Logger.getInstance(ConnectionManager::class.java)
