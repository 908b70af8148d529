package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.openapi.project.Project
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.util.lifetime

/** The host's follow-me manager of a project: who is in the session and who follows whom, for the project's lifetime. */
class BackendFollowMeManager(private val project: Project) : FollowMeManager(project.lifetime) {
    init {
        initializeHostUser(project.lifetime)
    }

    override fun assertIsDispatchThread() {
        ThreadingAssertions.assertEventDispatchThread()
    }

    /** [who] asked to follow [whomUser], who follows [transitiveFollowId]: [who] is told that it follows that user instead. */
    override fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel) {
        ClientId.withClientId(who) {
            UserNotifications.showFollowingRetargetNotification(project, whomUser, getUser(transitiveFollowId))
        }
    }
}
