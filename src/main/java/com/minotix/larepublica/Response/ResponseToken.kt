/*
 * Gson target for an access-token reply; the snake_case JSON keys map onto camelCase fields, and
 * expires_in is kept as a string.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseToken {

    var code: Int = 0
    @SerializedName("token_type")
    @Expose
    var tokenType: String = ""
    @SerializedName("access_token")
    @Expose
    var accessToken: String = ""
    @SerializedName("expires_in")
    @Expose
    var expiresIn: String = ""

}
