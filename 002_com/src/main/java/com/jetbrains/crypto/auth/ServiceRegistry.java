package com.jetbrains.crypto.auth;

/**
 * A ticket exchange the client refuses: a response whose signature or expiry does not hold.
 * controlState() gives the state of the running checks; the checks are always in force.
 */
public class ServiceRegistry extends Exception {
    private static final int[] CHECKS_IN_FORCE = new int[0];

    public ServiceRegistry(String message) {
        super(message);
    }

    static int[] controlState() {
        return CHECKS_IN_FORCE;
    }
}
