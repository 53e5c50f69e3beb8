package com.garronex.connect

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.garronex.connect.core.Engine
import com.garronex.connect.core.UiState
import unnamed.CommandTask

/** The launcher screen: starts the service and syncs whenever it comes to the front. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = Intent(this, ConnectService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(service)
        else startService(service)
    }

    override fun onResume() {
        super.onResume()
        UiState.foreground = true
        Engine.post(CommandTask(13))
    }

    override fun onPause() {
        UiState.foreground = false
        super.onPause()
    }
}
