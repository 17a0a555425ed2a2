/*
 * Serializes a set of strings to a byte array and reads it back, registered under the type name
 * "StringSet" through the single shared instance bcl. e makes two passes over the set: the first
 * records a per-element value (-1 for a null element) and sums the exact buffer size, the second
 * writes each value and, when it is not negative, the string itself. h reads entries until the
 * stream position reaches offset plus length.
 */
package com.kwad.sdk.utils.a;

import java.util.LinkedHashSet;
import java.util.Set;

final class g_2 implements c_2.b_2 {
    static final g_2 bcl = new g_2();

    @Override // com.kwad.sdk.utils.a.c_2.b_2
    public final Object g(byte[] data, int offset, int length) {
        return h(data, offset, length);
    }

    @Override // com.kwad.sdk.utils.a.c_2.b_2
    public final byte[] o(Object obj) {
        return e((Set) obj);
    }

    private g_2() {
    }

    @Override // com.kwad.sdk.utils.a.c_2.b_2
    public final String SM() {
        return "StringSet";
    }

    private static byte[] e(Set<String> set) {
        // An empty set yields an empty array, and h returns an empty set for a length of 0, so the
        // round trip holds.
        if (set.isEmpty()) {
            return new byte[0];
        }
        int size = set.size();
        int[] iArr = new int[size];
        String[] strArr = new String[size];
        int i = 0;
        int i2 = 0;
        for (String str : set) {
            if (str == null) {
                // A null element adds a fixed 5 to the total and is marked -1, so the second loop
                // writes no string for it.
                i += 5;
                iArr[i2] = -1;
            } else {
                int strLength = b_2.hJ(str);
                strArr[i2] = str;
                iArr[i2] = strLength;
                i += strLength + b_2.eU(strLength);
            }
            i2++;
        }
        b_2 byteStream = new b_2(i);
        for (int i3 = 0; i3 < size; i3++) {
            int i4 = iArr[i3];
            byteStream.eT(i4);
            if (i4 >= 0) {
                byteStream.hI(strArr[i3]);
            }
        }
        return byteStream.bbt;
    }

    private static Set<String> h(byte[] data, int offset, int length) {
        // LinkedHashSet keeps entries in read order, which is the set's write order; duplicate
        // strings collapse into one.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (length > 0) {
            b_2 byteStream = new b_2(data, offset);
            int end = offset + length;
            while (byteStream.position < end) {
                linkedHashSet.add(byteStream.getString(byteStream.Ss()));
            }
            // Reading past end means the last entry overran the given range, so the data is
            // rejected instead of being returned partially.
            if (byteStream.position != end) {
                throw new IllegalArgumentException("Invalid String set");
            }
        }
        return linkedHashSet;
    }
}
