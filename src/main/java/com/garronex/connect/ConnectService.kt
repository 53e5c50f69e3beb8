package com.garronex.connect

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.telephony.SubscriptionManager
import com.garronex.connect.core.ConnectServiceState
import com.garronex.connect.core.Engine
import com.garronex.connect.core.Notifier
import unnamed.CommandTask

/** Keeps the engine running in the foreground and tells it when the SIMs change. */
class ConnectService : Service() {
    private val simListener = object : SubscriptionManager.OnSubscriptionsChangedListener() {
        override fun onSubscriptionsChanged() = Engine.post(CommandTask(7))
    }

    override fun onCreate() {
        super.onCreate()
        ConnectServiceState.running = true
        val notification = Notifier.INSTANCE.service(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(Notifier.ID_SERVICE, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else startForeground(Notifier.ID_SERVICE, notification)
        Engine.post(CommandTask(5))
        getSystemService(SubscriptionManager::class.java)?.addOnSubscriptionsChangedListener(simListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onDestroy() {
        getSystemService(SubscriptionManager::class.java)?.removeOnSubscriptionsChangedListener(simListener)
        ConnectServiceState.running = false
        Engine.post(CommandTask(12))
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
