// Stand-in for the editor host's objects that can be navigated to.
package com.intellij.pom;

public interface Navigatable {
}
