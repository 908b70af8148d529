package com.jetbrains.rdserver

/** Messages of the backend side. No message file ships with the tree, so a message is its key (with its parameters). */
object SplitBackendBundle {
  fun message(key: String, vararg params: Any?): String =
    if (params.isEmpty()) key else key + params.joinToString(", ", " (", ")")
}
