package com.garronex.connect

import android.app.Application
import android.content.pm.ApplicationInfo
import com.garronex.connect.core.Engine
import com.garronex.connect.core.Prefs
import com.garronex.connect.core.Queue
import console.ConsoleServer
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.FutureTask
import keystore.AndroidKeyStoreProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Base of the Robolectric tests: the app as the device starts it, with a fresh queue. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val queue: Queue get() = Queue.get(app)
    protected var console: ConsoleServer? = null

    @Before fun setUpApp() {
        AndroidKeyStoreProvider.register()
        // The queue is a process singleton; each test's application gets its own.
        Queue::class.java.getDeclaredField("inst").apply { isAccessible = true }.run {
            (get(null) as Queue?)?.close()
            set(null, null)
        }
        queue.wipe()
        startConsole() // the app talks to loopback only
    }

    @After fun tearDownApp() {
        Engine.stopEngine()
        drainEngine()
        console?.stop()
    }

    /** Waits until the engine thread has run everything posted so far, and what that posted. */
    protected fun drainEngine() = repeat(3) { FutureTask<Unit> {}.also { Engine.post(it) }.get() }

    /** Starts the console stand-in with [jobs] (or, when null, the last jobs file again) and points
     *  the debuggable app at it. */
    protected fun startConsole(jobs: JSONObject? = JSONObject().put("jobs", JSONArray())): ConsoleServer {
        if (jobs != null) jobsFile = Files.createTempFile("jobs", ".json").also { Files.writeString(it, jobs.toString()) }
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        console?.stop()
        return ConsoleServer(0, jobsFile).start().also {
            console = it
            Prefs.baseUrl = it.origin()
        }
    }

    protected lateinit var jobsFile: Path
}
