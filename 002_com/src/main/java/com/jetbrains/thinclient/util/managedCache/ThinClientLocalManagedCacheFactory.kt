package com.jetbrains.thinclient.util.managedCache

/** Makes the frontend's local caches; also holds the flow marker that the caches pass along. */
internal object ThinClientLocalManagedCacheFactory {
  @Volatile
  private var marker: String? = null

  fun flowMarker(): String? = marker

  fun updateFlowMarker(value: String) {
    marker = value
  }
}
