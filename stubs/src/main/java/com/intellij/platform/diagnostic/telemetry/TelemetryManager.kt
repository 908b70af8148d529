// Stand-in for the editor host's telemetry: tracers of the OpenTelemetry instance installed in this process
// (a no-op one unless the host installs a real one).
package com.intellij.platform.diagnostic.telemetry

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer

/** A named area whose spans are traced together. */
class Scope(val name: String)

interface TelemetryManager {
  companion object {
    fun getTracer(scope: Scope): Tracer = GlobalOpenTelemetry.getTracer(scope.name)
  }
}
