package com.kwad.sdk.utils.a;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a piece of the Kuaishou SDK's key-value store (outside SDK): a byte buffer with varint lengths and
 * UTF-8 strings, only what g_2 calls. A negative length stands for a null string.
 */
public class b_2 {
    public byte[] bbt;
    public int position;

    public b_2(int size) {
        bbt = new byte[size];
    }

    public b_2(byte[] data, int offset) {
        bbt = data;
        position = offset;
    }

    /** UTF-8 size of a string. */
    public static int hJ(String s) {
        return s.getBytes(StandardCharsets.UTF_8).length;
    }

    /** Size of an int as a varint. */
    public static int eU(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Writes an int as a varint. */
    public void eT(int value) {
        while ((value & ~0x7F) != 0) {
            bbt[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bbt[position++] = (byte) value;
    }

    public void hI(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, bbt, position, bytes.length);
        position += bytes.length;
    }

    /** Reads a varint. */
    public int Ss() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = bbt[position++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    public String getString(int length) {
        if (length < 0) {
            return null;
        }
        String s = new String(bbt, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }
}
