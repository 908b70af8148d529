package com.jetbrains.thinclient.core

/** The exit codes of the guest client process. */
enum class ExitCode(private val code: Int) {
  FREE_SESSION_ENDED(2),
  KICKED_BY_HOST(3),
  HOST_SESSION_ENDED(4),
  HOST_EXIT(5),
  UNEXPECTED_ERROR(1);

  fun code(): Int = code
}
