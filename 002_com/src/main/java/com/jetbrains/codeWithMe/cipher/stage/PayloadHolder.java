/*
 * Pairs a prepared byte payload with an owning CallbackStage and emits both in a CipherResult,
 * while holding the static token that CallbackStage reads and writes. The constructor transforms
 * the content through a looked-up static method before storing it. createStage adds an instance
 * field's value and then the stored byte array wrapped as a ByteResult. Finally it may copy the
 * token into the global Flag, the reverse of CallbackStage, which copies Flag into the token.
 */
package com.jetbrains.codeWithMe.cipher.stage;

import com.intellij.ide.flag.Flag;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.ByteResult;
import com.jetbrains.codec.CipherRequest;
import com.jetbrains.codec.CipherResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayloadHolder extends BaseStage {
    private byte[] payload;
    private CallbackStage owner;
    private static String token;

    static {

            // token has no initializer, so it is null here and is always set to a fixed string at
            // class load; it becomes null again only through setToken(null).
            String current = getToken();
            if (current == null) {
                setToken("XVjJ5");
            }


    }


    public PayloadHolder(final CallbackStage owner, final long sessionId, final byte[] content) throws Throwable {
        long prepareKey = sessionId ^ 0x6b93e3dc3582L;
        // The preparing method receives the content and a key derived from sessionId; its result,
        // not the content, is what the byte field holds.
        Object[] prepareArgs = MemberLookup.args(content, prepareKey);
        Method prepare = MemberLookup.method(-6066983107831160597L, sessionId);
        byte[] prepared;
        try {
            prepared = (byte[]) prepare.invoke(null, prepareArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        MemberLookup.field(-6144253035382384904L, sessionId).set(this, prepared);
        MemberLookup.field(-6144055674605624124L, sessionId).set(this, owner);
    }

    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            long requestKey = sessionId ^ 0xa88d581d2a5L;
            long addKey = sessionId ^ 0x4c66af23578cL;
            // bytesKey uses the same XOR constant as CipherStage's resultKey, so for a given
            // session id both give their ByteResult the same key.
            long bytesKey = sessionId ^ 0x74e7e2638febL;
            long resultKey = sessionId ^ 0x44bff85bd0fdL;
            CipherRequest req = new CipherRequest(requestKey >>> 16, (short) requestKey, 2);

            // The token is captured before the request is built, and the decision at the end uses
            // this captured value.
            String local = getToken();

            Object[] args = MemberLookup.args(addKey >>> 16, (short) addKey,
                    MemberLookup.field(-1045251455951765759L, sessionId).get(this));
            Method add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            ByteResult res = new ByteResult(bytesKey >>> 16, (short) bytesKey,
                    (byte[]) MemberLookup.field(-1045306980567446211L, sessionId).get(this));

            args = MemberLookup.args(addKey >>> 16, (short) addKey, res);
            add = MemberLookup.method(-1021088466602037962L, sessionId);
            try {
                add.invoke(req, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            CipherResult out = new CipherResult(resultKey >>> 16, (short) resultKey, req);

            String gate = local;

                // This test uses >=, while CallbackStage uses >. For sessionId 0 this method keeps
                // Flag when a token exists, while CallbackStage copies Flag into the token.
                if (sessionId >= 0L) {
                    if (gate != null) {
                        return out;
                    }
                    gate = "UMYOX";
                }

            // This line is reached in two cases. With a negative session id, the token is copied
            // as it is, null included. With a non-negative id and no token, a fixed string is
            // written.
            Flag.setValue(gate);

            return out;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The token is shared by every PayloadHolder and CallbackStage. The last writer wins, so the
     * order of calls between the two stages decides what each one reads.
     */
    public static void setToken(String token) {
        PayloadHolder.token = token;
    }

    public static String getToken() {
        return token;
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
