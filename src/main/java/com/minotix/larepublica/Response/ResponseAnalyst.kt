/*
 * Gson target for an analyst response, holding tribune sections, posts and one editorial section,
 * each created empty before parsing.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.Response.VO.PostVO

class ResponseAnalyst {
    var code: Int = 0

    @SerializedName("tribunes")
    @Expose
    var tribunes: List<PostSectionVO> = ArrayList()
    @SerializedName("posts")
    @Expose
    var posts: List<PostVO> = ArrayList()
    @SerializedName("editorial")
    @Expose
    var editorial: PostSectionVO = PostSectionVO()
}
