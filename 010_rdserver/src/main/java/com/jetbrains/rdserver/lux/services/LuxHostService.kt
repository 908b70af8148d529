package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.components.service
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.util.concurrent.ConcurrentHashMap

/** The host's remote windows: the adapter of each backend window shown to a client, by its id. */
class LuxHostService {
  private val adapters = ConcurrentHashMap<Int, LuxComponentAdapter>()

  fun getAdapter(id: Int): LuxComponentAdapter? = adapters[id]

  companion object {
    fun getInstance(): LuxHostService = service()
  }
}
