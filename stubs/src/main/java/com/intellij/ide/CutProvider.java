// Stand-in for the editor host's cut provider of a view (what an action's cut works on there).
package com.intellij.ide;

public interface CutProvider {
}
