// Stand-in for the safe-parcelable base class (gms AbstractSafeParcelable), as SessionState extends it.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
