// Stand-in for the protocol framework's generated file editor models: a client's id of an open file editor and
// the status bar context an action started in.
package com.jetbrains.rd.ide.model

data class RdFileEditorId(val value: Int)

data class StatusBarTimestampModel(val fileEditorId: RdFileEditorId?)
