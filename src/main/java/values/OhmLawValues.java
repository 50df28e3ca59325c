package values;

/**
 * The Ohm's law fields as typed: voltage (V), current (A) and resistance (ohm). A field that holds
 * nothing is null or empty.
 */
public class OhmLawValues {

    private String voltage;
    private String current;
    private String resistance;

    public OhmLawValues() {
    }

    public OhmLawValues(String voltage, String current, String resistance) {
        this.voltage = voltage;
        this.current = current;
        this.resistance = resistance;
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

    public String getResistance() {
        return resistance;
    }

    public void setResistance(String resistance) {
        this.resistance = resistance;
    }
}
