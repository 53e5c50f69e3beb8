/*
 * Shares the shape of the other rejecting encoders, with five registration calls run once at class
 * initialization, after INSTANCE is assigned.
 */
package unnamed;

/**
 * Encoder that rejects every value; its field tags are registered when the class loads.
 */
public final class ProbeRegistryC implements ValueEncoder {

    public static final ProbeRegistryC INSTANCE = new ProbeRegistryC();

    static {
        // Tags 1 to 5 are described in order, all with the default encoding.
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object key, Object codecInfo) {
        // Never returns; the thrown value comes from MessageFormatter.unsupported(key).
        throw MessageFormatter.unsupported(key);
    }
}
