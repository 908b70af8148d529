// Stand-in for the editor host's small-list utility: a plain growable list.
package com.intellij.util;

import java.util.ArrayList;

public class SmartList<E> extends ArrayList<E> {
}
