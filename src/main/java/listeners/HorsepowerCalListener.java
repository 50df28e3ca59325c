/*
 * What a horsepower screen offers: focus input, take input data, reset.
 */
package listeners;

import calc.HorsepowerInputData;

public interface HorsepowerCalListener {

    void focusInput();

    void onInputChanged(HorsepowerInputData data);

    void reset();
}
