package com.intellij.ide.license;

/** The licensing session of an owner, in a section of the owner's settings. */
public abstract class BaseSessionHandler {
  final SessionBase sessionOwner;
  final String section;

  protected BaseSessionHandler(SessionBase owner, String section) {
    this.sessionOwner = owner;
    this.section = section;
  }
}
