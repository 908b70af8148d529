/*
 * Shows the guest's modal error dialogs for an ended, refused or failed session, plus one
 * information notice. Each dialog method goes through one private helper that takes a title key
 * and finished message text. Titles always pass through the frontend bundle, while messages are
 * the caller's text or a bundle key used when the caller passes null.
 */
package com.intellij.cwm.frontend.notifications

import com.intellij.cwm.frontend.CodeWithMeFrontendBundle
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages

/**
 * The dialogs the guest is shown when its session ends or is refused (each calls [onClose] once closed), and its
 * notices.
 */
object GuestNotifications {
  private fun show(titleKey: String, message: String, onClose: (() -> Unit)?) {
    // A null project leaves the dialog with no project parent, and the call blocks until the
    // dialog closes.
    Messages.showMessageDialog(null, message, CodeWithMeFrontendBundle.message(titleKey), Messages.getErrorIcon())
    // The callback runs only after the modal dialog returns; a null callback is skipped.
    onClose?.invoke()
  }

  fun showGuestLimitReachedDialog(onClose: (() -> Unit)? = null) =
    show("guest.limit.reached.title", CodeWithMeFrontendBundle.message("guest.limit.reached.message"), onClose)

  /**
   * Uses the same title as the connection-declined dialog below but has its own message key.
   */
  fun showNoRetriesLeftDialog(onClose: (() -> Unit)? = null) =
    show("connection.declined.title", CodeWithMeFrontendBundle.message("no.retries.left.message"), onClose)

  fun showSessionNotFoundDialog(message: String, onClose: (() -> Unit)? = null) = show("session.not.found.title", message, onClose)

  /**
   * A null message falls back to a bundle key: showCwmConnectionDeclinedDialog(null) shows the
   * text "connection.declined.message", since the bundle returns keys unchanged.
   */
  fun showCwmConnectionDeclinedDialog(message: String?, onClose: (() -> Unit)? = null) =
    show("connection.declined.title", message ?: CodeWithMeFrontendBundle.message("connection.declined.message"), onClose)

  fun showFreeSessionEndedDialog(onClose: (() -> Unit)? = null) =
    show("session.ended.title", CodeWithMeFrontendBundle.message("free.session.ended.message"), onClose)

  fun showKickedByHostDialog(onClose: (() -> Unit)? = null) =
    show("session.ended.title", CodeWithMeFrontendBundle.message("kicked.by.host.message"), onClose)

  fun showSessionEndedByHostDialog(message: String?, onClose: (() -> Unit)? = null) =
    show("session.ended.title", message ?: CodeWithMeFrontendBundle.message("session.ended.by.host.message"), onClose)

  fun showCwmHostExitingDialog(message: String?, onClose: (() -> Unit)? = null) =
    show("host.exiting.title", message ?: CodeWithMeFrontendBundle.message("host.exiting.message"), onClose)

  fun showCwmErrorDialog(message: String, onClose: (() -> Unit)? = null) = show("error.title", message, onClose)

  /** The host stopped the guest's following of them. */
  fun showFollowingStoppedNotification(project: Project) =
    Notification("Code With Me guest", CodeWithMeFrontendBundle.message("following.stopped.title"),
                 CodeWithMeFrontendBundle.message("following.stopped.message"), NotificationType.INFORMATION).notify(project)
}
