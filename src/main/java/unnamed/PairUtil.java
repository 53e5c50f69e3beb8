package unnamed;

public abstract class PairUtil {
    public static final StateToken resumeToken = new StateToken("RESUME_TOKEN", (byte) 1);

    public static final ValuePair pair(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
