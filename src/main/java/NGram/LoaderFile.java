/*
 * Loads the bigram count files PosNGrams2.txt, NegNGrams2.txt and NeutNGrams2.txt from the working
 * directory into three public tables. Each table maps a phrase to its count string. All loading
 * happens in the constructor, in positive, negative, then neutral order.
 */
package NGram;

import java.util.Hashtable;

import java.io.BufferedReader;
import java.io.FileReader;

public class LoaderFile {
	public BufferedReader bposreader = null;
	public BufferedReader bnegreader = null;
	public BufferedReader bnetreader = null;
	
	/**
	 * Raw tables whose keys are space-joined words and whose values are count strings.
	 */
	public Hashtable pos2Hash = null;
	public Hashtable neg2Hash = null;
	public Hashtable net2Hash = null;
	
	public LoaderFile(){
		pos2Hash  = new Hashtable();
		neg2Hash  = new Hashtable();
		net2Hash  = new Hashtable();	
		
		try {
			bposreader = new BufferedReader(new FileReader("PosNGrams2.txt"));
			bnegreader = new BufferedReader(new FileReader("NegNGrams2.txt"));
			bnetreader = new BufferedReader(new FileReader("NeutNGrams2.txt"));
			String thisLine = "";
			// A later line with the same key overwrites the earlier entry.
			while ((thisLine = bposreader.readLine()) != null) {
				// Lines split on "_": "big_cars_ 12" stores "big cars" -> "12", and "_big_ 12"
				// stores "big" -> "12". Counts are kept as strings.
				String[] parts = thisLine.split("_");
				if (thisLine.startsWith("_")) {
					pos2Hash.put(parts[1], parts[2].trim());
				} else {
					pos2Hash.put(parts[0] + " " + parts[1], parts[2].trim());
				}
			}
			while ((thisLine = bnegreader.readLine()) != null) {
				String[] parts = thisLine.split("_");
				if (thisLine.startsWith("_")) {
					neg2Hash.put(parts[1], parts[2].trim());
				} else {
					neg2Hash.put(parts[0] + " " + parts[1], parts[2].trim());
				}
			}
			while ((thisLine = bnetreader.readLine()) != null) {
				String[] parts = thisLine.split("_");
				if (thisLine.startsWith("_")) {
					net2Hash.put(parts[1], parts[2].trim());
				} else {
					net2Hash.put(parts[0] + " " + parts[1], parts[2].trim());
				}
			}
			bposreader.close();
			bnegreader.close();
			bnetreader.close();
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		new LoaderFile();
	}
}
