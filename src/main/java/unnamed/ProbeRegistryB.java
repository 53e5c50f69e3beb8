package unnamed;

/**
 * Encoder that rejects every value; its field tags are registered when the class loads.
 */
public final class ProbeRegistryB implements ValueEncoder {

    public static final ProbeRegistryB INSTANCE = new ProbeRegistryB();

    static {
        // Registers tags 1 and 2 at class load.
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        ClassHasher.seal(ClassHasher.describe(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object key, Object codecInfo) {
        // Every call throws, so this encoder never writes a value.
        throw MessageFormatter.unsupported(key);
    }
}
