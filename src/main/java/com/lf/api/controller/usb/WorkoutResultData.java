package com.lf.api.controller.usb;

/**
 * A workout result while the console sends it: its file name and the chunks received so far, by
 * chunk index.
 */
public class WorkoutResultData {
	public String mFileName;
	/** One slot per chunk the console announced; null until that chunk has arrived. */
	public int[][] chunks;
	/**
	 * A chunk that arrives twice must be counted once, or this reaches chunks.length too soon.
	 */
	public int chunksReceived;
}
