package com.intellij.ide.license;

import com.intellij.ide.z.F;
import com.intellij.ide.z.L;
import com.intellij.ide.z.g;
import com.intellij.ide.z.w;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * A licensing client: it obtains the licence from its source and reports through its channel, licence store and
 * server (asked by id). Its flow switches are the licence data helpers' ({@link com.intellij.ide.z.l.x}).
 */
public abstract class x extends com.intellij.ide.z.l.x {
  private final o source;

  protected x(o source, long keyHigh, short keyLow) {
    this.source = source;
  }

  protected abstract boolean H(long key);

  public abstract g z_5(long key);

  public abstract w z_3(long key);

  public abstract String z_6(long key);

  public abstract F z_8(long key);

  protected abstract boolean W(long key);

  public abstract void z(long key, L sink);

  protected abstract void l_3(long key);

  protected abstract void J_3(long key);

  /** The licence its source gives (none when the source has none). */
  public Deferred z_9(long key) {
    return CompletableDeferredKt.CompletableDeferred(source.get());
  }

  /** Ends the client: nothing of its own to release. */
  protected void Y_3(long key) {
  }
}
