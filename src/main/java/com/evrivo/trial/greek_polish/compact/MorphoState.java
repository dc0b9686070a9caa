package com.evrivo.trial.greek_polish.compact;

/**
 * Morphological state of a word, as returned by IDictionaryLookup2.getMorphoState.
 */
public class MorphoState {
}
