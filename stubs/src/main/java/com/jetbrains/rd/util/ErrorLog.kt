// Stand-in for the protocol framework's logs: the default error log writes through java.util.logging.
package com.jetbrains.rd.util

import java.util.logging.Level
import java.util.logging.Logger

interface ILog {
  fun log(level: Level, message: Any?, throwable: Throwable?)
}

fun ILog.error(message: Any?, throwable: Throwable? = null) = log(Level.SEVERE, message, throwable)

object RdDefaultErrorLoggerHolder {
  val defaultErrorLogger: ILog = object : ILog {
    private val logger = Logger.getLogger("rd.default")
    override fun log(level: Level, message: Any?, throwable: Throwable?) = logger.log(level, message.toString(), throwable)
  }
}
