package com.intellij.ide.license;

/** The properties of the Windows computer-system record read to tell a virtual machine: maker and model. */
public enum WmiProperty {
  Manufacturer, Model
}
