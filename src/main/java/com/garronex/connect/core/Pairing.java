package com.garronex.connect.core;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Pairing-code normalisation + QR parsing + origin resolution.
 */
public final class Pairing {
    public static final Pairing INSTANCE = new Pairing();

    public static final String PRODUCTION = "https://console.example";
    private static final Regex CODE = new Regex("^[A-HJ-NP-Z2-9]{10}$");

    private Pairing() {
    }

    /**
     * Canonical scheme://host[:port] origin of a realm URL (trailing slashes
     * dropped, https assumed, host lower-cased); null if it does not parse.
     */
    public final String origin(String value) {
        String s = StringsKt.trim(value).toString();
        int i = s.length();
        while (i > 0 && s.charAt(i - 1) == '/') i--;
        String stripped = s.substring(0, i);
        String http = "http://";
        String https = "https://";
        if (!StringsKt.startsWith(stripped, http, true) && !StringsKt.startsWith(stripped, https, true)) {
            stripped = https + stripped;
        }
        // Any path is matched but discarded; ports keep their leading colon. Hosts with other
        // characters, such as underscores, fail and give null.
        Pattern pattern = Pattern.compile("^(https?)://([A-Za-z0-9.-]+)(:\\d{1,5})?(/.*)?$", Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(stripped);
        if (!match.find()) return null;
        String scheme = match.group(1).toLowerCase(Locale.ROOT);
        String host = match.group(2).toLowerCase(Locale.ROOT);
        String portRaw = match.group(3);
        String port = portRaw != null ? portRaw : "";
        return scheme + "://" + host + port;
    }

    /** The realm origin when it was verified, otherwise the production origin. */
    public final String allowedOrigin(String realmOrigin, boolean realmVerified) {
        // An unverified or missing realm always falls back to production, so a scanned origin
        // cannot take effect until verified.
        if (!realmVerified || realmOrigin == null) return PRODUCTION;
        return realmOrigin;
    }

    /** Parse a pasted/QR value: a bare 10-char code or `spconnect:1:CODE:<origin>`. */
    public final PairTarget parse(String input) {
        if (input == null) return null;
        String trimmed = StringsKt.trim(input).toString();
        if (trimmed == null) return null;

        // Prefix match ignores case; only version "1" is accepted and any other version yields
        // null.
        if (StringsKt.startsWith(trimmed, "spconnect:", true)) {
            List<String> parts = StringsKt.split(trimmed, new String[] { ":" }, false, 4);
            if (parts.size() >= 3 && Intrinsics.areEqual(parts.get(1), "1")) {
                String code = normalizeCode(parts.get(2));
                if (code == null) return null;
                String realmRaw;
                if (3 < parts.size()) {
                    realmRaw = parts.get(3);
                } else {
                    realmRaw = null;
                }
                String realm = null;
                if (realmRaw != null) {
                    String trimmedOrigin = StringsKt.trim(realmRaw).toString();
                    if (trimmedOrigin != null) {
                        // A blank origin part is treated as no realm.
                        String nonBlank = trimmedOrigin.length() > 0 ? trimmedOrigin : null;
                        if (nonBlank != null) {
                            realm = origin(nonBlank);
                        }
                    }
                }
                return new PairTarget(code, realm);
            }
            return null;
        }

        // Anything not prefixed is treated as a bare code, so "ABCD-EFGH-JK" normalises to
        // "ABCDEFGHJK".
        String code = normalizeCode(trimmed);
        if (code != null) return new PairTarget(code, null);
        return null;
    }

    /** Upper-case, strip whitespace + dashes; null unless it is a valid code. */
    public final String normalizeCode(String raw) {
        try {
            String upper = raw.toUpperCase(Locale.ROOT);
            StringBuilder sb = new StringBuilder();
            int length = upper.length();
            for (int i = 0; i < length; i++) {
                char ch = upper.charAt(i);
                if (!CharsKt.isWhitespace(ch) && ch != '-') {
                    sb.append(ch);
                }
            }
            String cleaned = sb.toString();
            // Validation runs after cleanup; any remaining character outside the alphabet rejects
            // the input.
            return CODE.matches(cleaned) ? cleaned : null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
