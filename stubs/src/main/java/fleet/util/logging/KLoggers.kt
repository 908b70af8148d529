// Stand-in for the fleet logger: writes through java.util.logging.
package fleet.util.logging

import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass

class KLogger(@PublishedApi internal val delegate: Logger) {
  val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINEST)
  val isWarnEnabled: Boolean get() = delegate.isLoggable(Level.WARNING)

  inline fun trace(message: () -> Any?) {
    if (isTraceEnabled) delegate.finest(message().toString())
  }

  fun warn(t: Throwable, message: Any?) {
    delegate.log(Level.WARNING, message.toString(), t)
  }
}

object KLoggers {
  fun logger(owner: KClass<*>): KLogger = KLogger(Logger.getLogger(owner.java.name))
}
