package com.intellij.cwm.client.users

import com.jetbrains.codeWithMe.protocol.EndpointInfo

/** What the connection dialog shows of a user. */
data class UserInfo(val name: String)

object UserInfoMapper {
  fun toUserInfo(endpoint: EndpointInfo): UserInfo = UserInfo(endpoint.userName)
}
