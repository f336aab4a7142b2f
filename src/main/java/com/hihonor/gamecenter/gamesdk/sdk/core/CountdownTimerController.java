/*
 * Wraps the platform CountDownTimer behind a chainable builder. The setters only store values,
 * build turns them into a fresh CountdownTimerImpl, and start builds lazily when no timer exists
 * before starting it. The inner timer passes each tick and the finish callback to the listeners it
 * was given, skipping any that are null.
 */
package com.hihonor.gamecenter.gamesdk.sdk.core;

import android.os.CountDownTimer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountdownTimerController {

    public static final Companion Companion = new Companion(null);

    private CountdownTimerImpl timer;
    private long millisInFuture;
    /**
     * Interval in milliseconds, defaulting to 1000. millisInFuture stays 0 until it is set.
     */
    private long countDownInterval = 1000;
    private OnTickListener tickListener;
    private OnFinishListener finishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }

    public final CountdownTimerController setInterval(long interval) {
        countDownInterval = interval;
        return this;
    }

    public final CountdownTimerController setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
        return this;
    }

    public final CountdownTimerController setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public final CountdownTimerController setOnTickListener(OnTickListener listener) {
        tickListener = listener;
        return this;
    }

    /**
     * The durations and listeners are copied into the timer here, so setter calls made after build
     * take effect only on the next build. Any existing timer is cancelled first, so the old one
     * stops firing.
     */
    public final void build() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        // A non-positive interval is raised by 1000 ms: 0 becomes 1000 and -200 becomes 800.
        if (this.countDownInterval <= 0) {
            this.countDownInterval += 1000;
        }
        this.timer = new CountdownTimerImpl(this.millisInFuture, this.countDownInterval);
        this.timer.setTickListener(this.tickListener);
        this.timer.setFinishListener(this.finishListener);
    }

    public final CountdownTimerController start() {
        // build runs only when no timer exists. cancel keeps the timer object, so a later start
        // reuses the settings from the last build.
        if (this.timer == null) {
            build();
        }
        CountdownTimerImpl countdownTimerImpl = this.timer;
        if (countdownTimerImpl != null) {
            countdownTimerImpl.start();
        }
        return this;
    }

    public final void cancel() {
        CountdownTimerImpl countdownTimerImpl = this.timer;
        if (countdownTimerImpl != null) {
            countdownTimerImpl.cancel();
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final class CountdownTimerImpl extends CountDownTimer {
        private OnFinishListener finishListener;
        private OnTickListener tickListener;

        public CountdownTimerImpl(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public final void setFinishListener(OnFinishListener onFinishListener) {
            finishListener = onFinishListener;
        }

        public final void setTickListener(OnTickListener onTickListener) {
            tickListener = onTickListener;
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            // The field is copied to a local before the null check, so a null listener simply
            // drops the callback.
            OnTickListener onTickListener = tickListener;
            if (onTickListener != null) {
                onTickListener.onTick(millisUntilFinished);
            }
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
            OnFinishListener onFinishListener = finishListener;
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }
    }
}
