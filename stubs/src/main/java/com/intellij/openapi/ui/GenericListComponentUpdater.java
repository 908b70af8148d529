// Stand-in for the editor host's updater that replaces the items of a chooser while it is shown.
package com.intellij.openapi.ui;

import java.util.List;

public interface GenericListComponentUpdater<T> {
  void replaceModel(List<? extends T> data);
}
