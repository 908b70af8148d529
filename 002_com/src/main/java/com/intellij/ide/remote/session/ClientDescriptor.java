package com.intellij.ide.remote.session;

import com.intellij.ide.codewithme.ui.LinkItem;

/** The client a licensing dialog service works for: its name and key. */
public class ClientDescriptor implements LinkItem {
  private final String name;
  private final long key;

  public ClientDescriptor(String name, long key) {
    this.name = name;
    this.key = key;
  }
}
