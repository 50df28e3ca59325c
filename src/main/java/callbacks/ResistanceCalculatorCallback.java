package callbacks;

import android.widget.ArrayAdapter;

import model.ResistanceModel;

/**
 * The resistor colour code screen. The ordinal names don't follow the bands: first is band D
 * (tolerance), second band A, third band C (multiplier) and fourth band B.
 */
public interface ResistanceCalculatorCallback {
    int getFirstSpinnerPosition();

    int getSecondSpinnerPosition();

    int getThirdSpinnerPosition();

    int getFourthSpinnerPosition();

    void applyCalculation(ResistanceModel calculation);

    void setSpinnerAdapters(ArrayAdapter bandA, ArrayAdapter bandB, ArrayAdapter bandC, ArrayAdapter bandD);

    void reset();
}
