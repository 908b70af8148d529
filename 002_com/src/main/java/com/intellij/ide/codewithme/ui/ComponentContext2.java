package com.intellij.ide.codewithme.ui;

/** The UI model a model bus belongs to (as handed to ModelProxy and the panels built on it). */
public interface ComponentContext2 {
}
