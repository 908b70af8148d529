/*
 * Builds the Swing content of a banner panel for access settings: an HTML notice, a role section,
 * a bold header with one checkbox per participant, and a card with its own toggle and a button,
 * all stacked by GroupLayout. Most calls to other code go through a java.lang.reflect.Method
 * fetched from MemberLookup by a long id and the caller's key, with per-call keys and 16-bit salts
 * derived from that key by XOR. Text keys come from decodeString, which reads the table the static
 * initializer fills, so that initializer must finish before any decode. Listeners registered on
 * the settings push changes into the card and the button, and user clicks flow back into the
 * settings. Failures unwrap InvocationTargetException and leave through rethrow unchanged.
 */
package com.intellij.ide.welcome;

import com.intellij.ide.codewithme.Bundle;
import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.codewithme.ui.AccessItem;
import com.intellij.ide.bridge.AccessSettings;
import com.intellij.ide.bridge.ParticipantInfo;
import com.intellij.ide.bridge.ParticipantRole;
import com.intellij.ide.codewithme.ui.bridge.SettingsModel;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StyleSheetUtil;
import com.intellij.util.ui.SwingHelper;

import com.jetbrains.codeWithMe.model.MemberLookup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

/**
 * Panel for an AccessSettings value that the constructor hands to AbstractBannerPanel; the visible
 * content is built by the createContentPanel override from that value.
 */
class ProjectAccessPanel extends AbstractBannerPanel<AccessSettings> {
    /**
     * Raw table of 18 entries, filled in order by the static initializer; decodeString reads an
     * entry by slot and never writes to it.
     */
    private static final String[] encodedStrings;
    /**
     * Cache parallel to encodedStrings, using the same slots; an entry stays null until
     * decodeString first decodes that slot, after which the interned result is returned from here.
     */
    private static final String[] decodedStrings;

    // Unpacks the encoded string table.
    static {
        // Parts are stored in the order they are read, count advancing by one per part, so the
        // slot a later decodeString call reads is the position of the part across both streams.
        String[] strings = new String[18];
        int count = 0;
        // Each part is preceded by one char holding its length, except the first part of each
        // stream, whose length is set here as 31 and later as 21. offset starts at -1 because the
        // loop increments it before cutting a part, so the first part starts at index 0 and each
        // later one starts just past its length char.
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '\u001f';
        int offset = -1;
        unpack:
        while (true) {
            // Seed XORed into the chars of parts from this first stream; the second stream uses 92
            // instead.
            int seed = 52;
            offset++;
            // The part is cut by length from the packed text; its chars are then XORed in place in
            // the array made below.
            String part = packed.substring(offset, offset + partLength);
            // stage -1 means the first stream is being read; after the switch it becomes 0, and
            // that value picks the branch that publishes the tables once the second stream ends.
            int stage = -1;
            while (true) {
                int currentStage = stage;
                // A fresh char array per part; target, limit and partSeed hold the values the XOR
                // loop works with for this part.
                char[] chars = part.toCharArray();
                int length = chars.length;
                int index = 0;
                int limit = length;
                char[] target = chars;
                int partSeed = seed;
                int decoded;
                // A part longer than one char starts with decoded set, so the completion check
                // runs first, finds index 0 below limit, clears the flag and sends control into
                // the XOR step; a one-char part goes straight to the XOR step. After each XOR the
                // flag is set again, so the loop alternates between checking for the end and
                // decoding one char.
                if (length <= 1) {
                    decoded = 0;
                } else {
                    decoded = 1;
                }
                while (true) {
                    if (decoded != 0) {
                        if (limit <= index) {
                            // All chars of the part are now XORed in place, so the part becomes
                            // one interned string.
                            String value = new String(target).intern();
                            switch (currentStage) {
                                // In the second stream a further part is handled by leaving the
                                // switch and running the steps below it, which keep seed 92 and
                                // stage 0; once the last part is stored, both static tables are
                                // published and the unpacking ends.
                                case 0:
                                    strings[count++] = value;
                                    // offset now sits on the char right after the part just
                                    // stored, which holds the next part's length; if offset has
                                    // reached the end there is no further part.
                                    if ((offset += partLength) < packedLength) {
                                        partLength = packed.charAt(offset);
                                        break;
                                    }
                                    // Both static finals get their values only here, after the
                                    // last part of the second stream has been stored.
                                    encodedStrings = strings;
                                    decodedStrings = new String[18];
                                    break unpack;
                                // First stream: a further part restarts the labeled loop, which
                                // resets seed to 52 and stage to -1; when this stream runs out,
                                // the second stream is set up with a first length of 21 and offset
                                // -1, and the steps below the switch start it.
                                default:
                                    strings[count++] = value;
                                    if ((offset += partLength) < packedLength) {
                                        partLength = packed.charAt(offset);
                                        continue unpack;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    partLength = '\u0015';
                                    offset = -1;
                                    break;
                            }
                            // Start of each part in the second stream: skip the length char, cut
                            // the part, and mark stage 0 so the seed and the finishing branch stay
                            // those of that stream.
                            seed = 92;
                            offset++;
                            part = packed.substring(offset, offset + partLength);
                            stage = 0;
                            break;
                        }
                        decoded = 0;
                        continue;
                    }
                    // Decodes the char at index: the key is the stream seed XORed with a salt
                    // chosen by index mod 7. With seed 52, index 0 uses 52 ^ 64 = 116, index 1
                    // uses 52 ^ 96 = 84, and index 7 reuses 116. XOR is its own inverse, so this
                    // one step both packs and unpacks a char.
                    int mixSeed = partSeed;
                    char[] buffer = target;
                    int position = index;
                    while (true) {
                        char[] current = buffer;
                        int at = position;
                        int mix = mixSeed;
                        char ch = buffer[position];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 64;
                                break;
                            case 1:
                                salt = 96;
                                break;
                            case 2:
                                salt = 35;
                                break;
                            case 3:
                                salt = 15;
                                break;
                            case 4:
                                salt = 5;
                                break;
                            case 5:
                                salt = 96;
                                break;
                            default:
                                salt = 53;
                                break;
                        }
                        current[at] = (char) (ch ^ (mix ^ salt));
                        index++;
                        // The seeds set above are nonzero, so after one char control goes back to
                        // the completion check.
                        if (partSeed != 0) {
                            decoded = 1;
                            break;
                        }
                        mixSeed = partSeed;
                        buffer = target;
                        position = partSeed;
                    }
                }
            }
        }
    }

