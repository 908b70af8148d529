package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.ProgressReporter
import com.intellij.util.io.Compressor
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.codeWithMe.model.clientDiagnosticsModel
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.fileTransmissionModel
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.path.isRegularFile
import kotlin.io.path.readBytes

/** Per client session: asks the client for its logs. */
@Service
class BackendDiagnosticsHost(private val session: ClientAppSession) {
  /** The log archive the client offers, or null if it has none. */
  suspend fun getLog(): LogFileData? = session.protocol.clientDiagnosticsModel.getLog.startSuspending(Unit)

  companion object {
    fun getInstance(session: ClientAppSession): BackendDiagnosticsHost = session.getService(BackendDiagnosticsHost::class.java)
  }
}

/** Per client session: files the backend offers the client, and files the client sends. */
@Service
class BackendFileTransmissionHost(session: ClientAppSession) {
  private val offered = ConcurrentHashMap<UUID, Pair<File, CompletableFuture<Unit>>>()
  private val incoming = ConcurrentHashMap<UUID, CompletableDeferred<ByteArray>>()

  init {
    val model = session.protocol.fileTransmissionModel
    model.download.set { _, request ->
      val (file, future) = offered.remove(request.uuid) ?: return@set RdTask.fromResult(null)
      RdTask.fromResult<ByteArray?>(file.readBytes()).also { future.complete(Unit) }
    }
    model.upload.set { _, (request, bytes) ->
      incoming(request.uuid).complete(bytes)
      RdTask.fromResult(Unit)
    }
  }

  private fun incoming(uuid: UUID) = incoming.computeIfAbsent(uuid) { CompletableDeferred() }

  /** Offers [file] to the client as [request]; the future completes when the client has fetched it. */
  fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit> =
    CompletableFuture<Unit>().also { offered[request.uuid] = file to it }

  /** The bytes the client sends as [request]. */
  suspend fun receiveFile(request: FileTransmissionRequest): ByteArray =
    incoming(request.uuid).await().also { incoming.remove(request.uuid) }
}

internal fun transmissionHost(session: ClientAppSession): BackendFileTransmissionHost =
  session.getService(BackendFileTransmissionHost::class.java)

/** Receives the log archive [request] of the client [clientDescription] into a temporary file. */
internal suspend fun transmitLog(request: LogFileData, clientDescription: String, session: ClientAppSession): File {
  val bytes = transmissionHost(session).receiveFile(FileTransmissionRequest(request.name, request.uuid))
  return File.createTempFile(clientDescription, ".zip").also { it.writeBytes(bytes) }
}

/** The logs of one client: its archive, or the error that kept it from coming. */
internal suspend fun ProgressReporter.collectClientLogsItem(session: ClientAppSession): Pair<File?, String?> =
  try {
    getLogsFromClient(session) to null
  }
  catch (e: CancellationException) {
    throw e
  }
  catch (e: Exception) {
    null to (e.message ?: e.toString())
  }

/** Adds the backend's own log folder to [zip]. */
internal fun Project?.zipLogs(zip: Compressor) {
  val logDir = PathManager.getLogDir()
  if (!Files.isDirectory(logDir)) return
  Files.walk(logDir).use { paths ->
    paths.filter { it.isRegularFile() }.forEach { zip.addFile(logDir.relativize(it).toString(), it.readBytes()) }
  }
}
