package Utils;

/**
 * Calculates the Kullback-Leibler divergence of a normalized Document Vector from a chosen point
 * Presently doesn't discard the chosen point from the vector during its calculation... this can affect the output slightly 
 */
public class KLDivergence {
	
	double divergence =  0.0;
	
	public KLDivergence() {
		
	}
	
	/**
	 * index must lie inside the normalized vector.
	 */
	public void calcDivergence(Normalize normedVect, int index){
		calcDivergence(normedVect, normedVect.get(index));
	}
	
	/**
	 * Stores the negated sum of p*ln(p/target). Terms where p or target is zero are dropped.
	 * Example: 0.8, 0.8, 0.8, 0.8, 1.0 with target 1.0 gives about 0.714.
	 */
	public void calcDivergence(Normalize normedVect, double target){
		double result = 0;

		for(int i = 0; i < normedVect.getSize(); i++) {
			double tmp = normedVect.get(i) * Math.log(normedVect.get(i)/target);
			// terms that are NaN or infinite (e.g. zero values) are skipped
			if(!Double.isNaN(tmp) && !Double.isInfinite(tmp)){
				result-=tmp;
			}
		}
		divergence = result;
	}

	// Returns the value of the last calculated divergence
	public double getDiv() {
		return divergence;
	}
	
	public double getDiv(Normalize normedVect, int index){
		calcDivergence(normedVect, index);
		return divergence;
	}
	
	public double getDiv(Normalize normedVect, double target){
		calcDivergence(normedVect, target);
		return divergence;
	}
	


}
