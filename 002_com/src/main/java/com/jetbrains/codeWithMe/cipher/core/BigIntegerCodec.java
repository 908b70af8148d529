package com.jetbrains.codeWithMe.cipher.core;

import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.security.crypto.encoding.asn.math.field.FieldValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Converts big integers to byte arrays of a fixed length.
 */
public class BigIntegerCodec {
    static {
        // enabled starts false, so this changes nothing. It only turns on through setEnabled.
        if (BigIntegerCodec.isEnabled())
            BigIntegerCodec.setEnabled(true);
    }

    private static boolean enabled;

    /**
     * Number of bytes needed for the bit size reported by the delegate
     *
     * @param sessionId key for member lookups
     * @param delegate value whose bit size is read
     * @return byte count, rounded up
     */
    public int bitsToBytes(final long sessionId, final FieldValue delegate) throws Throwable {
        Object[] noArgs = MemberLookup.noArgs();
        Method bitSize = MemberLookup.method(6487469909096196369L, sessionId);
        int bits;
        try {
            bits = (Integer) bitSize.invoke(delegate, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        // Rounds up to whole bytes: 1 to 8 bits give 1 byte, 9 bits give 2, 0 bits give 0.
        return (bits + 7) / 8;
    }

    /**
     * Bytes of the value, cut or zero-padded on the left to the given length
     * @param value BigInteger to convert
     * @param sessionId key for member lookups
     * @param len wanted length in bytes
     * @return result value
     */
    public byte[] toFixedBytes(final BigInteger value, final long sessionId, final int len) throws Throwable {
        // Read once so every branch below sees the same state.
        boolean local = BigIntegerCodec.isEnabled();
        Object[] noArgs = MemberLookup.noArgs();
        Method toByteArray = MemberLookup.method(-4711892638608591856L, sessionId);
        byte[] result;
        try {
            result = (byte[]) toByteArray.invoke(value, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }

        // when enabled, longer values are returned without cutting
        int available;
        if (local) {
            available = result.length;
        } else if (len < result.length) {
            byte[] resultArr = new byte[len];
            Object[] copyArgs = MemberLookup.args(result, result.length - resultArr.length, resultArr, 0, resultArr.length);
            Method copy = MemberLookup.method(-4738335632935449823L, sessionId);
            try {
                copy.invoke(null, copyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return resultArr;
        } else if (sessionId > 0L) {
            available = result.length;
        } else {
            available = 0;
        }

        // A len of 0 or below returns the array as produced.
        if (len <= available) {
            return result;
        }

        // Pads with zeros on the left. For example, 3 bytes with len 5 land at offsets 2 to 4.
        byte[] resultArr = new byte[len];
        Object[] copyArgs = MemberLookup.args(result, 0, resultArr, resultArr.length - result.length, result.length);
        Method copy = MemberLookup.method(-4738335632935449823L, sessionId);
        try {
            copy.invoke(null, copyArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }

        return resultArr;
    }

    public static void setEnabled(final boolean state) {
        BigIntegerCodec.enabled = state;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Always the inverse of isEnabled.
     */
    public static boolean isDisabled() {
        return !BigIntegerCodec.isEnabled();
    }
}
