package com.intellij.ide.z.Y.z;

import com.intellij.ide.welcome.ui.bridge.StatusEvent;

/** The state of a licence dialog page's action (whether it is active is read by id). */
public class zC implements StatusEvent {
}
