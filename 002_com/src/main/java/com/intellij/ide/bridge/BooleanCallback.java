package com.intellij.ide.bridge;

/**
 * The answer a licence row gives when asked whether it holds a value, or a card panel's model when asked which card
 * (of kind T) to show; read through the member table.
 */
public interface BooleanCallback<T> {
}
