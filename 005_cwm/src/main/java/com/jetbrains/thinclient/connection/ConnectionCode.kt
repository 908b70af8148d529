package com.jetbrains.thinclient.connection

/** How a guest's connection ended, and the client exit code that carries it (the first six match ExitCode). */
enum class ConnectionCode(private val exitCode: Int) {
  OK(0),
  UNHANDLED_ERROR(1),
  HOST_EXIT(2),
  CONNECTION_KICKED_FROM_SESSION(3),
  HOST_ERROR(4),
  HOST_IS_EXITING(5),
  RECONNECTING(6),
  NO_RETRIES_LEFT(7),
  CLIENT_CLOSED(8),
  GUEST_LIMIT_REACHED(9),
  NO_RETRIES_PASSED_TO_HOST(10),
  CONNECTION_DECLINED(11),
  CONNECTION_SESSION_NOT_FOUND(12),
  OTHER_CONTROLLER_LAUNCHED(13),
  TOKEN_REQUEST_FAILED(14);

  fun toExitCode(): Int = exitCode

  companion object {
    fun fromExitCode(exitCode: Int): ConnectionCode = entries.firstOrNull { it.exitCode == exitCode } ?: UNHANDLED_ERROR
  }
}
