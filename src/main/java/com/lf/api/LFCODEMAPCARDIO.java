package com.lf.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The cardio console catalogue: the JSON description ("name", "url") of each console by its model
 * id. A model missing from it reads as unknown equipment. It holds the consoles whose codes this
 * build reads: the Discover console of model 9001.
 */
class LFCODEMAPCARDIO {
	/**
	 * Filled once in the static block below; any other model id looks up to null.
	 */
	static final Map<Integer, String> cardioMap = new HashMap<Integer, String>();

	static {
		cardioMap.put(9001, "{\"name\":\"Discover console\"}");
	}
}
