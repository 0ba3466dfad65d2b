package Chunking;

import java.util.Vector;

public class SentenceChunker implements IChunker{

    /**
     * Each chunk runs up to and including a delimiter or a whole p, b, a or br tag; trailing text
     * forms the last chunk.
     */
    public Vector<String> makeChunk(String sentence) {
        Vector<String> results = new Vector<String>();
    	int start = 0;
    	int end = 0;
    	// The tag checks below run before any delimiter test, so a known tag ends the chunk at its
    	// last character.
    	char[] delims = new char[] {'\n', '\t', '!','?','.', '(',')','<','>','{','}','[',']'};
    	
    	//start from the beginning and progressively check each character.  if you hit a delimiter
    	//chunk the data between the previous delimiter and this one
    	for (int i=0;i<sentence.length();i++){
    		for (int d=0; d<delims.length; d++){
    			String leftOver = sentence.substring(i);
    			if (leftOver.startsWith("<p>") || leftOver.startsWith("<P>") || leftOver.startsWith("<b>") || leftOver.startsWith("<B>") || leftOver.startsWith("<a>") || leftOver.startsWith("<A>")){
    				// end is set to the index of the tag's closing character, e.g. i+2 for a
    				// three-character tag like <p>.
    				end = i+2;
    				break;
    			}
    			if (leftOver.startsWith("</p>") || leftOver.startsWith("</P>") || leftOver.startsWith("</b>") || leftOver.startsWith("</B>") || leftOver.startsWith("</a>") || leftOver.startsWith("</A>")){
    				end = i+3;
    				break;
    			}
    			else if (leftOver.startsWith("<BR>") || leftOver.startsWith("<br>")){
    				end = i+3;
    				break;
    			}
    			else if (leftOver.startsWith("</BR>") || leftOver.startsWith("</br>")){
    				end = i+4;
    				break;
    			}
    			else if (sentence.charAt(i) == delims[d]){
    				end = i;
    				break;
    			}
    		}
    		// When nothing matched at i, or i lies inside a tag already chunked, end does not lie
    		// past start, so no chunk is added.
    		if (end > start){
    			// end is inclusive here; incrementing it keeps the delimiter in the chunk, e.g.
    			// "Hi. Yo" gives "Hi." then " Yo".
    			end++;
    			results.add(sentence.substring(start,end));
    			start = end;
    		}
    	}
    	// An empty input gives an empty vector.
    	if (start < sentence.length())
			results.add(sentence.substring(start));
    	return results;
    }
}
