package com.intellij.ide.codewithme;

/** A member of a collaboration session: the licence it holds (read by id). */
public interface SessionMember {
}
