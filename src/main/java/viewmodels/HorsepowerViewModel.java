package viewmodels;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.Map;

import calc.HorsepowerInputData;
import listeners.HorsepowerCalListener;

import static calculators.CalculatorNumbers.format;
import static calculators.CalculatorNumbers.parse;

/**
 * Horsepower from the work done in a time: P = F x d / t (watts from newtons, metres and
 * seconds), divided by the watts in one horsepower of the chosen kind. The inputs come in pairs of
 * value and unit: force, distance, time, then the horsepower kind of the result.
 */
public class HorsepowerViewModel extends AndroidViewModel {

    /**
     * Each unit of the screen's spinners in SI units (N, m, s, W). An unset unit is the first one
     * of its spinner: N, m, s, mechanical hp.
     */
    static final Map<String, Double> UNITS = Map.of("N", 1.0, "lbf", 4.4482216152605, "kgf", 9.80665,
            "m", 1.0, "ft", 0.3048, "s", 1.0, "min", 60.0,
            "Mechanical hp", PowerWattViewModel.WATTS_PER_HORSEPOWER[0], "Metric hp", PowerWattViewModel.WATTS_PER_HORSEPOWER[1],
            "Electrical hp", PowerWattViewModel.WATTS_PER_HORSEPOWER[2]);

    private HorsepowerCalListener listener;
    private HorsepowerInputData data;
    private String output;

    public HorsepowerViewModel(@NonNull Application application, HorsepowerCalListener listener) {
        super(application);
        this.listener = listener;
    }

    /**
     * Each onCreate calls this, so after a rotation the kept view model answers the new screen.
     */
    public void initialize(Context context, HorsepowerInputData data, String title) {
        listener = (HorsepowerCalListener) context;
        this.data = data;
    }

    public void update(HorsepowerInputData data) {
        this.data = data;
    }

    public String getOutput() {
        return output;
    }

    public void calculate() {
        Double force = parse(data.getFirstValue());
        Double distance = parse(data.getThirdValue());
        Double time = parse(data.getFifthValue());
        if (force == null || distance == null || time == null) {
            Toast.makeText(getApplication(), "Enter force, distance and time", Toast.LENGTH_SHORT).show();
            return;
        }
        double seconds = time * unit(data.getSixthValue(), 1);
        if (seconds <= 0) {
            Toast.makeText(getApplication(), "Time must be more than 0", Toast.LENGTH_SHORT).show();
            listener.focusInput();
            return;
        }
        double watts = force * unit(data.getSecondValue(), 1) * distance * unit(data.getFourthValue(), 1) / seconds;
        output = format(watts / unit(data.getSeventhValue(), PowerWattViewModel.WATTS_PER_HORSEPOWER[0])) + " hp";
        listener.onInputChanged(data);
    }

    /**
     * The activity's reset only moves the focus, so the inputs and the result are cleared here.
     */
    public void reset() {
        output = null;
        listener.onInputChanged(new HorsepowerInputData());
        listener.reset();
    }

    private static double unit(String name, double unset) {
        Double factor = name == null ? null : UNITS.get(name);
        return factor == null ? unset : factor;
    }
}
