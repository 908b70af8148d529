package com.intellij.ide.z.Y.z;

import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.platform.experiment.ab.temporary.ShowTrialSurveyOption;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.account.N.z;
import com.jetbrains.codeWithMe.model.e;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class P extends M implements zj {

  private static final Logger LOG;
  private final List<Y> entries;
  private final com.intellij.ide.z.Y.h helper;
  private final Executor executor;
  private static final String[] decodedStrings;
  private static final String[] decodeCache;

  // First decoding stage of the string table; each blob holds length-prefixed segments.
  static {
    String[] strings = new String[22];
    int count = 0;
    String blob = "";
    int length = ""
      .length();
    char segmentLength = '\u001b';
    int offset = -1;
    int key = 43;
    boolean firstBlob = true;
    while (true) {
      offset++;
      char[] chars = blob.substring(offset, offset + segmentLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 22;
            break;
          case 1:
            mask = 51;
            break;
          case 2:
            mask = 77;
            break;
          case 3:
            mask = 44;
            break;
          case 4:
            mask = 99;
            break;
          case 5:
            mask = 23;
            break;
          default:
            mask = 63;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((offset += segmentLength) < length) {
        segmentLength = blob.charAt(offset);
        continue;
      }
      if (firstBlob) {
        blob = "";
        length = ""
          .length();
        segmentLength = '\u0006';
        offset = -1;
        key = 57;
        firstBlob = false;
        continue;
      }
      break;
    }
    decodedStrings = strings;
    decodeCache = new String[22];
    LOG = Logger.getInstance(P.class);
  }

  public P(@NotNull com.intellij.ide.z.E invitation, @NotNull long fallbackText, @NotNull com.intellij.ide.z.W actionContext,
           @NotNull com.intellij.ide.z.Y.U ui, @NotNull com.intellij.ide.consent.O callContext, @NotNull Z welcome,
           @NotNull List rows, @NotNull Executor gate) throws IllegalAccessException {
    super(invitation, actionContext, fallbackText ^ 0x70a966f8f06L, ui, callContext,
          (com.intellij.ide.z.Y.zL) e.c(-1216698255051061282L, fallbackText).get(null));
    try {
      int[] guard = W.z();
      this.executor = gate;
      Object[] args = e.a(fallbackText ^ 0x52d3e594c3d8L, rows);
      Method method = e.d(-1156423693258944848L, fallbackText);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.entries = new ArrayList<>();
      args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1216590295460292751L, fallbackText).get(null), (Consumer<zu>) value -> {
        try {
          long lambdaKey = 3863337552071L;
          Object[] lambdaArgs = e.a(lambdaKey ^ 0x1479284a3065L, e.c(-3839062874223021356L, lambdaKey).get(null), value);
          Method lambdaMethod = e.d(-3841576407978288136L, lambdaKey);
          try {
            lambdaMethod.invoke(welcome, lambdaArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      method = e.d(-1212903624389299266L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1216590295460292751L, fallbackText).get(null), (Consumer<zu>) value -> {
        try {
          long lambdaKey = 1855664367472L;
          Object[] lambdaArgs = e.a(lambdaKey ^ 0x164aa6a1dfd2L, e.c(2670611027466394979L, lambdaKey).get(null), value);
          Method lambdaMethod = e.d(2684337693035950588L, lambdaKey);
          try {
            lambdaMethod.invoke(this, lambdaArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      method = e.d(-1223447091938694341L, fallbackText);
      try {
        method.invoke(welcome, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object receiver = e.c(-1156301525239017944L, fallbackText).get(this);
      args = e.a(welcome);
      method = e.d(-1383300621839043717L, fallbackText);
      try {
        method.invoke(receiver, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      receiver = e.c(-1156301525239017944L, fallbackText).get(this);
      args = e.a(rows);
      method = e.d(-1403850593695554784L, fallbackText);
      try {
        method.invoke(receiver, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      this.helper = new com.intellij.ide.z.Y.h(fallbackText ^ 0x6721a38f3666L, callContext, ui, actionContext);
      args = e.a(fallbackText ^ 0x5a7ef52b526cL, actionContext);
      method = e.d(-1157391857404933101L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }

      args = e.d();
      method = e.d(-1426333438109996533L, fallbackText);
      Iterator iterator;
      try {
        iterator = (Iterator) method.invoke(rows, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        args = e.d();
        method = e.d(-1425429855578747915L, fallbackText);
        boolean hasNext;
        try {
          hasNext = (Boolean) method.invoke(iterator, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (!hasNext) {
          break;
        }
        args = e.d();
        method = e.d(-1426493857371983517L, fallbackText);
        Object next;
        try {
          next = method.invoke(iterator, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Y step = (Y) next;

        args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1221068603665300897L, fallbackText).get(null), (Consumer<zC>) card -> {
          try {
            long lambdaKey = 116170486363022L;
            Object[] lambdaArgs = e.a(lambdaKey ^ 0x7e52a4044b2cL, e.c(-5629029436721029965L, lambdaKey).get(null), card);
            Method lambdaMethod = e.d(-5638850945698962174L, lambdaKey);
            try {
              lambdaMethod.invoke(this, lambdaArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
        method = e.d(-1223447091938694341L, fallbackText);
        try {
          method.invoke(step, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1216590295460292751L, fallbackText).get(null), (Consumer<zu>) value -> {
          try {
            long lambdaKey = 138289336810498L;
            Object[] lambdaArgs = e.a(lambdaKey ^ 0x6a3f565d04a0L, e.c(-108764920566462959L, lambdaKey).get(null), value);
            Method lambdaMethod = e.d(-129809866777318770L, lambdaKey);
            try {
              lambdaMethod.invoke(this, lambdaArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
        method = e.d(-1223447091938694341L, fallbackText);
        try {
          method.invoke(step, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1222864182635024882L, fallbackText).get(null),
                   (Consumer<com.intellij.ide.statistics.events.J>) outcome -> {
          try {
            long lambdaKey = 107104592716118L;
            Object[] lambdaArgs = e.a(lambdaKey ^ 0x769393a519f4L, e.c(-2075099093184568774L, lambdaKey).get(null), outcome);
            Method lambdaMethod = e.d(-2060733065606613030L, lambdaKey);
            try {
              lambdaMethod.invoke(this, lambdaArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });
        method = e.d(-1223447091938694341L, fallbackText);
        try {
          method.invoke(step, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (fallbackText > 0L && guard == null) {
          return;
        }
        if (guard == null) {
          break;
        }
      }

      args = e.a(fallbackText ^ 0x5c1f1015461aL, e.c(-1223783500445368318L, fallbackText).get(null),
                 (Consumer<com.intellij.ide.z.Y.zE>) event -> {
        try {
          long eventKey = 91753144122255L;
          Object[] eventArgs = e.a(e.c(-501631595219817426L, eventKey).get(null), (Supplier<com.intellij.ide.z.Y.zL>) () -> {
            try {
              return (com.intellij.ide.z.Y.zL) e.c(2233048313684227646L, 48687967837314L).get(null);
            } catch (Throwable failure) {
              throw sneakyThrow(failure);
            }
          }, eventKey ^ 0x77ad6cefd408L);
          Method eventMethod = e.d(-438588039386946286L, eventKey);
          try {
            eventMethod.invoke(event, eventArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          eventArgs = e.a(eventKey ^ 0x44885919032dL, e.c(-438737407256930577L, eventKey).get(null), event);
          eventMethod = e.d(-439195052548429648L, eventKey);
          try {
            eventMethod.invoke(welcome, eventArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          rows.forEach((Consumer<Y>) row -> {
            try {
              long rowKey = 104417416266065L;
              Object[] rowArgs = e.a(rowKey ^ 0x490d3b97b9f3L, e.c(4843418137498545201L, rowKey).get(null), event);
              Method rowMethod = e.d(4844087490618020462L, rowKey);
              try {
                rowMethod.invoke(row, rowArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable rowFailure) {
              throw sneakyThrow(rowFailure);
            }
          });
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      method = e.d(-1212903624389299266L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void checkEntriesPresent(long fallbackText, List rows) {
    try {
      int[] guard = W.z();
      Object[] args = e.d();
      Method method = e.d(3397592537517895725L, fallbackText);
      boolean result;
      try {
        result = (Boolean) method.invoke(rows, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      if (guard != null) {
        if (result) {
          throw new IllegalArgumentException(decodeString(484172580 - (char) -5300, -484041510 + -(char) -3831, (int) fallbackText));
        }
        result = ContainerUtil.exists(rows, item -> item instanceof s);
      }
      if (!result) {
        throw new IllegalStateException(decodeString(484172580 - (char) -5301, -484041510 + -(char) -10154, (int) fallbackText));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void setupEntries(long fallbackText, com.intellij.ide.z.W actionContext) {
    try {
      Object[] args = e.a(fallbackText ^ 0x79a5b151fb1bL,
                          e.c(-4788565217093583897L, fallbackText).get(null),
                          e.c(-4788418645695050721L, fallbackText).get(null),
                          (Function<Y, Runnable>) step -> {
        if (step instanceof Z) {
          return null;
        }
        return () -> {
          try {
            long actionKey = 105532537916793L;
            Object[] actionArgs = e.a(actionKey ^ 0x48019df9b5dbL,
                                      e.c(5763267971682713192L, actionKey).get(null),
                                      (Y) ContainerUtil.find((List) e.c(5757998009358773811L, actionKey).get(this),
                                                             candidate -> candidate instanceof Z));
            Method actionMethod = e.d(5713362188954049525L, actionKey);
            try {
              actionMethod.invoke(this, actionArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        };
      });
      Method method = e.d(-4783474296396322998L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      args = e.a(fallbackText ^ 0x6b325b0c47acL, e.c(-4795079103363560834L, fallbackText).get(null), actionContext);
      method = e.d(-4810174735898580606L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      args = e.a(fallbackText ^ 0x6b325b0c47acL, e.c(-4788418645695050721L, fallbackText).get(null),
                 (Y) ContainerUtil.find((List) e.c(-4782919984684098492L, fallbackText).get(this),
                                        candidate -> candidate instanceof Z));
      method = e.d(-4810174735898580606L, fallbackText);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Creates an entry for each zl, w and s step of the list and collects them.
  static List buildActions(@NotNull zj owner, long key, short keySuffix, List steps) {
    try {
      long fullKey = key << 16 | (long) keySuffix << 48 >>> 48;
      long textKey = fullKey ^ 0x168453619ebbL;
      long textKeyHigh = textKey >>> 16;
      int textKeyLow = (int) (textKey << 48 >>> 48);
      long actionKey = fullKey ^ 0xca3d97eb606L;
      int[] guard = W.z();
      ArrayList actions = new ArrayList<>();
      Object[] args = e.d();
      Method method = e.d(8009028895506344218L, fullKey);
      Iterator iterator;
      try {
        iterator = (Iterator) method.invoke(steps, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        args = e.d();
        method = e.d(8009290243044903140L, fullKey);
        boolean hasNext;
        try {
          hasNext = (Boolean) method.invoke(iterator, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object current = null;
        boolean exhausted;
        if (hasNext) {
          args = e.d();
          method = e.d(8008947658328601202L, fullKey);
          try {
            current = method.invoke(iterator, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          exhausted = false;
        } else {
          exhausted = true;
        }
        while (true) {
          if (exhausted) {
            current = actions;
            if (key > 0L) {
              return (List) current;
            }
            exhausted = false;
            continue;
          }
          Y step = (Y) current;
          boolean matches = step instanceof zl;
          if (key > 0L && guard != null) {
            if (matches) {
              args = e.a(textKeyHigh, decodeString(-1157479170 + -(char) -29205, -1157479170 - 19068, (int) fullKey),
                         (short) textKeyLow, new Object[0]);
              method = e.d(8004919738135836231L, fullKey);
              Object name;
              try {
                name = method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(owner);
              method = e.d(7850786034538628286L, fullKey);
              try {
                method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(name, (Supplier<CompletionStage>) () -> owner.l(), actionKey);
              method = e.d(7845774515114451181L, fullKey);
              Object entry;
              try {
                entry = method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(entry);
              method = e.d(8060576344921829482L, fullKey);
              try {
                method.invoke(actions, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            matches = step instanceof w;
          }
          if (keySuffix >= 0 && guard != null) {
            if (matches) {
              args = e.a(textKeyHigh, decodeString(-1157479170 + -(char) -29204, -1157479170 - 24312, (int) fullKey),
                         (short) textKeyLow, new Object[0]);
              method = e.d(8004919738135836231L, fullKey);
              Object name;
              try {
                name = method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(textKeyHigh, decodeString(-1157479170 + -(char) -29207, 1157479170 + (char) -15811, (int) fullKey),
                         (short) textKeyLow, new Object[0]);
              method = e.d(8004919738135836231L, fullKey);
              Object description;
              try {
                description = method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(owner);
              method = e.d(7850786034538628286L, fullKey);
              try {
                method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(name, description, (Supplier<CompletionStage>) () -> owner.J());
              method = e.d(7845698729029495537L, fullKey);
              Object entry;
              try {
                entry = method.invoke(null, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              args = e.a(entry);
              method = e.d(8060576344921829482L, fullKey);
              try {
                method.invoke(actions, args);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            matches = step instanceof s;
          }
          if (guard != null && matches) {
            args = e.a(textKeyHigh, decodeString(-1157479170 + -(char) -29206, 1157479170 + 17688, (int) fullKey),
                       (short) textKeyLow, new Object[0]);
            method = e.d(8004919738135836231L, fullKey);
            Object name;
            try {
              name = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            args = e.a(owner);
            method = e.d(7850786034538628286L, fullKey);
            try {
              method.invoke(null, args);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            args = e.a(name, (Supplier<CompletionStage>) () -> owner.f(), actionKey);
            method = e.d(7845774515114451181L, fullKey);
            Object entry;
            try {
              entry = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            args = e.a(entry);
            method = e.d(8060576344921829482L, fullKey);
            try {
              ((Boolean) method.invoke(actions, args)).booleanValue();
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          if (guard == null) {
            exhausted = true;
            continue;
          }
          break;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> f() {
    try {
      long key = 682200960098L;
      long stateKey = key ^ 0x160e5c2da696L;
      long finishKey = key ^ 0x13292e3aeb9dL;
      int[] guard = W.z();
      s step = (s) ContainerUtil.find((List) e.c(-8145925634748862680L, key).get(this), candidate -> candidate instanceof s);
      Object[] args = e.a(key ^ 0x17647ece74c0L, e.c(-8151406703556984973L, key).get(null), step);
      Method method = e.d(-8191291507245393170L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      boolean proceed = true;
      if (guard != null) {
        args = e.a(stateKey >>> 16, e.c(-8206662857302678768L, key).get(null), (short) (int) (stateKey << 48 >>> 48));
        method = e.d(-8212647181585521626L, key);
        Object state;
        try {
          state = method.invoke(step, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        zC card = (zC) state;
        args = e.a(key ^ 0x5bfd9ac0d5a4L);
        method = e.d(-8209464013514957188L, key);
        Object status;
        try {
          status = method.invoke(card, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        proceed = status == (com.intellij.ide.consent.A) e.c(-8203564323069459109L, key).get(null);
      }
      if (proceed) {
        args = e.a(finishKey >>> 16, (short) (int) (finishKey << 48 >>> 48));
        method = e.d(-8149614016041499906L, key);
        try {
          method.invoke(step, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      args = e.a(null);
      method = e.d(-8182516294817247701L, key);
      try {
        return (CompletableFuture) method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> l() {
    try {
      long key = 49919728086570L;
      long messageKey = key ^ 0x7147c0371ee2L;
      long reportKey = key ^ 0x8a615a3bdfeL;
      int[] guard = W.z();
      Y step = (Y) ContainerUtil.find((List) e.c(-1388245359867998880L, key).get(this), candidate -> candidate instanceof zl);
      Object[] args;
      Method method;
      if (guard != null) {
        if (step == null) {
          args = e.a(messageKey >>> 16, decodeString(676845480 - (char) -24486, -676845480 - -25564, (int) key),
                     (short) (int) (messageKey << 48 >>> 48), new Object[0]);
          method = e.d(-1202927479928392162L, key);
          String message;
          try {
            message = (String) method.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          args = e.a(e.c(-1414950319567835003L, key).get(null), reportKey >>> 16, (short) (int) (reportKey << 48 >>> 48),
                     message, new E[0]);
          method = e.d(-1414693579746028222L, key);
          try {
            method.invoke(this, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          args = e.a(new IllegalArgumentException(message));
          method = e.d(-1389060057073403909L, key);
          try {
            return (CompletableFuture) method.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        args = e.a(key ^ 0x3a9c7f3e1688L, e.c(-1393777006234100421L, key).get(null), step);
        method = e.d(-1433690328513726298L, key);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      args = e.a(null);
      method = e.d(-1424842617025008541L, key);
      try {
        return (CompletableFuture) method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CompletionStage<Void> J() {
    try {
      long key = 23472085153097L;
      long stepKey = key ^ 0x2a3addacdebL;
      long cardKey = key ^ 0x3c98f391fbdL;
      long futureKey = key ^ 0x47cebbfd8ec4L;
      int[] guard = W.z();
      Object status = null;
      boolean statusKnown = false;
      Object[] args;
      Method method;
      if (ShowTrialSurveyOption.isTrialSurveyEnabled()) {
        args = e.a(key ^ 0x5d0581dfdd53L);
        method = e.d(4020460807325655837L, key);
        try {
          status = (com.intellij.ide.z.Y.zL) method.invoke(this, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (guard == null) {
          statusKnown = true;
        } else if (status == (com.intellij.ide.z.Y.zL) e.c(3978464684098838517L, key).get(null)) {
          w step = (w) ContainerUtil.find((List) e.c(4024192820626527747L, key).get(this), candidate -> candidate instanceof w);
          args = e.a(stepKey, e.c(4020437991513900632L, key).get(null), step);
          method = e.d(3997430661247034309L, key);
          try {
            method.invoke(this, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          args = e.a(null);
          method = e.d(3988721488626071296L, key);
          try {
            return (CompletableFuture) method.invoke(null, args);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      }
      if (!statusKnown) {
        args = e.a(cardKey >>> 16, e.c(3978655785797311035L, key).get(null), (short) (int) (cardKey << 48 >>> 48));
        method = e.d(3964954260274942340L, key);
        Object state;
        try {
          state = method.invoke(this, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        zC card = (zC) state;
        args = e.a(key ^ 0x4e3a49d46c8fL);
        method = e.d(3979223009260087127L, key);
        try {
          status = method.invoke(card, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      boolean stateMatches = status == (com.intellij.ide.consent.A) e.c(3966545860165385328L, key).get(null);
      if (guard != null) {
        Object value = e.c(3974100649109887604L, key).get(null);
        args = e.d();
        method = e.d(3977165967375171134L, key);
        Object current;
        try {
          current = method.invoke(null, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        args = e.a(stepKey, value, current);
        method = e.d(3997430661247034309L, key);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      CompletableFuture future;
      if (guard != null && stateMatches) {
        Object receiver = e.c(4024624350460662190L, key).get(this);
        args = e.d();
        method = e.d(3813053725641825006L, key);
        Object argument;
        try {
          argument = method.invoke(null, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        args = e.a(argument, key ^ 0x5d773cbfcb03L);
        method = e.d(4020036917386169933L, key);
        try {
          future = (CompletableFuture) method.invoke(receiver, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      } else {
        Object receiver = e.c(4024624350460662190L, key).get(this);
        args = e.a(futureKey >>> 16, (short) (int) (futureKey << 48 >>> 48));
        method = e.d(4020156775029108049L, key);
        try {
          future = (CompletableFuture) method.invoke(receiver, args);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      args = e.a((BiFunction<z, Throwable, Void>) (result, error) -> {
        try {
          long callbackKey = 117488361719435L;
          long errorKey = callbackKey ^ 0x4460df83eaafL;
          int[] callbackGuard = W.z();
          Object[] callArgs;
          Method callMethod;
          if (callbackGuard != null) {
            if (error == null) {
              com.intellij.ide.statistics.events.J outcome;
              if (stateMatches) {
                outcome = (com.intellij.ide.statistics.events.J) e.c(-4253907327943574521L, callbackKey).get(null);
              } else {
                outcome = (com.intellij.ide.statistics.events.J) e.c(-4319432092744614230L, callbackKey).get(null);
              }
              callArgs = e.a(callbackKey ^ 0x2f9b3f86a843L, outcome);
              callMethod = e.d(-4255358027692321983L, callbackKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object resultKind = e.c(-4259093530346722890L, callbackKey).get(null);
              callArgs = e.a(result);
              callMethod = e.d(-4252976626933290220L, callbackKey);
              Object converted;
              try {
                converted = callMethod.invoke(null, callArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              callArgs = e.a(callbackKey ^ 0x7d204c863e29L, resultKind, converted);
              callMethod = e.d(-4270602658676568057L, callbackKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              callArgs = e.a(e.c(-4252434258877130716L, callbackKey).get(null), null, callbackKey ^ 0x91b8d7ace0fL);
              callMethod = e.d(-4255823592284824905L, callbackKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              if (callbackGuard != null) {
                return null;
              }
            }
            Object emptyKind = e.c(-4259093530346722890L, callbackKey).get(null);
            callArgs = e.a(null);
            callMethod = e.d(-4252976626933290220L, callbackKey);
            Object cleared;
            try {
              cleared = callMethod.invoke(null, callArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            callArgs = e.a(callbackKey ^ 0x7d204c863e29L, emptyKind, cleared);
            callMethod = e.d(-4270602658676568057L, callbackKey);
            try {
              callMethod.invoke(this, callArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          Object errorKind = e.c(-4252434258877130716L, callbackKey).get(null);
          callArgs = e.a(errorKey >>> 16, error, (short) (int) (errorKey << 48 >>> 48));
          callMethod = e.d(-4255466732813234869L, callbackKey);
          Object reported;
          try {
            reported = callMethod.invoke(null, callArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          callArgs = e.a(callbackKey ^ 0x7d204c863e29L, errorKind, reported);
          callMethod = e.d(-4270602658676568057L, callbackKey);
          try {
            callMethod.invoke(this, callArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          return null;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, e.c(4024686458281049373L, key).get(this));
      method = e.d(3977040590128712464L, key);
      try {
        return (CompletableFuture) method.invoke(future, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  private static zN createEntry(String title, Supplier action, long key) {
    try {
      Object[] args = e.a(title, title, action);
      Method method = e.d(-2673016330999309065L, key);
      zN entry;
      try {
        entry = (zN) method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      return entry;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static zN newEntry(String title, String description, Supplier<CompletionStage<Void>> action) {
    return new zI(action, title, description);
  }

  @Override
  public void d(long fallbackText, short id) {
    try {
      long fullKey = fallbackText << 16 | (long) id << 48 >>> 48;
      long contextKey = fullKey ^ 0x4c089b0d037cL;
      long urlKey = fullKey ^ 0x5b9fe655fb50L;
      Object source = e.c(3168811057145945845L, fullKey).get(this);
      Object[] args = e.a(fullKey ^ 0x59e9fbf87f3fL);
      Method method = e.d(2885701244442864891L, fullKey);
      com.intellij.ide.z.g builder;
      try {
        builder = (com.intellij.ide.z.g) method.invoke(source, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      args = e.a(contextKey >>> 16, e.c(3166684357104459000L, fullKey).get(null), (short) (int) (contextKey << 48 >>> 48));
      method = e.d(3154515513529863493L, fullKey);
      Object context;
      try {
        context = method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      args = e.a((com.intellij.ide.z.W) context, false, urlKey >>> 16, (short) (int) (urlKey << 48 >>> 48));
      method = e.d(2886606329787957484L, fullKey);
      String url;
      try {
        url = (String) method.invoke(builder, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      BrowserUtil.browse(url);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Second decoding stage of a string table entry; results are cached by index.
  private static String decodeString(int dec, int enc, int salt) {
    int idx = (dec ^ salt ^ 0xffffd962) & 0xffff;
    if (decodeCache[idx] == null) {
      char[] data = decodedStrings[idx].toCharArray();
      int bucket;
      switch (data[0] & 0xff) {
        case 0:
          bucket = 146;
          break;
        case 1:
          bucket = 219;
          break;
        case 2:
          bucket = 184;
          break;
        case 3:
          bucket = 30;
          break;
        case 4:
          bucket = 8;
          break;
        case 5:
          bucket = 70;
          break;
        case 6:
          bucket = 245;
          break;
        case 7:
          bucket = 64;
          break;
        case 8:
          bucket = 126;
          break;
        case 9:
          bucket = 104;
          break;
        case 10:
          bucket = 190;
          break;
        case 11:
          bucket = 53;
          break;
        case 12:
          bucket = 44;
          break;
        case 13:
          bucket = 175;
          break;
        case 14:
          bucket = 94;
          break;
        case 15:
          bucket = 211;
          break;
        case 16:
          bucket = 134;
          break;
        case 17:
          bucket = 176;
          break;
        case 18:
          bucket = 250;
          break;
        case 19:
          bucket = 168;
          break;
        case 20:
          bucket = 248;
          break;
        case 21:
          bucket = 42;
          break;
        case 22:
          bucket = 28;
          break;
        case 23:
          bucket = 210;
          break;
        case 24:
          bucket = 228;
          break;
        case 25:
          bucket = 90;
          break;
        case 26:
          bucket = 95;
          break;
        case 27:
          bucket = 214;
          break;
        case 28:
          bucket = 9;
          break;
        case 29:
          bucket = 102;
          break;
        case 30:
          bucket = 50;
          break;
        case 31:
          bucket = 101;
          break;
        case 32:
          bucket = 133;
          break;
        case 33:
          bucket = 128;
          break;
        case 34:
          bucket = 63;
          break;
        case 35:
          bucket = 188;
          break;
        case 36:
          bucket = 225;
          break;
        case 37:
          bucket = 57;
          break;
        case 38:
          bucket = 86;
          break;
        case 39:
          bucket = 51;
          break;
        case 40:
          bucket = 226;
          break;
        case 41:
          bucket = 183;
          break;
        case 42:
          bucket = 163;
          break;
        case 43:
          bucket = 17;
          break;
        case 44:
          bucket = 200;
          break;
        case 45:
          bucket = 238;
          break;
        case 46:
          bucket = 223;
          break;
        case 47:
          bucket = 247;
          break;
        case 48:
          bucket = 31;
          break;
        case 49:
          bucket = 209;
          break;
        case 50:
          bucket = 123;
          break;
        case 51:
          bucket = 58;
          break;
        case 52:
          bucket = 127;
          break;
        case 53:
          bucket = 124;
          break;
        case 54:
          bucket = 10;
          break;
        case 55:
          bucket = 187;
          break;
        case 56:
          bucket = 75;
          break;
        case 57:
          bucket = 202;
          break;
        case 58:
          bucket = 129;
          break;
        case 59:
          bucket = 72;
          break;
        case 60:
          bucket = 121;
          break;
        case 61:
          bucket = 16;
          break;
        case 62:
          bucket = 33;
          break;
        case 63:
          bucket = 232;
          break;
        case 64:
          bucket = 162;
          break;
        case 65:
          bucket = 143;
          break;
        case 66:
          bucket = 241;
          break;
        case 67:
          bucket = 109;
          break;
        case 68:
          bucket = 178;
          break;
        case 69:
          bucket = 160;
          break;
        case 70:
          bucket = 59;
          break;
        case 71:
          bucket = 196;
          break;
        case 72:
          bucket = 106;
          break;
        case 73:
          bucket = 145;
          break;
        case 74:
          bucket = 37;
          break;
        case 75:
          bucket = 252;
          break;
        case 76:
          bucket = 169;
          break;
        case 77:
          bucket = 111;
          break;
        case 78:
          bucket = 61;
          break;
        case 79:
          bucket = 52;
          break;
        case 80:
          bucket = 177;
          break;
        case 81:
          bucket = 73;
          break;
        case 82:
          bucket = 76;
          break;
        case 83:
          bucket = 62;
          break;
        case 84:
          bucket = 48;
          break;
        case 85:
          bucket = 3;
          break;
        case 86:
          bucket = 217;
          break;
        case 87:
          bucket = 139;
          break;
        case 88:
          bucket = 194;
          break;
        case 89:
          bucket = 174;
          break;
        case 90:
          bucket = 231;
          break;
        case 91:
          bucket = 144;
          break;
        case 92:
          bucket = 23;
          break;
        case 93:
          bucket = 243;
          break;
        case 94:
          bucket = 167;
          break;
        case 95:
          bucket = 20;
          break;
        case 96:
          bucket = 12;
          break;
        case 97:
          bucket = 234;
          break;
        case 98:
          bucket = 237;
          break;
        case 99:
          bucket = 38;
          break;
        case 100:
          bucket = 18;
          break;
        case 101:
          bucket = 100;
          break;
        case 102:
          bucket = 207;
          break;
        case 103:
          bucket = 25;
          break;
        case 104:
          bucket = 79;
          break;
        case 105:
          bucket = 96;
          break;
        case 106:
          bucket = 92;
          break;
        case 107:
          bucket = 24;
          break;
        case 108:
          bucket = 54;
          break;
        case 109:
          bucket = 251;
          break;
        case 110:
          bucket = 227;
          break;
        case 111:
          bucket = 164;
          break;
        case 112:
          bucket = 218;
          break;
        case 113:
          bucket = 98;
          break;
        case 114:
          bucket = 7;
          break;
        case 115:
          bucket = 11;
          break;
        case 116:
          bucket = 150;
          break;
        case 117:
          bucket = 93;
          break;
        case 118:
          bucket = 158;
          break;
        case 119:
          bucket = 204;
          break;
        case 120:
          bucket = 60;
          break;
        case 121:
          bucket = 27;
          break;
        case 122:
          bucket = 82;
          break;
        case 123:
          bucket = 131;
          break;
        case 124:
          bucket = 47;
          break;
        case 125:
          bucket = 244;
          break;
        case 126:
          bucket = 14;
          break;
        case 127:
          bucket = 22;
          break;
        case 128:
          bucket = 171;
          break;
        case 129:
          bucket = 66;
          break;
        case 130:
          bucket = 242;
          break;
        case 131:
          bucket = 166;
          break;
        case 132:
          bucket = 26;
          break;
        case 133:
          bucket = 156;
          break;
        case 134:
          bucket = 122;
          break;
        case 135:
          bucket = 155;
          break;
        case 136:
          bucket = 224;
          break;
        case 137:
          bucket = 215;
          break;
        case 138:
          bucket = 230;
          break;
        case 139:
          bucket = 201;
          break;
        case 140:
          bucket = 99;
          break;
        case 141:
          bucket = 213;
          break;
        case 142:
          bucket = 151;
          break;
        case 143:
          bucket = 212;
          break;
        case 144:
          bucket = 113;
          break;
        case 145:
          bucket = 89;
          break;
        case 146:
          bucket = 65;
          break;
        case 147:
          bucket = 161;
          break;
        case 148:
          bucket = 80;
          break;
        case 149:
          bucket = 130;
          break;
        case 150:
          bucket = 208;
          break;
        case 151:
          bucket = 103;
          break;
        case 152:
          bucket = 152;
          break;
        case 153:
          bucket = 165;
          break;
        case 154:
          bucket = 205;
          break;
        case 155:
          bucket = 191;
          break;
        case 156:
          bucket = 71;
          break;
        case 157:
          bucket = 110;
          break;
        case 158:
          bucket = 185;
          break;
        case 159:
          bucket = 114;
          break;
        case 160:
          bucket = 253;
          break;
        case 161:
          bucket = 179;
          break;
        case 162:
          bucket = 2;
          break;
        case 163:
          bucket = 69;
          break;
        case 164:
          bucket = 236;
          break;
        case 165:
          bucket = 240;
          break;
        case 166:
          bucket = 45;
          break;
        case 167:
          bucket = 140;
          break;
        case 168:
          bucket = 193;
          break;
        case 169:
          bucket = 192;
          break;
        case 170:
          bucket = 138;
          break;
        case 171:
          bucket = 153;
          break;
        case 172:
          bucket = 221;
          break;
        case 173:
          bucket = 36;
          break;
        case 174:
          bucket = 118;
          break;
        case 175:
          bucket = 235;
          break;
        case 176:
          bucket = 87;
          break;
        case 177:
          bucket = 112;
          break;
        case 178:
          bucket = 105;
          break;
        case 179:
          bucket = 233;
          break;
        case 180:
          bucket = 137;
          break;
        case 181:
          bucket = 1;
          break;
        case 182:
          bucket = 148;
          break;
        case 183:
          bucket = 91;
          break;
        case 184:
          bucket = 107;
          break;
        case 185:
          bucket = 39;
          break;
        case 186:
          bucket = 97;
          break;
        case 187:
          bucket = 173;
          break;
        case 188:
          bucket = 132;
          break;
        case 189:
          bucket = 49;
          break;
        case 190:
          bucket = 135;
          break;
        case 191:
          bucket = 172;
          break;
        case 192:
          bucket = 67;
          break;
        case 193:
          bucket = 199;
          break;
        case 194:
          bucket = 0;
          break;
        case 195:
          bucket = 181;
          break;
        case 196:
          bucket = 141;
          break;
        case 197:
          bucket = 83;
          break;
        case 198:
          bucket = 186;
          break;
        case 199:
          bucket = 40;
          break;
        case 200:
          bucket = 4;
          break;
        case 201:
          bucket = 84;
          break;
        case 202:
          bucket = 21;
          break;
        case 203:
          bucket = 117;
          break;
        case 204:
          bucket = 249;
          break;
        case 205:
          bucket = 85;
          break;
        case 206:
          bucket = 88;
          break;
        case 207:
          bucket = 189;
          break;
        case 208:
          bucket = 56;
          break;
        case 209:
          bucket = 170;
          break;
        case 210:
          bucket = 43;
          break;
        case 211:
          bucket = 34;
          break;
        case 212:
          bucket = 6;
          break;
        case 213:
          bucket = 77;
          break;
        case 214:
          bucket = 197;
          break;
        case 215:
          bucket = 216;
          break;
        case 216:
          bucket = 108;
          break;
        case 217:
          bucket = 203;
          break;
        case 218:
          bucket = 15;
          break;
        case 219:
          bucket = 32;
          break;
        case 220:
          bucket = 157;
          break;
        case 221:
          bucket = 136;
          break;
        case 222:
          bucket = 220;
          break;
        case 223:
          bucket = 29;
          break;
        case 224:
          bucket = 5;
          break;
        case 225:
          bucket = 142;
          break;
        case 226:
          bucket = 229;
          break;
        case 227:
          bucket = 78;
          break;
        case 228:
          bucket = 120;
          break;
        case 229:
          bucket = 119;
          break;
        case 230:
          bucket = 180;
          break;
        case 231:
          bucket = 55;
          break;
        case 232:
          bucket = 41;
          break;
        case 233:
          bucket = 222;
          break;
        case 234:
          bucket = 154;
          break;
        case 235:
          bucket = 81;
          break;
        case 236:
          bucket = 198;
          break;
        case 237:
          bucket = 115;
          break;
        case 238:
          bucket = 195;
          break;
        case 239:
          bucket = 182;
          break;
        case 240:
          bucket = 13;
          break;
        case 241:
          bucket = 239;
          break;
        case 242:
          bucket = 206;
          break;
        case 243:
          bucket = 254;
          break;
        case 244:
          bucket = 147;
          break;
        case 245:
          bucket = 19;
          break;
        case 246:
          bucket = 149;
          break;
        case 247:
          bucket = 116;
          break;
        case 248:
          bucket = 125;
          break;
        case 249:
          bucket = 35;
          break;
        case 250:
          bucket = 46;
          break;
        case 251:
          bucket = 68;
          break;
        case 252:
          bucket = 74;
          break;
        case 253:
          bucket = 255;
          break;
        case 254:
          bucket = 246;
          break;
        default:
          bucket = 159;
          break;
      }
      int mixed = enc ^ salt;
      int keyA = (mixed & 0xff) - bucket;
      if (keyA < 0) {
        keyA += 256;
      }
      int keyB = ((mixed & 0xffff) >>> 8) - bucket;
      if (keyB < 0) {
        keyB += 256;
      }
      for (int i = 0; i < data.length; i++) {
        if (i % 2 == 0) {
          data[i] = (char) (data[i] ^ keyA);
          keyA = ((keyA >>> 3 | keyA << 5) ^ data[i]) & 0xff;
        } else {
          data[i] = (char) (data[i] ^ keyB);
          keyB = ((keyB >>> 3 | keyB << 5) ^ data[i]) & 0xff;
        }
      }
      decodeCache[idx] = new String(data).intern();
    }
    return decodeCache[idx];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
