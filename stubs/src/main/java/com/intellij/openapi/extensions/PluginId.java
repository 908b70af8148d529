// Stand-in for the editor host's plug-in identifier: one interned instance per id string.
package com.intellij.openapi.extensions;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PluginId {
  private static final ConcurrentMap<String, PluginId> ourIds = new ConcurrentHashMap<>();
  private final String idString;

  private PluginId(String idString) {
    this.idString = idString;
  }

  public static PluginId getId(String idString) {
    return ourIds.computeIfAbsent(idString, PluginId::new);
  }

  public String getIdString() {
    return idString;
  }

  @Override
  public String toString() {
    return idString;
  }
}
