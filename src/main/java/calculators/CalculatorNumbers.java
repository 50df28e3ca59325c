package calculators;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.Arrays;

/** Reading and showing the calculators' numbers and dropdown items. */
public final class CalculatorNumbers {
    private CalculatorNumbers() {
    }

    /** The typed number, or null when the text is empty or not a number. */
    public static Double parse(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One decimal from 10 up (33.3, 1489.8), three below (0.471). */
    public static String format(double value) {
        return new DecimalFormat(Math.abs(value) >= 10 ? "0.#" : "0.###").format(value);
    }

    /** The item's place in a dropdown's entries; an unset item stands for the first entry. */
    public static int index(Context context, int arrayId, String item) {
        return Math.max(0, Arrays.asList(context.getResources().getStringArray(arrayId)).indexOf(item));
    }
}
