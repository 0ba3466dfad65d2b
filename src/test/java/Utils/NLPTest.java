/*
 * Checks which word sequences NLP.isPotentialTopic accepts: terms with a determiner only at the
 * start pass, while prepositions of one to three words at either end, conjunctions, pronouns, a
 * trailing determiner, punctuation, brackets, quotes and operators are refused.
 */
package Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Classification.NGram_2;

public class NLPTest {

	private static boolean topic(String term) {
		return NLP.isPotentialTopic(new NGram_2(term));
	}

	@Test
	public void acceptsPlainTermsAndLeadingDeterminers() {
		assertTrue(topic("big cars"));
		assertTrue(topic("the big car"));
	}

	@Test
	public void refusesPrepositionsAtEitherEnd() {
		assertFalse(topic("of cars"));
		assertFalse(topic("cars of"));
		assertFalse(topic("according to cars"));
		assertFalse(topic("cars according to"));
		assertFalse(topic("in front of cars"));
		assertFalse(topic("cars in front of"));
	}

	@Test
	public void refusesConjunctionsPronounsAndTrailingDeterminers() {
		assertFalse(topic("and cars"));
		assertFalse(topic("cars and"));
		assertFalse(topic("them cars"));
		assertFalse(topic("big cars for them"));
		assertFalse(topic("big car the"));
	}

	@Test
	public void refusesPunctuationBracketsQuotesAndOperators() {
		assertFalse(topic("big, cars"));
		assertFalse(topic("big (cars"));
		assertFalse(topic("big \"cars"));
		assertFalse(topic("big+cars"));
	}

	@Test
	public void prepositionListIsChosenByWordCount() {
		assertTrue(NLP.isPreposition(new NGram_2("of")));
		assertTrue(NLP.isPreposition(new NGram_2("According to")));
		// The NGram_2 form matches According to in any case, while the String overload is expected
		// to refuse the lower-case phrase.
		assertFalse(NLP.isPreposition("according to"));
		assertTrue(NLP.isPreposition(new NGram_2("in front of")));
		// A four-word sequence is not a preposition even though it starts with one.
		assertFalse(NLP.isPreposition(new NGram_2("in front of the")));
	}

	@Test
	public void ngramWordChecks() {
		assertTrue(new NGram_2("the big car").startsWithDeterminer());
		assertTrue(new NGram_2("cars and trucks").hasConjunction());
		assertTrue(new NGram_2("big cars for them").hasPronoun());
		assertTrue(new NGram_2("cars in the garage").hasPreposition());
		assertFalse(new NGram_2("big cars").hasDeterminer());
	}
}
