/*
 * Converts strings to UTF-8 bytes, and byte arrays to unseparated lowercase hex text, two digits
 * per byte.
 */
package com.wiyun.common.utils;

import java.nio.charset.StandardCharsets;

public class Utilities {

	public static byte[] getUTF8Bytes(String str)
	{
		return str.getBytes(StandardCharsets.UTF_8);
	}

	// "" for null, as encryptDes hands on a failed result
	public static String bytesToHexStringWithoutSpace(byte[] bytes)
	{
		StringBuilder sb = new StringBuilder();
		if (bytes != null)
		{
			for (byte b : bytes)
			{
				// %02x prints a byte in its own width, so -1 becomes ff and 10 becomes 0a.
				sb.append(String.format("%02x", b));
			}
		}
		return sb.toString();
	}

}
