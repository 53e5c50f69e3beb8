// Stand-in for the app's bundled DER reader: the values, one after another, in a constructed value's content.
package unnamed;

import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class DerReader {
    public static ArrayList readAll(byte[] data) throws CertificateParsingException {
        ArrayList values = new ArrayList();
        int pos = 0;
        while (pos < data.length) {
            if (data.length - pos < 2) throw new CertificateParsingException("truncated DER value");
            int tag = data[pos] & 0xff;
            int length = data[pos + 1] & 0xff;
            pos += 2;
            if (length > 0x7f) {
                int count = length & 0x7f;
                if (count == 0 || count > 3 || data.length - pos < count) throw new CertificateParsingException("bad DER length");
                length = 0;
                for (int i = 0; i < count; i++) length = length << 8 | (data[pos++] & 0xff);
            }
            if (length > data.length - pos) throw new CertificateParsingException("truncated DER value");
            values.add(new DerValue(Arrays.copyOfRange(data, pos, pos + length), tag >> 6, tag & 0x1f, (tag & 0x20) != 0));
            pos += length;
        }
        return values;
    }
}
