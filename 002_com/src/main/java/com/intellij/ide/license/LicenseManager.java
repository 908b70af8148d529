package com.intellij.ide.license;

/**
 * The licence manager: holds the ticket state and asks the licence server for tickets. Its members are reached
 * through the member table by id; it creates the ticket refresher.
 */
public class LicenseManager {
}
