package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SplitConnectionTabTest {
  @Test
  fun `the connection tab stops at its hidden strings when loaded`() {
    // the tab and its model unpack their string tables in their static initializers; the packed data is empty
    assertThrows<LinkageError> {
      object : ConnectionConfigInternalWidgetTab() {
        override fun getModel(lifetime: Lifetime, project: Project): ConnectionConfigInternalWidgetModel = error("not reached")
        override fun dropTransport(project: Project) {}
        override fun dropWire(project: Project) {}
      }
    }
    assertThrows<LinkageError> { Class.forName(ConnectionConfigInternalWidgetModel::class.java.name) }
  }
}
