package com.intellij.ide.codewithme;

/** The device a collaboration session is bound to (its members are read by id). */
public interface BoundDevice {
}
