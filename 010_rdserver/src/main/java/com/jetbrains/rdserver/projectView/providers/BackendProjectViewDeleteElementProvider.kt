package com.jetbrains.rdserver.projectView.providers

import com.intellij.ide.DeleteProvider

/** Deletes the files and directories a client selected in its project view (when no module is among them). */
internal object BackendProjectViewDeleteElementProvider : DeleteProvider
