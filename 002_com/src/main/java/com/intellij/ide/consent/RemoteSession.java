package com.intellij.ide.consent;

import com.intellij.ide.license.Flag;
import com.intellij.ide.license.CallResult;
import com.intellij.ide.license.PendingCall;
import com.intellij.ide.license.ServiceFactory;
import com.intellij.ide.license.SessionContext;
import com.intellij.ide.codewithme.ui.ClientState;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import com.jetbrains.codeWithMe.model.e;
import com.jetbrains.crypto.auth.ModelEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fields and methods are reached through the keyed lookups of e (c: field, d: method, a: argument array).
public final class RemoteSession implements ActionContext {

  private final ServiceFactory factory;
  private Handler _session;
  private final SessionContext ctx;
  final Collection<Payload> payloadlist = new ArrayList<>();
  final Collection<Message> messagelist = new ArrayList<>();
  private static final String[] ENCODED;
  private static final String[] DECODED;

  static {
    String[] strings = new String[4];
    int count = 0;
    String blob = "";
    int blobLength = ""
        .length();
    char chunkLength = '*';
    int position = -1;
    int key = 37;
    boolean lastBlob = false;
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0: mask = 55; break;
          case 1: mask = 123; break;
          case 2: mask = 16; break;
          case 3: mask = 80; break;
          case 4: mask = 37; break;
          case 5: mask = 52; break;
          default: mask = 86; break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((position += chunkLength) < blobLength) {
        chunkLength = blob.charAt(position);
        continue;
      }
      if (lastBlob) {
        break;
      }
      // the remaining entries come from a second blob with its own key
      lastBlob = true;
      blob = "";
      blobLength = ""
          .length();
      chunkLength = '\u001b';
      position = -1;
      key = 46;
    }
    ENCODED = strings;
    DECODED = new String[4];
  }

