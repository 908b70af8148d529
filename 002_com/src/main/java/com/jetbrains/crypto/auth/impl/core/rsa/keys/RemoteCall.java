package com.jetbrains.crypto.auth.impl.core.rsa.keys;

import com.jetbrains.crypto.auth.impl.core.rsa.Message;

import java.security.SecureRandom;

/**
 * A key handed over together with the random source to use with it.
 */
public class RemoteCall implements Message {
    private final Message parameters;
    private final SecureRandom random;

    public RemoteCall(Message parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
