package com.intellij.ide.license.consent;

/**
 * Listens to a consent state: told of each session state applied and of each change (called by id).
 */
public interface TipsLinkListener {
}
