// Stand-in for the dictionary engine's own sldExceptionResource, which cannot be had here.
package com.evrivo.engine;

/**
 * Checked exception that the dictionary engine throws; named in IDictionaryLookup2's throws clause.
 */
public class sldExceptionResource extends Exception {
}
