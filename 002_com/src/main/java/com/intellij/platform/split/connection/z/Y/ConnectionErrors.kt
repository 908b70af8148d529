package com.intellij.platform.split.connection.z.Y

/** A connection failure that retrying cannot mend (the link or the server refuses). */
class f(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A connection failure after which connecting again may succeed. */
class Y(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A failure of the transport under a connection. */
class z(message: String?, cause: Throwable? = null) : Exception(message, cause)
