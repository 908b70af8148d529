package com.jetbrains.certificate.chain;

import com.intellij.account.reflect.call.ReflectiveCallError;
import com.intellij.ide.state.Flag;
import com.jetbrains.crypto.auth.SecurityProvider;
import com.jetbrains.crypto.auth.TrustAnchorSource;
import com.jetbrains.certificate.auth.internal.rsa.key.spec.RemoteResult;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class CertificateChainValidator {

  private final SecurityProvider keyStore;
  private static int[] keyTable;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Builds the encoded string table read by decryptString.
  static {
    String[] strings = new String[8];
    int[] keys = new int[4];
    int count = 0;
    String source = "";
    int sourceLength = ""
        .length();
    setKeyTable(keys);
    char chunkLength = '\u0005';
    int pos = -1;
    outer:
    while (true) {
      int xorSeed = 35;
      pos++;
      String chunk = source.substring(pos, pos + chunkLength);
      int state = -1;
      while (true) {
        int mode = state;
        int modeCopy = state;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int seedKey = xorSeed;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int seedCopy = seedKey;
            limit = limitCopy;
            if (limitCopy <= index) {
              String decoded = new String(buffer).intern();
              int limitSnapshot = limit;
              switch (mode) {
                case 0:
                  strings[count++] = decoded;
                  if ((pos += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(pos);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[8];
                  break outer;
                default:
                  strings[count++] = decoded;
                  if ((pos += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(pos);
                    continue outer;
                  }
                  source = "";
                  sourceLength = ""
                      .length();
                  chunkLength = 'P';
                  pos = -1;
                  break;
              }
              xorSeed = 58;
              pos++;
              chunk = source.substring(pos, pos + chunkLength);
              state = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int mixKey = seedKey;
          char[] target = buffer;
          int position = index;
          while (true) {
            char[] targetCopy = target;
            int positionCopy = position;
            int mixKeyCopy = mixKey;
            char ch = target[position];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 40;
                break;
              case 1:
                salt = 81;
                break;
              case 2:
                salt = 123;
                break;
              case 3:
                salt = 51;
                break;
              case 4:
                salt = 94;
                break;
              case 5:
                salt = 115;
                break;
              default:
                salt = 78;
                break;
            }
            targetCopy[positionCopy] = (char) (ch ^ (mixKeyCopy ^ salt));
            index++;
            if (seedKey != 0) {
              pending = 1;
              break;
            }
            mixKey = seedKey;
            target = buffer;
            position = seedKey;
          }
        }
      }
    }
  }

  @NotNull
  public final Object validate(byte[] untrustedCertificateBytes, Collection trustedRootsBytes, long token, boolean usePkix) throws Exception {
    try {
      long loadToken = token ^ 0xa3ade87eaf7L;
      long signerToken = token ^ 0x6a64cae34475L;
      long rsaToken = token ^ 0x4f3e1be2e2c5L;
      long rsaTokenHigh = rsaToken >>> 16;
      int rsaTokenLow = (int) (rsaToken << 48 >>> 48);
      long verifyToken = token ^ 0x276ce1c0bd9fL;
      long revocationToken = token ^ 0x2310b7fa9f41L;
      Object[] factoryArgs = MemberLookup.args(decryptString(1886228370 - 5098, 1886228370 - 22865, (int) token));
      Method factoryMethod = MemberLookup.method(784087887680854143L, token);
      CertificateFactory factory;
      try {
        factory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      CertificateFactory certificateFactory = factory;
      int[] keys = getKeyTable();
      Object provider = MemberLookup.field(785115819889909654L, token).get(this);
      Object[] storedArgs = MemberLookup.args(new ByteArrayInputStream((byte[]) MemberLookup.field(644581238253244576L, token).get(provider)));
      Method storedMethod = MemberLookup.method(783721153040797475L, token);
      Collection loaded;
      try {
        loaded = (Collection) storedMethod.invoke(certificateFactory, storedArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Collection crls = loaded;
      Object[] certificateArgs = MemberLookup.args(new ByteArrayInputStream(untrustedCertificateBytes));
      Method parseMethod = MemberLookup.method(783652049841588709L, token);
      Object parsed;
      try {
        parsed = parseMethod.invoke(certificateFactory, certificateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      X509Certificate certificate = (X509Certificate) parsed;
      Set pkixCertificates = new HashSet<>();
      pkixCertificates.add(certificate);
      int[] keyTable = keys;
      boolean certificateValid = false;
      int flags = 0;
      try {
        Object[] loadArgs = MemberLookup.args(loadToken);
        Method loadMethod = MemberLookup.method(785056248714802612L, token);
        Object loadedRoot;
        try {
          loadedRoot = loadMethod.invoke(this, loadArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        X509Certificate caCertificate = (X509Certificate) loadedRoot;
        X509CertSelector selector = new X509CertSelector();
        Object[] selectorArgs = MemberLookup.args(certificate);
        Method selectorMethod = MemberLookup.method(783883012847783772L, token);
        try {
          selectorMethod.invoke(selector, selectorArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        PKIXBuilderParameters params = new PKIXBuilderParameters(Collections.singleton(new TrustAnchor(caCertificate,
            null)), selector);
        configured:
        {
          PKIXBuilderParameters target;
          Object value;
          applyValue:
          {
            readValue:
            {
              Exception configError;
              try {
                target = params;
                value = keyTable;
                if (token < 0L) {
                  break applyValue;
                }
                if (value == null) {
                  break readValue;
                }
                try {
                  Object[] flagArgs = MemberLookup.args(false);
                  Method flagMethod = MemberLookup.method(783799031005771019L, token);
                  PKIXBuilderParameters flagTarget = target;
                  try {
                    flagMethod.invoke(flagTarget, flagArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (!usePkix) {
                    target = params;
                    break readValue;
                  }
                  break configured;
                } catch (Exception ex) {
                  configError = ex;
                }
              } catch (Exception ex) {
                try {
                  throw unwrapException(ex);
                } catch (Exception rethrown) {
                  configError = rethrown;
                }
              }
              throw unwrapException(configError);
            }
            Object[] readArgs = MemberLookup.noArgs();
            Method readMethod = MemberLookup.method(784608050065067533L, token);
            try {
              value = readMethod.invoke(certificate, readArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          Object[] valueArgs = MemberLookup.args(value);
          Method valueMethod = MemberLookup.method(784473634420273483L, token);
          PKIXBuilderParameters valueTarget = target;
          try {
            valueMethod.invoke(valueTarget, valueArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        Iterator iterator = trustedRootsBytes.iterator();
        chain:
        while (true) {
          Object builderSource;
          buildPath:
          {
            fetchBuilder:
            {
              if (iterator.hasNext()) {
                byte[] extraBytes = (byte[]) iterator.next();
                do {
                  try {
                    Object[] extraArgs = MemberLookup.args(new ByteArrayInputStream(extraBytes));
                    Method extraMethod = MemberLookup.method(783652049841588709L, token);
                    Certificate extraCertificate;
                    try {
                      extraCertificate = (Certificate) extraMethod.invoke(certificateFactory, extraArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    pkixCertificates.add(extraCertificate);
                    builderSource = keyTable;
                    if (token < 0L) {
                      break buildPath;
                    }
                    if (builderSource == null) {
                      break fetchBuilder;
                    }
                    if (keyTable != null) {
                      continue chain;
                    }
                  } catch (Exception ex) {
                    throw unwrapException(ex);
                  }
                } while (token < 0L);
              }
              Object[] storeArgs = MemberLookup.args(decryptString(1886228370 - 5095, -1886228370 - -17814, (int) token),
                  new CollectionCertStoreParameters(pkixCertificates));
              Method storeMethod = MemberLookup.method(785256936659373143L, token);
              Object certStore;
              try {
                certStore = storeMethod.invoke(null, storeArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] addStoreArgs = MemberLookup.args(certStore);
              Method addStoreMethod = MemberLookup.method(784688162638766115L, token);
              try {
                addStoreMethod.invoke(params, addStoreArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            Object[] builderArgs = MemberLookup.args(decryptString(1886228370 - 5096, -1886228370 - -20563, (int) token));
            Method builderMethod = MemberLookup.method(785229271644948455L, token);
            try {
              builderSource = builderMethod.invoke(null, builderArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          Object[] buildArgs = MemberLookup.args(params);
          Method buildMethod = MemberLookup.method(784618071943002360L, token);
          Object builder = builderSource;
          Object buildResult;
          try {
            buildResult = buildMethod.invoke(builder, buildArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] pathArgs = MemberLookup.noArgs();
          Method pathMethod = MemberLookup.method(784289524432233295L, token);
          CertPath path;
          try {
            path = (CertPath) pathMethod.invoke(buildResult, pathArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Exception failure;
          validation:
          {
            boolean pathValid;
            try {
              Object validator = path;
              if (token > 0L) {
                if (validator == null) {
                  break;
                }
                try {
                  Object[] validatorArgs = MemberLookup.args(decryptString(1886228370 - 5093, 1886228370 - (char) -32084, (int) token));
                  Method validatorMethod = MemberLookup.method(784862090408377246L, token);
                  try {
                    validator = validatorMethod.invoke(null, validatorArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (Exception ex) {
                  failure = ex;
                  break validation;
                }
              }
              try {
                Object[] validateArgs = MemberLookup.args(path, params);
                Method validateMethod = MemberLookup.method(784192614753204069L, token);
                Object pathValidator = validator;
                try {
                  pathValid = (CertPathValidatorResult) validateMethod.invoke(pathValidator, validateArgs) != null;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Exception ex) {
                failure = ex;
                break validation;
              }
            } catch (Exception ex) {
              try {
                throw unwrapException(ex);
              } catch (Exception rethrown) {
                failure = rethrown;
                break validation;
              }
            }
            certificateValid = pathValid;
            Object[] listArgs = MemberLookup.noArgs();
            Method listMethod = MemberLookup.method(784432704383622560L, token);
            List chainCertificates;
            try {
              chainCertificates = (List) listMethod.invoke(path, listArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            List checkedList;
            try {
              checkedList = chainCertificates;
              if (keyTable != null) {
                if (checkedList == null) {
                  break;
                }
                checkedList = chainCertificates;
              }
            } catch (Exception ex) {
              throw unwrapException(ex);
            }
            if (!checkedList.isEmpty()) {
              List allCertificates = new ArrayList<>(chainCertificates);
              allCertificates.add(caCertificate);
              X509Certificate signer = null;
              Iterator chainIterator = allCertificates.iterator();
              int[] loopFlag;
              do {
                if (!chainIterator.hasNext()) {
                  break;
                }
                Certificate current = (Certificate) chainIterator.next();
                X509Certificate currentCertificate = (X509Certificate) X509Certificate.class
                    .cast(current);
                checked:
                {
                  Object keySource;
                  InvocationTargetException invocationFailure;
                  keyLoaded:
                  {
                    readKey:
                    {
                      Exception selectError;
                      useCurrent:
                      {
                        firstSigner:
                        {
                          Exception signerError;
                          try {
                            if (token <= 0L || keyTable == null) {
                              break;
                            }
                            try {
                              keySource = signer;
                              if (token >= 0L) {
                                if (keyTable != null) {
                                  if (keySource == null) {
                                    break firstSigner;
                                  }
                                  break useCurrent;
                                }
                                break readKey;
                              }
                              break keyLoaded;
                            } catch (Exception ex) {
                              signerError = ex;
                            }
                          } catch (Exception ex) {
                            try {
                              throw unwrapException(ex);
                            } catch (Exception rethrown) {
                              signerError = rethrown;
                            }
                          }
                          throw unwrapException(signerError);
                        }
                        signer = currentCertificate;
                        try {
                          loopFlag = keyTable;
                          if (token <= 0L) {
                            continue;
                          }
                          if (loopFlag != null) {
                            break checked;
                          }
                        } catch (Exception ex) {
                          selectError = ex;
                          throw unwrapException(selectError);
                        }
                      }
                      try {
                        keySource = currentCertificate;
                        break readKey;
                      } catch (Exception ex) {
                        selectError = ex;
                      }
                      throw unwrapException(selectError);
                    }
                    Object[] keyArgs = MemberLookup.noArgs();
                    Method keyMethod = MemberLookup.method(764093465068349361L, token);
                    Object keyTarget = keySource;
                    try {
                      keySource = keyMethod.invoke(keyTarget, keyArgs);
                    } catch (InvocationTargetException ex) {
                      invocationFailure = ex;
                      throw invocationFailure.getTargetException();
                    }
                  }
                  PublicKey key;
                  try {
                    if (false) {
                      throw (InvocationTargetException) null;
                    }
                    key = (PublicKey) keySource;
                  } catch (InvocationTargetException ex) {
                    invocationFailure = ex;
                    throw invocationFailure.getTargetException();
                  }
                  PublicKey publicKey = key;
                  X509Certificate algorithmSource = signer;
                  Object[] algorithmArgs = MemberLookup.noArgs();
                  Method algorithmMethod = MemberLookup.method(784791621890810721L, token);
                  String algorithmResult;
                  try {
                    algorithmResult = (String) algorithmMethod.invoke(algorithmSource, algorithmArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  String algorithm = algorithmResult;
                  Object[] providerArgs = MemberLookup.args(algorithm, signerToken);
                  Method providerMethod = MemberLookup.method(781162558340872291L, token);
                  SecurityProvider signerProvider;
                  try {
                    signerProvider = (SecurityProvider) providerMethod.invoke(null, providerArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  verified:
                  {
                    Object verifier;
                    InvocationTargetException verifyFailure;
                    useSignature:
                    {
                      fallback:
                      {
                        boolean result;
                        rsaChecked:
                        {
                          useRsa:
                          {
                            Exception rsaCheckError;
                            try {
                              verifier = signerProvider;
                              if (token < 0L) {
                                break useSignature;
                              }
                              if (verifier == null) {
                                break fallback;
                              }
                              try {
                                result = publicKey instanceof RSAPublicKey;
                                if (keyTable != null) {
                                  if (result) {
                                    break useRsa;
                                  }
                                  break fallback;
                                }
                                break rsaChecked;
                              } catch (Exception ex) {
                                rsaCheckError = ex;
                              }
                            } catch (Exception ex) {
                              try {
                                throw unwrapException(ex);
                              } catch (Exception rethrown) {
                                rsaCheckError = rethrown;
                              }
                            }
                            throw unwrapException(rsaCheckError);
                          }
                          short rsaLow = (short) rsaTokenLow;
                          RSAPublicKey modulusKey = (RSAPublicKey) RSAPublicKey.class.cast(publicKey);
                          Object[] modulusArgs = MemberLookup.noArgs();
                          Method modulusMethod = MemberLookup.method(781291466181596467L, token);
                          BigInteger modulus;
                          try {
                            modulus = (BigInteger) modulusMethod.invoke(modulusKey, modulusArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          RSAPublicKey exponentKey = (RSAPublicKey) RSAPublicKey.class.cast(publicKey);
                          Object[] exponentArgs = MemberLookup.noArgs();
                          Method exponentMethod = MemberLookup.method(780899540313799201L, token);
                          BigInteger exponent;
                          try {
                            exponent = (BigInteger) exponentMethod.invoke(exponentKey, exponentArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          RemoteResult rsaParameters = new RemoteResult(rsaTokenHigh,
                              rsaLow, false, modulus, exponent);
                          X509Certificate tbsSource = signer;
                          Object[] tbsArgs = MemberLookup.noArgs();
                          Method tbsMethod = MemberLookup.method(785033671575616060L, token);
                          byte[] signedData;
                          try {
                            signedData = (byte[]) tbsMethod.invoke(tbsSource, tbsArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          X509Certificate signatureSource = signer;
                          Object[] signatureArgs = MemberLookup.noArgs();
                          Method signatureMethod = MemberLookup.method(784961916133044199L, token);
                          byte[] signatureBytes;
                          try {
                            signatureBytes = (byte[]) signatureMethod.invoke(signatureSource, signatureArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                          Object[] verifyArgs = MemberLookup.args(signerProvider, verifyToken, rsaParameters, signedData, signatureBytes);
                          Method verifyMethod = MemberLookup.method(780863381092260027L, token);
                          try {
                            result = (Boolean) verifyMethod.invoke(null, verifyArgs);
                          } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                          }
                        }
                        certificateValid = result;
                        if (token < 0L || keyTable != null) {
                          break verified;
                        }
                      }
                      Object[] instanceArgs = MemberLookup.args(algorithm);
                      Method instanceMethod = MemberLookup.method(815511995348559624L, token);
                      try {
                        verifier = instanceMethod.invoke(null, instanceArgs);
                      } catch (InvocationTargetException ex) {
                        verifyFailure = ex;
                        throw verifyFailure.getTargetException();
                      }
                    }
                    Signature signatureResult;
                    try {
                      if (false) {
                        throw (InvocationTargetException) null;
                      }
                      signatureResult = (Signature) verifier;
                    } catch (InvocationTargetException ex) {
                      verifyFailure = ex;
                      throw verifyFailure.getTargetException();
                    }
                    Signature signature = signatureResult;
                    Object[] initArgs = MemberLookup.args(publicKey);
                    Method initMethod = MemberLookup.method(785702050095441022L, token);
                    try {
                      initMethod.invoke(signature, initArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    X509Certificate tbsSource = signer;
                    Object[] tbsArgs = MemberLookup.noArgs();
                    Method tbsMethod = MemberLookup.method(785033671575616060L, token);
                    byte[] signedData;
                    try {
                      signedData = (byte[]) tbsMethod.invoke(tbsSource, tbsArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] updateArgs = MemberLookup.args(signedData);
                    Method updateMethod = MemberLookup.method(815399415616009094L, token);
                    try {
                      updateMethod.invoke(signature, updateArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    X509Certificate signatureSource = signer;
                    Object[] signatureArgs = MemberLookup.noArgs();
                    Method signatureMethod = MemberLookup.method(784961916133044199L, token);
                    byte[] signatureBytes;
                    try {
                      signatureBytes = (byte[]) signatureMethod.invoke(signatureSource, signatureArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] checkArgs = MemberLookup.args(signatureBytes);
                    Method checkMethod = MemberLookup.method(815354432319678619L, token);
                    try {
                      certificateValid = (Boolean) checkMethod.invoke(signature, checkArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  }
                  boolean stillValid;
                  settled:
                  {
                    keepResult:
                    {
                      keyRejected:
                      {
                        Exception rsaError;
                        rsaFailure:
                        {
                          Exception checkError;
                          checkFailure:
                          {
                            Exception keyError;
                            keyFailure:
                            {
                              Exception outerError;
                              try {
                                stillValid = certificateValid;
                                if (keyTable == null) {
                                  break settled;
                                }
                                try {
                                  if (stillValid) {
                                    try {
                                      stillValid = publicKey instanceof RSAPublicKey;
                                      if (keyTable != null) {
                                        try {
                                          if (stillValid) {
                                            try {
                                              RSAPublicKey exponentKey = (RSAPublicKey) RSAPublicKey.class
                                                  .cast(publicKey);
                                              Object[] exponentArgs = MemberLookup.noArgs();
                                              Method exponentMethod = MemberLookup.method(780899540313799201L, token);
                                              Object exponentValue;
                                              try {
                                                exponentValue = exponentMethod.invoke(exponentKey, exponentArgs);
                                              } catch (InvocationTargetException ex) {
                                                throw ex.getTargetException();
                                              }
                                              RSAPublicKey modulusKey = (RSAPublicKey) RSAPublicKey.class
                                                  .cast(publicKey);
                                              Object[] modulusArgs = MemberLookup.noArgs();
                                              Method modulusMethod = MemberLookup.method(781291466181596467L, token);
                                              Object modulusValue;
                                              try {
                                                modulusValue = modulusMethod.invoke(modulusKey, modulusArgs);
                                              } catch (InvocationTargetException ex) {
                                                throw ex.getTargetException();
                                              }
                                              Object[] testArgs = MemberLookup.args(exponentValue, modulusValue);
                                              Method testMethod = MemberLookup.method(785618438076796221L, token);
                                              Supplier supplier;
                                              try {
                                                supplier = (Supplier) testMethod.invoke(null,
                                                    testArgs);
                                              } catch (InvocationTargetException ex) {
                                                throw ex.getTargetException();
                                              }
                                              stillValid = (Boolean) supplier.get();
                                              if (keyTable == null) {
                                                break settled;
                                              }
                                              if (!stillValid) {
                                                break keyRejected;
                                              }
                                            } catch (Exception ex) {
                                              rsaError = ex;
                                              break rsaFailure;
                                            }
                                          }
                                          break keepResult;
                                        } catch (Exception ex) {
                                          checkError = ex;
                                          break checkFailure;
                                        }
                                      }
                                      break settled;
                                    } catch (Exception ex) {
                                      keyError = ex;
                                      break keyFailure;
                                    }
                                  }
                                  break keepResult;
                                } catch (Exception ex) {
                                  outerError = ex;
                                }
                              } catch (Exception ex) {
                                try {
                                  throw unwrapException(ex);
                                } catch (Exception rethrown) {
                                  outerError = rethrown;
                                }
                              }
                              try {
                                throw unwrapException(outerError);
                              } catch (Exception ex) {
                                keyError = ex;
                              }
                            }
                            try {
                              throw unwrapException(keyError);
                            } catch (Exception ex) {
                              checkError = ex;
                            }
                          }
                          try {
                            throw unwrapException(checkError);
                          } catch (Exception ex) {
                            rsaError = ex;
                          }
                        }
                        throw unwrapException(rsaError);
                      }
                      certificateValid = false;
                      flags = 1;
                    }
                    stillValid = certificateValid;
                  }
                  if (!stillValid) {
                    break;
                  }
                  signer = currentCertificate;
                }
                loopFlag = keyTable;
              } while (loopFlag != null);
            }
            break;
          }
          throw unwrapException(failure);
        }
      } catch (Exception ex) {
        certificateValid = false;
        flags = 2;
      }
      Exception reportError;
      revocation:
      {
        try {
          if (token < 0L || !certificateValid) {
            break revocation;
          }
        } catch (Exception ex) {
          try {
            throw unwrapException(ex);
          } catch (Exception rethrown) {
            reportError = rethrown;
            throw unwrapException(reportError);
          }
        }
        Iterator crlIterator = crls.iterator();
        nextCrl:
        while (true) {
          boolean hasNext = crlIterator.hasNext();
          readCrl:
          while (true) {
            Object entry = null;
            int exhausted;
            if (hasNext) {
              entry = crlIterator.next();
              exhausted = 0;
            } else {
              exhausted = 1;
            }
            checkCrl:
            while (true) {
              if (exhausted != 0) {
                try {
                  Object[] sourceArgs = MemberLookup.args(revocationToken, certificate);
                  Method sourceMethod = MemberLookup.method(829849138055061824L, token);
                  try {
                    entry = (TrustAnchorSource) sourceMethod.invoke(null, sourceArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (token >= 0L) {
                    if (Flag.getInstance() == null) {
                      setKeyTable(new int[5]);
                    }
                    return entry;
                  }
                } catch (Exception ex) {
                  throw unwrapException(ex);
                }
                exhausted = 0;
                continue;
              }
              CRL crl = (CRL) entry;
              Iterator certificateIterator = pkixCertificates.iterator();
              nextCertificate:
              while (true) {
                hasNext = certificateIterator.hasNext();
                while (true) {
                  Object candidate = null;
                  int done;
                  if (hasNext) {
                    candidate = certificateIterator.next();
                    done = 0;
                  } else {
                    done = 1;
                  }
                  while (true) {
                    if (done != 0) {
                      candidate = keyTable;
                      if (token >= 0L) {
                        if (candidate == null) {
                          exhausted = 1;
                          continue checkCrl;
                        }
                        continue nextCrl;
                      }
                      done = 0;
                      continue;
                    }
                    Object[] revokedArgs = MemberLookup.args((Certificate) candidate);
                    Method revokedMethod = MemberLookup.method(784368230622474068L, token);
                    try {
                      hasNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    if (keyTable == null) {
                      continue readCrl;
                    }
                    try {
                      if (token <= 0L) {
                        break;
                      }
                      if (hasNext) {
                        throw new RevocationException(this, decryptString(1886228370 - 5092, -1886228370 - -20084, (int) token));
                      }
                    } catch (Exception ex) {
                      throw unwrapException(ex);
                    }
                    if (keyTable != null) {
                      continue nextCertificate;
                    }
                    done = 1;
                  }
                }
              }
            }
          }
        }
      }
      String suffix;
      try {
        suffix = flags > 0 ? decryptString(1886228370 - 5094, 1886228370 - 23150, (int) token) + flags + "" : "";
      } catch (Exception ex) {
        reportError = ex;
        throw unwrapException(reportError);
      }
      throw new ChainValidationException(this, decryptString(1886228370 - 5091, -1886228370 - -29976, (int) token) + suffix);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Cross-checks an RSA key with a random sample value.
  private static Supplier<Boolean> probablePrimeTest(BigInteger exponent, BigInteger modulus) {
    return () -> {
      try {
        long lambdaToken = 105800696586209L;
        long powToken = lambdaToken ^ 0x7c65ac3c8a6bL;
        long powTokenHigh = powToken >>> 16;
        int powTokenLow = (int) (powToken << 48 >>> 48);
        int[] keys = getKeyTable();
        Object[] sizeArgs = MemberLookup.noArgs();
        Method sizeMethod = MemberLookup.method(-2555292797474783222L, lambdaToken);
        int modulusSize;
        try {
          modulusSize = (Integer) sizeMethod.invoke(modulus, sizeArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        BigInteger sample = new BigInteger(Math.max(modulusSize >> 1, 128), new Random());
        int[] keyTable = keys;
        boolean matches;
        done:
        {
          mismatch:
          {
            compare:
            {
              ReflectiveCallError error;
              try {
                Object[] reduceArgs = MemberLookup.args(sample);
                Method reduceMethod = MemberLookup.method(-2555354951176977234L, lambdaToken);
                Object reduced;
                try {
                  reduced = reduceMethod.invoke(modulus, reduceArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] modArgs = MemberLookup.args(modulus);
                Method modMethod = MemberLookup.method(-2556350233729752568L, lambdaToken);
                Object remainder;
                try {
                  remainder = modMethod.invoke(reduced, modArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] equalsArgs = MemberLookup.args(remainder);
                Method equalsMethod = MemberLookup.method(-2555910627748397325L, lambdaToken);
                try {
                  matches = (Boolean) equalsMethod.invoke(sample, equalsArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (keyTable == null) {
                  break compare;
                }
                if (!matches) {
                  break mismatch;
                }
              } catch (ReflectiveCallError caught) {
                try {
                  throw unwrapException(caught);
                } catch (ReflectiveCallError rethrown) {
                  error = rethrown;
                  throw unwrapException(error);
                }
              }
              try {
                Object[] powArgs = MemberLookup.args(exponent, modulus);
                Method powMethod = MemberLookup.method(-2555656837714784049L, lambdaToken);
                Object expected;
                try {
                  expected = powMethod.invoke(sample, powArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] manualArgs = MemberLookup.args(powTokenHigh, (short) powTokenLow, sample, exponent, modulus);
                Method manualMethod = MemberLookup.method(-2555725001096651933L, lambdaToken);
                Object actual;
                try {
                  actual = manualMethod.invoke(null, manualArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] compareArgs = MemberLookup.args(actual);
                Method compareMethod = MemberLookup.method(-2555910627748397325L, lambdaToken);
                try {
                  matches = (Boolean) compareMethod.invoke(expected, compareArgs);
                  break compare;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (ReflectiveCallError caught) {
                error = caught;
              }
              throw unwrapException(error);
            }
            try {
              if (keyTable == null) {
                break done;
              }
              if (matches) {
                matches = true;
                break done;
              }
            } catch (ReflectiveCallError caught) {
              throw unwrapException(caught);
            }
          }
          matches = false;
        }
        return matches;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    };
  }

  @NotNull
  protected Object loadCertificate(long token) throws Exception {
    try {
      Object[] factoryArgs = MemberLookup.args(decryptString(-1360375530 - -16456, -1360375530 - -18156, (int) token));
      Method factoryMethod = MemberLookup.method(-2299463654302502264L, token);
      Object factory;
      try {
        factory = factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object provider = MemberLookup.field(-2300705440493456031L, token).get(this);
      Object[] certificateArgs = MemberLookup.args(new ByteArrayInputStream((byte[]) MemberLookup.field(-2159613295486459202L, token).get(provider)));
      Method certificateMethod = MemberLookup.method(-2299336812552297710L, token);
      try {
        return (Certificate) certificateMethod.invoke(factory, certificateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Modular exponentiation by repeated squaring.
  private static Object modPow(long tokenHigh, short tokenLow, BigInteger base, BigInteger exponent, BigInteger modulus) {
    try {
      long token = tokenHigh << 16 | (long) tokenLow << 48 >>> 48;
      int[] keys = getKeyTable();
      BigInteger result;
      start:
      {
        nonTrivial:
        {
          ReflectiveCallError error;
          try {
            result = (BigInteger) MemberLookup.field(6263559149047784860L, token).get(null);
            if (keys == null) {
              break start;
            }
            Object[] equalsArgs = MemberLookup.args(modulus);
            Method equalsMethod = MemberLookup.method(6263637053491491992L, token);
            BigInteger unit = result;
            boolean trivial;
            try {
              trivial = (Boolean) equalsMethod.invoke(unit, equalsArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (!trivial) {
              break nonTrivial;
            }
          } catch (ReflectiveCallError caught) {
            try {
              throw unwrapException(caught);
            } catch (ReflectiveCallError rethrown) {
              error = rethrown;
              throw unwrapException(error);
            }
          }
          try {
            return (BigInteger) MemberLookup.field(6263730439603861835L, token).get(null);
          } catch (ReflectiveCallError caught) {
            error = caught;
          }
          throw unwrapException(error);
        }
        result = (BigInteger) MemberLookup.field(6263559149047784860L, token).get(null);
      }
      BigInteger accumulator = result;
      Object[] reduceArgs = MemberLookup.args(modulus);
      Method reduceMethod = MemberLookup.method(6263796127165950051L, token);
      BigInteger power;
      try {
        power = (BigInteger) reduceMethod.invoke(base, reduceArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        BigInteger remaining = exponent;
        Object[] signArgs = MemberLookup.args(MemberLookup.field(6263730439603861835L, token).get(null));
        Method signMethod = MemberLookup.method(6263867188285501716L, token);
        int comparison;
        try {
          comparison = (Integer) signMethod.invoke(remaining, signArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        int finished;
        if (comparison > 0) {
          finished = 0;
        } else {
          finished = 1;
        }
        while (true) {
          BigInteger current;
          if (finished == 0) {
            int bit;
            shift:
            {
              ReflectiveCallError error;
              try {
                current = exponent;
                if (keys == null) {
                  return current;
                }
                bit = 0;
                if (keys == null) {
                  break shift;
                }
              } catch (ReflectiveCallError caught) {
                try {
                  throw unwrapException(caught);
                } catch (ReflectiveCallError rethrown) {
                  error = rethrown;
                  throw unwrapException(error);
                }
              }
              multiply:
              {
                try {
                  Object[] testArgs = MemberLookup.args(bit);
                  Method testMethod = MemberLookup.method(6263897035873027202L, token);
                  BigInteger tested = current;
                  boolean bitSet;
                  try {
                    bitSet = (Boolean) testMethod.invoke(tested, testArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (!bitSet) {
                    break multiply;
                  }
                } catch (ReflectiveCallError caught) {
                  error = caught;
                  throw unwrapException(error);
                }
                BigInteger factor = accumulator;
                Object[] multiplyArgs = MemberLookup.args(power);
                Method multiplyMethod = MemberLookup.method(6260618700223284710L, token);
                Object product;
                try {
                  product = multiplyMethod.invoke(factor, multiplyArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] modArgs = MemberLookup.args(modulus);
                Method modMethod = MemberLookup.method(6263796127165950051L, token);
                try {
                  accumulator = (BigInteger) modMethod.invoke(product, modArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              }
              current = exponent;
              bit = 1;
            }
            Object[] shiftArgs = MemberLookup.args(bit);
            Method shiftMethod = MemberLookup.method(6260696769505665121L, token);
            BigInteger shifted = current;
            BigInteger next;
            try {
              next = (BigInteger) shiftMethod.invoke(shifted, shiftArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            exponent = next;
            BigInteger squareBase = power;
            Object[] squareArgs = MemberLookup.args(power);
            Method squareMethod = MemberLookup.method(6260618700223284710L, token);
            Object square;
            try {
              square = squareMethod.invoke(squareBase, squareArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] squareModArgs = MemberLookup.args(modulus);
            Method squareModMethod = MemberLookup.method(6263796127165950051L, token);
            BigInteger reducedSquare;
            try {
              reducedSquare = (BigInteger) squareModMethod.invoke(square, squareModArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            power = reducedSquare;
            if (keys == null) {
              finished = 1;
              continue;
            }
            break;
          }
          if (tokenHigh > 0L) {
            current = accumulator;
            return current;
          }
          finished = 0;
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public CertificateChainValidator(SecurityProvider keyStore) {
    this.keyStore = keyStore;
  }

  public static void setKeyTable(int[] keyTable) {
    CertificateChainValidator.keyTable = keyTable;
  }

  public static int[] getKeyTable() {
    return keyTable;
  }

  private static Exception unwrapException(Exception exception) {
    return exception;
  }

  // Decodes an entry of the string table once and caches it.
  private static String decryptString(int encodedIdx, int offset, int token) {
    int idx = (encodedIdx ^ token ^ 0x7228) & 0xffff;
    if (decodedStrings[idx] == null) {
      char[] chars = encodedStrings[idx].toCharArray();
      int k;
      switch (chars[0] & 0xff) {
        case 0:
          k = 199;
          break;
        case 1:
          k = 152;
          break;
        case 2:
          k = 248;
          break;
        case 3:
          k = 49;
          break;
        case 4:
          k = 255;
          break;
        case 5:
          k = 174;
          break;
        case 6:
          k = 195;
          break;
        case 7:
          k = 178;
          break;
        case 8:
          k = 211;
          break;
        case 9:
          k = 182;
          break;
        case 10:
          k = 146;
          break;
        case 11:
          k = 162;
          break;
        case 12:
          k = 154;
          break;
        case 13:
          k = 138;
          break;
        case 14:
          k = 200;
          break;
        case 15:
          k = 31;
          break;
        case 16:
          k = 117;
          break;
        case 17:
          k = 119;
          break;
        case 18:
          k = 51;
          break;
        case 19:
          k = 102;
          break;
        case 20:
          k = 59;
          break;
        case 21:
          k = 71;
          break;
        case 22:
          k = 109;
          break;
        case 23:
          k = 179;
          break;
        case 24:
          k = 160;
          break;
        case 25:
          k = 55;
          break;
        case 26:
          k = 177;
          break;
        case 27:
          k = 244;
          break;
        case 28:
          k = 197;
          break;
        case 29:
          k = 240;
          break;
        case 30:
          k = 250;
          break;
        case 31:
          k = 231;
          break;
        case 32:
          k = 100;
          break;
        case 33:
          k = 254;
          break;
        case 34:
          k = 65;
          break;
        case 35:
          k = 151;
          break;
        case 36:
          k = 228;
          break;
        case 37:
          k = 229;
          break;
        case 38:
          k = 45;
          break;
        case 39:
          k = 245;
          break;
        case 40:
          k = 54;
          break;
        case 41:
          k = 14;
          break;
        case 42:
          k = 4;
          break;
        case 43:
          k = 139;
          break;
        case 44:
          k = 89;
          break;
        case 45:
          k = 121;
          break;
        case 46:
          k = 190;
          break;
        case 47:
          k = 24;
          break;
        case 48:
          k = 78;
          break;
        case 49:
          k = 243;
          break;
        case 50:
          k = 35;
          break;
        case 51:
          k = 219;
          break;
        case 52:
          k = 135;
          break;
        case 53:
          k = 69;
          break;
        case 54:
          k = 96;
          break;
        case 55:
          k = 27;
          break;
        case 56:
          k = 77;
          break;
        case 57:
          k = 108;
          break;
        case 58:
          k = 52;
          break;
        case 59:
          k = 133;
          break;
        case 60:
          k = 217;
          break;
        case 61:
          k = 19;
          break;
        case 62:
          k = 60;
          break;
        case 63:
          k = 116;
          break;
        case 64:
          k = 98;
          break;
        case 65:
          k = 180;
          break;
        case 66:
          k = 165;
          break;
        case 67:
          k = 76;
          break;
        case 68:
          k = 72;
          break;
        case 69:
          k = 16;
          break;
        case 70:
          k = 235;
          break;
        case 71:
          k = 175;
          break;
        case 72:
          k = 43;
          break;
        case 73:
          k = 251;
          break;
        case 74:
          k = 214;
          break;
        case 75:
          k = 120;
          break;
        case 76:
          k = 107;
          break;
        case 77:
          k = 196;
          break;
        case 78:
          k = 8;
          break;
        case 79:
          k = 15;
          break;
        case 80:
          k = 97;
          break;
        case 81:
          k = 114;
          break;
        case 82:
          k = 94;
          break;
        case 83:
          k = 11;
          break;
        case 84:
          k = 206;
          break;
        case 85:
          k = 21;
          break;
        case 86:
          k = 220;
          break;
        case 87:
          k = 25;
          break;
        case 88:
          k = 212;
          break;
        case 89:
          k = 166;
          break;
        case 90:
          k = 150;
          break;
        case 91:
          k = 225;
          break;
        case 92:
          k = 222;
          break;
        case 93:
          k = 70;
          break;
        case 94:
          k = 86;
          break;
        case 95:
          k = 66;
          break;
        case 96:
          k = 2;
          break;
        case 97:
          k = 134;
          break;
        case 98:
          k = 113;
          break;
        case 99:
          k = 147;
          break;
        case 100:
          k = 185;
          break;
        case 101:
          k = 13;
          break;
        case 102:
          k = 210;
          break;
        case 103:
          k = 110;
          break;
        case 104:
          k = 203;
          break;
        case 105:
          k = 163;
          break;
        case 106:
          k = 50;
          break;
        case 107:
          k = 40;
          break;
        case 108:
          k = 5;
          break;
        case 109:
          k = 7;
          break;
        case 110:
          k = 189;
          break;
        case 111:
          k = 208;
          break;
        case 112:
          k = 118;
          break;
        case 113:
          k = 129;
          break;
        case 114:
          k = 74;
          break;
        case 115:
          k = 67;
          break;
        case 116:
          k = 148;
          break;
        case 117:
          k = 6;
          break;
        case 118:
          k = 213;
          break;
        case 119:
          k = 80;
          break;
        case 120:
          k = 73;
          break;
        case 121:
          k = 47;
          break;
        case 122:
          k = 187;
          break;
        case 123:
          k = 181;
          break;
        case 124:
          k = 159;
          break;
        case 125:
          k = 34;
          break;
        case 126:
          k = 26;
          break;
        case 127:
          k = 218;
          break;
        case 128:
          k = 246;
          break;
        case 129:
          k = 194;
          break;
        case 130:
          k = 42;
          break;
        case 131:
          k = 198;
          break;
        case 132:
          k = 75;
          break;
        case 133:
          k = 9;
          break;
        case 134:
          k = 53;
          break;
        case 135:
          k = 236;
          break;
        case 136:
          k = 124;
          break;
        case 137:
          k = 91;
          break;
        case 138:
          k = 126;
          break;
        case 139:
          k = 30;
          break;
        case 140:
          k = 41;
          break;
        case 141:
          k = 28;
          break;
        case 142:
          k = 84;
          break;
        case 143:
          k = 104;
          break;
        case 144:
          k = 252;
          break;
        case 145:
          k = 201;
          break;
        case 146:
          k = 56;
          break;
        case 147:
          k = 17;
          break;
        case 148:
          k = 227;
          break;
        case 149:
          k = 123;
          break;
        case 150:
          k = 155;
          break;
        case 151:
          k = 207;
          break;
        case 152:
          k = 215;
          break;
        case 153:
          k = 125;
          break;
        case 154:
          k = 172;
          break;
        case 155:
          k = 36;
          break;
        case 156:
          k = 12;
          break;
        case 157:
          k = 79;
          break;
        case 158:
          k = 168;
          break;
        case 159:
          k = 81;
          break;
        case 160:
          k = 22;
          break;
        case 161:
          k = 10;
          break;
        case 162:
          k = 131;
          break;
        case 163:
          k = 247;
          break;
        case 164:
          k = 224;
          break;
        case 165:
          k = 38;
          break;
        case 166:
          k = 253;
          break;
        case 167:
          k = 193;
          break;
        case 168:
          k = 99;
          break;
        case 169:
          k = 137;
          break;
        case 170:
          k = 237;
          break;
        case 171:
          k = 127;
          break;
        case 172:
          k = 23;
          break;
        case 173:
          k = 132;
          break;
        case 174:
          k = 88;
          break;
        case 175:
          k = 83;
          break;
        case 176:
          k = 226;
          break;
        case 177:
          k = 105;
          break;
        case 178:
          k = 111;
          break;
        case 179:
          k = 141;
          break;
        case 180:
          k = 167;
          break;
        case 181:
          k = 216;
          break;
        case 182:
          k = 140;
          break;
        case 183:
          k = 68;
          break;
        case 184:
          k = 242;
          break;
        case 185:
          k = 238;
          break;
        case 186:
          k = 64;
          break;
        case 187:
          k = 183;
          break;
        case 188:
          k = 169;
          break;
        case 189:
          k = 202;
          break;
        case 190:
          k = 239;
          break;
        case 191:
          k = 92;
          break;
        case 192:
          k = 234;
          break;
        case 193:
          k = 87;
          break;
        case 194:
          k = 0;
          break;
        case 195:
          k = 142;
          break;
        case 196:
          k = 20;
          break;
        case 197:
          k = 93;
          break;
        case 198:
          k = 158;
          break;
        case 199:
          k = 29;
          break;
        case 200:
          k = 106;
          break;
        case 201:
          k = 33;
          break;
        case 202:
          k = 128;
          break;
        case 203:
          k = 95;
          break;
        case 204:
          k = 173;
          break;
        case 205:
          k = 153;
          break;
        case 206:
          k = 103;
          break;
        case 207:
          k = 61;
          break;
        case 208:
          k = 144;
          break;
        case 209:
          k = 149;
          break;
        case 210:
          k = 44;
          break;
        case 211:
          k = 241;
          break;
        case 212:
          k = 204;
          break;
        case 213:
          k = 122;
          break;
        case 214:
          k = 63;
          break;
        case 215:
          k = 1;
          break;
        case 216:
          k = 101;
          break;
        case 217:
          k = 112;
          break;
        case 218:
          k = 145;
          break;
        case 219:
          k = 188;
          break;
        case 220:
          k = 115;
          break;
        case 221:
          k = 57;
          break;
        case 222:
          k = 156;
          break;
        case 223:
          k = 233;
          break;
        case 224:
          k = 32;
          break;
        case 225:
          k = 136;
          break;
        case 226:
          k = 143;
          break;
        case 227:
          k = 209;
          break;
        case 228:
          k = 3;
          break;
        case 229:
          k = 176;
          break;
        case 230:
          k = 186;
          break;
        case 231:
          k = 191;
          break;
        case 232:
          k = 230;
          break;
        case 233:
          k = 164;
          break;
        case 234:
          k = 157;
          break;
        case 235:
          k = 39;
          break;
        case 236:
          k = 249;
          break;
        case 237:
          k = 170;
          break;
        case 238:
          k = 171;
          break;
        case 239:
          k = 161;
          break;
        case 240:
          k = 58;
          break;
        case 241:
          k = 192;
          break;
        case 242:
          k = 18;
          break;
        case 243:
          k = 37;
          break;
        case 244:
          k = 90;
          break;
        case 245:
          k = 130;
          break;
        case 246:
          k = 46;
          break;
        case 247:
          k = 223;
          break;
        case 248:
          k = 221;
          break;
        case 249:
          k = 232;
          break;
        case 250:
          k = 82;
          break;
        case 251:
          k = 205;
          break;
        case 252:
          k = 48;
          break;
        case 253:
          k = 62;
          break;
        case 254:
          k = 85;
          break;
        default:
          k = 184;
          break;
      }
      int shift = k;
      int mixed;
      int low = ((mixed = offset ^ token) & 0xff) - shift;
      if (low < 0) {
        low += 256;
      }
      int high = ((mixed & 0xffff) >>> 8) - shift;
      if (high < 0) {
        high += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        int parity = i % 2;
        int position = i;
        char ch = chars[position];
        if (parity == 0) {
          chars[position] = (char) (ch ^ low);
          low = ((low >>> 3 | low << 5) ^ chars[i]) & 0xff;
        } else {
          chars[position] = (char) (ch ^ high);
          high = ((high >>> 3 | high << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[idx] = new String(chars).intern();
    }
    return decodedStrings[idx];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
