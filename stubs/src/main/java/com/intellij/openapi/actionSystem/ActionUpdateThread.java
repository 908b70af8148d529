// Stand-in for the editor host's choice of thread for an action's update.
package com.intellij.openapi.actionSystem;

public enum ActionUpdateThread { EDT, BGT }
