/*
 * Declares a class that only its own members can instantiate.
 */
package com.intellij.platform.split.connection.state

class ConnectionStateCompanion private constructor()
