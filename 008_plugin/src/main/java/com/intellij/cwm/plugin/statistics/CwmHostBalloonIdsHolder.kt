/*
 * Gives the statistics balloon collector the string values of every host notification display ID,
 * or an empty list when the check below is non-null.
 */
package com.intellij.cwm.plugin.statistics

import com.intellij.cwm.plugin.ui.CWMHostNotifications
import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder

internal class CwmHostBalloonIdsHolder : BalloonIdsHolder {
  override fun getBalloonIds(): List<String> {
    if (CwmStatisticsPortForwardingListener.z() != null) return listOf()
    // The list follows the enum's declaration order.
    return CWMHostNotifications.DisplayId.values().map(CWMHostNotifications.DisplayId::getValue)
  }
}
