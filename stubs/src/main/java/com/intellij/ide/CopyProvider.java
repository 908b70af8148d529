// Stand-in for the editor host's copy provider of a view (what an action's copy works on there).
package com.intellij.ide;

public interface CopyProvider {
}
