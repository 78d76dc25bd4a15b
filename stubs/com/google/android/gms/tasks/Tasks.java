package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

/** Stand-in for Play services' Tasks: await on a task that is already complete. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException {
        Exception failure = task.getException();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return task.getResult();
    }
}
