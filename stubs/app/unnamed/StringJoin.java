// Stand-in for the app's bundled string-concatenation helpers, as DerValue builds its messages.
package unnamed;

public final class StringJoin {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finish(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
