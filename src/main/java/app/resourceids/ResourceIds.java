/*
 * Holds three resource ids as plain static int fields.
 */
package app.resourceids;

public abstract class ResourceIds {
    public static int pageIconId = 2131296691;
    public static int titleId = 2131297238;
    public static int colorId = 2131297460;
}
