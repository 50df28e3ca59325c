/*
 * Plain holder of text values. The no-argument constructor leaves every field null, and the
 * nine-argument one fills them all in declared order. Every field but feedRatePerMinute has both a
 * getter and a setter. feedRatePerMinute can be set only through the constructor, so a new value
 * for it means building a new instance.
 */
package model;

/**
 * Milling speed inputs: four dropdown items and the cutting values, two-way bound to the screen.
 * feedRatePerMinute is the table feed the view model works out.
 */
public class CalculatorData {
    /**
     * Values are kept as the text shown, not as numbers; parsing, and handling of empty or null
     * text, fall to whoever reads them.
     */
    private String material;
    private String cuttingTool;
    private String toolType;
    private String cuttingDepth;
    private String typeOfCut;
    private String diameterOfCutter;
    private String width;
    /**
     * Has no setter: once built, the value can only be read, so a two-way binding can read it but
     * never write it back.
     */
    private String feedRatePerMinute;
    private String feedRatePerRotation;

    /**
     * Leaves all nine fields null until setters or the binding fill them in.
     */
    public CalculatorData() {
    }

    /**
     * Arguments follow field order. Nine String parameters mean a swap, e.g. cuttingDepth and
     * typeOfCut, compiles and silently mixes the values.
     */
    public CalculatorData(String material, String cuttingTool, String toolType, String cuttingDepth, String typeOfCut,
                          String diameterOfCutter, String width, String feedRatePerMinute, String feedRatePerRotation) {
        this.material = material;
        this.cuttingTool = cuttingTool;
        this.toolType = toolType;
        this.cuttingDepth = cuttingDepth;
        this.typeOfCut = typeOfCut;
        this.diameterOfCutter = diameterOfCutter;
        this.width = width;
        this.feedRatePerMinute = feedRatePerMinute;
        this.feedRatePerRotation = feedRatePerRotation;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getCuttingTool() {
        return cuttingTool;
    }

    public void setCuttingTool(String cuttingTool) {
        this.cuttingTool = cuttingTool;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getCuttingDepth() {
        return cuttingDepth;
    }

    public void setCuttingDepth(String cuttingDepth) {
        this.cuttingDepth = cuttingDepth;
    }

    public String getTypeOfCut() {
        return typeOfCut;
    }

    public void setTypeOfCut(String typeOfCut) {
        this.typeOfCut = typeOfCut;
    }

    public String getDiameterOfCutter() {
        return diameterOfCutter;
    }

    public void setDiameterOfCutter(String diameterOfCutter) {
        this.diameterOfCutter = diameterOfCutter;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Returns whatever the constructor was given, or null for an instance made with the
     * no-argument constructor.
     */
    public String getFeedRatePerMinute() {
        return feedRatePerMinute;
    }

    public String getFeedRatePerRotation() {
        return feedRatePerRotation;
    }

    public void setFeedRatePerRotation(String feedRatePerRotation) {
        this.feedRatePerRotation = feedRatePerRotation;
    }
}
