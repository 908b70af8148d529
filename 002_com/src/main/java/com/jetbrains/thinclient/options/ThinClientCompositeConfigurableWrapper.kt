package com.jetbrains.thinclient.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable

/** A remote page with local pages added under it: it acts as the remote page and lists the local ones. */
class ThinClientCompositeConfigurableWrapper(
  private val parent: HierarchicalConfigurable,
  child: Configurable,
) : HierarchicalConfigurable by parent {
  val children: List<Configurable> = ((parent as? ThinClientCompositeConfigurableWrapper)?.children ?: emptyList()) + child

  override fun addChild(configurable: Configurable?): HierarchicalConfigurable =
    if (configurable != null) ThinClientCompositeConfigurableWrapper(this, configurable) else this
}
