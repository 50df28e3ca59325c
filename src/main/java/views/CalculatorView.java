package views;

import android.widget.LinearLayout;

import model.CalculatorModel;

/** The series/parallel screen, as its view model drives it. */
public interface CalculatorView {
    void addInputLayout(LinearLayout row);

    void reset();

    void clearInputs();

    void showMessage(String msg);

    void setResultVisible(boolean show);

    void updateModel(CalculatorModel calculatorModel);
}
