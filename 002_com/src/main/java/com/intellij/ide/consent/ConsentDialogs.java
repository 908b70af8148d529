/*
 * Consent and privacy dialog helpers that do most of their work by calling members which
 * MemberLookup resolves from a constant and a key argument, invoking them by reflection. Each
 * reflective call unwraps InvocationTargetException and rethrows through sneakyThrow, so no method
 * declares checked exceptions. Long keys are passed around whole or split into a 48-bit high part
 * and a short low part, and the receiving methods rejoin them as high << 16 | (low & 0xffff).
 * Dialog builders hand a Supplier to a shared setup step that sizes, colors, titles and wires the
 * dialog, and the show methods hide the splash screen before showing it. The static initializer
 * fills ENCODED_STRINGS, and decode turns a slot into text lazily, caching it in DECODED_STRINGS.
 */
package com.intellij.ide.consent;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.gdpr.ConsentOptions;
import com.intellij.ide.license.Flag;
import com.intellij.ide.license.model.ConsentResult;
import com.intellij.ide.license.PendingCall;
import com.intellij.ide.license.ServiceFactory;
import com.intellij.ide.license.SessionContext;
import com.intellij.ide.codewithme.ui.ClientState;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Consent dialogs. Most calls go through members that {@link MemberLookup} resolves from numeric keys.
 */
public final class ConsentDialogs {
  /**
   * Fifteen entries filled by the static initializer in order; decode reads the entry at its
   * computed slot and leaves this array unchanged.
   */
  private static final String[] ENCODED_STRINGS;
  /**
   * Cache parallel to ENCODED_STRINGS, same length, where a null slot means decode has not yet
   * produced that entry.
   */
  private static final String[] DECODED_STRINGS;

  static {
    // The size must match DECODED_STRINGS, because decode uses one slot index for both arrays;
    // count is the next free slot.
    String[] strings = new String[15];
    int count = 0;
    // The loop makes two passes, each with its own data, starting chunk length and XOR key;
    // lastPart is false during the first pass and true during the second.
    String data = "";
    int dataLength = ""
      .length();
    char chunkLength = '\u0012';
    int index = -1;
    int key = 99;
    boolean lastPart = false;
    while (true) {
      // index starts at -1 so this increment puts the first chunk at 0; later, index already
      // points at a length character, and this increment steps past it.
      index++;
      // A chunk covers chunkLength characters starting at index, so with index 0 and length 18 it
      // is characters 0 through 17.
      String chunk = data.substring(index, index + chunkLength);
      char[] chars = chunk.toCharArray();
      int position = 0;
      do {
        int mask;
        // The mask repeats every seven positions, so positions 0 and 7 share a mask. With key 99
        // at position 0, each character is XORed with 99 ^ 97, which is 2.
        switch (position % 7) {
          case 0:
            mask = 97;
            break;
          case 1:
            mask = 31;
            break;
          case 2:
            mask = 69;
            break;
          case 3:
            mask = 14;
            break;
          case 4:
            mask = 124;
            break;
          case 5:
            mask = 43;
            break;
          default:
            mask = 101;
            break;
        }
        chars[position] = (char) (chars[position] ^ (key ^ mask));
        position++;
      }
      while (position < chars.length);
      // Strings are interned and stored in the order their chunks appear, first pass before
      // second, which fixes their slot numbers.
      strings[count++] = new String(chars).intern();
      // Moving index past the chunk lands on the next chunk's length character while data remains.
      // Otherwise the pass is over.
      if ((index += chunkLength) < dataLength) {
        // each further chunk starts with its own length
        chunkLength = data.charAt(index);
        continue;
      }
      // The second pass ends the loop; the first pass falls through to load the second data set.
      if (lastPart) {
        break;
      }
      // index goes back to -1 for the same pre-increment reason as at the start, and key 59
      // replaces 99 for every chunk of this pass.
      data = "";
      dataLength = ""
        .length();
      chunkLength = '\u0014';
      index = -1;
      key = 59;
      lastPart = true;
    }
    // The arrays are assigned only after both passes finish, so a failure partway leaves the class
    // uninitialized rather than half filled.
    ENCODED_STRINGS = strings;
    // A fresh, all-null cache that decode fills one slot at a time.
    DECODED_STRINGS = new String[15];
  }

  @NlsSafe
  private static String getAppVersion() {
    return ApplicationInfoImpl.getShadowInstance().getVersionName();
  }

