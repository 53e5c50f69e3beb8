/*
 * Parcelable state whose writeToParcel lays out count, info, extras and entries as numbered fields
 * inside one enclosing section.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionState extends ParcelableBase {
    public static final Parcelable.Creator<SessionState> CREATOR = new ParcelCreatorSwitch((byte) 10);
    public int count;
    public InfoParcel info;
    public Bundle extras;
    public EntryParcel[] entries;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int b = ParcelWriter.beginSection(20293, dest);
        Bundle bundle = this.extras;
        // When the bundle is null, nothing is written for field 1, not even a header.
        if (bundle != null) {
            int n = ParcelWriter.beginSection(1, dest);
            dest.writeBundle(bundle);
            ParcelWriter.endSection(n, dest);
        }
        ParcelWriter.writeArray(dest, 2, this.entries, flags);
        // The field 3 header with length 4 matches the single writeInt that follows it.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeParcelable(dest, 4, this.info, flags);
        ParcelWriter.endSection(b, dest);
    }
}
