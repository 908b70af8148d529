package com.intellij.ide.license;

import com.intellij.account.action.ActionResult;
import com.intellij.ide.license.CallContext;
import com.intellij.ide.license.ConsentHandler;
import com.intellij.ide.license.EventSink;
import com.intellij.ide.license.RemoteComponent;
import com.intellij.ide.license.ShareEvents;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ReflectionTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

public class RemoteSessionProxy extends BaseSessionHandler implements ShareEvents.ChannelHandle {
  @NlsSafe
  private final String                       name;
  private final CallContext                  key;
  @NotNull
  private final ShareEvents.DetailText       options;
  @NotNull
  private final ShareEvents.SessionRole      config;
  private final EventSink                    context;

  private final CallContext                  root;
  private final Map<CallContext, RemoteHandle> nodesByKey = new HashMap<>();
  final SessionBase owner;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] strings = new String[10];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    int chunkLength = '>';
    int position = -1;
    int chunkKey = 78;
    boolean lastPart = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0: mask = 70; break;
          case 1: mask = 108; break;
          case 2: mask = 1; break;
          case 3: mask = 62; break;
          case 4: mask = 74; break;
          case 5: mask = 49; break;
          default: mask = 86; break;
        }
        chars[index] = (char)(chars[index] ^ (chunkKey ^ mask));
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      if (lastPart) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = '\u001a';
      position = -1;
      chunkKey = 108;
      lastPart = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[10];
  }

  RemoteSessionProxy(SessionBase owner, String name, @NotNull CallContext key, @NotNull ShareEvents.DetailText options,
                     ShareEvents.SessionRole config, @NlsContexts.DetailedDescription long seed,
                     @NlsContexts.DetailedDescription EventSink context, String section) {
    super(owner, section);
    this.owner = owner;
    int flag = FlowFlags.active();

    //noinspection VariableNotUsedInsideIf
    if (options == null) {
      throwFormatted(0);
    }
    //noinspection VariableNotUsedInsideIf
    if (config == null) {
      throwFormatted(1);
    }
    this.name = name;
    this.key = key;
    this.options = options;
    this.config = config;
    this.context = context;
    Object registry = invoke(owner, ReflectionTable.args(seed ^ 0xcc722c296cL), -8725905789499879401L, seed);
    this.root = (CallContext)invoke(registry, ReflectionTable.args(seed ^ 0x2a51f0f31f77L), -8773108813237375482L, seed);
    Iterator handles = (Iterator)invoke(read(-8728962329973868525L, seed, owner), ReflectionTable.noArgs(),
                                         -8785447816093286356L, seed);
    do {
      if (!(Boolean)invoke(handles, ReflectionTable.noArgs(), -8786329837728407086L, seed)) {
        return;
      }
      RemoteHandle handle = (RemoteHandle)invoke(handles, ReflectionTable.noArgs(), -8785564181569561788L, seed);
      Object nodes = read(-8724080837110048499L, seed, this);
      Object nodeKey = invoke(handle, ReflectionTable.args(seed ^ 0x765e4574e804L), -8731956695538472319L, seed);
      invoke(nodes, ReflectionTable.args(nodeKey, handle), -8785492931816724571L, seed);
    }
    while (flag != 0);
  }

  @Override
  public CallContext getCurrent(long seed) {
    int shortcut = FlowFlags.shortcut();
    CallContext current = (CallContext)read(5086040566853661727L, seed, this);
    if (shortcut != 0 || current != null) {
      return current;
    }
    return (CallContext)invoke(this, ReflectionTable.args(seed ^ 0x3d7011a0a352L), 5084911224854252790L, seed);
  }

  @Override
  @NotNull
  public ShareEvents.DetailText getOptions(long seed) {
    ShareEvents.DetailText value = (ShareEvents.DetailText)read(-9028683070079401246L, seed, this);
    if (seed >= 0L && value == null) {
      invoke(null, ReflectionTable.args(2), -9028002426600381321L, seed);
    }
    return value;
  }

  @Override
  @NotNull
  public ShareEvents.SessionRole getConfig(long seed) {
    ShareEvents.SessionRole value = (ShareEvents.SessionRole)read(5183794431477653716L, seed, this);
    if (seed >= 0L && value == null) {
      invoke(null, ReflectionTable.args(3), 5185174125292642612L, seed);
    }
    return value;
  }

  @Override
  public CallContext getRoot(long seed) {
    return (CallContext)read(-1889746369622533724L, seed, this);
  }

  @Override
  public Collection collectEntries(long seedHigh, short seedLow) {
    // the key is split over two parameters
    long seed = seedHigh << 16 | (long)seedLow << 48 >>> 48;
    Object values = invoke(read(-6292657581603129525L, seed, this), ReflectionTable.noArgs(), -6291792167189288883L, seed);
    return (Collection)invoke(null, ReflectionTable.args(values), -6291576554068227734L, seed);
  }

  @Override
  public ConsentHandler findEntry(long seed, CallContext target) {
    int flag = FlowFlags.active();
    Object found = target;
    if (flag != 0) {
      CallContext current = (CallContext)invoke(this, ReflectionTable.args(seed ^ 0x7291e2a1042eL), -2166948093691155574L, seed);
      if (target.equals(current)) {
        Object local = read(-2166743998808049021L, seed, this);
        return (ConsentHandler)invoke(local, ReflectionTable.args(seed ^ 0x4873a3bf4e6eL), -2169307488140740843L, seed);
      }
      found = invoke(read(-2166339118247690737L, seed, this), ReflectionTable.args(target), -2223539625352646135L, seed);
    }
    RemoteHandle handle = (RemoteHandle)found;
    if (handle != null) {
      long componentSeed = seed ^ 0x2cbd47217ea3L;
      RemoteComponent component = (RemoteComponent)invoke(handle, ReflectionTable.args(componentSeed >>> 16, (short)componentSeed),
                                                           -2169117146860004173L, seed);
      Object state = invoke(handle, ReflectionTable.args(seed ^ 0x58d2b5917eaL), -2166875623602589822L, seed);
      long stateSeed = seed ^ 0x718f269c4d1eL;
      boolean enabled = (Boolean)invoke(state, ReflectionTable.args(stateSeed >>> 16, (short)stateSeed), -2167032796029620001L, seed);
      return new ConsentHandler(target, component, seed ^ 0x400608105935L, true, enabled);
    }
    return null;
  }

  @Override
  public boolean isEligible(long seedHigh, short seedLow, CallContext target) {
    long seed = seedHigh << 16 | (long)seedLow << 48 >>> 48;
    int shortcut = FlowFlags.shortcut();
    RemoteHandle handle = (RemoteHandle)invoke(read(-756929206915224930L, seed, this), ReflectionTable.args(target),
                                               -741650739801446760L, seed);
    Object result = handle;
    if (seedLow < 0) {
      if (shortcut == 0 && result == null) {
        return false;
      }
      result = invoke(handle, ReflectionTable.args(seed ^ 0x7a151194fbe8L), -757576447825218443L, seed);
    }
    return (Boolean)result;
  }

  @Override
  @NotNull
  public Collection getEntries(CallContext target, long seed) {
    int shortcut = FlowFlags.shortcut();
    Object found = target;
    if (shortcut == 0) {
      CallContext current = (CallContext)invoke(this, ReflectionTable.args(seed ^ 0x6c4810f322bL), -2889058723014500977L, seed);
      if (target.equals(current)) {
        found = read(-2897017994151450447L, seed, read(-2888116306174276474L, seed, this));
      }
      else {
        found = invoke(read(-2888238539366070262L, seed, this), ReflectionTable.args(target), -2945052715271093236L, seed);
      }
    }
    RemoteComponentProxy proxy = (RemoteComponentProxy)found;
    Collection entries;
    if (seed >= 0L && shortcut == 0 && proxy == null) {
      entries = (List)invoke(null, ReflectionTable.noArgs(), -2890805575448610331L, seed);
    }
    else {
      Object result = proxy;
      if (seed >= 0L) {
        result = invoke(proxy, ReflectionTable.args(seed ^ 0x30d2551a5213L), -2896791362552157097L, seed);
      }
      entries = (Collection)result;
    }
    if (seed >= 0L && entries == null) {
      invoke(null, ReflectionTable.args(4), -2888698805590822616L, seed);
    }
    return entries;
  }

  @Override
  public ConsentHandler createEntry(long seedHigh, CallContext target, short seedLow, RemoteComponent component) {
    long seed = seedHigh << 16 | (long)seedLow << 48 >>> 48;
    int shortcut = FlowFlags.shortcut();
    CallContext current = (CallContext)invoke(this, ReflectionTable.args(seed ^ 0x7971a6f486dcL), 7142568068860979576L, seed);
    boolean isCurrent = target.equals(current);
    RemoteComponentProxy proxy;
    if (isCurrent) {
      Object session = read(7141625098238408817L, seed, this);
      proxy = (RemoteComponentProxy)read(7150808898994936902L, seed, session);
    }
    else {
      proxy = (RemoteComponentProxy)invoke(read(7142029429177695485L, seed, this), ReflectionTable.args(target),
                                           7194057978306900219L, seed);
    }
    update:
    {
      if (seedHigh > 0L && proxy == null) {
        break update;
      }
      boolean handleMatch = component instanceof Marker;
      if (seedHigh >= 0L && shortcut == 0 && seedLow > 0) {
        if (handleMatch) {
          if (!(Boolean)invoke(read(7141625098238408817L, seed, this), ReflectionTable.args(seed ^ 0x7532f68ae1bbL),
                               7150768947469708462L, seed)) {
            break update;
          }
          if (!isCurrent) {
            Object session = read(7141625098238408817L, seed, this);
            Object targetId = invoke(target, ReflectionTable.args(seed ^ 0x7cd88b815ec9L), 7188210622956315169L, seed);
            if (!(Boolean)invoke(session, ReflectionTable.args(targetId), 7151261204470064896L, seed)) {
              break update;
            }
          }
          long buildSeed = seed ^ 0x7e647934e740L;
          Object buildSession = read(7141625098238408817L, seed, this);
          Object[] buildArgs = ReflectionTable.args(buildSeed >>> 16, (short)buildSeed, proxy,
                                                    new Date(ApplicationInfoImpl.getShadowInstance()
                                                               .getBuildTime().toInstant()
                                                               .toEpochMilli()));
          if ((Boolean)invoke(buildSession, buildArgs, 7144584768162113296L, seed)) {
            invoke(read(7141625098238408817L, seed, this), ReflectionTable.args(seed ^ 0x4d146be4a463L), 7142102118870020821L, seed);
          }
          break update;
        }
        handleMatch = proxy instanceof RemoteHandle;
      }

      MatchOutcome outcome;
      if (handleMatch) {
        long matchSeed = seed ^ 0x15392a7db842L;
        outcome = (MatchOutcome)invoke(read(7141625098238408817L, seed, this),
                                       ReflectionTable.args(matchSeed >>> 16, (RemoteHandle)proxy, (short)matchSeed, component, null),
                                       7142242217367375887L, seed);
      }
      else {
        Object session = read(7141625098238408817L, seed, this);
        Object handleId = invoke(proxy, ReflectionTable.args(seed ^ 0x3990c7d34c5cL), 7138428308494191023L, seed);
        outcome = (MatchOutcome)invoke(session, ReflectionTable.args(handleId, seed ^ 0x2e4b6a37f6bcL, component),
                                       7150125567932899197L, seed);
      }
      long acceptSeed = seed ^ 0x3a9a334a22eeL;
      if ((Boolean)invoke(outcome, ReflectionTable.args(acceptSeed >>> 16, (short)acceptSeed), 7151630873244969520L, seed)) {
        ActionResult verified = (ActionResult)invoke(component, ReflectionTable.noArgs(), 7149863729242776873L, seed);
        publish:
        {
          refresh:
          {
            record:
            {
              int gate = shortcut;
              if (seedHigh >= 0L) {
                if (gate != 0) {
                  break publish;
                }
                gate = isCurrent ? 1 : 0;
              }
              if (gate == 0) {
                break record;
              }
              if (seedLow < 0) {
                break refresh;
              }
              if (outcome != (MatchOutcome)read(7145344837728684413L, seed, null)) {
                break record;
              }
              if (seedHigh < 0L) {
                break refresh;
              }
              if (verified == null) {
                break record;
              }
              Object session = read(7141625098238408817L, seed, this);
              Object history = read(7147015707569614388L, seed, session);
              Object targetId = invoke(target, ReflectionTable.args(seed ^ 0x7cd88b815ec9L), 7188210622956315169L, seed);
              invoke(history, ReflectionTable.args(targetId, seed ^ 0x6588f9a1b4ddL, verified, new Date()), 7190568711281236973L, seed);
            }
            invoke(proxy, ReflectionTable.args(component, seed ^ 0xd6e41a976d9L, true), 7150177702848609982L, seed);
          }
          long notifySeed = seed ^ 0x8107ab8547bL;
          invoke(read(7141625098238408817L, seed, this), ReflectionTable.args(true, null, notifySeed >>> 16, (short)notifySeed),
                 7146977571814015275L, seed);
        }
        invoke(read(7141625098238408817L, seed, this), ReflectionTable.args(seed ^ 0x4d146be4a463L), 7142102118870020821L, seed);
      }
    }
    return (ConsentHandler)invoke(this, ReflectionTable.args(seed ^ 0xbe0445582f2L, target), 7142317049774125497L, seed);
  }

  @Override
  public String getKey(CallContext target) {
    long seed = 76673376135937L;
    int shortcut = FlowFlags.shortcut();
    String result = null;
    lookup:
    {
      Object found = target;
      if (shortcut == 0) {
        CallContext current = (CallContext)invoke(this, ReflectionTable.args(seed ^ 0x2daa67eccf68L), 3074598497150427340L, seed);
        if (target.equals(current)) {
          result = (String)read(3075200141952528337L, seed, this);
          break lookup;
        }
        found = invoke(read(3074200663641421129L, seed, this), ReflectionTable.args(target), 3054066471523350863L, seed);
      }
      RemoteHandle handle = (RemoteHandle)found;
      if (shortcut == 0 && handle == null) {
        break lookup;
      }
      Object state = invoke(handle, ReflectionTable.args(seed ^ 0x5ab6ae14dcacL), 3074807504257623236L, seed);
      long nameSeed = seed ^ 0x2e7a41767c3eL;
      result = (String)invoke(state, ReflectionTable.args(nameSeed >>> 16, (short)nameSeed), 3074436905922257934L, seed);
    }
    if (shortcut != 0 || result != null) {
      return result;
    }
    return (String)invoke(target, ReflectionTable.args(seed ^ 0x3b1bb3b0f9bcL), 3063991807508987549L, seed);
  }

  @Override
  public void removeEntry(long seedHigh, CallContext target, short seedLow) {
    long seed = seedHigh << 16 | (long)seedLow << 48 >>> 48;
    int flag = FlowFlags.active();
    try {
      Collection entries = (Collection)invoke(this, ReflectionTable.args(target, seed ^ 0x346fc16e0119L), -2958239077103569808L, seed);
      Object iterator = (Iterator)invoke(entries, ReflectionTable.noArgs(), -3025042746183729454L, seed);
      scan:
      while (true) {
        Object current = null;
        boolean exhausted;
        if ((Boolean)invoke(iterator, ReflectionTable.noArgs(), -3022294587162283572L, seed)) {
          current = invoke(iterator, ReflectionTable.noArgs(), -3022637274686436518L, seed);
          exhausted = false;
        }
        else {
          exhausted = true;
        }
        while (true) {
          boolean pending = false;
          boolean ready;
          prepare:
          {
            if (!exhausted) {
              RemoteComponent component = (RemoteComponent)current;
              stop:
              {
                try {
                  invoke(component, ReflectionTable.args(seed ^ 0x2e1b3af2fa6aL), -2958051187858149701L, seed);
                }
                catch (Throwable ignored) {
                  // failures while stopping a component are ignored
                  break stop;
                }
                pending = flag != 0;
                if (seedHigh <= 0L) {
                  ready = true;
                  break prepare;
                }
                if (!pending) {
                  ready = false;
                  break prepare;
                }
              }
              if (flag == 0) {
                exhausted = true;
                continue;
              }
              continue scan;
            }
            current = (Iterator)invoke(entries, ReflectionTable.noArgs(), -3025042746183729454L, seed);
            if (seedHigh <= 0L) {
              exhausted = false;
              continue;
            }
            iterator = current;
            ready = false;
          }
          while (true) {
            if (ready) {
              if (pending) {
                RemoteComponent component = (RemoteComponent)invoke(iterator, ReflectionTable.noArgs(), -3022637274686436518L, seed);
                invoke(component, ReflectionTable.args(seed ^ 0x13fbe9bcbffdL), -2966630809528818979L, seed);
                ActionResult verified = (ActionResult)invoke(component, ReflectionTable.noArgs(), -2965865593038532409L, seed);
                if (flag == 0) {
                  return;
                }
                Object state = verified;
                if (seedLow <= 0) {
                  if (state == null) {
                    ready = false;
                    continue;
                  }
                  state = invoke(state, ReflectionTable.args(seed ^ 0x41b4805e829eL), -3017328365726005536L, seed);
                }
                if (!(Boolean)state) {
                  long entrySeed = seed ^ 0x4bdae695b5eeL;
                  invoke(this, ReflectionTable.args(entrySeed >>> 16, target, (short)entrySeed, component), -2958121502402322358L, seed);
                  break;
                }
                ready = false;
                continue;
              }
              break;
            }
            pending = (Boolean)invoke(iterator, ReflectionTable.noArgs(), -3022294587162283572L, seed);
            ready = true;
          }
          break scan;
        }
      }
    }
    catch (Throwable e) {
      invoke(read(-2958181150266880609L, seed, this), ReflectionTable.args(seed ^ 0x6ce8d71118dL), -2957857993550837957L, seed);
      throw e;
    }
    invoke(read(-2958181150266880609L, seed, this), ReflectionTable.args(seed ^ 0x6ce8d71118dL), -2957857993550837957L, seed);
  }

  @Override
  public void startAsync(boolean retry, long seed) {
    int shortcut = FlowFlags.shortcut();
    CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
    int gate = shortcut;
    if (seed >= 0L) {
      if (gate != 0) {
        return;
      }
      gate = retry ? 1 : 0;
    }
    if (gate != 0 && !(seed > 0L && shortcut == 0 && isInitialStart == null)) {
      boolean completed = isInitialStart.isCompleted();
      if (shortcut == 0 && !completed) {
        isInitialStart.complete(false);
      }
    }
    ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
    invoke(appExecutorService, ReflectionTable.args((Runnable)() -> updateState(retry)), 6210864656047885325L, seed);
  }

  private void updateState(boolean retry) {
    long seed = 12850124488901L;
    int flag = FlowFlags.active();
    Object status = invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x4dfa9b227f22L), 101337466321423522L, seed);
    long statusSeed = seed ^ 0x25c8ed330883L;
    invoke(status, ReflectionTable.args(statusSeed >>> 16, (short)statusSeed), 101431628239715546L, seed);
    if (flag != 0 && retry) {
      invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x1134817cd7ddL), 124910534126700905L, seed);
      return;
    }
    Predicate predicate = (Predicate<ActionResult>)RemoteSessionProxy::isCompatible;
    ConsentHandler consent = (ConsentHandler)invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x595c28b0aeecL),
                                                    101053342578988951L, seed);
    ActionResult result = (ActionResult)invoke(consent, ReflectionTable.args(seed ^ 0x6ec778aef9aeL), 125826425000547253L, seed);
    if (flag != 0) {
      boolean proceed;
      if (result == null || !(Boolean)invoke(predicate, ReflectionTable.args(result), 101874761241024024L, seed)) {
        proceed = false;
      }
      else if (!(Boolean)invoke(result, ReflectionTable.args(seed ^ 0x10a1a9915500L), 125567265910215038L, seed)) {
        proceed = true;
      }
      else {
        Object session = read(102523959934310913L, seed, this);
        Object history = read(98892432305327172L, seed, session);
        Object product = invoke(consent, ReflectionTable.args(seed ^ 0x73c1aa6f98f7L), 126084934455503238L, seed);
        Object productCode = invoke(product, ReflectionTable.args(seed ^ 0x661744db3cb9L), 122087253749678161L, seed);
        proceed = (Boolean)invoke(history, ReflectionTable.args(seed ^ 0x6f27ddd35c69L, productCode, result), 101529423118938158L, seed);
      }
      if (!proceed) {
        invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x1134817cd7ddL), 124910534126700905L, seed);
        return;
      }
    }
    SessionBase session;
    try {
      session = (SessionBase)read(102523959934310913L, seed, this);
      if (flag != 0) {
        long requestSeed = seed ^ 0x12dfb5e2360bL;
        Object request = invoke(read(102523959934310913L, seed, this),
                                ReflectionTable.args(false, predicate, requestSeed >>> 16, (short)requestSeed), 98851541203739483L, seed);
        Object update = invoke(session, ReflectionTable.args(request, seed ^ 0x594499ed0d17L), 100262490785886522L, seed);
        boolean updated = (Boolean)invoke(update, ReflectionTable.noArgs(), 124789599684014082L, seed);
        if (!updated) {
          invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x6c6fea2128f4L), 101562591887895125L, seed);
        }
      }
    }
    catch (Throwable e) {
      invoke(read(102523959934310913L, seed, this), ReflectionTable.args(seed ^ 0x7a192270c96bL, read(102214824986843348L, seed, this)),
             95106708580178947L, seed);
      throw e;
    }
    if (flag != 0) {
      session = (SessionBase)read(102523959934310913L, seed, this);
    }
    invoke(session, ReflectionTable.args(seed ^ 0x7a192270c96bL, read(102214824986843348L, seed, this)), 95106708580178947L, seed);
  }

  private static boolean isCompatible(ActionResult result) {
    long seed = 4235890086679L;
    int flag = FlowFlags.active();
    boolean compatible = result instanceof BuildInfo;
    if (flag == 0) {
      return compatible;
    }
    if (!compatible) {
      return true;
    }
    BuildInfo info = (BuildInfo)result;
    return (Boolean)invoke(info, ReflectionTable.args(seed ^ 0x6d93807048a1L), 5945654469886060734L, seed);
  }

  private static void throwFormatted(int code) {
    int seed = (int)62700049329812L;
    int flag = FlowFlags.active();
    boolean stateError = code == 2 || code == 3 || code == 4;
    String format = stateError ? decryptString(-2116735974, 2116724132, seed) : decryptString(-2116735973, -2116744249, seed);
    Object[] params = new Object[flag == 0 ? code : stateError ? 2 : 3];
    if (flag != 0) {
      switch (code) {
        case 1:
          params[0] = decryptString(-2116735976, 2116732785, seed);
          break;
        case 2:
        case 3:
        case 4:
          params[0] = decryptString(-2116735969, 2116737357, seed);
          break;
        default:
          params[0] = decryptString(-2116735975, -2116721298, seed);
          break;
      }
    }
    switch (code) {
      default:
        params[1] = decryptString(-2116735970, -2116719838, seed);
        if (flag != 0) {
          break;
        }
      case 2:
        params[1] = decryptString(-2116735971, -2116725093, seed);
        if (flag != 0) {
          break;
        }
      case 3:
        params[1] = decryptString(-2116735972, 2116723196, seed);
        if (flag != 0) {
          break;
        }
      case 4:
        params[1] = decryptString(-2116735981, -2116744031, seed);
    }
    if (!stateError) {
      params[2] = decryptString(-2116735982, -2116716317, seed);
    }
    String message = String.format(format, params);
    throw stateError ? new IllegalStateException(message) : new IllegalArgumentException(message);
  }

  private static String decryptString(int index, int key, int seed) {
    int slot = (index ^ seed ^ 0xFFFFC28F) & 0xFFFF;
    if (decodedStrings[slot] == null) {
      int keyOffset;
      char[] encodedChars = encodedStrings[slot].toCharArray();
      switch (encodedChars[0] & 0xFF) {
        case 0: keyOffset = 242; break;
        case 1: keyOffset = 189; break;
        case 2: keyOffset = 57; break;
        case 3: keyOffset = 102; break;
        case 4: keyOffset = 47; break;
        case 5: keyOffset = 200; break;
        case 6: keyOffset = 118; break;
        case 7: keyOffset = 60; break;
        case 8: keyOffset = 146; break;
        case 9: keyOffset = 203; break;
        case 10: keyOffset = 37; break;
        case 11: keyOffset = 99; break;
        case 12: keyOffset = 164; break;
        case 13: keyOffset = 138; break;
        case 14: keyOffset = 140; break;
        case 15: keyOffset = 195; break;
        case 16: keyOffset = 241; break;
        case 17: keyOffset = 182; break;
        case 18: keyOffset = 152; break;
        case 19: keyOffset = 114; break;
        case 20: keyOffset = 224; break;
        case 21: keyOffset = 162; break;
        case 22: keyOffset = 87; break;
        case 23: keyOffset = 93; break;
        case 24: keyOffset = 149; break;
        case 25: keyOffset = 104; break;
        case 26: keyOffset = 33; break;
        case 27: keyOffset = 143; break;
        case 28: keyOffset = 45; break;
        case 29: keyOffset = 72; break;
        case 30: keyOffset = 161; break;
        case 31: keyOffset = 148; break;
        case 32: keyOffset = 244; break;
        case 33: keyOffset = 160; break;
        case 34: keyOffset = 42; break;
        case 35: keyOffset = 238; break;
        case 36: keyOffset = 210; break;
        case 37: keyOffset = 134; break;
        case 38: keyOffset = 204; break;
        case 39: keyOffset = 1; break;
        case 40: keyOffset = 141; break;
        case 41: keyOffset = 199; break;
        case 42: keyOffset = 107; break;
        case 43: keyOffset = 98; break;
        case 44: keyOffset = 49; break;
        case 45: keyOffset = 95; break;
        case 46: keyOffset = 155; break;
        case 47: keyOffset = 221; break;
        case 48: keyOffset = 50; break;
        case 49: keyOffset = 29; break;
        case 50: keyOffset = 249; break;
        case 51: keyOffset = 205; break;
        case 52: keyOffset = 215; break;
        case 53: keyOffset = 154; break;
        case 54: keyOffset = 78; break;
        case 55: keyOffset = 175; break;
        case 56: keyOffset = 167; break;
        case 57: keyOffset = 166; break;
        case 58: keyOffset = 24; break;
        case 59: keyOffset = 41; break;
        case 60: keyOffset = 119; break;
        case 61: keyOffset = 252; break;
        case 62: keyOffset = 55; break;
        case 63: keyOffset = 63; break;
        case 64: keyOffset = 145; break;
        case 65: keyOffset = 113; break;
        case 66: keyOffset = 180; break;
        case 67: keyOffset = 251; break;
        case 68: keyOffset = 25; break;
        case 69: keyOffset = 225; break;
        case 70: keyOffset = 194; break;
        case 71: keyOffset = 43; break;
        case 72: keyOffset = 197; break;
        case 73: keyOffset = 38; break;
        case 74: keyOffset = 9; break;
        case 75: keyOffset = 126; break;
        case 76: keyOffset = 73; break;
        case 77: keyOffset = 223; break;
        case 78: keyOffset = 163; break;
        case 79: keyOffset = 75; break;
        case 80: keyOffset = 74; break;
        case 81: keyOffset = 108; break;
        case 82: keyOffset = 240; break;
        case 83: keyOffset = 110; break;
        case 84: keyOffset = 53; break;
        case 85: keyOffset = 176; break;
        case 86: keyOffset = 220; break;
        case 87: keyOffset = 88; break;
        case 88: keyOffset = 202; break;
        case 89: keyOffset = 183; break;
        case 90: keyOffset = 233; break;
        case 91: keyOffset = 66; break;
        case 92: keyOffset = 193; break;
        case 93: keyOffset = 5; break;
        case 94: keyOffset = 209; break;
        case 95: keyOffset = 12; break;
        case 96: keyOffset = 211; break;
        case 97: keyOffset = 231; break;
        case 98: keyOffset = 59; break;
        case 99: keyOffset = 6; break;
        case 100: keyOffset = 89; break;
        case 101: keyOffset = 201; break;
        case 102: keyOffset = 15; break;
        case 103: keyOffset = 208; break;
        case 104: keyOffset = 86; break;
        case 105: keyOffset = 230; break;
        case 106: keyOffset = 207; break;
        case 107: keyOffset = 135; break;
        case 108: keyOffset = 147; break;
        case 109: keyOffset = 23; break;
        case 110: keyOffset = 157; break;
        case 111: keyOffset = 196; break;
        case 112: keyOffset = 8; break;
        case 113: keyOffset = 228; break;
        case 114: keyOffset = 212; break;
        case 115: keyOffset = 82; break;
        case 116: keyOffset = 64; break;
        case 117: keyOffset = 232; break;
        case 118: keyOffset = 168; break;
        case 119: keyOffset = 32; break;
        case 120: keyOffset = 178; break;
        case 121: keyOffset = 142; break;
        case 122: keyOffset = 137; break;
        case 123: keyOffset = 132; break;
        case 124: keyOffset = 213; break;
        case 125: keyOffset = 27; break;
        case 126: keyOffset = 246; break;
        case 127: keyOffset = 52; break;
        case 128: keyOffset = 7; break;
        case 129: keyOffset = 67; break;
        case 130: keyOffset = 255; break;
        case 131: keyOffset = 173; break;
        case 132: keyOffset = 124; break;
        case 133: keyOffset = 234; break;
        case 134: keyOffset = 4; break;
        case 135: keyOffset = 236; break;
        case 136: keyOffset = 184; break;
        case 137: keyOffset = 222; break;
        case 138: keyOffset = 109; break;
        case 139: keyOffset = 129; break;
        case 140: keyOffset = 130; break;
        case 141: keyOffset = 115; break;
        case 142: keyOffset = 105; break;
        case 143: keyOffset = 170; break;
        case 144: keyOffset = 125; break;
        case 145: keyOffset = 70; break;
        case 146: keyOffset = 239; break;
        case 147: keyOffset = 65; break;
        case 148: keyOffset = 188; break;
        case 149: keyOffset = 31; break;
        case 150: keyOffset = 179; break;
        case 151: keyOffset = 69; break;
        case 152: keyOffset = 217; break;
        case 153: keyOffset = 84; break;
        case 154: keyOffset = 26; break;
        case 155: keyOffset = 123; break;
        case 156: keyOffset = 187; break;
        case 157: keyOffset = 214; break;
        case 158: keyOffset = 254; break;
        case 159: keyOffset = 68; break;
        case 160: keyOffset = 186; break;
        case 161: keyOffset = 48; break;
        case 162: keyOffset = 18; break;
        case 163: keyOffset = 58; break;
        case 164: keyOffset = 219; break;
        case 165: keyOffset = 111; break;
        case 166: keyOffset = 20; break;
        case 167: keyOffset = 191; break;
        case 168: keyOffset = 54; break;
        case 169: keyOffset = 216; break;
        case 170: keyOffset = 156; break;
        case 171: keyOffset = 96; break;
        case 172: keyOffset = 243; break;
        case 173: keyOffset = 100; break;
        case 174: keyOffset = 97; break;
        case 175: keyOffset = 106; break;
        case 176: keyOffset = 103; break;
        case 177: keyOffset = 218; break;
        case 178: keyOffset = 21; break;
        case 179: keyOffset = 229; break;
        case 180: keyOffset = 151; break;
        case 181: keyOffset = 35; break;
        case 182: keyOffset = 80; break;
        case 183: keyOffset = 226; break;
        case 184: keyOffset = 71; break;
        case 185: keyOffset = 169; break;
        case 186: keyOffset = 36; break;
        case 187: keyOffset = 10; break;
        case 188: keyOffset = 128; break;
        case 189: keyOffset = 181; break;
        case 190: keyOffset = 198; break;
        case 191: keyOffset = 177; break;
        case 192: keyOffset = 76; break;
        case 193: keyOffset = 120; break;
        case 194: keyOffset = 34; break;
        case 195: keyOffset = 62; break;
        case 196: keyOffset = 153; break;
        case 197: keyOffset = 131; break;
        case 198: keyOffset = 158; break;
        case 199: keyOffset = 91; break;
        case 200: keyOffset = 247; break;
        case 201: keyOffset = 61; break;
        case 202: keyOffset = 250; break;
        case 203: keyOffset = 150; break;
        case 204: keyOffset = 190; break;
        case 205: keyOffset = 121; break;
        case 206: keyOffset = 11; break;
        case 207: keyOffset = 127; break;
        case 208: keyOffset = 44; break;
        case 209: keyOffset = 192; break;
        case 210: keyOffset = 235; break;
        case 211: keyOffset = 227; break;
        case 212: keyOffset = 0; break;
        case 213: keyOffset = 14; break;
        case 214: keyOffset = 19; break;
        case 215: keyOffset = 79; break;
        case 216: keyOffset = 101; break;
        case 217: keyOffset = 77; break;
        case 218: keyOffset = 56; break;
        case 219: keyOffset = 39; break;
        case 220: keyOffset = 245; break;
        case 221: keyOffset = 3; break;
        case 222: keyOffset = 139; break;
        case 223: keyOffset = 185; break;
        case 224: keyOffset = 13; break;
        case 225: keyOffset = 206; break;
        case 226: keyOffset = 117; break;
        case 227: keyOffset = 30; break;
        case 228: keyOffset = 112; break;
        case 229: keyOffset = 253; break;
        case 230: keyOffset = 171; break;
        case 231: keyOffset = 85; break;
        case 232: keyOffset = 51; break;
        case 233: keyOffset = 83; break;
        case 234: keyOffset = 237; break;
        case 235: keyOffset = 81; break;
        case 236: keyOffset = 136; break;
        case 237: keyOffset = 92; break;
        case 238: keyOffset = 94; break;
        case 239: keyOffset = 165; break;
        case 240: keyOffset = 17; break;
        case 241: keyOffset = 90; break;
        case 242: keyOffset = 248; break;
        case 243: keyOffset = 174; break;
        case 244: keyOffset = 16; break;
        case 245: keyOffset = 144; break;
        case 246: keyOffset = 172; break;
        case 247: keyOffset = 28; break;
        case 248: keyOffset = 40; break;
        case 249: keyOffset = 133; break;
        case 250: keyOffset = 159; break;
        case 251: keyOffset = 22; break;
        case 252: keyOffset = 116; break;
        case 253: keyOffset = 122; break;
        case 254: keyOffset = 46; break;
        default: keyOffset = 2; break;
      }
      int mixed = key ^ seed;
      int evenKey = (mixed & 0xFF) - keyOffset;
      if (evenKey < 0)
        evenKey += 0x100;
      int oddKey = ((mixed & 0xFFFF) >>> 8) - keyOffset;
      if (oddKey < 0)
        oddKey += 0x100;
      for (int i = 0; i < encodedChars.length; ++i) {
        if (i % 2 == 0) {
          encodedChars[i] = (char)(encodedChars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ encodedChars[i]) & 0xFF;
          continue;
        }
        encodedChars[i] = (char)(encodedChars[i] ^ oddKey);
        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ encodedChars[i]) & 0xFF;
      }
      decodedStrings[slot] = (new String(encodedChars)).intern();
    }
    return decodedStrings[slot];
  }

  // Calls a method resolved by id and rethrows what the called method threw.
  private static Object invoke(Object target, Object[] args, long methodId, long seed) {
    try {
      Method method = ReflectionTable.method(methodId, seed);
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw rethrow(e.getTargetException());
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Reads a field resolved by id; checked exceptions pass through unchanged.
  private static Object read(long fieldId, long seed, Object target) {
    try {
      return ReflectionTable.field(fieldId, seed).get(target);
    }
    catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
