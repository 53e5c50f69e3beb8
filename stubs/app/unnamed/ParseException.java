// Stand-in for the keystore library's checked failure (message or error code, with cause).
package unnamed;

public class ParseException extends Exception {
    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseException(int code, Throwable cause) {
        super(String.valueOf(code), cause);
    }
}
