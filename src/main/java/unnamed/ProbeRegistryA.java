/*
 * Holds one shared encoder whose encode method always throws, and whose static initializer makes
 * eleven registration calls when the class first initializes. Static initializers run in textual
 * order, so INSTANCE is assigned before the static block runs and exists before any tag is sealed.
 */
package unnamed;

/**
 * Encoder that rejects every value; its field tags are registered when the class loads.
 */
public final class ProbeRegistryA implements ValueEncoder {

    public static final ProbeRegistryA INSTANCE = new ProbeRegistryA();

    static {
        // Tags 1 through 11 are described in order, each with the default encoding; the results of
        // seal are discarded.
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(8, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(9, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(10, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(11, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object key, Object codecInfo) {
        // Throws the exception that MessageFormatter.unsupported builds for key; codecInfo is not
        // read.
        throw MessageFormatter.unsupported(key);
    }
}
