// Stand-in for the parcelable info type that SessionState writes.
package unnamed;

public abstract class InfoParcel extends ParcelableBase {
}
