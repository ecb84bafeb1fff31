/*
 * Opens NewsDetailActivity by the paths a user takes: a gallery post tapped on the home, a trend
 * tapped on the Recommended screen, a link inside a post body, and a notification-style launch of
 * SplashActivity. The detail screen's actions are checked through the intents it starts, which
 * Robolectric records instead of running, and through its saved-news table, toasts and dialogs.
 * open starts the screen directly with an idPost extra to test the failure panels. AppHost.follow
 * turns a recorded start into a created activity when a test needs the next screen.
 */
package com.minotix.larepublica

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Adapter.AdapterNewsDetailGallery
import com.minotix.larepublica.AppHost.tap
import com.minotix.larepublica.AppHost.textView
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.RecommendedActivity
import com.minotix.larepublica.Class.SplashActivity
import com.minotix.larepublica.Utils.TableDataNewsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 8 (news detail), reached as a user reaches it: a home post, a trend, a link, a notification. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailTest {
    /**
     * A getter, not a stored value, so each use reads the shadow of the current test's
     * Application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val title1001 = "La cosecha de café sube 8 % en el primer semestre"

    @Test
    fun galleryPostFromTheHomeShowsTheGalleryHeaderAndCloses() {
        val home = AppHost.launchHome()
        val title = "Galería: así se vive la feria de emprendimiento de Villa Serena"
        AppHost.waitUntil(what = "the home feed") { textView(home, title) != null }
        // tap climbs from the text up to the view that holds the click listener.
        tap(textView(home, title)!!)
        val detail = AppHost.follow() as NewsDetailActivity
        AppHost.waitUntil(what = "the post") { textView(detail, "Artesanías de la región") != null }

        // A gallery post must be shown through the gallery adapter.
        assertTrue(detail.findViewById<RecyclerView>(R.id.rvDetailNews).adapter is AdapterNewsDetailGallery)
        assertTrue(AppHost.visibleTexts(detail).containsAll(listOf(title, "Pabellón de alimentos", "Zona de servicios digitales")))
        detail.findViewById<View>(R.id.ivBackNewsHeader).performClick()
        assertTrue(detail.isFinishing)
        // Closing a detail reached from the home starts no other activity, unlike the notification
        // case below.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun trendPostShowsBodyAttachmentsLinksAndShares() {
        val detail = openTrend()
        assertTrue(AppHost.visibleTexts(detail).containsAll(listOf(title1001, "Mariela Quintero Daza", "Adjuntos")))
        val body = detail.findViewById<WebView>(R.id.wvContentNewsDetailHeader)
        // The body reaches the WebView through loadDataWithBaseURL, so its HTML is read from the
        // shadow.
        assertTrue(shadowOf(body).lastLoadDataWithBaseURL.data.contains("La producción de café creció 8 %"))

        val pdf = "http://localhost:8089/public/files/informe-cosecha.pdf"
        // An attachment opens with ACTION_VIEW on its own URL.
        tap(textView(detail, pdf)!!)
        val attachment = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, attachment.action)
        assertEquals(pdf, attachment.dataString)

        val links = shadowOf(body).webViewClient
        assertTrue(links.shouldOverrideUrlLoading(body, "deep://normal/1002"))
        val linked = app.nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, linked.component!!.className)
        assertEquals("1002", linked.getStringExtra("idPost"))
        links.shouldOverrideUrlLoading(body, "deep://analyst/2601")
        assertEquals(AnalystDetailActivity::class.java.name, app.nextStartedActivity.component!!.className)

        detail.findViewById<View>(R.id.ivShareNewsHeader).performClick()
        // Sharing starts a chooser. The ACTION_SEND intent inside its EXTRA_INTENT carries the
        // post title as subject and the post's web address as text.
        val send = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(title1001, send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://www.newspaper.example/noticia/1001", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun saveStoresThePostAndDeleteAsksFirst() {
        val detail = openTrend()
        // The helper opens the app's saved-news database so the stored row can be checked
        // directly.
        val helper = TableDataNewsHelper(detail)
        val save = detail.findViewById<View>(R.id.ivSaveNewsHeader)
        save.performClick()
        assertEquals(detail.getString(R.string.savedNews), ShadowToast.getTextOfLatestToast())
        assertTrue(helper.validateNews(helper.writableDatabase, "1001"))

        // A second tap on a saved post asks for confirmation, and cancelling must keep the row.
        save.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txCancelDialogDouble).performClick()
        assertTrue(helper.validateNews(helper.writableDatabase, "1001"))
        save.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(detail.getString(R.string.sureDelete), confirm.findViewById<TextView>(R.id.txTextDialogDouble).text.toString())
        confirm.findViewById<View>(R.id.txAcceptDialogDouble).performClick()
        assertEquals(detail.getString(R.string.deleteNews), ShadowToast.getTextOfLatestToast())
        assertFalse(helper.validateNews(helper.writableDatabase, "1001"))
    }

    @Test
    fun unknownPostExpiredOrRefusedTokenAndOfflineShowTheirPanels() {
        // The home is launched and its feed awaited first, so a token is already stored before the
        // detail screens load.
        val feed = AppHost.launchHome().findViewById<RecyclerView>(R.id.rlNewsHome)
        AppHost.waitUntil(what = "the home feed") { (feed.adapter?.itemCount ?: 0) > 1 }
        val unknown = open("9999")
        // An unknown id shows the no-result panel, not the no-internet one.
        AppHost.waitUntil(what = "the no-result panel") { visible(unknown, R.id.lnNoResultDetailNews) }
        assertFalse(visible(unknown, R.id.lnInternetDetailNews))

        AppHost.api.expireTokens()
        val renewed = open("1001")
        // After expiry, the post load must fail once, renew the token once and then succeed. Only
        // the last three post or token calls are compared, since earlier screens made calls of
        // their own.
        val renewal = listOf("GET /appapi/post/1001 -> 401", "POST /appapi/token -> 200", "GET /appapi/post/1001 -> 200")
        AppHost.waitUntil(what = "a new token and the post") {
            textView(renewed, title1001) != null && AppHost.api.requests().filter { it.contains("/post/") || it.contains("/token") }.takeLast(3) == renewal
        }

        AppHost.withTokensRefused {
            val refused = open("1001")
            // With renewed tokens refused as well, the screen must stop after one renewal and show
            // the no-result panel.
            AppHost.waitUntil(what = "the no-result panel after one renewal") { visible(refused, R.id.lnNoResultDetailNews) }
        }

        AppHost.api.expireTokens()
        AppHost.goOffline()
        // Offline, with an expired token, the no-internet panel must show and the no-result panel
        // must not.
        val offline = open("1001")
        AppHost.waitUntil(what = "the offline panel") { visible(offline, R.id.lnInternetDetailNews) }
        assertFalse(visible(offline, R.id.lnNoResultDetailNews))
    }

    @Test
    fun closeOpensTheHomeWhenStartedFromANotification() {
        AppHost.api
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("postId", "1001").putExtra("postType", "normal")
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val detail = AppHost.follow() as NewsDetailActivity
        AppHost.waitUntil(what = "the post") { textView(detail, title1001) != null }
        detail.findViewById<View>(R.id.ivBackNewsHeader).performClick()
        val home = app.nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK leaves the home as the only activity in its task.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(detail.isFinishing)
    }

    /** Home, the Recommended tab, then a tap on the trend 1001. */
    private fun openTrend(): NewsDetailActivity {
        AppHost.launchHome().findViewById<View>(R.id.txTabRecommended).performClick()
        val recommended = AppHost.follow() as RecommendedActivity
        AppHost.waitUntil(what = "the trends") { textView(recommended, title1001) != null }
        tap(textView(recommended, title1001)!!)
        val detail = AppHost.follow() as NewsDetailActivity
        // Also waits for the loading dialog to close, so later taps do not overlap the load.
        AppHost.waitUntil(what = "the post") { textView(detail, title1001) != null && !ShadowDialog.getLatestDialog().isShowing }
        return detail
    }

    private fun open(id: String): NewsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("idPost", id)
        // setup() runs create, start and resume, so the load begins at once. The controller is not
        // registered with AppHost, so AppHost.destroy does not apply to these screens.
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Only VISIBLE counts, so GONE and INVISIBLE both read as hidden.
     */
    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
}
