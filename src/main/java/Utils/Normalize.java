/*
 * Scales integer frequencies so the largest count becomes 1.0, optionally after smoothing, and
 * keeps the values and their mean; KLDivergence reads them through get and getSize.
 */
package Utils;

import java.util.Collections;
import java.util.Vector;

public class Normalize {

	Vector<Double> normalizedVector = null;
	double avg = 0.0;
	
	public Normalize() {
		
	}
	
	public void normalize(Vector<Integer> freqVector){
		// An empty vector returns early, leaving any earlier result and average in place, since
		// Collections.max would throw on it.
		if(freqVector.size() <= 0) return;
		normalizedVector = new Vector<Double>();
		avg = 0.0;
		double highestFreq = Collections.max(freqVector);
		for(int l=0; l<freqVector.size(); l++){
			double newVal = freqVector.get(l)/highestFreq;
			normalizedVector.add(newVal);
			avg = avg + newVal;
		}
		avg = avg / normalizedVector.size();
	}

	
	/**
	 * adds a smoothing constant in order to deal with 0 values in the source document vector
	 * @param freqVector the frequencies to normalize
	 * @param smoothConst the constant added to each frequency and to the highest frequency
	 */
	public void normalize(Vector<Integer> freqVector, int smoothConst){
		if(freqVector.size() <= 0) return;
		normalizedVector = new Vector<Double>();
		avg = 0.0;
		double highestFreq = Collections.max(freqVector);
		for(int l=0; l<freqVector.size(); l++){
			// The int sum is divided by a double, so the division is floating-point; with constant
			// 3, a count of 1 and a maximum of 2 give 4/5 = 0.8.
			double newVal = (freqVector.get(l)+smoothConst)/(highestFreq+smoothConst);
			normalizedVector.add(newVal);
			avg = avg + newVal;
		}
		avg = avg / normalizedVector.size();
	}

	public Double get(int index) {
		if(normalizedVector!=null){
			return normalizedVector.get(index);
		}
		return null;
	}
	
	public double getAvg() {
		return avg;
	}
	
	public int getSize(){
		if(normalizedVector!=null){
			return normalizedVector.size();
		}
		return 0;
	}
	
	public static void main(String[] args){
		Vector<Integer> foo = new Vector<Integer>();
		foo.add(new Integer(1));
		foo.add(new Integer(1));
		foo.add(new Integer(1));
		foo.add(new Integer(1));
		foo.add(new Integer(2));
		Normalize foo2 = new Normalize();
		foo2.normalize(foo, 3);
		KLDivergence kld = new KLDivergence();

		for(int i=0; i < foo2.getSize(); i++){
			System.out.print(foo2.normalizedVector.get(i) +" ");
		}
		// The int literal picks the index overload, so the target is element 4, which is 1.0,
		// after the values 0.8 four times and 1.0 are printed.
		kld.calcDivergence(foo2, 4);
		System.out.println(kld.getDiv());
	}
}
