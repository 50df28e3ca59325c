/*
 * Drives the Ohm's law, power factor, horsepower/watt, horsepower and molecular weight screens the
 * way a user would: filling fields, choosing spinner items, pressing buttons, then reading the
 * shown text and the latest toast. open builds a screen with a "title" extra after setting the
 * static SplashActivity.launchState, so every test starts from the same value. pick and press idle
 * the main looper after acting, so selection listeners and click work finish before anything is
 * read. elementRows rebuilds the molecular weight screen's element table from its three parallel
 * lists.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ohm's law, power factor, horsepower/watt, horsepower and molecular weight, used as the user does. */
@RunWith(RobolectricTestRunner.class)
public class PowerAndMolecularWeightCalculatorsTest {

    private static <T extends Activity> T open(Class<T> screen, String title) {
        // launchState is static and would otherwise keep whatever an earlier test left, so it is
        // set to 1 before each screen is built.
        SplashActivity.launchState = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets text directly on the view, which fires its text listeners at once; no idle follows.
     */
    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static void pick(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so idling here delivers
        // onItemSelected before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Presses a button and gives the text then shown in a view. */
    private static String press(Activity screen, int button, int shown) {
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        // The read view can be an input field, since the calculators write their result into the
        // one empty field.
        return ((TextView) screen.findViewById(shown)).getText().toString();
    }

    private static boolean visible(Activity screen, int view) {
        return screen.findViewById(view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void ohmsLawGivesTheMissingResistance() {
        OhmLawCalActivity screen = open(OhmLawCalActivity.class, "Ohm's Law");
        type(screen, R.id.voltageInput, "12");
        type(screen, R.id.currentInput, "2");
        // 12 V divided by 2 A gives a resistance of 6, written into the empty resistance field.
        assertEquals("6", press(screen, R.id.calculateButton, R.id.resistanceInput));
    }

    @Test
    public void ohmsLawAsksForTwoValues() {
        OhmLawCalActivity screen = open(OhmLawCalActivity.class, "Ohm's Law");
        type(screen, R.id.voltageInput, "12");
        // With one value filled, nothing is computed, the resistance stays empty, and a toast asks
        // for two values.
        assertEquals("", press(screen, R.id.calculateButton, R.id.resistanceInput));
        assertEquals("Enter any two of voltage, current and resistance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ohmsLawComputesWhicheverValueIsMissingAndResets() {
        OhmLawCalActivity screen = open(OhmLawCalActivity.class, "Ohm's Law");
        type(screen, R.id.currentInput, "2");
        type(screen, R.id.resistanceInput, "6");
        // 2 A times 6 gives 12, placed in the empty voltage field.
        assertEquals("12", press(screen, R.id.calculateButton, R.id.voltageInput));
        // Reset empties the fields, so the next case starts with only the two values typed below.
        assertEquals("", press(screen, R.id.resetButton, R.id.voltageInput));
        type(screen, R.id.voltageInput, "10");
        type(screen, R.id.resistanceInput, "3");
        // 10 divided by 3 is 3.3333…, shown with three decimals as 3.333.
        assertEquals("3.333", press(screen, R.id.calculateButton, R.id.currentInput));
        // All three filled: nothing is left to compute.
        type(screen, R.id.voltageInput, "9");
        // The current field keeps its earlier 3.333, and the same toast as with one value appears.
        assertEquals("3.333", press(screen, R.id.calculateButton, R.id.currentInput));
        assertEquals("Enter any two of voltage, current and resistance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void powerFactorShowsTheResult() {
        PowerFactorCal screen = open(PowerFactorCal.class, "Power Factor");
        type(screen, R.id.powerInput, "800");
        type(screen, R.id.voltageInput, "200");
        type(screen, R.id.currentInput, "5");
        // 800 / (200 × 5) = 0.8. With the leading box unchecked the result reads lagging.
        assertEquals("0.8 lagging", press(screen, R.id.calculateButton, R.id.resultText));
        assertTrue(visible(screen, R.id.resultView));
    }

    @Test
    public void powerFactorAsksForAllThreeValues() {
        PowerFactorCal screen = open(PowerFactorCal.class, "Power Factor");
        type(screen, R.id.powerInput, "800");
        press(screen, R.id.calculateButton, R.id.resultText);
        assertEquals("Enter power, voltage and current", ShadowToast.getTextOfLatestToast());
        // Missing values leave the result view hidden.
        assertEquals(false, visible(screen, R.id.resultView));
    }

    @Test
    public void powerFactorLeadingTooMuchPowerAndReset() {
        PowerFactorCal screen = open(PowerFactorCal.class, "Power Factor");
        type(screen, R.id.powerInput, "1200");
        type(screen, R.id.voltageInput, "200");
        type(screen, R.id.currentInput, "5");
        press(screen, R.id.calculateButton, R.id.resultText);
        // 1200 exceeds 200 × 5 = 1000, so the power is refused and no result is shown.
        assertEquals("Power must be between 0 and voltage x current", ShadowToast.getTextOfLatestToast());
        assertEquals(false, visible(screen, R.id.resultView));
        type(screen, R.id.powerInput, "500");
        // Checking the leading box switches the suffix: 500 / 1000 gives "0.5 leading".
        screen.findViewById(R.id.leadingCheck).performClick();
        assertEquals("0.5 leading", press(screen, R.id.calculateButton, R.id.resultText));
        // Reset empties the power field and hides the result again.
        assertEquals("", press(screen, R.id.resetButton, R.id.powerInput));
        assertEquals(false, visible(screen, R.id.resultView));
    }

    @Test
    public void horsepowerBecomesWatts() {
        HorsePowerWattCal screen = open(HorsePowerWattCal.class, "Horsepower and Watt");
        // Spinner position 1 switches the input unit to horsepower and relabels the input.
        pick(screen, R.id.unitSpinner, 1);
        assertEquals("HorsePower", ((TextView) screen.findViewById(R.id.unitLabel)).getText().toString());
        type(screen, R.id.valueInput, "1");
        // 1 horsepower gives 745.7 watts in the second field, and the result layout becomes
        // visible.
        assertEquals("745.7 Watts", press(screen, R.id.calculateButton, R.id.secondInput));
        assertTrue(visible(screen, R.id.resultLayout));
    }

    @Test
    public void horsepowerWattAsksForAValue() {
        HorsePowerWattCal screen = open(HorsePowerWattCal.class, "Horsepower and Watt");
        press(screen, R.id.calculateButton, R.id.secondInput);
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        // An empty value only toasts; the result layout stays hidden.
        assertEquals(false, visible(screen, R.id.resultLayout));
    }

    @Test
    public void wattsBecomeHorsepowerOfEachKind() {
        HorsePowerWattCal screen = open(HorsePowerWattCal.class, "Horsepower and Watt");
        type(screen, R.id.valueInput, "1471");
        // 1471 / 745.7 = 1.97264…, rounded to 1.973, which shows that rounding is used, not
        // truncation.
        assertEquals("1.973 HorsePower", press(screen, R.id.calculateButton, R.id.secondInput));
        pick(screen, R.id.powerSpinner, 1);
        // Each power spinner choice uses its own watts-per-horsepower factor. Trailing zeros are
        // dropped, so a result of about 2.000003 shows as "2".
        assertEquals("2 HorsePower", press(screen, R.id.calculateButton, R.id.secondInput));
        pick(screen, R.id.powerSpinner, 2);
        assertEquals("1.972 HorsePower", press(screen, R.id.calculateButton, R.id.secondInput));
        // Reset hides the result layout and clears the value input.
        press(screen, R.id.resetButton, R.id.secondInput);
        assertEquals(false, visible(screen, R.id.resultLayout));
        assertEquals("", ((TextView) screen.findViewById(R.id.valueInput)).getText().toString());
    }

    @Test
    public void horsepowerFromForceDistanceAndTime() {
        HorsepowerCalActivity screen = open(HorsepowerCalActivity.class, "Horsepower");
        type(screen, R.id.firstField, "550");
        pick(screen, R.id.secondSpinner, 1);
        type(screen, R.id.thirdField, "1");
        pick(screen, R.id.fourthSpinner, 1);
        type(screen, R.id.focusField, "1");
        // Force 550, distance 1 and time 1, with both unit spinners at position 1, work out to
        // exactly 1 hp.
        assertEquals("1 hp", press(screen, R.id.calculateButton, R.id.outputText));
    }

    @Test
    public void horsepowerAsksForForceDistanceAndTime() {
        HorsepowerCalActivity screen = open(HorsepowerCalActivity.class, "Horsepower");
        type(screen, R.id.firstField, "550");
        // With only the force given, the output stays empty and a toast names the three needed
        // inputs.
        assertEquals("", press(screen, R.id.calculateButton, R.id.outputText));
        assertEquals("Enter force, distance and time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void horsepowerUnitsZeroTimeAndReset() {
        HorsepowerCalActivity screen = open(HorsepowerCalActivity.class, "Horsepower");
        type(screen, R.id.firstField, "735.49875");
        type(screen, R.id.thirdField, "60");
        // A time of 0 is refused before any division, and focus moves to the time field so it can
        // be corrected.
        type(screen, R.id.focusField, "0");
        press(screen, R.id.calculateButton, R.id.outputText);
        assertEquals("Time must be more than 0", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.focusField).hasFocus());
        type(screen, R.id.focusField, "1");
        pick(screen, R.id.sixthSpinner, 1);
        pick(screen, R.id.seventhSpinner, 1);
        // 735.49875 × 60 / 1 with the sixth and seventh spinners at position 1 also gives exactly
        // 1 hp, so these spinners change the units used.
        assertEquals("1 hp", press(screen, R.id.calculateButton, R.id.outputText));
        // Reset clears the output and the force field and returns the unit spinners to position 0.
        assertEquals("", press(screen, R.id.resetButton, R.id.outputText));
        assertEquals("", ((TextView) screen.findViewById(R.id.firstField)).getText().toString());
        assertEquals(0, ((Spinner) screen.findViewById(R.id.sixthSpinner)).getSelectedItemPosition());
    }

    @Test
    public void molecularWeightOfSalt() {
        MolecularWeightCalculator screen = open(MolecularWeightCalculator.class, "Molecular Weight");
        type(screen, R.id.formula_input, "NaCl");
        // Sodium 22.98977 plus chlorine gives 58.44…; only the prefix is checked because more
        // decimals are shown.
        assertTrue(press(screen, R.id.calculate_button, R.id.result_view).startsWith("58.44"));
    }

    @Test
    public void molecularWeightRefusesANumber() {
        MolecularWeightCalculator screen = open(MolecularWeightCalculator.class, "Molecular Weight");
        type(screen, R.id.formula_input, "42");
        // A formula of digits alone gives no result, only the toast shown.
        assertEquals("", press(screen, R.id.calculate_button, R.id.result_view));
        assertEquals("enter a valid fomulla", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void molecularWeightCountsGroupsAndRepeatedElements() {
        MolecularWeightCalculator screen = open(MolecularWeightCalculator.class, "Molecular Weight");
        type(screen, R.id.formula_input, "Ca(OH)2");
        // The group is multiplied by its count: Ca + 2 × (15.9994 + 1.00794) = Ca + 34.01468,
        // shown as 74.09….
        assertTrue(press(screen, R.id.calculate_button, R.id.result_view).startsWith("74.09"));
        type(screen, R.id.formula_input, "Ca(CH3COO)2");
        // Repeated elements inside a group are summed before the group count applies: C2H3O2
        // weighs 59.04402, twice that is 118.08804, and adding Ca gives 158.16….
        assertTrue(press(screen, R.id.calculate_button, R.id.result_view).startsWith("158.16"));
        // The clear button empties the result view.
        assertEquals("", press(screen, R.id.clear_button, R.id.result_view));
    }

    /** The element table's shown rows, read across the three lists as name|symbol|weight, sorted. */
    private static List<String> elementRows(Activity screen) {
        // The ids stand as named: symbol_list holds names and element_symbol holds symbols.
        ListView names = screen.findViewById(R.id.symbol_list);
        ListView symbols = screen.findViewById(R.id.element_symbol);
        ListView weights = screen.findViewById(R.id.weight_list);
        // Rows are joined by child index across the three lists, so all three must show the same
        // number of rows.
        assertEquals(names.getChildCount(), symbols.getChildCount());
        assertEquals(names.getChildCount(), weights.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < names.getChildCount(); i++) {
            rows.add(((TextView) names.getChildAt(i)).getText() + "|" + ((TextView) symbols.getChildAt(i)).getText()
                    + "|" + ((TextView) weights.getChildAt(i)).getText());
        }
        // Sorting makes the comparison independent of the order in which the screen lists the
        // elements.
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void molecularWeightTableShowsTheElementsOfTheLastFormula() {
        MolecularWeightCalculator screen = open(MolecularWeightCalculator.class, "Molecular Weight");
        type(screen, R.id.formula_input, "H2SO4");
        press(screen, R.id.calculate_button, R.id.result_view);
        // Each distinct element appears once with its single-atom weight, not multiplied by its
        // count in the formula.
        assertEquals(Arrays.asList("Hydrogen|H|1.00794", "Oxygen|O|15.9994", "Sulfur|S|32.065"), elementRows(screen));
        type(screen, R.id.formula_input, "NaHCO3");
        press(screen, R.id.calculate_button, R.id.result_view);
        // The second formula replaces the table: sulfur is gone, and carbon and sodium are added.
        assertEquals(Arrays.asList("Carbon|C|12.0107", "Hydrogen|H|1.00794", "Oxygen|O|15.9994", "Sodium|Na|22.98977"),
                elementRows(screen));
    }

    @Test
    public void molecularWeightStopsAtAFormulaStartingWithADigitOrAnUnclosedGroup() {
        MolecularWeightCalculator screen = open(MolecularWeightCalculator.class, "Molecular Weight");
        type(screen, R.id.formula_input, "2H2O");
        press(screen, R.id.calculate_button, R.id.result_view);
        // A formula starting with a digit is stopped with a toast, and no element rows are shown.
        assertEquals("Pls enter some formula", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), elementRows(screen));
        type(screen, R.id.formula_input, "Ca(OH");
        // An unclosed group gives a result of 0.0 and an empty table rather than a toast.
        assertEquals("0.0", press(screen, R.id.calculate_button, R.id.result_view));
        assertEquals(Collections.emptyList(), elementRows(screen));
        type(screen, R.id.formula_input, "H2O");
        // A valid formula afterwards still computes normally: 2 × 1.00794 + 15.9994 = 18.01528.
        assertTrue(press(screen, R.id.calculate_button, R.id.result_view).startsWith("18.01"));
    }
}
