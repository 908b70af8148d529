package com.intellij.ide.license;

/** The last error of a licence ticket (its subclasses say which kind). */
public class BuildException extends Exception {
  public BuildException(String message) {
    super(message);
  }
}
