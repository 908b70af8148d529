package com.intellij.platform.split.connection.controlCenterTab.property

import com.intellij.platform.split.connection.core.settings.timeouts.ConnectionSetting
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** A connection setting edited in the connection tab: its [value] is the text typed in. */
abstract class ConnectionConfigProperty<T>(val name: String) {
  abstract val value: IProperty<String>

  abstract fun isDefault(): Boolean

  /** Sets the default back. */
  abstract fun reset()

  /** Calls [handler] with the new entry on every change, while [lifetime] lives. */
  abstract fun subscribeOnChange(lifetime: Lifetime, handler: (T) -> Unit)
}

/** A duration typed as a number in a unit. */
data class ConnectionConfigDurationEntry(val value: String, val unit: DurationUnit) {
  fun toKotlinDurationOrNull(): Duration? = value.toLongOrNull()?.toDuration(unit)
}

class ConnectionConfigDurationProperty(name: String, private val defaultValue: Long, private val defaultUnit: DurationUnit)
  : ConnectionConfigProperty<ConnectionConfigDurationEntry>(name) {
  override val value: IProperty<String> = Property(defaultValue.toString())
  val unit: IProperty<DurationUnit> = Property(defaultUnit)

  override fun isDefault(): Boolean = value.value == defaultValue.toString() && unit.value == defaultUnit

  override fun reset() {
    value.set(defaultValue.toString())
    unit.set(defaultUnit)
  }

  override fun subscribeOnChange(lifetime: Lifetime, handler: (ConnectionConfigDurationEntry) -> Unit) {
    var started = false
    val onChange = { _: Any? -> if (started) handler(ConnectionConfigDurationEntry(value.value, unit.value)) }
    value.advise(lifetime, onChange)
    unit.advise(lifetime, onChange)
    started = true
  }
}

/** A whole number shown with its [suffix]. */
class ConnectionConfigIntProperty(name: String, private val defaultValue: Int, val suffix: String)
  : ConnectionConfigProperty<Int>(name) {
  override val value: IProperty<String> = Property(defaultValue.toString())

  override fun isDefault(): Boolean = value.value == defaultValue.toString()

  override fun reset() = value.set(defaultValue.toString())

  override fun subscribeOnChange(lifetime: Lifetime, handler: (Int) -> Unit) {
    var started = false
    value.advise(lifetime) { text -> if (started) text.toIntOrNull()?.let(handler) }
    started = true
  }
}

object ConnectionPropertyFactory {
  /** A property for [setting], in milliseconds, that calls [onChange] on each change. */
  fun createDurationProperty(lifetime: Lifetime, setting: ConnectionSetting,
                             onChange: (ConnectionConfigDurationEntry) -> Unit): ConnectionConfigDurationProperty =
    createDurationProperty(lifetime, setting.name, setting.default.inWholeMilliseconds, DurationUnit.MILLISECONDS, onChange)

  /** A property named [name], zero by default, that calls [onChange] on each change. */
  fun createDurationProperty(lifetime: Lifetime, name: String, defaultValue: Long = 0, unit: DurationUnit,
                             onChange: (ConnectionConfigDurationEntry) -> Unit): ConnectionConfigDurationProperty =
    ConnectionConfigDurationProperty(name, defaultValue, unit).also { it.subscribeOnChange(lifetime, onChange) }
}
