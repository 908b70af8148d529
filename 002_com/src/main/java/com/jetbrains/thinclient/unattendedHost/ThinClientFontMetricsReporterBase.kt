package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Graphics2D

/** Reports the client's text rendering and font metrics to the host it controls. */
interface ThinClientFontMetricsReporterBase {
  /** Starts reporting into [session] while [lifetime] lives. */
  fun initialize(lifetime: Lifetime, session: RemoteControlSession)

  /** Text drawn with [g] came out in another size than the host laid it out: the metrics of its font are missing. */
  fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D)
}
