package com.jetbrains.codeWithMe.session

import kotlinx.serialization.Serializable

/**
 * Describes how to fetch the IDE client and its JRE
 */
@Serializable
data class JreDownload(
  val name: String,
  val version: String,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val url: String,
  val checksum: String?,
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreUrl: String?,
  val architectures: Set<Architecture>,
  val artifacts: List<Artifact>? = null,
  val mirror: String? = null,
  val signature: String? = null
)
