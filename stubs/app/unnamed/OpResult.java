// Stand-in for the checker library's result of one check (three flags, true when clean).
package unnamed;

public final class OpResult {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public OpResult(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean hasHosts() {
        return !first;
    }

    public boolean hasPins() {
        return !third;
    }
}
