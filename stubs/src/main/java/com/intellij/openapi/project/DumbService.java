// Stand-in for the editor host's dumb mode service: while indexes are built only dumb-aware actions work. Indexes
// are never being built here, so every action is usable.
package com.intellij.openapi.project;

import com.intellij.openapi.components.Service;

@Service
public final class DumbService {
  public static DumbService getInstance(Project project) {
    return project.getService(DumbService.class);
  }

  public boolean isDumb() {
    return false;
  }

  public boolean isUsableInCurrentContext(Object action) {
    return !isDumb();
  }
}
