package viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import calculators.CalculatorNumbers;
import callbacks.Resettable;
import com.seltavik.ld.dict.R;
import model.CalculatorInput;

/**
 * Speed of sound in sea water (Mackenzie, 1981) from the temperature (first value; first dropdown
 * R.array.temperature_units), the depth (second value; second dropdown R.array.depth_units) and the salinity in ‰ (third value).
 */
public class VelocityOfSoundViewModel extends AndroidViewModel {
    public final ObservableField<String> result = new ObservableField<>("");
    public final ObservableField<String> detail = new ObservableField<>("");
    private Resettable callback;
    private CalculatorInput input;

    public VelocityOfSoundViewModel(Application application, Resettable callback) {
        super(application);
        this.callback = callback;
    }

    /** A screen built again (after rotation) hands itself in here. */
    public void init(Context context, CalculatorInput input, String title) {
        callback = (Resettable) context;
        this.input = input;
    }

    public void updateInput(CalculatorInput input) {
        this.input = input;
    }

    public void onCalculate() {
        Double temperature = CalculatorNumbers.parse(input.getFirstValue());
        Double depth = CalculatorNumbers.parse(input.getSecondValue());
        Double salinity = CalculatorNumbers.parse(input.getThirdValue());
        if (temperature == null || depth == null || salinity == null) {
            result.set("Please enter the temperature, depth and salinity.");
            detail.set("");
            return;
        }
        if (CalculatorNumbers.index(getApplication(), R.array.temperature_units, input.getFirstDropDownItem()) == 1) {
            temperature = (temperature - 32) * 5 / 9;
        }
        if (CalculatorNumbers.index(getApplication(), R.array.depth_units, input.getSecondDropDownItem()) == 1) {
            depth *= 0.3048;
        }
        double speed = speed(temperature, depth, salinity);
        result.set("Velocity of sound : " + CalculatorNumbers.format(speed) + " m/s");
        detail.set(CalculatorNumbers.format(speed / 0.3048) + " ft/s\n" + CalculatorNumbers.format(speed * 3.6) + " km/h\n"
                + CalculatorNumbers.format(speed * 3.6 / 1.852) + " knots");
    }

    /** Clears the results; the screen clears the inputs and the units. */
    public void onReset() {
        result.set("");
        detail.set("");
        callback.reset();
    }

    /** Mackenzie's equation: t in °C, d in m, s in ‰; m/s. */
    static double speed(double t, double d, double s) {
        return 1448.96 + 4.591 * t - 5.304e-2 * t * t + 2.374e-4 * t * t * t + 1.340 * (s - 35) + 1.630e-2 * d
                + 1.675e-7 * d * d - 1.025e-2 * t * (s - 35) - 7.139e-13 * t * d * d * d;
    }
}
