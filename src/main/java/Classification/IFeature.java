package Classification;

public interface IFeature extends java.lang.Comparable<Object>{
    /*
     * returns the name of a particular feature.  A feature contains a count of how many times a particular item occurs.
     */
    public String getName();
    public double getCount();
    
    public void incrementBy(double num);
    public void setCount(double num);
    
    /**
     * NGramFeature's join adds rhs's count only when names match, ignoring case.
     */
    public void join(IFeature rhs);
}
