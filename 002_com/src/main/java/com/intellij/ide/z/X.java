package com.intellij.ide.z;

import com.intellij.ide.license.YC;
import com.intellij.ide.license.zl;

import java.util.Date;

/**
 * A licence session: the application and licence store it serves, its dates and build, the entries and product
 * records it makes and the check of the licences it finds.
 */
public interface X {
  boolean Y_3(long key);

  boolean z_3(long key);

  com.intellij.account.N.z z(long key, String id);

  YC z(String name, long recordId, String vendor, String arch, int compilation, String hash, long seedMask,
       String misc, String os);

  d z();

  zl z_4(long keyHigh, short keyLow);

  int z_5(long key);

  W z(long keyHigh, short keyLow);

  Date z(long key);
}
