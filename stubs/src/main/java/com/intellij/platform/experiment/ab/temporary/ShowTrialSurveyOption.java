// Stand-in for the editor host's A/B experiment option for the trial survey: this host runs no experiments, so
// the option is off.
package com.intellij.platform.experiment.ab.temporary;

public final class ShowTrialSurveyOption {
  private ShowTrialSurveyOption() {
  }

  public static boolean isTrialSurveyEnabled() {
    return false;
  }
}
