/*
 * Checks the settings screen: dragging the size slider stores the "big" choice, which enlarges
 * texts on this screen and on a home opened afterwards, and the slider shows the stored position
 * when reopened. It also checks that each button opens its web page through an ACTION_VIEW intent
 * and that the intro button opens the tour in intro mode. Touch events are built by hand because
 * the slider is driven only by real finger gestures.
 */
package com.minotix.larepublica

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.TextView
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.SettingsActivity
import com.minotix.larepublica.Class.TourActivity
import com.minotix.larepublica.Utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16 (settings): the text-size slider and the buttons. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Drags the slider with the finger from its start to [fraction] of its width and lets go. */
    private fun drag(bar: SeekBar, fraction: Float) {
        // All three events share one down time and event time.
        val time = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        val x = bar.width * fraction
        // Down at x = 1, a move to fraction × width, and up at that same x, all at half the
        // height. With a 0.45 drag the finger ends at 45 % of the slider.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, y, 0))
        }
    }

    private fun textSize(activity: Activity, id: Int): Float {
        // Waits until the id is found in the activity's views before reading its pixel size.
        AppHost.waitUntil(what = "the bound text") { activity.findViewById<TextView>(id) != null }
        return activity.findViewById<TextView>(id).textSize
    }

    @Test
    fun bigSizeIsStoredAndEnlargesTheTextsHereAndOnOtherScreens() {
        val home = AppHost.launchHome()
        val homeNormal = textSize(home, R.id.txTitleOpenSpecials)
        home.findViewById<TextView>(R.id.txTabSettings).performClick()
        val settings = AppHost.follow() as SettingsActivity
        val bar = settings.findViewById<SeekBar>(R.id.sBSettings)
        assertEquals(0, bar.progress)
        val normal = textSize(settings, R.id.txBtnContact)

        drag(bar, 0.45f)
        // The 0.45 drag must settle on progress 50, which is stored as "big".
        assertEquals(50, bar.progress)
        assertEquals("big", SharedPreferencesManager(app).valueSize)
        assertTrue(textSize(settings, R.id.txBtnContact) > normal)

        settings.findViewById<TextView>(R.id.txTabNews).performClick()
        // Switching to the news tab finishes settings and starts a new home, which must pick up
        // the bigger size.
        assertTrue(settings.isFinishing)
        val homeAgain = AppHost.follow() as HomeActivity
        assertTrue(textSize(homeAgain, R.id.txTitleOpenSpecials) > homeNormal)

        homeAgain.findViewById<TextView>(R.id.txTabSettings).performClick()
        // A new settings screen reads the stored "big" and sets the slider to 50 again.
        assertEquals(50, (AppHost.follow() as SettingsActivity).findViewById<SeekBar>(R.id.sBSettings).progress)
    }

    @Test
    fun buttonsOpenTheWebPagesAndTheIntro() {
        AppHost.launchHome().findViewById<TextView>(R.id.txTabSettings).performClick()
        val settings = AppHost.follow() as SettingsActivity
        val started = shadowOf(app)
        val pages = listOf(R.id.txBtnIndustry, R.id.txBtnContact, R.id.txBtnPrivacyNotice, R.id.txBtnTerms, R.id.txBtnPolicy).map {
            settings.findViewById<TextView>(it).performClick()
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            intent.dataString!!
        }
        // Five buttons must give five different http URLs, so no two buttons share a page.
        assertEquals(5, pages.filter { it.startsWith("http") }.toSet().size)

        settings.findViewById<TextView>(R.id.txBtnSeeIntro).performClick()
        val tour = AppHost.follow() as TourActivity
        assertTrue(tour.intent.getBooleanExtra("intro", false))
    }
}
