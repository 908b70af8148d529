/*
 * Returns a stored GenericResult unchanged as its stage output. createStage only reads an instance
 * field through reflective lookup, so a null field yields null and a field of another type fails
 * the cast.
 */
package com.jetbrains.codeWithMe.cipher.core;

import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.codec.AbstractBytes;
import com.jetbrains.codec.BaseStage;
import com.jetbrains.codec.GenericResult;

public class ProviderHolder extends BaseStage {
    private GenericResult result;

    @Override
    public AbstractBytes createStage(final long sessionId) {
        try {
            return (GenericResult) MemberLookup.field(-1045032833053671088L, sessionId).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from reflective calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
