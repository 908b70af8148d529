/*
 * Builds a UI model component whose frame offers zero or one action, resolving almost every
 * collaborator through reflective MemberLookup calls keyed by numbers derived from the
 * constructor's key. The constructor XORs its key into several per-purpose keys, looks up a
 * Runnable and, if one exists, wraps it in a FrameAction. It then builds an ActionFrame with a
 * looked-up header and stores the frame and the call context through one reflective setter. Last,
 * it registers a mapping between two looked-up properties that uses the channel's describe
 * function. Static helpers work on the focused dialog, on IDE actions and on project data
 * contexts. Strings come from a table unpacked once at class load and decrypted lazily by
 * decodeString, and every failure is rethrown unchecked through rethrow.
 */
package com.intellij.ide.session.ui.bridge;

import com.intellij.ide.DataManager;
import com.intellij.ide.session.CallContext;
import com.intellij.ide.codewithme.ui.ChannelHandle;
import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.ide.codewithme.ui.ConfirmDialog;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionUiKind;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.ex.ActionUtil;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.util.PlatformUtils;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each reflective call follows one pattern: pack arguments, look up a Method or field by id and
 * key, invoke, and unwrap InvocationTargetException so that the callee's own exception propagates
 * instead of the wrapper.
 */
class ServiceRegistry extends ModelProxy implements BridgeComponent {
    private static final Logger LOG;
    /**
     * Unpacked entries, still encrypted, indexed by the slot that decodeString computes.
     */
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * Lazily filled plaintext per slot; it has the same length of 12 as ENCRYPTED_STRINGS, so any
     * slot decodeString computes must be below 12.
     */
    private static final String[] STRING_CACHE;

