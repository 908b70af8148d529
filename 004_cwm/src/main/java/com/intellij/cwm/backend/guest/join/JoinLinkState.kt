package com.intellij.cwm.backend.guest.join

/** The join link's state flags; the control flag is never set on the host side. */
object JoinLinkState {
  fun getControlFlag(): String? = null
}
