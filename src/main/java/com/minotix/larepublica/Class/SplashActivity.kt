/*
 * Launch screen that settles which sections to cache and which screen to open next. onCreate
 * clears notifications, reads an optional post id and type from the launch extras, then either
 * requests a token through ApiCalls or, offline, goes straight to openHome with an empty list.
 * saveToken stores the token and then requests sections, or offline restores them from the cached
 * JSON. openHome writes the sections back to preferences and starts the home, tour or post-detail
 * screen, finishing the splash every time.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils

class SplashActivity : Activity() {

    private var timeSplash: Int = 1000
    private lateinit var apiCalls: ApiCalls
    private var preferences: SharedPreferencesManager? = null
    private var generic = Singleton.getInstance()
    private val utils = Utils()
    /**
     * "-" means no post was requested. Any other value sends openHome to a detail screen instead
     * of home or the tour.
     */
    private var idPost = "-"
    private var postType = "normal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        generic.appOpen = false

        // Failures here are ignored so that startup always continues.
        try {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }catch (ex : Exception){

        }

        val intent = intent
        if(intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Each matching value must be a String. Bundle.getString returns null for a
                // missing or non-string value, and the !! then throws.
                for (k in bundle.keySet()) {
                    if (k == "postId") {
                        idPost = bundle.getString(k)!!
                    }
                    if (k == "postType"){
                        postType = bundle.getString(k)!!
                    }
                }
            } else {
                idPost = "-"
                postType = "normal"
            }
        }else{
            idPost = "-"
            postType = "normal"
        }

        // With a connection, navigation waits on the token request. Without one, saveToken keeps
        // the stored token and opens home at once with the cached sections.
        if (utils.haveInternet(this)){
            apiCalls.getTokenInitial(getString(R.string.userToken),getString(R.string.pwdToken),this)
        } else {
            saveToken(preferences!!.accessToken)
        }
    }

    /**
     * The token is read back from preferences for the sections request, so the stored copy is the
     * one used. Offline, a stored value of "-" is treated as no cache and an empty list is used.
     */
    fun saveToken(token: String){
        preferences!!.accessToken = token

        if (utils.haveInternet(this)){
            apiCalls.getSections(preferences!!.accessToken, this)
        } else {
            if (preferences!!.sections == "-"){
                val sections = ArrayList<SectionsVO>()
                openHome(sections)
            } else {
                val json = preferences!!.sections
                // The anonymous TypeToken subclass keeps the List<SectionsVO> element type, which
                // erasure would otherwise lose, so Gson can build SectionsVO objects.
                val typeSection = object : TypeToken<List<SectionsVO>>(){}.type
                val sections : List<SectionsVO> = Gson().fromJson(json,typeSection)
                openHome(sections)
            }
        }
    }

    /**
     * Every call overwrites the cached sections, so an empty list is stored as "[]" rather than
     * "-".
     */
    fun openHome(dataSections: List<SectionsVO>){
        val json = Gson().toJson(dataSections)
        preferences!!.sections = json

        if(idPost == "-"){
            // The tour is opened with intro=false, so leaving it marks the tour as seen and
            // continues to HomeActivity.
            if (preferences!!.seeTour){
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this,TourActivity::class.java)
                intent.putExtra("intro",false)
                startActivity(intent)
                finish()
            }
        } else {
            val intent: Intent
            // Only "normal" opens NewsDetailActivity. Every other type string opens
            // AnalystDetailActivity.
            if (postType == "normal"){
                intent = Intent(this, NewsDetailActivity::class.java)
            } else {
                intent = Intent(this, AnalystDetailActivity::class.java)
            }
            intent.putExtra("idPost",idPost)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Posts a notification whose tap opens the detail screen for idPost.
     */
    private fun openNewsDetail(msg: String,title: String, idPost: String,type : String){
        val intent: Intent
        if (type == "normal"){
            intent = Intent(this, NewsDetailActivity::class.java)
        } else {
            intent = Intent(this, AnalystDetailActivity::class.java)
        }
        // NEW_TASK together with CLEAR_TASK starts the detail screen in a fresh task, replacing
        // any activities already in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("idPost",idPost)
        val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                0)
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "my_channel_id_01"
        val channelName = "My Notifications"
        // Channels exist only from Android O. From then on the channel's lights and vibration
        // settings apply, and the builder's own settings matter only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Create the notification channel.
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.apply {
                description = "Channel description"
                enableLights(true)
                lightColor = Color.RED
                // The pattern alternates off and on durations in milliseconds, starting with a
                // delay of 0.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setShowWhen(false)
                .setVibrate(longArrayOf(1000, 1000, 1000))
                .setLights(Color.BLUE, 3000, 3000)
                .setColor(Color.parseColor("#753BBD"))
                .setSmallIcon(R.mipmap.ic_push)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)

        // Fixed id 0 makes each new notification replace the previous one from this code.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
