/*
 * Tracks translation progress: chunks left, a chunks-per-second rate with a long weight, and
 * start, analyze and finish steps.
 */
package com.evrivo.trial.greek_polish.compact;

/**
 * Interface for progress of translation
 * 
 *
 */
public interface ITranslationProgress {
	int getChunksToGo();
	void setChunksToGo(int n);
	double getChunksPerSecond();
	void setChunksPerSecond(double cps);
	void setChunksPerSecondWeight(long cpsw);
	long getChunksPerSecondWeight();
	void start();
	boolean analize();
	void finish();

	boolean isFinished();
}
