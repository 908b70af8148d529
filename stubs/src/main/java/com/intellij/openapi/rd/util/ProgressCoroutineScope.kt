// Stand-in for the editor host's coroutine scope of a task shown with progress.
package com.intellij.openapi.rd.util

import kotlinx.coroutines.CoroutineScope

class ProgressCoroutineScope(scope: CoroutineScope) : CoroutineScope by scope