    /**
     * Derives two key and salt pairs from key, checks settings, and hands the superclass the
     * settings, a base key and salt, and a title looked up in Bundle.
     */
    ProjectAccessPanel(long key, @NotNull AccessSettings settings) {
        // The mix is split in two: bits 16 and up give a long key, and the low 16 bits, kept by
        // shifting left 48 and back unsigned, give a salt passed as a short. For example a mix of
        // 0x123456789ABC yields key 0x12345678 and salt 0x9ABC. Every key and salt split in this
        // class follows this pattern.
        long titleMix = key ^ 0x4a5e585fda96L;
        long titleKey = titleMix >>> 16;
        int titleSalt = (int) (titleMix << 48 >>> 48);
        long baseMix = key ^ 0x271409245fe5L;
        long baseKey = baseMix >>> 16;
        int baseSalt = (int) (baseMix << 48 >>> 48);
        // reportError(0) throws, so a null settings never reaches the superclass; with flags null
        // the exception is an IllegalArgumentException formatted with three parameters.
        if (settings == null) {
            reportError(0);
        }
        // The title is a Bundle message whose resource key comes from the string table; the slot
        // it reads depends on the low 16 bits of key, so a different key picks a different slot.
        super(settings, baseKey,
              Bundle.message(titleKey, decodeString(1337962560 + (char) -30993, 1337962560 + 21467, (int) key),
                             (short) titleSalt, new Object[0]), (short) baseSalt);
    }