    // Unpacks the encrypted string table read by decodeString.
    static {
        // Both blocks write into the same twelve-entry array through the shared count.
        String[] decoded = new String[12];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // Length of the first chunk; each later chunk length is read from the packed data itself.
        char chunkLength = 26;
        int offset = -1;
        // Per-block key that is XORed with a seven-step repeating mask over each character.
        int key = 112;
        boolean lastBlock = false;
        while (true) {
            offset++;
            // The offset was pre-incremented past the length character, so the chunk starts right
            // after it.
            String chunk = packed.substring(offset, offset + chunkLength);
            char[] chars = chunk.toCharArray();
            int k = 0;
            do {
                int mask = switch (k % 7) {
                    case 0 -> 109;
                    case 1 -> 9;
                    case 2 -> 85;
                    case 3 -> 113;
                    case 4 -> 24;
                    case 5 -> 69;
                    default -> 98;
                };
                chars[k] = (char) (chars[k] ^ (key ^ mask));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            // While data remains, the character at the new offset is the next chunk's length,
            // giving a length-prefixed sequence.
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // The lastBlock flag limits the loop to exactly two blocks.
            if (lastBlock) {
                break;
            }
            // The second block restarts with its own data, first chunk length and key.
            packed = "";
            packedLength = packed.length();
            chunkLength = 21;
            offset = -1;
            key = 115;
            lastBlock = true;
        }
        ENCRYPTED_STRINGS = decoded;
        STRING_CACHE = new String[12];
        // The logger is set after the string tables, so code that runs during class init must not
        // use LOG.
        LOG = Logger.getInstance(ServiceRegistry.class);
    }

    ServiceRegistry(@NotNull CallContext context, @NotNull ChannelHandle channel, long key) {
        // The base class gets its own derived key plus a context that must come from a static
        // lookup, because instance state is not available before super runs.
        super(key ^ 0x2229ee5eb8d5L, initialContext(key));
        long runnableKey = key ^ 0x891677d6d8fL;
        long titleKey = key ^ 0x38effc27061aL;
        // Splits the 48-bit title key into its upper 32 bits and lower 16 bits; for example
        // 0x123456789ABC gives high 0x12345678 and low 0x9ABC, and both halves are passed as
        // separate arguments.
        long titleKeyHigh = titleKey >>> 16;
        int titleKeyLow = (int) (titleKey << 48 >>> 48);
        long bindKey = key ^ 0x7334432e0e70L;
        long mapKey = key ^ 0x61a3a973b2c7L;
        try {
            Object[] lookupArgs = MemberLookup.pack(decodeString(340214022, 340214183, (int) key), runnableKey);
            // The lookup id is fixed while the key varies per instance; lookupArgs carries the
            // runnableKey derived above.
            Method runnableFactory = MemberLookup.method(-775243727496124421L, key);
            Runnable runnable;
            try {
                runnable = (Runnable) runnableFactory.invoke(null, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            FrameAction frameAction = null;
            // With no runnable the frame gets no action at all rather than an action that does
            // nothing.
            if (runnable != null) {
                // Title and header use the same lookup method id and key halves and differ only in
                // the string argument.
                Object[] titleArgs = MemberLookup.pack(titleKeyHigh, decodeString(340214023, 340209752, (int) key), (short) titleKeyLow, new Object[0]);
                Method titleLookup = MemberLookup.method(-597256379830374682L, key);
                String title;
                try {
                    title = (String) titleLookup.invoke(null, titleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The handler ignores its argument. It first invokes a separately looked-up method
                // with a fixed key, then runs the runnable, so the runnable never runs if that
                // call throws.
                frameAction = new FrameAction(title, unused -> {
                    try {
                        // This key is a constant, independent of the constructor's key, so the
                        // callback resolves the same way for every instance.
                        long callbackKey = 8631851407732L;
                        Object[] callbackArgs = MemberLookup.pack(callbackKey ^ 0xacecb1f06eaL);
                        Method callback = MemberLookup.method(-2700633601884597985L, callbackKey);
                        try {
                            callback.invoke(null, callbackArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        runnable.run();
                    } catch (Throwable thrown) {
                        // Throwables from the handler leave unchecked, because the lambda cannot
                        // declare checked exceptions.
                        throw rethrow(thrown);
                    }
                });
            }
            // Zero or one actions, depending on whether the runnable lookup returned one.
            FrameAction[] actions = frameAction != null ? new FrameAction[]{frameAction} : new FrameAction[0];
            Object[] headerArgs = MemberLookup.pack(titleKeyHigh, decodeString(340214020, -340229725, (int) key), (short) titleKeyLow, new Object[0]);
            Method headerLookup = MemberLookup.method(-597256379830374682L, key);
            String header;
            try {
                header = (String) headerLookup.invoke(null, headerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ActionFrame actionFrame = new ActionFrame(header, false, actions);
            // The property argument is the value of a static field, and the setter is invoked on
            // this instance with bindKey.
            Object[] frameArgs = MemberLookup.pack(bindKey, MemberLookup.field(-818818991154789981L, key).get(null), actionFrame);
            Method frameSetter = MemberLookup.method(-800853937554546594L, key);
            try {
                frameSetter.invoke(this, frameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The same setter id as the frame call, with a different static field as the property,
            // stores the call context.
            Object[] contextArgs = MemberLookup.pack(bindKey, MemberLookup.field(-817283537571970142L, key).get(null), context);
            Method contextSetter = MemberLookup.method(-800853937554546594L, key);
            try {
                contextSetter.invoke(this, contextArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object titleProperty = MemberLookup.field(-843370494949481677L, key).get(null);
            Object contextProperty = MemberLookup.field(-817283537571970142L, key).get(null);
            // The channel's describe is passed as a Function<CallContext, String> together with
            // two property values, and the mapper is invoked on this instance with mapKey.
            Object[] mapArgs = MemberLookup.pack(mapKey, titleProperty, contextProperty,
                    (Function<CallContext, String>) channel::describe);
            Method mapper = MemberLookup.method(-846193500168409450L, key);
            try {
                mapper.invoke(this, mapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            // Any failure during construction, checked or not, propagates unchanged as the thrown
            // object.
            throw rethrow(thrown);
        }
    }

    // Reads the component context the base class is created with.
    private static ComponentContext2 initialContext(long key) {
        try {
            // A static field read; the key selects which field MemberLookup resolves.
            return (ComponentContext2) MemberLookup.field(-839236151792241685L, key).get(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when flow state is present and the focused dialog is not a ConfirmDialog;
     * otherwise it returns the result of a reflective query on that dialog.
     */
    @Nullable
    private static Boolean isFocusedDialogActive(long key) {
        try {
            long dialogKey = key ^ 0x6c53940b10c5L;
            long dialogKeyHigh = dialogKey >>> 16;
            // Same 32-bit and 16-bit split as in the constructor, this time for the query's
            // arguments.
            int dialogKeyLow = (int) (dialogKey << 48 >>> 48);
            int[] flow = FlowState.current();
            DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
            if (flow != null && !(dialog instanceof ConfirmDialog)) {
                return null;
            }
            ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
            Object[] queryArgs = MemberLookup.pack(dialogKeyHigh, (short) dialogKeyLow);
            Method query = MemberLookup.method(5313081628278745909L, key);
            boolean result;
            try {
                // The Boolean result is unboxed here, so a null answer from the query throws
                // instead of returning null.
                result = (Boolean) query.invoke(confirmDialog, queryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the dialog that owns focus with the OK exit code, unless a looked-up check explicitly
     * answers false.
     */
    private static void closeFocusedDialog(long key) {
        try {
            long checkKey = key ^ 0x320957fb95caL;
            int[] flow = FlowState.current();
            Object[] checkArgs = MemberLookup.pack(checkKey);
            Method check = MemberLookup.method(-2563046045821859448L, key);
            Boolean enabled;
            try {
                enabled = (Boolean) check.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Only an explicit FALSE stops the close; a null answer lets it proceed.
            if (Boolean.FALSE.equals(enabled)) {
                return;
            }
            DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
            // With flow state present and no focused dialog, there is nothing to close.
            if (flow != null && dialog == null) {
                return;
            }
            dialog.close(DialogWrapper.OK_EXIT_CODE, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the Runnable built by a looked-up factory for actionId, or null after logging when
     * the factory fails with an Exception.
     */
    @Nullable
    private static Runnable createRunnableFor(@NotNull String actionId, long key) {
        try {
            long argsKey = key ^ 0x1cf4ce722b7dL;
            try {
                Object[] factoryArgs = MemberLookup.pack(argsKey, actionId);
                Method factory = MemberLookup.method(-7445115402191362861L, key);
                try {
                    return (Runnable) factory.invoke(null, factoryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (Exception e) {
                ((Logger) MemberLookup.field(-7445475649385478418L, key).get(null)).error(e);
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a deferred runner for the IDE action with the given id, or returns null when the
     * environment, a check, the action, its data context or its presentation rules it out. The
     * sign of key selects which checks run.
     */
    @Nullable
    private static Runnable createActionRunnable(@NotNull long key, @NotNull String actionId) {
        try {
            long enabledKey = key ^ 0x4fb51c3cfa74L;
            long contextKey = key ^ 0x29efab39a4fdL;
            int[] flow = FlowState.current();
            // A positive key with no Application instance means there is no IDE to act in.
            if (key > 0L && ApplicationManager.getApplication() == null) {
                return null;
            }
            // Running as JetBrains Client marks the action to be skipped.
            boolean skip = PlatformUtils.isJetBrainsClient();
            // For a non-negative key with flow state, the client case returns null at once;
            // otherwise a looked-up flag decides, and only an explicit FALSE skips.
            if (key >= 0L && flow != null) {
                if (skip) {
                    return null;
                }
                Object[] checkArgs = MemberLookup.pack(enabledKey);
                Method check = MemberLookup.method(-5489810365164886474L, key);
                Boolean enabled;
                try {
                    enabled = (Boolean) check.invoke(null, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                skip = Boolean.FALSE.equals(enabled);
            }
            if (skip) {
                return null;
            }
            // A null result is returned here when no action is registered under actionId, but the
            // check only applies to a non-negative key.
            AnAction action = ActionManager.getInstance().getAction(actionId);
            Object contextSource = action;
            // For a non-negative key the data context comes from a reflective lookup instead of
            // from the action.
            if (key >= 0L) {
                if (action == null) {
                    return null;
                }
                Object[] contextArgs = MemberLookup.pack(contextKey);
                Method contextLookup = MemberLookup.method(-5489634928060090584L, key);
                try {
                    contextSource = contextLookup.invoke(null, contextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            DataContext context = (DataContext) contextSource;
            // Without a data context no event can be built.
            if (context == null) {
                return null;
            }
            // The event has no input event, uses a place string from the table and
            // ActionUiKind.NONE.
            AnActionEvent event = AnActionEvent.createEvent(action, context, null,
                    decodeString(-1119352841, 1119330181, (int) key), ActionUiKind.NONE, null);
            // The presentation check runs for a negative key or when flow state is present, and
            // the update call that refreshes the presentation only runs for a non-negative key.
            if (key < 0L || flow != null) {
                if (key >= 0L) {
                    ActionUtil.updateAction(action, event);
                }
                if (!event.getPresentation().isEnabledAndVisible()) {
                    return null;
                }
            }
            // The action is not run here; the caller decides when, and the same event built above
            // is reused.
            return () -> ActionUtil.performAction(action, event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves a project from the most recently focused window, falling back to the first open
     * project, and wraps it in a project data context. It returns null when none is open or the
     * project is disposed.
     */
    @Nullable
    private static DataContext getProjectDataContext(long key) {
        int[] flow = FlowState.current();
        Project project = null;
        Window mostRecentFocusedWindow = WindowManager.getInstance().getMostRecentFocusedWindow();
        if (flow == null || mostRecentFocusedWindow != null) {
            Object source = mostRecentFocusedWindow;
            // With flow state, the project is read from the data context of the focused window.
            if (flow != null) {
                source = CommonDataKeys.PROJECT.getData(DataManager.getInstance().getDataContext(mostRecentFocusedWindow));
            }
            project = (Project) source;
        }
        // The fallback only applies for a positive key. If no project is open it returns null;
        // otherwise it takes the first entry of getOpenProjects.
        if (key > 0L && flow != null && project == null) {
            Project[] openProjects = ProjectManager.getInstance().getOpenProjects();
            if (openProjects.length == 0) {
                return null;
            }
            project = openProjects[0];
        }
        // A disposed project must not be handed out, so null is returned instead.
        if (flow != null && project.isDisposed()) {
            return null;
        }
        return SimpleDataContext.getProjectContext(project);
    }

    // Decrypts and caches one entry of the string table.
    private static String decodeString(int id, int salt, int seed) {
        int slot = (id ^ seed ^ 0xffffb7d4) & 0xffff;
        if (STRING_CACHE[slot] == null) {
            char[] chars = ENCRYPTED_STRINGS[slot].toCharArray();
            // The low byte of the first encrypted character selects a shift from a fixed 256-entry
            // substitution.
            int shift = switch (chars[0] & 0xff) {
                case 0 -> 97; case 1 -> 82; case 2 -> 105; case 3 -> 90; case 4 -> 212; case 5 -> 151; case 6 -> 228; case 7 -> 133;
                case 8 -> 144; case 9 -> 25; case 10 -> 45; case 11 -> 71; case 12 -> 215; case 13 -> 162; case 14 -> 87; case 15 -> 127;
                case 16 -> 147; case 17 -> 14; case 18 -> 92; case 19 -> 134; case 20 -> 252; case 21 -> 250; case 22 -> 176; case 23 -> 242;
                case 24 -> 204; case 25 -> 130; case 26 -> 115; case 27 -> 220; case 28 -> 32; case 29 -> 156; case 30 -> 72; case 31 -> 23;
                case 32 -> 12; case 33 -> 34; case 34 -> 99; case 35 -> 42; case 36 -> 81; case 37 -> 153; case 38 -> 122; case 39 -> 161;
                case 40 -> 136; case 41 -> 69; case 42 -> 146; case 43 -> 211; case 44 -> 65; case 45 -> 2; case 46 -> 178; case 47 -> 163;
                case 48 -> 210; case 49 -> 166; case 50 -> 103; case 51 -> 135; case 52 -> 83; case 53 -> 96; case 54 -> 94; case 55 -> 234;
                case 56 -> 15; case 57 -> 98; case 58 -> 59; case 59 -> 241; case 60 -> 213; case 61 -> 24; case 62 -> 180; case 63 -> 206;
                case 64 -> 121; case 65 -> 219; case 66 -> 5; case 67 -> 237; case 68 -> 192; case 69 -> 84; case 70 -> 251; case 71 -> 100;
                case 72 -> 102; case 73 -> 77; case 74 -> 185; case 75 -> 232; case 76 -> 64; case 77 -> 33; case 78 -> 131; case 79 -> 7;
                case 80 -> 231; case 81 -> 157; case 82 -> 118; case 83 -> 114; case 84 -> 51; case 85 -> 47; case 86 -> 194; case 87 -> 239;
                case 88 -> 88; case 89 -> 175; case 90 -> 26; case 91 -> 4; case 92 -> 245; case 93 -> 116; case 94 -> 253; case 95 -> 53;
                case 96 -> 202; case 97 -> 101; case 98 -> 191; case 99 -> 113; case 100 -> 199; case 101 -> 208; case 102 -> 39; case 103 -> 195;
                case 104 -> 255; case 105 -> 181; case 106 -> 225; case 107 -> 124; case 108 -> 36; case 109 -> 168; case 110 -> 52; case 111 -> 76;
                case 112 -> 233; case 113 -> 107; case 114 -> 165; case 115 -> 58; case 116 -> 17; case 117 -> 37; case 118 -> 216; case 119 -> 193;
                case 120 -> 50; case 121 -> 3; case 122 -> 159; case 123 -> 70; case 124 -> 57; case 125 -> 236; case 126 -> 35; case 127 -> 170;
                case 128 -> 182; case 129 -> 196; case 130 -> 183; case 131 -> 66; case 132 -> 186; case 133 -> 158; case 134 -> 221; case 135 -> 46;
                case 136 -> 254; case 137 -> 218; case 138 -> 104; case 139 -> 18; case 140 -> 22; case 141 -> 0; case 142 -> 106; case 143 -> 111;
                case 144 -> 201; case 145 -> 174; case 146 -> 240; case 147 -> 152; case 148 -> 238; case 149 -> 79; case 150 -> 89; case 151 -> 190;
                case 152 -> 171; case 153 -> 16; case 154 -> 43; case 155 -> 86; case 156 -> 123; case 157 -> 48; case 158 -> 13; case 159 -> 21;
                case 160 -> 145; case 161 -> 40; case 162 -> 244; case 163 -> 164; case 164 -> 187; case 165 -> 149; case 166 -> 179; case 167 -> 9;
                case 168 -> 41; case 169 -> 235; case 170 -> 188; case 171 -> 63; case 172 -> 110; case 173 -> 31; case 174 -> 247; case 175 -> 154;
                case 176 -> 172; case 177 -> 138; case 178 -> 85; case 179 -> 10; case 180 -> 126; case 181 -> 61; case 182 -> 56; case 183 -> 28;
                case 184 -> 142; case 185 -> 143; case 186 -> 1; case 187 -> 139; case 188 -> 167; case 189 -> 62; case 190 -> 248; case 191 -> 189;
                case 192 -> 148; case 193 -> 19; case 194 -> 75; case 195 -> 132; case 196 -> 120; case 197 -> 223; case 198 -> 109; case 199 -> 38;
                case 200 -> 198; case 201 -> 160; case 202 -> 93; case 203 -> 55; case 204 -> 80; case 205 -> 68; case 206 -> 60; case 207 -> 227;
                case 208 -> 128; case 209 -> 117; case 210 -> 95; case 211 -> 20; case 212 -> 74; case 213 -> 207; case 214 -> 11; case 215 -> 214;
                case 216 -> 141; case 217 -> 6; case 218 -> 169; case 219 -> 73; case 220 -> 29; case 221 -> 30; case 222 -> 230; case 223 -> 112;
                case 224 -> 177; case 225 -> 184; case 226 -> 203; case 227 -> 222; case 228 -> 27; case 229 -> 246; case 230 -> 91; case 231 -> 217;
                case 232 -> 173; case 233 -> 44; case 234 -> 200; case 235 -> 119; case 236 -> 67; case 237 -> 49; case 238 -> 8; case 239 -> 108;
                case 240 -> 197; case 241 -> 224; case 242 -> 155; case 243 -> 137; case 244 -> 249; case 245 -> 125; case 246 -> 54; case 247 -> 205;
                case 248 -> 243; case 249 -> 140; case 250 -> 150; case 251 -> 209; case 252 -> 78; case 253 -> 229; case 254 -> 129;
                default -> 226;
            };
            // Two byte keys come from the low byte and the second byte of salt XOR seed, each
            // minus the shift and wrapped into 0 to 255; for example a low byte of 16 with a shift
            // of 40 gives -24, then 232.
            int mixed = salt ^ seed;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate running keys. After each character, its key is
            // rotated right by 3 within 8 bits and XORed with the character just produced, so each
            // character depends on earlier ones of the same parity.
            for (int k = 0; k < chars.length; k++) {
                if (k % 2 == 0) {
                    chars[k] = (char) (chars[k] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 0xff;
                } else {
                    chars[k] = (char) (chars[k] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 0xff;
                }
            }
            // The decrypted text is interned and cached, so each slot is decrypted at most once
            // per call sequence that finds it empty.
            STRING_CACHE[slot] = new String(chars).intern();
        }
        return STRING_CACHE[slot];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
