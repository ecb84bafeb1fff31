/*
 * Represents a post as listed in a section, with a nested PrincipalImageVO, a list of AuthorVO and
 * a SectionsVO parsed by Gson. The JSON "kicker" lands in kicker1, and readers use the kicker
 * getter instead.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostSectionVO {
    @Expose
    @SerializedName("id")
    val id: String = ""
    @SerializedName("title")
    @Expose
    val title: String = ""
    @Expose
    @SerializedName("principalImage")
    val principalImage: PrincipalImageVO = PrincipalImageVO()
    /**
     * Named kicker1 so that the non-null kicker getter below can keep the plain name.
     */
    @Expose
    @SerializedName("kicker")
    var kicker1: String = ""
    @Expose
    @SerializedName("lead")
    val lead: String = ""
    /**
     * Starts as an empty list, so a missing "authors" key leaves nothing to iterate rather than
     * null.
     */
    @Expose
    @SerializedName("authors")
    val authors: List<AuthorVO> = ArrayList()

    @Expose
    @SerializedName("section")
    val section: SectionsVO = SectionsVO()

    @Expose
    @SerializedName("webUrl")
    val webUrl: String = ""

    @Expose
    @SerializedName("sponsoredText")
    val sponsoredText: String = ""

    @Expose
    @SerializedName("tribune")
    val tribune: String = ""

    /**
     * image and principalImage come from two separate keys, and both are parsed into
     * PrincipalImageVO.
     */
    @Expose
    @SerializedName("image")
    val image: PrincipalImageVO = PrincipalImageVO()

    // Gson may leave the field null when the JSON has no "kicker"
    val kicker: String
        get() = kicker1 ?: ""
}
