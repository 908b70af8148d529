/*
 * Walks a JSON document with a Jackson streaming parser and reports its structure to a visitor,
 * with every hop between handlers made by reflection: each call site packs arguments with e.a,
 * looks up a Method with e.d from a constant and a long key, invokes it and unwraps
 * InvocationTargetException so the target's own exception propagates. The public z overloads take
 * a byte array and call sites; two of them wrap these in a holder (c or Y5) and read their result
 * back from the holder the resolved call returns. The private byte[] overload opens the parser,
 * and the object, field-loop, value and array handlers then pass the parser between them. A
 * visitor callback that returns false raises zo, which the byte[] overload catches to end the walk
 * early. Message strings come from a table unpacked once in the static initializer and decoded on
 * demand by decodeString.
 */
package com.intellij.ide.z.l;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.jetbrains.codeWithMe.model.e;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class z1 {
  /**
   * Encoded entries in the order the static initializer unpacks them; decodeString reads this
   * table by index and never writes to it.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings: slot r holds the interned result for encodedStrings[r] once
   * decodeString has produced it, so later requests for r skip the work.
   */
  private static final String[] decodedStrings;

  // Unpacks the string table that decodeString reads from.
  static {
    String[] data0 = new String[2];
    int copied0 = 0;
    String iName0 = "";
    int total = iName0.length();
    // The first chunk is 17 characters long; after each chunk the next source character gives the
    // length of the following chunk, so the layout is chunk, length char, chunk, and so on.
    char chunkLength = 17;
    int copied = -1;
    while (true) {
      copied++;
      char[] chars0 = iName0.substring(copied, copied + chunkLength).toCharArray();
      int r = 0;
      do {
        int mask;
        // Each character is XORed with one of seven masks chosen by its position modulo 7, each
        // mask first XORed with 7; position 8, for example, uses case 1, giving 111 ^ 7 = 104.
        switch (r % 7) {
          case 0 -> mask = 123;
          case 1 -> mask = 111;
          case 2 -> mask = 97;
          case 3 -> mask = 15;
          case 4 -> mask = 4;
          case 5 -> mask = 99;
          default -> mask = 69;
        }
        chars0[r] = (char)(chars0[r] ^ (7 ^ mask));
        r++;
      }
      while (r < chars0.length);
      data0[copied0++] = new String(chars0).intern();
      copied += chunkLength;
      if (copied < total) {
        chunkLength = iName0.charAt(copied);
        continue;
      }
      break;
    }
    encodedStrings = data0;
    // Sized like encodedStrings so every table index has a cache slot.
    decodedStrings = new String[2];
  }

  /**
   * Packs header, callSite and a key derived from bootstrapKey, invokes the static method that e.d
   * resolves for bootstrapKey and returns its result; the target's own exception is rethrown
   * instead of the reflective wrapper.
   */
  public static Object z(byte[] header, z8 callSite, long bootstrapKey) throws Throwable {
    Object[] args = e.a(header, callSite, bootstrapKey ^ 0x39060b2c2df9L, null);
    Method method = e.d(2513011407954150842L, bootstrapKey);
    try {
      return method.invoke(null, args);
    }
    catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  /**
   * Wraps value, a derived key and callSite in a c holder, passes it with header to the resolved
   * static method, and returns the String that the accessor from e.c reads out of the holder that
   * call returns.
   */
  public static Object z(byte[] header, z8 callSite, long bootstrapKey, String value) throws Throwable {
    long holderKey = bootstrapKey ^ 0x49427b94bec1L;
    long parseKey = bootstrapKey ^ 0x5fc147824335L;
    // parseKey is split into its upper bits (>>> 16) and its low 16 bits (<< 48 >>> 48), the
    // long-plus-short shape the private byte[] overload rejoins; for parseKey 0x123456789ABC that
    // gives 0x12345678 and 0x9ABC, the latter becoming a negative short that the rejoin masks back
    // to 0x9ABC.
    Object[] args = e.a(header, parseKey >>> 16, new c(value, holderKey, callSite),
                        (short) (int) (parseKey << 48 >>> 48));
    Method method = e.d(633151004078715728L, bootstrapKey);
    Object result;
    try {
      result = method.invoke(null, args);
    }
    catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    // Precondition: the invoked method returns a c, otherwise this cast fails with
    // ClassCastException.
    c holder = (c) result;
    return (String) e.c(633052435462566169L, bootstrapKey).get(holder);
  }

  /**
   * Builds a Y5 collector from callSites, callSite and a second split key, passes it with header
   * to the resolved static method, then invokes a second resolved method on the collector that
   * call returns and hands back its result.
   */
  public static Object z(long bootstrapKey, byte[] header, z8 callSite, z8... callSites) throws Throwable {
    long collectorKey = bootstrapKey ^ 0x2940625b64feL;
    // collectorKey is split the same way as parseKey below, into its upper bits and a low 16-bit
    // short, both stored in the collector.
    long collectorKeyHigh = collectorKey >>> 16;
    int collectorKeyLow = (int) (collectorKey << 48 >>> 48);
    long parseKey = bootstrapKey ^ 0x2b4cfbe0e81dL;
    long parseKeyHigh = parseKey >>> 16;
    int parseKeyLow = (int) (parseKey << 48 >>> 48);
    long resultKey = bootstrapKey ^ 0x64b4e21ec18fL;
    Object[] args = e.a(header, parseKeyHigh, new Y5(callSites, collectorKeyHigh, (short) collectorKeyLow, callSite),
                        (short) parseKeyLow);
    Method method = e.d(-6638002426552412040L, bootstrapKey);
    Object result;
    try {
      result = method.invoke(null, args);
    }
    catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    // The second call is an instance call on this object, so the first call must return a Y5.
    Y5 collector = (Y5) result;
    Object[] resultArgs = e.a(resultKey);
    Method resultMethod = e.d(-6637877447886839588L, bootstrapKey);
    try {
      return resultMethod.invoke(collector, resultArgs);
    }
    catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  /**
   * Rejoins the split key, opens a Jackson parser over runtimeSeed and, when x.Y_5() returns 0 and
   * the input has a first token, hands parser and visitor to the resolved handler; returns the
   * visitor after a full walk or a zo stop, while other exceptions propagate.
   */
  private static zY z(byte[] runtimeSeed, long reflectiveSeed, zY visitor, short taintValue) throws Throwable {
    // The short is sign-extended to long, so << 48 >>> 48 keeps only its low 16 bits before they
    // are ORed under reflectiveSeed << 16; a short of -1 contributes 0xFFFF, not all ones.
    long key = reflectiveSeed << 16 | (long) taintValue << 48 >>> 48;
    long objectKey = key ^ 0x72513cc35898L;
    long objectKeyHigh = objectKey >>> 16;
    int objectKeyLow = (int) (objectKey << 48 >>> 48);
    int flag = x.Y_5();
    try {
      JsonParser p = new JsonFactory().createParser(runtimeSeed);
      try {
        // nextToken positions the parser on the first token so the handler starts there; empty
        // input yields null and nothing is dispatched.
        if (flag == 0 && p.nextToken() != null) {
          Object[] args = e.a(null, objectKeyHigh, p, (short) objectKeyLow, visitor);
          Method method = e.d(5475516079137536353L, key);
          try {
            method.invoke(null, args);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      catch (Throwable failure) {
        if (taintValue >= 0 && (flag != 0 || p != null)) {
          try {
            p.close();
          }
          catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
          }
        }
        throw failure;
      }
      if (flag != 0 || p != null) {
        p.close();
      }
    }
    catch (zo ignored) {
      // parsing was stopped early
    }

    // Reached after a full walk and after a zo stop alike, since handlers throw zo when a visitor
    // callback returns false and it is caught above.
    return visitor;
  }

  /**
   * Handles one JSON object: on START_OBJECT it asks the visitor through a start callback with
   * path whether to enter; if yes it steps inside and runs the field loop, if no it skips the
   * whole object. Any other token is handed to the resolved token reporter instead.
   */
  private static void f(String path, long localKey, JsonParser p, short taintKey, zY v) throws IOException {
    try {
      // Same high/low rejoin as the byte[] overload; every derived key below comes from this
      // packed value.
      long packedKey = localKey << 16 | (long) taintKey << 48 >>> 48;
      long startKey = packedKey ^ 0xb66757c1c97L;
      long fieldsKey = packedKey ^ 0x7c08ba839773L;
      long endKey = packedKey ^ 0x1e86de064c87L;
      long tokenKey = packedKey ^ 0x6bb4ace15c28L;
      int flag = x.Y_5();
      // Precondition: the caller leaves the parser on the object's opening token.
      JsonToken t = p.currentToken();
      if (flag != 0 || t != JsonToken.START_OBJECT) {
        Object[] args = e.a(tokenKey, t);
        Method method = e.d(1398031992355699444L, packedKey);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        return;
      }

      Object[] startArgs = e.a(startKey, path);
      Method startMethod = e.d(1397696556497271817L, packedKey);
      boolean accepted;
      try {
        accepted = (Boolean) startMethod.invoke(v, startArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (accepted) {
        // Steps past START_OBJECT so the field loop starts on the first FIELD_NAME, or on
        // END_OBJECT for an empty object.
        p.nextToken();
        Object[] fieldArgs = e.a(p, fieldsKey, v);
        Method fieldMethod = e.d(1397931643572289203L, packedKey);
        try {
          fieldMethod.invoke(null, fieldArgs);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      else {
        // skipChildren moves from START_OBJECT to its matching END_OBJECT, so the end check below
        // finds the closing token on this branch.
        p.skipChildren();
      }

      t = p.currentToken();
      // The end check runs only for a positive localKey; otherwise the parser is left where the
      // branches above put it.
      if (localKey > 0L) {
        if (t == JsonToken.END_OBJECT) {
          Object[] endArgs = e.a(endKey, path);
          Method endMethod = e.d(1397826758332040525L, packedKey);
          boolean endAccepted;
          try {
            endAccepted = (Boolean) endMethod.invoke(v, endArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // true moves past END_OBJECT so the caller sees the next token; false raises zo, which
          // unwinds to the byte[] overload and ends the walk.
          if (endAccepted) {
            p.nextToken();
            return;
          }
          throw new zo();
        }

        // Reached when the object did not end on END_OBJECT; the token found is reported.
        Object[] args = e.a(tokenKey, t);
        Method method = e.d(1398031992355699444L, packedKey);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
    }
    catch (Throwable thrown) {
      // rethrow passes any Throwable, including checked ones unwrapped from reflection, up
      // unchanged although only IOException is declared; the throw keyword tells the compiler the
      // method ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Walks the fields of an object: for each FIELD_NAME it reads the name, moves onto the value and
   * dispatches it with the name as path. It never advances past a value itself, so it relies on
   * the dispatched handler leaving the parser after the value; otherwise the next pass sees the
   * value token and reports it.
   */
  private static void z(JsonParser p, long cacheId, zY visitor) throws IOException {
    try {
      long valueKey = cacheId ^ 0x14ae8ea229a0L;
      long tokenKey = cacheId ^ 0x17bc1662cb5bL;
      int flag = x.f_3();
      do {
        JsonToken t = p.currentToken();
        if (t == JsonToken.FIELD_NAME) {
          String fieldName = p.currentName();
          p.nextToken();
          Object[] args = e.a(fieldName, p, valueKey, visitor);
          Method method = e.d(-8928956997776200225L, cacheId);
          try {
            method.invoke(null, args);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // Trace for a positive cacheId with x.f_3() nonzero: this return is skipped, continue
          // jumps to the while test, and the loop goes on to the next field.
          if (cacheId > 0L && flag == 0) {
            return;
          }
          if (cacheId != 0L || flag != 0) {
            continue;
          }
        }

        JsonToken expected = JsonToken.END_OBJECT;
        // For a positive cacheId and nonzero flag, END_OBJECT ends the loop here and END_ARRAY
        // ends it at the next test.
        if (cacheId >= 0L && flag != 0) {
          if (t == JsonToken.END_OBJECT) {
            return;
          }
          if (cacheId == 0L) {
            continue;
          }
          expected = JsonToken.END_ARRAY;
        }
        if (t == expected && flag != 0) {
          return;
        }

        // Any token that is neither a field name nor an accepted closing token is reported.
        Object[] args = e.a(tokenKey, t);
        Method method = e.d(-8929034182403969657L, cacheId);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      while (flag != 0);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Dispatches one value by its token: a scalar goes to a visitor callback with path and the
   * parser's text, START_OBJECT to an object handler and START_ARRAY to an array handler, each
   * with its own split key; other tokens build a message from a table string and the token name.
   * This routing holds when x.Y_5() returns 0 and cacheId is non-negative.
   */
  private static void z(String path, JsonParser p, long cacheId, zY v) throws IOException {
    try {
      long scalarKey = cacheId ^ 0x835620ad659L;
      long objectKey = cacheId ^ 0x68a63421bed3L;
      long objectKeyHigh = objectKey >>> 16;
      int objectKeyLow = (int) (objectKey << 48 >>> 48);
      long arrayKey = cacheId ^ 0x3e5560e38dc6L;
      long arrayKeyHigh = arrayKey >>> 16;
      int arrayKeyLow = (int) (arrayKey << 48 >>> 48);
      int flag = x.Y_5();
      JsonToken t = p.currentToken();
      // Scalars include strings, numbers, booleans and null; getText gives their text form, such
      // as "12" for the number 12 or "null" for null.
      if (flag == 0 && t.isScalarValue()) {
        Object[] args = e.a(path, scalarKey, p.getText());
        Method method = e.d(-5929523926603624682L, cacheId);
        boolean accepted;
        try {
          accepted = (Boolean) method.invoke(v, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        // false stops the whole walk through zo; true moves past the scalar so the enclosing field
        // or array loop sees the next token.
        if (!accepted) {
          throw new zo();
        }
        p.nextToken();
        return;
      }

      JsonToken expected = JsonToken.START_OBJECT;
      if (cacheId >= 0L && flag == 0) {
        if (t == expected) {
          // Arguments follow f's parameter order: path, long, parser, short, visitor.
          Object[] args = e.a(path, objectKeyHigh, p, (short) objectKeyLow, v);
          Method method = e.d(-5929012918266077398L, cacheId);
          try {
            method.invoke(null, args);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          return;
        }
        expected = JsonToken.START_ARRAY;
      }
      if (t == expected) {
        // Arguments follow Y's parameter order: path, parser, long, short, visitor.
        Object[] args = e.a(path, p, arrayKeyHigh, (short) arrayKeyLow, v);
        Method method = e.d(-5929438609656266589L, cacheId);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (flag == 0) {
          return;
        }
      }

      String tokenName = t.name();
      // The message is a table string followed by the token's enum name, such as END_OBJECT.
      Object[] args = e.a(decodeString(489677520 - (char) -11105, -489677520 - -(char) -14208, (int) cacheId) + tokenName);
      Method method = e.d(-5929353804624325424L, cacheId);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Handles one JSON array like f handles objects: a START_ARRAY is offered to a visitor start
   * callback with path; if accepted it steps inside and dispatches each element until END_ARRAY,
   * if not it skips the array, and any other opening token is reported.
   */
  private static void Y(String path, JsonParser p, long reflectiveSeed, short taintSlot, zY v) throws IOException {
    try {
      long packedSeed = reflectiveSeed << 16 | (long) taintSlot << 48 >>> 48;
      long startKey = packedSeed ^ 0x5ba857d75693L;
      long valueKey = packedSeed ^ 0x3e5560e38dc6L;
      long endKey = packedSeed ^ 0x327668c70e8eL;
      long tokenKey = packedSeed ^ 0x3d47f8236f3dL;
      int flag = x.Y_5();
      JsonToken t = p.currentToken();
      if (flag != 0 || t != JsonToken.START_ARRAY) {
        Object[] args = e.a(tokenKey, t);
        Method method = e.d(2338380049163225569L, packedSeed);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        return;
      }

      Object[] startArgs = e.a(path, startKey);
      Method startMethod = e.d(2337982524806907209L, packedSeed);
      boolean accepted;
      try {
        accepted = (Boolean) startMethod.invoke(v, startArgs);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (accepted) {
        p.nextToken();
        // Elements are dispatched with a null path since they have no name; this loop advances
        // only through the value handler, which moves the parser past each element.
        while (p.currentToken() != JsonToken.END_ARRAY) {
          Object[] valueArgs = e.a(null, p, valueKey, v);
          Method valueMethod = e.d(2338443601497688505L, packedSeed);
          try {
            valueMethod.invoke(null, valueArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      else {
        p.skipChildren();
      }

      t = p.currentToken();
      // The end callback runs only for a positive taintSlot; true moves past END_ARRAY, false
      // raises zo to stop the walk, and a token other than END_ARRAY is reported.
      if (taintSlot > 0) {
        if (t == JsonToken.END_ARRAY) {
          Object[] endArgs = e.a(endKey, path);
          Method endMethod = e.d(2338030309640524182L, packedSeed);
          boolean endAccepted;
          try {
            endAccepted = (Boolean) endMethod.invoke(v, endArgs);
          }
          catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (endAccepted) {
            p.nextToken();
            return;
          }
          throw new zo();
        }

        Object[] args = e.a(tokenKey, t);
        Method method = e.d(2338380049163225569L, packedSeed);
        try {
          method.invoke(null, args);
        }
        catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a message from a table string followed by the token's name and passes it as the only
   * argument to a resolved static method; t must not be null, since its name is read first.
   */
  private static void z(long reqId, JsonToken t) throws IOException {
    try {
      String tokenName = t.name();
      Object[] args = e.a(decodeString(-2047837680 + -(char) -29371, 2047837680 + (char) -32247, (int) reqId) + tokenName);
      Method method = e.d(5714424934810351147L, reqId);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws Yx carrying msg; the one-String argument arrays built by the token reporters match this
   * signature.
   */
  private static void z(String msg) throws IOException {
    throw new Yx(msg);
  }

  /**
   * Returns table entry r, where r is the low 16 bits of id ^ localOffset ^ a constant; the first
   * request decodes and caches it, later ones return the cached string. Decoding takes a start
   * value from the low byte of the entry's first character, then XORs even and odd positions with
   * two running keys.
   */
  private static String decodeString(
    int id,
    int extraOffset,
    int localOffset
  ) {
    int r = (id ^ localOffset ^ 0xffffa70e) & 0xffff;
    if (decodedStrings[r] != null) {
      return decodedStrings[r];
    }
    char[] chars = encodedStrings[r].toCharArray();
    int magicNumber;
    magicNumber = 73;
    // Fixed lookup for low-byte values 0 to 254; a value of 255 matches no case and keeps the
    // initial 73.
    switch (chars[0] & 0xff) {
      case 0 -> magicNumber = 118;
      case 1 -> magicNumber = 64;
      case 2 -> magicNumber = 27;
      case 3 -> magicNumber = 153;
      case 4 -> magicNumber = 126;
      case 5 -> magicNumber = 195;
      case 6 -> magicNumber = 113;
      case 7 -> magicNumber = 168;
      case 8 -> magicNumber = 122;
      case 9 -> magicNumber = 231;
      case 10 -> magicNumber = 170;
      case 11 -> magicNumber = 218;
      case 12 -> magicNumber = 124;
      case 13 -> magicNumber = 10;
      case 14 -> magicNumber = 21;
      case 15 -> magicNumber = 47;
      case 16 -> magicNumber = 229;
      case 17 -> magicNumber = 250;
      case 18 -> magicNumber = 40;
      case 19 -> magicNumber = 99;
      case 20 -> magicNumber = 144;
      case 21 -> magicNumber = 169;
      case 22 -> magicNumber = 194;
      case 23 -> magicNumber = 132;
      case 24 -> magicNumber = 2;
      case 25 -> magicNumber = 116;
      case 26 -> magicNumber = 5;
      case 27 -> magicNumber = 145;
      case 28 -> magicNumber = 13;
      case 29 -> magicNumber = 112;
      case 30 -> magicNumber = 128;
      case 31 -> magicNumber = 149;
      case 32 -> magicNumber = 67;
      case 33 -> magicNumber = 102;
      case 34 -> magicNumber = 188;
      case 35 -> magicNumber = 103;
      case 36 -> magicNumber = 241;
      case 37 -> magicNumber = 222;
      case 38 -> magicNumber = 247;
      case 39 -> magicNumber = 238;
      case 40 -> magicNumber = 143;
      case 41 -> magicNumber = 32;
      case 42 -> magicNumber = 251;
      case 43 -> magicNumber = 138;
      case 44 -> magicNumber = 84;
      case 45 -> magicNumber = 199;
      case 46 -> magicNumber = 38;
      case 47 -> magicNumber = 242;
      case 48 -> magicNumber = 85;
      case 49 -> magicNumber = 82;
      case 50 -> magicNumber = 175;
      case 51 -> magicNumber = 213;
      case 52 -> magicNumber = 111;
      case 53 -> magicNumber = 219;
      case 54 -> magicNumber = 163;
      case 55 -> magicNumber = 87;
      case 56 -> magicNumber = 217;
      case 57 -> magicNumber = 174;
      case 58 -> magicNumber = 107;
      case 59 -> magicNumber = 24;
      case 60 -> magicNumber = 41;
      case 61 -> magicNumber = 71;
      case 62 -> magicNumber = 140;
      case 63 -> magicNumber = 91;
      case 64 -> magicNumber = 81;
      case 65 -> magicNumber = 240;
      case 66 -> magicNumber = 18;
      case 67 -> magicNumber = 92;
      case 68 -> magicNumber = 36;
      case 69 -> magicNumber = 7;
      case 70 -> magicNumber = 159;
      case 71 -> magicNumber = 204;
      case 72 -> magicNumber = 63;
      case 73 -> magicNumber = 214;
      case 74 -> magicNumber = 146;
      case 75 -> magicNumber = 75;
      case 76 -> magicNumber = 80;
      case 77 -> magicNumber = 8;
      case 78 -> magicNumber = 114;
      case 79 -> magicNumber = 46;
      case 80 -> magicNumber = 11;
      case 81 -> magicNumber = 224;
      case 82 -> magicNumber = 227;
      case 83 -> magicNumber = 161;
      case 84 -> magicNumber = 39;
      case 85 -> magicNumber = 45;
      case 86 -> magicNumber = 184;
      case 87 -> magicNumber = 148;
      case 88 -> magicNumber = 164;
      case 89 -> magicNumber = 235;
      case 90 -> magicNumber = 150;
      case 91 -> magicNumber = 156;
      case 92 -> magicNumber = 180;
      case 93 -> magicNumber = 62;
      case 94 -> magicNumber = 190;
      case 95 -> magicNumber = 12;
      case 96 -> magicNumber = 90;
      case 97 -> magicNumber = 120;
      case 98 -> magicNumber = 59;
      case 99 -> magicNumber = 123;
      case 100 -> magicNumber = 94;
      case 101 -> magicNumber = 4;
      case 102 -> magicNumber = 98;
      case 103 -> magicNumber = 28;
      case 104 -> magicNumber = 160;
      case 105 -> magicNumber = 211;
      case 106 -> magicNumber = 53;
      case 107 -> magicNumber = 78;
      case 108 -> magicNumber = 237;
      case 109 -> magicNumber = 117;
      case 110 -> magicNumber = 220;
      case 111 -> magicNumber = 44;
      case 112 -> magicNumber = 254;
      case 113 -> magicNumber = 133;
      case 114 -> magicNumber = 142;
      case 115 -> magicNumber = 158;
      case 116 -> magicNumber = 109;
      case 117 -> magicNumber = 105;
      case 118 -> magicNumber = 183;
      case 119 -> magicNumber = 131;
      case 120 -> magicNumber = 232;
      case 121 -> magicNumber = 104;
      case 122 -> magicNumber = 221;
      case 123 -> magicNumber = 225;
      case 124 -> magicNumber = 248;
      case 125 -> magicNumber = 255;
      case 126 -> magicNumber = 97;
      case 127 -> magicNumber = 196;
      case 128 -> magicNumber = 187;
      case 129 -> magicNumber = 209;
      case 130 -> magicNumber = 106;
      case 131 -> magicNumber = 134;
      case 132 -> magicNumber = 16;
      case 133 -> magicNumber = 182;
      case 134 -> magicNumber = 139;
      case 135 -> magicNumber = 55;
      case 136 -> magicNumber = 136;
      case 137 -> magicNumber = 201;
      case 138 -> magicNumber = 147;
      case 139 -> magicNumber = 58;
      case 140 -> magicNumber = 115;
      case 141 -> magicNumber = 252;
      case 142 -> magicNumber = 61;
      case 143 -> magicNumber = 23;
      case 144 -> magicNumber = 249;
      case 145 -> magicNumber = 243;
      case 146 -> magicNumber = 26;
      case 147 -> magicNumber = 65;
      case 148 -> magicNumber = 86;
      case 149 -> magicNumber = 31;
      case 150 -> magicNumber = 77;
      case 151 -> magicNumber = 223;
      case 152 -> magicNumber = 52;
      case 153 -> magicNumber = 110;
      case 154 -> magicNumber = 69;
      case 155 -> magicNumber = 205;
      case 156 -> magicNumber = 43;
      case 157 -> magicNumber = 151;
      case 158 -> magicNumber = 246;
      case 159 -> magicNumber = 6;
      case 160 -> magicNumber = 167;
      case 161 -> magicNumber = 37;
      case 162 -> magicNumber = 129;
      case 163 -> magicNumber = 207;
      case 164 -> magicNumber = 42;
      case 165 -> magicNumber = 76;
      case 166 -> magicNumber = 51;
      case 167 -> magicNumber = 17;
      case 168 -> magicNumber = 57;
      case 169 -> magicNumber = 185;
      case 170 -> magicNumber = 121;
      case 171 -> magicNumber = 166;
      case 172 -> magicNumber = 29;
      case 173 -> magicNumber = 155;
      case 174 -> magicNumber = 1;
      case 175 -> magicNumber = 125;
      case 176 -> magicNumber = 9;
      case 177 -> magicNumber = 152;
      case 178 -> magicNumber = 35;
      case 179 -> magicNumber = 95;
      case 180 -> magicNumber = 66;
      case 181 -> magicNumber = 54;
      case 182 -> magicNumber = 70;
      case 183 -> magicNumber = 176;
      case 184 -> magicNumber = 14;
      case 185 -> magicNumber = 108;
      case 186 -> magicNumber = 130;
      case 187 -> magicNumber = 0;
      case 188 -> magicNumber = 157;
      case 189 -> magicNumber = 197;
      case 190 -> magicNumber = 56;
      case 191 -> magicNumber = 60;
      case 192 -> magicNumber = 93;
      case 193 -> magicNumber = 19;
      case 194 -> magicNumber = 79;
      case 195 -> magicNumber = 215;
      case 196 -> magicNumber = 192;
      case 197 -> magicNumber = 236;
      case 198 -> magicNumber = 83;
      case 199 -> magicNumber = 233;
      case 200 -> magicNumber = 72;
      case 201 -> magicNumber = 162;
      case 202 -> magicNumber = 30;
      case 203 -> magicNumber = 198;
      case 204 -> magicNumber = 141;
      case 205 -> magicNumber = 50;
      case 206 -> magicNumber = 33;
      case 207 -> magicNumber = 135;
      case 208 -> magicNumber = 226;
      case 209 -> magicNumber = 89;
      case 210 -> magicNumber = 212;
      case 211 -> magicNumber = 25;
      case 212 -> magicNumber = 193;
      case 213 -> magicNumber = 178;
      case 214 -> magicNumber = 191;
      case 215 -> magicNumber = 239;
      case 216 -> magicNumber = 173;
      case 217 -> magicNumber = 245;
      case 218 -> magicNumber = 210;
      case 219 -> magicNumber = 208;
      case 220 -> magicNumber = 244;
      case 221 -> magicNumber = 154;
      case 222 -> magicNumber = 179;
      case 223 -> magicNumber = 127;
      case 224 -> magicNumber = 203;
      case 225 -> magicNumber = 49;
      case 226 -> magicNumber = 200;
      case 227 -> magicNumber = 253;
      case 228 -> magicNumber = 186;
      case 229 -> magicNumber = 171;
      case 230 -> magicNumber = 181;
      case 231 -> magicNumber = 216;
      case 232 -> magicNumber = 119;
      case 233 -> magicNumber = 165;
      case 234 -> magicNumber = 172;
      case 235 -> magicNumber = 74;
      case 236 -> magicNumber = 234;
      case 237 -> magicNumber = 15;
      case 238 -> magicNumber = 48;
      case 239 -> magicNumber = 228;
      case 240 -> magicNumber = 96;
      case 241 -> magicNumber = 202;
      case 242 -> magicNumber = 34;
      case 243 -> magicNumber = 230;
      case 244 -> magicNumber = 206;
      case 245 -> magicNumber = 189;
      case 246 -> magicNumber = 101;
      case 247 -> magicNumber = 137;
      case 248 -> magicNumber = 88;
      case 249 -> magicNumber = 177;
      case 250 -> magicNumber = 68;
      case 251 -> magicNumber = 3;
      case 252 -> magicNumber = 20;
      case 253 -> magicNumber = 22;
      case 254 -> magicNumber = 100;
    }
    // localOffset enters both the table index above and the key bytes below.
    extraOffset ^= localOffset;
    int t = magicNumber;
    // k is the low byte of extraOffset minus magicNumber, wrapped into 0..255; a low byte of 10
    // and magicNumber 20 give -10, which becomes 246. j is formed the same way from the second
    // byte.
    int k = (extraOffset & 255) - t;
    k = (k < 0) ? (k+256) : k;
    int j = ((extraOffset & 65535) >>> 8) - t;
    j = (j < 0) ? (j+256) : j;
    for (int i = 0; i < chars.length; i++) {
      // Even positions use k and odd positions use j; after each character, the key it used is
      // rotated left by 5 within 8 bits and XORed with the character just produced, so each key
      // depends on all earlier output of its parity. For k = 1 the rotation gives 32.
      if (i % 2 == 0)
        chars[i] = (char)(chars[i] ^ k);
      else {
        chars[i] = (char)(chars[i] ^ j);
        j = (((j << 5) | (j >>> 3)) ^ chars[i]) & 255;
        continue;
      }
      k = (((k << 5) | (k >>> 3)) ^ chars[i]) & 255;
    }
    // Interning then caching at slot r makes later requests for the same index return the same
    // String object.
    String str = new String(chars).intern();
    decodedStrings[r] = str;
    return str;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at runtime and thrown leaves as
    // its own type; the RuntimeException return is never produced and lets callers write throw
    // rethrow(x).
    throw (T) thrown;
  }
}
