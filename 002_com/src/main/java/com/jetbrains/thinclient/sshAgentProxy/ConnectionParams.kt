package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.ui.dsl.builder.Cell
import com.intellij.util.text.nullize
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.delay

/** How to forward the agent: the kind, and for a chosen key its file (empty: the key found in ~/.ssh). */
class ConnectionParams(var forwardingType: ForwardingType = ForwardingType.LocalAgent, var keyPath: String = "") {
  /** The key file as entered. */
  val filePath: String get() = keyPath

  /** The first usual key file in ~/.ssh that exists, if any. */
  val autodetectedKeyPath: String?
    get() = listOf("id_ed25519", "id_ecdsa", "id_rsa").map { Path.of(System.getProperty("user.home"), ".ssh", it) }
      .firstOrNull { Files.exists(it) }?.toString()

  fun getResolvedKeyPath(): String = keyPath.nullize(true) ?: autodetectedKeyPath ?: ""

  /** Keeps the key field's hint on the key that an empty field stands for, while the caller's scope lives. */
  suspend fun keyPathWatcher(cell: Cell<TextFieldWithBrowseButton>) {
    while (true) {
      cell.component.toolTipText = autodetectedKeyPath
      delay(2_000)
    }
  }

  override fun toString(): String = "$forwardingType($keyPath)"
}
