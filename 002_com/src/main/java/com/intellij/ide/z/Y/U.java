package com.intellij.ide.z.Y;

/** The licence dialog's UI as its flow sees it (called by id). */
public interface U {
}
