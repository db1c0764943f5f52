/*
 * Encrypts strings with AES in CBC mode and returns them Base64-encoded, in two variants.
 * getEncryptedMap pads UTF-8 text by hand and encrypts it with the key from getEncryptedKey
 * through encryptPayload, turning any failure into AESException 900007. getEncryptedMaph5 prefixes
 * a one-byte length, lets the cipher pad, and encrypts with a fixed key through
 * encryptWithFixedKey, returning null on failure. In both paths the IV is the first 16 bytes of
 * the key, so the same input and key always give the same output.
 */
package com.drarovan.video.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private static final Charset CHARSET_UTF8 = Charset.forName("utf-8");
    /**
     * Block length in bytes, also used as the length of the random string passed to
     * encryptPayload.
     */
    private static final Integer BLOCK_SIZE = 16;

    /**
     * @return 生成加密后的数据map
     *
     */
    public static String getEncryptedMap(String data) throws AESException {
        if(data==null){
            // Rejecting null here keeps it apart from 900007, which encryptPayload would otherwise
            // report for the exception a null text causes.
            throw new AESException(900001);
        }
        //加密
        return encryptPayload(MyUtils.getRandomStr(BLOCK_SIZE), data);
    }
    /**
     * @return 生成加密后的数据map
     *
     */
    public static String getEncryptedMaph5(String data) throws AESException {
        if(data==null){
            // Without this check a null would be swallowed by encryptWithFixedKey and come back
            // only as a null result.
            throw new AESException(900001);
        }
        //加密
        return encryptWithFixedKey(data,"YOUR_H5_KEY_16CH");
    }

    //处理h5版本得加密数据
    private static String encryptWithFixedKey(String content, String key) {
        try {
            // Convert the string content and its length to a byte array
            byte[] contentBytes = content.getBytes();
            byte[] lengthBytes = new byte[1];
            // The prefix counts characters, not encoded bytes, and keeps only the low 8 bits: 300
            // characters give 300 & 0xFF = 44, and non-ASCII text makes the count differ from the
            // byte length.
            int length = content.length();

            // Fill in the content length (character count, low byte only)
            lengthBytes[0] = (byte) (length & 0xFF);

            // Concatenate length bytes and content bytes
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(lengthBytes);
            outputStream.write(contentBytes);
            // Wrapping and setting the byte order leave the bytes unchanged, and array() returns
            // the same buffer, so plaintext is just the length byte followed by the content.
            byte[] plaintext = ByteBuffer.wrap(outputStream.toByteArray())
                    .order(ByteOrder.BIG_ENDIAN)
                    .array();

            // Create cipher
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Prepare keys
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            // The IV reuses the first 16 key bytes; a key shorter than 16 bytes throws here and,
            // like any other failure in this block, ends in the null return.
            IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes(), 0, 16);

            // Initialize cipher for encryption
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // Encrypt the data
            byte[] encrypted = cipher.doFinal(plaintext);

            // Return base64 encoded encrypted data
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (Exception e) {
            // Encryption failure yields null
        }
        // Reached only after an exception was caught.
        return null;
    }

    /**
     * 对明文进行加密.
     * @param randomStr 随机字符串
     * @param text 需要加密的明文
     * @return 加密后base64编码的字符串
     * @throws AESException aes加密失败
     */
    private static String encryptPayload(String randomStr, String text) throws AESException {
        try {
            byte[] randomStrBytes = randomStr.getBytes(CHARSET_UTF8);
            byte[] textBytes = text.getBytes(CHARSET_UTF8);
            byte[] networkBytesOrder = MyUtils.int2Bytes(textBytes.length);
            ByteArrayOutputStream byteCollector = new ByteArrayOutputStream();
            byteCollector.write(textBytes);
            // Padding is added by hand because the cipher below uses NoPadding; doFinal throws
            // unless padBytes is a multiple of 16 bytes, and that exception becomes AESException
            // 900007.
            byteCollector.write(PKCS7Padding.getPaddingBytes(byteCollector.size()));
            byte[] padBytes = byteCollector.toByteArray();
            byteCollector.close();
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding" );
            // Key bytes come from the platform default charset, and the same bytes supply both the
            // key and the 16-byte IV.
            byte[] keyByte = getEncryptedKey().getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(keyByte, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(padBytes);

            // URL_SAFE replaces + and / with - and _, which matters because token() in
            // HttpURLConnectionUtils puts this result straight into a query string.
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);

        } catch (Exception e) {
            throw new AESException(900007);
        }
    }

    //获取加密密匙
    private static String getEncryptedKey() {
        return "YOUR_AES_KEY_16B";
    }
}
