// Stand-in for the editor host's delete provider of a view (what an action's delete works on there).
package com.intellij.ide;

public interface DeleteProvider {
}
