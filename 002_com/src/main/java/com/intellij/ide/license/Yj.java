package com.intellij.ide.license;

/**
 * Asks a licence's verifier whether this device is refused.
 */
public final class Yj {
}
