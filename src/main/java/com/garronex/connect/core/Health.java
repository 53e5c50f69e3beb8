package com.garronex.connect.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.provider.Telephony;
import android.view.accessibility.AccessibilityManager;

import com.garronex.connect.wa.WaAutoSendService;
import com.garronex.connect.wa.WaListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Permission and device health reads. */
public final class Health {
    public static final Health INSTANCE = new Health();

    private Health() {
    }

    /** Battery percent (-1 = unknown) and whether the device is charging. */
    public final Pair<Integer, Boolean> battery(Context context) {
        // Passing a null receiver only reads the sticky ACTION_BATTERY_CHANGED broadcast; nothing
        // is registered, so nothing needs unregistering.
        Intent intent =
            context.registerReceiver(
                null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            );
        // No sticky battery broadcast yet; report unknown level and not charging.
        if (intent == null) return new Pair<>(-1, false);

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // Scale guards the division; e.g. level 45 of scale 50 gives 90. A missing level (-1) or
        // non-positive scale yields -1.
        Integer pct = (level >= 0 && scale > 0) ? (level * 100) / scale : -1;
        // A full battery still on the charger counts as charging.
        Boolean charging =
            status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL;
        return new Pair<>(pct, charging);
    }

    /**
     * Map<String, Boolean> — small fixed-size map describing granted-ness of
     * several permissions / capabilities.
     */
    public final Map<String, Boolean> permissions(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        PowerManager pm = context.getSystemService(PowerManager.class);
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put(
            "phone_state",
            has(context, android.Manifest.permission.READ_PHONE_STATE)
        );
        result.put(
            "call_phone",
            has(context, android.Manifest.permission.CALL_PHONE)
        );
        result.put("call_log", has(context, android.Manifest.permission.READ_CALL_LOG));
        result.put("read_contacts", has(context, android.Manifest.permission.READ_CONTACTS));
        result.put(
            "sms_receive",
            has(context, android.Manifest.permission.RECEIVE_SMS)
        );
        result.put(
            "sms_send",
            has(context, android.Manifest.permission.SEND_SMS)
        );
        // Below API 33 there is no runtime notification permission, so only the app-level enabled
        // switch decides.
        result.put(
            "post_notifications",
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                has(context, android.Manifest.permission.POST_NOTIFICATIONS)) &&
            nm.areNotificationsEnabled()
        );
        result.put("notification_listener", notificationListener(context));
        result.put("accessibility", accessibility(context));
        // A missing PowerManager reports restricted rather than throwing.
        result.put(
            "battery_unrestricted",
            pm != null &&
                pm.isIgnoringBatteryOptimizations(context.getPackageName())
        );
        result.put("call_screening_role", screeningRole(context));
        // Null-tolerant comparison: with no default SMS app the result is false rather than an
        // exception.
        result.put(
            "default_sms",
            Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(context), context.getPackageName())
        );
        result.put("overlay", Settings.canDrawOverlays(context));
        result.put(
            "full_screen_intent",
            Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || nm.canUseFullScreenIntent()
        );
        return result;
    }

    /**
     * Runtime check against this app's own grants, independent of the calling process.
     */
    public final boolean has(Context context, String permission) {
        return (
            context.checkSelfPermission(permission) ==
            PackageManager.PERMISSION_GRANTED
        );
    }

    /** Active network transport ("wifi" / "cellular" / "ethernet" / "other", or "none"). */
    public final String network(Context context) {
        // A missing service or no active network both read as "none".
        ConnectivityManager cm = context.getSystemService(
            ConnectivityManager.class
        );
        if (cm == null) return "none";
        NetworkCapabilities caps = cm.getNetworkCapabilities(
            cm.getActiveNetwork()
        );
        if (caps == null) return "none";
        // Checked in fixed priority order, so a network with several transports reports the first
        // match (wifi before cellular before ethernet).
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        ) return "cellular";
        if (
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) return "ethernet";
        return "other";
    }

    /** The heartbeat payload. */
    public final JSONObject heartbeat(Context context) {
        // Any failure is rethrown unchecked so callers need not declare the JSON checked
        // exception.
        try {
            Pair<Integer, Boolean> battery = battery(context);
            Integer pct = battery.getFirst();
            Boolean charging = battery.getSecond();

            JSONObject b = new JSONObject();
            b.put("battery_pct", pct);
            b.put("charging", charging);
            b.put("network", network(context));
            b.put(
                "service_running",
                ConnectServiceState.INSTANCE.getRunning()
            );
            b.put(
                "queue_depth",
                Queue.Companion.get(context).depth()
            );

            JSONObject perms = new JSONObject(permissions(context));
            b.put("permissions", perms);
            b.put("app_version", Api.INSTANCE.getAppVersion());
            b.put("app_build", Api.INSTANCE.getAppBuild());
            b.put("android_sdk", Build.VERSION.SDK_INT);
            Object lastError = Prefs.INSTANCE.getLastError();
            // JSON null keeps the key present when no error is stored, instead of omitting it.
            b.put(
                "last_error",
                lastError != null ? lastError : JSONObject.NULL
            );
            return b;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * True only when this app's WaAutoSendService appears among enabled accessibility services,
     * matched by package and class name.
     */
    public final boolean accessibility(Context context) {
        AccessibilityManager am = context.getSystemService(
            AccessibilityManager.class
        );
        ComponentName expected = new ComponentName(
            context,
            WaAutoSendService.class
        );
        if (am == null) return false;
        List<AccessibilityServiceInfo> enabled =
            am.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK
            );
        // An empty list means no service is enabled at all.
        if (enabled.isEmpty()) return false;
        for (AccessibilityServiceInfo info : enabled) {
            ResolveInfo ri = info.getResolveInfo();
            // Entries without resolve or service info cannot be matched and are skipped.
            if (ri != null && ri.serviceInfo != null) {
                ServiceInfo si = ri.serviceInfo;
                if (
                    Intrinsics.areEqual(si.packageName, expected.getPackageName())
                ) {
                    if (
                        Intrinsics.areEqual(si.name, expected.getClassName())
                    ) return true;
                }
            }
        }
        return false;
    }

    public final boolean notificationListener(Context context) {
        ComponentName expected = new ComponentName(
            context,
            WaListener.class
        );
        // From API 27 the platform answers directly; older versions need the secure setting
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            NotificationManager nm =
                context.getSystemService(NotificationManager.class);
            return nm.isNotificationListenerAccessGranted(expected);
        }
        // Pre-27 fallback: check secure setting list.
        String enabled = Settings.Secure.getString(
            context.getContentResolver(),
            "enabled_notification_listeners"
        );
        String expectedFlat = expected.flattenToString();
        // Case-sensitive substring search in the colon-separated flattened component list; a
        // missing setting means not granted.
        return enabled != null && StringsKt.contains(enabled, expectedFlat, false);
    }

    public final boolean screeningRole(Context context) {
        // Call-screening role exists only from API 29; earlier devices always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager rm = (RoleManager) context.getSystemService(
                Context.ROLE_SERVICE
            );
            if (
                rm != null &&
                rm.isRoleHeld(
                    RoleManager.ROLE_CALL_SCREENING
                )
            ) return true;
        }
        return false;
    }

    /**
     * Generic cast tricks the compiler into throwing a checked exception without declaring it; the
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
