// Stand-in for the field descriptor helper (firebase FieldDescriptor builder), as the ProbeRegistry classes call it.
package unnamed;

public final class ClassHasher {
    public static Object describe(Class type, Object property) {
        return property;
    }

    public static void seal(Object descriptor) {
    }
}
