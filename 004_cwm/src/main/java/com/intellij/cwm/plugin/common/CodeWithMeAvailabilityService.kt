package com.intellij.cwm.plugin.common

/** Whether session sharing is available in this product: the `cwm.available` system property, on unless "false". */
object CodeWithMeAvailabilityService {
  fun isAvailable(): Boolean = System.getProperty("cwm.available") != "false"
}
