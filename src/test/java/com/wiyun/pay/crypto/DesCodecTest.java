package com.wiyun.pay.crypto;

import static org.junit.Assert.*;

import org.junit.Test;

public class DesCodecTest {

	// From openssl des-cbc, zero IV, key = first 8 bytes of MD5("user42")
	static final String HELLO_HEX = "000022057dfc2380";

	@Test
	public void encryptDes() throws Exception
	{
		assertEquals(HELLO_HEX, DesCodec.encryptDes("hello", "user42"));
		assertEquals("", DesCodec.encryptDes("hello", null));
	}

	@Test
	public void decryptDes()
	{
		assertEquals("hello", DesCodec.decryptDes(HELLO_HEX, "user42"));
		assertEquals("", DesCodec.decryptDes("zz", "user42"));
		assertEquals("", DesCodec.decryptDes(HELLO_HEX, "user43"));
	}

	@Test
	public void decodeShiftedKeepsLowByte()
	{
		assertEquals("abc\u0001", DesCodec.decodeShifted("012\u00d0"));
	}

	@Test
	public void hexToBytesReadsEitherCase()
	{
		assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, DesCodec.hexToBytes("0aFf"));
	}

}
