/*
 * Turns fetched database rows, each an array of column values, into Client objects:
 * create(RdbmsColumnValue[]) maps one row by fixed column position, and create(List) applies it to
 * every row in order.
 */
package com.seldatix.frame.common.database.entity.factory;

import com.seldatix.frame.common.database.entity.Client;
import com.seldatix.frame.util.rdbms.column.fetch.RdbmsColumnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClientFactory {
	
	/**
	 * Expects the columns in the order ip, description, created, creator, last updated, last
	 * updator; a null first column yields null instead of a Client, and the list overload adds
	 * that null as an element.
	 */
	public static Client create(RdbmsColumnValue[] client_column_values) {
		if(client_column_values[0] == null)
			return null;

		String ip = client_column_values[0].toString();
		String description = client_column_values[1].toString();
		Date created = client_column_values[2].getDate();
		String creator = client_column_values[3].toString();
		Date lastUpdated = client_column_values[4].getDate();
		String lastUpdator = client_column_values[5].toString();
		
		return new Client(ip, description, created, creator, lastUpdated, lastUpdator);
	}

	public static List create(List native_rows) {
		List client_list = new ArrayList();
		for (int i = 0; i < native_rows.size(); i++) {
			RdbmsColumnValue[] native_row = (RdbmsColumnValue[])native_rows.get(i);
			
			Client client = create(native_row);

			client_list.add(client);
		}
		return client_list;
	}
}
