/*
 * Runs a list controller whose state and collaborators are all reached by reflection: MemberLookup
 * turns a numeric id plus a per-call key into a Field or Method, and the shared call helper
 * invokes it. Each public callback derives sub-keys from its arguments, either by XOR with fixed
 * constants or by joining or splitting a long and a 16-bit short, and then forwards to the
 * resolved members. reload builds the model by publishing values through one repeated member call,
 * subscribing handlers on an ItemBridge, choosing a selection and wiring detail rows into a Panel2
 * section. Message text comes from decodeString, which decodes entries of the table filled by the
 * static initializer on first use and caches them. Method bodies catch Throwable and pass it on
 * through rethrow, so checked exceptions from invoked members reach callers as they are.
 */
package com.intellij.ide.bridge;

import com.intellij.account.action.ActionResult;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.Flag;
import com.intellij.ide.codewithme.Messages2;
import com.intellij.ide.consent.ActionContext;
import com.intellij.ide.statistics.events.Event;
import com.intellij.ide.codewithme.ui.ChannelHandle;
import com.intellij.ide.codewithme.ui.ComponentContext2;
import com.intellij.ide.codewithme.ui.DetailText;
import com.intellij.ide.codewithme.ui.Panel2;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the four collaborators passed to the constructor as named fields; every other value the
 * methods use is fetched through MemberLookup field reads, either static with get(null) or per
 * instance with get(this).
 */
public class PluginRpcProxy extends ModelProxy implements ListController {
  private static final Logger LOG = Logger.getInstance(PluginRpcProxy.class);

  @NotNull
  private final Flag flag;
  private final Map<CallContext, ItemConsumerRow> descriptors;
  private final ChannelHandle context;
  private final ActionContext session;

  private final Executor executor = AppExecutorUtil.getAppExecutorService();

  /**
   * Holds the 12 encoded entries produced by the static initializer; decodeString reads them by
   * index.
   */
  private static final String[] encStrings;
  /**
   * Cache parallel to encStrings with the same 12 slots; a slot stays null until decodeString
   * first decodes that index.
   */
  private static final String[] decodedStrings;

