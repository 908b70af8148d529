/*
 * Runs a sequence of session dialogs for a SubscriptionHost. showDialogs reads a flag and creates
 * a connection-info dialog, then may show a modal dialog and push its state into session panels,
 * and may show a message dialog for the host's device. On several paths it ends by invoking the
 * same finishing method on the connection-info dialog. Nearly every step resolves a method by
 * numeric id and invokes it reflectively, with arguments derived by XORing the caller's flags with
 * fixed constants, so one flags value threads through the whole run. Static helpers build and size
 * the dialogs, ask for confirmation, and look up, close or cancel a session, and user-facing
 * strings come from the cached decoder decodeString.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.account.state.ActionResult;
import com.intellij.ide.codewithme.BoundDevice;
import com.intellij.ide.codewithme.ConsentHandler;
import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.codewithme.session.SessionStat;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.util.ui.JBDimension;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

// Most members are resolved by id through MemberLookup and invoked reflectively.
@Deprecated(forRemoval = true, since = "2024.3")
public class SessionDialogs implements SessionDialogFlow {
  /**
   * Holds the nine raw entries built by the static initializer; decodeString reads one slot of it
   * on first use and never writes to it.
   */
  private static final String[] encodedStrings;
  /**
   * Lazy cache parallel to encodedStrings: a slot stays null until decodeString first decodes the
   * matching entry, and after that the interned result is returned directly.
   */
  private static final String[] decodedStrings;

  // Builds the encoded string table from length-prefixed segments.
  static {
    // Exactly nine slots are allocated, so the two blobs together must yield nine segments or the
    // count index runs past the array.
    String[] strings = new String[9];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // This is the length of the first segment; after each segment, the next character of the blob
    // gives the length of the following segment.
    char segmentLength = '\u0015';
    // Starting at -1 lets the pre-increment at the top of the loop land on index 0 for the first
    // segment, and skip the length character before each later segment.
    int position = -1;
    int salt = 119;
    boolean lastBlob = false;
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + segmentLength).toCharArray();
      int index = 0;
      do {
        // The mask cycles through seven values by index modulo 7 and is combined with the current
        // salt, so index 8 uses the same mask as index 1.
        int mask = switch (index % 7) {
          case 0 -> 17;
          case 1 -> 36;
          case 2 -> 21;
          case 3 -> 94;
          case 4 -> 110;
          case 5 -> 66;
          default -> 70;
        };
        chars[index] = (char) (chars[index] ^ (salt ^ mask));
        index++;
      } while (index < chars.length);
      strings[count++] = new String(chars).intern();
      position += segmentLength;
      // If characters remain, the character at position is the next segment's length; otherwise
      // the current blob is exhausted.
      if (position < blobLength) {
        segmentLength = blob.charAt(position);
        continue;
      }
      // The second blob is the last one, so exhausting it ends the loop.
      if (lastBlob) {
        break;
      }
      // Switches to the second blob with its own first length and salt, and resets position to -1
      // as was done for the first blob.
      blob = "";
      blobLength = "".length();
      segmentLength = '\u0013';
      position = -1;
      salt = 25;
      lastBlob = true;
    }
    encodedStrings = strings;
    // Same length as encodedStrings, so decodeString can use one slot index for both arrays.
    decodedStrings = new String[9];
  }

  /**
   * Runs the dialog sequence for host. flags seeds every derived key and is also tested for its
   * sign. mode, read once from FeatureFlags, picks the branch at each decision point. Any
   * throwable from a step, checked or not, escapes unchecked through sneakyThrow.
   */
  @Override
  public void showDialogs(long flags, SubscriptionHost host) {
    try {
      // Each key is flags XORed with a fixed constant, so changing flags changes every argument
      // passed to the reflective calls below.
      long flagKey = flags ^ 0x3df2bc96b610L;
      long frameKey = flags ^ 0x38b47eb1ebd8L;
      long enabledKey = flags ^ 0x65f0b4fe4f20L;
      long finishKey = flags ^ 0x287e693b6c13L;
      long fallbackKey = flags ^ 0x5a6b9a958fe7L;
      long modalKey = flags ^ 0x15e2c5effc55L;
      long showKey = flags ^ 0x18ab1881d91L;
      long availableKey = flags ^ 0x676d1274173bL;
      long resultKey = flags ^ 0x7327e86a68aeL;
      long deviceKey = flags ^ 0x69b3e4802847L;
      long consentKey = flags ^ 0x3314fd2514ccL;
      long messageKey = flags ^ 0x5de71e4e83e9L;
      // Read once and reused for every branch, so a change in FeatureFlags during the call does
      // not affect this run.
      int mode = FeatureFlags.mode();

      // A 64-bit key is split into its upper 48 bits (key >>> 16) and its low 16 bits as a short.
      // For key 0x123456789ABC that gives 0x12345678 and (short) 0x9ABC, which is -25924.
      Object[] flagArgs = MemberLookup.arguments(flagKey >>> 16, (short) (int) (flagKey << 48 >>> 48));
      Method flagMethod = MemberLookup.resolve(-3649276022446974336L, flags);
      Flag flag;
      try {
        // invoke with a null receiver means the resolved method is static; its result is cast to
        // Flag.
        flag = (Flag) flagMethod.invoke(null, flagArgs);
      } catch (InvocationTargetException e) {
        // Rethrows the exception raised inside the target method instead of the reflection
        // wrapper, so callers see the original failure. Every reflective call in this class
        // follows the same pattern.
        throw e.getTargetException();
      }

      // The connection-info dialog is created before any branching because the finish calls on
      // several exit paths and the panel mapping below all use it.
      Object[] frameArgs = MemberLookup.arguments(host, frameKey);
      Method frameMethod = MemberLookup.resolve(-3462660542677798285L, flags);
      ConnectionInfoDialog connectionInfoDialog;
      try {
        connectionInfoDialog = (ConnectionInfoDialog) frameMethod.invoke(null, frameArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      boolean proceed;
      Object[] enabledArgs = MemberLookup.arguments(enabledKey);
      Method enabledMethod = MemberLookup.resolve(-3627734458953121227L, flags);
      try {
        // The resolved instance method on flag supplies the first answer for proceed.
        proceed = (Boolean) enabledMethod.invoke(flag, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // With mode 0, an enabled flag ends the run at once after finishing the connection-info
      // dialog; otherwise a static fallback check gets a second chance to set proceed. With any
      // other mode, the fallback is skipped and the flag's answer is used as is.
      if (mode == 0) {
        if (proceed) {
          Object[] finishArgs = MemberLookup.arguments(finishKey);
          Method finishMethod = MemberLookup.resolve(-3462602373593979903L, flags);
          try {
            finishMethod.invoke(connectionInfoDialog, finishArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        Object[] fallbackArgs = MemberLookup.arguments(fallbackKey);
        Method fallbackMethod = MemberLookup.resolve(-3489172107145116444L, flags);
        try {
          proceed = (Boolean) fallbackMethod.invoke(null, fallbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // When proceed is false, control skips the modal dialog and goes straight to the device and
      // message steps.
      if (proceed) {
        // The modal dialog is built from host by a static factory and shown before the
        // availability check reads anything.
        Object[] modalArgs = MemberLookup.arguments(host, modalKey);
        Method modalMethod = MemberLookup.resolve(-3462524708527383985L, flags);
        ModalDialog modalDialog;
        try {
          modalDialog = (ModalDialog) modalMethod.invoke(null, modalArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object[] showArgs = MemberLookup.arguments(showKey);
        Method showMethod = MemberLookup.resolve(-3462484369365503318L, flags);
        try {
          showMethod.invoke(modalDialog, showArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object[] availableArgs = MemberLookup.arguments(host, availableKey);
        Method availableMethod = MemberLookup.resolve(-3462369634801405803L, flags);
        int outcome;
        try {
          // The availability result is folded into 0 or 1 so it can be compared with mode or
          // replaced by an exit code.
          outcome = ((Boolean) availableMethod.invoke(null, availableArgs)) ? 1 : 0;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // For non-positive flags, the 0/1 outcome is compared with mode. For positive flags with
        // mode 0, true availability returns at once; false availability swaps in the exit code,
        // compared with 3. For example, flags 5, mode 0, unavailable and exit code 3 returns,
        // while exit code 0 continues. Positive flags with a non-zero mode compare 0 or 1 with 3,
        // so they never return here.
        int expected = mode;
        if (flags > 0L) {
          if (expected == 0) {
            if (outcome != 0) {
              return;
            }
            outcome = modalDialog.getExitCode();
          }
          expected = 3;
        }
        if (outcome == expected) {
          return;
        }

        Object[] resultArgs = MemberLookup.arguments(resultKey);
        Method resultMethod = MemberLookup.resolve(-3462321456801413567L, flags);
        RoutineState state;
        try {
          // The state is read from the modal dialog only after its show call has returned.
          state = (RoutineState) resultMethod.invoke(modalDialog, resultArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // Panels are updated only for non-negative flags with mode 0. A null state skips the
        // update but still reaches the finish call below.
        if (flags >= 0L && mode == 0) {
          if (state != null) {
            Object[] currentDeviceArgs = MemberLookup.arguments(deviceKey);
            Method currentDeviceMethod = MemberLookup.resolve(-3587379400821226164L, flags);
            Object currentDevice;
            try {
              // The device comes from host through the same id that the device lookup further down
              // uses.
              currentDevice = currentDeviceMethod.invoke(host, currentDeviceArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] wrapArgs = MemberLookup.arguments(currentDevice);
            Method wrapMethod = MemberLookup.resolve(-3568729099352010800L, flags);
            Object wrapped;
            try {
              // A static call wraps the device, and the mapping and apply calls below run on the
              // wrapped value.
              wrapped = wrapMethod.invoke(null, wrapArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            // Each BoundDevice is turned into a SessionPanel by a method on connectionInfoDialog.
            // The lambda derives its arguments from its own fixed key, not from flags, so the
            // caller's flags do not change this step.
            Object[] mapArgs = MemberLookup.arguments((Function<BoundDevice, SessionPanel>) boundDevice -> {
              try {
                long lambdaKey = 47888547790131L;
                Object[] lambdaArgs = MemberLookup.arguments(boundDevice, lambdaKey ^ 0x35e89d3bde56L);
                Method lambdaMethod = MemberLookup.resolve(4534798882272914292L, lambdaKey);
                try {
                  return (SessionPanel) lambdaMethod.invoke(connectionInfoDialog, lambdaArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                // Function and Consumer lambdas cannot throw checked exceptions, so failures are
                // rethrown unchecked instead.
                throw sneakyThrow(thrown);
              }
            });
            Method mapMethod = MemberLookup.resolve(-3568679187406803636L, flags);
            Object panels;
            try {
              panels = mapMethod.invoke(wrapped, mapArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            // Each panel receives the split key halves and the captured state, which is
            // effectively final because it is assigned only once above.
            Object[] applyArgs = MemberLookup.arguments((Consumer<SessionPanel>) panel -> {
              try {
                long lambdaKey = 51755403698406L;
                long argKey = lambdaKey ^ 0x7f817a5de0ceL;
                Object[] lambdaArgs = MemberLookup.arguments(argKey >>> 16,
                    (short) (int) (argKey << 48 >>> 48), state);
                Method lambdaMethod = MemberLookup.resolve(-2072883609560038591L, lambdaKey);
                try {
                  lambdaMethod.invoke(panel, lambdaArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
            Method applyMethod = MemberLookup.resolve(-3568609499398850209L, flags);
            try {
              applyMethod.invoke(panels, applyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }

          // Finishes the connection-info dialog once the panel step is done, whether or not state
          // was null.
          Object[] finishArgs = MemberLookup.arguments(finishKey);
          Method finishMethod = MemberLookup.resolve(-3462602373593979903L, flags);
          try {
            finishMethod.invoke(connectionInfoDialog, finishArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // With mode 0 the run ends here. Any other mode goes on to the device and message steps
        // even after the modal dialog.
        if (mode == 0) {
          return;
        }
      }

      // Reached when proceed is false, or when proceed was true with a non-zero mode and no
      // earlier return was taken.
      Object[] deviceArgs = MemberLookup.arguments(deviceKey);
      Method deviceMethod = MemberLookup.resolve(-3587379400821226164L, flags);
      BoundDevice device;
      try {
        device = (BoundDevice) deviceMethod.invoke(host, deviceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // The same availability check used after the modal dialog decides here whether the message
      // is shown.
      Object[] presenceArgs = MemberLookup.arguments(host, availableKey);
      Method presenceMethod = MemberLookup.resolve(-3462369634801405803L, flags);
      boolean showMessage;
      try {
        showMessage = (Boolean) presenceMethod.invoke(null, presenceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // With mode 0 the meaning flips: an available host suppresses the message, and an
      // unavailable one defers to a static consent check for the device with the split consent
      // key. With any other mode, the availability result is used directly.
      if (mode == 0) {
        if (showMessage) {
          showMessage = false;
        } else {
          Object[] consentArgs = MemberLookup.arguments(device, consentKey >>> 16,
              (short) (int) (consentKey << 48 >>> 48));
          Method consentMethod = MemberLookup.resolve(-3490279558235930155L, flags);
          try {
            showMessage = (Boolean) consentMethod.invoke(null, consentArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      if (showMessage) {
        Object[] messageArgs = MemberLookup.arguments(device);
        Method messageMethod = MemberLookup.resolve(-3594901463511411312L, flags);
        String message;
        try {
          message = (String) messageMethod.invoke(host, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The message text comes from host for this device, and the dialog also receives
        // messageKey.
        new SessionMessageDialog(message, messageKey).show();
      }

      // This is the only finish on this path, because the finish inside the panel step runs only
      // with mode 0, which returns before reaching here.
      Object[] finishArgs = MemberLookup.arguments(finishKey);
      Method finishMethod = MemberLookup.resolve(-3462602373593979903L, flags);
      try {
        finishMethod.invoke(connectionInfoDialog, finishArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Computes a yes/no answer for host by chaining calls. The session from host is wrapped by a
   * static call. One method id is then applied three times, each to the previous result, with
   * mapping functions: device to consent handler, handler to action result, and result to Boolean.
   * The last call passes false, and its result, cast to Boolean, is the answer.
   */
  private static boolean isSessionAvailable(SubscriptionHost host,
                                            long flags) {
    try {
      Object[] sessionArgs = MemberLookup.arguments(flags ^ 0xedef6f43f7cL);
      Method sessionMethod = MemberLookup.resolve(-2806738605109980553L, flags);
      Object session;
      try {
        session = sessionMethod.invoke(host, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] wrapArgs = MemberLookup.arguments(session);
      Method wrapMethod = MemberLookup.resolve(-2791610923529135893L, flags);
      Object wrapped;
      try {
        wrapped = wrapMethod.invoke(null, wrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // The handler comes from a method on host for each device, with a fixed-key-derived value as
      // the first argument.
      Object[] handlerArgs = MemberLookup.arguments((Function<BoundDevice, ConsentHandler>) boundDevice -> {
        try {
          long lambdaKey = 82103830002638L;
          Object[] lambdaArgs = MemberLookup.arguments(lambdaKey ^ 0x502c258bdb89L, boundDevice);
          Method lambdaMethod = MemberLookup.resolve(4166980013525867026L, lambdaKey);
          try {
            return (ConsentHandler) lambdaMethod.invoke(host, lambdaArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method handlerMethod = MemberLookup.resolve(-2791415644128691593L, flags);
      Object handler;
      try {
        handler = handlerMethod.invoke(wrapped, handlerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] resultArgs = MemberLookup.arguments((Function<ConsentHandler, ActionResult>) consentHandler -> {
        try {
          long lambdaKey = 48252033391776L;
          Object[] lambdaArgs = MemberLookup.arguments(lambdaKey ^ 0x4e8a12faa5cbL);
          Method lambdaMethod = MemberLookup.resolve(6762759825024061392L, lambdaKey);
          try {
            return (ActionResult) lambdaMethod.invoke(consentHandler, lambdaArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method resultMethod = MemberLookup.resolve(-2791415644128691593L, flags);
      Object actionResult;
      try {
        actionResult = resultMethod.invoke(handler, resultArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // The accepted flag comes from a method on the ActionResult and is negated when
      // FeatureFlags.inversion() is non-zero, so the same result gives opposite answers under the
      // two settings.
      Object[] checkArgs = MemberLookup.arguments((Function<ActionResult, Boolean>) result -> {
        try {
          long lambdaKey = 136958634918618L;
          long checkKey = lambdaKey ^ 0x679e6442d71fL;
          int inversion = FeatureFlags.inversion();
          boolean accepted;
          try {
            Object[] lambdaArgs = MemberLookup.arguments(checkKey);
            Method lambdaMethod = MemberLookup.resolve(-8961760851804728479L, lambdaKey);
            try {
              accepted = (Boolean) lambdaMethod.invoke(result, lambdaArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (inversion != 0) {
              accepted = !accepted;
            }
          } catch (IllegalStateException e) {
            // unwrap returns its argument unchanged, so the original IllegalStateException is
            // rethrown with its stack trace.
            throw unwrap(e);
          }
          return accepted;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method checkMethod = MemberLookup.resolve(-2791415644128691593L, flags);
      Object checked;
      try {
        checked = checkMethod.invoke(actionResult, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Boolean false is the argument of the final call. Its return is cast and unboxed to
      // boolean, so a null result would throw NullPointerException at the return.
      Object[] defaultArgs = MemberLookup.arguments(Boolean.valueOf(false));
      Method defaultMethod = MemberLookup.resolve(-2881929563520830674L, flags);
      Object value;
      try {
        value = defaultMethod.invoke(checked, defaultArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (Boolean) value;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a modal, non-resizable dialog for owner. pack runs first so that getSize reflects the
   * laid-out contents. The width is then raised to at least 670 while the packed height is kept,
   * so a packed 500 by 300 becomes 670 by 300 and a packed 900 by 300 stays as it is.
   */
  private static ModalDialog createModalDialog(SubscriptionHost owner,
                                               long flags) {
    ModalDialog dialog = new ModalDialog(flags ^ 0x7367c51d36c7L, owner);
    dialog.pack();

    Dimension size = dialog.getSize();
    dialog.setSize(Math.max(size.width, 670), size.height);

    dialog.setModal(true);
    dialog.setResizable(false);
    return dialog;
  }


  /**
   * Creates the modal connection-info dialog with a title built from a decoded string, then
   * computes a size of at least 800 by 540 scaled units. Negative flags return the dialog at its
   * packed size. Mode 0 applies the computed size and a scaled minimum. Any other mode passes only
   * the width to a static method and returns the dialog at its packed size.
   */
  @NotNull
  private static ConnectionInfoDialog createMainFrame(SubscriptionHost host,
                                                      long flags) {
    try {
      long titleKey = flags ^ 0x6537031bd73eL;
      var dialog = new ConnectionInfoDialog(host, flags ^ 0x17a3a4da8280L);
      dialog.setModal(true);
      // The title call receives the upper key half, a decoded string, the lower key half and an
      // empty argument array, in that order.
      Object[] titleArgs = MemberLookup.arguments(titleKey >>> 16,
          decodeString(344189820 + 20111, -344189820 + -(char) -30863, (int) flags),
          (short) (int) (titleKey << 48 >>> 48), new Object[0]);
      Method titleMethod = MemberLookup.resolve(2779358293160837058L, flags);
      String title;
      try {
        title = (String) titleMethod.invoke(null, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      dialog.setTitle(title);

      // pack runs before the preferred size is read, so the floors below are compared with the
      // laid-out contents.
      dialog.pack();
      Dimension size = dialog.getPreferredSize();
      // JBUI.scale converts 800 to the current UI scale, so at 2x the width floor is 1600; a
      // preferred width above the floor is kept.
      size.width = Math.max(JBUI.scale(800), size.width);
      int mode = FeatureFlags.mode();
      size.height = Math.max(JBUI.scale(540), size.height);

      if (flags < 0L) {
        return dialog;
      }
      if (mode == 0) {
        dialog.setSize(size.width, size.height);
        // JBDimension scales its 800 by 540 as well, so the window cannot be shrunk below the same
        // floor applied to size.
        dialog.getWindow().setMinimumSize(new JBDimension(800, 540));
        return dialog;
      }
      Object[] widthArgs = MemberLookup.arguments(size.width);
      Method widthMethod = MemberLookup.resolve(2606982691913037649L, flags);
      try {
        widthMethod.invoke(null, widthArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return dialog;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the title text for host from a static method given the split key halves and host. For
   * non-negative flags, a null title triggers a static call with the argument 1 before the title
   * is returned; negative flags skip that call.
   */
  @Nls
  @NotNull
  static String getTitleText(long flags,
                             SubscriptionHost host) {
    try {
      long titleKey = flags ^ 0x49e4cab6a650L;
      try {
        Object[] titleArgs = MemberLookup.arguments(titleKey >>> 16, (short) (int) (titleKey << 48 >>> 48), host);
        Method titleMethod = MemberLookup.resolve(3393325750970315874L, flags);
        String title;
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (flags >= 0L && title == null) {
          Object[] reportArgs = MemberLookup.arguments(1);
          Method reportMethod = MemberLookup.resolve(3363773107779829202L, flags);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return title;
      } catch (IllegalStateException e) {
        throw unwrap(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Asks for confirmation through a two-button message dialog parented to parent. All four texts
   * come from one static method called with the same key halves and different decoded strings. The
   * result is true only when the returned button text equals the accept text, so choosing cancel
   * or closing the dialog gives false; if both texts were equal, either button would give true.
   */
  private static boolean showConfirmation(Component parent,
                                          long flags) {
    try {
      long textKey = flags ^ 0x5e4d0b4c71e1L;
      long textHigh = textKey >>> 16;
      short textLow = (short) (int) (textKey << 48 >>> 48);
      String appName = ApplicationNamesInfo.getInstance().getFullProductName();

      Object[] messageArgs = MemberLookup.arguments(textHigh,
          decodeString(483648300 - 18007, -483648300 - -12430, (int) flags), textLow, new Object[0]);
      Method messageMethod = MemberLookup.resolve(-9201565567172699875L, flags);
      String confirmationMessage;
      try {
        confirmationMessage = (String) messageMethod.invoke(null, messageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] titleArgs = MemberLookup.arguments(textHigh,
          decodeString(483648300 - 18006, -483648300 - 3750, (int) flags), textLow, new Object[]{});
      Method titleMethod = MemberLookup.resolve(-9201565567172699875L, flags);
      String title;
      try {
        title = (String) titleMethod.invoke(null, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] acceptArgs = MemberLookup.arguments(textHigh,
          decodeString(483648300 - 18005, -483648300 - 7093, (int) flags), textLow, new Object[0]);
      Method acceptMethod = MemberLookup.resolve(-9201565567172699875L, flags);
      String acceptButtonText;
      try {
        acceptButtonText = (String) acceptMethod.invoke(null, acceptArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      Object[] cancelArgs = MemberLookup.arguments(textHigh,
          decodeString(483648300 - 18012, -483648300 - -7977, (int) flags), textLow, new Object[0]);
      Method cancelMethod = MemberLookup.resolve(-9201565567172699875L, flags);
      String cancel;
      try {
        cancel = (String) cancelMethod.invoke(null, cancelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      MessageDialogBuilder.Message source = new MessageDialogBuilder.Message(title, confirmationMessage);

      // Buttons are listed cancel first, then accept. show gets no project and uses parent to
      // place the dialog.
      return acceptButtonText.equals(source.buttons(new String[]{cancel, acceptButtonText}).show(null, parent));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks up the session statistics for host through one static reflective call with host and a
   * flags-derived key, and returns the result as is, including null.
   */
  static SessionStat findSession(SubscriptionHost host,
                                 long flags) {
    try {
      Object[] sessionArgs = MemberLookup.arguments(host, flags ^ 0x2f7ba8bf2f4bL);
      Method sessionMethod = MemberLookup.resolve(1958050182139216734L, flags);
      try {
        return (SessionStat) sessionMethod.invoke(null, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Passes the split key halves and then host to one static method; the argument order differs
   * from cancelSession, which passes host first.
   */
  static void closeSession(long flags, SubscriptionHost host) {
    try {
      long closeKey = flags ^ 0x729520ee3884L;
      Object[] closeArgs = MemberLookup.arguments(closeKey >>> 16, (short) (int) (closeKey << 48 >>> 48), host);
      Method closeMethod = MemberLookup.resolve(8591124323314360549L, flags);
      try {
        closeMethod.invoke(null, closeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Makes one static reflective call with host followed by a single flags-derived key.
   */
  static void cancelSession(SubscriptionHost host, long flags) {
    try {
      Object[] cancelArgs = MemberLookup.arguments(host, flags ^ 0x355f523f4020L);
      Method cancelMethod = MemberLookup.resolve(-1126414470341886695L, flags);
      try {
        cancelMethod.invoke(null, cancelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Always throws IllegalStateException and never returns. The message is a decoded format applied
   * to two arguments. The first is always decoded. The second is set only when inversion is
   * non-zero, and then chosen by whether errorCode is 1; otherwise it stays null.
   */
  private static void reportError(int errorCode) {
    long stringKey = 1473352714780L;
    int inversion = FeatureFlags.inversion();
    String format = decodeString(178910550 + 25230, -178910550 - 15956, (int) stringKey);
    Object[] formatArgs = new Object[2];
    formatArgs[0] = decodeString(178910550 + 25233, 178910550 + 8665, (int) stringKey);
    if (inversion != 0) {
      if (errorCode == 1) {
        formatArgs[1] = decodeString(178910550 + 25235, -178910550 - 10288, (int) stringKey);
      } else {
        formatArgs[1] = decodeString(178910550 + 25232, -178910550 - 24453, (int) stringKey);
      }
    }
    // String.format ignores surplus arguments, so the null second slot matters only if the format
    // refers to it.
    String message = String.format(format, formatArgs);
    throw new IllegalStateException(message);
  }

  /**
   * Identity function: returns the same exception so callers can write throw unwrap(e) and keep
   * the original type and stack trace.
   */
  private static IllegalStateException unwrap(IllegalStateException t) {
    return t;
  }

  /**
   * Returns the decoded text for slot (id ^ key ^ 0x1dfd) & 0xffff, decoding at most once and
   * caching the result. The slot must fall within the nine entries or the array access throws. The
   * first character selects an offset from a switch with one case per low-byte value. Characters
   * at even and odd indexes are then decoded with two separate rolling keys.
   */
  private static String decodeString(int id, int seed, int key) {
    // For example, if id ^ key equals 0x1dfd ^ 3, the slot is 3.
    int slot = (id ^ key ^ 0x1dfd) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      // Only the low eight bits of the first character choose the case, so 0x105 and 0x05 select
      // the same offset.
      int offset = switch (chars[0] & 0xff) {
        case 0 -> 249;
        case 1 -> 214;
        case 2 -> 166;
        case 3 -> 217;
        case 4 -> 97;
        case 5 -> 83;
        case 6 -> 37;
        case 7 -> 99;
        case 8 -> 173;
        case 9 -> 222;
        case 10 -> 146;
        case 11 -> 115;
        case 12 -> 103;
        case 13 -> 142;
        case 14 -> 253;
        case 15 -> 59;
        case 16 -> 30;
        case 17 -> 123;
        case 18 -> 54;
        case 19 -> 72;
        case 20 -> 230;
        case 21 -> 98;
        case 22 -> 14;
        case 23 -> 236;
        case 24 -> 177;
        case 25 -> 68;
        case 26 -> 198;
        case 27 -> 69;
        case 28 -> 51;
        case 29 -> 207;
        case 30 -> 38;
        case 31 -> 156;
        case 32 -> 186;
        case 33 -> 77;
        case 34 -> 145;
        case 35 -> 148;
        case 36 -> 57;
        case 37 -> 245;
        case 38 -> 58;
        case 39 -> 92;
        case 40 -> 134;
        case 41 -> 251;
        case 42 -> 219;
        case 43 -> 161;
        case 44 -> 65;
        case 45 -> 151;
        case 46 -> 104;
        case 47 -> 52;
        case 48 -> 176;
        case 49 -> 67;
        case 50 -> 247;
        case 51 -> 110;
        case 52 -> 113;
        case 53 -> 144;
        case 54 -> 170;
        case 55 -> 39;
        case 56 -> 255;
        case 57 -> 120;
        case 58 -> 238;
        case 59 -> 158;
        case 60 -> 187;
        case 61 -> 140;
        case 62 -> 237;
        case 63 -> 78;
        case 64 -> 31;
        case 65 -> 227;
        case 66 -> 210;
        case 67 -> 179;
        case 68 -> 8;
        case 69 -> 196;
        case 70 -> 216;
        case 71 -> 150;
        case 72 -> 182;
        case 73 -> 209;
        case 74 -> 232;
        case 75 -> 133;
        case 76 -> 122;
        case 77 -> 32;
        case 78 -> 235;
        case 79 -> 254;
        case 80 -> 66;
        case 81 -> 1;
        case 82 -> 2;
        case 83 -> 241;
        case 84 -> 199;
        case 85 -> 220;
        case 86 -> 229;
        case 87 -> 64;
        case 88 -> 16;
        case 89 -> 33;
        case 90 -> 153;
        case 91 -> 28;
        case 92 -> 189;
        case 93 -> 85;
        case 94 -> 181;
        case 95 -> 141;
        case 96 -> 205;
        case 97 -> 248;
        case 98 -> 4;
        case 99 -> 81;
        case 100 -> 26;
        case 101 -> 44;
        case 102 -> 250;
        case 103 -> 246;
        case 104 -> 0;
        case 105 -> 204;
        case 106 -> 90;
        case 107 -> 27;
        case 108 -> 201;
        case 109 -> 124;
        case 110 -> 234;
        case 111 -> 34;
        case 112 -> 194;
        case 113 -> 111;
        case 114 -> 149;
        case 115 -> 20;
        case 116 -> 46;
        case 117 -> 164;
        case 118 -> 117;
        case 119 -> 49;
        case 120 -> 206;
        case 121 -> 128;
        case 122 -> 109;
        case 123 -> 121;
        case 124 -> 191;
        case 125 -> 108;
        case 126 -> 82;
        case 127 -> 188;
        case 128 -> 45;
        case 129 -> 100;
        case 130 -> 29;
        case 131 -> 172;
        case 132 -> 193;
        case 133 -> 106;
        case 134 -> 139;
        case 135 -> 119;
        case 136 -> 167;
        case 137 -> 213;
        case 138 -> 96;
        case 139 -> 21;
        case 140 -> 50;
        case 141 -> 102;
        case 142 -> 136;
        case 143 -> 244;
        case 144 -> 233;
        case 145 -> 208;
        case 146 -> 25;
        case 147 -> 48;
        case 148 -> 143;
        case 149 -> 17;
        case 150 -> 22;
        case 151 -> 175;
        case 152 -> 112;
        case 153 -> 10;
        case 154 -> 185;
        case 155 -> 163;
        case 156 -> 107;
        case 157 -> 105;
        case 158 -> 73;
        case 159 -> 239;
        case 160 -> 88;
        case 161 -> 94;
        case 162 -> 76;
        case 163 -> 132;
        case 164 -> 13;
        case 165 -> 101;
        case 166 -> 242;
        case 167 -> 71;
        case 168 -> 7;
        case 169 -> 80;
        case 170 -> 225;
        case 171 -> 116;
        case 172 -> 243;
        case 173 -> 192;
        case 174 -> 74;
        case 175 -> 5;
        case 176 -> 19;
        case 177 -> 221;
        case 178 -> 9;
        case 179 -> 215;
        case 180 -> 155;
        case 181 -> 63;
        case 182 -> 212;
        case 183 -> 89;
        case 184 -> 152;
        case 185 -> 15;
        case 186 -> 43;
        case 187 -> 42;
        case 188 -> 86;
        case 189 -> 6;
        case 190 -> 138;
        case 191 -> 93;
        case 192 -> 36;
        case 193 -> 23;
        case 194 -> 228;
        case 195 -> 130;
        case 196 -> 84;
        case 197 -> 24;
        case 198 -> 231;
        case 199 -> 61;
        case 200 -> 135;
        case 201 -> 75;
        case 202 -> 190;
        case 203 -> 60;
        case 204 -> 226;
        case 205 -> 165;
        case 206 -> 240;
        case 207 -> 70;
        case 208 -> 127;
        case 209 -> 47;
        case 210 -> 159;
        case 211 -> 171;
        case 212 -> 224;
        case 213 -> 160;
        case 214 -> 195;
        case 215 -> 200;
        case 216 -> 202;
        case 217 -> 154;
        case 218 -> 56;
        case 219 -> 91;
        case 220 -> 147;
        case 221 -> 87;
        case 222 -> 162;
        case 223 -> 180;
        case 224 -> 252;
        case 225 -> 223;
        case 226 -> 40;
        case 227 -> 131;
        case 228 -> 114;
        case 229 -> 11;
        case 230 -> 126;
        case 231 -> 125;
        case 232 -> 41;
        case 233 -> 118;
        case 234 -> 12;
        case 235 -> 178;
        case 236 -> 183;
        case 237 -> 129;
        case 238 -> 53;
        case 239 -> 137;
        case 240 -> 3;
        case 241 -> 218;
        case 242 -> 62;
        case 243 -> 55;
        case 244 -> 168;
        case 245 -> 203;
        case 246 -> 95;
        case 247 -> 79;
        case 248 -> 18;
        case 249 -> 35;
        case 250 -> 197;
        case 251 -> 184;
        case 252 -> 157;
        case 253 -> 211;
        case 254 -> 174;
        default -> 169;
      };
      int mixed = seed ^ key;
      // evenKey starts as the low byte of seed ^ key minus the offset, wrapped into 0 to 255; for
      // a low byte of 10 and an offset of 37 that is 10 - 37 + 256 = 229.
      int evenKey = (mixed & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // oddKey is derived the same way from bits 8 to 15 of the mixed value.
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int index = 0; index < chars.length; index++) {
        if (index % 2 == 0) {
          // After each character is decoded, its key is rotated right by three bits within a byte
          // and XORed with the decoded character, so each position depends on every earlier one of
          // the same parity; for key 1 the rotation gives 32 before the XOR.
          chars[index] = (char) (chars[index] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (chars[index] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Once cached, later calls that map to this slot return the stored text and ignore their own
      // seed and key.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable propagates unchanged
    // whatever its type. The declared return type exists only so callers can write throw
    // sneakyThrow(t).
    throw (T) thrown;
  }

}
