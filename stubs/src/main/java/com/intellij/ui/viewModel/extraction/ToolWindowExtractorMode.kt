// Stand-in for the editor host's modes of serving a tool window to a remote client.
package com.intellij.ui.viewModel.extraction

enum class ToolWindowExtractorMode {
  MIRROR, PER_CLIENT, FALLBACK, PROJECTOR_STEALING, PROJECTOR_INSTANCING, DISABLE, UNSUPPORTED;

  val isUnsupported: Boolean get() = this == UNSUPPORTED
}
