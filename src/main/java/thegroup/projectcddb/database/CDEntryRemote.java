/*
 * Remote view of one disc entry, giving its id, title, year, genre and extended data as strings.
 */
package thegroup.projectcddb.database;

import javax.ejb.EJBObject;

public interface CDEntryRemote extends EJBObject {
	String getDiscId();
	String getTitle();
	String getYear();
	String getGenre();
	String getExtendedData();
}
