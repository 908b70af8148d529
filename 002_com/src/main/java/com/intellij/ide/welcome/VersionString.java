/*
 * Builds a Swing banner panel over a ShareActions model. The panel holds an HTML text area, an
 * options block of checkbox rows, each paired with an access item, and a section with a button row
 * above a hidden progress label. Nearly every helper and text lookup is reached by reflection:
 * MemberLookup resolves a method or field from a constant id plus a long key, arguments are packed
 * into an Object[], and InvocationTargetException is unwrapped so the callee's own exception
 * leaves through sneakyThrow. Each method XORs its incoming key with per-call constants to derive
 * the keys it passes on. Model subscriptions push state into widgets (button enabled, checkbox
 * selected, progress visible), and checkbox listeners write user choices back. Literal strings
 * come from decodeString, which lazily decodes and caches entries of a table that the static
 * initializer builds once.
 */
package com.intellij.ide.welcome;

import com.intellij.ide.welcome.MessageBundle;
import com.intellij.ide.codewithme.ui.AccessItem;
import com.intellij.ide.bridge.CardModel;
import com.intellij.ide.bridge.ParticipantRole;
import com.intellij.ide.bridge.ShareActions;
import com.intellij.ide.welcome.ui.bridge.StatusEvent;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.HTMLEditorKitBuilder;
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
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

/**
 * Parameterizes AbstractBannerPanel with ShareActions; createContentPanel supplies the body, and
 * the private helpers below build its pieces.
 */
class VersionString extends AbstractBannerPanel<ShareActions> {

    /**
     * Table of strings after the first XOR layer, filled once by the static initializer;
     * decodeString indexes it with a 16-bit value that must fall within its 31 slots.
     */
    private static final String[] encodedStrings7;
    /**
     * Per-slot cache of fully decoded strings, the same length as encodedStrings7; a null slot
     * means that entry has not been decoded yet.
     */
    private static final String[] decodedStrings8;

    static {
        // One slot per packed part across both blocks; more than 31 parts would overflow this
        // array.
        String[] strings = new String[31];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        // Length of the first part. After each part, the char that follows it gives the next
        // part's length, so a block is a run of part, length-char, part, and so on.
        char partLength = '\u001f';
        int position = -1;
        // Block-wide mask; each char is XORed with mask ^ salt, where salt depends only on the
        // char's index within its part.
        int mask = 34;
        boolean lastBlock = false;
        while (true) {
            // Skips the length char that ended the previous part, or moves from -1 to 0 on the
            // first pass.
            position++;
            char[] chars = packed.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int salt;
                // index % 7 picks the salt, so chars 0, 7 and 14 of a part share one salt and the
                // key never depends on earlier chars.
                switch (index % 7) {
                    case 0:
                        salt = 101;
                        break;
                    case 1:
                        salt = 96;
                        break;
                    case 2:
                        salt = 55;
                        break;
                    case 3:
                        salt = 61;
                        break;
                    case 4:
                        salt = 99;
                        break;
                    case 5:
                        salt = 12;
                        break;
                    default:
                        salt = 82;
                        break;
                }
                // Applies the first XOR layer only; decodeString applies the second, char-chained
                // layer when an entry is first asked for.
                chars[index] = (char) (chars[index] ^ (mask ^ salt));
                index++;
            } while (index < chars.length);
            // Interning lets equal parts share one String instance.
            strings[count++] = new String(chars).intern();
            // Moves past the part. If chars remain, the char at the new position is the next
            // part's length and the loop continues in this block.
            if ((position += partLength) < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            // Reached only when a block is used up: after the second block the table is complete,
            // after the first the second block is loaded below.
            if (lastBlock) {
                break;
            }
            // second block of packed strings uses another mask
            packed = "";
            packedLength = ""
                    .length();
            // The second block carries its own first-part length and mask; position goes back to
            // -1 so the next increment lands on 0.
            partLength = '\u001a';
            position = -1;
            mask = 87;
            lastBlock = true;
        }
        // Parts are stored in order, so second-block entries follow first-block ones in the table.
        encodedStrings7 = strings;
        decodedStrings8 = new String[31];
    }

    /**
     * Splits two derived keys the same way. key ^ C1 goes to super as its high part (>>> 16) and
     * its low 16 bits cast to short, and key ^ C2 is split likewise for MessageBundle.message
     * along with a decoded message name. Example: if key ^ C1 were 0x123456789ABC, super would get
     * 0x12345678 and the short holding 0x9ABC.
     */
    VersionString(@NotNull long key, @NotNull ShareActions model) {
        super(model, (key ^ 0x4274748aecd6L) >>> 16,
                MessageBundle.message((key ^ 0x2f3e25f169a5L) >>> 16,
                        decodeString(846056850 + (char) -3509, 846187920 - (char) -2203, (int) key),
                        (short) (int) ((key ^ 0x2f3e25f169a5L) << 48 >>> 48), new Object[0]),
                (short) (int) ((key ^ 0x4274748aecd6L) << 48 >>> 48));
    }

