package com.garronex.connect.wa

import android.service.notification.NotificationListenerService

/** The notification listener whose being enabled Health reports. */
class WaListener : NotificationListenerService()
