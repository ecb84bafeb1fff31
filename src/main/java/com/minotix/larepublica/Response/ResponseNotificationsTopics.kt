/*
 * Gson target for the list of notification topics together with the response code; the list starts
 * empty.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.NotificationsTopicsVO

class ResponseNotificationsTopics {
    var code: Int = 0

    @SerializedName("topics")
    @Expose
    var topics: List<NotificationsTopicsVO> = ArrayList()

}
