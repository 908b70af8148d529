package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Signal

/**
 * The protocol model through which the frontend keeps language plug-ins in sync with its backend: install or
 * uninstall a plug-in (by id) on the backend, answered with whether it was done, and ask the backend to restart
 * (with a confirmation shown there, or not).
 */
class PluginSyncModel {
  val installOnBackend = RdCall<String, Boolean>()
  val uninstallOnBackend = RdCall<String, Boolean>()
  val restartBackend = Signal<Boolean>()
}

val IProtocol.pluginSyncModel: PluginSyncModel
  get() = getOrCreateExtension(PluginSyncModel::class) { PluginSyncModel() }
