package com.seldatix.frame.client.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Class to configure charts.
 * <p>
 * Basically, this class uses inherited <tt>Properties</tt> to describe basic chart information such
 * as chart title and label.
 * In addition to the class, the <tt>axisLabels</tt>, <tt>plotValues</tt>, and <tt>
 * seriesLabels</tt>
 * fields have been added to express the composite chart and plot data.
 *
 */
public class ChartProperties extends Properties
{

    public static final long serialVersionUID = 4563329788630384992L;

    public static final String CHART_TITLE  = "CHART_TITLE";
    public static final String DOMAIN_LABEL = "DOMAIN_LABEL";
    public static final String TIME_TICK    = "TIME_TICK";

    public static final int DOMAIN_INDEX = 0;
    public static final int RANGE_INDEX  = 1;

    /**
     * Indexed as [dataset][series][DOMAIN_INDEX or RANGE_INDEX] followed by the points. The domain
     * slot holds Date[] and the range slot holds Double[].
     */
    Object plotValues[][][][];
    String seriesLabels[][];
    String axisLabels[];

    /**
     *  Returns the axis labels.
     *
     * @return  The labels of the axes.
     */
    public final String[] getAxisLabels()
    {

        return axisLabels;
    }


    /**
     *  Returns the chart title.
     *
     * @return  The chart title.
     */
    public final String getChartTitle()
    {

        return super.getProperty( CHART_TITLE );
    }


    /**
     *  Returns the domain value of the selected series of the selected dataset.
     *
     * @param    index1  The index of the dataset.
     * @param    index2  The index of the series.
     * @return   The array of domains.
     */
    public final Date[] getDomain( int index1, int index2 )
    {

        // The stored domain element must be a Date[], otherwise a ClassCastException is thrown.
        return (Date[])plotValues[index1][index2][DOMAIN_INDEX];
    }


    /**
     *  Returns the domain label.
     *
     * @return  The domain label.
     */
    public final String getDomainLabel()
    {

        return super.getProperty( DOMAIN_LABEL );
    }

