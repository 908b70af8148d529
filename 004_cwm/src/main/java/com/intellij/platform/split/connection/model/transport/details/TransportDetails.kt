package com.intellij.platform.split.connection.model.transport.details

import com.intellij.platform.split.connection.TransportType

/** What a connection runs over. */
interface TransportDetails {
  fun transportType(): TransportType
}
