package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.StatusBar

/** The status bar an action of a client sees: the client's project and the file editor it had in front. */
class BackendMockStatusBar(val project: Project, val editor: FileEditor?) : StatusBar
