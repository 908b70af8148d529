package com.intellij.ide.license;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public class zH extends x {

    private final com.intellij.ide.z.w v;
    private final com.intellij.ide.z.F q;
    private final com.intellij.ide.z.g A;
    private final BiConsumer<? super Project, Boolean> a;
    private final BiConsumer<? super Project, ? super LicensingFacade> k;
    private final Future<? extends Project> s;
    private final com.intellij.ide.z.W d;
    private final String E;
    private final File e_2;
    private final Collection<com.intellij.ide.z.B.z> r;
    private final String F;
    private volatile boolean G;
    private static final String[] c;
    private static final String[] j;

    // Unpacks the encrypted string table; entries are decoded lazily by c(int, int, int).
    static {
        String[] decrypted = new String[13];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0015';
        int position = -1;
        int partKey = 105;
        boolean lastData = false;
        while (true) {
            char[] chars = data.substring(++position, position + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 95;
                        break;
                    case 1:
                        mask = 107;
                        break;
                    case 2:
                        mask = 47;
                        break;
                    case 3:
                        mask = 48;
                        break;
                    case 4:
                        mask = 6;
                        break;
                    case 5:
                        mask = 26;
                        break;
                    default:
                        mask = 105;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (partKey ^ mask));
                index++;
            } while (index < chars.length);
            decrypted[count++] = new String(chars).intern();
            if ((position += partLength) < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            if (lastData) {
                break;
            }
            data = "";
            dataLength = "".length();
            partLength = '\u0006';
            position = -1;
            partKey = 40;
            lastData = true;
        }
        c = decrypted;
        j = new String[13];
    }

    // Fields and methods are reached through the id-based lookup in com.jetbrains.codeWithMe.model.e.
    public zH(com.intellij.ide.z.W application, int port, String hostName, Collection handles, long key, short shortValue,
            String sessionId, Future projectFuture, @NotNull BiConsumer projectListener, BiConsumer licenseListener,
            @NotNull File configFile) {
        long fullKey = key << 16 | (long) shortValue << 48 >>> 48;
        long superKey = fullKey ^ 0x5d317f611344L;
        long superKeyHigh = superKey >>> 16;
        int superKeyLow = (int) (superKey << 48 >>> 48);
        long registryKey = fullKey ^ 0x642180129738L;
        long storageKey = fullKey ^ 0x71e017c250a8L;
        long hostKey = fullKey ^ 0x34592a1d1590L;
        long descriptorKey = fullKey ^ 0x91a28b68037L;
        long channelKey = fullKey ^ 0x130ec81ca436L;
        if (configFile == null) {
            l(0);
        }
        super(new o(() -> null), superKeyHigh, (short) superKeyLow);
        try {
            com.jetbrains.codeWithMe.model.e.c(-4213172301602108919L, fullKey).setBoolean(this, true);
            this.d = application;
            F = sessionId;
            Object[] args = com.jetbrains.codeWithMe.model.e.a(handles);
            Method method = com.jetbrains.codeWithMe.model.e.d(-4142775902695708860L, fullKey);
            Collection copiedHandles;
            try {
                copiedHandles = (Collection) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            r = copiedHandles;
            this.s = projectFuture;
            E = hostName;
            this.e_2 = configFile;
            q = new zs(application, hostName, port, registryKey);
            v = new com.intellij.ide.z.w(storageKey, application);
            Object[] args1 = com.jetbrains.codeWithMe.model.e.a(hostKey);
            Method method1 = com.jetbrains.codeWithMe.model.e.d(-4131644661302668623L, fullKey);
            String value;
            try {
                value = (String) method1.invoke(application, args1);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            A = new com.intellij.ide.z.Y.zX(new com.intellij.ide.z.B.J(value, descriptorKey), channelKey);
            this.a = projectListener;
            this.k = licenseListener;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected boolean H(long key) {
        try {
            return com.jetbrains.codeWithMe.model.e.c(992161812013711946L, key).getBoolean(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public com.intellij.ide.z.g z_5(long key) {
        try {
            return (com.intellij.ide.z.g) com.jetbrains.codeWithMe.model.e.c(6060809691848923238L, key).get(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NotNull
    public com.intellij.ide.z.w z_3(long key) {
        try {
            try {
                com.intellij.ide.z.w value = (com.intellij.ide.z.w) com.jetbrains.codeWithMe.model.e
                        .c(-6015999338436036039L, key).get(this);
                if (key >= 0L && value == null) {
                    Object[] args = com.jetbrains.codeWithMe.model.e.a(1);
                    Method method = com.jetbrains.codeWithMe.model.e.d(-6016638409458942977L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException e) {
                throw b(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String z_6(long key) {
        try {
            long messageKey = key ^ 0x613779661d02L;
            Object[] args = com.jetbrains.codeWithMe.model.e.a(messageKey >>> 16,
                    c(1861849350 + 27107, 1861849350 + 25005, (int) key), (short) (int) (messageKey << 48 >>> 48),
                    new Object[]{});
            Method method = com.jetbrains.codeWithMe.model.e.d(-1392096464353692162L, key);
            try {
                return (String) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NotNull
    public com.intellij.ide.z.F z_8(long key) {
        try {
            try {
                com.intellij.ide.z.F value = (com.intellij.ide.z.F) com.jetbrains.codeWithMe.model.e
                        .c(8499067503745474875L, key).get(this);
                if (key > 0L && value == null) {
                    Object[] args = com.jetbrains.codeWithMe.model.e.a(2);
                    Method method = com.jetbrains.codeWithMe.model.e.d(8498521684625433231L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return value;
            } catch (IllegalArgumentException e) {
                throw b(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected final boolean W(long key) {
        return false;
    }

    @Override
    public void z(@NotNull long key, @NotNull com.intellij.ide.z.L sink) {
        try {
            long handlersKey = key ^ 0x191ad05b38faL;
            long handlersKeyHigh = handlersKey >>> 16;
            int handlersKeyLow = (int) (handlersKey << 48 >>> 48);
            long collectKey = key ^ 0x2b8d64aef6c6L;
            long collectKeyHigh = collectKey >>> 16;
            int collectKeyLow = (int) (collectKey << 48 >>> 48);
            long notifyKey = key ^ 0x434bf33c09a6L;
            long delayKey = key ^ 0x1c1eb3d4ec2dL;
            long scheduleKey = key ^ 0x5f72f17cfcb9L;
            long handleKey = key ^ 0x169ccea4af49L;
            long finishKey = key ^ 0x5b2a3ef19404L;
            int mode = x.Y_5();
            try {
                if (mode == 0 && sink == null) {
                    Object[] args = com.jetbrains.codeWithMe.model.e.a(3);
                    Method method = com.jetbrains.codeWithMe.model.e.d(-4421977173246208546L, key);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e) {
                throw b(e);
            }
            try {
                Object[] args = com.jetbrains.codeWithMe.model.e.d();
                Method method = com.jetbrains.codeWithMe.model.e.d(-4498571035575233718L, key);
                try {
                    method.invoke(sink, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } finally {
                // runs whether or not the sink call failed; a failure is rethrown afterwards
                update: {
                    Object[] handlersArgs = com.jetbrains.codeWithMe.model.e.a(handlersKeyHigh,
                            (Iterable<Object>) () -> {
                        try {
                            long lambdaKey = 20290837711163L;
                            Object[] streamArgs = com.jetbrains.codeWithMe.model.e.a(com.jetbrains.codeWithMe.model.e
                                    .c(-8388158560969267738L, lambdaKey).get(this), lambdaKey ^ 0x1121076e05f3L);
                            Method streamMethod = com.jetbrains.codeWithMe.model.e.d(-8587732205736927976L, lambdaKey);
                            Object stream;
                            try {
                                stream = streamMethod.invoke(null, streamArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] mapArgs = com.jetbrains.codeWithMe.model.e.a(stream,
                                    (Function<com.intellij.ide.z.B.z, zI>) client -> {
                                try {
                                    long clientKey = 29471139366308L;
                                    long sessionKey = clientKey ^ 0x7d7adf867282L;
                                    return new zI(this, client,
                                            new com.intellij.ide.z.B.g(client, sessionKey >>> 16,
                                            (String) com.jetbrains.codeWithMe.model.e.c(506823494507737876L, clientKey)
                                                    .get(this),
                                            (short) (int) (sessionKey << 48 >>> 48),
                                            (File) com.jetbrains.codeWithMe.model.e.c(506915842067079930L, clientKey)
                                                    .get(this)),
                                            clientKey ^ 0x29e71338defdL);
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            });
                            Method iteratorMethod = com.jetbrains.codeWithMe.model.e.d(-8602143499424872114L, lambdaKey);
                            try {
                                return (Iterator) iteratorMethod.invoke(null, mapArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, (short) handlersKeyLow);
                    Method handlersMethod = com.jetbrains.codeWithMe.model.e.d(-4485404820234289031L, key);
                    try {
                        handlersMethod.invoke(this, handlersArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] collectArgs = com.jetbrains.codeWithMe.model.e.a(true, null, collectKeyHigh,
                            (short) collectKeyLow);
                    Method collectMethod = com.jetbrains.codeWithMe.model.e.d(-4498522490028547178L, key);
                    Collection collection;
                    try {
                        collection = (Collection) collectMethod.invoke(this, collectArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    com.jetbrains.codeWithMe.model.e.c(-4498666656373230152L, key).setBoolean(this, true);
                    Object current = collection;
                    if (key > 0L) {
                        if (mode == 0) {
                            Object[] emptyArgs = com.jetbrains.codeWithMe.model.e.d();
                            Method emptyMethod = com.jetbrains.codeWithMe.model.e.d(-4503209525570448741L, key);
                            boolean empty;
                            try {
                                empty = (Boolean) emptyMethod.invoke(current, emptyArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (empty) {
                                Object[] notifyArgs = com.jetbrains.codeWithMe.model.e.a(notifyKey,
                                        com.jetbrains.codeWithMe.model.e.c(-4495638916019601850L, key).get(null));
                                Method notifyMethod = com.jetbrains.codeWithMe.model.e.d(-4485315099250894275L, key);
                                try {
                                    notifyMethod.invoke(this, notifyArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                if (mode == 0) {
                                    break update;
                                }
                            }
                            Object scheduler = com.jetbrains.codeWithMe.model.e.c(-4498410523116417911L, key).get(this);
                            Object[] delayArgs = com.jetbrains.codeWithMe.model.e.a(delayKey);
                            Method delayMethod = com.jetbrains.codeWithMe.model.e.d(-4498349478855134292L, key);
                            long delay;
                            try {
                                delay = (Long) delayMethod.invoke(null, delayArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // the delay is kept between 5 seconds and 15 minutes
                            Object[] scheduleArgs = com.jetbrains.codeWithMe.model.e.a(Math.min(Math.max(5000L, delay),
                                    900000L), scheduleKey, this);
                            Method scheduleMethod = com.jetbrains.codeWithMe.model.e.d(-4501171998504275036L, key);
                            try {
                                scheduleMethod.invoke(scheduler, scheduleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] elementsArgs = com.jetbrains.codeWithMe.model.e.d();
                            Method elementsMethod = com.jetbrains.codeWithMe.model.e.d(-4514986300048430719L, key);
                            Object elements;
                            try {
                                elements = elementsMethod.invoke(collection, elementsArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            Object[] firstArgs = com.jetbrains.codeWithMe.model.e.d();
                            Method firstMethod = com.jetbrains.codeWithMe.model.e.d(-4513161881523397623L, key);
                            try {
                                current = firstMethod.invoke(elements, firstArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        zI handle = (zI) current;
                        Object[] handleArgs = com.jetbrains.codeWithMe.model.e.a(handleKey);
                        Method handleMethod = com.jetbrains.codeWithMe.model.e.d(-4495512286839591476L, key);
                        try {
                            current = handleMethod.invoke(handle, handleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    com.intellij.ide.z.W result = (com.intellij.ide.z.W) current;
                    Object[] finishArgs = com.jetbrains.codeWithMe.model.e.a(finishKey,
                            com.jetbrains.codeWithMe.model.e.c(-4421956898921301888L, key).get(this),
                            (com.intellij.ide.z.Y.zm) application -> {
                        try {
                            long lambdaKey = 42378724647873L;
                            Object[] endArgs = com.jetbrains.codeWithMe.model.e.a(application, result,
                                    lambdaKey ^ 0x24b01b4e28b8L, null);
                            Method endMethod = com.jetbrains.codeWithMe.model.e.d(2454573236505864130L, lambdaKey);
                            try {
                                endMethod.invoke(this, endArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
                    Method finishMethod = com.jetbrains.codeWithMe.model.e.d(-4472874050821477445L, key);
                    try {
                        finishMethod.invoke(null, finishArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected final void l_3(long key) {
        try {
            Object[] args = com.jetbrains.codeWithMe.model.e.a(false, key ^ 0x764720e91ce0L);
            Method method = com.jetbrains.codeWithMe.model.e.d(-3047796790421270241L, key);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected final void J_3(long key) {
        try {
            Object[] args = com.jetbrains.codeWithMe.model.e.a(true, key ^ 0x78f6a30d20d6L);
            Method method = com.jetbrains.codeWithMe.model.e.d(-1620730416015512279L, key);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes the state to the project listener on the UI thread; any failure is ignored.
    private void z(boolean enabled, long key) {
        int flag = x.f_3();
        try {
            Object future = com.jetbrains.codeWithMe.model.e.c(-3939994912838372496L, key).get(this);
            Object[] args = com.jetbrains.codeWithMe.model.e.a(10L, TimeUnit.MILLISECONDS);
            Method method = com.jetbrains.codeWithMe.model.e.d(-3882736918512348905L, key);
            Object value;
            try {
                value = method.invoke(future, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Project project = (Project) value;
            Project checked;
            try {
                checked = project;
                if (flag != 0) {
                    if (checked == null) {
                        return;
                    }
                    checked = project;
                }
            } catch (Throwable failure) {
                throw b(failure);
            }
            if (!checked.isDisposed()) {
                Application application = ApplicationManager.getApplication();
                Application checkedApplication;
                try {
                    checkedApplication = application;
                    if (key < 0L) {
                        return;
                    }
                    if (flag != 0) {
                        if (checkedApplication == null) {
                            return;
                        }
                        checkedApplication = application;
                    }
                } catch (Throwable failure) {
                    throw b(failure);
                }
                Object[] laterArgs = com.jetbrains.codeWithMe.model.e.a((Runnable) () -> {
                    try {
                        long lambdaKey = 76203519096515L;
                        try {
                            if (!project.isDisposed()) {
                                Object listener = com.jetbrains.codeWithMe.model.e.c(-5446998893876758917L, lambdaKey)
                                        .get(this);
                                Object[] acceptArgs = com.jetbrains.codeWithMe.model.e.a(project, Boolean.valueOf(enabled));
                                Method acceptMethod = com.jetbrains.codeWithMe.model.e.d(-5213738519853605468L, lambdaKey);
                                try {
                                    acceptMethod.invoke(listener, acceptArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                        } catch (IllegalArgumentException ex) {
                            throw b(ex);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }, ModalityState.nonModal());
                Method laterMethod = com.jetbrains.codeWithMe.model.e.d(-3862732287312712083L, key);
                try {
                    laterMethod.invoke(checkedApplication, laterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    @NotNull
    public Deferred z_9(long key) {
        try {
            long superKey = key ^ 0L;
            long combineKey = key ^ 0x75f230594321L;
            int flag = x.f_3();
            Deferred deferred = super.z_9(superKey);
            try {
                Object futureValue = com.jetbrains.codeWithMe.model.e.c(-4288443719729332642L, key).get(this);
                Object[] statusArgs = com.jetbrains.codeWithMe.model.e.d();
                Method statusMethod = com.jetbrains.codeWithMe.model.e.d(-4054874935448412798L, key);
                boolean finished;
                try {
                    finished = (Boolean) statusMethod.invoke(futureValue, statusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (flag == 0 || finished) {
                    if (flag != 0) {
                        Object recheckValue = com.jetbrains.codeWithMe.model.e.c(-4288443719729332642L, key).get(this);
                        Object[] recheckArgs = com.jetbrains.codeWithMe.model.e.d();
                        Method recheckMethod = com.jetbrains.codeWithMe.model.e.d(-4089570394882766349L, key);
                        try {
                            finished = (Boolean) recheckMethod.invoke(recheckValue, recheckArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    if (!finished) {
                        // hands a licensing result on to the license listener once the deferred completes
                        Object[] combineArgs = com.jetbrains.codeWithMe.model.e.a(GlobalScope.INSTANCE, deferred,
                                combineKey, (Function<Object, Object>) value -> {
                            try {
                                long lambdaKey = 73370159922196L;
                                int mode = x.Y_5();
                                if (mode != 0) {
                                    return value;
                                }
                                if (value instanceof LicensingFacade) {
                                    try {
                                        Object futureObject = com.jetbrains.codeWithMe.model.e
                                                .c(-4702182530244983652L, lambdaKey).get(this);
                                        Object[] getArgs = com.jetbrains.codeWithMe.model.e.d();
                                        Method getMethod = com.jetbrains.codeWithMe.model.e.d(-4759640659431554722L,
                                                lambdaKey);
                                        Object projectObject;
                                        try {
                                            projectObject = getMethod.invoke(futureObject, getArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Project project = (Project) projectObject;
                                        Application application = ApplicationManager.getApplication();
                                        Object[] laterArgs = com.jetbrains.codeWithMe.model.e.a((Runnable) () -> {
                                            try {
                                                long innerKey = 116389142022124L;
                                                Object listener = com.jetbrains.codeWithMe.model.e
                                                        .c(4991857518106798243L, innerKey).get(this);
                                                Object[] acceptArgs = com.jetbrains.codeWithMe.model.e.a(project,
                                                        (LicensingFacade) value);
                                                Method acceptMethod = com.jetbrains.codeWithMe.model.e
                                                        .d(5082937685144906891L, innerKey);
                                                try {
                                                    acceptMethod.invoke(listener, acceptArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        }, ModalityState.any());
                                        Method laterMethod = com.jetbrains.codeWithMe.model.e.d(-4789297734348416639L,
                                                lambdaKey);
                                        try {
                                            laterMethod.invoke(application, laterArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                                return value;
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });
                        Method combineMethod = com.jetbrains.codeWithMe.model.e.d(-4089664342305233359L, key);
                        Deferred combined;
                        try {
                            combined = (Deferred) combineMethod.invoke(null, combineArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (key >= 0L && combined == null) {
                            Object[] failArgs = com.jetbrains.codeWithMe.model.e.a(5);
                            Method failMethod = com.jetbrains.codeWithMe.model.e.d(-4287543694368435456L, key);
                            try {
                                failMethod.invoke(null, failArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        return combined;
                    }
                }
                if (deferred == null) {
                    Object[] failArgs = com.jetbrains.codeWithMe.model.e.a(4);
                    Method failMethod = com.jetbrains.codeWithMe.model.e.d(-4287543694368435456L, key);
                    try {
                        failMethod.invoke(null, failArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return deferred;
            } catch (IllegalArgumentException ex) {
                throw b(ex);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void Y_3(long key) {
        try {
            long releaseKey = key ^ 0x898848d997L;
            long releaseKeyHigh = releaseKey >>> 16;
            int releaseKeyLow = (int) (releaseKey << 48 >>> 48);
            long superKey = key ^ 0L;
            try {
                com.jetbrains.codeWithMe.model.e.c(8653615306320279449L, key).setBoolean(this, false);
                Object[] args = com.jetbrains.codeWithMe.model.e.a(releaseKeyHigh,
                        com.jetbrains.codeWithMe.model.e.c(8873349777240147435L, key).get(this), (short) releaseKeyLow);
                Method method = com.jetbrains.codeWithMe.model.e.d(8898610685714651164L, key);
                try {
                    method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } finally {
                super.Y_3(superKey);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws for a value that must not be null: IllegalStateException for codes 1, 2, 4 and 5,
    // IllegalArgumentException for the others.
    private static void l(int code) {
        try {
            long key = 131993768115840L;
            int flag = x.f_3();
            String msg;
            switch (code) {
                case 1:
                case 2:
                case 4:
                case 5:
                    msg = c(833211990 - (char) -23370, -833211990 - -(char) -29363, (int) key);
                    break;
                default:
                    msg = c(833211990 - (char) -23371, 833211990 - (char) -13127, (int) key);
                    break;
            }

            int argCount = code;
            if (flag != 0) {
                switch (argCount) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        argCount = 2;
                        break;
                    default:
                        argCount = 3;
                        break;
                }
            }

            Object[] args = new Object[argCount];
            if (flag != 0) {
                switch (code) {
                    default:
                        args[0] = c(833211990 - (char) -23377, -833211990 - -(char) -15274, (int) key);
                        if (flag != 0) {
                            break;
                        }
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        args[0] = c(833211990 - (char) -23376, 833211990 - (char) -19662, (int) key);
                        if (flag != 0) {
                            break;
                        }
                    case 3:
                        args[0] = c(833211990 - (char) -23375, 833211990 - 25629, (int) key);
                }
            }

            switch (code) {
                default:
                    args[1] = c(833211990 - (char) -23374, 833211990 - 26589, (int) key);
                    if (flag != 0) {
                        break;
                    }
                case 1:
                    args[1] = c(833211990 - (char) -23381, 833211990 - 27180, (int) key);
                    if (flag != 0) {
                        break;
                    }
                case 2:
                    args[1] = c(833211990 - (char) -23380, 833211990 - (char) -17126, (int) key);
                    if (flag != 0) {
                        break;
                    }
                case 4:
                case 5:
                    args[1] = c(833211990 - (char) -23379, 833211990 - (char) -31941, (int) key);
            }

            switch (code) {
                default:
                    args[2] = c(833211990 - (char) -23378, -833211990 - -(char) -16237, (int) key);
                    if (flag != 0) {
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    if (flag != 0) {
                        break;
                    }
                case 3:
                    args[2] = c(833211990 - (char) -23385, 833211990 - (char) -24808, (int) key);
            }

            String formatted = String.format(msg, args);
            RuntimeException failure;
            switch (code) {
                case 1:
                case 2:
                case 4:
                case 5:
                    failure = new IllegalStateException(formatted);
                    break;
                default:
                    failure = new IllegalArgumentException(formatted);
                    break;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Throwable b(Throwable thr) {
        return thr;
    }

    // Decodes an entry of the string table once and caches it.
    private static String c(int idx, int key1, int key2) {

        int index = (idx ^ key2 ^ 0x1723) & 0xffff;
        if (j[index] != null) return j[index];

        char[] value = c[index].toCharArray();
        int seed;
        switch (value[0] & 0xff) {
            case 0:
                seed = 105;
                break;
            case 1:
                seed = 130;
                break;
            case 2:
                seed = 191;
                break;
            case 3:
                seed = 97;
                break;
            case 4:
                seed = 88;
                break;
            case 5:
                seed = 172;
                break;
            case 6:
                seed = 102;
                break;
            case 7:
                seed = 69;
                break;
            case 8:
                seed = 59;
                break;
            case 9:
                seed = 4;
                break;
            case 10:
                seed = 22;
                break;
            case 11:
                seed = 92;
                break;
            case 12:
                seed = 26;
                break;
            case 13:
                seed = 25;
                break;
            case 14:
                seed = 241;
                break;
            case 15:
                seed = 193;
                break;
            case 16:
                seed = 209;
                break;
            case 17:
                seed = 32;
                break;
            case 18:
                seed = 251;
                break;
            case 19:
                seed = 133;
                break;
            case 20:
                seed = 27;
                break;
            case 21:
                seed = 218;
                break;
            case 22:
                seed = 61;
                break;
            case 23:
                seed = 144;
                break;
            case 24:
                seed = 222;
                break;
            case 25:
                seed = 129;
                break;
            case 26:
                seed = 84;
                break;
            case 27:
                seed = 192;
                break;
            case 28:
                seed = 96;
                break;
            case 29:
                seed = 89;
                break;
            case 30:
                seed = 236;
                break;
            case 31:
                seed = 145;
                break;
            case 32:
                seed = 155;
                break;
            case 33:
                seed = 19;
                break;
            case 34:
                seed = 184;
                break;
            case 35:
                seed = 168;
                break;
            case 36:
                seed = 252;
                break;
            case 37:
                seed = 199;
                break;
            case 38:
                seed = 141;
                break;
            case 39:
                seed = 164;
                break;
            case 40:
                seed = 210;
                break;
            case 41:
                seed = 237;
                break;
            case 42:
                seed = 14;
                break;
            case 43:
                seed = 13;
                break;
            case 44:
                seed = 123;
                break;
            case 45:
                seed = 46;
                break;
            case 46:
                seed = 62;
                break;
            case 47:
                seed = 235;
                break;
            case 48:
                seed = 21;
                break;
            case 49:
                seed = 10;
                break;
            case 50:
                seed = 109;
                break;
            case 51:
                seed = 71;
                break;
            case 52:
                seed = 37;
                break;
            case 53:
                seed = 41;
                break;
            case 54:
                seed = 165;
                break;
            case 55:
                seed = 208;
                break;
            case 56:
                seed = 108;
                break;
            case 57:
                seed = 119;
                break;
            case 58:
                seed = 161;
                break;
            case 59:
                seed = 142;
                break;
            case 60:
                seed = 100;
                break;
            case 61:
                seed = 51;
                break;
            case 62:
                seed = 95;
                break;
            case 63:
                seed = 204;
                break;
            case 64:
                seed = 158;
                break;
            case 65:
                seed = 162;
                break;
            case 66:
                seed = 215;
                break;
            case 67:
                seed = 188;
                break;
            case 68:
                seed = 205;
                break;
            case 69:
                seed = 126;
                break;
            case 70:
                seed = 137;
                break;
            case 71:
                seed = 70;
                break;
            case 72:
                seed = 117;
                break;
            case 73:
                seed = 110;
                break;
            case 74:
                seed = 28;
                break;
            case 75:
                seed = 5;
                break;
            case 76:
                seed = 52;
                break;
            case 77:
                seed = 106;
                break;
            case 78:
                seed = 24;
                break;
            case 79:
                seed = 206;
                break;
            case 80:
                seed = 247;
                break;
            case 81:
                seed = 73;
                break;
            case 82:
                seed = 67;
                break;
            case 83:
                seed = 17;
                break;
            case 84:
                seed = 74;
                break;
            case 85:
                seed = 163;
                break;
            case 86:
                seed = 174;
                break;
            case 87:
                seed = 56;
                break;
            case 88:
                seed = 248;
                break;
            case 89:
                seed = 227;
                break;
            case 90:
                seed = 39;
                break;
            case 91:
                seed = 220;
                break;
            case 92:
                seed = 104;
                break;
            case 93:
                seed = 157;
                break;
            case 94:
                seed = 128;
                break;
            case 95:
                seed = 81;
                break;
            case 96:
                seed = 166;
                break;
            case 97:
                seed = 86;
                break;
            case 98:
                seed = 94;
                break;
            case 99:
                seed = 179;
                break;
            case 100:
                seed = 12;
                break;
            case 101:
                seed = 186;
                break;
            case 102:
                seed = 139;
                break;
            case 103:
                seed = 78;
                break;
            case 104:
                seed = 33;
                break;
            case 105:
                seed = 77;
                break;
            case 106:
                seed = 243;
                break;
            case 107:
                seed = 30;
                break;
            case 108:
                seed = 171;
                break;
            case 109:
                seed = 9;
                break;
            case 110:
                seed = 66;
                break;
            case 111:
                seed = 234;
                break;
            case 112:
                seed = 242;
                break;
            case 113:
                seed = 223;
                break;
            case 114:
                seed = 53;
                break;
            case 115:
                seed = 49;
                break;
            case 116:
                seed = 98;
                break;
            case 117:
                seed = 169;
                break;
            case 118:
                seed = 207;
                break;
            case 119:
                seed = 0;
                break;
            case 120:
                seed = 111;
                break;
            case 121:
                seed = 138;
                break;
            case 122:
                seed = 185;
                break;
            case 123:
                seed = 115;
                break;
            case 124:
                seed = 134;
                break;
            case 125:
                seed = 54;
                break;
            case 126:
                seed = 34;
                break;
            case 127:
                seed = 1;
                break;
            case 128:
                seed = 58;
                break;
            case 129:
                seed = 226;
                break;
            case 130:
                seed = 200;
                break;
            case 131:
                seed = 230;
                break;
            case 132:
                seed = 153;
                break;
            case 133:
                seed = 203;
                break;
            case 134:
                seed = 216;
                break;
            case 135:
                seed = 202;
                break;
            case 136:
                seed = 18;
                break;
            case 137:
                seed = 45;
                break;
            case 138:
                seed = 173;
                break;
            case 139:
                seed = 239;
                break;
            case 140:
                seed = 6;
                break;
            case 141:
                seed = 83;
                break;
            case 142:
                seed = 151;
                break;
            case 143:
                seed = 154;
                break;
            case 144:
                seed = 213;
                break;
            case 145:
                seed = 217;
                break;
            case 146:
                seed = 224;
                break;
            case 147:
                seed = 160;
                break;
            case 148:
                seed = 178;
                break;
            case 149:
                seed = 249;
                break;
            case 150:
                seed = 76;
                break;
            case 151:
                seed = 75;
                break;
            case 152:
                seed = 112;
                break;
            case 153:
                seed = 135;
                break;
            case 154:
                seed = 124;
                break;
            case 155:
                seed = 148;
                break;
            case 156:
                seed = 177;
                break;
            case 157:
                seed = 143;
                break;
            case 158:
                seed = 183;
                break;
            case 159:
                seed = 255;
                break;
            case 160:
                seed = 244;
                break;
            case 161:
                seed = 212;
                break;
            case 162:
                seed = 125;
                break;
            case 163:
                seed = 72;
                break;
            case 164:
                seed = 7;
                break;
            case 165:
                seed = 80;
                break;
            case 166:
                seed = 91;
                break;
            case 167:
                seed = 99;
                break;
            case 168:
                seed = 90;
                break;
            case 169:
                seed = 167;
                break;
            case 170:
                seed = 63;
                break;
            case 171:
                seed = 16;
                break;
            case 172:
                seed = 152;
                break;
            case 173:
                seed = 214;
                break;
            case 174:
                seed = 114;
                break;
            case 175:
                seed = 180;
                break;
            case 176:
                seed = 229;
                break;
            case 177:
                seed = 181;
                break;
            case 178:
                seed = 42;
                break;
            case 179:
                seed = 120;
                break;
            case 180:
                seed = 187;
                break;
            case 181:
                seed = 38;
                break;
            case 182:
                seed = 60;
                break;
            case 183:
                seed = 194;
                break;
            case 184:
                seed = 107;
                break;
            case 185:
                seed = 231;
                break;
            case 186:
                seed = 103;
                break;
            case 187:
                seed = 176;
                break;
            case 188:
                seed = 3;
                break;
            case 189:
                seed = 11;
                break;
            case 190:
                seed = 198;
                break;
            case 191:
                seed = 2;
                break;
            case 192:
                seed = 232;
                break;
            case 193:
                seed = 245;
                break;
            case 194:
                seed = 228;
                break;
            case 195:
                seed = 211;
                break;
            case 196:
                seed = 197;
                break;
            case 197:
                seed = 57;
                break;
            case 198:
                seed = 79;
                break;
            case 199:
                seed = 23;
                break;
            case 200:
                seed = 149;
                break;
            case 201:
                seed = 189;
                break;
            case 202:
                seed = 36;
                break;
            case 203:
                seed = 127;
                break;
            case 204:
                seed = 131;
                break;
            case 205:
                seed = 48;
                break;
            case 206:
                seed = 68;
                break;
            case 207:
                seed = 219;
                break;
            case 208:
                seed = 8;
                break;
            case 209:
                seed = 121;
                break;
            case 210:
                seed = 147;
                break;
            case 211:
                seed = 40;
                break;
            case 212:
                seed = 43;
                break;
            case 213:
                seed = 201;
                break;
            case 214:
                seed = 238;
                break;
            case 215:
                seed = 50;
                break;
            case 216:
                seed = 175;
                break;
            case 217:
                seed = 195;
                break;
            case 218:
                seed = 170;
                break;
            case 219:
                seed = 246;
                break;
            case 220:
                seed = 182;
                break;
            case 221:
                seed = 113;
                break;
            case 222:
                seed = 82;
                break;
            case 223:
                seed = 146;
                break;
            case 224:
                seed = 35;
                break;
            case 225:
                seed = 225;
                break;
            case 226:
                seed = 190;
                break;
            case 227:
                seed = 118;
                break;
            case 228:
                seed = 93;
                break;
            case 229:
                seed = 47;
                break;
            case 230:
                seed = 140;
                break;
            case 231:
                seed = 233;
                break;
            case 232:
                seed = 196;
                break;
            case 233:
                seed = 101;
                break;
            case 234:
                seed = 116;
                break;
            case 235:
                seed = 240;
                break;
            case 236:
                seed = 253;
                break;
            case 237:
                seed = 122;
                break;
            case 238:
                seed = 136;
                break;
            case 239:
                seed = 221;
                break;
            case 240:
                seed = 156;
                break;
            case 241:
                seed = 29;
                break;
            case 242:
                seed = 31;
                break;
            case 243:
                seed = 55;
                break;
            case 244:
                seed = 65;
                break;
            case 245:
                seed = 15;
                break;
            case 246:
                seed = 150;
                break;
            case 247:
                seed = 159;
                break;
            case 248:
                seed = 132;
                break;
            case 249:
                seed = 254;
                break;
            case 250:
                seed = 64;
                break;
            case 251:
                seed = 44;
                break;
            case 252:
                seed = 87;
                break;
            case 253:
                seed = 20;
                break;
            case 254:
                seed = 250;
                break;
            default:
                seed = 85;
                break;
        }

        int mixed = key1 ^ key2;
        int prev = (mixed & 0xff) - seed;
        prev = prev < 0 ? prev + 0x100 : prev;

        int oddprev = ((mixed & 0xffff) >>> 8) - seed;
        oddprev = oddprev < 0 ? oddprev + 0x100 : oddprev;

        for (int i = 0; i < value.length; i++) {
            if (i % 2 == 0) {
                value[i] ^= prev;
                prev = prev >>> 3 | prev << 5;
                prev = (prev ^ value[i]) & 0xff;
            } else {
                value[i] ^= oddprev;
                oddprev = oddprev >>> 3 | oddprev << 5;
                oddprev = (oddprev ^ value[i]) & 0xff;
            }
        }

        j[index] = new String(value).intern();
        return j[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
