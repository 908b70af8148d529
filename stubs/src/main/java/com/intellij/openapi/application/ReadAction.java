// Stand-in for the editor host's read actions. A non-blocking read action computes its value on an executor
// and hands it to the UI thread, unless it has expired by then; documents are always committed and indexes
// always ready here, so those conditions hold at once.
package com.intellij.openapi.application;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public final class ReadAction {
  private ReadAction() {
  }

  public static <T> NonBlockingReadAction<T> nonBlocking(Callable<? extends T> task) {
    return new NonBlockingReadAction<>(task);
  }

  public static final class NonBlockingReadAction<T> {
    private final Callable<? extends T> task;
    private final List<Disposable> parents = new ArrayList<>();
    private final List<BooleanSupplier> expireConditions = new ArrayList<>();
    private Consumer<? super T> uiThreadAction;

    private NonBlockingReadAction(Callable<? extends T> task) {
      this.task = task;
    }

    public NonBlockingReadAction<T> withDocumentsCommitted(Project project) {
      return this;
    }

    public NonBlockingReadAction<T> inSmartMode(Project project) {
      return this;
    }

    public NonBlockingReadAction<T> expireWith(Disposable parent) {
      parents.add(parent);
      return this;
    }

    public NonBlockingReadAction<T> expireWhen(BooleanSupplier expireCondition) {
      expireConditions.add(expireCondition);
      return this;
    }

    public NonBlockingReadAction<T> finishOnUiThread(ModalityState modality, Consumer<? super T> uiThreadAction) {
      this.uiThreadAction = uiThreadAction;
      return this;
    }

    private boolean isExpired() {
      return parents.stream().anyMatch(Disposer::isDisposed) || expireConditions.stream().anyMatch(BooleanSupplier::getAsBoolean);
    }

    /** Runs the computation on [executor]; the future completes with its value, or is cancelled when it expired. */
    public CompletableFuture<T> submit(Executor executor) {
      CompletableFuture<T> result = new CompletableFuture<>();
      executor.execute(() -> {
        try {
          if (isExpired()) {
            result.cancel(false);
            return;
          }
          T value = task.call();
          if (uiThreadAction == null) {
            result.complete(value);
            return;
          }
          ApplicationManager.getApplication().invokeLater(() -> {
            if (isExpired()) {
              result.cancel(false);
              return;
            }
            uiThreadAction.accept(value);
            result.complete(value);
          });
        }
        catch (Throwable t) {
          result.completeExceptionally(t);
        }
      });
      return result;
    }
  }
}
