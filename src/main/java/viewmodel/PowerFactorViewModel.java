package viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import listeners.PowerFactorListener;
import values.PowerFactorValues;

import static calculators.CalculatorNumbers.format;
import static calculators.CalculatorNumbers.parse;

/**
 * Single-phase power factor: PF = P / (V x I), real power over apparent power, shown with
 * "leading" or "lagging" as the user chose. The result is null until a calculation.
 */
public class PowerFactorViewModel extends AndroidViewModel {

    private PowerFactorListener listener;
    private PowerFactorValues values;
    private String result;

    public PowerFactorViewModel(@NonNull Application application, PowerFactorListener listener) {
        super(application);
        this.listener = listener;
    }

    /**
     * Each onCreate calls this, so after a rotation the kept view model answers the new screen.
     */
    public void init(Context context, PowerFactorValues values, String title) {
        listener = (PowerFactorListener) context;
        this.values = values;
    }

    public void updateValues(PowerFactorValues values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void calculate() {
        Double power = parse(values.getPower());
        Double voltage = parse(values.getVoltage());
        Double current = parse(values.getCurrent());
        if (power == null || voltage == null || current == null) {
            Toast.makeText(getApplication(), "Enter power, voltage and current", Toast.LENGTH_SHORT).show();
            return;
        }
        double powerFactor = power / (voltage * current);
        if (!(powerFactor >= 0 && powerFactor <= 1)) {
            Toast.makeText(getApplication(), "Power must be between 0 and voltage x current", Toast.LENGTH_SHORT).show();
            return;
        }
        result = format(powerFactor) + (values.isLeading() ? " leading" : " lagging");
        listener.onValuesChanged(values);
    }

    public void reset() {
        result = null;
        listener.reset();
    }
}
