package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.dravono.apps.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.google.firebase.FirebaseApp
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The start command (README, "Start"): starts the app under Robolectric the way a device does.
 * Robolectric creates the manifest's application, the launcher activity of the manifest is
 * started, and each activity it goes on to is started in turn; each one reached is printed and a
 * PNG of its screen is written to `start.screens` (default `target/start-screens`).
 *
 * Settings (system properties): `dravono.server` points the app's servers at a host (see
 * `app.di3.ServerAddress`); `start.session` stores a session before the launch: `guest`, or
 * `key:secret` to sign in with a login secret (handed to `app.generated.SessionSetup`); `start.login`
 * (`email:password` of a user of the stand-in's data file) goes on from the welcome screen as a user does: its
 * sign-in button, then on the sign-in web view's login page the browser's part ([LoginPage]); the main screen's
 * community list is printed once shown.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { failure ->
            System.err.println(failure.trace)
        }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w393dp-h851dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    private val screens = File(System.getProperty("start.screens") ?: "target/start-screens")

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("application: ${app.javaClass.name}")
        // On a device Firebase's init provider does this at process start (Robolectric installs no content providers).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        System.getProperty("start.session")?.takeIf { it.isNotBlank() }?.let { prepareSession(app, it) }
        val login = System.getProperty("start.login")?.takeIf { it.isNotBlank() }?.split(":", limit = 2)
        screens.mkdirs()
        loadNativeGraphics()
        connectNetwork(app)
        // frames come as the clock moves on, as on a device: the welcome carousel animates without end, and an idle()
        // that runs frames (each moving the clock) would never return
        ShadowChoreographer.setPaused(true)

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            val activity = start(intent) ?: break
            count++
            println("reached: ${activity.javaClass.name}")
            if (activity is MainActivity) printCommunities(activity)
            val file = File(screens, "%02d-%s.png".format(count, activity.javaClass.simpleName))
            stepWhile { undrawn(activity.window.decorView) }
            screenshot(activity, file)
            println("screen: ${file.path}")
            if (login != null) signIn(activity, login[0], login[1])
            intent = awaitNextActivity(activity)
        }
    }

    /** Starts the activity, or returns null (and says so) while its class is not in the build yet. */
    private fun start(intent: Intent): Activity? {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("not in the build yet: $name")
            return null
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(STEP_MILLIS, TimeUnit.MILLISECONDS)
        return activity
    }

    /**
     * Lets the main looper run on, in steps of simulated time (the background work, such as the server's
     * answers, in real time), until the activity starts another one.
     */
    private fun awaitNextActivity(activity: Activity): Intent? {
        repeat(WAIT_STEPS) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(STEP_MILLIS, TimeUnit.MILLISECONDS)
            Thread.sleep(STEP_MILLIS)
        }
        return shadowOf(activity).nextStartedActivity
    }

    /** Goes on from the sign-in screens as a user does: the welcome screen's sign-in button, the web view's login page. */
    private fun signIn(activity: Activity, email: String, password: String) {
        when (activity) {
            is WelcomeActivity -> {
                activity.findViewById<View>(R.id.sign_in_button).performClick()
                println("login: sign-in button")
            }
            is LoginWebViewActivity -> {
                val callback = LoginPage.signIn(activity, email, password)
                println("login: $email on the login page, callback ${callback.scheme}://${callback.authority}${callback.path} handed to the web view")
            }
        }
    }

    /** Prints the rows of the main screen's community list once it shows them. */
    private fun printCommunities(main: Activity) {
        // the rows' logos (fetched from the server) are waited for too, so that the screenshot shows them
        stepWhile { rowTitles(main.window.decorView).isEmpty() || logosLoading(main.window.decorView) }
        rowTitles(main.window.decorView).forEach { println("community: $it") }
    }

    private fun logosLoading(view: View): Boolean = when (view) {
        is ImageView -> view.id == R.id.logo_image && view.isShown && view.drawable == null
        is ViewGroup -> (0 until view.childCount).any { logosLoading(view.getChildAt(it)) }
        else -> false
    }

    /** Lets the paused frames run, in steps of simulated and real time, while [busy] holds (at most [WAIT_STEPS] steps). */
    private fun stepWhile(busy: () -> Boolean) {
        var steps = 0
        while (busy() && steps++ < WAIT_STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP_MILLIS, TimeUnit.MILLISECONDS)
            Thread.sleep(STEP_MILLIS)
        }
    }

    /**
     * Whether the screen under [view] has yet to show what it holds: a view animation still set (the main screen's
     * fragment fades in: a shot drawn while it is set shows it blank) or a Lottie animation not loaded (the welcome
     * pages' shapes).
     */
    private fun undrawn(view: View): Boolean = when {
        !view.isShown -> false
        view.animation != null -> true
        view is LottieAnimationView -> view.composition == null
        view is ViewGroup -> (0 until view.childCount).any { undrawn(view.getChildAt(it)) }
        else -> false
    }

    private fun rowTitles(view: View): List<String> = when {
        view is RecyclerView && view.id == R.id.recycler_view ->
            (0 until view.childCount).mapNotNull { view.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        view is ViewGroup -> (0 until view.childCount).flatMap { rowTitles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Loads Robolectric's native graphics on the main thread before the first screen: its runtime looks up its Java
     * classes (the `java.nio` buffers) once, on first use, and where that is another thread (Coil decodes images on
     * its own) it does not find them and aborts the process. A bitmap copied into a buffer here has them looked up.
     */
    private fun loadNativeGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }

    /**
     * Gives the device what a phone on a network has: Robolectric's active network has neither the internet nor the
     * validated capability, and the app would take itself for offline (`NetworkStatus`, the `noConnectionMessage`).
     */
    private fun connectNetwork(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Hands the session setting to app.generated.SessionSetup, which reaches the app's graph. */
    private fun prepareSession(app: Application, setting: String) {
        Class.forName("app.generated.SessionSetup")
            .getMethod("prepare", Application::class.java, String::class.java)
            .invoke(null, app, setting)
        println("session: $setting")
    }

    private companion object {
        const val MAX_SCREENS = 10
        const val WAIT_STEPS = 100
        const val STEP_MILLIS = 100L
    }
}
