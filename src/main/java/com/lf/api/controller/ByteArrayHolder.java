package com.lf.api.controller;

/**
 * A chunk read from a file: the buffer and how many of its bytes were read.
 */
public class ByteArrayHolder {
	public byte[] bytes;
	/**
	 * Only the first size bytes of bytes hold data read from the file.
	 */
	public int size;
}
