package com.garronex.connect.core;

import java.io.IOException;

import kotlin.text.StringsKt;

/** Phone-number masking helpers for log/diagnostic surfaces. */
public final class Phone {
    public static final Phone INSTANCE = new Phone();

    private Phone() {
    }

    /**
     * Mask a phone number: digits and '+' only; all but the last seven kept,
     * then " ••• " and the last four.
     */
    public final String mask(String phone) {
        try {
            // Null or blank input shows a dash placeholder.
            if (phone == null || StringsKt.isBlank(phone)) return "—";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (Character.isDigit(c) || c == '+') sb.append(c);
            }
            String digits = sb.toString();
            // Fewer than seven kept characters are returned unmasked.
            if (digits.length() < 7) return digits;
            // For "+15551234567" the head is "+1555" and the tail "4567".
            String head = digits.substring(0, Math.max(0, digits.length() - 7));
            String tail = digits.substring(Math.max(0, digits.length() - 4));
            return head + " ••• " + tail;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Digits for WhatsApp: digits only, a leading "00" stripped. */
    public final String waDigits(String phone) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c)) sb.append(c);
        }
        String digits = sb.toString();
        // The "00" check looks at the original trimmed text, so "+00…" is not stripped and only a
        // literal leading 00 is.
        String trimmed = StringsKt.trim(phone).toString();
        String prefix = "00";
        if (StringsKt.startsWith(trimmed, prefix, false)) {
            return StringsKt.removePrefix(digits, prefix);
        }
        return digits;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
