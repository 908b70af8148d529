/*
 * Declares an interface whose constant fields are shared by all implementations, and whose methods
 * act on a long sid or serial.
 */
package com.intellij.ide.Y.a.f;

import java.util.List;
import java.util.concurrent.CompletionStage;

import org.jetbrains.annotations.NotNull;

public interface D extends Z {
    /**
     * Interface fields are implicitly public static final, so each instance below is created once
     * and its type argument fixes the value type.
     */
    t<Boolean> w = new t<>();
    t<List<T>> B = new t<>();
    t<T> X = new t<>();
    t<zE<List<com.intellij.ide.Y.k.V>>> l = new t<>();
    t<zE<String>> g_2 = new t<>();

    void Y(long sid);

    zv z_4(long sid, short slot);

    CompletionStage z(long sid);

    void z(@NotNull com.intellij.ide.Y.k.V evt, long sid);

    CompletionStage z(long sid, String kind);

    void z();

    void f(long serial);

    void l(long serial);
}
