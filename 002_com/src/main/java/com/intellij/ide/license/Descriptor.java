package com.intellij.ide.license;

/** A licence result that describes a licence held elsewhere (it carries no expiry date of its own to show). */
public interface Descriptor {
}
