// Stand-in for the camera library's dynamic range type.
package unnamed;

public final class DynamicRangeInfo {
}
