// Stand-in for the protocol platform's port forwarding suggestion: a port found listening that a user may forward.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import java.util.UUID

class Suggestion(val id: UUID, val port: Int)
