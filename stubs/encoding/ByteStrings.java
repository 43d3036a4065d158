// Stand-in: the app's renamed piece of Okio's UTF-8 encoding of a string; hands on to okio.ByteString.
package encoding;

import okio.ByteString;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static byte[] toBytes(String s) {
        return ByteString.encodeUtf8(s).toByteArray();
    }
}
