/*
 * Port-range suggestion attached to a failed port check; toString prints each [start, end] pair,
 * with 0 shown as an open end, so {{0,95},{105,0}} gives "..~95 105~.. ".
 */
package com.seldatix.frame.common.filter.port;

import com.seldatix.frame.common.filter.IM2Proposal;

public class PortProposal implements IM2Proposal {
	int[][] suitablePorts;
	public int[][] getSuitablePorts() {
		return suitablePorts;
	}
	public void setSuitablePorts(int[][] ports) {
		suitablePorts =  ports;
	}
	
	public String toString() {
		StringBuffer result = new StringBuffer();
		for (int i=0; i<suitablePorts.length; i++) {
			int s = suitablePorts[i][0];
			int e = suitablePorts[i][1];
			
			String sStr = s+"";
			String eStr = e+"";
			if ( s == 0 ) { 
				sStr = "..";
			}
			if (  e == 0 ) {
				eStr = "..";
			}
			
			// Compares the raw numbers, so {8080,8080} prints just "8080 ".
			if ( s == e ) {  //한 개의 포트에 대한 범위이다.
				result.append( sStr+" " );
			} else {
				result.append( sStr+"~"+eStr+" " );
			}
		}
		return result.toString();
	}
}
