/*
 * Drives the analyst section and journalist screens under Robolectric. The tests open the analyst
 * section from the home side menu, read the texts of recycler rows, and click into the detail and
 * journalist screens. They then check which activity and post id were started. Every test starts
 * through openAnalystSection except the paging test, which launches the splash screen with post
 * extras. Each test waits on adapter counts before reading rows, and the leave-during-load tests
 * inspect recorded request lines.
 */
package com.minotix.larepublica

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.JournalistActivity
import com.minotix.larepublica.Class.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 7 (analyst section, from the side menu) and job 10 (journalist, from an analyst's name). */
@RunWith(RobolectricTestRunner::class)
class AnalystAndJournalistTest {
    @Test
    fun analystSectionListsTheAnalystPostsAndOpensOne() {
        val analyst = openAnalystSection()
        val list = analyst.findViewById<RecyclerView>(R.id.rlNewsAnalyst)
        // texts flattens a row depth first, so each expected list is that row's non-blank texts in
        // view order; row 3 yields only a title and a name.
        assertEquals(listOf("El ahorro de los hogares y la tasa de interés", "Celeste Montoya Ibarra", "EDITORIAL",
            "Editorial: cuentas claras para las regiones", "La descentralización necesita reglas fiscales estables."),
            texts(AppHost.row(list, 1)))
        assertEquals(listOf("TRIBUNA DEL CAMPO", "Octavio Rengifo Salas", "Tribuna: el reto de la productividad agrícola"),
            texts(AppHost.row(list, 2)))
        assertEquals(listOf("La inflación ya no es el problema", "Celeste Montoya Ibarra"), texts(AppHost.row(list, 3)))

        // Clicking row 3's data block starts the detail screen; assertOpened then takes that start
        // intent and checks post id "2604".
        AppHost.row(list, 3).findViewById<View>(R.id.lnDataAnalyst).performClick()
        assertOpened("2604")
    }

    @Test
    fun leavingTheAnalystSectionByATabDuringALoadEndsIt() {
        val analyst = openAnalystSection()
        // Passes only when no returned call string begins with "POST /appapi/token".
        assertTrue(AppHost.callsAfterLeavingDuringALoad(analyst, R.id.txRetryResult, R.id.txTabSettings).none { it.startsWith("POST /appapi/token") })
    }

    @Test
    fun journalistPostsCarryMonthSeparatorsAndOpenTheirDetail() {
        val analyst = openAnalystSection()
        AppHost.row(analyst.findViewById(R.id.rlNewsAnalyst), 1).findViewById<View>(R.id.txNameAnalyst).performClick()
        val journalist = AppHost.follow() as JournalistActivity
        val list = journalist.findViewById<RecyclerView>(R.id.rlJournalist)
        // Five rows: rows 1 and 3 are month separators with a single text each, and rows 0, 2 and
        // 4 carry post titles.
        AppHost.waitUntil(what = "the author's posts") { list.adapter?.itemCount == 5 }
        // containsAll lets row 0 hold further texts in any order.
        assertTrue(texts(AppHost.row(list, 0)).containsAll(listOf("Celeste Montoya Ibarra", "El ahorro de los hogares y la tasa de interés")))
        assertEquals(listOf("JULY 2025"), texts(AppHost.row(list, 1)))
        assertEquals("La inflación ya no es el problema", texts(AppHost.row(list, 2))[0])
        assertEquals(listOf("JUNE 2025"), texts(AppHost.row(list, 3)))
        assertEquals("El costo oculto de los trámites", texts(AppHost.row(list, 4))[0])

        // Row 2 has the same title as row 3 of the analyst list and opens the same post, "2604".
        AppHost.row(list, 2).findViewById<View>(R.id.lnDataJournalist).performClick()
        assertOpened("2604")
    }

    @Test
    fun journalistLoadsTheNextPageOnScrollAndAsksAgainForOneThatFailed() {
        // The author with two pages, reached from a launch that opens one of his posts as an analyst post.
        AppHost.api
        AppHost.startProviders()
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("postId", "1003").putExtra("postType", "analyst")
        // setup() takes the splash through create, start and resume; the screen it starts has
        // txNameAnalystDetail, read next.
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val name = AppHost.follow().findViewById<TextView>(R.id.txNameAnalystDetail)
        AppHost.waitUntil(what = "the post's author") { name.text == "Tomás Arbeláez Ruiz" }
        name.performClick()
        val list = AppHost.follow().findViewById<RecyclerView>(R.id.rlJournalist)
        // 22 rows marks page 1 as loaded; the next request is for page=2&size=20.
        AppHost.waitUntil(what = "page 1") { list.adapter?.itemCount == 22 }
        val page2 = "GET /appapi/journalist/a2?page=2&size=20"
        // The lambda is the condition for page 2 having added rows beyond page 1's 22.
        AppHost.scrollPastAFailedPage(list, page2) { list.adapter!!.itemCount > 22 }
        // Request lines are recorded as "<method> <path> -> <status>", so this holds only once
        // page 2 was answered with 200.
        assertTrue(AppHost.api.requests().contains("$page2 -> 200"))
    }

    @Test
    fun analystDetailLeftDuringALoadEndsIt() {
        val list = openAnalystSection().findViewById<RecyclerView>(R.id.rlNewsAnalyst)
        AppHost.row(list, 3).findViewById<View>(R.id.lnDataAnalyst).performClick()
        val detail = AppHost.follow() as AnalystDetailActivity
        // Same check as for the section, this time leaving by the header back icon.
        assertTrue(AppHost.callsAfterLeavingDuringALoad(detail, R.id.txRetryResult, R.id.ivBackAnalystHeader).none { it.startsWith("POST /appapi/token") })
    }

    private fun openAnalystSection(): AnalystSectionActivity {
        val menu = AppHost.launchHome().findViewById<RecyclerView>(R.id.rlSectionsMenu)
        var item: View? = null
        // item is assigned inside the polling lambda, so the wait ends on the first poll where the
        // menu shows "ANÁLISIS".
        AppHost.waitUntil(what = "the menu") { item = AppHost.find(menu, "ANÁLISIS"); item != null }
        item!!.performClick()
        val analyst = AppHost.follow() as AnalystSectionActivity
        // All 8 rows must be present before any test reads rows 1 to 3.
        AppHost.waitUntil(what = "the analyst posts") { analyst.findViewById<RecyclerView>(R.id.rlNewsAnalyst).adapter?.itemCount == 8 }
        return analyst
    }

    private fun assertOpened(idPost: String) {
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each start
        // can be checked only once.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AnalystDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(idPost, opened.getStringExtra("idPost"))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
}
