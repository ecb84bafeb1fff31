/*
 * Covers the splash start and the tour. On a first run, the splash fetches a token and the
 * sections, stores them, and opens the tour. Leaving the tour sets seeTour and opens the home, so
 * the next start goes straight home. Offline, the splash keeps whatever sections are cached.
 * Launch extras route to the news or analyst detail. In intro mode, the tour's dots follow the
 * page, and finish only closes the tour.
 */
package com.minotix.larepublica

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.SplashActivity
import com.minotix.larepublica.Class.TourActivity
import com.minotix.larepublica.Utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1 (start) and job 2 (tour). */
@RunWith(RobolectricTestRunner::class)
class SplashAndTourTest {
    private val preferences = SharedPreferencesManager(RuntimeEnvironment.getApplication())

    @Test
    fun firstRunOpensTheTourAndALaterRunTheHome() {
        AppHost.api
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val tour = AppHost.follow()
        assertTrue(tour is TourActivity)
        // The stored token keeps its "Bearer " prefix.
        assertTrue(preferences.accessToken.startsWith("Bearer "))
        assertTrue(preferences.sections.contains("\"t26\""))

        tour.findViewById<TextView>(R.id.txExitTour).performClick()
        assertTrue(preferences.seeTour)
        assertTrue(AppHost.follow() is HomeActivity)

        // Because seeTour is now true, this second start skips the tour.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppHost.follow() is HomeActivity)
    }

    @Test
    fun offlineStartOpensTheHomeWithTheCachedSectionsOrNone() {
        preferences.seeTour = true
        AppHost.goOffline()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppHost.follow() is HomeActivity)
        // With no network and nothing cached, the stored sections are an empty JSON array.
        assertEquals("[]", preferences.sections)

        preferences.sections = "[{\"id\":\"t26\",\"name\":\"Finanzas\"}]"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = AppHost.follow()
        // The offline start leaves the cached list in place, so the menu shows its one section.
        assertTrue(preferences.sections.contains("\"t26\""))
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rlSectionsMenu).adapter!!.itemCount)
    }

    @Test
    fun launchExtrasOpenTheNewsOrAnalystDetail() {
        AppHost.api
        // postType "normal" leads to NewsDetailActivity and "analyst" to AnalystDetailActivity;
        // postId is passed on as idPost.
        for ((type, screen) in listOf("normal" to NewsDetailActivity::class.java, "analyst" to AnalystDetailActivity::class.java)) {
            val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
                .putExtra("postId", "p1").putExtra("postType", type)
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var started: Intent? = null
            // Checked repeatedly until the splash has started a screen.
            AppHost.waitUntil { started = app.nextStartedActivity; started != null }
            assertEquals(screen.name, started!!.component!!.className)
            assertEquals("p1", started!!.getStringExtra("idPost"))
        }
    }

    @Test
    fun tourDotsFollowThePageAndFinishOnlyClosesFromSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TourActivity::class.java).putExtra("intro", true)
        val tour = Robolectric.buildActivity(TourActivity::class.java, intent).setup().get()
        val dots = tour.findViewById<LinearLayout>(R.id.indicatorsPager)
        assertEquals(3, dots.childCount)
        // Dot 0's drawable is kept from before the page change, to show it was the selected one at
        // first.
        val selected = shadowOf(dots.getChildAt(0).background).createdFromResId
        // Page 2 is the third and last page, so dot 2 becomes selected and dot 0 unselected.
        tour.findViewById<ViewPager>(R.id.pagerTour).currentItem = 2
        assertEquals(R.drawable.tour_selecct, shadowOf(dots.getChildAt(2).background).createdFromResId)
        assertEquals(R.drawable.tour_no_select, shadowOf(dots.getChildAt(0).background).createdFromResId)
        assertEquals(R.drawable.tour_selecct, selected)

        val finish = tour.findViewById<TextView>(R.id.txExitTour)
        // When the tour is opened with intro, the exit button reads the finish string.
        assertEquals(tour.getString(R.string.finish), finish.text.toString())
        finish.performClick()
        assertTrue(tour.isFinishing)
        // Finishing in intro mode leaves seeTour false and starts no other screen.
        assertFalse(preferences.seeTour)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
