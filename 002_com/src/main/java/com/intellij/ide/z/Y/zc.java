package com.intellij.ide.z.Y;

import com.intellij.ide.z.Y.z.a;

import javax.swing.JLabel;

/** The indicator shown beside a listed product: a label for the product it marks. */
public class zc extends JLabel {
  private final a item;

  public zc(a item, long key) {
    this.item = item;
  }
}
