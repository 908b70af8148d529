/*
 * Empty marker type for the factory that Log holds.
 */
package com.intellij.z.l;

public interface LogFactory {
}
