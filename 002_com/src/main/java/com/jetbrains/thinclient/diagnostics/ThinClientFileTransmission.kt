package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.fileTransmissionModel
import java.io.File
import java.util.concurrent.CompletableFuture

/** Moves files between the frontend and its backend over the session's protocol. */
class ThinClientFileTransmission(private val protocol: IProtocol) {
  /** Sends [file] to the backend as [request]; the future completes when the backend has it. */
  fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit> {
    val future = CompletableFuture<Unit>()
    protocol.fileTransmissionModel.upload.start(com.jetbrains.rd.util.lifetime.Lifetime.Eternal, request to file.readBytes())
      .onResult { result ->
        when (result) {
          is com.jetbrains.rd.framework.RdTaskResult.Success -> future.complete(Unit)
          is com.jetbrains.rd.framework.RdTaskResult.Fault -> future.completeExceptionally(result.error)
          is com.jetbrains.rd.framework.RdTaskResult.Cancelled -> future.cancel(false)
        }
      }
    return future
  }

  /** The bytes of the file the backend offers as [request], or null when it has none. */
  suspend fun receiveFile(request: FileTransmissionRequest): ByteArray? =
    protocol.fileTransmissionModel.download.startSuspending(request)
}
