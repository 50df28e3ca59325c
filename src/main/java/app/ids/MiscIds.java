/*
 * Exposes two reassignable static int values, read without any instance.
 */
package app.ids;

public abstract class MiscIds {
    public static int misc_a = 2131296781;
    public static int misc_b = 2131297484;
}
