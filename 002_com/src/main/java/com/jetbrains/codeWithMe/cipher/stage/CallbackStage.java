/*
 * Builds a CipherResult that holds a key stage and, when a shared token exists, a callback stage,
 * then syncs that token from the global Flag. The token lives in PayloadHolder's static field, so
 * createStage both depends on and changes state seen by PayloadHolder and by later calls. The
 * token read at the start decides which entries go in. The token written at the end depends on the
 * sign of the session id and the current Flag value.
 */
package com.jetbrains.codeWithMe.cipher.stage;

import com.intellij.ide.flag.Flag;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.CipherRequest;
import com.jetbrains.codec.CipherResult;
import com.jetbrains.codec.KeyProvider;
import com.jetbrains.codec.KeyedStage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallbackStage extends BaseStage {
    private KeyProvider key;
    private KeyedStage callback;

    public CallbackStage(KeyProvider k, KeyedStage c, final long session) throws IllegalAccessException {
        // Both fields are set through reflective lookup keyed by the session id; Field.set may
        // throw IllegalAccessException, which the constructor declares.
        MemberLookup.field(6230150027174518832L, session).set(this, k);
        MemberLookup.field(6226839868160929680L, session).set(this, c);
    }

    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            long requestKey = sessionId ^ 0xa88d581d2a5L;
            long addKey = sessionId ^ 0x4c66af23578cL;
            long resultKey = sessionId ^ 0x44bff85bd0fdL;
            // The token is read once before building, so a token written at the end of this call
            // affects only the next call.
            String token = PayloadHolder.getToken();
            CipherRequest req = new CipherRequest(requestKey >>> 16, (short) requestKey, 2);
            // The key field is cast to KeyProvider but held as KeyedStage, so the same variable
            // can later carry the callback.
            KeyedStage keyed = (KeyProvider) MemberLookup.field(-1053295489498872028L, sessionId).get(this);
            if (token != null) {
                Object[] args = MemberLookup.args(addKey >>> 16, (short) addKey, keyed);
                Method add = MemberLookup.method(-1021088466602037962L, sessionId);
                try {
                    add.invoke(req, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // keyed now holds the callback, so the check below decides whether the callback is
                // added; a null callback leaves the request with one entry.
                keyed = (KeyedStage) MemberLookup.field(-1045348603914205052L, sessionId).get(this);
            }
            // without a token only the key is added; with one the callback follows when it is set
            if (token == null || keyed != null) {
                Object[] args = MemberLookup.args(addKey >>> 16, (short) addKey, keyed);
                Method add = MemberLookup.method(-1021088466602037962L, sessionId);
                try {
                    add.invoke(req, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            CipherResult result = new CipherResult(resultKey >>> 16, (short) resultKey, req);
            String flag = Flag.getValue();
            // With a positive session and a Flag value, the token is unchanged. With a positive
            // session and no Flag value, the token is set to a fixed string. With a zero or
            // negative session, the token is copied from Flag, null included, which makes the next
            // call skip the callback.
            if (sessionId > 0L) {
                if (flag != null) {
                    return result;
                }
                flag = "ad55bb";
            }
            PayloadHolder.setToken(flag);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
