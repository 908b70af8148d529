/*
 * Exposes getProtocol as a property, which throws unless the session is a FrontendAppSession.
 */
package com.jetbrains.rdclient.client

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.IProtocol

val ClientAppSession.protocol: IProtocol
  get() = getProtocol()
