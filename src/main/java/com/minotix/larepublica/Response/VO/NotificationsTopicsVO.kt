/*
 * Pairs a topic name with its display name read from JSON, plus an active flag kept only locally.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsTopicsVO {

    var active = false
    @Expose
    @SerializedName("topicName")
    val topicName: String = ""

    @Expose
    @SerializedName("displayName")
    val displayName: String = ""

}
