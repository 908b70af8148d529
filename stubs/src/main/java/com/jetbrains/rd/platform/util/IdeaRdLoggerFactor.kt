// Stand-in for the protocol platform's logger factory that logs the protocol through the host's logger.
package com.jetbrains.rd.platform.util

import com.jetbrains.rd.util.ILoggerFactory

object IdeaRdLoggerFactor : ILoggerFactory
