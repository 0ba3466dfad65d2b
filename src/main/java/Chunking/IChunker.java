package Chunking;

import java.util.Vector;

/**
 * Splits one string into a vector of smaller strings; each implementation chooses its own
 * boundaries.
 */
public interface IChunker {
    /*
     * Take in a large character array and return a vector of smaller character arrays
     * that contain the large character array in a decomposed format
     */
    public Vector<String> makeChunk(String noun);
}
