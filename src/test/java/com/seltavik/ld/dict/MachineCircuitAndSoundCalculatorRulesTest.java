/*
 * Drives five calculator view models directly, without their screens, through the callbacks they
 * report to. Each test builds a view model with the plain application and a callback that records
 * into calls. It then sets input, runs the calculation and compares the result fields or the
 * recorded calls. The worked numbers in the expected strings follow the formulas for cutting and
 * spindle speed, resistor bands, series and parallel sums, mechanical power and the speed of sound
 * in sea water.
 */
package com.seltavik.ld.dict;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import calculator.ResistanceViewModel;
import calculators.TorquePowerViewModel;
import callbacks.ResistanceCalculatorCallback;
import callbacks.TorquePowerCallback;
import model.CalculatorData;
import model.CalculatorInput;
import model.CalculatorModel;
import model.ResistanceModel;
import viewmodel.CalculatorViewModel;
import viewmodel.MillingSpeedCalViewModel;
import viewmodels.VelocityOfSoundViewModel;
import views.CalculatorView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the milling, resistor, series/parallel, torque and velocity-of-sound view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MachineCircuitAndSoundCalculatorRulesTest {
    /**
     * The plain Application named in the Config annotation, so the manifest's application class
     * does not run before the view models.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every callback in order; JUnit makes a new instance of the class for each test, so
     * each test starts with an empty list.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void millingTakesCuttingSpeedFromMaterialToolAndCut() {
        MillingSpeedCalViewModel vm = new MillingSpeedCalViewModel(app, new listener.Resettable() {
            public void onDataUpdate(CalculatorData data) {
                calls.add(data.getFeedRatePerMinute());
            }

            public void reset() {
                calls.add("reset");
            }
        });
        // Carbide on stainless steel, finishing: 80 m/min × 1.25 = 100 m/min; D 10 mm → 3183.1 rpm.
        vm.setData(new CalculatorData("Stainless steel", "Carbide", "End mill", "1", "Finishing", "10", "4", null, "0.05"));
        vm.onCalculate();
        // The spindle speed is 1000 × 100 / (π × 10) = 3183.1 rpm. The feed per minute sent to
        // onDataUpdate is 3183.1 × 0.05 = 159.2. The fourth and seventh fields, 1 and 4, give the
        // removal rate 1 × 4 × 159.15 / 1000 = 0.637 cm³/min.
        assertEquals("Cutting speed: 100 m/min\nSpindle speed: 3183.1 rpm\nRemoval rate: 0.637 cm³/min", vm.result.get());
        assertEquals("159.2", calls.get(0));
        // A zero diameter is refused with a prompt instead of a result.
        vm.setData(new CalculatorData("Stainless steel", "Carbide", "End mill", "1", "Finishing", "0", "4", null, "0.05"));
        vm.onCalculate();
        assertTrue(vm.result.get().startsWith("Please enter"));
        // Reset empties the result and reaches the listener's reset, which is the third record.
        vm.onReset();
        assertEquals("", vm.result.get());
        assertEquals("reset", calls.get(2));
    }

    @Test
    public void resistorReadsBandsInTheCallbackOrderAndScales() {
        int[] positions = new int[4]; // first (D), second (A), third (C), fourth (B)
        ResistanceViewModel vm = new ResistanceViewModel(app, new ResistanceCalculatorCallback() {
            public int getFirstSpinnerPosition() {
                return positions[0];
            }

            public int getSecondSpinnerPosition() {
                return positions[1];
            }

            public int getThirdSpinnerPosition() {
                return positions[2];
            }

            public int getFourthSpinnerPosition() {
                return positions[3];
            }

            public void applyCalculation(ResistanceModel calculation) {
                calls.add(calculation.getResistance() + " " + calculation.getTolerance());
            }

            public void setSpinnerAdapters(ArrayAdapter a, ArrayAdapter b, ArrayAdapter c, ArrayAdapter d) {
            }

            public void reset() {
            }
        });
        // Each row gives spinner positions in callback order: D, A, C, B. The row {4, 4, 2, 7}
        // reads digits 4 and 7, multiplier position 2 (× 100) and tolerance position 4, giving 47
        // × 100 = 4.7 kΩ ±0.1 %. Multiplier positions 10 and 11 scale by 0.1 and 0.01, so {0, 2,
        // 10, 2} gives 2.2 Ω and {3, 3, 11, 3} gives 0.33 Ω.
        int[][] cases = {{4, 4, 2, 7}, {1, 1, 5, 0}, {8, 9, 9, 9}, {0, 2, 10, 2}, {3, 3, 11, 3}};
        for (int[] bands : cases) {
            System.arraycopy(bands, 0, positions, 0, 4);
            // The view model reads all four positions back from the callback, so null listener
            // arguments are enough here.
            vm.onBandSelected(null, null, 0, 0);
        }
        // Values are shown in Ω, kΩ, MΩ or GΩ; for example, 99 × 10^9 shows as 99 GΩ.
        assertEquals(List.of("4.7 kΩ ±0.1 %", "1 MΩ ±2 %", "99 GΩ ±20 %", "2.2 Ω ±1 %", "0.33 Ω ±0.25 %"), calls);
    }

    @Test
    public void seriesParallelFollowsTheComponentAndChecksInputs() {
        // The screen the view model talks to; addInputLayout fills in the value field of each new
        // row and records the row.
        class ScreenStandIn extends ContextWrapper implements CalculatorView {
            ScreenStandIn() {
                super(app);
            }

            public void addInputLayout(LinearLayout row) {
                ((EditText) row.getChildAt(1)).setText(row.getChildCount() > 0 && calls.size() == 2 ? "2" : "3");
                calls.add("row");
            }

            public void reset() {
            }

            public void clearInputs() {
            }

            public void showMessage(String msg) {
                calls.add(msg);
            }

            public void setResultVisible(boolean show) {
            }

            public void updateModel(CalculatorModel model) {
            }
        }
        CalculatorViewModel vm = new CalculatorViewModel(app, null);
        // Capacitors: series by reciprocals (2 and 3 µF → 1.2 µF), parallel added (5 µF).
        vm.initialize(new ScreenStandIn(), new Intent().putExtra("title", "Series and Parallel Capacitors"));
        CalculatorModel model = new CalculatorModel();
        // Calculating before any count is entered, and entering the non-whole count 1.5, both give
        // the count prompt.
        vm.onCalculate();
        model.setCount("1.5");
        vm.onCountEntered(model);
        // A count of 2 adds two input rows through addInputLayout.
        model.setCount("2");
        vm.onCountEntered(model);
        // In series, 1 / (1/2 + 1/3) = 1.2 µF; in parallel, 2 + 3 = 5 µF.
        vm.onCalculate();
        assertEquals(List.of("Please enter the number of capacitors.", "Please enter the number of capacitors.",
                "row", "row", "Series : 1.2 µF\nParallel : 5 µF"), calls);
    }

    @Test
    public void torqueConvertsUnitsAndAsksForTheSpeed() {
        TorquePowerViewModel vm = new TorquePowerViewModel(app, new TorquePowerCallback() {
            public void focusNextInput() {
                calls.add("next");
            }

            public void reset() {
                calls.add("reset");
            }

            public void onInputChanged(CalculatorInput input) {
                calls.add("cleared " + input.getFirstValue() + input.getFourthValue() + input.getFirstDropDownItem());
            }
        });
        // 10 lbf·ft at 100 rad/s = 1355.8 W.
        vm.updateInput(new CalculatorInput("10", null, null, "100", "lbf·ft", "rad/s"));
        // 10 lbf·ft is 13.558 N·m, and times 100 rad/s this gives 1355.8 W, shown as 1.356 kW. The
        // details are 1355.8 / 745.7 = 1.818 hp and 1355.8 / 735.5 = 1.843 PS.
        vm.onCalculate();
        assertEquals("Power : 1.356 kW", vm.result.get());
        assertEquals("1355.8 W\n1.818 hp\n1.843 PS", vm.detail.get());
        // An empty speed does not compute; it moves focus to the next input, recorded as next.
        vm.updateInput(new CalculatorInput("10", null, null, "", "kgf·m", "rpm"));
        vm.onCalculate();
        // The records after next come from the non-numeric torque and the reset; the last cleared
        // input has empty torque, speed and unit.
        vm.updateInput(new CalculatorInput("x", null, null, "100", "N·m", "rpm"));
        vm.onCalculate();
        vm.onReset();
        assertEquals("", vm.result.get());
        assertEquals(List.of("next", "reset", "cleared ", "reset"), calls);
    }

    @Test
    public void velocityOfSoundConvertsTemperatureAndDepth() {
        VelocityOfSoundViewModel vm = new VelocityOfSoundViewModel(app, null);
        // 50 °F = 10 °C; 3280.84 ft = 1000 m; Mackenzie gives 1506.2 m/s at 10 °C, 35 ‰, 1000 m.
        vm.updateInput(new CalculatorInput("50", "3280.84", "35", "°F", "ft"));
        vm.onCalculate();
        assertEquals("Velocity of sound : 1506.3 m/s", vm.result.get());
        // Empty unit names count as °C and metres.
        vm.updateInput(new CalculatorInput("10", "0", "30", "", ""));
        vm.onCalculate();
        // 10 °C at the surface with 30 ‰ salinity gives 1483.6 m/s.
        assertEquals("Velocity of sound : 1483.6 m/s", vm.result.get());
        // Conversions of 1483.6 m/s: × 3.28084 = 4867.5 ft/s, × 3.6 = 5341 km/h, and ÷ 0.514444 =
        // 2883.9 knots.
        assertEquals("4867.5 ft/s\n5341 km/h\n2883.9 knots", vm.detail.get());
    }
}
