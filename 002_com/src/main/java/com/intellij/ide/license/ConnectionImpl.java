package com.intellij.ide.license;

import com.intellij.ide.license.connection.SessionContext;

import java.util.Date;

/** The licence connection made for a product's call context: named after its product, known by its key, dated when made. */
public class ConnectionImpl implements SessionContext {
  private final CallContext callContext;
  private final long key;
  private final Date timestamp = new Date();

  public ConnectionImpl(CallContext callContext, long key) {
    this.callContext = callContext;
    this.key = key;
  }

  @Override
  public CallContext getCallContext(long key, short salt) {
    return callContext;
  }

  @Override
  public String getName(long key) {
    return callContext.getName(key);
  }

  @Override
  public String getId(long key) {
    return Long.toHexString(this.key);
  }

  @Override
  public Date getTimestamp(long key) {
    return timestamp;
  }
}
