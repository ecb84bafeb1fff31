/*
 * Drives the home's search overlay, side menu and bottom tabs. Typed words are answered by the
 * fake API, and rowWith waits for a result row whose text matches exactly. Taps are checked
 * through the intent they start. Robolectric draws no frames, so the drawer and overlay animations
 * are moved on by idling the main looper in time steps. The tab test moves back and forth between
 * screens. It checks that the home finishes whenever another screen opens and that the news tab
 * brings a new home back.
 */
package com.minotix.larepublica

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.NotificationsActivity
import com.minotix.larepublica.Class.PrintedActivity
import com.minotix.larepublica.Class.RecommendedActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.Class.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4 (search) and job 5 (side menu and tabs), from the home. */
@RunWith(RobolectricTestRunner::class)
class SearchAndMenuTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun aTypedWordListsMatchingPostsAndSectionsThatOpenTheirScreens() {
        val home = AppHost.launchHome()
        val overlay = home.findViewById<View>(R.id.viewDataAutoComplete)
        val field = home.findViewById<EditText>(R.id.etWordAutocomplete)
        val results = home.findViewById<RecyclerView>(R.id.rlNewsAutoComplete)
        home.findViewById<View>(R.id.ivSearchHome).performClick()
        assertEquals(View.VISIBLE, overlay.visibility)

        // Typing alone starts the search; the post row for "banco" must open NewsDetailActivity
        // with post id "1201".
        field.setText("banco")
        rowWith(results, "Banco Cordillera reduce su tasa hipotecaria").findViewById<View>(R.id.rlDataItemSectionComplete).performClick()
        val detail = app.nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1201", detail.getStringExtra("idPost"))

        home.findViewById<View>(R.id.btnClearAutocomplete).performClick()
        assertEquals("", field.text.toString())
        // Clearing empties the field and hides the results.
        assertEquals(View.GONE, results.visibility)
        home.findViewById<View>(R.id.txBackAutocomplete).performClick()
        // 400 ms of main-looper time lets the overlay's closing finish before its visibility is
        // checked.
        frames(400)
        assertEquals(View.GONE, overlay.visibility)

        home.findViewById<View>(R.id.ivSearchHome).performClick()
        field.setText("análisis")
        // A section result opens AnalystSectionActivity and finishes the home.
        rowWith(results, "Análisis").findViewById<View>(R.id.txTopicAutocomplete).performClick()
        assertEquals(AnalystSectionActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun aFailedSearchIsAskedOnceAndTheNextWordAsksAgain() {
        val home = AppHost.launchHome()
        // The startup loads are settled first, so the log holds only the search's calls.
        AppHost.settle()
        AppHost.api.expireTokens()
        AppHost.api.clearRequests()
        home.findViewById<View>(R.id.ivSearchHome).performClick()
        val word = home.findViewById<EditText>(R.id.etWordAutocomplete)
        val searches = { AppHost.api.requests().count { it.startsWith("GET /appapi/autocomplete") } }
        word.setText("banco")
        // The first search meets an expired token and fails.
        AppHost.waitUntil(what = "the search") { searches() == 1 }
        val end = System.currentTimeMillis() + 2000
        // Two seconds pass without a second request for the same word, so a failed search is not
        // retried on its own.
        AppHost.waitUntil { System.currentTimeMillis() > end }
        assertEquals(1, searches())
        // A new word asks the API again, bringing the count to 2.
        word.setText("banca")
        AppHost.waitUntil(what = "the next search") { searches() == 2 }
    }

    @Test
    fun theMenuListsTheCachedSectionsAndOpensOneMarkedAsTheCurrentOne() {
        val home = AppHost.launchHome()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerHome)
        home.findViewById<View>(R.id.ivMenuHome).performClick()
        // The drawer slides a step on each frame's draw; Robolectric draws nothing, so the steps run here.
        repeat(40) { frames(16); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(home.findViewById<View>(R.id.menuHome)))
        val rows = home.findViewById<RecyclerView>(R.id.rlSectionsMenu)
        // The rows and their order come from the cached sections.
        assertEquals(listOf("ECONOMÍA", "EMPRESAS", "FINANZAS", "TECNOLOGÍA", "ANÁLISIS"), sectionsOf(rows).map { it.text.toString() })

        home.findViewById<View>(R.id.ivFacebookMenu).performClick()
        val social = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, social.action)
        // The social icon opens the urlFb address through ACTION_VIEW.
        assertEquals(home.getString(R.string.urlFb), social.dataString)

        // Index 2 is "FINANZAS"; opening it starts SectionActivity and finishes the home.
        sectionsOf(rows)[2].performClick()
        val section = AppHost.follow()
        assertTrue(section is SectionActivity)
        assertTrue(home.isFinishing)
        val marked = ContextCompat.getColor(section, R.color.redShadow)
        val sectionRows = sectionsOf(section.findViewById(R.id.rlSectionsMenu))
        // Only the open section's row has the redShadow background. The cast fails if any row's
        // background is not a ColorDrawable.
        assertEquals(listOf("FINANZAS"), sectionRows.filter { (it.background as ColorDrawable).color == marked }.map { it.text.toString() })

        // Row 4, "ANÁLISIS", opens the analyst section screen rather than SectionActivity.
        sectionRows[4].performClick()
        assertEquals(AnalystSectionActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun theTabsOpenTheirScreensAndTheNewsTabComesBackHome() {
        var home: Activity = AppHost.launchHome()
        // Each tab's word has room in the 56 dp bar under whatever stands on top of it.
        val words = listOf(R.id.txTabNews to "Noticias", R.id.txTabRecommended to "Recomendados", R.id.txTabPrinted to "Impresa",
            R.id.txTabNotifications to "Alertas", R.id.txTabSettings to "Ajustes")
        for ((id, word) in words) {
            val tab = home.findViewById<TextView>(id)
            assertEquals(word, tab.text.toString())
            // The height left after the compound padding must hold at least one line; the word
            // names the failing tab in the message.
            assertTrue(word, tab.height - tab.compoundPaddingTop - tab.compoundPaddingBottom >= tab.lineHeight)
        }
        val tabs = listOf(R.id.txTabRecommended to RecommendedActivity::class.java, R.id.txTabPrinted to PrintedActivity::class.java,
            R.id.txTabNotifications to NotificationsActivity::class.java, R.id.txTabSettings to SettingsActivity::class.java)
        // Each pass leaves from the newest home, which the news tab returns to at the end of the
        // previous pass.
        for ((tab, screen) in tabs) {
            home.findViewById<View>(tab).performClick()
            val opened = AppHost.follow()
            // The exact class is compared, so a subclass would not pass.
            assertEquals(screen, opened.javaClass)
            assertTrue(home.isFinishing)
            opened.findViewById<View>(R.id.txTabNews).performClick()
            home = AppHost.follow()
            assertTrue(home is HomeActivity)
        }
    }

    /** Waits for the result row that shows [text]. */
    private fun rowWith(results: RecyclerView, text: String): View {
        var row: View? = null
        AppHost.waitUntil(what = "a result \"$text\"") {
            // findViewsWithText matches any view whose text contains the word, ignoring case, so
            // the exact comparison below picks the right row.
            row = (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { child ->
                ArrayList<View>().also { child.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                    .any { (it as TextView).text.toString() == text }
            }
            // The row only counts once the results list is visible.
            results.visibility == View.VISIBLE && row != null
        }
        return row!!
    }

    /**
     * Only rows that are laid out are returned.
     */
    private fun sectionsOf(rows: RecyclerView): List<TextView> =
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txSectionMenu) }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due.
     */
    private fun frames(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
