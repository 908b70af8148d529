package com.jetbrains.rdserver

/** The host user's settings: the name guests see (the `cwm.host.name` system property, else the account name). */
object BackendUserSettings {
  val hostUserName: String get() = System.getProperty("cwm.host.name") ?: System.getProperty("user.name")
}
