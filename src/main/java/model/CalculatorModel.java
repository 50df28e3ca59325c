package model;

/** The series/parallel screen's count of components, two-way bound to its count field. */
public class CalculatorModel {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
