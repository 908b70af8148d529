package com.intellij.cwm.frontend.ui

import com.intellij.cwm.client.users.UserInfo
import kotlinx.coroutines.CoroutineScope

/** The dialog shown while a guest connects: it shows the users at both ends once they are known. */
class CWMConnectionProgressDialog(val cs: CoroutineScope) {
  var localUser: UserInfo? = null
    private set
  var remoteUser: UserInfo? = null
    private set

  fun consumeUserInfos(local: UserInfo?, remote: UserInfo?) {
    localUser = local
    remoteUser = remote
  }
}
