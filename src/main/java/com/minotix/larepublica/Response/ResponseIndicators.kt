/*
 * Gson target wrapping the indicators list, typed mutable so callers can edit it after parsing.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.IndicatorsVO

class ResponseIndicators {
    @SerializedName("indicators")
    @Expose
    var indicators: MutableList<IndicatorsVO> = ArrayList()
}
