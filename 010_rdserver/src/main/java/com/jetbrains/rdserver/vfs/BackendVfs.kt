package com.jetbrains.rdserver.vfs

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Per client session: the ids under which the client knows the backend's files. */
@Service
class BackendVfsHost(session: ClientAppSession) {
  private val ids = ConcurrentHashMap<VirtualFile, RdFileId>()
  private val nextId = AtomicInteger()

  fun bind(file: VirtualFile): RdFileId = ids.computeIfAbsent(file) { RdFileId(nextId.incrementAndGet()) }
}

/** The id of this file for the client of [session], given on first use. */
fun VirtualFile.bind(session: ClientAppSession): RdFileId? = session.getService(BackendVfsHost::class.java).bind(this)
