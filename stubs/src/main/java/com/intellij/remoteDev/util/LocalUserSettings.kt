// Stand-in for the editor host's local user settings: the name this user shows to others in a session.
package com.intellij.remoteDev.util

object LocalUserSettings {
  @Volatile
  var userName: String = System.getProperty("user.name")
}
