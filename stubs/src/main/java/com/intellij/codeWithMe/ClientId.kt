// Stand-in for the editor host's client ids: which connected client (or the local one) an action is for.
package com.intellij.codeWithMe

data class ClientId(val value: String) {
  companion object {
    val localId: ClientId = ClientId("Host")
  }
}
