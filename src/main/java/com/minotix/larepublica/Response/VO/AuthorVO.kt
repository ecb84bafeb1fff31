/*
 * Maps an author JSON object through Gson, with the nested photo object parsed into PhotoVO.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthorVO {
    @Expose
    @SerializedName("id")
    val id: String = ""
    @Expose
    @SerializedName("name")
    val name: String = ""
    @Expose
    @SerializedName("position")
    val position: String = ""
    /**
     * Starts as an empty PhotoVO, so callers get empty strings rather than null when "photo" is
     * absent.
     */
    @Expose
    @SerializedName("photo")
    val photo: PhotoVO = PhotoVO()
}
