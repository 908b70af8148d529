package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.TextControlId
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendEditorStatesTest {
  @Test
  fun `a client's request for editor states stops at the hidden strings`() {
    // the file's string table is unpacked when the file is loaded, and its packed data is empty
    assertThrows<ExceptionInInitializerError> {
      runBlocking { ClientAppSession().getEditorStates(listOf(TextControlId("editor"))) }
    }
  }
}
