package com.intellij.cwm.plugin.statistics

/** Usage statistics of port forwarding; z() is its control flag: set, nothing is reported. */
object CwmStatisticsPortForwardingListener {
  @Volatile
  private var flag: String? = null

  fun z(): String? = flag
}
