package com.intellij.ide.z.l;

/** The state of the plug-in set a plug-in listener waits for (its constants are read by id). */
public enum fb {
  LOADING, READY
}
