package com.jetbrains.codeWithMe.session

import kotlinx.serialization.Serializable

@Serializable
data class SessionConfig(
  val name: String,
  val address: String,
  val kind: Kind,
  val token: String? = null,
  val hint: String? = null,
  val primary: FeatureFlags,
  val secondary: FeatureFlags,
  val enabled: Boolean = false,
  val entries: List<FeatureFlags>? = null,
  val fallback: FeatureFlags? = null,
  val options: Options? = null,
  val tags: Set<Role>? = null,
  val verified: Boolean? = null,
  val label: String? = null,
  val extras: Map<String, String>? = null,
  val note: String? = null,
  val active: Boolean? = null,
)
