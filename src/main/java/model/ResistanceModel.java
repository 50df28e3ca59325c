/*
 * Holds a resistance and tolerance as display text. Both are fixed at construction, and with no
 * setters, the no-argument constructor leaves them null for good.
 */
package model;

/** A resistor's worked-out resistance and tolerance, as shown. */
public class ResistanceModel {
    private String resistance;
    private String tolerance;

    /**
     * Both values stay null and nothing here can change them later.
     */
    public ResistanceModel() {
    }

    public ResistanceModel(String resistance, String tolerance) {
        this.resistance = resistance;
        this.tolerance = tolerance;
    }

    public String getResistance() {
        return resistance;
    }

    public String getTolerance() {
        return tolerance;
    }
}
