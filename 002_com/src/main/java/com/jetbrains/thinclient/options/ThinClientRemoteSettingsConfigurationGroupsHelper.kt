/*
 * Keeps a registry, one per session, of searchable settings pages keyed by project and page id,
 * created on first request as a session service.
 */
package com.jetbrains.thinclient.options

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

/** The remote settings pages made for a session, by project and id. */
class ThinClientRemoteSettingsConfigurationGroupsHelper {
  /**
   * The project may be null, and null is a key of its own.
   */
  private val pages = ConcurrentHashMap<Pair<Project?, String>, SearchableConfigurable>()

  fun register(project: Project?, configurable: SearchableConfigurable) {
    // A page whose id is already registered for the project replaces the earlier one.
    pages[project to configurable.getId()] = configurable
  }

  fun getConfigurableFromId(project: Project?, id: String): SearchableConfigurable? = pages[project to id]

  companion object {
    /**
     * Synchronized so that concurrent first calls register only one instance.
     */
    @Synchronized
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsConfigurationGroupsHelper =
      session.getService(ThinClientRemoteSettingsConfigurationGroupsHelper::class.java)
      ?: ThinClientRemoteSettingsConfigurationGroupsHelper().also {
        session.registerServiceInstance(ThinClientRemoteSettingsConfigurationGroupsHelper::class.java, it)
      }
  }
}
