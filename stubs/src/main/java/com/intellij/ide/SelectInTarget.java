// Stand-in for the editor host's "select in" target: a view that can show a file.
package com.intellij.ide;

public interface SelectInTarget {
}
