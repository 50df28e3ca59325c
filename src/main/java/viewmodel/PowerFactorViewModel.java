package viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import listeners.PowerFactorListener;
import values.PowerFactorValues;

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
        double powerFactor = OhmLawViewModel.number(values.getPower())
                / (OhmLawViewModel.number(values.getVoltage()) * OhmLawViewModel.number(values.getCurrent()));
        if (Double.isNaN(powerFactor)) {
            Toast.makeText(getApplication(), "Enter power, voltage and current", Toast.LENGTH_SHORT).show();
            return;
        }
        if (powerFactor < 0 || powerFactor > 1) {
            Toast.makeText(getApplication(), "Power must be between 0 and voltage x current", Toast.LENGTH_SHORT).show();
            return;
        }
        result = OhmLawViewModel.format(powerFactor) + (values.isLeading() ? " leading" : " lagging");
        listener.onValuesChanged(values);
    }

    public void reset() {
        result = null;
        listener.reset();
    }
}
