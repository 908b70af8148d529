package com.intellij.ide.license;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.function.Function;

import com.intellij.ide.license.LicenseException;
import com.intellij.licensing.base.LicenseBase;
import com.jetbrains.codeWithMe.model.ReflectionTable;
import org.jetbrains.annotations.NotNull;

public final class License2 extends LicenseBase implements Owner {
  @NotNull private final String licenseKey;
  @NotNull private final String productName;
  @NotNull private final Date expiryDate;
  @NotNull private final Date issueDate;
  private final EventLogger licenseBlock;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  // Builds the encrypted string table used by decrypt().
  static {
    String[] table = new String[14];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    char chunkLength = '\u0006';
    int pos = -1;
    outer:
    while (true) {
      int seed = 121;
      pos++;
      String chunk = data.substring(pos, pos + chunkLength);
      int phase = -1;
      while (true) {
        int currentPhase = phase;
        int phaseCopy = phase;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int seedValue = seed;
        int checkEnd;
        if (charCount <= 1) {
          checkEnd = 0;
        }
        else {
          checkEnd = 1;
        }
        while (true) {
          if (checkEnd != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int seedCopy = seedValue;
            limit = limitCopy;
            if (limitCopy <= index) {
              String decoded = new String(buffer).intern();
              int limitValue = limit;
              switch (currentPhase) {
                case 0:
                  table[count++] = decoded;
                  if ((pos += chunkLength) < dataLength) {
                    chunkLength = data.charAt(pos);
                    break;
                  }
                  encryptedStrings = table;
                  decryptedStrings = new String[14];
                  break outer;
                default:
                  table[count++] = decoded;
                  if ((pos += chunkLength) < dataLength) {
                    chunkLength = data.charAt(pos);
                    continue outer;
                  }
                  data = "";
                  dataLength = ""
                    .length();
                  chunkLength = '\u0015';
                  pos = -1;
                  break;
              }
              seed = 73;
              pos++;
              chunk = data.substring(pos, pos + chunkLength);
              phase = 0;
              break;
            }
            checkEnd = 0;
            continue;
          }
          int keyValue = seedValue;
          char[] target = buffer;
          int position = index;
          while (true) {
            char[] targetCopy = target;
            int slot = position;
            int keyCopy = keyValue;
            char current = target[position];
            int mask;
            switch (index % 7) {
              case 0:
                mask = 13;
                break;
              case 1:
                mask = 79;
                break;
              case 2:
                mask = 40;
                break;
              case 3:
                mask = 33;
                break;
              case 4:
                mask = 100;
                break;
              case 5:
                mask = 114;
                break;
              default:
                mask = 18;
                break;
            }
            targetCopy[slot] = (char)(current ^ (keyCopy ^ mask));
            index++;
            if (seedValue != 0) {
              checkEnd = 1;
              break;
            }
            keyValue = seedValue;
            target = buffer;
            position = seedValue;
          }
        }
      }
    }
  }

