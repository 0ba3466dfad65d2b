/*
 * Pairs an NGram_2 word sequence with a count so it can be stored in a feature vector. hashCode
 * and equals use the n-gram's name ignoring case, while compareTo orders by count. join adds an
 * equal feature's count into this one.
 */
package Classification;

import java.util.Vector;

public class NGramFeature implements IFeature {
    
	public Vector<String> getWords(){
		return nGram.getWords();
	}
	
    public String getName(){
    	return nGram.getName();
    }
    
    public NGram_2 getNGram(){
    	return nGram;
    }
    
    private NGram_2 nGram;
    
    public double getCount(){
        return count;
    }
    
    public void setCount(double num){
        // A negative num is refused and the count stays.
        if (num >= 0.0)
            count = num;
    }
    
    public void incrementBy(double num) {
    	count += num;
    }
    
    /**
     * Defaults to 1.0; both constructors set it again.
     */
    private double count = 1.0;
    
    
    public int hashCode(){
        return getName().toLowerCase().hashCode();
    }

    /**
     * Matches any IFeature with the same name regardless of case; a non-IFeature, a null argument
     * or a null name gives false.
     */
    public boolean equals(Object obj){
        try{
            IFeature rhs = (IFeature)obj;
            if (getName().equalsIgnoreCase(rhs.getName()) == false)
                return false;
            return true;
        }catch(ClassCastException cce){
            return false;
        }catch(NullPointerException npe){
            return false;
        }catch(Exception e) {
			return false;
		}
    }
    
    public NGramFeature(Vector<String> words) {
    	nGram = new NGram_2(words);
    	count = 1.0;
    }
    
    public NGramFeature(Vector<String> words, int num) {
    	nGram = new NGram_2(words);
    	count = num;
    }
    

    /**
     * Compares counts only, so two differently named features with equal counts give 0; a
     * non-IFeature argument throws ClassCastException.
     */
    @Override
	public int compareTo(Object first) {
        // Return 0 if first equals second, -1 if first is less than second, and 1 for otherwise (first is greater than second).

    	IFeature tmpFirst = (IFeature)first;
        
        if (count > tmpFirst.getCount())
            return 1;
        else if (count < tmpFirst.getCount())
            return -1;
        else
            return 0;
    }        
    
    /**
     * A feature with another name leaves the count unchanged.
     */
    public void join(IFeature rhs){
    	if (equals(rhs))
    		incrementBy(rhs.getCount());
    }

	
}
