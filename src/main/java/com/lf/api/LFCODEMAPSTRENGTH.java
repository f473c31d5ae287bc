package com.lf.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The strength equipment catalogue: the JSON description of each machine by the code on its QR
 * label. A code missing from it reads as unknown equipment.
 */
class LFCODEMAPSTRENGTH {
	/**
	 * Nothing in this class adds entries; an absent code looks up to null.
	 */
	static final Map<String, String> lfcodeMap = new HashMap<String, String>();
}
