package com.seldatix.frame.common.filter.port;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.common.filter.M2FilterResult;
import com.seldatix.frame.util.common.NetworkUtil;

import java.util.Arrays;

public class PortFilter {
    private int PORT_GAP;        // 포트 넘버 사이의 간격
    
    /**
     * Parallel to aPort: aIp[i] uses port aPort[i].
     */
    private String[] aIp;        // 포트를 사용중인 IP 리스트
    private int[] aPort;        // 포트넘버 리스트

    /**
     * 서버 IP 리스트와 각 서버에서 사용중인 포트 번호를 지정한다.
     * 포트 간격은 5 로 한다.
     * @param aIp   : 포트를 사용중인 IP 리스트
     * @param aPort : 각 IP 에서 사용중인 포트넘버 리스트
     */    
    public PortFilter(String[] aIp, int[] aPort) throws IRException {
    	this(aIp, aPort, 5);
	    }
    
	public PortFilter(String[] aIp, int[] aPort, int gap) throws IRException {
		this.aIp = aIp;
		this.aPort = aPort;
		this.PORT_GAP = gap;
	}
    
    /**
     * 요청한 port 가 port 번호로 적합한 지를 판단한다.
     * 사용중인 포트넘버와 비교하여 적합도에 대한 결과를 리턴한다.
     * 적합하지 않을 경우는 적합한 포트번호 범위를 추천해 준다.
     * @param port : 필터 테스트를 위한 port 번호.
     * @return M2FilterResult (success 또는 fail + proposal)
     * SUITABLE 한 경우엔 M2FilterResult.propose() 의 결과가 null 이다.
     */
	public M2FilterResult accept(String ip, int port) {
		
		//Ip 리스트를 돌면서
		for ( int i=0; i<aIp.length; i++) {
			//사용하려고 하는 IP 가 이미 사용중인 IP 중에서 존재한다면
			if ( NetworkUtil.isSameAddress( ip, aIp[i] ) ) {
				int targetPort = aPort[i];

				//지역적 충돌 (targetPort <= testPort < targetPort+gap)
				//범위적 충돌 (testPort < targetPort+gap <= testPort+gap)
				
				if ((targetPort <= port  && port < targetPort + PORT_GAP)
					|| (targetPort < port + PORT_GAP  && port + PORT_GAP <= targetPort + PORT_GAP))
				{
					//사용할 수 있는 port 범위를 연결 하여 proposal 에 넘김
					PortProposal proposal = new PortProposal();
					// Only reached after a match on this IP, so findSuitablePorts always finds at
					// least one used port.
					proposal.setSuitablePorts( findSuitablePorts(ip) );
					return M2FilterResult.fail("Not Suitable Port Number!", proposal);
				}
			}			
		}		
		// No entry for this IP is within gap of the port; the proposal stays null.
		return M2FilterResult.success();
	}
    
	/**
	 * 포트 사용 중인 ServerIP,Port 정보에서 사용할 수 있는 포트 범위를 구한다.
	 * @param testIp
	 * @return 사용할 수 있는 포트 범위 배열
	 * [0] : Port Min<br>
	 * [1] : Port Max
	 * <br>
	 * [0-1] : usedPort
	 * [1-2] : usedPort
	 * ...
	 * [n-h] : usedPort 까지..   : 첫번째 범위
	 * [n+1-q] : usedPort 부터 		: 두번째 범위
	 * ...
	 * [...-0] : usedPort : 끝 범위
	 */
	private int[][] findSuitablePorts(String testIp) {
		/**
		 * [a-b]  : usedPort
		 * .. ~ a-1
		 * b+1 ~ c-1
		 * e-1 ~ f-1
		 * u+1 ~ ..
		 */

		//testIP 로 사용중인 포트  -> usedPorts
		int aTemp[] = new int[ aPort.length ];
		int portInSameIpCount=0; //testIP 로 사용중인 포트 개수 
		for ( int i=0; i<aIp.length; i++) {
			//사용하려고 하는 IP 가 이미 사용중인 IP 중에서 존재한다면
			if ( NetworkUtil.isSameAddress( testIp, aIp[i] ) ) {
				aTemp[portInSameIpCount]=aPort[i];
				portInSameIpCount++;
			}			
		}
		
		//usedPort 배열 길이 조정
		int[] usedPort = new int[portInSameIpCount];
		System.arraycopy(aTemp, 0, usedPort, 0, portInSameIpCount);
		// Sorting lets each free range lie between neighbouring used ports.
		Arrays.sort(usedPort);//오름차순 정렬
		
		//[a-b]  : usedPort
		int portRangeTemp[][] = new int[portInSameIpCount+1][2]; //구간의 개수 -> n+1 개
		// Rows are inclusive [start, end], and 0 marks an open end. Each bound is exactly gap away
		// from a used port, which accept allows.
		portRangeTemp[0][0] = 0;
		portRangeTemp[0][1] = usedPort[0] - PORT_GAP;
		
		int index=1; //portRangeTemp 배열의 index
		// Example with gap 5 and used 8000, 8007, 8020: rows [0,7995], [8012,8015], [8025,0].
		// 8005..8002 is empty and dropped.
		for ( int i=0; i < usedPort.length-1;i++ ) {
			int startPort = usedPort[i] + PORT_GAP;
			int endPort = usedPort[i+1] - PORT_GAP;
			
			//시작 포트가 끝포트보다 작으면 의미있는 범위 -> portRangeTemp 에 추가한다.
			if ( startPort <= endPort ) {
				portRangeTemp[index][0] = startPort;
				portRangeTemp[index][1] = endPort;
				index++;
			}
		}
		portRangeTemp[index][0] = usedPort[usedPort.length-1] + PORT_GAP;
		portRangeTemp[index][1] = 0;
		
		//portRange 배열 길이 조정
		int[][] portRange = new int[index+1][2];
		System.arraycopy(portRangeTemp, 0, portRange, 0, index+1);
		return portRange;
	}
	
	/**
	 * 항상 null 을 리턴한다.
	 */
	public M2FilterResult accept() {
		return null;
	}
}
