package com.jetbrains.thinclient.connection

import java.net.InetAddress

/** Settings of this client machine. */
object ClientSettings {
  /** What identifies this client in a session fingerprint: the user and the machine. */
  fun fingerprintData(): String = "${System.getProperty("user.name")}@${InetAddress.getLocalHost().hostName}"
}
