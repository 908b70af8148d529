package com.jetbrains.codeWithMe.cipher.core;

import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.CipherRequest;
import com.jetbrains.codec.CipherResult;
import com.jetbrains.codec.ShortBytes;
import com.jetbrains.security.crypto.encoding.asn.math.field.FieldModel;

/**
 * A curve as a sequence: its coefficients a and b, each as a field element of the field's byte
 * length, then the seed it was made from, if any, as a bit string.
 */
public class FieldModelEntry extends BaseStage {
    private final FieldModel model;
    private final byte[] seed;

    public FieldModelEntry(FieldModel model, byte[] seed, long key) {
        this.model = model;
        this.seed = seed;
    }

    @Override
    public AbstractBytes createStage(long sessionId) {
        try {
            CipherRequest request = new CipherRequest(sessionId >>> 16, (short) sessionId, 3);
            request.add(sessionId >>> 16, (short) sessionId, new CipherStage(sessionId, model.getA()));
            request.add(sessionId >>> 16, (short) sessionId, new CipherStage(sessionId, model.getB()));
            if (seed != null) {
                byte[] bits = new byte[seed.length + 1];
                System.arraycopy(seed, 0, bits, 1, seed.length);
                request.add(sessionId >>> 16, (short) sessionId, new ShortBytes(sessionId >>> 16, bits, (short) sessionId, true));
            }
            return new CipherResult(sessionId >>> 16, (short) sessionId, request);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
