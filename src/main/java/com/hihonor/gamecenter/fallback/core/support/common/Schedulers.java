/*
 * Adapts TaskExecutor to java.util.concurrent.Executor.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;

import java.util.concurrent.Executor;

/** Where the SDK's work runs: io() is TaskExecutor's background thread. */
public final class Schedulers {

    private Schedulers() {
    }

    public static Executor io() {
        // Each call returns a new lambda, but all of them share TaskExecutor's one background
        // thread.
        return TaskExecutor::execute;
    }
}
