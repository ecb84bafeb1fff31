/*
 * Holds the photo that AuthorVO nests, read by Gson from alt, caption, src, originalSrc and
 * description. Absent keys leave empty strings.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotoVO {
    @Expose
    @SerializedName("alt")
    val alt: String = ""
    @Expose
    @SerializedName("caption")
    val caption: String = ""

    /**
     * src and originalSrc are separate keys, and nothing here derives one from the other.
     */
    @Expose
    @SerializedName("src")
    val src: String = ""
    @Expose
    @SerializedName("originalSrc")
    val originalSrc: String = ""

    @Expose
    @SerializedName("description")
    val description: String = ""
}
