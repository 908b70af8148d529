package com.intellij.ide.bridge;

/** What a licence list panel does on the user's actions: hand on, refresh, update, browse and open a link. */
public interface ListController {
  void delegate(long method, short index);

  void refresh(long key);

  void update(long key);

  void browse(long url, short title);

  void openLink(long page, short limit);
}
