/*
 * What an Ohm's law screen offers: show new values, and reset.
 */
package listeners;

import values.OhmLawValues;

public interface OhmLawListener {

    void onValuesChanged(OhmLawValues values);

    void reset();
}
