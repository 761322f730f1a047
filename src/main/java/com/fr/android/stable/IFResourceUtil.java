/*
 * Finds resource ids by name and type through Resources.getIdentifier instead of R fields. Every
 * lookup goes through getIdentifier, which checks the context's package and then the application
 * context's package. A missing name is logged and gives 0, and the drawable helpers turn 0 into
 * null.
 */
package com.fr.android.stable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Looks the viewer's resources up by name (Resources.getIdentifier), so that the viewer code
 * does not depend on the R class of the app it is bundled in. An unknown name gives 0 (or null).
 */
public class IFResourceUtil {

    private static int getIdentifier(Context context, String name, String type) {
        // A null context or name gives 0 without logging.
        if (context == null || name == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0) {
            // Second try in the application context's package, used when the first lookup finds
            // nothing.
            id = context.getResources().getIdentifier(name, type, context.getApplicationContext().getPackageName());
        }
        if (id == 0) {
            // Logged only; the caller still gets 0 and must check for it.
            IFLogger.error("resource not found: " + type + "/" + name);
        }
        return id;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static Drawable getDrawableById(Context context, String name) {
        int id = getDrawableId(context, name);
        // A missing drawable gives null instead of asking Resources for id 0.
        if (id == 0) {
            return null;
        }
        return context.getResources().getDrawable(id);
    }

    public static Drawable getDrawableByColorId(Context context, String name) {
        int id = getIdentifier(context, name, "color");
        if (id == 0) {
            return null;
        }
        // The color resource is wrapped as a solid ColorDrawable.
        return new ColorDrawable(context.getResources().getColor(id));
    }
}
