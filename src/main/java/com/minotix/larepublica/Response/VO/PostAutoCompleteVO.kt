/*
 * Maps one autocomplete result from JSON. Unlike PostVO, its image and section arrive as plain
 * strings, not nested objects.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostAutoCompleteVO {
    @Expose
    @SerializedName("id")
    val id: String = ""
    @Expose
    @SerializedName("name")
    val name: String = ""

    /**
     * Holds the image as a single string rather than a PrincipalImageVO.
     */
    @Expose
    @SerializedName("image")
    val image: String = ""

    @Expose
    @SerializedName("section")
    val section: String = ""
}
