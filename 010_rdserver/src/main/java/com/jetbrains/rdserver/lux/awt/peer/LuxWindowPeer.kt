@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.awt.peer

import java.awt.peer.WindowPeer

/** The peer of a backend window that a client shows as a remote window (its cursor is the client's to show). */
abstract class LuxWindowPeer : WindowPeer
