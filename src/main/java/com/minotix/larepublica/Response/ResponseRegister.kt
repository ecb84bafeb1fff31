/*
 * Gson target for a registration reply; isSubscriber arrives as a string, not a boolean.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseRegister {
    var code: Int = 0

    @SerializedName("isSubscriber")
    @Expose
    var isSubscriber: String = ""
}
