/*
 * Holds a client record: an IP, a description, and who created and last updated it and when. The
 * constructor sets all six fields once, and afterwards they are only read. equals, hashCode and
 * toString each use all six, so two records match only when every field is equal or null on both
 * sides.
 */
package com.seldatix.frame.common.database.entity;

import java.util.Date;

public class Client {
	private String ip;
	private String description;
	private Date created;
	private String creator;
	private Date lastUpdated;
	private String lastUpdator;

	public Client(String ip, String description, Date created, String creator,
			Date lastUpdated, String lastUpdator) {
		super();
		this.ip = ip;
		this.description = description;
		this.created = created;
		this.creator = creator;
		this.lastUpdated = lastUpdated;
		this.lastUpdator = lastUpdator;
	}

	public Date getCreated() {
		return created;
	}

	public String getCreator() {
		return creator;
	}

	public String getDescription() {
		return description;
	}

	public String getIp() {
		return ip;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Reads lastUpdator; the accessor keeps its lowercase name, so callers must use
	 * getlastUpdator.
	 */
	public String getlastUpdator() {
		return lastUpdator;
	}
	
	public String toString()
	{
		StringBuffer b = new StringBuffer();
		
		b.append("[Client:");
		b.append(" ip: ");
		b.append(this.ip);
		b.append(" description: ");
		b.append(this.description);
		b.append(" created: ");
		b.append(this.created);
		b.append(" creator: ");
		b.append(this.creator);
		b.append(" lastUpdated: ");
		b.append(this.lastUpdated);
		b.append(" lastUpdator: ");
		b.append(this.lastUpdator);
		b.append("]");
		
		return b.toString();
	}
	
	/**
	 * Folds each field in declaration order as result*31+fieldHash, using 0 for a null field. For
	 * example, with all fields null each step only multiplies by 31, giving 31 to the sixth power,
	 * 887503681.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ( (this.ip == null) ? 0 : this.ip.hashCode() );
		result = prime * result + ( (this.description == null) ? 0 : this.description.hashCode() );
		result = prime * result + ( (this.created == null) ? 0 : this.created.hashCode() );
		result = prime * result + ( (this.creator == null) ? 0 : this.creator.hashCode() );
		result = prime * result + ( (this.lastUpdated == null) ? 0 : this.lastUpdated.hashCode() );
		result = prime * result + ( (this.lastUpdator == null) ? 0 : this.lastUpdator.hashCode() );
		return result;
	}

	@Override
	public boolean equals(Object object) 
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a plain Client, which keeps equals symmetric.
		if (object.getClass() != this.getClass())
			return false;

		Client castedObj = (Client)object;
		
		// Each pair is compared null-safely: two nulls match, but one null and one value do not.
		if (
				(this.ip == null ? castedObj.ip == null : this.ip.equals(castedObj.ip))
				&& (this.description == null ? castedObj.description == null : this.description.equals(castedObj.description))
				&& (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created))
				&& (this.creator == null ? castedObj.creator == null : this.creator.equals(castedObj.creator))
				&& (this.lastUpdated == null ? castedObj.lastUpdated == null : this.lastUpdated.equals(castedObj.lastUpdated))
				&& (this.lastUpdator == null ? castedObj.lastUpdator == null : this.lastUpdator.equals(castedObj.lastUpdator))
			)
		{
			return true;
		}
		return false;
	}
}
