/*
 * Computes the 16-byte MD5 digest of a byte array, fetching a fresh MessageDigest each call.
 */
package com.wiyun.common.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

	public static byte[] md5(byte[] data) throws NoSuchAlgorithmException
	{
		return MessageDigest.getInstance("MD5").digest(data);
	}

}
