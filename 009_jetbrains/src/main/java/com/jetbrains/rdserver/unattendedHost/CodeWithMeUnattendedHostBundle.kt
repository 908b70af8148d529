package com.jetbrains.rdserver.unattendedHost

/** Messages of the unattended host. No message file ships with the tree, so a message is its key (with its parameters). */
object CodeWithMeUnattendedHostBundle {
  fun message(key: String, vararg params: Any): String =
    if (params.isEmpty()) key else key + params.joinToString(", ", " (", ")")
}
