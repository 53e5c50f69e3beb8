package com.garronex.connect.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garronex.connect.ActionActivity;
import com.garronex.connect.ActionReceiver;
import com.garronex.connect.MainActivity;
import com.garronex.connect.R;

/** Builds the foreground-service / action / alert notifications. */
public final class Notifier {
    public static final Notifier INSTANCE = new Notifier();

    public static final int ID_SERVICE = 1001;
    public static final int ID_ALERT = 1002;

    public static final String CH_SERVICE = "connect_service";
    public static final String CH_ACTIONS = "connect_actions";
    public static final String CH_ALERTS = "connect_alerts";

    private Notifier() {
    }

    /**
     * From API 26 notifications must carry a channel; older builders take none.
     */
    private final Notification.Builder builder(Context ctx, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(ctx, channelId);
        }
        @SuppressWarnings("deprecation")
        Notification.Builder legacy = new Notification.Builder(ctx);
        return legacy;
    }

    /** Channel-based alert notification (id 1002). Auto-cancels on tap. */
    public final void alert(Context context, String title, String text) {
        // Channels are created first so the post never targets a missing channel on API 26+.
        channels(context);
        Notification n = builder(context, CH_ALERTS)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(new Notification.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(openApp(context))
            .build();
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            // Fixed id: a new alert replaces the previous one instead of stacking.
            nm.notify(ID_ALERT, n);
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: drop silently.
        }
    }

    /** Cancel a previously-posted notification by id. */
    public final void cancel(Context context, int notificationId) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        nm.cancel(notificationId);
    }

    /** Create every notification channel under the UI locale. */
    public final void channels(Context context) {
        // Channels do not exist before API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // Channel names are resolved in the chosen UI language; recreating an existing channel
        // updates its name but keeps user-changed importance.
        Context ctx = Lang.INSTANCE.ctx(context);

        NotificationChannel service = new NotificationChannel(
            CH_SERVICE,
            ctx.getString(R.string.ch_service),
            NotificationManager.IMPORTANCE_LOW
        );
        service.setShowBadge(false);
        nm.createNotificationChannel(service);
        nm.createNotificationChannel(new NotificationChannel(
            CH_ACTIONS,
            ctx.getString(R.string.ch_actions),
            NotificationManager.IMPORTANCE_HIGH
        ));
        nm.createNotificationChannel(new NotificationChannel(
            CH_ALERTS,
            ctx.getString(R.string.ch_alerts),
            NotificationManager.IMPORTANCE_DEFAULT
        ));
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call shares and refreshes one
     * PendingIntent.
     */
    private final PendingIntent openApp(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /** Repost the foreground-service notification while the service runs. */
    public final void refreshService(Context context) {
        // Only reposts while the service runs, so a stopped service never leaves an ongoing
        // notification behind.
        if (!ConnectServiceState.INSTANCE.getRunning()) return;
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            nm.notify(ID_SERVICE, service(context));
        } catch (Exception ignored) {
        }
    }

    public final Notification service(Context context) {
        channels(context);
        Context ctx = Lang.INSTANCE.ctx(context);
        // Depth falls back to 0 if the queue cannot be read, so the notification still builds.
        int depth = 0;
        try {
            depth = Queue.Companion.get(context).depth();
        } catch (Exception ignored) {
        }

        String biz = Prefs.INSTANCE.getBusinessName();
        // Default title when no business name is saved.
        if (biz == null) biz = "Store Desk";
        String title = ctx.getString(R.string.svc_title, biz);

        String text;
        // Blocked wins over offline; offline is shown only when items are queued and an error is
        // recorded.
        if (Prefs.INSTANCE.getBlocked() != null) {
            text = ctx.getString(R.string.svc_blocked);
        } else if (depth > 0 && Prefs.INSTANCE.getLastError() != null) {
            text = ctx.getString(R.string.svc_offline, depth);
        } else {
            text = ctx.getString(R.string.svc_text);
        }

        return builder(context, CH_SERVICE)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(new Notification.BigTextStyle().bigText(text))
            .setOngoing(true)
            .setShowWhen(false)
            .setContentIntent(openApp(context))
            .build();
    }

    /**
     * Heads-up prompt on the actions channel: tapping or the action button
     * opens ActionActivity, dismissing fires ActionReceiver. The full-screen
     * intent is only set where it may be used.
     */
    public final void actionPrompt(
        Context context,
        int notificationId,
        String title,
        String text,
        Intent contentIntent,
        String actionLabel,
        Intent dismissIntent
    ) {
        channels(context);
        Context ctx = Lang.INSTANCE.ctx(context);

        // Using the notification id as request code keeps each prompt's PendingIntent separate;
        // the intent's class is overwritten to ActionActivity.
        PendingIntent pi = PendingIntent.getActivity(
            context,
            notificationId,
            contentIntent.setClass(context, ActionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Same request code as the content intent is fine: activity and broadcast PendingIntents
        // do not collide.
        PendingIntent dismiss = PendingIntent.getBroadcast(
            context,
            notificationId,
            dismissIntent.setClass(context, ActionReceiver.class),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Notification.Builder b = builder(context, CH_ACTIONS)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(new Notification.BigTextStyle().bigText(text))
            .setCategory(Notification.CATEGORY_CALL)
            .setPriority(Notification.PRIORITY_MAX)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .setDeleteIntent(dismiss)
            .addAction(
                new Notification.Action.Builder(null, actionLabel, pi).build()
            )
            .addAction(
                new Notification.Action.Builder(
                    null,
                    ctx.getString(R.string.action_dismiss),
                    dismiss
                ).build()
            );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Timeout exists only from API 26; older prompts stay until acted on.
            b.setTimeoutAfter(180000L); // auto-dismiss after three minutes
        }

        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // From API 34 full-screen intents may be revoked, so it is set only when still allowed.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            nm.canUseFullScreenIntent()
        ) {
            b.setFullScreenIntent(pi, true);
        }
        try {
            nm.notify(notificationId, b.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: drop silently.
        }
    }
}
