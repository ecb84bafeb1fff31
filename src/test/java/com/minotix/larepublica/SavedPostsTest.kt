/*
 * Follows saved posts across screens. A post opened from the recommended screen or the home is
 * saved with the header button into TableDataNewsHelper's table, listed under the saved tab and
 * reopened in its saved-detail screen, which must not call the API. Detail screens are started for
 * a result: startedFrom keeps each started intent in requests, and returnTo later hands the
 * finished screen's result back to its caller. The caller then updates its saved list, as the
 * final checks of both save tests expect. A third test counts token renewals while the API refuses
 * tokens.
 */
package com.minotix.larepublica

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.AppHost.tap
import com.minotix.larepublica.AppHost.textView
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.AnalystDetailSavedActivity
import com.minotix.larepublica.Class.JournalistActivity
import com.minotix.larepublica.Class.NewsDetailSavedActivity
import com.minotix.larepublica.Class.RecommendedActivity
import com.minotix.larepublica.Utils.TableDataNewsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 9 (analyst detail), job 11 (recommended and saved) and job 12 (saved detail). */
@RunWith(RobolectricTestRunner::class)
class SavedPostsTest {
    /**
     * A getter, so the application is shadowed afresh on each use.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * The titles find rows and text in the lists and screens filled from the fake API.
     */
    private val title1001 = "La cosecha de café sube 8 % en el primer semestre"
    private val title2601 = "El ahorro de los hogares y la tasa de interés"

    @Test
    fun savedPostIsListedOpensWithoutNetworkAndDeleteEmptiesTheList() {
        AppHost.launchHome().findViewById<View>(R.id.txTabRecommended).performClick()
        val recommended = AppHost.follow() as RecommendedActivity
        // Waiting for the trends to load comes before switching tabs, so the saved tab is checked
        // on a loaded screen.
        AppHost.waitUntil(what = "the trends") { textView(recommended, title1001) != null }
        recommended.findViewById<View>(R.id.txSavedRecommended).performClick()
        assertTrue(visible(recommended, R.id.lnNoResultSaved))
        recommended.findViewById<View>(R.id.txTrendsRecommended).performClick()

        tap(textView(recommended, title1001)!!)
        val detail = startedFrom(recommended)
        AppHost.waitUntil(what = "the post") { textView(detail, title1001) != null }
        // The post is saved on its detail screen; going back finishes that screen so returnTo can
        // deliver its result.
        detail.findViewById<View>(R.id.ivSaveNewsHeader).performClick()
        detail.findViewById<View>(R.id.ivBackNewsHeader).performClick()
        returnTo(recommended, detail)

        recommended.findViewById<View>(R.id.txSavedRecommended).performClick()
        assertTrue(visible(recommended, R.id.rlNewsSaved))
        AppHost.waitUntil(what = "the saved list") { textView(recommended, title1001) != null }
        // Going offline and clearing the log lets the check below catch any /appapi/ call made by
        // the saved detail.
        AppHost.goOffline()
        AppHost.api.clearRequests()
        tap(textView(recommended, title1001)!!)
        val saved = startedFrom(recommended)
        assertTrue(saved is NewsDetailSavedActivity)
        assertTrue(AppHost.visibleTexts(saved).contains(title1001))
        // The body is read from what the WebView was last given through loadDataWithBaseURL.
        val body = shadowOf(saved.findViewById<WebView>(R.id.wvContentNewsDetailHeader)).lastLoadDataWithBaseURL.data
        assertTrue(body.contains("La producción de café creció 8 %"))
        assertTrue(AppHost.api.requests().none { it.contains("/appapi/") })

        saved.findViewById<View>(R.id.ivShareNewsHeader).performClick()
        // Sharing starts a chooser; the share intent inside it carries the title as its subject.
        assertEquals(title1001, app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        val helper = TableDataNewsHelper(saved)
        val save = saved.findViewById<View>(R.id.ivSaveNewsHeader)
        // Clicking save on a saved post asks first; accepting deletes the row and shows
        // deleteNews.
        save.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txAcceptDialogDouble).performClick()
        assertEquals(saved.getString(R.string.deleteNews), ShadowToast.getTextOfLatestToast())
        assertFalse(helper.validateNews(helper.writableDatabase, "1001"))
        // A click on an unsaved post saves it at once with no dialog; the third click deletes it
        // again, so the list ends up empty.
        save.performClick()
        assertEquals(saved.getString(R.string.savedNews), ShadowToast.getTextOfLatestToast())
        assertTrue(helper.validateNews(helper.writableDatabase, "1001"))
        save.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txAcceptDialogDouble).performClick()
        saved.findViewById<View>(R.id.ivBackNewsHeader).performClick()
        returnTo(recommended, saved)

