/*
 * Declares the relative endpoints of the news API as Retrofit methods, resolved against whatever
 * base URL the building Retrofit was given. Every method but getDataAutoComplete returns a Call
 * that the caller executes or enqueues, and the converter installed on the builder turns each body
 * into the named Response class. printEdition is the exception: it returns the body unparsed.
 */
package com.minotix.larepublica.Services

import com.minotix.larepublica.Response.ResponseAnalyst
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseIndicators
import com.minotix.larepublica.Response.ResponseJournalist
import com.minotix.larepublica.Response.ResponseNewsDetail
import com.minotix.larepublica.Response.ResponseNewsHome
import com.minotix.larepublica.Response.ResponseNotificationsTopics
import com.minotix.larepublica.Response.ResponseRecommended
import com.minotix.larepublica.Response.ResponseRegister
import com.minotix.larepublica.Response.ResponseSection
import com.minotix.larepublica.Response.ResponseSections
import com.minotix.larepublica.Response.ResponseToken
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls of the news API. Every call but getToken sends the stored "Bearer ..." value in the
 * Authorization header.
 */
interface RestClient {

    @FormUrlEncoded
    @POST("appapi/token")
    fun getToken(@Field("user") user: String, @Field("password") pwd: String): Call<ResponseToken>

    @GET("appapi/sections")
    fun getSections(@Header("Authorization") token: String): Call<ResponseSections>

    @GET("appapi/indicators")
    fun getIndicators(@Header("Authorization") token: String): Call<ResponseIndicators>

    /**
     * id fills the path segment, while page and size are appended as query text; for example id
     * "5", page "1" and size "10" request appapi/section/5?page=1&size=10.
     */
    @GET("appapi/section/{id}")
    fun getDataSection(@Header("Authorization") token: String, @Path("id") id: String,
                       @Query("page") page: String, @Query("size") size: String): Call<ResponseSection>

    @GET("appapi/home")
    fun getNewsHome(@Header("Authorization") token: String): Call<ResponseNewsHome>

    @GET("appapi/analyst")
    fun getDataAnalyst(@Header("Authorization") token: String): Call<ResponseAnalyst>

    @GET("appapi/post/{postId}")
    fun getDataPost(@Header("Authorization") token: String, @Path("postId") postId: String): Call<ResponseNewsDetail>

    @GET("appapi/recommended")
    fun getNewsRecommended(@Header("Authorization") token: String): Call<ResponseRecommended>

    @GET("appapi/autocomplete")
    fun getAutoComplete(@Header("Authorization") token: String, @Query("topic") topic: String): Call<ResponseAutoComplete>

    /**
     * Hits the same endpoint and query as getAutoComplete, but the Observable return type resolves
     * only on a Retrofit built with RxJava2CallAdapterFactory, as
     * RetrofitClient.getDataAutocomplete does; on the other builders, calling it fails.
     */
    @GET("appapi/autocomplete")
    fun getDataAutoComplete(@Header("Authorization") token: String, @Query("topic") query: String): Observable<ResponseAutoComplete>

    /**
     * Although it registers an edition, this is a plain GET whose only input is the path id.
     */
    @GET("appapi/register-edition/{id}")
    fun registerEdition(@Header("Authorization") token: String, @Path("id") id: String): Call<ResponseRegister>

    /**
     * The raw OkHttp ResponseBody bypasses the converter, so the caller must read and close the
     * stream itself.
     */
    @GET("appapi/today-s-paper/{id}")
    fun printEdition(@Header("Authorization") token: String, @Path("id") id: String): Call<ResponseBody>

    /**
     * Pages the same way as getDataSection: path id, then page and size as query strings.
     */
    @GET("appapi/journalist/{id}")
    fun getJournalist(@Header("Authorization") token: String, @Path("id") id: String,
                      @Query("page") page: String, @Query("size") size: String): Call<ResponseJournalist>

    @GET("appapi/notifications-topics")
    fun getNotificationsTopics(@Header("Authorization") token: String): Call<ResponseNotificationsTopics>
}
