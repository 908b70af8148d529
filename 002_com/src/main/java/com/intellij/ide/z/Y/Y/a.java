/*
 * Builds a Swing panel, stacked into GridBag rows, whose checkboxes, button and status label stay
 * in step with the zl listener given to the constructor. z_7 lays out the rows top to bottom: an
 * HTML description, a label row, a card holding a button row and checkbox rows, and a titled
 * section. It gets most parts from methods and fields reached through e.d, e.c and e.a rather than
 * by direct calls. The building methods take a long key k and XOR it with fixed constants to
 * derive per-call keys, often split into a high part and a low 16-bit part. Display strings come
 * from d, which reads the tables i and j filled by the static initializer, and null arguments or
 * results go to l, which formats a message and throws.
 */
package com.intellij.ide.z.Y.Y;

import com.intellij.ide.ui.laf.darcula.ui.DarculaCheckBoxUI;
import com.intellij.ide.z.Y.z.zC;
import com.intellij.ide.z.Y.z.zO;
import com.intellij.ide.z.Y.z.zl;
import com.intellij.ide.z.Y.zc;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StyleSheetUtil;
import com.intellij.util.ui.SwingHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ButtonUI;
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.e;

/**
 * Extends v parameterised with zl; the constructor passes v the listener plus values derived from
 * the rebuilt key, and z_7 overrides a method of v to supply the finished panel.
 */
class a extends v<zl> {
  /**
   * First-stage strings, assigned once at the end of the static initializer; d reads i[slot] and
   * never writes to it.
   */
  private static final String[] i;
  /**
   * Cache parallel to i with the same 35 slots, created empty; d fills j[slot] on the first
   * request for that slot and returns the stored string on later requests.
   */
  private static final String[] j;

