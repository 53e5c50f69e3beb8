package com.garronex.connect

import android.app.Application
import com.garronex.connect.core.Api
import com.garronex.connect.core.Engine
import com.garronex.connect.core.Prefs

/** Sets up settings, the console client and the engine once a process. */
class ConnectApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        Api.init(this)
        Engine.init(this)
    }
}
