package com.intellij.ide.license;

/** The owner of a project's licensing sessions. */
public class ProjectSession extends SessionBase {
}
