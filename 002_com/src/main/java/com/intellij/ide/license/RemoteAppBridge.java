/*
 * Wraps a remote session proxy so that construction and asynchronous start go through extra checks
 * that are resolved at run time by reflection. The constructor merges a long and a short into one
 * 64-bit key, passes a keyed value and a possibly nulled string to the parent, and caches the
 * Boolean results of two static reflective checks. startAsync reads a probe state and instance
 * fields, finds a member and an access policy, and then either hands over to the parent or
 * schedules notifyStateChange on the application and returns. Each reflective call unwraps
 * InvocationTargetException and rethrows any throwable unchecked. Message text comes from a string
 * table that is filled in the static initializer and decoded lazily on first use.
 */
package com.intellij.ide.license;

import com.intellij.account.action.ActionResult;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.EventSink;
import com.intellij.ide.codewithme.SessionMember;
import com.intellij.ide.codewithme.ui.SessionRole;
import com.intellij.ide.codewithme.ui.ShareEvent;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.util.NlsContexts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

/**
 * Final subclass of RemoteSessionProxy that adds two cached flags and a guarded startAsync. Every
 * member it touches comes from keyed lookups on com.jetbrains.codeWithMe.model.e. The long
 * constant given to each lookup is always passed together with the key that the calling method
 * derived.
 */
final class RemoteAppBridge extends RemoteSessionProxy {
  /**
   * The same session that was passed to the parent constructor, also kept here in a
   * package-visible field.
   */
  final ProjectSession session;
  /**
   * Assigned once in the constructor from the Boolean returned by the first reflective check on
   * str, so it reflects the string as it was at construction time.
   */
  private final boolean canDisconnect;
  /**
   * Assigned once in the constructor from the second reflective check, whose arguments come from
   * hostKey split back into a long and a short.
   */
  private final boolean isHost;
  /**
   * Seven entries built by the static initializer; decryptString decodes an entry in place on a
   * copy and never modifies the array itself.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings. A null slot means the entry has not been decoded yet;
   * decryptString fills it with an interned string, so later calls return the same instance.
   */
  private static final String[] decodedStrings;

