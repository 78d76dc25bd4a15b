package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (Play services are not to be had here): a result that is
 * either there or failed; only what the callers read.
 */
public abstract class Task<T> {
    /** The result; throws the failure's cause (wrapped) when the task failed. */
    public abstract T getResult();

    public abstract Exception getException();
}
