package com.evrivo.trial.greek_polish.compact;

/**
 * Receiver of translated text
 * 
 *
 */
public interface ITranslationTarget {
	/**
	 * Clear is called before a new translation, then text arrives in pieces through append.
	 */
	public void clear();
	public void append(String text);
}
