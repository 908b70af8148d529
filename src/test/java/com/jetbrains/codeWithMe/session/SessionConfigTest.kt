package com.jetbrains.codeWithMe.session

import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SessionConfigTest {
  @Test
  fun `the JSON round trip stops at the serializer's hidden strings`() {
    val config = SessionConfig("session", "localhost", Kind.Guest, primary = Extras(), secondary = Extras())
    // the serializer's descriptor names its elements from the string table, which is empty here
    assertThrows<LinkageError> { Json.encodeToString(SessionConfig.serializer(), config) }
  }
}
