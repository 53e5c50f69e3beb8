// Stand-in for Tink's primitive constructor (com.google.crypto.tink.internal.PrimitiveConstructor): its construction-function interface.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

public abstract class PrimitiveConstructor {
    public interface PrimitiveConstructionFunction {
        Object constructPrimitive(Key key) throws GeneralSecurityException;
    }
}
