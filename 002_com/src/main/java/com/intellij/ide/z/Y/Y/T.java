/*
 * Builds a Swing panel that wraps a GroupLayout form (a label, a text field, two boxes and a
 * separator) in a LoadingDecorator, and keeps its controls and loading overlay in step with
 * callbacks from the handler. The constructor lays out the form, creates the buttons through
 * reflective Methods looked up by numeric key, and registers listeners on the field, on two
 * buttons and with the handler; those listeners write boolean fields and then run further Methods
 * on this panel. The private methods are never called directly in this class; they are reached, if
 * at all, through such Methods. showMessage and setFieldText each hold a busy flag around their
 * work and clear it on success and on failure. Each reflective call unwraps
 * InvocationTargetException, and each try-wrapped method passes any throwable to rethrow, so
 * exceptions leave unwrapped and undeclared.
 */
package com.intellij.ide.z.Y.Y;

import com.intellij.ide.z.Y.z.zC;
import com.intellij.ide.z.Y.z8;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.ui.LoadingDecorator;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StatusText;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The handler type is X's type parameter; the constructor passes the handler and a derived key to
 * X, and all other state lives in the fields below and in values read or written through accessors
 * selected by key.
 */
class T extends X<com.intellij.ide.z.Y.z.s> {
  private final @NotNull z8 holder = new z8();
  private final @NotNull JButton startButton;
  /**
   * Declared nullable, unlike the other buttons; it holds whatever the creating Method returns,
   * with no check in the constructor.
   */
  private final @Nullable JButton refreshButton;
  private final @NotNull JButton cancelButton;
  private final @NotNull JButton retryButton;
  private final @NotNull JBTextField inputField;
  private final @NotNull JButton helpButton;
  /**
   * Wraps the form panel; it is built with a 300 millisecond delay before the loading overlay
   * appears, and its component, not the raw panel, is the child of this panel.
   */
  private final @NotNull LoadingDecorator loadingDecorator;
  /**
   * None of these flags is referenced by name in the code below; every boolean the methods read or
   * write goes through an accessor chosen by a numeric key, so a rename alone does not show which
   * flag a given key reaches.
   */
  private boolean busy;
  private boolean suppressed;
  private boolean initialized;
  private boolean synchronizing;
  private boolean validating;
  private boolean pending;
  private boolean active;
  /**
   * Raw entries filled by the static initializer; decryptString decodes one of them per slot on
   * demand.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache of decoded entries, sized 16 like the raw table; a null slot means that entry has not
   * been decoded yet.
   */
  private static final String[] decryptedStrings;

