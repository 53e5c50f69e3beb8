// Stand-in for the safe-parcel writer (gms SafeParcelWriter), as SessionState calls it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static int beginSection(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void endSection(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /**
     * Unlike SafeParcelWriter, sizes from 0xFFFF up get no extended header; size always fills the
     * top 16 bits.
     */
    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt(size << 16 | id);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginSection(id, dest);
            value.writeToParcel(dest, flags);
            endSection(start, dest);
        }
    }

    public static void writeArray(Parcel dest, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginSection(id, dest);
            dest.writeTypedArray(values, flags);
            endSection(start, dest);
        }
    }
}
