package com.garronex.connect.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Builds a context whose resources resolve to the saved UI locale. */
public final class Lang {
    public static final Lang INSTANCE = new Lang();

    private Lang() {
    }

    @SuppressWarnings("deprecation")
    public final Context ctx(Context base) {
        // No saved language means the system locale is kept and the base context returned
        // unchanged.
        String lang = Prefs.INSTANCE.getLanguage();
        if (lang == null) return base;

        Locale locale;
        switch (lang) {
            case "zh": locale = Locale.SIMPLIFIED_CHINESE; break;
            // Android resolves Indonesian resources under the legacy "in" code, so "id" is mapped.
            case "id": locale = new Locale("in"); break;
            default: locale = new Locale(lang); break;
        }

        // Copies the current configuration so only the locale changes; the base context is not
        // modified.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /** Resolve a string in the user-chosen application language. */
    public final String s(Context context, int resId, Object... args) {
        // Builds a fresh localized context on every call.
        return ctx(context).getString(resId, args);
    }
}