  public License2(@NotNull String key, @NotNull long param, @NotNull String productName, @NotNull Date licenseIssueDate, Date licenseExpiryDate)
    throws LicenseException {
    long blockKey = param ^ 0x3c7e39135f4dL;
    long blockKeyHigh = blockKey >>> 16;
    int blockKeyLow = (int)(blockKey << 48 >>> 48);
    long queryKey = param ^ 0x2e87f52668f8L;
    long queryKeyHigh = queryKey >>> 16;
    int queryKeyLow = (int)(queryKey << 48 >>> 48);
    long errorKey = param ^ 0x6bf89d431e2dL;
    long decodeKey = param ^ 0x5100c22091dfL;
    long charKey = param ^ 0x524d61679c83L;
    long payloadKey = param ^ 0x563a322cab7cL;
    long verifyKey = param ^ 0x6f61fe677537L;
    int mode = ServiceRegistry.primaryFlag();
    if (key == null) {
      throwIllegalArgument(0);
    }
    if (productName == null) {
      throwIllegalArgument(1);
    }
    if (licenseIssueDate == null) {
      throwIllegalArgument(2);
    }
    super();
    try {
      this.licenseKey = key;
      this.productName = productName;
      this.issueDate = licenseIssueDate;
      this.expiryDate = licenseExpiryDate;
      Object[] seedArgs = ReflectionTable.noArgs();
      Method seedMethod = ReflectionTable.method(2229955819835442042L, param);
      long seed;
      try {
        seed = (Long)seedMethod.invoke(null, seedArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Random random = new Random(seed);
      Object[] flagArgs = ReflectionTable.noArgs();
      Method flagMethod = ReflectionTable.method(2083269023351380449L, param);
      int randomFlag;
      try {
        randomFlag = ((Boolean)flagMethod.invoke(random, flagArgs)).booleanValue() ? 1 : 0;
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      decoyDone:
      {
        int failed;
        decoyEvaluated:
        {
          try {
            if (false) {
              throw (LicenseException)null;
            }
            failed = randomFlag;
            if (param < 0L || mode == 0) {
              break decoyEvaluated;
            }
            if (failed == 0) {
              break decoyDone;
            }
          }
          catch (LicenseException failure) {
            throw exception(failure);
          }
          Boolean expected = Boolean.TRUE;
          Class functionType = Function.class;
          Object[] factoryArgs = ReflectionTable.args(null, new Class[]{},
                                                      ReflectionTable.field(2083236805237637543L, param).get(null));
          Method factoryMethod = ReflectionTable.method(2123547626636792854L, param);
          Object factoryResult;
          try {
            factoryResult = factoryMethod.invoke(null, factoryArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          Function function = (Function)functionType.cast(factoryResult);
          Object[] applyArgs = ReflectionTable.args(key);
          Method applyMethod = ReflectionTable.method(2170702779342786483L, param);
          Object transformedKey;
          try {
            transformedKey = applyMethod.invoke(function, applyArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          EventLogger transformedBlock = new EventLogger(blockKeyHigh, (short)blockKeyLow, transformedKey);
          Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new ValueFormatter(), (short)queryKeyLow);
          Method queryMethod = ReflectionTable.method(2222223054076365253L, param);
          Object queryResult;
          try {
            queryResult = queryMethod.invoke(transformedBlock, queryArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          failed = expected.equals(queryResult) ? 1 : 0;
        }
        try {
          if (failed != 0) {
            throw new LicenseException(errorKey, "");
          }
        }
        catch (LicenseException failure) {
          throw exception(failure);
        }
      }
      EventLogger block = new EventLogger(blockKeyHigh, (short)blockKeyLow, key);
      ValueFormatter formatter = new ValueFormatter();
      Object value;
      valueRead:
      {
        valueChecked:
        {
          LicenseException failure;
          try {
            Object[] valueArgs = ReflectionTable.args(queryKeyHigh, formatter, (short)queryKeyLow);
            Method valueMethod = ReflectionTable.method(2222223054076365253L, param);
            try {
              value = valueMethod.invoke(block, valueArgs);
            }
            catch (InvocationTargetException invocationError) {
              throw invocationError.getTargetException();
            }
            if (mode == 0) {
              break valueRead;
            }
            if (value == Boolean.TRUE) {
              break valueChecked;
            }
          }
          catch (LicenseException caught) {
            try {
              throw exception(caught);
            }
            catch (LicenseException rethrown) {
              failure = rethrown;
              throw exception(failure);
            }
          }
          try {
            throw new LicenseException(errorKey, "");
          }
          catch (LicenseException caught) {
            failure = caught;
          }
          throw exception(failure);
        }
        Object[] validatorArgs = ReflectionTable.args(queryKeyHigh, new Validator(), (short)queryKeyLow);
        Method validatorMethod = ReflectionTable.method(2222223054076365253L, param);
        try {
          value = validatorMethod.invoke(block, validatorArgs);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
      }
      Object[] decodeArgs = ReflectionTable.args(decodeKey, String.valueOf(value));
      Method decodeMethod = ReflectionTable.method(2083425307349852977L, param);
      Object decoded;
      try {
        decoded = decodeMethod.invoke(null, decodeArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] charArgs = ReflectionTable.args(decoded, charKey);
      Method charMethod = ReflectionTable.method(2083406052863211331L, param);
      char typeChar;
      try {
        typeChar = (Character)charMethod.invoke(null, charArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      accepted:
      {
        int outcome;
        decoyCheck:
        {
          int modeValue;
          LicenseException failure;
          modeCheck:
          {
            flagCheck:
            {
              verified:
              {
                LicenseException caught;
                LicenseException rethrown;
                rethrowCaught:
                {
                  LicenseException pending;
                  rethrowPending:
                  {
                    try {
                      if (false) {
                        throw (LicenseException)null;
                      }
                      outcome = "".charAt(0);
                      modeValue = mode;
                      if (param <= 0L) {
                        break modeCheck;
                      }
                      if (modeValue == 0) {
                        break flagCheck;
                      }
                      if (outcome == typeChar) {
                        break verified;
                      }
                    }
                    catch (LicenseException error) {
                      try {
                        throw exception(error);
                      }
                      catch (LicenseException problem) {
                        pending = problem;
                        break rethrowPending;
                      }
                    }
                    LicenseException error;
                    rejected:
                    {
                      Object marker;
                      valueResolved:
                      {
                        int markerMatch;
                        markerChecked:
                        {
                          try {
                            if (false) {
                              throw (LicenseException)null;
                            }
                            try {
                              if (false) {
                                throw (LicenseException)null;
                              }
                              markerMatch = "".charAt(0);
                              if (mode == 0) {
                                break markerChecked;
                              }
                            }
                            catch (LicenseException problem) {
                              pending = problem;
                              break rethrowPending;
                            }
                            if (markerMatch != typeChar) {
                              break rejected;
                            }
                          }
                          catch (LicenseException problem) {
                            caught = problem;
                            break rethrowCaught;
                          }
                          try {
                            if (false) {
                              throw (LicenseException)null;
                            }
                            marker = Boolean.TRUE;
                            if (mode == 0) {
                              break valueResolved;
                            }
                          }
                          catch (LicenseException problem) {
                            rethrown = problem;
                            throw exception(rethrown);
                          }
                          Object[] flagQueryArgs = ReflectionTable.args(queryKeyHigh, new FlagFormatter(),
                                                                        (short)queryKeyLow);
                          Method flagQueryMethod = ReflectionTable.method(2222223054076365253L,
                                                                          param);
                          Object flagValue;
                          try {
                            flagValue = flagQueryMethod.invoke(block, flagQueryArgs);
                          }
                          catch (InvocationTargetException invocationError) {
                            throw invocationError.getTargetException();
                          }
                          markerMatch = ((Boolean)marker).equals(flagValue) ? 1 : 0;
                        }
                        if (markerMatch == 0) {
                          break rejected;
                        }
                        Object[] payloadQueryArgs = ReflectionTable.args(queryKeyHigh, new PayloadFormatter(),
                                                                         (short)queryKeyLow);
                        Method payloadQueryMethod = ReflectionTable.method(2222223054076365253L,
                                                                           param);
                        try {
                          marker = payloadQueryMethod.invoke(block, payloadQueryArgs);
                        }
                        catch (InvocationTargetException invocationError) {
                          throw invocationError.getTargetException();
                        }
                      }
                      String markerText = String.valueOf(marker);
                      int prefixEnd;
                      prefixChecked:
                      {
                        prefixFound:
                        {
                          LicenseException problem;
                          try {
                            if (false) {
                              throw (LicenseException)null;
                            }
                            prefixEnd = markerText.startsWith(decrypt(562683510 + (char)-14656,
                                                                      562683510 + (char)-15618, (int)param)) ? 1 : 0;
                            if (mode == 0) {
                              break prefixChecked;
                            }
                            if (prefixEnd != 0) {
                              break prefixFound;
                            }
                          }
                          catch (LicenseException cause) {
                            try {
                              throw exception(cause);
                            }
                            catch (LicenseException inner) {
                              problem = inner;
                              throw exception(problem);
                            }
                          }
                          try {
                            throw new LicenseException(errorKey, "");
                          }
                          catch (LicenseException cause) {
                            problem = cause;
                          }
                          throw exception(problem);
                        }
                        prefixEnd = markerText.indexOf(58,
                                                       decrypt(562683510 + (char)-14655, 562814580 - (char)-7087, (int)param)
                                                         .length());
                      }
                      int payloadEnd = prefixEnd;
                      try {
                        if (payloadEnd <= decrypt(562683510 + (char)-14655, 562814580 - (char)-7087,
                                                  (int)param).length()) {
                          throw new LicenseException(errorKey, "");
                        }
                      }
                      catch (LicenseException problem) {
                        throw exception(problem);
                      }
                      Object[] decoderArgs = ReflectionTable.noArgs();
                      Method decoderMethod = ReflectionTable.method(2083562386708636399L, param);
                      Object decoder;
                      try {
                        decoder = decoderMethod.invoke(null, decoderArgs);
                      }
                      catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                      }
                      Object[] decodeBytesArgs = ReflectionTable.args(markerText.substring(decrypt(562683510
                                                                                                   + (char)-14655, 562814580 - (char)-7087, (int)param).length(), payloadEnd)
                                                                        .getBytes(StandardCharsets.UTF_8));
                      Method decodeBytesMethod = ReflectionTable.method(2216791433211717612L, param);
                      byte[] payload;
                      try {
                        payload = (byte[])decodeBytesMethod.invoke(decoder, decodeBytesArgs);
                      }
                      catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                      }
                      SignedPayload signedPayload = new SignedPayload(this, payload, payloadKey);
                      Object[] signatureArgs = ReflectionTable.noArgs();
                      Method signatureMethod = ReflectionTable.method(2083515175115654464L, param);
                      String signature;
                      try {
                        signature = (String)signatureMethod.invoke(null, signatureArgs);
                      }
                      catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                      }
                      Object[] verifyArgs = ReflectionTable.args(signedPayload, verifyKey,
                                                                 signature.getBytes(StandardCharsets.UTF_8));
                      Method verifyMethod = ReflectionTable.method(2083720308914956240L, param);
                      int signatureValid;
                      try {
                        signatureValid = ((Boolean)verifyMethod.invoke(null, verifyArgs)).booleanValue() ? 1
                                                                                                          : 0;
                      }
                      catch (InvocationTargetException invocationError) {
                        throw invocationError.getTargetException();
                      }
                      int verification;
                      resultChecked:
                      {
                        try {
                          verification = signatureValid;
                          if (param < 0L) {
                            break resultChecked;
                          }
                          if (verification == 0) {
                            throw new LicenseException(errorKey, "");
                          }
                        }
                        catch (LicenseException problem) {
                          throw exception(problem);
                        }
                        try {
                          if (false) {
                            throw (LicenseException)null;
                          }
                          verification = mode;
                        }
                        catch (LicenseException problem) {
                          error = problem;
                          throw exception(error);
                        }
                      }
                      try {
                        if (false) {
                          throw (LicenseException)null;
                        }
                        if (verification != 0) {
                          break verified;
                        }
                      }
                      catch (LicenseException problem) {
                        error = problem;
                        throw exception(error);
                      }
                    }
                    try {
                      throw new LicenseException(errorKey, "");
                    }
                    catch (LicenseException problem) {
                      error = problem;
                    }
                    throw exception(error);
                  }
                  try {
                    throw exception(pending);
                  }
                  catch (LicenseException error) {
                    caught = error;
                  }
                }
                try {
                  throw exception(caught);
                }
                catch (LicenseException pending) {
                  rethrown = pending;
                }
                throw exception(rethrown);
              }
              outcome = randomFlag;
            }
            try {
              if (false) {
                throw (LicenseException)null;
              }
              if (param < 0L) {
                break decoyCheck;
              }
              modeValue = mode;
            }
            catch (LicenseException caught) {
              failure = caught;
              throw exception(failure);
            }
          }
          try {
            if (false) {
              throw (LicenseException)null;
            }
            if (modeValue == 0) {
              break decoyCheck;
            }
            if (outcome != 0) {
              break accepted;
            }
          }
          catch (LicenseException caught) {
            failure = caught;
            throw exception(failure);
          }
          Boolean expected = Boolean.TRUE;
          Class functionType = Function.class;
          Object[] factoryArgs = ReflectionTable.args(null, new Class[]{},
                                                      ReflectionTable.field(2083236805237637543L, param).get(null));
          Method factoryMethod = ReflectionTable.method(2123547626636792854L, param);
          Object factoryResult;
          try {
            factoryResult = factoryMethod.invoke(null, factoryArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          Function function = (Function)functionType.cast(factoryResult);
          Object[] applyArgs = ReflectionTable.args(key);
          Method applyMethod = ReflectionTable.method(2170702779342786483L, param);
          Object transformedKey;
          try {
            transformedKey = applyMethod.invoke(function, applyArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          EventLogger transformedBlock = new EventLogger(blockKeyHigh, (short)blockKeyLow, transformedKey);
          Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new ValueFormatter(), (short)queryKeyLow);
          Method queryMethod = ReflectionTable.method(2222223054076365253L, param);
          Object queryResult;
          try {
            queryResult = queryMethod.invoke(transformedBlock, queryArgs);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
          outcome = expected.equals(queryResult) ? 1 : 0;
        }
        try {
          if (outcome != 0) {
            throw new LicenseException(errorKey, "");
          }
        }
        catch (LicenseException failure) {
          throw exception(failure);
        }
      }
      this.licenseBlock = block;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @NotNull
  public String getProductName(long key) {
    try {
      try {
        String value = (String)ReflectionTable.field(-8026495304821276366L, key).get(this);
        if (key >= 0L && value == null) {
          Object[] args = ReflectionTable.args(3);
          Method reportMethod = ReflectionTable.method(-8026293444251826323L, key);
          try {
            reportMethod.invoke(null, args);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
        }
        return value;
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @NotNull
  public EventLogger getLicenseBlock(long key) {
    try {
      try {
        EventLogger value = (EventLogger)ReflectionTable.field(-430426969374902372L, key).get(this);
        if (key >= 0L && value == null) {
          Object[] args = ReflectionTable.args(4);
          Method reportMethod = ReflectionTable.method(-429946763692495367L, key);
          try {
            reportMethod.invoke(null, args);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
        }
        return value;
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @NotNull
  public String getProductCode(long key, short rawVersion) {
    try {
      long fullKey = key << 16 | (long)rawVersion << 48 >>> 48;
      try {
        String value = (String)ReflectionTable.field(-4585240674847974894L, fullKey).get(this);
        if (value == null) {
          Object[] args = ReflectionTable.args(5);
          Method reportMethod = ReflectionTable.method(-4585363174555281492L, fullKey);
          try {
            reportMethod.invoke(null, args);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
        }
        return value;
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @NotNull
  public Date getExpiryDate(long key) {
    try {
      try {
        Date value = (Date)ReflectionTable.field(6532277428947266913L, key).get(this);
        if (key >= 0L && value == null) {
          Object[] args = ReflectionTable.args(6);
          Method reportMethod = ReflectionTable.method(6532698730414214489L, key);
          try {
            reportMethod.invoke(null, args);
          }
          catch (InvocationTargetException invocationError) {
            throw invocationError.getTargetException();
          }
        }
        return value;
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isSignatureValid(long key) {
    try {
      Object[] args = ReflectionTable.args(true, key ^ 0xafa6ae6bec5L);
      Method checkMethod = ReflectionTable.method(6236393172697731813L, key);
      try {
        return (Boolean)checkMethod.invoke(this, args);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean verifySignature(final boolean productOriented, long productCode) {
    try {
      long nameKey = productCode ^ 0x26c461b12815L;
      long nameKeyHigh = nameKey >>> 16;
      int nameKeyLow = (int)(nameKey << 48 >>> 48);
      long checkKey = productCode ^ 0x1ccf9ad90fb0L;
      long queryKey = productCode ^ 0x587d0f3f9c54L;
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int)(queryKey << 48 >>> 48);
      int flag = ServiceRegistry.secondaryFlag();
      Boolean expected = Boolean.TRUE;
      Object block = ReflectionTable.field(-1709406359073184292L, productCode).get(this);
      Object[] nameArgs = ReflectionTable.args(nameKeyHigh, (short)nameKeyLow);
      Method nameMethod = ReflectionTable.method(-1709265887957958368L, productCode);
      String name;
      try {
        name = (String)nameMethod.invoke(this, nameArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      LicenseCheck check = new LicenseCheck(name, (Date)ReflectionTable.field(-1709358034033008767L, productCode).get(this),
                                            (Date)ReflectionTable.field(-1709235134441276968L, productCode).get(this), productOriented, checkKey);
      try {
        Object[] checkArgs = ReflectionTable.args(queryKeyHigh, check, (short)queryKeyLow);
        Method checkMethod = ReflectionTable.method(-1550756821927576215L, productCode);
        Object result;
        try {
          result = checkMethod.invoke(block, checkArgs);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        boolean equals = expected.equals(result);
        if (flag == 0) {
          equals = !equals;
        }
        return equals;
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Date getIssueDate(long rawProductCode) {
    try {
      long nameKey = rawProductCode ^ 0x1e335e76a543L;
      long nameKeyHigh = nameKey >>> 16;
      int nameKeyLow = (int)(nameKey << 48 >>> 48);
      long lookupKey = rawProductCode ^ 0x5bf38df8cd2dL;
      long queryKey = rawProductCode ^ 0x608a30f81102L;
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int)(queryKey << 48 >>> 48);
      Object block = ReflectionTable.field(7282548256920414346L, rawProductCode).get(this);
      Object[] nameArgs = ReflectionTable.args(nameKeyHigh, (short)nameKeyLow);
      Method nameMethod = ReflectionTable.method(7282689260779818102L, rawProductCode);
      String name;
      try {
        name = (String)nameMethod.invoke(this, nameArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new DateLookup(lookupKey, name), (short)queryKeyLow);
      Method queryMethod = ReflectionTable.method(7434495299184865343L, rawProductCode);
      Object result;
      try {
        result = queryMethod.invoke(block, queryArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      return (Date)result;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String getVersion(long seed) {
    try {
      Object[] args = ReflectionTable.args(seed ^ 0x4dc509db64efL);
      Method versionMethod = ReflectionTable.method(6317561566585894384L, seed);
      try {
        return (String)versionMethod.invoke(this, args);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private char licenseTypeChar(long key) {
    try {
      long blockGetterKey = key ^ 0x15c0cf938a4dL;
      long queryKey = key ^ 0x6ab74aa30459L;
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int)(queryKey << 48 >>> 48);
      long decodeKey = key ^ 0x15307da5fd7eL;
      long charKey = key ^ 0x57e088afdc9bL;
      Object[] blockArgs = ReflectionTable.args(blockGetterKey);
      Method blockMethod = ReflectionTable.method(8074602118474461184L, key);
      Object block;
      try {
        block = blockMethod.invoke(this, blockArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new Validator(), (short)queryKeyLow);
      Method queryMethod = ReflectionTable.method(8248246135431538020L, key);
      Object value;
      try {
        value = queryMethod.invoke(block, queryArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] decodeArgs = ReflectionTable.args(decodeKey, String.valueOf(value));
      Method decodeMethod = ReflectionTable.method(8090879973405020048L, key);
      Object decoded;
      try {
        decoded = decodeMethod.invoke(null, decodeArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] charArgs = ReflectionTable.args(charKey, decoded);
      Method charMethod = ReflectionTable.method(8091525901862194483L, key);
      try {
        return (Character)charMethod.invoke(null, charArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isTypeE(long key) {
    try {
      long typeKey = key ^ 0x5b3a032f2ec5L;
      int mode = ServiceRegistry.primaryFlag();
      try {
        Object[] args = ReflectionTable.args(typeKey);
        Method typeMethod = ReflectionTable.method(6809953163217391845L, key);
        char typeChar;
        try {
          typeChar = (Character)typeMethod.invoke(this, args);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        int expected = mode;
        if (key > 0L) {
          if (expected == 0) {
            return (typeChar & 1) != 0;
          }
          expected = 69;
        }
        typeChar = typeChar == expected ? '\u0001' : '\0';
        return (typeChar & 1) != 0;
      }
      catch (IllegalArgumentException e) {
        try {
          throw exception(e);
        }
        catch (IllegalArgumentException nested) {
          throw exception(nested);
        }
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isExpired(long startDate, short delta) {
    try {
      long fullKey = startDate << 16 | (long)delta << 48 >>> 48;
      long typeKey = fullKey ^ 0x1a93e5a7f5dbL;
      int flag = ServiceRegistry.secondaryFlag();
      try {
        Object[] args = ReflectionTable.args(typeKey);
        Method typeMethod = ReflectionTable.method(-8818169034519999493L, fullKey);
        char typeChar;
        try {
          typeChar = (Character)typeMethod.invoke(this, args);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        int expected = flag;
        if (delta <= 0) {
          if (expected != 0) {
            return (typeChar & 1) != 0;
          }
          expected = 70;
        }
        typeChar = typeChar == expected ? '\u0001' : '\0';
        return (typeChar & 1) != 0;
      }
      catch (IllegalArgumentException e) {
        try {
          throw exception(e);
        }
        catch (IllegalArgumentException nested) {
          throw exception(nested);
        }
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isBlockValid(long key) {
    try {
      long queryKey = key ^ 0x3ff0adbb9d96L;
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int)(queryKey << 48 >>> 48);
      Boolean expected = Boolean.TRUE;
      Object block = ReflectionTable.field(-1620011135839099874L, key).get(this);
      Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new StatusFormatter(), (short)queryKeyLow);
      Method queryMethod = ReflectionTable.method(-1461139424330236757L, key);
      Object result;
      try {
        result = queryMethod.invoke(block, queryArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      return expected.equals(result);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isTypeP(long key) {
    try {
      long typeKey = key ^ 0x73f9c2406700L;
      int mode = ServiceRegistry.primaryFlag();
      try {
        Object[] args = ReflectionTable.args(typeKey);
        Method typeMethod = ReflectionTable.method(1676738267236636960L, key);
        char typeChar;
        try {
          typeChar = (Character)typeMethod.invoke(this, args);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        int expected = mode;
        if (key > 0L) {
          if (expected == 0) {
            return (typeChar & 1) != 0;
          }
          expected = 80;
        }
        typeChar = typeChar == expected ? '\u0001' : '\0';
        return (typeChar & 1) != 0;
      }
      catch (IllegalArgumentException e) {
        try {
          throw exception(e);
        }
        catch (IllegalArgumentException nested) {
          throw exception(nested);
        }
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isOffline(long value) {
    try {
      long typeKey = value ^ 0xc13c6b85ea8L;
      int mode = ServiceRegistry.primaryFlag();
      try {
        Object[] args = ReflectionTable.args(typeKey);
        Method typeMethod = ReflectionTable.method(3381226386810839176L, value);
        char typeChar;
        try {
          typeChar = (Character)typeMethod.invoke(this, args);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        int expected = mode;
        if (value > 0L) {
          if (expected == 0) {
            return (typeChar & 1) != 0;
          }
          expected = 76;
        }
        typeChar = typeChar == expected ? '\u0001' : '\0';
        return (typeChar & 1) != 0;
      }
      catch (IllegalArgumentException e) {
        try {
          throw exception(e);
        }
        catch (IllegalArgumentException nested) {
          throw exception(nested);
        }
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isTypeO(long key) {
    try {
      long typeKey = key ^ 0x2c358febf495L;
      int flag = ServiceRegistry.secondaryFlag();
      try {
        Object[] args = ReflectionTable.args(typeKey);
        Method typeMethod = ReflectionTable.method(-8876129369704494411L, key);
        char typeChar;
        try {
          typeChar = (Character)typeMethod.invoke(this, args);
        }
        catch (InvocationTargetException invocationError) {
          throw invocationError.getTargetException();
        }
        int expected = flag;
        if (key > 0L) {
          if (expected != 0) {
            return (typeChar & 1) != 0;
          }
          expected = 79;
        }
        typeChar = typeChar == expected ? '\u0001' : '\0';
        return (typeChar & 1) != 0;
      }
      catch (IllegalArgumentException e) {
        try {
          throw exception(e);
        }
        catch (IllegalArgumentException nested) {
          throw exception(nested);
        }
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public int getLevel(long key, short keyLow) {
    return 0;
  }

  @Override
  public Date getBlockDate(long key, short keyLow) {
    try {
      long fullKey = key << 16 | (long)keyLow << 48 >>> 48;
      long queryKey = fullKey ^ 0x4ff0ca479d2bL;
      long queryKeyHigh = queryKey >>> 16;
      int queryKeyLow = (int)(queryKey << 48 >>> 48);
      long parseKey = fullKey ^ 0x4f19f8ccc416L;
      int mode = ServiceRegistry.primaryFlag();
      Object block = ReflectionTable.field(-1641033796556020573L, fullKey).get(this);
      Object[] queryArgs = ReflectionTable.args(queryKeyHigh, new Validator(), (short)queryKeyLow);
      Method queryMethod = ReflectionTable.method(-1511646591050171370L, fullKey);
      Object value;
      try {
        value = queryMethod.invoke(block, queryArgs);
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Object[] parseArgs = ReflectionTable.args(String.valueOf(value), parseKey);
      Method parseMethod = ReflectionTable.method(-1641813075481609699L, fullKey);
      Date date;
      int flag;
      try {
        date = (Date)parseMethod.invoke(null, parseArgs);
        flag = mode;
      }
      catch (InvocationTargetException invocationError) {
        throw invocationError.getTargetException();
      }
      Date result;
      try {
        result = date;
        if (flag == 0) {
          return result;
        }
      }
      catch (IllegalArgumentException e) {
        throw exception(e);
      }
      result = result != null ? date : new Date();
      return result;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Reports a null argument (states 0-2) or a null return value (states 3-6).
  private static void throwIllegalArgument(int state) {
    try {
      long key = 125598964320938L;
      int mode = ServiceRegistry.primaryFlag();
      String format;
      formatChosen:
      {
        try {
          switch (state) {
            case 3:
            case 4:
            case 5:
            case 6:
              break;
            default:
              format = decrypt(-1235727960 - -26250, 1235727960 - 14043, (int)key);
              break formatChosen;
          }
        }
        catch (IllegalArgumentException e) {
          throw exception(e);
        }
        format = decrypt(-1235727960 - -26251, 1235727960 - (char)-22888, (int)key);
      }
      int argCount;
      countChosen:
      {
        IllegalArgumentException failure;
        try {
          argCount = state;
          if (mode == 0) {
            break countChosen;
          }
          switch (argCount) {
            case 3:
            case 4:
            case 5:
            case 6:
              argCount = 2;
              break countChosen;
            default:
              break;
          }
        }
        catch (IllegalArgumentException caught) {
          try {
            throw exception(caught);
          }
          catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw exception(failure);
          }
        }
        try {
          argCount = 3;
          break countChosen;
        }
        catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw exception(failure);
      }
      Object[] formatArgs;
      firstArgDone:
      {
        IllegalArgumentException failure;
        stateArgCase:
        {
          IllegalArgumentException caught;
          secondRethrow:
          {
            caseTwo:
            {
              IllegalArgumentException rethrown;
              firstRethrow:
              {
                caseOne:
                {
                  IllegalArgumentException pending;
                  switchRethrow:
                  {
                    try {
                      formatArgs = new Object[argCount];
                      if (mode == 0) {
                        break firstArgDone;
                      }
                      switch (state) {
                        case 1:
                          break caseOne;
                        case 2:
                          break caseTwo;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                          break stateArgCase;
                        default:
                          break;
                      }
                    }
                    catch (IllegalArgumentException error) {
                      try {
                        throw exception(error);
                      }
                      catch (IllegalArgumentException problem) {
                        pending = problem;
                        break switchRethrow;
                      }
                    }
                    try {
                      try {
                        formatArgs[0] = decrypt(-1235727960 - -26252, -1235727960 - -(char)-29398, (int)key);
                        if (mode == 0) {
                          break caseOne;
                        }
                        break firstArgDone;
                      }
                      catch (IllegalArgumentException error) {
                        pending = error;
                      }
                    }
                    catch (IllegalArgumentException error) {
                      rethrown = error;
                      break firstRethrow;
                    }
                  }
                  try {
                    throw exception(pending);
                  }
                  catch (IllegalArgumentException error) {
                    rethrown = error;
                    break firstRethrow;
                  }
                }
                try {
                  try {
                    formatArgs[0] = decrypt(-1235727960 - -26253, -1235727960 - -31283, (int)key);
                    if (mode == 0) {
                      break caseTwo;
                    }
                    break firstArgDone;
                  }
                  catch (IllegalArgumentException pending) {
                    rethrown = pending;
                  }
                }
                catch (IllegalArgumentException pending) {
                  caught = pending;
                  break secondRethrow;
                }
              }
              try {
                throw exception(rethrown);
              }
              catch (IllegalArgumentException pending) {
                caught = pending;
                break secondRethrow;
              }
            }
            try {
              try {
                formatArgs[0] = decrypt(-1235727960 - -26254, -1235727960 - -(char)-31731, (int)key);
                if (mode == 0) {
                  break stateArgCase;
                }
                break firstArgDone;
              }
              catch (IllegalArgumentException rethrown) {
                caught = rethrown;
              }
            }
            catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw exception(failure);
            }
          }
          try {
            throw exception(caught);
          }
          catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw exception(failure);
          }
        }
        try {
          formatArgs[0] = decrypt(-1235727960 - -26255, 1235727960 - 28407, (int)key);
          break firstArgDone;
        }
        catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw exception(failure);
      }
      secondArgDone:
      {
        IllegalArgumentException failure;
        caseSix:
        {
          IllegalArgumentException caught;
          outerRethrow:
          {
            caseFive:
            {
              IllegalArgumentException rethrown;
              middleRethrow:
              {
                caseFour:
                {
                  IllegalArgumentException pending;
                  innerRethrow:
                  {
                    try {
                      switch (state) {
                        case 3:
                          break;
                        case 4:
                          break caseFour;
                        case 5:
                          break caseFive;
                        case 6:
                          break caseSix;
                        default:
                          formatArgs[1] = decrypt(-1235727960 - -26256, 1235727960 - 30684, (int)key);
                          if (mode == 0) {
                            break;
                          }
                          break secondArgDone;
                      }
                    }
                    catch (IllegalArgumentException error) {
                      try {
                        throw exception(error);
                      }
                      catch (IllegalArgumentException problem) {
                        pending = problem;
                        break innerRethrow;
                      }
                    }
                    try {
                      try {
                        formatArgs[1] = decrypt(-1235727960 - -26257, -1235727960 - -21215, (int)key);
                        if (mode == 0) {
                          break caseFour;
                        }
                        break secondArgDone;
                      }
                      catch (IllegalArgumentException error) {
                        pending = error;
                      }
                    }
                    catch (IllegalArgumentException error) {
                      rethrown = error;
                      break middleRethrow;
                    }
                  }
                  try {
                    throw exception(pending);
                  }
                  catch (IllegalArgumentException error) {
                    rethrown = error;
                    break middleRethrow;
                  }
                }
                try {
                  try {
                    formatArgs[1] = decrypt(-1235727960 - -26258, 1235727960 - 27681, (int)key);
                    if (mode == 0) {
                      break caseFive;
                    }
                    break secondArgDone;
                  }
                  catch (IllegalArgumentException pending) {
                    rethrown = pending;
                  }
                }
                catch (IllegalArgumentException pending) {
                  caught = pending;
                  break outerRethrow;
                }
              }
              try {
                throw exception(rethrown);
              }
              catch (IllegalArgumentException pending) {
                caught = pending;
                break outerRethrow;
              }
            }
            try {
              try {
                formatArgs[1] = decrypt(-1235727960 - -26259, -1235727960 - -19188, (int)key);
                if (mode == 0) {
                  break caseSix;
                }
                break secondArgDone;
              }
              catch (IllegalArgumentException rethrown) {
                caught = rethrown;
              }
            }
            catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw exception(failure);
            }
          }
          try {
            throw exception(caught);
          }
          catch (IllegalArgumentException rethrown) {
            failure = rethrown;
            throw exception(failure);
          }
        }
        try {
          formatArgs[1] = decrypt(-1235727960 - -26260, -1235727960 - -(char)-20923, (int)key);
          break secondArgDone;
        }
        catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw exception(failure);
      }
      try {
        switch (state) {
          case 3:
          case 4:
          case 5:
          case 6:
            break;
          default:
            formatArgs[2] = decrypt(-1235727960 - -26261, 1235727960 - (char)-28069, (int)key);
            break;
        }
      }
      catch (IllegalArgumentException failure) {
        try {
          throw exception(failure);
        }
        catch (IllegalArgumentException caught) {
          throw exception(caught);
        }
      }
      RuntimeException toThrow;
      created:
      {
        String message;
        try {
          message = String.format(format, formatArgs);
          switch (state) {
            case 3:
            case 4:
            case 5:
            case 6:
              break;
            default:
              toThrow = new IllegalArgumentException(message);
              break created;
          }
        }
        catch (IllegalArgumentException caught) {
          throw exception(caught);
        }
        toThrow = new IllegalStateException(message);
      }
      throw toThrow;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Returns the given exception unchanged.
  private static Exception exception(Exception e) {
    return e;
  }

  // Decrypts the table entry selected by id and salt, caching the result.
  private static String decrypt(int id, int keyPart, int salt) {
    int index = (id ^ salt ^ 0xffffba9a) & 0xffff;
    if (License2.decryptedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0:
          shift = 175;
          break;
        case 1:
          shift = 121;
          break;
        case 2:
          shift = 102;
          break;
        case 3:
          shift = 130;
          break;
        case 4:
          shift = 68;
          break;
        case 5:
          shift = 84;
          break;
        case 6:
          shift = 136;
          break;
        case 7:
          shift = 122;
          break;
        case 8:
          shift = 59;
          break;
        case 9:
          shift = 141;
          break;
        case 10:
          shift = 231;
          break;
        case 11:
          shift = 235;
          break;
        case 12:
          shift = 50;
          break;
        case 13:
          shift = 54;
          break;
        case 14:
          shift = 86;
          break;
        case 15:
          shift = 211;
          break;
        case 16:
          shift = 179;
          break;
        case 17:
          shift = 106;
          break;
        case 18:
          shift = 150;
          break;
        case 19:
          shift = 51;
          break;
        case 20:
          shift = 250;
          break;
        case 21:
          shift = 182;
          break;
        case 22:
          shift = 172;
          break;
        case 23:
          shift = 81;
          break;
        case 24:
          shift = 94;
          break;
        case 25:
          shift = 55;
          break;
        case 26:
          shift = 98;
          break;
        case 27:
          shift = 171;
          break;
        case 28:
          shift = 251;
          break;
        case 29:
          shift = 191;
          break;
        case 30:
          shift = 53;
          break;
        case 31:
          shift = 157;
          break;
        case 32:
          shift = 25;
          break;
        case 33:
          shift = 159;
          break;
        case 34:
          shift = 75;
          break;
        case 35:
          shift = 147;
          break;
        case 36:
          shift = 22;
          break;
        case 37:
          shift = 239;
          break;
        case 38:
          shift = 15;
          break;
        case 39:
          shift = 202;
          break;
        case 40:
          shift = 232;
          break;
        case 41:
          shift = 140;
          break;
        case 42:
          shift = 19;
          break;
        case 43:
          shift = 254;
          break;
        case 44:
          shift = 154;
          break;
        case 45:
          shift = 144;
          break;
        case 46:
          shift = 9;
          break;
        case 47:
          shift = 43;
          break;
        case 48:
          shift = 2;
          break;
        case 49:
          shift = 222;
          break;
        case 50:
          shift = 108;
          break;
        case 51:
          shift = 63;
          break;
        case 52:
          shift = 17;
          break;
        case 53:
          shift = 244;
          break;
        case 54:
          shift = 242;
          break;
        case 55:
          shift = 44;
          break;
        case 56:
          shift = 189;
          break;
        case 57:
          shift = 57;
          break;
        case 58:
          shift = 116;
          break;
        case 59:
          shift = 206;
          break;
        case 60:
          shift = 184;
          break;
        case 61:
          shift = 185;
          break;
        case 62:
          shift = 0;
          break;
        case 63:
          shift = 243;
          break;
        case 64:
          shift = 32;
          break;
        case 65:
          shift = 66;
          break;
        case 66:
          shift = 181;
          break;
        case 67:
          shift = 166;
          break;
        case 68:
          shift = 72;
          break;
        case 69:
          shift = 117;
          break;
        case 70:
          shift = 208;
          break;
        case 71:
          shift = 115;
          break;
        case 72:
          shift = 127;
          break;
        case 73:
          shift = 126;
          break;
        case 74:
          shift = 204;
          break;
        case 75:
          shift = 95;
          break;
        case 76:
          shift = 82;
          break;
        case 77:
          shift = 33;
          break;
        case 78:
          shift = 28;
          break;
        case 79:
          shift = 212;
          break;
        case 80:
          shift = 129;
          break;
        case 81:
          shift = 16;
          break;
        case 82:
          shift = 111;
          break;
        case 83:
          shift = 223;
          break;
        case 84:
          shift = 10;
          break;
        case 85:
          shift = 196;
          break;
        case 86:
          shift = 114;
          break;
        case 87:
          shift = 146;
          break;
        case 88:
          shift = 155;
          break;
        case 89:
          shift = 125;
          break;
        case 90:
          shift = 238;
          break;
        case 91:
          shift = 6;
          break;
        case 92:
          shift = 190;
          break;
        case 93:
          shift = 152;
          break;
        case 94:
          shift = 151;
          break;
        case 95:
          shift = 97;
          break;
        case 96:
          shift = 13;
          break;
        case 97:
          shift = 67;
          break;
        case 98:
          shift = 224;
          break;
        case 99:
          shift = 197;
          break;
        case 100:
          shift = 99;
          break;
        case 101:
          shift = 228;
          break;
        case 102:
          shift = 233;
          break;
        case 103:
          shift = 214;
          break;
        case 104:
          shift = 27;
          break;
        case 105:
          shift = 47;
          break;
        case 106:
          shift = 128;
          break;
        case 107:
          shift = 198;
          break;
        case 108:
          shift = 37;
          break;
        case 109:
          shift = 170;
          break;
        case 110:
          shift = 69;
          break;
        case 111:
          shift = 46;
          break;
        case 112:
          shift = 48;
          break;
        case 113:
          shift = 255;
          break;
        case 114:
          shift = 7;
          break;
        case 115:
          shift = 164;
          break;
        case 116:
          shift = 174;
          break;
        case 117:
          shift = 246;
          break;
        case 118:
          shift = 109;
          break;
        case 119:
          shift = 100;
          break;
        case 120:
          shift = 247;
          break;
        case 121:
          shift = 123;
          break;
        case 122:
          shift = 248;
          break;
        case 123:
          shift = 34;
          break;
        case 124:
          shift = 226;
          break;
        case 125:
          shift = 135;
          break;
        case 126:
          shift = 45;
          break;
        case 127:
          shift = 137;
          break;
        case 128:
          shift = 35;
          break;
        case 129:
          shift = 199;
          break;
        case 130:
          shift = 11;
          break;
        case 131:
          shift = 240;
          break;
        case 132:
          shift = 153;
          break;
        case 133:
          shift = 165;
          break;
        case 134:
          shift = 180;
          break;
        case 135:
          shift = 192;
          break;
        case 136:
          shift = 87;
          break;
        case 137:
          shift = 39;
          break;
        case 138:
          shift = 93;
          break;
        case 139:
          shift = 138;
          break;
        case 140:
          shift = 38;
          break;
        case 141:
          shift = 249;
          break;
        case 142:
          shift = 193;
          break;
        case 143:
          shift = 188;
          break;
        case 144:
          shift = 104;
          break;
        case 145:
          shift = 177;
          break;
        case 146:
          shift = 194;
          break;
        case 147:
          shift = 119;
          break;
        case 148:
          shift = 24;
          break;
        case 149:
          shift = 118;
          break;
        case 150:
          shift = 103;
          break;
        case 151:
          shift = 41;
          break;
        case 152:
          shift = 245;
          break;
        case 153:
          shift = 186;
          break;
        case 154:
          shift = 210;
          break;
        case 155:
          shift = 201;
          break;
        case 156:
          shift = 26;
          break;
        case 157:
          shift = 65;
          break;
        case 158:
          shift = 77;
          break;
        case 159:
          shift = 112;
          break;
        case 160:
          shift = 42;
          break;
        case 161:
          shift = 89;
          break;
        case 162:
          shift = 200;
          break;
        case 163:
          shift = 105;
          break;
        case 164:
          shift = 216;
          break;
        case 165:
          shift = 241;
          break;
        case 166:
          shift = 143;
          break;
        case 167:
          shift = 92;
          break;
        case 168:
          shift = 30;
          break;
        case 169:
          shift = 225;
          break;
        case 170:
          shift = 148;
          break;
        case 171:
          shift = 56;
          break;
        case 172:
          shift = 110;
          break;
        case 173:
          shift = 234;
          break;
        case 174:
          shift = 20;
          break;
        case 175:
          shift = 64;
          break;
        case 176:
          shift = 96;
          break;
        case 177:
          shift = 156;
          break;
        case 178:
          shift = 167;
          break;
        case 179:
          shift = 183;
          break;
        case 180:
          shift = 173;
          break;
        case 181:
          shift = 52;
          break;
        case 182:
          shift = 14;
          break;
        case 183:
          shift = 40;
          break;
        case 184:
          shift = 8;
          break;
        case 185:
          shift = 230;
          break;
        case 186:
          shift = 78;
          break;
        case 187:
          shift = 149;
          break;
        case 188:
          shift = 85;
          break;
        case 189:
          shift = 227;
          break;
        case 190:
          shift = 120;
          break;
        case 191:
          shift = 83;
          break;
        case 192:
          shift = 142;
          break;
        case 193:
          shift = 252;
          break;
        case 194:
          shift = 236;
          break;
        case 195:
          shift = 60;
          break;
        case 196:
          shift = 90;
          break;
        case 197:
          shift = 73;
          break;
        case 198:
          shift = 139;
          break;
        case 199:
          shift = 3;
          break;
        case 200:
          shift = 31;
          break;
        case 201:
          shift = 113;
          break;
        case 202:
          shift = 229;
          break;
        case 203:
          shift = 195;
          break;
        case 204:
          shift = 107;
          break;
        case 205:
          shift = 88;
          break;
        case 206:
          shift = 12;
          break;
        case 207:
          shift = 218;
          break;
        case 208:
          shift = 18;
          break;
        case 209:
          shift = 91;
          break;
        case 210:
          shift = 176;
          break;
        case 211:
          shift = 205;
          break;
        case 212:
          shift = 101;
          break;
        case 213:
          shift = 161;
          break;
        case 214:
          shift = 124;
          break;
        case 215:
          shift = 134;
          break;
        case 216:
          shift = 203;
          break;
        case 217:
          shift = 80;
          break;
        case 218:
          shift = 74;
          break;
        case 219:
          shift = 220;
          break;
        case 220:
          shift = 76;
          break;
        case 221:
          shift = 163;
          break;
        case 222:
          shift = 58;
          break;
        case 223:
          shift = 132;
          break;
        case 224:
          shift = 79;
          break;
        case 225:
          shift = 253;
          break;
        case 226:
          shift = 29;
          break;
        case 227:
          shift = 21;
          break;
        case 228:
          shift = 221;
          break;
        case 229:
          shift = 207;
          break;
        case 230:
          shift = 71;
          break;
        case 231:
          shift = 215;
          break;
        case 232:
          shift = 61;
          break;
        case 233:
          shift = 178;
          break;
        case 234:
          shift = 70;
          break;
        case 235:
          shift = 1;
          break;
        case 236:
          shift = 162;
          break;
        case 237:
          shift = 62;
          break;
        case 238:
          shift = 131;
          break;
        case 239:
          shift = 145;
          break;
        case 240:
          shift = 160;
          break;
        case 241:
          shift = 4;
          break;
        case 242:
          shift = 36;
          break;
        case 243:
          shift = 209;
          break;
        case 244:
          shift = 217;
          break;
        case 245:
          shift = 169;
          break;
        case 246:
          shift = 187;
          break;
        case 247:
          shift = 158;
          break;
        case 248:
          shift = 219;
          break;
        case 249:
          shift = 133;
          break;
        case 250:
          shift = 5;
          break;
        case 251:
          shift = 49;
          break;
        case 252:
          shift = 237;
          break;
        case 253:
          shift = 213;
          break;
        case 254:
          shift = 168;
          break;
        default:
          shift = 23;
          break;
      }
      int mask = shift;
      int combined;
      int evenKey = ((combined = keyPart ^ salt) & 0xff) - mask;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((combined & 0xffff) >>> 8) - mask;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        int parity = position % 2;
        int target = position;
        char current = chars[target];
        if (parity == 0) {
          chars[target] = (char)(current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        }
        else {
          chars[target] = (char)(current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      License2.decryptedStrings[index] = new String(chars).intern();
    }
    return License2.decryptedStrings[index];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
