package com.jetbrains.codeWithMe.model

import java.lang.reflect.Method

/** The licence checker's name for the reflective member lookup by id ([MemberLookup]). */
object ModelReflection {
  fun emptyArgs(): Array<Any?> = MemberLookup.noArgs()

  fun args(vararg values: Any?): Array<Any?> = MemberLookup.args(*values)

  fun method(id: Long, key: Long): Method = MemberLookup.method(id, key)
}
