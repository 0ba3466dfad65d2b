/*
 * Interface for counted features held as a set: similarity measures, lookup by an equal feature,
 * and set combinations that return vectors.
 */
package Classification;

import java.util.Enumeration;
import java.util.Vector;

public interface IFeatureVector {
	
    public double getSimilarity(IFeatureVector rhs);   
	public double dotProduct(IFeatureVector rhs);
	public double distance(IFeatureVector rhs);
	
	public void addFeature(IFeature f);
	public boolean containsFeature(IFeature f);
	/**
	 * In SparseFeatureVector, the argument acts as a key, and the stored feature equal to it is
	 * returned, or null.
	 */
	public IFeature getFeature(IFeature f);
	public void removeFeature(IFeature f);
	public Enumeration<IFeature> elements();
	public Vector<IFeature> getFeatures();
	
	public IFeatureVector join(IFeatureVector rhs);
	public IFeatureVector intersect(IFeatureVector rhs);
	public IFeatureVector notIntersect(IFeatureVector rhs);
	
	public IFeatureVector normalize();
}
