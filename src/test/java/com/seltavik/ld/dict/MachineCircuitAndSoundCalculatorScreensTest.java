/*
 * Exercises the same five calculators through their activities. Each test starts a screen with a
 * title extra, then uses the helper methods to type into inputs, select spinner items and click
 * buttons before reading the texts shown. The helpers idle the main looper after each start,
 * selection and click, so posted work and spinner callbacks have run before any text is read.
 * Before every test launchState is set to 1, so the screens behave as they do after the splash.
 */
package com.seltavik.ld.dict;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.MillingSpeedCalActivity;
import com.seltavik.ld.dict.activity.ResistanceColorCodeCalActivity;
import com.seltavik.ld.dict.activity.SimpleCalculationCalculators;
import com.seltavik.ld.dict.activity.TorquePowerCalActivity;
import com.seltavik.ld.dict.activity.VelocityOfSoundCalActivity;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.resources.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The milling, resistor, series/parallel, torque and velocity-of-sound calculators, each started as
 * the feature hub starts it, used through its views.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineCircuitAndSoundCalculatorScreensTest {
    /**
     * The activity started by start. Every helper looks its views up here, so start must run
     * first.
     */
    private Activity screen;

    @Before
    public void splashHasRun() {
        // launchState is static and shared by all tests, so it is set again before each one.
        SplashActivity.launchState = 1;
    }

    @Test
    public void millingGivesSpindleSpeedFeedAndRemovalRate() {
        start(MillingSpeedCalActivity.class, "Milling Speed");
        choose(ViewIds.materialSpinner, 0); // Aluminium, HSS, roughing: Vc 120 m/min
        type(ViewIds.cuttingDepthInput, "2");
        type(ViewIds.widthInput, "5");
        type(ViewIds.diameterInput, "20");
        type(ViewIds.feedPerRotationInput, "0.1");
        click(ViewIds.calculateButton);
        // Vc 120 m/min on a 20 mm tool gives 1000 × 120 / (π × 20) = 1909.9 rpm. The feed is
        // 1909.9 × 0.1 = 191 mm/min, and the removal rate is 2 × 5 × 191 / 1000 = 1.91 cm³/min.
        assertEquals("Cutting speed: 120 m/min\nSpindle speed: 1909.9 rpm\nRemoval rate: 1.91 cm³/min", text(ViewIds.resultText));
        assertEquals("191", text(ViewIds.feedPerMinuteText));
        click(ViewIds.resetButton);
        // Reset empties both the input and the result, so the two texts joined together are empty.
        assertEquals("", text(ViewIds.diameterInput) + text(ViewIds.resultText));
    }

    @Test
    public void millingAsksForEmptyValues() {
        start(MillingSpeedCalActivity.class, "Milling Speed");
        click(ViewIds.calculateButton);
        assertTrue(text(ViewIds.resultText).startsWith("Please enter"));
    }

    @Test
    public void resistorColourBandsGiveResistanceAndTolerance() {
        start(ResistanceColorCodeCalActivity.class, "Resistor Color Code");
        choose(ViewIds.bandASpinner, 2); // red
        choose(ViewIds.bandBSpinner, 2); // red
        choose(ViewIds.bandCSpinner, 1); // brown
        choose(ViewIds.bandDSpinner, 6); // gold
        // Digits 2 and 2 times 10 give 220 Ω, and the tolerance spinner at 6 gives ±5 %.
        assertEquals("220 Ω ±5 %", text(ViewIds.resistanceText) + " " + text(ViewIds.toleranceText));
    }

    @Test
    public void resistorStartsAtZeroOhms() {
        start(ResistanceColorCodeCalActivity.class, "Resistor Color Code");
        // With every spinner at position 0 the value is already computed at start: 00 × 1 = 0 Ω ±1
        // %.
        assertEquals("0 Ω ±1 %", text(ViewIds.resistanceText) + " " + text(ViewIds.toleranceText));
    }

    @Test
    public void parallelResistorsGiveTheirTotal() {
        // The title decides between resistors and capacitors, and with that the labels.
        start(SimpleCalculationCalculators.class, "Series and Parallel Resistors");
        assertEquals("No. of Resistors :", text(ViewIds.tvCountLabel));
        type(ViewIds.etCount, "3");
        // The count button adds one row per resistor to inputContainer; each row's second child is
        // its value field.
        click(ViewIds.countButton);
        LinearLayout rows = screen.findViewById(ViewIds.inputContainer);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            ((EditText) ((LinearLayout) rows.getChildAt(i)).getChildAt(1)).setText("100");
        }
        click(ViewIds.calculateButton);
        // In series, 100 + 100 + 100 = 300 Ω; in parallel, 1 / (3/100) = 33.3 Ω.
        assertEquals("Series : 300 Ω\nParallel : 33.3 Ω", text(ViewIds.tvResult));
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.resultLayout).getVisibility());
        click(ViewIds.resetButton);
        // Reset removes the rows and clears both the count and the result.
        assertEquals(0, rows.getChildCount());
        assertEquals("", text(ViewIds.etCount) + text(ViewIds.tvResult));
    }

    @Test
    public void seriesParallelAsksForTheCount() {
        start(SimpleCalculationCalculators.class, "Series and Parallel Capacitors");
        // With no count entered, the prompt appears in the result text.
        click(ViewIds.countButton);
        assertEquals("Please enter the number of capacitors.", text(ViewIds.tvResult));
    }

    @Test
    public void torqueAndSpeedGivePower() {
        start(TorquePowerCalActivity.class, "Torque and Power");
        type(ViewIds.firstInputField, "100");
        type(ViewIds.nextInputField, "3000");
        click(ViewIds.calculateButton);
        // The default units are N·m and rpm. 3000 rpm is 314.159 rad/s, and times 100 N·m this
        // gives 31415.9 W. That is 31415.9 / 745.7 = 42.1 hp and 31415.9 / 735.5 = 42.7 PS.
        assertEquals("Power : 31.4 kW", text(ViewIds.resultText));
        assertEquals("31415.9 W\n42.1 hp\n42.7 PS", text(ViewIds.detailText));
        click(ViewIds.resetButton);
        assertEquals("", text(ViewIds.firstInputField) + text(ViewIds.nextInputField) + text(ViewIds.resultText));
    }

    @Test
    public void torqueAsksForEmptyValues() {
        start(TorquePowerCalActivity.class, "Torque and Power");
        click(ViewIds.calculateButton);
        assertEquals("Please enter the torque and the speed.", text(ViewIds.resultText));
    }

    @Test
    public void seaWaterGivesVelocityOfSound() {
        start(VelocityOfSoundCalActivity.class, "Velocity of Sound");
        type(ViewIds.firstInputField, "50");
        choose(ViewIds.firstUnitSpinner, 1); // °F: 10 °C
        // The depth stays in the default unit, metres.
        type(ViewIds.secondInputField, "1000");
        type(ViewIds.thirdInputField, "35");
        click(ViewIds.calculateButton);
        assertEquals("Velocity of sound : 1506.3 m/s", text(ViewIds.resultText));
        click(ViewIds.resetButton);
        // Reset also puts the unit spinner back to its first item.
        assertEquals(0, ((Spinner) screen.findViewById(ViewIds.firstUnitSpinner)).getSelectedItemPosition());
        assertEquals("", text(ViewIds.firstInputField) + text(ViewIds.resultText));
    }

    @Test
    public void velocityOfSoundAsksForEmptyValues() {
        start(VelocityOfSoundCalActivity.class, "Velocity of Sound");
        // Only the temperature is filled in, so the prompt names all three inputs.
        type(ViewIds.firstInputField, "10");
        click(ViewIds.calculateButton);
        assertEquals("Please enter the temperature, depth and salinity.", text(ViewIds.resultText));
    }

    private void start(Class<? extends Activity> type, String title) {
        // setup takes the activity through create, start and resume, and idling then runs anything
        // posted in the meantime.
        screen = Robolectric.buildActivity(type, new Intent().putExtra("title", title)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * The spinner's item-selected callback runs only once the looper is idled, so it happens
     * before the next step.
     */
    private void choose(int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * This also reads EditText views, since EditText extends TextView.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
