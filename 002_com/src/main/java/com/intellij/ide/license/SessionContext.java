package com.intellij.ide.license;

import com.intellij.ide.Prefs;
import com.intellij.ide.license.Flag;
import com.intellij.ide.codewithme.ui.ClientState;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.BuildNumber;
import com.intellij.ui.JBAccountInfoService;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.crypto.auth.ServerConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the account service, the current session and a map built from the product code and build number.
 *
 * <p>Fields and methods are resolved through {@link MemberLookup} by numeric keys and invoked reflectively.</p>
 */
public final class SessionContext {

    private static final Charset UTF8;
    private static final byte[] keyBytes;

    @NotNull
    private final AccountService service;
    @NotNull
    private final Map<@NotNull String, @NotNull String> preferences;
    @NotNull
    private volatile ClientState session;

    private static final String[] encodedStrings;
    private static final String[] stringTable;

    // Decodes the string table, then initializes the charset and the key bytes.
    static {
        try {
            long key = 13950188436434L;
            String[] decoded = new String[25];
            int count = 0;
            String data = "";
            int dataLength = ""
                    .length();
            char chunkLength = '\u0007';
            int position = -1;
            decode: while (true) {
                int xorSeed = 18;
                position++;
                String chunk = data.substring(position, position + chunkLength);
                int mode = -1;
                while (true) {
                    int currentMode = mode;
                    int modeCopy = mode;
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int index = 0;
                    int limit = charCount;
                    char[] buffer = chars;
                    int seed = xorSeed;
                    int pending;
                    if (charCount <= 1) {
                        pending = 0;
                    } else {
                        pending = 1;
                    }
                    while (true) {
                        if (pending != 0) {
                            int limitCopy = limit;
                            char[] bufferCopy = buffer;
                            int seedCopy = seed;
                            limit = limitCopy;
                            if (limitCopy <= index) {
                                String value = new String(buffer).intern();
                                int limitValue = limit;
                                switch (currentMode) {
                                    case 0:
                                        decoded[count++] = value;
                                        if ((position += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(position);
                                            break;
                                        }
                                        encodedStrings = decoded;
                                        stringTable = new String[25];
                                        UTF8 = StandardCharsets.UTF_8;
                                        keyBytes = decodeString(-134608890 + -(char) -4708, 134608890 + (char) -12880, (int) key)
                                                .getBytes((Charset) MemberLookup.field(-5118679525814841097L,
                                                key).get(null));
                                        break decode;
                                    default:
                                        decoded[count++] = value;
                                        if ((position += chunkLength) < dataLength) {
                                            chunkLength = data.charAt(position);
                                            continue decode;
                                        }
                                        data = "";
                                        dataLength = ""
                                                .length();
                                        chunkLength = '\u0019';
                                        position = -1;
                                        break;
                                }
                                xorSeed = 52;
                                position++;
                                chunk = data.substring(position, position + chunkLength);
                                mode = 0;
                                break;
                            }
                            pending = 0;
                            continue;
                        }
                        int seedValue = seed;
                        char[] target = buffer;
                        int targetIndex = index;
                        while (true) {
                            char[] targetChars = target;
                            int slot = targetIndex;
                            int slotSeed = seedValue;
                            char current = target[targetIndex];
                            int mask;
                            switch (index % 7) {
                                case 0:
                                    mask = 42;
                                    break;
                                case 1:
                                    mask = 113;
                                    break;
                                case 2:
                                    mask = 56;
                                    break;
                                case 3:
                                    mask = 73;
                                    break;
                                case 4:
                                    mask = 15;
                                    break;
                                case 5:
                                    mask = 7;
                                    break;
                                default:
                                    mask = 7;
                                    break;
                            }
                            targetChars[slot] = (char) (current ^ (slotSeed ^ mask));
                            index++;
                            if (seed != 0) {
                                pending = 1;
                                break;
                            }
                            seedValue = seed;
                            target = buffer;
                            targetIndex = seed;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public SessionContext(@NotNull long key, @NotNull AccountService service) {
        try {
            long loadKey = key ^ 0x7e81b0b65c22L;
            if (service == null) {
                throwFormattedError(0);
            }
            Object initialSession = MemberLookup.field(-4911489021128023873L, key).get(null);
            MemberLookup.field(-4910287294456177810L, key).set(this, initialSession);
            this.service = service;
            BuildNumber build = ApplicationInfoImpl.getShadowInstance().getBuild();
            Object[] headerArgs = MemberLookup.args(decodeString(-1243067880 - -(char) -12502,
                    -1242936810 + -(char) -12979, (int) key), build.getProductCode(),
                    decodeString(-1243067880 - -(char) -12501, 1243067880 - (char) -5196, (int) key),
                    build.asStringWithoutProductCodeAndSnapshot());
            Method createMap = MemberLookup.method(-4911545948149337433L, key);
            Map headers;
            try {
                headers = (Map) createMap.invoke(null, headerArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            preferences = headers;
            Object[] loadArgs = MemberLookup.args(loadKey);
            Method load = MemberLookup.method(-4911941213447480130L, key);
            Object loaded;
            try {
                loaded = load.invoke(null, loadArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            MemberLookup.field(-4910287294456177810L, key).set(this, loaded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    private static ClientState loadCredentials(long key) {
        try {
            long readKey = key ^ 0x3b09f89e79beL;
            long splitSource = key ^ 0x4e3bbfa59806L;
            long parseKeyHigh = splitSource >>> 16;
            int parseKeyLow = (int) (splitSource << 48 >>> 48);
            long holderKey = key ^ 0x38365d314afbL;
            long fallbackKey = key ^ 0x1f688f66279aL;
            long secondReadKey = key ^ 0x37ed8d86a81dL;
            long combineKey = key ^ 0xfb03026dacaL;
            Object[] readArgs = MemberLookup.args(readKey);
            Method read = MemberLookup.method(-1731979506995696868L, key);
            String stored;
            try {
                stored = (String) read.invoke(null, readArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            String storedValue = stored;
            Object candidate = storedValue;
            IllegalArgumentException failure;
            resolved: {
                if (key > 0L) {
                    if (candidate != null) {
                        Object[] parseArgs = MemberLookup.args(parseKeyHigh, (short) parseKeyLow, storedValue);
                        Method parse = MemberLookup.method(-1733581662779441270L, key);
                        ClientState parsed;
                        try {
                            parsed = (ClientState) parse.invoke(null, parseArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        try {
                            candidate = parsed;
                            if (key < 0L) {
                                break resolved;
                            }
                            if (candidate != null) {
                                return new SessionHolder(holderKey, parsed);
                            }
                        } catch (IllegalArgumentException invalid) {
                            throw passThrough(invalid);
                        }
                    }
                    try {
                        Object[] fallbackArgs = MemberLookup.args(fallbackKey);
                        Method fallback = MemberLookup.method(-1733485017356795971L, key);
                        try {
                            candidate = fallback.invoke(null, fallbackArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (IllegalArgumentException invalid) {
                        failure = invalid;
                        throw passThrough(failure);
                    }
                }
            }
            try {
                Object[] secondReadArgs = MemberLookup.args(secondReadKey);
                Method secondRead = MemberLookup.method(-1733416615660399489L, key);
                Object secondValue;
                try {
                    secondValue = secondRead.invoke(null, secondReadArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                Object[] combineArgs = MemberLookup.args(candidate, secondValue, combineKey);
                Method combine = MemberLookup.method(-1733324206908577133L, key);
                ClientState combined;
                try {
                    combined = (ClientState) combine.invoke(null, combineArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                if (key > 0L && combined == null) {
                    Object[] errorArgs = MemberLookup.args(1);
                    Method report = MemberLookup.method(-1731347596011858603L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return combined;
            } catch (IllegalArgumentException invalid) {
                failure = invalid;
            }
            throw passThrough(failure);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public AccountService getService(long key) {
        try {
            try {
                AccountService current = (AccountService) MemberLookup.field(6239990978446503893L, key).get(this);
                if (key >= 0L && current == null) {
                    Object[] errorArgs = MemberLookup.args(2);
                    Method report = MemberLookup.method(6240068908048131125L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return current;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public boolean hasToken(long key) {
        try {
            try {
                Object account = MemberLookup.field(6163296109402043709L, key).get(this);
                Object[] callArgs = MemberLookup.emptyArgs();
                Method getToken = MemberLookup.method(6286023905135487925L, key);
                try {
                    return (String) getToken.invoke(account, callArgs) != null;
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public ClientState getSession(long key) {
        try {
            try {
                ClientState current = (ClientState) MemberLookup.field(7145875489902199710L,
                        key).get(this);
                if (key >= 0L && current == null) {
                    Object[] errorArgs = MemberLookup.args(3);
                    Method report = MemberLookup.method(7145913347078295943L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return current;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Updates the current session reference and persists the account data built from it.
     */
    private void storeCredentials(@NotNull long key, @NotNull ClientState newSession) {
        try {
            long dataKey = key ^ 0x4956f0b7cc76L;
            long persistKey = key ^ 0x138e97263c7aL;
            int state = ServiceRegistry.stateFlag();
            ClientState target;
            apply: {
                assign: {
                    IllegalArgumentException failure;
                    try {
                        target = newSession;
                        if (state == 0) {
                            break apply;
                        }
                        if (target != null) {
                            break assign;
                        }
                    } catch (IllegalArgumentException invalid) {
                        try {
                            throw passThrough(invalid);
                        } catch (IllegalArgumentException rethrown) {
                            failure = rethrown;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        Object[] errorArgs = MemberLookup.args(4);
                        Method report = MemberLookup.method(-661386717748165506L, key);
                        try {
                            report.invoke(null, errorArgs);
                            break assign;
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (IllegalArgumentException invalid) {
                        failure = invalid;
                    }
                    throw passThrough(failure);
                }
                MemberLookup.field(-661442035576990105L, key).set(this, newSession);
                target = newSession;
            }
            Object[] dataArgs = MemberLookup.args(target, dataKey);
            Method toData = MemberLookup.method(-658365148465787574L, key);
            JBAccountInfoService.JBAData data;
            try {
                data = (JBAccountInfoService.JBAData) toData.invoke(null, dataArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] persistArgs = MemberLookup.args(data, persistKey);
            Method persist = MemberLookup.method(-658099801410970748L, key);
            try {
                persist.invoke(null, persistArgs);
                return;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public CompletableFuture fetchSettingsAsync(long key) {
        try {
            try {
                Object[] supplyArgs = MemberLookup.args((Supplier<List>) () -> {
                    try {
                        long lambdaKey = 57588464199277L;
                        long sourceKey = lambdaKey ^ 0x220e6d38faafL;
                        long splitSource = lambdaKey ^ 0x2ef2b824e281L;
                        long fetchKeyHigh = splitSource >>> 16;
                        int fetchKeyLow = (int) (splitSource << 48 >>> 48);
                        try {
                            Object[] sourceArgs = MemberLookup.args(sourceKey);
                            Method getSource = MemberLookup.method(-6574401212040898099L, lambdaKey);
                            Object source;
                            try {
                                source = getSource.invoke(null, sourceArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                            Object[] fetchArgs = MemberLookup.args(fetchKeyHigh, (short) fetchKeyLow);
                            Method fetch = MemberLookup.method(-6536873667952817158L, lambdaKey);
                            try {
                                return (List) fetch.invoke(source, fetchArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                        } catch (Throwable failure) {
                            Object[] emptyListArgs = MemberLookup.emptyArgs();
                            Method emptyList = MemberLookup.method(-6354982524575036982L, lambdaKey);
                            try {
                                return (List) emptyList.invoke(null, emptyListArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                }, AppExecutorUtil.getAppExecutorService());
                Method submit = MemberLookup.method(3890193793591470674L, key);
                CompletableFuture future;
                try {
                    future = (CompletableFuture) submit.invoke(null, supplyArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                if (key > 0L && future == null) {
                    Object[] errorArgs = MemberLookup.args(5);
                    Method report = MemberLookup.method(4013911042174502168L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return future;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public PendingCall fetchAccountAsync(long key) {
        try {
            long splitSource = key ^ 0xd7c8215c899L;
            long valueKeyHigh = splitSource >>> 16;
            int valueKeyLow = (int) (splitSource << 48 >>> 48);
            long awaitKey = key ^ 0x335b4a9fa0c0L;
            Object account = MemberLookup.field(2094219831844535717L, key).get(this);
            Object[] valueArgs = MemberLookup.args(valueKeyHigh, (short) valueKeyLow);
            Method getValue = MemberLookup.method(2060953346206044193L, key);
            String storedValue;
            try {
                storedValue = (String) getValue.invoke(account, valueArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object pending;
            InvocationTargetException invocationFailure;
            request: {
                present: {
                    PendingCall emptyCall;
                    IllegalArgumentException failure;
                    try {
                        pending = storedValue;
                        if (key <= 0L) {
                            break request;
                        }
                        if (pending != null) {
                            break present;
                        }
                        Object[] emptyArgs = MemberLookup.args(null);
                        Method empty = MemberLookup.method(2258974902911687063L, key);
                        try {
                            emptyCall = (PendingCall) empty.invoke(null, emptyArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        if (emptyCall != null) {
                            return emptyCall;
                        }
                    } catch (IllegalArgumentException invalid) {
                        try {
                            throw passThrough(invalid);
                        } catch (IllegalArgumentException rethrown) {
                            failure = rethrown;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        Object[] errorArgs = MemberLookup.args(6);
                        Method report = MemberLookup.method(2094301811219525564L, key);
                        try {
                            report.invoke(null, errorArgs);
                            return emptyCall;
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (IllegalArgumentException invalid) {
                        failure = invalid;
                    }
                    throw passThrough(failure);
                }
                Object[] supplyArgs = MemberLookup.args((Supplier<PendingCall>) () -> {
                    try {
                        long lambdaKey = 25588612438561L;
                        long endpointKey = lambdaKey ^ 0x22d567dcd1d2L;
                        long requestKey = lambdaKey ^ 0x6ab134d52768L;
                        try {
                            Object owner = MemberLookup.field(-7420552005285650359L, lambdaKey).get(this);
                            Object[] endpointArgs = MemberLookup.args(endpointKey);
                            Method getEndpoint = MemberLookup.method(-7439889710028587685L, lambdaKey);
                            Object endpoint;
                            try {
                                endpoint = getEndpoint.invoke(null, endpointArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                            Object[] requestArgs = MemberLookup.args(requestKey, endpoint, storedValue);
                            Method sendRequest = MemberLookup.method(-7419175404065907536L, lambdaKey);
                            try {
                                return (PendingCall) sendRequest.invoke(owner, requestArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                        } catch (Throwable failure) {
                            Object[] fallbackArgs = MemberLookup.args(null);
                            Method fallback = MemberLookup.method(-7256383453487473278L, lambdaKey);
                            try {
                                return (PendingCall) fallback.invoke(null, fallbackArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                }, AppExecutorUtil.getAppExecutorService());
                Method submit = MemberLookup.method(2258709221335154934L, key);
                try {
                    pending = submit.invoke(null, supplyArgs);
                } catch (InvocationTargetException wrapped) {
                    invocationFailure = wrapped;
                    throw invocationFailure.getTargetException();
                }
            }
            CompletableFuture future;
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                future = (CompletableFuture) pending;
            } catch (InvocationTargetException wrapped) {
                invocationFailure = wrapped;
                throw invocationFailure.getTargetException();
            }
            try {
                Object[] awaitArgs = MemberLookup.args(future, awaitKey, (Supplier<String>) () -> null);
                Method await = MemberLookup.method(2094453158808785341L, key);
                PendingCall result;
                try {
                    result = (PendingCall) await.invoke(null, awaitArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                if (key > 0L && result == null) {
                    Object[] errorArgs = MemberLookup.args(7);
                    Method report = MemberLookup.method(2094301811219525564L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return result;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public PendingCall submitRequest(@Nullable long keyHigh, @Nullable @NotNull String endpoint,
                                     @NotNull ServiceFactory targetClass, short keyLow, Map parameters) {
        try {
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            long awaitKey = key ^ 0x7edadc9e2ba0L;
            try {
                if (targetClass == null) {
                    Object[] errorArgs = MemberLookup.args(8);
                    Method report = MemberLookup.method(-7606516105788267300L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
            Object[] supplyArgs = MemberLookup.args((Supplier<CallResult>) () -> {
                try {
                    long lambdaKey = 57650423909113L;
                    long configKey = lambdaKey ^ 0x2200ffc2963bL;
                    long clientKey = lambdaKey ^ 0x1fe7ef2810aL;
                    long firstSettingKey = lambdaKey ^ 0x3ad405a2a93eL;
                    long secondSettingKey = lambdaKey ^ 0x46239964c3c1L;
                    long thirdSettingKey = lambdaKey ^ 0x624f607bf070L;
                    long fourthSettingKey = lambdaKey ^ 0x3ed40b79b930L;
                    long mergeKey = lambdaKey ^ 0x47839033e31aL;
                    long executeKey = lambdaKey ^ 0x47fec746b0c8L;
                    long markSource = lambdaKey ^ 0x50d9463d6256L;
                    long markKeyHigh = markSource >>> 16;
                    int markKeyLow = (int) (markSource << 48 >>> 48);
                    long errorKey = lambdaKey ^ 0xa91cbcce5ddL;
                    long resultKey = lambdaKey ^ 0x4f75b1cc01f6L;
                    try {
                        Object[] configArgs = MemberLookup.args(configKey);
                        Method getConfig = MemberLookup.method(-4010727181836749479L, lambdaKey);
                        ServerConfig loadedConfig;
                        try {
                            loadedConfig = (ServerConfig) getConfig.invoke(null, configArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        ServerConfig config = loadedConfig;
                        Object executor = MemberLookup.field(-3901027194871435119L, lambdaKey).get(this);
                        Object[] clientArgs = MemberLookup.args(clientKey);
                        Method getClient = MemberLookup.method(-4028451651717747325L, lambdaKey);
                        Object client;
                        try {
                            client = getClient.invoke(null, clientArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] firstArgs = MemberLookup.args(firstSettingKey);
                        Method getFirst = MemberLookup.method(-3900345550868632054L, lambdaKey);
                        Object firstSetting;
                        try {
                            firstSetting = getFirst.invoke(config, firstArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] secondArgs = MemberLookup.args(secondSettingKey);
                        Method getSecond = MemberLookup.method(-4010644267125791383L, lambdaKey);
                        Object secondSetting;
                        try {
                            secondSetting = getSecond.invoke(config, secondArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] thirdArgs = MemberLookup.args(thirdSettingKey);
                        Method getThird = MemberLookup.method(-3900272506445353924L, lambdaKey);
                        Object thirdSetting;
                        try {
                            thirdSetting = getThird.invoke(config, thirdArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] fourthArgs = MemberLookup.args(fourthSettingKey);
                        Method getFourth = MemberLookup.method(-3900203766091940058L, lambdaKey);
                        Object fourthSetting;
                        try {
                            fourthSetting = getFourth.invoke(config, fourthArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Consumer consumer = (Consumer<RequestSpec>) this::applyPayload;
                        Object[] mergeArgs = MemberLookup.args(parameters, mergeKey);
                        Method merge = MemberLookup.method(-3900139930994591993L, lambdaKey);
                        Object merged;
                        try {
                            merged = merge.invoke(this, mergeArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] executeArgs = MemberLookup.args(client, firstSetting, secondSetting, thirdSetting, true,
                                executeKey, fourthSetting, endpoint, consumer, targetClass, merged);
                        Method execute = MemberLookup.method(-3900675713533237234L, lambdaKey);
                        CallResult executed;
                        try {
                            executed = (CallResult) execute.invoke(executor, executeArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        CallResult callResult = executed;
                        Object[] markArgs = MemberLookup.args(markKeyHigh, (short) markKeyLow);
                        Method mark = MemberLookup.method(-3900502201923706073L, lambdaKey);
                        try {
                            mark.invoke(callResult, markArgs);
                            return callResult;
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (Throwable failure) {
                        Object[] errorArgs = MemberLookup.args(failure, errorKey);
                        Method toStatus = MemberLookup.method(-3901085631842986334L, lambdaKey);
                        CallStatus status;
                        try {
                            status = (CallStatus) toStatus.invoke(null, errorArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        return new CallResult<>(status, null, resultKey);
                    }
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }, AppExecutorUtil.getAppExecutorService());
            Method submit = MemberLookup.method(-7766244732063888490L, key);
            CompletableFuture future;
            try {
                future = (CompletableFuture) submit.invoke(null, supplyArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            try {
                Object[] awaitArgs = MemberLookup.args(future, awaitKey, (Supplier<CallStatus>) CallStatus::defaultStatus);
                Method await = MemberLookup.method(-7606382354478687523L, key);
                Object awaited;
                try {
                    awaited = await.invoke(null, awaitArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                Object[] wrapArgs = MemberLookup.args(awaited, (Function<CallStatus, CallStatus>) status -> {
                    try {
                        long lambdaKey = 43101585187997L;
                        Object[] mapArgs = MemberLookup.args(lambdaKey ^ 0x23391b982548L,
                                (Function<RequestSpec, ClientState>) spec -> {
                            try {
                                long innerKey = 47255372099463L;
                                long sessionKey = innerKey ^ 0x6c2d6a10cef8L;
                                int state = ServiceRegistry.stateFlag();
                                RequestSpec checked;
                                try {
                                    checked = spec;
                                    if (state != 0) {
                                        if (checked == null) {
                                            return null;
                                        }
                                        checked = spec;
                                    }
                                } catch (IllegalArgumentException invalid) {
                                    throw passThrough(invalid);
                                }
                                Object[] sessionArgs = MemberLookup.args(sessionKey);
                                Method toSession = MemberLookup.method(-1393239287899544855L, innerKey);
                                RequestSpec target = checked;
                                try {
                                    return (ClientState) toSession.invoke(target, sessionArgs);
                                } catch (InvocationTargetException wrapped) {
                                    throw wrapped.getTargetException();
                                }
                            } catch (Throwable thrown) {
                                throw rethrowUnchecked(thrown);
                            }
                        });
                        Method mapStatus = MemberLookup.method(-6359452258458829046L, lambdaKey);
                        try {
                            return (CallStatus) mapStatus.invoke(status, mapArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                });
                Method finish = MemberLookup.method(-7772768595861988272L, key);
                PendingCall result;
                try {
                    result = (PendingCall) finish.invoke(null, wrapArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                if (keyHigh >= 0L && result == null) {
                    Object[] errorArgs = MemberLookup.args(9);
                    Method report = MemberLookup.method(-7606516105788267300L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return result;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public PendingCall submitRequestWithOptions(@Nullable long key, @Nullable @NotNull String endpoint,
                                                @NotNull ServiceFactory targetClass, Map parameters) {
        try {
            long awaitKey = key ^ 0x70dbdd67a8e2L;
            try {
                if (targetClass == null) {
                    Object[] errorArgs = MemberLookup.args(10);
                    Method report = MemberLookup.method(-2560224768915624236L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
            Object[] supplyArgs = MemberLookup.args((Supplier<CallResult>) () -> {
                try {
                    long lambdaKey = 22985256100120L;
                    long configKey = lambdaKey ^ 0x2899acd3ddaL;
                    long clientKey = lambdaKey ^ 0x21771bfd2aebL;
                    long firstSettingKey = lambdaKey ^ 0x1a5d60ad02dfL;
                    long secondSettingKey = lambdaKey ^ 0x66aafc6b6820L;
                    long thirdSettingKey = lambdaKey ^ 0x42c605745b91L;
                    long fourthSettingKey = lambdaKey ^ 0x1e5d6e7612d1L;
                    long mergeKey = lambdaKey ^ 0x670af53c48fbL;
                    long executeKey = lambdaKey ^ 0x6777a2491b29L;
                    long mapKey = lambdaKey ^ 0x109a2ce60437L;
                    long errorKey = lambdaKey ^ 0x2a18aec34e3cL;
                    long resultKey = lambdaKey ^ 0x6ffcd4c3aa17L;
                    try {
                        Object[] configArgs = MemberLookup.args(configKey);
                        Method getConfig = MemberLookup.method(7184974690687016632L, lambdaKey);
                        ServerConfig loadedConfig;
                        try {
                            loadedConfig = (ServerConfig) getConfig.invoke(null, configArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        ServerConfig config = loadedConfig;
                        Object executor = MemberLookup.field(7079065866519911280L, lambdaKey).get(this);
                        Object[] clientArgs = MemberLookup.args(clientKey);
                        Method getClient = MemberLookup.method(7203841960296613474L, lambdaKey);
                        Object client;
                        try {
                            client = getClient.invoke(null, clientArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] firstArgs = MemberLookup.args(firstSettingKey);
                        Method getFirst = MemberLookup.method(7079114268162688491L, lambdaKey);
                        Object firstSetting;
                        try {
                            firstSetting = getFirst.invoke(config, firstArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] secondArgs = MemberLookup.args(secondSettingKey);
                        Method getSecond = MemberLookup.method(7185058626527891080L, lambdaKey);
                        Object secondSetting;
                        try {
                            secondSetting = getSecond.invoke(config, secondArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] thirdArgs = MemberLookup.args(thirdSettingKey);
                        Method getThird = MemberLookup.method(7079186204382824413L, lambdaKey);
                        Object thirdSetting;
                        try {
                            thirdSetting = getThird.invoke(config, thirdArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] fourthArgs = MemberLookup.args(fourthSettingKey);
                        Method getFourth = MemberLookup.method(7079256054046741703L, lambdaKey);
                        Object fourthSetting;
                        try {
                            fourthSetting = getFourth.invoke(config, fourthArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Consumer consumer = (Consumer<RequestSpec>) this::applyPayload;
                        Object[] mergeArgs = MemberLookup.args(parameters, mergeKey);
                        Method merge = MemberLookup.method(7079319882567752934L, lambdaKey);
                        Object merged;
                        try {
                            merged = merge.invoke(this, mergeArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] executeArgs = MemberLookup.args(client, firstSetting, secondSetting, thirdSetting, false,
                                executeKey, fourthSetting, endpoint, consumer, targetClass, merged);
                        Method execute = MemberLookup.method(7079417355374429167L, lambdaKey);
                        Object executed;
                        try {
                            executed = execute.invoke(executor, executeArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        Object[] mapArgs = MemberLookup.args(mapKey,
                                (Function<RequestSpec, ClientState>) spec -> {
                            try {
                                long innerKey = 122281409470529L;
                                long sessionKey = innerKey ^ 0x29e1ce43413eL;
                                int mode = ServiceRegistry.modeFlag();
                                RequestSpec checked;
                                try {
                                    checked = spec;
                                    if (mode == 0) {
                                        if (checked == null) {
                                            return null;
                                        }
                                        checked = spec;
                                    }
                                } catch (IllegalArgumentException invalid) {
                                    throw passThrough(invalid);
                                }
                                Object[] sessionArgs = MemberLookup.args(sessionKey);
                                Method toSession = MemberLookup.method(7164239591781870895L, innerKey);
                                RequestSpec target = checked;
                                try {
                                    return (ClientState) toSession.invoke(target, sessionArgs);
                                } catch (InvocationTargetException wrapped) {
                                    throw wrapped.getTargetException();
                                }
                            } catch (Throwable thrown) {
                                throw rethrowUnchecked(thrown);
                            }
                        });
                        Method mapResult = MemberLookup.method(7079497539177798139L, lambdaKey);
                        try {
                            return (CallResult) mapResult.invoke(executed, mapArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    } catch (Throwable failure) {
                        Object[] errorArgs = MemberLookup.args(failure, errorKey);
                        Method toStatus = MemberLookup.method(7079007428575100227L, lambdaKey);
                        CallStatus status;
                        try {
                            status = (CallStatus) toStatus.invoke(null, errorArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        return new CallResult<>(status, null, resultKey);
                    }
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }, AppExecutorUtil.getAppExecutorService());
            Method submit = MemberLookup.method(-2436243626821025378L, key);
            CompletableFuture future;
            try {
                future = (CompletableFuture) submit.invoke(null, supplyArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            try {
                Object[] awaitArgs = MemberLookup.args(future, awaitKey, (Supplier<CallResult>) () -> {
                    try {
                        long lambdaKey = 38189718375754L;
                        long resultKey = lambdaKey ^ 0x59a0c45cc645L;
                        Object[] statusArgs = MemberLookup.emptyArgs();
                        Method getStatus = MemberLookup.method(1151413282215708463L, lambdaKey);
                        CallStatus status;
                        try {
                            status = (CallStatus) getStatus.invoke(null, statusArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        return new CallResult<>(status, null, resultKey);
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                });
                Method await = MemberLookup.method(-2433815052419301070L, key);
                PendingCall result;
                try {
                    result = (PendingCall) await.invoke(null, awaitArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                if (key > 0L && result == null) {
                    Object[] errorArgs = MemberLookup.args(11);
                    Method report = MemberLookup.method(-2560224768915624236L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return result;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Takes the session from the given request spec, if any, and stores it.
     */
    private void applyPayload(RequestSpec spec) {
        try {
            long key = 96741333372729L;
            long sessionKey = key ^ 0x112b4d75ae46L;
            long persistKey = key ^ 0x7bc02914c81bL;
            try {
                if (spec != null) {
                    Object[] sessionArgs = MemberLookup.args(sessionKey);
                    Method toSession = MemberLookup.method(-8352975293677026729L, key);
                    Object specSession;
                    try {
                        specSession = toSession.invoke(spec, sessionArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    Object[] persistArgs = MemberLookup.args(specSession, persistKey);
                    Method persist = MemberLookup.method(-8353017068793128997L, key);
                    try {
                        persist.invoke(this, persistArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stores the given session, saves its values and clears the flag when the check allows it.
     */
    public void persistSession(ClientState session, long key) {
        try {
            long storeKey = key ^ 0x5f5292f2b2d4L;
            long secondValueKey = key ^ 0x4bf3cb5cba1eL;
            long thirdValueSource = key ^ 0x6e006ba0918fL;
            long thirdValueKeyHigh = thirdValueSource >>> 16;
            int thirdValueKeyLow = (int) (thirdValueSource << 48 >>> 48);
            long saveKey = key ^ 0x682a7ae393e4L;
            long checkKey = key ^ 0x18fe8f3eab20L;
            long flagSource = key ^ 0x106ca7783d1cL;
            long flagKeyHigh = flagSource >>> 16;
            int flagKeyLow = (int) (flagSource << 48 >>> 48);
            long clearKey = key ^ 0x7048327e81f4L;
            int mode = ServiceRegistry.modeFlag();
            ClientState current;
            stored: {
                IllegalArgumentException failure;
                try {
                    current = session;
                    if (mode != 0) {
                        break stored;
                    }
                    if (current == null) {
                        return;
                    }
                } catch (IllegalArgumentException invalid) {
                    try {
                        throw passThrough(invalid);
                    } catch (IllegalArgumentException rethrown) {
                        failure = rethrown;
                        throw passThrough(failure);
                    }
                }
                try {
                    Object[] storeArgs = MemberLookup.args(storeKey, session);
                    Method store = MemberLookup.method(4902862948409907101L, key);
                    try {
                        store.invoke(this, storeArgs);
                        current = session;
                        break stored;
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                } catch (IllegalArgumentException invalid) {
                    failure = invalid;
                }
                throw passThrough(failure);
            }
            Object[] firstValueArgs = MemberLookup.emptyArgs();
            Method getFirstValue = MemberLookup.method(5094229702174636603L, key);
            ClientState source = current;
            Object firstValue;
            try {
                firstValue = getFirstValue.invoke(source, firstValueArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] secondValueArgs = MemberLookup.args(secondValueKey);
            Method getSecondValue = MemberLookup.method(5086600869411773211L, key);
            Object secondValue;
            try {
                secondValue = getSecondValue.invoke(session, secondValueArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] thirdValueArgs = MemberLookup.args(thirdValueKeyHigh, (short) thirdValueKeyLow);
            Method getThirdValue = MemberLookup.method(5012393525517928759L, key);
            Object thirdValue;
            try {
                thirdValue = getThirdValue.invoke(session, thirdValueArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] saveArgs = MemberLookup.args(firstValue, secondValue, saveKey, thirdValue);
            Method save = MemberLookup.method(4902876022737095778L, key);
            try {
                save.invoke(null, saveArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] checkArgs = MemberLookup.args(checkKey);
            Method check = MemberLookup.method(5036622603360417672L, key);
            boolean enabled;
            try {
                enabled = (Boolean) check.invoke(null, checkArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            if (enabled) {
                Object[] flagArgs = MemberLookup.args(flagKeyHigh, (short) flagKeyLow);
                Method getFlag = MemberLookup.method(5068527966365684108L, key);
                Flag flag;
                try {
                    flag = (Flag) getFlag.invoke(null, flagArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                Flag checkedFlag;
                try {
                    checkedFlag = flag;
                    if (key < 0L) {
                        return;
                    }
                    if (mode == 0) {
                        if (checkedFlag == null) {
                            return;
                        }
                        checkedFlag = flag;
                    }
                } catch (IllegalArgumentException invalid) {
                    throw passThrough(invalid);
                }
                Object[] clearArgs = MemberLookup.args(clearKey);
                Method clear = MemberLookup.method(5083127283637933890L, key);
                Flag target = checkedFlag;
                try {
                    clear.invoke(target, clearArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resets the stored session, removes three preference entries and passes the stored account value on.
     */
    public void clearPreferences(long key) {
        try {
            long valueSource = key ^ 0x2de9b0e3624cL;
            long valueKeyHigh = valueSource >>> 16;
            int valueKeyLow = (int) (valueSource << 48 >>> 48);
            long storeKey = key ^ 0x1cbb49b14117L;
            long firstNameKey = key ^ 0x7ca615c5330dL;
            long secondNameKey = key ^ 0x71a02ca2a364L;
            long thirdNameSource = key ^ 0x16bab458ba09L;
            long thirdNameKeyHigh = thirdNameSource >>> 16;
            int thirdNameKeyLow = (int) (thirdNameSource << 48 >>> 48);
            long resetKey = key ^ 0x52e41d0f913cL;
            Object account = MemberLookup.field(-5204743613868845200L, key).get(this);
            Object[] valueArgs = MemberLookup.args(valueKeyHigh, (short) valueKeyLow);
            Method getValue = MemberLookup.method(-5310629397945566476L, key);
            String storedValue;
            try {
                storedValue = (String) getValue.invoke(account, valueArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            String currentValue = storedValue;
            Object[] storeArgs = MemberLookup.args(storeKey,
                    MemberLookup.field(-5203684815485735775L, key).get(null));
            Method store = MemberLookup.method(-5203570677480266658L, key);
            try {
                store.invoke(this, storeArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] firstNameArgs = MemberLookup.args(firstNameKey);
            Method getFirstName = MemberLookup.method(-5203023056191745707L, key);
            String firstName;
            try {
                firstName = (String) getFirstName.invoke(null, firstNameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Prefs.remove(firstName);
            Object[] secondNameArgs = MemberLookup.args(secondNameKey);
            Method getSecondName = MemberLookup.method(-5202842310272947430L, key);
            String secondName;
            try {
                secondName = (String) getSecondName.invoke(null, secondNameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Prefs.remove(secondName);
            Object[] thirdNameArgs = MemberLookup.args(thirdNameKeyHigh, (short) thirdNameKeyLow);
            Method getThirdName = MemberLookup.method(-5202904595680744364L, key);
            String thirdName;
            try {
                thirdName = (String) getThirdName.invoke(null, thirdNameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Prefs.remove(thirdName);
            Object owner = MemberLookup.field(-5204859535694639479L, key).get(this);
            Object[] resetArgs = MemberLookup.args(resetKey, currentValue);
            Method reset = MemberLookup.method(-5203240731043569931L, key);
            try {
                reset.invoke(owner, resetArgs);
                return;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Nullable
    private static String readPreference(long key) {
        try {
            long nameKey = key ^ 0x3eb3f3fcd4c2L;
            long decodeKey = key ^ 0x2753c2dfb449L;
            Object[] nameArgs = MemberLookup.args(nameKey);
            Method getName = MemberLookup.method(-4580858530712478532L, key);
            String name;
            try {
                name = (String) getName.invoke(null, nameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] decodeArgs = MemberLookup.args(Prefs.get(name, null), decodeKey);
            Method decode = MemberLookup.method(-4581658111752663063L, key);
            try {
                return (String) decode.invoke(null, decodeArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Nullable
    private static String readStoredValue(long key) {
        try {
            long nameKey = key ^ 0x1b30c87bcb2cL;
            long decodeKey = key ^ 0xfd6c03f3bceL;
            Object[] nameArgs = MemberLookup.args(nameKey);
            Method getName = MemberLookup.method(5758487152698124660L, key);
            String name;
            try {
                name = (String) getName.invoke(null, nameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] decodeArgs = MemberLookup.args(Prefs.get(name, null), decodeKey);
            Method decode = MemberLookup.method(5759407648345849966L, key);
            try {
                return (String) decode.invoke(null, decodeArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Nullable
    private static String readDefaultValue(long key) {
        try {
            long nameSource = key ^ 0x7dc81cfe938bL;
            long nameKeyHigh = nameSource >>> 16;
            int nameKeyLow = (int) (nameSource << 48 >>> 48);
            long decodeKey = key ^ 0x332b527ea6dL;
            Object[] nameArgs = MemberLookup.args(nameKeyHigh, (short) nameKeyLow);
            Method getName = MemberLookup.method(-7040820957072226858L, key);
            String name;
            try {
                name = (String) getName.invoke(null, nameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] decodeArgs = MemberLookup.args(Prefs.get(name, null), decodeKey);
            Method decode = MemberLookup.method(-7039537049970781747L, key);
            try {
                return (String) decode.invoke(null, decodeArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes the encoded values into preferences; the third entry is removed when its value is missing.
     */
    private static void storeToken(String firstValue, String secondValue, long key, String thirdValue) {
        try {
            long firstNameKey = key ^ 0x5765b465532aL;
            long encodeSource = key ^ 0x4c00ee797367L;
            long encodeKeyHigh = encodeSource >>> 16;
            int encodeKeyLow = (int) (encodeSource << 48 >>> 48);
            long secondNameKey = key ^ 0x5a638d02c343L;
            long thirdNameSource = key ^ 0x3d7915f8da2eL;
            long thirdNameKeyHigh = thirdNameSource >>> 16;
            int thirdNameKeyLow = (int) (thirdNameSource << 48 >>> 48);
            int state = ServiceRegistry.stateFlag();
            Object[] firstNameArgs = MemberLookup.args(firstNameKey);
            Method getFirstName = MemberLookup.method(-2887918025726070414L, key);
            String firstName;
            try {
                firstName = (String) getFirstName.invoke(null, firstNameArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Object[] firstEncodeArgs = MemberLookup.args(encodeKeyHigh, (short) encodeKeyLow, firstValue);
            Method firstEncode = MemberLookup.method(-2888026202828811962L, key);
            String firstEncoded;
            try {
                firstEncoded = (String) firstEncode.invoke(null, firstEncodeArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getTargetException();
            }
            Prefs.put(firstName, firstEncoded);
            int flag = state;
            IllegalArgumentException outerFailure;
            IllegalArgumentException lastFailure;
            failed: {
                IllegalArgumentException midFailure;
                rethrow: {
                    String pending;
                    int current;
                    third: {
                        skipSecond: {
                            noSecond: {
                                IllegalArgumentException failure;
                                try {
                                    pending = secondValue;
                                    current = flag;
                                    if (key < 0L) {
                                        break third;
                                    }
                                    if (current == 0) {
                                        break skipSecond;
                                    }
                                    if (pending == null) {
                                        break noSecond;
                                    }
                                } catch (IllegalArgumentException invalid) {
                                    try {
                                        throw passThrough(invalid);
                                    } catch (IllegalArgumentException rethrown) {
                                        failure = rethrown;
                                        throw passThrough(failure);
                                    }
                                }
                                try {
                                    Object[] secondNameArgs = MemberLookup.args(secondNameKey);
                                    Method getSecondName = MemberLookup.method(-2887685047636292803L, key);
                                    String secondName;
                                    try {
                                        secondName = (String) getSecondName.invoke(null, secondNameArgs);
                                    } catch (InvocationTargetException wrapped) {
                                        throw wrapped.getTargetException();
                                    }
                                    Object[] secondEncodeArgs = MemberLookup.args(encodeKeyHigh, (short) encodeKeyLow, secondValue);
                                    Method secondEncode = MemberLookup.method(-2888026202828811962L, key);
                                    String secondEncoded;
                                    try {
                                        secondEncoded = (String) secondEncode.invoke(null, secondEncodeArgs);
                                    } catch (InvocationTargetException wrapped) {
                                        throw wrapped.getTargetException();
                                    }
                                    Prefs.put(secondName, secondEncoded);
                                    break noSecond;
                                } catch (IllegalArgumentException invalid) {
                                    failure = invalid;
                                }
                                throw passThrough(failure);
                            }
                            pending = thirdValue;
                        }
                        try {
                            current = flag;
                        } catch (IllegalArgumentException invalid) {
                            midFailure = invalid;
                            break rethrow;
                        }
                    }
                    removal: {
                        absent: {
                            try {
                                if (current == 0) {
                                    break removal;
                                }
                                if (pending == null) {
                                    break absent;
                                }
                            } catch (IllegalArgumentException invalid) {
                                midFailure = invalid;
                                break rethrow;
                            }
                            try {
                                try {
                                    Object[] thirdNameArgs = MemberLookup.args(thirdNameKeyHigh, (short) thirdNameKeyLow);
                                    Method getThirdName = MemberLookup.method(-2887728658480116621L, key);
                                    String thirdName;
                                    try {
                                        thirdName = (String) getThirdName.invoke(null, thirdNameArgs);
                                    } catch (InvocationTargetException wrapped) {
                                        throw wrapped.getTargetException();
                                    }
                                    Object[] thirdEncodeArgs = MemberLookup.args(encodeKeyHigh, (short) encodeKeyLow, thirdValue);
                                    Method thirdEncode = MemberLookup.method(-2888026202828811962L, key);
                                    String thirdEncoded;
                                    try {
                                        thirdEncoded = (String) thirdEncode.invoke(null, thirdEncodeArgs);
                                    } catch (InvocationTargetException wrapped) {
                                        throw wrapped.getTargetException();
                                    }
                                    Prefs.put(thirdName, thirdEncoded);
                                    if (flag != 0) {
                                        return;
                                    }
                                } catch (IllegalArgumentException invalid) {
                                    outerFailure = invalid;
                                    break failed;
                                }
                            } catch (IllegalArgumentException invalid) {
                                lastFailure = invalid;
                                throw passThrough(lastFailure);
                            }
                        }
                        try {
                            Object[] thirdNameArgs = MemberLookup.args(thirdNameKeyHigh, (short) thirdNameKeyLow);
                            Method getThirdName = MemberLookup.method(-2887728658480116621L, key);
                            try {
                                pending = (String) getThirdName.invoke(null, thirdNameArgs);
                            } catch (InvocationTargetException wrapped) {
                                throw wrapped.getTargetException();
                            }
                        } catch (IllegalArgumentException invalid) {
                            lastFailure = invalid;
                            throw passThrough(lastFailure);
                        }
                    }
                    Prefs.remove(pending);
                    return;
                }
                try {
                    throw passThrough(midFailure);
                } catch (IllegalArgumentException invalid) {
                    outerFailure = invalid;
                }
            }
            try {
                throw passThrough(outerFailure);
            } catch (IllegalArgumentException invalid) {
                lastFailure = invalid;
            }
            throw passThrough(lastFailure);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static String defaultPrefix(long key) {
        return decodeString(1084342110 + 26357, 1084342110 + 22941, (int) key);
    }

    private static String lookupKeyBase(long key) {
        return decodeString(2042988090 + 12289, 2042988090 + 30887, (int) key);
    }

    private static String buildLookupKey(long keyHigh, short keyLow) {
        return decodeString(-515891520 - 28527, 515891520 + 8391, (int) (keyHigh << 16 | (long) keyLow << 48 >>> 48));
    }

    /**
     * XORs the value with the key bytes and encodes the result; null stays null.
     */
    private static String encodeValue(long keyHigh, short keyLow, String value) {
        try {
            long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
            long xorKey = key ^ 0x641c2b01c769L;
            int state = ServiceRegistry.stateFlag();
            IllegalArgumentException failure;
            try {
                String result = value;
                if (state == 0) {
                    return result;
                }
                if (result == null) {
                    result = null;
                    return result;
                }
            } catch (IllegalArgumentException invalid) {
                try {
                    throw passThrough(invalid);
                } catch (IllegalArgumentException rethrown) {
                    failure = rethrown;
                    throw passThrough(failure);
                }
            }
            try {
                Object[] encoderArgs = MemberLookup.emptyArgs();
                Method getEncoder = MemberLookup.method(-6590879308285200682L, key);
                Object encoder;
                try {
                    encoder = getEncoder.invoke(null, encoderArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                Object[] xorArgs = MemberLookup.args(xorKey,
                        value.getBytes((Charset) MemberLookup.field(-6591641813998973820L, key).get(null)));
                Method xor = MemberLookup.method(-6592095084319494146L, key);
                byte[] mixed;
                try {
                    mixed = (byte[]) xor.invoke(null, xorArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                Object[] encodeArgs = MemberLookup.args(mixed);
                Method encode = MemberLookup.method(-6590952206355413779L, key);
                byte[] encoded;
                try {
                    encoded = (byte[]) encode.invoke(encoder, encodeArgs);
                } catch (InvocationTargetException wrapped) {
                    throw wrapped.getTargetException();
                }
                return new String(encoded,
                        (Charset) MemberLookup.field(-6591641813998973820L, key).get(null));
            } catch (IllegalArgumentException invalid) {
                failure = invalid;
            }
            throw passThrough(failure);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes the value and XORs it back with the key bytes; null stays null.
     */
    static String decodeValue(String value, long key) {
        try {
            long xorKey = key ^ 0x6b9f795917c6L;
            try {
                if (value != null) {
                    Object[] decoderArgs = MemberLookup.emptyArgs();
                    Method getDecoder = MemberLookup.method(8485327828818920734L, key);
                    Object decoder;
                    try {
                        decoder = getDecoder.invoke(null, decoderArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    Object[] decodeArgs = MemberLookup.args(value.getBytes((Charset) MemberLookup.field(8370721878869941291L,
                            key).get(null)));
                    Method decode = MemberLookup.method(8530310873873043278L, key);
                    byte[] decoded;
                    try {
                        decoded = (byte[]) decode.invoke(decoder, decodeArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    Object[] xorArgs = MemberLookup.args(xorKey, decoded);
                    Method xor = MemberLookup.method(8370823851194548049L, key);
                    byte[] plain;
                    try {
                        plain = (byte[]) xor.invoke(null, xorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    return new String(plain,
                            (Charset) MemberLookup.field(8370721878869941291L, key).get(null));
                }
                return null;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // XORs the data in place with the repeating key bytes.
    private static byte[] xorWithKey(long key, byte[] data) {
        try {
            byte[] mask = (byte[]) MemberLookup.field(7198572642855442910L, key).get(null);
            int index = 0;
            byte[] result;
            try {
                for (; index < data.length; index++) {
                    result = data;
                    if (key < 0L) {
                        return result;
                    }
                    result[index] ^= mask[index % mask.length];
                }
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
            result = data;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    private Map mergeWithDefaults(Map parameters, long key) {
        try {
            int state = ServiceRegistry.stateFlag();
            Map merged;
            resolved: {
                combine: {
                    IllegalArgumentException failure;
                    try {
                        merged = parameters;
                        if (key <= 0L || state == 0) {
                            break resolved;
                        }
                        Object[] emptyCheckArgs = MemberLookup.emptyArgs();
                        Method isEmpty = MemberLookup.method(2919192464297808282L, key);
                        Map target = merged;
                        boolean empty;
                        try {
                            empty = (Boolean) isEmpty.invoke(target, emptyCheckArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                        if (!empty) {
                            break combine;
                        }
                    } catch (IllegalArgumentException invalid) {
                        try {
                            throw passThrough(invalid);
                        } catch (IllegalArgumentException rethrown) {
                            failure = rethrown;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        merged = (Map) MemberLookup.field(3081735747211571420L, key).get(this);
                        break resolved;
                    } catch (IllegalArgumentException invalid) {
                        failure = invalid;
                    }
                    throw passThrough(failure);
                }
                HashMap copy = new HashMap<>(parameters);
                try {
                    Object[] putArgs = MemberLookup.args(MemberLookup.field(3081735747211571420L,
                            key).get(this));
                    Method putAll = MemberLookup.method(3083640495850520209L, key);
                    try {
                        putAll.invoke(copy, putArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    Object[] wrapArgs = MemberLookup.args(copy);
                    Method wrap = MemberLookup.method(3165674930552908414L, key);
                    Map result;
                    try {
                        result = (Map) wrap.invoke(null, wrapArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                    if (key > 0L && result == null) {
                        Object[] errorArgs = MemberLookup.args(13);
                        Method report = MemberLookup.method(3082512508677150827L, key);
                        try {
                            report.invoke(null, errorArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getTargetException();
                        }
                    }
                    return result;
                } catch (IllegalArgumentException invalid) {
                    throw passThrough(invalid);
                }
            }
            try {
                if (key >= 0L && merged == null) {
                    Object[] errorArgs = MemberLookup.args(12);
                    Method report = MemberLookup.method(3082512508677150827L, key);
                    try {
                        report.invoke(null, errorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getTargetException();
                    }
                }
                return merged;
            } catch (IllegalArgumentException invalid) {
                throw passThrough(invalid);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds the message for the given code and throws IllegalStateException or IllegalArgumentException.
    private static void throwFormattedError(int errorCode) {
        long key = 30681065765791L;

        String formatterTemplate;
        int templateArgCount;
        Object[] formatterArgs;

        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                formatterTemplate = decodeString(-2114421240 - -(char) -25571, 2114421240 - (char) -25989, (int) key);
                break;
            default:
                formatterTemplate = decodeString(-2114421240 - -(char) -25572, 2114421240 - (char) -17794, (int) key);
                break;
        }

        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                templateArgCount = 2;
                break;
            default:
                templateArgCount = 3;
                break;
        }

        formatterArgs = new Object[templateArgCount];
        formatterArgs[0] = switch (errorCode) {
            case 1, 2, 3, 5, 6, 7, 9, 11, 12, 13 -> decodeString(-2114421240 - -(char) -25565, -2114421240 - -(char) -18152, (int) key);
            case 4 -> decodeString(-2114421240 - -(char) -25568, 2114421240 - (char) -9516, (int) key);
            case 8, 10 -> decodeString(-2114421240 - -(char) -25567, 2114421240 - (char) -10472, (int) key);
            default -> decodeString(-2114421240 - -(char) -25566, -2114421240 - -(char) -2714, (int) key);
        };
        formatterArgs[1] = switch (errorCode) {
            case 1 -> decodeString(-2114421240 - -(char) -25561, 2114421240 - (char) -12973, (int) key);
            case 2 -> decodeString(-2114421240 - -(char) -25564, -2114421240 - -(char) -29694, (int) key);
            case 3 -> decodeString(-2114421240 - -(char) -25563, -2114421240 - -(char) -21909, (int) key);
            case 5 -> decodeString(-2114421240 - -(char) -25558, -2114421240 - -(char) -19124, (int) key);
            case 6, 7 -> decodeString(-2114421240 - -(char) -25557, 2114421240 - (char) -2340, (int) key);
            case 9 -> decodeString(-2114421240 - -(char) -25560, 2114421240 - (char) -954, (int) key);
            case 11 -> decodeString(-2114421240 - -(char) -25559, -2114421240 - -(char) -24549, (int) key);
            case 12, 13 -> decodeString(-2114421240 - -(char) -25554, 2114421240 - (char) -14929, (int) key);
            default -> decodeString(-2114421240 - -(char) -25562, 2114421240 - (char) -29201, (int) key);
        };
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                break;
            case 4:
                formatterArgs[2] = decodeString(-2114421240 - -(char) -25556, -2114421240 - -(char) -28490, (int) key);
                break;
            case 8:
                formatterArgs[2] = decodeString(-2114421240 - -(char) -25555, -2114421240 - -(char) -13976, (int) key);
                break;
            case 10:
                formatterArgs[2] = decodeString(-2114421240 - -(char) -25550, -2114421240 - -(char) -16794, (int) key);
                break;
            default:
                formatterArgs[2] = decodeString(-2114421240 - -(char) -25553, 2114421240 - (char) -7405, (int) key);
                break;
        }
        final String formattedMessage = String.format(formatterTemplate, formatterArgs);
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException(formattedMessage);
            default:
                throw new IllegalArgumentException(formattedMessage);
        }
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
        return exception;
    }

    /**
     * Decodes an entry of the string table with a rolling XOR and caches the result.
     */
    private static String decodeString(final int id, final int seed, final int key) {
        if (stringTable[(id ^ key ^ 0xffffa1bd) & 0xffff] == null) {
            final char[] buf = encodedStrings[((id ^ key ^ 0xffffa1bd) & 0xffff)].toCharArray();

            // Offset chosen by the first character
            final int off;
            switch (buf[0] & 0xff) {
                case 0:
                    off = 24;
                    break;
                case 1:
                    off = 23;
                    break;
                case 2:
                    off = 50;
                    break;
                case 3:
                    off = 68;
                    break;
                case 4:
                    off = 154;
                    break;
                case 5:
                    off = 243;
                    break;
                case 6:
                    off = 151;
                    break;
                case 7:
                    off = 214;
                    break;
                case 8:
                    off = 115;
                    break;
                case 9:
                    off = 156;
                    break;
                case 10:
                    off = 183;
                    break;
                case 11:
                    off = 89;
                    break;
                case 12:
                    off = 195;
                    break;
                case 13:
                    off = 254;
                    break;
                case 14:
                    off = 92;
                    break;
                case 15:
                    off = 213;
                    break;
                case 16:
                    off = 167;
                    break;
                case 17:
                    off = 204;
                    break;
                case 18:
                    off = 57;
                    break;
                case 19:
                    off = 246;
                    break;
                case 20:
                    off = 191;
                    break;
                case 21:
                    off = 60;
                    break;
                case 22:
                    off = 124;
                    break;
                case 23:
                    off = 21;
                    break;
                case 24:
                    off = 207;
                    break;
                case 25:
                    off = 72;
                    break;
                case 26:
                    off = 88;
                    break;
                case 27:
                    off = 158;
                    break;
                case 28:
                    off = 125;
                    break;
                case 29:
                    off = 34;
                    break;
                case 30:
                    off = 69;
                    break;
                case 31:
                    off = 120;
                    break;
                case 32:
                    off = 37;
                    break;
                case 33:
                    off = 5;
                    break;
                case 34:
                    off = 179;
                    break;
                case 35:
                    off = 41;
                    break;
                case 36:
                    off = 161;
                    break;
                case 37:
                    off = 165;
                    break;
                case 38:
                    off = 152;
                    break;
                case 39:
                    off = 45;
                    break;
                case 40:
                    off = 2;
                    break;
                case 41:
                    off = 96;
                    break;
                case 42:
                    off = 28;
                    break;
                case 43:
                    off = 8;
                    break;
                case 44:
                    off = 194;
                    break;
                case 45:
                    off = 56;
                    break;
                case 46:
                    off = 211;
                    break;
                case 47:
                    off = 122;
                    break;
                case 48:
                    off = 3;
                    break;
                case 49:
                    off = 82;
                    break;
                case 50:
                    off = 118;
                    break;
                case 51:
                    off = 252;
                    break;
                case 52:
                    off = 241;
                    break;
                case 53:
                    off = 232;
                    break;
                case 54:
                    off = 221;
                    break;
                case 55:
                    off = 197;
                    break;
                case 56:
                    off = 216;
                    break;
                case 57:
                    off = 168;
                    break;
                case 58:
                    off = 205;
                    break;
                case 59:
                    off = 135;
                    break;
                case 60:
                    off = 27;
                    break;
                case 61:
                    off = 39;
                    break;
                case 62:
                    off = 43;
                    break;
                case 63:
                    off = 215;
                    break;
                case 64:
                    off = 222;
                    break;
                case 65:
                    off = 209;
                    break;
                case 66:
                    off = 143;
                    break;
                case 67:
                    off = 245;
                    break;
                case 68:
                    off = 42;
                    break;
                case 69:
                    off = 230;
                    break;
                case 70:
                    off = 46;
                    break;
                case 71:
                    off = 153;
                    break;
                case 72:
                    off = 25;
                    break;
                case 73:
                    off = 91;
                    break;
                case 74:
                    off = 155;
                    break;
                case 75:
                    off = 76;
                    break;
                case 76:
                    off = 87;
                    break;
                case 77:
                    off = 104;
                    break;
                case 78:
                    off = 250;
                    break;
                case 79:
                    off = 166;
                    break;
                case 80:
                    off = 170;
                    break;
                case 81:
                    off = 159;
                    break;
                case 82:
                    off = 147;
                    break;
                case 83:
                    off = 178;
                    break;
                case 84:
                    off = 29;
                    break;
                case 85:
                    off = 208;
                    break;
                case 86:
                    off = 206;
                    break;
                case 87:
                    off = 175;
                    break;
                case 88:
                    off = 236;
                    break;
                case 89:
                    off = 90;
                    break;
                case 90:
                    off = 136;
                    break;
                case 91:
                    off = 233;
                    break;
                case 92:
                    off = 193;
                    break;
                case 93:
                    off = 244;
                    break;
                case 94:
                    off = 78;
                    break;
                case 95:
                    off = 102;
                    break;
                case 96:
                    off = 247;
                    break;
                case 97:
                    off = 117;
                    break;
                case 98:
                    off = 234;
                    break;
                case 99:
                    off = 109;
                    break;
                case 100:
                    off = 218;
                    break;
                case 101:
                    off = 52;
                    break;
                case 102:
                    off = 148;
                    break;
                case 103:
                    off = 54;
                    break;
                case 104:
                    off = 123;
                    break;
                case 105:
                    off = 228;
                    break;
                case 106:
                    off = 58;
                    break;
                case 107:
                    off = 180;
                    break;
                case 108:
                    off = 174;
                    break;
                case 109:
                    off = 186;
                    break;
                case 110:
                    off = 182;
                    break;
                case 111:
                    off = 133;
                    break;
                case 112:
                    off = 181;
                    break;
                case 113:
                    off = 189;
                    break;
                case 114:
                    off = 255;
                    break;
                case 115:
                    off = 95;
                    break;
                case 116:
                    off = 71;
                    break;
                case 117:
                    off = 130;
                    break;
                case 118:
                    off = 74;
                    break;
                case 119:
                    off = 169;
                    break;
                case 120:
                    off = 61;
                    break;
                case 121:
                    off = 22;
                    break;
                case 122:
                    off = 187;
                    break;
                case 123:
                    off = 172;
                    break;
                case 124:
                    off = 105;
                    break;
                case 125:
                    off = 199;
                    break;
                case 126:
                    off = 201;
                    break;
                case 127:
                    off = 229;
                    break;
                case 128:
                    off = 62;
                    break;
                case 129:
                    off = 77;
                    break;
                case 130:
                    off = 192;
                    break;
                case 131:
                    off = 10;
                    break;
                case 132:
                    off = 84;
                    break;
                case 133:
                    off = 31;
                    break;
                case 134:
                    off = 203;
                    break;
                case 135:
                    off = 251;
                    break;
                case 136:
                    off = 171;
                    break;
                case 137:
                    off = 66;
                    break;
                case 138:
                    off = 65;
                    break;
                case 139:
                    off = 11;
                    break;
                case 140:
                    off = 212;
                    break;
                case 141:
                    off = 231;
                    break;
                case 142:
                    off = 108;
                    break;
                case 143:
                    off = 79;
                    break;
                case 144:
                    off = 248;
                    break;
                case 145:
                    off = 6;
                    break;
                case 146:
                    off = 63;
                    break;
                case 147:
                    off = 18;
                    break;
                case 148:
                    off = 53;
                    break;
                case 149:
                    off = 217;
                    break;
                case 150:
                    off = 114;
                    break;
                case 151:
                    off = 145;
                    break;
                case 152:
                    off = 32;
                    break;
                case 153:
                    off = 142;
                    break;
                case 154:
                    off = 227;
                    break;
                case 155:
                    off = 44;
                    break;
                case 156:
                    off = 185;
                    break;
                case 157:
                    off = 220;
                    break;
                case 158:
                    off = 86;
                    break;
                case 159:
                    off = 9;
                    break;
                case 160:
                    off = 121;
                    break;
                case 161:
                    off = 202;
                    break;
                case 162:
                    off = 100;
                    break;
                case 163:
                    off = 128;
                    break;
                case 164:
                    off = 235;
                    break;
                case 165:
                    off = 119;
                    break;
                case 166:
                    off = 140;
                    break;
                case 167:
                    off = 137;
                    break;
                case 168:
                    off = 97;
                    break;
                case 169:
                    off = 239;
                    break;
                case 170:
                    off = 224;
                    break;
                case 171:
                    off = 200;
                    break;
                case 172:
                    off = 176;
                    break;
                case 173:
                    off = 98;
                    break;
                case 174:
                    off = 81;
                    break;
                case 175:
                    off = 75;
                    break;
                case 176:
                    off = 132;
                    break;
                case 177:
                    off = 146;
                    break;
                case 178:
                    off = 1;
                    break;
                case 179:
                    off = 70;
                    break;
                case 180:
                    off = 188;
                    break;
                case 181:
                    off = 116;
                    break;
                case 182:
                    off = 93;
                    break;
                case 183:
                    off = 35;
                    break;
                case 184:
                    off = 17;
                    break;
                case 185:
                    off = 249;
                    break;
                case 186:
                    off = 113;
                    break;
                case 187:
                    off = 16;
                    break;
                case 188:
                    off = 157;
                    break;
                case 189:
                    off = 19;
                    break;
                case 190:
                    off = 141;
                    break;
                case 191:
                    off = 238;
                    break;
                case 192:
                    off = 101;
                    break;
                case 193:
                    off = 4;
                    break;
                case 194:
                    off = 134;
                    break;
                case 195:
                    off = 177;
                    break;
                case 196:
                    off = 107;
                    break;
                case 197:
                    off = 85;
                    break;
                case 198:
                    off = 47;
                    break;
                case 199:
                    off = 210;
                    break;
                case 200:
                    off = 40;
                    break;
                case 201:
                    off = 131;
                    break;
                case 202:
                    off = 219;
                    break;
                case 203:
                    off = 237;
                    break;
                case 204:
                    off = 73;
                    break;
                case 205:
                    off = 240;
                    break;
                case 206:
                    off = 112;
                    break;
                case 207:
                    off = 190;
                    break;
                case 208:
                    off = 111;
                    break;
                case 209:
                    off = 226;
                    break;
                case 210:
                    off = 127;
                    break;
                case 211:
                    off = 94;
                    break;
                case 212:
                    off = 150;
                    break;
                case 213:
                    off = 49;
                    break;
                case 214:
                    off = 59;
                    break;
                case 215:
                    off = 7;
                    break;
                case 216:
                    off = 99;
                    break;
                case 217:
                    off = 196;
                    break;
                case 218:
                    off = 83;
                    break;
                case 219:
                    off = 139;
                    break;
                case 220:
                    off = 0;
                    break;
                case 221:
                    off = 184;
                    break;
                case 222:
                    off = 13;
                    break;
                case 223:
                    off = 162;
                    break;
                case 224:
                    off = 51;
                    break;
                case 225:
                    off = 144;
                    break;
                case 226:
                    off = 64;
                    break;
                case 227:
                    off = 48;
                    break;
                case 228:
                    off = 33;
                    break;
                case 229:
                    off = 160;
                    break;
                case 230:
                    off = 55;
                    break;
                case 231:
                    off = 149;
                    break;
                case 232:
                    off = 38;
                    break;
                case 233:
                    off = 223;
                    break;
                case 234:
                    off = 164;
                    break;
                case 235:
                    off = 198;
                    break;
                case 236:
                    off = 138;
                    break;
                case 237:
                    off = 30;
                    break;
                case 238:
                    off = 15;
                    break;
                case 239:
                    off = 36;
                    break;
                case 240:
                    off = 242;
                    break;
                case 241:
                    off = 110;
                    break;
                case 242:
                    off = 80;
                    break;
                case 243:
                    off = 20;
                    break;
                case 244:
                    off = 163;
                    break;
                case 245:
                    off = 26;
                    break;
                case 246:
                    off = 129;
                    break;
                case 247:
                    off = 106;
                    break;
                case 248:
                    off = 225;
                    break;
                case 249:
                    off = 12;
                    break;
                case 250:
                    off = 67;
                    break;
                case 251:
                    off = 103;
                    break;
                case 252:
                    off = 173;
                    break;
                case 253:
                    off = 253;
                    break;
                case 254:
                    off = 126;
                    break;
                default:
                    off = 14;
                    break;
            }

            int key1 = ((seed ^ key) & 0xff) - off & 0xff;
            int key2 = (((seed ^ key) & 0xffff) >>> 8) - off & 0xff;
            for (int i = 0; i < buf.length; i++) {
                if (i % 2 == 0) {
                    buf[i] = (char) (buf[i] ^ key1);
                    key1 = (((key1 >>> 3) | (key1 << 5)) ^ buf[i]) & 0xff;
                } else {
                    buf[i] = (char) (buf[i] ^ key2);
                    key2 = (((key2 >>> 3) | (key2 << 5)) ^ buf[i]) & 0xff;
                }
            }

            stringTable[(id ^ key ^ 0xffffa1bd) & 0xffff] = new String(buf).intern();
        }

        return stringTable[(id ^ key ^ 0xffffa1bd) & 0xffff];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
