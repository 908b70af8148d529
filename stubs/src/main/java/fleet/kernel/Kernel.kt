// Stand-in for the fleet kernel's database and clocks: the database bound to this thread has a client clock
// (how far it has seen each replica's changes); awaiting a clock waits until the database has seen it.
package fleet.kernel

import com.jetbrains.rhizomedb.DbContext
import fleet.util.CompressedVectorClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class VectorClock(val clock: Map<Int, Long>) {
  fun compressed(): CompressedVectorClock = CompressedVectorClock(clock)

  fun covers(other: Map<Int, Long>): Boolean = other.all { (replica, counter) -> (clock[replica] ?: 0) >= counter }
}

class DB {
  /** The changes this database has seen, null until it has seen any. */
  val clock = MutableStateFlow<VectorClock?>(null)
}

/** The database bound to the current thread. */
fun db(): DB = DbContext.bound() ?: throw IllegalStateException("no database is bound")

class TimedOutWaitingForClockException(message: String) : Exception(message)

/** Waits (up to 30 seconds) until the bound database has seen every change this clock names. */
suspend fun CompressedVectorClock.await() {
  val db = db()
  withTimeoutOrNull(30_000) { db.clock.first { it != null && it.covers(clock) } }
  ?: throw TimedOutWaitingForClockException("the database has not caught up with $clock")
}

/** The transactor of a coroutine: the kernel that applies its changes. */
class Transactor : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*> get() = Transactor

  companion object : CoroutineContext.Key<Transactor>
}
