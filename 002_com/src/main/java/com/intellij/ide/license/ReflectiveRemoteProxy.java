/*
 * Implements Messages2 as a bridge that does no dialog work itself. Each public method gets a
 * delegate at run time, either by reflectively invoking a resolver method on this object or by
 * reading a field chosen by id, and then reflectively invokes the matching method on that delegate
 * with the caller's arguments. Methods that take a long and a short pack them into one long key,
 * derive a resolver key from it with a per-method XOR constant, and split an untouched copy back
 * into the forwarded pair. Every reflective failure is unwrapped to the invoked method's own
 * exception and rethrown unchanged through rethrow. The private helpers search a registry's
 * entries for a handler tied to a CallContext, retry that search, and build exception messages
 * from a string table decoded per slot into static arrays.
 */
package com.intellij.ide.license;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.codewithme.CallContext;
import com.intellij.ide.codewithme.ChoiceResult;
import com.intellij.ide.codewithme.ConsentHandler;
import com.intellij.ide.codewithme.Messages2;
import com.intellij.ide.license.ErrorWrapper;
import com.intellij.ide.codewithme.ui.DialogService;
import com.intellij.ide.codewithme.ui.LinkItem;
import com.jetbrains.codeWithMe.model.MemberLookup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ReflectiveRemoteProxy implements Messages2 {
    /**
     * Both fields are set once by the constructor and never read by name in this class; every
     * delegate access below goes through MemberLookup ids instead.
     */
    final DialogService defaultMessages;
    final RemoteOwner owner;

    /**
     * Stores both references exactly as given, with no null checks.
     */
    ReflectiveRemoteProxy(RemoteOwner owner, DialogService defaultMessages) {
        this.owner = owner;
        this.defaultMessages = defaultMessages;
    }

    // Every call resolves a delegate reflectively through MemberLookup and forwards to it.
    @Override
    public ChoiceResult showChoiceDialog(CallContext ctx, boolean flag, boolean intendedPrevious, long nonce, short inset) {
        // The whole body sits in one try, so any Throwable leaves through rethrow without being
        // wrapped. That includes a ClassCastException from an unexpected result type and any
        // failure while fetching a Method.
        try {
            // Packs the key: nonce moves up 16 bits and the low 16 bits of inset fill the bottom.
            // The shift pair after the widening cast keeps only those 16 bits without sign
            // extension. For example, nonce 5 and inset -1 give 0x5FFFF, because -1 becomes 0xFFFF
            // rather than all ones. The top 16 bits of nonce are shifted out and lost.
            long packed = nonce << 16 | (long) inset << 48 >>> 48;
            // The resolver receives the packed key XORed with this method's own nonzero constant,
            // so its key always differs from the one the target sees.
            long resolveKey = packed ^ 0x6df0743ccb0cL;
            // XOR with zero leaves the packed key unchanged; the target is handed the plain packed
            // value.
            long forwardKey = packed ^ 0L;
            // Unsigned shift recovers nonce's low 48 bits. From 0x5FFFF the high part is 5, but a
            // negative nonce such as -1 comes back as 0x0000FFFFFFFFFFFF, not -1.
            long forwardHigh = forwardKey >>> 16;
            // Keeps the bottom 16 bits, so 0x5FFFF gives 0xFFFF; the short cast at the forwarding
            // call turns that back into -1, the caller's inset.
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            // Resolver arguments are the derived key, the context and the flag, in this order.
            // Method.invoke checks count and types against the resolver's parameters and throws
            // IllegalArgumentException on a mismatch, so this order is part of the contract.
            Object[] lookupArgs = MemberLookup.args(resolveKey, ctx, flag);
            // Neither Method is cached in this class. Every call fetches both by id and packed
            // key, then makes two reflective invocations.
            Method lookup = MemberLookup.method(7934732537185040500L, packed);
            Object delegate;
            try {
                // The resolver is invoked with this as receiver, so it must be an instance method
                // of this object. Its untyped return value becomes the receiver of the target
                // call.
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                // InvocationTargetException is only the reflective wrapper. Throwing its target
                // gives the caller the resolver's own exception, which the outer catch then passes
                // on unchanged.
                throw e.getTargetException();
            }
            // The forwarded call gets both booleans first, then the split high part and the
            // restored short. Reordering these breaks the reflective call.
            Object[] callArgs = MemberLookup.args(ctx, flag, intendedPrevious, forwardHigh, (short) forwardLow);
            Method call = MemberLookup.method(7954278790402382258L, packed);
            try {
                // This cast is the only check on the delegate's answer. A different type throws
                // ClassCastException, and null is returned as null.
                return (ChoiceResult) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            // rethrow never returns. The throw in front of it only tells the compiler this path
            // ends, so no return is needed after the catch.
            throw rethrow(t);
        }
    }

    /**
     * There is no short parameter here, so the nonce is used directly as the key without packing.
     * The trailing boolean goes only to the target, after the key.
     */
    @Override
    public boolean askConfirmation(CallContext ctx, boolean flag, long nonce, boolean inset) {
        try {
            // The per-method constant again separates the resolver's key from the plain nonce
            // forwarded below.
            long resolveKey = nonce ^ 0x792b80e2e35bL;
            long forwardKey = nonce ^ 0L;
            Object[] lookupArgs = MemberLookup.args(resolveKey, ctx, flag);
            // The same nonce is also handed to MemberLookup for both Method fetches; unlike the
            // packed methods, it is not shifted first.
            Method lookup = MemberLookup.method(5065073933887983651L, nonce);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] callArgs = MemberLookup.args(ctx, flag, forwardKey, inset);
            Method call = MemberLookup.method(5057209207139668877L, nonce);
            try {
                // The Boolean result is auto-unboxed on return. A null answer from the delegate
                // therefore raises NullPointerException, which the outer catch rethrows.
                return (Boolean) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uses the same pack, resolve, split and forward sequence as showChoiceDialog; only the
     * constant, the ids and the order of forwarded arguments differ.
     */
    @Override
    public void showLinkDialog(CallContext ctx, long nonce, boolean descendingOrder, short inset, boolean availablePreviously) {
        try {
            long packed = nonce << 16 | (long) inset << 48 >>> 48;
            // With nonce 2 and inset 7 the packed key is 0x20007; the resolver sees it XORed with
            // this constant, the target sees 0x20007 split into 2 and 7.
            long resolveKey = packed ^ 0x7f9dcfd98502L;
            long forwardKey = packed ^ 0L;
            long forwardHigh = forwardKey >>> 16;
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            // Only descendingOrder reaches the resolver; availablePreviously is used solely in the
            // forwarded call.
            Object[] lookupArgs = MemberLookup.args(resolveKey, ctx, descendingOrder);
            Method lookup = MemberLookup.method(2311410241943680634L, packed);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The forwarded order interleaves key parts and flags as context, high part,
            // descendingOrder, short, availablePreviously. The target's parameter list must match
            // this exactly.
            Object[] callArgs = MemberLookup.args(ctx, forwardHigh, descendingOrder, (short) forwardLow, availablePreviously);
            Method call = MemberLookup.method(2339012436916048011L, packed);
            try {
                // The target is void, so the value invoke returns is ignored and the method
                // returns right after a successful call.
                call.invoke(delegate, callArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This resolver takes two arguments, context first and derived key second. That is the reverse
     * of the three-argument resolvers used by showChoiceDialog and askConfirmation, so the two
     * forms cannot share a parameter layout.
     */
    @Override
    public void showErrorDialog(CallContext ctx, long nonce) {
        try {
            // Only the key is transformed; the CallContext reaches both calls as given, including
            // null.
            long resolveKey = nonce ^ 0x28acd0f70bcbL;
            long forwardKey = nonce ^ 0L;
            Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
            Method lookup = MemberLookup.method(154995270973276218L, nonce);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The target gets the context and the untouched nonce, in the same order as the
            // resolver arguments.
            Object[] callArgs = MemberLookup.args(ctx, forwardKey);
            Method call = MemberLookup.method(169443715609592842L, nonce);
            try {
                call.invoke(delegate, callArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Packs nonce and inset as showChoiceDialog does. The ErrorWrapper is not seen by the
     * resolver; it goes only to the target, between the context and the short.
     */
    @Override
    public void showThrowable(long nonce, CallContext ctx, ErrorWrapper error, short inset) {
        try {
            long packed = nonce << 16 | (long) inset << 48 >>> 48;
            long resolveKey = packed ^ 0x66610da9ea5dL;
            long forwardKey = packed ^ 0L;
            long forwardHigh = forwardKey >>> 16;
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            // Uses the two-argument resolver form, context then derived key, as showErrorDialog
            // does.
            Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
            Method lookup = MemberLookup.method(-2039873700192018004L, packed);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Key first in the forwarded call. With nonce 3 and inset 2 the packed key is 0x30002,
            // so the target receives 3, the context, the error and (short) 2.
            Object[] callArgs = MemberLookup.args(forwardHigh, ctx, error, (short) forwardLow);
            Method call = MemberLookup.method(-2050838208522107613L, packed);
            try {
                call.invoke(delegate, callArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Despite its name, startMillis is an ActionResult. It is forwarded last, and the delegate's
     * List is returned raw, with no copy or element check here.
     */
    @Override
    public List buildReportLines(long nonce, CallContext ctx, ActionResult startMillis) {
        try {
            // Unpacked key handling: the long goes straight into both derivations.
            long resolveKey = nonce ^ 0x6db49d4c5e5aL;
            long forwardKey = nonce ^ 0L;
            Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
            Method lookup = MemberLookup.method(6320769611247719851L, nonce);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] callArgs = MemberLookup.args(forwardKey, ctx, startMillis);
            Method call = MemberLookup.method(6338252184128664580L, nonce);
            try {
                return (List) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Packs as showChoiceDialog does. The resolver takes only the context and the derived key;
     * availableNow travels only to the target, between the high and low parts.
     */
    @Override
    public String getLocalizedString(CallContext ctx, long nonce, boolean availableNow, short inset) {
        try {
            long packed = nonce << 16 | (long) inset << 48 >>> 48;
            // Each method has its own XOR constant, so the same caller key yields a different
            // resolver key here than in getDescription.
            long resolveKey = packed ^ 0x58d6d910585cL;
            long forwardKey = packed ^ 0L;
            long forwardHigh = forwardKey >>> 16;
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
            Method lookup = MemberLookup.method(5886722697804452781L, packed);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Forwarded order is context, high part, availableNow, short.
            Object[] callArgs = MemberLookup.args(ctx, forwardHigh, availableNow, (short) forwardLow);
            Method call = MemberLookup.method(5895036795753757763L, packed);
            try {
                return (String) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same steps again, but this resolver takes the three-argument order with the key first. The
     * forwarded call places availableNow before the split key.
     */
    @Override
    public String getDescription(CallContext ctx, boolean availableNow, long nonce, short inset) {
        try {
            long packed = nonce << 16 | (long) inset << 48 >>> 48;
            long resolveKey = packed ^ 0x1f3d526c7628L;
            long forwardKey = packed ^ 0L;
            long forwardHigh = forwardKey >>> 16;
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            Object[] lookupArgs = MemberLookup.args(resolveKey, ctx, availableNow);
            Method lookup = MemberLookup.method(-3226362944426785456L, packed);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A call with nonce 1 and inset 4 forwards the context, availableNow, 1 and (short) 4.
            Object[] callArgs = MemberLookup.args(ctx, availableNow, forwardHigh, (short) forwardLow);
            Method call = MemberLookup.method(-3215831034495878212L, packed);
            try {
                return (String) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The long parameter, named occurenceNow, serves as the key, and the boolean named nonce is
     * the flag both the resolver and the target receive.
     */
    @Override
    public String getTooltip(CallContext ctx, long occurenceNow, boolean nonce) {
        try {
            // No packing: occurenceNow is XORed directly with this method's constant.
            long resolveKey = occurenceNow ^ 0x722b891cfdb8L;
            long forwardKey = occurenceNow ^ 0L;
            Object[] lookupArgs = MemberLookup.args(resolveKey, ctx, nonce);
            Method lookup = MemberLookup.method(6388860644846063296L, occurenceNow);
            Object delegate;
            try {
                delegate = lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] callArgs = MemberLookup.args(ctx, forwardKey, nonce);
            Method call = MemberLookup.method(6389031862097192112L, occurenceNow);
            try {
                return (String) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * No resolver runs here. The delegate is read from a field of this object chosen by id, so no
     * resolver key is derived and the context has no say in which delegate is used.
     */
    @Override
    public String getLabelText(CallContext ctx, boolean available, long nonce) {
        try {
            long forwardKey = nonce ^ 0L;
            // Field.get on this object. A null field value makes the later invoke throw
            // NullPointerException for an instance target, and that also leaves through rethrow.
            Object delegate = MemberLookup.field(2717463993881141884L, nonce).get(this);
            Object[] callArgs = MemberLookup.args(ctx, available, forwardKey);
            Method call = MemberLookup.method(2717050940477833627L, nonce);
            try {
                return (String) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Field-based like getLabelText, but the forwarded order is context, key, flag.
     */
    @Override
    public String getButtonText(CallContext ctx, long nonce, boolean available) {
        try {
            long forwardKey = nonce ^ 0L;
            // A distinct field id from getLabelText, so label and button text may come from
            // different delegates.
            Object delegate = MemberLookup.field(5951789664546084179L, nonce).get(this);
            Object[] callArgs = MemberLookup.args(ctx, forwardKey, available);
            Method call = MemberLookup.method(5952582008650598917L, nonce);
            try {
                return (String) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Takes only the key. The delegate comes from a field and the target receives nothing but the
     * key, so the LinkItem can depend only on that delegate and the key.
     */
    @Override
    public LinkItem getSettings(long nonce) {
        try {
            long forwardKey = nonce ^ 0L;
            Object delegate = MemberLookup.field(-4025035600640356370L, nonce).get(this);
            Object[] callArgs = MemberLookup.args(forwardKey);
            Method call = MemberLookup.method(-4025869811699577906L, nonce);
            try {
                return (LinkItem) call.invoke(delegate, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Adds a null check to the usual resolve-and-forward: the reflective result is held in str,
     * examined, and only then returned.
     */
    @Override
    @NotNull
    public String getNoticeText(@Nullable CallContext ctx, long nonce) {
        try {
            // The resolver constant here is unique among the string getters, as in every other
            // method of this class.
            long resolveKey = nonce ^ 0x1ce7ad7c7a45L;
            long forwardKey = nonce ^ 0L;
            // This inner try only routes IllegalStateException through unwrapState. Whatever it
            // throws then reaches the outer catch and rethrow.
            try {
                Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
                Method lookup = MemberLookup.method(8334072926725812660L, nonce);
                Object delegate;
                try {
                    delegate = lookup.invoke(this, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] callArgs = MemberLookup.args(ctx, forwardKey);
                Method call = MemberLookup.method(8334779400951768728L, nonce);
                String str;
                try {
                    str = (String) call.invoke(delegate, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // A null result is reported only for a positive key. Index 0 goes to a static
                // method (invoke gets a null receiver), and if that returns normally, null is
                // still returned. With nonce 0 or below, a null result is returned silently.
                if (nonce > 0L && str == null) {
                    Object[] reportArgs = MemberLookup.args(0);
                    Method report = MemberLookup.method(8334987509769484046L, nonce);
                    try {
                        report.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return str;
            } catch (IllegalStateException e) {
                // unwrapState returns the same object, so this rethrows the exception as caught.
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mirrors getNoticeText with its own ids and constant. A null result under a positive key is
     * reported with index 1.
     */
    @Override
    @NotNull
    public String getHeaderText(@Nullable CallContext ctx, long nonce) {
        try {
            long resolveKey = nonce ^ 0x2c9368f17f01L;
            long forwardKey = nonce ^ 0L;
            try {
                Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
                Method lookup = MemberLookup.method(8569403819601704176L, nonce);
                Object delegate;
                try {
                    delegate = lookup.invoke(this, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] callArgs = MemberLookup.args(ctx, forwardKey);
                Method call = MemberLookup.method(8570234290601625128L, nonce);
                String str;
                try {
                    str = (String) call.invoke(delegate, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (nonce > 0L && str == null) {
                    // Index 1 distinguishes this report from the notice (0) and footer (2) cases
                    // sent to a method of the same shape.
                    Object[] reportArgs = MemberLookup.args(1);
                    Method report = MemberLookup.method(8570317717480780362L, nonce);
                    try {
                        report.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return str;
            } catch (IllegalStateException e) {
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parameter order is key then context, the reverse of getHeaderText, and the forwarded call
     * keeps that order. A null result under a positive key is reported with index 2.
     */
    @Override
    @NotNull
    public String getFooterText(@Nullable long nonce, @Nullable CallContext ctx) {
        try {
            long resolveKey = nonce ^ 0x7bc425fd628dL;
            long forwardKey = nonce ^ 0L;
            try {
                Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
                Method lookup = MemberLookup.method(7737452476113103228L, nonce);
                Object delegate;
                try {
                    delegate = lookup.invoke(this, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Unlike getNoticeText, the key comes before the context in the forwarded
                // arguments.
                Object[] callArgs = MemberLookup.args(forwardKey, ctx);
                Method call = MemberLookup.method(7737767976532171751L, nonce);
                String str;
                try {
                    str = (String) call.invoke(delegate, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (nonce > 0L && str == null) {
                    Object[] reportArgs = MemberLookup.args(2);
                    Method report = MemberLookup.method(7738228529298517958L, nonce);
                    try {
                        report.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return str;
            } catch (IllegalStateException e) {
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Packs nonce with the short finalListener. It checks labelText before resolving and checks
     * the result afterwards, reporting indexes 3 and 4 through one static method id.
     */
    @Override
    @NotNull
    public String getActionLabel(@Nullable CallContext ctx, @NotNull long nonce, short finalListener, @NotNull String labelText) {
        try {
            // finalListener plays the role inset plays elsewhere. For example, nonce 1 and
            // finalListener -2 give 0x1FFFE.
            long packed = nonce << 16 | (long) finalListener << 48 >>> 48;
            long resolveKey = packed ^ 0x7b65c37e892eL;
            long forwardKey = packed ^ 0L;
            long forwardHigh = forwardKey >>> 16;
            int forwardLow = (int) (forwardKey << 48 >>> 48);
            // Ensure.primaryFlag always returns 1, so the guarded block below always runs.
            int front = Ensure.primaryFlag();
            try {
                String str = labelText;
                if (front != 0) {
                    // A null labelText is reported with index 3 before any delegate is resolved.
                    // If that report returns normally, the lookup still runs and the null label is
                    // forwarded.
                    if (str == null) {
                        Object[] reportArgs = MemberLookup.args(3);
                        Method report = MemberLookup.method(-9169129310816943003L, packed);
                        try {
                            report.invoke(null, reportArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    // The two-argument resolver form again: context, then derived key.
                    Object[] lookupArgs = MemberLookup.args(ctx, resolveKey);
                    Method lookup = MemberLookup.method(-9168215406895971617L, packed);
                    Object delegate;
                    try {
                        delegate = lookup.invoke(this, lookupArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // labelText is forwarded last, after the split key, and the delegate's answer
                    // replaces str.
                    Object[] callArgs = MemberLookup.args(ctx, forwardHigh, (short) forwardLow, labelText);
                    Method call = MemberLookup.method(-9168943705864360596L, packed);
                    try {
                        str = (String) call.invoke(delegate, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // This check tests the short's sign, not the key's. finalListener -1 with a null
                // result reports index 4, while 0 or above returns null silently.
                if (finalListener < 0 && str == null) {
                    Object[] reportArgs = MemberLookup.args(4);
                    Method report = MemberLookup.method(-9169129310816943003L, packed);
                    try {
                        report.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return str;
            } catch (IllegalStateException e) {
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Here the String parameter is named nonce and the long ctx; the long is the key. The delegate
     * comes from a field, and both key and String are forwarded.
     */
    @Override
    @NotNull
    public String getStatusText(String nonce, long ctx) {
        try {
            long forwardKey = ctx ^ 0L;
            try {
                Object delegate = MemberLookup.field(1286435320528836112L, ctx).get(this);
                Object[] callArgs = MemberLookup.args(nonce, forwardKey);
                Method call = MemberLookup.method(1287765014836680558L, ctx);
                String str;
                try {
                    str = (String) call.invoke(delegate, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Uses ctx >= 0, so a zero key still reports index 5 on a null result, where
                // getNoticeText would stay silent.
                if (ctx >= 0L && str == null) {
                    Object[] reportArgs = MemberLookup.args(5);
                    Method report = MemberLookup.method(1286306885713122684L, ctx);
                    try {
                        report.invoke(null, reportArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return str;
            } catch (IllegalStateException e) {
                throw unwrapState(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Searches the registered entries for a handler bound to the given context.
    private Messages2 resolveHandler(long ctx, CallContext nonce, boolean str) {
        // ctx is the key, nonce the CallContext to match, and str chooses how each entry is
        // compared. Control runs through labelled loops and blocks, with selector carrying each
        // boolean result between them. mode, fixed at 0, keeps every branch guarded by mode != 0
        // unreachable.
        try {
            // Splits ctx XOR a constant into a 16-bit low part and the 48 bits above it. That pair
            // is passed to the per-entry handler-list call, the same long-and-short shape the
            // public methods forward.
            int finalListener = (int) ((ctx ^ 0x3cfaa4c56706L) << 48 >>> 48);
            long set = (ctx ^ 0x3cfaa4c56706L) >>> 16;
            // Each key comes from ctx by XOR with its own constant; the trailing XOR with zero
            // changes nothing. count goes to every context read, stateMessages to the handler
            // fetch, and available to the source fetch.
            long count = ctx ^ 0x6654e8353cc2L ^ 0x0L;
            long stateMessages = ctx ^ 0x1d4b4fc1f247L ^ 0x0L;
            long available = ctx ^ 0x4cc96aea0ad9L ^ 0x0L;
            // Ensure.secondaryFlag always returns 0.
            int mode = Ensure.secondaryFlag();
            // A null CallContext ends the search early by returning the DialogService held in the
            // field with this id, without touching the registry. This also keeps the equals calls
            // below from running on null.
            if (nonce == null) {
                return (DialogService) MemberLookup.field(-6552423511044611365L, ctx).get(this);
            }

            // Two field hops: a reference held by this object, then a registry held by that
            // reference. The registry's entries come from a no-argument method and are walked
            // reflectively.
            Object ownerRef = MemberLookup.field(-6552375987273533136L, ctx).get(this);
            Object registry = MemberLookup.field(-6544736541187211982L, ctx).get(ownerRef);
            Object[] entriesArgs = MemberLookup.noArgs();
            Method entriesOf = MemberLookup.method(-6544583997395924563L, ctx);
            Object entries;
            try {
                entries = entriesOf.invoke(registry, entriesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] iteratorArgs = MemberLookup.noArgs();
            // The iterator is obtained reflectively too, and later hasNext and next calls use
            // fixed ids rather than the Iterator interface.
            Method iteratorOf = MemberLookup.method(-6507799153923469959L, ctx);
            Iterator state;
            try {
                state = (Iterator) iteratorOf.invoke(entries, iteratorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Each pass of outer tests whether another entry exists; selector 1 means yes.
            outer:
            while (true) {
                Object[] hasNextArgs = MemberLookup.noArgs();
                Method hasNext = MemberLookup.method(-6510547454552817049L, ctx);
                int selector;
                try {
                    selector = ((Boolean) hasNext.invoke(state, hasNextArgs)).booleanValue() ? 1 : 0;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                next:
                while (true) {
                    Object entry = null;
                    int useDefault;
                    // Takes the next entry when one exists; otherwise it flags the default path
                    // handled in check.
                    if (selector != 0) {
                        Object[] nextArgs = MemberLookup.noArgs();
                        Method nextOf = MemberLookup.method(-6510467928790353679L, ctx);
                        try {
                            entry = nextOf.invoke(state, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        useDefault = 0;
                    } else {
                        useDefault = 1;
                    }
                    check:
                    while (true) {
                        // With the entries used up, the search ends on the DialogService from the
                        // same field as the null-context case. For a non-negative key that value
                        // is returned, so a search with no match still yields a result.
                        if (useDefault != 0) {
                            entry = (DialogService) MemberLookup.field(-6552423511044611365L, ctx).get(this);
                            if (ctx >= 0L) {
                                return (Messages2) entry;
                            }
                            useDefault = 0;
                            continue;
                        }
                        // Registry entries are cast to Ensure. An entry of another type throws
                        // ClassCastException, which is rethrown unchanged.
                        Ensure candidate = (Ensure) entry;
                        // str now chooses the comparison: 1 compares every handler the entry
                        // lists, 0 compares the single source object the entry returns.
                        selector = str ? 1 : 0;
                        match:
                        while (true) {
                            fallback:
                            {
                                noMatch:
                                {
                                    matched:
                                    {
                                        direct:
                                        {
                                            // Matching runs only for a positive key. For zero or a
                                            // negative key this break skips both context
                                            // comparisons.
                                            if (ctx <= 0L || mode != 0) {
                                                break matched;
                                            }
                                            // With str false, control skips the handler list and
                                            // goes to the single-source comparison after the
                                            // direct block.
                                            if (selector == 0) {
                                                break direct;
                                            }
                                            // The entry's handlers are listed with the split key
                                            // from the top of the method. The list's own iterator
                                            // is then walked with the same hasNext and next ids as
                                            // the registry walk.
                                            Object[] listArgs = MemberLookup.args(set, (short) finalListener);
                                            Method listOf = MemberLookup.method(-6525239962867674812L, ctx);
                                            Iterable handlers;
                                            try {
                                                handlers = (Iterable) listOf.invoke(candidate, listArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            Iterator split = handlers.iterator();
                                            while (true) {
                                                Object[] moreArgs = MemberLookup.noArgs();
                                                Method more = MemberLookup.method(-6510547454552817049L, ctx);
                                                boolean hasMore;
                                                try {
                                                    hasMore = (Boolean) more.invoke(split, moreArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                if (hasMore) {
                                                    Object[] takeArgs = MemberLookup.noArgs();
                                                    Method take = MemberLookup.method(-6510467928790353679L, ctx);
                                                    Object element;
                                                    try {
                                                        element = take.invoke(split, takeArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    // Each element is cast to ConsentHandler and asked
                                                    // for its CallContext with the count key; an element
                                                    // of another type throws ClassCastException.
                                                    ConsentHandler mask = (ConsentHandler) element;
                                                    Object[] contextArgs = MemberLookup.args(count);
                                                    Method contextOf = MemberLookup.method(-6518146816848622157L, ctx);
                                                    CallContext context;
                                                    try {
                                                        context = (CallContext) contextOf.invoke(mask, contextArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    // nonce.equals(context) decides the match, so the
                                                    // CallContext's own equals rules apply, and a null
                                                    // context simply fails to match.
                                                    selector = nonce.equals(context) ? 1 : 0;
                                                    if (mode != 0) {
                                                        continue next;
                                                    }
                                                    if (ctx < 0L) {
                                                        continue match;
                                                    }
                                                    // On the first matching handler, the entry itself,
                                                    // not the handler, is asked for its Messages2 with
                                                    // the stateMessages key. That value is returned and
                                                    // later entries are never looked at.
                                                    if (selector != 0) {
                                                        Object[] handlerArgs = MemberLookup.args(stateMessages);
                                                        Method handlerOf = MemberLookup.method(-6524496103997251197L, ctx);
                                                        try {
                                                            return (Messages2) handlerOf.invoke(candidate, handlerArgs);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                        }
                                                    }
                                                    // With mode at 0 this continue always runs after a
                                                    // mismatch, moving on to the entry's next handler.
                                                    if (mode == 0) {
                                                        continue;
                                                    }
                                                }
                                                // The handler list is used up without a match. For a
                                                // positive key, selector is 0 here, so control
                                                // leaves through noMatch and returns to outer to try
                                                // the next registry entry.
                                                selector = mode;
                                                if (ctx >= 0L) {
                                                    if (ctx > 0L) {
                                                        if (selector != 0) {
                                                            break;
                                                        }
                                                        break noMatch;
                                                    }
                                                    break fallback;
                                                }
                                                continue next;
                                            }
                                        }
                                        // With str false, the entry yields one source object for
                                        // the available key, and that source's CallContext is
                                        // compared instead of a handler list.
                                        Object[] sourceArgs = MemberLookup.args(available);
                                        Method sourceOf = MemberLookup.method(-6525588692155711879L, ctx);
                                        Object source;
                                        try {
                                            source = sourceOf.invoke(candidate, sourceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Object[] contextArgs = MemberLookup.args(count);
                                        Method contextOf = MemberLookup.method(-6518146816848622157L, ctx);
                                        CallContext context;
                                        try {
                                            context = (CallContext) contextOf.invoke(source, contextArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        selector = nonce.equals(context) ? 1 : 0;
                                    }
                                    if (ctx < 0L) {
                                        break fallback;
                                    }
                                    // A match returns the same entry-level Messages2 as the
                                    // handler-list path; no match falls through to the next entry.
                                    if (selector != 0) {
                                        Object[] handlerArgs = MemberLookup.args(stateMessages);
                                        Method handlerOf = MemberLookup.method(-6524496103997251197L, ctx);
                                        try {
                                            return (Messages2) handlerOf.invoke(candidate, handlerArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                }
                                // selector becomes mode, 0, so the test below sends control to
                                // continue outer rather than to the default branch.
                                selector = mode;
                            }
                            if (selector != 0) {
                                useDefault = 1;
                                continue check;
                            }
                            continue outer;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Repeats the lookup in its second form when the first one yields the fallback messages.
    private Messages2 findDelegate(CallContext nonce, long str) {
        // The resolver id is called first with false and then, only if needed, with true. Both
        // calls use the same derived key and context.
        try {
            long resolveKey = str ^ 0x64c2edaaacfcL;
            // primaryFlag always returns 1, so the early return below never happens and the
            // comparison with the field always runs.
            int finalListener = Ensure.primaryFlag();
            Object[] lookupArgs = MemberLookup.args(resolveKey, nonce, false);
            Method lookup = MemberLookup.method(715469813802311556L, str);
            Messages2 set;
            try {
                set = (Messages2) lookup.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (finalListener == 0) {
                return set;
            }
            // A reference comparison. The second form is tried only when the first call returned
            // the very DialogService held in that field; any other Messages2 is returned at once.
            if (set != (DialogService) MemberLookup.field(715361276769734183L, str).get(this)) {
                return set;
            }
            // The retry's answer is returned as is, even if it is that same DialogService again.
            Object[] retryArgs = MemberLookup.args(resolveKey, nonce, true);
            Method retry = MemberLookup.method(715469813802311556L, str);
            try {
                return (Messages2) retry.invoke(this, retryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws an exception whose message is formatted from the decoded strings for the given index.
    private static void throwFormatted(int nonce) {
        // The seed is narrowed with (int) at every decodeString call, so only its low 32 bits take
        // part in choosing slots and masks.
        long seed = 23925231114112L;
        int front = Ensure.primaryFlag();

        // Index 3 takes one template from the table and every other index takes another. Each
        // decodeString call here picks its slot from its first argument and the shared seed.
        String str = nonce == 3 ? decodeString(-2031716070 - -9280,
                -2031716070 - -29135, (int) (seed)) : decodeString(-2031716070 -
                -9281, 2031716070 - 11545, (int) (seed));
        // With front at 1, index 3 gets a three-slot argument array and every other index gets two
        // slots, matching the optional third argument filled in below.
        int nonce2 = front == 0 ? nonce : nonce == 3 ? 3 : 2;
        Object[] ctx =
                new Object[nonce2];
        if (front != 0) {
            // The first format argument also depends only on whether the index is 3.
            ctx[0] = nonce == 3 ? decodeString(-2031716070 -
                    -9278, -2031716070 - -6814, (int) (seed)) : decodeString(-2031716070 -
                    -9279, -2031716070 - -25489, (int) (seed));
        }

        // Without the flag every branch falls through to the last entry.
        switch (nonce) {
            // Each case writes ctx[1] and, because front is set, breaks at once. Index 0 and
            // values outside 1 to 5 take the default entry; index 4, for example, stores the
            // case-4 string and leaves.
            default:
                ctx[1] = decodeString(-2031716070 - -9285, -2031716070 - -7834, (int) (seed));
                if (front != 0) {
                    break;
                }
            case 1:
                ctx[1] = decodeString(-2031716070 - -9284, -2031716070 - -18374, (int) (seed));
                if (front != 0) {
                    break;
                }
            case 2:
                ctx[1] = decodeString(-2031716070 - -9283, -2031716070 - -10599, (int) (seed));
                if (front != 0) {
                    break;
                }
            case 3:
                ctx[1] = decodeString(-2031716070 - -9282, -2031716070 - -5436, (int) (seed));
                if (front != 0) {
                    break;
                }
            case 4:
                ctx[1] = decodeString(-2031716070 - -9273, -2031716070 - -6657, (int) (seed));
                if (front != 0) {
                    break;
                }
            case 5:
                ctx[1] = decodeString(-2031716070 - -9272, -2031716070 - -16945, (int) (seed));
                break;
        }
        // Only index 3 fills the third slot, the one its larger array made room for.
        if (nonce == 3 || front == 0) {
            ctx[2] = decodeString(-2031716070 - -9271,
                    -2031716070 - -17198, (int) (seed));
        }
        // The array is passed as String.format's varargs, so its length is how many arguments the
        // template can use. A template naming more throws a formatting exception from here.
        String useTable = String.format(str, ctx);
        // Index 3 alone throws IllegalArgumentException and every other index throws
        // IllegalStateException, so the method never returns normally.
        if (nonce == 3) {
            throw new IllegalArgumentException(useTable);
        }
        throw new IllegalStateException(useTable);
    }

    // Decodes and caches the table entry selected by the keys.
    private static String decodeString(int nonce, int mixKey, int str) {
        // The slot mixes the first and third arguments with a constant and keeps 16 bits, yet both
        // tables hold 11 entries. Callers must pass pairs that land on 0 to 10, or an
        // ArrayIndexOutOfBoundsException results. mixKey is not part of the slot, so the cache
        // assumes one mixKey per slot.
        int slot = (nonce ^ str ^ 0x4ADB) & 0xFFFF;
        // Lazy cache: a slot is decoded on its first request and later requests return the stored
        // string. There is no locking, so two threads may both decode a slot; given the same
        // arguments, they store equal interned strings.
        if (decodedStrings[slot] == null) {
            // toCharArray returns a new array, so the encoded table entry is never altered by
            // decoding.
            char[] inset = encodedStrings[slot].toCharArray();

            int availableNow;
            // The low byte of the first char selects a substitution value. Bytes 0 to 254 each
            // have a case and 255 reaches the default. The first char is itself decoded later as
            // part of the text.
            switch (inset[0] & 0xFF) {
                case 0:
                    availableNow = 26;
                    break;
                case 1:
                    availableNow = 182;
                    break;
                case 2:
                    availableNow = 181;
                    break;
                case 3:
                    availableNow = 255;
                    break;
                case 4:
                    availableNow = 206;
                    break;
                case 5:
                    availableNow = 87;
                    break;
                case 6:
                    availableNow = 205;
                    break;
                case 7:
                    availableNow = 69;
                    break;
                case 8:
                    availableNow = 5;
                    break;
                case 9:
                    availableNow = 200;
                    break;
                case 10:
                    availableNow = 179;
                    break;
                case 11:
                    availableNow = 254;
                    break;
                case 12:
                    availableNow = 36;
                    break;
                case 13:
                    availableNow = 151;
                    break;
                case 14:
                    availableNow = 19;
                    break;
                case 15:
                    availableNow = 203;
                    break;
                case 16:
                    availableNow = 46;
                    break;
                case 17:
                    availableNow = 245;
                    break;
                case 18:
                    availableNow = 192;
                    break;
                case 19:
                    availableNow = 42;
                    break;
                case 20:
                    availableNow = 107;
                    break;
                case 21:
                    availableNow = 71;
                    break;
                case 22:
                    availableNow = 59;
                    break;
                case 23:
                    availableNow = 197;
                    break;
                case 24:
                    availableNow = 108;
                    break;
                case 25:
                    availableNow = 18;
                    break;
                case 26:
                    availableNow = 7;
                    break;
                case 27:
                    availableNow = 242;
                    break;
                case 28:
                    availableNow = 156;
                    break;
                case 29:
                    availableNow = 80;
                    break;
                case 30:
                    availableNow = 208;
                    break;
                case 31:
                    availableNow = 34;
                    break;
                case 32:
                    availableNow = 63;
                    break;
                case 33:
                    availableNow = 115;
                    break;
                case 34:
                    availableNow = 213;
                    break;
                case 35:
                    availableNow = 130;
                    break;
                case 36:
                    availableNow = 48;
                    break;
                case 37:
                    availableNow = 0;
                    break;
                case 38:
                    availableNow = 209;
                    break;
                case 39:
                    availableNow = 112;
                    break;
                case 40:
                    availableNow = 17;
                    break;
                case 41:
                    availableNow = 239;
                    break;
                case 42:
                    availableNow = 118;
                    break;
                case 43:
                    availableNow = 126;
                    break;
                case 44:
                    availableNow = 201;
                    break;
                case 45:
                    availableNow = 25;
                    break;
                case 46:
                    availableNow = 158;
                    break;
                case 47:
                    availableNow = 70;
                    break;
                case 48:
                    availableNow = 191;
                    break;
                case 49:
                    availableNow = 143;
                    break;
                case 50:
                    availableNow = 222;
                    break;
                case 51:
                    availableNow = 86;
                    break;
                case 52:
                    availableNow = 129;
                    break;
                case 53:
                    availableNow = 204;
                    break;
                case 54:
                    availableNow = 145;
                    break;
                case 55:
                    availableNow = 211;
                    break;
                case 56:
                    availableNow = 81;
                    break;
                case 57:
                    availableNow = 226;
                    break;
                case 58:
                    availableNow = 111;
                    break;
                case 59:
                    availableNow = 159;
                    break;
                case 60:
                    availableNow = 140;
                    break;
                case 61:
                    availableNow = 35;
                    break;
                case 62:
                    availableNow = 16;
                    break;
                case 63:
                    availableNow = 105;
                    break;
                case 64:
                    availableNow = 57;
                    break;
                case 65:
                    availableNow = 58;
                    break;
                case 66:
                    availableNow = 133;
                    break;
                case 67:
                    availableNow = 128;
                    break;
                case 68:
                    availableNow = 137;
                    break;
                case 69:
                    availableNow = 227;
                    break;
                case 70:
                    availableNow = 196;
                    break;
                case 71:
                    availableNow = 62;
                    break;
                case 72:
                    availableNow = 55;
                    break;
                case 73:
                    availableNow = 98;
                    break;
                case 74:
                    availableNow = 28;
                    break;
                case 75:
                    availableNow = 167;
                    break;
                case 76:
                    availableNow = 110;
                    break;
                case 77:
                    availableNow = 157;
                    break;
                case 78:
                    availableNow = 243;
                    break;
                case 79:
                    availableNow = 153;
                    break;
                case 80:
                    availableNow = 100;
                    break;
                case 81:
                    availableNow = 230;
                    break;
                case 82:
                    availableNow = 78;
                    break;
                case 83:
                    availableNow = 56;
                    break;
                case 84:
                    availableNow = 219;
                    break;
                case 85:
                    availableNow = 170;
                    break;
                case 86:
                    availableNow = 60;
                    break;
                case 87:
                    availableNow = 202;
                    break;
                case 88:
                    availableNow = 249;
                    break;
                case 89:
                    availableNow = 101;
                    break;
                case 90:
                    availableNow = 180;
                    break;
                case 91:
                    availableNow = 99;
                    break;
                case 92:
                    availableNow = 236;
                    break;
                case 93:
                    availableNow = 134;
                    break;
                case 94:
                    availableNow = 15;
                    break;
                case 95:
                    availableNow = 154;
                    break;
                case 96:
                    availableNow = 106;
                    break;
                case 97:
                    availableNow = 44;
                    break;
                case 98:
                    availableNow = 178;
                    break;
                case 99:
                    availableNow = 198;
                    break;
                case 100:
                    availableNow = 38;
                    break;
                case 101:
                    availableNow = 144;
                    break;
                case 102:
                    availableNow = 187;
                    break;
                case 103:
                    availableNow = 52;
                    break;
                case 104:
                    availableNow = 4;
                    break;
                case 105:
                    availableNow = 148;
                    break;
                case 106:
                    availableNow = 241;
                    break;
                case 107:
                    availableNow = 223;
                    break;
                case 108:
                    availableNow = 131;
                    break;
                case 109:
                    availableNow = 217;
                    break;
                case 110:
                    availableNow = 146;
                    break;
                case 111:
                    availableNow = 138;
                    break;
                case 112:
                    availableNow = 9;
                    break;
                case 113:
                    availableNow = 93;
                    break;
                case 114:
                    availableNow = 125;
                    break;
                case 115:
                    availableNow = 6;
                    break;
                case 116:
                    availableNow = 149;
                    break;
                case 117:
                    availableNow = 237;
                    break;
                case 118:
                    availableNow = 79;
                    break;
                case 119:
                    availableNow = 127;
                    break;
                case 120:
                    availableNow = 251;
                    break;
                case 121:
                    availableNow = 102;
                    break;
                case 122:
                    availableNow = 49;
                    break;
                case 123:
                    availableNow = 186;
                    break;
                case 124:
                    availableNow = 224;
                    break;
                case 125:
                    availableNow = 65;
                    break;
                case 126:
                    availableNow = 97;
                    break;
                case 127:
                    availableNow = 135;
                    break;
                case 128:
                    availableNow = 33;
                    break;
                case 129:
                    availableNow = 45;
                    break;
                case 130:
                    availableNow = 31;
                    break;
                case 131:
                    availableNow = 141;
                    break;
                case 132:
                    availableNow = 67;
                    break;
                case 133:
                    availableNow = 188;
                    break;
                case 134:
                    availableNow = 160;
                    break;
                case 135:
                    availableNow = 232;
                    break;
                case 136:
                    availableNow = 240;
                    break;
                case 137:
                    availableNow = 253;
                    break;
                case 138:
                    availableNow = 185;
                    break;
                case 139:
                    availableNow = 220;
                    break;
                case 140:
                    availableNow = 23;
                    break;
                case 141:
                    availableNow = 214;
                    break;
                case 142:
                    availableNow = 24;
                    break;
                case 143:
                    availableNow = 119;
                    break;
                case 144:
                    availableNow = 171;
                    break;
                case 145:
                    availableNow = 207;
                    break;
                case 146:
                    availableNow = 166;
                    break;
                case 147:
                    availableNow = 120;
                    break;
                case 148:
                    availableNow = 32;
                    break;
                case 149:
                    availableNow = 123;
                    break;
                case 150:
                    availableNow = 136;
                    break;
                case 151:
                    availableNow = 147;
                    break;
                case 152:
                    availableNow = 37;
                    break;
                case 153:
                    availableNow = 54;
                    break;
                case 154:
                    availableNow = 184;
                    break;
                case 155:
                    availableNow = 194;
                    break;
                case 156:
                    availableNow = 82;
                    break;
                case 157:
                    availableNow = 76;
                    break;
                case 158:
                    availableNow = 39;
                    break;
                case 159:
                    availableNow = 8;
                    break;
                case 160:
                    availableNow = 85;
                    break;
                case 161:
                    availableNow = 10;
                    break;
                case 162:
                    availableNow = 89;
                    break;
                case 163:
                    availableNow = 177;
                    break;
                case 164:
                    availableNow = 248;
                    break;
                case 165:
                    availableNow = 163;
                    break;
                case 166:
                    availableNow = 104;
                    break;
                case 167:
                    availableNow = 189;
                    break;
                case 168:
                    availableNow = 250;
                    break;
                case 169:
                    availableNow = 164;
                    break;
                case 170:
                    availableNow = 234;
                    break;
                case 171:
                    availableNow = 14;
                    break;
                case 172:
                    availableNow = 91;
                    break;
                case 173:
                    availableNow = 183;
                    break;
                case 174:
                    availableNow = 2;
                    break;
                case 175:
                    availableNow = 95;
                    break;
                case 176:
                    availableNow = 195;
                    break;
                case 177:
                    availableNow = 165;
                    break;
                case 178:
                    availableNow = 142;
                    break;
                case 179:
                    availableNow = 74;
                    break;
                case 180:
                    availableNow = 168;
                    break;
                case 181:
                    availableNow = 190;
                    break;
                case 182:
                    availableNow = 215;
                    break;
                case 183:
                    availableNow = 218;
                    break;
                case 184:
                    availableNow = 244;
                    break;
                case 185:
                    availableNow = 216;
                    break;
                case 186:
                    availableNow = 247;
                    break;
                case 187:
                    availableNow = 94;
                    break;
                case 188:
                    availableNow = 109;
                    break;
                case 189:
                    availableNow = 22;
                    break;
                case 190:
                    availableNow = 114;
                    break;
                case 191:
                    availableNow = 155;
                    break;
                case 192:
                    availableNow = 61;
                    break;
                case 193:
                    availableNow = 174;
                    break;
                case 194:
                    availableNow = 132;
                    break;
                case 195:
                    availableNow = 50;
                    break;
                case 196:
                    availableNow = 53;
                    break;
                case 197:
                    availableNow = 11;
                    break;
                case 198:
                    availableNow = 122;
                    break;
                case 199:
                    availableNow = 66;
                    break;
                case 200:
                    availableNow = 228;
                    break;
                case 201:
                    availableNow = 233;
                    break;
                case 202:
                    availableNow = 3;
                    break;
                case 203:
                    availableNow = 13;
                    break;
                case 204:
                    availableNow = 20;
                    break;
                case 205:
                    availableNow = 41;
                    break;
                case 206:
                    availableNow = 47;
                    break;
                case 207:
                    availableNow = 27;
                    break;
                case 208:
                    availableNow = 83;
                    break;
                case 209:
                    availableNow = 51;
                    break;
                case 210:
                    availableNow = 246;
                    break;
                case 211:
                    availableNow = 68;
                    break;
                case 212:
                    availableNow = 238;
                    break;
                case 213:
                    availableNow = 73;
                    break;
                case 214:
                    availableNow = 229;
                    break;
                case 215:
                    availableNow = 1;
                    break;
                case 216:
                    availableNow = 117;
                    break;
                case 217:
                    availableNow = 124;
                    break;
                case 218:
                    availableNow = 210;
                    break;
                case 219:
                    availableNow = 12;
                    break;
                case 220:
                    availableNow = 84;
                    break;
                case 221:
                    availableNow = 90;
                    break;
                case 222:
                    availableNow = 116;
                    break;
                case 223:
                    availableNow = 64;
                    break;
                case 224:
                    availableNow = 113;
                    break;
                case 225:
                    availableNow = 176;
                    break;
                case 226:
                    availableNow = 29;
                    break;
                case 227:
                    availableNow = 175;
                    break;
                case 228:
                    availableNow = 88;
                    break;
                case 229:
                    availableNow = 75;
                    break;
                case 230:
                    availableNow = 221;
                    break;
                case 231:
                    availableNow = 72;
                    break;
                case 232:
                    availableNow = 169;
                    break;
                case 233:
                    availableNow = 252;
                    break;
                case 234:
                    availableNow = 231;
                    break;
                case 235:
                    availableNow = 161;
                    break;
                case 236:
                    availableNow = 225;
                    break;
                case 237:
                    availableNow = 40;
                    break;
                case 238:
                    availableNow = 139;
                    break;
                case 239:
                    availableNow = 121;
                    break;
                case 240:
                    availableNow = 152;
                    break;
                case 241:
                    availableNow = 212;
                    break;
                case 242:
                    availableNow = 30;
                    break;
                case 243:
                    availableNow = 199;
                    break;
                case 244:
                    availableNow = 43;
                    break;
                case 245:
                    availableNow = 103;
                    break;
                case 246:
                    availableNow = 172;
                    break;
                case 247:
                    availableNow = 150;
                    break;
                case 248:
                    availableNow = 162;
                    break;
                case 249:
                    availableNow = 96;
                    break;
                case 250:
                    availableNow = 193;
                    break;
                case 251:
                    availableNow = 173;
                    break;
                case 252:
                    availableNow = 77;
                    break;
                case 253:
                    availableNow = 21;
                    break;
                case 254:
                    availableNow = 92;
                    break;
                default:
                    availableNow = 235;
                    break;
            }
            // First running key: the low byte of mixKey XOR str, minus the substitution value,
            // wrapped into 0 to 255. For instance, a low byte of 10 with a value of 26 gives -16,
            // then 240.
            int local = ((mixKey ^ str) & 0xFF) - availableNow;
            if (local < 0) {
                local += 256;
            }
            // The second running key comes from the next byte up and is wrapped the same way.
            int argCount2 = (((mixKey ^ str) & 0xFFFF) >>> 8) - availableNow;
            if (argCount2 < 0) {
                argCount2 += 256;
            }
            // Even positions use the first running key and odd positions the second. After each
            // char is unmasked, its key becomes the decoded char XOR the key rotated right by 3
            // within 8 bits, so each char depends on all earlier ones of the same parity; key 1,
            // for instance, rotates to 32.
            for (int finalListener = 0; finalListener < inset.length; finalListener++) {
                if (finalListener % 2 == 0) {
                    inset[finalListener] = (char) (inset[finalListener] ^ local);
                    local = (inset[finalListener] ^ (local >>> 3 |
                            local << 5)) & 0xFF;
                } else {
                    inset[finalListener] = (char) (inset[finalListener] ^ argCount2);
                    argCount2 = (inset[finalListener] ^ (argCount2 >>> 3 | argCount2 << 5)) & 0xFF;
                }
            }
            // Interned before caching, so every caller of a slot gets the same String instance.
            decodedStrings[slot] = String.valueOf(inset).intern();
        }
        return decodedStrings[slot];
    }

    /**
     * Returns the exception it receives, so callers rethrow the IllegalStateException as caught.
     */
    private static IllegalStateException unwrapState(IllegalStateException e) {

        return e;


    }

    /**
     * encodedStrings holds the masked segments built by the static block; decodedStrings is the
     * per-slot cache that decodeString fills, and both have the same length.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Splits the packed table into length-prefixed segments and unmasks each one.
    static {
        // Fixed capacity of 11. More segments than that across both blobs would overflow this
        // array during class initialisation and fail loading with ExceptionInInitializerError.
        String[] strings = new String[11];
        int count = 0;
        String blob = "";
        int blobLength = ""
                .length();
        // A char before each segment gives its length. The first length is set here; later ones
        // are read from the blob at the position right after the previous segment.
        char segmentLength = '*';
        int position = -1;
        int key = 2;
        boolean secondBlob = false;
        while (true) {
            // position starts at -1 so this increment lands on the first char; afterwards it steps
            // over the length char just read.
            position++;
            String segment = blob.substring(position, position + segmentLength);
            char[] chars = segment.toCharArray();
            int index = 0;
            // In a do-while the body runs before the length test, so every segment must be at
            // least one char long, or chars[0] fails.
            do {
                int mask;
                // The mask cycles through seven values by index and is XORed with the blob's key.
                // The same key and index always give the same mask, so applying it twice restores
                // the chars.
                switch (index % 7) {
                    case 0:
                        mask = 82;
                        break;
                    case 1:
                        mask = 49;
                        break;
                    case 2:
                        mask = 24;
                        break;
                    case 3:
                        mask = 9;
                        break;
                    case 4:
                        mask = 53;
                        break;
                    case 5:
                        mask = 28;
                        break;
                    default:
                        mask = 60;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Each unmasked segment is interned and stored in the next free slot, in blob order.
            strings[count++] = new String(chars).intern();
            position += segmentLength;
            // While chars remain, the char at position is the next segment's length and the loop
            // continues.
            if (position < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }
            // Once the first blob is used up, the loop switches to the second with its own first
            // length and key. It stops when the second is used up, so there are two passes in all.
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = ""
                    .length();
            segmentLength = '\u0014';
            position = -1;
            key = 41;
            secondBlob = true;
        }
        // Both static tables are assigned only after every segment is built, and the decoded cache
        // starts empty.
        encodedStrings = strings;
        decodedStrings = new String[11];
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is. T
     * is inferred as RuntimeException at the call sites, so no throws clause is needed. The
     * RuntimeException return type lets callers write throw rethrow(t), though the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
