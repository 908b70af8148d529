package com.intellij.ide.codewithme.ui;

/**
 * The UI model a model bus belongs to (as handed to ModelProxy and the panels built on it): the local UI's or a
 * remote one's. Its constants are read by id.
 */
public enum ComponentContext2 {
  LOCAL, REMOTE
}
