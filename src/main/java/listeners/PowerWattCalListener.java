package listeners;

import calc.PowerFactorValues;

public interface PowerWattCalListener {

    /**
     * The unit spinner's position: 0 is watts, 1 horsepower.
     */
    int getUnitSelection();

    /**
     * The horsepower spinner's position: 0 mechanical, 1 metric, 2 electrical.
     */
    int getPowerSelection();

    void updateUnitLabel(int position);

    void onCalculate(PowerFactorValues values);

    void reset();
}
