package com.kwad.sdk.utils.a;

/** Stand-in for a piece of the Kuaishou SDK's key-value store (outside SDK): only the value codec that g_2 implements. */
public class c_2 {
    public interface b_2 {
        Object g(byte[] data, int offset, int length);

        byte[] o(Object obj);

        String SM();
    }
}
