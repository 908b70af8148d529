// Stand-in for the editor host's usage-statistics extension that names the balloon ids a plug-in may report.
package com.intellij.internal.statistic.collectors.fus.ui;

import java.util.List;

public interface BalloonIdsHolder {
  List<String> getBalloonIds();
}
