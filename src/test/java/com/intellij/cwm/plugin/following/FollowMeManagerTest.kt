package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FollowMeManagerTest {
  private class Manager(lifetime: Lifetime) : FollowMeManager(lifetime) {
    override fun assertIsDispatchThread() {}
    override fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel) {}
  }

  @Test
  fun followMeStopsAtItsHiddenStrings() {
    // Registering users and followers needs the manager, whose string table is empty: creating one throws.
    assertThrows<ExceptionInInitializerError> { Manager(LifetimeDefinition()) }
  }
}
