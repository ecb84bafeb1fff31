package com.minotix.larepublica

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.SplashActivity
import com.minotix.larepublica.Utils.SharedPreferencesManager
import newsapi.NewsApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * What the Android host does for tests and for AppStart: the news-API stand-in on this machine,
 * the main looper run until a condition holds, and started activities followed.
 */
object AppHost {
    val api: NewsApiServer by lazy { NewsApiServer.start(NewsApiServer.DEFAULT_PORT) }
    private val controllers = java.util.WeakHashMap<Activity, ActivityController<out Activity>>()

    /** Starts the app from its launcher activity as a returning user (tour seen) and follows it home. */
    fun launchHome(): HomeActivity {
        api
        startProviders()
        SharedPreferencesManager(RuntimeEnvironment.getApplication()).seeTour = true
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return follow() as HomeActivity
    }

    /** Takes the device off the network, as the connectivity service reports it. */
    fun goOffline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    /** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", condition: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity start and creates that activity as the system would. */
    fun follow(timeoutMs: Long = 15000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs, "an activity start") { intent = app.nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Ends a followed [activity] that has finished, as the system does: pause, stop, destroy. */
    fun destroy(activity: Activity) {
        controllers.remove(activity)!!.pause().stop().destroy()
    }

    /** Waits until the stand-in has had no call for 300 ms: the loads under way have ended. */
    fun settle() {
        var count = -1
        waitUntil(what = "the loads under way") { Thread.sleep(300); (api.requests().size == count).also { count = api.requests().size } }
    }

    /** Runs [block] while the stand-in refuses every token, the ones it issues meanwhile too. */
    fun withTokensRefused(block: () -> Unit) {
        api.setTokenTtlSeconds(0)
        api.expireTokens()
        try {
            block()
        } finally {
            api.setTokenTtlSeconds(3600)
        }
    }

    /**
     * Scrolls [list] to its end while every token is refused, so that the next page ([request],
     * e.g. "GET /appapi/section/t1?page=2&size=20") fails after one renewal; then scrolls back a
     * little and down again until [loaded].
     */
    fun scrollPastAFailedPage(list: androidx.recyclerview.widget.RecyclerView, request: String, loaded: () -> Boolean) {
        withTokensRefused {
            waitUntil(what = "the page refused") { list.scrollBy(0, 40); api.requests().count { it == "$request -> 401" } >= 2 }
            waitUntil(what = "the loader closed") { !ShadowDialog.getLatestDialog().isShowing }
        }
        list.scrollBy(0, -200)
        waitUntil(what = "the page asked again") { list.scrollBy(0, 40); loaded() }
    }

    /**
     * Once [screen]'s own loads are done, refuses its token, starts a load with the [retry] button,
     * leaves by the [tab] before the answer comes and destroys the screen. Returns the calls made
     * in the second and a half after: a 401 answered to a live screen asks for a new token.
     */
    fun callsAfterLeavingDuringALoad(screen: Activity, retry: Int, tab: Int): List<String> {
        settle()
        api.expireTokens()
        api.clearRequests()
        screen.findViewById<View>(retry).performClick()
        screen.findViewById<View>(tab).performClick()
        destroy(screen)
        val end = System.nanoTime() + 1_500_000_000L
        waitUntil { System.nanoTime() > end }
        return api.requests()
    }

    /** The texts a user sees on the screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The shown TextView whose text is [text], or null. */
    fun textView(activity: Activity, text: String): TextView? {
        fun find(view: View): TextView? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString().trim() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    /** The view under [view] that is a TextView showing [text], or null. */
    fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The row at [position] of [list], scrolled into place. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps [view] as a finger would: the nearest view up the tree that takes clicks. */
    fun tap(view: View) {
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }
}

private var providersStarted = false

/**
 * Creates the content providers the manifest declares (FirebaseInitProvider), as the system does
 * when the app's process starts; Robolectric creates none. What they set up is process-wide and
 * outlives each test's Application here, so they are started once per test run.
 */
fun AppHost.startProviders() {
    if (providersStarted) return
    providersStarted = true
    val app = RuntimeEnvironment.getApplication()
    val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
    @Suppress("UNCHECKED_CAST")
    info.providers?.forEach { Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority) }
}
