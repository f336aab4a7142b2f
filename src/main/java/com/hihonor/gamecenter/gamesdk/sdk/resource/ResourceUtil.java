/*
 * Typed wrappers over one lookup that calls Resources.getIdentifier with the context's own package
 * name.
 */
package com.hihonor.gamecenter.gamesdk.sdk.resource;

import android.content.Context;

/**
 * Finds a resource id by its name in the host app's package, falling back to the SDK's own R id
 * when the host has none under that name.
 */
public final class ResourceUtil {

    public static final ResourceUtil INSTANCE = new ResourceUtil();

    private ResourceUtil() {
    }

    private static int getId(Context context, String name, String type, int fallback) {
        // A null context skips the lookup and yields 0, which then selects the fallback.
        int id = context == null ? 0
                : context.getResources().getIdentifier(name, type, context.getPackageName());
        // getIdentifier returns 0 when nothing matches. For example, getStringId(ctx, "title",
        // fallback) returns the host's id if it defines a string named title, and otherwise
        // fallback.
        return id != 0 ? id : fallback;
    }

    public static int getStringId(Context context, String name, int fallback) {
        return getId(context, name, "string", fallback);
    }

    public static int getIdId(Context context, String name, int fallback) {
        return getId(context, name, "id", fallback);
    }

    public static int getLayoutId(Context context, String name, int fallback) {
        return getId(context, name, "layout", fallback);
    }

    public static int getColorId(Context context, String name, int fallback) {
        return getId(context, name, "color", fallback);
    }

    public static int getDrawableId(Context context, String name, int fallback) {
        return getId(context, name, "drawable", fallback);
    }
}
