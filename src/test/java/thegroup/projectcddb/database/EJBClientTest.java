/*
 * Loads disc rows from a tab-separated file, points naming at a local provider, then checks a
 * disc's title and its generated text file.
 */
package thegroup.projectcddb.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EJBClientTest {
	@Test
	public void getsDiscTitleAndFile() throws Exception {
		stubs.CDEntryBean.main(new String[] {"src/test/resources/discs.tsv"});
		System.setProperty("java.naming.provider.url", "127.0.0.1:4201");
		EJBClient client = new EJBClient();
		assertEquals("Blue", client.getDiscTitle("1a2b3c04"));
		// Expected text lists the disc fields, track titles from zero, extended data and an empty
		// play order.
		assertEquals("DISCID=1a2b3c04\nDTITLE=Blue\nDYEAR=1999\nDGENRE=rock\nTTITLE0=One\nTTITLE1=Two\nEXTD=live\nPLAYORDER=\n", client.getFile("1a2b3c04"));
	}
}
