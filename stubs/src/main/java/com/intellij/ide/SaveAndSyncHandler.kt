// Stand-in for the editor host's save-and-sync handler: a save task says whether all settings must be saved.
package com.intellij.ide

abstract class SaveAndSyncHandler {
  class SaveTask(val forceSavingAllSettings: Boolean = false)
}
