package com.intellij.ide.license;

import com.intellij.ide.codewithme.ui.ClientState;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSpec {
  private static final TypedKey<String> hostKey;
  private static final TypedKey<String> portKey;
  private static final TypedKey<String> userKey;
  private static final TypedKey<Number> timeoutKey;
  private static final TypedKey<String> pathKey;
  private static final TypedKey<String> queryKey;
  private static final TypedKey<String> headerKey;
  private static final TypedKey<String> schemeKey;
  private static final TypedKey<String> tokenKey;

  private final long expiry;
  private final @NotNull Map<String, String> params;
  private final String host;
  private final String user;
  private final String path;
  private final String query;
  private final long timeout;

  private static final String[] strings;
  private static final String[] AUG_TEXTS;

  static {
    try {
      long seed = 22299952395642L;
      String[] decoded = new String[19];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\r';
      int pos = -1;
      int key = 52;
      boolean secondBlock = false;
      // Each chunk is prefixed by its length and masked with a rotating key.
      while (true) {
        pos++;
        char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
        int j = 0;
        do {
          int mask;
          switch (j % 7) {
            case 0: mask = 76; break;
            case 1: mask = 99; break;
            case 2: mask = 125; break;
            case 3: mask = 125; break;
            case 4: mask = 38; break;
            case 5: mask = 34; break;
            default: mask = 127; break;
          }
          chars[j] = (char) (chars[j] ^ (key ^ mask));
          j++;
        } while (j < chars.length);
        decoded[count++] = new String(chars).intern();
        if ((pos += chunkLength) < dataLength) {
          chunkLength = data.charAt(pos);
          continue;
        }
        if (secondBlock) {
          break;
        }
        data = "";
        dataLength = "".length();
        chunkLength = '\u000e';
        pos = -1;
        key = 96;
        secondBlock = true;
      }
      strings = decoded;
      AUG_TEXTS = new String[19];
      hostKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 594, -482206530 - -15358, (int) seed), String.class));
      portKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 593, 482206530 - 13421, (int) seed), String.class));
      userKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 592, 482206530 + 3798, (int) seed), String.class));
      timeoutKey = (TypedKey<Number>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 591, 482206530 + 3855, (int) seed), Number.class));
      pathKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 590, 482206530 - 11223, (int) seed), String.class));
      queryKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 605, 482206530 - 12872, (int) seed), String.class));
      headerKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 604, -482206530 - -6678, (int) seed), String.class));
      schemeKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 603, 482206530 + 3264, (int) seed), String.class));
      tokenKey = (TypedKey<String>) invoke(MemberLookup.method(-5475406732925305320L, seed), null,
        MemberLookup.args(decodeString(482206530 + 602, 482206530 - 4422, (int) seed), String.class));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  RequestSpec(long expiry, long id, @Nullable String paramValue, String host, String user, String path, String query, long timeout) {
    this(
      expiry,
      paramValue == null ? Collections.emptyMap()
                         : Map.of(decodeString(1333637250 - (char) -21978, -1333637250 - -13450, (int) id), paramValue),
      host, user, path, query, timeout, id ^ 0x2d645118d53fL);
  }

  RequestSpec(@NotNull Map<String, String> params, long id) {
    this(0L, Map.copyOf(params), null, null, null, null, 3600L, id ^ 0x156122a28577L);
  }

  private RequestSpec(long expiry,
                      @NotNull Map<String, String> params,
                      @Nullable String host,
                      String user,
                      String path,
                      String query,
                      long timeout,
                      long id) {
    this.expiry = Math.max(expiry, 0L);
    this.params = params;
    this.host = host;
    this.user = user;
    this.path = path;
    this.query = query;
    this.timeout = timeout;
  }

  // Members are reached through encoded lookup keys; ControlFlags selects between equivalent branches.
  public boolean isEmpty(long id) {
    try {
      int flag = ControlFlags.value();
      Object current = this;
      if (id > 0L) {
        if (flag != 0) {
          Object first = MemberLookup.field(-541467140430266401L, id).get(this);
          if ((Boolean) invoke(MemberLookup.method(-407838007369006258L, id), first, MemberLookup.noArgs())) {
            return false;
          }
        }
        current = MemberLookup.field(-541492573722079608L, id).get(this);
      }
      String value = (String) current;
      if (id > 0L && flag != 0) {
        if (value != null) {
          return false;
        }
        value = (String) MemberLookup.field(-541341918291521337L, id).get(this);
      }
      if (id >= 0L) {
        if (flag != 0) {
          if (value != null) {
            return false;
          }
          value = (String) MemberLookup.field(-541413914122445616L, id).get(this);
        }
        if (id <= 0L) {
          return value == null;
        }
      }
      if (flag != 0) {
        if (value != null) {
          return false;
        }
        value = (String) MemberLookup.field(-541723275330884751L, id).get(this);
      }
      return value == null;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public @NotNull Map<String, String> getParams(long id) {
    try {
      return (Map<String, String>) MemberLookup.field(9032883438147533560L, id).get(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String readText(long idA, short idB) {
    try {
      long id = idA << 16 | (long) idB << 48 >>> 48;
      Object target = MemberLookup.field(-5648291984750201282L, id).get(this);
      Object[] args = MemberLookup.args(decodeString(-2066711760 + -(char) -26378, 2066711760 + (char) -26570, (int) id));
      return (String) invoke(MemberLookup.method(-5497348517665775464L, id), target, args);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public @Nullable String getHost(long id) {
    try {
      return (String) MemberLookup.field(-8978094495043881581L, id).get(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String getPath(long id) {
    try {
      return (String) MemberLookup.field(7496417901727776947L, id).get(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String getQuery(long id) {
    try {
      return (String) MemberLookup.field(2732266298538574150L, id).get(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String getUser(long id) {
    try {
      return (String) MemberLookup.field(3935324140732720535L, id).get(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long getTimeout(long id) {
    try {
      return MemberLookup.field(-2804791119446343273L, id).getLong(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public long getElapsedSeconds(long id) {
    try {
      TimeUnit unit = TimeUnit.NANOSECONDS;
      long now = (Long) invoke(MemberLookup.method(-8860803445218420608L, id), null, MemberLookup.noArgs());
      Object[] args = MemberLookup.args(now - MemberLookup.field(-8711466915800783554L, id).getLong(this));
      return (Long) invoke(MemberLookup.method(-8860511417092518941L, id), unit, args);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public @Nullable ClientState resolveTarget(long id) {
    try {
      long parseKey = id ^ 0x374250bf5da4L;
      Object[] args = MemberLookup.args(parseKey >>> 16, (short) (int) (parseKey << 48 >>> 48),
                                        MemberLookup.field(2464613654883030208L, id).get(this));
      return (ClientState) invoke(MemberLookup.method(2473441361819122216L, id), null, args);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static @Nullable ClientState parse(long idA, short idB, String link) {
    long id = idA << 16 | (long) idB << 48 >>> 48;
    long parseKey = id ^ 0x49bdc3a4c869L;
    long readKey = id ^ 0x5fd0554ee4fL;
    try {
      if (link == null) return null;

      String[] parts = link.split(decodeString(1158003450 - (char) -28986, -1158003450 - -29059, (int) id));
      if (parts.length != 3) return null;

      Object decoder = invoke(MemberLookup.method(9055454924403352237L, id), null, MemberLookup.noArgs());
      byte[] payload = (byte[]) invoke(MemberLookup.method(9058065461463663771L, id), decoder,
                                       MemberLookup.args(parts[1].getBytes(StandardCharsets.UTF_8)));
      Accessor mux = (Accessor) invoke(MemberLookup.method(9055358617664326446L, id), null,
                                       MemberLookup.args(parseKey, new String(payload, StandardCharsets.UTF_8)));

      String firstClaim = (String) invoke(MemberLookup.method(9055497643148970498L, id), mux,
                                          MemberLookup.args(MemberLookup.field(9192596583214790164L, id).get(null), readKey));
      Object second = firstClaim;
      if (idA >= 0L) {
        if (second == null) return null;
        second = invoke(MemberLookup.method(9055497643148970498L, id), mux,
                        MemberLookup.args(MemberLookup.field(9192199467884146596L, id).get(null), readKey));
      }
      String secondClaim = (String) second;
      String thirdClaim = (String) invoke(MemberLookup.method(9055497643148970498L, id), mux,
                                          MemberLookup.args(MemberLookup.field(9192170652515500124L, id).get(null), readKey));
      String fourthClaim = (String) invoke(MemberLookup.method(9055497643148970498L, id), mux,
                                           MemberLookup.args(MemberLookup.field(9192409401935670713L, id).get(null), readKey));
      String fifthClaim = (String) invoke(MemberLookup.method(9055497643148970498L, id), mux,
                                          MemberLookup.args(MemberLookup.field(9192338841950974351L, id).get(null), readKey));
      return new ClientStateImpl(firstClaim, link, thirdClaim, fourthClaim, secondClaim, fifthClaim);
    }
    catch (Throwable t) {
      return null;
    }
  }

  public RequestSpec withOverrides(String host, String port, long idA, Number timeout, short idB) {
    try {
      long id = idA << 16 | (long) idB << 48 >>> 48;
      long textKey = id ^ 0x3a1731e255e2L;
      long textKeyHigh = textKey >>> 16;
      int textKeyLow = (int) (textKey << 48 >>> 48);
      long ctorKey = id ^ 0x19b2fa50b185L;

      long expiry;
      if (host != null) {
        expiry = (Long) invoke(MemberLookup.method(-1843597039338538014L, id), null, MemberLookup.noArgs());
      }
      else {
        expiry = MemberLookup.field(-1983687704611584420L, id).getLong(this);
      }
      String value;
      if (host != null) {
        value = host;
      }
      else {
        value = (String) invoke(MemberLookup.method(-1854437024828791205L, id), this,
                                MemberLookup.args(textKeyHigh, (short) textKeyLow));
      }
      String currentHost = (String) MemberLookup.field(-1981742628509150581L, id).get(this);
      String newUser = port != null ? port : (String) MemberLookup.field(-1981706229666640700L, id).get(this);
      String currentPath = (String) MemberLookup.field(-1981629867925897005L, id).get(this);
      String currentQuery = (String) MemberLookup.field(-1983768262199380110L, id).get(this);
      long newTimeout = timeout != null ? timeout.longValue() : MemberLookup.field(-1983755273458467588L, id).getLong(this);
      return new RequestSpec(expiry, ctorKey, value, currentHost, newUser, currentPath, currentQuery, newTimeout);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static RequestSpec withReplaced(RequestSpec request, String name, long id) {
    try {
      long id1 = id ^ 0x4bdeb97a6a9L;
      long id2 = id ^ 0x48fd2d67808fL;
      long id0 = id ^ 0x4d9d81bf52fL;
      long idA = id0 >>> 16;
      int keyType = (int) (id0 << 48 >>> 48);

      Accessor mux = (Accessor) invoke(MemberLookup.method(1399306320939902446L, id), null, MemberLookup.args(id1, name));

      String parentHost = (String) invoke(MemberLookup.method(1399451944304207042L, id), mux,
                                          MemberLookup.args(MemberLookup.field(1249743173513372086L, id).get(null), id2));
      String parentUser = (String) invoke(MemberLookup.method(1399451944304207042L, id), mux,
                                          MemberLookup.args(MemberLookup.field(1249255073194487738L, id).get(null), id2));
      Object parentTimeoutSeconds = invoke(MemberLookup.method(1399451944304207042L, id), mux,
                                           MemberLookup.args(MemberLookup.field(1249266827133618824L, id).get(null), id2));

      Object[] args = MemberLookup.args(parentHost, parentUser, idA, (Number) parentTimeoutSeconds, (short) keyType);
      return (RequestSpec) invoke(MemberLookup.method(1249366191194726556L, id), request, args);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static RequestSpec create(String link, String path, String query, long id) {
    try {
      long authId = id ^ 0x6b3cedaa68b7L;
      long linkId = id ^ 0x277c2b5a4e91L;
      long jsonId = id ^ 0x72ea24768ab4L;

      long now = (Long) invoke(MemberLookup.method(-2496312394466885421L, id), null, MemberLookup.noArgs());
      Accessor mux = (Accessor) invoke(MemberLookup.method(-2489019248305165328L, id), null, MemberLookup.args(authId, link));
      int flag = ControlFlags.value();

      String value = (String) invoke(MemberLookup.method(-2488883511893251364L, id), mux,
                                     MemberLookup.args(MemberLookup.field(-2357188782819233880L, id).get(null), linkId));
      String user;
      if (flag == 0) {
        user = value;
      }
      else {
        if (value == null) return null;
        user = (String) invoke(MemberLookup.method(-2488883511893251364L, id), mux,
                               MemberLookup.args(MemberLookup.field(-2357544933216132700L, id).get(null), linkId));
      }
      Object expiration;
      if (flag == 0) {
        expiration = user;
      }
      else {
        if (user == null) return null;
        expiration = invoke(MemberLookup.method(-2488883511893251364L, id), mux,
                            MemberLookup.args(MemberLookup.field(-2357592561431395178L, id).get(null), linkId));
      }
      Number timeoutSeconds0 = (Number) expiration;
      String host = (String) invoke(MemberLookup.method(-2488883511893251364L, id), mux,
                                    MemberLookup.args(MemberLookup.field(-2357471293792122445L, id).get(null), linkId));
      long timeoutSeconds = timeoutSeconds0 != null ? timeoutSeconds0.longValue() : 3600L;

      return new RequestSpec(now, jsonId, value, host, user, path, query, timeoutSeconds);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String toString() {
    try {
      long id = 69915919888492L;
      long keyId1 = id ^ 0x3dcd155e02baL;
      String prefix = (String) invoke(MemberLookup.method(-5684756024716480253L, id), this,
                                      MemberLookup.args(keyId1 >>> 16, (short) (int) (keyId1 << 48 >>> 48)));
      return prefix + "" + (String) MemberLookup.field(-5537342532145723949L, id).get(this) + ""
             + (String) MemberLookup.field(-5537290687403861092L, id).get(this) + ""
             + (String) MemberLookup.field(-5537226351712053365L, id).get(this) + ""
             + (String) MemberLookup.field(-5539363097789784022L, id).get(this) + ""
             + MemberLookup.field(-5539340899549484124L, id).getLong(this);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public boolean equals(Object o) {
    try {
      long id = 105832602409658L;
      int flag = ControlFlags.value();
      Object other;
      if (flag == 0) {
        other = this;
      }
      else {
        if (this == o) return true;
        other = o;
      }
      if (other == null) return false;

      Object candidate = getClass();
      if (flag != 0) {
        if (candidate != o.getClass()) return false;
        candidate = o;
      }
      RequestSpec request2 = (RequestSpec) candidate;

      long mine = MemberLookup.field(1870701504821903730L, id).getLong(this);
      long theirs = MemberLookup.field(1870701504821903730L, id).getLong(request2);
      int result = mine < theirs ? -1 : mine == theirs ? 0 : 1;
      if (flag == 0) {
        return (result & 1) != 0;
      }
      if (result != 0) return false;

      if (!((Map<?, ?>) MemberLookup.field(1869378980229193298L, id).get(this))
        .equals(MemberLookup.field(1869378980229193298L, id).get(request2))) {
        return false;
      }
      if (!(Boolean) invoke(MemberLookup.method(1949643667132401698L, id), null,
                            MemberLookup.args(MemberLookup.field(1869336453171343109L, id).get(this),
                                              MemberLookup.field(1869336453171343109L, id).get(request2)))) {
        return false;
      }
      if (!(Boolean) invoke(MemberLookup.method(1949643667132401698L, id), null,
                            MemberLookup.args(MemberLookup.field(1869495921197936970L, id).get(this),
                                              MemberLookup.field(1869495921197936970L, id).get(request2)))) {
        return false;
      }
      if (!(Boolean) invoke(MemberLookup.method(1949643667132401698L, id), null,
                            MemberLookup.args(MemberLookup.field(1869431657052306781L, id).get(this),
                                              MemberLookup.field(1869431657052306781L, id).get(request2)))) {
        return false;
      }
      return (Boolean) invoke(MemberLookup.method(1949643667132401698L, id), null,
                              MemberLookup.args(MemberLookup.field(1870794068039600892L, id).get(this),
                                                MemberLookup.field(1870794068039600892L, id).get(request2)));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public int hashCode() {
    try {
      long id = 48074020575814L;
      return (Integer) invoke(MemberLookup.method(6415510467245496764L, id), null, MemberLookup.args(new Object[]{}));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  private static String decodeString(int id32, int id21, int id10) {
    id32 = (id32 ^ id10 ^ 0x50ed) & 0xffff;
    if (AUG_TEXTS[id32] == null) {
      final char[] byteSequence = strings[id32].toCharArray();
      int byte_;
      switch ((byteSequence[0]) & 0xff) {
        case 0: byte_ = 9; break;
        case 1: byte_ = 6; break;
        case 2: byte_ = 28; break;
        case 3: byte_ = 8; break;
        case 4: byte_ = 196; break;
        case 5: byte_ = 64; break;
        case 6: byte_ = 240; break;
        case 7: byte_ = 70; break;
        case 8: byte_ = 177; break;
        case 9: byte_ = 160; break;
        case 10: byte_ = 253; break;
        case 11: byte_ = 68; break;
        case 12: byte_ = 72; break;
        case 13: byte_ = 241; break;
        case 14: byte_ = 122; break;
        case 15: byte_ = 190; break;
        case 16: byte_ = 44; break;
        case 17: byte_ = 111; break;
        case 18: byte_ = 82; break;
        case 19: byte_ = 238; break;
        case 20: byte_ = 221; break;
        case 21: byte_ = 243; break;
        case 22: byte_ = 45; break;
        case 23: byte_ = 96; break;
        case 24: byte_ = 23; break;
        case 25: byte_ = 115; break;
        case 26: byte_ = 3; break;
        case 27: byte_ = 167; break;
        case 28: byte_ = 223; break;
        case 29: byte_ = 219; break;
        case 30: byte_ = 11; break;
        case 31: byte_ = 250; break;
        case 32: byte_ = 151; break;
        case 33: byte_ = 27; break;
        case 34: byte_ = 203; break;
        case 35: byte_ = 218; break;
        case 36: byte_ = 118; break;
        case 37: byte_ = 43; break;
        case 38: byte_ = 103; break;
        case 39: byte_ = 38; break;
        case 40: byte_ = 162; break;
        case 41: byte_ = 123; break;
        case 42: byte_ = 110; break;
        case 43: byte_ = 124; break;
        case 44: byte_ = 132; break;
        case 45: byte_ = 90; break;
        case 46: byte_ = 194; break;
        case 47: byte_ = 173; break;
        case 48: byte_ = 230; break;
        case 49: byte_ = 91; break;
        case 50: byte_ = 62; break;
        case 51: byte_ = 213; break;
        case 52: byte_ = 143; break;
        case 53: byte_ = 92; break;
        case 54: byte_ = 51; break;
        case 55: byte_ = 37; break;
        case 56: byte_ = 108; break;
        case 57: byte_ = 166; break;
        case 58: byte_ = 157; break;
        case 59: byte_ = 76; break;
        case 60: byte_ = 138; break;
        case 61: byte_ = 94; break;
        case 62: byte_ = 48; break;
        case 63: byte_ = 119; break;
        case 64: byte_ = 222; break;
        case 65: byte_ = 66; break;
        case 66: byte_ = 22; break;
        case 67: byte_ = 40; break;
        case 68: byte_ = 46; break;
        case 69: byte_ = 159; break;
        case 70: byte_ = 128; break;
        case 71: byte_ = 164; break;
        case 72: byte_ = 74; break;
        case 73: byte_ = 127; break;
        case 74: byte_ = 26; break;
        case 75: byte_ = 56; break;
        case 76: byte_ = 183; break;
        case 77: byte_ = 57; break;
        case 78: byte_ = 113; break;
        case 79: byte_ = 14; break;
        case 80: byte_ = 85; break;
        case 81: byte_ = 93; break;
        case 82: byte_ = 155; break;
        case 83: byte_ = 109; break;
        case 84: byte_ = 198; break;
        case 85: byte_ = 209; break;
        case 86: byte_ = 179; break;
        case 87: byte_ = 226; break;
        case 88: byte_ = 165; break;
        case 89: byte_ = 55; break;
        case 90: byte_ = 158; break;
        case 91: byte_ = 144; break;
        case 92: byte_ = 80; break;
        case 93: byte_ = 186; break;
        case 94: byte_ = 133; break;
        case 95: byte_ = 224; break;
        case 96: byte_ = 235; break;
        case 97: byte_ = 136; break;
        case 98: byte_ = 242; break;
        case 99: byte_ = 202; break;
        case 100: byte_ = 120; break;
        case 101: byte_ = 73; break;
        case 102: byte_ = 126; break;
        case 103: byte_ = 97; break;
        case 104: byte_ = 141; break;
        case 105: byte_ = 2; break;
        case 106: byte_ = 5; break;
        case 107: byte_ = 227; break;
        case 108: byte_ = 206; break;
        case 109: byte_ = 231; break;
        case 110: byte_ = 220; break;
        case 111: byte_ = 25; break;
        case 112: byte_ = 188; break;
        case 113: byte_ = 67; break;
        case 114: byte_ = 20; break;
        case 115: byte_ = 139; break;
        case 116: byte_ = 168; break;
        case 117: byte_ = 106; break;
        case 118: byte_ = 163; break;
        case 119: byte_ = 33; break;
        case 120: byte_ = 192; break;
        case 121: byte_ = 178; break;
        case 122: byte_ = 156; break;
        case 123: byte_ = 102; break;
        case 124: byte_ = 161; break;
        case 125: byte_ = 1; break;
        case 126: byte_ = 142; break;
        case 127: byte_ = 88; break;
        case 128: byte_ = 207; break;
        case 129: byte_ = 191; break;
        case 130: byte_ = 107; break;
        case 131: byte_ = 19; break;
        case 132: byte_ = 197; break;
        case 133: byte_ = 17; break;
        case 134: byte_ = 171; break;
        case 135: byte_ = 112; break;
        case 136: byte_ = 225; break;
        case 137: byte_ = 252; break;
        case 138: byte_ = 63; break;
        case 139: byte_ = 150; break;
        case 140: byte_ = 229; break;
        case 141: byte_ = 87; break;
        case 142: byte_ = 152; break;
        case 143: byte_ = 172; break;
        case 144: byte_ = 117; break;
        case 145: byte_ = 248; break;
        case 146: byte_ = 24; break;
        case 147: byte_ = 78; break;
        case 148: byte_ = 255; break;
        case 149: byte_ = 35; break;
        case 150: byte_ = 199; break;
        case 151: byte_ = 41; break;
        case 152: byte_ = 99; break;
        case 153: byte_ = 65; break;
        case 154: byte_ = 254; break;
        case 155: byte_ = 247; break;
        case 156: byte_ = 249; break;
        case 157: byte_ = 181; break;
        case 158: byte_ = 212; break;
        case 159: byte_ = 79; break;
        case 160: byte_ = 174; break;
        case 161: byte_ = 204; break;
        case 162: byte_ = 176; break;
        case 163: byte_ = 60; break;
        case 164: byte_ = 208; break;
        case 165: byte_ = 145; break;
        case 166: byte_ = 4; break;
        case 167: byte_ = 170; break;
        case 168: byte_ = 75; break;
        case 169: byte_ = 228; break;
        case 170: byte_ = 233; break;
        case 171: byte_ = 216; break;
        case 172: byte_ = 189; break;
        case 173: byte_ = 184; break;
        case 174: byte_ = 214; break;
        case 175: byte_ = 114; break;
        case 176: byte_ = 116; break;
        case 177: byte_ = 77; break;
        case 178: byte_ = 21; break;
        case 179: byte_ = 169; break;
        case 180: byte_ = 215; break;
        case 181: byte_ = 193; break;
        case 182: byte_ = 58; break;
        case 183: byte_ = 13; break;
        case 184: byte_ = 134; break;
        case 185: byte_ = 32; break;
        case 186: byte_ = 34; break;
        case 187: byte_ = 234; break;
        case 188: byte_ = 211; break;
        case 189: byte_ = 129; break;
        case 190: byte_ = 187; break;
        case 191: byte_ = 101; break;
        case 192: byte_ = 86; break;
        case 193: byte_ = 149; break;
        case 194: byte_ = 83; break;
        case 195: byte_ = 237; break;
        case 196: byte_ = 245; break;
        case 197: byte_ = 236; break;
        case 198: byte_ = 12; break;
        case 199: byte_ = 98; break;
        case 200: byte_ = 121; break;
        case 201: byte_ = 81; break;
        case 202: byte_ = 84; break;
        case 203: byte_ = 130; break;
        case 204: byte_ = 42; break;
        case 205: byte_ = 205; break;
        case 206: byte_ = 52; break;
        case 207: byte_ = 246; break;
        case 208: byte_ = 95; break;
        case 209: byte_ = 154; break;
        case 210: byte_ = 153; break;
        case 211: byte_ = 195; break;
        case 212: byte_ = 201; break;
        case 213: byte_ = 146; break;
        case 214: byte_ = 50; break;
        case 215: byte_ = 137; break;
        case 216: byte_ = 251; break;
        case 217: byte_ = 29; break;
        case 218: byte_ = 147; break;
        case 219: byte_ = 200; break;
        case 220: byte_ = 100; break;
        case 221: byte_ = 185; break;
        case 222: byte_ = 244; break;
        case 223: byte_ = 54; break;
        case 224: byte_ = 69; break;
        case 225: byte_ = 131; break;
        case 226: byte_ = 210; break;
        case 227: byte_ = 61; break;
        case 228: byte_ = 180; break;
        case 229: byte_ = 71; break;
        case 230: byte_ = 39; break;
        case 231: byte_ = 31; break;
        case 232: byte_ = 89; break;
        case 233: byte_ = 140; break;
        case 234: byte_ = 239; break;
        case 235: byte_ = 125; break;
        case 236: byte_ = 53; break;
        case 237: byte_ = 36; break;
        case 238: byte_ = 105; break;
        case 239: byte_ = 30; break;
        case 240: byte_ = 7; break;
        case 241: byte_ = 104; break;
        case 242: byte_ = 59; break;
        case 243: byte_ = 182; break;
        case 244: byte_ = 16; break;
        case 245: byte_ = 18; break;
        case 246: byte_ = 135; break;
        case 247: byte_ = 49; break;
        case 248: byte_ = 148; break;
        case 249: byte_ = 0; break;
        case 250: byte_ = 15; break;
        case 251: byte_ = 175; break;
        case 252: byte_ = 47; break;
        case 253: byte_ = 232; break;
        case 254: byte_ = 10; break;
        default: byte_ = 217; break;
      }
      final int key_byte = byte_;
      int mix = id21 ^ id10;
      int byteLeft = ((mix & 0xff) - key_byte);
      if (byteLeft < 0) byteLeft += 256;
      int byteRight = (((mix & 0xffff) >>> 8) - key_byte);
      if (byteRight < 0) byteRight += 256;
      for (int i = 0; i < byteSequence.length; ++i) {
        if (i % 2 == 0) {
          byteSequence[i] = (char) ((byteSequence[i]) ^ byteLeft);
          byteLeft = (((byteLeft >>> 3) | (byteLeft << 5)) ^ byteSequence[i]) & 0xff;
        }
        else {
          byteSequence[i] = (char) ((byteSequence[i]) ^ byteRight);
          byteRight = (((byteRight >>> 3) | (byteRight << 5)) ^ byteSequence[i]) & 0xff;
        }
      }
      AUG_TEXTS[id32] = new String(byteSequence).intern();
    }
    return AUG_TEXTS[id32];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
