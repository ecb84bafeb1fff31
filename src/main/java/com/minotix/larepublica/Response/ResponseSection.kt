/*
 * Gson target for one section page: its match data, a mutable post list and a single special
 * entry, each created empty before parsing.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.MatchSectionVO
import com.minotix.larepublica.Response.VO.PostSectionVO

class ResponseSection {
    var code: Int = 0

    @SerializedName("match")
    @Expose
    var match: MatchSectionVO = MatchSectionVO()
    @SerializedName("posts")
    @Expose
    var posts: MutableList<PostSectionVO> = ArrayList()
    @SerializedName("special")
    @Expose
    var special: PostSectionVO = PostSectionVO()

}
