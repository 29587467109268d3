/*
 * Holds the settings for one chart as a plain mutable bean that EasyBar and EasyPie read to build
 * and style JFreeChart charts. Setters store arrays by reference and getters return those same
 * arrays, with no validation.
 */
package com.seldatix.frame.client.util;

public class ChartProperty {
    private String chartType;
    private int width;
    private int height;
    private boolean is3D;
    /**
     * EasyBar treats only the exact string "horizontal" as horizontal orientation; any other
     * value, including null, gives a vertical chart.
     */
    private String orientType;

    /**
     * Colour fields hold hex RGB text parsed with Integer.valueOf(s, 16). For example, "FF0000"
     * gives red, while a leading "#" or any non-hex text throws NumberFormatException. Null leaves
     * the chart default in place.
     */
    private String appBgColor;
    private String chartBgColor;
    
    private String title;
    private String xAxisText;
    private String yAxisText;
    private boolean legendShow;
    
    /**
     * EasyBar hides range gridlines only for the exact value "none", so null shows them.
     */
    private String rangeGridLine;
    private String rangeGridLineColor;
    
    /**
     * Domain gridlines work the other way round: EasyBar shows them only for the exact value
     * "show", so null hides them.
     */
    private String domainGridLine;
    private String domainGridLineColor;
    
    private boolean showItemLabels;
    
    /**
     * Indexed as values[series][group] for bar charts. EasyPie reads only values[0], pairing each
     * entry with groupLabels at the same index.
     */
    private double[][] values;
    /**
     * EasyPie uses these colours for its slices by index; EasyBar does not read them.
     */
    private String[] barColors;
    /**
     * When this field is non-null, EasyBar also indexes barTopColors at every position, so that
     * array must be set and at least as long.
     */
    private String[] barBottomColors;
    private String[] barTopColors;
    private String[] seriesLabels;
    private String[] groupLabels;
    
    public String getAppBgColor() {
        return appBgColor;
    }
    
    public String[] getBarBottomColors() {
        return barBottomColors;
    }
    
    public String[] getBarTopColors() {
        return barTopColors;
    }
    
    public String getChartBgColor() {
        return chartBgColor;
    }
    
    public String getChartType() {
        return chartType;
    }

    public String getDomainGridLine() {
        return domainGridLine;
    }

    public String getDomainGridLineColor() {
        return domainGridLineColor;
    }

    public String[] getGroupLabels() {
        return groupLabels;
    }

    public int getHeight() {
        return height;
    }
    
    /**
     * Both builders read this flag to choose the 3D factory method over the flat one.
     */
    public boolean is3D() {
        return is3D;
    }
    
    public boolean getLegendShow() {
        return legendShow;
    }

    public String getOrientType() {
        return orientType;
    }

    public String getRangeGridLine() {
        return rangeGridLine;
    }

    public String getRangeGridLineColor() {
        return rangeGridLineColor;
    }

    public String[] getSeriesLabels() {
        return seriesLabels;
    }

    public String getTitle() {
        return title;
    }

    public double[][] getValues() {
        return values;
    }

    public int getWidth() {
        return width;
    }

    public String getXAxisText() {
        return xAxisText;
    }

    public String getYAxisText() {
        return yAxisText;
    }

    public void setAppBgColor(String appBgColor) {
        this.appBgColor = appBgColor;
    }

    public void setBarBottomColors(String[] barBottomColors) {
        this.barBottomColors = barBottomColors;
    }

    public void setBarTopColors(String[] barTopColors) {
        this.barTopColors = barTopColors;
    }

    public void setChartBgColor(String chartBgColor) {
        this.chartBgColor = chartBgColor;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public void setDomainGridLine(String domainGridLine) {
        this.domainGridLine = domainGridLine;
    }

    public void setDomainGridLineColor(String domainGridLineColor) {
        this.domainGridLineColor = domainGridLineColor;
    }

    public void setGroupLabels(String[] groupLabels) {
        this.groupLabels = groupLabels;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void set3D(boolean is3D) {
        this.is3D = is3D;
    }

    public void setLegendShow(boolean legendShow) {
        this.legendShow = legendShow;
    }

    public void setOrientType(String orientType) {
        this.orientType = orientType;
    }

    public void setRangeGridLine(String rangeGridLine) {
        this.rangeGridLine = rangeGridLine;
    }

    public void setRangeGridLineColor(String rangeGridLineColor) {
        this.rangeGridLineColor = rangeGridLineColor;
    }

    public void setSeriesLabels(String[] seriesLabels) {
        this.seriesLabels = seriesLabels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValues(double[][] values) {
        this.values = values;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setXAxisText(String axisText) {
        xAxisText = axisText;
    }

    public void setYAxisText(String axisText) {
        yAxisText = axisText;
    }

    public boolean isShowItemLabels() {
        return showItemLabels;
    }

    public void setShowItemLabels(boolean showItemLabels) {
        this.showItemLabels = showItemLabels;
    }

    public String[] getBarColors() {
        return barColors;
    }

    public void setBarColors(String[] barColors) {
        this.barColors = barColors;
    }

}
