/*
 * Null-tolerant column readers for an Android Cursor positioned on a row: each looks the column up
 * by name, and if the cursor has no such column (index -1) or the value is SQL NULL, returns a
 * default instead. The two-argument forms use null, 0, 0.0 or false as that default.
 */
package com.tortevo.mobile.core.util;

import android.database.Cursor;

public class CursorUtils {

    public static boolean isNull(final Cursor cursor, final String columnName) {
		int columnIndex = cursor.getColumnIndex(columnName);
        // A column missing from the cursor also counts as null.
        return columnIndex == -1 || cursor.isNull(columnIndex);
	}
	
	public static String getString(final Cursor cursor, final String columnName) {
		return getString(cursor, columnName, null);
	}
	
	public static String getString(final Cursor cursor, final String columnName, final String defaultValue) {
		String result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			result = cursor.getString(columnIndex);
		}
		return result;
	}
	
	/**
	 * Unlike getInt, keeps missing or NULL apart from a stored 0 by returning null: an absent age
	 * column gives null here but 0 from getInt(cursor, "age").
	 */
	public static Integer getIntOrNull(final Cursor cursor, final String columnName) {
        Integer result = null;
        int columnIndex = cursor.getColumnIndex(columnName);
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            result = cursor.getInt(columnIndex);
        }
        return result;
    }
	
	public static int getInt(final Cursor cursor, final String columnName) {
		return getInt(cursor, columnName, 0);
	}
	
	/**
	 * The default comes back for an absent or NULL column, so callers cannot tell these from a
	 * stored value equal to the default; getIntOrNull keeps them apart.
	 */
	public static int getInt(final Cursor cursor, final String columnName, final int defaultValue) {
		int result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			result = cursor.getInt(columnIndex);
		}
		return result;
	}

    public static long getLong(final Cursor cursor, final String columnName) {
		return getLong(cursor, columnName, 0);
	}
	
	public static long getLong(final Cursor cursor, final String columnName, final long defaultValue) {
		long result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			result = cursor.getLong(columnIndex);
		}
		return result;
	}
	
    public static float getFloat(final Cursor cursor, final String columnName) {
		return getFloat(cursor, columnName, 0);
	}
	
	public static float getFloat(final Cursor cursor, final String columnName, final float defaultValue) {
		float result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			result = cursor.getFloat(columnIndex);
		}
		return result;
	}
	
	public static double getDouble(final Cursor cursor, final String columnName) {
		return getDouble(cursor, columnName, 0);
	}
	
	public static double getDouble(final Cursor cursor, final String columnName, final double defaultValue) {
		double result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			result = cursor.getDouble(columnIndex);
		}
		return result;
	}

    public static boolean getBoolean(final Cursor cursor, final String columnName) {
		return getBoolean(cursor, columnName, false);
	}
	
	public static boolean getBoolean(final Cursor cursor, final String columnName, final boolean defaultValue) {
		boolean result = defaultValue;
		int columnIndex = cursor.getColumnIndex(columnName);
		if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
			// Any positive stored integer is true; 0 and negatives are false, so -1 reads as
			// false.
			result = cursor.getInt(columnIndex) > 0;
		}
		return result;
	}
}
