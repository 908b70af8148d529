package com.intellij.platform.split.connection.socket

/** A named connection of the split layer; the name starts its log lines. */
interface Connection {
  val name: String
}
