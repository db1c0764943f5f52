package com.drarovan.video.utils;

import java.util.Arrays;

/** PKCS#7 padding to whole 32-byte blocks (which are whole AES blocks too). */
public class PKCS7Padding {
    private static final int BLOCK_SIZE = 32;

    /** The padding for count bytes: n bytes of value n, n from 1 to 32. */
    public static byte[] getPaddingBytes(int count) {
        int amountToPad = BLOCK_SIZE - (count % BLOCK_SIZE);
        byte[] pad = new byte[amountToPad];
        Arrays.fill(pad, (byte) amountToPad);
        return pad;
    }
}
