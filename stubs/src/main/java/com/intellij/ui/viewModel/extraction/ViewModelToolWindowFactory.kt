// Stand-in for the editor host's tool window factory whose content is a view model (served to each client).
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.wm.ToolWindowFactory

interface ViewModelToolWindowFactory : ToolWindowFactory
