// Stand-in for the protocol platform's language-split check: which modules of a language plug-in run on the
// frontend (FE), the backend (BE) or both, with their extensions. Here the modules are the descriptor's content
// modules; no extension data is known, so none is listed.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.application.ApplicationManager

class RdLanguageSplitHelper(private val moduleType: ModuleType) {
  fun collectModulesInfo(descriptor: IdeaPluginDescriptor): ModulesInfo =
    ModulesInfo(descriptor.contentModuleNames.map { ModuleInfo(it, moduleType, emptyList()) }, emptyList())

  companion object {
    enum class ModuleType { FE, BE, COMMON }

    enum class WhereItRuns(val allowedTypes: Set<ModuleType>) {
      FRONTEND(setOf(ModuleType.FE, ModuleType.COMMON)),
      BACKEND(setOf(ModuleType.BE, ModuleType.COMMON)),
      COMMON(setOf(ModuleType.FE, ModuleType.BE, ModuleType.COMMON)),
    }

    enum class Severity { WARNING, ERROR }

    class ExtensionInfo(
      val epName: String,
      val whereItRuns: WhereItRuns,
      val isAllowed: Boolean,
      val severity: Severity,
      val implementationList: List<String>,
    )

    class ModuleInfo(val moduleName: String, val moduleType: ModuleType, val extensions: List<ExtensionInfo>)

    class ModulesInfo(val modules: List<ModuleInfo>, val missingMandatoryExtensions: List<ExtensionInfo>)
  }
}

/** The backend's side of the check, reached over RPC: the service the connection registers. */
interface RdLanguageSplitRpc {
  suspend fun getModulesInfo(pluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo

  companion object {
    fun getInstance(): RdLanguageSplitRpc =
      ApplicationManager.getApplication().getService(RdLanguageSplitRpc::class.java)
      ?: throw IllegalStateException("no backend to ask")
  }
}
