package com.jetbrains.codeWithMe.model

/** Why the host ended a guest's session. */
enum class GuestTerminationReason {
  REASON_SESSION_FINISHED,
  REASON_KICKED,
  REASON_SERVICE_STOPPED,
  REASON_PROCESS_EXIT_WITHOUT_ERROR,
  REASON_PROCESS_EXIT_WITH_ERROR,
  REASON_UNKNOWN,
}
