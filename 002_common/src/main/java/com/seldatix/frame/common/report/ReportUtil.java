/*
 * Static helpers for bucketing time ranges in reports. check rejects a from/to range unless it is
 * non-negative, aligned to its unit's granularity and an exact multiple of the unit. getSlot maps
 * a timestamp to its bucket index inside that range. get pulls one numeric column out of a list of
 * row objects through their getters.
 */
package com.seldatix.frame.common.report;

import com.seldatix.commons.develop.NamingConvention;
import com.seldatix.frame.util.common.DateUtil;
import com.seldatix.frame.util.common.TimeUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

final class ReportUtil {
	
	static boolean isMonth(long from, long to){
		try{
			// Both ends must be month-based, and from must equal getPreviousMonthStart(to); any
			// RuntimeException from DateUtil turns into false rather than propagating.
			if(DateUtil.isMonthBased(from) && DateUtil.isMonthBased(to) && getPreviousMonthStart(to) == from)
				return true;
		}catch(RuntimeException e){
			// Ignore
			return false;
		}
		return false;
	}
	
	
	
	static long getPreviousMonthStart(long from){
		// DateUtil.getStartOf with Calendar.DATE is applied twice, the second time to one less
		// than the first result.
		return DateUtil.getStartOf(Calendar.DATE, 
				DateUtil.getStartOf(Calendar.DATE, from)-1);
	}
	
	
	static int getSlot(long current, long from, long to, long unit){
		
		// The range is half-open: with from=0, to=60 and unit=10, current=25 gives slot 2, while
		// current=60 gives -1.
		if(current >= from && current < to){
			long slot = (current-from)/unit;
			
			if(slot > Integer.MAX_VALUE) throw new ClassCastException("Cannot convert long to int");
			return (int)slot;
		}
		
		return -1;
		
	}
	
	
	static void check(long from, long to, long unit){
		
		if(from < 0 || to < 0|| unit < 0) throw new IllegalArgumentException("Only positive value is available");
		
		if( !((TimeUtil.isDayBased(unit) && DateUtil.isDayBased(from) && DateUtil.isDayBased(to)) ||
				(TimeUtil.isHourBased(unit) && DateUtil.isHourBased(from) && DateUtil.isHourBased(to)) ||
				(TimeUtil.isMinuteBased(unit) && DateUtil.isMinuteBased(from) && DateUtil.isMinuteBased(to)))){
			throw new IllegalArgumentException("The range of date is illegal.");
		}
		
		long range = to - from;
		// For example, 0~60 with unit 20 passes, but unit 25 leaves 60 % 25 = 10 and is rejected.
		boolean dividable = (range % unit == 0);

		
		if(range <= 0 || !dividable)
			throw new IllegalArgumentException(new StringBuffer("Illegal range and unit: ").append(from).append("~").append(to).append(" with unit ").append(unit).toString());
		
	}
	
	/**
	 * list 의 각 객체에서 column 에 해당하는 getter 값을 꺼낸다
	 * @param column
	 */
	static double[] get(String column, List list, Class clazz){
		try {
			String field = NamingConvention.db2Java(column);
			Method method = clazz.getDeclaredMethod(NamingConvention.getGetMethodName(field), null);
			
			
			// The getter must return Double; the values keep the list's order.
			double[] values = new double[list.size()];
			int index = 0;
			Object ret;
			for(Iterator iter = list.iterator();iter.hasNext();){
				ret = method.invoke(iter.next(), null);
				values[index++] = (Double)ret;
			}
			
			return values;
			
		} catch (SecurityException e) {
			// Every reflection failure is rethrown as IllegalArgumentException carrying the
			// cause's text.
			throw new IllegalArgumentException(e.toString());
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(e.toString());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException(e.toString());
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e.toString());
		} catch (InvocationTargetException e) {
			throw new IllegalArgumentException(e.toString());
		}
		
	}
	
	
	static String consoleLineChart(double[] x, double[][] values, String[] labels){
		return null;
	}

}
