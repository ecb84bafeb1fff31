/*
 * Gson target wrapping the full section list, typed mutable so it can be edited after parsing.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.SectionsVO

class ResponseSections {
    @SerializedName("sections")
    @Expose
    var sections: MutableList<SectionsVO> = ArrayList()
}
