package com.intellij.ide.z.Y.Y;

import com.intellij.ide.welcome.ContentPanel;

/** A card or section of a licence dialog page: a panel holding the page's rows (built by factories reached by id). */
class Z extends ContentPanel {
}
