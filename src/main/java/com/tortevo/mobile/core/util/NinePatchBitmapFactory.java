/*
 * countRegions and getByteBuffer produce the chunk bytes from stretch ranges given as {start, end}
 * pairs per axis. countRegions works out how many regions the ranges cut the bitmap into.
 * getByteBuffer writes a header, the paddings, the ranges and one color entry per region in native
 * byte order. The three public methods share these two steps and differ only in what they wrap the
 * bytes in.
 */
package com.tortevo.mobile.core.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
 * Builds 9-patch chunks for a bitmap from the given stretchable x/y divisions and paddings.
 */
public class NinePatchBitmapFactory
{
	private static final int NO_COLOR = 0x00000001;
	private static final int TRANSPARENT_COLOR = 0x00000000;

	public static NinePatchDrawable createNinePathWithCapInsets(Resources res, Bitmap bitmap,
			int[][] xDivs, int[][] yDivs, int[] padding, String srcName) {
		int nRegions = countRegions(xDivs, bitmap.getWidth(), yDivs, bitmap.getHeight());
		ByteBuffer buffer = getByteBuffer(xDivs, yDivs, nRegions, padding);
		NinePatchDrawable ninePatch = new NinePatchDrawable(res, bitmap, buffer.array(), new Rect(), srcName);
		return ninePatch;
	}

	public static NinePatch createNinePatch(Resources res, Bitmap bitmap,
			int[][] xDivs, int[][] yDivs, int[] padding, String srcName) {
		int nRegions = countRegions(xDivs, bitmap.getWidth(), yDivs, bitmap.getHeight());
		ByteBuffer buffer = getByteBuffer(xDivs, yDivs, nRegions, padding);
		NinePatch ninePatch = new NinePatch(bitmap, buffer.array(), srcName);
		return ninePatch;
	}

	public static byte[] createChunks(Bitmap bitmap, int[][] xDivs, int[][] yDivs, int[] padding) {
		int nRegions = countRegions(xDivs, bitmap.getWidth(), yDivs, bitmap.getHeight());
		return getByteBuffer(xDivs, yDivs, nRegions, padding).array();
	}

	/**
	 * Each range adds two boundaries, or one when it touches an edge, and a single range spanning
	 * the whole axis adds none. Example: with width 100, xDivs {{10,90}} gives 1+2=3 columns,
	 * {{0,50}} gives 2 and {{0,100}} gives 1. {{10,90}} on both axes yields 3*3=9 regions.
	 */
	private static int countRegions(int[][] xDivs, int width, int[][] yDivs, int height) {
		int nXDivots = 1; // for a 9-patch begin position is calculated and not given, so there is initial '1'
		int xDivsLength = xDivs.length;
		for (int i = 0; i < xDivsLength; ++i) {
			if (xDivsLength == 1 && xDivs[0][0] == 0 && xDivs[0][1] == width) {
				break; // one stretched region = one divot
			}
			else if (i == 0 && xDivs[0][0] == 0) {
				nXDivots += 1;
			}
			else if (i == xDivsLength - 1 && xDivs[i][1] == width) {
				nXDivots += 1;
			}
			else {
				nXDivots += 2;
			}
		}

		int nYDivots = 1; // for a 9-patch begin position is calculated and not given, so there is initial '1'
		int yDivsLength = yDivs.length;
		for (int i = 0; i < yDivsLength; ++i) {
			if (yDivsLength == 1 && yDivs[0][0] == 0 && yDivs[0][1] == height) {
				break; // one stretched region = one divot
			}
			else if (i == 0 && yDivs[0][0] == 0) {
				nYDivots += 1;
			}
			else if (i == yDivsLength - 1 && yDivs[i][1] == height) {
				nYDivots += 1;
			}
			else {
				nYDivots += 2;
			}
		}

		return nXDivots * nYDivots;
	}

	private static ByteBuffer getByteBuffer(int[][] xDivs, int[][] yDivs, int nRegions, int[] padding) {
		// Example: one range per axis and 9 regions give 8 + 48 + 8 + 36 = 100 bytes.
		int capacity = xDivs.length * 2 * 4 + 48 + yDivs.length * 2 * 4 + nRegions * 4;
		ByteBuffer buffer = ByteBuffer.allocate(capacity)
				.order(ByteOrder.nativeOrder());

		buffer.put((byte)1); // was translated
		// Each count is stored in a single byte and holds the number of div values, two per range.
		// Only the low 8 bits are kept, so more than 127 ranges or 255 regions wrap around.
		buffer.put((byte)((2 * xDivs.length) & 0x000000FF));
		buffer.put((byte)((2 * yDivs.length) & 0x000000FF));
		buffer.put((byte)(nRegions & 0x000000FF));

		buffer.putInt(0);
		buffer.putInt(0);
		// padding must have at least four entries, or an ArrayIndexOutOfBoundsException is thrown
		// here.
		buffer.putInt(padding[0]); // left
		buffer.putInt(padding[1]); // right
		buffer.putInt(padding[2]); // top
		buffer.putInt(padding[3]); // bottom

		buffer.putInt(0);

		for (int[] val : xDivs) {
			buffer.putInt(val[0]);
			buffer.putInt(val[1]);
		}

		for (int[] val : yDivs) {
			buffer.putInt(val[0]);
			buffer.putInt(val[1]);
		}

		for (int i = 0; i < nRegions; ++i) {
			buffer.putInt(NO_COLOR);
		}
		return buffer;
	}

}
