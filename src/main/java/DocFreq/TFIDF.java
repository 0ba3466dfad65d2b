/*
 * Scores a word or phrase as term frequency times inverse document frequency, with the document
 * frequency fetched from GoogleDocFreq. The score is recomputed whenever the frequency changes
 * through setCount, incrementBy or join, and sorting puts higher scores first.
 */
package DocFreq;

import Classification.IFeature;
import Classification.NGramFeature;
import Classification.NGram_2;

import java.util.Collections;
import java.util.Vector;

public class TFIDF implements IFeature {
	NGram_2 term;
	double tf = 0.0;
	double df = 0.0;
	double idfTerm = 0.0;
	/**
	 * Shared by every instance; each score subtracts the log10 of the phrase's document count from
	 * it.
	 */
	public static double idfTotal = 10.403;
	double tfidf = 0.0;

	public TFIDF(NGram_2 nGram) {
		term = nGram;
	}

	public TFIDF(NGramFeature nGram) {
		term = nGram.getNGram();
	}

	/**
	 * The score stays 0 until a count is set.
	 */
	public TFIDF(String termOrTerms) {
		term = new NGram_2(termOrTerms);
	}

	public TFIDF(String termOrTerms, int count) {
		term = new NGram_2(termOrTerms);
		tf = count;
		calc();
	}

	private void calc() {
		// The count is fetched only while df is still 0.0, so a successful lookup happens once per
		// object.
		if (df == 0.0)
			df = GoogleDocFreq.getDocumentFrequency(term.getName()).longValue();
		idfTerm = Math.log10(df);
		// Equals tf * (idfTotal - log10(df)); for example, tf 10 and df 1000 give 10 * (10.403 -
		// 3) = 74.03.
		tfidf = tf * idfTotal - tf * idfTerm;
	}

	public NGram_2 getNGram() {
		return term;
	}

	public double getScore() {
		return tfidf;
	}

	@Override
	public boolean equals(Object other) {
		// Matches any IFeature by name, ignoring case; null or a non-feature gives false.
		try {
			IFeature rhs = (IFeature) other;
			if (!getName().equalsIgnoreCase(rhs.getName()))
				return false;
			return true;
		} catch (ClassCastException cc) {
			return false;
		} catch (NullPointerException npe) {
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int compareTo(Object o) {
		TFIDF rhs = (TFIDF) o;
		// Reversed order, so the higher score sorts first.
		if (rhs.getScore() < getScore())
			return -1;
		else if (rhs.getScore() == getScore())
			return 0;
		else
			return 1;
	}

	public static void main(String[] args) {
		Vector<TFIDF> test = new Vector<TFIDF>();
		TFIDF one = new TFIDF("big", 1);
		TFIDF two = new TFIDF("big", 10);
		TFIDF three = new TFIDF("big cars", 10);
		test.add(one);
		test.add(two);
		test.add(three);
		Collections.sort(test);
		System.out.println(test.get(0).getScore() + " " + test.get(1).getScore() + " " + test.get(2)
				.getScore());
		GoogleDocFreq.writeCache();
	}

	@Override
	public double getCount() {
		return getScore();
	}

	@Override
	public String getName() {
		return term.getName();
	}

	@Override
	public void incrementBy(double num) {
		tf = tf + num;
		calc();
	}

	@Override
	public void setCount(double num) {
		tf = num;
		calc();

	}

	@Override
	public void join(IFeature rhs) {
		try {
			TFIDF f1 = (TFIDF) rhs;
			// Only a TFIDF with the same name (ignoring case) adds its frequency; anything else,
			// including null, is ignored.
			if (getName().equalsIgnoreCase(f1.getName())) {
				tf = tf + f1.tf;
				calc();
			}
		} catch (ClassCastException cc) {} catch (NullPointerException npe) {} catch (Exception e) {}
	}
}
