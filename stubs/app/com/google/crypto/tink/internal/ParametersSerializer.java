// Stand-in for Tink's parameters serializer (com.google.crypto.tink.internal.ParametersSerializer): its serialization-function interface.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import java.security.GeneralSecurityException;

public abstract class ParametersSerializer {
    /**
     * Non-generic here; Tink's function is generic over its parameters and serialization types.
     */
    public interface ParametersSerializationFunction {
        ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
    }
}