    // Members are resolved by key through MemberLookup and invoked reflectively.
    @Override
    @NotNull
    JPanel createContentPanel(long key) {
        // One outer try covers the whole build, so any Throwable, including checked ones from
        // reflection or from unwrapped targets, leaves unchecked through sneakyThrow.
        try {
            // Every downstream call gets its own key, derived by XOR with a fixed constant, so all
            // of them change together whenever the incoming key changes.
            long layoutPanelKey = key ^ 0x6cf4475c4adcL;
            long messageKeys = key ^ 0x4b8bf6752d5dL;
            // One key/salt pair is shared by every text lookup below: >>> 16 keeps the bits above
            // the low 16, and << 48 >>> 48 keeps only the low 16. Example: 0xAABBCCDDEEFF gives
            // 0xAABBCCDD and 0xEEFF.
            long messageKey = messageKeys >>> 16;
            int messageSalt = (int) (messageKeys << 48 >>> 48);
            long actionButtonKey = key ^ 0x4f55e97b7e38L;
            long emptyPanelKey = key ^ 0x49110bf559c7L;
            long statusKey = key ^ 0x6d03f74e76edL;
            long secondButtonKey = key ^ 0x1316c1459f2bL;
            long buttonRowKey = key ^ 0x3bab60a38e7fL;
            long stackedPanelKey = key ^ 0x101eae81fd70L;
            long checkBoxRowsKey = key ^ 0x352baed6d5f6L;
            long optionsPanelKey = key ^ 0x6f84ffed98e1L;
            // A second pair, used only by the section call, which takes its key and salt as
            // separate arguments.
            long sectionKeys = key ^ 0x2de4fee6e1e9L;
            long sectionKey = sectionKeys >>> 16;
            int sectionSalt = (int) (sectionKeys << 48 >>> 48);

            // Outer panel built from its key and a GridBagLayout, which the GridBag constraints
            // below drive.
            Object[] panelArgs = MemberLookup.pack(layoutPanelKey, new GridBagLayout());
            Method panelMethod = MemberLookup.method(-2374024189282299924L, key);
            JBPanel panel;
            try {
                // A null receiver means a static call. The catch rethrows the callee's real
                // exception instead of the reflection wrapper, and every reflected call below
                // repeats this pattern.
                panel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Defaults for every row: fill both ways, anchor at top-left, and weightx 1 so each
            // row takes the full width.
            GridBag gb = new GridBag().setDefaultFill(GridBagConstraints.BOTH)
                    .setDefaultAnchor(GridBagConstraints.NORTHWEST).setDefaultWeightX(1.0);

            // Text lookup arguments are the high key part, a decoded message name, the salt as a
            // short, and an empty varargs array.
            Object[] buttonTextArgs = MemberLookup.pack(messageKey,
                    decodeString(-504750570 - -(char) -8946, 504750570 - (char) -30086, (int) key), (short) messageSalt,
                    new Object[0]);
            // The text lookups in this method all use this same method id and differ only in the
            // decoded name they pass.
            Method buttonTextMethod = MemberLookup.method(-2526117963412683359L, key);
            Object buttonText;
            try {
                buttonText = buttonTextMethod.invoke(null, buttonTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Reads the model from a field of this panel. The same field id is read again below,
            // sometimes cast to CardModel, so the stored object must implement both types.
            ShareActions model = (ShareActions) MemberLookup.field(-2374097883866519020L, key).get(this);
            Object[] modelArgs = MemberLookup.pack(model);
            Method modelMethod = MemberLookup.method(-2371772740520544424L, key);
            try {
                // Static call given the model before any widget is wired; its return value is
                // ignored.
                modelMethod.invoke(null, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The button's Runnable calls proceed() on the model captured here, not on a later
            // read of the field.
            Object[] actionButtonArgs = MemberLookup.pack(buttonText, (Runnable) () -> model.proceed(), actionButtonKey);
            Method actionButtonMethod = MemberLookup.method(-2408008712944504105L, key);
            JButton actionButton;
            try {
                actionButton = (JButton) actionButtonMethod.invoke(this, actionButtonArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // HTML viewer styled by the default sheet plus two loaded sheets. The kit must be set
            // before setText, because setEditorKit installs a new document and would drop text set
            // earlier.
            JEditorPane editorPane = new SwingHelper.HtmlViewerBuilder().create();
            StyleSheet sheet = StyleSheetUtil.getDefaultStyleSheet();
            sheet.addStyleSheet(StyleSheetUtil.loadStyleSheet(decodeString(-504750570 - -(char) -8943,
                    -504750570 - -(char) -14346, (int) key)));
            sheet.addStyleSheet(StyleSheetUtil.loadStyleSheet(decodeString(-504750570 - -(char) -8944,
                    504750570 - 26926, (int) key)));
            editorPane.setEditorKit(new HTMLEditorKitBuilder().withStyleSheet(sheet).build());

            Object[] textArgs = MemberLookup.pack(messageKey,
                    decodeString(-504750570 - -(char) -8949, 504750570 - (char) -10552, (int) key), (short) messageSalt,
                    new Object[0]);
            Method textMethod = MemberLookup.method(-2526117963412683359L, key);
            String text;
            try {
                text = (String) textMethod.invoke(null, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Text comes from the same message key and salt as the button text, but with a
            // different decoded name.
            editorPane.setText(text);
            editorPane.addHyperlinkListener(new BrowserHyperlinkListener());

            // Invoked on this with only its derived key; the result becomes the second grid row.
            Object[] emptyPanelArgs = MemberLookup.pack(emptyPanelKey);
            Method emptyPanelMethod = MemberLookup.method(-2769662223368894465L, key);
            JPanel emptyPanel;
            try {
                emptyPanel = (JPanel) emptyPanelMethod.invoke(this, emptyPanelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object[] labelTextArgs = MemberLookup.pack(messageKey,
                    decodeString(-504750570 - -(char) -8950, 504750570 - (char) -12357, (int) key), (short) messageSalt,
                    new Object[0]);
            Method labelTextMethod = MemberLookup.method(-2526117963412683359L, key);
            String labelText;
            try {
                labelText = (String) labelTextMethod.invoke(null, labelTextArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Label with an animated icon and a 14 px top border (scaled by JBUI) so it sits apart
            // from the button row stacked above it. It starts hidden until a status event turns it
            // on.
            JLabel progressLabel = new JLabel(labelText, AnimatedIcon.Default.INSTANCE, SwingConstants.LEADING);
            progressLabel.setBorder(JBUI.Borders.emptyTop(14));
            progressLabel.setVisible(false);

            // Rereads the model field, because this subscription is invoked on the model itself.
            ShareActions statusModel = (ShareActions) MemberLookup.field(-2374097883866519020L, key).get(this);
            // The subscription receives a key, the value of a static field, and a consumer that
            // the model calls with status events.
            Object[] statusArgs = MemberLookup.pack(statusKey,
                    MemberLookup.field(-2307297044764626264L, key).get(null), (Consumer<StatusEvent>) event -> {
                try {
                    // The lambda uses a fixed key rather than the outer one, because it runs
                    // later, outside this method's scope.
                    long lambdaKey = 124108994648462L;
                    boolean visible = false;
                    // A null event hides the label; otherwise the label follows the boolean that
                    // the reflected call on the event returns.
                    if (event != null) {
                        Object[] eventArgs = MemberLookup.pack(lambdaKey ^ 0x79d077a22819L);
                        Method eventMethod = MemberLookup.method(2017514411966293943L, lambdaKey);
                        try {
                            visible = (Boolean) eventMethod.invoke(event, eventArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    progressLabel.setVisible(visible);
                } catch (Throwable t) {
                    // Consumer.accept cannot declare checked exceptions, so they leave through
                    // sneakyThrow.
                    throw sneakyThrow(t);
                }
            });
            Method statusMethod = MemberLookup.method(-2309712985253651508L, key);
            try {
                statusMethod.invoke(statusModel, statusArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Two entries: the action button first, then a second button built by a reflected call
            // on this.
            JComponent[] buttons = new JComponent[2];
            buttons[0] = actionButton;
            Object[] secondButtonArgs = MemberLookup.pack(secondButtonKey);
            Method secondButtonMethod = MemberLookup.method(-2346763212794070742L, key);
            JButton secondButton;
            try {
                secondButton = (JButton) secondButtonMethod.invoke(this, secondButtonArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            buttons[1] = secondButton;

            // Wraps the two buttons into one component through a static call with the key first.
            Object[] buttonRowArgs = MemberLookup.pack(buttonRowKey, buttons);
            Method buttonRowMethod = MemberLookup.method(-2363577418612284978L, key);
            Object buttonRow;
            try {
                buttonRow = buttonRowMethod.invoke(null, buttonRowArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Stacks the button component above the progress label, so later setVisible calls show
            // or hide the label in place below the buttons.
            Object[] stackedPanelArgs = MemberLookup.pack(buttonRow, progressLabel, stackedPanelKey);
            Method stackedPanelMethod = MemberLookup.method(-2769600115548163550L, key);
            JPanel stackedPanel;
            try {
                stackedPanel = (JPanel) stackedPanelMethod.invoke(null, stackedPanelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Inputs for the options block are a field value of this, the model again as
            // CardModel, a fresh empty JBPanel, and the checkbox rows built next.
            Object optionsOwner = MemberLookup.field(-2373421944121197982L, key).get(this);
            CardModel optionsModel = (CardModel) MemberLookup.field(-2374097883866519020L, key).get(this);
            JBPanel optionsContent = new JBPanel();
            // Checkbox rows are built on this from the model, the action button and their own key.
            Object[] checkBoxRowsArgs = MemberLookup.pack(
                    (ShareActions) MemberLookup.field(-2374097883866519020L, key).get(this), actionButton,
                    checkBoxRowsKey);
            Method checkBoxRowsMethod = MemberLookup.method(-2769556667645449663L, key);
            Object checkBoxRows;
            try {
                checkBoxRows = checkBoxRowsMethod.invoke(this, checkBoxRowsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The trailing null, null, false fill the remaining parameters of the options call.
            Object[] optionsArgs = MemberLookup.pack(optionsPanelKey, optionsOwner, optionsModel, optionsContent,
                    checkBoxRows, null, null, false);
            Method optionsMethod = MemberLookup.method(-2419376890089384877L, key);
            AlternateComponent optionsPanel;
            try {
                optionsPanel = (AlternateComponent) optionsMethod.invoke(null, optionsArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Rows run in this order: text, empty panel, options, section. Each nextLine().next()
            // starts a new grid row, and coverLine spans it across the full row.
            panel.add(editorPane, gb.nextLine().next().coverLine());
            panel.add(emptyPanel, gb.nextLine().next().coverLine());
            // No coverLine here, so the options panel occupies a single cell instead of spanning
            // the row.
            panel.add(optionsPanel, gb.nextLine().next());

            // The section title and hint use the same message key and salt as the texts above,
            // with different decoded names.
            CardModel sectionModel = (CardModel) MemberLookup.field(-2374097883866519020L, key).get(this);
            Object[] sectionTitleArgs = MemberLookup.pack(messageKey,
                    decodeString(-504750570 - -(char) -8947, -504750570 - -(char) -23828, (int) key),
                    (short) messageSalt, new Object[0]);
            Method sectionTitleMethod = MemberLookup.method(-2526117963412683359L, key);
            Object sectionTitle;
            try {
                sectionTitle = sectionTitleMethod.invoke(null, sectionTitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] sectionHintArgs = MemberLookup.pack(messageKey,
                    decodeString(-504750570 - -(char) -8948, 504750570 - (char) -11331, (int) key),
                    (short) messageSalt, new Object[0]);
            Method sectionHintMethod = MemberLookup.method(-2526117963412683359L, key);
            Object sectionHint;
            try {
                sectionHint = sectionHintMethod.invoke(null, sectionHintArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Section call on this with the model, the stacked buttons-and-progress panel, the
            // title, boolean flags, and the separate section key/salt pair.
            Object[] sectionArgs = MemberLookup.pack(sectionModel, stackedPanel, sectionTitle, true, sectionKey,
                    sectionHint, (short) sectionSalt, true, null, false);
            Method sectionMethod = MemberLookup.method(-2373808850061614666L, key);
            AlternateComponent section;
            try {
                section = (AlternateComponent) sectionMethod.invoke(this, sectionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The only row with weighty set, so it takes all extra height while the rows above
            // keep their preferred heights; insetTop(16) separates it from the options.
            panel.add(section, gb.nextLine().next().coverLine().insetTop(16).weighty(1.0));
            return panel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NotNull
    private JPanel createEmptyPanel(long key) {
        try {
            // Panel created from a derived key. Its GroupLayout gets empty groups and no
            // components, so it adds a row with nothing in it.
            Object[] panelArgs = MemberLookup.pack(key ^ 0x3db5b7182df0L);
            Method panelMethod = MemberLookup.method(-8734664790516884306L, key);
            JBPanel panel;
            try {
                panel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // GroupLayout is bound to the panel in its constructor, so setting the groups before
            // setLayout is allowed.
            GroupLayout groupLayout = new GroupLayout(panel);
            GroupLayout.SequentialGroup horizontalGroup = groupLayout.createSequentialGroup();
            GroupLayout.ParallelGroup verticalGroup = groupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE);
            groupLayout.setHorizontalGroup(horizontalGroup);
            groupLayout.setVerticalGroup(verticalGroup);
            panel.setLayout(groupLayout);
            return panel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Places c1 above c2, both left-aligned. The trailing gap from 0 to Short.MAX_VALUE absorbs
     * extra height so the pair stays pinned to the top.
     */
    @NotNull
    private static JPanel createStackedPanel(@NotNull JComponent c1, @NotNull JComponent c2, long l) {
        try {
            Object[] panelArgs = MemberLookup.pack(l ^ 0x64ba126c8947L);
            Method panelMethod = MemberLookup.method(2485817296331061273L, l);
            JBPanel panel;
            try {
                panel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            GroupLayout groupLayout = new GroupLayout(panel);
            panel.setLayout(groupLayout);
            GroupLayout.ParallelGroup horizontalGroup = groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.SequentialGroup verticalGroup = groupLayout.createSequentialGroup();
            groupLayout.setHorizontalGroup(horizontalGroup);
            groupLayout.setVerticalGroup(verticalGroup);
            horizontalGroup.addComponent(c1).addComponent(c2);
            // Each component must appear in both the horizontal and vertical groups, or
            // GroupLayout fails when it lays out.
            verticalGroup.addComponent(c1).addComponent(c2).addGap(0, 0, Short.MAX_VALUE);
            return panel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a column: one left-aligned parallel horizontal group and a sequential vertical group,
     * so each row added below stacks under the previous one. It adds a first checkbox row, and a
     * second only when the model reports a role.
     */
    @NotNull
    private JComponent createButtonRow(@NotNull ShareActions model, @NotNull JButton joinButton, long l) {
        try {
            // Per-call keys; roleKeys is split into key and salt because the role lookup takes
            // both.
            long panelKey = l ^ 0x418f123ba1c1L;
            long enabledKey = l ^ 0x58285998a31bL;
            long checkBoxKey = l ^ 0x20237d79b6f1L;
            long roleKeys = l ^ 0x3411c5492297L;
            long roleKey = roleKeys >>> 16;
            int roleSalt = (int) (roleKeys << 48 >>> 48);
            long hintKey = l ^ 0x2b6a5a30db07L;

            Object[] panelArgs = MemberLookup.pack(panelKey);
            Method panelMethod = MemberLookup.method(790734248809238687L, l);
            JBPanel panel;
            try {
                panel = (JBPanel) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            GroupLayout groupLayout = new GroupLayout(panel);
            GroupLayout.ParallelGroup horizontalGroup = groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.SequentialGroup verticalGroup = groupLayout.createSequentialGroup();
            groupLayout.setHorizontalGroup(horizontalGroup);
            groupLayout.setVerticalGroup(verticalGroup);
            panel.setLayout(groupLayout);

            // Subscription on the model keeps joinButton's enabled state in step with the model
            // value selected by the static field passed here.
            Object[] enabledArgs = MemberLookup.pack(enabledKey,
                    MemberLookup.field(830011002187312498L, l).get(null),
                    (Consumer<Boolean>) enabled -> joinButton.setEnabled(enabled));
            Method enabledMethod = MemberLookup.method(721830952674758202L, l);
            try {
                enabledMethod.invoke(model, enabledArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // First row, added by a reflected call on this; it gets the layout and both groups so
            // it can append its components to them.
            Object[] checkBoxArgs = MemberLookup.pack(model, groupLayout, checkBoxKey, horizontalGroup, verticalGroup);
            Method checkBoxMethod = MemberLookup.method(893144552180232054L, l);
            try {
                checkBoxMethod.invoke(this, checkBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Role lookup on the model; its arguments are the key, a static field value and the
            // salt.
            Object[] roleArgs = MemberLookup.pack(roleKey,
                    MemberLookup.field(832008953698098303L, l).get(null), (short) roleSalt);
            Method roleMethod = MemberLookup.method(722813416521064487L, l);
            Object roleValue;
            try {
                roleValue = roleMethod.invoke(model, roleArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The cast comes after the call, so a result that is not a ParticipantRole fails here.
            ParticipantRole role = (ParticipantRole) roleValue;
            // With a null role only one row exists; otherwise the hinted row is appended below it
            // through a static call.
            if (role != null) {
                Object[] hintArgs = MemberLookup.pack(model, groupLayout, horizontalGroup, hintKey, verticalGroup, role);
                Method hintMethod = MemberLookup.method(893256618960997857L, l);
                try {
                    hintMethod.invoke(null, hintArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return panel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends one row: a checkbox bound to the model in both directions and an AccessItem showing
     * a role read from the model. The row has a 14 px scaled gap above it, and the checkbox and
     * item share a baseline.
     */
    private void addCheckBoxRow(@NotNull ShareActions model, @NotNull GroupLayout layout, @NotNull long s,
            @NotNull GroupLayout.ParallelGroup horizontalGroup, @NotNull GroupLayout.SequentialGroup verticalGroup) {
        try {
            // Three of the derived values are split into key and salt, because the text, checkbox,
            // register and access calls take them as a pair.
            long textKeys = s ^ 0x5e8325da4e5aL;
            long textKey = textKeys >>> 16;
            int textSalt = (int) (textKeys << 48 >>> 48);
            long checkBoxKeys = s ^ 0x29e52b6bbb94L;
            long checkBoxKey = checkBoxKeys >>> 16;
            int checkBoxSalt = (int) (checkBoxKeys << 48 >>> 48);
            long selectionKey = s ^ 0x780b24e115eaL;
            long registerKeys = s ^ 0x2edc3f35dd71L;
            long registerKey = registerKeys >>> 16;
            int registerSalt = (int) (registerKeys << 48 >>> 48);
            long accessKeys = s ^ 0x1432b8309466L;
            long accessKey = accessKeys >>> 16;
            int accessSalt = (int) (accessKeys << 48 >>> 48);
            long accessItemKey = s ^ 0x3f718f8df378L;

            // Label text from a message lookup with a decoded name; the value s serves as both the
            // key source and the int passed to decodeString.
            Object[] textArgs = MemberLookup.pack(textKey, decodeString(843435450 - 13712, 843435450 - 19785, (int) s),
                    (short) textSalt, new Object[0]);
            Method textMethod = MemberLookup.method(-4614368756173199706L, s);
            String text;
            try {
                text = (String) textMethod.invoke(null, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Checkbox built from its own key, its salt, and the label text.
            Object[] checkBoxArgs = MemberLookup.pack(checkBoxKey, (short) checkBoxSalt, text + "");
            Method checkBoxMethod = MemberLookup.method(-4885072235998089960L, s);
            JCheckBox checkBox;
            try {
                checkBox = (JCheckBox) checkBoxMethod.invoke(null, checkBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Model-to-widget direction: the model calls this consumer to set the box. setSelected
            // fires no ActionEvent, so pushing state in does not loop back through the listener
            // below.
            Object[] selectionArgs = MemberLookup.pack(selectionKey,
                    MemberLookup.field(-4794668149646304381L, s).get(null),
                    (Consumer<Boolean>) selected -> checkBox.setSelected(selected));
            Method selectionMethod = MemberLookup.method(-4830861230992901941L, s);
            try {
                selectionMethod.invoke(model, selectionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Widget-to-model direction: each user click writes checkBox.isSelected() as a Boolean
            // into the model, alongside a static field value. The listener uses a fixed key of its
            // own.
            checkBox.addActionListener(event -> {
                try {
                    long lambdaKey = 14147024278824L;
                    Object[] storeArgs = MemberLookup.pack(lambdaKey ^ 0x1b2774cdad8aL,
                            MemberLookup.field(6255469952710291513L, lambdaKey).get(null),
                            Boolean.valueOf(checkBox.isSelected()));
                    Method storeMethod = MemberLookup.method(6287295293724116503L, lambdaKey);
                    try {
                        storeMethod.invoke(model, storeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });

            // Registers the checkbox on this under its own key and salt.
            Object[] registerArgs = MemberLookup.pack(registerKey, (short) registerSalt, checkBox);
            Method registerMethod = MemberLookup.method(-4868957905730066360L, s);
            try {
                registerMethod.invoke(this, registerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The result is cast to ParticipantRole and handed straight to AccessItem, with no
            // null check here.
            Object[] accessArgs = MemberLookup.pack(accessKey,
                    MemberLookup.field(-4793402612132406391L, s).get(null), (short) accessSalt);
            Method accessMethod = MemberLookup.method(-4830441714417772842L, s);
            Object access;
            try {
                access = accessMethod.invoke(model, accessArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            AccessItem accessItem = new AccessItem((ParticipantRole) access, accessItemKey);
            // The row goes in as a sequential group (checkbox then item) inside the column's
            // parallel group, so the two sit side by side. Both components are then added to both
            // axes.
            horizontalGroup.addGroup(layout.createSequentialGroup().addComponent(checkBox).addComponent(accessItem));
            // JBUI.scale keeps the gap proportional on scaled displays; the row is a
            // baseline-aligned parallel group in the vertical sequence.
            verticalGroup.addGap(JBUI.scale(14))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(checkBox)
                    .addComponent(accessItem));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Static counterpart of addCheckBoxRow for the role-dependent row. It uses the same two-way
     * checkbox binding, but the AccessItem shows the role passed in, nothing is registered on
     * this, and only a 3 px scaled gap keeps it close under the first row.
     */
    private static void addHintCheckBoxRow(@NotNull ShareActions model, @NotNull GroupLayout layout,
            @NotNull GroupLayout.ParallelGroup horizontalGroup, @NotNull long scale,
            @NotNull GroupLayout.SequentialGroup verticalGroup, @NotNull ParticipantRole role) {
        try {
            // Same key/salt splitting as in addCheckBoxRow, but with other constants.
            long textKeys = scale ^ 0x55ca029323acL;
            long textKey = textKeys >>> 16;
            int textSalt = (int) (textKeys << 48 >>> 48);
            long checkBoxKeys = scale ^ 0x22ac0c22d662L;
            long checkBoxKey = checkBoxKeys >>> 16;
            int checkBoxSalt = (int) (checkBoxKeys << 48 >>> 48);
            long selectionKey = scale ^ 0x734203a8781cL;
            long accessItemKey = scale ^ 0x3438a8c49e8eL;

            // Decoded message name for the hint text, which is then looked up with the text key
            // and salt.
            Object[] textArgs = MemberLookup.pack(textKey,
                    decodeString(353233650 - (char) -2795, -353102580 + -(char) -23533, (int) scale), (short) textSalt,
                    new Object[0]);
            Method textMethod = MemberLookup.method(-3314522498197107888L, scale);
            String text;
            try {
                text = (String) textMethod.invoke(null, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object[] checkBoxArgs = MemberLookup.pack(checkBoxKey, (short) checkBoxSalt, text + "");
            Method checkBoxMethod = MemberLookup.method(-3331898567903379218L, scale);
            JCheckBox checkBox;
            try {
                checkBox = (JCheckBox) checkBoxMethod.invoke(null, checkBoxArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Model pushes the selected state into the box, and setSelected does not trigger the
            // action listener.
            Object[] selectionArgs = MemberLookup.pack(selectionKey,
                    MemberLookup.field(-3419207311354704847L, scale).get(null),
                    (Consumer<Boolean>) selected -> checkBox.setSelected(selected));
            Method selectionMethod = MemberLookup.method(-3385759110556330691L, scale);
            try {
                selectionMethod.invoke(model, selectionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Writes each user click back to the model as a Boolean, using the listener's own
            // fixed key.
            checkBox.addActionListener(event -> {
                try {
                    long lambdaKey = 49505512689543L;
                    Object[] storeArgs = MemberLookup.pack(lambdaKey ^ 0x3afccee97725L,
                            MemberLookup.field(-8327245881258831662L, lambdaKey).get(null),
                            Boolean.valueOf(checkBox.isSelected()));
                    Method storeMethod = MemberLookup.method(-8219117588164272968L, lambdaKey);
                    try {
                        storeMethod.invoke(model, storeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });

            // The item shows the caller's role, which is never null here because createButtonRow
            // checks it before this call.
            AccessItem accessItem = new AccessItem(role, accessItemKey);
            horizontalGroup.addGroup(layout.createSequentialGroup().addComponent(checkBox).addComponent(accessItem));
            // A smaller gap than the first row's 14 px, in scaled pixels.
            verticalGroup.addGap(JBUI.scale(3))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(checkBox)
                    .addComponent(accessItem));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes the packed string table entry selected by the given values and caches it.
    private static String decodeString(int id, int n, int len) {
        // The low 16 bits of id ^ len ^ 0x26b0 pick the slot. Callers pass their key as len, so
        // the same id selects different slots for different keys, and any result above 30 throws
        // ArrayIndexOutOfBoundsException.
        int i = (id ^ len ^ 0x26b0) & 0xffff;
        // Each slot is decoded once here and cached; later calls return the stored string.
        if (decodedStrings8[i] == null) {
            char[] data = encodedStrings7[i].toCharArray();
            int shift;
            // The first char's low byte selects a shift from a fixed table with one entry per byte
            // value; the default branch covers the last value.
            switch (data[0] & 0xff) {
                case 0: shift=205;break;case 1: shift=84;break;case 2: shift=185;break;case 3: shift=234;break;case 4: shift=161;break;case 5: shift=21;break;case 6: shift=0;break;case 7: shift=58;break;case 8: shift=210;break;case 9: shift=147;break;case 10: shift=88;break;case 11: shift=242;break;case 12: shift=249;break;case 13: shift=104;break;case 14: shift=110;break;case 15: shift=71;break;case 16: shift=67;break;case 17: shift=97;break;case 18: shift=156;break;case 19: shift=68;break;case 20: shift=25;break;case 21: shift=229;break;case 22: shift=207;break;case 23: shift=235;break;case 24: shift=99;break;case 25: shift=48;break;case 26: shift=212;break;case 27: shift=114;break;case 28: shift=57;break;case 29: shift=167;break;case 30: shift=79;break;case 31: shift=225;break;case 32: shift=120;break;case 33: shift=143;break;case 34: shift=55;break;case 35: shift=130;break;case 36: shift=32;break;case 37: shift=124;break;case 38: shift=121;break;case 39: shift=85;break;case 40: shift=197;break;case 41: shift=70;break;case 42: shift=46;break;case 43: shift=72;break;case 44: shift=105;break;case 45: shift=63;break;case 46: shift=69;break;case 47: shift=29;break;case 48: shift=33;break;case 49: shift=93;break;case 50: shift=129;break;case 51: shift=56;break;case 52: shift=77;break;case 53: shift=173;break;case 54: shift=163;break;case 55: shift=47;break;case 56: shift=19;break;case 57: shift=237;break;case 58: shift=22;break;case 59: shift=18;break;case 60: shift=230;break;case 61: shift=14;break;case 62: shift=233;break;case 63: shift=24;break;case 64: shift=170;break;case 65: shift=23;break;case 66: shift=80;break;case 67: shift=199;break;case 68: shift=251;break;case 69: shift=164;break;case 70: shift=221;break;case 71: shift=74;break;case 72: shift=194;break;case 73: shift=26;break;case 74: shift=52;break;case 75: shift=155;break;case 76: shift=188;break;case 77: shift=238;break;case 78: shift=94;break;case 79: shift=59;break;case 80: shift=243;break;case 81: shift=202;break;case 82: shift=101;break;case 83: shift=123;break;case 84: shift=100;break;case 85: shift=224;break;case 86: shift=177;break;case 87: shift=10;break;case 88: shift=81;break;case 89: shift=178;break;case 90: shift=145;break;case 91: shift=122;break;case 92: shift=3;break;case 93: shift=241;break;case 94: shift=131;break;case 95: shift=209;break;case 96: shift=201;break;case 97: shift=248;break;case 98: shift=37;break;case 99: shift=153;break;case 100: shift=20;break;case 101: shift=103;break;case 102: shift=220;break;case 103: shift=151;break;case 104: shift=200;break;case 105: shift=108;break;case 106: shift=203;break;case 107: shift=92;break;case 108: shift=30;break;case 109: shift=109;break;case 110: shift=227;break;case 111: shift=187;break;case 112: shift=165;break;case 113: shift=211;break;case 114: shift=166;break;case 115: shift=45;break;case 116: shift=2;break;case 117: shift=112;break;case 118: shift=189;break;case 119: shift=4;break;case 120: shift=160;break;case 121: shift=204;break;case 122: shift=215;break;case 123: shift=214;break;case 124: shift=196;break;case 125: shift=78;break;case 126: shift=193;break;case 127: shift=43;break;case 128: shift=172;break;case 129: shift=133;break;case 130: shift=247;break;case 131: shift=125;break;case 132: shift=53;break;case 133: shift=159;break;case 134: shift=90;break;case 135: shift=65;break;case 136: shift=206;break;case 137: shift=213;break;case 138: shift=146;break;case 139: shift=62;break;case 140: shift=117;break;case 141: shift=168;break;case 142: shift=40;break;case 143: shift=49;break;case 144: shift=228;break;case 145: shift=195;break;case 146: shift=106;break;case 147: shift=28;break;case 148: shift=239;break;case 149: shift=142;break;case 150: shift=51;break;case 151: shift=75;break;case 152: shift=60;break;case 153: shift=118;break;case 154: shift=111;break;case 155: shift=190;break;case 156: shift=158;break;case 157: shift=169;break;case 158: shift=128;break;case 159: shift=246;break;case 160: shift=216;break;case 161: shift=154;break;case 162: shift=1;break;case 163: shift=250;break;case 164: shift=149;break;case 165: shift=244;break;case 166: shift=253;break;case 167: shift=231;break;case 168: shift=180;break;case 169: shift=226;break;case 170: shift=73;break;case 171: shift=135;break;case 172: shift=41;break;case 173: shift=148;break;case 174: shift=192;break;case 175: shift=232;break;case 176: shift=138;break;case 177: shift=116;break;case 178: shift=140;break;case 179: shift=91;break;case 180: shift=132;break;case 181: shift=16;break;case 182: shift=50;break;case 183: shift=191;break;case 184: shift=6;break;case 185: shift=182;break;case 186: shift=83;break;case 187: shift=217;break;case 188: shift=17;break;case 189: shift=107;break;case 190: shift=31;break;case 191: shift=186;break;case 192: shift=76;break;case 193: shift=222;break;case 194: shift=8;break;case 195: shift=245;break;case 196: shift=254;break;case 197: shift=255;break;case 198: shift=102;break;case 199: shift=39;break;case 200: shift=157;break;case 201: shift=42;break;case 202: shift=208;break;case 203: shift=98;break;case 204: shift=113;break;case 205: shift=5;break;case 206: shift=11;break;case 207: shift=44;break;case 208: shift=12;break;case 209: shift=54;break;case 210: shift=7;break;case 211: shift=136;break;case 212: shift=141;break;case 213: shift=139;break;case 214: shift=150;break;case 215: shift=95;break;case 216: shift=134;break;case 217: shift=219;break;case 218: shift=218;break;case 219: shift=183;break;case 220: shift=15;break;case 221: shift=179;break;case 222: shift=66;break;case 223: shift=152;break;case 224: shift=181;break;case 225: shift=9;break;case 226: shift=174;break;case 227: shift=137;break;case 228: shift=27;break;case 229: shift=38;break;case 230: shift=82;break;case 231: shift=64;break;case 232: shift=144;break;case 233: shift=126;break;case 234: shift=252;break;case 235: shift=87;break;case 236: shift=236;break;case 237: shift=171;break;case 238: shift=184;break;case 239: shift=162;break;case 240: shift=86;break;case 241: shift=240;break;case 242: shift=89;break;case 243: shift=61;break;case 244: shift=176;break;case 245: shift=119;break;case 246: shift=223;break;case 247: shift=36;break;case 248: shift=13;break;case 249: shift=115;break;case 250: shift=175;break;case 251: shift=96;break;case 252: shift=127;break;case 253: shift=34;break;case 254: shift=35;break;default: shift=198;
            }
            // The low byte and the second byte of n ^ len each have the shift subtracted, wrapping
            // into 0..255. Example: a low byte of 16 with shift 20 gives -4, then 252.
            int seed = n ^ len;
            int low = (seed & 0xff) - shift;
            if (low < 0) {
                low += 256;
            }
            int high = ((seed & 0xffff) >>> 8) - shift;
            if (high < 0) {
                high += 256;
            }
            // Even positions use the low key and odd positions the high key. After each char, its
            // key is rotated right by 3 within 8 bits and XORed with the char just produced, so
            // each char depends on every earlier char of the same parity. Example: key 0x01
            // rotates to 0x20.
            for (int pos = 0; pos < data.length; pos++) {
                if (pos % 2 == 0) {
                    data[pos] = (char) (data[pos] ^ low);
                    low = ((low >>> 3 | low << 5) ^ data[pos]) & 0xff;
                } else {
                    data[pos] = (char) (data[pos] ^ high);
                    high = ((high >>> 3 | high << 5) ^ data[pos]) & 0xff;
                }
            }
            // Interned and cached so repeat calls skip decoding.
            decodedStrings8[i] = new String(data).intern();
        }
        return decodedStrings8[i];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
