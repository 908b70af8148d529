/*
 * Builds a centred Swing panel for a model of type Z: an information area stacked above a column
 * of buttons, each part rebuilt whenever the model pushes new data to a listener. z_7 creates the
 * outer panel and places two components in it. Y and z_8 each register a Consumer on the model
 * that clears and re-lays out its own panel for each new message or item list. Almost every step
 * goes through a Method obtained from com.jetbrains.codeWithMe.model.e and keyed by a long that is
 * threaded through each call. Text comes from d, which reads the string table the static
 * initializer fills, and every Throwable is passed on unchanged through rethrowUnchecked.
 */
package com.intellij.ide.z.Y.Y;

import com.intellij.ide.z.Y.z.zN;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;

class G extends v<com.intellij.ide.z.Y.z.Z> {
  /**
   * Holds the unpacked but still scrambled string entries produced by the static initializer; d
   * reads an entry by index and never changes this array.
   */
  private static final String[] i;
  /**
   * Holds the cache of finished strings, parallel to i and sized 10, so the slots d may fill are 0
   * to 9; a null slot means that entry has not been requested yet.
   */
  private static final String[] j;

  // Unpacks the encoded string table; decoded entries are filled in lazily by d().
  static {
    String[] decoded = new String[10];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // Each chunk in the packed text is preceded by one char giving its length, except the first,
    // whose length is set here; offset starts at -1 so that the offset++ at the top of the loop
    // lands on the first payload char.
    char chunkLength = '\u0015';
    int offset = -1;
    outer:
    while (true) {
      // The first segment is unscrambled with key 16; once it runs out the code switches to a
      // second segment and uses key 13, writing into the same array and count.
      int xorKey = 16;
      offset++;
      String chunk = packed.substring(offset, offset + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int position = 0;
        int limit = charCount;
        char[] buffer = chars;
        int key = xorKey;
        int checkLimit;
        // Every char of a chunk is XORed exactly once, front to back; this flag only chooses
        // whether the end-of-chunk test runs before the first transform.
        if (charCount <= 1) {
          checkLimit = 0;
        } else {
          checkLimit = 1;
        }
        while (true) {
          if (checkLimit != 0) {
            if (limit <= position) {
              String value = new String(buffer).intern();
              // Stage -1 handles the first segment and stage 0 the second; only stage 0, on
              // running out of input, publishes the arrays and leaves the whole loop.
              switch (currentStage) {
                case 0:
                  decoded[count++] = value;
                  // After a chunk, offset points at the next length char; reading it as
                  // chunkLength and then advancing offset by one at the loop top skips that char,
                  // so it never becomes part of a string.
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    break;
                  }
                  // Both fields are assigned only here, after every chunk of both segments has
                  // been stored, so d never sees a partly filled table.
                  i = decoded;
                  j = new String[10];
                  break outer;
                default:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue outer;
                  }
                  // Resets the reading state for the second segment: a new packed text, a
                  // first-chunk length of 18 and offset -1, mirroring the set-up at the start of
                  // the initializer.
                  packed = "";
                  packedLength = "".length();
                  chunkLength = '\u0012';
                  offset = -1;
                  break;
              }
              xorKey = 13;
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              stage = 0;
              break;
            }
            checkLimit = 0;
            continue;
          }
          int mixKey = key;
          char[] target = buffer;
          int slot = position;
          while (true) {
            char current = target[slot];
            int mask;
            // The mask cycles with period 7 by char position, so for a given key the same char
            // value is changed differently at positions 0 and 7 versus position 1.
            switch (position % 7) {
              case 0:
                mask = 111;
                break;
              case 1:
                mask = 4;
                break;
              case 2:
                mask = 52;
                break;
              case 3:
                mask = 16;
                break;
              case 4:
                mask = 16;
                break;
              case 5:
                mask = 80;
                break;
              default:
                mask = 75;
                break;
            }
            // The char is XORed with the key combined with the positional mask; key is 16 or 13
            // here, never 0, so the following break always runs and each pass changes one char.
            target[slot] = (char) (current ^ (mixKey ^ mask));
            position++;
            if (key != 0) {
              checkLimit = 1;
              break;
            }
            mixKey = key;
            target = buffer;
            slot = key;
          }
        }
      }
    }
  }

  G(@NotNull com.intellij.ide.z.Y.z.Z model, long key) {
    super(model, checkedKey(model, key));
  }

  /**
   * l never returns normally, because every path in it ends in a throw, so the XOR below only runs
   * for a non-null model.
   */
  private static long checkedKey(com.intellij.ide.z.Y.z.Z model, long key) {
    if (model == null)
      l(0);
    // XOR with a fixed constant undoes itself: a caller that wants the base class to receive s
    // passes s ^ C, and (s ^ C) ^ C gives s back.
    return key ^ 0x0000_1947_526D_A8DCL;
  }

  @Override
  protected boolean f() {
    return true;
  }

  @Override
  @NotNull
  JPanel z_7(long key) {
    try {
      // Each later reflective step gets its own key, made by XORing the incoming key with a
      // different constant, so changing one constant affects only that step.
      long panelKey = key ^ 0x74a4bced7437L;
      long messageKey = key ^ 0x4511ec0354a5L;
      long buttonsKey = key ^ 0x357bf437a56bL;
      // The button key is split for a (long, short) call: the top 48 bits go in one argument and
      // the low 16 bits in the other; for 0x1234_ABCD the parts are 0x1234 and 0xABCD, and z_8
      // shows how the pair is put back together.
      long buttonsKeyHigh = buttonsKey >>> 16;
      int buttonsKeyLow = (int) (buttonsKey << 48 >>> 48);
      Object[] panelArgs = com.jetbrains.codeWithMe.model.e.a(panelKey);
      Method panelFactory = com.jetbrains.codeWithMe.model.e.d(-2373549046761241239L, key);
      JBPanel panel;
      try {
        // The target is invoked with a null receiver, so it must be static; its result is cast to
        // JBPanel and becomes the container for the whole layout.
        panel = (JBPanel) panelFactory.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        // Unwraps the reflective wrapper so callers see the exception the target threw, not
        // InvocationTargetException; the same pattern follows every invoke in this class.
        throw ex.getTargetException();
      }
      // The layout must be installed and given its groups before components are added to those
      // groups further down.
      GroupLayout layout = new GroupLayout(panel);
      panel.setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      Object[] messageArgs = com.jetbrains.codeWithMe.model.e.a(messageKey);
      Method messagePanelFactory = com.jetbrains.codeWithMe.model.e.d(-2390278886915898943L, key);
      JComponent infoPanel;
      try {
        // Unlike the panel factory, this call and the next one are invoked on this, so their
        // targets are instance methods of this class or a supertype.
        infoPanel = (JComponent) messagePanelFactory.invoke(this, messageArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      Object[] buttonsArgs = com.jetbrains.codeWithMe.model.e.a(buttonsKeyHigh, (short) buttonsKeyLow);
      Method buttonPanelFactory = com.jetbrains.codeWithMe.model.e.d(-2390158165747883712L, key);
      JComponent buttonPanel;
      try {
        buttonPanel = (JComponent) buttonPanelFactory.invoke(this, buttonsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      try {
        // Zero-minimum, zero-preferred gaps with a Short.MAX_VALUE maximum on both sides absorb
        // extra width equally, which keeps the centred parallel group in the middle.
        hGroup.addGap(0, 0, Short.MAX_VALUE)
          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                      .addComponent(infoPanel)
                      .addComponent(buttonPanel))
                  .addGap(0, 0, Short.MAX_VALUE);

        // The flexible gaps at top and bottom centre the stack vertically; between them sit a
        // fixed 40-pixel gap below the information area and a 14-pixel gap below the buttons, both
        // scaled by JBUI.scale for the screen density.
        vGroup.addGap(0, 0, Short.MAX_VALUE)
          .addComponent(infoPanel)
          .addGap(JBUI.scale(40))
          .addComponent(buttonPanel)
          .addGap(JBUI.scale(14))
          .addGap(0, 0, Short.MAX_VALUE);

        // The check runs only when key is not negative and passes code 1, the number l uses for a
        // null result, to a reflectively resolved static method.
        if (key >= 0L && panel == null) {
          Object[] reportArgs = com.jetbrains.codeWithMe.model.e.a(1);
          Method reportNullResult = com.jetbrains.codeWithMe.model.e.d(-2389754932717445325L, key);
          try {
            reportNullResult.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel;
      } catch (IllegalArgumentException ex) {
        // a returns its argument unchanged, so an IllegalArgumentException leaves this block as it
        // is and is then passed through the outer catch.
        throw a(ex);
      }
    } catch (Throwable thrown) {
      // Checked exceptions from the reflective targets are thrown as they are, without a wrapper,
      // even though this method declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  int z_5(long key) {
    return 0;
  }

  /**
   * Builds the information panel: an empty JBPanel whose content is created only when the model
   * delivers a message to the listener registered here.
   */
  @NotNull
  private JComponent Y(long key) {
    try {
      long panelKey = key ^ 0x31b550ee2092L;
      long listenerKey = key ^ 0x28121b4d2248L;
      Object[] panelArgs = com.jetbrains.codeWithMe.model.e.a(panelKey);
      Method panelFactory = com.jetbrains.codeWithMe.model.e.d(-8382834265282899508L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) panelFactory.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      try {
        // The model is read through a reflective getter on this rather than from a parameter, so
        // the instance passed to the constructor is expected to be reachable that way.
        com.intellij.ide.z.Y.z.Z model = (com.intellij.ide.z.Y.z.Z) com.jetbrains.codeWithMe.model.e.c(
          -8383231231539380559L, key).get(this);
        // The listener is registered with its own key, a static value obtained through e.c, and
        // the lambda; the model invokes the addListener Method below with these arguments.
        Object[] listenerArgs = com.jetbrains.codeWithMe.model.e.a(listenerKey,
          com.jetbrains.codeWithMe.model.e.c(-8383018094893933359L, key).get(null),
          (Consumer<String>) message -> {
            try {
              // The lambda uses a fixed key, independent of the key passed to Y, because it runs
              // later on the model's schedule and has no access to the outer call's key.
              long innerKey = 118426530299327L;
              long hintKey = innerKey ^ 0x379444dacd77L;
              long hintKeyHigh = hintKey >>> 16;
              int hintKeyLow = (int) (hintKey << 48 >>> 48);
              // Every message replaces the panel's content: the old components are removed and a
              // fresh GroupLayout is installed, because the previous layout still refers to the
              // removed components.
              panel.removeAll();
              GroupLayout layout = new GroupLayout(panel);
              panel.setLayout(layout);
              GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
              GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
              com.intellij.ide.z.E[] flags = X.z();
              // The groups are attached before the early return below, so even when that return is
              // taken the panel holds a valid but empty layout.
              layout.setHorizontalGroup(horizontal);
              layout.setVerticalGroup(vertical);
              // When X.z() returns non-null, the lambda stops here, leaving the panel cleared and
              // without a revalidate or repaint.
              if (flags != null) {
                return;
              }
              // A null message leaves the panel empty, but it still reaches revalidate and
              // repaint, so the old content disappears from the screen.
              if (message != null) {
                // The application icon is loaded at 48 units for the panel's own scale context, so
                // it matches the density of the monitor the panel is shown on.
                JLabel iconLabel = new JLabel(AppUIUtil.loadApplicationIcon(ScaleContext.create(panel), 48));
                JLabel messageLabel = new JLabel(message);
                // The hint text comes from a static reflective call that takes a string from d
                // plus the two halves of the hint key; an empty array is passed as its last
                // argument.
                Object[] hintArgs = com.jetbrains.codeWithMe.model.e.a(hintKeyHigh,
                  d(-1397075130 - -18990, 1397075130 - (char) -32434, (int) innerKey), (short) hintKeyLow,
                  new Object[0]);
                Method hintLookup = com.jetbrains.codeWithMe.model.e.d(4385117384216814987L, innerKey);
                String hint;
                try {
                  hint = (String) hintLookup.invoke(null, hintArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                JLabel hintLabel = new JLabel(hint);
                // Only the message label is enlarged and made bold; the hint keeps the default
                // font, so the message reads as the heading.
                messageLabel.setFont(JBFont.regular().biggerOn(17.0F).asBold());
                horizontal.addComponent(iconLabel).addComponent(messageLabel).addComponent(hintLabel);
                // The vertical order is an 8-pixel top gap, then the icon, a 14-pixel gap, the
                // message, a 6-pixel gap and the hint; all are centred by the parallel horizontal
                // group.
                vertical.addGap(JBUI.scale(8))
                  .addComponent(iconLabel)
                  .addGap(JBUI.scale(14))
                  .addComponent(messageLabel)
                  .addGap(JBUI.scale(6))
                  .addComponent(hintLabel);
              }
              // Both calls are needed after replacing components: revalidate recomputes the layout
              // and repaint clears what was drawn before.
              panel.revalidate();
              panel.repaint();
            } catch (Throwable thrown) {
              throw rethrowUnchecked(thrown);
            }
          });
        Method addListener = com.jetbrains.codeWithMe.model.e.d(-8406244307960721559L, key);
        try {
          // The listener is added to the model instance read above, so updates reach this panel
          // only after this call succeeds.
          addListener.invoke(model, listenerArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // This guard tests key > 0 rather than key >= 0 as in z_7, and reports code 2 for this
        // method.
        if (key > 0L && panel == null) {
          Object[] reportArgs = com.jetbrains.codeWithMe.model.e.a(2);
          Method reportNullResult = com.jetbrains.codeWithMe.model.e.d(-8471086605340193898L, key);
          try {
            reportNullResult.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        // The panel is returned before any message arrives, so at first it is empty and is filled
        // later by the listener.
        return panel;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds the button column and registers a listener that rebuilds it for each list of items from
   * the model; the key arrives split into a high long and a low short.
   */
  @NotNull
  private JComponent z_8(long keyHigh, short keyLow) {
    try {
      // Puts the split key back together: the short is widened, shifted up 48 bits and back down
      // unsigned, which removes its sign extension; low 0xABCD, a negative short, becomes 0xABCD,
      // not 0xFFFF_FFFF_FFFF_ABCD.
      long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
      long panelKey = key ^ 0x41df48dad15cL;
      long listenerKey = key ^ 0x58780379d386L;
      Object[] panelArgs = com.jetbrains.codeWithMe.model.e.a(panelKey);
      Method panelFactory = com.jetbrains.codeWithMe.model.e.d(8819245216405118978L, key);
      final JBPanel panel;
      try {
        panel = (JBPanel) panelFactory.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      try {
        // The model is read through a reflective getter on this, as in Y, so both listeners attach
        // to the same source.
        final com.intellij.ide.z.Y.z.Z model = (com.intellij.ide.z.Y.z.Z) com.jetbrains.codeWithMe.model.e.c(
          8819939189288505215L, key).get(this);
        Object[] listenerArgs = com.jetbrains.codeWithMe.model.e.a(listenerKey,
          com.jetbrains.codeWithMe.model.e.c(8822287768210028690L, key).get(null),
          (Consumer<List>) items -> {
            try {
              // Every key in this lambda is derived from one fixed constant, so the lambda never
              // depends on the key passed to z_8.
              long innerKey = 130913738641652L;
              long titleKey = innerKey ^ 0x3e2247dd694dL;
              long descriptionKey = innerKey ^ 0x596e8f31be4L;
              long buttonKey = innerKey ^ 0x6e091e915729L;
              long firstButtonKey = innerKey ^ 0x2fef252c4922L;
              long firstButtonExtraKey = innerKey ^ 0x5b6eb7933317L;
              long firstButtonExtraKeyHigh = firstButtonExtraKey >>> 16;
              int firstButtonExtraKeyLow = (int) (firstButtonExtraKey << 48 >>> 48);
              long exitKey = innerKey ^ 0x23da278270L;
              // Each update starts from an empty panel and a new layout; the button list is also
              // new, so width linking below covers only the buttons from this update.
              panel.removeAll();
              final GroupLayout mlLayout = new GroupLayout(panel);
              panel.setLayout(mlLayout);
              final GroupLayout.ParallelGroup mlLayoutH = mlLayout.createParallelGroup(GroupLayout.Alignment.CENTER);
              final GroupLayout.SequentialGroup mlLayoutV = mlLayout.createSequentialGroup();
              com.intellij.ide.z.E[] flags = X.z();
              mlLayout.setHorizontalGroup(mlLayoutH);
              mlLayout.setVerticalGroup(mlLayoutV);
              final ArrayList mlButtons = new ArrayList<>();
              // When X.z() is non-null the panel stays cleared with an empty layout and is neither
              // revalidated nor repainted.
              if (flags != null) {
                return;
              }

              if (items != null) {
                int index = 0;
                // The size is read again on every pass rather than once before the loop, so the
                // bound follows the list as it stands at each step.
                while (true) {
                  Object[] sizeArgs = com.jetbrains.codeWithMe.model.e.d();
                  Method sizeMethod = com.jetbrains.codeWithMe.model.e.d(5967898384851206336L, innerKey);
                  int size;
                  try {
                    size = (Integer) sizeMethod.invoke(items, sizeArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (index < size) {
                    Object[] getArgs = com.jetbrains.codeWithMe.model.e.a(index);
                    Method getMethod = com.jetbrains.codeWithMe.model.e.d(5967932556824685143L, innerKey);
                    Object element;
                    try {
                      element = getMethod.invoke(items, getArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    // Each element is fetched by index through a reflective call and cast to zN;
                    // title and description are then read from it with their own keys.
                    final zN item = (zN) element;

                    Object[] titleArgs = com.jetbrains.codeWithMe.model.e.a(titleKey);
                    Method titleGetter = com.jetbrains.codeWithMe.model.e.d(6031451608545265548L, innerKey);
                    final String buttonTitle;
                    try {
                      buttonTitle = (String) titleGetter.invoke(item, titleArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    Object[] descriptionArgs = com.jetbrains.codeWithMe.model.e.a(descriptionKey);
                    Method descriptionGetter = com.jetbrains.codeWithMe.model.e.d(6031667701467986788L, innerKey);
                    final String description;
                    try {
                      description = (String) descriptionGetter.invoke(item, descriptionArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    // The item goes to a static reflective call before its button is built, so
                    // whatever that call does is complete when the button is created.
                    Object[] prepareArgs = com.jetbrains.codeWithMe.model.e.a(item);
                    Method prepareItem = com.jetbrains.codeWithMe.model.e.d(5941556294628997689L, innerKey);
                    try {
                      prepareItem.invoke(null, prepareArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    // The Supplier defers item.z() until the button's handler asks for it; nothing
                    // from that call runs while the panel is being built.
                    Object[] buttonArgs = com.jetbrains.codeWithMe.model.e.a(buttonTitle, description, buttonKey,
                      (Supplier<CompletionStage>) () -> item.z());
                    Method buttonFactory = com.jetbrains.codeWithMe.model.e.d(6037798317525397427L, innerKey);
                    final JButton button;
                    try {
                      button = (JButton) buttonFactory.invoke(this, buttonArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    // the first button gets extra setup
                    if (index == 0) {
                      // Only index 0 reaches these two extra reflective calls on this; the first
                      // with the button and its own key, the second with the split extra key and
                      // the button.
                      Object[] firstArgs = com.jetbrains.codeWithMe.model.e.a(button, firstButtonKey);
                      Method firstSetup = com.jetbrains.codeWithMe.model.e.d(5932320959327712355L, innerKey);
                      try {
                        firstSetup.invoke(this, firstArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] extraArgs = com.jetbrains.codeWithMe.model.e.a(firstButtonExtraKeyHigh,
                        (short) firstButtonExtraKeyLow, button);
                      Method extraSetup = com.jetbrains.codeWithMe.model.e.d(5911969733934564910L, innerKey);
                      try {
                        extraSetup.invoke(this, extraArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    }

                    // Each button is added to mlButtons through a reflective call so it can be
                    // linked in width after the loop; the exit button below is never added.
                    Object[] addArgs = com.jetbrains.codeWithMe.model.e.a(button);
                    Method addMethod = com.jetbrains.codeWithMe.model.e.d(5968837653067822641L, innerKey);
                    try {
                      addMethod.invoke(mlButtons, addArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }

                    // Preferred and maximum sizes are both fixed at 286 by 46 scaled pixels, and
                    // -1 asks GroupLayout for the default minimum, so buttons never grow with the
                    // panel.
                    int width = JBUI.scale(286);
                    int height = JBUI.scale(46);
                    mlLayoutH.addComponent(button, -1, width, width);
                    mlLayoutV.addComponent(button, -1, height, height);

                    Object[] lastSizeArgs = com.jetbrains.codeWithMe.model.e.d();
                    Method lastSizeMethod = com.jetbrains.codeWithMe.model.e.d(5967898384851206336L, innerKey);
                    int currentSize;
                    try {
                      currentSize = (Integer) lastSizeMethod.invoke(items, lastSizeArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    // A 6-pixel gap follows each button except the last: with three items, gaps
                    // come after index 0 and index 1 only.
                    if (index < currentSize - 1)
                      mlLayoutV.addGap(JBUI.scale(6));
                    index++;
                    continue;
                  }
                  // After the last item, or at once for an empty list, a 24-pixel gap separates
                  // the item buttons from the exit button.
                  mlLayoutV.addGap(JBUI.scale(24));
                  break;
                }

                // The exit button is created by a static reflective call, but only when items is
                // non-null; a null list leaves the panel with no buttons at all.
                Object[] exitArgs = com.jetbrains.codeWithMe.model.e.a(exitKey);
                Method exitFactory = com.jetbrains.codeWithMe.model.e.d(6037224257527154949L, innerKey);
                final JButton exitButton;
                try {
                  exitButton = (JButton) exitFactory.invoke(null, exitArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }

                // It is added with default sizes and kept out of mlButtons, so it keeps its
                // natural width rather than the shared one.
                mlLayoutH.addComponent(exitButton);
                mlLayoutV.addComponent(exitButton);
                mlLayoutV.addGap(JBUI.scale(8));
              }

              // Passing new JButton[0] makes the list copy into a JButton[] that can be used as a
              // Component[] in linkSize.
              Object[] toArrayArgs = com.jetbrains.codeWithMe.model.e.a(new JButton[0]);
              Method toArrayMethod = com.jetbrains.codeWithMe.model.e.d(6037466568023580982L, innerKey);
              Object linked;
              try {
                linked = toArrayMethod.invoke(mlButtons, toArrayArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              // Linking sizes on the horizontal axis gives all item buttons the same width, the
              // largest among them.
              mlLayout.linkSize(SwingConstants.HORIZONTAL, (Component[]) linked);
              panel.revalidate();
              panel.repaint();
            } catch (Throwable thrown) {
              throw rethrowUnchecked(thrown);
            }
          });
        // Registration happens once per call of z_8, after the panel exists; the lambda captures
        // that panel and rebuilds it on each delivery.
        Method addListener = com.jetbrains.codeWithMe.model.e.d(8834221049067273895L, key);
        try {
          addListener.invoke(model, listenerArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // The null-result guard depends on the sign of the low 16 bits alone, not on the whole
        // key, and reports code 3.
        if (keyLow >= 0 && panel == null) {
          Object[] reportArgs = com.jetbrains.codeWithMe.model.e.a(3);
          Method reportNullResult = com.jetbrains.codeWithMe.model.e.d(8916801768685582936L, key);
          try {
            reportNullResult.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return panel;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Code 0 reports a null argument, codes 1 to 3 a null result.
  private static void l(int code) {
    // The fixed key only selects and unscrambles strings through d; it does not depend on the
    // caller.
    long key = 68173121573565L;
    com.intellij.ide.z.E[] flags = X.z();

    String format;
    switch (code) {
      case 1:
      case 2:
      case 3:
        // Codes 1 to 3 share one format string and every other code uses a second one; the codes
        // differ only in the argument strings chosen below.
        format = d(894290610 + (char) -22590, 894290610 + 15604, (int) key);
        break;
      default:
        format = d(894290610 + (char) -22587, 894290610 + 18794, (int) key);
        break;
    }

    // With X.z() null, codes 1 to 3 need two format arguments and any other code needs three,
    // matching the array slots filled below.
    int argCount = code;
    if (flags == null) {
      switch (code) {
        case 1:
        case 2:
        case 3:
          argCount = 2;
          break;
        default:
          argCount = 3;
          break;
      }
    }
    Object[] args = new Object[argCount];

    // Slot 0 is filled the same way for codes 1 to 3 and differently for all other codes, for
    // example code 0 from the constructor.
    if (flags == null) {
      switch (code) {
        case 1:
        case 2:
        case 3:
          args[0] = d(894290610 + (char) -22592, 894290610 + 31972, (int) key);
          break;
        default:
          args[0] = d(894290610 + (char) -22589, 894290610 + 21278, (int) key);
          break;
      }
    }

    // with flags set, each case falls through to the next one
    switch (code) {
      // With X.z() null each case stops after its own assignment, so slot 1 gets exactly one
      // string per code: code 0 takes the default branch, codes 1, 2 and 3 their own cases.
      default:
        args[1] = d(894290610 + (char) -22591, -894290610 - 19052, (int) key);
        if (flags == null)
          break;
      case 1:
        args[1] = d(894290610 + (char) -22594, 894290610 + 22712, (int) key);
        if (flags == null)
          break;
      case 2:
        args[1] = d(894290610 + (char) -22593, 894290610 + 27316, (int) key);
        if (flags == null)
          break;
      case 3:
        args[1] = d(894290610 + (char) -22580, 894290610 + 19126, (int) key);
        break;
    }

    // Only codes outside 1 to 3 have a third slot, so slot 2 is written just for them; code 1
    // writing here would index past its two-element array.
    switch (code) {
      case 1:
      case 2:
      case 3:
        break;
      default:
        args[2] = d(894290610 + (char) -22579, 894290610 + 31938, (int) key);
        break;
    }

    String message = String.format(format, args);
    // Null-result codes 1 to 3 raise IllegalStateException and every other code raises
    // IllegalArgumentException, both carrying the same formatted message.
    throw code == 1 || code == 2 || code == 3
          ? new IllegalStateException(message)
          : new IllegalArgumentException(message);
  }

  /**
   * Returns the same exception object, so throw a(ex) behaves like throw ex.
   */
  private static IllegalArgumentException a(IllegalArgumentException exception) {
    return exception;
  }

  // Decodes and caches the string table entry selected by the given keys.
  private static String d(int indexKey, int cipherKey, int salt) {
    // Only the low 16 bits of the combined keys count: with salt 0 and indexKey 0xA0C9, (0xA0C9 ^
    // 0xFFFFA0CB) & 0xFFFF is 2, so slot 2 is used; callers must land on 0 to 9 because both
    // arrays hold ten entries.
    int index = (indexKey ^ salt ^ 0xffffa0cb) & 0xffff;
    // Each entry is worked out at most once; later calls with keys that map to the same index
    // return the cached, interned String.
    if (j[index] == null) {
      char[] chars = i[index].toCharArray();
      int seed;
      // The first char's low byte selects a one-byte seed from a fixed lookup; the seed is then
      // subtracted from both starting keys.
      switch (chars[0] & 0xff) {
        case 0: seed = 194; break;
        case 1: seed = 248; break;
        case 2: seed = 87; break;
        case 3: seed = 60; break;
        case 4: seed = 206; break;
        case 5: seed = 74; break;
        case 6: seed = 76; break;
        case 7: seed = 125; break;
        case 8: seed = 69; break;
        case 9: seed = 25; break;
        case 10: seed = 9; break;
        case 11: seed = 154; break;
        case 12: seed = 51; break;
        case 13: seed = 227; break;
        case 14: seed = 200; break;
        case 15: seed = 236; break;
        case 16: seed = 93; break;
        case 17: seed = 135; break;
        case 18: seed = 251; break;
        case 19: seed = 164; break;
        case 20: seed = 77; break;
        case 21: seed = 184; break;
        case 22: seed = 65; break;
        case 23: seed = 81; break;
        case 24: seed = 222; break;
        case 25: seed = 242; break;
        case 26: seed = 27; break;
        case 27: seed = 171; break;
        case 28: seed = 232; break;
        case 29: seed = 124; break;
        case 30: seed = 167; break;
        case 31: seed = 67; break;
        case 32: seed = 198; break;
        case 33: seed = 144; break;
        case 34: seed = 97; break;
        case 35: seed = 170; break;
        case 36: seed = 159; break;
        case 37: seed = 61; break;
        case 38: seed = 220; break;
        case 39: seed = 92; break;
        case 40: seed = 131; break;
        case 41: seed = 121; break;
        case 42: seed = 216; break;
        case 43: seed = 193; break;
        case 44: seed = 160; break;
        case 45: seed = 140; break;
        case 46: seed = 56; break;
        case 47: seed = 103; break;
        case 48: seed = 183; break;
        case 49: seed = 79; break;
        case 50: seed = 233; break;
        case 51: seed = 129; break;
        case 52: seed = 245; break;
        case 53: seed = 55; break;
        case 54: seed = 70; break;
        case 55: seed = 244; break;
        case 56: seed = 127; break;
        case 57: seed = 179; break;
        case 58: seed = 109; break;
        case 59: seed = 229; break;
        case 60: seed = 208; break;
        case 61: seed = 49; break;
        case 62: seed = 217; break;
        case 63: seed = 196; break;
        case 64: seed = 83; break;
        case 65: seed = 44; break;
        case 66: seed = 105; break;
        case 67: seed = 175; break;
        case 68: seed = 2; break;
        case 69: seed = 130; break;
        case 70: seed = 177; break;
        case 71: seed = 22; break;
        case 72: seed = 50; break;
        case 73: seed = 52; break;
        case 74: seed = 172; break;
        case 75: seed = 19; break;
        case 76: seed = 86; break;
        case 77: seed = 14; break;
        case 78: seed = 57; break;
        case 79: seed = 46; break;
        case 80: seed = 226; break;
        case 81: seed = 240; break;
        case 82: seed = 24; break;
        case 83: seed = 211; break;
        case 84: seed = 174; break;
        case 85: seed = 33; break;
        case 86: seed = 152; break;
        case 87: seed = 191; break;
        case 88: seed = 141; break;
        case 89: seed = 116; break;
        case 90: seed = 142; break;
        case 91: seed = 235; break;
        case 92: seed = 59; break;
        case 93: seed = 181; break;
        case 94: seed = 133; break;
        case 95: seed = 212; break;
        case 96: seed = 169; break;
        case 97: seed = 185; break;
        case 98: seed = 249; break;
        case 99: seed = 205; break;
        case 100: seed = 166; break;
        case 101: seed = 26; break;
        case 102: seed = 35; break;
        case 103: seed = 39; break;
        case 104: seed = 107; break;
        case 105: seed = 161; break;
        case 106: seed = 247; break;
        case 107: seed = 100; break;
        case 108: seed = 225; break;
        case 109: seed = 95; break;
        case 110: seed = 186; break;
        case 111: seed = 34; break;
        case 112: seed = 15; break;
        case 113: seed = 250; break;
        case 114: seed = 78; break;
        case 115: seed = 104; break;
        case 116: seed = 153; break;
        case 117: seed = 3; break;
        case 118: seed = 64; break;
        case 119: seed = 115; break;
        case 120: seed = 98; break;
        case 121: seed = 106; break;
        case 122: seed = 48; break;
        case 123: seed = 68; break;
        case 124: seed = 31; break;
        case 125: seed = 89; break;
        case 126: seed = 246; break;
        case 127: seed = 28; break;
        case 128: seed = 199; break;
        case 129: seed = 190; break;
        case 130: seed = 16; break;
        case 131: seed = 0; break;
        case 132: seed = 252; break;
        case 133: seed = 204; break;
        case 134: seed = 180; break;
        case 135: seed = 157; break;
        case 136: seed = 120; break;
        case 137: seed = 85; break;
        case 138: seed = 30; break;
        case 139: seed = 126; break;
        case 140: seed = 54; break;
        case 141: seed = 91; break;
        case 142: seed = 238; break;
        case 143: seed = 110; break;
        case 144: seed = 213; break;
        case 145: seed = 253; break;
        case 146: seed = 63; break;
        case 147: seed = 111; break;
        case 148: seed = 40; break;
        case 149: seed = 71; break;
        case 150: seed = 36; break;
        case 151: seed = 138; break;
        case 152: seed = 219; break;
        case 153: seed = 62; break;
        case 154: seed = 223; break;
        case 155: seed = 178; break;
        case 156: seed = 73; break;
        case 157: seed = 221; break;
        case 158: seed = 13; break;
        case 159: seed = 17; break;
        case 160: seed = 5; break;
        case 161: seed = 38; break;
        case 162: seed = 149; break;
        case 163: seed = 72; break;
        case 164: seed = 165; break;
        case 165: seed = 29; break;
        case 166: seed = 119; break;
        case 167: seed = 42; break;
        case 168: seed = 162; break;
        case 169: seed = 136; break;
        case 170: seed = 192; break;
        case 171: seed = 21; break;
        case 172: seed = 147; break;
        case 173: seed = 195; break;
        case 174: seed = 163; break;
        case 175: seed = 32; break;
        case 176: seed = 41; break;
        case 177: seed = 128; break;
        case 178: seed = 139; break;
        case 179: seed = 134; break;
        case 180: seed = 173; break;
        case 181: seed = 18; break;
        case 182: seed = 143; break;
        case 183: seed = 155; break;
        case 184: seed = 176; break;
        case 185: seed = 102; break;
        case 186: seed = 117; break;
        case 187: seed = 188; break;
        case 188: seed = 137; break;
        case 189: seed = 53; break;
        case 190: seed = 241; break;
        case 191: seed = 187; break;
        case 192: seed = 146; break;
        case 193: seed = 99; break;
        case 194: seed = 230; break;
        case 195: seed = 1; break;
        case 196: seed = 210; break;
        case 197: seed = 207; break;
        case 198: seed = 145; break;
        case 199: seed = 201; break;
        case 200: seed = 156; break;
        case 201: seed = 197; break;
        case 202: seed = 90; break;
        case 203: seed = 66; break;
        case 204: seed = 96; break;
        case 205: seed = 112; break;
        case 206: seed = 123; break;
        case 207: seed = 82; break;
        case 208: seed = 237; break;
        case 209: seed = 122; break;
        case 210: seed = 23; break;
        case 211: seed = 218; break;
        case 212: seed = 88; break;
        case 213: seed = 47; break;
        case 214: seed = 8; break;
        case 215: seed = 189; break;
        case 216: seed = 132; break;
        case 217: seed = 75; break;
        case 218: seed = 231; break;
        case 219: seed = 215; break;
        case 220: seed = 254; break;
        case 221: seed = 209; break;
        case 222: seed = 224; break;
        case 223: seed = 20; break;
        case 224: seed = 151; break;
        case 225: seed = 234; break;
        case 226: seed = 101; break;
        case 227: seed = 114; break;
        case 228: seed = 158; break;
        case 229: seed = 11; break;
        case 230: seed = 182; break;
        case 231: seed = 37; break;
        case 232: seed = 118; break;
        case 233: seed = 10; break;
        case 234: seed = 168; break;
        case 235: seed = 12; break;
        case 236: seed = 4; break;
        case 237: seed = 84; break;
        case 238: seed = 255; break;
        case 239: seed = 243; break;
        case 240: seed = 148; break;
        case 241: seed = 239; break;
        case 242: seed = 150; break;
        case 243: seed = 113; break;
        case 244: seed = 43; break;
        case 245: seed = 202; break;
        case 246: seed = 94; break;
        case 247: seed = 203; break;
        case 248: seed = 45; break;
        case 249: seed = 214; break;
        case 250: seed = 7; break;
        case 251: seed = 80; break;
        case 252: seed = 6; break;
        case 253: seed = 108; break;
        case 254: seed = 58; break;
        default: seed = 228; break;
      }
      // Combining cipherKey with salt means the same entry needs both values from its caller; a
      // different salt gives different starting keys.
      int mixed = cipherKey ^ salt;
      // The key is taken modulo 256: low byte 16 with seed 20 gives -4, corrected to 252, so both
      // keys start in 0 to 255.
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd key comes from bits 8 to 15 of the same mixed value, so even and odd positions use
      // independent streams.
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions alternate between the two keys, and each key depends on the chars
      // already unscrambled at its parity, so the chars must be processed strictly front to back.
      for (int position = 0; position < chars.length; position++) {
        char current = chars[position];
        if (position % 2 == 0) {
          chars[position] = (char) (current ^ evenKey);
          // The key is rotated right by 3 within 8 bits and then XORed with the char just
          // produced; key 0x01 rotates to 0x20, and & 0xFF keeps the result in byte range even for
          // wide chars.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interning makes repeated lookups return the same String object, and storing it here means
      // the work above runs only once per index.
      j[index] = new String(chars).intern();
    }
    return j[index];
  }

  /**
   * T is inferred as RuntimeException at each call site and the cast is erased at run time, so the
   * original Throwable, checked or not, propagates unchanged; the declared return type only lets
   * callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Nothing is ever returned, because this line always throws; callers' throw statements are
    // never reached but satisfy the compiler's flow checks.
    throw (T) thrown;
  }
}
