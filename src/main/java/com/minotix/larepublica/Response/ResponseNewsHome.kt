/*
 * Gson target for the home feed, which groups posts into opening, editorial, analysis, videos,
 * specials, sections and other-news lists, plus one special opening block. Read the block through
 * specialOpening, not the raw field, so callers always get an object.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.Response.VO.SpecialOpeningVO

class ResponseNewsHome {
    var code: Int = 0


    /**
     * Kotlin's non-null type is not enforced here because Gson writes fields reflectively, so a
     * JSON null can be stored despite the declaration.
     */
    @SerializedName("specialOpening")
    @Expose
    var specialOpening1: SpecialOpeningVO = SpecialOpeningVO()

    // Gson may leave the field null when the key is missing or null in the JSON
    val specialOpening: SpecialOpeningVO
        get() = specialOpening1 ?: SpecialOpeningVO()

    @SerializedName("opening")
    @Expose
    var opening: List<PostSectionVO> = ArrayList()
    @SerializedName("editorial")
    @Expose
    var editorial: List<PostSectionVO> = ArrayList()
    @SerializedName("analysis")
    @Expose
    var analysis: List<PostSectionVO> = ArrayList()
    @SerializedName("videos")
    @Expose
    var videos: List<PostSectionVO> = ArrayList()
    @SerializedName("specials")
    @Expose
    var specials: List<PostSectionVO> = ArrayList()
    @SerializedName("sections")
    @Expose
    var sections: List<PostSectionVO> = ArrayList()
    @SerializedName("otherNews")
    @Expose
    var otherNews: List<PostSectionVO> = ArrayList()



}
