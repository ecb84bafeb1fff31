/*
 * Maps a section object with id, name, color and type from JSON. Unlike SectionsVO, its color
 * starts as an empty string rather than a preset color.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchSectionVO {
    @Expose
    @SerializedName("id")
    var id: String = ""
    @Expose
    @SerializedName("name")
    var name: String = ""
    @Expose
    @SerializedName("color")
    var color: String = ""
    @Expose
    @SerializedName("type")
    var type: String = ""
}
