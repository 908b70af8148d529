/*
 * Declares the texts the collaboration UI shows: two methods describe a client from its
 * CallContext, five format an account ActionResult, and renderWith uses both with a key.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.account.core.ActionResult;
import com.intellij.ide.codewithme.CallContext;

/** The texts the collaboration UI shows about a client and its licence results. */
public interface ComponentContext {
  String describeEntry(CallContext context, long key);

  String resolveKey(long key, CallContext context);

  String computeLabel(ActionResult result, long key);

  String buildDisplayText(long key, ActionResult result);

  String formatTimestamp(ActionResult result, long key, short keyTail);

  String readText(ActionResult result, long key);

  String readOptional(long key, ActionResult result);

  String renderWith(ActionResult result, CallContext context, long key);
}
