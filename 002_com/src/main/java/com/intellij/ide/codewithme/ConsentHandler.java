package com.intellij.ide.codewithme;

/** Holds a client's consent to a collaboration feature; its result is read by id. */
public interface ConsentHandler {
}