  // Fills the encrypted string table.
  static {
    // Receives the decoded parts in order; more than 16 parts across both sources would overflow
    // this array with ArrayIndexOutOfBoundsException.
    String[] decoded = new String[16];
    int count = 0;
    // First of two packed sources, read as a run of parts: the first part has the fixed length set
    // below, and each later part is preceded by one char holding its length.
    String packed = "";
    int packedLength = ""
        .length();
    // Length of the first part of each source; it is not stored in the source, unlike each later
    // length, and it is reset to the same value when the second source starts.
    char partLength = '\u0018';
    // Starts at -1 because each part read begins with position++, which skips the length char; for
    // the first part that increment only moves to index 0.
    int position = -1;
    // Each pass of this labelled loop reads one part of the first source with salt 123; parts of
    // the second source are read with salt 62 by the inner loop below, so the outer loop only
    // restarts for first-source parts.
    outer: while (true) {
      int salt = 123;
      position++;
      String part = packed.substring(position, position + partLength);
      // Phase -1 tags parts of the first source and 0 parts of the second; currentPhase freezes
      // the value so the switch below knows which source the finished part came from.
      int phase = -1;
      while (true) {
        int currentPhase = phase;
        int phaseCopy = phase;
        char[] chars = part.toCharArray();
        int charCount = chars.length;
        int cursor = 0;
        int limit = charCount;
        char[] buffer = chars;
        int saltValue = salt;
        int finishing;
        // With two or more chars the loop first checks for completion and then alternates with the
        // XOR step; a one-char part goes straight to the XOR step before any check.
        if (charCount <= 1) {
          finishing = 0;
        } else {
          finishing = 1;
        }
        while (true) {
          // finishing set means check whether every char has been XORed; clear means XOR the char
          // at cursor next.
          if (finishing != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int saltCopy = saltValue;
            limit = limitCopy;
            // All chars are XORed: the buffer becomes an interned string and is stored in the next
            // slot of decoded.
            if (limitCopy <= cursor) {
              String result = new String(buffer).intern();
              int limitAgain = limit;
              switch (currentPhase) {
                // Second-source part: after storing, position moves onto the length char of the
                // next part; if that char is inside the source, it becomes partLength and control
                // falls to the salt 62 reload below.
                case 0:
                  decoded[count++] = result;
                  if ((position += partLength) < packedLength) {
                    partLength = packed.charAt(position);
                    break;
                  }
                  // The tables are assigned once, only after the second source is used up, so no
                  // partly filled table is ever published.
                  encryptedStrings = decoded;
                  // The cache starts with every slot null; decryptString fills slots lazily.
                  decryptedStrings = new String[16];
                  break outer;
                // First-source part: store it, then either read the next length and restart the
                // outer loop with salt 123, or, once the source runs out, reset length to 24 and
                // position to -1 and move on to the second source.
                default:
                  decoded[count++] = result;
                  if ((position += partLength) < packedLength) {
                    partLength = packed.charAt(position);
                    continue outer;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  partLength = '\u0018';
                  position = -1;
                  break;
              }
              // Reload for the second source: salt 62, step past the length char, cut the next
              // part, and set phase 0 so the finished part takes the case 0 branch.
              salt = 62;
              position++;
              part = packed.substring(position, position + partLength);
              phase = 0;
              break;
            }
            // Not finished yet: clearing the flag sends the next iteration to the XOR step for the
            // char at cursor.
            finishing = 0;
            continue;
          }
          int mask = saltValue;
          char[] target = buffer;
          int index = cursor;
          while (true) {
            char[] targetChars = target;
            int slot = index;
            int xorBase = mask;
            char original = target[index];
            int step;
            // Each char is XORed with salt ^ step, step chosen by cursor % 7; for example cursor 8
            // gives 8 % 7 = 1, step 99, and with salt 123 the char is XORed with 123 ^ 99 = 24.
            switch (cursor % 7) {
              case 0:
                step = 3;
                break;
              case 1:
                step = 99;
                break;
              case 2:
                step = 14;
                break;
              case 3:
                step = 95;
                break;
              case 4:
                step = 111;
                break;
              case 5:
                step = 125;
                break;
              default:
                step = 113;
                break;
            }
            // Decodes in place: buffer, chars, target and targetChars all name one array, so the
            // finished buffer is the decoded part.
            targetChars[slot] = (char) (original ^ (xorBase ^ step));
            cursor++;
            // Both salts used here are non-zero, so each pass XORs exactly one char and then
            // returns to the completion check.
            if (saltValue != 0) {
              finishing = 1;
              break;
            }
            mask = saltValue;
            target = buffer;
            index = saltValue;
          }
        }
      }
    }
  }

  /**
   * Builds the panel and wires every listener; key seeds each derived key and each reflective
   * lookup, so callers must supply the key the rest of the class is built around, and any failure
   * escapes unwrapped through rethrow.
   */
  T(@NotNull com.intellij.ide.z.Y.zL context, @NotNull com.intellij.ide.z.Y.z.s handler, @NotNull Disposable parentDisposable, long key) {
    // X receives the handler and key XORed with a constant; each derived key below follows the
    // same pattern, key XOR its own fixed constant.
    super(handler, key ^ 0x62fbadf748beL);
    long panelKey = key ^ 0x4aa19e5af6b0L;
    long bundleKey = key ^ 0x6dde2f739131L;
    // A key passed to a Method as a long plus a short is split into its top 48 bits (>>> 16) and
    // bottom 16 bits (<< 48 >>> 48); updateLoadingState shows the matching rebuild, high << 16 |
    // low.
    long bundleKeyHigh = bundleKey >>> 16;
    int bundleKeyLow = (int) (bundleKey << 48 >>> 48);
    long fieldKey = key ^ 0x2d1a9d9531ebL;
    long fieldKeyHigh = fieldKey >>> 16;
    int fieldKeyLow = (int) (fieldKey << 48 >>> 48);
    long startKey = key ^ 0x6900307dc254L;
    long secondaryKey = key ^ 0x354318432347L;
    long buttonKey = key ^ 0x64c8efa06589L;
    long helpKey = key ^ 0x2a54dd9eefdeL;
    long boxKey = key ^ 0x1dfeb9a53213L;
    long registerKey = key ^ 0x1d81359c021aL;
    long registerKeyHigh = registerKey >>> 16;
    int registerKeyLow = (int) (registerKey << 48 >>> 48);
    long listenKey = key ^ 0x4b562e48ca81L;
    long pairKey = key ^ 0x2fef1bfced85L;
    // Read once here and tested only at the very end, together with the sign of key.
    com.intellij.ide.z.E[] flowGuard = X.z();
    try {
      // The form panel comes from a static Method given a GridBagLayout; as with each reflective
      // call here, an InvocationTargetException is unwrapped so the caller sees the exception the
      // target itself threw.
      Object[] panelArgs = com.jetbrains.codeWithMe.model.e.a(panelKey, new GridBagLayout());
      Method createPanel = com.jetbrains.codeWithMe.model.e.d(7161255322787672960L, key);
      JBPanel createdPanel;
      try {
        createdPanel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JBPanel panel = createdPanel;
      // A 1x1 GridLayout makes the single child, the decorator's component, fill this whole panel.
      this.setLayout(new GridLayout(1, 1));
      // Tying the decorator to parentDisposable lets the parent's disposal release it along with
      // the parent.
      this.loadingDecorator = new LoadingDecorator(panel, parentDisposable, 300);
      // The decorator is read back through a key-selected accessor rather than the field name; its
      // loading text is a String resolved by a static Method from a decoded table entry, the split
      // bundle key and an empty argument array.
      LoadingDecorator decorator = (LoadingDecorator) com.jetbrains.codeWithMe.model.e.c(7063826780805912225L, key)
          .get(this);
      Object[] loadingTextArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18784, -954976020 + -(char) -19671, (int) key), (short) bundleKeyLow, new Object[0]);
      Method loadingTextLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      String loadingText;
      try {
        loadingText = (String) loadingTextLookup.invoke(null, loadingTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      decorator.setLoadingText(loadingText);
      // Adds the decorator's outer component rather than the raw panel, so the loading overlay
      // sits over the form.
      this.add(((LoadingDecorator) com.jetbrains.codeWithMe.model.e.c(7063826780805912225L, key).get(this))
          .getComponent());
      // GroupLayout replaces the GridBagLayout the panel was created with; the two sequential
      // groups are installed now and filled only once every component exists.
      GroupLayout layout = new GroupLayout(panel);
      panel.setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      // The label text uses the same lookup Method key as the loading text, with a different table
      // entry.
      Object[] labelTextArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18785, -954976020 + -(char) -22507, (int) key), (short) bundleKeyLow, new Object[0]);
      Method labelTextLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      String labelText;
      try {
        labelText = (String) labelTextLookup.invoke(null, labelTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JLabel inputLabel = new JLabel(labelText);
      // 30 columns sets the field's preferred width.
      this.inputField = new JBTextField(30);
      // The field, read back through an accessor, is passed with the split field key to a static
      // Method that prepares it before its hint and label are attached.
      Object[] fieldArgs = com.jetbrains.codeWithMe.model.e.a(com.jetbrains.codeWithMe.model.e.c(7063390552143836795L,
          key).get(this), fieldKeyHigh, (short) fieldKeyLow);
      Method setupField = com.jetbrains.codeWithMe.model.e.d(7162196571240357747L, key);
      try {
        setupField.invoke(null, fieldArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The empty text is the hint the field shows while it holds no content.
      StatusText emptyText = ((JBTextField) com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key).get(this))
          .getEmptyText();
      Object[] hintArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18786, 954976020 + (char) -31293, (int) key), (short) bundleKeyLow, new Object[0]);
      Method hintLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      String hintText;
      try {
        hintText = (String) hintLookup.invoke(null, hintArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      emptyText.setText(hintText);
      // Pairs the label with the field, so the label's mnemonic moves focus to the field and
      // assistive tools announce them together.
      inputLabel.setLabelFor((JBTextField) com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key).get(this));
      // startText stays an Object because it only goes straight into the argument array of the
      // button-creating Method.
      Object[] startTextArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18787, -954976020 + -(char) -25569, (int) key), (short) bundleKeyLow, new Object[0]);
      Method startTextLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      Object startText;
      try {
        startText = startTextLookup.invoke(null, startTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The handler goes through one more static Method before its callback is captured by the
      // start button.
      Object[] handlerArgs = com.jetbrains.codeWithMe.model.e.a(handler);
      Method prepareHandler = com.jetbrains.codeWithMe.model.e.d(7168009973624458036L, key);
      try {
        prepareHandler.invoke(null, handlerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The start button's Runnable calls handler.z_5() directly, the only handler call in the
      // constructor not made through a reflective Method.
      Object[] startArgs = com.jetbrains.codeWithMe.model.e.a(startText, (Runnable) () -> handler.z_5(), startKey);
      Method createStartButton = com.jetbrains.codeWithMe.model.e.d(7131782615058812603L, key);
      JButton createdStartButton;
      try {
        createdStartButton = (JButton) createStartButton.invoke(this, startArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.startButton = createdStartButton;
      ((JButton) com.jetbrains.codeWithMe.model.e.c(7063441587231506283L, key).get(this)).setEnabled(false);
      // Created from secondaryKey alone, and stored as returned in the nullable field.
      Object[] refreshArgs = com.jetbrains.codeWithMe.model.e.a(secondaryKey);
      Method createRefreshButton = com.jetbrains.codeWithMe.model.e.d(7134468304389981510L, key);
      JButton createdRefreshButton;
      try {
        createdRefreshButton = (JButton) createRefreshButton.invoke(this, refreshArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.refreshButton = createdRefreshButton;
      // The cancel and retry buttons come from one Method key with the same buttonKey and differ
      // only in their text.
      Object[] cancelTextArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18780, 954976020 + 28503, (int) key), (short) bundleKeyLow, new Object[0]);
      Method cancelTextLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      Object cancelText;
      try {
        cancelText = cancelTextLookup.invoke(null, cancelTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] cancelArgs = com.jetbrains.codeWithMe.model.e.a(buttonKey, cancelText);
      Method createCancelButton = com.jetbrains.codeWithMe.model.e.d(7117024817507762764L, key);
      JButton createdCancelButton;
      try {
        createdCancelButton = (JButton) createCancelButton.invoke(this, cancelArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.cancelButton = createdCancelButton;
      Object[] retryTextArgs = com.jetbrains.codeWithMe.model.e.a(bundleKeyHigh,
          decryptString(954976020 + 18781, -954976020 - 25680, (int) key), (short) bundleKeyLow, new Object[0]);
      Method retryTextLookup = com.jetbrains.codeWithMe.model.e.d(6961803395133569485L, key);
      Object retryText;
      try {
        retryText = retryTextLookup.invoke(null, retryTextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] retryArgs = com.jetbrains.codeWithMe.model.e.a(buttonKey, retryText);
      Method createRetryButton = com.jetbrains.codeWithMe.model.e.d(7117024817507762764L, key);
      JButton createdRetryButton;
      try {
        createdRetryButton = (JButton) createRetryButton.invoke(this, retryArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // After storing it, the button read through the next accessor is disabled, so it starts
      // greyed out.
      this.retryButton = createdRetryButton;
      ((JButton) com.jetbrains.codeWithMe.model.e.c(7063513244656804714L, key).get(this)).setEnabled(false);
      // The help button comes from a static Method with a null receiver, unlike the instance
      // Methods that create the other buttons.
      Object[] helpArgs = com.jetbrains.codeWithMe.model.e.a(helpKey);
      Method createHelpButton = com.jetbrains.codeWithMe.model.e.d(7063586860423103514L, key);
      JButton createdHelpButton;
      try {
        createdHelpButton = (JButton) createHelpButton.invoke(null, helpArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.helpButton = createdHelpButton;
      // Both boxes are built by the same static Method from boxKey and an empty component array.
      Object[] topBoxArgs = com.jetbrains.codeWithMe.model.e.a(boxKey,
          new JComponent[]{});
      Method createTopBox = com.jetbrains.codeWithMe.model.e.d(7160376552763186594L, key);
      JComponent createdTopBox;
      try {
        createdTopBox = (JComponent) createTopBox.invoke(null, topBoxArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      JComponent topBox = createdTopBox;
      // Orientation 0 is SwingConstants.HORIZONTAL; the line colour comes from the license server
      // theme.
      JSeparator separator = new JSeparator(0);
      separator.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseServer.getSeparatorColor());
      Object[] bottomBoxArgs = com.jetbrains.codeWithMe.model.e.a(boxKey,
          new JComponent[]{});
      Method createBottomBox = com.jetbrains.codeWithMe.model.e.d(7160376552763186594L, key);
      JComponent bottomBox;
      try {
        bottomBox = (JComponent) createBottomBox.invoke(null, bottomBoxArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      try {
        // Horizontally: the label, a scaled 4 pixel gap, then a column where the field, topBox,
        // separator and bottomBox share a leading edge.
        hGroup.addComponent(inputLabel).addGap(JBUI.scale(4))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent((JBTextField) com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key)
            .get(this)).addComponent(topBox).addComponent(separator).addComponent(bottomBox));
        // Vertically: label and field share a baseline row, then topBox, separator and bottomBox
        // follow with scaled 8 pixel gaps; the size triple -1, -1, -2 means default minimum,
        // default preferred and preferred maximum, so none grows taller than its preferred height.
        vGroup.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(inputLabel, -1, -1, -2)
            .addComponent((JBTextField) com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key)
            .get(this), -1, -1, -2)).addGap(JBUI.scale(8)).addComponent(topBox, -1, -1, -2)
            .addGap(JBUI.scale(8)).addComponent(separator, -1, -1, -2).addGap(JBUI.scale(8))
            .addComponent(bottomBox, -1, -1, -2);
        // Axis 0 is SwingConstants.HORIZONTAL, so the two boxes and the separator all get the
        // width of the widest of them.
        layout.linkSize(0, new Component[]{topBox, separator, bottomBox});
        // The field is passed, with the split register key, to an instance Method run on this
        // panel.
        Object[] registerArgs = com.jetbrains.codeWithMe.model.e.a(registerKeyHigh, (short) registerKeyLow,
            com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key).get(this));
        Method register = com.jetbrains.codeWithMe.model.e.d(7135619125703407395L, key);
        try {
          register.invoke(this, registerArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        ((JBTextField) com.jetbrains.codeWithMe.model.e.c(7063390552143836795L, key).get(this)).getDocument()
            .addDocumentListener(new z4(this));
        ((JButton) com.jetbrains.codeWithMe.model.e.c(7347999189598584213L, key).get(this))
            .addActionListener(event -> {
          // First button listener: the key is a fixed constant inside the lambda, not derived from
          // the constructor key, and the Method runs on the handler; failures are rethrown
          // unchecked because ActionListener declares no checked exceptions.
          try {
            long cancelKey = 54371497561626L;
            Object[] cancelCallArgs = com.jetbrains.codeWithMe.model.e.a(cancelKey ^ 0x683ae3de2321L);
            Method cancelCall = com.jetbrains.codeWithMe.model.e.d(5339471146977287206L, cancelKey);
            try {
              cancelCall.invoke(handler, cancelCallArgs);
              return;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        ((JButton) com.jetbrains.codeWithMe.model.e.c(7063513244656804714L, key).get(this))
            .addActionListener(event -> {
          // Second button listener: same shape, but the Method runs on this panel instead of the
          // handler.
          try {
            long retryKey = 55518018980437L;
            Object[] retryCallArgs = com.jetbrains.codeWithMe.model.e.a(retryKey ^ 0xda622baccc2L);
            Method retryCall = com.jetbrains.codeWithMe.model.e.d(-3579850287616839346L, retryKey);
            try {
              retryCall.invoke(this, retryCallArgs);
              return;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        // The consumer is registered with the handler together with a static value read through an
        // accessor with a null receiver.
        Object[] listenArgs = com.jetbrains.codeWithMe.model.e.a(listenKey,
            com.jetbrains.codeWithMe.model.e.c(7173380864650730859L, key).get(null), (Consumer<zC>) state -> {
          // For each state: take its text, ask a model object whether that text matches, store the
          // answer, then run two Methods on this panel, the second of them receiving the text.
          try {
            @NotNull long stateKey = 41977778125619L;
            long textKey = stateKey ^ 0x7d4efa15e2f5L;
            long matchKey = stateKey ^ 0x16c5632ad24L;
            long updateKey = stateKey ^ 0x298d42d8826dL;
            long applyKey = stateKey ^ 0x28fb323d85e8L;
            // A non-null guard makes the consumer return before doing any work.
            com.intellij.ide.z.E[] stateGuardSource = X.z();
            // A null state or a null text from the state both leave this default, so the match
            // call never receives null.
            String stateText = "";
            com.intellij.ide.z.E[] stateGuard = stateGuardSource;
            resolved: {
              try {
                if (stateGuard != null) {
                  return;
                }
                // A null state skips the text read entirely.
                if (state == null) {
                  break resolved;
                }
              } catch (IllegalArgumentException ex) {
                throw propagate(ex);
              }
              Object[] textArgs = com.jetbrains.codeWithMe.model.e.a(textKey);
              Method readText = com.jetbrains.codeWithMe.model.e.d(-5097167359793977043L, stateKey);
              Object rawText;
              try {
                // The text is read from the state itself through an instance Method.
                rawText = readText.invoke(state, textArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              String currentText = (String) rawText;
              try {
                if (stateGuard != null) {
                  return;
                }
                if (currentText != null) {
                  stateText = currentText;
                }
              } catch (IllegalArgumentException ex) {
                throw propagate(ex);
              }
            }
            // The model object is read through an accessor; its Boolean answer is unboxed, so a
            // null answer would throw NullPointerException.
            Object model = com.jetbrains.codeWithMe.model.e.c(-4669921711833818879L, stateKey).get(this);
            Object[] matchArgs = com.jetbrains.codeWithMe.model.e.a(matchKey, stateText);
            Method matches = com.jetbrains.codeWithMe.model.e.d(-4669816280116703129L, stateKey);
            boolean matched;
            try {
              matched = (Boolean) matches.invoke(model, matchArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            // The match result is written before the update and apply Methods run on this panel.
            com.jetbrains.codeWithMe.model.e.c(-4669415648124170458L, stateKey).setBoolean(this, matched);
            Object[] updateArgs = com.jetbrains.codeWithMe.model.e.a(updateKey);
            Method update = com.jetbrains.codeWithMe.model.e.d(-4669461573959784092L, stateKey);
            try {
              update.invoke(this, updateArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] applyArgs = com.jetbrains.codeWithMe.model.e.a(applyKey, stateText);
            Method apply = com.jetbrains.codeWithMe.model.e.d(-4669802844528953945L, stateKey);
            try {
              apply.invoke(this, applyArgs);
              return;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        // listen runs on the handler with the consumer inside listenArgs, so the handler decides
        // when and how often the consumer runs.
        Method listen = com.jetbrains.codeWithMe.model.e.d(7178287088500991904L, key);
        try {
          listen.invoke(handler, listenArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object[] pairArgs = com.jetbrains.codeWithMe.model.e.a(com.jetbrains.codeWithMe.model.e.c(7176191174669520580L,
            key).get(null), com.jetbrains.codeWithMe.model.e.c(7173380864650730859L, key).get(null), pairKey,
            (Consumer<Pair>) pair -> {
          // Pair consumer: each side is null-checked and, if present, asked through one instance
          // Method for a Boolean; a null side counts as false, and both results are stored before
          // the loading state is recomputed.
          try {
            long pairLambdaKey = 122929339216089L;
            long enabledKey = pairLambdaKey ^ 0x66fda0b0814eL;
            long loadingKey = pairLambdaKey ^ 0x3704e76f3ce4L;
            long loadingKeyHigh = loadingKey >>> 16;
            int loadingKeyLow = (int) (loadingKey << 48 >>> 48);
            // Pair is used raw, so both sides are cast to zC here; a side of another type throws
            // ClassCastException before any flag is written.
            zC first = (zC) pair.first;
            com.intellij.ide.z.E[] pairGuardSource = X.z();
            zC second = (zC) pair.second;
            com.intellij.ide.z.E[] pairGuard = pairGuardSource;
            boolean firstEnabled;
            firstResolved: {
              firstMissing: {
                zC candidate;
                try {
                  candidate = first;
                  // With no guard, a null first side goes straight to false without a reflective
                  // call.
                  if (pairGuard == null) {
                    if (candidate == null) {
                      break firstMissing;
                    }
                    candidate = first;
                  }
                } catch (IllegalArgumentException ex) {
                  throw propagate(ex);
                }
                try {
                  Object[] enabledArgs = com.jetbrains.codeWithMe.model.e.a(enabledKey);
                  Method isEnabled = com.jetbrains.codeWithMe.model.e.d(-5573000550315077920L, pairLambdaKey);
                  zC receiver = candidate;
                  try {
                    firstEnabled = (Boolean) isEnabled.invoke(receiver, enabledArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (pairGuard != null) {
                    break firstResolved;
                  }
                  // A true result leaves the block as true; a false result falls out of the inner
                  // block and is set to false below.
                  if (firstEnabled) {
                    firstEnabled = true;
                    break firstResolved;
                  }
                } catch (IllegalArgumentException ex) {
                  throw propagate(ex);
                }
              }
              firstEnabled = false;
            }
            boolean secondEnabled;
            secondResolved: {
              secondMissing: {
                zC candidate;
                try {
                  // The first result is stored before the second side is examined, so a failure
                  // while evaluating the second side still leaves the first stored.
                  com.jetbrains.codeWithMe.model.e.c(-5414936087418727158L, pairLambdaKey)
                      .setBoolean(this, firstEnabled);
                  candidate = second;
                  if (pairGuard == null) {
                    if (candidate == null) {
                      break secondMissing;
                    }
                    candidate = second;
                  }
                } catch (IllegalArgumentException ex) {
                  throw propagate(ex);
                }
                try {
                  Object[] enabledArgs = com.jetbrains.codeWithMe.model.e.a(enabledKey);
                  Method isEnabled = com.jetbrains.codeWithMe.model.e.d(-5573000550315077920L, pairLambdaKey);
                  zC receiver = candidate;
                  try {
                    secondEnabled = (Boolean) isEnabled.invoke(receiver, enabledArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (pairGuard != null) {
                    break secondResolved;
                  }
                  if (secondEnabled) {
                    secondEnabled = true;
                    break secondResolved;
                  }
                } catch (IllegalArgumentException ex) {
                  throw propagate(ex);
                }
              }
              secondEnabled = false;
            }
            // Stores the second result, then recomputes the loading state through a Method on this
            // panel that takes the split loading key.
            com.jetbrains.codeWithMe.model.e.c(-5415013368910518652L, pairLambdaKey).setBoolean(this, secondEnabled);
            Object[] loadingArgs = com.jetbrains.codeWithMe.model.e.a(loadingKeyHigh, (short) loadingKeyLow);
            Method updateLoading = com.jetbrains.codeWithMe.model.e.d(-5414563368746472583L, pairLambdaKey);
            try {
              updateLoading.invoke(this, loadingArgs);
              return;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        // The pair consumer is registered with the handler alongside two static values read
        // through accessors.
        Method listenPairs = com.jetbrains.codeWithMe.model.e.d(7161609087413440606L, key);
        try {
          listenPairs.invoke(handler, pairArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (key >= 0L && flowGuard != null) {
          com.intellij.ide.z.E.z("");
        }
        return;
      } catch (IllegalArgumentException ex) {
        // propagate returns the same exception, so an IllegalArgumentException is rethrown
        // unchanged; anything else reaches the outer catch.
        throw propagate(ex);
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the constructor through rethrow without wrapping.
      throw rethrow(thrown);
    }
  }

  /**
   * Raises a flag, recomputes the loading state, starts the handler's refresh and attaches a
   * callback that clears a flag and runs a reset Method once the refresh result completes.
   */
  private void beginRefresh(long key) {
    try {
      long loadingKey = key ^ 0x671139818aaaL;
      // Split into 48 high and 16 low bits because the loading Method takes a long and a short;
      // updateLoadingState shows how the two are joined again.
      long loadingKeyHigh = loadingKey >>> 16;
      int loadingKeyLow = (int) (loadingKey << 48 >>> 48);
      long refreshKey = key ^ 0x111081733c6L;
      // The flag is raised before the loading recompute and before the refresh starts, so both of
      // those see it already set.
      com.jetbrains.codeWithMe.model.e.c(185524314605055101L, key).setBoolean(this, true);
      Object[] loadingArgs = com.jetbrains.codeWithMe.model.e.a(loadingKeyHigh, (short) loadingKeyLow);
      Method updateLoading = com.jetbrains.codeWithMe.model.e.d(186278538941865271L, key);
      try {
        updateLoading.invoke(this, loadingArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      com.intellij.ide.z.Y.z.s handler = (com.intellij.ide.z.Y.z.s) com.jetbrains.codeWithMe.model.e.c(292640513310191894L,
          key).get(this);
      Object[] refreshArgs = com.jetbrains.codeWithMe.model.e.a(refreshKey);
      Method refresh = com.jetbrains.codeWithMe.model.e.d(186032378291003105L, key);
      Object future;
      try {
        // The handler is read through an accessor; the refresh's return value is kept as a plain
        // Object and used only as the receiver of the completion Method.
        future = refresh.invoke(handler, refreshArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The callback ignores both result and error, so the flag is cleared and the reset Method
      // runs after success and after failure alike; its key is a fixed constant rather than one
      // derived from this method's key.
      Object[] completionArgs = com.jetbrains.codeWithMe.model.e.a((BiConsumer<Void, Throwable>) (result, error) -> {
        try {
          long completionKey = 140060880035989L;
          long resetKey = completionKey ^ 0x27ab27f7eca8L;
          long resetKeyHigh = resetKey >>> 16;
          int resetKeyLow = (int) (resetKey << 48 >>> 48);
          // The flag is cleared before the reset Method runs.
          com.jetbrains.codeWithMe.model.e.c(7246676472932141695L, completionKey).setBoolean(this, false);
          Object[] resetArgs = com.jetbrains.codeWithMe.model.e.a(resetKeyHigh, (short) resetKeyLow);
          Method reset = com.jetbrains.codeWithMe.model.e.d(7248415928065391413L, completionKey);
          try {
            reset.invoke(this, resetArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method whenComplete = com.jetbrains.codeWithMe.model.e.d(404938762431688172L, key);
      try {
        // whenComplete runs on the refresh result with the callback; if the refresh returned null,
        // Method.invoke on a null receiver throws NullPointerException.
        whenComplete.invoke(future, completionArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Decides whether the overlay should show from three boolean fields and, only when that differs
   * from the state stored last time, stores it, runs a Method on this panel and then starts or
   * stops the decorator.
   */
  private void updateLoadingState(long key, short keyLow) {
    try {
      // Joins the split key again; for example 0x123456789ABC arrives as 0x12345678 and the short
      // 0x9ABC (negative as a short), and (long) keyLow << 48 >>> 48 drops the sign extension,
      // giving 0x12345678 << 16 | 0x9ABC = 0x123456789ABC.
      long fullKey = key << 16 | (long) keyLow << 48 >>> 48;
      long buttonsKey = fullKey ^ 0x5769a4a2b563L;
      com.intellij.ide.z.E[] flowGuard = X.z();
      boolean loading;
      computed: {
        anySet: {
          IllegalArgumentException failure;
          IllegalArgumentException rethrown;
          thirdFailed: {
            IllegalArgumentException secondFailure;
            secondFailed: {
              IllegalArgumentException firstFailure;
              firstFailed: {
                try {
                  // With no guard the three flags are read in order and the first true one ends
                  // the search, so loading is their OR; with a guard only the first flag is read
                  // and used as it is.
                  loading = com.jetbrains.codeWithMe.model.e.c(-8629319830587463186L, fullKey).getBoolean(this);
                  if (flowGuard != null) {
                    break computed;
                  }
                  if (loading) {
                    break anySet;
                  }
                } catch (IllegalArgumentException ex) {
                  try {
                    throw propagate(ex);
                  } catch (IllegalArgumentException inner) {
                    firstFailure = inner;
                    break firstFailed;
                  }
                }
                try {
                  try {
                    loading = com.jetbrains.codeWithMe.model.e.c(-8629401548801713568L, fullKey)
                        .getBoolean(this);
                    if (flowGuard != null) {
                      break computed;
                    }
                  } catch (IllegalArgumentException ex) {
                    firstFailure = ex;
                    break firstFailed;
                  }
                  if (loading) {
                    break anySet;
                  }
                } catch (IllegalArgumentException ex) {
                  secondFailure = ex;
                  break secondFailed;
                }
                try {
                  try {
                    loading = com.jetbrains.codeWithMe.model.e.c(-8630732586525989161L, fullKey)
                        .getBoolean(this);
                    if (flowGuard != null) {
                      break computed;
                    }
                  } catch (IllegalArgumentException ex) {
                    failure = ex;
                    break thirdFailed;
                  }
                  if (loading) {
                    break anySet;
                  }
                } catch (IllegalArgumentException ex) {
                  rethrown = ex;
                  throw propagate(rethrown);
                }
                // None of the three flags is set, so nothing is loading.
                loading = false;
                break computed;
              }
              // Failure paths: each IllegalArgumentException caught above passes through
              // propagate, which returns it unchanged, and is finally thrown.
              try {
                throw propagate(firstFailure);
              } catch (IllegalArgumentException ex) {
                secondFailure = ex;
              }
            }
            try {
              throw propagate(secondFailure);
            } catch (IllegalArgumentException ex) {
              failure = ex;
            }
          }
          try {
            throw propagate(failure);
          } catch (IllegalArgumentException ex) {
            rethrown = ex;
          }
          throw propagate(rethrown);
        }
        // Reached when any of the three flags is true.
        loading = true;
      }
      boolean anyLoading = loading;
      Object target;
      stop: {
        toggle: {
          boolean wasPending;
          apply: {
            IllegalArgumentException failure;
            IllegalArgumentException rethrown;
            failed: {
              try {
                // wasPending is the state stored by the previous call; an unchanged state returns
                // at once, so repeated calls with the same flags do no UI work.
                wasPending = com.jetbrains.codeWithMe.model.e.c(-8630606243840225199L, fullKey).getBoolean(this);
                // A non-positive key or a guard skips the comparison and the store, and acts on
                // the stored state as it is.
                if (key <= 0L || flowGuard != null) {
                  break apply;
                }
                if (wasPending == anyLoading) {
                  return;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw propagate(ex);
                } catch (IllegalArgumentException inner) {
                  failure = inner;
                  break failed;
                }
              }
              try {
                try {
                  // Stored before the Method on this panel runs; if that Method throws, the stored
                  // state already holds the new value while the decorator is left as it was.
                  com.jetbrains.codeWithMe.model.e.c(-8630606243840225199L, fullKey).setBoolean(this, anyLoading);
                  target = this;
                  if (keyLow > 0) {
                    break stop;
                  }
                  if (flowGuard != null) {
                    break toggle;
                  }
                } catch (IllegalArgumentException ex) {
                  failure = ex;
                  break failed;
                }
                Object[] buttonsArgs = com.jetbrains.codeWithMe.model.e.a(buttonsKey);
                Method updateButtons = com.jetbrains.codeWithMe.model.e.d(-8629807742008140182L, fullKey);
                Object receiver = target;
                try {
                  updateButtons.invoke(receiver, buttonsArgs);
                  // wasPending now carries the new state into the start or stop choice below.
                  wasPending = anyLoading;
                  break apply;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (IllegalArgumentException ex) {
                rethrown = ex;
                throw propagate(rethrown);
              }
            }
            try {
              throw propagate(failure);
            } catch (IllegalArgumentException ex) {
              rethrown = ex;
            }
            throw propagate(rethrown);
          }
          IllegalArgumentException failure;
          try {
            // True starts the overlay without taking a snapshot of the panel; false falls through
            // to read the decorator and stop it.
            if (wasPending) {
              ((LoadingDecorator) com.jetbrains.codeWithMe.model.e.c(-8087435519962104987L, fullKey).get(this))
                  .startLoading(false);
              if (flowGuard == null) {
                return;
              }
            }
          } catch (IllegalArgumentException ex) {
            try {
              throw propagate(ex);
            } catch (IllegalArgumentException inner) {
              failure = inner;
              throw propagate(failure);
            }
          }
          try {
            target = this;
            break toggle;
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          throw propagate(failure);
        }
        // The decorator is read through an accessor from target, which is this on each path that
        // reaches this line.
        target = com.jetbrains.codeWithMe.model.e.c(-8087435519962104987L, fullKey).get(target);
      }
      ((LoadingDecorator) target).stopLoading();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Enables or disables the form's controls from two boolean fields, call them A and B; with a
   * positive key and no guard, the first and fifth buttons get A && !B, while the second button,
   * the optional button when present, the text field and the last button get !B. For example A
   * true and B false enables everything, B true disables everything, and A false with B false
   * disables only the first and fifth buttons.
   */
  private void updateButtons(long key) {
    try {
      com.intellij.ide.z.E[] flowGuard = X.z();
      JButton button;
      boolean enabled;
      startDone: {
        startDisabled: {
          com.intellij.ide.z.E[] guard;
          IllegalArgumentException failure;
          startChecked: {
            startReady: {
              IllegalArgumentException rethrown;
              try {
                button = (JButton) com.jetbrains.codeWithMe.model.e.c(4224760097993058252L, key).get(this);
                // enabled starts as A; when A is false the button is disabled without B being
                // read.
                enabled = com.jetbrains.codeWithMe.model.e.c(4422480650551954763L, key).getBoolean(this);
                guard = flowGuard;
                // A non-positive key jumps to the final test with enabled still A, which that test
                // inverts, so this button then gets !A.
                if (key <= 0L) {
                  break startChecked;
                }
                if (guard != null) {
                  break startReady;
                }
                if (!enabled) {
                  break startDisabled;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw propagate(ex);
                } catch (IllegalArgumentException inner) {
                  rethrown = inner;
                  throw propagate(rethrown);
                }
              }
              try {
                // A is true, so the outcome now turns on B: B true disables the button, B false
                // enables it.
                enabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
                break startReady;
              } catch (IllegalArgumentException ex) {
                rethrown = ex;
              }
              throw propagate(rethrown);
            }
            try {
              guard = flowGuard;
            } catch (IllegalArgumentException ex) {
              failure = ex;
              throw propagate(failure);
            }
          }
          try {
            if (guard != null) {
              break startDone;
            }
            if (enabled) {
              break startDisabled;
            }
            enabled = true;
            break startDone;
          } catch (IllegalArgumentException ex) {
            failure = ex;
          }
          throw propagate(failure);
        }
        enabled = false;
      }
      JButton nextButton;
      boolean nextEnabled;
      try {
        button.setEnabled(enabled);
        nextButton = (JButton) com.jetbrains.codeWithMe.model.e.c(4422086281339135282L, key).get(this);
        nextEnabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
        // With no guard the stored flag is inverted, so this button is enabled exactly when B is
        // false.
        if (flowGuard == null) {
          nextEnabled = !nextEnabled;
        }
      } catch (IllegalArgumentException ex) {
        throw propagate(ex);
      }
      Object target;
      IllegalArgumentException failure;
      fieldReady: {
        fieldLookup: {
          optionalDone: {
            IllegalArgumentException optionalFailure;
            IllegalArgumentException optionalRethrown;
            optionalFailed: {
              try {
                nextButton.setEnabled(nextEnabled);
                target = this;
                if (key < 0L) {
                  break fieldReady;
                }
                if (flowGuard != null) {
                  break fieldLookup;
                }
                // The optional button is read through the same accessor twice; when it is null its
                // step is skipped and the text field is read next.
                if ((JButton) com.jetbrains.codeWithMe.model.e.c(4422002553503018013L, key).get(target) == null) {
                  break optionalDone;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw propagate(ex);
                } catch (IllegalArgumentException inner) {
                  optionalFailure = inner;
                  break optionalFailed;
                }
              }
              JButton optionalButton;
              boolean optionalEnabled;
              try {
                try {
                  optionalButton = (JButton) com.jetbrains.codeWithMe.model.e.c(4422002553503018013L, key)
                      .get(this);
                  optionalEnabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
                  if (flowGuard == null) {
                    optionalEnabled = !optionalEnabled;
                  }
                } catch (IllegalArgumentException ex) {
                  optionalFailure = ex;
                  break optionalFailed;
                }
              } catch (IllegalArgumentException ex) {
                optionalRethrown = ex;
                throw propagate(optionalRethrown);
              }
              optionalButton.setEnabled(optionalEnabled);
              break optionalDone;
            }
            try {
              throw propagate(optionalFailure);
            } catch (IllegalArgumentException ex) {
              optionalRethrown = ex;
            }
            throw propagate(optionalRethrown);
          }
          target = this;
        }
        try {
          // target is this on each path that reaches this lookup of the text field.
          target = com.jetbrains.codeWithMe.model.e.c(4224669021210635996L, key).get(target);
        } catch (IllegalArgumentException ex) {
          failure = ex;
          throw propagate(failure);
        }
      }
      JBTextField field;
      boolean fieldEnabled;
      try {
        field = (JBTextField) target;
        fieldEnabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
        if (flowGuard == null) {
          fieldEnabled = !fieldEnabled;
        }
      } catch (IllegalArgumentException ex) {
        failure = ex;
        throw propagate(failure);
      }
      JButton lastButton;
      boolean lastEnabled;
      lastDone: {
        lastDisabled: {
          com.intellij.ide.z.E[] guard;
          IllegalArgumentException lastFailure;
          lastChecked: {
            lastReady: {
              IllegalArgumentException lastRethrown;
              try {
                // The text field follows the second button's rule: enabled when B is false.
                field.setEnabled(fieldEnabled);
                // The fifth button repeats the first button's rule, A && !B, including the
                // inversion when the key is negative.
                lastButton = (JButton) com.jetbrains.codeWithMe.model.e.c(4224831102737480653L, key)
                    .get(this);
                lastEnabled = com.jetbrains.codeWithMe.model.e.c(4422480650551954763L, key).getBoolean(this);
                guard = flowGuard;
                if (key < 0L) {
                  break lastChecked;
                }
                if (guard != null) {
                  break lastReady;
                }
                if (!lastEnabled) {
                  break lastDisabled;
                }
              } catch (IllegalArgumentException ex) {
                try {
                  throw propagate(ex);
                } catch (IllegalArgumentException inner) {
                  lastRethrown = inner;
                  throw propagate(lastRethrown);
                }
              }
              try {
                lastEnabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
                break lastReady;
              } catch (IllegalArgumentException ex) {
                lastRethrown = ex;
              }
              throw propagate(lastRethrown);
            }
            try {
              guard = flowGuard;
            } catch (IllegalArgumentException ex) {
              lastFailure = ex;
              throw propagate(lastFailure);
            }
          }
          try {
            if (guard != null) {
              break lastDone;
            }
            if (lastEnabled) {
              break lastDisabled;
            }
            lastEnabled = true;
            break lastDone;
          } catch (IllegalArgumentException ex) {
            lastFailure = ex;
          }
          throw propagate(lastFailure);
        }
        lastEnabled = false;
      }
      JButton trailingButton;
      boolean trailingEnabled;
      try {
        lastButton.setEnabled(lastEnabled);
        trailingButton = (JButton) com.jetbrains.codeWithMe.model.e.c(4422129218129687437L, key).get(this);
        trailingEnabled = com.jetbrains.codeWithMe.model.e.c(4421050702676108594L, key).getBoolean(this);
        if (flowGuard == null) {
          trailingEnabled = !trailingEnabled;
        }
      } catch (IllegalArgumentException ex) {
        throw propagate(ex);
      }
      // The last button gets !B and is then made visible, whatever its enabled state.
      trailingButton.setEnabled(trailingEnabled);
      ((JButton) com.jetbrains.codeWithMe.model.e.c(4422129218129687437L, key).get(this)).setVisible(true);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Shows text through the handler under a busy flag, so a call made while one is in progress
   * returns without doing anything.
   */
  private void showMessage(@NotNull String text, long key) {
    try {
      long showKey = key ^ 0x5cea4f9c72daL;
      com.intellij.ide.z.E[] flowGuard = X.z();
      T owner;
      released: {
        boolean blocked;
        checked: {
          IllegalArgumentException failure;
          failed: {
            IllegalArgumentException rethrown;
            try {
              // Returns at once if the busy flag is already set; with no guard a negative key also
              // returns, and a second flag, when set, blocks the call as well.
              blocked = com.jetbrains.codeWithMe.model.e.c(-8180398602634922117L, key).getBoolean(this);
              if (flowGuard != null) {
                break checked;
              }
              try {
                if (!blocked) {
                  try {
                    if (key >= 0L) {
                      owner = this;
                      if (flowGuard == null) {
                        blocked = com.jetbrains.codeWithMe.model.e.c(-8180488187032993668L, key)
                            .getBoolean(owner);
                        break checked;
                      }
                      break released;
                    }
                    return;
                  } catch (IllegalArgumentException ex) {
                    failure = ex;
                    break failed;
                  }
                }
                return;
              } catch (IllegalArgumentException ex) {
                rethrown = ex;
              }
            } catch (IllegalArgumentException ex) {
              try {
                throw propagate(ex);
              } catch (IllegalArgumentException inner) {
                rethrown = inner;
              }
            }
            try {
              throw propagate(rethrown);
            } catch (IllegalArgumentException ex) {
              failure = ex;
            }
          }
          throw propagate(failure);
        }
        if (blocked) {
          return;
        }
        // Set before the handler call so nested calls during it return early; the catch below
        // clears it if anything throws, and the line after the block clears it on success.
        com.jetbrains.codeWithMe.model.e.c(-8180398602634922117L, key).setBoolean(this, true);
        try {
          com.intellij.ide.z.Y.z.s handler = (com.intellij.ide.z.Y.z.s) com.jetbrains.codeWithMe.model.e.c(-8583616559333671431L,
              key).get(this);
          // A static value read with a null receiver is passed to the show Method alongside the
          // content.
          Object indicator = com.jetbrains.codeWithMe.model.e.c(-8643097026169293078L, key).get(null);
          Object[] contentArgs = com.jetbrains.codeWithMe.model.e.a(text);
          // The content is built from text by a static Method before it reaches the show Method on
          // the handler.
          Method createContent = com.jetbrains.codeWithMe.model.e.d(-8644301591513372697L, key);
          Object content;
          try {
            content = createContent.invoke(null, contentArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] showArgs = com.jetbrains.codeWithMe.model.e.a(showKey, indicator, content);
          Method show = com.jetbrains.codeWithMe.model.e.d(-8642211906637489849L, key);
          try {
            show.invoke(handler, showArgs);
            owner = this;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable ex) {
          com.jetbrains.codeWithMe.model.e.c(-8180398602634922117L, key).setBoolean(this, false);
          throw ex;
        }
      }
      // Success path clears the flag; owner is this on each path that reaches this line.
      com.jetbrains.codeWithMe.model.e.c(-8180398602634922117L, key).setBoolean(owner, false);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Replaces the text field's content under a busy flag of its own, so a call made while setText
   * is running returns without touching the field.
   */
  private void setFieldText(@NotNull long key, @NotNull String text) {
    try {
      com.intellij.ide.z.E[] flowGuard = X.z();
      T owner;
      released: {
        boolean blocked;
        checked: {
          IllegalArgumentException failure;
          failed: {
            IllegalArgumentException rethrown;
            try {
              // Returns at once if the flag is set; with no guard a negative key also returns, and
              // a second flag, when set, blocks the call too.
              blocked = com.jetbrains.codeWithMe.model.e.c(4240794978204529887L, key).getBoolean(this);
              if (flowGuard != null) {
                break checked;
              }
              try {
                if (!blocked) {
                  try {
                    if (key >= 0L) {
                      owner = this;
                      if (flowGuard == null) {
                        blocked = com.jetbrains.codeWithMe.model.e.c(4240744976233612248L, key)
                            .getBoolean(owner);
                        break checked;
                      }
                      break released;
                    }
                    return;
                  } catch (IllegalArgumentException ex) {
                    failure = ex;
                    break failed;
                  }
                }
                return;
              } catch (IllegalArgumentException ex) {
                rethrown = ex;
              }
            } catch (IllegalArgumentException ex) {
              try {
                throw propagate(ex);
              } catch (IllegalArgumentException inner) {
                rethrown = inner;
              }
            }
            try {
              throw propagate(rethrown);
            } catch (IllegalArgumentException ex) {
              failure = ex;
            }
          }
          throw propagate(failure);
        }
        if (blocked) {
          return;
        }
        // Set just before setText, so any nested call during setText sees it and returns early.
        com.jetbrains.codeWithMe.model.e.c(4240794978204529887L, key).setBoolean(this, true);
        try {
          ((JBTextField) com.jetbrains.codeWithMe.model.e.c(4405658847222327641L, key).get(this)).setText(text);
          owner = this;
        } catch (Throwable ex) {
          // Clears the flag if setText throws, then rethrows the same throwable, so the flag is
          // not left raised.
          com.jetbrains.codeWithMe.model.e.c(4240794978204529887L, key).setBoolean(this, false);
          throw ex;
        }
      }
      // Success path clears the flag; owner is this on each path that reaches this line.
      com.jetbrains.codeWithMe.model.e.c(4240794978204529887L, key).setBoolean(owner, false);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Overrides X's l with an empty body, so calling it on this panel does nothing.
   */
  @Override
  void l(long key) {}

  /**
   * Runs a Method on the handler read through an accessor, passing a key derived from the caller's
   * key; being package-private, it can be called from elsewhere in this package.
   */
  void invokeHandler(long key) {
    try {
      long callKey = key ^ 0x75643b476dacL;
      com.intellij.ide.z.Y.z.s handler = (com.intellij.ide.z.Y.z.s) com.jetbrains.codeWithMe.model.e.c(3120898227803315798L,
          key).get(this);
      Object[] callArgs = com.jetbrains.codeWithMe.model.e.a(callKey);
      Method call = com.jetbrains.codeWithMe.model.e.d(3302083571686137190L, key);
      try {
        call.invoke(handler, callArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Returns the given exception unchanged.
  private static IllegalArgumentException propagate(IllegalArgumentException exception) {
    // Lets catch sites end in a single throw propagate(ex) expression.
    return exception;
  }

  // Decodes one entry of the string table on first use and caches it.
  private static String decryptString(int index, int seed, int salt) {
    // The slot is the low 16 bits of index ^ salt ^ 0x718d; it must land in 0..15, or the cache
    // lookup throws ArrayIndexOutOfBoundsException, and since callers pass the truncated
    // constructor key as salt, the slot depends on that key.
    int slot = (index ^ salt ^ 0x718d) & 0xffff;
    // The first call for a slot decodes the raw entry; later calls return the same interned String
    // without decoding again.
    if (decryptedStrings[slot] == null) {
      char[] chars = T.encryptedStrings[slot].toCharArray();
      int shift;
      // The low byte of the entry's first char selects the offset from this 256-way table; the
      // entry must be non-empty, or chars[0] throws.
      switch (chars[0] & 0xff) {
        case 0:
          shift = 66;
          break;
        case 1:
          shift = 159;
          break;
        case 2:
          shift = 102;
          break;
        case 3:
          shift = 163;
          break;
        case 4:
          shift = 34;
          break;
        case 5:
          shift = 125;
          break;
        case 6:
          shift = 123;
          break;
        case 7:
          shift = 237;
          break;
        case 8:
          shift = 160;
          break;
        case 9:
          shift = 177;
          break;
        case 10:
          shift = 58;
          break;
        case 11:
          shift = 83;
          break;
        case 12:
          shift = 198;
          break;
        case 13:
          shift = 174;
          break;
        case 14:
          shift = 13;
          break;
        case 15:
          shift = 225;
          break;
        case 16:
          shift = 132;
          break;
        case 17:
          shift = 164;
          break;
        case 18:
          shift = 106;
          break;
        case 19:
          shift = 39;
          break;
        case 20:
          shift = 233;
          break;
        case 21:
          shift = 193;
          break;
        case 22:
          shift = 75;
          break;
        case 23:
          shift = 232;
          break;
        case 24:
          shift = 197;
          break;
        case 25:
          shift = 70;
          break;
        case 26:
          shift = 47;
          break;
        case 27:
          shift = 167;
          break;
        case 28:
          shift = 20;
          break;
        case 29:
          shift = 78;
          break;
        case 30:
          shift = 252;
          break;
        case 31:
          shift = 69;
          break;
        case 32:
          shift = 55;
          break;
        case 33:
          shift = 82;
          break;
        case 34:
          shift = 199;
          break;
        case 35:
          shift = 209;
          break;
        case 36:
          shift = 114;
          break;
        case 37:
          shift = 97;
          break;
        case 38:
          shift = 1;
          break;
        case 39:
          shift = 88;
          break;
        case 40:
          shift = 42;
          break;
        case 41:
          shift = 77;
          break;
        case 42:
          shift = 226;
          break;
        case 43:
          shift = 107;
          break;
        case 44:
          shift = 31;
          break;
        case 45:
          shift = 136;
          break;
        case 46:
          shift = 170;
          break;
        case 47:
          shift = 52;
          break;
        case 48:
          shift = 185;
          break;
        case 49:
          shift = 92;
          break;
        case 50:
          shift = 208;
          break;
        case 51:
          shift = 91;
          break;
        case 52:
          shift = 103;
          break;
        case 53:
          shift = 172;
          break;
        case 54:
          shift = 67;
          break;
        case 55:
          shift = 223;
          break;
        case 56:
          shift = 68;
          break;
        case 57:
          shift = 224;
          break;
        case 58:
          shift = 190;
          break;
        case 59:
          shift = 5;
          break;
        case 60:
          shift = 111;
          break;
        case 61:
          shift = 219;
          break;
        case 62:
          shift = 242;
          break;
        case 63:
          shift = 124;
          break;
        case 64:
          shift = 64;
          break;
        case 65:
          shift = 14;
          break;
        case 66:
          shift = 105;
          break;
        case 67:
          shift = 154;
          break;
        case 68:
          shift = 215;
          break;
        case 69:
          shift = 241;
          break;
        case 70:
          shift = 230;
          break;
        case 71:
          shift = 180;
          break;
        case 72:
          shift = 76;
          break;
        case 73:
          shift = 231;
          break;
        case 74:
          shift = 158;
          break;
        case 75:
          shift = 19;
          break;
        case 76:
          shift = 41;
          break;
        case 77:
          shift = 238;
          break;
        case 78:
          shift = 196;
          break;
        case 79:
          shift = 51;
          break;
        case 80:
          shift = 245;
          break;
        case 81:
          shift = 250;
          break;
        case 82:
          shift = 240;
          break;
        case 83:
          shift = 25;
          break;
        case 84:
          shift = 144;
          break;
        case 85:
          shift = 146;
          break;
        case 86:
          shift = 244;
          break;
        case 87:
          shift = 153;
          break;
        case 88:
          shift = 18;
          break;
        case 89:
          shift = 188;
          break;
        case 90:
          shift = 152;
          break;
        case 91:
          shift = 71;
          break;
        case 92:
          shift = 145;
          break;
        case 93:
          shift = 187;
          break;
        case 94:
          shift = 62;
          break;
        case 95:
          shift = 235;
          break;
        case 96:
          shift = 202;
          break;
        case 97:
          shift = 22;
          break;
        case 98:
          shift = 120;
          break;
        case 99:
          shift = 227;
          break;
        case 100:
          shift = 162;
          break;
        case 101:
          shift = 161;
          break;
        case 102:
          shift = 229;
          break;
        case 103:
          shift = 128;
          break;
        case 104:
          shift = 45;
          break;
        case 105:
          shift = 32;
          break;
        case 106:
          shift = 194;
          break;
        case 107:
          shift = 98;
          break;
        case 108:
          shift = 90;
          break;
        case 109:
          shift = 27;
          break;
        case 110:
          shift = 183;
          break;
        case 111:
          shift = 148;
          break;
        case 112:
          shift = 8;
          break;
        case 113:
          shift = 228;
          break;
        case 114:
          shift = 4;
          break;
        case 115:
          shift = 53;
          break;
        case 116:
          shift = 35;
          break;
        case 117:
          shift = 166;
          break;
        case 118:
          shift = 234;
          break;
        case 119:
          shift = 156;
          break;
        case 120:
          shift = 100;
          break;
        case 121:
          shift = 192;
          break;
        case 122:
          shift = 12;
          break;
        case 123:
          shift = 9;
          break;
        case 124:
          shift = 184;
          break;
        case 125:
          shift = 2;
          break;
        case 126:
          shift = 243;
          break;
        case 127:
          shift = 135;
          break;
        case 128:
          shift = 247;
          break;
        case 129:
          shift = 129;
          break;
        case 130:
          shift = 176;
          break;
        case 131:
          shift = 44;
          break;
        case 132:
          shift = 127;
          break;
        case 133:
          shift = 15;
          break;
        case 134:
          shift = 254;
          break;
        case 135:
          shift = 178;
          break;
        case 136:
          shift = 3;
          break;
        case 137:
          shift = 74;
          break;
        case 138:
          shift = 218;
          break;
        case 139:
          shift = 134;
          break;
        case 140:
          shift = 0;
          break;
        case 141:
          shift = 169;
          break;
        case 142:
          shift = 155;
          break;
        case 143:
          shift = 40;
          break;
        case 144:
          shift = 149;
          break;
        case 145:
          shift = 165;
          break;
        case 146:
          shift = 118;
          break;
        case 147:
          shift = 236;
          break;
        case 148:
          shift = 189;
          break;
        case 149:
          shift = 21;
          break;
        case 150:
          shift = 212;
          break;
        case 151:
          shift = 150;
          break;
        case 152:
          shift = 95;
          break;
        case 153:
          shift = 60;
          break;
        case 154:
          shift = 38;
          break;
        case 155:
          shift = 79;
          break;
        case 156:
          shift = 239;
          break;
        case 157:
          shift = 99;
          break;
        case 158:
          shift = 7;
          break;
        case 159:
          shift = 30;
          break;
        case 160:
          shift = 210;
          break;
        case 161:
          shift = 26;
          break;
        case 162:
          shift = 94;
          break;
        case 163:
          shift = 29;
          break;
        case 164:
          shift = 221;
          break;
        case 165:
          shift = 140;
          break;
        case 166:
          shift = 255;
          break;
        case 167:
          shift = 11;
          break;
        case 168:
          shift = 73;
          break;
        case 169:
          shift = 104;
          break;
        case 170:
          shift = 181;
          break;
        case 171:
          shift = 204;
          break;
        case 172:
          shift = 101;
          break;
        case 173:
          shift = 49;
          break;
        case 174:
          shift = 222;
          break;
        case 175:
          shift = 151;
          break;
        case 176:
          shift = 50;
          break;
        case 177:
          shift = 56;
          break;
        case 178:
          shift = 142;
          break;
        case 179:
          shift = 251;
          break;
        case 180:
          shift = 147;
          break;
        case 181:
          shift = 63;
          break;
        case 182:
          shift = 43;
          break;
        case 183:
          shift = 214;
          break;
        case 184:
          shift = 175;
          break;
        case 185:
          shift = 249;
          break;
        case 186:
          shift = 37;
          break;
        case 187:
          shift = 6;
          break;
        case 188:
          shift = 33;
          break;
        case 189:
          shift = 179;
          break;
        case 190:
          shift = 173;
          break;
        case 191:
          shift = 72;
          break;
        case 192:
          shift = 87;
          break;
        case 193:
          shift = 253;
          break;
        case 194:
          shift = 59;
          break;
        case 195:
          shift = 138;
          break;
        case 196:
          shift = 116;
          break;
        case 197:
          shift = 23;
          break;
        case 198:
          shift = 131;
          break;
        case 199:
          shift = 157;
          break;
        case 200:
          shift = 143;
          break;
        case 201:
          shift = 191;
          break;
        case 202:
          shift = 217;
          break;
        case 203:
          shift = 61;
          break;
        case 204:
          shift = 81;
          break;
        case 205:
          shift = 17;
          break;
        case 206:
          shift = 117;
          break;
        case 207:
          shift = 195;
          break;
        case 208:
          shift = 48;
          break;
        case 209:
          shift = 171;
          break;
        case 210:
          shift = 201;
          break;
        case 211:
          shift = 89;
          break;
        case 212:
          shift = 16;
          break;
        case 213:
          shift = 110;
          break;
        case 214:
          shift = 211;
          break;
        case 215:
          shift = 65;
          break;
        case 216:
          shift = 220;
          break;
        case 217:
          shift = 113;
          break;
        case 218:
          shift = 96;
          break;
        case 219:
          shift = 36;
          break;
        case 220:
          shift = 119;
          break;
        case 221:
          shift = 130;
          break;
        case 222:
          shift = 24;
          break;
        case 223:
          shift = 93;
          break;
        case 224:
          shift = 200;
          break;
        case 225:
          shift = 126;
          break;
        case 226:
          shift = 121;
          break;
        case 227:
          shift = 57;
          break;
        case 228:
          shift = 54;
          break;
        case 229:
          shift = 108;
          break;
        case 230:
          shift = 246;
          break;
        case 231:
          shift = 122;
          break;
        case 232:
          shift = 84;
          break;
        case 233:
          shift = 203;
          break;
        case 234:
          shift = 248;
          break;
        case 235:
          shift = 28;
          break;
        case 236:
          shift = 109;
          break;
        case 237:
          shift = 207;
          break;
        case 238:
          shift = 216;
          break;
        case 239:
          shift = 137;
          break;
        case 240:
          shift = 10;
          break;
        case 241:
          shift = 112;
          break;
        case 242:
          shift = 141;
          break;
        case 243:
          shift = 133;
          break;
        case 244:
          shift = 205;
          break;
        case 245:
          shift = 86;
          break;
        case 246:
          shift = 168;
          break;
        case 247:
          shift = 186;
          break;
        case 248:
          shift = 213;
          break;
        case 249:
          shift = 139;
          break;
        case 250:
          shift = 80;
          break;
        case 251:
          shift = 182;
          break;
        case 252:
          shift = 85;
          break;
        case 253:
          shift = 206;
          break;
        case 254:
          shift = 115;
          break;
        default:
          shift = 46;
          break;
      }
      int offset = shift;
      int mixed;
      // Both starting keys come from seed ^ salt minus the offset, wrapped into 0..255; for
      // example a low byte of 10 with offset 46 gives 10 - 46 = -36, and -36 + 256 = 220.
      int evenKey = ((mixed = seed ^ salt) & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd-position key starts from the second byte of seed ^ salt, wrapped the same way.
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys; after each char, its key is rotated
      // right by 3 within a byte and XORed with the decoded char, so each key depends on all
      // earlier decoded chars of its parity. For example key 220 (0xDC) rotates to 0x9B, which is
      // 155 before the XOR.
      for (int position = 0; position < chars.length; position++) {
        int parity = position % 2;
        int at = position;
        char original = chars[at];
        if (parity == 0) {
          chars[at] = (char) (original ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[at] = (char) (original ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interning means every caller of a slot gets the same String instance.
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased, so any throwable, checked or not,
    // leaves here unchanged; the declared RuntimeException return lets callers write throw
    // rethrow(t), letting the compiler treat that path as ending, and no value is ever returned.
    throw (T) thrown;
  }
}