  // Unpacks the two packed string blobs into the encoded string table.
  static {
    String[] strings = new String[12];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // The first part length is the char value of '+', which is 43; every later length is read from
    // the blob itself, as the single char that sits just before each part.
    int partLength = '+';
    // Starts at -1 because the loop increments position before reading, so the first part begins
    // at index 0.
    int position = -1;
    int xorKey = 111;
    boolean lastBlob = false;
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + partLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles through seven fixed values by char index, and each char is XORed with
        // the blob key combined with that mask; for example, index 9 gives 9 % 7 = 2, mask 78, and
        // with key 111 the char is XORed with 111 ^ 78 = 33.
        switch (index % 7) {
          case 0:
            mask = 24;
            break;
          case 1:
            mask = 15;
            break;
          case 2:
            mask = 78;
            break;
          case 3:
            mask = 88;
            break;
          case 4:
            mask = 43;
            break;
          case 5:
            mask = 121;
            break;
          default:
            mask = 25;
            break;
        }
        chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
        index++;
      } while (index < chars.length);
      // Entries are stored in the order they are read, first blob then second, so count is also
      // the table index that decodeString later uses.
      strings[count++] = new String(chars).intern();
      // Moves past the part just read; if that is still inside the blob, the char found there is
      // the next part's length, and the position++ at the top of the loop steps over it.
      position += partLength;
      if (position < blobLength) {
        partLength = blob.charAt(position);
        continue;
      }
      // After the first blob runs out, the state below is reset for a second pass with key 121 and
      // a first length of 16; lastBlob ends the loop once the second blob is also used up.
      if (lastBlob) {
        break;
      }
      blob = "";
      blobLength = "".length();
      partLength = '\u0010';
      position = -1;
      xorKey = 121;
      lastBlob = true;
    }
    encStrings = strings;
    // Left empty here and filled lazily, so a string is only decoded when a caller first asks for
    // it.
    decodedStrings = new String[12];
  }

  PluginRpcProxy(@NotNull Flag flag, @NotNull ActionContext session, @NotNull long key, @NotNull ChannelHandle context,
                 @NotNull Map descriptors) throws IllegalAccessException {
    // The ComponentContext2 passed to super is read from a static field; this read sits outside
    // the try, which is why the constructor declares IllegalAccessException.
    super(key ^ 0x264756e01535L, (ComponentContext2) MemberLookup.field(6465598155407711755L, key).get(null));
    try {
      // initKey is split into a long made of its upper bits and a short made of its low 16 bits,
      // the pair that the joining formula in other methods turns back into one long; for example
      // 0x123400AB splits into 0x1234 and 0xAB.
      long initKey = key ^ 0xb80ec5e1eacL;
      long initHash = initKey >>> 16;
      short initIndex = (short) ((initKey << 48) >>> 48);
      long bindKey = key ^ 0x30ff6ccc3f5fL;
      // All four fields are assigned before the two reflective calls below, so the members invoked
      // on this already see the collaborators.
      this.flag = flag;
      this.descriptors = descriptors;
      this.context = context;
      this.session = session;
      // Two setup members are invoked on this in a fixed order: first with the split pair, then
      // with bindKey.
      call(this, MemberLookup.args(initHash, initIndex), MemberLookup.method(6343655735219657342L, key));
      call(this, MemberLookup.args(bindKey), MemberLookup.method(6343862688278141421L, key));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void delegate(long method, short index) {
    try {
      // Joins the two arguments into one key: method shifted left 16 bits, ORed with the short's
      // low 16 bits; for example method 0x1234 and index -1 give 0x1234FFFF, because shifting left
      // 48 and then unsigned right 48 removes the short's sign extension.
      long hash = method << 16 | ((long) index << 48) >>> 48;
      long descriptor0 = hash ^ 0x269ce5222626L;

      // The resolved instance field is the receiver; it gets the derived descriptor and a null
      // second argument.
      Object field = MemberLookup.field(-5685602663172074209L, hash).get(this);
      call(field, MemberLookup.args(descriptor0, null), MemberLookup.method(-5729487575319690000L, hash));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void refresh(long errorMessage) {
    try {
      // The instance field value is handed to a static member together with a derived key, true
      // and null; refresh itself keeps no state.
      Object field0 = MemberLookup.field(7776568810404499436L, errorMessage).get(this);
      long descriptor1 = errorMessage ^ 0x6ac7cb25bafaL;

      call(null, MemberLookup.args(field0, descriptor1, true, null), MemberLookup.method(7676766100784671184L, errorMessage));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void update(long descriptor) {
    try {
      // errorMessage is split into a long and a short with the same layout the joining formula
      // uses, and this pair becomes the arguments of the guard check below.
      long errorMessage = descriptor ^ 0x1d9755e95fc4L;
      long hash = errorMessage >>> 16;
      short module = (short) ((errorMessage << 48) >>> 48);
      long descriptor0 = descriptor ^ 0x42287d48348dL;

      long exception = descriptor ^ 0x2b51373c5443L;
      // The whole check-and-refresh block runs only when PropertyKey.guard() returns non-null;
      // when it returns null, update goes straight to the final call on the handle.
      int[] flags = PropertyKey.guard();
      ChannelHandle field = (ChannelHandle) MemberLookup.field(916835289928973775L, descriptor).get(this);

      if (flags != null) {
        // A false answer from the handle returns early and skips the final call as well.
        boolean b = (Boolean) call(field, MemberLookup.args(hash, module), MemberLookup.method(917244078841924429L, descriptor));
        if (!b) {
          return;
        }

        Object field2 = MemberLookup.field(916093044066789553L, descriptor).get(this);
        call(field2, MemberLookup.args(descriptor0), MemberLookup.method(996352384444956937L, descriptor));
        // The handle field is read again, so the final call goes to whatever the field holds after
        // the member invoked on field2 has run.
        field = (ChannelHandle) MemberLookup.field(916835289928973775L, descriptor).get(this);
      }

      // Runs on every path except the early return above.
      call(field, MemberLookup.args(exception), MemberLookup.method(917977023218774048L, descriptor));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void browse(long url, short title) {
    try {
      long hash = url << 16 | ((long) title << 48) >>> 48;
      Object field = MemberLookup.field(-6061548899578024972L, hash).get(this);
      // The Runnable is only built here; it runs when the receiving member decides to run it, and
      // it uses fixed keys instead of keys derived from url and title.
      Object[] browseArgs = MemberLookup.args((Runnable) () -> {
        try {
          long addressKey = 47748037987023L;
          long lookupKey = addressKey ^ 0x3be567b7a2d0L;
          try {
            // The address comes from a static member; failures while resolving or opening it are
            // logged through a Logger read from a static field and are not passed to the caller.
            String address = (String) call(null, MemberLookup.args(lookupKey), MemberLookup.method(-3992400644011822880L, addressKey));
            BrowserUtil.browse(address);
          } catch (Exception e) {
            ((Logger) MemberLookup.field(-3893957744027807192L, addressKey).get(null)).error(e);
          }
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      });
      call(field, browseArgs, MemberLookup.method(-6150884538183759849L, hash));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void resolve(long HTTP, short BASE) {
    try {
      // Joins HTTP and BASE into one key using the same shift-and-mask layout as delegate.
      long hash = HTTP << 16 | ((long) BASE << 48) >>> 48;
      long descriptor = hash ^ 0x33131eda1f7L;
      Object field = MemberLookup.field(5090885171995506640L, hash).get(this);
      CallContext context0 = (CallContext) call(field, MemberLookup.args(descriptor), MemberLookup.method(5154224585479212284L, hash));
      Object result = context0;
      // For a non-negative HTTP, a null context ends the method quietly; otherwise the context is
      // passed to a second member whose boolean answer decides whether the check passes.
      if (HTTP >= 0L) {
        if (result == null) {
          return;
        }
        Object field2 = MemberLookup.field(5090823484471510496L, hash).get(this);
        result = call(field2, MemberLookup.args(context0), MemberLookup.method(4908278159041991615L, hash));
      }
      boolean b = (Boolean) result;
      // A false answer throws IllegalStateException with a message built by decodeString from two
      // int constants and the low 32 bits of hash.
      if (!b) {
        throw new IllegalStateException(PluginRpcProxy.decodeString(-1084735320 - -14067, -1084735320 - 11008, (int) hash));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private void reload(long descriptor) {
    try {
      // Each sub-key is descriptor XOR its own constant; clientId2/component and hash2/component2
      // are further split into long and short pairs for members that take both.
      long reason = descriptor ^ 0x548d3b63a703L;
      long filter = descriptor ^ 0x47a5975c9ccfL;
      long clientId = descriptor ^ 0x31ec2b1f3ce4L;
      long item = descriptor ^ 0x55327d012078L;
      long object = descriptor ^ 0x384eb17f8004L;
      long project = descriptor ^ 0x4e4f1cdae811L;
      long key = descriptor ^ 0x2af6296ecf15L;
      long label = descriptor ^ 0x53ea0df2356L;
      long hash = descriptor ^ 0x51e01f514800L;
      long clientId2 = hash >>> 16;
      short component = (short) ((hash << 48) >>> 48);
      long clientId3 = descriptor ^ 0x6e97eec7e770L;
      long function = descriptor ^ 0x46cfb5bf4e99L;
      long hash2 = function >>> 16;
      short component2 = (short) ((function << 48) >>> 48);
      long filter2 = descriptor ^ 0x47a5975c9ccfL;
      long key2 = descriptor ^ 0x2af6296ecf15L;
      long to = descriptor ^ 0x7f93fdf6c414L;


      // A static field supplies the second argument to the publishing member, which is invoked on
      // this with filter, a static field and a value.
      Object field3 = MemberLookup.field(7355296684320361247L, descriptor).get(null);

      Object field6 = MemberLookup.field(7447427092054459229L, descriptor).get(this);

      Object object0 = call(field6, MemberLookup.args(reason), MemberLookup.method(7359642207004151793L, descriptor));


      // A static member converts the value read from field6 before it is published; the same
      // converter is applied to the clientId lookup below.
      Object object1 = call(null, MemberLookup.args(object0), MemberLookup.method(7357860135881968114L, descriptor));
      call(
        this,
        MemberLookup.args(filter, field3, object1),
        MemberLookup.method(7376332174181806817L, descriptor)
      );
      // Guard captured once here; every later branch on flags uses this same value.
      int[] flags = PropertyKey.guard();
      Object field = MemberLookup.field(7358073063460954522L, descriptor).get(null);

      Object field4 = MemberLookup.field(7447427092054459229L, descriptor).get(this);

      Object object3 = call(field4, MemberLookup.args(clientId), MemberLookup.method(7368641050309342849L, descriptor));


      Object object2 = call(null, MemberLookup.args(object3), MemberLookup.method(7357860135881968114L, descriptor));
      call(
        this,
        MemberLookup.args(filter, field, object2),
        MemberLookup.method(7376332174181806817L, descriptor)
      );

      call(
        this,
        MemberLookup.args(
          item,
          MemberLookup.field(7446096654661920110L, descriptor).get(null),
          MemberLookup.field(7446051413493178193L, descriptor).get(null),
          (Function<CallContext, ItemConsumerRow>) entry -> {
            try {
              long rowKey = 57755424457259L;
              long attachKey = rowKey ^ 0xdf6c20c89b0L;
              int[] guard = PropertyKey.guard();
              Object rows = MemberLookup.field(77514861540754005L, rowKey).get(this);
              ItemConsumerRow created = (ItemConsumerRow) call(rows, MemberLookup.args(entry), MemberLookup.method(236518671428767845L, rowKey));
              // A null guard returns the new row without the follow-up step.
              if (guard == null) {
                return created;
              }
              if (created instanceof ItemBridge) {
                call((ItemBridge) created, MemberLookup.args(attachKey), MemberLookup.method(76906416310912686L, rowKey));
              }
              return created;
            } catch (Throwable undeclared) {
              throw rethrow(undeclared);
            }
          }
        ),
        MemberLookup.method(7421514300206169129L, descriptor)
      );

      // current is looked up with the object key; it decides both whether the bridge is wired and,
      // later, the fallback selection.
      Object field7 = MemberLookup.field(7445943771227379235L, descriptor).get(this);
      CallContext current = (CallContext) call(
        field7,
        MemberLookup.args(object),
        MemberLookup.method(7382596660389539087L, descriptor)
      );

      // Without a current context the property is flagged instead of wiring the bridge.
      Object bridgeSource = current;
      boolean markUnset = false;
      // With a non-null guard, a null current sets markUnset and skips the whole bridge block, and
      // a non-null current is replaced by the registry's answer for it; with a null guard, current
      // is used as the bridge directly.
      if (flags != null) {
        if (bridgeSource == null) {
          markUnset = true;
        } else {
          Object registry = MemberLookup.field(7445865818664346643L, descriptor).get(this);
          bridgeSource = call(registry, MemberLookup.args(current), MemberLookup.method(7281806724032837155L, descriptor));
        }
      }

      Object listSource = null;
      boolean fetchList = true;
      if (!markUnset) {
        ItemBridge bridge = (ItemBridge) bridgeSource;
        call(
          bridge,
          MemberLookup.args(
            MemberLookup.field(7350598595199781712L, descriptor).get(null),
            MemberLookup.field(7356359130517121397L, descriptor).get(null),
            project,
            (Consumer<Pair>) pair -> {
              try {
                long state = 51466611799476L;
                long ignoreResult = state ^ 0x27ff16350423L;
                long data = state ^ 0x75ac4d856c72L;
                long continuation = state ^ 0x3935a98bcd16L;
                int[] guard = PropertyKey.guard();
                BooleanCallback first = (BooleanCallback) pair.first;
                ActionResult second = (ActionResult) pair.second;

                PropertyKey descriptor4 = (PropertyKey) MemberLookup.field(4022114875922752334L, state).get(null);
                Object debounce = first;

                boolean b = false;

                // With a non-null guard, the callback is first asked for a boolean; a false answer
                // replaces debounce with the result of a second member call on first.
                if (guard != null) {
                  b = (Boolean) call(debounce, MemberLookup.args(ignoreResult), MemberLookup.method(4018891490463599501L, state));
                  if (!b) {
                    debounce = call(first, MemberLookup.args(data), MemberLookup.method(4018391367181084586L, state));
                  }
                }

                // With a null guard, b stays false and debounce stays first, so present is first
                // != null || second != null; with a non-null guard and b true, present depends
                // only on second.
                boolean present = (!b && debounce != null) || second != null;

                call(this, MemberLookup.args(continuation, descriptor4, Boolean.valueOf(present)), MemberLookup.method(4000464858137191224L, state));
              } catch (Throwable undeclared) {
                throw rethrow(undeclared);
              }
            }
          ),
          MemberLookup.method(7419473838638552522L, descriptor)
        );


        call(
          bridge,
          MemberLookup.args(
            key,
            MemberLookup.field(7352396220721407745L, descriptor).get(null),
            (Consumer<Event>) event -> {
              try {
                long eventKey = 11245588767460L;
                call(
                  this,
                  MemberLookup.args(
                    eventKey ^ 0x1dc0f9c41a46L,
                    MemberLookup.field(-2269340266469088888L, eventKey).get(null),
                    event
                  ),
                  MemberLookup.method(-2245988471577725848L, eventKey)
                );
              } catch (Throwable undeclared) {
                throw rethrow(undeclared);
              }
            }
          ),
          MemberLookup.method(7352697807603098164L, descriptor)
        );

        // Non-positive descriptors skip the registry fetch and build the list from listSource as
        // it stands; positive ones with a null guard set markUnset and still fetch the list.
        listSource = flags;
        if (descriptor <= 0L) {
          fetchList = false;
        } else if (listSource == null) {
          markUnset = true;
        }
      }

      // Publishes true under a separate static field when no bridge was wired or the guard was
      // null for a positive descriptor.
      if (markUnset) {
        call(
          this,
          MemberLookup.args(filter, MemberLookup.field(7352146987525337751L, descriptor).get(null), Boolean.valueOf(true)),
          MemberLookup.method(7376332174181806817L, descriptor)
        );
      }

      if (fetchList) {
        Object registry = MemberLookup.field(7445865818664346643L, descriptor).get(this);
        listSource = call(registry, MemberLookup.noArgs(), MemberLookup.method(7332205220622378275L, descriptor));
      }

      // The static converter turns listSource into the List that is published below and searched
      // during selection.
      List list = (List) call(null, MemberLookup.args(listSource), MemberLookup.method(7445672702482230380L, descriptor));
      call(
        this,
        MemberLookup.args(filter, MemberLookup.field(7445583359951625655L, descriptor).get(null), list),
        MemberLookup.method(7376332174181806817L, descriptor)
      );
      Object field5 = MemberLookup.field(7445943771227379235L, descriptor).get(this);

      // The label key gives the saved selection, which is the starting point for the decision that
      // follows.
      CallContext selected = (CallContext) call(
        field5,
        MemberLookup.args(label),
        MemberLookup.method(7382440095677603485L, descriptor)
      );

      // Decide which context gets stored as the selection.
      boolean checkInstalled = false;
      boolean store = true;
      // A positive descriptor with a non-null guard and a saved selection goes straight to the
      // check below and is stored.
      if (descriptor > 0L && flags != null && selected != null) {
        checkInstalled = true;
      } else {
        // Otherwise, with a non-null guard and a null candidate, the first list entry is used; for
        // example, descriptor > 0, a non-null guard, a null saved selection and a non-null current
        // give selected = current, which is stored without the check.
        CallContext candidate = selected;
        if (descriptor > 0L && flags != null) {
          candidate = current;
        }
        boolean pickFirst = false;
        if (flags != null) {
          if (candidate == null) {
            pickFirst = true;
          } else {
            candidate = current;
          }
        }
        // A non-positive descriptor keeps the candidate but turns off storing; a positive one with
        // a null guard goes on to take the first entry.
        if (!pickFirst) {
          selected = candidate;
          if (descriptor <= 0L) {
            store = false;
          } else if (flags == null) {
            pickFirst = true;
          }
        }
        if (pickFirst) {
          boolean empty = false;
          // Only non-negative descriptors read the list; with a non-null guard an empty list
          // leaves selected as it was, otherwise element 0 is taken.
          if (descriptor >= 0L) {
            Object first = list;
            if (flags != null) {
              empty = (Boolean) call(list, MemberLookup.noArgs(), MemberLookup.method(7345802360480529146L, descriptor));
              if (!empty) {
                first = call(list, MemberLookup.args(0), MemberLookup.method(7371121855080373966L, descriptor));
              }
            }
            if (!empty) {
              selected = (CallContext) first;
            }
          }
          // When the list is empty, store stays as it was, so a positive descriptor still stores
          // selected unchanged.
          if (!empty) {
            if (descriptor <= 0L) {
              store = false;
            } else if (flags == null) {
              checkInstalled = true;
            }
          }
        }
      }

      if (checkInstalled) {
        // With a non-null guard, the default from a static field replaces selected only when the
        // list does not hold it and a static three-argument check returns true; with a null guard,
        // the default replaces selected when the list does hold it.
        boolean listed = (Boolean) call(list, MemberLookup.args(selected), MemberLookup.method(7379061869554904122L, descriptor));
        boolean useDefault;
        if (flags != null) {
          useDefault = !listed
                       && (Boolean) call(null, MemberLookup.args(clientId2, component, selected),
                                         MemberLookup.method(7445854314527031182L, descriptor));
        } else {
          useDefault = listed;
        }
        if (useDefault) {
          selected = (CallContext) MemberLookup.field(7381401514747639873L, descriptor).get(null);
        }
      }

      // The selection is published under the same static field the row factory received as its
      // third argument.
      if (store) {
        call(
          this,
          MemberLookup.args(filter, MemberLookup.field(7446051413493178193L, descriptor).get(null), selected),
          MemberLookup.method(7376332174181806817L, descriptor)
        );
      }


      Object field8 = MemberLookup.field(7445943771227379235L, descriptor).get(this);
      DetailText self3 = (DetailText) call(
        field8,
        MemberLookup.args(clientId3),
        MemberLookup.method(7445756244626961803L, descriptor)
      );


      // getDigest is fetched with the same static field the row factory received first, so it is
      // the row for that key.
      ItemConsumerRow getDigest = (ItemConsumerRow) call(
        this,
        MemberLookup.args(hash2, MemberLookup.field(7446096654661920110L, descriptor).get(null), component2),
        MemberLookup.method(7359477598664671392L, descriptor)
      );
      // A null guard ends reload here, skipping the detail wiring, the section handler and the
      // final static call.
      if (flags == null) {
        return;
      }
      if (descriptor > 0L) {
        // Only an ItemBridge row receives the DetailText fetched above.
        if (getDigest instanceof ItemBridge) {
          call(
            (ItemBridge) getDigest,
            MemberLookup.args(filter2, MemberLookup.field(7420539782619629395L, descriptor).get(null), self3),
            MemberLookup.method(7351468063255459666L, descriptor)
          );
        }

        call(
          this,
          MemberLookup.args(
            key2,
            MemberLookup.field(7353051677366405389L, descriptor).get(null),
            (Consumer<Panel2>) section -> {
              try {
                long panel = 130523787426995L;

                Object[] sectionArgs = MemberLookup.args(
                  MemberLookup.field(-128918288905573614L, panel).get(null),
                  (Supplier<ComponentContext2>) () -> {
                    try {
                      return (ComponentContext2) MemberLookup.field(-4883249016845059190L, 67071204769459L).get(null);
                    } catch (Throwable undeclared) {
                      throw rethrow(undeclared);
                    }
                  },
                  panel ^ 0x526a729bd334L
                );
                call(section, sectionArgs, MemberLookup.method(-83889132045131218L, panel));

                Object rows = MemberLookup.field(-32895833954861875L, panel).get(this);
                Collection collection = (Collection) call(rows, MemberLookup.noArgs(), MemberLookup.method(-156710759009713729L, panel));
                collection.forEach(
                  (Consumer<ItemConsumerRow>) row -> {
                    try {
                      long panel0 = 95519876001199L;

                      call(
                        row,
                        MemberLookup.args(
                          panel0 ^ 0x41255cd1d50dL,
                          MemberLookup.field(3443370294856548559L, panel0).get(null),
                          section
                        ),
                        MemberLookup.method(3442913680330931856L, panel0)
                      );
                    } catch (Throwable undeclared) {
                      throw rethrow(undeclared);
                    }
                  }
                );
              } catch (Throwable undeclared) {
                throw rethrow(undeclared);
              }
            }
          ),
          MemberLookup.method(7360448033760639665L, descriptor)
        );
      }


      // The last step hands this and the value of the instance field used for the first lookups to
      // a static member, with the derived key to.
      call(
        null,
        MemberLookup.args(to, this, MemberLookup.field(7447427092054459229L, descriptor).get(this)),
        MemberLookup.method(7447542100542999621L, descriptor)
      );
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static boolean containsDescriptor(@NotNull long descriptor, short package0, @NotNull CallContext context) {
    try {
      // Joins descriptor and package0 into one key; product derives from it by XOR and selects the
      // static member that returns the plugin list.
      long hash = descriptor << 16 | ((long) package0 << 48) >>> 48;
      long product = hash ^ 0x793ebc7fa74fL;
      List list = (List) call(null, MemberLookup.args(product), MemberLookup.method(3346223275185050949L, hash));
      // ContainerUtil.exists returns true as soon as one element matches, and false for an empty
      // list.
      return ContainerUtil.exists(
        list,
        given -> {
          try {
            // Each element is cast to IdeaPluginDescriptor; an element of another type raises
            // ClassCastException, which is passed on through rethrow.
            IdeaPluginDescriptor plugin = (IdeaPluginDescriptor) given;
            long order = 62464352976773L;
            long context0 = order ^ 0x55773e51c3f9L;
            String productCode = plugin.getProductCode();
            // The value compared with the plugin's product code comes from the captured context,
            // and a static two-argument member decides whether they match.
            Object code = call(context, MemberLookup.args(context0), MemberLookup.method(-76122670427488495L, order));

            return (Boolean) call(
              null,
              MemberLookup.args(productCode, code),
              MemberLookup.method(-130078704973271779L, order)
            );
          } catch (Throwable undeclared) {
            throw rethrow(undeclared);
          }
        }
      );
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void openLink(long PrivacyPolicyPage, short limit) {
    try {
      // Joins the two arguments into one key, then splits three XOR-derived sub-keys back into
      // long and short pairs for the members that take both.
      long hash = PrivacyPolicyPage << 16 | ((long) limit << 48) >>> 48;
      long ai = hash ^ 0x59e9fbf87f3fL;
      long arg0 = hash ^ 0x4c089b0d037cL;
      long clientId = arg0 >>> 16;
      short clientId0 = (short) ((arg0 << 48) >>> 48);
      long clientId2 = hash ^ 0x6119ca1a03fdL;
      long arg02 = clientId2 >>> 16;
      short descriptor = (short) ((clientId2 << 48) >>> 48);
      long count = hash ^ 0x5b9fe655fb50L;

      long block = count >>> 16;
      short limit0 = (short) ((count << 48) >>> 48);
      int[] flags = PropertyKey.guard();

      Object field = MemberLookup.field(3076587509656615982L, hash).get(this);
      // messages is obtained from an instance field and later builds the address that is opened.
      Messages2 messages = (Messages2) call(field, MemberLookup.args(ai), MemberLookup.method(2885701244442864891L, hash));

      CallContext context0 = (CallContext) call(
        this,
        MemberLookup.args(clientId, MemberLookup.field(3076163640487580340L, hash).get(null), clientId0),
        MemberLookup.method(3154515513529863493L, hash)
      );
      boolean b = (Boolean) call(
        this,
        MemberLookup.args(context0, arg02, descriptor),
        MemberLookup.method(3076800238705759183L, hash)
      );
      // A non-null guard inverts the boolean before it is passed to the address builder.
      if (flags != null) {
        b = !b;
      }


      String and = (String) call(
        messages,
        MemberLookup.args(context0, b, block, limit0),
        MemberLookup.method(2886606329787957484L, hash)
      );
      // Opens the built address through BrowserUtil; the method has no other effect.
      BrowserUtil.browse(and);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private boolean isSameState(@NotNull CallContext context, long thumbnails, short descriptors) {
    try {
      // Joins thumbnails and descriptors with the same shift-and-mask layout, then reads the
      // stored context through an instance field.
      long hash = thumbnails << 16 | ((long) descriptors << 48) >>> 48;
      long installed = hash ^ 0x539055d7ce1cL;
      Object field = MemberLookup.field(2976076393334577211L, hash).get(this);
      CallContext stored = (CallContext) call(field, MemberLookup.args(installed), MemberLookup.method(2912750692909753111L, hash));
      // A null stored value gives false, since equals returns false for null.
      return context.equals(stored);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static String decodeString(int key, int constant, int fileIndex) {
    // n is the table index and must fall in 0..11, since both tables have 12 slots; the result is
    // cached by n alone, so the constant and fileIndex of the first call for an index decide the
    // text that every later call with that index gets back.
    int n = (key ^ fileIndex ^ 0x3205) & 0xffff;
    if (decodedStrings[n] == null) {
      char[] charArray = encStrings[n].toCharArray();
      // The low byte of the first encoded char is mapped through the fixed 256-entry table below
      // to a value n2, which both stream keys then subtract.
      int i = charArray[0] & 255;
      switch (i) {
        case 0:
          i = 98;
          break;
        case 1:
          i = 43;
          break;
        case 2:
          i = 3;
          break;
        case 3:
          i = 51;
          break;
        case 4:
          i = 13;
          break;
        case 5:
          i = 240;
          break;
        case 6:
          i = 234;
          break;
        case 7:
          i = 49;
          break;
        case 8:
          i = 184;
          break;
        case 9:
          i = 151;
          break;
        case 10:
          i = 141;
          break;
        case 11:
          i = 114;
          break;
        case 12:
          i = 45;
          break;
        case 13:
          i = 54;
          break;
        case 14:
          i = 204;
          break;
        case 15:
          i = 160;
          break;
        case 16:
          i = 227;
          break;
        case 17:
          i = 245;
          break;
        case 18:
          i = 88;
          break;
        case 19:
          i = 133;
          break;
        case 20:
          i = 57;
          break;
        case 21:
          i = 112;
          break;
        case 22:
          i = 164;
          break;
        case 23:
          i = 62;
          break;
        case 24:
          i = 156;
          break;
        case 25:
          i = 207;
          break;
        case 26:
          i = 210;
          break;
        case 27:
          i = 249;
          break;
        case 28:
          i = 171;
          break;
        case 29:
          i = 127;
          break;
        case 30:
          i = 65;
          break;
        case 31:
          i = 201;
          break;
        case 32:
          i = 219;
          break;
        case 33:
          i = 66;
          break;
        case 34:
          i = 89;
          break;
        case 35:
          i = 59;
          break;
        case 36:
          i = 140;
          break;
        case 37:
          i = 237;
          break;
        case 38:
          i = 144;
          break;
        case 39:
          i = 161;
          break;
        case 40:
          i = 224;
          break;
        case 41:
          i = 148;
          break;
        case 42:
          i = 209;
          break;
        case 43:
          i = 103;
          break;
        case 44:
          i = 132;
          break;
        case 45:
          i = 97;
          break;
        case 46:
          i = 135;
          break;
        case 47:
          i = 50;
          break;
        case 48:
          i = 31;
          break;
        case 49:
          i = 100;
          break;
        case 50:
          i = 86;
          break;
        case 51:
          i = 101;
          break;
        case 52:
          i = 105;
          break;
        case 53:
          i = 142;
          break;
        case 54:
          i = 136;
          break;
        case 55:
          i = 170;
          break;
        case 56:
          i = 186;
          break;
        case 57:
          i = 214;
          break;
        case 58:
          i = 118;
          break;
        case 59:
          i = 134;
          break;
        case 60:
          i = 192;
          break;
        case 61:
          i = 181;
          break;
        case 62:
          i = 119;
          break;
        case 63:
          i = 216;
          break;
        case 64:
          i = 131;
          break;
        case 65:
          i = 176;
          break;
        case 66:
          i = 177;
          break;
        case 67:
          i = 12;
          break;
        case 68:
          i = 22;
          break;
        case 69:
          i = 179;
          break;
        case 70:
          i = 96;
          break;
        case 71:
          i = 139;
          break;
        case 72:
          i = 5;
          break;
        case 73:
          i = 30;
          break;
        case 74:
          i = 116;
          break;
        case 75:
          i = 61;
          break;
        case 76:
          i = 115;
          break;
        case 77:
          i = 159;
          break;
        case 78:
          i = 2;
          break;
        case 79:
          i = 9;
          break;
        case 80:
          i = 246;
          break;
        case 81:
          i = 182;
          break;
        case 82:
          i = 174;
          break;
        case 83:
          i = 122;
          break;
        case 84:
          i = 215;
          break;
        case 85:
          i = 15;
          break;
        case 86:
          i = 130;
          break;
        case 87:
          i = 53;
          break;
        case 88:
          i = 128;
          break;
        case 89:
          i = 33;
          break;
        case 90:
          i = 147;
          break;
        case 91:
          i = 23;
          break;
        case 92:
          i = 229;
          break;
        case 93:
          i = 137;
          break;
        case 94:
          i = 180;
          break;
        case 95:
          i = 80;
          break;
        case 96:
          i = 230;
          break;
        case 97:
          i = 129;
          break;
        case 98:
          i = 162;
          break;
        case 99:
          i = 95;
          break;
        case 100:
          i = 0;
          break;
        case 101:
          i = 64;
          break;
        case 102:
          i = 138;
          break;
        case 103:
          i = 145;
          break;
        case 104:
          i = 10;
          break;
        case 105:
          i = 20;
          break;
        case 106:
          i = 169;
          break;
        case 107:
          i = 185;
          break;
        case 108:
          i = 218;
          break;
        case 109:
          i = 233;
          break;
        case 110:
          i = 108;
          break;
        case 111:
          i = 235;
          break;
        case 112:
          i = 1;
          break;
        case 113:
          i = 190;
          break;
        case 114:
          i = 220;
          break;
        case 115:
          i = 47;
          break;
        case 116:
          i = 155;
          break;
        case 117:
          i = 208;
          break;
        case 118:
          i = 36;
          break;
        case 119:
          i = 68;
          break;
        case 120:
          i = 111;
          break;
        case 121:
          i = 46;
          break;
        case 122:
          i = 106;
          break;
        case 123:
          i = 243;
          break;
        case 124:
          i = 175;
          break;
        case 125:
          i = 152;
          break;
        case 126:
          i = 241;
          break;
        case 127:
          i = 126;
          break;
        case 128:
          i = 78;
          break;
        case 129:
          i = 72;
          break;
        case 130:
          i = 200;
          break;
        case 131:
          i = 110;
          break;
        case 132:
          i = 29;
          break;
        case 133:
          i = 199;
          break;
        case 134:
          i = 203;
          break;
        case 135:
          i = 17;
          break;
        case 136:
          i = 222;
          break;
        case 137:
          i = 74;
          break;
        case 138:
          i = 102;
          break;
        case 139:
          i = 41;
          break;
        case 140:
          i = 168;
          break;
        case 141:
          i = 254;
          break;
        case 142:
          i = 76;
          break;
        case 143:
          i = 67;
          break;
        case 144:
          i = 84;
          break;
        case 145:
          i = 195;
          break;
        case 146:
          i = 93;
          break;
        case 147:
          i = 153;
          break;
        case 148:
          i = 225;
          break;
        case 149:
          i = 52;
          break;
        case 150:
          i = 223;
          break;
        case 151:
          i = 18;
          break;
        case 152:
          i = 85;
          break;
        case 153:
          i = 250;
          break;
        case 154:
          i = 187;
          break;
        case 155:
          i = 188;
          break;
        case 156:
          i = 24;
          break;
        case 157:
          i = 94;
          break;
        case 158:
          i = 16;
          break;
        case 159:
          i = 82;
          break;
        case 160:
          i = 198;
          break;
        case 161:
          i = 217;
          break;
        case 162:
          i = 8;
          break;
        case 163:
          i = 253;
          break;
        case 164:
          i = 211;
          break;
        case 165:
          i = 87;
          break;
        case 166:
          i = 252;
          break;
        case 167:
          i = 48;
          break;
        case 168:
          i = 25;
          break;
        case 169:
          i = 173;
          break;
        case 170:
          i = 154;
          break;
        case 171:
          i = 205;
          break;
        case 172:
          i = 194;
          break;
        case 173:
          i = 158;
          break;
        case 174:
          i = 212;
          break;
        case 175:
          i = 251;
          break;
        case 176:
          i = 202;
          break;
        case 177:
          i = 121;
          break;
        case 178:
          i = 189;
          break;
        case 179:
          i = 40;
          break;
        case 180:
          i = 221;
          break;
        case 181:
          i = 232;
          break;
        case 182:
          i = 81;
          break;
        case 183:
          i = 124;
          break;
        case 184:
          i = 63;
          break;
        case 185:
          i = 231;
          break;
        case 186:
          i = 196;
          break;
        case 187:
          i = 34;
          break;
        case 188:
          i = 242;
          break;
        case 189:
          i = 157;
          break;
        case 190:
          i = 172;
          break;
        case 191:
          i = 55;
          break;
        case 192:
          i = 166;
          break;
        case 193:
          i = 70;
          break;
        case 194:
          i = 197;
          break;
        case 195:
          i = 32;
          break;
        case 196:
          i = 71;
          break;
        case 197:
          i = 91;
          break;
        case 198:
          i = 125;
          break;
        case 199:
          i = 248;
          break;
        case 200:
          i = 228;
          break;
        case 201:
          i = 35;
          break;
        case 202:
          i = 247;
          break;
        case 203:
          i = 26;
          break;
        case 204:
          i = 42;
          break;
        case 205:
          i = 28;
          break;
        case 206:
          i = 44;
          break;
        case 207:
          i = 191;
          break;
        case 208:
          i = 7;
          break;
        case 209:
          i = 143;
          break;
        case 210:
          i = 99;
          break;
        case 211:
          i = 193;
          break;
        case 212:
          i = 167;
          break;
        case 213:
          i = 58;
          break;
        case 214:
          i = 165;
          break;
        case 215:
          i = 150;
          break;
        case 216:
          i = 183;
          break;
        case 217:
          i = 113;
          break;
        case 218:
          i = 11;
          break;
        case 219:
          i = 60;
          break;
        case 220:
          i = 73;
          break;
        case 221:
          i = 6;
          break;
        case 222:
          i = 239;
          break;
        case 223:
          i = 14;
          break;
        case 224:
          i = 104;
          break;
        case 225:
          i = 107;
          break;
        case 226:
          i = 146;
          break;
        case 227:
          i = 75;
          break;
        case 228:
          i = 39;
          break;
        case 229:
          i = 123;
          break;
        case 230:
          i = 236;
          break;
        case 231:
          i = 38;
          break;
        case 232:
          i = 206;
          break;
        case 233:
          i = 69;
          break;
        case 234:
          i = 4;
          break;
        case 235:
          i = 83;
          break;
        case 236:
          i = 255;
          break;
        case 237:
          i = 79;
          break;
        case 238:
          i = 90;
          break;
        case 239:
          i = 117;
          break;
        case 240:
          i = 238;
          break;
        case 241:
          i = 27;
          break;
        case 242:
          i = 149;
          break;
        case 243:
          i = 213;
          break;
        case 244:
          i = 56;
          break;
        case 245:
          i = 21;
          break;
        case 246:
          i = 226;
          break;
        case 247:
          i = 163;
          break;
        case 248:
          i = 120;
          break;
        case 249:
          i = 77;
          break;
        case 250:
          i = 92;
          break;
        case 251:
          i = 19;
          break;
        case 252:
          i = 37;
          break;
        case 253:
          i = 109;
          break;
        case 254:
          i = 178;
          break;
        default:
          i = 244;
          break;
      }
      int n2 = i;
      // The key streams start from the low and high bytes of constant ^ fileIndex minus n2,
      // wrapped into 0..255; for example 0x1A2B with n2 = 48 gives n3 = 43 - 48 + 256 = 251 and n4
      // = 26 - 48 + 256 = 234.
      i = (constant ^ fileIndex);
      int n3 = (i & 255) - n2;
      if (n3 < 0) {
        n3 += 256;
      }
      int n4 = ((i & 65535) >>> 8) - n2;
      if (n4 < 0) {
        n4 += 256;
      }
      // Even positions use the n3 stream and odd positions use n4; after each char, its key
      // becomes the decoded char XOR the key rotated right three bits within a byte, so every
      // decoded char depends on all earlier chars of the same parity; for example a key of 1
      // rotates to 32.
      for (i = 0; i < charArray.length; i++) {
        int n5 = i % 2;
        char c = charArray[i];
        if (n5 == 0) {
          charArray[i] = (char) (c ^ n3);
          n3 = ((charArray[i] ^ ((n3 >>> 3) | (n3 << 5))) & 255);
        } else {
          charArray[i] = (char) (c ^ n4);
          n4 = ((charArray[i] ^ ((n4 >>> 3) | (n4 << 5))) & 255);
        }
      }
      // Interned and cached, so each index is decoded at most once per class load.
      decodedStrings[n] = new String(charArray).intern();
    }
    return decodedStrings[n];
  }

  // Invokes a looked-up member and rethrows whatever the member itself threw.
  private static Object call(Object target, Object[] args, Method method) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * The unchecked cast to the type variable lets any Throwable leave without being declared; the
   * RuntimeException return type exists only so callers can write throw rethrow(x) and end the
   * path for flow analysis, and the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
