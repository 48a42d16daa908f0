/*
 * Connects to a remote EJB container through JNDI and builds CDDB-style text from a stored CD
 * entry and its tracks. The field initialisers open the naming context and narrow both home
 * interfaces while an instance is being built, so construction fails if a lookup fails. Each query
 * method overwrites the shared fields with its disc id, finder results and album bean.
 */
package thegroup.projectcddb.database;

import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EJBClient {
	
	// Lookup the RemoteHome interfaces and create references that
	// are later used to make EJB calls
	Context ctx = getContext();
	/**
	 * Field initialisers run in declaration order, so ctx already exists here.
	 */
	CDEntryHome home = (CDEntryHome) PortableRemoteObject.narrow(ctx.lookup("CDEntryBean"), CDEntryHome.class);
	TrackHome trackHome = (TrackHome) PortableRemoteObject.narrow(ctx.lookup("TrackBean"), TrackHome.class);

	String discid;
	Collection collection;
	Collection tracks;
	CDEntryRemote albumBean;
	Iterator tracksIter;
	
	/**
	 * Empty because the field initialisers do the work, which is why this declares Exception.
	 */
	public EJBClient() throws Exception{

	}
	
	// Looks up a cd by its discid and returns the title of the first match
	String getDiscTitle(String discid) throws Exception{
		this.discid = discid;
		
		collection = home.findByCDID(discid);
		// If no CD matches, next() throws NoSuchElementException.
		albumBean = (CDEntryRemote) collection.iterator().next();
		
		return albumBean.getTitle();	
	}
	
	// This returns the cddb file as a string
	public String getFile(String discid) throws Exception{
		
		this.discid = discid;
		
		collection = home.findByCDID(discid);
		albumBean = (CDEntryRemote) collection.iterator().next();		
		tracks = trackHome.findByCDID(discid);
		tracksIter = tracks.iterator();
		
		String file = "";
		file += "DISCID=" + albumBean.getDiscId() + "\n";
		file += "DTITLE=" + albumBean.getTitle() + "\n";
		file += "DYEAR=" + albumBean.getYear() + "\n";
		file += "DGENRE=" + albumBean.getGenre() + "\n";
		
		while(tracksIter.hasNext()){
			TrackRemote track = (TrackRemote) tracksIter.next();
						
			// Gives lines such as "TTITLE3=name", in the finder's iteration order.
			file += "TTITLE" + track.getTrackNumber() + "=" + track.getTrackName() + "\n";
		}
		file += "EXTD=" + albumBean.getExtendedData() + "\n";
		file += "PLAYORDER=" + "\n";
		
		return file;
	}
	
	public static Context getContext() throws NamingException {
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.openejb.client.RemoteInitialContextFactory");
        // A PROVIDER_URL system property overrides the default address.
        p.put(Context.PROVIDER_URL, System.getProperty(Context.PROVIDER_URL, "203.0.113.126:4201"));
        p.put(Context.SECURITY_PRINCIPAL, "fakeuser"); 
        p.put(Context.SECURITY_CREDENTIALS, "fakepass");
        return new InitialContext(p);
    }

}
