/*
 * One class, set up by a single kind byte, serves as a Tink key parser, key serializer, parameters
 * parser, parameters serializer, primitive constructor, container factory and value mapper. Each
 * interface method switches on kind and routes to one fixed target, and any kind it does not list
 * falls through to the default branch. So a dispatcher built for one role still returns something
 * when called in another role. The static helpers build a message from a prefix and some values,
 * and they always throw.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaPrivateKey;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.internal.CompositeMlDsaProtoSerialization;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/** Selects the key, parameters, primitive or container behaviour by kind. */
public final class KeyCodecDispatcher
        implements KeyParser.KeyParsingFunction,
                ParametersSerializer.ParametersSerializationFunction,
                ParametersParser.ParametersParsingFunction,
                KeySerializer.KeySerializationFunction,
                ContainerFactory,
                ValueMapper,
                PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Set once at construction and read by every switch, but each method gives it a different
     * meaning, so one value can pick unrelated branches; e.g. kind 27 picks the EcdsaPublicKey
     * serializer in serializeKey but an ArrayDeque in createContainer.
     */
    public final byte kind;

    public KeyCodecDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Declared void but never returns normally; the message is prefix, then first, then second
     * with no separator, so prefix "a:" with 1 and 2 gives "a:12".
     */
    public static void throwIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Calls toString() directly, so a null value raises NullPointerException instead of
     * MalformedDataException, while the other helpers append null as the text "null".
     */
    public static void throwMalformed(Object value, String prefix) {
        throw new MalformedDataException(new StringBuilder(prefix).append(value.toString()).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Object createContainer() {
        // Kinds 8 to 15 each pick a concrete container, and every other kind, including 0, yields
        // an empty ArrayDeque.
        switch (kind) {
            case 8:
                return new OrderedContainer(true);
            case 9:
                return new LinkedHashMap<>();
            case 10:
                return new TreeMap<>();
            case 11:
                return new ConcurrentHashMap<>();
            case 12:
                return new ConcurrentSkipListMap<>();
            case 13:
                return new ArrayList<>();
            case 14:
                return new LinkedHashSet<>();
            case 15:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public Object apply(Object obj) {
        return null;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Ignores kind and casts the key to LegacyProtoKey, so any other key type fails with
        // ClassCastException rather than GeneralSecurityException.
        return LegacyFullDeterministicAead.create((LegacyProtoKey) key);
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access)
            throws GeneralSecurityException {
        // Only kinds 0, 4 and 6 have their own parser, and any other kind uses the Ecdsa parser.
        switch (kind) {
            case 0:
                return ChaCha20Poly1305ProtoSerialization.c(serialization, access);
            case 4:
                return CompositeMlDsaProtoSerialization.b(serialization, access);
            case 6:
                return CompositeMlDsaProtoSerialization.f(serialization, access);
            default:
                return EcdsaProtoSerialization.a(serialization, access);
        }
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization)
            throws GeneralSecurityException {
        // Kind 2 selects the CompositeMlDsa parser, and every other kind uses the Ecdsa one.
        switch (kind) {
            case 2:
                return CompositeMlDsaProtoSerialization.a(serialization);
            default:
                return EcdsaProtoSerialization.f(serialization);
        }
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access)
            throws GeneralSecurityException {
        // Each cast must match the branch chosen, or a key of another class throws
        // ClassCastException; e.g. kind 27 with a CompositeMlDsaPublicKey fails at the
        // EcdsaPublicKey cast.
        switch (kind) {
            case 3:
                return CompositeMlDsaProtoSerialization.c((CompositeMlDsaPublicKey) key, access);
            case 5:
                return CompositeMlDsaProtoSerialization.d((CompositeMlDsaPrivateKey) key, access);
            case 27:
                return EcdsaProtoSerialization.b((EcdsaPublicKey) key, access);
            default:
                return EcdsaProtoSerialization.e((EcdsaPrivateKey) key, access);
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        // Kind 1 expects CompositeMlDsaParameters and every other kind casts to EcdsaParameters,
        // so mismatched parameters throw ClassCastException.
        switch (kind) {
            case 1:
                return CompositeMlDsaProtoSerialization.e((CompositeMlDsaParameters) parameters);
            default:
                return EcdsaProtoSerialization.d((EcdsaParameters) parameters);
        }
    }

}
