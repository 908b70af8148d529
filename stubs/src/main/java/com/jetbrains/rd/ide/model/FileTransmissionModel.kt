// Stand-in for the protocol's generated file transmission model: a request names a file; the frontend uploads
// its bytes or downloads them.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import java.util.UUID

class FileTransmissionRequest(val name: String, val uuid: UUID)

class FileTransmissionModel {
  val upload = RdCall<Pair<FileTransmissionRequest, ByteArray>, Unit>()
  val download = RdCall<FileTransmissionRequest, ByteArray?>()
}

val IProtocol.fileTransmissionModel: FileTransmissionModel
  get() = getOrCreateExtension(FileTransmissionModel::class) { FileTransmissionModel() }
