package viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import listeners.OhmLawListener;
import values.OhmLawValues;

import static calculators.CalculatorNumbers.format;
import static calculators.CalculatorNumbers.parse;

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
        Double voltage = parse(values.getVoltage());
        Double current = parse(values.getCurrent());
        Double resistance = parse(values.getResistance());
        int missing = (voltage == null ? 1 : 0) + (current == null ? 1 : 0) + (resistance == null ? 1 : 0);
        if (missing != 1) {
            Toast.makeText(getApplication(), "Enter any two of voltage, current and resistance", Toast.LENGTH_SHORT).show();
            return;
        }
        if (voltage == null) {
            values.setVoltage(format(current * resistance));
        } else if (current == null) {
            values.setCurrent(format(voltage / resistance));
        } else {
            values.setResistance(format(voltage / current));
        }
        listener.onValuesChanged(values);
    }

    public void reset() {
        listener.reset();
    }
}
