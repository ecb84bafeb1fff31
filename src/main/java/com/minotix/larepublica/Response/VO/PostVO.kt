/*
 * Holds a full post as read by Gson, with nested image, authors, section, attachments and gallery
 * objects and the remaining fields as strings. The annotated fields map JSON keys. The last four
 * fields carry no annotations and hold state that other code sets after parsing.
 */
package com.minotix.larepublica.Response.VO

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostVO {
    @Expose
    @SerializedName("id")
    val id: String = ""
    /**
     * created and modified stay as raw strings, and no date parsing happens here.
     */
    @Expose
    @SerializedName("created")
    val created: String = ""
    @Expose
    @SerializedName("modified")
    val modified: String = ""
    @SerializedName("title")
    @Expose
    val title: String = ""
    @Expose
    @SerializedName("kicker")
    val kicker: String = ""
    @Expose
    @SerializedName("lead")
    val lead: String = ""
    @Expose
    @SerializedName("content")
    val content: String = ""
    @Expose
    @SerializedName("principalImage")
    val principalImage: PrincipalImageVO = PrincipalImageVO()

    @Expose
    @SerializedName("authors")
    val authors: List<AuthorVO> = ArrayList()

    @Expose
    @SerializedName("section")
    val section: SectionsVO = SectionsVO()

    /**
     * attachments and gallery are var, so code may replace either whole list after parsing. Both
     * start empty.
     */
    @Expose
    @SerializedName("attachments")
    var attachments: List<AttachmentsVO> = ArrayList()

    @Expose
    @SerializedName("gallery")
    var gallery: List<GalleryVO> = ArrayList()

    @Expose
    @SerializedName("webUrl")
    val webUrl: String = ""

    @Expose
    @SerializedName("sponsoredText")
    val sponsoredText: String = ""

    @Expose
    @SerializedName("tribune")
    val tribune: String = ""

    @Expose
    @SerializedName("specialData")
    val specialData: String = ""

    @Expose
    @SerializedName("videoUrl")
    val videoUrl: String = ""

    @Expose
    @SerializedName("format")
    val format: String = ""

    @Expose
    @SerializedName("postType")
    val postType: String = ""


    var bandSaved : Boolean = false

    var typeNews: String = ""
    var titleJournalist: String = ""
    /**
     * Starts as "item", while typeNews and titleJournalist start empty.
     */
    var typeJournalist = "item"
}
