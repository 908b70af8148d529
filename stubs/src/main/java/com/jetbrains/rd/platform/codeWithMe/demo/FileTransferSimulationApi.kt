// Stand-in for the protocol platform's file-transfer simulator on the backend, reached over RPC: the service
// the connection registers.
package com.jetbrains.rd.platform.codeWithMe.demo

import com.intellij.openapi.application.ApplicationManager

interface FileTransferSimulationApi {
  suspend fun launchTransfer(front2Back: Boolean, fileName: String, fileSize: Long)

  companion object {
    fun getInstance(): FileTransferSimulationApi =
      ApplicationManager.getApplication().getService(FileTransferSimulationApi::class.java)
      ?: throw IllegalStateException("no backend to ask")
  }
}
