package com.jetbrains.codeWithMe.client

/** Who a connected client is: the name it goes by and, when signed in, the subject of its user account. */
class ClientIdentity(val name: String, private val userSubject: String?) {
  fun userSubject(): String? = userSubject
}
