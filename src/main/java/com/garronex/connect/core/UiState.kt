package com.garronex.connect.core

/** Whether one of the app's screens is in the foreground. */
object UiState {
    @Volatile var foreground = false
}
