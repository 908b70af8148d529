package com.jetbrains.crypto.auth.impl.core.rsa;

/**
 * What a key is used for, checked against the policy before a cipher runs; the code reaches each purpose by id.
 */
public enum Parameters {
}
