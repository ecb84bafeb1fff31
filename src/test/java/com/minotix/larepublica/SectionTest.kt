/*
 * Drives the section screen end to end: it is opened from the home's side menu, pages in more news
 * as the list scrolls, gets a new token after a 401, reloads on pull-to-refresh, opens a post, and
 * shows the no-result panel for an unknown section. Each check reads either the screen's views or
 * the request log. Each log entry is a string of the form "METHOD /path?query -> status". Home is
 * launched first, and the menu row is clicked before any list is read, since SectionActivity is
 * reached only through AppHost.follow() or a direct build after seeSection is set.
 */
package com.minotix.larepublica

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 6: the section screen, opened from the side menu. */
@RunWith(RobolectricTestRunner::class)
class SectionTest {
    @Test
    fun sectionPagesOnScrollRenewsTheTokenRefreshesAndOpensAPost() {
        AppHost.api.clearRequests()
        val home = AppHost.launchHome()
        AppHost.waitUntil(what = "the home's loads") {
            AppHost.api.requests().containsAll(listOf("GET /appapi/home -> 200", "GET /appapi/indicators -> 200"))
        }
        AppHost.api.expireTokens()
        // The log is cleared after the home's own calls are in, so the asserts below see only the
        // section's calls.
        AppHost.api.clearRequests()
        // The tokens are expired before the section opens, so its first page call must be refused
        // before it succeeds.
        val section = openFromMenu(home, "ECONOMÍA") as SectionActivity
        val list = section.findViewById<RecyclerView>(R.id.rlNewsSection)
        AppHost.waitUntil(what = "page 1") { list.adapter?.itemCount == 21 }
        assertEquals("ECONOMÍA", section.findViewById<TextView>(R.id.txNameTitleSection).text.toString())
        // Both entries must be present: the stale token draws a 401 for page 1, and the same URL
        // then answers 200 once a new token is used.
        assertTrue(AppHost.api.requests().containsAll(listOf(
            "GET /appapi/section/t1?page=1&size=20 -> 401", "GET /appapi/section/t1?page=1&size=20 -> 200")))

        // Each time the condition is checked, the list scrolls 40 more pixels. The condition holds
        // once page 2 has grown the list from 21 to 28 rows, seven more.
        AppHost.waitUntil(what = "page 2") { list.scrollBy(0, 40); list.adapter!!.itemCount == 28 }
        assertTrue(AppHost.api.requests().contains("GET /appapi/section/t1?page=2&size=20 -> 200"))
        // Row 27 is the last of the 28 rows, and texts() lists its TextViews in child order, so
        // last() is the deepest, last-placed text.
        assertEquals("Las pymes manufactureras piden crédito más barato", texts(AppHost.row(list, 27)).last())
        assertTrue(texts(AppHost.row(list, 1)).contains("La cosecha de café sube 8 % en el primer semestre"))

        pullToRefresh(section.findViewById(R.id.spNewsSection))
        // A refresh drops page 2: the list goes back from 28 to 21 rows.
        AppHost.waitUntil(what = "page 1 again") { list.adapter!!.itemCount == 21 }

        AppHost.row(list, 2).findViewById<View>(R.id.rlDataItemSection).performClick()
        // nextStartedActivity returns the intent the click started, so the assertions check the
        // target screen and its idPost extra.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", opened.getStringExtra("idPost"))
    }

    @Test
    fun aPageThatFailsIsAskedAgainOnTheNextScrollAndLeavingEndsTheLoads() {
        val section = openFromMenu(AppHost.launchHome(), "ECONOMÍA")
        val list = section.findViewById<RecyclerView>(R.id.rlNewsSection)
        AppHost.waitUntil(what = "page 1") { list.adapter?.itemCount == 21 }
        val page2 = "GET /appapi/section/t1?page=2&size=20"
        // The page-2 call is made to fail first. The row count reaching 28 shows that a later
        // scroll asked for it again and got a 200.
        AppHost.scrollPastAFailedPage(list, page2) { list.adapter!!.itemCount == 28 }
        assertTrue(AppHost.api.requests().contains("$page2 -> 200"))

        // No call logged after leaving the screen mid-load may be a token request.
        assertTrue(AppHost.callsAfterLeavingDuringALoad(section, R.id.txRetryResult, R.id.txTabSettings).none { it.startsWith("POST /appapi/token") })
    }

    @Test
    fun anEmptySectionShowsTheNoResultPanelWithRetry() {
        AppHost.launchHome()
        // seeSection is set before the activity is built, because SectionActivity loads whichever
        // section the Singleton holds. The server answers the unknown id t99 with 404.
        Singleton.getInstance().seeSection = SectionsVO().apply { id = "t99"; name = "Sin notas" }
        val section = Robolectric.buildActivity(SectionActivity::class.java).setup().get()
        val noResult = section.findViewById<View>(R.id.lnNoResultSection)
        AppHost.waitUntil(what = "the no-result panel") { noResult.visibility == View.VISIBLE }
        assertEquals(View.GONE, section.findViewById<View>(R.id.rlNewsSection).visibility)
        assertEquals(View.GONE, section.findViewById<View>(R.id.lnInternetSection).visibility)

        AppHost.api.clearRequests()
        section.findViewById<View>(R.id.txRetryResult).performClick()
        AppHost.waitUntil(what = "the retry") { AppHost.api.requests().contains("GET /appapi/section/t99?page=1&size=20 -> 404") }
        AppHost.waitUntil { true }
        // After the retry also gets a 404, the no-result panel must still be shown.
        assertEquals(View.VISIBLE, noResult.visibility)
    }

    private fun openFromMenu(home: Activity, name: String): Activity {
        val menu = home.findViewById<RecyclerView>(R.id.rlSectionsMenu)
        var item: View? = null
        // item is assigned inside the condition so the matching row found by the last check is
        // still at hand after the wait.
        AppHost.waitUntil(what = "the menu") { item = AppHost.find(menu, name); item != null }
        item!!.performClick()
        return AppHost.follow()
    }

    /**
     * Collects text depth first. A ViewGroup yields its children's texts in index order, a
     * TextView yields its own, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

    /**
     * What the end of a pull does: SwipeRefreshLayout calls its listener when its spinner's animation
     * ends, which Robolectric never draws, so the listener is called here; then its 200 ms delay passes.
     */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // mListener is private in SwipeRefreshLayout, so it is read by reflection. If the library
        // renames the field, this throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
