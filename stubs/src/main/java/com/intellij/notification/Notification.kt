// Stand-in for the editor host's notifications: shown here as a log line.
package com.intellij.notification

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project

enum class NotificationType { INFORMATION, WARNING, ERROR }

class Notification(val groupId: String, val title: String, val content: String, val type: NotificationType) {
  fun notify(project: Project?) {
    Logger.getInstance(Notification::class.java).info("[$groupId] $type $title: $content")
  }
}
