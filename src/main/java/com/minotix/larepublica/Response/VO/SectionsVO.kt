/*
 * Maps the section of a post with id, name, color and type. All of them are var and can be changed
 * after parsing.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SectionsVO {
    @Expose
    @SerializedName("id")
    var id: String = ""
    @Expose
    @SerializedName("name")
    var name: String = ""
    /**
     * Stays "#FF0000" when the JSON has no color key, unlike MatchSectionVO, whose color stays
     * empty.
     */
    @Expose
    @SerializedName("color")
    var color: String = "#FF0000"
    @Expose
    @SerializedName("type")
    var type: String = ""
}
