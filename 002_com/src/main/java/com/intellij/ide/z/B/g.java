package com.intellij.ide.z.B;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.ide.z.W;
import com.intellij.ide.z.X;
import com.intellij.ide.z.d;
import com.intellij.ide.license.A;
import com.intellij.ide.license.YC;
import com.intellij.ide.license.YF;
import com.intellij.ide.license.YT;
import com.intellij.ide.license.Yg;
import com.intellij.ide.license.Yj;
import com.intellij.ide.license.Yk;
import com.intellij.ide.license.Ym;
import com.intellij.ide.license.Yp;
import com.intellij.ide.license.Yq;
import com.intellij.ide.license.f_;
import com.intellij.ide.license.s;
import com.intellij.ide.license.zl;
import com.jetbrains.codeWithMe.model.e;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class g implements X {

  private final W N;
  private final Date B;
  private final int J_2;
  private final zl l;
  private final String Y;
  private final boolean f;
  private final boolean z;
  private static final String[] a;
  private static final String[] b;

  // Decodes the packed string table that a(int, int, int) reads from.
  static {
    String[] decoded = new String[14];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '\b';
    int pos = -1;
    nextChunk: while (true) {
      int xorKey = 103;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int key = xorKey;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            if (limit <= index) {
              String value = new String(buffer).intern();
              switch (currentStage) {
                case 0:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    break;
                  }
                  a = decoded;
                  b = new String[14];
                  break nextChunk;
                default:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue nextChunk;
                  }
                  packed = "";
                  packedLength = ""
                      .length();
                  chunkLength = '\u0015';
                  pos = -1;
                  break;
              }
              xorKey = 2;
              pos++;
              chunk = packed.substring(pos, pos + chunkLength);
              stage = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int keyCopy = key;
          char[] target = buffer;
          int at = index;
          while (true) {
            char[] out = target;
            int outAt = at;
            int mix = keyCopy;
            char original = target[at];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 108;
                break;
              case 1:
                salt = 76;
                break;
              case 2:
                salt = 58;
                break;
              case 3:
                salt = 62;
                break;
              case 4:
                salt = 38;
                break;
              case 5:
                salt = 103;
                break;
              default:
                salt = 97;
                break;
            }
            out[outAt] = (char) (original ^ (mix ^ salt));
            index++;
            if (key != 0) {
              pending = 1;
              break;
            }
            keyCopy = key;
            target = buffer;
            at = key;
          }
        }
      }
    }
  }

  // Members of the arguments are reached through reflective lookups keyed by encoded ids.
  public g(@NotNull z handle, @Nullable long tag, @Nullable @NotNull String toolName, short flags, @NotNull File dataDir) {
    try {
      long key = tag << 16 | (long) flags << 48 >>> 48;
      long sourceKey = key ^ 0xc76bf622019L;
      long sourceKeyHigh = sourceKey >>> 16;
      int sourceKeyLow = (int) (sourceKey << 48 >>> 48);
      long extraKey = key ^ 0x53d624b9c0ecL;
      long contextKey = key ^ 0x30ce6c765c22L;
      long dateKey = key ^ 0x644470b5369fL;
      long flagKey = key ^ 0xcb85dc5da7fL;
      long flagKeyHigh = flagKey >>> 16;
      int flagKeyLow = (int) (flagKey << 48 >>> 48);
      long vendorKey = key ^ 0x31aeb236ee9fL;
      long buildKey = key ^ 0x7cf1037e3e9bL;
      long fallbackKey = key ^ 0x3ca3c76b4759L;
      long fallbackKeyHigh = fallbackKey >>> 16;
      int fallbackKeyLow = (int) (fallbackKey << 48 >>> 48);
      long fileNameKey = key ^ 0xa0fb48d4b5aL;
      long storageKey = key ^ 0xe8b907997beL;
      int version = J.Y();
      if (handle == null) {
        z(0);
      }
      if (dataDir == null) {
        z(1);
      }
      Object[] sourceArgs = e.a(sourceKeyHigh, (short) sourceKeyLow);
      Method sourceMethod = e.d(8542688711904376873L, key);
      Object source;
      try {
        source = sourceMethod.invoke(handle, sourceArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] extraArgs = e.a(extraKey);
      Method extraMethod = e.d(8292515133392316799L, key);
      Object extra;
      try {
        extra = extraMethod.invoke(handle, extraArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] contextArgs = e.a(source, contextKey, extra);
      Method contextMethod = e.d(8502325044867919779L, key);
      W context;
      try {
        context = (W) contextMethod.invoke(null, contextArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      N = context;
      Object[] dateArgs = e.a(dateKey);
      Method dateMethod = e.d(8292454102204666342L, key);
      Date date;
      try {
        date = (Date) dateMethod.invoke(handle, dateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Date resolvedDate;
      dateResolved: {
        try {
          resolvedDate = date;
          if (version == 0) {
            break dateResolved;
          }
        } catch (Throwable ex) {
          throw a(ex);
        }
        resolvedDate = resolvedDate != null ? date : new Date();
      }
      String formatted;
      try {
        B = resolvedDate;
        formatted = date != null
            ? new SimpleDateFormat(a(390981810 - (char) -17942, -390981810 - -30837, (int) key), Locale.US)
            .format(date) : "";
      } catch (Throwable ex) {
        throw a(ex);
      }
      Y = formatted;
      Object[] flagArgs = e.a(flagKeyHigh, (short) flagKeyLow);
      Method flagMethod = e.d(8542301618841970622L, key);
      boolean flag;
      try {
        flag = (Boolean) flagMethod.invoke(handle, flagArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      f = flag;
      Object[] vendorArgs = e.a(vendorKey);
      Method vendorMethod = e.d(8290003752114684025L, key);
      String vendor;
      try {
        vendor = (String) vendorMethod.invoke(handle, vendorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      z = PluginManagerCore.isDevelopedByJetBrains(vendor);
      Object[] buildArgs = e.a(buildKey);
      Method buildMethod = e.d(8292625843253374809L, key);
      int build;
      try {
        build = (Integer) buildMethod.invoke(handle, buildArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      buildResolved: {
        buildKnown: {
          try {
            int probe = version;
            if (flags >= 0) {
              if (probe == 0) {
                J_2 = 0;
                break buildResolved;
              }
              probe = build;
            }
            if (probe != 0) {
              break buildKnown;
            }
          } catch (Throwable ex) {
            throw a(ex);
          }
          // Fall back to a build derived from the stored date; failures keep the reported value.
          try {
            Object[] fallbackArgs = e.a(e.c(8292574005964295608L, key).get(this), fallbackKeyHigh, (short) fallbackKeyLow);
            Method fallbackMethod = e.d(8547593974919309507L, key);
            try {
              build = (Integer) fallbackMethod.invoke(null, fallbackArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable ignored) {}
        }
        J_2 = build;
      }
      Object ownerContext = e.c(8292336733358559416L, key).get(this);
      Object[] fileNameArgs = e.a(fileNameKey);
      Method fileNameMethod = e.d(8526107586314647474L, key);
      String fileName;
      try {
        fileName = (String) fileNameMethod.invoke(ownerContext, fileNameArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      String path = new File(dataDir,
          a(390981810 - (char) -17943, -390981810 - -(char) -14246, (int) key) + fileName
          + a(390981810 - (char) -17944, 390981810 - (char) -32613, (int) key)).getAbsolutePath();
      this.l = new A((W) e.c(8292336733358559416L, key).get(this), (Date) e.c(8292574005964295608L, key).get(this),
          (Date) e.c(8292574005964295608L, key).get(this), toolName, storageKey, path, path);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public boolean Y_3(long tag) {
    try {
      return e.c(952987780485803462L, tag).getBoolean(this);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public boolean z_3(long tag) {
    try {
      return e.c(-9131867839574058417L, tag).getBoolean(this);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public com.intellij.account.N.z z(long tag, String id) {
    long vendorKey = tag ^ 0x416179bde3a5L;
    long entryKey = tag ^ 0x4bd70408c075L;
    try {
      Object context = e.c(-2599976397930612665L, tag).get(this);
      Object[] vendorArgs = e.a(vendorKey);
      Method vendorMethod = e.d(-2401092860213682355L, tag);
      String vendor;
      try {
        vendor = (String) vendorMethod.invoke(context, vendorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      return new Yq(id, entryKey, vendor, (Date) e.c(-2600143301213199033L, tag).get(this),
          (Date) e.c(-2600143301213199033L, tag).get(this));
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  public YC z(String name, long recordId, String vendor, String arch, int compilation, String hash, long seedMask, String misc, String os) {
    return new YC(name, recordId, seedMask ^ 0x11bd80f4fc0L, vendor, arch, compilation, hash, misc, os);
  }

  @Override
  public d z() {
    return entity -> {
      try {
        long key = 73430453299952L;
        long attachedKey = key ^ 0x59c6929fff35L;
        long verifierKey = key ^ 0x7436727653b0L;
        long groupKey = key ^ 0x2f707fd5968cL;
        long verifyKey = key ^ 0xb41f746dda4L;
        long verifyKeyHigh = verifyKey >>> 16;
        int verifyKeyLow = (int) (verifyKey << 48 >>> 48);
        long expirationKey = key ^ 0x6bcbc7becca6L;
        long expiredKey = key ^ 0x3ef5de1d8d53L;
        long validKey = key ^ 0x2c8162dcb146L;
        long signatureKey = key ^ 0xd683f8ea9ffL;
        long tokenKey = key ^ 0x5572fde22f4eL;
        long tokenKeyHigh = tokenKey >>> 16;
        int tokenKeyLow = (int) (tokenKey << 48 >>> 48);
        long contextKey = key ^ 0x765d38255f08L;
        long contextKeyHigh = contextKey >>> 16;
        int contextKeyLow = (int) (contextKey << 48 >>> 48);
        long expectedKey = key ^ 0x666f95b13325L;
        long expectedKeyHigh = expectedKey >>> 16;
        int expectedKeyLow = (int) (expectedKey << 48 >>> 48);
        int version = J.Y();
        boolean result;
        // YF entries
        typeChecked: {
          notAttachable: {
            Yk failure;
            Yk rethrown;
            attachedRejected: {
              Yk error;
              attachedFailed: {
                try {
                  if (false) {
                    throw (Yk) null;
                  }
                  result = entity instanceof YF;
                  if (version == 0) {
                    break typeChecked;
                  }
                  if (!result) {
                    break notAttachable;
                  }
                } catch (Yk caught) {
                  try {
                    throw a(caught);
                  } catch (Yk wrapped) {
                    error = wrapped;
                    break attachedFailed;
                  }
                }
                try {
                  boolean attached;
                  try {
                    Object[] attachedArgs = e.a(attachedKey);
                    Method attachedMethod = e.d(-6085678505793651893L, key);
                    try {
                      attached = (Boolean) attachedMethod.invoke(entity, attachedArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    if (version == 0) {
                      return attached;
                    }
                  } catch (Yk caught) {
                    error = caught;
                    break attachedFailed;
                  }
                  if (!attached) {
                    attached = true;
                    return attached;
                  }
                } catch (Yk caught) {
                  failure = caught;
                  break attachedRejected;
                }
                try {
                  throw new Yg();
                } catch (Yk caught) {
                  rethrown = caught;
                  throw a(rethrown);
                }
              }
              try {
                throw a(error);
              } catch (Yk caught) {
                failure = caught;
              }
            }
            try {
              throw a(failure);
            } catch (Yk caught) {
              rethrown = caught;
            }
            throw a(rethrown);
          }
          result = entity instanceof YT;
        }
        // YT entries
        ownerChecked: {
          notOwner: {
            try {
              if (false) {
                throw (Yk) null;
              }
              if (version == 0) {
                break ownerChecked;
              }
              if (!result) {
                break notOwner;
              }
            } catch (Yk caught) {
              throw a(caught);
            }
            YT owner = (YT) entity;
            Boolean expected = Boolean.TRUE;
            Object[] verifierArgs = e.a(verifierKey);
            Method verifierMethod = e.d(-6085990664076985259L, key);
            Object verifier;
            try {
              verifier = verifierMethod.invoke(owner, verifierArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object context = e.c(-5854000924462527122L, key).get(this);
            Object[] groupArgs = e.a(groupKey);
            Method groupMethod = e.d(-6087471609686988188L, key);
            String group;
            try {
              group = (String) groupMethod.invoke(context, groupArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            f_ groupFilter = new f_(group);
            boolean matches;
            groupChecked: {
              groupMatches: {
                Yk failure;
                try {
                  Object[] verifyArgs = e.a(verifyKeyHigh, groupFilter, (short) verifyKeyLow);
                  Method verifyMethod = e.d(-6085829990991561575L, key);
                  Object verified;
                  try {
                    verified = verifyMethod.invoke(verifier, verifyArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  matches = expected.equals(verified);
                  if (version == 0) {
                    break groupChecked;
                  }
                  if (matches) {
                    break groupMatches;
                  }
                } catch (Yk caught) {
                  try {
                    throw a(caught);
                  } catch (Yk wrapped) {
                    failure = wrapped;
                    throw a(failure);
                  }
                }
                try {
                  throw new Ym(a(-602528790 - 12493, 602528790 + 26299, (int) key));
                } catch (Yk caught) {
                  failure = caught;
                }
                throw a(failure);
              }
              Object[] activeArgs = e.a(attachedKey);
              Method activeMethod = e.d(-6085678505793651893L, key);
              try {
                matches = (Boolean) activeMethod.invoke(entity, activeArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            try {
              if (false) {
                throw (Yk) null;
              }
              if (version == 0) {
                return matches;
              }
              if (!matches) {
                matches = true;
                return matches;
              }
            } catch (Yk caught) {
              throw a(caught);
            }
            Boolean denied = Boolean.TRUE;
            Object[] deviceVerifierArgs = e.a(verifierKey);
            Method deviceVerifierMethod = e.d(-6085990664076985259L, key);
            Object deviceVerifier;
            try {
              deviceVerifier = deviceVerifierMethod.invoke(owner, deviceVerifierArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Yj collector = new Yj();
            try {
              Object[] collectorArgs = e.a(verifyKeyHigh, collector, (short) verifyKeyLow);
              Method collectorMethod = e.d(-6085829990991561575L, key);
              Object collected;
              try {
                collected = collectorMethod.invoke(deviceVerifier, collectorArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              if (denied.equals(collected)) {
                throw new Yg();
              }
            } catch (Yk caught) {
              throw a(caught);
            }
            Object[] expirationArgs = e.a(expirationKey);
            Method expirationMethod = e.d(-6269781648098302253L, key);
            Date expiration;
            try {
              expiration = (Date) expirationMethod.invoke(entity, expirationArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            throw new Yp(expiration, expiredKey);
          }
          result = entity instanceof YC;
        }
        // YC entries
        try {
          if (false) {
            throw (Yk) null;
          }
          if (version == 0) {
            return result;
          }
          if (!result) {
            result = false;
            return result;
          }
        } catch (Yk caught) {
          throw a(caught);
        }
        YC descriptor = (YC) entity;
        try {
          Object[] validArgs = e.a(validKey);
          Method validMethod = e.d(-6096620246978178727L, key);
          try {
            result = (Boolean) validMethod.invoke(descriptor, validArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (version == 0) {
            return result;
          }
          if (!result) {
            result = false;
            return result;
          }
        } catch (Yk caught) {
          throw a(caught);
        }
        Object[] signatureArgs = e.a(signatureKey);
        Method signatureMethod = e.d(-6124050426576634911L, key);
        String signatureText;
        try {
          signatureText = (String) signatureMethod.invoke(descriptor, signatureArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        s token = new s(signatureText);
        Object[] tokenArgs = e.a(tokenKeyHigh, (short) tokenKeyLow);
        Method tokenMethod = e.d(-6258596998032289715L, key);
        String signature;
        try {
          signature = (String) tokenMethod.invoke(token, tokenArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Yk failure;
        signatureMissing: {
          String actual;
          try {
            if (false) {
              throw (Yk) null;
            }
            actual = signature;
            if (version != 0) {
              if (actual == null) {
                break signatureMissing;
              }
              actual = signature;
            }
          } catch (Yk caught) {
            throw a(caught);
          }
          try {
            Object[] currentContextArgs = e.a(contextKeyHigh, (short) contextKeyLow);
            Method currentContextMethod = e.d(-5854063137752476700L, key);
            Object currentContext;
            try {
              currentContext = currentContextMethod.invoke(this, currentContextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] currentGroupArgs = e.a(groupKey);
            Method currentGroupMethod = e.d(-6087471609686988188L, key);
            Object currentGroup;
            try {
              currentGroup = currentGroupMethod.invoke(currentContext, currentGroupArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] expectedArgs = e.a(expectedKeyHigh, (short) expectedKeyLow, currentGroup);
            Method expectedMethod = e.d(-6277493824796646947L, key);
            String expectedSignature;
            try {
              expectedSignature = (String) expectedMethod.invoke(null, expectedArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            result = actual.equals(expectedSignature);
            if (version == 0) {
              return result;
            }
            if (result) {
              result = false;
              return result;
            }
          } catch (Yk caught) {
            try {
              throw a(caught);
            } catch (Yk wrapped) {
              failure = wrapped;
              throw a(failure);
            }
          }
        }
        try {
          throw new Ym(a(-602528790 - 12496, 602528790 + 18650, (int) key));
        } catch (Yk caught) {
          failure = caught;
        }
        throw a(failure);
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    };
  }

  @Override
  public zl z_4(long tag, short flags) {
    try {
      return (zl) e.c(-4153043726887537767L, tag << 16 | (long) flags << 48 >>> 48).get(this);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public int z_5(long tag) {
    try {
      return e.c(4559216532173796510L, tag).getInt(this);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NotNull
  public W z(long tag, short flags) {
    try {
      long key = tag << 16 | (long) flags << 48 >>> 48;
      try {
        W context = (W) e.c(-1023971390941883802L, key).get(this);
        if (context == null) {
          Object[] reportArgs = e.a(2);
          Method reportMethod = e.d(-1023552692689143208L, key);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return context;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  @NotNull
  public Date z(long tag) {
    try {
      try {
        Date date = (Date) e.c(1455907565467511449L, tag).get(this);
        if (tag >= 0L && date == null) {
          Object[] reportArgs = e.a(3);
          Method reportMethod = e.d(1455937243506974631L, tag);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return date;
      } catch (IllegalArgumentException ex) {
        throw a(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Throws the error for a null argument (0, 1) or a null return value (2, 3).
  private static void z(int index) {
    try {
      long key = 63684987456338L;
      int mode = J.z();
      String format;
      formatChosen: {
        try {
          switch (index) {
            case 2:
            case 3:
              break;
            default:
              format = a(-787599630 - -9159, 787599630 - 11222, (int) key);
              break formatChosen;
          }
        } catch (IllegalArgumentException ex) {
          throw a(ex);
        }
        format = a(-787599630 - -9160, -787599630 - -11359, (int) key);
      }
      int size;
      sizeChosen: {
        IllegalArgumentException failure;
        try {
          size = index;
          if (mode != 0) {
            break sizeChosen;
          }
          switch (size) {
            case 2:
            case 3:
              size = 2;
              break sizeChosen;
            default:
              break;
          }
        } catch (IllegalArgumentException caught) {
          try {
            throw a(caught);
          } catch (IllegalArgumentException wrapped) {
            failure = wrapped;
            throw a(failure);
          }
        }
        try {
          size = 3;
          break sizeChosen;
        } catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw a(failure);
      }
      Object[] args;
      firstArgReady: {
        IllegalArgumentException failure;
        stateFirstArg: {
          IllegalArgumentException pendingFailure;
          firstArgFailed: {
            secondIndexFirstArg: {
              IllegalArgumentException firstFailure;
              firstSetupFailed: {
                try {
                  args = new Object[size];
                  if (mode != 0) {
                    break firstArgReady;
                  }
                  switch (index) {
                    case 1:
                      break secondIndexFirstArg;
                    case 2:
                    case 3:
                      break stateFirstArg;
                    default:
                      break;
                  }
                } catch (IllegalArgumentException caught) {
                  try {
                    throw a(caught);
                  } catch (IllegalArgumentException wrapped) {
                    firstFailure = wrapped;
                    break firstSetupFailed;
                  }
                }
                try {
                  try {
                    args[0] = a(-787599630 - -9161, -787599630 - -19825, (int) key);
                    if (mode != 0) {
                      break secondIndexFirstArg;
                    }
                    break firstArgReady;
                  } catch (IllegalArgumentException caught) {
                    firstFailure = caught;
                  }
                } catch (IllegalArgumentException caught) {
                  pendingFailure = caught;
                  break firstArgFailed;
                }
              }
              try {
                throw a(firstFailure);
              } catch (IllegalArgumentException caught) {
                pendingFailure = caught;
                break firstArgFailed;
              }
            }
            try {
              try {
                args[0] = a(-787599630 - -9154, -787599630 - -16400, (int) key);
                if (mode != 0) {
                  break stateFirstArg;
                }
                break firstArgReady;
              } catch (IllegalArgumentException caught) {
                pendingFailure = caught;
              }
            } catch (IllegalArgumentException caught) {
              failure = caught;
              throw a(failure);
            }
          }
          try {
            throw a(pendingFailure);
          } catch (IllegalArgumentException caught) {
            failure = caught;
            throw a(failure);
          }
        }
        try {
          args[0] = a(-787599630 - -9155, 787599630 + 5140, (int) key);
          break firstArgReady;
        } catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw a(failure);
      }
      secondArgReady: {
        IllegalArgumentException failure;
        stateSecondArg: {
          IllegalArgumentException pendingFailure;
          secondArgFailed: {
            try {
              switch (index) {
                case 2:
                  break;
                case 3:
                  break stateSecondArg;
                default:
                  args[1] = a(-787599630 - -9156, 787599630 - 4283, (int) key);
                  if (mode != 0) {
                    break;
                  }
                  break secondArgReady;
              }
            } catch (IllegalArgumentException caught) {
              try {
                throw a(caught);
              } catch (IllegalArgumentException wrapped) {
                pendingFailure = wrapped;
                break secondArgFailed;
              }
            }
            try {
              try {
                args[1] = a(-787599630 - -9157, -787599630 - 1375, (int) key);
                if (mode != 0) {
                  break stateSecondArg;
                }
                break secondArgReady;
              } catch (IllegalArgumentException caught) {
                pendingFailure = caught;
              }
            } catch (IllegalArgumentException caught) {
              failure = caught;
              throw a(failure);
            }
          }
          try {
            throw a(pendingFailure);
          } catch (IllegalArgumentException caught) {
            failure = caught;
            throw a(failure);
          }
        }
        try {
          args[1] = a(-787599630 - -9150, -787599630 - 11002, (int) key);
          break secondArgReady;
        } catch (IllegalArgumentException caught) {
          failure = caught;
        }
        throw a(failure);
      }
      try {
        switch (index) {
          case 2:
          case 3:
            break;
          default:
            args[2] = a(-787599630 - -9151, 787599630 - 16029, (int) key);
            break;
        }
      } catch (IllegalArgumentException caught) {
        try {
          throw a(caught);
        } catch (IllegalArgumentException wrapped) {
          throw a(wrapped);
        }
      }
      RuntimeException exception;
      exceptionChosen: {
        String message;
        try {
          message = String.format(format, args);
          switch (index) {
            case 2:
            case 3:
              break;
            default:
              exception = new IllegalArgumentException(message);
              break exceptionChosen;
          }
        } catch (IllegalArgumentException caught) {
          throw a(caught);
        }
        exception = new IllegalStateException(message);
      }
      throw exception;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static Throwable a(Throwable error) {
    return error;
  }

  // Decodes and caches the string table entry selected by the arguments.
  private static String a(int selector, int mask, int seed) {
    int slot = (selector ^ seed ^ 0x59ee) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int offset;
      switch (chars[0] & 0xff) {
        case 0:
          offset = 47;
          break;
        case 1:
          offset = 140;
          break;
        case 2:
          offset = 72;
          break;
        case 3:
          offset = 101;
          break;
        case 4:
          offset = 79;
          break;
        case 5:
          offset = 193;
          break;
        case 6:
          offset = 53;
          break;
        case 7:
          offset = 65;
          break;
        case 8:
          offset = 199;
          break;
        case 9:
          offset = 27;
          break;
        case 10:
          offset = 177;
          break;
        case 11:
          offset = 148;
          break;
        case 12:
          offset = 158;
          break;
        case 13:
          offset = 97;
          break;
        case 14:
          offset = 178;
          break;
        case 15:
          offset = 34;
          break;
        case 16:
          offset = 207;
          break;
        case 17:
          offset = 215;
          break;
        case 18:
          offset = 0;
          break;
        case 19:
          offset = 100;
          break;
        case 20:
          offset = 124;
          break;
        case 21:
          offset = 36;
          break;
        case 22:
          offset = 239;
          break;
        case 23:
          offset = 252;
          break;
        case 24:
          offset = 69;
          break;
        case 25:
          offset = 19;
          break;
        case 26:
          offset = 172;
          break;
        case 27:
          offset = 203;
          break;
        case 28:
          offset = 219;
          break;
        case 29:
          offset = 126;
          break;
        case 30:
          offset = 223;
          break;
        case 31:
          offset = 8;
          break;
        case 32:
          offset = 200;
          break;
        case 33:
          offset = 16;
          break;
        case 34:
          offset = 7;
          break;
        case 35:
          offset = 61;
          break;
        case 36:
          offset = 191;
          break;
        case 37:
          offset = 70;
          break;
        case 38:
          offset = 155;
          break;
        case 39:
          offset = 76;
          break;
        case 40:
          offset = 77;
          break;
        case 41:
          offset = 135;
          break;
        case 42:
          offset = 13;
          break;
        case 43:
          offset = 113;
          break;
        case 44:
          offset = 194;
          break;
        case 45:
          offset = 226;
          break;
        case 46:
          offset = 190;
          break;
        case 47:
          offset = 176;
          break;
        case 48:
          offset = 10;
          break;
        case 49:
          offset = 228;
          break;
        case 50:
          offset = 35;
          break;
        case 51:
          offset = 174;
          break;
        case 52:
          offset = 245;
          break;
        case 53:
          offset = 64;
          break;
        case 54:
          offset = 115;
          break;
        case 55:
          offset = 204;
          break;
        case 56:
          offset = 98;
          break;
        case 57:
          offset = 235;
          break;
        case 58:
          offset = 114;
          break;
        case 59:
          offset = 169;
          break;
        case 60:
          offset = 92;
          break;
        case 61:
          offset = 134;
          break;
        case 62:
          offset = 131;
          break;
        case 63:
          offset = 103;
          break;
        case 64:
          offset = 221;
          break;
        case 65:
          offset = 254;
          break;
        case 66:
          offset = 96;
          break;
        case 67:
          offset = 249;
          break;
        case 68:
          offset = 108;
          break;
        case 69:
          offset = 195;
          break;
        case 70:
          offset = 141;
          break;
        case 71:
          offset = 216;
          break;
        case 72:
          offset = 111;
          break;
        case 73:
          offset = 49;
          break;
        case 74:
          offset = 168;
          break;
        case 75:
          offset = 160;
          break;
        case 76:
          offset = 165;
          break;
        case 77:
          offset = 161;
          break;
        case 78:
          offset = 99;
          break;
        case 79:
          offset = 81;
          break;
        case 80:
          offset = 107;
          break;
        case 81:
          offset = 31;
          break;
        case 82:
          offset = 63;
          break;
        case 83:
          offset = 39;
          break;
        case 84:
          offset = 12;
          break;
        case 85:
          offset = 42;
          break;
        case 86:
          offset = 231;
          break;
        case 87:
          offset = 23;
          break;
        case 88:
          offset = 85;
          break;
        case 89:
          offset = 175;
          break;
        case 90:
          offset = 24;
          break;
        case 91:
          offset = 80;
          break;
        case 92:
          offset = 102;
          break;
        case 93:
          offset = 119;
          break;
        case 94:
          offset = 227;
          break;
        case 95:
          offset = 18;
          break;
        case 96:
          offset = 171;
          break;
        case 97:
          offset = 117;
          break;
        case 98:
          offset = 29;
          break;
        case 99:
          offset = 147;
          break;
        case 100:
          offset = 253;
          break;
        case 101:
          offset = 51;
          break;
        case 102:
          offset = 66;
          break;
        case 103:
          offset = 205;
          break;
        case 104:
          offset = 118;
          break;
        case 105:
          offset = 133;
          break;
        case 106:
          offset = 157;
          break;
        case 107:
          offset = 28;
          break;
        case 108:
          offset = 37;
          break;
        case 109:
          offset = 145;
          break;
        case 110:
          offset = 255;
          break;
        case 111:
          offset = 71;
          break;
        case 112:
          offset = 94;
          break;
        case 113:
          offset = 128;
          break;
        case 114:
          offset = 89;
          break;
        case 115:
          offset = 251;
          break;
        case 116:
          offset = 149;
          break;
        case 117:
          offset = 218;
          break;
        case 118:
          offset = 44;
          break;
        case 119:
          offset = 201;
          break;
        case 120:
          offset = 75;
          break;
        case 121:
          offset = 21;
          break;
        case 122:
          offset = 142;
          break;
        case 123:
          offset = 156;
          break;
        case 124:
          offset = 210;
          break;
        case 125:
          offset = 58;
          break;
        case 126:
          offset = 144;
          break;
        case 127:
          offset = 232;
          break;
        case 128:
          offset = 22;
          break;
        case 129:
          offset = 206;
          break;
        case 130:
          offset = 180;
          break;
        case 131:
          offset = 123;
          break;
        case 132:
          offset = 82;
          break;
        case 133:
          offset = 127;
          break;
        case 134:
          offset = 164;
          break;
        case 135:
          offset = 87;
          break;
        case 136:
          offset = 78;
          break;
        case 137:
          offset = 189;
          break;
        case 138:
          offset = 224;
          break;
        case 139:
          offset = 213;
          break;
        case 140:
          offset = 62;
          break;
        case 141:
          offset = 4;
          break;
        case 142:
          offset = 241;
          break;
        case 143:
          offset = 91;
          break;
        case 144:
          offset = 136;
          break;
        case 145:
          offset = 48;
          break;
        case 146:
          offset = 220;
          break;
        case 147:
          offset = 234;
          break;
        case 148:
          offset = 230;
          break;
        case 149:
          offset = 20;
          break;
        case 150:
          offset = 121;
          break;
        case 151:
          offset = 248;
          break;
        case 152:
          offset = 152;
          break;
        case 153:
          offset = 67;
          break;
        case 154:
          offset = 186;
          break;
        case 155:
          offset = 163;
          break;
        case 156:
          offset = 214;
          break;
        case 157:
          offset = 110;
          break;
        case 158:
          offset = 225;
          break;
        case 159:
          offset = 159;
          break;
        case 160:
          offset = 229;
          break;
        case 161:
          offset = 198;
          break;
        case 162:
          offset = 105;
          break;
        case 163:
          offset = 130;
          break;
        case 164:
          offset = 90;
          break;
        case 165:
          offset = 184;
          break;
        case 166:
          offset = 88;
          break;
        case 167:
          offset = 74;
          break;
        case 168:
          offset = 6;
          break;
        case 169:
          offset = 132;
          break;
        case 170:
          offset = 38;
          break;
        case 171:
          offset = 3;
          break;
        case 172:
          offset = 250;
          break;
        case 173:
          offset = 43;
          break;
        case 174:
          offset = 150;
          break;
        case 175:
          offset = 26;
          break;
        case 176:
          offset = 154;
          break;
        case 177:
          offset = 25;
          break;
        case 178:
          offset = 129;
          break;
        case 179:
          offset = 54;
          break;
        case 180:
          offset = 208;
          break;
        case 181:
          offset = 11;
          break;
        case 182:
          offset = 1;
          break;
        case 183:
          offset = 192;
          break;
        case 184:
          offset = 167;
          break;
        case 185:
          offset = 179;
          break;
        case 186:
          offset = 125;
          break;
        case 187:
          offset = 153;
          break;
        case 188:
          offset = 120;
          break;
        case 189:
          offset = 212;
          break;
        case 190:
          offset = 106;
          break;
        case 191:
          offset = 222;
          break;
        case 192:
          offset = 238;
          break;
        case 193:
          offset = 185;
          break;
        case 194:
          offset = 237;
          break;
        case 195:
          offset = 2;
          break;
        case 196:
          offset = 188;
          break;
        case 197:
          offset = 146;
          break;
        case 198:
          offset = 9;
          break;
        case 199:
          offset = 40;
          break;
        case 200:
          offset = 246;
          break;
        case 201:
          offset = 109;
          break;
        case 202:
          offset = 138;
          break;
        case 203:
          offset = 243;
          break;
        case 204:
          offset = 30;
          break;
        case 205:
          offset = 173;
          break;
        case 206:
          offset = 68;
          break;
        case 207:
          offset = 46;
          break;
        case 208:
          offset = 151;
          break;
        case 209:
          offset = 187;
          break;
        case 210:
          offset = 197;
          break;
        case 211:
          offset = 242;
          break;
        case 212:
          offset = 112;
          break;
        case 213:
          offset = 57;
          break;
        case 214:
          offset = 166;
          break;
        case 215:
          offset = 73;
          break;
        case 216:
          offset = 41;
          break;
        case 217:
          offset = 139;
          break;
        case 218:
          offset = 244;
          break;
        case 219:
          offset = 95;
          break;
        case 220:
          offset = 209;
          break;
        case 221:
          offset = 247;
          break;
        case 222:
          offset = 15;
          break;
        case 223:
          offset = 202;
          break;
        case 224:
          offset = 17;
          break;
        case 225:
          offset = 50;
          break;
        case 226:
          offset = 33;
          break;
        case 227:
          offset = 83;
          break;
        case 228:
          offset = 55;
          break;
        case 229:
          offset = 86;
          break;
        case 230:
          offset = 32;
          break;
        case 231:
          offset = 196;
          break;
        case 232:
          offset = 60;
          break;
        case 233:
          offset = 59;
          break;
        case 234:
          offset = 122;
          break;
        case 235:
          offset = 182;
          break;
        case 236:
          offset = 162;
          break;
        case 237:
          offset = 137;
          break;
        case 238:
          offset = 211;
          break;
        case 239:
          offset = 84;
          break;
        case 240:
          offset = 116;
          break;
        case 241:
          offset = 93;
          break;
        case 242:
          offset = 14;
          break;
        case 243:
          offset = 52;
          break;
        case 244:
          offset = 143;
          break;
        case 245:
          offset = 45;
          break;
        case 246:
          offset = 104;
          break;
        case 247:
          offset = 170;
          break;
        case 248:
          offset = 217;
          break;
        case 249:
          offset = 240;
          break;
        case 250:
          offset = 233;
          break;
        case 251:
          offset = 236;
          break;
        case 252:
          offset = 183;
          break;
        case 253:
          offset = 5;
          break;
        case 254:
          offset = 56;
          break;
        default:
          offset = 181;
          break;
      }
      int base = offset;
      int mixed;
      int evenKey = ((mixed = mask ^ seed) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < chars.length; pos++) {
        int parity = pos % 2;
        int at = pos;
        char ch = chars[at];
        if (parity == 0) {
          chars[at] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[at] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
