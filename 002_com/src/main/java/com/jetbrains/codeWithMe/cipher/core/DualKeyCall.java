/*
 * Packs two stored values into one CipherRequest and wraps it in a CipherResult. createStage
 * derives three keys from the session id. It then reads each of two instance fields through
 * reflective lookup and adds each one under the same split add key, always in the same order.
 */
package com.jetbrains.codeWithMe.cipher.core;

import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.CipherRequest;
import com.jetbrains.codec.CipherResult;
import com.jetbrains.codec.KeyProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DualKeyCall extends BaseStage implements CoreStage {
    private KeyProvider firstKey;
    private AbstractBytes secondKey;

    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            long requestKey = sessionId ^ 0xa88d581d2a5L;
            long addKey = sessionId ^ 0x4c66af23578cL;
            long resultKey = sessionId ^ 0x44bff85bd0fdL;
            // The request is created with 2, and exactly two entries are added below.
            CipherRequest req = new CipherRequest(requestKey >>> 16, (short) requestKey, 2);

            Object[] args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    MemberLookup.field(-1045160047518511648L, sessionId).get(this));
            Method add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    MemberLookup.field(-1045101722228407215L, sessionId).get(this));
            add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The XOR constants for the request, add and result keys are the same ones that
            // RsaEncryptionStage, CallbackStage and PayloadHolder use.
            return new CipherResult(resultKey >>> 16, (short) resultKey, req);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
