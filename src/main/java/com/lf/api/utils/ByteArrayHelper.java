package com.lf.api.utils;

import android.util.Base64;

import com.lf.api.controller.usb.LogWriter;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

/**
 * Mixed Utils.
 * 
 */
public class ByteArrayHelper {
	
	
	
	/**
	 * Converts a string into an array of utf8 values. 
	 * @param str string to be converted
	 * @param offset offset where received values start
	 * @return array of integer values representation of string
	 */
    public static int[] putString(String str, int offset) {
        char[] glyphs= str.toCharArray();
        CharBuffer charB = CharBuffer.allocate(str.length() + 1);//add 1 for null char
        charB.put(glyphs);
        charB.put('\u0000');
        Charset charset = Charset.forName("UTF-8");

        if(charset.canEncode()) {
            LogWriter.getInstance(null).addToLog("Can encode");
        }
        else{
            LogWriter.getInstance(null).addToLog("Can NOT encode");
        }

        ((Buffer) charB).rewind();
        ByteBuffer byteBuf = charset.encode(charB);
        ((Buffer) byteBuf).rewind();

        int[] values = new int[byteBuf.remaining() + offset];

        for(int j = offset; j < values.length; j++) {
            values[j] = byteBuf.get();
        }
        return values;
    }
    
    /**
	 * Converts an array of integers into an array of bytes where 
	 * any value above 0x7F is converted to fit into the byte data type.
	 * @param inBuff The integer buffer to convert into a byte buffer
	 * @return returns a  byte buffer
	 */
	public static byte[] intArrayToByteArray(int[] inBuff) {
		byte[] toSend = new byte[inBuff.length];
		for (int i = 0; i < inBuff.length; i++) {
			if (inBuff[i] > 256) {
				throw new RuntimeException("Value outside of support byte range.");
			}
			else if (inBuff[i] > 127) {
				toSend[i] = (byte) (inBuff[i] - 256);
			}
			else {
				toSend[i] = (byte) inBuff[i];
			}
		}
		byte[] str = new byte[toSend.length - 1];
		for (int i = 0; i < toSend.length - 1; i++) {
			str[i] = toSend[i];
		}
		
		String value = new String(str, Charset.forName("UTF-8"));
		value = value.replace('\u0000', ' ');

		return toSend;
	}
	
	/**
	 * @param encodedName, the Base64-encoded string.
	 * @return the decoded string
	 */
	public static String decodeBase64String(String encodedName) {
		String decodedString;
		try {
			decodedString = new String(Base64.decode(encodedName.getBytes("UTF-8"), Base64.DEFAULT));
		} catch (UnsupportedEncodingException e) {
			decodedString = new String(Base64.decode(encodedName.getBytes(), Base64.DEFAULT));
		}
		return decodedString;	
	}

	/**
     * Transforms an array of byte into a string of hex value to be printed.
     * @param length, the length of the array.
     * @param array, the array
     * @return string in hex value.
     */
    public static String arrayToReadableString(int length, byte[] array)
    {
        String str = "";
        String current;
        for (int i = 0; i < length; i++)
        {
            current = Integer.toHexString((int) (array[i]) & 0x00FF);
            current = current.toUpperCase();
            if (array[i] >= 0 && array[i] < 0x10)
            {
                current = "0" + current;
            }
            str += current + " ";
        }
        return str;
    }
}
