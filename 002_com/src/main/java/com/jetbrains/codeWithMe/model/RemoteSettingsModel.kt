package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

/** A settings page of the backend as the client lists it. */
class ConfigurableInfo(
  val id: String,
  val parentId: String?,
  val displayName: String,
  val description: String?,
  val children: List<ConfigurableChild>?,
  val weight: Int,
  val projectId: RdProjectId?,
  val className: String,
  val isTopComponentProvider: Boolean,
)

/** A child page that a page without content of its own links to. */
class ConfigurableChild(val id: String, val displayName: String)

/** What a page shows: backend controls, or nothing of its own. */
sealed class ConfigurableComponentContent

class BeControlConfigurableComponentContent(val beControl: BeControl) : ConfigurableComponentContent()

class EmptyConfigurableComponentContent : ConfigurableComponentContent()

/** A property that has no value until the other side sets one. */
class OptionalProperty<T : Any> : Property<T?>(null) {
  val valueOrNull: T? get() = value
}

/** The content of a page, which the backend sets once asked for it. */
class ConfigurableComponent {
  val content = OptionalProperty<ConfigurableComponentContent>()
}

/** The backend's controller of a page's top component: its left part, progress and project visibility. */
class TopComponentControllerModel {
  val topLeftComponent = Property<BeControl?>(null)
  val showProgress = Property(false)
  val showProject = Property(false)
}

/** A page's top component and its controller, which the backend sets once asked for them. */
class TopComponentModel {
  val topComponent = Property<BeControl?>(null)
  val topComponentControllerModel = Property<TopComponentControllerModel?>(null)
}

/** One page open on the client: modification state, requests to check, apply and reset, and what it shows. */
class ConfigurableModel(val id: String) {
  val isModified = Property<Boolean?>(null)
  val checkIsModified = Signal<Unit>()
  val apply = Signal<Unit>()
  val reset = Signal<Unit>()
  val contentComponent = Property<ConfigurableComponent?>(null)
  val topComponentModel = Property<TopComponentModel?>(null)
}

/** The backend's settings as the client's settings dialog shows them: the pages open now, by id. */
class RemoteSettingsSession {
  val configurablesModels = ViewableMap<String, ConfigurableModel>()
}
