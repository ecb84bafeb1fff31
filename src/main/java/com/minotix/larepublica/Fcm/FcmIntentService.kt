/*
 * Turns incoming Firebase push messages into system notifications. onMessageReceived reads the
 * notification title and body, then picks the target from the data payload. With an empty payload,
 * a tap opens HomeActivity. Otherwise a tap opens a detail screen chosen by postType and carrying
 * postId. Both paths register the same channel on Android 8+, build the notification with the same
 * styling and post it under one fixed id.
 */
package com.minotix.larepublica.Fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R

class FcmIntentService : FirebaseMessagingService() {
    /**
     * This one channel id is shared by both notification paths. Creating a channel that already
     * exists updates it rather than adding a second one.
     */
    private val notificationChannelId = "my_channel_id_01"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A data-only message has no notification block, so its title and text are left empty.
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        val title = notification?.title
        val description = remoteMessage.notification?.body
        // Missing keys become the text "null", because toString on a null map value gives that
        // string. For example, a payload of {postId=42} with no postType passes type "null", which
        // opens AnalystDetailActivity.
        if (data.isEmpty()) {
            //Open app notification
            openApp(description, title)
        } else {
            //Open news detail
            openNewsDetail(description, title, data["postId"].toString(), data["postType"].toString())
        }
    }
    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
    }

    private fun openApp(msg: String?, title: String?) {
        // Masking with 0xfffffff keeps the low 28 bits, so the Int is never negative (for example,
        // 0x10000005 becomes 5). Used as the request code, it makes a new PendingIntent on each
        // call instead of reusing an earlier one with the same code.
        val uniqueInt = (System.currentTimeMillis() and 0xfffffff).toInt()
        val actionIntent = Intent(Intent.ACTION_MAIN).apply {
            setClass(this@FcmIntentService, HomeActivity::class.java)
            // Bring the main instance of the app into focus
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // NEW_TASK is required to start an activity from a service context.
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val notifyPendingIntent =
            PendingIntent.getActivity(
                this,
                uniqueInt,
                actionIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 on, a notification is shown only if its channel exists, so the channel is
        // created before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(notificationChannelId, "My Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            // Configure the notification channel.
            channel.description = "Channel description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }
        val mBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setShowWhen(false).setLights(Color.BLUE, 3000, 3000)
            .setColor(Color.parseColor("#C51A1B"))
            .setSmallIcon(R.mipmap.ic_push)
            .setContentText(msg)
            .setContentIntent(notifyPendingIntent)
            .setAutoCancel(true)
            .setContentTitle(title)
        val mNotifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 means each new notification replaces the previous one from this service
        // instead of stacking.
        mNotifyMgr.notify(0, mBuilder.build())
    }


    private fun openNewsDetail(msg: String?, title: String?, idPost: String, type: String){
        val uniqueInt = (System.currentTimeMillis() and 0xfffffff).toInt()

        // Only the exact value "normal" opens NewsDetailActivity. Every other value, including
        // "null", opens AnalystDetailActivity.
        val intent = when (type) {
            "normal" -> {
                Intent(this, NewsDetailActivity::class.java)
            }
            else -> {
                Intent(this, AnalystDetailActivity::class.java)
            }
        }

        // The post id is passed as a string, possibly "null", under the key "idPost".
        intent.putExtra("idPost", idPost)

        val pendingIntent = PendingIntent.getActivity(this, uniqueInt, intent, 0)

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(notificationChannelId, "My Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            // Configure the notification channel.
            channel.description = "Channel description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }
        val mBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setShowWhen(false).setLights(Color.BLUE, 3000, 3000)
            .setColor(Color.parseColor("#C51A1B"))
            .setSmallIcon(R.mipmap.ic_push)
            .setContentText(msg)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setContentTitle(title)
        val mNotifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This uses the same id 0 as openApp, so a news notification and a plain app notification
        // replace each other.
        mNotifyMgr.notify(0, mBuilder.build())

    }
}
