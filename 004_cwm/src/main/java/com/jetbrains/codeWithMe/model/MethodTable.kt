package com.jetbrains.codeWithMe.model

import java.lang.reflect.Method

/** The guest lifecycle service's name for the reflective member lookup by id ([MemberLookup]). */
object MethodTable {
  fun arguments(): Array<Any?> = MemberLookup.noArgs()

  fun lookup(id: Long, key: Long): Method = MemberLookup.method(id, key)
}
