/*
 * Drives HomeActivity through AppHost.launchHome against the local NewsApiServer and checks the
 * feed's rows, a tap into a post, token renewal on a pull, the panels shown when renewal or the
 * network fails, the header hiding on scroll and the sections carousel. Most tests start with
 * launchFeed, which clears the server's request log so that assertions can match the exact calls
 * made after that point, each written as "METHOD path -> status". frames advances virtual time on
 * the main looper, while AppHost.waitUntil polls in real time for answers from the server.
 */
package com.minotix.larepublica

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 3: the home feed. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * Reads the same preferences the app writes, so tests can inspect the access token it stores.
     */
    private val preferences = SharedPreferencesManager(RuntimeEnvironment.getApplication())

    @Test
    fun theFeedShowsTheStandInsPostsAndATapOpensTheDetail() {
        // The special opening's picture, "{{width}}" filled with half the screen width; Picasso may
        // hold it from an earlier test.
        val picture = "public/images/photo-green.png?w=" + RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels / 2
        // Dropping the cached picture makes Picasso fetch it again, so the request check below can
        // see the call.
        Picasso.with(RuntimeEnvironment.getApplication()).invalidate(AppHost.api.baseUrl() + picture)
        val home = launchFeed()
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Dólar", "COP 4,012.35")))
        AppHost.waitUntil(what = "the picture") { "GET /$picture -> 200" in AppHost.api.requests() }

        home.findViewById<View>(R.id.lnDataHeaderOpenSpecials).performClick()
        // The click only records an activity start, and nextStartedActivity returns that intent
        // without creating the detail screen.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1003", detail.getStringExtra("idPost"))

        val list = home.findViewById<RecyclerView>(R.id.rlNewsHome)
        val seen = HashSet<String>(AppHost.visibleTexts(home))
        // Each step scrolls 200 pixels and runs 50 ms of frames so rows bind before their texts
        // are collected. The loop ends once the list can no longer scroll down.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 200)
            frames(50)
            seen.addAll(AppHost.visibleTexts(home))
        }
        assertTrue(seen.containsAll(listOf(
            "Galería: así se vive la feria de emprendimiento de Villa Serena",  // special opening
            "Transportes Nubia abre ruta de carga hacia el litoral",            // opening
            "La cosecha de café sube 8 % en el primer semestre",
            "Editorial: cuentas claras para las regiones",                       // editorial
            "El ahorro de los hogares y la tasa de interés",                     // analysis
            "Video: el puerto de Bahía Clara amplía su muelle de carga",         // videos
            "Especial: el mapa de la vivienda nueva en las ciudades intermedias", // specials
            "La inflación anual baja por cuarto mes seguido",                    // other news
            "LOGÍSTICA")))                                                       // sections
    }

    @Test
    fun aPullWithAnExpiredTokenRenewsTheTokenAndReloads() {
        val home = launchFeed(settled = true)
        val token = preferences.accessToken
        AppHost.api.expireTokens()
        AppHost.api.clearRequests()

        pull(home)
        AppHost.waitUntil(what = "the reload") { "GET /appapi/home -> 200" in AppHost.api.requests() }
        // Expected order: the home call fails with 401, exactly one token request follows, and the
        // home call is repeated once with the new token.
        assertEquals(listOf("GET /appapi/home -> 401", "POST /appapi/token -> 200", "GET /appapi/home -> 200"),
            AppHost.api.requests().filter { it.startsWith("GET /appapi/home") || it.startsWith("POST /appapi/token") })
        // The stored token must change and still carry the "Bearer " prefix.
        assertNotEquals(token, preferences.accessToken)
        assertTrue(preferences.accessToken.startsWith("Bearer "))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rlNewsHome).visibility)
    }

    @Test
    fun aTokenRefusedAgainAfterItsRenewalEndsInTheNoResultPanel() {
        val home = launchFeed(settled = true)
        AppHost.api.clearRequests()
        AppHost.withTokensRefused {
            // The retry text starts a home load. Because every token is refused, the renewed one
            // fails too, and the second 401 must end the load with the no-result panel, without a
            // second renewal.
            home.findViewById<View>(R.id.txRetryResult).performClick()
            AppHost.waitUntil(what = "the no-result panel") { home.findViewById<View>(R.id.lnNoResultHome).visibility == View.VISIBLE }
        }
        assertEquals(listOf("GET /appapi/home -> 401", "POST /appapi/token -> 200", "GET /appapi/home -> 401"),
            AppHost.api.requests().filter { it.startsWith("GET /appapi/home") || it.startsWith("POST /appapi/token") })
        // The loading dialog must also be closed on this failure path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun leavingByATabDuringALoadEndsIt() {
        val home = launchFeed(settled = true)
        // Leaving by the settings tab and destroying the screen must keep the pending 401 from
        // triggering a token request.
        assertTrue(AppHost.callsAfterLeavingDuringALoad(home, R.id.txRetryResult, R.id.txTabSettings).none { it.startsWith("POST /appapi/token") })
    }

    @Test
    fun offlineTheNoInternetPanelShowsAndItsRetryReloads() {
        val home = launchFeed(settled = true)
        val manager = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved here so it can be restored before the retry below.
        val network = manager.activeNetworkInfo
        val panel = home.findViewById<View>(R.id.lnInternetHome)
        val list = home.findViewById<View>(R.id.rlNewsHome)
        AppHost.api.expireTokens()
        AppHost.goOffline()

        pull(home)
        AppHost.waitUntil(what = "the no-internet panel") { panel.visibility == View.VISIBLE }
        // While offline, the panel replaces the list instead of appearing beside it.
        assertEquals(View.GONE, list.visibility)

        shadowOf(manager).setActiveNetworkInfo(network)
        home.findViewById<View>(R.id.txRetryInternet).performClick()
        AppHost.waitUntil(what = "the feed again") { list.visibility == View.VISIBLE }
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun theHeaderHidesAndShowsOnScrollAndAFirstBackShowsTheExitHint() {
        val home = launchFeed()
        val list = home.findViewById<RecyclerView>(R.id.rlNewsHome)
        val header = home.findViewById<View>(R.id.rlHeaderHome)
        // A 600-pixel scroll down must hide the header and a 50-pixel scroll back up must show it
        // again, with 400 ms of frames after each scroll for the change to take effect.
        list.scrollBy(0, 600)
        frames(400)
        assertEquals(View.GONE, header.visibility)
        list.scrollBy(0, -50)
        frames(400)
        assertEquals(View.VISIBLE, header.visibility)

        // The first back press only shows the exitApp toast and keeps the activity running.
        home.onBackPressed()
        assertEquals(home.getString(R.string.exitApp), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }

    @Test
    @Config(qualifiers = "w600dp")
    fun theSectionsArrowsMoveTheCarouselOnAndBack() {
        val home = launchFeed()
        val list = home.findViewById<RecyclerView>(R.id.rlNewsHome)
        // The sections carousel sits in the feed's last row, so that row is scrolled into view
        // first.
        val row = AppHost.row(list, list.adapter!!.itemCount - 1)
        val sections = row.findViewById<RecyclerView>(R.id.rvSectionsHome).layoutManager as LinearLayoutManager
        AppHost.tap(row.findViewById(R.id.ivMoreSectionsHome))
        frames(50)
        // One tap on the more arrow moves the first visible section from 0 to 1, and one tap on
        // the less arrow brings it back to 0.
        assertEquals(1, sections.findFirstVisibleItemPosition())
        AppHost.tap(row.findViewById(R.id.ivLessSectionsHome))
        frames(50)
        assertEquals(0, sections.findFirstVisibleItemPosition())
    }

    /** The home with its feed shown; [settled]: and the start's token and section loads answered. */
    private fun launchFeed(settled: Boolean = false): HomeActivity {
        AppHost.api.clearRequests()
        val home = AppHost.launchHome()
        val list = home.findViewById<RecyclerView>(R.id.rlNewsHome)
        // Waits for more than one adapter item, not just a first row.
        AppHost.waitUntil(what = "the feed") { (list.adapter?.itemCount ?: 0) > 1 }
        AppHost.waitUntil(what = "the indicators") { home.findViewById<RecyclerView>(R.id.rvIndicatorsTab).adapter != null }
        // The splash asks for a token, and the home asks for one more once the sections arrive.
        if (settled) AppHost.waitUntil(what = "the start's loads") { AppHost.api.requests().count { it == "POST /appapi/token -> 200" } == 2 }
        // A last 50 ms of frames lets the layout settle before the test touches views.
        frames(50)
        return home
    }

    /** A finger dragged down the top of the feed. */
    private fun pull(home: Activity) {
        val layout = home.findViewById<SwipeRefreshLayout>(R.id.spNewsHome)
        // The finger goes down at the layout's horizontal middle. Ten moves of 40 pixels, 16 ms
        // apart, drag it from y=10 to y=410, where it is lifted.
        val x = layout.width / 2f
        var time = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..10) {
            time += 16
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, 10f + step * 40, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, x, 410f, 0))
        assertTrue("the pull starts a refresh", layout.isRefreshing)
        // The spinner moves to its place and, at the end, asks for the refresh. Robolectric plays
        // the animation but, drawing nothing, never calls the view's onAnimationEnd as a draw does.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it.animation != null }
        frames(1000)
        // onAnimationEnd is protected on View, so it is reached through reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        frames(1000)
    }

    /**
     * Advances the main looper's clock by ms and runs everything due in that span, without any
     * real waiting.
     */
    private fun frames(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