  static {
    // The 35 entries match the size later given to j, so every slot index that d computes must
    // fall in 0..34.
    String[] decoded = new String[35];
    int count = 0;
    // Data is consumed in chunks, and the char at each chunk boundary gives the length of the next
    // chunk, so data and dataLength have to be replaced together when the second segment starts.
    String data = "";
    int dataLength = "".length();
    // The first chunk's length comes from this literal rather than from the data; offset starts at
    // -1 so that the increment below makes the first substring begin at index 0.
    char chunkLength = '\u001b';
    int offset = -1;
    segments:
    while (true) {
      // seed is XORed into every char of a chunk of the first segment; the switch to the second
      // segment sets it to 54.
      int seed = 81;
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      // While segment is -1, finished chunks go to the default case, which handles the first data
      // segment; the switch to the second segment sets it to 0, which routes chunks to case 0.
      int segment = -1;
      while (true) {
        int currentSegment = segment;
        char[] chars = chunk.toCharArray();
        int limit = chars.length;
        int index = 0;
        int currentSeed = seed;
        int checkEnd;
        // For a one-char chunk the end test is skipped on entry, so that char is decoded first;
        // longer chunks start with checkEnd = 1, which at index 0 only clears the flag.
        if (limit <= 1) {
          checkEnd = 0;
        } else {
          checkEnd = 1;
        }
        while (true) {
          if (checkEnd != 0) {
            // Once every char is processed, the chunk becomes an interned string, and the next
            // length char is read from just past it.
            if (limit <= index) {
              String value = new String(chars).intern();
              switch (currentSegment) {
                case 0:
                  decoded[count++] = value;
                  // Adding chunkLength moves offset onto the length char of the next chunk; once
                  // offset reaches dataLength, the segment is finished.
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    break;
                  }
                  // Both tables are assigned only here, after both segments are done, and the
                  // labelled break leaves the outer loop at once; a static final field must be
                  // assigned exactly once.
                  i = decoded;
                  j = new String[35];
                  break segments;
                default:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue segments;
                  }
                  // The first segment is used up, so data, its length, the first chunk length and
                  // offset are reset for the second segment, whose chunks then use seed 54 and
                  // case 0.
                  data = "";
                  dataLength = "".length();
                  chunkLength = '\u0013';
                  offset = -1;
                  break;
              }
              seed = 54;
              offset++;
              chunk = data.substring(offset, offset + chunkLength);
              segment = 0;
              break;
            }
            checkEnd = 0;
            continue;
          }
          // Each pass decodes one char by XORing it with seed ^ mask, where mask cycles through
          // seven values by index % 7, so chars seven positions apart share a mask.
          int charSeed = currentSeed;
          int position = index;
          while (true) {
            char original = chars[position];
            int mask;
            // Worked case: index 9 gives 9 % 7 = 2, which selects the same mask as index 2.
            switch (index % 7) {
              case 0:
                mask = 114;
                break;
              case 1:
                mask = 12;
                break;
              case 2:
                mask = 69;
                break;
              case 3:
                mask = 124;
                break;
              case 4:
                mask = 66;
                break;
              case 5:
                mask = 2;
                break;
              default:
                mask = 59;
                break;
            }
            chars[position] = (char) (original ^ (charSeed ^ mask));
            index++;
            // A nonzero seed ends the pass after one char and re-arms the end test; both seeds set
            // in this block are nonzero.
            if (currentSeed != 0) {
              checkEnd = 1;
              break;
            }
            charSeed = currentSeed;
            position = currentSeed;
          }
        }
      }
    }
  }

  /**
   * k and keyTail are two halves of one 64-bit key: k << 16 supplies the upper 48 bits and
   * keyTail, masked to 16 bits, supplies the lower ones. For keyTail = -1, the expression (long)
   * keyTail << 48 >>> 48 yields 0xFFFF, not -1, so the sign never spills into k's bits.
   */
  a(@NotNull long k, short keyTail, @NotNull zl listener) {
    // the key is rebuilt from both parts before the per-call keys are derived
    super(requireListener(listener), ((k << 16 | (long) keyTail << 48 >>> 48) ^ 0x6f35f5d15ae7L) >>> 16,
          com.intellij.ide.z.k.z(((k << 16 | (long) keyTail << 48 >>> 48) ^ 0x27fa4aadf94L) >>> 16,
                                 d(1288418100 - (char) -17758, 1288418100 - (char) -1996,
                                   (int) (k << 16 | (long) keyTail << 48 >>> 48)),
                                 (short) (((k << 16 | (long) keyTail << 48 >>> 48) ^ 0x27fa4aadf94L) << 48 >>> 48),
                                 new Object[0]),
          (short) (((k << 16 | (long) keyTail << 48 >>> 48) ^ 0x6f35f5d15ae7L) << 48 >>> 48));
  }

  /**
   * Runs while the super(...) arguments are being evaluated, so a null listener is rejected before
   * v's constructor receives it; l always throws, so the return is reached only with a non-null
   * listener.
   */
  private static zl requireListener(zl listener) {
    if (listener == null) {
      l(0);
    }
    return listener;
  }

  /**
   * Adds four kinds of rows to one GridBag panel in the order they appear on screen. The last row,
   * the titled section, takes all remaining height. The listener is read afresh from a field
   * through e.c(...).get(this) each time a step needs it, and every reflective call unwraps
   * InvocationTargetException so that the real failure propagates.
   */
  @Override
  @NotNull
  JPanel z_7(long k) {
    try {
      // Each sub-step gets its own key, formed as k XORed with a distinct constant; textKey and
      // sectionKey are also split because their consumers take the key as a high long plus a low
      // short.
      long panelKey = k ^ 0x6cf4475c4adcL;
      long textKey = k ^ 0x4b8bf6752d5dL;
      // Worked split: for textKey = 0x123456789ABC, >>> 16 gives 0x12345678 and << 48 >>> 48 gives
      // 0x9ABC, because shifting left and then unsigned right clears every bit above the low 16.
      long textKeyHigh = textKey >>> 16;
      int textKeyLow = (int) (textKey << 48 >>> 48);
      long actionButtonKey = k ^ 0x4f55e97b7e38L;
      long stateKey = k ^ 0x6d03f74e76edL;
      long secondButtonKey = k ^ 0x1316c1459f2bL;
      long buttonRowKey = k ^ 0x3bab60a38e7fL;
      long headerKey = k ^ 0x952fe13c744L;
      long actionRowKey = k ^ 0x454f0dafd73L;
      long cardKey = k ^ 0x6f84ffed98e1L;
      long labelRowKey = k ^ 0x69a7f0681cbbL;
      long sectionKey = k ^ 0x2de4fee6e1e9L;
      long sectionKeyHigh = sectionKey >>> 16;
      int sectionKeyLow = (int) (sectionKey << 48 >>> 48);
      // The root panel gets a GridBagLayout up front because all its rows are added with the
      // GridBag constraints built below.
      Object[] panelArgs = e.a(panelKey, new GridBagLayout());
      // e.d yields a Method for each step; it is invoked with null as target for static calls and
      // with this or the listener for instance calls, as each invoke in this method shows.
      Method createPanel = e.d(-2374024189282299924L, k);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JBPanel panel1 = panel;
      // Fill BOTH with weightx 1.0 stretches every row to the panel's width, and the NORTHWEST
      // anchor keeps rows at the top-left when extra space appears.
      GridBag gridBag = new GridBag().setDefaultFill(GridBagConstraints.BOTH)
        .setDefaultAnchor(GridBagConstraints.NORTHWEST).setDefaultWeightX(1.0);
      // This lookup pattern, a high key, a string from d, a low key and an empty Object array, is
      // repeated below for the description, the status text and the section title and hint.
      Object[] buttonTextArgs = e.a(textKeyHigh, d(504750570 - (char) -10352, -504750570 - -31462, (int) k),
                                    (short) textKeyLow, new Object[0]);
      Method buttonTextMessage = e.d(-2526117963412683359L, k);
      Object buttonText;
      try {
        buttonText = buttonTextMessage.invoke(null, buttonTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      zl listener = (zl) e.c(-2374097883866519020L, k).get(this);
      Object[] listenerArgs = e.a(listener);
      Method checkListener = e.d(-2371772740520544424L, k);
      try {
        checkListener.invoke(null, listenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The action calls listener.s() on each press; the lambda captures this local listener, so a
      // later change to the field does not redirect the button.
      Object[] actionButtonArgs = e.a(buttonText, (Runnable) () -> listener.s(), actionButtonKey);
      Method createActionButton = e.d(-2408008712944504105L, k);
      JButton button;
      try {
        button = (JButton) createActionButton.invoke(this, actionButtonArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JButton actionButton = button;

      // The description pane combines the IDE's default style sheet with two more loaded by name
      // into one kit. setText comes after setEditorKit because installing a kit replaces the
      // pane's document, which would drop any earlier text.
      JEditorPane label1 = new SwingHelper.HtmlViewerBuilder().create();
      StyleSheet ss0 = StyleSheetUtil.getDefaultStyleSheet();
      ss0.addStyleSheet(StyleSheetUtil.loadStyleSheet(d(504750570 - (char) -10351, -504750570 - -(char) -24116, (int) k)));
      ss0.addStyleSheet(StyleSheetUtil.loadStyleSheet(d(504750570 - (char) -10350, -504750570 - -(char) -13528, (int) k)));
      label1.setEditorKit(new HTMLEditorKitBuilder().withStyleSheet(ss0).build());
      Object[] descriptionArgs = e.a(textKeyHigh, d(504750570 - (char) -10357, 504750570 - 29722, (int) k),
                                     (short) textKeyLow, new Object[0]);
      Method descriptionMessage = e.d(-2526117963412683359L, k);
      String description;
      try {
        description = (String) descriptionMessage.invoke(null, descriptionArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      label1.setText(description);

      Object[] statusArgs = e.a(textKeyHigh, d(504750570 - (char) -10356, 504750570 - (char) -11151, (int) k),
                                (short) textKeyLow, new Object[0]);
      Method statusMessage = e.d(-2526117963412683359L, k);
      String status;
      try {
        status = (String) statusMessage.invoke(null, statusArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // AnimatedIcon.Default shows next to the status text; the label starts hidden and only the
      // state callback below makes it visible, with a 14-unit empty border above it.
      JLabel statusLB = new JLabel(status, AnimatedIcon.Default.INSTANCE, SwingConstants.LEADING);
      statusLB.setBorder(JBUI.Borders.emptyTop(14));
      statusLB.setVisible(false);
      zl stateListener = (zl) e.c(-2374097883866519020L, k).get(this);
      // Subscribes a Consumer<zC> through the listener, with a key and a value read from a static
      // field; each call sets the status label's visibility from the state it receives.
      Object[] stateArgs = e.a(stateKey, e.c(-2307297044764626264L, k).get(null), (Consumer<zC>) state -> {
        try {
          long lambdaKey = 78271226088287L;
          long activeKey = lambdaKey ^ 0x4e1fe788bac8L;
          // With flags null, a null state leaves through the inactive block and hides the label; a
          // non-null state shows the label exactly when the reflective call on it returns true.
          // With flags non-null, the returned boolean is used directly.
          com.intellij.ide.z.E[] flags = X.z();
          boolean active;
          resolved:
          {
            inactive:
            {
              zC current;
              try {
                current = state;
                if (flags == null) {
                  if (current == null) {
                    break inactive;
                  }
                  current = state;
                }
              } catch (IllegalArgumentException ex) {
                throw a(ex);
              }
              try {
                Object[] activeArgs = e.a(activeKey);
                Method isActive = e.d(-8561745980514241178L, lambdaKey);
                try {
                  active = (Boolean) isActive.invoke(current, activeArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (flags != null) {
                  break resolved;
                }
                // This is reached with flags null: true keeps active and leaves, while false falls
                // out of both blocks to active = false, so either way the label follows the
                // returned value.
                if (active) {
                  active = true;
                  break resolved;
                }
              } catch (IllegalArgumentException ex) {
                throw a(ex);
              }
            }
            active = false;
          }
          statusLB.setVisible(active);
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      // Invoked on the listener read just above, so the subscription is registered on that object.
      Method subscribeState = e.d(-2309712985253651508L, k);
      try {
        subscribeState.invoke(stateListener, stateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // The two-element array fixes the order of the row: the action button first, then the button
      // produced by the instance method called next.
      JComponent[] buttons = new JComponent[2];
      buttons[0] = actionButton;
      Object[] secondButtonArgs = e.a(secondButtonKey);
      Method createSecondButton = e.d(-2346763212794070742L, k);
      JButton secondButton;
      try {
        secondButton = (JButton) createSecondButton.invoke(this, secondButtonArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      buttons[1] = secondButton;
      Object[] buttonRowArgs = e.a(buttonRowKey, buttons);
      Method createButtonRow = e.d(-2363577418612284978L, k);
      Object buttonRow;
      try {
        buttonRow = createButtonRow.invoke(null, buttonRowArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The arguments match the static z(JComponent, long, JComponent) below, which stacks its
      // first component above its second, here the button row above the status label.
      Object[] headerArgs = e.a(buttonRow, headerKey, statusLB);
      Method createHeader = e.d(-2768726534893238914L, k);
      JPanel header;
      try {
        header = (JPanel) createHeader.invoke(null, headerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // panel2 and panel3 are aliases of header; panel3 is the one passed to the section at the
      // end.
      JPanel panel2 = header;
      JPanel panel3 = panel2;

      // owner is read through a field lookup; cardModel uses the same constant and key as the
      // listener reads above but is cast to zO instead.
      Object owner = e.c(-2373421944121197982L, k).get(this);
      zO cardModel = (zO) e.c(-2374097883866519020L, k).get(this);
      // An empty JBPanel is handed to the card as one of its parts; nothing is added to it in this
      // method.
      JBPanel checkboxPanel = new JBPanel();
      // The arguments match the instance z(long, zl, JButton) below, which ties the button's
      // enabled state to the listener and lays out the checkbox rows.
      Object[] actionRowArgs = e.a(actionRowKey, (zl) e.c(-2374097883866519020L, k).get(this), actionButton);
      Method createActionRow = e.d(-2768606412883924230L, k);
      Object buttonRowPanel;
      try {
        buttonRowPanel = createActionRow.invoke(this, actionRowArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The two nulls and false fill the card's remaining parameters.
      Object[] cardArgs = e.a(cardKey, owner, cardModel, checkboxPanel, buttonRowPanel, null, null, false);
      Method createCard = e.d(-2419376890089384877L, k);
      Z card;
      try {
        card = (Z) createCard.invoke(null, cardArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // Each nextLine() starts a new grid row, so the order of these add calls is the order of the
      // rows on screen from top to bottom.
      try {
        //first row
        panel1.add(label1, gridBag.nextLine().next().coverLine());
        //second row
        Object[] labelRowArgs = e.a(labelRowKey);
        Method createLabelRow = e.d(-2769093494456117704L, k);
        JPanel labelPanel;
        try {
          labelPanel = (JPanel) createLabelRow.invoke(this, labelRowArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        panel1.add(labelPanel, gridBag.nextLine().next().coverLine());
        // Unlike the other rows, the card is added without coverLine, so it occupies a single grid
        // cell.
        panel1.add(card, gridBag.nextLine().next());
        zO model = (zO) e.c(-2374097883866519020L, k).get(this);
        Object[] sectionTitleArgs = e.a(textKeyHigh, d(504750570 - (char) -10355, -504750570 - -(char) -18599, (int) k),
                                        (short) textKeyLow, new Object[0]);
        Method sectionTitleMessage = e.d(-2526117963412683359L, k);
        Object sectionTitle;
        try {
          sectionTitle = sectionTitleMessage.invoke(null, sectionTitleArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] sectionHintArgs = e.a(textKeyHigh, d(504750570 - (char) -10354, -504750570 - -(char) -20394, (int) k),
                                       (short) textKeyLow, new Object[0]);
        Method sectionHintMessage = e.d(-2526117963412683359L, k);
        Object sectionHint;
        try {
          sectionHint = sectionHintMessage.invoke(null, sectionHintArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // The section receives the model, the header panel, the title and hint, and the two parts
        // of sectionKey; the boolean and null values fill its other parameters.
        Object[] sectionArgs = e.a(model, panel3, sectionTitle, false, sectionKeyHigh, sectionHint, (short) sectionKeyLow,
                                   false, null, false);
        Method createSection = e.d(-2373808850061614666L, k);
        Z dialogues;
        try {
          dialogues = (Z) createSection.invoke(this, sectionArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // weighty 1.0 is set only on this last row, so the section absorbs all extra vertical
        // space; insetTop(16) separates it from the card.
        panel1.add(dialogues, gridBag.nextLine().next().coverLine().insetTop(16).weighty(1.0));

        // Reports code 1 when the finished panel is null while k is positive; l turns code 1 into
        // an IllegalStateException because it concerns a returned value.
        if (k > 0L && panel1 == null) {
          Object[] errorArgs = e.a(1);
          Method reportError = e.d(-2769013292089066891L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel1;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stacks first above second in one leading-aligned column, and a trailing flexible gap holds
   * both at the top. With flags null, a null first reports code 2, and with k positive a null
   * second reports code 3. The panel comes from the reflective factory only on the k > 0 path.
   */
  @NotNull
  private static JPanel z(@NotNull JComponent first, @NotNull long k, @NotNull JComponent second) {
    try {
      long panelKey = k ^ 0x7df642feb373L;
      com.intellij.ide.z.E[] flags = X.z();
      Object current;
      checked:
      {
        firstPresent:
        {
          IllegalArgumentException failure;
          try {
            current = first;
            // A non-null flags array skips both argument checks and the assignment of second, so
            // the code continues with current = first.
            if (flags != null) {
              break checked;
            }
            if (current != null) {
              break firstPresent;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          // Reached only when first is null and flags is null; break firstPresent continues
          // normally only if the error call returns.
          try {
            Object[] errorArgs = e.a(2);
            Method reportError = e.d(2222091310496611633L, k);
            try {
              reportError.invoke(null, errorArgs);
              break firstPresent;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          // Reached after an IllegalArgumentException from the error call, which is thrown again
          // after passing through a.
          throw a(failure);
        }
        current = second;
      }
      created:
      {
        try {
          // For k <= 0 the created block is left early, so current keeps the component assigned
          // above and the factory is not called.
          if (k <= 0L) {
            break created;
          }
          if (current == null) {
            Object[] errorArgs = e.a(3);
            Method reportError = e.d(2222091310496611633L, k);
            try {
              reportError.invoke(null, errorArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
        Object[] panelArgs = e.a(panelKey);
        Method createPanel = e.d(1750630204441068077L, k);
        try {
          current = createPanel.invoke(null, panelArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      JBPanel panel = (JBPanel) current;
      JBPanel panel1 = panel;

      // The layout is built for panel1 and installed on panel1; GroupLayout rejects use with any
      // container other than its host.
      GroupLayout layout = new GroupLayout(panel1);
      panel1.setLayout(layout);
      GroupLayout.ParallelGroup horizontalGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
      try {
        // The groups are attached before components are added; they are live objects, so the
        // components added next still reach the layout.
        layout.setHorizontalGroup(horizontalGroup);
        layout.setVerticalGroup(verticalGroup);
        horizontalGroup.addComponent(first).addComponent(second);
        // The gap from 0 to Short.MAX_VALUE absorbs extra height, so first and second keep their
        // preferred heights at the top.
        verticalGroup.addComponent(first).addComponent(second).addGap(0, 0, Short.MAX_VALUE);
        // Code 4 is raised only for a null panel with positive k; l throws IllegalStateException
        // for it.
        if (k > 0L && panel1 == null) {
          Object[] errorArgs = e.a(4);
          Method reportError = e.d(2222091310496611633L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel1;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a one-line row: a title label followed by a zc indicator, both aligned on their text
   * baseline, with a flexible gap after them so the pair stays at the left edge.
   */
  @NotNull
  private JPanel Y(long k) {
    try {
      long panelKey = k ^ 0x1d034c85688cL;
      long titleKey = k ^ 0x222c061d31e6L;
      long titleKeyHigh = titleKey >>> 16;
      int titleKeyLow = (int) (titleKey << 48 >>> 48);
      long itemKey = k ^ 0x689d9bf7ebdaL;
      long itemKeyHigh = itemKey >>> 16;
      int itemKeyLow = (int) (itemKey << 48 >>> 48);
      long indicatorKey = k ^ 0x43deac4a8cc4L;
      Object[] panelArgs = e.a(panelKey);
      Method createPanel = e.d(-4344816884340991534L, k);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JBPanel panel1 = panel;
      GroupLayout layout = new GroupLayout(panel1);
      GroupLayout.SequentialGroup h = layout.createSequentialGroup();
      GroupLayout.ParallelGroup v = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
      Object[] titleArgs = e.a(titleKeyHigh, d(-293727870 + -(char) -1382, -293727870 + -(char) -12587, (int) k),
                               (short) titleKeyLow, new Object[0]);
      Method titleMessage = e.d(-4590851650383128294L, k);
      String title;
      try {
        title = (String) titleMessage.invoke(null, titleArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The trailing space separates the title from the indicator, since the horizontal group adds
      // no gap between them.
      JLabel title1 = new JLabel(title + " ");
      zl listener = (zl) e.c(-4344026223147927889L, k).get(this);
      // The indicator's item comes from a method invoked on the listener with a static field value
      // and the two parts of itemKey; it is cast to com.intellij.ide.z.Y.z.a before zc receives
      // it.
      Object[] itemArgs = e.a(itemKeyHigh, e.c(-4412128282504971251L, k).get(null), (short) itemKeyLow);
      Method getItem = e.d(-4374492268956931734L, k);
      Object item;
      try {
        item = getItem.invoke(listener, itemArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // zc gets the item and its own key derived from k; the horizontal group places it directly
      // after the title.
      zc indicator = new zc((com.intellij.ide.z.Y.z.a) item, indicatorKey);
      try {
        h.addComponent(title1)
          .addComponent(indicator)
          .addGap(0, 0, Short.MAX_VALUE);
        v.addComponent(title1)
          .addComponent(indicator);

        layout.setHorizontalGroup(h);
        layout.setVerticalGroup(v);
        panel1.setLayout(layout);
        // Uses k >= 0, unlike the k > 0 test in z_7, so k = 0 also runs the null check for code 5.
        if (k >= 0L && panel1 == null) {
          Object[] errorArgs = e.a(5);
          Method reportError = e.d(-4239834814710405426L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel1;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds the card's content column. The button's enabled state follows the listener, then one
   * checkbox row with a description is added, then a second checkbox row if the listener yields a
   * non-null item with k >= 0. Both rows are appended to the groups created here, so they share
   * one column and one vertical sequence.
   */
  @NotNull
  private JComponent z(@NotNull long k, @NotNull zl listener, @NotNull JButton button) {
    try {
      long panelKey = k ^ 0x70f04c378944L;
      long enabledKey = k ^ 0x695707948b9eL;
      long rowKey = k ^ 0x37165ff77986L;
      long itemKey = k ^ 0x56e9b450a12L;
      long itemKeyHigh = itemKey >>> 16;
      int itemKeyLow = (int) (itemKey << 48 >>> 48);
      long extraRowKey = k ^ 0x426dfbc337b2L;
      long extraRowKeyHigh = extraRowKey >>> 16;
      int extraRowKeyLow = (int) (extraRowKey << 48 >>> 48);
      try {
        // Code 6 is checked whatever the sign of k; code 7 below is checked only for positive k.
        if (listener == null) {
          Object[] errorArgs = e.a(6);
          Method reportError = e.d(2657538571353245446L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      Object current;
      created:
      {
        try {
          current = button;
          // For k <= 0 the created block is left early and current keeps the button instead of a
          // new panel.
          if (k <= 0L) {
            break created;
          }
          if (current == null) {
            Object[] errorArgs = e.a(7);
            Method reportError = e.d(2657538571353245446L, k);
            try {
              reportError.invoke(null, errorArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
        Object[] panelArgs = e.a(panelKey);
        Method createPanel = e.d(2484986315281446938L, k);
        try {
          current = createPanel.invoke(null, panelArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      JBPanel panel = (JBPanel) current;
      JBPanel panel1 = panel;
      GroupLayout layout = new GroupLayout(panel1);
      GroupLayout.ParallelGroup horizontalGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
      // The horizontal and vertical groups are installed empty; the row methods called later fill
      // them in place.
      layout.setHorizontalGroup(horizontalGroup);
      layout.setVerticalGroup(verticalGroup);
      panel1.setLayout(layout);

      // The Consumer enables or disables the button with each Boolean the listener delivers, so
      // the button's state is driven from the listener side.
      Object[] enabledArgs = e.a(enabledKey, e.c(2525666620092326954L, k).get(null),
                                 (Consumer<Boolean>) enabled -> button.setEnabled(enabled));
      Method subscribeEnabled = e.d(2486343313586890431L, k);
      try {
        subscribeEnabled.invoke(listener, enabledArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      // The arguments match the five-parameter instance z below, which appends a checkbox, an
      // indicator and a description to these groups.
      Object[] rowArgs = e.a(rowKey, listener, layout, horizontalGroup, verticalGroup);
      Method layoutCheckboxSection = e.d(2657646445463296130L, k);
      try {
        layoutCheckboxSection.invoke(this, rowArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] itemArgs = e.a(itemKeyHigh, e.c(2525849946968711599L, k).get(null), (short) itemKeyLow);
      Method getItem = e.d(2486764926108158114L, k);
      Object item;
      try {
        item = getItem.invoke(listener, itemArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      com.intellij.ide.z.Y.z.a role = (com.intellij.ide.z.Y.z.a) item;
      try {
        // The second row is added only for k >= 0 and a non-null item; the arguments match the
        // static z below, which takes the item and the two parts of extraRowKey.
        if (k >= 0L && role != null) {
          Object[] extraRowArgs = e.a(listener, layout, horizontalGroup, verticalGroup, role, extraRowKeyHigh,
                                      (short) extraRowKeyLow);
          Method layoutCheckboxRow = e.d(2661081950109952907L, k);
          try {
            layoutCheckboxRow.invoke(null, extraRowArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        // Code 8 is raised for a null result with k >= 0; l maps it to IllegalStateException.
        if (k >= 0L && panel1 == null) {
          Object[] errorArgs = e.a(8);
          Method reportError = e.d(2657538571353245446L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel1;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Appends one bound checkbox row to shared groups: the checkbox with a zc indicator on one line,
   * then a description pane indented to line up with the checkbox text. The checkbox stays in sync
   * both ways: the listener's Consumer sets it, and each click sends the new state back to the
   * listener.
   */
  private void z(@NotNull long k, @NotNull zl listener, @NotNull GroupLayout layout,
                 @NotNull GroupLayout.ParallelGroup horizontalGroup, @NotNull GroupLayout.SequentialGroup verticalGroup) {
    try {
      long textKey = k ^ 0x78c95958a9a8L;
      long textKeyHigh = textKey >>> 16;
      int textKeyLow = (int) (textKey << 48 >>> 48);
      long checkboxKey = k ^ 0xfaf57e95c66L;
      long checkboxKeyHigh = checkboxKey >>> 16;
      int checkboxKeyLow = (int) (checkboxKey << 48 >>> 48);
      long selectedKey = k ^ 0x5e415863f218L;
      long setupKey = k ^ 0x89643b73a83L;
      long setupKeyHigh = setupKey >>> 16;
      int setupKeyLow = (int) (setupKey << 48 >>> 48);
      long descriptionKey = k ^ 0x48fda3a90cb1L;
      long itemKey = k ^ 0x3278c4b27394L;
      long itemKeyHigh = itemKey >>> 16;
      int itemKeyLow = (int) (itemKey << 48 >>> 48);
      long indicatorKey = k ^ 0x193bf30f148aL;
      long offsetKey = k ^ 0x3c360fa1325cL;
      // Codes 9 to 12 check the arguments, but only code 9 ignores k; code 10 is checked for k >
      // 0, and codes 11 and 12 for k >= 0.
      try {
        if (listener == null) {
          Object[] errorArgs = e.a(9);
          Method reportError = e.d(6730434300570746496L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (k > 0L && layout == null) {
          Object[] errorArgs = e.a(10);
          Method reportError = e.d(6730434300570746496L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (k >= 0L && horizontalGroup == null) {
          Object[] errorArgs = e.a(11);
          Method reportError = e.d(6730434300570746496L, k);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      Object current;
      text:
      {
        try {
          current = verticalGroup;
          if (k < 0L) {
            break text;
          }
          if (current == null) {
            Object[] errorArgs = e.a(12);
            Method reportError = e.d(6730434300570746496L, k);
            try {
              reportError.invoke(null, errorArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
        Object[] textArgs = e.a(textKeyHigh, d(-1321709880 - -16351, -1321709880 - -18112, (int) k),
                                (short) textKeyLow, new Object[0]);
        Method textMessage = e.d(6342297916104786260L, k);
        try {
          current = textMessage.invoke(null, textArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      String s1 = (String) current;
      // Appending "" turns the value into a String; a null s1 would become the text "null".
      Object[] checkboxArgs = e.a(checkboxKeyHigh, (short) checkboxKeyLow, s1 + "");
      Method createCheckbox = e.d(6613143409093184234L, k);
      JCheckBox created;
      try {
        created = (JCheckBox) createCheckbox.invoke(null, checkboxArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JCheckBox checkbox = created;
      // Listener to checkbox: the Consumer applies each selected state the listener delivers.
      Object[] selectedArgs = e.a(selectedKey, e.c(6524255152694451628L, k).get(null),
                                  (Consumer<Boolean>) selected -> checkbox.setSelected(selected));
      Method subscribeSelected = e.d(6559337844714037049L, k);
      try {
        subscribeSelected.invoke(listener, selectedArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Checkbox to listener: each click sends isSelected() back. setSelected fires no
      // ActionEvent, so an update coming from the listener does not echo back through this action
      // listener.
      checkbox.addActionListener(event -> {
        try {
          long lambdaKey = 895551137016L;
          Object[] updateArgs = e.a(lambdaKey ^ 0x172a2b971c5aL, e.c(-1796114613916671948L, lambdaKey).get(null),
                                    Boolean.valueOf(checkbox.isSelected()));
          Method update = e.d(-1832690379624548409L, lambdaKey);
          try {
            update.invoke(listener, updateArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });

      // An instance method receives the finished checkbox together with the two parts of setupKey
      // before the row is laid out.
      Object[] setupArgs = e.a(setupKeyHigh, (short) setupKeyLow, checkbox);
      Method setupCheckbox = e.d(6602236228419178426L, k);
      try {
        setupCheckbox.invoke(this, setupArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] descriptionTextArgs = e.a(textKeyHigh, d(-1321709880 - -16348, 1321709880 - 30906, (int) k),
                                         (short) textKeyLow, new Object[0]);
      Method descriptionMessage = e.d(6342297916104786260L, k);
      Object descriptionText;
      try {
        descriptionText = descriptionMessage.invoke(null, descriptionTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] descriptionArgs = e.a(descriptionKey, descriptionText, JBFont.medium());
      Method createDescription = e.d(6494764427216934858L, k);
      JEditorPane jEditorPane;
      try {
        jEditorPane = (JEditorPane) createDescription.invoke(null, descriptionArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      JEditorPane description = jEditorPane;
      // BrowserHyperlinkListener opens activated links in the browser, so links in the description
      // text work.
      description.addHyperlinkListener(new BrowserHyperlinkListener());
      Object[] itemArgs = e.a(itemKeyHigh, e.c(6524375303315071032L, k).get(null), (short) itemKeyLow);
      Method getItem = e.d(6558635856727683364L, k);
      Object role;
      try {
        role = getItem.invoke(listener, itemArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      zc item = new zc((com.intellij.ide.z.Y.z.a) role, indicatorKey);
      // The checkbox and indicator form one sequential line inside the shared parallel group; rows
      // is kept so that the description can be added in the same column.
      GroupLayout.ParallelGroup rows = horizontalGroup.addGroup(layout.createSequentialGroup()
                                                                  .addComponent(checkbox)
                                                                  .addComponent(item));
      GroupLayout.SequentialGroup descriptionRow = layout.createSequentialGroup();
      // offset is the x position where the checkbox text starts, computed by the static z(long,
      // JCheckBox) below.
      Object[] offsetArgs = e.a(offsetKey, checkbox);
      Method textOffset = e.d(6730552910653501997L, k);
      int offset;
      try {
        offset = (Integer) textOffset.invoke(null, offsetArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Indent is JBUI.scale(offset) minus the description's left inset. For example, offset 28 at
      // scale 1.0 with a left inset of 3 gives a gap of 25, so the description text begins 28
      // pixels in, under the checkbox text.
      rows.addGroup(descriptionRow.addGap(JBUI.scale(offset) - description.getInsets().left)
                      .addComponent(description));
      // Vertically this adds a scaled gap of 14 above the row, then the checkbox and indicator on
      // a shared baseline, a scaled gap of 1, and the description.
      verticalGroup.addGap(JBUI.scale(14))
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(checkbox)
                    .addComponent(item))
        .addGap(JBUI.scale(1))
        .addComponent(description);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns where the checkbox text starts horizontally. With flags null, a null box reports code
   * 13; a Darcula checkbox UI yields getTextRect(b).x and any other UI the fixed value 28. With
   * flags non-null, the method returns 1 for a Darcula UI and 0 otherwise.
   */
  private static int z(@NotNull long k, @NotNull JCheckBox b) {
    try {
      com.intellij.ide.z.E[] flags = X.z();
      JCheckBox box;
      resolved:
      {
        present:
        {
          IllegalArgumentException failure;
          try {
            box = b;
            if (flags != null) {
              break resolved;
            }
            if (box != null) {
              break present;
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw a(ex);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw a(failure);
            }
          }
          try {
            Object[] errorArgs = e.a(13);
            Method reportError = e.d(8015125719723969756L, k);
            try {
              reportError.invoke(null, errorArgs);
              break present;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          throw a(failure);
        }
        box = b;
      }
      ButtonUI ui = box.getUI();
      try {
        // The instanceof result is held as 1 or 0 so that one variable serves both the flags path
        // and the test below.
        int result = ui instanceof DarculaCheckBoxUI ? 1 : 0;
        if (flags != null) {
          return result;
        }
        if (result == 0) {
          result = 28;
          return result;
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      // Reached only with flags null and a Darcula UI, so the cast cannot fail.
      return ((DarculaCheckBoxUI) ui).getTextRect(b).x;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Appends one more checkbox row with an indicator but no description, bound both ways to the
   * listener like the instance row method. The 64-bit key is rebuilt from k and param as in the
   * constructor, and the text, checkbox and subscription keys are derived from it.
   */
  private static void z(@NotNull zl listener,
                        @NotNull GroupLayout layout,
                        @NotNull GroupLayout.ParallelGroup horizontalGroup,
                        @NotNull GroupLayout.SequentialGroup verticalGroup,
                        @NotNull com.intellij.ide.z.Y.z.a role,
                        long k, short param) {
    try {
      // Worked case: for k = 1 and param = (short) 0x8000, k << 16 is 0x10000 and the masked param
      // is 0x8000, which gives key 0x18000.
      long key = k << 16 | (long) param << 48 >>> 48;
      long textKey = key ^ 0xdb2fd6ce79cL;
      long textKeyHigh = textKey >>> 16;
      int textKeyLow = (int) (textKey << 48 >>> 48);
      long checkboxKey = key ^ 0x7ad4f3dd1252L;
      long checkboxKeyHigh = checkboxKey >>> 16;
      int checkboxKeyLow = (int) (checkboxKey << 48 >>> 48);
      long selectedKey = key ^ 0x2b3afc57bc2cL;
      long indicatorKey = key ^ 0x6c40573b5abeL;
      // Codes 14 to 18 check the arguments with mixed guards: code 14 always, codes 15, 17 and 18
      // for k >= 0, and code 16 for param > 0.
      try {
        if (listener == null) {
          Object[] errorArgs = e.a(14);
          Method reportError = e.d(1392521778033324212L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (k >= 0L && layout == null) {
          Object[] errorArgs = e.a(15);
          Method reportError = e.d(1392521778033324212L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (param > 0 && horizontalGroup == null) {
          Object[] errorArgs = e.a(16);
          Method reportError = e.d(1392521778033324212L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      try {
        if (k >= 0L && verticalGroup == null) {
          Object[] errorArgs = e.a(17);
          Method reportError = e.d(1392521778033324212L, key);
          try {
            reportError.invoke(null, errorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
      Object current;
      text:
      {
        try {
          current = role;
          if (k < 0L) {
            break text;
          }
          if (current == null) {
            Object[] errorArgs = e.a(18);
            Method reportError = e.d(1392521778033324212L, key);
            try {
              reportError.invoke(null, errorArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
        Object[] textArgs = e.a(textKeyHigh, d(353102580 + (char) -10851, 353102580 + (char) -23194, (int) key),
                                (short) textKeyLow, new Object[0]);
        Method textMessage = e.d(1598825291287105376L, key);
        try {
          current = textMessage.invoke(null, textArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      String s1 = (String) current;
      Object[] checkboxArgs = e.a(checkboxKeyHigh, (short) checkboxKeyLow, s1 + "");
      Method createCheckbox = e.d(1581589886002218206L, key);
      JCheckBox created;
      try {
        created = (JCheckBox) createCheckbox.invoke(null, checkboxArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JCheckBox checkbox = created;
      Object[] selectedArgs = e.a(selectedKey, e.c(1494921089737999956L, key).get(null),
                                  (Consumer<Boolean>) selected -> checkbox.setSelected(selected));
      Method subscribeSelected = e.d(1527571845295935757L, key);
      try {
        subscribeSelected.invoke(listener, selectedArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The same two-way binding as in the instance row method, looked up here with different
      // field and method constants.
      checkbox.addActionListener(event -> {
        try {
          long lambdaKey = 82268574297774L;
          Object[] updateArgs = e.a(lambdaKey ^ 0x5d280db3560cL, e.c(-5961326032697655378L, lambdaKey).get(null),
                                    Boolean.valueOf(checkbox.isSelected()));
          Method update = e.d(-5996908158917296751L, lambdaKey);
          try {
            update.invoke(listener, updateArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      // role is handed to zc directly; it was checked for null above only when k >= 0.
      zc item = new zc(role, indicatorKey);
      horizontalGroup.addGroup(layout.createSequentialGroup()
                                 .addComponent(checkbox)
                                 .addComponent(item));
      // A scaled gap of 3, much smaller than the 14 above the first row, places this row close
      // beneath the first row's description.
      verticalGroup.addGap(JBUI.scale(3))
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(checkbox)
                    .addComponent(item));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Always throws. Codes 1, 4, 5 and 8, which callers raise for a null return value, become
   * IllegalStateException. Every other code, raised for null arguments and by the constructor's
   * l(0), becomes IllegalArgumentException. The message is a format string from d filled with
   * strings chosen by code.
   */
  private static void l(int errNo) {
    long key = 124809161696076L;
    com.intellij.ide.z.E[] flags = X.z();
    String msg;
    switch (errNo) {
      case 1, 4, 5, 8:
        msg = d(-1707055680 - -20175, 1707055680 - 27060, (int) key);
        break;
      default:
        msg = d(-1707055680 - -20174, 1707055680 - (char) -27028, (int) key);
        break;
    }

    // With flags null, the return-value codes get two parameters and all other codes three; with
    // flags non-null, the array length is errNo itself.
    int parNum;
    if (flags != null) {
      parNum = errNo;
    } else {
      switch (errNo) {
        case 1, 4, 5, 8:
          parNum = 2;
          break;
        default:
          parNum = 3;
          break;
      }
    }
    Object[] params = new Object[parNum];

    // params[0] is filled only when flags is null; codes that check the same argument position
    // share a string, for example 10 with 15 and 11 with 16.
    if (flags == null) {
      switch (errNo) {
        case 1, 4, 5, 8:
          params[0] = d(-1707055680 - -20173, -1707055680 - -6872, (int) key);
          break;
        case 2:
          params[0] = d(-1707055680 - -20178, -1707055680 - -(char) -28472, (int) key);
          break;
        case 3:
          params[0] = d(-1707055680 - -20179, -1707055680 - -27434, (int) key);
          break;
        case 7:
          params[0] = d(-1707055680 - -20176, 1707055680 - 28794, (int) key);
          break;
        case 10, 15:
          params[0] = d(-1707055680 - -20177, 1707055680 - 25341, (int) key);
          break;
        case 11, 16:
          params[0] = d(-1707055680 - -20182, -1707055680 - -14860, (int) key);
          break;
        case 12, 17:
          params[0] = d(-1707055680 - -20183, -1707055680 - -25287, (int) key);
          break;
        case 13:
          params[0] = d(-1707055680 - -20180, -1707055680 - -21914, (int) key);
          break;
        case 18:
          params[0] = d(-1707055680 - -20181, -1707055680 - -18583, (int) key);
          break;
        default:
          params[0] = d(-1707055680 - -20172, 1707055680 - 19459, (int) key);
          break;
      }
    }

    // with flags present, each assignment falls through to the following ones
    switch (errNo) {
      // With flags null, exactly one case assigns params[1] and breaks; with flags present each
      // case falls through, so the last assignment wins, and the code 8 case always breaks.
      default:
        params[1] = d(-1707055680 - -20186, -1707055680 - -31852, (int) key);
        if (flags == null) {
          break;
        }
      case 1:
        params[1] = d(-1707055680 - -20187, -1707055680 - -23166, (int) key);
        if (flags == null) {
          break;
        }
      case 4:
        params[1] = d(-1707055680 - -20184, 1707055680 - (char) -32230, (int) key);
        if (flags == null) {
          break;
        }
      case 5:
        params[1] = d(-1707055680 - -20185, -1707055680 - -(char) -32182, (int) key);
        if (flags == null) {
          break;
        }
      case 8:
        params[1] = d(-1707055680 - -20190, 1707055680 - 29852, (int) key);
        break;
    }

    // With flags null, codes 1, 4, 5 and 8 skip params[2], which matches their two-element array;
    // with flags present, the cases fall through and later assignments overwrite earlier ones.
    switch (errNo) {
      default:
        params[2] = d(-1707055680 - -20191, -1707055680 - -(char) -28033, (int) key);
        if (flags == null) {
          break;
        }
      case 1, 4, 5, 8:
        if (flags == null) {
          break;
        }
      case 2, 3:
        params[2] = d(-1707055680 - -20188, -1707055680 - -20180, (int) key);
        if (flags == null) {
          break;
        }
      case 6, 7:
        params[2] = d(-1707055680 - -20189, 1707055680 - 9284, (int) key);
        if (flags == null) {
          break;
        }
      case 9, 10, 11, 12:
        params[2] = d(-1707055680 - -20194, 1707055680 - 8439, (int) key);
        if (flags == null) {
          break;
        }
      case 13:
        params[2] = d(-1707055680 - -20195, 1707055680 - 20310, (int) key);
        if (flags == null) {
          break;
        }
      case 14, 15, 16, 17, 18:
        params[2] = d(-1707055680 - -20192, -1707055680 - -20199, (int) key);
        break;
    }

    // String.format ignores surplus arguments, so a params array longer than the template needs is
    // still accepted.
    String message = String.format(msg, params);

    switch (errNo) {
      case 1, 4, 5, 8:
        throw new IllegalStateException(message);
    }
    // Every code other than 1, 4, 5 and 8 reaches this line.
    throw new IllegalArgumentException(message);
  }

  /**
   * Returns its argument unchanged, which lets callers write throw a(ex) as a single expression.
   */
  private static IllegalArgumentException a(IllegalArgumentException exception) {
    return exception;
  }

  /**
   * Resolves a display string by slot: the low 16 bits of selector ^ key ^ 0xffffd7ce index both i
   * and j and must stay below 35. The first call for a slot decodes i[slot] and stores the
   * interned result in j[slot]. Later calls return the stored string, so the salt and key of later
   * calls do not change the result.
   */
  private static String d(int selector, int salt, int key) {
    int slot = (selector ^ key ^ 0xffffd7ce) & 0xffff;
    if (j[slot] == null) {
      char[] chars = i[slot].toCharArray();
      int mask;
      // The low byte of the first char selects one of 256 byte values from this table; the chosen
      // value offsets both running keys below.
      switch (chars[0] & 0xff) {
        case 0: mask = 32; break;
        case 1: mask = 39; break;
        case 2: mask = 22; break;
        case 3: mask = 176; break;
        case 4: mask = 63; break;
        case 5: mask = 113; break;
        case 6: mask = 65; break;
        case 7: mask = 195; break;
        case 8: mask = 158; break;
        case 9: mask = 18; break;
        case 10: mask = 96; break;
        case 11: mask = 86; break;
        case 12: mask = 14; break;
        case 13: mask = 79; break;
        case 14: mask = 149; break;
        case 15: mask = 47; break;
        case 16: mask = 148; break;
        case 17: mask = 130; break;
        case 18: mask = 218; break;
        case 19: mask = 198; break;
        case 20: mask = 151; break;
        case 21: mask = 236; break;
        case 22: mask = 201; break;
        case 23: mask = 31; break;
        case 24: mask = 182; break;
        case 25: mask = 13; break;
        case 26: mask = 125; break;
        case 27: mask = 71; break;
        case 28: mask = 184; break;
        case 29: mask = 143; break;
        case 30: mask = 233; break;
        case 31: mask = 12; break;
        case 32: mask = 175; break;
        case 33: mask = 185; break;
        case 34: mask = 138; break;
        case 35: mask = 200; break;
        case 36: mask = 192; break;
        case 37: mask = 141; break;
        case 38: mask = 189; break;
        case 39: mask = 167; break;
        case 40: mask = 115; break;
        case 41: mask = 190; break;
        case 42: mask = 44; break;
        case 43: mask = 26; break;
        case 44: mask = 166; break;
        case 45: mask = 183; break;
        case 46: mask = 114; break;
        case 47: mask = 8; break;
        case 48: mask = 1; break;
        case 49: mask = 85; break;
        case 50: mask = 92; break;
        case 51: mask = 168; break;
        case 52: mask = 136; break;
        case 53: mask = 89; break;
        case 54: mask = 29; break;
        case 55: mask = 154; break;
        case 56: mask = 5; break;
        case 57: mask = 100; break;
        case 58: mask = 45; break;
        case 59: mask = 238; break;
        case 60: mask = 87; break;
        case 61: mask = 231; break;
        case 62: mask = 131; break;
        case 63: mask = 49; break;
        case 64: mask = 155; break;
        case 65: mask = 50; break;
        case 66: mask = 74; break;
        case 67: mask = 161; break;
        case 68: mask = 52; break;
        case 69: mask = 57; break;
        case 70: mask = 41; break;
        case 71: mask = 187; break;
        case 72: mask = 27; break;
        case 73: mask = 247; break;
        case 74: mask = 235; break;
        case 75: mask = 159; break;
        case 76: mask = 55; break;
        case 77: mask = 40; break;
        case 78: mask = 170; break;
        case 79: mask = 81; break;
        case 80: mask = 181; break;
        case 81: mask = 7; break;
        case 82: mask = 128; break;
        case 83: mask = 212; break;
        case 84: mask = 51; break;
        case 85: mask = 95; break;
        case 86: mask = 142; break;
        case 87: mask = 107; break;
        case 88: mask = 42; break;
        case 89: mask = 216; break;
        case 90: mask = 129; break;
        case 91: mask = 120; break;
        case 92: mask = 207; break;
        case 93: mask = 244; break;
        case 94: mask = 152; break;
        case 95: mask = 224; break;
        case 96: mask = 173; break;
        case 97: mask = 56; break;
        case 98: mask = 4; break;
        case 99: mask = 162; break;
        case 100: mask = 172; break;
        case 101: mask = 229; break;
        case 102: mask = 97; break;
        case 103: mask = 254; break;
        case 104: mask = 75; break;
        case 105: mask = 228; break;
        case 106: mask = 246; break;
        case 107: mask = 53; break;
        case 108: mask = 24; break;
        case 109: mask = 11; break;
        case 110: mask = 102; break;
        case 111: mask = 16; break;
        case 112: mask = 54; break;
        case 113: mask = 83; break;
        case 114: mask = 124; break;
        case 115: mask = 64; break;
        case 116: mask = 108; break;
        case 117: mask = 178; break;
        case 118: mask = 33; break;
        case 119: mask = 73; break;
        case 120: mask = 205; break;
        case 121: mask = 199; break;
        case 122: mask = 144; break;
        case 123: mask = 0; break;
        case 124: mask = 109; break;
        case 125: mask = 90; break;
        case 126: mask = 93; break;
        case 127: mask = 197; break;
        case 128: mask = 101; break;
        case 129: mask = 36; break;
        case 130: mask = 98; break;
        case 131: mask = 30; break;
        case 132: mask = 23; break;
        case 133: mask = 2; break;
        case 134: mask = 132; break;
        case 135: mask = 223; break;
        case 136: mask = 234; break;
        case 137: mask = 209; break;
        case 138: mask = 82; break;
        case 139: mask = 177; break;
        case 140: mask = 121; break;
        case 141: mask = 46; break;
        case 142: mask = 237; break;
        case 143: mask = 156; break;
        case 144: mask = 196; break;
        case 145: mask = 68; break;
        case 146: mask = 94; break;
        case 147: mask = 59; break;
        case 148: mask = 104; break;
        case 149: mask = 171; break;
        case 150: mask = 146; break;
        case 151: mask = 139; break;
        case 152: mask = 153; break;
        case 153: mask = 17; break;
        case 154: mask = 10; break;
        case 155: mask = 232; break;
        case 156: mask = 243; break;
        case 157: mask = 239; break;
        case 158: mask = 3; break;
        case 159: mask = 206; break;
        case 160: mask = 140; break;
        case 161: mask = 66; break;
        case 162: mask = 241; break;
        case 163: mask = 150; break;
        case 164: mask = 220; break;
        case 165: mask = 248; break;
        case 166: mask = 15; break;
        case 167: mask = 20; break;
        case 168: mask = 62; break;
        case 169: mask = 28; break;
        case 170: mask = 61; break;
        case 171: mask = 77; break;
        case 172: mask = 111; break;
        case 173: mask = 217; break;
        case 174: mask = 134; break;
        case 175: mask = 67; break;
        case 176: mask = 219; break;
        case 177: mask = 194; break;
        case 178: mask = 179; break;
        case 179: mask = 240; break;
        case 180: mask = 242; break;
        case 181: mask = 165; break;
        case 182: mask = 58; break;
        case 183: mask = 202; break;
        case 184: mask = 157; break;
        case 185: mask = 43; break;
        case 186: mask = 180; break;
        case 187: mask = 9; break;
        case 188: mask = 147; break;
        case 189: mask = 106; break;
        case 190: mask = 19; break;
        case 191: mask = 225; break;
        case 192: mask = 188; break;
        case 193: mask = 21; break;
        case 194: mask = 76; break;
        case 195: mask = 126; break;
        case 196: mask = 169; break;
        case 197: mask = 137; break;
        case 198: mask = 160; break;
        case 199: mask = 191; break;
        case 200: mask = 60; break;
        case 201: mask = 123; break;
        case 202: mask = 210; break;
        case 203: mask = 69; break;
        case 204: mask = 204; break;
        case 205: mask = 119; break;
        case 206: mask = 112; break;
        case 207: mask = 164; break;
        case 208: mask = 250; break;
        case 209: mask = 253; break;
        case 210: mask = 127; break;
        case 211: mask = 6; break;
        case 212: mask = 105; break;
        case 213: mask = 78; break;
        case 214: mask = 215; break;
        case 215: mask = 80; break;
        case 216: mask = 221; break;
        case 217: mask = 34; break;
        case 218: mask = 251; break;
        case 219: mask = 84; break;
        case 220: mask = 145; break;
        case 221: mask = 226; break;
        case 222: mask = 103; break;
        case 223: mask = 25; break;
        case 224: mask = 72; break;
        case 225: mask = 110; break;
        case 226: mask = 88; break;
        case 227: mask = 222; break;
        case 228: mask = 116; break;
        case 229: mask = 252; break;
        case 230: mask = 214; break;
        case 231: mask = 174; break;
        case 232: mask = 249; break;
        case 233: mask = 133; break;
        case 234: mask = 37; break;
        case 235: mask = 193; break;
        case 236: mask = 163; break;
        case 237: mask = 117; break;
        case 238: mask = 211; break;
        case 239: mask = 208; break;
        case 240: mask = 99; break;
        case 241: mask = 213; break;
        case 242: mask = 245; break;
        case 243: mask = 230; break;
        case 244: mask = 203; break;
        case 245: mask = 186; break;
        case 246: mask = 35; break;
        case 247: mask = 227; break;
        case 248: mask = 122; break;
        case 249: mask = 48; break;
        case 250: mask = 70; break;
        case 251: mask = 255; break;
        case 252: mask = 38; break;
        case 253: mask = 91; break;
        case 254: mask = 118; break;
        default: mask = 135; break;
      }
      int mixed;
      // mixed is salt ^ key, and its low byte minus mask seeds the key for even positions. For a
      // low byte of 0x10 and a mask of 0x30 the difference is -32, which the +256 brings to 224.
      int evenKey = ((mixed = salt ^ key) & 0xff) - mask;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Bits 8 to 15 of mixed, minus the same mask and wrapped the same way, seed the key for odd
      // positions.
      int oddKey = ((mixed & 0xffff) >>> 8) - mask;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate keys, each updated after every char it decodes, so
      // each result char depends on all earlier chars of the same parity.
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        char original = chars[index];
        if (parity == 0) {
          chars[index] = (char) (original ^ evenKey);
          // The key is rotated right by three within eight bits and then XORed with the decoded
          // char. For evenKey 0x41, 0x41 >>> 3 | 0x41 << 5 gives 0x828; its low byte 0x28 is XORed
          // with the char, and the result is masked back to 0..255.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (original ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Interning makes equal results share one instance, and storing the string in j lets later
      // calls for this slot skip the decode.
      j[slot] = new String(chars).intern();
    }
    return j[slot];
  }

  /**
   * Throws its argument unchecked: the cast to the type variable T is erased, so a checked
   * Throwable leaves without being declared. The method never returns; the RuntimeException return
   * type lets callers write throw rethrow(t) so that the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
