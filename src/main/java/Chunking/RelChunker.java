package Chunking;

import java.util.Vector;

public class RelChunker implements IChunker {

	/**
	 * Returns null rather than a vector, so callers must check before iterating.
	 */
	@Override
	public Vector<String> makeChunk(String noun) {
		// TODO Implement this
		return null;
	}

}
