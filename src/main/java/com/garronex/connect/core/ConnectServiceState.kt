package com.garronex.connect.core

/** Whether the foreground ConnectService is running. */
object ConnectServiceState {
    @Volatile var running = false
}
