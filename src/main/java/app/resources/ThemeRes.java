package app.resources;

/**
 * Theme resource ids under the names the code reads.
 */
public abstract class ThemeRes {
    public static int darkTheme = android.R.style.Theme_Material_Dialog_Alert;
    public static int lightTheme = android.R.style.Theme_Material_Light_Dialog_Alert;
}
