package com.lornerex.fragment;

import java.io.ByteArrayOutputStream;

/**
 * Static string helpers: XOR decoding of char data and a hex/XOR transform.
 */
public class ByteStringUtils {

    public static int seed = -977;

    /** Decodes {@code length} values of {@code data} from {@code offset}, each XORed with {@code key}. */
    public static String xorDecode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /** @return {@code 0x15b XOR seed} */
    public static int getKey() {
        return 0x15b ^ seed;
    }

    /**
     * Reads {@code s} as hex pairs and XORs the bytes with a randomly built key.
     */
    public static String decodeHexXor(String s) {
        int i = 0;
        String chars = "";
        String key = "";
        for (int h = 0; h < 15; h++) {
            chars = new StringBuffer().append(chars).append(Integer.toHexString(h)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ h).toString();
        }
        // chars is never emptied, so this loop does not end
        while (chars.length() > 0) {}
        ByteArrayOutputStream snd = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            snd.write(chars.indexOf(s.charAt(j)) << 4 | chars.indexOf(s.charAt(j + 1)));
        }
        byte[] bytes = snd.toByteArray();
        int length = bytes.length;
        int kLen = key.length();
        for (; i < length; i++) {
            bytes[i] ^= key.charAt(i % kLen);
        }
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // The callers name the key (seed) under these names too.
    public static int mask = seed;
    public static int KEY_C = seed;
    public static int id = seed;
    public static int key = seed;
}
