/*
 * Plain holder of text inputs for a calculator screen. The no-argument constructor leaves every
 * field null. The five-argument constructor is for three-value screens and leaves fourthValue
 * null. The six-argument one fills every field. Each field has a getter and a setter, so the
 * binding can write back each change.
 */
package model;

/**
 * Up to four input values and two dropdown items, two-way bound to a calculator screen
 * (torque/power uses four values, velocity of sound three).
 */
public class CalculatorInput {
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    /**
     * Null on three-value screens unless a setter fills it in.
     */
    private String fourthValue;
    private String firstDropDownItem;
    private String secondDropDownItem;

    /**
     * Leaves all six fields null.
     */
    public CalculatorInput() {
    }

    /**
     * Delegates with fourthValue null, e.g. ("1","2","3","A","B") gives dropdowns "A" and "B" and
     * no fourth value. The fourth argument here is a dropdown item, but in the six-argument form
     * it is fourthValue; choosing the wrong form shifts every later value.
     */
    public CalculatorInput(String firstValue, String secondValue, String thirdValue, String firstDropDownItem,
                           String secondDropDownItem) {
        this(firstValue, secondValue, thirdValue, null, firstDropDownItem, secondDropDownItem);
    }

    /**
     * Assigns in parameter order; with six String parameters, the compiler cannot catch two
     * swapped arguments.
     */
    public CalculatorInput(String firstValue, String secondValue, String thirdValue, String fourthValue,
                           String firstDropDownItem, String secondDropDownItem) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstDropDownItem = firstDropDownItem;
        this.secondDropDownItem = secondDropDownItem;
    }

    public String getFirstValue() {
        return firstValue;
    }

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

    public String getFirstDropDownItem() {
        return firstDropDownItem;
    }

    public void setFirstDropDownItem(String firstDropDownItem) {
        this.firstDropDownItem = firstDropDownItem;
    }

    public String getSecondDropDownItem() {
        return secondDropDownItem;
    }

    public void setSecondDropDownItem(String secondDropDownItem) {
        this.secondDropDownItem = secondDropDownItem;
    }
}
