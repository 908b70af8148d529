// Stand-in for the editor host's light-service annotation: the class is a service of the given level.
package com.intellij.openapi.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Service {
  Level[] value() default Level.APP;

  enum Level { APP, PROJECT }
}
