package com.jetbrains.codeWithMe.connection

// The connection listener's names for the protocol's endpoint and response types: one type each.
typealias Endpoint = com.jetbrains.codeWithMe.protocol.EndpointInfo
typealias ConnectionResponse = com.jetbrains.codeWithMe.protocol.ConnectionResponse
