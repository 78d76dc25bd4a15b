package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Callable;

import unnamed.TaskContinuation;
import unnamed.WebViewEvent;

/**
 * Stand-in for Crashlytics' serial task worker (Crashlytics is not served here): the bodies of
 * the continuations it chains, by their compiled names. Each runs the queued work once the task
 * before it is done; a failure of the work is thrown on.
 */
public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    /** Runs a callable queued with submit. */
    public static Object a(Callable callable, WebViewEvent previous) {
        return call(callable);
    }

    /** Runs a callable queued with submitTask; its result is the next task. */
    public static Object b(Callable callable, WebViewEvent previous) {
        return call(callable);
    }

    /** Runs a runnable queued with submit; the result is null. */
    public static Object d(Runnable runnable, WebViewEvent previous) {
        runnable.run();
        return null;
    }

    /** Runs a continuation queued on the worker with the task before it. */
    public static Object e(TaskContinuation continuation, WebViewEvent previous) {
        return continuation.then(previous);
    }

    /** Runs a callable queued after a successful task; a failed task passes its failure on. */
    public static Object f(Callable callable, WebViewEvent previous) {
        if (!previous.isSuccessful()) {
            throw new IllegalStateException(previous.getException());
        }
        return call(callable);
    }

    /** Runs a task-returning callable queued after a successful task. */
    public static Object g(Callable callable, WebViewEvent previous) {
        return f(callable, previous);
    }

    private static Object call(Callable callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
