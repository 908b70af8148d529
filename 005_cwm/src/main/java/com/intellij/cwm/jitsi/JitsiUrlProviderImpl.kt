/*
 * Supplies the Jitsi URL to the telephony frontend by reading it from the thin client settings. A
 * companion object holds a static flag, which isUnset reports as unset while it is false.
 */
package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.jetbrains.thinclient.settings.ThinClientSettings

class JitsiUrlProviderImpl : JitsiUrlProvider {
  /**
   * Looks up the settings instance on every call, so it returns the current value, which may be
   * null.
   */
  override fun getJitsiUrl(): String? {
    return ThinClientSettings.getInstance().getJitsiUrl()
  }

  companion object {
    @JvmStatic
    var flag: Boolean = false

    init {
      if (!isUnset()) {
        flag = true
      }
    }

    @JvmStatic
    fun isUnset(): Boolean {
      val value = flag
      try {
        if (!value) {
          return true
        }
        return false
      } catch (e: IllegalStateException) {
        throw rethrow(e)
      }
    }

    private fun rethrow(e: IllegalStateException): IllegalStateException {
      return e
    }
  }
}
