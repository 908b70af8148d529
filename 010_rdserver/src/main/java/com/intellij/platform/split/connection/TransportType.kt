package com.intellij.platform.split.connection

/** The transports a client connection can run over. */
enum class TransportType { Tcp, Quic, Turn }
