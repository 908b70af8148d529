package com.jetbrains.crypto.auth.impl.core.rsa.message;

import com.jetbrains.crypto.auth.impl.core.rsa.Parameters;
import com.jetbrains.crypto.auth.impl.core.rsa.keys.RemoteResult;

/**
 * What a cipher is about to do, as the policy check sees it: the algorithm, the security strength
 * in bits, the key and its purpose.
 */
public class Envelope {
    private final String algorithm;
    private final int bitsOfSecurity;
    private final RemoteResult key;
    private final Parameters purpose;

    public Envelope(long key, String algorithm, int bitsOfSecurity, RemoteResult params, Parameters purpose) {
        this.algorithm = algorithm;
        this.bitsOfSecurity = bitsOfSecurity;
        this.key = params;
        this.purpose = purpose;
    }
}
