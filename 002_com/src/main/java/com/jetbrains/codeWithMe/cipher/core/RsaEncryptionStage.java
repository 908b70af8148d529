/*
 * Assembles a CipherRequest from a static value plus instance fields read through reflective
 * lookup, then wraps it in a CipherResult. The static block computes the shared modulus once by
 * invoking a looked-up static method with 1L. createStage adds entries in a fixed order: the
 * static value as a BigIntegerResult, an instance field, a FieldModelEntry built from a key model
 * and a byte array, another instance field, and then one or two BigIntegerResults depending on
 * BigIntegerCodec's shared flag. That same flag also decides, for a non-negative session id,
 * whether the global Flag value is written.
 */
package com.jetbrains.codeWithMe.cipher.core;

import com.intellij.ide.flag.Flag;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.BigIntegerResult;
import com.jetbrains.codec.CipherRequest;
import com.jetbrains.codec.CipherResult;
import com.jetbrains.security.crypto.encoding.asn.math.field.FieldModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

public class RsaEncryptionStage extends BaseStage implements CoreStage {
    private DualKeyCall dualCall;
    private final static BigInteger modulus;
    private FieldModel keyProvider;
    private BigInteger publicExponent;
    private BigInteger privateExponent;
    private byte[] encodedPayload;
    private ProviderHolder providerHolder;

    static {
        try {
            long lookupKey = 122395223282508L;
            // The single argument is the long 1. The result is cast to BigInteger and stored in
            // modulus, and any failure is thrown out of class initialization.
            Object[] args = MemberLookup.args(1L);
            Method valueOf = MemberLookup.method(5789144820615723667L, lookupKey);
            BigInteger value;
            try {
                value = (BigInteger) valueOf.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            modulus = value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            long requestKey = sessionId ^ 0xa88d581d2a5L;
            long integerKey = sessionId ^ 0x15800cd095eL;
            long addKey = sessionId ^ 0x4c66af23578cL;
            long entryKey = sessionId ^ 0x21013aecc42aL;
            long resultKey = sessionId ^ 0x44bff85bd0fdL;
            // The request is created with 6, the most entries this method can add; with the codec
            // flag on it adds five.
            CipherRequest req = new CipherRequest(requestKey >>> 16, (short) requestKey, 6);

            // The flag is read once, so a change made during this method does not alter which
            // branch runs or whether Flag is written at the end.
            boolean cache = BigIntegerCodec.isEnabled();
            BigIntegerResult modulusResult = new BigIntegerResult(integerKey,
                    (BigInteger) MemberLookup.field(-1021021955615298107L, sessionId).get(null));
            Object[] args = MemberLookup.args(addKey >>> 16, (short) addKey, modulusResult);
            Method add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    MemberLookup.field(-1020949559914803901L, sessionId).get(this));
            add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    new FieldModelEntry((FieldModel) MemberLookup.field(-1020877155475105380L, sessionId).get(this),
                            (byte[]) MemberLookup.field(-1020779834661945831L, sessionId).get(this), entryKey));
            add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    MemberLookup.field(-1020727935259426570L, sessionId).get(this));
            add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // This value is built in every case. It is added either inside the branch below when
            // the flag is off, or by the final add when the flag is on.
            modulusResult = new BigIntegerResult(integerKey,
                    (BigInteger) MemberLookup.field(-1020691570317167205L, sessionId).get(this));
            // the second exponent is added only when it is set and the codec flag is off
            boolean addResult = true;
            if (!cache) {
                args = MemberLookup.args(addKey >>> 16, (short) addKey, modulusResult);
                add = MemberLookup.method(-1021088466602037962L, sessionId);
                try {
                    add.invoke(req, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // With the flag off and this field null, the request ends with five entries, the
                // previous field's value last. With the flag off and this field set, there are six
                // entries, ending with this field's value.
                if (MemberLookup.field(-1021751778005097087L, sessionId).get(this) == null) {
                    addResult = false;
                } else {
                    modulusResult = new BigIntegerResult(integerKey,
                            (BigInteger) MemberLookup.field(-1021751778005097087L, sessionId).get(this));
                }
            }
            if (addResult) {
                args = MemberLookup.args(addKey >>> 16, (short) addKey, modulusResult);
                add = MemberLookup.method(-1021088466602037962L, sessionId);
                try {
                    add.invoke(req, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            CipherResult out = new CipherResult(resultKey >>> 16, (short) resultKey, req);
            // This runs only when the session id is zero or positive and the codec flag was on at
            // entry. The request is already built, so it affects later readers of Flag, not this
            // result.
            if ((sessionId >= 0L) && (cache)) {
                Flag.setValue("XGJu5");
            }
            return out;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
