package com.jetbrains.thinclient.session

/** What connecting to a link gives: a session, or why there is none. */
interface ConnectionResult

/** A session the user joins: its title, and its start once connected. */
interface SessionContract : ConnectionResult {
  fun getTitle(): String

  suspend fun start()
}

/** This client is already connected to the link. */
class ConnectedMessage : ConnectionResult

/** The link cannot be used (not a server address). */
class LinkError(val reason: String) : ConnectionResult

/** The client and the server are different builds. */
class VersionMismatch(val clientBuild: String, val serverBuild: String) : ConnectionResult
