package values;

/**
 * The power factor fields as typed: real power (W), voltage (V), current (A), and whether the
 * current leads the voltage (a capacitive load) rather than lags it.
 */
public class PowerFactorValues {

    private String power;
    private String voltage;
    private String current;
    private boolean leading;

    public PowerFactorValues() {
    }

    public PowerFactorValues(String power, String voltage, String current, boolean leading) {
        this.power = power;
        this.voltage = voltage;
        this.current = current;
        this.leading = leading;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public boolean isLeading() {
        return leading;
    }

    public void setLeading(boolean leading) {
        this.leading = leading;
    }
}
