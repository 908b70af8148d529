// Stand-in for the fleet database's context: the database bound to the current thread, if any.
package com.jetbrains.rhizomedb

import fleet.kernel.DB

object DbContext {
  private val current = ThreadLocal<DB?>()

  fun isBound(): Boolean = current.get() != null

  fun bound(): DB? = current.get()

  fun bind(db: DB?) {
    current.set(db)
  }
}
