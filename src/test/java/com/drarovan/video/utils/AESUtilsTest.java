/*
 * Checks AESUtils.getEncryptedMap by undoing it with the JDK. The result must be one line of
 * URL-safe Base64 of AES/CBC ciphertext that fills whole 32-byte blocks, with the key also used as
 * the IV and PKCS#7 padding. A null input must throw AESException.
 */
package com.drarovan.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {
    @Test
    public void theSameKeyDecryptsItBack() throws Exception {
        String text = "{\"ak\":\"vd2e8a\",\"uid\":\"u1\",\"name\":\"微信小刘\"}";
        // The text goes into a URL's query as one line.
        assertFalse(AESUtils.getEncryptedMap(text).contains("\n"));
        byte[] encrypted = Base64.decode(AESUtils.getEncryptedMap(text), Base64.URL_SAFE);
        // PKCS7Padding pads to 32-byte blocks, so the length is a multiple of 32; a text that
        // already fills whole blocks still gets a full extra block.
        assertEquals(0, encrypted.length % 32);

        byte[] key = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
        // NoPadding, because the padding is stripped by hand below; the JDK's PKCS5 padding works
        // on 16-byte blocks and would refuse pad values above 16.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        byte[] plain = cipher.doFinal(encrypted);
        // The last byte is the pad count, from 1 to 32. For example, a 40-byte text ends with 24
        // bytes of value 24, since 32 - 40 % 32 = 24.
        int pad = plain[plain.length - 1];
        assertEquals(text, new String(plain, 0, plain.length - pad, StandardCharsets.UTF_8));
    }

    @Test(expected = AESException.class)
    public void nullInputIsRefused() throws Exception {
        AESUtils.getEncryptedMap(null);
    }
}
