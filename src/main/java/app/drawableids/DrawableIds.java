/*
 * Holds drawable resource ids as static fields: a placeholder plus dark and light backgrounds.
 */
package app.drawableids;

import com.seltavik.ld.dict.R;

public abstract class DrawableIds {
    public static int placeholderId = 2131230896;
    public static int darkBackground = R.drawable.dark_background;
    public static int lightBackground = R.drawable.light_background;
}
