/*
 * What a power factor screen offers: show new values, and reset.
 */
package listeners;

import values.PowerFactorValues;

public interface PowerFactorListener {

    void onValuesChanged(PowerFactorValues values);

    void reset();
}
