package viewmodels;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import calc.PowerFactorValues;
import listeners.PowerWattCalListener;

import static calculators.CalculatorNumbers.format;
import static calculators.CalculatorNumbers.parse;

/**
 * Converts watts to horsepower or horsepower to watts, as the unit spinner says the value is
 * given, with the kind of horsepower the power spinner chooses.
 */
public class PowerWattViewModel extends AndroidViewModel {

    /**
     * Watts in one mechanical (550 ft lbf/s), metric (75 kgf m/s) and electrical horsepower, in
     * the power spinner's order.
     */
    static final double[] WATTS_PER_HORSEPOWER = {745.69987, 735.49875, 746};

    private PowerWattCalListener listener;
    private PowerFactorValues values;
    private String result;

    public PowerWattViewModel(@NonNull Application application, PowerWattCalListener listener) {
        super(application);
        this.listener = listener;
    }

    /**
     * Each onCreate calls this, so after a rotation the kept view model answers the new screen.
     */
    public void initialize(Context context, PowerFactorValues values, String title) {
        listener = (PowerWattCalListener) context;
        this.values = values;
    }

    public void update(PowerFactorValues values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void onUnitSelected(int position) {
        listener.updateUnitLabel(position);
    }

    public void calculate() {
        Double value = parse(values.getPowerValue());
        if (value == null) {
            Toast.makeText(getApplication(), "Enter a value", Toast.LENGTH_SHORT).show();
            return;
        }
        double wattsPerHorsepower = WATTS_PER_HORSEPOWER[listener.getPowerSelection()];
        boolean fromWatts = listener.getUnitSelection() == 0;
        result = fromWatts ? format(value / wattsPerHorsepower) + " HorsePower" : format(value * wattsPerHorsepower) + " Watts";
        listener.onCalculate(new PowerFactorValues(values.getPowerValue(), fromWatts ? "Watts" : "HorsePower", true));
    }

    public void reset() {
        result = null;
        listener.reset();
    }
}
