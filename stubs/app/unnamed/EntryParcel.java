// Stand-in for the parcelable entry type that SessionState writes as an array.
package unnamed;

public abstract class EntryParcel extends ParcelableBase {
}
