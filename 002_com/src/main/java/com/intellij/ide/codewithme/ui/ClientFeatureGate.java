package com.intellij.ide.codewithme.ui;

import com.intellij.account.status.ActionResult;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.ConsentHandler;
import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.statistics.events.ConsentSettings;
import com.intellij.ide.gdpr.localConsents.LocalConsentOptions;
import com.intellij.ide.gdpr.trace.TraceConsentManager;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Unmodifiable;

public final class ClientFeatureGate {
    @NotNull
    public static final CallContext delegate;
    private static String[] encryptedStrings;
    private static String[] decryptedStrings;

    // Unpacks the string table, then loads the shared context through a reflective call.
    static {
        try {
            long seed = 57867817926724L;
            long initKey = seed ^ 0x63d81d806b40L;
            String[] decoded = new String[26];
            int count = 0;
            String packed = "";
            int packedLength = ""
                    .length();
            char chunkLength = '\u0004';
            int offset = -1;
            CallContext resolvedContext;
            decode: while (true) {
                int xorBase = 25;
                offset++;
                String chunk = packed.substring(offset, offset + chunkLength);
                int stage = -1;
                while (true) {
                    int currentStage = stage;
                    int stageCopy = stage;
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int position = 0;
                    int limit = charCount;
                    char[] buffer = chars;
                    int xorKey = xorBase;
                    int ready;
                    if (charCount <= 1) {
                        ready = 0;
                    } else {
                        ready = 1;
                    }
                    while (true) {
                        if (ready != 0) {
                            int limitCopy = limit;
                            char[] bufferCopy = buffer;
                            int xorKeyCopy = xorKey;
                            limit = limitCopy;
                            if (limitCopy <= position) {
                                String value = new String(buffer).intern();
                                int limitAgain = limit;
                                switch (currentStage) {
                                    case 0:
                                        {
                                            decoded[count++] = value;
                                            if ((offset += chunkLength) < packedLength) {
                                                chunkLength = packed.charAt(offset);
                                                break;
                                            }
                                            encryptedStrings = decoded;
                                            decryptedStrings = new String[26];
                                            Object[] args = MemberLookup.args(decryptString(1723570500 - 18200,
                                                    1723570500 - (char) -32076, (int) seed), initKey,
                                                    decryptString(1723570500 - 18209, -1723570500 - -28644, (int) seed));
                                            Method method = MemberLookup.method(4799711864197241025L, seed);
                                            CallContext context;
                                            try {
                                                context = (CallContext) method.invoke(null, args);
                                            } catch (InvocationTargetException failure) {
                                                throw failure.getTargetException();
                                            }
                                            resolvedContext = context;
                                            break decode;
                                        }
                                    default:
                                        decoded[count++] = value;
                                        if ((offset += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(offset);
                                            continue decode;
                                        }
                                        packed = "";
                                        packedLength = ""
                                                .length();
                                        chunkLength = '\u0018';
                                        offset = -1;
                                        break;
                                }
                                xorBase = 41;
                                offset++;
                                chunk = packed.substring(offset, offset + chunkLength);
                                stage = 0;
                                break;
                            }
                            ready = 0;
                            continue;
                        }
                        int xorValue = xorKey;
                        char[] target = buffer;
                        int targetIndex = position;
                        while (true) {
                            char[] output = target;
                            int outputIndex = targetIndex;
                            int mixKey = xorValue;
                            char original = target[targetIndex];
                            int salt;
                            switch (position % 7) {
                                case 0:
                                    salt = 69;
                                    break;
                                case 1:
                                    salt = 106;
                                    break;
                                case 2:
                                    salt = 121;
                                    break;
                                case 3:
                                    salt = 64;
                                    break;
                                case 4:
                                    salt = 38;
                                    break;
                                case 5:
                                    salt = 69;
                                    break;
                                default:
                                    salt = 55;
                                    break;
                            }
                            output[outputIndex] = (char) (original ^ (mixKey ^ salt));
                            position++;
                            if (xorKey != 0) {
                                ready = 1;
                                break;
                            }
                            xorValue = xorKey;
                            target = buffer;
                            targetIndex = xorKey;
                        }
                    }
                }
            }
            delegate = resolvedContext;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void configure(long key, short keyPart, ChannelHandle channel) {
        try {
            long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
            long scopeKey = fullKey ^ 0x3f457e1fd335L;
            long showKey = fullKey ^ 0x1ad77755a518L;
            long closeKey = fullKey ^ 0x3d297f04a718L;
            long closeKeyHigh = closeKey >>> 16;
            int closeKeyLow = (int) (closeKey << 48 >>> 48);
            Object[] args = MemberLookup.args(scopeKey);
            Method method = MemberLookup.method(7534735536014351128L, fullKey);
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
            try {
                String expected = decryptString(492823200 + (char) -26439, -492823200 - 13522, (int) fullKey);
                Object[] propertyArgs = MemberLookup.args(decryptString(492823200 + (char) -26440, 492823200 + 16055,
                        (int) fullKey));
                Method propertyMethod = MemberLookup.method(7565838911309338972L, fullKey);
                String actual;
                try {
                    actual = (String) propertyMethod.invoke(null, propertyArgs);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
                Object dialogs = expected.equalsIgnoreCase(actual) ? new SessionDialogs()
                        : new ConsentDeniedSessionDialogs();
                Object[] showArgs = MemberLookup.args(showKey, channel);
                Method showMethod = MemberLookup.method(7774070095812891305L, fullKey);
                try {
                    showMethod.invoke(dialogs, showArgs);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
            } catch (Throwable firstError) {
                // The scope lookup and the closing call also run when showing the dialogs fails.
                Object[] scopeArgs = MemberLookup.args(scopeKey);
                Method scopeMethod = MemberLookup.method(7534735536014351128L, fullKey);
                Object scope;
                try {
                    scope = scopeMethod.invoke(null, scopeArgs);
                } catch (InvocationTargetException secondError) {
                    throw secondError.getTargetException();
                }
                Object[] closeArgs = MemberLookup.args(closeKeyHigh, (short) closeKeyLow);
                Method closeMethod = MemberLookup.method(7534972208784074926L, fullKey);
                try {
                    closeMethod.invoke(scope, closeArgs);
                } catch (InvocationTargetException secondError) {
                    throw secondError.getTargetException();
                }
                throw firstError;
            }
            Object[] scopeArgs = MemberLookup.args(scopeKey);
            Method scopeMethod = MemberLookup.method(7534735536014351128L, fullKey);
            Object scope;
            try {
                scope = scopeMethod.invoke(null, scopeArgs);
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
            Object[] closeArgs = MemberLookup.args(closeKeyHigh, (short) closeKeyLow);
            Method closeMethod = MemberLookup.method(7534972208784074926L, fullKey);
            try {
                closeMethod.invoke(scope, closeArgs);
                return;
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean hasVisibleFrame(long key, short keyPart) {
        long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
        int mode = FlowState.mode();
        Window[] windows = Window.getWindows();
        int activeMode = mode;
        int windowCount = windows.length;
        int index = 0;
        boolean result;
        while (index < windowCount) {
            Window window = windows[index];
            int modeCopy;
            secondBlock: {
                thirdBlock: {
                    IllegalArgumentException firstError;
                    IllegalArgumentException secondError;
                    fourthBlock: {
                        IllegalArgumentException thirdError;
                        fifthBlock: {
                            try {
                                modeCopy = activeMode;
                                if (keyPart > 0) {
                                    break secondBlock;
                                }
                                if (modeCopy == 0) {
                                    break thirdBlock;
                                }
                                result = window instanceof Frame;
                                if (activeMode == 0) {
                                    return result;
                                }
                            } catch (IllegalArgumentException fourthError) {
                                try {
                                    throw passThrough(fourthError);
                                } catch (IllegalArgumentException fifthError) {
                                    thirdError = fifthError;
                                    break fifthBlock;
                                }
                            }
                            sixthBlock: {
                                boolean visible;
                                try {
                                    try {
                                        if (!result) {
                                            break sixthBlock;
                                        }
                                    } catch (IllegalArgumentException fourthError) {
                                        thirdError = fourthError;
                                        break fifthBlock;
                                    }
                                    visible = window.isVisible();
                                    if (activeMode == 0) {
                                        return visible;
                                    }
                                } catch (IllegalArgumentException fourthError) {
                                    firstError = fourthError;
                                    break fourthBlock;
                                }
                                try {
                                    if (visible) {
                                        return true;
                                    }
                                } catch (IllegalArgumentException fourthError) {
                                    secondError = fourthError;
                                    throw passThrough(secondError);
                                }
                            }
                            index++;
                            break thirdBlock;
                        }
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            firstError = fourthError;
                        }
                    }
                    try {
                        throw passThrough(firstError);
                    } catch (IllegalArgumentException thirdError) {
                        secondError = thirdError;
                    }
                    throw passThrough(secondError);
                }
                modeCopy = activeMode;
            }
            if (modeCopy == 0) {
                break;
            }
        }
        result = false;
        return result;
    }

    public static boolean isStartupCompleted(long key) {
        int mode = FlowState.mode();
        CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
        int activeMode = mode;
        boolean completed;
        firstBlock: {
            CompletableDeferred deferred;
            try {
                deferred = isInitialStart;
                if (key > 0L && activeMode != 0) {
                    if (deferred == null) {
                        break firstBlock;
                    }
                    deferred = isInitialStart;
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            try {
                completed = deferred.isCompleted();
                if (activeMode == 0) {
                    return completed;
                }
                if (!completed) {
                    return true;
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
        }
        completed = false;
        return completed;
    }

    public static boolean isDefaultContext(@NotNull long key, @NotNull CallContext context) {
        try {
            int mode = FlowState.mode();
            CallContext checked;
            firstBlock: {
                secondBlock: {
                    IllegalArgumentException firstError;
                    try {
                        checked = context;
                        if (key <= 0L || mode == 0) {
                            break firstBlock;
                        }
                        if (checked != null) {
                            break secondBlock;
                        }
                    } catch (IllegalArgumentException secondError) {
                        try {
                            throw passThrough(secondError);
                        } catch (IllegalArgumentException thirdError) {
                            firstError = thirdError;
                            throw passThrough(firstError);
                        }
                    }
                    try {
                        Object[] args = MemberLookup.args(0);
                        Method method = MemberLookup.method(-2751675205489240112L, key);
                        try {
                            method.invoke(null, args);
                            break secondBlock;
                        } catch (InvocationTargetException secondError) {
                            throw secondError.getTargetException();
                        }
                    } catch (IllegalArgumentException secondError) {
                        firstError = secondError;
                    }
                    throw passThrough(firstError);
                }
                checked = context;
            }
            try {
                return checked
                        == (CallContext) MemberLookup.field(-2747864426322129860L, key).get(null);
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isFeatureEnabled(@NotNull long key, @NotNull CallContext context,
            @NotNull ChannelHandle channel, short keyPart) {
        try {
            long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
            long checkKey = fullKey ^ 0x517ed7b065e9L;
            int mode = FlowState.mode();
            try {
                if (context == null) {
                    Object[] args = MemberLookup.args(1);
                    Method method = MemberLookup.method(-6391166725881583282L, fullKey);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            try {
                if (keyPart <= 0 && channel == null) {
                    Object[] args = MemberLookup.args(2);
                    Method method = MemberLookup.method(-6391166725881583282L, fullKey);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            IllegalArgumentException firstError;
            IllegalArgumentException secondError;
            firstBlock: {
                boolean matches;
                try {
                    String expected = decryptString(-1985841570 + -(char) -16792, 1985841570 + (char) -16232,
                            (int) fullKey);
                    Object[] args = MemberLookup.args(decryptString(-1985841570 + -(char) -16793,
                            1985841570 + (char) -32598, (int) fullKey));
                    Method method = MemberLookup.method(-6606168091885169167L, fullKey);
                    String actual;
                    try {
                        actual = (String) method.invoke(null, args);
                    } catch (InvocationTargetException thirdError) {
                        throw thirdError.getTargetException();
                    }
                    matches = expected.equalsIgnoreCase(actual);
                    if (mode == 0) {
                        return matches;
                    }
                    if (matches) {
                        matches = true;
                        return matches;
                    }
                } catch (IllegalArgumentException thirdError) {
                    try {
                        throw passThrough(thirdError);
                    } catch (IllegalArgumentException fourthError) {
                        firstError = fourthError;
                        break firstBlock;
                    }
                }
                try {
                    try {
                        Object[] args = MemberLookup.args(checkKey, context, channel);
                        Method method = MemberLookup.method(-6356037463439776482L, fullKey);
                        try {
                            matches = (Boolean) method.invoke(null, args);
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                        if (mode == 0) {
                            return matches;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        firstError = thirdError;
                        break firstBlock;
                    }
                    if (matches) {
                        matches = true;
                        return matches;
                    }
                    return false;
                } catch (IllegalArgumentException thirdError) {
                    secondError = thirdError;
                    throw passThrough(secondError);
                }
            }
            try {
                throw passThrough(firstError);
            } catch (IllegalArgumentException thirdError) {
                secondError = thirdError;
            }
            throw passThrough(secondError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isForeignContext(@NotNull long key, @NotNull CallContext context,
            @NotNull ChannelHandle channel) {
        try {
            long contextKey = key ^ 0x4d62d0a4241bL;
            long matchKey = key ^ 0x791a066634a4L;
            long matchKeyHigh = matchKey >>> 16;
            int matchKeyLow = (int) (matchKey << 48 >>> 48);
            int variant = FlowState.variant();
            try {
                if (context == null) {
                    Object[] args = MemberLookup.args(3);
                    Method method = MemberLookup.method(-4420473493175907161L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            try {
                if (key > 0L && channel == null) {
                    Object[] args = MemberLookup.args(4);
                    Method method = MemberLookup.method(-4420473493175907161L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            boolean equals;
            int variantCopy;
            IllegalArgumentException firstError;
            firstBlock: {
                secondBlock: {
                    IllegalArgumentException secondError;
                    try {
                        Object[] args = MemberLookup.args(contextKey);
                        Method method = MemberLookup.method(-4437394045872158448L, key);
                        CallContext channelContext;
                        try {
                            channelContext = (CallContext) method.invoke(channel, args);
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                        equals = context.equals(channelContext);
                        variantCopy = variant;
                        if (key <= 0L) {
                            break firstBlock;
                        }
                        if (variantCopy != 0) {
                            break secondBlock;
                        }
                        if (equals) {
                            equals = false;
                            return equals;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            throw passThrough(secondError);
                        }
                    }
                    try {
                        Object[] args = MemberLookup.args(matchKeyHigh, (short) matchKeyLow, context);
                        Method method = MemberLookup.method(-4419553082535560552L, key);
                        try {
                            equals = (Boolean) method.invoke(channel, args);
                            break secondBlock;
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                    } catch (IllegalArgumentException thirdError) {
                        secondError = thirdError;
                    }
                    throw passThrough(secondError);
                }
                try {
                    variantCopy = variant;
                } catch (IllegalArgumentException secondError) {
                    firstError = secondError;
                    throw passThrough(firstError);
                }
            }
            try {
                if (variantCopy != 0) {
                    return equals;
                }
                if (equals) {
                    equals = false;
                    return equals;
                }
                return true;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isHandlerActive(@NotNull CallContext context, @NotNull long key,
            @NotNull ChannelHandle channel) {
        try {
            long handlerKey = key ^ 0x436006ca5072L;
            long activeKey = key ^ 0x2ea0c1780985L;
            long activeKeyHigh = activeKey >>> 16;
            int activeKeyLow = (int) (activeKey << 48 >>> 48);
            int variant = FlowState.variant();
            try {
                if (context == null) {
                    Object[] args = MemberLookup.args(5);
                    Method method = MemberLookup.method(-5557391000236245792L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            Object target;
            InvocationTargetException firstError;
            firstBlock: {
                secondBlock: {
                    thirdBlock: {
                        IllegalArgumentException secondError;
                        try {
                            target = channel;
                            if (key < 0L) {
                                break firstBlock;
                            }
                            if (variant != 0) {
                                break secondBlock;
                            }
                            if (target != null) {
                                break thirdBlock;
                            }
                        } catch (IllegalArgumentException thirdError) {
                            try {
                                throw passThrough(thirdError);
                            } catch (IllegalArgumentException fourthError) {
                                secondError = fourthError;
                                throw passThrough(secondError);
                            }
                        }
                        try {
                            Object[] args = MemberLookup.args(6);
                            Method method = MemberLookup.method(-5557391000236245792L, key);
                            try {
                                method.invoke(null, args);
                                break thirdBlock;
                            } catch (InvocationTargetException thirdError) {
                                throw thirdError.getTargetException();
                            }
                        } catch (IllegalArgumentException thirdError) {
                            secondError = thirdError;
                        }
                        throw passThrough(secondError);
                    }
                    target = channel;
                }
                Object[] args = MemberLookup.args(handlerKey, context);
                Method method = MemberLookup.method(-5607257021601738263L, key);
                Object receiver = target;
                try {
                    target = method.invoke(receiver, args);
                } catch (InvocationTargetException secondError) {
                    firstError = secondError;
                    throw firstError.getTargetException();
                }
            }
            ConsentHandler handler;
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                handler = (ConsentHandler) target;
            } catch (InvocationTargetException secondError) {
                firstError = secondError;
                throw firstError.getTargetException();
            }
            InvocationTargetException secondError;
            IllegalArgumentException thirdError;
            fourthBlock: {
                Object result;
                boolean active;
                fifthBlock: {
                    try {
                        result = handler;
                        if (key <= 0L) {
                            break fifthBlock;
                        }
                        if (variant == 0) {
                            if (result == null) {
                                active = false;
                                return active;
                            }
                            result = handler;
                        }
                    } catch (IllegalArgumentException fourthError) {
                        throw passThrough(fourthError);
                    }
                    try {
                        Object[] args = MemberLookup.args(activeKeyHigh, (short) activeKeyLow);
                        Method method = MemberLookup.method(-5640958803747627881L, key);
                        Object receiver = result;
                        try {
                            result = method.invoke(receiver, args);
                        } catch (InvocationTargetException fourthError) {
                            secondError = fourthError;
                            break fourthBlock;
                        }
                    } catch (IllegalArgumentException fourthError) {
                        thirdError = fourthError;
                        throw passThrough(thirdError);
                    }
                }
                try {
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        active = (Boolean) result;
                    } catch (InvocationTargetException fourthError) {
                        secondError = fourthError;
                        break fourthBlock;
                    }
                    if (variant != 0) {
                        return active;
                    }
                    if (!active) {
                        active = false;
                        return active;
                    }
                    return true;
                } catch (IllegalArgumentException fourthError) {
                    thirdError = fourthError;
                    throw passThrough(thirdError);
                }
            }
            try {
                throw secondError.getTargetException();
            } catch (IllegalArgumentException fourthError) {
                thirdError = fourthError;
            }
            throw passThrough(thirdError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @NotNull
    static ConsentSettings resolveConsent(@NotNull ChannelHandle channel, long key) {
        try {
            long contextKey = key ^ 0x6b178028d2f4L;
            long handlerKey = key ^ 0x19866289d6daL;
            long checkKey = key ^ 0x4723a5fd84cL;
            long checkKeyHigh = checkKey >>> 16;
            int checkKeyLow = (int) (checkKey << 48 >>> 48);
            long statusKey = key ^ 0x666e9128cff6L;
            long firstFlagKey = key ^ 0x7b026c426b55L;
            long secondFlagKey = key ^ 0x2c2ba9d51b38L;
            long thirdFlagKey = key ^ 0xc0de086b105L;
            long fourthFlagKey = key ^ 0x53c1ad2d2290L;
            long fifthFlagKey = key ^ 0x3aab8acab04bL;
            long fifthFlagKeyHigh = fifthFlagKey >>> 16;
            int fifthFlagKeyLow = (int) (fifthFlagKey << 48 >>> 48);
            int variant = FlowState.variant();
            ChannelHandle checkedChannel;
            firstBlock: {
                secondBlock: {
                    IllegalArgumentException firstError;
                    try {
                        checkedChannel = channel;
                        if (variant != 0) {
                            break firstBlock;
                        }
                        if (checkedChannel != null) {
                            break secondBlock;
                        }
                    } catch (IllegalArgumentException secondError) {
                        try {
                            throw passThrough(secondError);
                        } catch (IllegalArgumentException thirdError) {
                            firstError = thirdError;
                            throw passThrough(firstError);
                        }
                    }
                    try {
                        Object[] args = MemberLookup.args(7);
                        Method method = MemberLookup.method(3767389396227373640L, key);
                        try {
                            method.invoke(null, args);
                            break secondBlock;
                        } catch (InvocationTargetException secondError) {
                            throw secondError.getTargetException();
                        }
                    } catch (IllegalArgumentException secondError) {
                        firstError = secondError;
                    }
                    throw passThrough(firstError);
                }
                checkedChannel = channel;
            }
            Object[] args = MemberLookup.args(contextKey);
            Method method = MemberLookup.method(3784171394457649151L, key);
            ChannelHandle target = checkedChannel;
            CallContext context;
            try {
                context = (CallContext) method.invoke(target, args);
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
            Object handlerObject;
            InvocationTargetException firstError;
            thirdBlock: {
                fourthBlock: {
                    ConsentSettings settings;
                    IllegalArgumentException secondError;
                    try {
                        handlerObject = context;
                        if (key < 0L) {
                            break thirdBlock;
                        }
                        if (handlerObject != null) {
                            break fourthBlock;
                        }
                        settings = (ConsentSettings) MemberLookup.field(3767472826973835631L, key)
                                .get(null);
                        if (settings != null) {
                            return settings;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            throw passThrough(secondError);
                        }
                    }
                    try {
                        Object[] moreArgs = MemberLookup.args(8);
                        Method nextMethod = MemberLookup.method(3767389396227373640L, key);
                        try {
                            nextMethod.invoke(null, moreArgs);
                            return settings;
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                    } catch (IllegalArgumentException thirdError) {
                        secondError = thirdError;
                    }
                    throw passThrough(secondError);
                }
                Object[] moreArgs = MemberLookup.args(handlerKey, context);
                Method nextMethod = MemberLookup.method(3785099104902616897L, key);
                try {
                    handlerObject = nextMethod.invoke(channel, moreArgs);
                } catch (InvocationTargetException secondError) {
                    firstError = secondError;
                    throw firstError.getTargetException();
                }
            }
            ConsentHandler handler;
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                handler = (ConsentHandler) handlerObject;
            } catch (InvocationTargetException secondError) {
                firstError = secondError;
                throw firstError.getTargetException();
            }
            Object statusObject;
            InvocationTargetException secondError;
            fifthBlock: {
                IllegalArgumentException thirdError;
                IllegalArgumentException fourthError;
                sixthBlock: {
                    IllegalArgumentException fifthError;
                    seventhBlock: {
                        int variantCopy;
                        eighthBlock: {
                            ninthBlock: {
                                tenthBlock: {
                                    IllegalArgumentException sixthError;
                                    IllegalArgumentException seventhError;
                                    eleventhBlock: {
                                        try {
                                            statusObject = handler;
                                            variantCopy = variant;
                                            if (key <= 0L) {
                                                break eighthBlock;
                                            }
                                            if (variantCopy != 0) {
                                                break ninthBlock;
                                            }
                                            if (statusObject != null) {
                                                break tenthBlock;
                                            }
                                        } catch (IllegalArgumentException eighthError) {
                                            try {
                                                throw passThrough(eighthError);
                                            } catch (IllegalArgumentException ninthError) {
                                                sixthError = ninthError;
                                                break eleventhBlock;
                                            }
                                        }
                                        try {
                                            ConsentSettings settings;
                                            try {
                                                settings = (ConsentSettings) MemberLookup.field(3767472826973835631L,
                                                        key).get(null);
                                                if (settings != null) {
                                                    return settings;
                                                }
                                            } catch (IllegalArgumentException eighthError) {
                                                sixthError = eighthError;
                                                break eleventhBlock;
                                            }
                                            Object[] moreArgs = MemberLookup.args(9);
                                            Method nextMethod = MemberLookup.method(3767389396227373640L, key);
                                            try {
                                                nextMethod.invoke(null, moreArgs);
                                                return settings;
                                            } catch (InvocationTargetException eighthError) {
                                                throw eighthError.getTargetException();
                                            }
                                        } catch (IllegalArgumentException eighthError) {
                                            seventhError = eighthError;
                                            throw passThrough(seventhError);
                                        }
                                    }
                                    try {
                                        throw passThrough(sixthError);
                                    } catch (IllegalArgumentException eighthError) {
                                        seventhError = eighthError;
                                    }
                                    throw passThrough(seventhError);
                                }
                                statusObject = handler;
                            }
                            try {
                                if (key < 0L) {
                                    break fifthBlock;
                                }
                                variantCopy = variant;
                            } catch (IllegalArgumentException sixthError) {
                                fifthError = sixthError;
                                break seventhBlock;
                            }
                        }
                        twelfthBlock: {
                            thirteenthBlock: {
                                try {
                                    if (variantCopy != 0) {
                                        break twelfthBlock;
                                    }
                                    Object[] moreArgs = MemberLookup.args(checkKeyHigh, (short) checkKeyLow);
                                    Method nextMethod = MemberLookup.method(3969979512434302082L, key);
                                    Object statusTarget = statusObject;
                                    boolean checked;
                                    try {
                                        checked = (Boolean) nextMethod.invoke(statusTarget, moreArgs);
                                    } catch (InvocationTargetException sixthError) {
                                        throw sixthError.getTargetException();
                                    }
                                    if (!checked) {
                                        break thirteenthBlock;
                                    }
                                } catch (IllegalArgumentException sixthError) {
                                    fifthError = sixthError;
                                    break seventhBlock;
                                }
                                try {
                                    ConsentSettings settings;
                                    try {
                                        settings = (ConsentSettings) MemberLookup.field(3768117534658022664L,
                                                key).get(null);
                                        if (settings != null) {
                                            return settings;
                                        }
                                    } catch (IllegalArgumentException sixthError) {
                                        thirdError = sixthError;
                                        break sixthBlock;
                                    }
                                    Object[] moreArgs = MemberLookup.args(10);
                                    Method nextMethod = MemberLookup.method(3767389396227373640L, key);
                                    try {
                                        nextMethod.invoke(null, moreArgs);
                                        return settings;
                                    } catch (InvocationTargetException sixthError) {
                                        throw sixthError.getTargetException();
                                    }
                                } catch (IllegalArgumentException sixthError) {
                                    fourthError = sixthError;
                                    throw passThrough(fourthError);
                                }
                            }
                            statusObject = handler;
                        }
                        Object[] moreArgs = MemberLookup.args(statusKey);
                        Method nextMethod = MemberLookup.method(4028204740164052461L, key);
                        Object statusTarget = statusObject;
                        try {
                            statusObject = nextMethod.invoke(statusTarget, moreArgs);
                            break fifthBlock;
                        } catch (InvocationTargetException sixthError) {
                            secondError = sixthError;
                            throw secondError.getTargetException();
                        }
                    }
                    try {
                        throw passThrough(fifthError);
                    } catch (IllegalArgumentException sixthError) {
                        thirdError = sixthError;
                    }
                }
                try {
                    throw passThrough(thirdError);
                } catch (IllegalArgumentException fifthError) {
                    fourthError = fifthError;
                }
                throw passThrough(fourthError);
            }
            ActionResult status;
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                status = (ActionResult) statusObject;
            } catch (InvocationTargetException thirdError) {
                secondError = thirdError;
                throw secondError.getTargetException();
            }
            IllegalArgumentException thirdError;
            IllegalArgumentException fourthError;
            fourteenthBlock: {
                IllegalArgumentException fifthError;
                fifteenthBlock: {
                    InvocationTargetException sixthError;
                    sixteenthBlock: {
                        Object flagObject;
                        seventeenthBlock: {
                            eighteenthBlock: {
                                nineteenthBlock: {
                                    IllegalArgumentException seventhError;
                                    IllegalArgumentException eighthError;
                                    twentiethBlock: {
                                        try {
                                            flagObject = status;
                                            if (key <= 0L) {
                                                break seventeenthBlock;
                                            }
                                            if (variant != 0) {
                                                break eighteenthBlock;
                                            }
                                            if (flagObject != null) {
                                                break nineteenthBlock;
                                            }
                                        } catch (IllegalArgumentException ninthError) {
                                            try {
                                                throw passThrough(ninthError);
                                            } catch (IllegalArgumentException tenthError) {
                                                seventhError = tenthError;
                                                break twentiethBlock;
                                            }
                                        }
                                        try {
                                            ConsentSettings settings;
                                            try {
                                                settings = (ConsentSettings) MemberLookup.field(3767472826973835631L,
                                                        key).get(null);
                                                if (settings != null) {
                                                    return settings;
                                                }
                                            } catch (IllegalArgumentException ninthError) {
                                                seventhError = ninthError;
                                                break twentiethBlock;
                                            }
                                            Object[] moreArgs = MemberLookup.args(11);
                                            Method nextMethod = MemberLookup.method(3767389396227373640L, key);
                                            try {
                                                nextMethod.invoke(null, moreArgs);
                                                return settings;
                                            } catch (InvocationTargetException ninthError) {
                                                throw ninthError.getTargetException();
                                            }
                                        } catch (IllegalArgumentException ninthError) {
                                            eighthError = ninthError;
                                            throw passThrough(eighthError);
                                        }
                                    }
                                    try {
                                        throw passThrough(seventhError);
                                    } catch (IllegalArgumentException ninthError) {
                                        eighthError = ninthError;
                                    }
                                    throw passThrough(eighthError);
                                }
                                flagObject = status;
                            }
                            try {
                                Object[] moreArgs = MemberLookup.args(firstFlagKey);
                                Method nextMethod = MemberLookup.method(3787088607770475896L, key);
                                Object flagTarget = flagObject;
                                try {
                                    flagObject = nextMethod.invoke(flagTarget, moreArgs);
                                } catch (InvocationTargetException seventhError) {
                                    sixthError = seventhError;
                                    break sixteenthBlock;
                                }
                            } catch (IllegalArgumentException seventhError) {
                                fifthError = seventhError;
                                break fifteenthBlock;
                            }
                        }
                        IllegalArgumentException seventhError;
                        IllegalArgumentException eighthError;
                        twentyFirstBlock: {
                            IllegalArgumentException ninthError;
                            twentySecondBlock: {
                                boolean flag;
                                int variantCopy;
                                twentyThirdBlock: {
                                    twentyFourthBlock: {
                                        twentyFifthBlock: {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (InvocationTargetException) null;
                                                    }
                                                    flag = (Boolean) flagObject;
                                                } catch (InvocationTargetException tenthError) {
                                                    sixthError = tenthError;
                                                    break sixteenthBlock;
                                                }
                                                variantCopy = variant;
                                                if (key < 0L) {
                                                    break twentyThirdBlock;
                                                }
                                                if (variantCopy != 0) {
                                                    break twentyFourthBlock;
                                                }
                                                if (!flag) {
                                                    break twentyFifthBlock;
                                                }
                                            } catch (IllegalArgumentException tenthError) {
                                                fifthError = tenthError;
                                                break fifteenthBlock;
                                            }
                                            try {
                                                ConsentSettings settings;
                                                try {
                                                    settings = (ConsentSettings) MemberLookup.field(3768226261438342166L,
                                                            key).get(null);
                                                    if (settings != null) {
                                                        return settings;
                                                    }
                                                } catch (IllegalArgumentException tenthError) {
                                                    thirdError = tenthError;
                                                    break fourteenthBlock;
                                                }
                                                Object[] moreArgs = MemberLookup.args(12);
                                                Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                        key);
                                                try {
                                                    nextMethod.invoke(null, moreArgs);
                                                    return settings;
                                                } catch (InvocationTargetException tenthError) {
                                                    throw tenthError.getTargetException();
                                                }
                                            } catch (IllegalArgumentException tenthError) {
                                                fourthError = tenthError;
                                                throw passThrough(fourthError);
                                            }
                                        }
                                        Object[] moreArgs = MemberLookup.args(secondFlagKey);
                                        Method nextMethod = MemberLookup.method(3787462918266098069L, key);
                                        try {
                                            flag = (Boolean) nextMethod.invoke(status, moreArgs);
                                        } catch (InvocationTargetException tenthError) {
                                            throw tenthError.getTargetException();
                                        }
                                    }
                                    try {
                                        variantCopy = variant;
                                    } catch (IllegalArgumentException tenthError) {
                                        ninthError = tenthError;
                                        break twentySecondBlock;
                                    }
                                }
                                IllegalArgumentException tenthError;
                                IllegalArgumentException eleventhError;
                                twentySixthBlock: {
                                    IllegalArgumentException twelfthError;
                                    twentySeventhBlock: {
                                        twentyEighthBlock: {
                                            twentyNinthBlock: {
                                                thirtiethBlock: {
                                                    try {
                                                        if (key <= 0L) {
                                                            break twentyEighthBlock;
                                                        }
                                                        if (variantCopy != 0) {
                                                            break twentyNinthBlock;
                                                        }
                                                        if (!flag) {
                                                            break thirtiethBlock;
                                                        }
                                                    } catch (IllegalArgumentException thirteenthError) {
                                                        ninthError = thirteenthError;
                                                        break twentySecondBlock;
                                                    }
                                                    try {
                                                        ConsentSettings settings;
                                                        try {
                                                            settings = (ConsentSettings) MemberLookup.field(3767843251616786279L,
                                                                    key).get(null);
                                                            if (settings != null) {
                                                                return settings;
                                                            }
                                                        } catch (IllegalArgumentException thirteenthError) {
                                                            seventhError = thirteenthError;
                                                            break twentyFirstBlock;
                                                        }
                                                        Object[] moreArgs = MemberLookup.args(13);
                                                        Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                                key);
                                                        try {
                                                            nextMethod.invoke(null, moreArgs);
                                                            return settings;
                                                        } catch (InvocationTargetException thirteenthError) {
                                                            throw thirteenthError.getTargetException();
                                                        }
                                                    } catch (IllegalArgumentException thirteenthError) {
                                                        eighthError = thirteenthError;
                                                        throw passThrough(eighthError);
                                                    }
                                                }
                                                Object[] moreArgs = MemberLookup.args(thirdFlagKey);
                                                Method nextMethod = MemberLookup.method(3787030204584243144L,
                                                        key);
                                                try {
                                                    flag = (Boolean) nextMethod.invoke(status, moreArgs);
                                                } catch (InvocationTargetException thirteenthError) {
                                                    throw thirteenthError.getTargetException();
                                                }
                                            }
                                            try {
                                                variantCopy = variant;
                                            } catch (IllegalArgumentException thirteenthError) {
                                                twelfthError = thirteenthError;
                                                break twentySeventhBlock;
                                            }
                                        }
                                        thirtyFirstBlock: {
                                            IllegalArgumentException thirteenthError;
                                            IllegalArgumentException fourteenthError;
                                            thirtySecondBlock: {
                                                IllegalArgumentException fifteenthError;
                                                thirtyThirdBlock: {
                                                    thirtyFourthBlock: {
                                                        thirtyFifthBlock: {
                                                            thirtySixthBlock: {
                                                                try {
                                                                    if (key <= 0L) {
                                                                        break thirtyFourthBlock;
                                                                    }
                                                                    if (variantCopy != 0) {
                                                                        break thirtyFifthBlock;
                                                                    }
                                                                    if (!flag) {
                                                                        break thirtySixthBlock;
                                                                    }
                                                                } catch (IllegalArgumentException sixteenthError) {
                                                                    twelfthError = sixteenthError;
                                                                    break twentySeventhBlock;
                                                                }
                                                                try {
                                                                    ConsentSettings settings;
                                                                    try {
                                                                        settings = (ConsentSettings) MemberLookup.field(3768368015325760281L,
                                                                                key).get(null);
                                                                        if (settings != null) {
                                                                            return settings;
                                                                        }
                                                                    } catch (IllegalArgumentException sixteenthError) {
                                                                        tenthError = sixteenthError;
                                                                        break twentySixthBlock;
                                                                    }
                                                                    Object[] moreArgs = MemberLookup.args(14);
                                                                    Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                                            key);
                                                                    try {
                                                                        nextMethod.invoke(null, moreArgs);
                                                                        return settings;
                                                                    } catch (InvocationTargetException sixteenthError) {
                                                                        throw sixteenthError.getTargetException();
                                                                    }
                                                                } catch (IllegalArgumentException sixteenthError) {
                                                                    eleventhError = sixteenthError;
                                                                    throw passThrough(eleventhError);
                                                                }
                                                            }
                                                            Object[] moreArgs = MemberLookup.args(fourthFlagKey);
                                                            Method nextMethod = MemberLookup.method(3786469270166700353L,
                                                                    key);
                                                            try {
                                                                flag = (Boolean) nextMethod.invoke(status, moreArgs);
                                                            } catch (InvocationTargetException sixteenthError) {
                                                                throw sixteenthError.getTargetException();
                                                            }
                                                        }
                                                        try {
                                                            if (key <= 0L) {
                                                                break thirtyFirstBlock;
                                                            }
                                                            variantCopy = variant;
                                                        } catch (IllegalArgumentException sixteenthError) {
                                                            fifteenthError = sixteenthError;
                                                            break thirtyThirdBlock;
                                                        }
                                                    }
                                                    thirtySeventhBlock: {
                                                        try {
                                                            if (variantCopy != 0) {
                                                                break thirtyFirstBlock;
                                                            }
                                                            if (!flag) {
                                                                break thirtySeventhBlock;
                                                            }
                                                        } catch (IllegalArgumentException sixteenthError) {
                                                            fifteenthError = sixteenthError;
                                                            break thirtyThirdBlock;
                                                        }
                                                        try {
                                                            ConsentSettings settings;
                                                            try {
                                                                settings = (ConsentSettings) MemberLookup.field(3767909612110768331L,
                                                                        key).get(null);
                                                                if (settings != null) {
                                                                    return settings;
                                                                }
                                                            } catch (IllegalArgumentException sixteenthError) {
                                                                thirteenthError = sixteenthError;
                                                                break thirtySecondBlock;
                                                            }
                                                            Object[] moreArgs = MemberLookup.args(15);
                                                            Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                                    key);
                                                            try {
                                                                nextMethod.invoke(null, moreArgs);
                                                                return settings;
                                                            } catch (InvocationTargetException sixteenthError) {
                                                                throw sixteenthError.getTargetException();
                                                            }
                                                        } catch (IllegalArgumentException sixteenthError) {
                                                            fourteenthError = sixteenthError;
                                                            throw passThrough(fourteenthError);
                                                        }
                                                    }
                                                    Object[] moreArgs = MemberLookup.args(fifthFlagKeyHigh, (short) fifthFlagKeyLow);
                                                    Method nextMethod = MemberLookup.method(3787151277077484765L,
                                                            key);
                                                    try {
                                                        flag = (Boolean) nextMethod.invoke(status, moreArgs);
                                                        break thirtyFirstBlock;
                                                    } catch (InvocationTargetException sixteenthError) {
                                                        throw sixteenthError.getTargetException();
                                                    }
                                                }
                                                try {
                                                    throw passThrough(fifteenthError);
                                                } catch (IllegalArgumentException sixteenthError) {
                                                    thirteenthError = sixteenthError;
                                                }
                                            }
                                            try {
                                                throw passThrough(thirteenthError);
                                            } catch (IllegalArgumentException fifteenthError) {
                                                fourteenthError = fifteenthError;
                                            }
                                            throw passThrough(fourteenthError);
                                        }
                                        thirtyEighthBlock: {
                                            ConsentSettings settings;
                                            IllegalArgumentException thirteenthError;
                                            try {
                                                if (!flag) {
                                                    break thirtyEighthBlock;
                                                }
                                                settings = (ConsentSettings) MemberLookup.field(3767988538952588453L,
                                                        key).get(null);
                                                if (settings != null) {
                                                    return settings;
                                                }
                                            } catch (IllegalArgumentException fourteenthError) {
                                                try {
                                                    throw passThrough(fourteenthError);
                                                } catch (IllegalArgumentException fifteenthError) {
                                                    thirteenthError = fifteenthError;
                                                    throw passThrough(thirteenthError);
                                                }
                                            }
                                            try {
                                                Object[] moreArgs = MemberLookup.args(16);
                                                Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                        key);
                                                try {
                                                    nextMethod.invoke(null, moreArgs);
                                                    return settings;
                                                } catch (InvocationTargetException fourteenthError) {
                                                    throw fourteenthError.getTargetException();
                                                }
                                            } catch (IllegalArgumentException fourteenthError) {
                                                thirteenthError = fourteenthError;
                                            }
                                            throw passThrough(thirteenthError);
                                        }
                                        try {
                                            ConsentSettings settings = (ConsentSettings) MemberLookup.field(3768288262183265647L,
                                                    key).get(null);
                                            if (key > 0L && settings == null) {
                                                Object[] moreArgs = MemberLookup.args(17);
                                                Method nextMethod = MemberLookup.method(3767389396227373640L,
                                                        key);
                                                try {
                                                    nextMethod.invoke(null, moreArgs);
                                                } catch (InvocationTargetException thirteenthError) {
                                                    throw thirteenthError.getTargetException();
                                                }
                                            }
                                            return settings;
                                        } catch (IllegalArgumentException thirteenthError) {
                                            throw passThrough(thirteenthError);
                                        }
                                    }
                                    try {
                                        throw passThrough(twelfthError);
                                    } catch (IllegalArgumentException thirteenthError) {
                                        tenthError = thirteenthError;
                                    }
                                }
                                try {
                                    throw passThrough(tenthError);
                                } catch (IllegalArgumentException twelfthError) {
                                    eleventhError = twelfthError;
                                }
                                throw passThrough(eleventhError);
                            }
                            try {
                                throw passThrough(ninthError);
                            } catch (IllegalArgumentException tenthError) {
                                seventhError = tenthError;
                            }
                        }
                        try {
                            throw passThrough(seventhError);
                        } catch (IllegalArgumentException ninthError) {
                            eighthError = ninthError;
                        }
                        throw passThrough(eighthError);
                    }
                    try {
                        throw sixthError.getTargetException();
                    } catch (IllegalArgumentException seventhError) {
                        fifthError = seventhError;
                    }
                }
                try {
                    throw passThrough(fifthError);
                } catch (IllegalArgumentException sixthError) {
                    thirdError = sixthError;
                }
            }
            try {
                throw passThrough(thirdError);
            } catch (IllegalArgumentException fifthError) {
                fourthError = fifthError;
            }
            throw passThrough(fourthError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isInternalMode(long key, short keyPart) {
        try {
            long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
            long countKey = fullKey ^ 0x509c0949fcccL;
            int variant = FlowState.variant();
            IllegalArgumentException firstError;
            IllegalArgumentException secondError;
            firstBlock: {
                int result;
                try {
                    Application application = ApplicationManager.getApplication();
                    Object[] args = MemberLookup.emptyArgs();
                    Method method = MemberLookup.method(-4959940996989281238L, fullKey);
                    try {
                        result = ((Boolean) method.invoke(application, args)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException thirdError) {
                        throw thirdError.getTargetException();
                    }
                    if (variant != 0) {
                        return result != 0;
                    }
                    if (result == 0) {
                        result = 1;
                        return result != 0;
                    }
                } catch (IllegalArgumentException thirdError) {
                    try {
                        throw passThrough(thirdError);
                    } catch (IllegalArgumentException fourthError) {
                        firstError = fourthError;
                        break firstBlock;
                    }
                }
                try {
                    try {
                        Object[] args = MemberLookup.args(countKey);
                        Method method = MemberLookup.method(-5161054064924990210L, fullKey);
                        try {
                            result = (Integer) method.invoke(null, args);
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                        if (variant != 0) {
                            return result != 0;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        firstError = thirdError;
                        break firstBlock;
                    }
                    if (result != 0) {
                        result = 1;
                        return result != 0;
                    }
                    return false;
                } catch (IllegalArgumentException thirdError) {
                    secondError = thirdError;
                    throw passThrough(secondError);
                }
            }
            try {
                throw passThrough(firstError);
            } catch (IllegalArgumentException thirdError) {
                secondError = thirdError;
            }
            throw passThrough(secondError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean checkDelegate(@NotNull long key, @NotNull CallContext context) {
        try {
            long scopeKey = key ^ 0x1c8283eab3efL;
            long scopeKeyHigh = scopeKey >>> 16;
            int scopeKeyLow = (int) (scopeKey << 48 >>> 48);
            long checkKey = key ^ 0x70ff54689a95L;
            long checkKeyHigh = checkKey >>> 16;
            int checkKeyLow = (int) (checkKey << 48 >>> 48);
            try {
                if (context == null) {
                    Object[] args = MemberLookup.args(18);
                    Method method = MemberLookup.method(-3817830486904912636L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            Object[] args = MemberLookup.args(scopeKeyHigh, (short) scopeKeyLow);
            Method method = MemberLookup.method(-3989050472461852801L, key);
            Object scope;
            try {
                scope = method.invoke(null, args);
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
            Object[] checkArgs = MemberLookup.args(scope, context, checkKeyHigh, (short) checkKeyLow);
            Method checkMethod = MemberLookup.method(-3792601417211800212L, key);
            try {
                return (Boolean) checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isConsentGranted(@Nullable Flag flag, @NotNull CallContext context, long key, short keyPart) {
        try {
            long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
            long peerKey = fullKey ^ 0x3f0a400bc63eL;
            long evaluateKey = fullKey ^ 0x347fdfead04aL;
            int variant = FlowState.variant();
            CallContext checked;
            firstBlock: {
                secondBlock: {
                    IllegalArgumentException secondError;
                    try {
                        checked = context;
                        if (variant != 0) {
                            break firstBlock;
                        }
                        if (checked != null) {
                            break secondBlock;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            throw passThrough(secondError);
                        }
                    }
                    try {
                        Object[] args = MemberLookup.args(19);
                        Method method = MemberLookup.method(5877522526963818385L, fullKey);
                        try {
                            method.invoke(null, args);
                            break secondBlock;
                        } catch (InvocationTargetException thirdError) {
                            throw thirdError.getTargetException();
                        }
                    } catch (IllegalArgumentException thirdError) {
                        secondError = thirdError;
                    }
                    throw passThrough(secondError);
                }
                checked = context;
            }
            try {
                Object[] args = MemberLookup.args(peerKey);
                Method method = MemberLookup.method(5880589757229637915L, fullKey);
                CallContext receiver = checked;
                boolean enabled;
                try {
                    enabled = (Boolean) method.invoke(receiver, args);
                } catch (InvocationTargetException secondError) {
                    throw secondError.getTargetException();
                }
                if (variant != 0) {
                    return enabled;
                }
                if (!enabled) {
                    return false;
                }
            } catch (IllegalArgumentException secondError) {
                throw passThrough(secondError);
            }
            IllegalArgumentException secondError;
            thirdBlock: {
                IllegalArgumentException thirdError;
                fourthBlock: {
                    InvocationTargetException fourthError;
                    fifthBlock: {
                        Object evaluated;
                        sixthBlock: {
                            try {
                                evaluated = flag;
                                if (keyPart <= 0) {
                                    break sixthBlock;
                                }
                                if (variant == 0) {
                                    if (evaluated == null) {
                                        break thirdBlock;
                                    }
                                    evaluated = flag;
                                }
                            } catch (IllegalArgumentException fifthError) {
                                throw passThrough(fifthError);
                            }
                            try {
                                Object[] args = MemberLookup.args(evaluateKey);
                                Method method = MemberLookup.method(5966674900284562783L, fullKey);
                                Object receiver = evaluated;
                                try {
                                    evaluated = method.invoke(receiver, args);
                                } catch (InvocationTargetException fifthError) {
                                    fourthError = fifthError;
                                    break fifthBlock;
                                }
                            } catch (IllegalArgumentException fifthError) {
                                thirdError = fifthError;
                                break fourthBlock;
                            }
                        }
                        boolean denied;
                        try {
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                denied = (Boolean) evaluated;
                            } catch (InvocationTargetException fifthError) {
                                fourthError = fifthError;
                                break fifthBlock;
                            }
                            if (variant != 0) {
                                return denied;
                            }
                            if (denied) {
                                break thirdBlock;
                            }
                        } catch (IllegalArgumentException fifthError) {
                            thirdError = fifthError;
                            break fourthBlock;
                        }
                        denied = true;
                        return denied;
                    }
                    try {
                        throw fourthError.getTargetException();
                    } catch (IllegalArgumentException fifthError) {
                        thirdError = fifthError;
                    }
                }
                try {
                    throw passThrough(thirdError);
                } catch (IllegalArgumentException fourthError) {
                    secondError = fourthError;
                    throw passThrough(secondError);
                }
            }
            try {
                return false;
            } catch (IllegalArgumentException thirdError) {
                secondError = thirdError;
            }
            throw passThrough(secondError);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Nls
    @NotNull
    static String getVersionLabel(@NotNull long key, short keyPart, @NotNull ChannelHandle channel) {
        try {
            long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
            long contextKey = fullKey ^ 0x41c0bdac6f4cL;
            long messageKey = fullKey ^ 0x75f024867bedL;
            long messageKeyHigh = messageKey >>> 16;
            int messageKeyLow = (int) (messageKey << 48 >>> 48);
            int mode = FlowState.mode();
            Object nameObject;
            firstBlock: {
                secondBlock: {
                    IllegalArgumentException firstError;
                    try {
                        nameObject = channel;
                        if (mode == 0) {
                            break firstBlock;
                        }
                        if (nameObject != null) {
                            break secondBlock;
                        }
                    } catch (IllegalArgumentException secondError) {
                        try {
                            throw passThrough(secondError);
                        } catch (IllegalArgumentException thirdError) {
                            firstError = thirdError;
                            throw passThrough(firstError);
                        }
                    }
                    try {
                        Object[] args = MemberLookup.args(20);
                        Method method = MemberLookup.method(-8507195907258710032L, fullKey);
                        try {
                            method.invoke(null, args);
                            break secondBlock;
                        } catch (InvocationTargetException secondError) {
                            throw secondError.getTargetException();
                        }
                    } catch (IllegalArgumentException secondError) {
                        firstError = secondError;
                    }
                    throw passThrough(firstError);
                }
                Object[] args = MemberLookup.args(contextKey);
                Method method = MemberLookup.method(-8557902509911113145L, fullKey);
                Object source;
                try {
                    source = method.invoke(channel, args);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
                Object[] wrapArgs = MemberLookup.args(source);
                Method wrapMethod = MemberLookup.method(-8542629506040837925L, fullKey);
                Object wrapped;
                try {
                    wrapped = wrapMethod.invoke(null, wrapArgs);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
                Object[] mapArgs = MemberLookup.args((Function<CallContext, String>) candidate -> {
                    try {
                        long nameKey = 53692549331636L;
                        Object[] nameArgs = MemberLookup.args(candidate);
                        Method nameMethod = MemberLookup.method(8684744780921398026L, nameKey);
                        try {
                            return (String) nameMethod.invoke(channel, nameArgs);
                        } catch (InvocationTargetException nameError) {
                            throw nameError.getTargetException();
                        }
                    } catch (Throwable lambdaFailure) {
                        throw rethrow(lambdaFailure);
                    }
                });
                Method mapMethod = MemberLookup.method(-8542579328076617145L, fullKey);
                Object mapped;
                try {
                    mapped = mapMethod.invoke(wrapped, mapArgs);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
                Object[] fallbackArgs = MemberLookup.args((Supplier<String>) () -> ApplicationInfoImpl.getShadowInstance()
                        .getVersionName());
                Method fallbackMethod = MemberLookup.method(-8507112110099073318L, fullKey);
                try {
                    nameObject = (Object) fallbackMethod.invoke(mapped, fallbackArgs);
                } catch (InvocationTargetException firstError) {
                    throw firstError.getTargetException();
                }
            }
            String name = (String) nameObject;
            String label;
            int argCount;
            thirdBlock: {
                fourthBlock: {
                    int selector;
                    int limit;
                    fifthBlock: {
                        sixthBlock: {
                            seventhBlock: {
                                IllegalArgumentException firstError;
                                try {
                                    selector = StringUtil.isEmptyOrSpaces(name) ? 1 : 0;
                                    limit = mode;
                                    if (keyPart >= 0) {
                                        break fifthBlock;
                                    }
                                    if (limit == 0) {
                                        break sixthBlock;
                                    }
                                    if (selector == 0) {
                                        break seventhBlock;
                                    }
                                } catch (IllegalArgumentException secondError) {
                                    try {
                                        throw passThrough(secondError);
                                    } catch (IllegalArgumentException thirdError) {
                                        firstError = thirdError;
                                        throw passThrough(firstError);
                                    }
                                }
                                String fallback;
                                int fallbackArgCount;
                                eighthBlock: {
                                    try {
                                        fallback = decryptString(857328870 - 13208, 857328870 - 3575, (int) fullKey);
                                        if (key <= 0L) {
                                            return fallback;
                                        }
                                        fallbackArgCount = 0;
                                        if (mode == 0) {
                                            break eighthBlock;
                                        }
                                    } catch (IllegalArgumentException secondError) {
                                        firstError = secondError;
                                        throw passThrough(firstError);
                                    }
                                    Object[] formatArgs = new Object[fallbackArgCount];
                                    String pattern = fallback;
                                    try {
                                        Object[] messageArgs = MemberLookup.args(messageKeyHigh, pattern, (short) messageKeyLow,
                                                formatArgs);
                                        Method method = MemberLookup.method(-8484408536426704111L, fullKey);
                                        try {
                                            fallback = (String) method.invoke(null, messageArgs);
                                        } catch (InvocationTargetException secondError) {
                                            throw secondError.getTargetException();
                                        }
                                        if (fallback != null) {
                                            return fallback;
                                        }
                                        fallbackArgCount = 21;
                                    } catch (IllegalArgumentException secondError) {
                                        throw passThrough(secondError);
                                    }
                                }
                                Object[] args = MemberLookup.args(fallbackArgCount);
                                Method method = MemberLookup.method(-8507195907258710032L, fullKey);
                                try {
                                    method.invoke(null, args);
                                    return fallback;
                                } catch (InvocationTargetException secondError) {
                                    throw secondError.getTargetException();
                                }
                            }
                            try {
                                label = name;
                                if (key <= 0L || mode == 0) {
                                    break fourthBlock;
                                }
                                selector = label.length();
                            } catch (IllegalArgumentException firstError) {
                                throw passThrough(firstError);
                            }
                        }
                        limit = 25;
                    }
                    if (keyPart <= 0) {
                        if (selector > limit) {
                            name = name.substring(0, 24) + decryptString(857328870 - 13207, -857328870 - 8074, (int) fullKey);
                        }
                        selector = 857328870 - 13210;
                        limit = 857328870 + 1148;
                    }
                    label = decryptString(selector, limit, (int) fullKey);
                    if (keyPart > 0) {
                        return label;
                    }
                    argCount = 1;
                    if (mode == 0) {
                        break thirdBlock;
                    }
                    Object[] formatArgs = new Object[argCount];
                    formatArgs[0] = name;
                    Object[] messageValues = formatArgs;
                    String pattern = label;
                    Object[] messageArgs = MemberLookup.args(messageKeyHigh, pattern, (short) messageKeyLow, messageValues);
                    Method method = MemberLookup.method(-8484408536426704111L, fullKey);
                    try {
                        label = (String) method.invoke(null, messageArgs);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
                try {
                    if (label != null) {
                        return label;
                    }
                    argCount = 22;
                } catch (IllegalArgumentException firstError) {
                    throw passThrough(firstError);
                }
            }
            Object[] args = MemberLookup.args(argCount);
            Method method = MemberLookup.method(-8507195907258710032L, fullKey);
            try {
                method.invoke(null, args);
                return label;
            } catch (InvocationTargetException firstError) {
                throw firstError.getTargetException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @NotNull
    public static @Unmodifiable List getEnabledPlugins(long key) {
        try {
            try {
                List list = ContainerUtil.filter(PluginManager.getPlugins(),
                        plugin -> matchesPluginFilter((IdeaPluginDescriptor) plugin));
                if (key >= 0L && list == null) {
                    Object[] args = MemberLookup.args(23);
                    Method method = MemberLookup.method(-8505312648428189705L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException firstError) {
                        throw firstError.getTargetException();
                    }
                }
                return list;
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void enableTraceConsent(long key, short keyPart) {
        long fullKey = key << 16 | (long) keyPart << 48 >>> 48;
        int mode = FlowState.mode();
        TraceConsentManager instance = TraceConsentManager.getInstance();
        int activeMode = mode;
        TraceConsentManager manager;
        try {
            manager = instance;
            if (activeMode != 0) {
                if (manager == null) {
                    return;
                }
                manager = instance;
            }
        } catch (IllegalArgumentException firstError) {
            throw passThrough(firstError);
        }
        try {
            if (manager.canCollectTraceConsent()) {
                LocalConsentOptions.INSTANCE.setTraceDataCollectionNonComPermission(true);
            }
            return;
        } catch (IllegalArgumentException firstError) {
            throw passThrough(firstError);
        }
    }

    private static boolean matchesPluginFilter(IdeaPluginDescriptor descriptor) {
        long key = 138801811734217L;
        int mode = FlowState.mode();
        IdeaPluginDescriptor checked;
        firstBlock: {
            IllegalArgumentException firstError;
            try {
                checked = descriptor;
                if (mode == 0) {
                    break firstBlock;
                }
                if (checked.isEnabled()) {
                    return false;
                }
            } catch (IllegalArgumentException secondError) {
                try {
                    throw passThrough(secondError);
                } catch (IllegalArgumentException thirdError) {
                    firstError = thirdError;
                    throw passThrough(firstError);
                }
            }
            try {
                checked = descriptor;
                break firstBlock;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        }
        try {
            if (checked.getProductCode() != null) {
                return true;
            }
            return false;
        } catch (IllegalArgumentException firstError) {
            throw passThrough(firstError);
        }
    }

    // Builds the message for the given argument check and throws it.
    private static void reportError(int index) {
        long key = 103067793527871L;
        int variant = FlowState.variant();
        String pattern;
        firstBlock: {
            try {
                switch (index) {
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        pattern = decryptString(1463265480 + (char) -8815, 1463265480 + (char) -601, (int) key);
                        break firstBlock;
                }
            } catch (IllegalArgumentException firstError) {
                throw passThrough(firstError);
            }
            pattern = decryptString(1463265480 + (char) -8814, 1463396550 - (char) -21267, (int) key);
        }
        int argCount;
        thirdBlock: {
            IllegalArgumentException firstError;
            try {
                argCount = index;
                if (variant != 0) {
                    break thirdBlock;
                }
                switch (argCount) {
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 21:
                    case 22:
                    case 23:
                        argCount = 2;
                        break thirdBlock;
                    default:
                        break;
                }
            } catch (IllegalArgumentException secondError) {
                try {
                    throw passThrough(secondError);
                } catch (IllegalArgumentException thirdError) {
                    firstError = thirdError;
                    throw passThrough(firstError);
                }
            }
            try {
                argCount = 3;
                break thirdBlock;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        }
        Object[] values;
        fifthBlock: {
            IllegalArgumentException firstError;
            sixthBlock: {
                IllegalArgumentException secondError;
                seventhBlock: {
                    eighthBlock: {
                        IllegalArgumentException thirdError;
                        ninthBlock: {
                            tenthBlock: {
                                IllegalArgumentException fourthError;
                                eleventhBlock: {
                                    try {
                                        values = new Object[argCount];
                                        if (variant != 0) {
                                            break fifthBlock;
                                        }
                                        switch (index) {
                                            case 2:
                                            case 4:
                                            case 6:
                                            case 7:
                                            case 20:
                                                break tenthBlock;
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 13:
                                            case 14:
                                            case 15:
                                            case 16:
                                            case 17:
                                            case 21:
                                            case 22:
                                            case 23:
                                                break eighthBlock;
                                            case 18:
                                            case 19:
                                                break sixthBlock;
                                            default:
                                                break;
                                        }
                                    } catch (IllegalArgumentException fifthError) {
                                        try {
                                            throw passThrough(fifthError);
                                        } catch (IllegalArgumentException sixthError) {
                                            fourthError = sixthError;
                                            break eleventhBlock;
                                        }
                                    }
                                    try {
                                        try {
                                            values[0] = decryptString(1463265480 + (char) -8813, 1463396550 - (char) -21823, (int) key);
                                            if (variant != 0) {
                                                break tenthBlock;
                                            }
                                            break fifthBlock;
                                        } catch (IllegalArgumentException fifthError) {
                                            fourthError = fifthError;
                                        }
                                    } catch (IllegalArgumentException fifthError) {
                                        thirdError = fifthError;
                                        break ninthBlock;
                                    }
                                }
                                try {
                                    throw passThrough(fourthError);
                                } catch (IllegalArgumentException fifthError) {
                                    thirdError = fifthError;
                                    break ninthBlock;
                                }
                            }
                            try {
                                try {
                                    values[0] = decryptString(1463265480 + (char) -8812, -1463396550 - -(char) -9431, (int) key);
                                    if (variant != 0) {
                                        break eighthBlock;
                                    }
                                    break fifthBlock;
                                } catch (IllegalArgumentException fourthError) {
                                    thirdError = fourthError;
                                }
                            } catch (IllegalArgumentException fourthError) {
                                secondError = fourthError;
                                break seventhBlock;
                            }
                        }
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            break seventhBlock;
                        }
                    }
                    try {
                        try {
                            values[0] = decryptString(1463265480 + (char) -8811, 1463265480 + (char) -6599, (int) key);
                            if (variant != 0) {
                                break sixthBlock;
                            }
                            break fifthBlock;
                        } catch (IllegalArgumentException thirdError) {
                            secondError = thirdError;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        firstError = thirdError;
                        throw passThrough(firstError);
                    }
                }
                try {
                    throw passThrough(secondError);
                } catch (IllegalArgumentException thirdError) {
                    firstError = thirdError;
                    throw passThrough(firstError);
                }
            }
            try {
                values[0] = decryptString(1463265480 + (char) -8810, -1463265480 + -(char) -9083, (int) key);
                break fifthBlock;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        }
        thirteenthBlock: {
            IllegalArgumentException firstError;
            fourteenthBlock: {
                IllegalArgumentException secondError;
                fifteenthBlock: {
                    sixteenthBlock: {
                        IllegalArgumentException thirdError;
                        seventeenthBlock: {
                            try {
                                switch (index) {
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                        break;
                                    case 21:
                                    case 22:
                                        break sixteenthBlock;
                                    case 23:
                                        break fourteenthBlock;
                                    default:
                                        values[1] = decryptString(1463265480 + (char) -8809, 1463396550 - (char) -6387, (int) key);
                                        if (variant != 0) {
                                            break;
                                        }
                                        break thirteenthBlock;
                                }
                            } catch (IllegalArgumentException fourthError) {
                                try {
                                    throw passThrough(fourthError);
                                } catch (IllegalArgumentException fifthError) {
                                    thirdError = fifthError;
                                    break seventeenthBlock;
                                }
                            }
                            try {
                                try {
                                    values[1] = decryptString(1463265480 + (char) -8840, -1463396550 - -(char) -1106, (int) key);
                                    if (variant != 0) {
                                        break sixteenthBlock;
                                    }
                                    break thirteenthBlock;
                                } catch (IllegalArgumentException fourthError) {
                                    thirdError = fourthError;
                                }
                            } catch (IllegalArgumentException fourthError) {
                                secondError = fourthError;
                                break fifteenthBlock;
                            }
                        }
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            break fifteenthBlock;
                        }
                    }
                    try {
                        try {
                            values[1] = decryptString(1463265480 + (char) -8839, -1463265480 + -(char) -8577, (int) key);
                            if (variant != 0) {
                                break fourteenthBlock;
                            }
                            break thirteenthBlock;
                        } catch (IllegalArgumentException thirdError) {
                            secondError = thirdError;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        firstError = thirdError;
                        throw passThrough(firstError);
                    }
                }
                try {
                    throw passThrough(secondError);
                } catch (IllegalArgumentException thirdError) {
                    firstError = thirdError;
                    throw passThrough(firstError);
                }
            }
            try {
                values[1] = decryptString(1463265480 + (char) -8838, -1463265480 + -(char) -7333, (int) key);
                break thirteenthBlock;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        }
        nineteenthBlock: {
            IllegalArgumentException firstError;
            twentiethBlock: {
                IllegalArgumentException secondError;
                twentyFirstBlock: {
                    twentySecondBlock: {
                        IllegalArgumentException thirdError;
                        twentyThirdBlock: {
                            twentyFourthBlock: {
                                IllegalArgumentException fourthError;
                                twentyFifthBlock: {
                                    twentySixthBlock: {
                                        IllegalArgumentException fifthError;
                                        twentySeventhBlock: {
                                            twentyEighthBlock: {
                                                IllegalArgumentException sixthError;
                                                twentyNinthBlock: {
                                                    thirtiethBlock: {
                                                        IllegalArgumentException seventhError;
                                                        thirtyFirstBlock: {
                                                            try {
                                                                switch (index) {
                                                                    case 1:
                                                                    case 2:
                                                                        break;
                                                                    case 3:
                                                                    case 4:
                                                                        break thirtiethBlock;
                                                                    case 5:
                                                                    case 6:
                                                                        break twentyEighthBlock;
                                                                    case 7:
                                                                        break twentySixthBlock;
                                                                    case 8:
                                                                    case 9:
                                                                    case 10:
                                                                    case 11:
                                                                    case 12:
                                                                    case 13:
                                                                    case 14:
                                                                    case 15:
                                                                    case 16:
                                                                    case 17:
                                                                    case 21:
                                                                    case 22:
                                                                    case 23:
                                                                        break twentyFourthBlock;
                                                                    case 18:
                                                                    case 19:
                                                                        break twentySecondBlock;
                                                                    case 20:
                                                                        break twentiethBlock;
                                                                    default:
                                                                        values[2] = decryptString(1463265480 + (char) -8837,
                                                                                -1463396550 - -(char) -4521, (int) key);
                                                                        if (variant != 0) {
                                                                            break;
                                                                        }
                                                                        break nineteenthBlock;
                                                                }
                                                            } catch (IllegalArgumentException eighthError) {
                                                                try {
                                                                    throw passThrough(eighthError);
                                                                } catch (IllegalArgumentException ninthError) {
                                                                    seventhError = ninthError;
                                                                    break thirtyFirstBlock;
                                                                }
                                                            }
                                                            try {
                                                                try {
                                                                    values[2] = decryptString(1463265480 + (char) -8836,
                                                                            -1463396550 - -(char) -15436, (int) key);
                                                                    if (variant != 0) {
                                                                        break thirtiethBlock;
                                                                    }
                                                                    break nineteenthBlock;
                                                                } catch (IllegalArgumentException eighthError) {
                                                                    seventhError = eighthError;
                                                                }
                                                            } catch (IllegalArgumentException eighthError) {
                                                                sixthError = eighthError;
                                                                break twentyNinthBlock;
                                                            }
                                                        }
                                                        try {
                                                            throw passThrough(seventhError);
                                                        } catch (IllegalArgumentException eighthError) {
                                                            sixthError = eighthError;
                                                            break twentyNinthBlock;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            values[2] = decryptString(1463265480 + (char) -8835,
                                                                    -1463265480 + -(char) -7102, (int) key);
                                                            if (variant != 0) {
                                                                break twentyEighthBlock;
                                                            }
                                                            break nineteenthBlock;
                                                        } catch (IllegalArgumentException seventhError) {
                                                            sixthError = seventhError;
                                                        }
                                                    } catch (IllegalArgumentException seventhError) {
                                                        fifthError = seventhError;
                                                        break twentySeventhBlock;
                                                    }
                                                }
                                                try {
                                                    throw passThrough(sixthError);
                                                } catch (IllegalArgumentException seventhError) {
                                                    fifthError = seventhError;
                                                    break twentySeventhBlock;
                                                }
                                            }
                                            try {
                                                try {
                                                    values[2] = decryptString(1463265480 + (char) -8834, 1463396550 - (char) -6274,
                                                            (int) key);
                                                    if (variant != 0) {
                                                        break twentySixthBlock;
                                                    }
                                                    break nineteenthBlock;
                                                } catch (IllegalArgumentException sixthError) {
                                                    fifthError = sixthError;
                                                }
                                            } catch (IllegalArgumentException sixthError) {
                                                fourthError = sixthError;
                                                break twentyFifthBlock;
                                            }
                                        }
                                        try {
                                            throw passThrough(fifthError);
                                        } catch (IllegalArgumentException sixthError) {
                                            fourthError = sixthError;
                                            break twentyFifthBlock;
                                        }
                                    }
                                    try {
                                        try {
                                            values[2] = decryptString(1463265480 + (char) -8833, -1463396550 - -(char) -15539, (int) key);
                                            if (variant != 0) {
                                                break twentyFourthBlock;
                                            }
                                            break nineteenthBlock;
                                        } catch (IllegalArgumentException fifthError) {
                                            fourthError = fifthError;
                                        }
                                    } catch (IllegalArgumentException fifthError) {
                                        thirdError = fifthError;
                                        break twentyThirdBlock;
                                    }
                                }
                                try {
                                    throw passThrough(fourthError);
                                } catch (IllegalArgumentException fifthError) {
                                    thirdError = fifthError;
                                    break twentyThirdBlock;
                                }
                            }
                            try {
                                try {
                                    if (variant != 0) {
                                        break twentySecondBlock;
                                    }
                                    break nineteenthBlock;
                                } catch (IllegalArgumentException fourthError) {
                                    thirdError = fourthError;
                                }
                            } catch (IllegalArgumentException fourthError) {
                                secondError = fourthError;
                                break twentyFirstBlock;
                            }
                        }
                        try {
                            throw passThrough(thirdError);
                        } catch (IllegalArgumentException fourthError) {
                            secondError = fourthError;
                            break twentyFirstBlock;
                        }
                    }
                    try {
                        try {
                            values[2] = decryptString(1463265480 + (char) -8832, -1463396550 - -(char) -19895, (int) key);
                            if (variant != 0) {
                                break twentiethBlock;
                            }
                            break nineteenthBlock;
                        } catch (IllegalArgumentException thirdError) {
                            secondError = thirdError;
                        }
                    } catch (IllegalArgumentException thirdError) {
                        firstError = thirdError;
                        throw passThrough(firstError);
                    }
                }
                try {
                    throw passThrough(secondError);
                } catch (IllegalArgumentException thirdError) {
                    firstError = thirdError;
                    throw passThrough(firstError);
                }
            }
            try {
                values[2] = decryptString(1463265480 + (char) -8831, -1463396550 - -(char) -2025, (int) key);
                break nineteenthBlock;
            } catch (IllegalArgumentException secondError) {
                firstError = secondError;
            }
            throw passThrough(firstError);
        }
        RuntimeException problem;
        thirtyThirdBlock: {
            String message;
            try {
                message = String.format(pattern, values);
                switch (index) {
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        problem = new IllegalArgumentException(message);
                        break thirtyThirdBlock;
                }
            } catch (IllegalArgumentException secondError) {
                throw passThrough(secondError);
            }
            problem = new IllegalStateException(message);
        }
        throw problem;
    }

    // Returns the exception unchanged so that it can be rethrown.
    private static IllegalArgumentException passThrough(IllegalArgumentException error) {
        return error;
    }

    // Decodes one entry of the string table and caches the result.
    private static String decryptString(int id, int mix, int keyBits) {
        int slot = (id ^ keyBits ^ 0x126f) & 0xffff;
        if (decryptedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int seedByte;
            switch (chars[0] & 0xff) {
                case 0:
                    seedByte = 175;
                    break;
                case 1:
                    seedByte = 67;
                    break;
                case 2:
                    seedByte = 23;
                    break;
                case 3:
                    seedByte = 51;
                    break;
                case 4:
                    seedByte = 89;
                    break;
                case 5:
                    seedByte = 185;
                    break;
                case 6:
                    seedByte = 224;
                    break;
                case 7:
                    seedByte = 56;
                    break;
                case 8:
                    seedByte = 147;
                    break;
                case 9:
                    seedByte = 196;
                    break;
                case 10:
                    seedByte = 208;
                    break;
                case 11:
                    seedByte = 222;
                    break;
                case 12:
                    seedByte = 12;
                    break;
                case 13:
                    seedByte = 3;
                    break;
                case 14:
                    seedByte = 194;
                    break;
                case 15:
                    seedByte = 210;
                    break;
                case 16:
                    seedByte = 79;
                    break;
                case 17:
                    seedByte = 156;
                    break;
                case 18:
                    seedByte = 155;
                    break;
                case 19:
                    seedByte = 48;
                    break;
                case 20:
                    seedByte = 95;
                    break;
                case 21:
                    seedByte = 142;
                    break;
                case 22:
                    seedByte = 188;
                    break;
                case 23:
                    seedByte = 123;
                    break;
                case 24:
                    seedByte = 237;
                    break;
                case 25:
                    seedByte = 26;
                    break;
                case 26:
                    seedByte = 249;
                    break;
                case 27:
                    seedByte = 212;
                    break;
                case 28:
                    seedByte = 32;
                    break;
                case 29:
                    seedByte = 31;
                    break;
                case 30:
                    seedByte = 87;
                    break;
                case 31:
                    seedByte = 117;
                    break;
                case 32:
                    seedByte = 241;
                    break;
                case 33:
                    seedByte = 8;
                    break;
                case 34:
                    seedByte = 233;
                    break;
                case 35:
                    seedByte = 54;
                    break;
                case 36:
                    seedByte = 201;
                    break;
                case 37:
                    seedByte = 43;
                    break;
                case 38:
                    seedByte = 55;
                    break;
                case 39:
                    seedByte = 53;
                    break;
                case 40:
                    seedByte = 18;
                    break;
                case 41:
                    seedByte = 209;
                    break;
                case 42:
                    seedByte = 10;
                    break;
                case 43:
                    seedByte = 97;
                    break;
                case 44:
                    seedByte = 37;
                    break;
                case 45:
                    seedByte = 141;
                    break;
                case 46:
                    seedByte = 186;
                    break;
                case 47:
                    seedByte = 22;
                    break;
                case 48:
                    seedByte = 148;
                    break;
                case 49:
                    seedByte = 248;
                    break;
                case 50:
                    seedByte = 74;
                    break;
                case 51:
                    seedByte = 202;
                    break;
                case 52:
                    seedByte = 199;
                    break;
                case 53:
                    seedByte = 50;
                    break;
                case 54:
                    seedByte = 242;
                    break;
                case 55:
                    seedByte = 146;
                    break;
                case 56:
                    seedByte = 154;
                    break;
                case 57:
                    seedByte = 234;
                    break;
                case 58:
                    seedByte = 62;
                    break;
                case 59:
                    seedByte = 126;
                    break;
                case 60:
                    seedByte = 182;
                    break;
                case 61:
                    seedByte = 1;
                    break;
                case 62:
                    seedByte = 65;
                    break;
                case 63:
                    seedByte = 106;
                    break;
                case 64:
                    seedByte = 133;
                    break;
                case 65:
                    seedByte = 99;
                    break;
                case 66:
                    seedByte = 77;
                    break;
                case 67:
                    seedByte = 240;
                    break;
                case 68:
                    seedByte = 161;
                    break;
                case 69:
                    seedByte = 170;
                    break;
                case 70:
                    seedByte = 4;
                    break;
                case 71:
                    seedByte = 255;
                    break;
                case 72:
                    seedByte = 162;
                    break;
                case 73:
                    seedByte = 82;
                    break;
                case 74:
                    seedByte = 39;
                    break;
                case 75:
                    seedByte = 254;
                    break;
                case 76:
                    seedByte = 167;
                    break;
                case 77:
                    seedByte = 29;
                    break;
                case 78:
                    seedByte = 127;
                    break;
                case 79:
                    seedByte = 6;
                    break;
                case 80:
                    seedByte = 213;
                    break;
                case 81:
                    seedByte = 158;
                    break;
                case 82:
                    seedByte = 140;
                    break;
                case 83:
                    seedByte = 72;
                    break;
                case 84:
                    seedByte = 58;
                    break;
                case 85:
                    seedByte = 205;
                    break;
                case 86:
                    seedByte = 86;
                    break;
                case 87:
                    seedByte = 52;
                    break;
                case 88:
                    seedByte = 130;
                    break;
                case 89:
                    seedByte = 178;
                    break;
                case 90:
                    seedByte = 9;
                    break;
                case 91:
                    seedByte = 81;
                    break;
                case 92:
                    seedByte = 19;
                    break;
                case 93:
                    seedByte = 143;
                    break;
                case 94:
                    seedByte = 232;
                    break;
                case 95:
                    seedByte = 122;
                    break;
                case 96:
                    seedByte = 179;
                    break;
                case 97:
                    seedByte = 129;
                    break;
                case 98:
                    seedByte = 104;
                    break;
                case 99:
                    seedByte = 136;
                    break;
                case 100:
                    seedByte = 61;
                    break;
                case 101:
                    seedByte = 150;
                    break;
                case 102:
                    seedByte = 184;
                    break;
                case 103:
                    seedByte = 83;
                    break;
                case 104:
                    seedByte = 112;
                    break;
                case 105:
                    seedByte = 171;
                    break;
                case 106:
                    seedByte = 183;
                    break;
                case 107:
                    seedByte = 75;
                    break;
                case 108:
                    seedByte = 229;
                    break;
                case 109:
                    seedByte = 187;
                    break;
                case 110:
                    seedByte = 177;
                    break;
                case 111:
                    seedByte = 206;
                    break;
                case 112:
                    seedByte = 151;
                    break;
                case 113:
                    seedByte = 219;
                    break;
                case 114:
                    seedByte = 84;
                    break;
                case 115:
                    seedByte = 252;
                    break;
                case 116:
                    seedByte = 7;
                    break;
                case 117:
                    seedByte = 63;
                    break;
                case 118:
                    seedByte = 198;
                    break;
                case 119:
                    seedByte = 110;
                    break;
                case 120:
                    seedByte = 247;
                    break;
                case 121:
                    seedByte = 221;
                    break;
                case 122:
                    seedByte = 174;
                    break;
                case 123:
                    seedByte = 149;
                    break;
                case 124:
                    seedByte = 128;
                    break;
                case 125:
                    seedByte = 40;
                    break;
                case 126:
                    seedByte = 105;
                    break;
                case 127:
                    seedByte = 78;
                    break;
                case 128:
                    seedByte = 70;
                    break;
                case 129:
                    seedByte = 91;
                    break;
                case 130:
                    seedByte = 138;
                    break;
                case 131:
                    seedByte = 200;
                    break;
                case 132:
                    seedByte = 163;
                    break;
                case 133:
                    seedByte = 93;
                    break;
                case 134:
                    seedByte = 34;
                    break;
                case 135:
                    seedByte = 76;
                    break;
                case 136:
                    seedByte = 244;
                    break;
                case 137:
                    seedByte = 24;
                    break;
                case 138:
                    seedByte = 2;
                    break;
                case 139:
                    seedByte = 131;
                    break;
                case 140:
                    seedByte = 228;
                    break;
                case 141:
                    seedByte = 90;
                    break;
                case 142:
                    seedByte = 191;
                    break;
                case 143:
                    seedByte = 245;
                    break;
                case 144:
                    seedByte = 41;
                    break;
                case 145:
                    seedByte = 120;
                    break;
                case 146:
                    seedByte = 137;
                    break;
                case 147:
                    seedByte = 116;
                    break;
                case 148:
                    seedByte = 47;
                    break;
                case 149:
                    seedByte = 251;
                    break;
                case 150:
                    seedByte = 203;
                    break;
                case 151:
                    seedByte = 204;
                    break;
                case 152:
                    seedByte = 124;
                    break;
                case 153:
                    seedByte = 195;
                    break;
                case 154:
                    seedByte = 94;
                    break;
                case 155:
                    seedByte = 215;
                    break;
                case 156:
                    seedByte = 103;
                    break;
                case 157:
                    seedByte = 176;
                    break;
                case 158:
                    seedByte = 42;
                    break;
                case 159:
                    seedByte = 211;
                    break;
                case 160:
                    seedByte = 49;
                    break;
                case 161:
                    seedByte = 193;
                    break;
                case 162:
                    seedByte = 21;
                    break;
                case 163:
                    seedByte = 5;
                    break;
                case 164:
                    seedByte = 101;
                    break;
                case 165:
                    seedByte = 250;
                    break;
                case 166:
                    seedByte = 145;
                    break;
                case 167:
                    seedByte = 132;
                    break;
                case 168:
                    seedByte = 238;
                    break;
                case 169:
                    seedByte = 160;
                    break;
                case 170:
                    seedByte = 15;
                    break;
                case 171:
                    seedByte = 16;
                    break;
                case 172:
                    seedByte = 88;
                    break;
                case 173:
                    seedByte = 189;
                    break;
                case 174:
                    seedByte = 114;
                    break;
                case 175:
                    seedByte = 243;
                    break;
                case 176:
                    seedByte = 220;
                    break;
                case 177:
                    seedByte = 59;
                    break;
                case 178:
                    seedByte = 236;
                    break;
                case 179:
                    seedByte = 172;
                    break;
                case 180:
                    seedByte = 225;
                    break;
                case 181:
                    seedByte = 80;
                    break;
                case 182:
                    seedByte = 197;
                    break;
                case 183:
                    seedByte = 33;
                    break;
                case 184:
                    seedByte = 230;
                    break;
                case 185:
                    seedByte = 108;
                    break;
                case 186:
                    seedByte = 226;
                    break;
                case 187:
                    seedByte = 113;
                    break;
                case 188:
                    seedByte = 159;
                    break;
                case 189:
                    seedByte = 231;
                    break;
                case 190:
                    seedByte = 192;
                    break;
                case 191:
                    seedByte = 25;
                    break;
                case 192:
                    seedByte = 239;
                    break;
                case 193:
                    seedByte = 38;
                    break;
                case 194:
                    seedByte = 92;
                    break;
                case 195:
                    seedByte = 135;
                    break;
                case 196:
                    seedByte = 98;
                    break;
                case 197:
                    seedByte = 11;
                    break;
                case 198:
                    seedByte = 102;
                    break;
                case 199:
                    seedByte = 111;
                    break;
                case 200:
                    seedByte = 217;
                    break;
                case 201:
                    seedByte = 68;
                    break;
                case 202:
                    seedByte = 139;
                    break;
                case 203:
                    seedByte = 109;
                    break;
                case 204:
                    seedByte = 169;
                    break;
                case 205:
                    seedByte = 144;
                    break;
                case 206:
                    seedByte = 157;
                    break;
                case 207:
                    seedByte = 85;
                    break;
                case 208:
                    seedByte = 216;
                    break;
                case 209:
                    seedByte = 119;
                    break;
                case 210:
                    seedByte = 28;
                    break;
                case 211:
                    seedByte = 64;
                    break;
                case 212:
                    seedByte = 96;
                    break;
                case 213:
                    seedByte = 0;
                    break;
                case 214:
                    seedByte = 246;
                    break;
                case 215:
                    seedByte = 35;
                    break;
                case 216:
                    seedByte = 165;
                    break;
                case 217:
                    seedByte = 190;
                    break;
                case 218:
                    seedByte = 121;
                    break;
                case 219:
                    seedByte = 134;
                    break;
                case 220:
                    seedByte = 125;
                    break;
                case 221:
                    seedByte = 223;
                    break;
                case 222:
                    seedByte = 100;
                    break;
                case 223:
                    seedByte = 46;
                    break;
                case 224:
                    seedByte = 45;
                    break;
                case 225:
                    seedByte = 253;
                    break;
                case 226:
                    seedByte = 181;
                    break;
                case 227:
                    seedByte = 20;
                    break;
                case 228:
                    seedByte = 173;
                    break;
                case 229:
                    seedByte = 30;
                    break;
                case 230:
                    seedByte = 17;
                    break;
                case 231:
                    seedByte = 66;
                    break;
                case 232:
                    seedByte = 71;
                    break;
                case 233:
                    seedByte = 227;
                    break;
                case 234:
                    seedByte = 152;
                    break;
                case 235:
                    seedByte = 44;
                    break;
                case 236:
                    seedByte = 27;
                    break;
                case 237:
                    seedByte = 207;
                    break;
                case 238:
                    seedByte = 69;
                    break;
                case 239:
                    seedByte = 57;
                    break;
                case 240:
                    seedByte = 118;
                    break;
                case 241:
                    seedByte = 180;
                    break;
                case 242:
                    seedByte = 166;
                    break;
                case 243:
                    seedByte = 36;
                    break;
                case 244:
                    seedByte = 14;
                    break;
                case 245:
                    seedByte = 218;
                    break;
                case 246:
                    seedByte = 214;
                    break;
                case 247:
                    seedByte = 115;
                    break;
                case 248:
                    seedByte = 164;
                    break;
                case 249:
                    seedByte = 107;
                    break;
                case 250:
                    seedByte = 153;
                    break;
                case 251:
                    seedByte = 13;
                    break;
                case 252:
                    seedByte = 60;
                    break;
                case 253:
                    seedByte = 73;
                    break;
                case 254:
                    seedByte = 235;
                    break;
                default:
                    seedByte = 168;
                    break;
            }
            int shift = seedByte;
            int mixed;
            int evenKey = ((mixed = mix ^ keyBits) & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                int parity = position % 2;
                int index = position;
                char current = chars[index];
                if (parity == 0) {
                    chars[index] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[index] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decryptedStrings[slot] = new String(chars).intern();
        }
        return decryptedStrings[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
