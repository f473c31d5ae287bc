/*
 * Joins list elements with a delimiter using Guava, dropping null elements instead of printing
 * them.
 */
package com.tortevo.mobile.core.util;

import com.google.common.base.Joiner;

import java.util.List;

public class ListUtils
{
	public static String join(List list, String delimiter) {
		return Joiner.on(delimiter).skipNulls().join(list);
	}
}
