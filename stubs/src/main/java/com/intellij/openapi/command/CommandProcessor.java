// Stand-in for the editor host's command processor: runs commands (named, undoable units of work) and tells
// which command is running.
package com.intellij.openapi.command;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;

@Service
public final class CommandProcessor {
  private Runnable currentCommand;
  private String currentCommandName;
  private boolean undoTransparentActionInProgress;

  public static CommandProcessor getInstance() {
    return ApplicationManager.getApplication().getService(CommandProcessor.class);
  }

  /**
   * Ignores project and groupId and notifies no command listeners, unlike the host, which fires
   * command events and merges undo by group.
   */
  public void executeCommand(Project project, Runnable command, String name, Object groupId) {
    Runnable previous = currentCommand;
    String previousName = currentCommandName;
    currentCommand = command;
    currentCommandName = name;
    try {
      command.run();
    }
    finally {
      currentCommand = previous;
      currentCommandName = previousName;
    }
  }

  public void runUndoTransparentAction(Runnable action) {
    boolean previous = undoTransparentActionInProgress;
    undoTransparentActionInProgress = true;
    try {
      action.run();
    }
    finally {
      undoTransparentActionInProgress = previous;
    }
  }

  public Runnable getCurrentCommand() {
    return currentCommand;
  }

  public String getCurrentCommandName() {
    return currentCommandName;
  }

  public boolean isUndoTransparentActionInProgress() {
    return undoTransparentActionInProgress;
  }
}