@Override
@NotNull
public CompletableFuture loadAsync(final long scope, final short rawflags) {
    try {
        long ____scope = scope << 16 | (long) rawflags << 48 >>> 48;
        long argKey = ____scope ^ 0x55e24bef0dd6L;
        try {
            Object target = e.c(4200269912184718271L, ____scope).get(this);
            Object[] args = e.a(argKey);
            Method method = e.d(4203769288957874673L, ____scope);
            CompletableFuture future = (CompletableFuture) call(method, target, args);
            if (rawflags > 0 && future == null) {
                Object[] failArgs = e.a(0);
                Method failMethod = e.d(4200470107980242903L, ____scope);
                call(failMethod, null, failArgs);
            }
            return future;
        } catch (IllegalStateException illegalstateexception) {
            throw unwrap(illegalstateexception);
        }
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void updateItem(final long scope, final short rawflags, final Payload message) {
    try {
        long ____scope = scope << 16 | (long) rawflags << 48 >>> 48;
        Object target = e.c(-6287518377947526447L, ____scope).get(this);
        Object[] args = e.a(message);
        Method method = e.d(-6225328387105657565L, ____scope);
        call(method, target, args);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void handleEvent(final long session, final Payload descriptorEvt) {
    try {
        Object target = e.c(630832844447296174L, session).get(this);
        Object[] args = e.a(descriptorEvt);
        Method method = e.d(707772555411024532L, session);
        call(method, target, args);
        return;
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void addMessage(final long evt, final Message _message, final short rawflags) {
    try {
        long ____scope = evt << 16 | (long) rawflags << 48 >>> 48;
        Object target = e.c(1316923236272370495L, ____scope).get(this);
        Object[] args = e.a(_message);
        Method method = e.d(1397040990409709531L, ____scope);
        call(method, target, args);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void removeMessage(final long cognito, final Message target) {
    try {
        Object list = e.c(6092454812853253621L, cognito).get(this);
        Object[] args = e.a(target);
        Method method = e.d(6169921873459885785L, cognito);
        call(method, list, args);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public @NotNull ClientState getState(final long cognito) {
    try {
        long argKey = cognito ^ 0x38c122da3886L;
        try {
            Object target = e.c(6594697707107541616L, cognito).get(this);
            Object[] args = e.a(argKey);
            Method method = e.d(6420256985635059052L, cognito);
            ClientState clientstate = (ClientState) call(method, target, args);
            if (cognito >= 0L && clientstate == null) {
                Object[] failArgs = e.a(1);
                Method failMethod = e.d(6594493516800163352L, cognito);
                call(failMethod, null, failArgs);
            }
            return clientstate;
        } catch (IllegalStateException illegalstateexception) {
            throw unwrap(illegalstateexception);
        }
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public CardKind resolveTarget(final long cognito) {
    try {
        long argKey = cognito ^ 0x6561107c9be7L;
        try {
            Object[] args = e.a(argKey);
            Method method = e.d(-4583734808648350796L, cognito);
            Object obj = call(method, this, args);
            Object[] noArgs = e.d();
            Method textMethod = e.d(-4395937638957285769L, cognito);
            String s = (String) call(textMethod, obj, noArgs);
            if (s == null) {
                CardKind carddescriptor_2 = (CardKind) e.c(-4527543670674870499L, cognito).get(null);
                return carddescriptor_2;
            }
        } catch (IllegalStateException illegalstateexception) {
            throw unwrap(illegalstateexception);
        }
        CardKind carddescriptor_1 = (CardKind) e.c(-4527505231905174953L, cognito).get(null);
        return carddescriptor_1;
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void dispatchMessages(final long commandId) {
    try {
        long argKey = commandId ^ 0x731c98528fedL;
        Object target = e.c(4035348299742773749L, commandId).get(this);
        Object[] args = e.a(argKey);
        Method method = e.d(4164161030875729119L, commandId);
        call(method, target, args);
        ((Collection) e.c(4037350607860521342L, commandId).get(this))
                .forEach((Consumer<Message>) message -> {
            try {
                long ____scope = 42604812885458L;
                Object[] valueArgs = e.a(____scope ^ 0x226db0151ebcL);
                Method valueMethod = e.d(-2395211009167561970L, ____scope);
                Object value = call(valueMethod, this, valueArgs);
                Object[] messageArgs = e.a(value);
                Method messageMethod = e.d(-2395263025095042310L, ____scope);
                call(messageMethod, message, messageArgs);
            }
            catch (Throwable throwable0) {
                throw rethrow(throwable0);
            }
        });
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void applyModelEvent(final long evt, final ModelEvent viewEvent) {
    try {
        long closeKey = evt ^ 0x2dd96844ca1fL;
        long nameKey = evt ^ 0x56c0c16c3e04L;
        long requestKey = evt ^ 0x49f9e39c015dL;
        long requestSeed = requestKey >>> 16;
        int requestSalt = (int) (requestKey << 48 >>> 48);
        long startKey = evt ^ 0x652f97bbac7L;
        Flag[] flags = CardKind.flags();
        Object[] closeArgs = e.a(closeKey);
        Method closeMethod = e.d(-7565274581377286160L, evt);
        call(closeMethod, this, closeArgs);
        String var0;
        resolveName:
        {
            ModelEvent source = viewEvent;
            Object[] nameArgs = flags;
            if (evt > 0L) {
                if (nameArgs != null && source == null) {
                    var0 = null;
                    break resolveName;
                }
                nameArgs = e.a(nameKey);
            }
            Method nameMethod = e.d(-7563943065815523353L, evt);
            var0 = (String) call(nameMethod, source, nameArgs);
        }
        Object client = e.c(-7564578340009627920L, evt).get(this);
        Object factoryValue = e.c(-7564379143282487607L, evt).get(this);
        Object[] noArgs = e.d();
        Method extraMethod = e.d(-7564515281858756190L, evt);
        Object extra = call(extraMethod, null, noArgs);
        Object[] requestArgs = e.a(requestSeed, var0, factoryValue, (short) requestSalt, extra);
        Method requestMethod = e.d(-7629736429864950427L, evt);
        PendingCall pendingcall = (PendingCall) call(requestMethod, client, requestArgs);
        ReplyWrapper replywrapper = new ReplyWrapper(this, pendingcall);
        e.c(-7564046713408246577L, evt).set(this, replywrapper);
        Object current = e.c(-7564046713408246577L, evt).get(this);
        Object firstTarget = e.c(-7564737390219839139L, evt).get(current);
        Object[] firstArgs = e.a(e.c(-7565243573268744581L,
                evt).get(this));
        Method firstMethod = e.d(-7563799317963370515L, evt);
        call(firstMethod, firstTarget, firstArgs);
        current = e.c(-7564046713408246577L, evt).get(this);
        Object secondTarget = e.c(-7564671353031961539L, evt).get(current);
        Object[] secondArgs = e.a(e.c(-7565419203010316947L,
                evt).get(this));
        Method secondMethod = e.d(-7563799317963370515L, evt);
        call(secondMethod, secondTarget, secondArgs);
        current = e.c(-7564046713408246577L, evt).get(this);
        Object[] startArgs = e.a(startKey);
        Method startMethod = e.d(-7563882445164044264L, evt);
        call(startMethod, current, startArgs);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

@Override
public void scheduleOpen(final long commandId, final @Nullable boolean enabled, final @Nullable String name) {
    try {
        Object[] closeArgs = e.a(commandId ^ 0x5011befac351L);
        Method closeMethod = e.d(-7040037639268272450L, commandId);
        call(closeMethod, this, closeArgs);
        ExecutorService executorservice = AppExecutorUtil.getAppExecutorService();
        Object[] taskArgs = e.a((Runnable) () -> {
            try {
                long ____scope = 81505618155415L;
                long requestKey = ____scope ^ 0x3024089608cbL;
                Object client = e.c(-3126842784849990290L, ____scope).get(this);
                Object factoryValue = e.c(-3126645864720806569L, ____scope).get(this);
                Object[] noArgs = e.d();
                Method extraMethod = e.d(-3126781872452746692L, ____scope);
                Object extra = call(extraMethod, null, noArgs);
                Object[] requestArgs = e.a(requestKey, null, factoryValue, extra);
                Method requestMethod = e.d(-3126747821009824559L, ____scope);
                PendingCall pendingcall = (PendingCall) call(requestMethod, client, requestArgs);
                // wait at most one second for the reply
                Object[] waitArgs = e.a(1000L, TimeUnit.MILLISECONDS);
                Method waitMethod = e.d(-2955863440692908566L, ____scope);
                final CallResult cr = (CallResult) call(waitMethod, pendingcall, waitArgs);
                SwingUtilities.invokeLater(() -> {
                    try {
                        long uiScope = 12810259107492L;
                        long handlerKey = uiScope ^ 0x5231fccf01dfL;
                        long firstKey = uiScope ^ 0x46cc8a79a06aL;
                        long secondKey = uiScope ^ 0x306380c58359L;
                        StatusHandler handler = new StatusHandler(handlerKey, this, cr, enabled, name);
                        Object firstTarget = e.c(-8238799015926914064L, uiScope).get(handler);
                        Object[] firstArgs = e.a(e.c(-8237194137724490538L,
                                uiScope).get(this));
                        Method firstMethod = e.d(-8238565833703320256L, uiScope);
                        call(firstMethod, firstTarget, firstArgs);
                        Object secondTarget = e.c(-8238873836587135344L, uiScope).get(handler);
                        Object[] secondArgs = e.a(e.c(-8237229064438108224L,
                                uiScope).get(this));
                        Method secondMethod = e.d(-8238565833703320256L, uiScope);
                        call(secondMethod, secondTarget, secondArgs);
                        Object[] thirdArgs = e.a(firstKey);
                        Method thirdMethod = e.d(-8238248456431013319L, uiScope);
                        call(thirdMethod, handler, thirdArgs);
                        Object[] fourthArgs = e.a(secondKey);
                        Method fourthMethod = e.d(-8235923962175030264L, uiScope);
                        call(fourthMethod, handler, fourthArgs);
                        e.c(-8238672472399595934L, uiScope).set(this, handler);
                    }
                    catch (Throwable throwable0) {
                        throw rethrow(throwable0);
                    }
                });
            }
            catch (Throwable throwable0) {
                throw rethrow(throwable0);
            }
        });
        Method submitMethod = e.d(-7169068062282790634L, commandId);
        call(submitMethod, executorservice, taskArgs);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

private void closeSession(final long id) {
    try {
        long checkKey = id ^ 0x2ef47b1e94e0L;
        long checkSeed = checkKey >>> 16;
        int checkSalt = (int) (checkKey << 48 >>> 48);
        long finishKey = id ^ 0x5f08af8ce5afL;
        Flag[] flags = CardKind.flags();
        Handler handler = (Handler) e.c(6708171355727324880L, id).get(this);
        if (flags != null) {
            if (handler == null) {
                return;
            }
            Object current = e.c(6708171355727324880L, id).get(this);
            Object firstTarget = e.c(6709108580774081346L, id).get(current);
            Object[] firstArgs = e.a(e.c(6709790410652695652L,
                    id).get(this));
            Method firstMethod = e.d(6708505477480657792L, id);
            call(firstMethod, firstTarget, firstArgs);
            current = e.c(6708171355727324880L, id).get(this);
            Object secondTarget = e.c(6709183268294499874L, id).get(current);
            Object[] secondArgs = e.a(e.c(6709543793691098994L,
                    id).get(this));
            Method secondMethod = e.d(6708505477480657792L, id);
            call(secondMethod, secondTarget, secondArgs);
            handler = (Handler) e.c(6708171355727324880L, id).get(this);
        }
        Object[] finishArgs = flags;
        if (id > 0L) {
            if (flags != null) {
                Object[] checkArgs = e.a(checkSeed, (short) checkSalt);
                Method checkMethod = e.d(6708402483883130025L, id);
                boolean done = (Boolean) call(checkMethod, handler, checkArgs);
                if (done) {
                    return;
                }
                handler = (Handler) e.c(6708171355727324880L, id).get(this);
            }
            finishArgs = e.a(finishKey);
        }
        Method finishMethod = e.d(6708619429738633931L, id);
        call(finishMethod, handler, finishArgs);
    }
    catch (Throwable throwable0) {
        throw rethrow(throwable0);
    }
}

private static void failWithMessage(int magic) {
    long $$_ = 21400158573300L;
    Flag[] flags = CardKind.flags();
    String format = decodeString(-1663409370 + -(char) -11171, -1663409370 + -(char) -30166, (int) $$_);
    Object[] args = new Object[2];
    args[0] = decodeString(-1663409370 + -(char) -11170, 1663409370 + 31342, (int) $$_);
    if (flags != null) {
        switch (magic) {
          case 1 :
              args[1] = decodeString(-1663409370 + -(char) -11172, -1663409370 - 26001, (int) $$_);
              break;
          default :
              args[1] = decodeString(-1663409370 + -(char) -11173, -1663409370 - 31590, (int) $$_);
              break;
        }
    }
    throw new IllegalStateException(String.format(format, args));
}

private static IllegalStateException unwrap(IllegalStateException exception) {
    return exception;
}

private static String decodeString(int id, int seed, int salt) {
    int index = (id ^ salt ^ 0x1c3d) & 0xffff;
    if (DECODED[index] == null) {
        char[] chars = ENCODED[index].toCharArray();
        int shift;
        switch (chars[0] & 0xff) {
            case 0: shift = 47; break;
            case 1: shift = 136; break;
            case 2: shift = 224; break;
            case 3: shift = 201; break;
            case 4: shift = 18; break;
            case 5: shift = 62; break;
            case 6: shift = 33; break;
            case 7: shift = 51; break;
            case 8: shift = 112; break;
            case 9: shift = 76; break;
            case 10: shift = 232; break;
            case 11: shift = 60; break;
            case 12: shift = 216; break;
            case 13: shift = 46; break;
            case 14: shift = 178; break;
            case 15: shift = 8; break;
            case 16: shift = 165; break;
            case 17: shift = 154; break;
            case 18: shift = 38; break;
            case 19: shift = 41; break;
            case 20: shift = 109; break;
            case 21: shift = 42; break;
            case 22: shift = 251; break;
            case 23: shift = 145; break;
            case 24: shift = 113; break;
            case 25: shift = 58; break;
            case 26: shift = 68; break;
            case 27: shift = 185; break;
            case 28: shift = 181; break;
            case 29: shift = 34; break;
            case 30: shift = 189; break;
            case 31: shift = 82; break;
            case 32: shift = 1; break;
            case 33: shift = 6; break;
            case 34: shift = 126; break;
            case 35: shift = 207; break;
            case 36: shift = 19; break;
            case 37: shift = 2; break;
            case 38: shift = 240; break;
            case 39: shift = 235; break;
            case 40: shift = 129; break;
            case 41: shift = 253; break;
            case 42: shift = 161; break;
            case 43: shift = 194; break;
            case 44: shift = 170; break;
            case 45: shift = 135; break;
            case 46: shift = 30; break;
            case 47: shift = 92; break;
            case 48: shift = 148; break;
            case 49: shift = 164; break;
            case 50: shift = 221; break;
            case 51: shift = 124; break;
            case 52: shift = 7; break;
            case 53: shift = 157; break;
            case 54: shift = 49; break;
            case 55: shift = 65; break;
            case 56: shift = 102; break;
            case 57: shift = 121; break;
            case 58: shift = 15; break;
            case 59: shift = 91; break;
            case 60: shift = 130; break;
            case 61: shift = 28; break;
            case 62: shift = 182; break;
            case 63: shift = 4; break;
            case 64: shift = 67; break;
            case 65: shift = 3; break;
            case 66: shift = 119; break;
            case 67: shift = 200; break;
            case 68: shift = 176; break;
            case 69: shift = 123; break;
            case 70: shift = 111; break;
            case 71: shift = 238; break;
            case 72: shift = 137; break;
            case 73: shift = 138; break;
            case 74: shift = 218; break;
            case 75: shift = 241; break;
            case 76: shift = 175; break;
            case 77: shift = 132; break;
            case 78: shift = 87; break;
            case 79: shift = 97; break;
            case 80: shift = 98; break;
            case 81: shift = 120; break;
            case 82: shift = 140; break;
            case 83: shift = 37; break;
            case 84: shift = 96; break;
            case 85: shift = 95; break;
            case 86: shift = 122; break;
            case 87: shift = 93; break;
            case 88: shift = 77; break;
            case 89: shift = 179; break;
            case 90: shift = 229; break;
            case 91: shift = 107; break;
            case 92: shift = 125; break;
            case 93: shift = 225; break;
            case 94: shift = 54; break;
            case 95: shift = 255; break;
            case 96: shift = 155; break;
            case 97: shift = 59; break;
            case 98: shift = 44; break;
            case 99: shift = 73; break;
            case 100: shift = 190; break;
            case 101: shift = 188; break;
            case 102: shift = 226; break;
            case 103: shift = 248; break;
            case 104: shift = 186; break;
            case 105: shift = 183; break;
            case 106: shift = 16; break;
            case 107: shift = 177; break;
            case 108: shift = 29; break;
            case 109: shift = 228; break;
            case 110: shift = 187; break;
            case 111: shift = 208; break;
            case 112: shift = 74; break;
            case 113: shift = 211; break;
            case 114: shift = 174; break;
            case 115: shift = 237; break;
            case 116: shift = 210; break;
            case 117: shift = 246; break;
            case 118: shift = 40; break;
            case 119: shift = 146; break;
            case 120: shift = 219; break;
            case 121: shift = 13; break;
            case 122: shift = 9; break;
            case 123: shift = 234; break;
            case 124: shift = 61; break;
            case 125: shift = 233; break;
            case 126: shift = 252; break;
            case 127: shift = 139; break;
            case 128: shift = 24; break;
            case 129: shift = 247; break;
            case 130: shift = 21; break;
            case 131: shift = 195; break;
            case 132: shift = 118; break;
            case 133: shift = 199; break;
            case 134: shift = 35; break;
            case 135: shift = 115; break;
            case 136: shift = 242; break;
            case 137: shift = 239; break;
            case 138: shift = 144; break;
            case 139: shift = 149; break;
            case 140: shift = 151; break;
            case 141: shift = 110; break;
            case 142: shift = 63; break;
            case 143: shift = 206; break;
            case 144: shift = 89; break;
            case 145: shift = 202; break;
            case 146: shift = 220; break;
            case 147: shift = 75; break;
            case 148: shift = 163; break;
            case 149: shift = 166; break;
            case 150: shift = 22; break;
            case 151: shift = 23; break;
            case 152: shift = 52; break;
            case 153: shift = 12; break;
            case 154: shift = 5; break;
            case 155: shift = 150; break;
            case 156: shift = 53; break;
            case 157: shift = 156; break;
            case 158: shift = 212; break;
            case 159: shift = 158; break;
            case 160: shift = 45; break;
            case 161: shift = 193; break;
            case 162: shift = 64; break;
            case 163: shift = 50; break;
            case 164: shift = 127; break;
            case 165: shift = 85; break;
            case 166: shift = 197; break;
            case 167: shift = 159; break;
            case 168: shift = 204; break;
            case 169: shift = 31; break;
            case 170: shift = 196; break;
            case 171: shift = 141; break;
            case 172: shift = 143; break;
            case 173: shift = 69; break;
            case 174: shift = 222; break;
            case 175: shift = 192; break;
            case 176: shift = 209; break;
            case 177: shift = 17; break;
            case 178: shift = 43; break;
            case 179: shift = 147; break;
            case 180: shift = 105; break;
            case 181: shift = 36; break;
            case 182: shift = 100; break;
            case 183: shift = 56; break;
            case 184: shift = 168; break;
            case 185: shift = 20; break;
            case 186: shift = 191; break;
            case 187: shift = 214; break;
            case 188: shift = 134; break;
            case 189: shift = 108; break;
            case 190: shift = 215; break;
            case 191: shift = 25; break;
            case 192: shift = 32; break;
            case 193: shift = 14; break;
            case 194: shift = 245; break;
            case 195: shift = 223; break;
            case 196: shift = 26; break;
            case 197: shift = 90; break;
            case 198: shift = 205; break;
            case 199: shift = 167; break;
            case 200: shift = 142; break;
            case 201: shift = 171; break;
            case 202: shift = 184; break;
            case 203: shift = 81; break;
            case 204: shift = 27; break;
            case 205: shift = 103; break;
            case 206: shift = 79; break;
            case 207: shift = 48; break;
            case 208: shift = 203; break;
            case 209: shift = 160; break;
            case 210: shift = 180; break;
            case 211: shift = 128; break;
            case 212: shift = 57; break;
            case 213: shift = 88; break;
            case 214: shift = 70; break;
            case 215: shift = 11; break;
            case 216: shift = 83; break;
            case 217: shift = 71; break;
            case 218: shift = 250; break;
            case 219: shift = 86; break;
            case 220: shift = 117; break;
            case 221: shift = 198; break;
            case 222: shift = 249; break;
            case 223: shift = 10; break;
            case 224: shift = 227; break;
            case 225: shift = 173; break;
            case 226: shift = 243; break;
            case 227: shift = 116; break;
            case 228: shift = 244; break;
            case 229: shift = 99; break;
            case 230: shift = 80; break;
            case 231: shift = 0; break;
            case 232: shift = 236; break;
            case 233: shift = 106; break;
            case 234: shift = 66; break;
            case 235: shift = 72; break;
            case 236: shift = 131; break;
            case 237: shift = 153; break;
            case 238: shift = 231; break;
            case 239: shift = 172; break;
            case 240: shift = 217; break;
            case 241: shift = 84; break;
            case 242: shift = 78; break;
            case 243: shift = 162; break;
            case 244: shift = 39; break;
            case 245: shift = 114; break;
            case 246: shift = 104; break;
            case 247: shift = 101; break;
            case 248: shift = 169; break;
            case 249: shift = 133; break;
            case 250: shift = 152; break;
            case 251: shift = 94; break;
            case 252: shift = 230; break;
            case 253: shift = 55; break;
            case 254: shift = 254; break;
            default: shift = 213; break;
        }
        int mixed = seed ^ salt;
        int evenKey = (mixed & 0xff) - shift;
        if (evenKey < 0) {
            evenKey += 256;
        }
        int oddKey = ((mixed & 0xffff) >>> 8) - shift;
        if (oddKey < 0) {
            oddKey += 256;
        }
        // even and odd positions use separate rolling keys
        for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
                chars[i] = (char) (chars[i] ^ evenKey);
                evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
                chars[i] = (char) (chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
        }
        DECODED[index] = new String(chars).intern();
    }
    return DECODED[index];
}

// Invokes the method and rethrows what the invoked code threw.
private static Object call(Method method, Object target, Object[] args) throws Throwable {
    try {
        return method.invoke(target, args);
    } catch (InvocationTargetException invocationtargetexception) {
        throw invocationtargetexception.getTargetException();
    }
}

@SuppressWarnings("unchecked")
private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
    throw (X) thrown;
}

 public RemoteSession(final SessionContext parent, final ServiceFactory factory) {
        this.ctx = parent;
        this.factory = factory;
    }

}
