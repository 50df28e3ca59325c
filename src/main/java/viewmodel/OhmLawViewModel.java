package viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import listeners.OhmLawListener;
import values.OhmLawValues;

/**
 * Ohm's law, V = I x R. With exactly two of voltage, current and resistance filled, the third is
 * computed, written into the values and handed to the listener, which binds them to the screen.
 */
public class OhmLawViewModel extends AndroidViewModel {

    private OhmLawListener listener;
    private OhmLawValues values;

    public OhmLawViewModel(@NonNull Application application, OhmLawListener listener) {
        super(application);
        this.listener = listener;
    }

    /**
     * Each onCreate calls this, so after a rotation the kept view model answers the new screen.
     */
    public void init(Context context, OhmLawValues values, String title) {
        listener = (OhmLawListener) context;
        this.values = values;
    }

    public void updateValues(OhmLawValues values) {
        this.values = values;
    }

    public void calculate() {
        double voltage = number(values.getVoltage());
        double current = number(values.getCurrent());
        double resistance = number(values.getResistance());
        int missing = (Double.isNaN(voltage) ? 1 : 0) + (Double.isNaN(current) ? 1 : 0) + (Double.isNaN(resistance) ? 1 : 0);
        if (missing != 1) {
            Toast.makeText(getApplication(), "Enter any two of voltage, current and resistance", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Double.isNaN(voltage)) {
            values.setVoltage(format(current * resistance));
        } else if (Double.isNaN(current)) {
            values.setCurrent(format(voltage / resistance));
        } else {
            values.setResistance(format(voltage / current));
        }
        listener.onValuesChanged(values);
    }

    public void reset() {
        listener.reset();
    }

    /**
     * NaN for a field that is empty or not a number. The other calculators read their fields with
     * it too.
     */
    public static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    public static String format(double value) {
        return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
