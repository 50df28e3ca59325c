package listener;

import model.CalculatorData;

/** The milling speed screen, as its view model reaches it. */
public interface Resettable {
    /** Shows the given data (the view model's worked-out values included). */
    void onDataUpdate(CalculatorData data);

    /** Takes the focus away from the input fields after a reset. */
    void reset();
}
