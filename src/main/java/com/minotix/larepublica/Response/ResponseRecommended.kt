/*
 * Gson target for a list of recommended posts and the response code.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.PostSectionVO

class ResponseRecommended {
    var code: Int = 0

    /**
     * The JSON key is the plural "posts", while the field is named post.
     */
    @SerializedName("posts")
    @Expose
    var post: List<PostSectionVO> = ArrayList()

}
