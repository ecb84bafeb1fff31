/*
 * Carries one indicator entry from JSON as five strings. All of them are var, so they can be
 * changed after parsing.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IndicatorsVO {
    @Expose
    @SerializedName("name")
    var name: String = ""
    @Expose
    @SerializedName("format")
    var format: String = ""
    @Expose
    @SerializedName("changeStatus")
    var changeStatus: String = ""
    /**
     * Arrives as text, not as a number, so callers must convert it themselves.
     */
    @Expose
    @SerializedName("value")
    var value: String = ""
    @Expose
    @SerializedName("culture")
    var culture: String = ""
}
