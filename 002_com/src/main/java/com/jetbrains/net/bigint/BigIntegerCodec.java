package com.jetbrains.net.bigint;

import com.intellij.ide.z.E;
import com.jetbrains.crypto.auth.impl.core.rsa.Message;
import com.jetbrains.crypto.auth.impl.core.rsa.keys.RemoteCall;
import com.jetbrains.crypto.auth.impl.core.rsa.keys.RemoteResult;
import com.jetbrains.crypto.auth.impl.core.rsa.keys.NumberSource;
import com.jetbrains.crypto.auth.impl.core.rsa.Parameters;
import com.jetbrains.crypto.auth.impl.core.rsa.DecodeException;
import com.jetbrains.crypto.auth.impl.core.rsa.message.Envelope;
import com.jetbrains.codeWithMe.model.e;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

class BigIntegerCodec {
  // Both fields are read and written through reflective field handles.
  private boolean signed;
  private RemoteResult session;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] strings = new String[4];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '\u0003';
    int position = -1;
    unpack:
    while (true) {
      int seed = 113;
      position++;
      String chunk = packed.substring(position, position + chunkLength);
      int stage = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int total = chars.length;
        int index = 0;
        boolean checkDone = total > 1;
        while (true) {
          if (checkDone) {
            if (total <= index) {
              String decoded = new String(chars).intern();
              switch (stage) {
                case 0:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[4];
                  break unpack;
                default:
                  strings[count++] = decoded;
                  if ((position += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue unpack;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = '\u001f';
                  position = -1;
                  break;
              }
              seed = 82;
              position++;
              chunk = packed.substring(position, position + chunkLength);
              stage = 0;
              break;
            }
            checkDone = false;
            continue;
          }
          int target = index;
          while (true) {
            char original = chars[target];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 68;
                break;
              case 1:
                salt = 64;
                break;
              case 2:
                salt = 1;
                break;
              case 3:
                salt = 74;
                break;
              case 4:
                salt = 5;
                break;
              case 5:
                salt = 51;
                break;
              default:
                salt = 60;
                break;
            }
            chars[target] = (char) (original ^ (seed ^ salt));
            index++;
            if (seed != 0) {
              checkDone = true;
              break;
            }
            target = seed;
          }
        }
      }
    }
  }

  BigIntegerCodec() {
  }

  // Lookup keys for the reflective calls are derived from the caller's key.
  public void sendRequest(long key, boolean signed, Message message) throws Throwable {
    long unwrapKey = key ^ 0x4e8c5cef0443L;
    long sourceKey = key ^ 0x71227ab3cec3L;
    long sourceId = sourceKey >>> 16;
    int sourceSalt = (int) (sourceKey << 48 >>> 48);
    long sizeKey = key ^ 0x45f6443338b6L;
    long flagKey = key ^ 0x6b6a2cdaa0d0L;
    long parametersKey = key ^ 0x6cd135a3a3e4L;
    long parametersId = parametersKey >>> 16;
    int parametersSalt = (int) (parametersKey << 48 >>> 48);
    long envelopeKey = key ^ 0xfb4ef59da82L;
    long dispatchKey = key ^ 0x444414bb63c3L;
    long dispatchId = dispatchKey >>> 16;
    int dispatchSalt = (int) (dispatchKey << 48 >>> 48);
    boolean mode = Environment.isPrimaryMode();
    int size;
    prepared: {
      store: {
        size = message instanceof RemoteCall ? 1 : 0;
        if (mode) {
          break prepared;
        }
        if (size == 0) {
          break store;
        }
        RemoteCall call = (RemoteCall) message;
        Object[] unwrapArgs = e.a(unwrapKey);
        Method unwrapMethod = e.d(-8238033223057381182L, key);
        try {
          message = (Message) unwrapMethod.invoke(call, unwrapArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      e.c(-8283059227372701859L, key).setBoolean(this, signed);
      RemoteResult result = (RemoteResult) message;
      e.c(-8282278778847942033L, key).set(this, result);
      Object current = e.c(-8282278778847942033L, key).get(this);
      Object[] sourceArgs = e.a(sourceId, (short) sourceSalt);
      Method sourceMethod = e.d(-8282981662191832589L, key);
      Object source;
      try {
        source = sourceMethod.invoke(current, sourceArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] sizeArgs = e.a(source, sizeKey);
      Method sizeMethod = e.d(-8272914688139174344L, key);
      try {
        size = (Integer) sizeMethod.invoke(null, sizeArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    int envelopeSize = size;
    Object current = e.c(-8282278778847942033L, key).get(this);
    Object[] flagArgs = e.a(flagKey);
    Method flagMethod = e.d(-8237234525835608515L, key);
    boolean sessionFlag;
    try {
      sessionFlag = (Boolean) flagMethod.invoke(current, flagArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] parametersArgs = e.a(parametersId, sessionFlag, signed, (short) parametersSalt);
    Method parametersMethod = e.d(-8272164774764389751L, key);
    Parameters parameters;
    try {
      parameters = (Parameters) parametersMethod.invoke(this, parametersArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Envelope envelope = new Envelope(envelopeKey,
        decodeString(-1121172780 - -11197, -1121172780 - 12745, (int) key), envelopeSize,
        (RemoteResult) e.c(-8282278778847942033L, key).get(this), parameters);
    Object[] dispatchArgs = e.a(dispatchId, envelope, (short) dispatchSalt);
    Method dispatchMethod = e.d(-8272843855030865541L, key);
    try {
      dispatchMethod.invoke(null, dispatchArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    if (E.Y() != null) {
      return;
    }
    Environment.updateMode(!mode);
  }

  public int byteLength(long key, short salt) throws Throwable {
    long fullKey = key << 16 | (long) salt << 48 >>> 48;
    long modulusKey = fullKey ^ 0x6f546c520deaL;
    long modulusId = modulusKey >>> 16;
    int modulusSalt = (int) (modulusKey << 48 >>> 48);
    boolean mode = Environment.isPrimaryMode();
    Object current = e.c(5631312779595147590L, fullKey).get(this);
    Object[] modulusArgs = e.a(modulusId, (short) modulusSalt);
    Method modulusMethod = e.d(5631169031506162394L, fullKey);
    Object modulus;
    try {
      modulus = modulusMethod.invoke(current, modulusArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] bitArgs = e.d();
    Method bitMethod = e.d(5300991804319683859L, fullKey);
    int bits;
    try {
      bits = (Integer) bitMethod.invoke(modulus, bitArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    int signedFlag = e.c(5631109162261574772L, fullKey).getBoolean(this) ? 1 : 0;
    if (mode) {
      return signedFlag;
    }
    if (signedFlag != 0) {
      return (bits + 7) / 8 - 1;
    }
    return (bits + 7) / 8;
  }

  public int paddedByteLength(long key, short salt) throws Throwable {
    long fullKey = key << 16 | (long) salt << 48 >>> 48;
    long modulusKey = fullKey ^ 0xaaa5ec66ee8L;
    long modulusId = modulusKey >>> 16;
    int modulusSalt = (int) (modulusKey << 48 >>> 48);
    boolean mode = Environment.isSecondaryMode();
    Object current = e.c(3252747770900417092L, fullKey).get(this);
    Object[] modulusArgs = e.a(modulusId, (short) modulusSalt);
    Method modulusMethod = e.d(3253722741077873112L, fullKey);
    Object modulus;
    try {
      modulus = modulusMethod.invoke(current, modulusArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] bitArgs = e.d();
    Method bitMethod = e.d(3067657284230264337L, fullKey);
    int bits;
    try {
      bits = (Integer) bitMethod.invoke(modulus, bitArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    int signedFlag = e.c(3253800207172245366L, fullKey).getBoolean(this) ? 1 : 0;
    if (!mode) {
      return signedFlag;
    }
    if (signedFlag != 0) {
      return (bits + 7) / 8;
    }
    return (bits + 7) / 8 - 1;
  }

  public BigInteger decodeUnsigned(byte[] data, int offset, int length, long key) throws Throwable {
    long sizeKey = key ^ 0x1187d5cbac68L;
    long sizeId = sizeKey >>> 16;
    int sizeSalt = (int) (sizeKey << 48 >>> 48);
    long modulusKey = key ^ 0x7ed3b999a182L;
    long modulusId = modulusKey >>> 16;
    int modulusSalt = (int) (modulusKey << 48 >>> 48);
    int mode = Environment.isSecondaryMode() ? 1 : 0;
    int current;
    int limit;
    checked: {
      copyFrom: {
        afterLimit: {
          firstCheck: {
            current = length;
            Object[] sizeArgs = e.a(sizeId, (short) sizeSalt);
            Method sizeMethod = e.d(-2140039462004899309L, key);
            int size;
            try {
              size = (Integer) sizeMethod.invoke(this, sizeArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            limit = size + 1;
            if (key < 0L || mode == 0) {
              break afterLimit;
            }
            if (current <= limit) {
              break firstCheck;
            }
            throw new DecodeException(decodeString(2114290170 + 32727, 2114290170 + (char) -2564, (int) key));
          }
          current = length;
          int size = mode;
          if (key >= 0L) {
            if (size == 0) {
              break copyFrom;
            }
            Object[] sizeArgs = e.a(sizeId, (short) sizeSalt);
            Method sizeMethod = e.d(-2140039462004899309L, key);
            try {
              size = (Integer) sizeMethod.invoke(this, sizeArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          limit = size + 1;
        }
        rangeOk: {
          if (key > 0L) {
            if (current != limit) {
              break rangeOk;
            }
            current = e.c(-2139871224715028452L, key).getBoolean(this) ? 1 : 0;
            limit = mode;
          }
          if (key <= 0L) {
            break checked;
          }
          if (limit == 0) {
            break copyFrom;
          }
          if (current != 0) {
            break rangeOk;
          }
          throw new DecodeException(decodeString(2114290170 + 32728, -2114290170 + -(char) -9318, (int) key));
        }
        current = offset;
      }
      limit = mode;
    }
    byte[] buffer;
    copied: {
      whole: {
        allocate: {
          exactLength: {
            if (limit == 0) {
              break allocate;
            }
            if (current != 0) {
              break exactLength;
            }
            current = length;
            if (mode == 0) {
              break allocate;
            }
            if (current == data.length) {
              break whole;
            }
          }
          current = length;
        }
        buffer = new byte[current];
        Object[] copyArgs = e.a(data, offset, buffer, 0, length);
        Method copyMethod = e.d(-2096065852562089994L, key);
        try {
          copyMethod.invoke(null, copyArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (mode != 0) {
          break copied;
        }
        E.z("");
      }
      buffer = data;
    }
    BigInteger value = new BigInteger(1, buffer);
    if (mode == 0) {
      return value;
    }
    Object current2 = e.c(-2139666512189242066L, key).get(this);
    Object[] modulusArgs = e.a(modulusId, (short) modulusSalt);
    Method modulusMethod = e.d(-2139772901991031118L, key);
    Object modulus;
    try {
      modulus = modulusMethod.invoke(current2, modulusArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] compareArgs = e.a(modulus);
    Method compareMethod = e.d(-1875759485128949234L, key);
    int comparison;
    try {
      comparison = (Integer) compareMethod.invoke(value, compareArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    if (comparison < 0) {
      return value;
    }
    throw new DecodeException(decodeString(2114290170 + 32728, -2114290170 + -(char) -9318, (int) key));
  }

  public byte[] toByteArray(BigInteger value, long key) throws Throwable {
    long sizeKey = key ^ 0x7da6af76e38bL;
    long sizeId = sizeKey >>> 16;
    int sizeSalt = (int) (sizeKey << 48 >>> 48);
    int mode = Environment.isSecondaryMode() ? 1 : 0;
    Object[] rawArgs = e.d();
    Method rawMethod = e.d(-3553977077501361114L, key);
    byte[] raw;
    try {
      raw = (byte[]) rawMethod.invoke(value, rawArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    int first;
    int state;
    fallback: {
      leading: {
        unsigned: {
          first = e.c(-3554272860653554435L, key).getBoolean(this) ? 1 : 0;
          state = mode;
          if (key < 0L) {
            break fallback;
          }
          if (state == 0) {
            break leading;
          }
          if (first == 0) {
            break unsigned;
          }
          int current;
          int size;
          byte[] result;
          compare: {
            sizeOnly: {
              untouched: {
                current = raw[0];
                size = mode;
                if (key < 0L) {
                  break compare;
                }
                if (size == 0) {
                  break sizeOnly;
                }
                if (current != 0) {
                  break untouched;
                }
                current = raw.length;
                Object[] sizeArgs = e.a(sizeId, (short) sizeSalt);
                Method sizeMethod = e.d(-3553559282919117810L, key);
                try {
                  size = (Integer) sizeMethod.invoke(this, sizeArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (mode == 0) {
                  break compare;
                }
                if (current <= size) {
                  break untouched;
                }
                byte[] trimmed = new byte[raw.length - 1];
                Object[] copyArgs = e.a(raw, 1, trimmed, 0, trimmed.length);
                Method copyMethod = e.d(-3600541138909594857L, key);
                try {
                  copyMethod.invoke(null, copyArgs);
                  return trimmed;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
              result = raw;
              if (mode == 0) {
                return result;
              }
              current = result.length;
            }
            Object[] sizeArgs = e.a(sizeId, (short) sizeSalt);
            Method sizeMethod = e.d(-3553559282919117810L, key);
            try {
              size = (Integer) sizeMethod.invoke(this, sizeArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          if (current < size) {
            Object[] sizeArgs = e.a(sizeId, (short) sizeSalt);
            Method sizeMethod = e.d(-3553559282919117810L, key);
            int paddedSize;
            try {
              paddedSize = (Integer) sizeMethod.invoke(this, sizeArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            byte[] padded = new byte[paddedSize];
            Object[] copyArgs = e.a(raw, 0, padded, padded.length - raw.length, raw.length);
            Method copyMethod = e.d(-3600541138909594857L, key);
            try {
              copyMethod.invoke(null, copyArgs);
              return padded;
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          result = raw;
          return result;
        }
        first = raw[0];
      }
      state = mode;
    }
    byte[] result;
    copied: {
      full: {
        trim: {
          if (state == 0) {
            break full;
          }
          if (first != 0) {
            break trim;
          }
          result = new byte[raw.length - 1];
          Object[] copyArgs = e.a(raw, 1, result, 0, result.length);
          Method copyMethod = e.d(-3600541138909594857L, key);
          try {
            copyMethod.invoke(null, copyArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          first = mode;
          if (key <= 0L) {
            break full;
          }
          if (first != 0) {
            break copied;
          }
        }
        first = raw.length;
      }
      result = new byte[first];
      Object[] copyArgs = e.a(raw, 0, result, 0, result.length);
      Method copyMethod = e.d(-3600541138909594857L, key);
      try {
        copyMethod.invoke(null, copyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    }
    // The raw encoding is wiped before the copy is handed out.
    Object[] fillArgs = e.a(raw, (byte) 0);
    Method fillMethod = e.d(-3599097009726637149L, key);
    try {
      fillMethod.invoke(null, fillArgs);
      return result;
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  public BigInteger rsaDecryptCrt(BigInteger input, long key) throws Throwable {
    long exponentKey = key ^ 0x17adc9bfbf66L;
    long primePKey = key ^ 0x62969a44b1dbL;
    long primeQKey = key ^ 0x29fd83c00a2aL;
    long exponentPKey = key ^ 0x598957be9fe5L;
    long exponentQKey = key ^ 0x55f3b17b709bL;
    long coefficientKey = key ^ 0x527cd6a7a353L;
    long modulusKey = key ^ 0x17c809ed9bc0L;
    long modulusId = modulusKey >>> 16;
    int modulusSalt = (int) (modulusKey << 48 >>> 48);
    long privateExponentKey = key ^ 0xfc4a121ec13L;
    boolean mode = Environment.isSecondaryMode();
    BigInteger result;
    plain: {
      RemoteResult current;
      fetch: {
        current = (RemoteResult) e.c(-2878915343917678740L, key).get(this);
        if (!mode) {
          break fetch;
        }
        if (!(current instanceof NumberSource)) {
          break plain;
        }
        current = (RemoteResult) e.c(-2878915343917678740L, key).get(this);
      }
      NumberSource crtKey = (NumberSource) current;
      Object[] exponentArgs = e.a(exponentKey);
      Method exponentMethod = e.d(-2878738270979007125L, key);
      BigInteger publicExponent;
      try {
        publicExponent = (BigInteger) exponentMethod.invoke(crtKey, exponentArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      result = publicExponent;
      if (!mode) {
        return result;
      }
      if (result == null) {
        break plain;
      }
      Object[] primePArgs = e.a(primePKey);
      Method primePMethod = e.d(-2878714399409510855L, key);
      BigInteger p;
      try {
        p = (BigInteger) primePMethod.invoke(crtKey, primePArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] primeQArgs = e.a(primeQKey);
      Method primeQMethod = e.d(-2878577217355622282L, key);
      BigInteger q;
      try {
        q = (BigInteger) primeQMethod.invoke(crtKey, primeQArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] exponentPArgs = e.a(exponentPKey);
      Method exponentPMethod = e.d(-2878560803145640778L, key);
      BigInteger dp;
      try {
        dp = (BigInteger) exponentPMethod.invoke(crtKey, exponentPArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] exponentQArgs = e.a(exponentQKey);
      Method exponentQMethod = e.d(-2878495923761768227L, key);
      BigInteger dq;
      try {
        dq = (BigInteger) exponentQMethod.invoke(crtKey, exponentQArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] coefficientArgs = e.a(coefficientKey);
      Method coefficientMethod = e.d(-2878397327031845570L, key);
      BigInteger qInv;
      try {
        qInv = (BigInteger) coefficientMethod.invoke(crtKey, coefficientArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] reducePArgs = e.a(p);
      Method reducePMethod = e.d(-2868229182497031679L, key);
      Object reducedP;
      try {
        reducedP = reducePMethod.invoke(input, reducePArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] powPArgs = e.a(dp, p);
      Method powPMethod = e.d(-2325226913589341188L, key);
      BigInteger m1;
      try {
        m1 = (BigInteger) powPMethod.invoke(reducedP, powPArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] reduceQArgs = e.a(q);
      Method reduceQMethod = e.d(-2868229182497031679L, key);
      Object reducedQ;
      try {
        reducedQ = reduceQMethod.invoke(input, reduceQArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] powQArgs = e.a(dq, q);
      Method powQMethod = e.d(-2325226913589341188L, key);
      BigInteger m2;
      try {
        m2 = (BigInteger) powQMethod.invoke(reducedQ, powQArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] subtractArgs = e.a(m2);
      Method subtractMethod = e.d(-2858829441980050988L, key);
      BigInteger difference;
      try {
        difference = (BigInteger) subtractMethod.invoke(m1, subtractArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] multiplyArgs = e.a(qInv);
      Method multiplyMethod = e.d(-2325535019304186690L, key);
      BigInteger product;
      try {
        product = (BigInteger) multiplyMethod.invoke(difference, multiplyArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] modArgs = e.a(p);
      Method modMethod = e.d(-2326851561622396613L, key);
      BigInteger h;
      try {
        h = (BigInteger) modMethod.invoke(product, modArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] scaleArgs = e.a(q);
      Method scaleMethod = e.d(-2325535019304186690L, key);
      Object scaled;
      try {
        scaled = scaleMethod.invoke(h, scaleArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] addArgs = e.a(m2);
      Method addMethod = e.d(-2325308894581258339L, key);
      BigInteger message;
      try {
        message = (BigInteger) addMethod.invoke(scaled, addArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] modulusArgs = e.a(modulusId, (short) modulusSalt);
      Method modulusMethod = e.d(-2877915635228777232L, key);
      Object modulus;
      try {
        modulus = modulusMethod.invoke(crtKey, modulusArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Re-encrypt the result to verify it before returning it.
      Object[] checkArgs = e.a(publicExponent, modulus);
      Method checkMethod = e.d(-2325226913589341188L, key);
      BigInteger check;
      try {
        check = (BigInteger) checkMethod.invoke(message, checkArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object outcome = check;
      if (key >= 0L) {
        if (!mode) {
          return (BigInteger) outcome;
        }
        Object[] equalsArgs = e.a(input);
        Method equalsMethod = e.d(-2327009673233089088L, key);
        Object target = outcome;
        try {
          outcome = equalsMethod.invoke(target, equalsArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      boolean matches = (Boolean) outcome;
      if (matches) {
        return message;
      }
      throw new IllegalStateException(decodeString(-831377010 - -2563, -831377010 - 12147, (int) key));
    }
    Object keyHolder = e.c(-2878915343917678740L, key).get(this);
    Object[] privateArgs = e.a(privateExponentKey);
    Method privateMethod = e.d(-2868132750255353501L, key);
    Object privateExponent;
    try {
      privateExponent = privateMethod.invoke(keyHolder, privateArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object modulusHolder = e.c(-2878915343917678740L, key).get(this);
    Object[] modulusArgs = e.a(modulusId, (short) modulusSalt);
    Method modulusMethod = e.d(-2877915635228777232L, key);
    Object modulus;
    try {
      modulus = modulusMethod.invoke(modulusHolder, modulusArgs);
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
    Object[] powArgs = e.a(privateExponent, modulus);
    Method powMethod = e.d(-2325226913589341188L, key);
    try {
      result = (BigInteger) powMethod.invoke(input, powArgs);
      return result;
    } catch (InvocationTargetException ex) {
      throw ex.getTargetException();
    }
  }

  private Parameters selectParameters(long key, boolean sessionFlag, boolean signed, short salt) throws IllegalAccessException {
    long fullKey = key << 16 | (long) salt << 48 >>> 48;
    boolean mode = Environment.isSecondaryMode();
    boolean both;
    bothResolved: {
      bothCleared: {
        both = sessionFlag;
        if (mode) {
          if (!both) {
            break bothCleared;
          }
          both = signed;
        }
        if (!mode) {
          break bothResolved;
        }
        if (both) {
          both = true;
          break bothResolved;
        }
      }
      both = false;
    }
    boolean bothSet = both;
    boolean signedValue;
    signedResolved: {
      signedCleared: {
        boolean active;
        signedChecked: {
          signedValue = sessionFlag;
          active = mode;
          if (key <= 0L) {
            break signedChecked;
          }
          if (active) {
            if (signedValue) {
              break signedCleared;
            }
            signedValue = signed;
          }
          active = mode;
        }
        if (!active) {
          break signedResolved;
        }
        if (!signedValue) {
          break signedCleared;
        }
        signedValue = true;
        break signedResolved;
      }
      signedValue = false;
    }
    boolean signedOnly = signedValue;
    boolean neither;
    neitherResolved: {
      neitherCleared: {
        boolean active;
        neitherChecked: {
          neither = sessionFlag;
          active = mode;
          if (key <= 0L) {
            break neitherChecked;
          }
          if (active) {
            if (neither) {
              break neitherCleared;
            }
            neither = signed;
          }
          active = mode;
        }
        if (!active) {
          break neitherResolved;
        }
        if (neither) {
          break neitherCleared;
        }
        neither = true;
        break neitherResolved;
      }
      neither = false;
    }
    boolean neitherSet = neither;
    boolean choice;
    selected: {
      boolean active;
      checkSigned: {
        checkFirst: {
          checkBoth: {
            choice = bothSet;
            active = mode;
            if (key < 0L) {
              break checkSigned;
            }
            if (!active) {
              break checkFirst;
            }
            if (!choice) {
              break checkBoth;
            }
            return (Parameters) e.c(3374365456763417541L, fullKey).get(null);
          }
          choice = signedOnly;
        }
        if (key <= 0L) {
          break selected;
        }
        active = mode;
      }
      if (!active) {
        break selected;
      }
      if (!choice) {
        choice = neitherSet;
        break selected;
      }
      return (Parameters) e.c(3374766267500409861L, fullKey).get(null);
    }
    if (choice) {
      return (Parameters) e.c(3374450949524818048L, fullKey).get(null);
    }
    return (Parameters) e.c(3374841518623623098L, fullKey).get(null);
  }

  // Decodes and caches one entry of the packed string table.
  private static String decodeString(int index, int salt, int key) {
    int slot = (index ^ key ^ 0xffffe740) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int mask;
      switch (chars[0] & 0xff) {
        case 0:
          mask = 77;
          break;
        case 1:
          mask = 186;
          break;
        case 2:
          mask = 159;
          break;
        case 3:
          mask = 127;
          break;
        case 4:
          mask = 173;
          break;
        case 5:
          mask = 126;
          break;
        case 6:
          mask = 63;
          break;
        case 7:
          mask = 70;
          break;
        case 8:
          mask = 71;
          break;
        case 9:
          mask = 46;
          break;
        case 10:
          mask = 115;
          break;
        case 11:
          mask = 14;
          break;
        case 12:
          mask = 4;
          break;
        case 13:
          mask = 218;
          break;
        case 14:
          mask = 107;
          break;
        case 15:
          mask = 169;
          break;
        case 16:
          mask = 104;
          break;
        case 17:
          mask = 132;
          break;
        case 18:
          mask = 255;
          break;
        case 19:
          mask = 23;
          break;
        case 20:
          mask = 74;
          break;
        case 21:
          mask = 238;
          break;
        case 22:
          mask = 231;
          break;
        case 23:
          mask = 79;
          break;
        case 24:
          mask = 245;
          break;
        case 25:
          mask = 227;
          break;
        case 26:
          mask = 64;
          break;
        case 27:
          mask = 249;
          break;
        case 28:
          mask = 193;
          break;
        case 29:
          mask = 224;
          break;
        case 30:
          mask = 41;
          break;
        case 31:
          mask = 197;
          break;
        case 32:
          mask = 56;
          break;
        case 33:
          mask = 137;
          break;
        case 34:
          mask = 192;
          break;
        case 35:
          mask = 246;
          break;
        case 36:
          mask = 133;
          break;
        case 37:
          mask = 110;
          break;
        case 38:
          mask = 217;
          break;
        case 39:
          mask = 100;
          break;
        case 40:
          mask = 225;
          break;
        case 41:
          mask = 228;
          break;
        case 42:
          mask = 32;
          break;
        case 43:
          mask = 108;
          break;
        case 44:
          mask = 9;
          break;
        case 45:
          mask = 113;
          break;
        case 46:
          mask = 1;
          break;
        case 47:
          mask = 128;
          break;
        case 48:
          mask = 153;
          break;
        case 49:
          mask = 244;
          break;
        case 50:
          mask = 146;
          break;
        case 51:
          mask = 42;
          break;
        case 52:
          mask = 152;
          break;
        case 53:
          mask = 156;
          break;
        case 54:
          mask = 67;
          break;
        case 55:
          mask = 171;
          break;
        case 56:
          mask = 45;
          break;
        case 57:
          mask = 96;
          break;
        case 58:
          mask = 101;
          break;
        case 59:
          mask = 105;
          break;
        case 60:
          mask = 177;
          break;
        case 61:
          mask = 183;
          break;
        case 62:
          mask = 82;
          break;
        case 63:
          mask = 50;
          break;
        case 64:
          mask = 57;
          break;
        case 65:
          mask = 78;
          break;
        case 66:
          mask = 40;
          break;
        case 67:
          mask = 194;
          break;
        case 68:
          mask = 147;
          break;
        case 69:
          mask = 114;
          break;
        case 70:
          mask = 226;
          break;
        case 71:
          mask = 22;
          break;
        case 72:
          mask = 235;
          break;
        case 73:
          mask = 248;
          break;
        case 74:
          mask = 233;
          break;
        case 75:
          mask = 162;
          break;
        case 76:
          mask = 203;
          break;
        case 77:
          mask = 252;
          break;
        case 78:
          mask = 102;
          break;
        case 79:
          mask = 84;
          break;
        case 80:
          mask = 111;
          break;
        case 81:
          mask = 158;
          break;
        case 82:
          mask = 229;
          break;
        case 83:
          mask = 168;
          break;
        case 84:
          mask = 55;
          break;
        case 85:
          mask = 144;
          break;
        case 86:
          mask = 59;
          break;
        case 87:
          mask = 143;
          break;
        case 88:
          mask = 93;
          break;
        case 89:
          mask = 68;
          break;
        case 90:
          mask = 206;
          break;
        case 91:
          mask = 198;
          break;
        case 92:
          mask = 254;
          break;
        case 93:
          mask = 139;
          break;
        case 94:
          mask = 15;
          break;
        case 95:
          mask = 145;
          break;
        case 96:
          mask = 106;
          break;
        case 97:
          mask = 212;
          break;
        case 98:
          mask = 66;
          break;
        case 99:
          mask = 150;
          break;
        case 100:
          mask = 5;
          break;
        case 101:
          mask = 200;
          break;
        case 102:
          mask = 124;
          break;
        case 103:
          mask = 16;
          break;
        case 104:
          mask = 157;
          break;
        case 105:
          mask = 90;
          break;
        case 106:
          mask = 140;
          break;
        case 107:
          mask = 149;
          break;
        case 108:
          mask = 208;
          break;
        case 109:
          mask = 53;
          break;
        case 110:
          mask = 185;
          break;
        case 111:
          mask = 18;
          break;
        case 112:
          mask = 52;
          break;
        case 113:
          mask = 129;
          break;
        case 114:
          mask = 250;
          break;
        case 115:
          mask = 39;
          break;
        case 116:
          mask = 189;
          break;
        case 117:
          mask = 8;
          break;
        case 118:
          mask = 202;
          break;
        case 119:
          mask = 17;
          break;
        case 120:
          mask = 119;
          break;
        case 121:
          mask = 118;
          break;
        case 122:
          mask = 122;
          break;
        case 123:
          mask = 86;
          break;
        case 124:
          mask = 240;
          break;
        case 125:
          mask = 219;
          break;
        case 126:
          mask = 75;
          break;
        case 127:
          mask = 61;
          break;
        case 128:
          mask = 13;
          break;
        case 129:
          mask = 51;
          break;
        case 130:
          mask = 30;
          break;
        case 131:
          mask = 134;
          break;
        case 132:
          mask = 112;
          break;
        case 133:
          mask = 188;
          break;
        case 134:
          mask = 199;
          break;
        case 135:
          mask = 135;
          break;
        case 136:
          mask = 221;
          break;
        case 137:
          mask = 163;
          break;
        case 138:
          mask = 19;
          break;
        case 139:
          mask = 26;
          break;
        case 140:
          mask = 190;
          break;
        case 141:
          mask = 251;
          break;
        case 142:
          mask = 20;
          break;
        case 143:
          mask = 24;
          break;
        case 144:
          mask = 166;
          break;
        case 145:
          mask = 21;
          break;
        case 146:
          mask = 172;
          break;
        case 147:
          mask = 43;
          break;
        case 148:
          mask = 241;
          break;
        case 149:
          mask = 11;
          break;
        case 150:
          mask = 136;
          break;
        case 151:
          mask = 29;
          break;
        case 152:
          mask = 165;
          break;
        case 153:
          mask = 131;
          break;
        case 154:
          mask = 83;
          break;
        case 155:
          mask = 141;
          break;
        case 156:
          mask = 236;
          break;
        case 157:
          mask = 76;
          break;
        case 158:
          mask = 253;
          break;
        case 159:
          mask = 121;
          break;
        case 160:
          mask = 49;
          break;
        case 161:
          mask = 167;
          break;
        case 162:
          mask = 97;
          break;
        case 163:
          mask = 120;
          break;
        case 164:
          mask = 36;
          break;
        case 165:
          mask = 196;
          break;
        case 166:
          mask = 215;
          break;
        case 167:
          mask = 7;
          break;
        case 168:
          mask = 35;
          break;
        case 169:
          mask = 109;
          break;
        case 170:
          mask = 48;
          break;
        case 171:
          mask = 85;
          break;
        case 172:
          mask = 88;
          break;
        case 173:
          mask = 148;
          break;
        case 174:
          mask = 103;
          break;
        case 175:
          mask = 151;
          break;
        case 176:
          mask = 180;
          break;
        case 177:
          mask = 160;
          break;
        case 178:
          mask = 161;
          break;
        case 179:
          mask = 87;
          break;
        case 180:
          mask = 25;
          break;
        case 181:
          mask = 130;
          break;
        case 182:
          mask = 179;
          break;
        case 183:
          mask = 176;
          break;
        case 184:
          mask = 116;
          break;
        case 185:
          mask = 207;
          break;
        case 186:
          mask = 204;
          break;
        case 187:
          mask = 47;
          break;
        case 188:
          mask = 220;
          break;
        case 189:
          mask = 223;
          break;
        case 190:
          mask = 216;
          break;
        case 191:
          mask = 62;
          break;
        case 192:
          mask = 237;
          break;
        case 193:
          mask = 73;
          break;
        case 194:
          mask = 174;
          break;
        case 195:
          mask = 38;
          break;
        case 196:
          mask = 222;
          break;
        case 197:
          mask = 230;
          break;
        case 198:
          mask = 69;
          break;
        case 199:
          mask = 92;
          break;
        case 200:
          mask = 117;
          break;
        case 201:
          mask = 99;
          break;
        case 202:
          mask = 242;
          break;
        case 203:
          mask = 44;
          break;
        case 204:
          mask = 170;
          break;
        case 205:
          mask = 58;
          break;
        case 206:
          mask = 123;
          break;
        case 207:
          mask = 89;
          break;
        case 208:
          mask = 98;
          break;
        case 209:
          mask = 209;
          break;
        case 210:
          mask = 95;
          break;
        case 211:
          mask = 142;
          break;
        case 212:
          mask = 33;
          break;
        case 213:
          mask = 247;
          break;
        case 214:
          mask = 54;
          break;
        case 215:
          mask = 214;
          break;
        case 216:
          mask = 37;
          break;
        case 217:
          mask = 10;
          break;
        case 218:
          mask = 65;
          break;
        case 219:
          mask = 195;
          break;
        case 220:
          mask = 211;
          break;
        case 221:
          mask = 81;
          break;
        case 222:
          mask = 94;
          break;
        case 223:
          mask = 213;
          break;
        case 224:
          mask = 210;
          break;
        case 225:
          mask = 234;
          break;
        case 226:
          mask = 91;
          break;
        case 227:
          mask = 201;
          break;
        case 228:
          mask = 191;
          break;
        case 229:
          mask = 72;
          break;
        case 230:
          mask = 181;
          break;
        case 231:
          mask = 2;
          break;
        case 232:
          mask = 34;
          break;
        case 233:
          mask = 0;
          break;
        case 234:
          mask = 175;
          break;
        case 235:
          mask = 184;
          break;
        case 236:
          mask = 182;
          break;
        case 237:
          mask = 205;
          break;
        case 238:
          mask = 125;
          break;
        case 239:
          mask = 28;
          break;
        case 240:
          mask = 138;
          break;
        case 241:
          mask = 6;
          break;
        case 242:
          mask = 243;
          break;
        case 243:
          mask = 80;
          break;
        case 244:
          mask = 155;
          break;
        case 245:
          mask = 187;
          break;
        case 246:
          mask = 12;
          break;
        case 247:
          mask = 27;
          break;
        case 248:
          mask = 239;
          break;
        case 249:
          mask = 60;
          break;
        case 250:
          mask = 164;
          break;
        case 251:
          mask = 178;
          break;
        case 252:
          mask = 154;
          break;
        case 253:
          mask = 3;
          break;
        case 254:
          mask = 31;
          break;
        default:
          mask = 232;
          break;
      }
      int mixed = salt ^ key;
      int evenKey = (mixed & 0xff) - mask;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - mask;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }
}
