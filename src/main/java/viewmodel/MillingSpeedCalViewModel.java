package viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import calculators.CalculatorNumbers;
import com.seltavik.ld.dict.R;
import listener.Resettable;
import model.CalculatorData;

/**
 * Milling speed and feed: the spindle speed n = 1000·Vc/(π·D), the table feed vf = f·n (shown as the
 * data's feed rate per minute) and the removal rate ap·ae·vf/1000, from the cutting speed Vc of the
 * chosen material, tool and cut.
 */
public class MillingSpeedCalViewModel extends AndroidViewModel {
    /** Cutting speed Vc in m/min for roughing: rows as R.array.milling_materials, columns as R.array.milling_tools (HSS, carbide). */
    static final double[][] CUTTING_SPEEDS = {{120, 400}, {60, 200}, {20, 90}, {30, 120}, {15, 80}};
    /** A finishing cut runs a quarter faster than roughing (the second entry of R.array.milling_cuts). */
    static final double FINISHING_FACTOR = 1.25;

    public final ObservableField<String> result = new ObservableField<>("");
    private Resettable listener;
    private CalculatorData data;

    public MillingSpeedCalViewModel(Application application, Resettable listener) {
        super(application);
        this.listener = listener;
    }

    /** A screen built again (after rotation) hands itself in here; results go to it from now on. */
    public void init(Context context, CalculatorData data, String title) {
        listener = (Resettable) context;
        this.data = data;
    }

    public void setData(CalculatorData data) {
        this.data = data;
    }

    public void onCalculate() {
        Double depth = CalculatorNumbers.parse(data.getCuttingDepth());
        Double width = CalculatorNumbers.parse(data.getWidth());
        Double diameter = CalculatorNumbers.parse(data.getDiameterOfCutter());
        Double feed = CalculatorNumbers.parse(data.getFeedRatePerRotation());
        if (depth == null || width == null || diameter == null || feed == null || diameter <= 0) {
            result.set("Please enter the cutting depth, width, cutter diameter and feed per revolution.");
            return;
        }
        Application app = getApplication();
        double speed = CUTTING_SPEEDS[CalculatorNumbers.index(app, R.array.milling_materials, data.getMaterial())]
                [CalculatorNumbers.index(app, R.array.milling_tools, data.getCuttingTool())];
        if (CalculatorNumbers.index(app, R.array.milling_cuts, data.getTypeOfCut()) == 1) {
            speed *= FINISHING_FACTOR;
        }
        double rpm = 1000 * speed / (Math.PI * diameter);
        double tableFeed = feed * rpm;
        result.set("Cutting speed: " + CalculatorNumbers.format(speed) + " m/min"
                + "\nSpindle speed: " + CalculatorNumbers.format(rpm) + " rpm"
                + "\nRemoval rate: " + CalculatorNumbers.format(depth * width * tableFeed / 1000) + " cm³/min");
        listener.onDataUpdate(new CalculatorData(data.getMaterial(), data.getCuttingTool(), data.getToolType(),
                data.getCuttingDepth(), data.getTypeOfCut(), data.getDiameterOfCutter(), data.getWidth(),
                CalculatorNumbers.format(tableFeed), data.getFeedRatePerRotation()));
    }

    public void onReset() {
        result.set("");
        listener.onDataUpdate(new CalculatorData());
        listener.reset();
    }
}
