/*
 * Drives the alerts screen and the push-message service under Robolectric. The topic tests launch
 * the home through AppHost with its providers started and reach the topics screen by tapping the
 * alerts tab. Each switch is then checked three ways: its checked state, the JSON topic list kept
 * in SharedPreferencesManager, and the operation Firebase Messaging queues in its own preferences.
 * The push tests build FcmIntentService directly and hand it RemoteMessages. They then read the
 * posted notification's content intent from the shadowed NotificationManager to see which screen a
 * tap starts and with which post id.
 */
package com.minotix.larepublica

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.NotificationsActivity
import com.minotix.larepublica.Fcm.FcmIntentService
import com.minotix.larepublica.Response.VO.NotificationsTopicsVO
import com.minotix.larepublica.Utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 13 (notification topics) and job 14 (push message). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the same stored values the app writes, since both are built on the test Application.
     */
    private val preferences = SharedPreferencesManager(app)

    /**
     * Works from any screen that shows the tab bar. The cast fails if the alerts tab starts some
     * other activity. Waiting for the list's adapter marks that the topics have arrived, so
     * callers can look rows up by name at once.
     */
    private fun openFromTab(screen: Activity): NotificationsActivity {
        screen.findViewById<TextView>(R.id.txTabNotifications).performClick()
        val topics = AppHost.follow() as NotificationsActivity
        AppHost.waitUntil(what = "the topics") { topics.findViewById<RecyclerView>(R.id.rlNotifications).adapter != null }
        return topics
    }

    /** The switch on the row that shows [name]. */
    private fun switchOf(screen: Activity, name: String): Switch {
        // Only rows laid out as RecyclerView children are searched, so a topic scrolled out of
        // view is reported as missing.
        val list = screen.findViewById<RecyclerView>(R.id.rlNotifications)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.txNameNotifications)?.text == name) return row.findViewById(R.id.tbTopicNotifications)
        }
        throw AssertionError("no row $name")
    }

    /**
     * Parses the JSON array the app keeps in preferences.notifications and returns the active flag
     * of the entry whose topicName matches; first throws when no entry has that name.
     */
    private fun stored(topic: String) =
        Gson().fromJson(preferences.notifications, Array<NotificationsTopicsVO>::class.java).first { it.topicName == topic }.active

    /**
     * Waits until Firebase Messaging's latest topic operation for its server is [operation] ("S!topic"
     * subscribes, "U!topic" unsubscribes). The library queues them in its preferences, written in the
     * background; its store lives for the process (the whole test run here), so it is read from its
     * file, under the Application FirebaseApp was started with.
     */
    @Suppress("DEPRECATION")
    private fun waitForTopicOperation(operation: String) {
        // The context comes from the FirebaseApp instance rather than from app, because the
        // library keeps its preferences under the context it was started with.
        val store = FirebaseApp.getInstance().applicationContext
        AppHost.waitUntil(what = operation) {
            // Matching ",operation" at the end checks only the most recent entry: a queue ending
            // ",S!ult,S!economia" satisfies "S!economia" but no longer "S!ult".
            store.getSharedPreferences("com.google.android.gms.appid", Context.MODE_MULTI_PROCESS)
                .getString("topic_operation_queue", "")!!.endsWith(",$operation")
        }
    }

    @Test
    fun aSwitchSubscribesTheTopicAndStoresItsState() {
        AppHost.startProviders()
        var topics = openFromTab(AppHost.launchHome())
        // On first open all three topic names must be on screen.
        assertTrue(AppHost.visibleTexts(topics).containsAll(listOf("Últimas noticias", "Economía", "Empresas")))
        // First open: "ult" is on by default.
        assertTrue(switchOf(topics, "Últimas noticias").isChecked)
        // The default is written to preferences and queued as a subscription without any tap.
        assertTrue(stored("ult"))
        waitForTopicOperation("S!ult")

        switchOf(topics, "Economía").performClick()
        // The stored flag is checked right after the click, so the screen must write it during the
        // click itself; only the subscription is waited for.
        assertTrue(stored("economia"))
        waitForTopicOperation("S!economia")

        // Leaving through the news tab and coming back builds a new topics screen, so the states
        // below show what outlived the first screen.
        topics.findViewById<TextView>(R.id.txTabNews).performClick()
        topics = openFromTab(AppHost.follow())
        val economia = switchOf(topics, "Economía")
        assertTrue(economia.isChecked)
        assertFalse(switchOf(topics, "Empresas").isChecked)

        // A second click on the same switch turns it off, and the unsubscribe must become the
        // latest queued operation.
        economia.performClick()
        assertFalse(stored("economia"))
        waitForTopicOperation("U!economia")
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheTopicsShow() {
        AppHost.startProviders()
        val home = AppHost.launchHome()
        // The token is read before it is expired so that its renewal shows as a changed value.
        val token = preferences.accessToken
        // The fake API now refuses the current token, so the topics request has to renew it before
        // the list can load.
        AppHost.api.expireTokens()
        val topics = openFromTab(home)
        assertNotEquals(token, preferences.accessToken)
        // A visible list and a hidden empty state show that the retried load succeeded.
        assertEquals(View.VISIBLE, topics.findViewById<View>(R.id.rlNotifications).visibility)
        assertEquals(View.GONE, topics.findViewById<View>(R.id.lnNoResultNotifications).visibility)
        assertTrue(AppHost.visibleTexts(topics).contains("Economía"))
    }

    /** A message as Firebase Messaging hands it over: its notification block and its data. */
    private fun message(vararg data: Pair<String, String>): RemoteMessage {
        // The gcm.n.* entries make up the notification block, with the title and body that
        // tapOfLatestNotification expects.
        val builder = RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Noticias del día").addData("gcm.n.body", "Nueva noticia")
        // Extra pairs are added after the notification keys. With none, the message carries the
        // notification alone and no post data.
        data.forEach { builder.addData(it.first, it.second) }
        return builder.build()
    }

    /** The intent the latest posted notification starts when tapped. */
    private fun tapOfLatestNotification(): Intent {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Takes the last notification the shadow holds. The title and body checks confirm it is
        // the one built from message().
        val notification = manager.allNotifications.last()
        assertEquals("Noticias del día", shadowOf(notification).contentTitle)
        assertEquals("Nueva noticia", shadowOf(notification).contentText)
        // The saved intent of the content PendingIntent is what a tap on the notification would
        // start.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun aPushWithDataAloneOpensThePostDetail() {
        // The service is created without Firebase, and onMessageReceived is called directly as the
        // library would call it.
        val service = Robolectric.buildService(FcmIntentService::class.java).create().get()
        // There is no notification block here, only data, yet a notification must still be posted
        // and its tap must carry postId as idPost.
        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com").addData("postId", "1001").addData("postType", "normal").build())
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val tap = shadowOf(manager.allNotifications.last().contentIntent).savedIntent
        assertEquals(NewsDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("1001", tap.getStringExtra("idPost"))
    }

    @Test
    fun aPushOpensThePostDetailOrTheHome() {
        val service = Robolectric.buildService(FcmIntentService::class.java).create().get()

        // postType "normal" leads to NewsDetailActivity.
        service.onMessageReceived(message("postId" to "1001", "postType" to "normal"))
        var tap = tapOfLatestNotification()
        assertEquals(NewsDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("1001", tap.getStringExtra("idPost"))

        // postType "analyst" leads to AnalystDetailActivity with the same idPost extra.
        service.onMessageReceived(message("postId" to "2601", "postType" to "analyst"))
        tap = tapOfLatestNotification()
        assertEquals(AnalystDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("2601", tap.getStringExtra("idPost"))

        // Without postId or postType the tap falls back to HomeActivity.
        service.onMessageReceived(message())
        tap = tapOfLatestNotification()
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
    }
}
