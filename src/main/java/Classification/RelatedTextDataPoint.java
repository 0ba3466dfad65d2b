/*
 * Exposes a RelPair as a data point: the pair itself is the feature vector and its name is the
 * identifier.
 */
package Classification;

public class RelatedTextDataPoint implements IDataPoint {

	public RelatedTextDataPoint(RelPair pair) {
		data = pair;
	}
	
	@Override
	public IFeatureVector getFeatures() {
		return data;
	}

	@Override
	public String getName() {
		return data.getName();
	}

	RelPair data;
}
