/*
 * Tests that language plugin install and uninstall requests go to the backend through the plugin
 * sync model and return the backend's answer. It also tests that the client-side installed check
 * reports a plugin, except one held in the manager's shared already-checked set, until that plugin
 * is installed again.
 */
package com.jetbrains.thinclient.pluginsSync

import com.intellij.ide.plugins.InstalledPluginsState
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.rd.util.ProgressCoroutineScope
import com.jetbrains.codeWithMe.model.PluginSyncModel
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ThinClientPluginsSyncTest {
  @Test
  fun installAndUninstallAskTheBackend() = runBlocking {
    val model = PluginSyncModel()
    val asked = ArrayList<String>()
    // Each handler records its call in order and answers a fixed value, true for install and false
    // for uninstall, so each assert can tell which call its result came from.
    model.installOnBackend.set { _, id -> asked += "install $id"; RdTask.fromResult(true) }
    model.uninstallOnBackend.set { _, id -> asked += "uninstall $id"; RdTask.fromResult(false) }
    val manager = ThinClientLanguagePluginsSyncManager(model)
    val scope = ProgressCoroutineScope(this)

    // with makes the request the receiver, so scope.invoke() runs that request on the progress
    // scope.
    assertTrue(with(PluginInstallRequest(manager, PluginId.getId("lang.a"))) { scope.invoke() })
    assertFalse(with(PluginUninstallRequest(manager, PluginId.getId("lang.b"))) { scope.invoke() })
    assertEquals(listOf("install lang.a", "uninstall lang.b"), asked)
  }

  @Test
  fun installedOnClientUnlessAlreadyChecked() = runBlocking {
    val check = PluginInstalledOnClientCheck()
    val own = PluginId.getId("com.intellij.cwm")
    assertTrue(check(Lifetime.Eternal, own.idString))
    assertFalse(check(Lifetime.Eternal, "not.there"))

    // alreadyCheckedPlugins is shared companion state, so the finally block removes the id again
    // and later tests start without it.
    ThinClientLanguagePluginsSyncManager.alreadyCheckedPlugins += own
    try {
      assertFalse(check(Lifetime.Eternal, own.idString))
      // Once InstalledPluginsState records the install, the check is expected to report the plugin
      // again, even though its id is still in the already-checked set.
      InstalledPluginsState.getInstance().onPluginInstall(own)
      assertTrue(check(Lifetime.Eternal, own.idString))
    }
    finally {
      ThinClientLanguagePluginsSyncManager.alreadyCheckedPlugins -= own
    }
  }
}
