package com.intellij.ide.codewithme.ui;

/**
 * Where the panels of a model bus are shown (as handed to ModelProxy and the panels built on it): the welcome screen
 * or a normal window; the banner panels size their notices by it. Its constants are read by id.
 */
public enum ComponentContext2 {
  WELCOME_SCREEN, NORMAL_WINDOW
}
