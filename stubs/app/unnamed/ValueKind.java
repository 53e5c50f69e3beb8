// Stand-in for the value kind enum that ValueKindSwitchMap maps.
package unnamed;

public enum ValueKind {
    NULL,
    NUMBER,
    STRING
}
