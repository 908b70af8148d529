package com.intellij.ide.consent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Reaches the consent panel's private members for its listeners (the panel's own code sets none of them): the
 * current sign-in step, the code submission and the error mark of the code field.
 */
final class PanelMembers {
  private PanelMembers() {
  }

  static void setStep(ConsentPanel panel, Handler step) {
    try {
      Field field = ConsentPanel.class.getDeclaredField("state");
      field.setAccessible(true);
      field.set(panel, step);
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** As the submit button does. */
  static void submit(ConsentPanel panel, JTextComponent field) {
    long key = 128277547652324L ^ 0x42a0dd091320L;
    call(panel, "onTextChanged", new Class<?>[]{long.class, short.class, JTextComponent.class},
         key >>> 16, (short) (key << 48 >>> 48), field);
  }

  /** Takes the error mark off the code field once it is edited. */
  static void clearError(long key, JComponent field) {
    call(null, "setComponentName", new Class<?>[]{long.class, JComponent.class, String.class}, key, field, null);
  }

  private static void call(ConsentPanel panel, String name, Class<?>[] types, Object... args) {
    try {
      Method method = ConsentPanel.class.getDeclaredMethod(name, types);
      method.setAccessible(true);
      method.invoke(panel, args);
    }
    catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException re ? re : new IllegalStateException(e.getCause());
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
