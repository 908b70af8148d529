package com.intellij.ide.license.connection;

import com.intellij.ide.license.CallContext;

import java.util.Date;

/** The licence connection of a product: its call context, name, id and when it was made. */
public interface SessionContext {
  CallContext getCallContext(long key, short salt);

  String getName(long key);

  String getId(long key);

  Date getTimestamp(long key);
}
