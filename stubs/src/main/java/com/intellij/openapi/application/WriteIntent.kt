// Stand-in for the editor host's write-intent read action: the host's lock is not here, so the action just runs.
package com.intellij.openapi.application

fun <T> writeIntentReadAction(action: () -> T): T = action()
