package com.intellij.ide.z.Y;

import com.intellij.ide.codewithme.ui.AccessItem;
import com.intellij.ide.z.Y.z.a;

/** The marker shown beside a product listed on a licence page: the access item of the product's plan. */
public class zc extends AccessItem {
  public zc(a item, long key) {
    super(item, key);
  }
}
