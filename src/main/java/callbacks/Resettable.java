package callbacks;

import model.CalculatorInput;

/** A calculator screen bound to a CalculatorInput, as its view model reaches it. */
public interface Resettable {
    /** Clears the screen's inputs and results. */
    void reset();

    /** Shows the given input. */
    void onInputChanged(CalculatorInput input);
}
