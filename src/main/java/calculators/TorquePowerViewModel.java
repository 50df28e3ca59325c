package calculators;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import callbacks.TorquePowerCallback;
import com.seltavik.ld.dict.R;
import model.CalculatorInput;

/**
 * Power from torque and speed: P = 2π·N·T/60 (T in N·m, N in rpm). The first value is the torque
 * (first dropdown: its unit), the fourth the speed (second dropdown: its unit).
 */
public class TorquePowerViewModel extends AndroidViewModel {
    /** N·m per unit of R.array.torque_units: N·m, lbf·ft, kgf·m. */
    static final double[] TORQUE_UNITS = {1, 1.3558179, 9.80665};
    /** rad/s per unit of R.array.speed_units: rpm, rad/s. */
    static final double[] SPEED_UNITS = {2 * Math.PI / 60, 1};

    public final ObservableField<String> result = new ObservableField<>("");
    public final ObservableField<String> detail = new ObservableField<>("");
    private TorquePowerCallback callback;
    private CalculatorInput input;

    public TorquePowerViewModel(Application application, TorquePowerCallback callback) {
        super(application);
        this.callback = callback;
    }

    /** A screen built again (after rotation) hands itself in here. */
    public void init(Context context, CalculatorInput input, String title) {
        callback = (TorquePowerCallback) context;
        this.input = input;
    }

    public void updateInput(CalculatorInput input) {
        this.input = input;
    }

    public void onCalculate() {
        Double torque = CalculatorNumbers.parse(input.getFirstValue());
        Double speed = CalculatorNumbers.parse(input.getFourthValue());
        detail.set("");
        if (torque == null) {
            result.set("Please enter the torque and the speed.");
            callback.reset();
            return;
        }
        if (speed == null) {
            result.set("Please enter the speed.");
            callback.focusNextInput();
            return;
        }
        double watts = torque * TORQUE_UNITS[CalculatorNumbers.index(getApplication(), R.array.torque_units, input.getFirstDropDownItem())]
                * speed * SPEED_UNITS[CalculatorNumbers.index(getApplication(), R.array.speed_units, input.getSecondDropDownItem())];
        result.set("Power : " + CalculatorNumbers.format(watts / 1000) + " kW");
        detail.set(CalculatorNumbers.format(watts) + " W\n" + CalculatorNumbers.format(watts / 745.69987) + " hp\n"
                + CalculatorNumbers.format(watts / 735.49875) + " PS");
    }

    /** Clears the values, units and results, then the screen puts the focus on the torque. */
    public void onReset() {
        result.set("");
        detail.set("");
        callback.onInputChanged(new CalculatorInput("", "", "", "", "", ""));
        callback.reset();
    }
}
