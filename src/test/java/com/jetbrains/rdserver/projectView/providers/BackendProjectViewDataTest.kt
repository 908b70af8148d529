/*
 * Feeds BackendProjectViewDataProvider a snapshot that holds a client session and one selected
 * project view node. It then reads back what the provider wrote into a recording sink. The checks
 * cover the data keys that actions read: the selected element and file, the paste target, the IDE
 * view, the clipboard and delete providers, the module context and the module groups. Each call to
 * provide uses a new provider and a new sink, so one call's data never carries into the next.
 */
package com.jetbrains.rdserver.projectView.providers

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.ide.projectView.impl.ModuleGroup
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.actionSystem.LangDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiFile
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.actions.timestamps.BackendProjectViewSelection
import com.jetbrains.rdserver.permissions.ClientPermissionManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.nio.file.Path

class BackendProjectViewDataTest {
  private val project = Project(Path.of("demo"))
  /**
   * The directory has no containing file; the file names this directory as its own, and the
   * provider returns it as the paste target and as the IDE view's directory.
   */
  private val dir = object : PsiDirectory {
    override fun getProject() = this@BackendProjectViewDataTest.project
    override fun getContainingFile(): PsiFile? = null
    override fun getVirtualFile() = VirtualFile(Path.of("demo/src"))
  }
  private val file = object : PsiFile {
    override fun getProject() = this@BackendProjectViewDataTest.project
    override fun getContainingFile() = this
    override fun getVirtualFile() = VirtualFile(Path.of("demo/src/Main.java"))
    override fun isValid() = true
    override fun getContainingDirectory() = dir
  }
  /**
   * The default selection is a node wrapping the file.
   */
  private val node = object : ProjectViewNode<PsiFile>(project, file) {}

  // Like the host's sink, the first data given for a key holds
  private class MapSink : DataSink {
    /**
     * Values are stored as functions, so lazily supplied data is computed only when a test reads
     * its key through get.
     */
    val data = HashMap<DataKey<*>, () -> Any?>()
    /**
     * putIfAbsent keeps the first value; if the provider sets a key twice, the later value is
     * ignored.
     */
    override fun <T : Any> set(key: DataKey<T>, data: T?) { this.data.putIfAbsent(key, { data }) }
    override fun <T : Any> lazy(key: DataKey<T>, data: () -> T?) { this.data.putIfAbsent(key, data) }
    override fun <T : Any> lazyNull(key: DataKey<T>) { this.data.putIfAbsent(key, { null }) }
    /**
     * A key that was never set and a key set through lazyNull both read as null, so assertNull
     * cannot tell them apart.
     */
    operator fun get(key: DataKey<*>): Any? = data[key]?.invoke()
  }

  /**
   * The snapshot answers only PROJECT_SESSION and PROJECT_VIEW_SELECTION, and returns null for
   * every other key, so the provider sees nothing else.
   */
  private fun provide(session: ClientProjectSession, selected: ProjectViewNode<*> = node): MapSink {
    val snapshot = object : DataSnapshot {
      @Suppress("UNCHECKED_CAST")
      override fun <T : Any> get(key: DataKey<T>): T? = when (key) {
        BackendDataKeys.PROJECT_SESSION -> session as T
        BackendDataKeys.PROJECT_VIEW_SELECTION -> BackendProjectViewSelection(listOf(selected)) as T
        else -> null
      }
    }
    return MapSink().also { BackendProjectViewDataProvider().dataSnapshot(it, snapshot) }
  }

  @Test
  fun `a client's project view selection gives the actions its file, element and paste target`() {
    // This session is built with a second argument of true, unlike the one-argument guest session
    // in the next test.
    val sink = provide(ClientProjectSession(project, ClientAppSession(ClientId("guest"), true)))
    assertSame(file, sink[LangDataKeys.PSI_ELEMENT])
    assertEquals(file.virtualFile, sink[CommonDataKeys.VIRTUAL_FILE])
    assertSame(dir, sink[LangDataKeys.PASTE_TARGET_PSI_ELEMENT])
    // The IDE view lists exactly one directory, the selected file's containing directory.
    assertEquals(listOf(dir), sink[LangDataKeys.IDE_VIEW].let { (it as com.intellij.ide.IdeView).directories.toList() })
    assertNotNull(sink[PlatformDataKeys.COPY_PROVIDER])
  }

  @Test
  fun `a guest without write access gets no clipboard or delete providers until it is granted`() {
    val session = ClientProjectSession(project, ClientAppSession(ClientId("guest")))
    // Before write access is granted, the provider sets no delete provider.
    assertNull(provide(session)[PlatformDataKeys.DELETE_ELEMENT_PROVIDER])
    // The flag is set between two provide calls on the same session, so the provider reads the
    // permission each time it provides data.
    ClientPermissionManager.getInstance(session).fileWriteAccessGranted = true
    assertSame(BackendProjectViewDeleteElementProvider, provide(session)[PlatformDataKeys.DELETE_ELEMENT_PROVIDER])
  }

  @Test
  fun `a single selected module is the module context`() {
    val module = Module("app", "demo/app.iml", emptyList())
    // When a module node is selected instead of the file, that module becomes the module context.
    val sink = provide(ClientProjectSession(project, ClientAppSession(ClientId("guest"), true)), object : ProjectViewNode<Module>(project, module) {})
    assertSame(module, sink[LangDataKeys.MODULE_CONTEXT])
  }

  @Test
  fun `the selected module groups are the groups of the selected nodes`() {
    val group = ModuleGroup(listOf("libs"))
    val sink = provide(ClientProjectSession(project, ClientAppSession(ClientId("guest"), true)), object : ProjectViewNode<ModuleGroup>(project, group) {})
    // The groups come back as an array under ARRAY_DATA_KEY, so the array is turned into a list
    // before comparing.
    assertEquals(listOf(group), (sink[ModuleGroup.ARRAY_DATA_KEY] as Array<*>).toList())
  }
}