  /**
   * The parent must be constructed first, so the long/short merge is written inline twice in the
   * super call instead of reusing the local key below. The parent receives str only when
   * matchesPattern returns false for it, and null otherwise.
   */
  RemoteAppBridge(long j, ProjectSession session, short s, @NotNull String memberId, @NotNull CallContext callContext, @NotNull @NlsContexts.DetailedDescription ShareEvent shareEvent, SessionRole sessionRole, @NlsContexts.DetailedDescription EventSink eventSink, String str) {
    // The inline merge must stay identical to the one that computes key below, or the parent and
    // this class would derive values from different keys. The short adds only its low 16 bits:
    // with s = -1, ((long) -1) << 48 is 0xFFFF000000000000 and >>> 48 gives 0xFFFF, so no sign
    // bits spill into j << 16.
    super(session, memberId, callContext, shareEvent, sessionRole, (j << 16 | (((long) s) << 48) >>> 48) ^ 0x537f79564e87L, eventSink, matchesPattern(str, (j << 16 | (((long) s) << 48) >>> 48) ^ 0x1fc34896e0daL) ? null : str);
    // These null checks run only after super has already received shareEvent and sessionRole, so a
    // null value reaches the parent before reportNull throws. Index 0 means shareEvent and index 1
    // means sessionRole.
    if (shareEvent == null) {
      reportNull(0);
    }
    if (sessionRole == null) {
      reportNull(1);
    }
    this.session = session;
    // the key is split into its upper bits and a 16-bit part for the second lookup
    long key = j << 16 | (((long) s) << 48) >>> 48;
    long hostKey = key ^ 0x27c724a9b7aL;
    try {
      Object[] disconnectArgs = com.jetbrains.codeWithMe.model.e.a(key ^ 0x3120196fc377L, str);
      Method disconnectCheck = com.jetbrains.codeWithMe.model.e.d(-3802327537865165691L, key);
      boolean disconnectAllowed;
      try {
        // Unboxing the Boolean would throw NullPointerException if the invoked method returned
        // null; the outer catch would then rethrow it.
        disconnectAllowed = (Boolean) disconnectCheck.invoke(null, disconnectArgs);
      } catch (InvocationTargetException e) {
        // The target exception is thrown instead of the InvocationTargetException, so callers see
        // the exception raised inside the invoked method rather than the reflective wrapper.
        throw e.getTargetException();
      }
      this.canDisconnect = disconnectAllowed;
      Object[] hostArgs = com.jetbrains.codeWithMe.model.e.a(hostKey >>> 16, (short) (hostKey << 48 >>> 48), str);
      Method hostCheck = com.jetbrains.codeWithMe.model.e.d(-3802272003741768307L, key);
      boolean hostFlag;
      try {
        hostFlag = (Boolean) hostCheck.invoke(null, hostArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.isHost = hostFlag;
    } catch (Throwable th) {
      // Any throwable, checked or not, leaves the constructor unchanged through rethrow, and the
      // object never finishes construction.
      throw rethrow(th);
    }
  }

  /**
   * Returns without calling the parent in two cases: when the probe state is non-zero, and when
   * the policy check fails on the disabled path. In all other cases the parent's startAsync runs
   * with the same enabled flag and key.
   */
  @Override
  public void startAsync(
          boolean enabled,
          long key
  ) {
      try {
          // All four derived keys are computed up front, although each is used only on the branch
          // that needs it. memberKey and checkKey are later split into a long and a short;
          // actionKey and policyKey are passed whole.
          long memberKey = key ^ 0x3a83edb6c97aL;
          long actionKey = key ^ 0x244e29117977L;
          long policyKey = key ^ 0x339584f5c397L;
          long checkKey = key ^ 0x2744dd8817c5L;
          int state = ServiceRegistry.probeState();
          // A non-zero probe state ends the call before any field is read and before
          // super.startAsync, so nothing is started at all.
          if (state != 0) {
              return;
          }
          // The checks apply only when enabled is false and at least one of two boolean fields of
          // this instance is true. If enabled is true, or both fields are false, control goes
          // straight to super.startAsync. The || stops after the first true field.
          if (!enabled
                  && (com.jetbrains.codeWithMe.model.e.c(6153773929968234197L, key).getBoolean(this)
                  || com.jetbrains.codeWithMe.model.e.c(6153865276992645833L, key).getBoolean(this))) {
              // The owner comes from a field of this, and the registry is a field of that owner;
              // the member is then looked up on the registry.
              Object owner = com.jetbrains.codeWithMe.model.e.c(6153923753983097308L, key).get(this);
              Object registry = com.jetbrains.codeWithMe.model.e.c(6203667875497617773L, key).get(owner);
              Object[] memberArgs = com.jetbrains.codeWithMe.model.e.a(memberKey >>> 16, (short) (memberKey << 48 >>> 48));
              Method memberLookup = com.jetbrains.codeWithMe.model.e.d(6214027730345061226L, key);
              Object found;
              try {
                  found = memberLookup.invoke(registry, memberArgs);
              } catch (InvocationTargetException e) {
                  throw e.getTargetException();
              }
              // The lookup may return null. That case skips the result getter, leaves result null,
              // and leads to the default policy below.
              SessionMember member = (SessionMember) found;
              ActionResult result = null;
              if (member != null) {
                  Object[] noArgs = com.jetbrains.codeWithMe.model.e.d();
                  Method resultGetter = com.jetbrains.codeWithMe.model.e.d(6202150414087163906L, key);
                  try {
                      result = (ActionResult) resultGetter.invoke(member, noArgs);
                  } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                  }
              }
              AccessPolicy policy;
              if (result != null) {
                  // The same owner field is read twice: once as the receiver of the policy method,
                  // and once to reach the object that produces the action.
                  Object policyOwner = com.jetbrains.codeWithMe.model.e.c(6153923753983097308L, key).get(this);
                  Object sessionOwner = com.jetbrains.codeWithMe.model.e.c(6153923753983097308L, key).get(this);
                  Object source = com.jetbrains.codeWithMe.model.e.c(6203667875497617773L, key).get(sessionOwner);
                  Object[] actionArgs = com.jetbrains.codeWithMe.model.e.a(actionKey);
                  Method actionMethod = com.jetbrains.codeWithMe.model.e.d(6213796949622111364L, key);
                  Object action;
                  try {
                      action = actionMethod.invoke(source, actionArgs);
                  } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                  }
                  // The policy arguments combine the action, policyKey and the member that was
                  // found, so the policy is built for that particular member.
                  Object[] policyArgs = com.jetbrains.codeWithMe.model.e.a(action, policyKey, member);
                  Method policyMethod = com.jetbrains.codeWithMe.model.e.d(6201813533690571350L, key);
                  try {
                      policy = (AccessPolicy) policyMethod.invoke(policyOwner, policyArgs);
                  } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                  }
              } else {
                  // no member or no result: fall back to the shared default policy
                  policy = (AccessPolicy) com.jetbrains.codeWithMe.model.e.c(6201529540470436207L, key).get(null);
              }
              Object[] checkArgs = com.jetbrains.codeWithMe.model.e.a(checkKey >>> 16, (short) (checkKey << 48 >>> 48));
              Method checkMethod = com.jetbrains.codeWithMe.model.e.d(6202775815407116059L, key);
              boolean allowed;
              try {
                  // The check runs on whichever policy was chosen. If that policy were null,
                  // Method.invoke would throw NullPointerException for an instance method, and the
                  // outer catch would rethrow it.
                  allowed = (Boolean) checkMethod.invoke(policy, checkArgs);
              } catch (InvocationTargetException e) {
                  throw e.getTargetException();
              }
              if (!allowed) {
                  // When the check fails, notifyStateChange is handed to a method invoked on the
                  // Application, and the return below skips super.startAsync completely.
                  Application application = ApplicationManager.getApplication();
                  // The method reference binds this, so the scheduled Runnable calls
                  // notifyStateChange on this instance rather than on another proxy.
                  Object[] laterArgs = com.jetbrains.codeWithMe.model.e.a((Runnable) this::notifyStateChange);
                  Method laterMethod = com.jetbrains.codeWithMe.model.e.d(6231555317512908459L, key);
                  try {
                      laterMethod.invoke(application, laterArgs);
                      return;
                  } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                  }
              }
          }
          // Reached when enabled is true, when neither field is set, or when the policy allowed
          // the start.
          super.startAsync(enabled, key);
      } catch (Throwable th) {
          // Reflective failures and exceptions from the parent both pass through rethrow, so
          // callers see the original throwable type.
          throw rethrow(th);
      }
  }

  /**
   * Static because it is called inside the super(...) arguments, before this exists. With mode
   * zero the first check alone decides. Otherwise a true first result returns at once, and a false
   * one falls through to the second check. Examples: mode 0 with first false gives false; mode 1
   * with first false and second true gives true.
   */
  private static boolean matchesPattern(
          String str,
          long j
  ) {
      try {
          // secondKey is derived even when mode is zero and the second check never runs.
          long firstKey = j ^ 0x2ee351f923adL;
          long secondKey = j ^ 0x1dbf3adc7ba0L;
          // The mode is read before either check runs, so a single call never switches mode
          // partway through.
          int mode = ServiceRegistry.probeMode();
          Object[] firstArgs = com.jetbrains.codeWithMe.model.e.a(firstKey, str);
          Method firstCheck = com.jetbrains.codeWithMe.model.e.d(3161937042045834335L, j);
          boolean matched;
          try {
              matched = (Boolean) firstCheck.invoke(null, firstArgs);
          } catch (InvocationTargetException e) {
              throw e.getTargetException();
          }
          // the second check only runs in the non-zero mode
          if (mode == 0) {
              return matched;
          }
          if (matched) {
              return true;
          }
          // secondKey is split the same way as in the constructor: the upper 48 bits as a long and
          // the low 16 bits as a short, followed by str.
          Object[] secondArgs = com.jetbrains.codeWithMe.model.e.a(secondKey >>> 16, (short) (secondKey << 48 >>> 48), str);
          Method secondCheck = com.jetbrains.codeWithMe.model.e.d(3161951355490911575L, j);
          try {
              matched = (Boolean) secondCheck.invoke(null, secondArgs);
          } catch (InvocationTargetException e) {
              throw e.getTargetException();
          }
          return matched;
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Runs one static reflective check on str. Its first argument is produced by decryptString, with
   * the low 32 bits of j as the salt, and the method returns the unboxed Boolean result.
   */
  private static boolean matchesPrimary(
          long j,
          String str
  ) {
      try {
          // The int cast keeps only the low 32 bits of j. Because decryptString picks its slot
          // from selector ^ salt, the same j always yields the same cached string.
          Object[] args = com.jetbrains.codeWithMe.model.e.a(decryptString(574741950 - 20871, -574741950 - -10735, (int) j), str);
          Method method = com.jetbrains.codeWithMe.model.e.d(793151078598596653L, j);
          try {
              return ((Boolean) method.invoke(null, args)).booleanValue();
          } catch (InvocationTargetException e) {
              throw e.getTargetException();
          }
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Same shape as matchesPrimary, except that j and s are first merged into one key. The merged
   * key serves both as the salt and as the lookup key for the method.
   */
  private static boolean matchesSecondary(
          long j,
          short s,
          String str
  ) {
      try {
          // Merge example: j = 1 and s = 2 give 0x10002, where j fills the bits above 16 and s
          // only the low 16 bits.
          long j2 = j << 16 | (((long) s) << 48) >>> 48;
          Object[] args = com.jetbrains.codeWithMe.model.e.a(decryptString(1231402650 - (char) -7585, -1231402650 - -(char) -11118, (int) j2), str);
          Method method = com.jetbrains.codeWithMe.model.e.d(5984410790775685152L, j2);
          try {
              return ((Boolean) method.invoke(null, args)).booleanValue();
          } catch (InvocationTargetException e) {
              throw e.getTargetException();
          }
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Runs later from the Runnable scheduled in startAsync. It uses a fixed key rather than one from
   * a caller, so every call resolves the same members. It obtains a listener from the owner field,
   * obtains a state from an object reached through the owner, and then invokes a notify method on
   * the listener.
   */
  private void notifyStateChange() {
    try {
      long j = 128397743506629L;
      long listenerKey = j ^ 0x77b707641272L;
      long stateKey = j ^ 0x50a715172b84L;
      long flagKey = j ^ 0x1561877c6537L;
      Object owner = com.jetbrains.codeWithMe.model.e.c(5061018438297135751L, j).get(this);
      Object[] listenerArgs = com.jetbrains.codeWithMe.model.e.a(listenerKey);
      Method listenerMethod = com.jetbrains.codeWithMe.model.e.d(4984635467472719370L, j);
      Object listener;
      try {
        listener = listenerMethod.invoke(owner, listenerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object ownerAgain = com.jetbrains.codeWithMe.model.e.c(5061018438297135751L, j).get(this);
      Object source = com.jetbrains.codeWithMe.model.e.c(4993545755478112822L, j).get(ownerAgain);
      Object[] stateArgs = com.jetbrains.codeWithMe.model.e.a(stateKey);
      Method stateMethod = com.jetbrains.codeWithMe.model.e.d(4995052047942691073L, j);
      Object state;
      try {
        state = stateMethod.invoke(source, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Arguments in order: the state, the upper 48 bits of flagKey, a literal false, the low 16
      // bits of flagKey as a short, and a boolean field. That field is read when this method runs,
      // not when it was scheduled.
      Object[] notifyArgs = com.jetbrains.codeWithMe.model.e.a(state, flagKey >>> 16, false, (short) (flagKey << 48 >>> 48),
              com.jetbrains.codeWithMe.model.e.c(5061363894415980946L, j).getBoolean(this));
      Method notifyMethod = com.jetbrains.codeWithMe.model.e.d(4990764688320394684L, j);
      try {
        notifyMethod.invoke(listener, notifyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable th) {
      // Exceptions here surface on whatever thread runs the scheduled Runnable, not in startAsync.
      throw rethrow(th);
    }
  }

  /**
   * Never returns normally: every path ends by throwing IllegalArgumentException. The message is a
   * format string with three arguments taken from decryptString. The first argument depends on
   * index only when the probe mode is non-zero (index 1 picks one string, any other index
   * another); with mode zero that slot stays null.
   */
  private static void reportNull(
          int index
  ) {
      long j = 56992106382507L;
      int probeMode = ServiceRegistry.probeMode();
      try {
          String format = decryptString(2109571650 + 32745, 2109571650 + (char) -28320, (int) j);
          Object[] objArr = new Object[3];
          if (probeMode != 0) {
              if (index == 1) {
                  objArr[0] = decryptString(2109571650 + 32747, 2109571650 + (char) -31789, (int) j);
              } else {
                  objArr[0] = decryptString(2109571650 + 32744, -2109571650 + -(char) -17304, (int) j);
              }
          }
          objArr[1] = decryptString(2109571650 + 32746, 2109571650 + (char) -22817, (int) j);
          objArr[2] = decryptString(2109571650 + 32749, 2109571650 + (char) -8103, (int) j);
          // The catch just below receives exactly this exception and passes it through unwrap,
          // which returns it unchanged, so the caller sees the same object.
          throw new IllegalArgumentException(String.format(format, objArr));
      } catch (IllegalArgumentException e) {
          throw unwrap(e);
      }
  }

  /**
   * Identity function: returns the exception it was given.
   */
  private static IllegalArgumentException unwrap(IllegalArgumentException th) {
    return th;
  }

  /**
   * The slot is selector ^ salt ^ constant, masked to 16 bits. The tables hold seven entries, so
   * callers must pass values whose combined index is below 7, or an ArrayIndexOutOfBoundsException
   * is thrown. The first call for a slot decodes and caches; later calls with any arguments that
   * map to that slot return the cached string.
   */
  private static String decryptString(int selector, int key, int salt) {
    int index = (selector ^ salt ^ 0xffff8682) & 0xffff;
    if (decodedStrings[index] == null) {
      // toCharArray returns a fresh array, so decoding in place leaves encodedStrings unchanged.
      char[] chars = encodedStrings[index].toCharArray();
      byte seedByte;
      // The low byte of the first character selects the seed. Values 0 to 254 each have an
      // explicit case, and 255 falls through to the default.
      switch (chars[0] & 255) {
        case 0:
          seedByte = 30;
          break;
        case 1:
          seedByte = -60;
          break;
        case 2:
          seedByte = 48;
          break;
        case 3:
          seedByte = 37;
          break;
        case 4:
          seedByte = 64;
          break;
        case 5:
          seedByte = -121;
          break;
        case 6:
          seedByte = -120;
          break;
        case 7:
          seedByte = -59;
          break;
        case 8:
          seedByte = -4;
          break;
        case 9:
          seedByte = -40;
          break;
        case 10:
          seedByte = -123;
          break;
        case 11:
          seedByte = 89;
          break;
        case 12:
          seedByte = -119;
          break;
        case 13:
          seedByte = 83;
          break;
        case 14:
          seedByte = -109;
          break;
        case 15:
          seedByte = -77;
          break;
        case 16:
          seedByte = -5;
          break;
        case 17:
          seedByte = 82;
          break;
        case 18:
          seedByte = 75;
          break;
        case 19:
          seedByte = 93;
          break;
        case 20:
          seedByte = 114;
          break;
        case 21:
          seedByte = 88;
          break;
        case 22:
          seedByte = 46;
          break;
        case 23:
          seedByte = 5;
          break;
        case 24:
          seedByte = 41;
          break;
        case 25:
          seedByte = 25;
          break;
        case 26:
          seedByte = -8;
          break;
        case 27:
          seedByte = -91;
          break;
        case 28:
          seedByte = 94;
          break;
        case 29:
          seedByte = 66;
          break;
        case 30:
          seedByte = -89;
          break;
        case 31:
          seedByte = 22;
          break;
        case 32:
          seedByte = -113;
          break;
        case 33:
          seedByte = 27;
          break;
        case 34:
          seedByte = 59;
          break;
        case 35:
          seedByte = -107;
          break;
        case 36:
          seedByte = 91;
          break;
        case 37:
          seedByte = -10;
          break;
        case 38:
          seedByte = -2;
          break;
        case 39:
          seedByte = 71;
          break;
        case 40:
          seedByte = -115;
          break;
        case 41:
          seedByte = -29;
          break;
        case 42:
          seedByte = -46;
          break;
        case 43:
          seedByte = -74;
          break;
        case 44:
          seedByte = -96;
          break;
        case 45:
          seedByte = -16;
          break;
        case 46:
          seedByte = -93;
          break;
        case 47:
          seedByte = 43;
          break;
        case 48:
          seedByte = 17;
          break;
        case 49:
          seedByte = 20;
          break;
        case 50:
          seedByte = -80;
          break;
        case 51:
          seedByte = 121;
          break;
        case 52:
          seedByte = -97;
          break;
        case 53:
          seedByte = -105;
          break;
        case 54:
          seedByte = 108;
          break;
        case 55:
          seedByte = -37;
          break;
        case 56:
          seedByte = -3;
          break;
        case 57:
          seedByte = -117;
          break;
        case 58:
          seedByte = 18;
          break;
        case 59:
          seedByte = -54;
          break;
        case 60:
          seedByte = -1;
          break;
        case 61:
          seedByte = -35;
          break;
        case 62:
          seedByte = 86;
          break;
        case 63:
          seedByte = 85;
          break;
        case 64:
          seedByte = 80;
          break;
        case 65:
          seedByte = -27;
          break;
        case 66:
          seedByte = 29;
          break;
        case 67:
          seedByte = -114;
          break;
        case 68:
          seedByte = 99;
          break;
        case 69:
          seedByte = 95;
          break;
        case 70:
          seedByte = -126;
          break;
        case 71:
          seedByte = -128;
          break;
        case 72:
          seedByte = 105;
          break;
        case 73:
          seedByte = 23;
          break;
        case 74:
          seedByte = -86;
          break;
        case 75:
          seedByte = -102;
          break;
        case 76:
          seedByte = 124;
          break;
        case 77:
          seedByte = 49;
          break;
        case 78:
          seedByte = 106;
          break;
        case 79:
          seedByte = -110;
          break;
        case 80:
          seedByte = 119;
          break;
        case 81:
          seedByte = 104;
          break;
        case 82:
          seedByte = -127;
          break;
        case 83:
          seedByte = 35;
          break;
        case 84:
          seedByte = 6;
          break;
        case 85:
          seedByte = 78;
          break;
        case 86:
          seedByte = 107;
          break;
        case 87:
          seedByte = 126;
          break;
        case 88:
          seedByte = 118;
          break;
        case 89:
          seedByte = 110;
          break;
        case 90:
          seedByte = -20;
          break;
        case 91:
          seedByte = 100;
          break;
        case 92:
          seedByte = -104;
          break;
        case 93:
          seedByte = -18;
          break;
        case 94:
          seedByte = 109;
          break;
        case 95:
          seedByte = 62;
          break;
        case 96:
          seedByte = -48;
          break;
        case 97:
          seedByte = -71;
          break;
        case 98:
          seedByte = -39;
          break;
        case 99:
          seedByte = -62;
          break;
        case 100:
          seedByte = 63;
          break;
        case 101:
          seedByte = -6;
          break;
        case 102:
          seedByte = -68;
          break;
        case 103:
          seedByte = -31;
          break;
        case 104:
          seedByte = 81;
          break;
        case 105:
          seedByte = -75;
          break;
        case 106:
          seedByte = -28;
          break;
        case 107:
          seedByte = 103;
          break;
        case 108:
          seedByte = -108;
          break;
        case 109:
          seedByte = 65;
          break;
        case 110:
          seedByte = -38;
          break;
        case 111:
          seedByte = -124;
          break;
        case 112:
          seedByte = 111;
          break;
        case 113:
          seedByte = 115;
          break;
        case 114:
          seedByte = 1;
          break;
        case 115:
          seedByte = -52;
          break;
        case 116:
          seedByte = -51;
          break;
        case 117:
          seedByte = 96;
          break;
        case 118:
          seedByte = 2;
          break;
        case 119:
          seedByte = -73;
          break;
        case 120:
          seedByte = -23;
          break;
        case 121:
          seedByte = 77;
          break;
        case 122:
          seedByte = -82;
          break;
        case 123:
          seedByte = -78;
          break;
        case 124:
          seedByte = -125;
          break;
        case 125:
          seedByte = -26;
          break;
        case 126:
          seedByte = -84;
          break;
        case 127:
          seedByte = -15;
          break;
        case 128:
          seedByte = 67;
          break;
        case 129:
          seedByte = 98;
          break;
        case 130:
          seedByte = -111;
          break;
        case 131:
          seedByte = -87;
          break;
        case 132:
          seedByte = -34;
          break;
        case 133:
          seedByte = -72;
          break;
        case 134:
          seedByte = 21;
          break;
        case 135:
          seedByte = -42;
          break;
        case 136:
          seedByte = 24;
          break;
        case 137:
          seedByte = -67;
          break;
        case 138:
          seedByte = 68;
          break;
        case 139:
          seedByte = 76;
          break;
        case 140:
          seedByte = 90;
          break;
        case 141:
          seedByte = -25;
          break;
        case 142:
          seedByte = 70;
          break;
        case 143:
          seedByte = 117;
          break;
        case 144:
          seedByte = 123;
          break;
        case 145:
          seedByte = 61;
          break;
        case 146:
          seedByte = 3;
          break;
        case 147:
          seedByte = -79;
          break;
        case 148:
          seedByte = 10;
          break;
        case 149:
          seedByte = 53;
          break;
        case 150:
          seedByte = -41;
          break;
        case 151:
          seedByte = 4;
          break;
        case 152:
          seedByte = 16;
          break;
        case 153:
          seedByte = 33;
          break;
        case 154:
          seedByte = -24;
          break;
        case 155:
          seedByte = 84;
          break;
        case 156:
          seedByte = -101;
          break;
        case 157:
          seedByte = 97;
          break;
        case 158:
          seedByte = 32;
          break;
        case 159:
          seedByte = -44;
          break;
        case 160:
          seedByte = 9;
          break;
        case 161:
          seedByte = -21;
          break;
        case 162:
          seedByte = -88;
          break;
        case 163:
          seedByte = -14;
          break;
        case 164:
          seedByte = -45;
          break;
        case 165:
          seedByte = 102;
          break;
        case 166:
          seedByte = -43;
          break;
        case 167:
          seedByte = -56;
          break;
        case 168:
          seedByte = 34;
          break;
        case 169:
          seedByte = -66;
          break;
        case 170:
          seedByte = 42;
          break;
        case 171:
          seedByte = -12;
          break;
        case 172:
          seedByte = -81;
          break;
        case 173:
          seedByte = 45;
          break;
        case 174:
          seedByte = -36;
          break;
        case 175:
          seedByte = 72;
          break;
        case 176:
          seedByte = 122;
          break;
        case 177:
          seedByte = -49;
          break;
        case 178:
          seedByte = 0;
          break;
        case 179:
          seedByte = 26;
          break;
        case 180:
          seedByte = 39;
          break;
        case 181:
          seedByte = 54;
          break;
        case 182:
          seedByte = 113;
          break;
        case 183:
          seedByte = -33;
          break;
        case 184:
          seedByte = 14;
          break;
        case 185:
          seedByte = 31;
          break;
        case 186:
          seedByte = -94;
          break;
        case 187:
          seedByte = -64;
          break;
        case 188:
          seedByte = -106;
          break;
        case 189:
          seedByte = -118;
          break;
        case 190:
          seedByte = 15;
          break;
        case 191:
          seedByte = -30;
          break;
        case 192:
          seedByte = -7;
          break;
        case 193:
          seedByte = -22;
          break;
        case 194:
          seedByte = 12;
          break;
        case 195:
          seedByte = -98;
          break;
        case 196:
          seedByte = 112;
          break;
        case 197:
          seedByte = 52;
          break;
        case 198:
          seedByte = -85;
          break;
        case 199:
          seedByte = -95;
          break;
        case 200:
          seedByte = -100;
          break;
        case 201:
          seedByte = 11;
          break;
        case 202:
          seedByte = 47;
          break;
        case 203:
          seedByte = -103;
          break;
        case 204:
          seedByte = -19;
          break;
        case 205:
          seedByte = -92;
          break;
        case 206:
          seedByte = 73;
          break;
        case 207:
          seedByte = 44;
          break;
        case 208:
          seedByte = 36;
          break;
        case 209:
          seedByte = -116;
          break;
        case 210:
          seedByte = -76;
          break;
        case 211:
          seedByte = -61;
          break;
        case 212:
          seedByte = -83;
          break;
        case 213:
          seedByte = -112;
          break;
        case 214:
          seedByte = 38;
          break;
        case 215:
          seedByte = 56;
          break;
        case 216:
          seedByte = -13;
          break;
        case 217:
          seedByte = -63;
          break;
        case 218:
          seedByte = 55;
          break;
        case 219:
          seedByte = -53;
          break;
        case 220:
          seedByte = 101;
          break;
        case 221:
          seedByte = 57;
          break;
        case 222:
          seedByte = 7;
          break;
        case 223:
          seedByte = 8;
          break;
        case 224:
          seedByte = 127;
          break;
        case 225:
          seedByte = -50;
          break;
        case 226:
          seedByte = -32;
          break;
        case 227:
          seedByte = -69;
          break;
        case 228:
          seedByte = 116;
          break;
        case 229:
          seedByte = 60;
          break;
        case 230:
          seedByte = 69;
          break;
        case 231:
          seedByte = -11;
          break;
        case 232:
          seedByte = 58;
          break;
        case 233:
          seedByte = 92;
          break;
        case 234:
          seedByte = 50;
          break;
        case 235:
          seedByte = -99;
          break;
        case 236:
          seedByte = -58;
          break;
        case 237:
          seedByte = 28;
          break;
        case 238:
          seedByte = 51;
          break;
        case 239:
          seedByte = 13;
          break;
        case 240:
          seedByte = -90;
          break;
        case 241:
          seedByte = -47;
          break;
        case 242:
          seedByte = -70;
          break;
        case 243:
          seedByte = 19;
          break;
        case 244:
          seedByte = -17;
          break;
        case 245:
          seedByte = -9;
          break;
        case 246:
          seedByte = 120;
          break;
        case 247:
          seedByte = 40;
          break;
        case 248:
          seedByte = 79;
          break;
        case 249:
          seedByte = 125;
          break;
        case 250:
          seedByte = -57;
          break;
        case 251:
          seedByte = -65;
          break;
        case 252:
          seedByte = 87;
          break;
        case 253:
          seedByte = -122;
          break;
        case 254:
          seedByte = -55;
          break;
        default:
          seedByte = 74;
      }

      // table entries are stored as bytes; the seed is their unsigned value
      int seed = seedByte & 0xff;
      // Two 8-bit starting keys come from key ^ salt: its low byte minus the seed, and its second
      // byte minus the seed, each wrapped into 0..255. Example: low byte 16 and seed 30 give 16 -
      // 30 = -14, then -14 + 256 = 242.
      int mixed = key ^ salt;
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Masking to 16 bits and shifting right by 8 keeps only bits 8 to 15, so the result before
      // subtracting the seed is 0..255.
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use evenKey and odd positions use oddKey, and each key advances
      // independently, so the two interleaved streams never affect each other.
      for (int pos = 0; pos < chars.length; pos++) {
        if (pos % 2 == 0) {
          chars[pos] = (char) (chars[pos] ^ evenKey);
          // The key is rotated right by 3 within 8 bits, then XORed with the decoded character.
          // Example: evenKey 1 gives 1 >>> 3 = 0 and 1 << 5 = 32, so 32 before the XOR. Because
          // each key depends on earlier output, decoding must run left to right, and a changed
          // character alters every later character of the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[pos] = (char) (chars[pos] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      // Interning stores one shared instance, so the same slot always yields an identical
      // reference.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  /**
   * T is inferred as RuntimeException at each call site, and erasure means the cast is never
   * checked at run time, so checked throwables escape without a throws clause. The declared return
   * type lets callers write throw rethrow(th), which tells the compiler the path ends; the method
   * itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
    throw (T) cause;
  }

  static {
    // Builds encodedStrings by reading each data string as chunks, each prefixed by its length,
    // and XOR-ing each chunk character by character. One pass runs per block, with the second
    // block's data, first chunk length and key set below. Both passes write into the same
    // seven-slot array.
    String[] decoded = new String[7];
    int count = 0;
    String data = "";
    int length = data.length();
    // The first chunk's length is given directly as a char. Every later length is read from the
    // data at the position just after the previous chunk.
    char chunkLength = ')';
    int pos = -1;
    int charKey = 75;
    boolean lastBlock = false;
    // each block is a sequence of chunks, every chunk prefixed by its length
    while (true) {
      // pos starts at -1 and is incremented first, so the first chunk starts at 0. After pos +=
      // chunkLength, pos sits on the next length character, and the next pass's increment steps
      // past it.
      pos++;
      String chunk = data.substring(pos, pos + chunkLength);
      char[] charArray = chunk.toCharArray();
      int i = 0;
      do {
        // Each character is XORed with charKey combined with a seven-value cycle indexed by i % 7,
        // so the pattern repeats every seven characters within a chunk.
        charArray[i] = (char) (charArray[i] ^ (charKey ^ new int[]{50, 16, 117, 121, 93, 117, 93}[i % 7]));
        i++;
      } while (i < charArray.length);
      decoded[count++] = new String(charArray).intern();
      pos += chunkLength;
      // If data remains, the loop reads the next chunk length and continues; otherwise it either
      // moves to the second block or stops.
      if (pos < length) {
        chunkLength = data.charAt(pos);
        continue;
      }
      // lastBlock is set only when switching blocks, so the loop processes exactly two blocks and
      // stops after the second one runs out.
      if (lastBlock) {
        break;
      }
      data = "";
      length = data.length();
      chunkLength = '\u0017';
      pos = -1;
      charKey = 118;
      lastBlock = true;
    }
    encodedStrings = decoded;
    // Same size as encodedStrings, with every slot null until decryptString decodes it on first
    // use.
    decodedStrings = new String[7];
  }
}
