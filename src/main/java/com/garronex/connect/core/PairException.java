package com.garronex.connect.core;

/** Pairing exception carrying a code; the message falls back to the code. */
public final class PairException extends Exception {
    private final String code;

    public PairException(String code, String message) {
        // The message falls back to the code, so getMessage is never null when the code is
        // non-null.
        super(message != null ? message : code);
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
