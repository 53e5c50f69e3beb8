// Stand-in for the shared parcelable creator chosen by a kind byte, as SessionState builds it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorSwitch implements Parcelable.Creator {
    public ParcelCreatorSwitch(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