        assertFalse(visible(recommended, R.id.rlNewsSaved))
        assertTrue(visible(recommended, R.id.lnNoResultSaved))
    }

    @Test
    fun analystPostShowsItsBodySavesOpensItsAuthorAndIsReaddedAsAnalyst() {
        val home = AppHost.launchHome()
        val feed = home.findViewById<RecyclerView>(R.id.rlNewsHome)
        // Each pass scrolls 300 px further, because the RecyclerView only lays out rows near the
        // screen, until the analyst row appears.
        AppHost.waitUntil(what = "the analysts on the home") {
            feed.scrollBy(0, 300)
            textView(home, title2601) != null
        }
        tap(textView(home, title2601)!!)
        val detail = AppHost.follow() as AnalystDetailActivity
        AppHost.waitUntil(what = "the analyst post") { textView(detail, title2601) != null }
        val body = shadowOf(detail.findViewById<WebView>(R.id.wvContentAnalystDetail)).lastLoadDataWithBaseURL.data
        assertTrue(body.contains("muchos hogares ahorran más"))

        detail.findViewById<View>(R.id.ivShareAnalystDetail).performClick()
        // The shared text is the post's web address.
        assertEquals("https://www.newspaper.example/noticia/2601",
            app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        detail.findViewById<View>(R.id.txNameAnalystDetail).performClick()
        val author = app.nextStartedActivity
        // Tapping the author's name starts JournalistActivity with the author's id.
        assertEquals(JournalistActivity::class.java.name, author.component!!.className)
        assertEquals("a5", author.getStringExtra("idJournalist"))

        detail.findViewById<View>(R.id.ivSaveAnalystDetail).performClick()
        assertEquals(detail.getString(R.string.savedNews), ShadowToast.getTextOfLatestToast())
        val helper = TableDataNewsHelper(detail)
        // single() fails unless exactly one post is saved, and its type must be "analyst".
        assertEquals("analyst", helper.getNewsList().single().type)

        // Built directly rather than through a tab, so it is a separate screen from the home.
        val recommended = Robolectric.buildActivity(RecommendedActivity::class.java).setup().get()
        AppHost.waitUntil(what = "the trends") { textView(recommended, title1001) != null }
        recommended.findViewById<View>(R.id.txSavedRecommended).performClick()
        AppHost.waitUntil(what = "the saved list") { textView(recommended, title2601) != null }
        tap(textView(recommended, title2601)!!)
        val saved = startedFrom(recommended)
        assertTrue(saved is AnalystDetailSavedActivity)
        assertTrue(AppHost.visibleTexts(saved).contains(title2601))
        val save = saved.findViewById<View>(R.id.ivSaveAnalystDetail)
        save.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txAcceptDialogDouble).performClick()
        // The helper reads the same database the screen writes, so the deletion shows at once.
        assertTrue(helper.getNewsList().isEmpty())
        // Saving again re-adds the post; the last tap confirms it is stored as an analyst post,
        // since it opens the analyst saved screen again.
        save.performClick()
        saved.findViewById<View>(R.id.ivBackAnalystDetail).performClick()
        returnTo(recommended, saved)

        tap(textView(recommended, title2601)!!)
        assertTrue(startedFrom(recommended) is AnalystDetailSavedActivity)
    }

    @Test
    fun trendsStopAfterOneRenewalOfARefusedTokenAndLeavingEndsTheLoads() {
        AppHost.launchHome().findViewById<View>(R.id.txTabRecommended).performClick()
        val recommended = AppHost.follow() as RecommendedActivity
        AppHost.waitUntil(what = "the trends") { textView(recommended, title1001) != null }
        // The loads are settled and the log cleared, so only the retry's calls are counted.
        AppHost.settle()
        AppHost.api.clearRequests()
        AppHost.withTokensRefused {
            recommended.findViewById<View>(R.id.txRetryResult).performClick()
            AppHost.waitUntil(what = "the loader closed") { !ShadowDialog.getLatestDialog().isShowing }
        }
        // One renewal per refused load: after the second 401 the screen stops without renewing
        // again, and its loader closes.
        assertEquals(listOf("GET /appapi/recommended -> 401", "POST /appapi/token -> 200", "GET /appapi/recommended -> 401"),
            AppHost.api.requests().filter { it.startsWith("GET /appapi/recommended") || it.startsWith("POST /appapi/token") })
        // The trends already shown stay on screen.
        assertTrue(textView(recommended, title1001) != null)

        // Starts a load with the retry button and leaves through the settings tab; the calls made
        // after leaving must include no token renewal.
        assertTrue(AppHost.callsAfterLeavingDuringALoad(recommended, R.id.txRetryResult, R.id.txTabSettings).none { it.startsWith("POST /appapi/token") })
    }

    /** Follows the activity [caller] started for a result. */
    private fun startedFrom(caller: Activity): Activity {
        // peekNextStartedActivity leaves the intent in place for AppHost.follow, and the copy kept
        // here is needed later by returnTo.
        val intent = app.peekNextStartedActivity()
        val started = AppHost.follow()
        requests[started] = intent
        return started
    }

    /**
     * Keyed by the started activity instance, so each screen maps to the intent that started it.
     */
    private val requests = HashMap<Activity, Intent>()

    /** Hands the result of the finished [screen] back to [caller], as the system does on return. */
    private fun returnTo(caller: Activity, screen: Activity) {
        // The screen must have finished, through its back button, before its result is delivered.
        assertTrue(screen.isFinishing)
        // receiveResult uses the stored intent to find the request it answers and passes on the
        // code and data the screen set.
        shadowOf(caller).receiveResult(requests[screen], shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.waitUntil { true }
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
}
