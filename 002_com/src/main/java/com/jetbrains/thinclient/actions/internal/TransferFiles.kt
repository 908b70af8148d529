package com.jetbrains.thinclient.actions.internal

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import java.util.concurrent.CompletableFuture

/** A temporary file of [size] zero bytes to transfer. */
internal suspend fun createFile(size: Long): File = withContext(Dispatchers.IO) {
  File.createTempFile("transfer", ".bin").also { file ->
    file.outputStream().use { out ->
      val block = ByteArray(64 * 1024)
      var left = size
      while (left > 0) {
        val n = minOf(left, block.size.toLong()).toInt()
        out.write(block, 0, n)
        left -= n
      }
    }
  }
}

internal suspend fun deleteFile(file: File) {
  withContext(Dispatchers.IO) { file.delete() }
}

internal suspend fun awaitTransfer(future: CompletableFuture<*>) {
  future.await()
}

/** Receives the file the backend offers as [request] into a temporary file; null when there is none. */
internal suspend fun prepareFile(service: ThinClientFileTransmission, request: FileTransmissionRequest): File? {
  val bytes = service.receiveFile(request) ?: return null
  return withContext(Dispatchers.IO) { File.createTempFile("transfer", ".bin").also { it.writeBytes(bytes) } }
}