  /**
   * Takes the first element of the consents for the EAP feedback condition and makes up to three
   * reflective calls through it. The first yields an Iterator, the second a Boolean, and the third
   * the Consent returned when that Boolean is true. A false Boolean returns null. The key argument
   * selects the resolved members and, by its sign, which arguments the second call receives.
   */
  @Nullable
  static Consent findFeedbackConsent(long key) {
    try {
      // A non-null flags array is what the later branch may pass as the second call's arguments.
      Flag[] flags = FlagHolder.flags();
      // getConsents(...) returns a pair-like value, and getFirst() takes its first part, which is
      // treated as a List.
      List consents = (List) ConsentOptions.getInstance().getConsents(ConsentOptions.condEAPFeedbackConsent())
        .getFirst();
      Object[] iteratorArgs = MemberLookup.noArgs();
      Method iteratorMethod = MemberLookup.method(5517435143670565550L, key);
      Iterator iterator;
      try {
        // Unwrapping InvocationTargetException makes the resolved member's own exception propagate
        // instead of the reflection wrapper. The outer catch then rethrows it unchecked. Every
        // reflective call in this class follows this pattern.
        iterator = (Iterator) iteratorMethod.invoke(consents, iteratorArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object current = iterator;
      Object[] hasNextArgs = flags;
      // A non-negative key replaces flags with an empty argument array. A negative key passes
      // whatever FlagHolder.flags() returned.
      if (key >= 0L) {
        if (hasNextArgs == null) {
          return (Consent) current;
        }
        hasNextArgs = MemberLookup.noArgs();
      }
      Method hasNextMethod = MemberLookup.method(5517648782133734224L, key);
      boolean hasNext;
      try {
        hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A false result ends the lookup with null before the third member is resolved.
      if (!hasNext) {
        return null;
      }
      Object[] nextArgs = MemberLookup.noArgs();
      Method nextMethod = MemberLookup.method(5517305545395818950L, key);
      try {
        current = nextMethod.invoke(iterator, nextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (Consent) current;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Makes a reflective call on cardView that returns a PendingCall. The returned future comes from
   * a static member that receives a Supplier and the application executor. The Supplier reads the
   * ConsentResult from that PendingCall only when it is called, not during this method. cardNum
   * both resolves the members and, XORed with a constant, yields the key passed on in two parts.
   */
  public static CompletableFuture fetchConsentResult(@Nullable String agreement, SessionContext cardView, long cardNum, ServiceFactory appContext, Map options) {
    try {
      long derivedKey = cardNum ^ 0x797e0a24ee25L;
      // derivedKey is split into derivedKey >>> 16 and its low 16 bits as a short. For 0x12345678
      // the parts are 0x1234 and 0x5678, which isConsentRequired-style code rejoins with << 16 |
      // low.
      Object[] args = MemberLookup.args(derivedKey >>> 16, agreement, appContext, (short) (int) (derivedKey << 48 >>> 48), options);
      Method method = MemberLookup.method(8747551386816875037L, cardNum);
      PendingCall pendingCall;
      try {
        pendingCall = (PendingCall) method.invoke(cardView, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The lambda captures pendingCall, which is assigned once above, so the Supplier always
      // reads the PendingCall that this call produced.
      Object[] asyncArgs = MemberLookup.args((Supplier<ConsentResult>) () -> {
        try {
          // The Supplier uses a fixed key instead of cardNum, because it may run later on an
          // executor thread where only captured values are available.
          long lambdaKey = 58317100735164L;
          Object[] resultArgs = MemberLookup.noArgs();
          Method resultMethod = MemberLookup.method(-2607121873286445419L, lambdaKey);
          Object result;
          try {
            result = resultMethod.invoke(pendingCall, resultArgs);
          }
          catch (InvocationTargetException error) {
            throw error.getTargetException();
          }
          return (ConsentResult) result;
        }
        catch (Throwable failure) {
          throw sneakyThrow(failure);
        }
      }, AppExecutorUtil.getAppExecutorService());
      // Invoked with a null receiver, so the resolved member must be static; a non-static one
      // would make Method.invoke throw.
      Method asyncMethod = MemberLookup.method(8799392580513146291L, cardNum);
      try {
        return (CompletableFuture) asyncMethod.invoke(null, asyncArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Delegates to one static member with a seven-value argument list. Its types and order match
   * requestConsentAsync's parameters, with isWaitOnBackground set to true and the agreement set to
   * null. message fills the agreement-text position and messageBox the options position.
   */
  public static CompletableFuture requestConsent(SessionContext cardView, ServiceFactory appContext, @NotNull @NlsSafe String message, Map messageBox, long agreement) {
    try {
      // The forwarded key is agreement ^ 0x208e55537db9L, while the unaltered agreement is what
      // selects the member.
      long derivedKey = agreement ^ 0x208e55537db9L;
      Object[] args = MemberLookup.args(cardView, appContext, true, null, message, messageBox, derivedKey);
      Method method = MemberLookup.method(2019045690179229707L, agreement);
      try {
        return (CompletableFuture) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns an uncompleted future at once and does the rest later on the Swing event thread
   * through invokeLater. On that thread, a RemoteSession is built from the caller's context and
   * factory, and a FutureCallback holding the future is subscribed to it. Then a static dialog
   * member is invoked with the session and the dialog options. Within this method the future is
   * handed only to that FutureCallback, so it completes only if the callback completes it.
   */
  private static CompletableFuture requestConsentAsync(SessionContext cardView,
                                                       final ServiceFactory appContext,
                                                       final boolean isWaitOnBackground,
                                                       @Nullable final String agreement,
                                                       @NotNull @NlsSafe final String licenseAgreementText,
                                                       final Map options,
                                                       long cardNum) {

    // Created before invokeLater so the caller gets the future even though the event-thread work
    // has not started.
    final CompletableFuture future = new CompletableFuture<>();
    SwingUtilities.invokeLater(() -> {
      try {
        // Every key on the event thread is derived from this fixed value, not from cardNum, so
        // cardNum is not used inside the lambda.
        long key = 16372371895962L;
        long callbackKey = key ^ 0x6a2cf5acc794L;
        long subscribeKey = key ^ 0x41d3708e9d2fL;
        long subscribeHigh = subscribeKey >>> 16;
        // << 48 >>> 48 keeps the low 16 bits; for example, 0xABCD1234 gives 0x1234, and the
        // matching high part from >>> 16 is 0xABCD.
        int subscribeLow = (int) (subscribeKey << 48 >>> 48);
        long dialogKey = key ^ 0x7cee3ec38549L;
        long dialogHigh = dialogKey >>> 16;
        int dialogLow = (int) (dialogKey << 48 >>> 48);
        var state = new RemoteSession(cardView, appContext);
        // The subscription comes before the dialog call, so the callback is attached by the time
        // the dialog member runs with the same session object.
        Object[] subscribeArgs = MemberLookup.args(subscribeHigh, (short) subscribeLow, new FutureCallback(callbackKey, future));
        Method subscribeMethod = MemberLookup.method(3786870713857433570L, key);
        try {
          subscribeMethod.invoke(state, subscribeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The session passed here is the instance that received the callback; building a new one
        // would leave the callback attached to an object the dialog never sees.
        Object[] dialogArgs = MemberLookup.args(state, isWaitOnBackground, agreement, dialogHigh, (short) dialogLow, licenseAgreementText);
        Method dialogMethod = MemberLookup.method(3786921072296272084L, key);
        try {
          dialogMethod.invoke(null, dialogArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (Throwable t) {
        throw sneakyThrow(t);
      }
    });
    // A Throwable raised inside the lambda is rethrown on the event thread, and this method does
    // not complete the future with it.
    return future;
  }

  /**
   * Gets a DialogWrapper from a static member given cardNum ^ a constant, the session context, the
   * flags and the key string, then shows it.
   */
  public static void showPrivacyDialog(long cardNum, SessionContext cardView, @NotNull @NlsSafe FeatureFlags state, @NotNull @NlsSafe String suppressionKey) {
    try {
      long derivedKey = cardNum ^ 0x4471e9233dc9L;
      Object[] args = MemberLookup.args(derivedKey, cardView, state, suppressionKey);
      Method method = MemberLookup.method(-8886148893832483416L, cardNum);
      DialogWrapper dialog;
      try {
        dialog = (DialogWrapper) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The splash screen is hidden before show(), so it is gone by the time the dialog appears.
      SplashManagerKt.hideSplash();
      dialog.show();
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Rejoins cardNum and keyPart into one key and reports through a reflective Boolean call on card
   * whether consent is needed. Null checks along the way return true before that call, namely a
   * null card or intermediate value while flags are present, and a null confirmed version.
   */
  private static boolean isConsentRequired(long cardNum, ConsentResult card, short keyPart) {
    try {
      // (long) keyPart << 48 >>> 48 strips the sign extension of the short. With cardNum 0x1234
      // and keyPart (short) 0x5678 the key is 0x12345678, and keyPart -1 adds 0xffff instead of
      // all ones.
      long key = cardNum << 16 | (long) keyPart << 48 >>> 48;
      long checkKey = key ^ 0x1cf7d60b1ce1L;
      // With flags present, card gets an extra reflective step and null checks; without them, card
      // is used directly.
      Flag[] flags = FlagHolder.flags();
      Object current = card;
      if (flags != null) {
        if (current == null) {
          return true;
        }
        Object[] stateArgs = MemberLookup.noArgs();
        Method stateMethod = MemberLookup.method(539545611256160090L, key);
        try {
          current = stateMethod.invoke(card, stateArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // checkArgs stays null unless the flags array is chosen as the final call's arguments; the
      // later steps use that null to decide whether to fetch and check the version.
      Object[] checkArgs = null;
      if (cardNum >= 0L) {
        if (flags != null) {
          if (current == null) {
            return true;
          }
          // A negative keyPart under flags passes the flags array itself to the final call and
          // skips the version read.
          if (keyPart < 0) {
            checkArgs = flags;
          }
          else {
            Object[] stateArgs = MemberLookup.noArgs();
            Method stateMethod = MemberLookup.method(539545611256160090L, key);
            try {
              current = stateMethod.invoke(card, stateArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
        if (checkArgs == null) {
          ClientState clientState = (ClientState) current;
          Object[] versionArgs = MemberLookup.noArgs();
          Method versionMethod = MemberLookup.method(358335778984540272L, key);
          try {
            current = versionMethod.invoke(clientState, versionArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      // A missing version counts as needing consent. Otherwise the final call receives checkKey,
      // the rejoined key XORed with a constant.
      if (checkArgs == null) {
        String confirmedVersion = (String) current;
        if (confirmedVersion == null) {
          return true;
        }
        checkArgs = MemberLookup.args(checkKey);
      }
      Method checkMethod = MemberLookup.method(539462854543720457L, key);
      boolean required;
      try {
        required = (Boolean) checkMethod.invoke(card, checkArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return required;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Fetches a Consent from a static member given suppressionKey ^ a constant. For a positive key,
   * it returns quietly when that Consent is null and otherwise builds a dialog from the text, a
   * second derived key and the Consent. The dialog is shown after the splash is hidden.
   */
  public static void showConsentWindow(@NotNull @NlsSafe long suppressionKey, @NotNull @NlsSafe String licenseAgreementText) {
    try {
      // Two keys are derived from the same input with different constants, one for the consent
      // lookup and one for the dialog call.
      long consentKey = suppressionKey ^ 0x6bcb86ed0476L;
      long dialogKey = suppressionKey ^ 0x36a3dd4de380L;
      Object[] consentArgs = MemberLookup.args(consentKey);
      Method consentMethod = MemberLookup.method(5451050152039792737L, suppressionKey);
      Consent currentState;
      try {
        currentState = (Consent) consentMethod.invoke(null, consentArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object dialogObject = currentState;
      // A positive key with no Consent returns before any dialog is built or the splash is
      // touched.
      if (suppressionKey > 0L) {
        if (dialogObject == null) {
          return;
        }
        Object[] dialogArgs = MemberLookup.args(licenseAgreementText, dialogKey, currentState);
        Method dialogMethod = MemberLookup.method(5451149295239743263L, suppressionKey);
        try {
          dialogObject = dialogMethod.invoke(null, dialogArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      DialogWrapper dialog = (DialogWrapper) dialogObject;
      SplashManagerKt.hideSplash();
      dialog.show();
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Wraps the caller's SessionContext together with a ServiceFactory read from a static field into
   * a new RemoteSession. It passes that session, a derived key, the flags and the key string to a
   * static member that returns the dialog.
   */
  private static DialogWrapper createDialog(long cardNum, SessionContext styleMap, @NotNull @NlsSafe FeatureFlags relevantContent, @NotNull @NlsSafe String suppressionKey) {
    try {
      long derivedKey = cardNum ^ 0x6359147a0287L;
      // Field.get(null) reads a static field; the field is resolved from the same cardNum as the
      // method below.
      Object[] args = MemberLookup.args(new RemoteSession(styleMap,
        (ServiceFactory) MemberLookup.field(-5036189736506572075L, cardNum).get(null)), derivedKey, relevantContent, suppressionKey);
      Method method = MemberLookup.method(-5086196024126397485L, cardNum);
      try {
        return (DialogWrapper) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the dialog from a static member given the key string, a derived key and a Supplier.
   * Its argument shape matches buildDialog, so the OptionDialog is built only when that Supplier
   * is called.
   */
  private static DialogWrapper createDialogFor(ActionContext appContext, long cardNum, @NotNull @NlsSafe FeatureFlags relevantContent, @NotNull @NlsSafe String suppressionKey) {
    try {
      long derivedKey = cardNum ^ 0x19977eefba3L;
      // The lambda captures appContext, relevantContent and suppressionKey, so the dialog is built
      // from the values given to this call even if built later.
      Object[] args = MemberLookup.args(suppressionKey, derivedKey, (Supplier<DialogWrapper>) () -> {
        return new OptionDialog(appContext, relevantContent, suppressionKey, 0x46e4352f999dL ^ 0x26d4f7624a90L);
      });
      Method method = MemberLookup.method(-4908791865739760381L, cardNum);
      try {
        return (DialogWrapper) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Works like createDialogFor, but its Supplier builds a ConsentDialog from the module name, a
   * constant key and the Consent passed in.
   */
  private static DialogWrapper createConsentDialog(@NotNull @NlsSafe String moduleName, long cardNum, Consent currentState) {
    try {
      long derivedKey = cardNum ^ 0x12c8b394e86aL;
      // moduleName fills two positions: the first argument of the static call and the first
      // constructor argument inside the Supplier.
      Object[] args = MemberLookup.args(moduleName, derivedKey, (Supplier<DialogWrapper>) () -> {
        return new ConsentDialog(moduleName, 0x3df1fe6b72a8L ^ 0x10b512ea8e06L, currentState);
      });
      Method method = MemberLookup.method(-6329417164776587574L, cardNum);
      try {
        return (DialogWrapper) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * When FlagHolder.flags() is non-null, obtains the dialog through a reflective no-argument call
   * on the supplier. It then fixes the size at 600 by 500, sets the theme background, blocks
   * resizing, sets a bundle-based title that includes the context string, and attaches a
   * WindowCloseListener.
   */
  private static DialogWrapper buildDialog(@NotNull @NlsSafe String context, @NotNull long prefKey, @NotNull Supplier supplier) {
    try {
      Flag[] flags = FlagHolder.flags();
      Object dialogObject = supplier;
      // The supplier is called only in this branch, so any dialog construction inside it happens
      // here.
      if (flags != null) {
        Object[] getArgs = MemberLookup.noArgs();
        Method getMethod = MemberLookup.method(4889523173704455287L, prefKey);
        try {
          dialogObject = getMethod.invoke(supplier, getArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      var dialog = (DialogWrapper) dialogObject;
      // The size and setResizable(false) together keep the dialog at 600 by 500 pixels.
      dialog.setSize(600, 500);
      dialog.getContentPanel().setBackground(JBColor.background());
      dialog.getRootPane().setBackground(JBColor.background());
      dialog.setResizable(false);
      // The bundle key comes from decode, fed two constant expressions and prefKey cut to an int.
      // context fills the message's first parameter.
      dialog.setTitle(IdeBundle.message(decode(1257616650 + (char) -3999, -1257747720 - -(char) -7986, (int) prefKey),
        new Object[]{context}));

      // getWindow() returns the window the dialog already built, so the listener is attached to
      // the window that show() displays.
      dialog.getWindow().addWindowListener(new WindowCloseListener(dialog));
      return dialog;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Makes a reflective call on the PendingCall with a timeout of 30000 in TimeUnit.MILLISECONDS,
   * that is 30 seconds, and casts the result to ConsentResult.
   */
  private static ConsentResult awaitResult(PendingCall remoteState) {
    try {
      long key = 33549229718743L;
      // Passing the value and the TimeUnit as separate arguments lets the resolved member take a
      // get(timeout, unit) style pair; 30000 ms is 30 seconds.
      Object[] args = MemberLookup.args(30000L, TimeUnit.MILLISECONDS);
      Method method = MemberLookup.method(9059832321312474794L, key);
      Object result;
      try {
        result = method.invoke(remoteState, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (ConsentResult) result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * With flags present, asks a static check whose argument shape matches isConsentRequired. If
   * consent is required, it reads a version from featureInfo and returns the future from a
   * seven-argument request matching requestConsentAsync, with isWaitOnBackground false. Otherwise,
   * or without flags, it returns a future from a static member given featureInfo alone.
   */
  private static CompletionStage chainConsent(SessionContext cardView,
                                              ServiceFactory appContext,
                                              String messageBox,
                                              Map options,
                                              ConsentResult featureInfo) {
    try {
      long agreement = 105580903234739L;
      long checkKey = agreement ^ 0xaa8631379daL;
      long checkHigh = checkKey >>> 16;
      int checkLow = (int) (checkKey << 48 >>> 48);
      long requestKey = agreement ^ 0x1791d64f1f1bL;
      // Without flags the check is skipped entirely and the method goes straight to the
      // single-argument call.
      Flag[] flags = FlagHolder.flags();
      if (flags != null) {
        // checkKey travels split into checkHigh and a short low part. For 0x00AB12345678, the
        // parts are 0xAB1234 and 0x5678, and the receiver rebuilds 0xAB12345678 with << 16 | low.
        Object[] checkArgs = MemberLookup.args(checkHigh, featureInfo, (short) checkLow);
        Method checkMethod = MemberLookup.method(9126509305786227145L, agreement);
        boolean required;
        try {
          required = (Boolean) checkMethod.invoke(null, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // false moves on to the single-argument call below, the same path taken when flags are
        // absent.
        if (required) {
          Object[] versionArgs = MemberLookup.noArgs();
          Method versionMethod = MemberLookup.method(9126368008961277526L, agreement);
          Object version;
          try {
            version = versionMethod.invoke(featureInfo, versionArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Unlike requestConsent, this passes false for isWaitOnBackground and the version read
          // from featureInfo as the agreement.
          Object[] requestArgs = MemberLookup.args(cardView, appContext, false, version, messageBox, options, requestKey);
          Method requestMethod = MemberLookup.method(9126298646847355561L, agreement);
          try {
            return (CompletableFuture) requestMethod.invoke(null, requestArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      Object[] args = MemberLookup.args(featureInfo);
      Method method = MemberLookup.method(9124499900878388986L, agreement);
      try {
        return (CompletableFuture) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads a value from a static no-argument member, then passes derivedKey, the context, the flags
   * and that value to a second static member. Their shape matches showPrivacyDialog's parameters.
   */
  public static void dispatchAction(SessionContext cardView, FeatureFlags scope, long consentMask) {
    try {
      long derivedKey = consentMask ^ 0x5bcb19c993c5L;
      Object[] versionArgs = MemberLookup.noArgs();
      // The value is fetched fresh on each call, before the second member is resolved.
      Method versionMethod = MemberLookup.method(1687712117555502626L, consentMask);
      Object version;
      try {
        version = versionMethod.invoke(null, versionArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The fetched value fills the last position, where showPrivacyDialog takes its String key.
      Object[] args = MemberLookup.args(derivedKey, cardView, scope, version);
      Method method = MemberLookup.method(1685783881675273066L, consentMask);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Passes a derived key, the context, a static field's value and analyticsId to one static
   * member. The types and order match showPrivacyDialog's four parameters.
   */
  public static void runTask(SessionContext cardView, @NotNull @NlsSafe long skipOptionalSteps, @NotNull @NlsSafe String analyticsId) {
    try {
      long derivedKey = skipOptionalSteps ^ 0x3c446781b71L;
      // Field.get(null) reads the static field at call time, so a change to that field shows up in
      // the next call.
      Object[] args = MemberLookup.args(derivedKey, cardView,
        MemberLookup.field(-6930691564370299434L, skipOptionalSteps).get(null), analyticsId);
      Method method = MemberLookup.method(-6930684076984304674L, skipOptionalSteps);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Rejoins size and noConsent into one key and builds a dialog from a static member whose
   * argument shape matches createDialogFor. It then applies sendData and sendButtonId through a
   * reflective call on appContext and shows the dialog.
   */
  public static void showOptionDialog(ActionContext appContext,
                                      boolean sendData,
                                      @Nullable String sendButtonId,
                                      @NotNull @NlsSafe long size,
                                      short noConsent,
                                      @NotNull @NlsSafe String submit) {
    try {
      // A negative noConsent adds only its low 16 bits. For example, size 0x1 and noConsent -2
      // give 0x1FFFE.
      long key = size << 16 | (long) noConsent << 48 >>> 48;
      long dialogKey = key ^ 0x61ce014d0a2bL;
      long optionKey = key ^ 0x44fdf8e72e94L;
      // The FeatureFlags argument comes from a static field resolved with the rejoined key, not
      // from the caller.
      Object[] args = MemberLookup.args(appContext, dialogKey,
        MemberLookup.field(-5636840720444828434L, key).get(null), submit);
      Method method = MemberLookup.method(-5636763737378116737L, key);
      DialogWrapper userContent;
      try {
        userContent = (DialogWrapper) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The options are applied to appContext after the dialog exists and before show(), so they
      // are in place when it appears.
      Object[] optionArgs = MemberLookup.args(optionKey, sendData, sendButtonId);
      Method optionMethod = MemberLookup.method(-5636912244632054782L, key);
      try {
        optionMethod.invoke(appContext, optionArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The splash is not hidden here, unlike showPrivacyDialog and showConsentWindow.
      userContent.show();
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Splits size ^ a constant into a high long and a low short, reads a value from a static
   * no-argument member, and forwards everything to a static member. The argument order matches
   * showOptionDialog, which rejoins the two key parts.
   */
  public static void sendEvent(ActionContext appContext, long size, @Nullable boolean noConsent, @Nullable String submit) {
    try {
      long derivedKey = size ^ 0x37cfd44961f5L;
      long keyHigh = derivedKey >>> 16;
      // The two parts are built with the same shift pattern that showOptionDialog reverses; for
      // 0x000012345678 they are 0x1234 and 0x5678.
      int keyLow = (int) (derivedKey << 48 >>> 48);
      Object[] versionArgs = MemberLookup.noArgs();
      Method versionMethod = MemberLookup.method(-3441066943982839433L, size);
      Object version;
      try {
        version = versionMethod.invoke(null, versionArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The boolean and String arrive as sendData and sendButtonId in showOptionDialog's order,
      // with the fetched value last, where showOptionDialog takes its String.
      Object[] args = MemberLookup.args(appContext, noConsent, submit, keyHigh, (short) keyLow, version);
      Method method = MemberLookup.method(-3444810030587329432L, size);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the text for one slot, decoding it on first use and serving the cached copy afterward.
   */
  private static String decode(int id, int seedA, int seedB) {
    // Only id, seedB and the constant pick the slot, and seedA is used only for decoding. The
    // result must be 0 to 14, or the array access throws ArrayIndexOutOfBoundsException.
    int slot = (id ^ seedB ^ 0xffffe730) & 0xffff;
    // A filled slot skips all decoding, so each slot is decoded at most once per successful call.
    if (DECODED_STRINGS[slot] == null) {
      char[] chars = ENCODED_STRINGS[slot].toCharArray();
      int base;
      // The low byte of the encoded first character selects base from this table before that
      // character is itself decoded.
      switch (chars[0] & 0xff) {
        case 0: base = 58; break;
        case 1: base = 122; break;
        case 2: base = 216; break;
        case 3: base = 189; break;
        case 4: base = 196; break;
        case 5: base = 101; break;
        case 6: base = 221; break;
        case 7: base = 71; break;
        case 8: base = 154; break;
        case 9: base = 15; break;
        case 10: base = 7; break;
        case 11: base = 52; break;
        case 12: base = 159; break;
        case 13: base = 181; break;
        case 14: base = 156; break;
        case 15: base = 245; break;
        case 16: base = 116; break;
        case 17: base = 64; break;
        case 18: base = 191; break;
        case 19: base = 83; break;
        case 20: base = 144; break;
        case 21: base = 100; break;
        case 22: base = 54; break;
        case 23: base = 236; break;
        case 24: base = 207; break;
        case 25: base = 115; break;
        case 26: base = 112; break;
        case 27: base = 5; break;
        case 28: base = 248; break;
        case 29: base = 92; break;
        case 30: base = 36; break;
        case 31: base = 187; break;
        case 32: base = 111; break;
        case 33: base = 65; break;
        case 34: base = 215; break;
        case 35: base = 130; break;
        case 36: base = 238; break;
        case 37: base = 223; break;
        case 38: base = 253; break;
        case 39: base = 161; break;
        case 40: base = 233; break;
        case 41: base = 26; break;
        case 42: base = 131; break;
        case 43: base = 225; break;
        case 44: base = 160; break;
        case 45: base = 234; break;
        case 46: base = 200; break;
        case 47: base = 231; break;
        case 48: base = 219; break;
        case 49: base = 24; break;
        case 50: base = 141; break;
        case 51: base = 86; break;
        case 52: base = 21; break;
        case 53: base = 32; break;
        case 54: base = 171; break;
        case 55: base = 57; break;
        case 56: base = 88; break;
        case 57: base = 177; break;
        case 58: base = 172; break;
        case 59: base = 192; break;
        case 60: base = 210; break;
        case 61: base = 41; break;
        case 62: base = 120; break;
        case 63: base = 76; break;
        case 64: base = 84; break;
        case 65: base = 204; break;
        case 66: base = 137; break;
        case 67: base = 193; break;
        case 68: base = 97; break;
        case 69: base = 110; break;
        case 70: base = 69; break;
        case 71: base = 240; break;
        case 72: base = 218; break;
        case 73: base = 178; break;
        case 74: base = 17; break;
        case 75: base = 68; break;
        case 76: base = 27; break;
        case 77: base = 151; break;
        case 78: base = 202; break;
        case 79: base = 170; break;
        case 80: base = 19; break;
        case 81: base = 91; break;
        case 82: base = 43; break;
        case 83: base = 103; break;
        case 84: base = 132; break;
        case 85: base = 85; break;
        case 86: base = 255; break;
        case 87: base = 66; break;
        case 88: base = 228; break;
        case 89: base = 199; break;
        case 90: base = 13; break;
        case 91: base = 183; break;
        case 92: base = 176; break;
        case 93: base = 60; break;
        case 94: base = 209; break;
        case 95: base = 53; break;
        case 96: base = 74; break;
        case 97: base = 70; break;
        case 98: base = 220; break;
        case 99: base = 73; break;
        case 100: base = 148; break;
        case 101: base = 242; break;
        case 102: base = 98; break;
        case 103: base = 2; break;
        case 104: base = 126; break;
        case 105: base = 108; break;
        case 106: base = 205; break;
        case 107: base = 99; break;
        case 108: base = 140; break;
        case 109: base = 42; break;
        case 110: base = 254; break;
        case 111: base = 49; break;
        case 112: base = 158; break;
        case 113: base = 251; break;
        case 114: base = 34; break;
        case 115: base = 14; break;
        case 116: base = 104; break;
        case 117: base = 230; break;
        case 118: base = 166; break;
        case 119: base = 239; break;
        case 120: base = 12; break;
        case 121: base = 167; break;
        case 122: base = 179; break;
        case 123: base = 77; break;
        case 124: base = 81; break;
        case 125: base = 93; break;
        case 126: base = 208; break;
        case 127: base = 23; break;
        case 128: base = 28; break;
        case 129: base = 125; break;
        case 130: base = 232; break;
        case 131: base = 61; break;
        case 132: base = 249; break;
        case 133: base = 39; break;
        case 134: base = 51; break;
        case 135: base = 80; break;
        case 136: base = 10; break;
        case 137: base = 169; break;
        case 138: base = 79; break;
        case 139: base = 227; break;
        case 140: base = 222; break;
        case 141: base = 213; break;
        case 142: base = 194; break;
        case 143: base = 33; break;
        case 144: base = 190; break;
        case 145: base = 134; break;
        case 146: base = 127; break;
        case 147: base = 128; break;
        case 148: base = 165; break;
        case 149: base = 124; break;
        case 150: base = 184; break;
        case 151: base = 89; break;
        case 152: base = 72; break;
        case 153: base = 107; break;
        case 154: base = 87; break;
        case 155: base = 247; break;
        case 156: base = 109; break;
        case 157: base = 149; break;
        case 158: base = 229; break;
        case 159: base = 136; break;
        case 160: base = 3; break;
        case 161: base = 117; break;
        case 162: base = 252; break;
        case 163: base = 37; break;
        case 164: base = 203; break;
        case 165: base = 31; break;
        case 166: base = 147; break;
        case 167: base = 243; break;
        case 168: base = 113; break;
        case 169: base = 129; break;
        case 170: base = 237; break;
        case 171: base = 153; break;
        case 172: base = 75; break;
        case 173: base = 95; break;
        case 174: base = 30; break;
        case 175: base = 59; break;
        case 176: base = 133; break;
        case 177: base = 206; break;
        case 178: base = 38; break;
        case 179: base = 142; break;
        case 180: base = 118; break;
        case 181: base = 212; break;
        case 182: base = 146; break;
        case 183: base = 4; break;
        case 184: base = 211; break;
        case 185: base = 250; break;
        case 186: base = 123; break;
        case 187: base = 29; break;
        case 188: base = 67; break;
        case 189: base = 150; break;
        case 190: base = 246; break;
        case 191: base = 163; break;
        case 192: base = 48; break;
        case 193: base = 18; break;
        case 194: base = 11; break;
        case 195: base = 63; break;
        case 196: base = 186; break;
        case 197: base = 45; break;
        case 198: base = 0; break;
        case 199: base = 114; break;
        case 200: base = 195; break;
        case 201: base = 173; break;
        case 202: base = 197; break;
        case 203: base = 135; break;
        case 204: base = 174; break;
        case 205: base = 180; break;
        case 206: base = 55; break;
        case 207: base = 201; break;
        case 208: base = 143; break;
        case 209: base = 145; break;
        case 210: base = 138; break;
        case 211: base = 198; break;
        case 212: base = 90; break;
        case 213: base = 94; break;
        case 214: base = 1; break;
        case 215: base = 226; break;
        case 216: base = 155; break;
        case 217: base = 152; break;
        case 218: base = 6; break;
        case 219: base = 168; break;
        case 220: base = 188; break;
        case 221: base = 241; break;
        case 222: base = 78; break;
        case 223: base = 56; break;
        case 224: base = 46; break;
        case 225: base = 214; break;
        case 226: base = 217; break;
        case 227: base = 244; break;
        case 228: base = 16; break;
        case 229: base = 35; break;
        case 230: base = 9; break;
        case 231: base = 62; break;
        case 232: base = 175; break;
        case 233: base = 47; break;
        case 234: base = 50; break;
        case 235: base = 121; break;
        case 236: base = 40; break;
        case 237: base = 119; break;
        case 238: base = 22; break;
        case 239: base = 105; break;
        case 240: base = 182; break;
        case 241: base = 25; break;
        case 242: base = 102; break;
        case 243: base = 20; break;
        case 244: base = 224; break;
        case 245: base = 162; break;
        case 246: base = 139; break;
        case 247: base = 8; break;
        case 248: base = 44; break;
        case 249: base = 235; break;
        case 250: base = 106; break;
        case 251: base = 164; break;
        case 252: base = 82; break;
        case 253: base = 157; break;
        case 254: base = 96; break;
        default: base = 185; break;
      }
      // Both running keys come from seedA ^ seedB, low byte for even positions and next byte for
      // odd ones, each minus base.
      int mixed = seedA ^ seedB;
      // Subtraction can go negative, and adding 256 brings it back into 0..255; low byte 0x10 with
      // base 0x20 gives -16, then 240.
      int evenKey = (mixed & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate keys, so each key advances only on its own positions.
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          // The key is rotated right by 3 within 8 bits and XORed with the just-decoded character,
          // so each key depends on all earlier decoded characters on its side. For example, 0x01
          // rotates to 0x20.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        }
        else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interning makes every caller share one String instance per slot.
      DECODED_STRINGS[slot] = new String(chars).intern();
    }
    return DECODED_STRINGS[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast checks nothing at run time and the original throwable is thrown
    // unchanged. The RuntimeException return type is never produced and exists only so callers can
    // write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