    /**
     * Builds the main content: a panel whose GroupLayout stacks, top to bottom, the HTML notice,
     * the role section, the participants section and a card holding the title section. The card
     * and the button are then wired to settings listeners so that changes in the settings update
     * them, and button clicks call back into the settings. Reflective calls unwrap
     * InvocationTargetException so callers see the exception the target threw, and the outer catch
     * passes any Throwable on through rethrow.
     */
    @NotNull
    @Override
    JPanel createContentPanel(long key) {
        try {
            // Each section gets its own key derived from key by XOR with a fixed constant; the
            // keys that are then split with >>> 16 also produce a salt.
            long panelKey = key ^ 0x74a4bced7437L;
            long messageMix = key ^ 0x4b8bf6752d5dL;
            long messageKey = messageMix >>> 16;
            int messageSalt = (int) (messageMix << 48 >>> 48);
            long accessKey = key ^ 0xd26a84db42eL;
            long participantsKey = key ^ 0x75cd4cbc5cbaL;
            long buttonMix = key ^ 0x170ab85b7cc8L;
            long buttonKey = buttonMix >>> 16;
            int buttonSalt = (int) (buttonMix << 48 >>> 48);
            long titleKey = key ^ 0x3bab60a38e7fL;
            long cardMix = key ^ 0x2de4fee6e1e9L;
            long cardKey = cardMix >>> 16;
            int cardSalt = (int) (cardMix << 48 >>> 48);
            long listenerKey = key ^ 0x6d03f74e76edL;
            long registerKey = key ^ 0x4f557e25c443L;
            // The container comes from a method found by id and invoked with a null receiver, so
            // that method must be static or Method.invoke throws NullPointerException.
            Object[] panelArgs = MemberLookup.args(panelKey);
            Method createPanel = MemberLookup.method(-2373549046761241239L, key);
            JBPanel createdPanel;
            try {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // throwing getTargetException restores the original, so callers see it as if the
                // call were direct. The same unwrapping follows the reflective calls throughout
                // this class.
                createdPanel = (JBPanel) createPanel.invoke(null, panelArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            final JBPanel panel = createdPanel;
            // GroupLayout needs each component placed in both a horizontal and a vertical group;
            // the parallel LEADING group left-aligns the sections and the sequential group stacks
            // them.
            final GroupLayout layout = new GroupLayout(panel);
            GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

            // The notice is an HTML viewer with the default style sheet, so the message it
            // receives is rendered as styled HTML rather than shown as raw markup.
            JEditorPane enableNotice = new SwingHelper.HtmlViewerBuilder().create();
            StyleSheet defaultStyleSheet = StyleSheetUtil.getDefaultStyleSheet();
            enableNotice.setEditorKit(new HTMLEditorKitBuilder().withStyleSheet(defaultStyleSheet).build());
            // Message lookup used four times in this method: the same method id is called with
            // messageKey, a resource key from the string table, messageSalt and an empty parameter
            // array; only the table slot differs between the notice, the button text, the card
            // title and the card subtitle.
            Object[] noticeArgs = MemberLookup.args(messageKey,
                    decodeString(-504750570 - -(char) -23857, -504750570 - -26094, (int) key), (short) messageSalt,
                    new Object[0]);
            Method noticeMessage = MemberLookup.method(-2526117963412683359L, key);
            String text;
            try {
                text = (String) noticeMessage.invoke(null, noticeArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            // setText on a pane with an HTML editor kit parses the message as HTML.
            enableNotice.setText(text);

            // The role section is built by a static method from the settings value held in a field
            // of this panel, plus accessKey.
            Object[] accessArgs = MemberLookup.args(
                    (AccessSettings) MemberLookup.field(-2374097883866519020L, key).get(this), accessKey);
            Method createAccess = MemberLookup.method(-2360690377360543196L, key);
            JComponent createdAccess;
            try {
                createdAccess = (JComponent) createAccess.invoke(null, accessArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JComponent accessSection = createdAccess;

            // The participants section is built by an instance method, so the receiver here is
            // this.
            Object[] participantsArgs = MemberLookup.args(participantsKey);
            Method createParticipants = MemberLookup.method(-2360645267641111682L, key);
            JComponent createdParticipants;
            try {
                createdParticipants = (JComponent) createParticipants.invoke(this, participantsArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JComponent participantsSection = createdParticipants;

            // The button label is fetched first because the button factory takes the text as its
            // first argument, followed by buttonKey, buttonSalt and a value read from a field of
            // this panel.
            Object[] buttonTextArgs = MemberLookup.args(messageKey,
                    decodeString(-504750570 - -(char) -23856, -504750570 - -(char) -28918, (int) key),
                    (short) messageSalt, new Object[0]);
            Method buttonMessage = MemberLookup.method(-2526117963412683359L, key);
            Object buttonText;
            try {
                buttonText = buttonMessage.invoke(null, buttonTextArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            Object[] buttonArgs = MemberLookup.args(buttonText, buttonKey, (short) buttonSalt,
                    MemberLookup.field(-2373421944121197982L, key).get(this));
            Method createButton = MemberLookup.method(-2362195489668614793L, key);
            JButton createdButton;
            try {
                createdButton = (JButton) createButton.invoke(null, buttonArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JButton nextButton = createdButton;

            // The title section is built from an empty component array; its 18-pixel empty top
            // border sets the space above it.
            Object[] titleArgs = MemberLookup.args(titleKey, new JComponent[]{});
            Method createTitle = MemberLookup.method(-2363577418612284978L, key);
            JComponent createdTitle;
            try {
                createdTitle = (JComponent) createTitle.invoke(null, titleArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JComponent titleSection = createdTitle;
            titleSection.setBorder(JBUI.Borders.emptyTop(18));

            // The same settings field is read again and used as the model the card's toggle works
            // on.
            SettingsModel onoff = (SettingsModel) MemberLookup.field(-2374097883866519020L, key).get(this);
            Object[] cardTitleArgs = MemberLookup.args(messageKey,
                    decodeString(-504750570 - -(char) -23855, 504750570 - (char) -8909, (int) key),
                    (short) messageSalt, new Object[0]);
            Method cardTitleMessage = MemberLookup.method(-2526117963412683359L, key);
            Object cardTitle;
            try {
                cardTitle = cardTitleMessage.invoke(null, cardTitleArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            Object[] cardSubtitleArgs = MemberLookup.args(messageKey,
                    decodeString(-504750570 - -(char) -23862, 504750570 - (char) -20479, (int) key),
                    (short) messageSalt, new Object[0]);
            Method cardSubtitleMessage = MemberLookup.method(-2526117963412683359L, key);
            Object cardSubtitle;
            try {
                cardSubtitle = cardSubtitleMessage.invoke(null, cardSubtitleArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            // The title section is passed in here and is not added to the outer layout, so it
            // appears only through the card; the factory runs on this panel and its result must be
            // a CardPanel or the cast throws ClassCastException.
            Object[] cardArgs = MemberLookup.args(onoff, titleSection, cardTitle, true, cardKey, cardSubtitle,
                    (short) cardSalt, true, null, false);
            Method createCard = MemberLookup.method(-2373808850061614666L, key);
            CardPanel soloModePanel;
            try {
                soloModePanel = (CardPanel) createCard.invoke(this, cardArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            try {
                AccessSettings modeSettings = (AccessSettings) MemberLookup.field(-2374097883866519020L, key).get(this);
                // First settings listener, registered under listenerKey for the setting named by a
                // static field value: each Boolean it receives is forwarded to the card's content,
                // so the card's state follows the setting. The lambda has no access to key, so it
                // uses a fixed key of its own, and it wraps its body in rethrow because
                // Consumer.accept declares no checked exceptions.
                Object[] modeSinkArgs = MemberLookup.args(listenerKey,
                        MemberLookup.field(-2363716581076735820L, key).get(null),
                        (Consumer<Boolean>) enabled -> {
                    try {
                        long lambdaKey = 59771403239477L;
                        Object[] contentArgs = MemberLookup.args(lambdaKey ^ 0x2b891ab60194L);
                        Method getContent = MemberLookup.method(191562300089940045L, lambdaKey);
                        Object contentObject;
                        try {
                            contentObject = getContent.invoke(soloModePanel, contentArgs);
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                        // A content of another type fails this cast with ClassCastException inside
                        // the listener, which rethrow passes on to whatever code fired the change.
                        CardContent content = (CardContent) contentObject;
                        // The Boolean is unboxed before the call, so a null notification throws
                        // NullPointerException at this point.
                        Object[] stateArgs = MemberLookup.args(enabled.booleanValue());
                        Method setState = MemberLookup.method(188108000562932234L, lambdaKey);
                        try {
                            setState.invoke(content, stateArgs);
                            return;
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
                // Both listeners go through the same registration method id; only the static field
                // value and the consumer differ.
                Method modeSink = MemberLookup.method(-2309712985253651508L, key);
                try {
                    modeSink.invoke(modeSettings, modeSinkArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getTargetException();
                }
                AccessSettings buttonSettings = (AccessSettings) MemberLookup.field(-2374097883866519020L, key).get(this);
                // Second settings listener: each Boolean it receives sets the button's enabled
                // state directly; nextButton is effectively final, which lets the lambda capture
                // it.
                Object[] buttonSinkArgs = MemberLookup.args(listenerKey,
                        MemberLookup.field(-2363772023651383942L, key).get(null),
                        (Consumer<Boolean>) on -> nextButton.setEnabled(on));
                Method buttonSink = MemberLookup.method(-2309712985253651508L, key);
                try {
                    buttonSink.invoke(buttonSettings, buttonSinkArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getTargetException();
                }
                // A click calls a method on the settings with one derived key and no other data,
                // so what the click changes is decided by the settings object. The fixed lambdaKey
                // stands in for the method key, which the listener cannot see.
                nextButton.addActionListener(event -> {
                    try {
                        long lambdaKey = 128518789524870L;
                        long flipKey = lambdaKey ^ 0x4e2d846935feL;
                        AccessSettings flipSettings =
                                (AccessSettings) MemberLookup.field(-1216286615685555705L, lambdaKey).get(this);
                        Object[] flipArgs = MemberLookup.args(flipKey);
                        Method flipState = MemberLookup.method(-1211671569249480444L, lambdaKey);
                        try {
                            flipState.invoke(flipSettings, flipArgs);
                            return;
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
                // The button is handed to an instance method of this panel, together with
                // registerKey, after its listener is attached.
                Object[] registerArgs = MemberLookup.args(nextButton, registerKey);
                Method registerButton = MemberLookup.method(-2363625914214074110L, key);
                try {
                    registerButton.invoke(this, registerArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getTargetException();
                }

                // Horizontally the four components share one leading-aligned column.
                horizontal.addComponent(enableNotice)
                        .addComponent(accessSection)
                        .addComponent(participantsSection)
                        .addComponent(soloModePanel);
                // Vertically: notice, a related gap, role section, 26 scaled pixels, participants,
                // 8 scaled pixels, then the card. Notice and card are capped at their preferred
                // height, and the final gap can grow from 0 to Short.MAX_VALUE, so spare height
                // collects at the bottom instead of stretching the sections. JBUI.scale multiplies
                // a gap for the screen scale, so 26 becomes 52 at 200 percent.
                vertical.addComponent(enableNotice, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(accessSection)
                        .addGap(JBUI.scale(26))
                        .addComponent(participantsSection)
                        .addGap(JBUI.scale(8))
                        .addComponent(soloModePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE);
                // Both groups are set before the layout is installed on the panel.
                layout.setHorizontalGroup(horizontal);
                layout.setVerticalGroup(vertical);
                panel.setLayout(layout);
                // The result carries @NotNull; a null panel with a non-negative key passes check
                // number 1 to a static reporter looked up by id.
                if (key >= 0L && panel == null) {
                    Object[] errorArgs = MemberLookup.args(1);
                    Method reportNull = MemberLookup.method(-2363543932467491518L, key);
                    try {
                        reportNull.invoke(null, errorArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                }
                return panel;
            } catch (IllegalArgumentException e1) {
                throw wrapException(e1);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the participants section: a bold header label followed by one checkbox per
     * participant the settings report, in the order they are returned. Horizontally everything
     * sits in one leading column; vertically the header comes first and each checkbox follows
     * after a related gap. An empty participant collection yields a panel holding only the header.
     */
    @NotNull
    private JComponent createParticipantsPanel(long key) {
        try {
            long panelKey = key ^ 0x169f051288dL;
            long headerMix = key ^ 0x3e46bac971e7L;
            long headerKey = headerMix >>> 16;
            int headerSalt = (int) (headerMix << 48 >>> 48);
            long participantsMix = key ^ 0x74f72723abdbL;
            long participantsKey = participantsMix >>> 16;
            int participantsSalt = (int) (participantsMix << 48 >>> 48);
            Object[] panelArgs = MemberLookup.args(panelKey);
            Method createPanel = MemberLookup.method(-8956251755702117933L, key);
            JBPanel createdPanel;
            try {
                createdPanel = (JBPanel) createPanel.invoke(null, panelArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            final JBPanel panel = createdPanel;
            // The flags value steers many branches below; the paths described here are those taken
            // when it is null and key is positive.
            Flag[] currentFlags = AccessUtil.flags();
            GroupLayout layout = new GroupLayout(panel);
            Flag[] flags = currentFlags;
            GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

            // The header text comes from a message method whose id differs from the one in
            // createContentPanel but takes the same key, resource key, salt and empty parameter
            // shape.
            Object[] headerArgs = MemberLookup.args(headerKey,
                    decodeString(-1386851670 - -18865, -1386851670 - -23690, (int) key), (short) headerSalt,
                    new Object[0]);
            Method headerMessage = MemberLookup.method(-9202234106489759461L, key);
            String headerText;
            try {
                headerText = (String) headerMessage.invoke(null, headerArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JLabel clientsHeader = new JLabel(headerText);
            clientsHeader.setFont(JBFont.regular().asBold());

            // Participants are fetched from the settings with participantsKey, a static field
            // value and participantsSalt, and are handled as a raw Collection; ContainerUtil.map
            // turns each into a checkbox through toCheckBox, keeping their order.
            AccessSettings settings = (AccessSettings) MemberLookup.field(-8955417476152330578L, key).get(this);
            Object[] participantsArgs = MemberLookup.args(participantsKey,
                    MemberLookup.field(-8968196477295745421L, key).get(null), (short) participantsSalt);
            Method getParticipants = MemberLookup.method(-8985892781499782805L, key);
            Object participants;
            try {
                participants = getParticipants.invoke(settings, participantsArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            // Raw types are used, so each element is cast to ParticipantInfo only inside the
            // lambda; an element of another type fails there with ClassCastException.
            List participantCheckBoxes =
                    ContainerUtil.map((Collection) participants, item -> toCheckBox((ParticipantInfo) item));

            // The header joins the horizontal group now; it joins the vertical group only after
            // the first pass has reached the end of the list.
            horizontal.addComponent(clientsHeader);
            Object[] iteratorArgs = MemberLookup.noArgs();
            Method iteratorMethod = MemberLookup.method(-9189065512563882426L, key);
            Iterator checkBoxIterator;
            try {
                checkBoxIterator = (Iterator) iteratorMethod.invoke(participantCheckBoxes, iteratorArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            InvocationTargetException failure;
            // First pass: each checkbox is added to the horizontal group. With flags null and key
            // positive, each item leads back here through continue; when hasNext reports false,
            // the header is added vertically and a fresh iterator is taken for the second pass.
            // With two participants A and B, the horizontal group ends as header, A, B.
            while (true) {
                Object[] hasNextArgs = MemberLookup.noArgs();
                Method hasNext = MemberLookup.method(-9188856405835552840L, key);
                boolean more;
                try {
                    more = (Boolean) hasNext.invoke(checkBoxIterator, hasNextArgs);
                } catch (InvocationTargetException e2) {
                    throw e2.getTargetException();
                }
                Object secondIterator;
                verticalStart: {
                    headerAdded: {
                        if (more) {
                            Object[] nextArgs = MemberLookup.noArgs();
                            Method next = MemberLookup.method(-9189217131131593426L, key);
                            Object item;
                            try {
                                item = next.invoke(checkBoxIterator, nextArgs);
                            } catch (InvocationTargetException e2) {
                                throw e2.getTargetException();
                            }
                            // Elements come from the mapped list, so each is the JCheckBox that
                            // toCheckBox returned.
                            JCheckBox checkBox = (JCheckBox) item;
                            try {
                                horizontal.addComponent(checkBox);
                                secondIterator = flags;
                                if (key <= 0L) {
                                    break verticalStart;
                                }
                                if (secondIterator != null) {
                                    break headerAdded;
                                }
                                if (flags == null) {
                                    continue;
                                }
                            } catch (IllegalArgumentException e2) {
                                throw wrapException(e2);
                            }
                            if (key > 0L) {
                                vertical.addComponent(clientsHeader);
                            }
                        } else {
                            vertical.addComponent(clientsHeader);
                        }
                    }
                    // A second iterator over the same list starts the vertical pass from the first
                    // checkbox; a failure to create it is kept in failure and thrown after the
                    // loop.
                    Object[] restartArgs = MemberLookup.noArgs();
                    Method restart = MemberLookup.method(-9189065512563882426L, key);
                    try {
                        secondIterator = restart.invoke(participantCheckBoxes, restartArgs);
                    } catch (InvocationTargetException e2) {
                        failure = e2;
                        break;
                    }
                }
                Iterator checkBoxIterator2;
                try {
                    if (false) {
                        throw (InvocationTargetException) null;
                    }
                    checkBoxIterator2 = (Iterator) secondIterator;
                } catch (InvocationTargetException e2) {
                    failure = e2;
                    break;
                }
                // Second pass: each checkbox is appended vertically after a related gap, so with
                // participants A and B the vertical order is header, gap, A, gap, B. When the
                // iterator is exhausted, both groups are installed and the panel's layout is set.
                while (true) {
                    Object[] hasNextArgs2 = MemberLookup.noArgs();
                    Method hasNext2 = MemberLookup.method(-9188856405835552840L, key);
                    boolean moreBoxes;
                    try {
                        moreBoxes = (Boolean) hasNext2.invoke(checkBoxIterator2, hasNextArgs2);
                    } catch (InvocationTargetException e2) {
                        throw e2.getTargetException();
                    }
                    if (moreBoxes) {
                        Object[] nextArgs2 = MemberLookup.noArgs();
                        Method next2 = MemberLookup.method(-9189217131131593426L, key);
                        Object item2;
                        try {
                            item2 = next2.invoke(checkBoxIterator2, nextArgs2);
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                        JCheckBox checkBox2 = (JCheckBox) item2;
                        try {
                            vertical.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
                            vertical.addComponent(checkBox2);
                            if (key < 0L || flags != null) {
                                break;
                            }
                            if (flags == null) {
                                continue;
                            }
                        } catch (IllegalArgumentException e2) {
                            throw wrapException(e2);
                        }
                        if (key < 0L) {
                            break;
                        }
                    }
                    layout.setHorizontalGroup(horizontal);
                    layout.setVerticalGroup(vertical);
                    panel.setLayout(layout);
                    break;
                }
                // Same @NotNull guard as in createContentPanel, here with check number 2.
                try {
                    if (key >= 0L && panel == null) {
                        Object[] errorArgs = MemberLookup.args(2);
                        Method reportNull = MemberLookup.method(-8968508962412260872L, key);
                        try {
                            reportNull.invoke(null, errorArgs);
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                    }
                    return panel;
                } catch (IllegalArgumentException e2) {
                    throw wrapException(e2);
                }
            }
            // Reached only when the second iterator could not be created; the exception its method
            // threw is passed on.
            throw failure.getTargetException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the checkbox for one participant: labels it with the participant's name, preselects
     * it when the settings' selected set holds the participant, and on each click passes the
     * participant and the new checked state to the settings. A null participant is reported with
     * check number 3 before any use.
     */
    @NotNull
    private JCheckBox createParticipantCheckBox(long key, @NotNull ParticipantInfo participant) {
        try {
            long boxMix = key ^ 0x2f2aa86e06L;
            long boxKey = boxMix >>> 16;
            int boxSalt = (int) (boxMix << 48 >>> 48);
            long selectionMix = key ^ 0x3df8b9f341f4L;
            long selectionKey = selectionMix >>> 16;
            int selectionSalt = (int) (selectionMix << 48 >>> 48);
            // With flags null the null check below runs, and a non-null participant skips the
            // report.
            Flag[] flags = AccessUtil.flags();
            ParticipantInfo checked;
            argumentChecked: {
                argumentPresent: {
                    IllegalArgumentException e1;
                    try {
                        checked = participant;
                        if (flags != null) {
                            break argumentChecked;
                        }
                        if (checked != null) {
                            break argumentPresent;
                        }
                    } catch (IllegalArgumentException e2) {
                        try {
                            throw wrapException(e2);
                        } catch (IllegalArgumentException e3) {
                            e1 = e3;
                            throw wrapException(e1);
                        }
                    }
                    // Null participant: the static reporter receives check number 3.
                    try {
                        Object[] nullArgs = MemberLookup.args(3);
                        Method reportNull = MemberLookup.method(7612839918268742615L, key);
                        try {
                            reportNull.invoke(null, nullArgs);
                            break argumentPresent;
                        } catch (InvocationTargetException e2) {
                            throw e2.getTargetException();
                        }
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                    }
                    throw wrapException(e1);
                }
                checked = participant;
            }
            // The label is whatever the looked-up no-argument method returns for the participant;
            // it is passed untyped to the checkbox factory along with boxKey and boxSalt.
            Object[] nameArgs = MemberLookup.noArgs();
            Method getName = MemberLookup.method(7613041660908968675L, key);
            ParticipantInfo source = checked;
            Object userName;
            try {
                userName = getName.invoke(source, nameArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            // The checkbox comes from a static factory, since the receiver is null.
            Object[] boxArgs = MemberLookup.args(boxKey, (short) boxSalt, userName);
            Method createBox = MemberLookup.method(7612936481123219594L, key);
            JCheckBox userCheckBox;
            try {
                userCheckBox = (JCheckBox) createBox.invoke(null, boxArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            JCheckBox result;
            int selectedState;
            checkResult: {
                IllegalArgumentException e1;
                try {
                    result = userCheckBox;
                    // The selected set is read from the settings with selectionKey, a static field
                    // value and selectionSalt; the looked-up method called on that set with the
                    // participant returns a Boolean.
                    AccessSettings settings = (AccessSettings) MemberLookup.field(7609040818167192705L, key).get(this);
                    Object[] selectionArgs = MemberLookup.args(selectionKey,
                            MemberLookup.field(7612867645984343080L, key).get(null), (short) selectionSalt);
                    Method getSelected = MemberLookup.method(7594470919907935044L, key);
                    Object selectedParticipants;
                    try {
                        selectedParticipants = getSelected.invoke(settings, selectionArgs);
                    } catch (InvocationTargetException e2) {
                        throw e2.getTargetException();
                    }
                    Set selected = (Set) selectedParticipants;
                    Object[] containsArgs = MemberLookup.args(participant);
                    Method contains = MemberLookup.method(7693001949566471560L, key);
                    try {
                        // The Boolean becomes 1 or 0, so the same int can later carry check number
                        // 4.
                        selectedState = ((Boolean) contains.invoke(selected, containsArgs)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException e2) {
                        throw e2.getTargetException();
                    }
                    if (flags != null) {
                        break checkResult;
                    }
                    // AbstractButton.setSelected fires no action event, so this initial state is
                    // not sent back to the settings.
                    result.setSelected(selectedState != 0);
                    // Each click reads isSelected after the toggle and passes the participant,
                    // that state and a fixed derived key to the settings; the lambda captures
                    // participant and userCheckBox, which are effectively final.
                    userCheckBox.addActionListener(event -> {
                        try {
                            long lambdaKey = 37442456590422L;
                            long flipKey = lambdaKey ^ 0x33935bce2a4aL;
                            AccessSettings flipSettings =
                                    (AccessSettings) MemberLookup.field(1931682684352393175L, lambdaKey).get(this);
                            Object[] flipArgs = MemberLookup.args(participant, userCheckBox.isSelected(), flipKey);
                            Method flipParticipantState = MemberLookup.method(1945220449024577406L, lambdaKey);
                            try {
                                flipParticipantState.invoke(flipSettings, flipArgs);
                                return;
                            } catch (InvocationTargetException e4) {
                                throw e4.getTargetException();
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
                    result = userCheckBox;
                    // A non-null checkbox is returned here; a null one leads to check number 4
                    // being reported before the method returns.
                    if (result != null) {
                        return result;
                    }
                } catch (IllegalArgumentException e2) {
                    try {
                        throw wrapException(e2);
                    } catch (IllegalArgumentException e3) {
                        e1 = e3;
                        throw wrapException(e1);
                    }
                }
                try {
                    selectedState = 4;
                    break checkResult;
                } catch (IllegalArgumentException e2) {
                    e1 = e2;
                }
                throw wrapException(e1);
            }
            // With flags null this runs only after a null checkbox, so the value passed to the
            // reporter is 4.
            Object[] resultArgs = MemberLookup.args(selectedState);
            Method reportResult = MemberLookup.method(7612839918268742615L, key);
            try {
                reportResult.invoke(null, resultArgs);
                return result;
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the role section: reads the participant role from the settings and wraps it in an
     * AccessItem with a derived key. A null settings is reported with check number 5 first.
     */
    @NotNull
    private static JComponent createAccessSection(@NotNull AccessSettings settings, long key) {
        try {
            long roleMix = key ^ 0xc1cc3d2434fL;
            long roleKey = roleMix >>> 16;
            int roleSalt = (int) (roleMix << 48 >>> 48);
            long itemKey = key ^ 0x275ff46f2451L;
            try {
                if (settings == null) {
                    Object[] nullArgs = MemberLookup.args(5);
                    Method reportNull = MemberLookup.method(7718339038644762988L, key);
                    try {
                        reportNull.invoke(null, nullArgs);
                    } catch (InvocationTargetException e1) {
                        throw e1.getTargetException();
                    }
                }
            } catch (IllegalArgumentException e1) {
                throw wrapException(e1);
            }
            // The role is read with roleKey, a static field value and roleSalt; the result is cast
            // to ParticipantRole, so the looked-up method must return one or the cast throws
            // ClassCastException.
            Object[] roleArgs = MemberLookup.args(roleKey,
                    MemberLookup.field(7715675528014215400L, key).get(null), (short) roleSalt);
            Method getRole = MemberLookup.method(7773154631253000703L, key);
            Object role;
            try {
                role = getRole.invoke(settings, roleArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
            return new AccessItem((ParticipantRole) role, itemKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adapter for ContainerUtil.map, whose lambda has no key: it uses a fixed key, passes a
     * derived key and the participant to an instance method of this panel, and returns the
     * JCheckBox that method gives back.
     */
    private JCheckBox toCheckBox(ParticipantInfo participant) {
        try {
            long lookupKey = 132908002579561L;
            Object[] boxArgs = MemberLookup.args(lookupKey ^ 0x53893dce7f69L, participant);
            Method createCheckBox = MemberLookup.method(1639584843463216172L, lookupKey);
            try {
                return (JCheckBox) createCheckBox.invoke(this, boxArgs);
            } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the error for the given check number and throws it.
    private static void reportError(int n) {
        // Outcomes when flags is null: n 1, 2 or 4 format one template with two parameters and
        // throw IllegalStateException; any other n formats the other template with three
        // parameters and throws IllegalArgumentException. The first parameter is shared by 1, 2
        // and 4, shared by 0 and 5, and separate for 3; the second differs for each of 1, 2 and 4
        // and is shared by all other n; the third differs for 0, 3 and 5. Example: n = 3 builds a
        // three-element array and ends in an IllegalArgumentException.
        long key = 28081522122042L;
        Flag[] flags = AccessUtil.flags();
        String errorMessage;
        // Two templates exist, chosen by whether n is 1, 2 or 4.
        messageChosen: {
            try {
                switch (n) {
                    case 1:
                    case 2:
                    case 4:
                        break;
                    default:
                        errorMessage = decodeString(1025884890 + (char) -17037, 1026015960 - (char) -5418, (int) key);
                        break messageChosen;
                }
            } catch (IllegalArgumentException e1) {
                throw wrapException(e1);
            }
            errorMessage = decodeString(1025884890 + (char) -17038, 1026015960 - (char) -5210, (int) key);
        }
        int numStringParams;
        // Array size: 2 for n 1, 2 or 4 and 3 otherwise; when flags is not null the size is n
        // itself.
        sizeChosen: {
            IllegalArgumentException e1;
            try {
                numStringParams = n;
                if (flags != null) {
                    break sizeChosen;
                }
                switch (numStringParams) {
                    case 1:
                    case 2:
                    case 4:
                        numStringParams = 2;
                        break sizeChosen;
                    default:
                        break;
                }
            } catch (IllegalArgumentException e2) {
                try {
                    throw wrapException(e2);
                } catch (IllegalArgumentException e3) {
                    e1 = e3;
                    throw wrapException(e1);
                }
            }
            try {
                numStringParams = 3;
                break sizeChosen;
            } catch (IllegalArgumentException e2) {
                e1 = e2;
            }
            throw wrapException(e1);
        }
        Object[] errorParams;
        // First parameter, chosen per the table above; each labeled block exits to firstParamDone
        // once errorParams[0] is set.
        firstParamDone: {
            IllegalArgumentException e1;
            firstParamThird: {
                IllegalArgumentException e2;
                firstParamFailed: {
                    firstParamReturn: {
                        IllegalArgumentException e3;
                        firstParamCaught: {
                            try {
                                errorParams = new Object[numStringParams];
                                if (flags != null) {
                                    break firstParamDone;
                                }
                                switch (n) {
                                    case 1:
                                    case 2:
                                    case 4:
                                        break firstParamReturn;
                                    case 3:
                                        break firstParamThird;
                                    default:
                                        break;
                                }
                            } catch (IllegalArgumentException e4) {
                                try {
                                    throw wrapException(e4);
                                } catch (IllegalArgumentException e5) {
                                    e3 = e5;
                                    break firstParamCaught;
                                }
                            }
                            try {
                                try {
                                    errorParams[0] = decodeString(1025884890 + (char) -17047, -1025884890 + -(char) -17110, (int) key);
                                    if (flags != null) {
                                        break firstParamReturn;
                                    }
                                    break firstParamDone;
                                } catch (IllegalArgumentException e4) {
                                    e3 = e4;
                                }
                            } catch (IllegalArgumentException e4) {
                                e2 = e4;
                                break firstParamFailed;
                            }
                        }
                        try {
                            throw wrapException(e3);
                        } catch (IllegalArgumentException e4) {
                            e2 = e4;
                            break firstParamFailed;
                        }
                    }
                    try {
                        try {
                            errorParams[0] = decodeString(1025884890 + (char) -17048, 1025884890 + (char) -2987, (int) key);
                            if (flags != null) {
                                break firstParamThird;
                            }
                            break firstParamDone;
                        } catch (IllegalArgumentException e3) {
                            e2 = e3;
                        }
                    } catch (IllegalArgumentException e3) {
                        e1 = e3;
                        throw wrapException(e1);
                    }
                }
                try {
                    throw wrapException(e2);
                } catch (IllegalArgumentException e3) {
                    e1 = e3;
                    throw wrapException(e1);
                }
            }
            try {
                errorParams[0] = decodeString(1025884890 + (char) -17049, -1025884890 + -(char) -9839, (int) key);
                break firstParamDone;
            } catch (IllegalArgumentException e2) {
                e1 = e2;
            }
            throw wrapException(e1);
        }
        // Second parameter; n 1, 2 and 4 each jump to their own block, and any other n takes the
        // default string.
        secondParamDone: {
            IllegalArgumentException e1;
            secondParamFourth: {
                IllegalArgumentException e2;
                secondParamFailed: {
                    secondParamSecond: {
                        IllegalArgumentException e3;
                        secondParamCaught: {
                            try {
                                switch (n) {
                                    case 1:
                                        break;
                                    case 2:
                                        break secondParamSecond;
                                    case 4:
                                        break secondParamFourth;
                                    default:
                                        errorParams[1] = decodeString(1025884890 + (char) -17050, -1026015960 - -(char) -2873, (int) key);
                                        if (flags != null) {
                                            break;
                                        }
                                        break secondParamDone;
                                }
                            } catch (IllegalArgumentException e4) {
                                try {
                                    throw wrapException(e4);
                                } catch (IllegalArgumentException e5) {
                                    e3 = e5;
                                    break secondParamCaught;
                                }
                            }
                            try {
                                try {
                                    errorParams[1] = decodeString(1025884890 + (char) -17043, -1026015960 - -(char) -3122, (int) key);
                                    if (flags != null) {
                                        break secondParamSecond;
                                    }
                                    break secondParamDone;
                                } catch (IllegalArgumentException e4) {
                                    e3 = e4;
                                }
                            } catch (IllegalArgumentException e4) {
                                e2 = e4;
                                break secondParamFailed;
                            }
                        }
                        try {
                            throw wrapException(e3);
                        } catch (IllegalArgumentException e4) {
                            e2 = e4;
                            break secondParamFailed;
                        }
                    }
                    try {
                        try {
                            errorParams[1] = decodeString(1025884890 + (char) -17044, 1025884890 + (char) -1100, (int) key);
                            if (flags != null) {
                                break secondParamFourth;
                            }
                            break secondParamDone;
                        } catch (IllegalArgumentException e3) {
                            e2 = e3;
                        }
                    } catch (IllegalArgumentException e3) {
                        e1 = e3;
                        throw wrapException(e1);
                    }
                }
                try {
                    throw wrapException(e2);
                } catch (IllegalArgumentException e3) {
                    e1 = e3;
                    throw wrapException(e1);
                }
            }
            try {
                errorParams[1] = decodeString(1025884890 + (char) -17045, 1026015960 - (char) -3232, (int) key);
                break secondParamDone;
            } catch (IllegalArgumentException e2) {
                e1 = e2;
            }
            throw wrapException(e1);
        }
        // Third parameter; for n 1, 2 or 4 nothing is stored, since their array has only two
        // elements.
        thirdParamDone: {
            IllegalArgumentException e1;
            thirdParamFifth: {
                IllegalArgumentException e2;
                thirdParamFailed: {
                    thirdParamThird: {
                        IllegalArgumentException e3;
                        thirdParamCaught: {
                            try {
                                switch (n) {
                                    case 1:
                                    case 2:
                                    case 4:
                                        break;
                                    case 3:
                                        break thirdParamThird;
                                    case 5:
                                        break thirdParamFifth;
                                    default:
                                        errorParams[2] = decodeString(1025884890 + (char) -17046, 1025884890 + (char) -1852, (int) key);
                                        if (flags != null) {
                                            break;
                                        }
                                        break thirdParamDone;
                                }
                            } catch (IllegalArgumentException e4) {
                                try {
                                    throw wrapException(e4);
                                } catch (IllegalArgumentException e5) {
                                    e3 = e5;
                                    break thirdParamCaught;
                                }
                            }
                            try {
                                try {
                                    if (flags != null) {
                                        break thirdParamThird;
                                    }
                                    break thirdParamDone;
                                } catch (IllegalArgumentException e4) {
                                    e3 = e4;
                                }
                            } catch (IllegalArgumentException e4) {
                                e2 = e4;
                                break thirdParamFailed;
                            }
                        }
                        try {
                            throw wrapException(e3);
                        } catch (IllegalArgumentException e4) {
                            e2 = e4;
                            break thirdParamFailed;
                        }
                    }
                    try {
                        try {
                            errorParams[2] = decodeString(1025884890 + (char) -17023, 1026015960 - (char) -9127, (int) key);
                            if (flags != null) {
                                break thirdParamFifth;
                            }
                            break thirdParamDone;
                        } catch (IllegalArgumentException e3) {
                            e2 = e3;
                        }
                    } catch (IllegalArgumentException e3) {
                        e1 = e3;
                        throw wrapException(e1);
                    }
                }
                try {
                    throw wrapException(e2);
                } catch (IllegalArgumentException e3) {
                    e1 = e3;
                    throw wrapException(e1);
                }
            }
            try {
                errorParams[2] = decodeString(1025884890 + (char) -17024, -1025884890 + -(char) -9483, (int) key);
                break thirdParamDone;
            } catch (IllegalArgumentException e2) {
                e1 = e2;
            }
            throw wrapException(e1);
        }
        RuntimeException error;
        exceptionChosen: {
            String formatted;
            try {
                // String.format fills the template from errorParams; a template with more
                // placeholders than parameters throws MissingFormatArgumentException, an
                // IllegalArgumentException that goes out through wrapException.
                formatted = String.format(errorMessage, errorParams);
                switch (n) {
                    case 1:
                    case 2:
                    case 4:
                        break;
                    default:
                        // n other than 1, 2 and 4 ends with IllegalArgumentException.
                        error = new IllegalArgumentException(formatted);
                        break exceptionChosen;
                }
            } catch (IllegalArgumentException e1) {
                throw wrapException(e1);
            }
            // n 1, 2 and 4 end here with IllegalStateException.
            error = new IllegalStateException(formatted);
        }
        throw error;
    }

    /**
     * Returns its argument as is, so each throw wrapException(e) rethrows the very exception that
     * was caught.
     */
    private static IllegalArgumentException wrapException(IllegalArgumentException e1) {
        return e1;
    }

    // Decodes one entry of the string table and caches it.
    private static String decodeString(int id, int seed, int key) {
        // The slot is the low 16 bits of id XOR key XOR 0x1d71; callers must choose id so the slot
        // lands in 0 to 17, the size of both tables, or the array access throws
        // ArrayIndexOutOfBoundsException. Only the low 16 bits of key matter.
        int slot = (id ^ key ^ 0x1d71) & 0xffff;
        // Decoding happens on the first request for a slot; later calls return the cached string.
        if (decodedStrings[slot] == null) {
            // toCharArray gives a copy, which is decoded in place, leaving the table entry
            // unchanged.
            char[] chars = ProjectAccessPanel.encodedStrings[slot].toCharArray();
            int shift;
            // The low byte of the entry's first char picks a base value from this 256-entry table;
            // the default covers 255.
            switch (chars[0] & 0xff) {
                case 0: shift = 159; break;
                case 1: shift = 248; break;
                case 2: shift = 124; break;
                case 3: shift = 192; break;
                case 4: shift = 183; break;
                case 5: shift = 175; break;
                case 6: shift = 197; break;
                case 7: shift = 185; break;
                case 8: shift = 112; break;
                case 9: shift = 108; break;
                case 10: shift = 34; break;
                case 11: shift = 154; break;
                case 12: shift = 132; break;
                case 13: shift = 174; break;
                case 14: shift = 247; break;
                case 15: shift = 141; break;
                case 16: shift = 68; break;
                case 17: shift = 138; break;
                case 18: shift = 143; break;
                case 19: shift = 214; break;
                case 20: shift = 102; break;
                case 21: shift = 131; break;
                case 22: shift = 234; break;
                case 23: shift = 237; break;
                case 24: shift = 186; break;
                case 25: shift = 95; break;
                case 26: shift = 77; break;
                case 27: shift = 33; break;
                case 28: shift = 73; break;
                case 29: shift = 115; break;
                case 30: shift = 93; break;
                case 31: shift = 235; break;
                case 32: shift = 130; break;
                case 33: shift = 169; break;
                case 34: shift = 225; break;
                case 35: shift = 230; break;
                case 36: shift = 254; break;
                case 37: shift = 250; break;
                case 38: shift = 75; break;
                case 39: shift = 204; break;
                case 40: shift = 165; break;
                case 41: shift = 139; break;
                case 42: shift = 53; break;
                case 43: shift = 170; break;
                case 44: shift = 145; break;
                case 45: shift = 182; break;
                case 46: shift = 155; break;
                case 47: shift = 10; break;
                case 48: shift = 240; break;
                case 49: shift = 236; break;
                case 50: shift = 173; break;
                case 51: shift = 62; break;
                case 52: shift = 85; break;
                case 53: shift = 205; break;
                case 54: shift = 153; break;
                case 55: shift = 199; break;
                case 56: shift = 231; break;
                case 57: shift = 190; break;
                case 58: shift = 17; break;
                case 59: shift = 187; break;
                case 60: shift = 100; break;
                case 61: shift = 129; break;
                case 62: shift = 142; break;
                case 63: shift = 184; break;
                case 64: shift = 22; break;
                case 65: shift = 217; break;
                case 66: shift = 50; break;
                case 67: shift = 178; break;
                case 68: shift = 195; break;
                case 69: shift = 15; break;
                case 70: shift = 209; break;
                case 71: shift = 206; break;
                case 72: shift = 135; break;
                case 73: shift = 253; break;
                case 74: shift = 82; break;
                case 75: shift = 219; break;
                case 76: shift = 207; break;
                case 77: shift = 171; break;
                case 78: shift = 160; break;
                case 79: shift = 37; break;
                case 80: shift = 44; break;
                case 81: shift = 161; break;
                case 82: shift = 223; break;
                case 83: shift = 148; break;
                case 84: shift = 32; break;
                case 85: shift = 229; break;
                case 86: shift = 113; break;
                case 87: shift = 36; break;
                case 88: shift = 241; break;
                case 89: shift = 48; break;
                case 90: shift = 78; break;
                case 91: shift = 89; break;
                case 92: shift = 67; break;
                case 93: shift = 228; break;
                case 94: shift = 227; break;
                case 95: shift = 94; break;
                case 96: shift = 99; break;
                case 97: shift = 59; break;
                case 98: shift = 1; break;
                case 99: shift = 72; break;
                case 100: shift = 83; break;
                case 101: shift = 215; break;
                case 102: shift = 57; break;
                case 103: shift = 176; break;
                case 104: shift = 146; break;
                case 105: shift = 194; break;
                case 106: shift = 91; break;
                case 107: shift = 166; break;
                case 108: shift = 51; break;
                case 109: shift = 208; break;
                case 110: shift = 92; break;
                case 111: shift = 84; break;
                case 112: shift = 180; break;
                case 113: shift = 249; break;
                case 114: shift = 18; break;
                case 115: shift = 251; break;
                case 116: shift = 71; break;
                case 117: shift = 47; break;
                case 118: shift = 210; break;
                case 119: shift = 147; break;
                case 120: shift = 58; break;
                case 121: shift = 97; break;
                case 122: shift = 40; break;
                case 123: shift = 157; break;
                case 124: shift = 19; break;
                case 125: shift = 152; break;
                case 126: shift = 114; break;
                case 127: shift = 87; break;
                case 128: shift = 196; break;
                case 129: shift = 60; break;
                case 130: shift = 9; break;
                case 131: shift = 24; break;
                case 132: shift = 6; break;
                case 133: shift = 0; break;
                case 134: shift = 43; break;
                case 135: shift = 64; break;
                case 136: shift = 122; break;
                case 137: shift = 31; break;
                case 138: shift = 222; break;
                case 139: shift = 90; break;
                case 140: shift = 39; break;
                case 141: shift = 38; break;
                case 142: shift = 66; break;
                case 143: shift = 4; break;
                case 144: shift = 107; break;
                case 145: shift = 232; break;
                case 146: shift = 136; break;
                case 147: shift = 244; break;
                case 148: shift = 14; break;
                case 149: shift = 125; break;
                case 150: shift = 7; break;
                case 151: shift = 45; break;
                case 152: shift = 140; break;
                case 153: shift = 111; break;
                case 154: shift = 76; break;
                case 155: shift = 2; break;
                case 156: shift = 70; break;
                case 157: shift = 30; break;
                case 158: shift = 110; break;
                case 159: shift = 5; break;
                case 160: shift = 127; break;
                case 161: shift = 162; break;
                case 162: shift = 245; break;
                case 163: shift = 74; break;
                case 164: shift = 167; break;
                case 165: shift = 213; break;
                case 166: shift = 201; break;
                case 167: shift = 119; break;
                case 168: shift = 26; break;
                case 169: shift = 63; break;
                case 170: shift = 55; break;
                case 171: shift = 80; break;
                case 172: shift = 181; break;
                case 173: shift = 189; break;
                case 174: shift = 179; break;
                case 175: shift = 65; break;
                case 176: shift = 23; break;
                case 177: shift = 29; break;
                case 178: shift = 42; break;
                case 179: shift = 156; break;
                case 180: shift = 216; break;
                case 181: shift = 28; break;
                case 182: shift = 221; break;
                case 183: shift = 41; break;
                case 184: shift = 8; break;
                case 185: shift = 144; break;
                case 186: shift = 35; break;
                case 187: shift = 116; break;
                case 188: shift = 149; break;
                case 189: shift = 202; break;
                case 190: shift = 168; break;
                case 191: shift = 193; break;
                case 192: shift = 16; break;
                case 193: shift = 203; break;
                case 194: shift = 191; break;
                case 195: shift = 106; break;
                case 196: shift = 220; break;
                case 197: shift = 158; break;
                case 198: shift = 238; break;
                case 199: shift = 128; break;
                case 200: shift = 81; break;
                case 201: shift = 212; break;
                case 202: shift = 246; break;
                case 203: shift = 123; break;
                case 204: shift = 243; break;
                case 205: shift = 12; break;
                case 206: shift = 188; break;
                case 207: shift = 118; break;
                case 208: shift = 11; break;
                case 209: shift = 121; break;
                case 210: shift = 252; break;
                case 211: shift = 104; break;
                case 212: shift = 49; break;
                case 213: shift = 20; break;
                case 214: shift = 233; break;
                case 215: shift = 101; break;
                case 216: shift = 198; break;
                case 217: shift = 120; break;
                case 218: shift = 56; break;
                case 219: shift = 98; break;
                case 220: shift = 105; break;
                case 221: shift = 137; break;
                case 222: shift = 226; break;
                case 223: shift = 224; break;
                case 224: shift = 150; break;
                case 225: shift = 151; break;
                case 226: shift = 27; break;
                case 227: shift = 69; break;
                case 228: shift = 177; break;
                case 229: shift = 96; break;
                case 230: shift = 126; break;
                case 231: shift = 61; break;
                case 232: shift = 46; break;
                case 233: shift = 242; break;
                case 234: shift = 255; break;
                case 235: shift = 103; break;
                case 236: shift = 54; break;
                case 237: shift = 86; break;
                case 238: shift = 88; break;
                case 239: shift = 239; break;
                case 240: shift = 79; break;
                case 241: shift = 211; break;
                case 242: shift = 163; break;
                case 243: shift = 164; break;
                case 244: shift = 21; break;
                case 245: shift = 218; break;
                case 246: shift = 172; break;
                case 247: shift = 52; break;
                case 248: shift = 134; break;
                case 249: shift = 133; break;
                case 250: shift = 25; break;
                case 251: shift = 200; break;
                case 252: shift = 13; break;
                case 253: shift = 109; break;
                case 254: shift = 3; break;
                default: shift = 117; break;
            }
            int base = shift;
            int mixed;
            // Two starting keys come from seed XOR key: its low byte minus base for even
            // positions, and its second byte minus base for odd positions, each wrapped into 0 to
            // 255. Example: if seed ^ key ends in 0x1234 and base is 0x40, the even key is 0x34 -
            // 0x40 = -12, wrapped to 244, and the odd key is 0x12 - 0x40 = -46, wrapped to 210.
            int evenKey = ((mixed = seed ^ key) & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions run two separate key chains, and the first char is decoded
            // like the rest.
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int at = pos;
                char c = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (c ^ evenKey);
                    // After each char is XORed, its chain's key is rotated right by 3 within 8
                    // bits and XORed with the char just produced, so each later key depends on all
                    // earlier output at that parity. Example: key 244 (11110100) rotates to
                    // 10011110 = 158 before the XOR with the output char.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[at] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            // The result is interned and cached in the slot so later calls skip the decode.
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the throwable leaves unchanged,
        // checked exceptions included; the RuntimeException return type lets callers write throw
        // rethrow(t) to satisfy the compiler, since the method never returns normally.
        throw (T) thrown;
    }
}
