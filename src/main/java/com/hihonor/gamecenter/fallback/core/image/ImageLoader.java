/*
 * Fetches the picture with a plain URLConnection and decodes it with BitmapFactory, with no cache,
 * so each into call downloads again. with and load ignore their Context arguments, and each load
 * gives a fresh Request whose setters return it for chaining. Any failure, from a malformed URL to
 * bytes that don't decode, leaves the bitmap null and so ends in onFailure.
 */
package com.hihonor.gamecenter.fallback.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

/**
 * Loads a picture from a URL into an ImageView: the download runs where subscribeOn says, the
 * result is handed over where observeOn says (both the calling thread unless set), and the view
 * and the callback are then reached on the view's own (main) thread.
 */
public final class ImageLoader {

    /**
     * Used for both the connect and the read timeout; the read limit applies to each read, not to
     * the whole download.
     */
    private static final int TIMEOUT_MS = 10_000;

    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public Request load(Context context, String url) {
        return new Request(url);
    }

    public static final class Request {

        private final String url;

        /**
         * Running the task in place means the download blocks whichever thread calls into until
         * subscribeOn is set.
         */
        private Executor subscribeOn = Runnable::run;

        private Executor observeOn = Runnable::run;

        Request(String url) {
            this.url = url;
        }

        public Request subscribeOn(Executor executor) {
            subscribeOn = executor;
            return this;
        }

        public Request observeOn(Executor executor) {
            observeOn = executor;
            return this;
        }

        public void into(ImageView view, ImageLoadCallback callback) {
            subscribeOn.execute(() -> {
                Bitmap bitmap = null;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    try (InputStream in = connection.getInputStream()) {
                        // decodeStream returns null for bytes it can't decode, which ends in
                        // onFailure just as an exception does.
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    // no picture: the callback hears onFailure
                }
                // Copied into an effectively final local so the nested lambdas can capture it.
                Bitmap result = bitmap;
                // view.post puts the last step on the view's UI thread whichever executor
                // observeOn uses.
                observeOn.execute(() -> view.post(() -> {
                    if (result == null) {
                        callback.onFailure();
                    } else {
                        view.setImageBitmap(result);
                        callback.onSuccess();
                    }
                }));
            });
        }
    }
}
