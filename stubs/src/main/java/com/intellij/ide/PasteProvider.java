// Stand-in for the editor host's paste provider of a view (what an action's paste works on there).
package com.intellij.ide;

public interface PasteProvider {
}
