package com.jetbrains.crypto.auth.impl.core.rsa;

/**
 * Parameters handed to a cipher when it is set up: a key, or a key with what goes along with it.
 */
public interface Message {
}
