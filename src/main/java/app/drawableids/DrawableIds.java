package app.drawableids;

/**
 * A drawable resource identifier held as a reassignable static int.
 */
public abstract class DrawableIds {
    public static int placeholderId = 2131230896;
}
