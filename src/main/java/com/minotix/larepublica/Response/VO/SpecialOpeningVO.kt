/*
 * Gson model for a titled group of posts with a url; fields start empty and Gson fills those
 * present in the JSON.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecialOpeningVO {

    @SerializedName("title")
    @Expose
    val title=""

    @SerializedName("url")
    @Expose
    val url=""

    @SerializedName("posts")
    @Expose
    var posts:MutableList<PostSectionVO> = arrayListOf()


}
