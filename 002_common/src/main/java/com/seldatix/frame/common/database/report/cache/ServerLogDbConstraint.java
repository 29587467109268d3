package com.seldatix.frame.common.database.report.cache;

/**
 * Constraint represents requirements of ServerLogDb cache item.
 *
 * 
 */
public class ServerLogDbConstraint extends MultipleConstraints {

	private static final long serialVersionUID = -8570619590915986952L;

	/**
	 * Creates a ServerLogDb constraint.
	 *
	 * @param servers server names
	 * @param from start of date range
	 * @param to end of date range
	 * @return a constraint list
	 */
	public static ServerLogDbConstraint of(String [] servers, long from, long to) {
		
		ServerLogDbConstraint cons = new ServerLogDbConstraint();
		
		if (servers != null && servers.length > 0) {
			ServerConstraint cc = new ServerConstraint(servers[0]);
			// ServerConstraint gets its merge(String) from StringConstraint.
			for (int i = 1; i < servers.length; i++)
				cc.merge(servers[i]);
			cons.put("server", cc);
		}
		
		if (from != -1 && to != -1)
			cons.put("date", new DateRangeConstraint(from, to));
		
		return cons;
	
	}

}
