package com.intellij.ide.z.Y.z;

import com.intellij.ide.bridge.CardModel;

/** The product page's model as a card model (the page reads the same field as either). */
public interface zO extends zl, CardModel {
}
