/*
 * Converts strings to and from hex-encoded DES ciphertext keyed by a uid, and shifts characters by
 * a fixed offset. encryptDes and decryptDes derive the same key from the uid, and decryptDes
 * reads, through hexToBytes, the hex that encryptDes emits.
 */
package com.wiyun.pay.crypto;

import com.wiyun.common.codec.DigestUtils;
import com.wiyun.common.utils.Utilities;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCodec {

	// Shifts every character by ('a' - '0'), keeping only the low byte
	public static String decodeShifted(String encData)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i<encData.length(); i++)
		{
			char c = encData.charAt(i);
			// Each char gains 49, so '0' becomes 'a'; the mask wraps results past 255, so char 207
			// becomes 0.
			sb.append((char)((c - '0' + 'a')&0xFF));
		}
		return sb.toString();
	}

	// DES/CBC with a zero IV; the key is the first 8 bytes of MD5(uid)
	public static String decryptDes(String desHexStr,String uid)
	{
		try
		{
			byte[] desSource=hexToBytes(desHexStr);
			Key key = null;
			IvParameterSpec iv = null;
			byte[] md5Bytes = DigestUtils.md5(Utilities.getUTF8Bytes(uid));

			// MD5 yields 16 bytes, but a DES key takes 8.
			byte[]keyData = new byte[8];
			for (int i=0;i<8;i++)
			{
				keyData[i]=md5Bytes[i];
			}

			key = new SecretKeySpec(keyData, "DES");
			iv = new IvParameterSpec(new byte[8]);
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			byte[] buf=cipher.doFinal(desSource);
			return new String(buf,"UTF-8");
		}catch(Exception e)
		{
			e.printStackTrace();
			// Any failure, such as bad hex or a wrong uid breaking the padding, yields an empty
			// string instead of an exception.
			return "";
		}
	}

	public static byte[] hexToBytes(String str) {
		// An odd trailing character is dropped: "1a2" gives one byte; "ff" parses to 255 and casts
		// to -1.
		int size=str.length()/2;
		byte[] byteArr=new byte[size];
		for (int i=0;i<size;i++)
		{
			byteArr[i]= (byte) Integer.parseInt(str.substring(i*2, i*2+2), 16);
		}
		return byteArr;
	}

	public static String encryptDes(String sourceString, String uid) throws UnsupportedEncodingException {

		byte[] byteSource = sourceString.getBytes("UTF-8");
		byte[] desResult = null;
		try {
			Key key = null;
			IvParameterSpec iv = null;
			byte[] md5Bytes = DigestUtils.md5(Utilities.getUTF8Bytes(uid));

			byte[]keyData = new byte[8];
			for (int i=0;i<8;i++)
			{
				keyData[i]=md5Bytes[i];
			}

			key = new SecretKeySpec(keyData, "DES");
			iv = new IvParameterSpec(new byte[8]);

			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);
			desResult = cipher.doFinal(byteSource);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// The hex has no spaces, matching what hexToBytes reads back.
		return Utilities.bytesToHexStringWithoutSpace(desResult);

	}

}
