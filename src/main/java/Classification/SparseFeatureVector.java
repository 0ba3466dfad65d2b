/*
 * Keeps features in a Hashtable where each feature is both key and value, so features equal by
 * name share one slot and their counts add up on insert. Similarity, dot product and distance read
 * these entries. join, intersect, notIntersect and normalize fill a new vector, but they store
 * this vector's own feature objects, so count changes made there also show here.
 */
package Classification;

import Utils.VectorUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SparseFeatureVector implements IFeatureVector {

	/**
	 * For {a:2, b:1} against {a:3}, the dot product 6 divided by the distance 3.61 gives about
	 * 1.66. Two empty vectors give 0.0 / 0.0, which is NaN.
	 */
	@Override
	public double getSimilarity(IFeatureVector rhs) {
		if (rhs == null)
			return 0.0;
		return dotProduct(rhs) / distance(rhs);
	}

	@Override
	public double dotProduct(IFeatureVector rhs) {
		if (rhs == null)
			return 0.0;
		double answer = 0.0;
		Enumeration<IFeature> e = features.elements();
		while (e.hasMoreElements()){
			IFeature f = e.nextElement();
			if (rhs.containsFeature(f))
				answer += f.getCount() * rhs.getFeature(f).getCount();
		}
		return answer;
	}

	/**
	 * Builds one term per feature in either vector and multiplies the terms rather than summing
	 * them. A shared feature gives the square root of both counts squared, and any other feature
	 * gives its own count. For {a:2, b:1} and {a:3} this is sqrt(13) times 1, about 3.61. With no
	 * features at all the result is 0.0.
	 */
	@Override
	public double distance(IFeatureVector rhs) {
		Vector<Double> sums = new Vector<Double>();
		
		if (rhs == null){
			Enumeration<IFeature> e = features.elements();
			while (e.hasMoreElements()){
				IFeature f = e.nextElement();
				sums.add(f.getCount());
			}
		}else{
			Enumeration<IFeature> e = features.elements();
			while (e.hasMoreElements()){
				IFeature f = e.nextElement();
				if (rhs.containsFeature(f)){
					sums.add(Math.sqrt((f.getCount()*f.getCount()) + (rhs.getFeature(f).getCount() * rhs.getFeature(f).getCount())));
				}else{
					sums.add(f.getCount());
				}
			}
			Enumeration<IFeature> e1 = rhs.elements();
			while (e1.hasMoreElements()){
				IFeature f = e1.nextElement();
				if (!containsFeature(f)){
					sums.add(f.getCount());
				}
			}
		}
		if (sums.size() > 0){
			double answer = sums.get(0);
			for (int i=1; i<sums.size(); i++){
				answer *= sums.get(i);
			}
			return answer;
		}
		return 0.0;
	}
	
	/**
	 * A lookup with an equal probe returns the stored object, not the probe.
	 */
	private Hashtable<IFeature, IFeature> features = new Hashtable<IFeature, IFeature>();
	
	/**
	 * On a duplicate, the stored feature absorbs the new one's count and stays in place; the
	 * incoming object is not stored.
	 */
	public void addFeature(IFeature f1) {
		if (features.containsKey(f1) == false){			
			features.put(f1, f1);
		}else{
			IFeature f2 = features.remove(f1);
			f2.join(f1);
			features.put(f2, f2);
		}
	}
	
	public boolean containsFeature(IFeature f1) {
		if (features.containsKey(f1))
			return true;
		return false;
	}
	
	/**
	 * Hashtable.contains tests values, which here are the keys themselves.
	 */
	public IFeature getFeature(IFeature f1){
		if (features.contains(f1))
			return features.get(f1);
		return null;
	}

	public Enumeration<IFeature> elements() {
		if (features != null)
			return features.elements();
		return null;
	}
	
	public Vector<IFeature> getFeatures(){
		Enumeration<IFeature> e = elements();
		Vector<IFeature> answer = new Vector<IFeature>();
		if (e != null){
			while (e.hasMoreElements()){
				answer.add(e.nextElement());
			}
			return answer;
		}
		return answer;
	}
	
	/**
	 * Shared features merge into this vector's own object: {a:2} joined with {a:3} gives a:5, and
	 * this vector's a becomes 5 as well.
	 */
	public IFeatureVector join(IFeatureVector rhs) {
		SparseFeatureVector sfv = new SparseFeatureVector();
		Enumeration<IFeature> e = elements();
		while (e.hasMoreElements()){
			sfv.addFeature(e.nextElement());
		}
		if (rhs != null){			
			Enumeration<IFeature> e1 = rhs.elements();
			while (e1.hasMoreElements()){
				IFeature f = e1.nextElement();
				sfv.addFeature(f);
			}
			return sfv;
		}
		return sfv;
	}

	/**
	 * Hashtable.remove throws on a null key; the catch turns that into doing nothing.
	 */
	@Override
	public void removeFeature(IFeature f1) {
		try{
			features.remove(f1);
		}catch(Exception e){
			
		}
	}

	/**
	 * Keeps only features present in both vectors, summing counts into this vector's stored
	 * feature, so a:2 and a:3 leave a:5 both in the result and here. A null rhs gives an empty
	 * vector.
	 */
	@Override
	public IFeatureVector intersect(IFeatureVector rhs) {
		SparseFeatureVector sfv = new SparseFeatureVector();
		if (rhs != null){			
			Enumeration<IFeature> e = rhs.elements();
			while (e.hasMoreElements()){
				IFeature f = e.nextElement();
				if (containsFeature(f)){
					IFeature newFeat = getFeature(f);
					newFeat.join(f);
					sfv.addFeature(newFeat);
				}
			}
			return sfv;
		}
		return sfv;
	}

	/**
	 * No feature kept here is in both vectors, so counts carry over unmerged; a null rhs keeps
	 * every feature of this vector.
	 */
	@Override
	public IFeatureVector notIntersect(IFeatureVector rhs) {
		SparseFeatureVector sfv = new SparseFeatureVector();
		// The first pass keeps this vector's features absent from rhs, and the second adds rhs
		// features absent from this vector.
		Enumeration<IFeature> e = elements();
		while (e.hasMoreElements()){
			IFeature f = e.nextElement();
			if (rhs == null || rhs.containsFeature(f) == false){
				sfv.addFeature(f);
			}
		}
		if (rhs != null){			
			Enumeration<IFeature> e1 = rhs.elements();
			while (e1.hasMoreElements()){
				IFeature f = e1.nextElement();
				if (containsFeature(f) == false)
				sfv.addFeature(f);
			}
			return sfv;
		}
		return sfv;
	}


	/**
	 * Counts come in the order of a single getFeatures call, so each result written back by index
	 * lands on the feature it came from; NGramFeature ignores negative results.
	 */
	@Override
	public IFeatureVector normalize() {
		SparseFeatureVector sfv = new SparseFeatureVector();
		Vector<IFeature> contents = getFeatures();
		Vector<Double> counts = new Vector<Double>();
		for (int i=0; i<contents.size(); i++){
			counts.add(contents.get(i).getCount());
		}
		Vector<Double> newCounts = VectorUtils.normalize(counts);
		for (int i=0; i<newCounts.size(); i++){
			IFeature f = contents.get(i);
			f.setCount(newCounts.get(i));
			sfv.addFeature(f);
		}
		return sfv;
	}


}
