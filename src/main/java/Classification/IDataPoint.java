package Classification;

/**
 * A named item whose feature vector is used for classification.
 */
public interface IDataPoint {
	public IFeatureVector getFeatures();
	public String getName(); // Name should be some text field that could be used to uniquely identify this data point
}
