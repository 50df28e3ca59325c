/*
 * Holds the horsepower calculator's seven inputs as plain strings, with no parsing or checks. A
 * screen fills it through the constructor or the setters, and a calculation reads it back through
 * the getters.
 */
package calc;

/**
 * The horsepower calculator's inputs as typed, in pairs of value and unit: force, distance, time,
 * then the unit of the result. A value that holds nothing is null or empty.
 */
public class HorsepowerInputData {

    /**
     * The fields keep the raw text so that an empty or half-typed entry can be held. The reader
     * does the number conversion, and a parser such as CalculatorNumbers.parse returns null for
     * null, blank or non-numeric text.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;
    private String sixthValue;
    private String seventhValue;

    /**
     * This constructor leaves all seven fields null, which counts as nothing typed.
     */
    public HorsepowerInputData() {
    }

    /**
     * Arguments go in field order, first to seventh. Swapping two unit strings still compiles but
     * mismatches a value with its unit.
     */
    public HorsepowerInputData(String firstValue, String secondValue, String thirdValue, String fourthValue,
                               String fifthValue, String sixthValue, String seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    /**
     * Each setter stores the text exactly as given, including null, with no trimming.
     */
    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public String getFifthValue() {
        return fifthValue;
    }

    public void setFifthValue(String fifthValue) {
        this.fifthValue = fifthValue;
    }

    public String getSixthValue() {
        return sixthValue;
    }

    public void setSixthValue(String sixthValue) {
        this.sixthValue = sixthValue;
    }

    public String getSeventhValue() {
        return seventhValue;
    }

    public void setSeventhValue(String seventhValue) {
        this.seventhValue = seventhValue;
    }
}
