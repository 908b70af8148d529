package com.intellij.ide.license;

import com.intellij.ide.license.CallContext;
import com.intellij.ide.license.ConsentHandler;
import com.intellij.ide.license.EventSink;
import com.intellij.ide.license.Flag;
import com.intellij.ide.license.MessageCallback;
import com.intellij.ide.codewithme.Messages2;
import com.intellij.ide.license.connection.SessionContext;
import com.intellij.ide.remote.session.ClientDescriptor;
import com.intellij.ide.remote.session.ClientHandle;
import com.intellij.ide.codewithme.ui.DialogService;
import com.intellij.ide.codewithme.ui.SessionAction;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.Key;
import com.intellij.util.SmartList;
import com.jetbrains.codeWithMe.model.Reflector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RemoteOwner extends Flag {
  public static final Key<String> SESSION_KEY;
  private ConsentHandler session;
  private SessionContext transport;
  private DialogService context;
  private final ConcurrentMap<String, ServiceRegistry> handlers;

  public RemoteOwner() {
    super();
    long key = 129569414272476L;
    long callKey = key ^ 0x4e6c7b5beb4eL;
    long connectionKey = key ^ 0x30a2c4fa0e8bL;
    long sessionKey = key ^ 0x4ecedddfc259L;
    long nameKey = key ^ 0xb77e0008761L;
    long descriptorKey = key ^ 0x3634e2ab12c6L;
    long contextKey = key ^ 0x2c20020136c7L;
    try {
      this.handlers = new ConcurrentHashMap<>();
      int flag = ServiceRegistry.getFlag();
      Bootstrap bootstrap = new Bootstrap();
      Reflector.findField(6087307602767724997L, key).set(null, bootstrap);
      CallContext callContext = (CallContext) invoke(null, Reflector.args(callKey, ApplicationNamesInfo.getInstance().getLowercaseProductName()), Reflector.findMethod(6053283263469474370L, key));
      if (flag == 0) {
        return;
      }
      if (callContext == null) {
        callContext = (CallContext) Reflector.findField(6053518196375557746L, key).get(null);
      }

      this.transport = new ConnectionImpl(callContext, connectionKey);
      this.session = new ConsentHandler(sessionKey, callContext);
      String name = (String) invoke(callContext, Reflector.args(nameKey), Reflector.findMethod(6077691521526120512L, key));
      this.context = new DialogService(new ClientDescriptor(name, descriptorKey), contextKey);
      Reflector.findField(6072472601006186604L, key).setBoolean(this, true);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static synchronized RemoteOwner getInstance(long key) {
    try {
      long checkKey = key ^ 0x148d1b53b96fL;
      long lookupKey = key ^ 0x2d8d5be82025L;
      long lookupHigh = lookupKey >>> 16;
      int lookupLow = (int) (lookupKey << 48 >>> 48);
      long registerKey = key ^ 0x5a9760e12baeL;
      int flag = ServiceRegistry.getFlag();
      Flag instance;
      boolean registered = (Boolean) invoke(null, Reflector.args(checkKey), Reflector.findMethod(6612833129731384294L, key));
      if (registered) {
        instance = (Flag) invoke(null, Reflector.args(lookupHigh, (short) lookupLow), Reflector.findMethod(6588267854855670965L, key));
      } else {
        instance = (Flag) invoke(null, Reflector.args(new RemoteOwner(), registerKey), Reflector.findMethod(6612775023920654699L, key));
      }

      if (flag != 0 && !(instance instanceof RemoteOwner)) {
        return null;
      }
      return (RemoteOwner) instance;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public ServiceRegistry computeHandler(String id, long key, Function factory) {
    try {
      Object map = Reflector.findField(6626536218578027496L, key).get(this);
      return (ServiceRegistry) invoke(map, Reflector.args(id, factory), Reflector.findMethod(6626204349252855959L, key));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public ServiceRegistry getHandler(String id, long key) {
    try {
      Object map = Reflector.findField(-8471755545605942672L, key).get(this);
      return (ServiceRegistry) invoke(map, Reflector.args(id), Reflector.findMethod(-8471939357603605754L, key));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public ServiceRegistry removeHandler(long key, String id) {
    try {
      long releaseKey = key ^ 0x4b83105e9f92L;
      int flag = ServiceRegistry.getFlag();
      Object map = Reflector.findField(-1949094560990216979L, key).get(this);
      ServiceRegistry removed = (ServiceRegistry) invoke(map, Reflector.args(id), Reflector.findMethod(-1949815976902464935L, key));
      if (flag != 0 && removed != null) {
        invoke(removed, Reflector.args(releaseKey), Reflector.findMethod(-1959345780635393761L, key));
      }

      return removed;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public @NotNull Iterable getEntries(long key, short extra) {
    try {
      long methodKey = key << 16 | (long) extra << 48 >>> 48;
      List entries = (List) invoke(null, Reflector.noArgs(), Reflector.findMethod(-4443496266297201583L, methodKey));
      if (key > 0L && entries == null) {
        invoke(null, Reflector.args(0), Reflector.findMethod(-4455550821788982912L, methodKey));
      }

      return entries;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public boolean isSupported(long key) {
    try {
      int flag = ServiceRegistry.getFlag();
      Object target = Reflector.findField(-5316938336953602520L, key).get(this);
      boolean supported = (Boolean) invoke(target, Reflector.noArgs(), Reflector.findMethod(-5329353477513608923L, key));
      if (flag != 0) {
        supported = !supported;
      }

      return supported;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public void onMessage(@Nullable String message, @Nullable long key, short extra, @Nullable String detail, MessageCallback callback) {
  }

  @Override
  public void setCallback(@NotNull long key, @NotNull EventSink sink) {
    try {
      if (key >= 0L && sink == null) {
        invoke(null, Reflector.args(1), Reflector.findMethod(-4479775274610564482L, key));
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public Messages2 createSession(long key) {
    try {
      return (Messages2) invoke(this, Reflector.args(Reflector.findField(6293651827845015467L, key).get(this)), Reflector.findMethod(6293758601988545257L, key));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private Messages2 wrapSession(DialogService dialogService) {
    return new ReflectiveRemoteProxy(this, dialogService);
  }

  @Override
  public @NotNull ConsentHandler findPrimary(long key) {
    try {
      long primaryKey = key ^ 0L;
      int flag = ServiceRegistry.getFlag();
      Object values = invoke(Reflector.findField(-5767668546344683541L, key).get(this), Reflector.noArgs(), Reflector.findMethod(-5767497803653151884L, key));
      Iterator iterator = (Iterator) invoke(values, Reflector.noArgs(), Reflector.findMethod(-5803191656712255584L, key));
      Object next = iterator;
      if (!(key > 0L && flag == 0)) {
        if (key > 0L) {
          next = invoke(iterator, Reflector.noArgs(), Reflector.findMethod(-5801569406179587906L, key));
        }
        if (!((Boolean) next)) {
          // No registered handler: fall back to this owner's own consent handler
          ConsentHandler own = (ConsentHandler) Reflector.findField(-5767858033703862291L, key).get(this);
          if (key >= 0L && own == null) {
            invoke(null, Reflector.args(3), Reflector.findMethod(-5767488167888417697L, key));
          }
          return own;
        }
        next = invoke(iterator, Reflector.noArgs(), Reflector.findMethod(-5800804404470042072L, key));
      }

      ServiceRegistry registry = (ServiceRegistry) next;
      ConsentHandler handler = (ConsentHandler) invoke(registry, Reflector.args(primaryKey), Reflector.findMethod(-5789026155882695520L, key));
      if (key > 0L && handler == null) {
        invoke(null, Reflector.args(2), Reflector.findMethod(-5767488167888417697L, key));
      }

      return handler;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public String getIdentifier(long key) {
    try {
      long ownerKey = key ^ 0x24aa2f659a93L;
      long descriptorKey = key ^ 0x9838ac91832L;
      long descriptorHigh = descriptorKey >>> 16;
      int descriptorLow = (int) (descriptorKey << 48 >>> 48);
      long nameKey = key ^ 0x43b634103f77L;
      Object owner = invoke(this, Reflector.args(ownerKey), Reflector.findMethod(-1435190796644710830L, key));
      Object descriptor = invoke(owner, Reflector.args(descriptorHigh, (short) descriptorLow), Reflector.findMethod(-1387312541133970412L, key));
      String name = (String) invoke(descriptor, Reflector.args(nameKey), Reflector.findMethod(-1419191346980751274L, key));
      return name + decodeString(1861849350 + 6352, 1861849350 + 10479, (int) key);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public @NotNull SessionContext getChannel(long key) {
    try {
      long channelKey = key ^ 0L;
      int state = ServiceRegistry.getState();
      Object values = invoke(Reflector.findField(8540350244533677723L, key).get(this), Reflector.noArgs(), Reflector.findMethod(8540496157952924164L, key));
      Iterator iterator = (Iterator) invoke(values, Reflector.noArgs(), Reflector.findMethod(8504661559083015888L, key));
      Object next = iterator;
      if (!(key >= 0L && state != 0)) {
        if (key >= 0L) {
          next = invoke(iterator, Reflector.noArgs(), Reflector.findMethod(8506424568512221646L, key));
        }
        if (!((Boolean) next)) {
          // No registered handler: fall back to this owner's own channel
          SessionContext own = (SessionContext) Reflector.findField(8540039325387836479L, key).get(this);
          if (key >= 0L && own == null) {
            invoke(null, Reflector.args(5), Reflector.findMethod(8540389902612288815L, key));
          }
          return own;
        }
        next = invoke(iterator, Reflector.noArgs(), Reflector.findMethod(8507067077490469720L, key));
      }

      ServiceRegistry registry = (ServiceRegistry) next;
      SessionContext channel = (SessionContext) invoke(registry, Reflector.args(channelKey), Reflector.findMethod(8515710666868168066L, key));
      if (key >= 0L && channel == null) {
        invoke(null, Reflector.args(4), Reflector.findMethod(8540389902612288815L, key));
      }

      return channel;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public @NotNull Deferred loadPluginsAsync(long key) {
    try {
      long asyncKey = key ^ 0x53f056ac165aL;
      Deferred deferred = (Deferred) invoke(null, Reflector.args(asyncKey, GlobalScope.INSTANCE, (Supplier<List>) () -> {
        try {
          long innerKey = 15172787512929L;
          long loadKey = innerKey ^ 0x51b8f339e0b7L;
          long awaitKey = innerKey ^ 0x4d2b354445edL;
          int flag = ServiceRegistry.getFlag();
          SmartList result = new SmartList();
          Object values = invoke(Reflector.findField(2863584836031479715L, innerKey).get(this), Reflector.noArgs(), Reflector.findMethod(2863696113760668476L, innerKey));
          Iterator iterator = (Iterator) invoke(values, Reflector.noArgs(), Reflector.findMethod(2827896422237491176L, innerKey));

          while ((Boolean) invoke(iterator, Reflector.noArgs(), Reflector.findMethod(2825147176606482678L, innerKey))) {
            ServiceRegistry registry = (ServiceRegistry) invoke(iterator, Reflector.noArgs(), Reflector.findMethod(2825789000000551520L, innerKey));
            Deferred pending = (Deferred) invoke(registry, Reflector.args(loadKey), Reflector.findMethod(2867038854908655105L, innerKey));
            invoke(null, Reflector.args(pending, awaitKey), Reflector.findMethod(2856941231944127360L, innerKey));
            if (flag == 0) {
              return result;
            }
            invoke(result, Reflector.args(pending.getCompleted()), Reflector.findMethod(2868419212158253176L, innerKey));
            if (flag == 0) {
              break;
            }
          }

          return result;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }), Reflector.findMethod(-4104830461343588693L, key));
      if (key >= 0L && deferred == null) {
        invoke(null, Reflector.args(6), Reflector.findMethod(-4104245364420221792L, key));
      }

      return deferred;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static void runLater(long key, @NotNull Future future, @NotNull SessionAction action) {
    try {
      if (key <= 0L) {
        return;
      }
      if (action == null) {
        invoke(null, Reflector.args(7), Reflector.findMethod(6183722893050115706L, key));
      }

      SwingUtilities.invokeLater(new FutureRunnable(future, action));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static @NotNull Iterator filterPlugins(@NotNull Collection clients, long key) {
    try {
      int state = ServiceRegistry.getState();
      Object plugins;
      if (state != 0) {
        plugins = clients;
      } else {
        if (clients == null) {
          invoke(null, Reflector.args(8), Reflector.findMethod(-8280829201509568834L, key));
        }
        CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
        plugins = invoke(enabledPluginRawList, Reflector.noArgs(), Reflector.findMethod(-8279630354894524449L, key));
      }

      List enabledPlugins = (List) plugins;
      Object stream = invoke(clients, Reflector.noArgs(), Reflector.findMethod(-8278025297175612018L, key));
      Object pluginIds = invoke(stream, Reflector.args((Function<ClientHandle, PluginId>) handle -> {
        try {
          long handleKey = 133536374641550L;
          long idKey = handleKey ^ 0x5e564f51bbceL;
          return (PluginId) invoke(handle, Reflector.args(idKey >>> 16, (short) (int) (idKey << 48 >>> 48)), Reflector.findMethod(-3292713611192777375L, handleKey));
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }), Reflector.findMethod(-8282164414067209689L, key));
      Object collector = invoke(null, Reflector.noArgs(), Reflector.findMethod(-8280512963246621759L, key));
      Set knownIds = (Set) invoke(pluginIds, Reflector.args(collector), Reflector.findMethod(-8286502962548795009L, key));
      ArrayList result = new ArrayList<>(clients);
      Iterator pluginIterator = (Iterator) invoke(enabledPlugins, Reflector.noArgs(), Reflector.findMethod(-8242008805244515423L, key));

      while (true) {
        boolean hasNext = (Boolean) invoke(pluginIterator, Reflector.noArgs(), Reflector.findMethod(-8242151391577150881L, key));
        Iterator iterator = null;
        boolean exhausted;
        if (hasNext) {
          iterator = pluginIterator;
          exhausted = false;
        } else {
          exhausted = true;
        }

        while (true) {
          if (exhausted) {
            iterator = (Iterator) invoke(result, Reflector.noArgs(), Reflector.findMethod(-8242008805244515423L, key));
            if (key < 0L) {
              exhausted = false;
              continue;
            }
          } else if (key > 0L && state == 0) {
            IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor) invoke(iterator, Reflector.noArgs(), Reflector.findMethod(-8242090317530820407L, key));
            boolean known = (Boolean) invoke(knownIds, Reflector.args(descriptor.getPluginId()), Reflector.findMethod(-8283491085233624512L, key));
            if (!known) {
              String productCode = descriptor.getProductCode();
              if (productCode != null) {
                Object converted = invoke(null, Reflector.args(descriptor), Reflector.findMethod(-8285849591844450467L, key));
                invoke(result, Reflector.args(converted), Reflector.findMethod(-8257452675817827631L, key));
              }
            }

            if (state != 0) {
              exhausted = true;
              continue;
            }
            break;
          }

          if (key >= 0L && iterator == null) {
            invoke(null, Reflector.args(9), Reflector.findMethod(-8280829201509568834L, key));
          }

          return iterator;
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static void throwError(int code) {
    long key = 5405548525358L;
    int state = ServiceRegistry.getState();
    String format;
    switch (code) {
      case 1:
      case 7:
      case 8:
        format = decodeString(-1815319500 - -(char) -30979, -1815319500 - -20637, (int) key);
        break;
      default:
        format = decodeString(-1815319500 - -(char) -30980, -1815319500 - -21737, (int) key);
    }

    int size = code;
    if (state == 0) {
      switch (code) {
        case 1:
        case 7:
        case 8:
          size = 3;
          break;
        default:
          size = 2;
      }
    }

    Object[] arguments = new Object[size];
    if (state == 0) {
      switch (code) {
        case 1:
        case 7:
          arguments[0] = decodeString(-1815319500 - -(char) -30973, 1815319500 - 22937, (int) key);
          break;
        case 8:
          arguments[0] = decodeString(-1815319500 - -(char) -30976, -1815319500 - -(char) -27898, (int) key);
          break;
        default:
          arguments[0] = decodeString(-1815319500 - -(char) -30974, 1815319500 - 9322, (int) key);
      }
    }

    switch (code) {
      default:
        arguments[1] = decodeString(-1815319500 - -(char) -30975, -1815319500 - -6772, (int) key);
        if (state == 0) {
          break;
        }
      case 1:
      case 7:
      case 8:
        arguments[1] = decodeString(-1815319500 - -(char) -30970, -1815319500 - -(char) -32646, (int) key);
        if (state == 0) {
          break;
        }
      case 2:
      case 3:
        arguments[1] = decodeString(-1815319500 - -(char) -30969, -1815319500 - -10048, (int) key);
        if (state == 0) {
          break;
        }
      case 4:
      case 5:
        arguments[1] = decodeString(-1815319500 - -(char) -30972, 1815319500 - 18896, (int) key);
        if (state == 0) {
          break;
        }
      case 6:
        arguments[1] = decodeString(-1815319500 - -(char) -30971, -1815319500 - -12039, (int) key);
        if (state == 0) {
          break;
        }
      case 9:
        arguments[1] = decodeString(-1815319500 - -(char) -30966, -1815319500 - -18186, (int) key);
    }

    switch (code) {
      default:
        if (state == 0) {
          break;
        }
      case 1:
        arguments[2] = decodeString(-1815319500 - -(char) -30965, -1815319500 - -(char) -28001, (int) key);
        if (state == 0) {
          break;
        }
      case 7:
        arguments[2] = decodeString(-1815319500 - -(char) -30968, -1815319500 - -17655, (int) key);
        if (state == 0) {
          break;
        }
      case 8:
        arguments[2] = decodeString(-1815319500 - -(char) -30967, 1815319500 - (char) -32419, (int) key);
    }

    String message = String.format(format, arguments);
    RuntimeException error;
    switch (code) {
      case 1:
      case 7:
      case 8:
        error = new IllegalArgumentException(message);
        break;
      default:
        error = new IllegalStateException(message);
    }

    throw error;
  }

  static {
    long key = 119434128570255L;
    String[] decoded = new String[16];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '\u0005';
    int offset = -1;
    int salt = 104;
    boolean lastPart = false;
    // Unpacks the length-prefixed string table, part by part
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 99;
            break;
          case 1:
            mask = 85;
            break;
          case 2:
            mask = 37;
            break;
          case 3:
            mask = 56;
            break;
          case 4:
            mask = 54;
            break;
          case 5:
            mask = 116;
            break;
          default:
            mask = 83;
        }
        chars[index] = (char) (chars[index] ^ (salt ^ mask));
        index++;
      } while (index < chars.length);

      decoded[count++] = new String(chars).intern();
      if ((offset += chunkLength) < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      if (lastPart) {
        break;
      }
      data = "";
      dataLength = "".length();
      chunkLength = '\u001c';
      offset = -1;
      salt = 122;
      lastPart = true;
    }

    encodedStrings = decoded;
    decodedStrings = new String[16];
    SESSION_KEY = Key.create(decodeString(-322038990 - -(char) -8096, 322038990 - (char) -10217, (int) key));
  }

  private static String decodeString(int id, int seed, int key) {
    int index = (id ^ key ^ 0x441c) & 0xffff;
    if (decodedStrings[index] == null) {
    char[] chars = encodedStrings[index].toCharArray();
    int shift;
    switch (chars[0] & 0xff) {
      case 0:
      shift = 210;
        break;
      case 1:
      shift = 59;
        break;
      case 2:
      shift = 246;
        break;
      case 3:
      shift = 73;
        break;
      case 4:
      shift = 163;
        break;
      case 5:
      shift = 30;
        break;
      case 6:
      shift = 91;
        break;
      case 7:
      shift = 141;
        break;
      case 8:
      shift = 220;
        break;
      case 9:
      shift = 100;
        break;
      case 10:
      shift = 229;
        break;
      case 11:
      shift = 197;
        break;
      case 12:
      shift = 77;
        break;
      case 13:
      shift = 37;
        break;
      case 14:
      shift = 136;
        break;
      case 15:
      shift = 67;
        break;
      case 16:
      shift = 221;
        break;
      case 17:
      shift = 85;
        break;
      case 18:
      shift = 58;
        break;
      case 19:
      shift = 87;
        break;
      case 20:
      shift = 173;
        break;
      case 21:
      shift = 46;
        break;
      case 22:
      shift = 16;
        break;
      case 23:
      shift = 51;
        break;
      case 24:
      shift = 108;
        break;
      case 25:
      shift = 99;
        break;
      case 26:
      shift = 6;
        break;
      case 27:
      shift = 24;
        break;
      case 28:
      shift = 53;
        break;
      case 29:
      shift = 212;
        break;
      case 30:
      shift = 97;
        break;
      case 31:
      shift = 107;
        break;
      case 32:
      shift = 36;
        break;
      case 33:
      shift = 172;
        break;
      case 34:
      shift = 122;
        break;
      case 35:
      shift = 179;
        break;
      case 36:
      shift = 14;
        break;
      case 37:
      shift = 111;
        break;
      case 38:
      shift = 82;
        break;
      case 39:
      shift = 61;
        break;
      case 40:
      shift = 79;
        break;
      case 41:
      shift = 98;
        break;
      case 42:
      shift = 202;
        break;
      case 43:
      shift = 49;
        break;
      case 44:
      shift = 137;
        break;
      case 45:
      shift = 188;
        break;
      case 46:
      shift = 40;
        break;
      case 47:
      shift = 169;
        break;
      case 48:
      shift = 120;
        break;
      case 49:
      shift = 244;
        break;
      case 50:
      shift = 74;
        break;
      case 51:
      shift = 102;
        break;
      case 52:
      shift = 235;
        break;
      case 53:
      shift = 69;
        break;
      case 54:
      shift = 22;
        break;
      case 55:
      shift = 54;
        break;
      case 56:
      shift = 149;
        break;
      case 57:
      shift = 18;
        break;
      case 58:
      shift = 187;
        break;
      case 59:
      shift = 245;
        break;
      case 60:
      shift = 226;
        break;
      case 61:
      shift = 238;
        break;
      case 62:
      shift = 162;
        break;
      case 63:
      shift = 88;
        break;
      case 64:
      shift = 89;
        break;
      case 65:
      shift = 64;
        break;
      case 66:
      shift = 8;
        break;
      case 67:
      shift = 124;
        break;
      case 68:
      shift = 2;
        break;
      case 69:
      shift = 177;
        break;
      case 70:
      shift = 34;
        break;
      case 71:
      shift = 138;
        break;
      case 72:
      shift = 175;
        break;
      case 73:
      shift = 234;
        break;
      case 74:
      shift = 196;
        break;
      case 75:
      shift = 230;
        break;
      case 76:
      shift = 159;
        break;
      case 77:
      shift = 225;
        break;
      case 78:
      shift = 92;
        break;
      case 79:
      shift = 243;
        break;
      case 80:
      shift = 118;
        break;
      case 81:
      shift = 156;
        break;
      case 82:
      shift = 86;
        break;
      case 83:
      shift = 193;
        break;
      case 84:
      shift = 62;
        break;
      case 85:
      shift = 195;
        break;
      case 86:
      shift = 223;
        break;
      case 87:
      shift = 90;
        break;
      case 88:
      shift = 103;
        break;
      case 89:
      shift = 12;
        break;
      case 90:
      shift = 183;
        break;
      case 91:
      shift = 106;
        break;
      case 92:
      shift = 237;
        break;
      case 93:
      shift = 211;
        break;
      case 94:
      shift = 33;
        break;
      case 95:
      shift = 5;
        break;
      case 96:
      shift = 209;
        break;
      case 97:
      shift = 214;
        break;
      case 98:
      shift = 170;
        break;
      case 99:
      shift = 186;
        break;
      case 100:
      shift = 10;
        break;
      case 101:
      shift = 0;
        break;
      case 102:
      shift = 56;
        break;
      case 103:
      shift = 231;
        break;
      case 104:
      shift = 44;
        break;
      case 105:
      shift = 123;
        break;
      case 106:
      shift = 160;
        break;
      case 107:
      shift = 121;
        break;
      case 108:
      shift = 252;
        break;
      case 109:
      shift = 167;
        break;
      case 110:
      shift = 140;
        break;
      case 111:
      shift = 55;
        break;
      case 112:
      shift = 206;
        break;
      case 113:
      shift = 219;
        break;
      case 114:
      shift = 254;
        break;
      case 115:
      shift = 213;
        break;
      case 116:
      shift = 199;
        break;
      case 117:
      shift = 39;
        break;
      case 118:
      shift = 190;
        break;
      case 119:
      shift = 134;
        break;
      case 120:
      shift = 217;
        break;
      case 121:
      shift = 71;
        break;
      case 122:
      shift = 32;
        break;
      case 123:
      shift = 9;
        break;
      case 124:
      shift = 109;
        break;
      case 125:
      shift = 43;
        break;
      case 126:
      shift = 72;
        break;
      case 127:
      shift = 110;
        break;
      case 128:
      shift = 7;
        break;
      case 129:
      shift = 20;
        break;
      case 130:
      shift = 251;
        break;
      case 131:
      shift = 3;
        break;
      case 132:
      shift = 17;
        break;
      case 133:
      shift = 191;
        break;
      case 134:
      shift = 112;
        break;
      case 135:
      shift = 75;
        break;
      case 136:
      shift = 166;
        break;
      case 137:
      shift = 203;
        break;
      case 138:
      shift = 232;
        break;
      case 139:
      shift = 129;
        break;
      case 140:
      shift = 255;
        break;
      case 141:
      shift = 119;
        break;
      case 142:
      shift = 125;
        break;
      case 143:
      shift = 176;
        break;
      case 144:
      shift = 78;
        break;
      case 145:
      shift = 146;
        break;
      case 146:
      shift = 127;
        break;
      case 147:
      shift = 157;
        break;
      case 148:
      shift = 114;
        break;
      case 149:
      shift = 242;
        break;
      case 150:
      shift = 227;
        break;
      case 151:
      shift = 150;
        break;
      case 152:
      shift = 19;
        break;
      case 153:
      shift = 147;
        break;
      case 154:
      shift = 164;
        break;
      case 155:
      shift = 236;
        break;
      case 156:
      shift = 131;
        break;
      case 157:
      shift = 247;
        break;
      case 158:
      shift = 26;
        break;
      case 159:
      shift = 50;
        break;
      case 160:
      shift = 70;
        break;
      case 161:
      shift = 201;
        break;
      case 162:
      shift = 94;
        break;
      case 163:
      shift = 253;
        break;
      case 164:
      shift = 241;
        break;
      case 165:
      shift = 126;
        break;
      case 166:
      shift = 216;
        break;
      case 167:
      shift = 239;
        break;
      case 168:
      shift = 4;
        break;
      case 169:
      shift = 182;
        break;
      case 170:
      shift = 132;
        break;
      case 171:
      shift = 168;
        break;
      case 172:
      shift = 154;
        break;
      case 173:
      shift = 65;
        break;
      case 174:
      shift = 198;
        break;
      case 175:
      shift = 66;
        break;
      case 176:
      shift = 165;
        break;
      case 177:
      shift = 194;
        break;
      case 178:
      shift = 83;
        break;
      case 179:
      shift = 130;
        break;
      case 180:
      shift = 76;
        break;
      case 181:
      shift = 21;
        break;
      case 182:
      shift = 15;
        break;
      case 183:
      shift = 248;
        break;
      case 184:
      shift = 93;
        break;
      case 185:
      shift = 135;
        break;
      case 186:
      shift = 60;
        break;
      case 187:
      shift = 208;
        break;
      case 188:
      shift = 116;
        break;
      case 189:
      shift = 42;
        break;
      case 190:
      shift = 152;
        break;
      case 191:
      shift = 27;
        break;
      case 192:
      shift = 158;
        break;
      case 193:
      shift = 41;
        break;
      case 194:
      shift = 45;
        break;
      case 195:
      shift = 249;
        break;
      case 196:
      shift = 207;
        break;
      case 197:
      shift = 57;
        break;
      case 198:
      shift = 189;
        break;
      case 199:
      shift = 151;
        break;
      case 200:
      shift = 84;
        break;
      case 201:
      shift = 192;
        break;
      case 202:
      shift = 224;
        break;
      case 203:
      shift = 104;
        break;
      case 204:
      shift = 38;
        break;
      case 205:
      shift = 144;
        break;
      case 206:
      shift = 250;
        break;
      case 207:
      shift = 174;
        break;
      case 208:
      shift = 178;
        break;
      case 209:
      shift = 35;
        break;
      case 210:
      shift = 143;
        break;
      case 211:
      shift = 23;
        break;
      case 212:
      shift = 133;
        break;
      case 213:
      shift = 105;
        break;
      case 214:
      shift = 128;
        break;
      case 215:
      shift = 115;
        break;
      case 216:
      shift = 11;
        break;
      case 217:
      shift = 28;
        break;
      case 218:
      shift = 25;
        break;
      case 219:
      shift = 204;
        break;
      case 220:
      shift = 218;
        break;
      case 221:
      shift = 184;
        break;
      case 222:
      shift = 205;
        break;
      case 223:
      shift = 233;
        break;
      case 224:
      shift = 101;
        break;
      case 225:
      shift = 155;
        break;
      case 226:
      shift = 145;
        break;
      case 227:
      shift = 13;
        break;
      case 228:
      shift = 200;
        break;
      case 229:
      shift = 180;
        break;
      case 230:
      shift = 161;
        break;
      case 231:
      shift = 68;
        break;
      case 232:
      shift = 117;
        break;
      case 233:
      shift = 139;
        break;
      case 234:
      shift = 240;
        break;
      case 235:
      shift = 153;
        break;
      case 236:
      shift = 222;
        break;
      case 237:
      shift = 185;
        break;
      case 238:
      shift = 142;
        break;
      case 239:
      shift = 96;
        break;
      case 240:
      shift = 31;
        break;
      case 241:
      shift = 181;
        break;
      case 242:
      shift = 29;
        break;
      case 243:
      shift = 48;
        break;
      case 244:
      shift = 47;
        break;
      case 245:
      shift = 95;
        break;
      case 246:
      shift = 148;
        break;
      case 247:
      shift = 81;
        break;
      case 248:
      shift = 1;
        break;
      case 249:
      shift = 215;
        break;
      case 250:
      shift = 80;
        break;
      case 251:
      shift = 228;
        break;
      case 252:
      shift = 63;
        break;
      case 253:
      shift = 52;
        break;
      case 254:
      shift = 171;
        break;
      default:
      shift = 113;
    }

    int mixed = seed ^ key;
    int evenKey = (mixed & 0xff) - shift;
    if (evenKey < 0) {
      evenKey += 256;
    }

    int oddKey = ((mixed & 0xffff) >>> 8) - shift;
    if (oddKey < 0) {
      oddKey += 256;
    }

    for (int position = 0; position < chars.length; ++position) {
    char current = chars[position];
    if (position % 2 == 0) {
      chars[position] = (char) (current ^ evenKey);
      evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
    } else {
      chars[position] = (char) (current ^ oddKey);
      oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
    }
    }

    decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // Calls the method reflectively and rethrows the exception thrown by the callee itself
  private static Object invoke(Object target, Object[] arguments, Method method) throws Throwable {
    try {
      return method.invoke(target, arguments);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String[] encodedStrings;

  private static final String[] decodedStrings;
}
