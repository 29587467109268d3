/*
 * Builds a pie chart from a ChartProperty in the constructor. The slices come from the first row
 * of values keyed by group labels, a flat or 3D factory is chosen by the 3D flag, and then the
 * backgrounds, label font, circular shape and per-slice colours are set. getChart returns the
 * chart built then.
 */
package com.seldatix.frame.client.util;

import java.awt.Color;
import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

public class EasyPie {
    JFreeChart chart;
    ChartProperty property;
    
    public EasyPie(ChartProperty property) {
        this.property = property;
        chart = createChart(createDataset());
        setProperty(chart);
    }
    
    public JFreeChart getChart() {
        return chart;
    }
    
    private PieDataset createDataset() {
        DefaultPieDataset dataset = new DefaultPieDataset();
        
        String[] label = property.getGroupLabels();
        // Only the first row is read, and groupLabels needs at least as many entries as that row.
        // For example, values {{3,5}} with labels {"A","B"} give slices A=3 and B=5. A repeated
        // label replaces the earlier slice's value instead of adding a slice.
        double[] values = property.getValues()[0];
        
        for (int i = 0 ; i < values.length; i++) {
            dataset.setValue(label[i], values[i]);
        }
        
        return dataset;
    }
    
    private JFreeChart createChart(PieDataset dataset) {
        boolean showLegend = false;

        if (property.getLegendShow()) {
            showLegend = true;
        }
        
        if (property.is3D()) {
            return ChartFactory.createPieChart3D(
                    property.getTitle(),
                    dataset,
                    showLegend,
                    false,
                    false
                    );
            
        }
        else {
            return ChartFactory.createPieChart(
                    property.getTitle(),
                    dataset,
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
        
        // The cast holds because both factory methods above produce a pie plot (the 3D variant is
        // a subclass of PiePlot).
        PiePlot piePlot = (PiePlot) chart.getPlot(); 

        if (property.getChartBgColor() != null) {
            piePlot.setBackgroundPaint(getColor(property.getChartBgColor()));
        }
        
        piePlot.setLabelFont(new Font("굴림", Font.PLAIN, 12));
        piePlot.setCircular(true);
        
        if (property.getBarColors() != null) {
            String[] colors = property.getBarColors();
            
            // Section index i follows insertion order, so colour i goes to the slice for
            // groupLabels[i].
            for (int i = 0; i < colors.length; i++) {
                piePlot.setSectionPaint(i, getColor(colors[i]));
            }
        }
    }

    /**
     * Same hex-to-RGB parsing as in EasyBar: "FF0000" gives red, and a "#" prefix throws
     * NumberFormatException.
     */
    private Color getColor(String hexValue) {
        return new Color(java.lang.Integer.valueOf(hexValue, 16).intValue());
    }

}
