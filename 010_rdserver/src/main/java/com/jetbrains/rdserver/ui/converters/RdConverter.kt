package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component

/** Turns a Swing component of the backend into the model control a client shows in its place. */
interface RdConverter<T> {
  fun convert(component: T, trackOptions: TrackOptions, lifetime: Lifetime): BeControl
}

/** Where a converted control is shown. */
enum class BeConversionContext { DEFAULT, POPUP, LUX }

/**
 * How a converted control stays in step with its component, for the client of [session]: [componentChangeTrack]
 * carries later changes of the component into the model, [modelChangeTrack] carries the client's changes of the
 * model back into the component (to the component [modelChangeComponentProvider] gives, if any), between
 * [beforeModelChange] and [afterModelChange].
 */
class TrackOptions(
  val session: ClientAppSession,
  val componentChangeTrack: Boolean = true,
  val modelChangeTrack: Boolean = true,
  val beforeModelChange: (() -> Unit)? = null,
  val afterModelChange: (() -> Unit)? = null,
  val modelChangeComponentProvider: (() -> Component?)? = null,
  val conversionContext: BeConversionContext = BeConversionContext.DEFAULT,
)
