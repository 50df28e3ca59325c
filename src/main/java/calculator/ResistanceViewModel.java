package calculator;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.AndroidViewModel;

import java.text.DecimalFormat;

import callbacks.ResistanceCalculatorCallback;
import com.seltavik.ld.dict.R;
import model.ResistanceModel;

/**
 * Four-band resistor colour code: R = (10·A + B) × 10^C ohms, the tolerance from band D. The
 * callback's spinner positions come in the order D, A, C, B.
 */
public class ResistanceViewModel extends AndroidViewModel {
    /** In the order of R.array.resistor_tolerance_bands. */
    static final String[] TOLERANCES = {"±1 %", "±2 %", "±0.5 %", "±0.25 %", "±0.1 %", "±0.05 %", "±5 %", "±10 %", "±20 %"};
    private static final String[] PREFIXES = {"", "k", "M", "G"};

    private ResistanceCalculatorCallback callback;
    private ResistanceModel calculation;

    public ResistanceViewModel(Application application, ResistanceCalculatorCallback callback) {
        super(application);
        this.callback = callback;
    }

    /** Gives the screen (again, after rotation) its four band lists. */
    public void init(Context context, ResistanceModel calculation, String title) {
        callback = (ResistanceCalculatorCallback) context;
        this.calculation = calculation;
        callback.setSpinnerAdapters(adapter(context, R.array.resistor_digit_bands), adapter(context, R.array.resistor_digit_bands),
                adapter(context, R.array.resistor_multiplier_bands), adapter(context, R.array.resistor_tolerance_bands));
    }

    public void setCalculation(ResistanceModel calculation) {
        this.calculation = calculation;
    }

    /** Any band chosen: works the resistance out again. */
    public void onBandSelected(AdapterView<?> parent, View view, int position, long id) {
        int a = callback.getSecondSpinnerPosition();
        int b = callback.getFourthSpinnerPosition();
        int c = callback.getThirdSpinnerPosition();
        int d = callback.getFirstSpinnerPosition();
        // Multiplier bands black..white are 10^0..10^9, then gold 0.1 and silver 0.01.
        double ohms = (10 * a + b) * (c < 10 ? Math.pow(10, c) : c == 10 ? 0.1 : 0.01);
        callback.applyCalculation(new ResistanceModel(format(ohms), TOLERANCES[d]));
    }

    public void onReset() {
        callback.reset();
    }

    /** 220 Ω, 4.7 kΩ, 1 MΩ ... */
    static String format(double ohms) {
        int prefix = 0;
        while (ohms >= 1000 && prefix < PREFIXES.length - 1) {
            ohms /= 1000;
            prefix++;
        }
        return new DecimalFormat("0.##").format(ohms) + " " + PREFIXES[prefix] + "Ω";
    }

    private static ArrayAdapter<CharSequence> adapter(Context context, int arrayId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, arrayId, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
