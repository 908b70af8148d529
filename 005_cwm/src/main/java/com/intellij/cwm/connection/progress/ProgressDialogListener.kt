/*
 * Feeds connection events into a progress dialog. On an endpoint change, each endpoint is mapped
 * to user info inside a coroutine on the dialog's own scope, and both results are handed to the
 * dialog together.
 */
package com.intellij.cwm.connection.progress

import com.intellij.cwm.frontend.connection.ConnectionListener
import com.intellij.cwm.client.users.UserInfoMapper
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.jetbrains.codeWithMe.protocol.ConnectionResponse
import com.jetbrains.codeWithMe.protocol.EndpointInfo
import kotlinx.coroutines.launch

class ProgressDialogListener(
    private val dialog: CWMConnectionProgressDialog,
) : ConnectionListener {
    override fun onResponse(response: ConnectionResponse?) {
    }

    override fun onEndpointsChanged(localEndpoint: EndpointInfo?, remoteEndpoint: EndpointInfo?) {
        // ModalityState.any() as the context element lets this coroutine run even while a modal
        // dialog is showing.
        dialog.cs.launch(ModalityState.any().asContextElement()) {
            // A null endpoint produces null user info, and that null is passed on to the dialog
            // as-is.
            val localUserInfo = localEndpoint?.let { UserInfoMapper.toUserInfo(it) }
            val remoteUserInfo = remoteEndpoint?.let { UserInfoMapper.toUserInfo(it) }
            dialog.consumeUserInfos(local = localUserInfo, remote = remoteUserInfo)
        }
    }
}
