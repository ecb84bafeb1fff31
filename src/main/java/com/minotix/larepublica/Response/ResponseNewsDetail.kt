/*
 * Gson target for a single news article: the post plus the response code.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.PostVO

class ResponseNewsDetail {
    var code: Int = 0

    @SerializedName("post")
    @Expose
    var post: PostVO = PostVO()
}
