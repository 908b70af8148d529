package com.intellij.ide.bridge;

/** The answer a licence row gives when asked whether it holds a value; read through the member table. */
public interface BooleanCallback {
}
