/*
 * Turns a ChartProperty into a JFreeChart bar chart inside the constructor. createDataset builds a
 * category dataset, createChart picks the flat or 3D factory and the orientation, and setProperty
 * then styles the plot and renderer of the chart just created. Styling must come after creation,
 * because it fetches the plot and renderer from that chart. getChart only hands back the chart
 * built at construction; nothing rebuilds it.
 */
package com.seldatix.frame.client.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.ui.TextAnchor;

public class EasyBar {
    JFreeChart chart;
    ChartProperty property;
    
    public EasyBar(ChartProperty property) {
        this.property = property;
        chart = createChart(createDataset());
        setProperty(chart);
    }
    
    public JFreeChart getChart() {
        return chart;
    }
    
    private CategoryDataset createDataset() {
        // Rows are keyed by seriesLabels and columns by groupLabels. With two series labels and
        // three group labels, values must be a 2×3 array.
        return DatasetUtilities.createCategoryDataset(property.getSeriesLabels(), property.getGroupLabels(), property.getValues());
    }
    
    private JFreeChart createChart(CategoryDataset dataset) {
        boolean showLegend = false;

        if (property.getLegendShow()) {
            showLegend = true;
        }
        
        PlotOrientation orientType = PlotOrientation.VERTICAL;
        // The comparison is case-sensitive, so "Horizontal" still gives a vertical chart.
        if ("horizontal".equals(property.getOrientType())) {
            orientType = PlotOrientation.HORIZONTAL;
        }

        // The last two false arguments turn off tooltips and URL generation in the factory call.
        if (property.is3D()) {
            return ChartFactory.createBarChart3D(
                    property.getTitle(),
                    property.getXAxisText(),
                    property.getYAxisText(),
                    dataset,
                    orientType,
                    showLegend,
                    false,
                    false
                );
            
        }
        else {
            return ChartFactory.createBarChart(
                    property.getTitle(),
                    property.getXAxisText(),
                    property.getYAxisText(),
                    dataset,
                    orientType,
                    showLegend,
                    false,
                    false
                );
        }
    }

    private void setProperty(JFreeChart chart) {
        if (property.getAppBgColor() != null) {
            chart.setBackgroundPaint(getColor(property.getAppBgColor()));
        }
        
        CategoryPlot cplot = chart.getCategoryPlot();

        if (property.getChartBgColor() != null) {
            cplot.setBackgroundPaint(getColor(property.getChartBgColor()));
        }

        // Series colours change only when bottom colours are given; otherwise the renderer keeps
        // its own default series paints.
        if (property.getBarBottomColors() != null) {
            String[] bottomColors = property.getBarBottomColors();
            String[] topColors = property.getBarTopColors();
            
            // A plain painter draws each gradient through the renderer's vertical transformer, so
            // the top colour is at the top of the bar (the default painter shades left to right).
            ((BarRenderer) cplot.getRenderer()).setBarPainter(new StandardBarPainter());
            for (int i = 0; i < bottomColors.length; i++) {
                // The renderer stretches the gradient over each bar, from the top colour to the
                // bottom colour.
                GradientPaint gradientPaint = new GradientPaint(0, 0, 
                        getColor(topColors[i]), 0, 0, getColor(bottomColors[i]));
                
                // Index i is the dataset row, so the i-th colour pair goes to the i-th series
                // label.
                cplot.getRenderer().setSeriesPaint(i, gradientPaint);
            }
        }
        
        // Range gridlines are on unless the setting is exactly "none", while the domain gridlines
        // below are off unless the setting is exactly "show", so the two have opposite defaults.
        if (property.getRangeGridLine() != null && "none".equals(property.getRangeGridLine())) {
            cplot.setRangeGridlinesVisible(false);
        }
        else {
            cplot.setRangeGridlinesVisible(true);
        }
        
        if (property.getRangeGridLineColor() != null) {
            cplot.setRangeGridlinePaint(getColor(property.getRangeGridLineColor()));
        }
        
        if (property.getDomainGridLine() != null && "show".equals(property.getDomainGridLine())) {
            cplot.setDomainGridlinesVisible(true);
        }
        else {
            cplot.setDomainGridlinesVisible(false);
        }
        
        if (property.getDomainGridLineColor() != null) {
            cplot.setDomainGridlinePaint(getColor(property.getDomainGridLineColor()));
        }
        
        // Only the positive-value label positions are set, to the centre of the bar, with the same
        // centred position as the fallback. Bars with negative values keep the renderer's default
        // label placement.
        if (property.isShowItemLabels()) {
            BarRenderer barRenderer = (BarRenderer)cplot.getRenderer();
            barRenderer.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
            barRenderer.setItemLabelFont(new Font("SansSerif", Font.PLAIN, 10));
            barRenderer.setItemLabelsVisible(true);
            
            ItemLabelPosition positiveLabelPosition = new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 0);
            
            barRenderer.setPositiveItemLabelPosition(positiveLabelPosition);
            
            ItemLabelPosition fallbackLabelPosition = new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 0);
            barRenderer.setPositiveItemLabelPositionFallback(fallbackLabelPosition);
        }

        // This font applies to the category tick labels, that is, the group labels along the
        // domain axis.
        CategoryAxis caxis = cplot.getDomainAxis();
        caxis.setTickLabelFont(new Font("gulim", Font.PLAIN, 13));
    }

    /**
     * Parses base-16 text into an RGB int, with alpha always opaque. For example, "336699" gives
     * red 51, green 102 and blue 153. Null or "#336699" throws instead.
     */
    private Color getColor(String hexValue) {
        return new Color(java.lang.Integer.valueOf(hexValue, 16).intValue());
    }

}
