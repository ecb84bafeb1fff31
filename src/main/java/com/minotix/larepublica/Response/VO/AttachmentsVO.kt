/*
 * Holds one attachment entry that Gson reads from the JSON keys alt, caption, src, originalSrc and
 * description. Any key that is absent leaves an empty string.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttachmentsVO {
    @Expose
    @SerializedName("alt")
    val alt: String = ""
    @Expose
    @SerializedName("caption")
    val caption: String = ""
    /**
     * src, originalSrc and description are var, so other code may reassign them after parsing. alt
     * and caption keep what was read.
     */
    @Expose
    @SerializedName("src")
    var src: String = ""
    @Expose
    @SerializedName("originalSrc")
    var originalSrc: String = ""
    @Expose
    @SerializedName("description")
    var description: String = ""
}
