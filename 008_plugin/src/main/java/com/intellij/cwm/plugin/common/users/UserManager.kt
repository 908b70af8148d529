package com.intellij.cwm.plugin.common.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.thinclient.unattendedHost.UnattendedHostSessionModel

/**
 * The users of a project's session as one side sees them: who is there (and whether connected), who follows
 * the local user, whom the local user follows (the lead), and whether the session is on. Each side moves the
 * lead and jumps in its own way.
 */
abstract class UserManager(val project: Project) : LifetimedService() {
  protected val connectableUsers = ViewableList<ConnectableUser>()
  protected val followersList = ViewableList<RdUserModel>()
  protected val leadProperty = Property<RdUserModel?>(null)
  protected val sessionEnabledProperty = Property(false)
  private val meProperty = Property<RdUserModel?>(null)

  /** The lead before the last start or stop of following. */
  protected var recentLead: Property<RdUserModel?> = Property(null)

  val followers: IViewableList<RdUserModel> get() = followersList
  val lead: IPropertyView<RdUserModel?> get() = leadProperty
  val sessionEnabled: IPropertyView<Boolean> get() = sessionEnabledProperty

  /** The local user, once registered. */
  val me: IPropertyView<RdUserModel?> get() = meProperty

  /** Adds [user] while [lifetime] lives; when it ends, the user is no longer followed or a follower. */
  protected fun registerUser(lifetime: Lifetime, user: RdUserModel) {
    connectableUsers.addUnique(lifetime, ConnectableUser(user, Property(false)))
    if (user.userId.clientIdValue == ClientId.current.value) meProperty.value = user
    lifetime.onTermination {
      followersList.remove(user)
      if (leadProperty.value == user) leadProperty.value = null
      if (meProperty.value == user) meProperty.value = null
    }
  }

  abstract fun jumpTo(user: RdUserModel)
  abstract fun startFollowing(user: RdUserModel)
  abstract fun stopFollowing()
  abstract fun requestFollowing(user: RdUserModel, force: Boolean)
  abstract fun requestStopFollowing(user: RdUserModel)
  abstract fun getUserProperties(user: RdUserModel): RdUserProperties?

  /** What can be done with [user]: jump to them, and follow them or stop following. */
  open fun createUserActions(user: RdUserModel): List<AnAction> = listOf(
    userAction { jumpTo(user) },
    userAction { if (lead.value == user) stopFollowing() else startFollowing(user) },
  )

  /** Asks the unattended host's [session] to remove [user] from it. */
  protected fun createKickAction(session: UnattendedHostSessionModel, user: RdUserModel): AnAction =
    userAction { session.kick.fire(user.userId) }

  private fun userAction(perform: () -> Unit) = object : AnAction() {
    override fun actionPerformed(e: AnActionEvent) = perform()
  }

  companion object {
    fun getInstance(project: Project): UserManager = project.getService(UserManager::class.java)
  }
}

/** Whether this user is the host of the session (registered under the host's local client id). */
val RdUserModel.isHost: Boolean
  get() = userId.clientIdValue == ClientId.localId.value
