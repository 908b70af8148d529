package com.intellij.ide.consent;

/** The state a licence dialog step's action is in (its constants are read by id). */
public class A {
}
