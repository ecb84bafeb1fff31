/*
 * Gson target for autocomplete results that pairs the matching sections with the matching posts;
 * both lists start empty and code maps by field name.
 */
package com.minotix.larepublica.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.minotix.larepublica.Response.VO.PostAutoCompleteVO
import com.minotix.larepublica.Response.VO.SectionsVO

class ResponseAutoComplete {
    var code: Int = 0

    @SerializedName("sections")
    @Expose
    var sections: List<SectionsVO> = ArrayList()
    @SerializedName("posts")
    @Expose
    var posts: List<PostAutoCompleteVO> = ArrayList()
}
