/*
 * Maps each ValueKind ordinal to a case number from 1 to 3 for switch statements; kinds not listed
 * here keep 0.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];

    static {
        try {
            // Each assignment catches NoSuchFieldError on its own, so a missing constant leaves
            // only its slot at 0 and class initialization still succeeds.
            $SwitchMap$unnamed$ValueKind[ValueKind.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
