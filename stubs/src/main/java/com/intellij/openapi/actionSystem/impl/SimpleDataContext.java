// Stand-in for the editor host's simple data contexts: one that answers the project key with a project.
package com.intellij.openapi.actionSystem.impl;

import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.project.Project;

public final class SimpleDataContext {
  private SimpleDataContext() {
  }

  public static DataContext getProjectContext(Project project) {
    return new DataContext() {
      @SuppressWarnings("unchecked")
      @Override
      public <T> T getData(DataKey<T> key) {
        return key == CommonDataKeys.PROJECT ? (T)project : null;
      }
    };
  }
}
