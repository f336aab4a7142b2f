/*
 * Static task dispatcher shared by the SDK: a main-looper Handler for UI work and a single-thread
 * executor for background work.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's tasks: post and postDelayed on the main thread, execute on one background thread.
 * Java reaches it by the class, through Companion or through INSTANCE alike.
 */
public final class TaskExecutor {

    public static final TaskExecutor INSTANCE = new TaskExecutor();
    public static final TaskExecutor Companion = INSTANCE;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * With one thread, background tasks run one after another in submission order, and a long task
     * delays every later one.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // The Handler measures the delay from the moment of posting.
        MAIN.postDelayed(task, delayMillis);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }
}
