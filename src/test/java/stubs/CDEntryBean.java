// Stand-in for the CDDB EJB server, on OpenEJB: CD rows of 5 columns, tracks of 3;
// with META-INF/ejb-jar.xml, jndi.properties, users.properties.
package stubs;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.naming.InitialContext;

public class CDEntryBean implements EntityBean {
	/**
	 * Shared by every bean instance and by Track; main appends and nothing clears it, so calling
	 * main twice duplicates every row.
	 */
	static List<String[]> rows = new ArrayList<>();
	EntityContext context;
	String[] row;
	int width = 5;

	public static void main(String[] files) throws Exception {
		for (String file : files)
			Files.lines(Paths.get(file)).forEach(line -> rows.add(line.split("\t", -1)));
		// The context object is discarded; the constructor is called only for its effect.
		new InitialContext();
	}

	/**
	 * CD and track rows can share one list because only rows of this bean's width match; each
	 * matching array is returned as its own primary key.
	 */
	public Collection ejbFindByCDID(String discid) {
		return rows.stream().filter(row -> row.length == width && row[0].equals(discid)).collect(Collectors.toList());
	}

	public String getDiscId() { return row[0]; }
	public String getTitle() { return row[1]; }
	public String getYear() { return row[2]; }
	public String getGenre() { return row[3]; }
	public String getExtendedData() { return row[4]; }

	public void setEntityContext(EntityContext context) { this.context = context; }
	public void unsetEntityContext() {}
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	/**
	 * Casts back the row array that the finder returned as the key.
	 */
	public void ejbLoad() { row = (String[]) context.getPrimaryKey(); }
	public void ejbStore() {}

	public static class Track extends CDEntryBean {
		{ width = 3; }
		/**
		 * Throws NumberFormatException if the second column is not a whole number.
		 */
		public int getTrackNumber() { return Integer.parseInt(row[1]); }
		public String getTrackName() { return row[2]; }
	}
}
