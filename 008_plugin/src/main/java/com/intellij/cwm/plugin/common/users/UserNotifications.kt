package com.intellij.cwm.plugin.common.users

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.jetbrains.codeWithMe.model.RdUserModel

/** What a user is told about following: another user asks to be followed, or the one followed followed someone else. */
object UserNotifications {
  private const val GROUP = "Code With Me users"

  /** Follows [user] at once when [force]d, else when the local user agrees. */
  fun askForFollowOtherUser(project: Project, user: RdUserModel, force: Boolean, follow: () -> Unit) {
    if (force || Messages.showOkCancelDialog(project, CodeWithMeCommonBundle.message("follow.request.message", user.name),
                                             CodeWithMeCommonBundle.message("follow.request.title"),
                                             CodeWithMeCommonBundle.message("follow.request.follow"),
                                             CodeWithMeCommonBundle.message("follow.request.cancel"), null) == Messages.OK) {
      follow()
    }
  }

  fun showFollowingRetargetNotification(project: Project, fromUser: RdUserModel, toUser: RdUserModel) {
    Notification(GROUP, CodeWithMeCommonBundle.message("following.retarget.title"),
                 CodeWithMeCommonBundle.message("following.retarget.message", fromUser.name, toUser.name),
                 NotificationType.INFORMATION).notify(project)
  }
}
