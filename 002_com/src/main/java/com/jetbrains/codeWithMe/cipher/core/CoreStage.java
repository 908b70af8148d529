package com.jetbrains.codeWithMe.cipher.core;

/**
 * The parameter structures of the cipher core: field identifiers and domain parameters.
 */
public interface CoreStage {
}
