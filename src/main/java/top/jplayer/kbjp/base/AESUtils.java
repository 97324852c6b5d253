/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding using a caller-given key and IV, writing
 * ciphertext as uppercase hex rather than Base64. encrypt and decrypt check their input and key
 * first, then use bytesToHexString and hexToBytes to move between bytes and hex text. Any failure
 * inside either try block, including the key checks, is rethrown as a new Exception with the
 * original as its cause.
 */
package top.jplayer.kbjp.base;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String charset="UTF-8";

    public static String encrypt(String cleartext,String key,String iv)
            throws Exception
    {
        try
        {
            // Null or empty input returns null instead of ciphertext, so callers must check for
            // null.
            if ((cleartext == null) || (cleartext.length() == 0)) {
                return null;
            }

            if (key == null) {
                throw new Exception("encrypt key is null");
            }
            // The length is counted in characters, so a 16-character key with non-ASCII characters
            // gives more than 16 UTF-8 bytes and fails later, in Cipher.init.
            if (key.length() != 16) {
                throw new Exception("encrypt key length error");
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charset), "AES");

            // The iv is not checked; a null iv throws NullPointerException here, which the catch
            // below wraps.
            byte[] bytes = iv.getBytes(charset);

            IvParameterSpec _iv = new IvParameterSpec(bytes);

            Cipher _cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            _cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, _iv);

            byte[] encryptedData = _cipher.doFinal(cleartext.getBytes(charset));
            return bytesToHexString(encryptedData);
        }
        catch (Exception e)
        {
            // Both methods wrap with the same message, so the cause is what shows which step
            // failed.
            throw new Exception("decrypt errot", e);
        }
    }

    public static String decrypt(String encryptedData,String key,String iv)
            throws Exception
    {
        try
        {
            if ((encryptedData == null) || (encryptedData.length() == 0)) {
                return null;
            }

            if (key == null) {
                throw new Exception("decrypt key is null");
            }
            if (key.length() != 16) {
                throw new Exception("decrypt key length error");
            }
            // Hex text is read two characters per byte, the format bytesToHexString writes.
            byte[] encrypted1 = hexToBytes(encryptedData);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charset), "AES");
            IvParameterSpec _iv = new IvParameterSpec(iv.getBytes(charset));

            Cipher _cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            _cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, _iv);

            byte[] original = _cipher.doFinal(encrypted1);
            return new String(original, charset);
        }
        catch (Exception e)
        {
            throw new Exception("decrypt errot", e);
        }
    }

    public static final String bytesToHexString(byte[] bArray)
    {
        // The initial capacity is the byte count, half the final length; the buffer grows as
        // needed.
        StringBuffer sb = new StringBuffer(bArray.length);

        for (int i = 0; i < bArray.length; i++)
        {
            // Masking gives 0 to 255, so -1 becomes "ff" and then "FF"; below 16 a zero is added
            // first, so 10 gives "0A".
            String sTemp = Integer.toHexString(bArray[i] & 0xFF);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }

        return sb.toString();
    }

    public static byte[] hexToBytes(String chars)
    {
        if (chars == null) {
            return null;
        }
        char[] cChars = chars.toCharArray();
        // With an odd number of characters the last one is ignored.
        int len = cChars.length / 2;

        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++)
        {
            // For "9C": 9 << 4 is 144, OR 12 is 156, which is above 127, so it becomes 156 - 256 =
            // -100, the same eight bits as a byte.
            int value = Character.digit(cChars[(i * 2)], 16) << 4;
            value |= Character.digit(cChars[(i * 2 + 1)], 16);
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = ((byte)value);
        }

        return bytes;
    }
}
