/*
 * Chooses the SQL Server supporter for a connection by asking each candidate in order whether it
 * matches, returning the first match's instance, or null when none matches; the 2005-plus
 * supporter is tried before SqlServerSupporter.
 */
package com.seldatix.frame.util.rdbms.supporter;

import java.sql.Connection;
import java.sql.SQLException;

public class SqlServerSupporters implements RdbmsSupporterFamily {

    public static final int GENERAL_VERSION = -1;

    private static final RdbmsSupporter[] SUPPORTERS = new RdbmsSupporter[] {
        new SqlServer2005PlusSupporter(),
        new SqlServerSupporter(),
    };

    public RdbmsSupporter getMatched(Connection conn) throws SQLException {
        for (int i = 0; i < SUPPORTERS.length; i++) {
            if (SUPPORTERS[i].match(conn)) {
                return SUPPORTERS[i].getInstance();
            }
        }

        // no supporter matched
        return null;
    }
}
