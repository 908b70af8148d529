package com.jetbrains.ls.responses;

/** Why the licence server refused a trial; the notice shows its name. */
public enum TrialRejectedReason {
}
