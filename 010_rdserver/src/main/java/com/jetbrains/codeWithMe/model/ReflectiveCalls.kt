package com.jetbrains.codeWithMe.model

import java.lang.reflect.Method

/** The flush-aware alarm's name for the reflective member lookup by id ([MemberLookup]). */
object ReflectiveCalls {
  fun packArguments(vararg values: Any?): Array<Any?> = MemberLookup.args(*values)

  fun resolveMethod(id: Long, key: Long): Method = MemberLookup.method(id, key)
}
