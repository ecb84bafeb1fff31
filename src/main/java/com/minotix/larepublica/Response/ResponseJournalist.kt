/*
 * Gson target for a journalist page: the author, their posts and a total that is sent as a string.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.AuthorVO
import com.minotix.larepublica.Response.VO.PostVO

class ResponseJournalist {
    var code: Int = 0

    @SerializedName("total")
    @Expose
    var total: String = ""
    @SerializedName("posts")
    @Expose
    var posts: MutableList<PostVO> = ArrayList()
    @SerializedName("author")
    @Expose
    var author: AuthorVO = AuthorVO()
    var header: PostVO = PostVO()

}
