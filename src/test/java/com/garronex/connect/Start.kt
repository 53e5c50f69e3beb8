package com.garronex.connect

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Looper
import com.garronex.connect.core.Prefs
import console.ConsoleServer
import java.nio.file.Paths
import keystore.AndroidKeyStoreProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start command (README): runs the app in Robolectric, its host, against the console stand-in
 *  for -Dseconds, then prints what it showed and did. Asserts nothing; not part of the test run. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class Start {
    @Test fun run() {
        val jobs = Paths.get(System.getProperty("jobs", "src/test/java/com/garronex/connect/start-jobs.json"))
        val seconds = System.getProperty("seconds", "20").toLong()
        val console = ConsoleServer(System.getProperty("port", "0").toInt(), jobs).start()
        println("console stand-in on ${console.origin()}, jobs from $jobs, running for $seconds s")

        val app = RuntimeEnvironment.getApplication()
        Prefs.baseUrl = console.origin()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AndroidKeyStoreProvider.register()
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*requested)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The host starts the service that the activity asked for.
        shadowOf(app).nextStartedService?.let {
            Robolectric.buildService(ConnectService::class.java, it).create().startCommand(0, 1)
        }
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        println("\n== notifications shown")
        val nm = app.getSystemService(NotificationManager::class.java)!!
        for (n in shadowOf(nm).allNotifications) println("[${n.channelId}] " +
            "${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        println("\n== activities started")
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("${it.action ?: it.component} ${it.data ?: ""}") }
        println("\n== console received")
        console.lines.toList().forEach(::println)
        console.stop()
    }
}
