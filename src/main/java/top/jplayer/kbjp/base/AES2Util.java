/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, turning text into UTF-8
 * bytes and ciphertext into Base64 text. The public string methods convert their arguments and
 * hand off to private byte helpers, which end in one of two cipherOperation overloads: one uses
 * the class IV constant, the other takes an IV string from the caller. Each call builds its own
 * Cipher, so calls share no cipher state, only the constants.
 */
package top.jplayer.kbjp.base;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES2Util {

    /**
     * Default key for the one-argument aesEncryptString; its UTF-8 bytes must number 16, 24 or 32,
     * or Cipher.init rejects it.
     */
    public static final String key = "YOUR_AES_KEY_001";
    /**
     * The IV is the UTF-8 bytes of this string, and CBC needs exactly 16 of them, or init throws
     * InvalidAlgorithmParameterException.
     */
    private static final String IV_STRING = "158e669fc95411e9"; //16字节16byte,
    private static final String charset = "UTF-8";

    /**
     * 字符串加密
     */
    public static String aesEncryptString(String data, String key) throws Exception {
        byte[] aesBytesEncrypt = aesEncryptBytes(data.getBytes(charset), key.getBytes(charset));
        // Base64.DEFAULT wraps long output and ends it with a newline, so callers comparing or
        // embedding the result may need to trim it.
        return Base64.encodeToString(aesBytesEncrypt, Base64.DEFAULT);//加密后的字符串
    }

    public static String aesEncryptString(String data) throws Exception {
        return aesEncryptString(data, key);
    }

    /**
     * Same as the two-argument form, except the IV comes from the caller and must also be 16 UTF-8
     * bytes.
     */
    public static String aesEncryptString(String data, String key, String iv) throws Exception {
        byte[] aesBytesEncrypt = cipherOperation(data.getBytes(charset), key.getBytes(charset), Cipher.ENCRYPT_MODE, iv);
        return Base64.encodeToString(aesBytesEncrypt, Base64.DEFAULT);//加密后的字符串
    }

    /**
     * Reverses aesEncryptString(data, key) with the class IV; a wrong key or damaged input usually
     * fails in doFinal with BadPaddingException.
     */
    public static String aesDecryptString(String data, String key) throws Exception {
        byte[] aesBytesDecrypt = aesDecryptBytes(Base64.decode(data, Base64.DEFAULT), key.getBytes(charset));
        return new String(aesBytesDecrypt, charset);//解密后的字符串
    }

    private static byte[] aesEncryptBytes(byte[] data, byte[] key) throws Exception {
        return cipherOperation(data, key, Cipher.ENCRYPT_MODE);
    }

    /**
     * @param data 需要解密的内容
     * @param key  密钥
     * @return byte[]
     * @Description 解密 - 使用默认向量
     **/
    private static byte[] aesDecryptBytes(byte[] data, byte[] key) throws Exception {
        return cipherOperation(data, key, Cipher.DECRYPT_MODE);
    }

    /**
     * @param data 需要解密或者加密的字节数据
     * @param key  密钥
     * @return byte[]
     * @Description 加密解密 - 使用默认向量
     **/
    private static byte[] cipherOperation(byte[] data, byte[] key, int mode) throws Exception {
        // Padding rounds the input up to the next 16-byte block, e.g. the 8-byte "ab123456"
        // becomes one 16-byte block, which Base64 turns into 24 characters.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        byte[] bytes = IV_STRING.getBytes(charset);//16字节
        IvParameterSpec iv = new IvParameterSpec(bytes);
        Cipher cipherInstance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipherInstance.init(mode, secretKeySpec, iv);
        return cipherInstance.doFinal(data);
    }

    /**
     * @param data 需要解密或者加密的字节数据
     * @param key  密钥
     * @return byte[]
     * @Description 加密解密
     **/
    private static byte[] cipherOperation(byte[] data, byte[] key, int mode, String iv) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        byte[] bytes = iv.getBytes(charset);
        IvParameterSpec _iv = new IvParameterSpec(bytes);
        Cipher cipherInstance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipherInstance.init(mode, secretKeySpec, _iv);
        return cipherInstance.doFinal(data);
    }

    /**
     * Demo run: encrypts a sample password, decrypts a fixed Base64 string under the same key,
     * then encrypts another value under a second key.
     */
    public static void main(String[] args) throws Exception {
        String pwd = "ab123456";
        String enKey = "YOUR_AES_KEY_001";

        String enPwd = aesEncryptString(pwd, enKey);
        String deCardId = aesDecryptString("9PyiUGRhmJiClRdk72xFFA==", enKey);

        System.out.println("aesEncryptString: " + enPwd);
        System.out.println("aesDecryptString: " + deCardId);

        String yyddData = "472028643653058561-472028643653058561";
        String yyddKey = "YOUR_AES_KEY_002";
        enPwd = aesEncryptString(yyddData, yyddKey);
        System.out.println(enPwd);

    }
}
