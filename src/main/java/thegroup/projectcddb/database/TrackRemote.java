/*
 * Remote view of one track, giving its number and name.
 */
package thegroup.projectcddb.database;

import javax.ejb.EJBObject;

public interface TrackRemote extends EJBObject {
	int getTrackNumber();
	String getTrackName();
}
