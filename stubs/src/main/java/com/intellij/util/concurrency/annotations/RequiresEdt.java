// Stand-in for the editor host's marker of methods that must run on the UI thread.
package com.intellij.util.concurrency.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface RequiresEdt {
}
