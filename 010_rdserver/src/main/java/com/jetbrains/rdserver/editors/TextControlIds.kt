package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.TextControlId

/** The id under which a client shows this editor; set when the editor is bound to a client. */
internal val TEXT_CONTROL_ID: Key<TextControlId> = Key.create("rdserver.textControlId")

fun Editor.getTextControlId(): TextControlId? = getUserData(TEXT_CONTROL_ID)
