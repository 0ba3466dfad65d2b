/*
 * Counts n-grams of sizes 1 to maxN over text, keeping one table and one running total per size,
 * and saves or reloads the counts as text files. countDir pulls plain text from each file in a
 * directory and hands it to countInstances. countInstances slides a window of the latest words
 * across the tokens and increments each n-gram that ends at the current word. Counts build up
 * across files and calls until clearCounts resets them. A key lists its words oldest first, each
 * followed by "_", so its size is its number of underscores.
 */
package NGram;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.htmlparser.beans.StringBean;

public class NGramCounterUtil {
	public static String lineSep = System.getProperty("line.separator");
	public static String pathSep = "/";/*Unix*/
	/**
	 * Index n holds how many size-n n-grams were counted; index 0 is unused.
	 */
	private int[] trainWordCount; // count of all the words for each n
	/**
	 * Initial capacity of each table.
	 */
	protected int tableSize = 3000000;
	/**
	 * words[n] maps a size-n key to its count; words[0] stays null.
	 */
	private Hashtable<String, Integer>[] words;
	private int maxN; // largest desired N-Gram count
	/**
	 * memory[0] holds the newest word, memory[1] the one before it, and so on.
	 */
	private String[] memory; // location to put recent window/range of names to
								// make n-grams
	
	public float getProb(String NGram) {
		// Gives the share among all size-n occurrences; for example, a bigram seen 3 times among
		// 30 counted bigrams gives 0.1. The size must be between 1 and maxN.
		return (float) countNGram(NGram) / trainWordCount[NGramSize(NGram)];
	}

	public int NGramSize(String NGram) {
		// Each word, even an empty one, ends with "_", so "big_cars_" and "bad__" have size 2.
		return NGram.length() - NGram.replace("_", "").length();
	}

	// this will return occurrence rate
	public int countNGram(String NGram) {
		try {
			// An absent key, or a size with no table, yields 0.
			return words[NGramSize(NGram)].get(NGram).intValue();
		} catch (Exception e) {
			return 0;// default return value so that recall of the detector
						// won't fail when used online
		}
	}

	public NGramCounterUtil(int N) {
		if (N < 1) {
			maxN = 2;// default memory
		} else {
			maxN = N;
		}
		clearCounts();
	}

	public void clearCounts() {
		// Tables are rebuilt rather than emptied, each with tableSize capacity.
		words = new Hashtable[maxN + 1];
		trainWordCount = new int[maxN + 1];
		for (int i = 1; i <= maxN; i++) {
			words[i] = new Hashtable<String, Integer>(tableSize);
			trainWordCount[i] = 0;
		}
		clearMem();
	}

	protected void clearMem() {
		memory = new String[maxN + 1];
		// Slots 0 to maxN-1 get the "???" marker; the last slot stays null and only receives
		// values pushed out by shifting.
		for (int i = 0; i < maxN; i++) {
			memory[i] = "???";
		}
	}

	// move the String[] shifting positions of String element 0..n to positions
	// 1..n+1 initializing memory[0] as blank
	public void shiftStringArrayRight(String[] ary) {
		// The last element is dropped, and element 0 stays in place while also being copied into
		// slot 1; the caller overwrites slot 0 next.
		for (int i = ary.length - 2; i >= 0; i--) {
			ary[i + 1] = ary[i];
		}
	}

