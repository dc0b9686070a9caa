package com.evrivo.trial.greek_polish.compact;

import com.evrivo.engine.sldExceptionInternal;
import com.evrivo.engine.sldExceptionResource;

import java.io.IOException;

/**
 * Expand IDictionaryLookup, but get additional information about particular word (soundId) and morpological forms
 * 
 *
 */
public interface IDictionaryLookup2 {
	/**
	 * Returns the morphological state for the word; dictionary engine failures surface as the two
	 * engine exception types.
	 */
	MorphoState getMorphoState(String word) throws sldExceptionResource, sldExceptionInternal;
	int getSoundId(String word) throws IOException ;
}
