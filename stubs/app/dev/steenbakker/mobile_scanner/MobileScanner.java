// Stand-in for the mobile_scanner plugin's scanner, with the accessor CallbackAdapter calls.
package dev.steenbakker.mobile_scanner;

public class MobileScanner {
    public static Object o(MobileScanner scanner, Integer value) {
        return null;
    }
}
