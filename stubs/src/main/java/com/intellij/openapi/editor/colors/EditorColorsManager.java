// Stand-in for the editor host's colour scheme manager: one global scheme, and the topic its changes are told on.
package com.intellij.openapi.editor.colors;

import com.intellij.util.messages.Topic;

public final class EditorColorsManager {
  public static final Topic<EditorColorsListener> TOPIC = new Topic<>("global scheme change", EditorColorsListener.class);
  private static final EditorColorsManager instance = new EditorColorsManager();
  private final EditorColorsScheme globalScheme = new EditorColorsScheme();

  public static EditorColorsManager getInstance() {
    return instance;
  }

  public EditorColorsScheme getGlobalScheme() {
    return globalScheme;
  }
}
