package com.seldatix.frame.util.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FloatUtil {
	public final static String formatFloat(float f, int point){
		// point 0 truncates toward zero with no rounding.
		if (point == 0) return Integer.toString((int)f);
		String st = Float.toString(f);
		if (st.indexOf('E') >= 0) return new BigDecimal(st).setScale(point, RoundingMode.DOWN).toPlainString();
		int idx = st.indexOf('.');
		// Pads with zeros when there are too few decimals, otherwise truncates; e.g. 123.41209
		// with point 1 gives "123.4". Exponent forms like "1.0E10" are written out as plain digits.
		if (st.length()-idx < point + 1){
			int remain = (point + 1) - (st.length() - idx);
			for (int i=0; i<remain; i++){
				st += '0';
			}
			return st;
		}
		return st.substring(0, idx + point + 1);
	}

	public static void main(String[] args){
		float f = (float)123.412094;
		System.out.println(formatFloat(f, 1));
	}
}
