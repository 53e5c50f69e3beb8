// Stand-in for the app's bundled string-concatenation helpers, as DexFileReader builds its messages.
package unnamed;

public final class MessageText {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finish(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
