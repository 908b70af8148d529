// Stand-in for the editor host's outcome of a command line handed to a running instance: an exit code and a message.
package com.intellij.ide;

public final class CliResult {
  public static final CliResult OK = new CliResult(0, null);

  private final int exitCode;
  private final String message;

  public CliResult(int exitCode, String message) {
    this.exitCode = exitCode;
    this.message = message;
  }

  public int getExitCode() {
    return exitCode;
  }

  public String getMessage() {
    return message;
  }
}
