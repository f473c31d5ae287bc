package com.lf.api;

/**
 * Switches of the console library.
 */
public class ConstantsLfopen {
	/** Extra logging of the console links. */
	public static boolean isDebug = false;
}
