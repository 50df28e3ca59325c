/*
 * Exposes two reassignable static ints whose values differ by exactly one.
 */
package app.resources;

public abstract class ArrayIds {
    public static int array_a = 2130903040;
    public static int array_b = 2130903041;
}
