package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.messages.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The extension point of the control center's connection tab, implemented on one side of the connection. */
interface ConnectionConfigInternalWidgetCustomizationSingleSide

/** Told when the connection tab's settings are turned on or off. */
interface ConnectionConfigurationWidgetInternalListener {
  fun onStateChanged(state: Boolean)

  companion object {
    @JvmField
    val TOPIC: Topic<ConnectionConfigurationWidgetInternalListener> =
      Topic("connection configuration widget", ConnectionConfigurationWidgetInternalListener::class.java)
  }
}

/** The two pings the tab shows: straight over the wire, and through the UI thread. */
enum class PingKind(val description: String) {
  DIRECT("Direct ping"),
  UI("UI ping"),
}

/** The delay to add on this side for a ping whose round trip is to take [this] longer: half of it. */
fun Duration.toTransportDelay(): Duration = this / 2

/** Holds up the UI thread for the set delay once every [PERIOD], to try the connection with a slow UI. */
class ConnectionWidgetDelayableUiProcessor(private val scope: CoroutineScope) {
  @Volatile
  private var uiDelay: Duration = Duration.ZERO

  fun setDelay(delay: Duration) {
    uiDelay = delay
  }

  fun launchUiDelaysProcessor() {
    scope.launch {
      while (isActive) {
        val pause = uiDelay
        if (pause.isPositive()) {
          ApplicationManager.getApplication().invokeLater { Thread.sleep(pause.inWholeMilliseconds) }
        }
        delay(PERIOD)
      }
    }
  }

  private companion object {
    val PERIOD = 500.milliseconds
  }
}