	public void countInstances(String text) {
		// Underscore is one of the separators, so no word carries "_" and NGramSize stays an exact
		// word count.
		String[] parts = text.split("[ \t\n\\n\f\r\b,.:;!<>_-]+");
		// Memory is reset for each text, so n-grams never span two texts or files.
		clearMem();
		int memCell = 0;
		for (int i = 0; i < parts.length; i++) {
			parts[i] = parts[i].trim();
			parts[i] = parts[i].toLowerCase();
			// only insert cleaned words into memory the NGram table
			parts[i] = MiscUtils.cleanWord(parts[i]);
		}
		for (int i = 0; i < parts.length; i++) {
			shiftStringArrayRight(memory);
			memory[0] = parts[i];
			for (int n = 1; n <= maxN; n++) {
				// For "big cars go" with maxN 2: step 0 counts "big_", step 1 counts "cars_" and
				// "big_cars_", and step 2 counts "go_" and "cars_go_", leaving totals of 3
				// unigrams and 2 bigrams.
				if (i + 1 >= n) {// only count it when there is an n consecutive
									// x's
					String currNGram = new String();
					// Walks from the oldest slot to the newest, so keys read in text order.
					for (int j = n - 1; j >= 0; j--) {
						if (memory[j] != "???" ){
							currNGram += memory[j] + "_";
						}
					}
					trainWordCount[n] = trainWordCount[n] + 1;
					try {
						// remove returns null for a new key, so temp.intValue() throws and the
						// catch starts the count at 1.
						Integer temp = words[n].remove(currNGram);
						words[n].put(currNGram,new Integer(temp.intValue() + 1));

					} catch (NullPointerException e) {
						words[n].put(currNGram, new Integer(1));
					}
				}
			}
		}
	}
	public void countDir(String dir) {
		try {
			File directory = new File(dir);
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dirFile, String name) {
					// Skips hidden files, whose names start with ".".
					return !name.startsWith(".");
				}
			};
			// listFiles returns null when dir is not a readable directory; the exception that
			// follows lands in the outer catch.
			File[] files = directory.listFiles(filter);
			for (int fileNum = 0; fileNum < files.length; fileNum++) {
				try {
					File currFile = files[fileNum].getAbsoluteFile();
					// Files over 2,000,000 bytes are skipped without a message.
					if (currFile.length() <= 2000000) {
						String text = "";
						// StringBean extracts the page text without links, replacing non-breaking
						// spaces and collapsing whitespace.
						StringBean sb = new StringBean();
						// turn off link processing
						sb.setLinks(false);
						// 'unhtml' the contents of the page
						sb.setReplaceNonBreakingSpaces(true);
						sb.setCollapse(true);
						// the url to parse
						sb.setURL(files[fileNum].toString());
						// extract the plaintext
						text = sb.getStrings();
						countInstances(text);
					}
				} catch (OutOfMemoryError ome) {
					System.out.println("Memory Error on File: " + fileNum
							+ " in " + dir
							+ " could not be read fully because :");
					System.out.println(ome.getMessage());
					ome.printStackTrace();
				} catch (Exception e) {
					System.out.println("File: " + fileNum + " in " + dir
							+ " could not be read fully because :");
					System.out.println(e.getMessage());
					e.printStackTrace();
				}// End of catch
			}// End of for loop for files
		} catch (Exception e) {
			System.out.println("Directory: " + dir
					+ " could not be read fully because :");
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	public void writeCounts(String baseFileName) {
		for (int n = 1; n <= maxN; n++) {
			try {
				// Writes one file per size: base "NegNGrams" with maxN 2 gives NegNGrams1.txt and
				// NegNGrams2.txt. Lines are "key count" in ascending count order, the format that
				// readCounts and LoaderFile parse.
				File outputFile = new File(baseFileName + n + ".txt");
				FileWriter out = new FileWriter(outputFile);
				Enumeration<NGramObj> NGrams = returnSortedProbs(n).elements();
				while (NGrams.hasMoreElements()) {
					String currNGram = NGrams.nextElement().word;
					out.write(currNGram + " " + countNGram(currNGram) + lineSep);
				}
				out.close();
			} catch (IOException e) {
				System.out.println("Trouble Writing: " + baseFileName + n
						+ ".txt");
				e.printStackTrace();
			}
		}
	}

	public void readCounts(String inputFileName) throws FileNotFoundException {
		File file1 = new File(inputFileName);
		BufferedReader read = new BufferedReader(new FileReader(file1));
		String line = "ZTestinglineZ 1.0";// fills in for null
		String[] parts = new String[2];
		System.out.println("Loading NGrams from: " + inputFileName);
		String[] NGramAry = null;
		int NGramSize = 0;
		// Each line is "key count"; the size comes from the key's underscores, and the count is
		// added to that size's total. A bad line is reported and skipped.
		do {
			try {
				line = read.readLine();
				if (line != null) {
					parts = line.split(" ");
					if (parts != null && parts.length >= 2) {
						NGramAry = parts[0].split("_");
						NGramSize = NGramSize(parts[0]);
						words[NGramSize].put(parts[0], Integer
								.parseInt(parts[1]));
						trainWordCount[NGramSize] += Integer.parseInt(parts[1]);
					}
				}
			} catch (Exception e) {
				if (line != null) {
					System.out
							.println("NGram Counter Util Failed to load its NGram Counts on line: "
									+ line);
					if (parts != null) {
						System.out.println("parts size: " + parts.length);
					}
					if (NGramAry != null) {
						System.out.println("ngram array size size: "
								+ NGramAry.length);
					}
				}
			}
		} while (line != null);
		try {
			read.close();
		} catch (Exception e) {

		}
		int totalLoaded = 0;

		// Sums every table, so entries counted before the load are included.
		if (words != null) {
			for (int i = 0; i < words.length; i++) {
				if (words[i] != null) {
					totalLoaded += words[i].size();
				}
			}
		}

		System.out
				.println(inputFileName + " Loaded " + totalLoaded + " NGrams.");
	}

	public Vector<NGramObj> returnSortedProbs(int n) {
		Vector<NGramObj> answer = new Vector<NGramObj>();
		Enumeration<String> NGrams = words[n].keys();
		while (NGrams.hasMoreElements()) {
			String currNGram = NGrams.nextElement();
			answer.add(new NGramObj(currNGram, getProb(currNGram),
					countNGram(currNGram)));
		}
		// Sorts by count, ascending, following NGramObj.compareTo.
		Collections.sort(answer);
		return answer;
	}

	public static void main(String[] args) {
		NGramCounterUtil test = new NGramCounterUtil(2);//more memory more predictive  could allot more memory for bigrams
		System.out.println("Starting on Neg");
		test.countDir("data//TrainingSetNgrams//negdir");
		test.writeCounts("NegNGrams");
		// Clearing between classes keeps each class's counts apart.
		test.clearCounts();
		System.out.println("Starting on Pos");
		test.countDir("data//TrainingSetNgrams//posdir");
		test.writeCounts("PosNGrams");
		test.clearCounts();
		System.out.println("Starting on Neut");
		test.countDir("data//TrainingSetNgrams//neutdir");
		test.writeCounts("NeutNGrams");
		test.clearCounts();
		System.out.println("Training data is Done");

	}
}
