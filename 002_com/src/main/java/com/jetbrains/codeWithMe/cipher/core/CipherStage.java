/*
 * Turns the wrapped FieldValue into a fixed-length byte string. createStage asks a codec held in a
 * static field for a byte count derived from the value, converts the value to a number, has the
 * codec render it at that count, and wraps the bytes in a ByteResult. The static block stores a
 * new BigIntegerCodec in a static field at class load, so all instances share it. The constructor
 * stores the delegate that createStage later reads back through reflective lookups.
 */
package com.jetbrains.codeWithMe.cipher.core;

import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.ByteResult;
import com.jetbrains.security.crypto.encoding.asn.math.field.FieldValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Writes the delegate's value as bytes of the delegate's byte length.
 */
public class CipherStage extends BaseStage {
    protected FieldValue delegate;
    private static BigIntegerCodec cipher;

    static {
        try {
            long lookupKey = 66832585258292L;
            BigIntegerCodec bigIntegerCodec = new BigIntegerCodec();
            // set(null, ...) targets a static field, and a failure here is thrown out of class
            // initialization.
            MemberLookup.field(-1106247882926058655L, lookupKey).set(null, bigIntegerCodec);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CipherStage(final long sessionId, final FieldValue delegate) throws IllegalAccessException {
        // Field.set can throw IllegalAccessException, which the constructor declares rather than
        // wraps.
        MemberLookup.field(2617687976442793963L, sessionId).set(this, delegate);
    }


    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            // Each key is sessionId XORed with a constant, so one session id yields three distinct
            // keys; with sessionId 0, resultKey is 0x74e7e2638feb.
            long sizeKey = sessionId ^ 0x2b8105cdaa3bL;
            long bytesKey = sessionId ^ 0x26f3e57c4ea9L;
            long resultKey = sessionId ^ 0x74e7e2638febL;

            Object codec = MemberLookup.field(-1044887570186235205L, sessionId).get(null);
            Object[] sizeArgs = MemberLookup.args(sizeKey, MemberLookup.field(-1044922584540783929L, sessionId).get(this));
            Method byteLength = MemberLookup.method(-1045940528801059304L, sessionId);
            int bits;
            try {
                // The arguments (key, FieldValue) and the int result follow the shape of
                // BigIntegerCodec.bitsToBytes, which rounds bits up to whole bytes: 255 bits give
                // (255 + 7) / 8 = 32.
                bits = (Integer) byteLength.invoke(codec, sizeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object fixedCodec = MemberLookup.field(-1044887570186235205L, sessionId).get(null);
            Object value = MemberLookup.field(-1044922584540783929L, sessionId).get(this);
            Object[] noArgs = MemberLookup.noArgs();
            Method toInteger = MemberLookup.method(-1027473728294340996L, sessionId);
            Object number;
            try {
                number = toInteger.invoke(value, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object[] bytesArgs = MemberLookup.args(number, bytesKey, bits);
            Method toFixedBytes = MemberLookup.method(-1045883712041053170L, sessionId);
            byte[] res;
            try {
                // The argument order matches BigIntegerCodec.toFixedBytes: the number, the key,
                // then the count computed above.
                res = (byte[]) toFixedBytes.invoke(fixedCodec, bytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The key is split into its upper 48 bits and its low 16 bits as a signed short:
            // 0x74e7e2638feb gives 0x74e7e263 and (short) 0x8feb = -28693.
            return new ByteResult(resultKey >>> 16, (short) resultKey, res);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
