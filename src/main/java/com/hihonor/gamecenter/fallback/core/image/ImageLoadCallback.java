/*
 * ImageLoader calls one of these per into call, through the view's post.
 */
package com.hihonor.gamecenter.fallback.core.image;

/** Hears whether an image loaded into its view. */
public interface ImageLoadCallback {
    void onSuccess();

    void onFailure();
}