    /**
     *  Picks a date format matching the granularity of the given time period class.
     */
    public SimpleDateFormat getFormat( Class timePeriodClass )
    {
        // Each time-period class is loaded by name the first time it is needed and cached in a
        // static field. If JFreeChart is missing, a NoClassDefFoundError is thrown instead of a
        // checked exception.
        if ( millisecondClass == null ) {
            try {
                millisecondClass = Class.forName( "org.jfree.data.time.Millisecond" );
            }
            catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // The order of the checks runs from finest to coarsest granularity, and anything coarser
        // than Hour falls back to a year/month/day format.
        if ( millisecondClass.isAssignableFrom( timePeriodClass ) )
            return new SimpleDateFormat( "HH:mm ss.S" );

        if ( secondClass == null ) {
            try {
                secondClass = Class.forName( "org.jfree.data.time.Second" );
            }
            catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        if ( secondClass.isAssignableFrom( timePeriodClass ) )
            return new SimpleDateFormat( "HH:mm:ss" );

        if ( minuteClass == null ) {
            try {
                minuteClass = Class.forName( "org.jfree.data.time.Minute" );
            }
            catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        if ( minuteClass.isAssignableFrom( timePeriodClass ) )
            return new SimpleDateFormat( "MM/dd HH:mm" );

        if ( hourClass == null ) {
            try {
                hourClass = Class.forName( "org.jfree.data.time.Hour" );
            }
            catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        if ( hourClass.isAssignableFrom( timePeriodClass ) )
            return new SimpleDateFormat( "MM/dd HH" );

        return new SimpleDateFormat( "yy/MM/dd" );
    }

    /**
     * These caches are filled without synchronization. A race between threads only repeats the
     * same lookup.
     */
    static Class millisecondClass;
    static Class secondClass;
    static Class minuteClass;
    static Class hourClass;

    /**
     *  Returns the number of the dataset.
     *
     * @return  The number of the dataset.
     */
    public final int getNumDataset()
    {

        return plotValues.length;
    }


    /**
     *  The number of series of the selected dataset.
     *
     * @param    index  The index of the dataset.
     * @return   The number of series of the selected dataset.
     */
    public final int getNumSeries( int index )
    {

        return plotValues[index].length;
    }


    /**
     *  Returns the range value of the selected series of the selected dataset.
     *
     * @param    index1  The index of the dataset.
     * @param    index2  The index of the series.
     * @return   The array of ranges.
     */
    public final Double[] getRange( int index1, int index2 )
    {

        return (Double[])plotValues[index1][index2][RANGE_INDEX];
    }


    /**
     *  Computes the highest range value considering the lowest range value and the maximum of range values.
     *
     * @param    min  The lowest range value.
     * @param    max  The maximum of range values.
     * @return   The highest range value.
     */
    public double getRangeHigh( double min, double max )
    {

        // Adds a 15% margin above max, measured from the computed low. For example, min 10 and max
        // 100 give a low of 0 and a high of 115.
        return max + ( ( max - getRangeLow( min, max ) ) * 0.15 );
    }


    /**
     *  Computes the lowest range value considering current lowest range vaule and the maximum of range
     *  values.
     *
     * @param    min  The current lowest range value.
     * @param    max  The maximum of range values.
     * @return   The lowest range value.
     */
    public double getRangeLow( double min, double max )
    {

        // When min is not negative the axis starts at zero. Otherwise it gets a 15% margin below
        // min, so min -10 and max 90 give -25.
        if ( min >= 0 ) {
            return 0;
        }

        return min - ( ( max - min ) * 0.15 );
    }


    /**
     *  Returns the label of the selected series.
     *
     * @param    index1  The index of the dataset.
     * @param    index2  The index of the series.
     * @return   The label of the selected series.
     */
    public final String getSeriesLabel( int index1, int index2 )
    {

        return seriesLabels[index1][index2];
    }


    /**
     *  Gets the current plot interval property with the specified <tt>dflt</tt> value as the default
     *  value, if the current plot interval property is not set.
     *
     * @param    dflt  The default plot interval if the current plot interval is not set.
     * @return   The current plot interval property if it is available.
     */
    public final long getTimeTick( long dflt )
    {

        // If TIME_TICK is not set, dflt is used. A value that is set but not numeric throws
        // NumberFormatException.
        return Long.parseLong( super.getProperty( TIME_TICK, String.valueOf( dflt ) ) );
    }


    /**
     *  Sets the label of the selected axis.
     *
     * @param    axisLabel  The label of the selected axis.
     */
    public final void setAxisLabels( String axisLabel )
    {

        setAxisLabels( new String[]{axisLabel} );
    }


    /**
     *  Sets the axis labels.
     *
     * @param    axisLabel  The labels of the axes.
     */
    public final void setAxisLabels( String[] axisLabel )
    {

        this.axisLabels = axisLabel;
    }


    /**
     *  Sets the chart title.
     *
     * @param    chartTitle  The chart title.
     */
    public final void setChartTitle( String chartTitle )
    {

        super.setProperty( CHART_TITLE, chartTitle );
    }


    /**
     *  Sets the domain label.
     *
     * @param    domainLabel  The domain label.
     */
    public final void setDomainLabel( String domainLabel )
    {

        super.setProperty( DOMAIN_LABEL, domainLabel );
    }


    /**
     *  Sets the values of the plot.
     *
     * @param    values  The values of the plot.
     */
    public final void setPlotValues( Object[][] values )
    {

        // A single dataset is wrapped so that it becomes dataset index 0 of the four-level array.
        setPlotValues( new Object[][][]{values} );
    }


    /**
     *  Sets the values of the plot.
     *
     * @param    values  The values of the plot.
     */
    public final void setPlotValues( Object[][][] values )
    {

        // Wraps the values as the only dataset, so getNumDataset() returns 1.
        setPlotValues( new Object[][][][]{values} );
    }


    /**
     *  Sets the values of the plot.
     *
     * @param    values  The values of the plot.
     */
    public final void setPlotValues( Object[][][][] values )
    {

        this.plotValues = values;
    }


    /**
     *  Sets the plot labels.
     *
     * @param    labels  The plot labels.
     */
    public final void setSeriesLabels( String labels )
    {

        // Wrapped as dataset 0 with a single series label, matching the nesting used by
        // setPlotValues.
        setSeriesLabels( new String[]{labels} );
    }


    /**
     *  Sets the plot labels.
     *
     * @param    labels  The plot labels.
     */
    public final void setSeriesLabels( String[] labels )
    {

        setSeriesLabels( new String[][]{labels} );
    }


    /**
     *  Sets the plot labels.
     *
     * @param    labels  The plot labels.
     */
    public final void setSeriesLabels( String[][] labels )
    {

        this.seriesLabels = labels;
    }


    /**
     *  Sets the plot interval of the chart.
     *
     * @param    value  The time value of the plot interval.
     */
    public final void setTimeTick( long value )
    {

        super.setProperty( TIME_TICK, String.valueOf( value ) );
    }

}
