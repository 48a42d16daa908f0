/*
 * Remote home for disc entries, finding all entries that match one disc id.
 */
package thegroup.projectcddb.database;

import java.util.Collection;

import javax.ejb.EJBHome;

public interface CDEntryHome extends EJBHome {
	Collection findByCDID(String discid);
}
