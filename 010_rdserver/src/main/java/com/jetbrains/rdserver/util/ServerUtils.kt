/*
 * Declares a class that cannot be instantiated outside itself, leaving only its empty companion
 * object.
 */
package com.jetbrains.rdserver.util

class ServerUtils private constructor() {
    /**
     * The companion object is empty, so it declares no members.
     */
    companion object
}
