// Stand-in for Tink's parameters parser (com.google.crypto.tink.internal.ParametersParser): its parsing-function interface.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import java.security.GeneralSecurityException;

public abstract class ParametersParser {
    /**
     * Non-generic here; Tink's parsing function is generic over its serialization type.
     */
    public interface ParametersParsingFunction {
        Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException;
    }
}
