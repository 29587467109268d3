/*
 * Builds ServerLog samples from fetched rows and groups them into fixed-width time slots. create
 * reads a row in which optional server, time-of-day and registered columns surround twelve metric
 * columns, and checks that every column was used. List and iterator overloads convert whole
 * results, the iterator forms lazily. max, min and mergeAuto spread already converted ServerLog
 * objects into slots by registered time, combine each slot through ServerLog, and stamp each
 * result with the server name and the slot's start time.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.ServerLog;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ServerLogFactory {
	
	/**
	 * With all flags on, the layout is server, twelve metrics, day, hour, minute, registered: 17
	 * columns; with only useRegistered it is 13. A null array or null first column returns null.
	 */
	public static ServerLog create(RdbmsColumnValue[] values, boolean useServer, boolean useTime, boolean useRegistered) {
		if(values == null || values[0] == null)
			return null;
		
		ServerLog log = new ServerLog();
		int index = 0;
		
		if(useServer)
			log.setServer(values[index++].toString());
		
		index = setAttributes(values, log, index);
		if(useTime) {
			log.setDay(values[index++].getInt());
			log.setHour(values[index++].getInt());
			log.setMinute(values[index++].getInt());
		}
		if(useRegistered)
			log.setRegistered(values[index++].getLong());
		
		// Extra unread columns raise IllegalArgumentException; too few columns fail earlier with
		// ArrayIndexOutOfBoundsException when an index runs past the end.
		if(index != values.length)
			throw new IllegalArgumentException();
		
		return log;
	}

	public static ServerLog create(RdbmsColumnValue[] values) {
		return create(values, true, true, true);
	}
	
	/**
	 * Reads the twelve metric columns starting at index and returns the index just past them, so
	 * the caller continues reading where this stops.
	 */
	private static int setAttributes(RdbmsColumnValue[] values, ServerLog log, int index) {
		log.setDenial(values[index++].getInt());
		log.setErrors(values[index++].getInt());
		log.setSpaceUsed(values[index++].getInt());
		log.setSpaceRemain(values[index++].getInt());
		log.setCpuUsage(values[index++].getInt());
		log.setMemoryUsed(values[index++].getInt());
		
		log.setSpaceUsedByIr(values[index++].getInt());
		log.setCpuUsageByIr(values[index++].getInt());
		log.setMemoryMaxByIr(values[index++].getInt());
		log.setMemoryTotalByIr(values[index++].getInt());
		log.setMemoryUsedByIr(values[index++].getInt());
		
		log.setConnection(values[index++].getInt());

		return index;
	}
	
	public static ServerLog createCalculatedTime(RdbmsColumnValue[] values) {
		return create(values, false, false, true);
	}
	
	/**
	 * Wraps the source so that each next converts one row on demand; remove is passed through to
	 * the source iterator.
	 */
	public static Iterator createCalculatedTime(final Iterator iter) {
		return new Iterator() {
			
			@Override public void remove() {
				iter.remove();
			}
			
			@Override public Object next() {
				RdbmsColumnValue[] values = (RdbmsColumnValue[])iter.next();
				return createCalculatedTime(values);
			}
			
			@Override public boolean hasNext() {
				return iter.hasNext();
			}
		};
	}

	public static Iterator create(final Iterator iter) {
		return new Iterator() {
			
			@Override public void remove() {
				iter.remove();
			}
			
			@Override public Object next() {
				RdbmsColumnValue[] values = (RdbmsColumnValue[])iter.next();
				return create(values);
			}
			
			@Override public boolean hasNext() {
				return iter.hasNext();
			}
		};
	}

	public static List createCalculatedTime(List list) {
		int size = list.size();
		List rows = new ArrayList(size);
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			rows.add(createCalculatedTime((RdbmsColumnValue[])iterator.next()));
		}
		return rows;
	}

	public static List create(List list) {
		int size = list.size();
		List rows = new ArrayList(size);
		Iterator iterator = list.iterator();
		while(iterator.hasNext()) {
			rows.add(create((RdbmsColumnValue[])iterator.next()));
		}
		return rows;
	}
	
	/**
	 * @param select DB에서 불러온 로그들
	 * @param server 서버명
	 * @param from <inclusive> 시작 시각
	 * @param to <exclusive> 끝 시각
	 * @param unit 슬롯 간격
	 */
	public static List max(Iterator select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 1);
	}
	
	public static List min(Iterator select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 0);
	}

	public static List mergeAuto(Iterator select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 3);
	}
	
	/*
	 * type : 	0 - min
	 * 			1 - max
	 * 			3 - merge
	 */
	private static List merge(Iterator select, String server, long from, long to, long unit, int type) {
		// The slot count truncates: from 0 to 3,700,000 with unit 600,000 gives 6 slots, so only
		// logs registered before from + slots*unit fit.
		int slots = (int)((to-from)/unit);
		List[] toMerge = dissipate(select, from, unit, slots);

		ServerLog[] logs = new ServerLog[slots];
		for(int i = 0 ; i<slots ; i++) {
			ServerLog merged;
			// Type 3 and any other code fall to the default mergeAuto branch.
			switch (type) {
			case 0:
				merged = ServerLog.min((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			case 1:
				merged = ServerLog.max((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			default:
				merged = ServerLog.mergeAuto((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			}
			logs[i] = merged;
			// Each merged entry gets the given server name and its slot start; for example, slot 2
			// with from 0 and unit 600,000 gets registered 1,200,000.
			logs[i].setServer(server);
			logs[i].setRegistered(from+i*unit);
		}
		
		// The result is copied into an ArrayList so the returned list can grow, unlike the
		// fixed-size Arrays.asList view.
		return new ArrayList(Arrays.asList(logs));
	}
	
	public static List max(List select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 1);
	}
	
	public static List min(List select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 0);
	}

	public static List mergeAuto(List select, String server, long from, long to, long unit) {
		return merge(select, server, from, to, unit, 3);
	}
	
	/**
	 * Same slotting and merging as the iterator version, but it reads the logs from a list.
	 */
	private static List merge(List select, String server, long from, long to, long unit, int type) {
		int slots = (int)((to-from)/unit);
		List[] toMerge = dissipate(select, from, unit, slots);

		ServerLog[] logs = new ServerLog[slots];
		for(int i = 0 ; i<slots ; i++) {
			ServerLog merged;
			switch (type) {
			case 0:
				merged = ServerLog.min((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			case 1:
				merged = ServerLog.max((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			default:
				merged = ServerLog.mergeAuto((ServerLog[])toMerge[i].toArray(new ServerLog[toMerge[i].size()]));
				break;
			}
			logs[i] = merged;
			logs[i].setServer(server);
			logs[i].setRegistered(from+i*unit);
		}
		
		return new ArrayList(Arrays.asList(logs));
	}
	
	private static List[] dissipate(List select, long from, long unit, final int slots) {
		List[] toMerge = new ArrayList[slots];
		for(int i = 0 ; i<slots ; i++) {
			toMerge[i] = new ArrayList();
		}
		
		for(Iterator iter = select.iterator(); iter.hasNext(); ) {
			ServerLog log = (ServerLog)iter.next();
			// A log at 1,250,000 ms with from 0 and unit 600,000 lands in slot 2; a log registered
			// at from + slots*unit or later gives an index past the array, and the add throws.
			int slot = (int)((log.getRegistered().getTime()-from)/unit); // 슬롯번호, 0부터
			toMerge[slot].add(log);
		}
		
		return toMerge;
	}
	
	private static List[] dissipate(Iterator iter, long from, long unit, final int slots) {
		List[] toMerge = new ArrayList[slots];
		for(int i = 0 ; i<slots ; i++) {
			toMerge[i] = new ArrayList();
		}
		
		while(iter.hasNext()) {
			ServerLog log = (ServerLog)iter.next();
			// Consumes the iterator fully, using the same slot arithmetic as the list version.
			int slot = (int)((log.getRegistered().getTime()-from)/unit); // 슬롯번호, 0부터
			toMerge[slot].add(log);
		}
		
		return toMerge;
	}

}
