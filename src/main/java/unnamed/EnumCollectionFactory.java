/*
 * Builds an empty EnumSet or EnumMap for a declared generic type, chosen by the kind byte fixed at
 * construction. create takes the first type argument of a ParameterizedType as the enum class;
 * kind 0 gives an EnumMap and any other kind an EnumSet. A raw type or a first argument that is
 * not a Class goes to KeyCodecDispatcher.throwMalformed with a message naming the expected
 * collection.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {

    public final byte kind;
    public final Type type;

    public EnumCollectionFactory(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        Type type = this.type;
        switch (kind) {
            // Every kind except 0 lands here, so kind 1 with type EnumSet<E> returns
            // EnumSet.noneOf(E).
            default:
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A wildcard or type variable is not a Class, so no enum class can be taken
                    // from it.
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    KeyCodecDispatcher.throwMalformed(type, "Invalid EnumSet type: ");
                    return null;
                }
                KeyCodecDispatcher.throwMalformed(type, "Invalid EnumSet type: ");
                return null;
            case 0:
                if (type instanceof ParameterizedType) {
                    // Only the key type is read; for EnumMap<K, V> the value type V is ignored
                    // because EnumMap needs just the key class.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                    KeyCodecDispatcher.throwMalformed(type, "Invalid EnumMap type: ");
                    return null;
                }
                KeyCodecDispatcher.throwMalformed(type, "Invalid EnumMap type: ");
                return null;
        }
    }
}
