// Stand-in for the editor host's log uploader: there is no upload server here, so nothing is uploaded (no id).
package com.intellij.ide.logsUploader

import java.nio.file.Path

object LogUploader {
  suspend fun uploadFile(file: Path): String? = null
}
