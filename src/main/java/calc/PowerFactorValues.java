package calc;

/**
 * The horsepower and watt converter's state: the value as typed, the unit it was converted from
 * ("Watts" or "HorsePower"), and whether a result is shown.
 */
public class PowerFactorValues {

    private String powerValue;
    private String unit;
    private boolean selected;

    public PowerFactorValues() {
    }

    public PowerFactorValues(String powerValue, String unit, boolean selected) {
        this.powerValue = powerValue;
        this.unit = unit;
        this.selected = selected;
    }

    public String getPowerValue() {
        return powerValue;
    }

    public void setPowerValue(String powerValue) {
        this.powerValue = powerValue;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelected() {
        return selected;
    }
}
