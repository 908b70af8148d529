package com.intellij.ide.license.model;

/** The account server's answer about the user's consent to an agreement (its state and version are read by id). */
public interface ConsentResult {
}
