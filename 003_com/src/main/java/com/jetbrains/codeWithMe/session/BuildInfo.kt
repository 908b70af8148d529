package com.jetbrains.codeWithMe.session

import kotlinx.serialization.Serializable

/**
 * Data class containing build information
 */
@Serializable
data class BuildInfo(
  val name: String,
  val displayName: String,
  val clientUrl: Extras? = null,
  val jreUrl: Extras? = null,
  val productCode: String,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val buildNumber: String,
  val clientId: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreId: String?,
  val extras: BuildExtras? = null,
  val modules: List<Extras>,
  val launcherUrl: Extras? = null,
  val agentInfo: AgentInfo? = null,
  val capabilities: Set<Role>,
  val channel: String? = null,
  val signature: String? = null,
  val fallbackUrl: Extras? = null
)
