package com.drarovan.video.utils;

/** An encryption failure: 900001 bad input, 900007 the cipher failed. */
public class AESException extends Exception {
    public AESException(int code) {
        super("AES error " + code);
    }
}
