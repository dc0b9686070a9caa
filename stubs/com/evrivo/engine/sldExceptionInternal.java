// Stand-in for the dictionary engine's own sldExceptionInternal, which cannot be had here.
package com.evrivo.engine;

/**
 * Checked exception that the dictionary engine throws; named in IDictionaryLookup2's throws clause.
 */
public class sldExceptionInternal extends Exception {
}
