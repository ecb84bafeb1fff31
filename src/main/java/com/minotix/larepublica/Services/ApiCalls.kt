/*
 * Wraps the REST endpoints behind two Retrofit clients built from the same base URL: retrofit and
 * retrofitCache, each created by its own RetrofitClient method. The two methods that take a
 * SplashActivity run asynchronously and hand their result back to the activity; every other method
 * calls execute(), blocking the caller until a response or an error arrives. Most blocking methods
 * start from a default response object, replace it with the body on success, copy the HTTP status
 * into code on an error status, and set code to 600 when the call throws. List results and a few
 * others swallow failures instead, returning empty or default values.
 */
package com.minotix.larepublica.Services

import android.content.Context
import com.minotix.larepublica.Class.SplashActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAnalyst
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseJournalist
import com.minotix.larepublica.Response.ResponseNewsDetail
import com.minotix.larepublica.Response.ResponseNewsHome
import com.minotix.larepublica.Response.ResponseNotificationsTopics
import com.minotix.larepublica.Response.ResponseRecommended
import com.minotix.larepublica.Response.ResponseRegister
import com.minotix.larepublica.Response.ResponseSection
import com.minotix.larepublica.Response.ResponseSections
import com.minotix.larepublica.Response.ResponseToken
import com.minotix.larepublica.Response.VO.IndicatorsVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Utils.Utils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCalls(context: Context) {
    /**
     * Both clients use the urlBase string resource; which methods go through retrofitCache is
     * chosen per endpoint below.
     */
    private var retrofit: RestClient = RetrofitClient(context).getAppCalls(context.resources.getString(R.string.urlBase))
    private var retrofitCache: RestClient = RetrofitClient(context).getAppCallsCache(context.resources.getString(R.string.urlBase))

    private val utils = Utils()

    /**
     * Success stores "Bearer " followed by the access token, e.g. token abc becomes "Bearer abc";
     * a network failure or an error status stores "0", so "0" is the only sign of a failed request
     * that the activity receives.
     */
    fun getTokenInitial(user:String,pwd:String,activity:SplashActivity) {
        retrofit.getToken(user,pwd).enqueue(object: Callback<ResponseToken> {
            override fun onFailure(call: Call<ResponseToken>, t: Throwable) {
                activity.saveToken("0")
            }

            override fun onResponse(call: Call<ResponseToken>, response: Response<ResponseToken>) {
                if(response.isSuccessful) activity.saveToken("Bearer "+response.body()!!.accessToken)
                else  activity.saveToken("0")
            }
        })
    }

    /**
     * Blocking variant: an error status returns a fresh ResponseToken whose code is left
     * unchanged, unlike the other methods here; only an exception, including a null body hitting
     * !!, sets code to 600.
     */
    fun getToken(user:String,pwd:String): ResponseToken {
        var token= ResponseToken()
        try {
            val response = retrofit.getToken(user , pwd ).execute()
            if (response.isSuccessful) token = response.body()!!
        } catch (e: Exception) {
            token.code=600
        }
        return  token
    }

    /**
     * Every outcome ends in openHome: the sections on success, and an empty list on failure or an
     * error status, so the activity moves on even when the request fails.
     */
    fun getSections(accessToken: String, activity: SplashActivity) {
        val call = retrofit.getSections(accessToken)
        call.enqueue(object : Callback<ResponseSections> {
            override fun onFailure(call: Call<ResponseSections>, t: Throwable) {
                activity.openHome(ArrayList())
            }

            override fun onResponse( call:Call<ResponseSections>, response: Response<ResponseSections>) {
                if (response.isSuccessful) activity.openHome(response.body()!!.sections) else  activity.openHome(ArrayList())
            }
        })
    }

    /**
     * Any failure yields an empty list, which callers cannot tell apart from a successful response
     * with no indicators.
     */
    fun getIndicators(tokenHeader:String): MutableList<IndicatorsVO> {
        var responseVo:MutableList<IndicatorsVO> = arrayListOf()
        try {
            val response = retrofitCache.getIndicators(  tokenHeader).execute()
            if (response.isSuccessful) responseVo = response.body()!!.indicators
        } catch (e: Exception) {
        }
        return responseVo
    }

    /**
     * The page size is fixed at "20" and page is passed as a string. An error status such as 404
     * ends up in code, while any exception gives 600, a value outside the standard HTTP status
     * range.
     */
    fun getDataSection(tokenHeader:String, id:String, page:String): ResponseSection {
        var responseVo= ResponseSection()

        try {
            val response = retrofitCache.getDataSection( tokenHeader, id,page, "20" ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()

        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo

    }

    /**
     * Follows the same default-then-replace pattern as getDataSection, without paging.
     */
    fun getNewsHome(tokenHeader: String): ResponseNewsHome {
        var responseVo= ResponseNewsHome()

        try {
            val response = retrofitCache.getNewsHome(tokenHeader).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()

        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    fun getDataAnalyst(tokenHeader: String): ResponseAnalyst {
        var responseVo= ResponseAnalyst()
        try {
            val response = retrofitCache.getDataAnalyst( tokenHeader ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    fun getDataPost(tokenHeader: String, postId: String): ResponseNewsDetail {
        var responseVo= ResponseNewsDetail()
        try {
            val response = retrofitCache.getDataPost( tokenHeader, postId  ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    fun getNewsRecommended(tokenHeader: String): ResponseRecommended {
        var responseVo= ResponseRecommended()
        try {
            val response = retrofitCache.getNewsRecommended( tokenHeader ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    /**
     * Goes through retrofit, not retrofitCache; an exception is swallowed and leaves code at its
     * default rather than 600.
     */
    fun getAutoComplete(tokenHeader: String, topic: String): ResponseAutoComplete {
        var responseVo= ResponseAutoComplete()
        try {
            val response = retrofit.getAutoComplete(tokenHeader, topic ).execute()
            if (response.isSuccessful){
                responseVo = response.body()!!
            }
            else responseVo.code=response.code()
        } catch (e: Exception) {
        }
        return responseVo
    }

    /**
     * As in getAutoComplete, an exception leaves the default code, so callers can only tell HTTP
     * errors apart from success.
     */
    fun registerEdition(tokenHeader: String, id:String): ResponseRegister{
        var responseVo= ResponseRegister()
        try {
            val response = retrofit.registerEdition( tokenHeader, id ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code= response.code()
        } catch (e: Exception) {
        }
        return responseVo
    }

    /**
     * Success returns an empty ResponseRegister with its default code; an error status changes
     * the code, and a failed call sets 600.
     */
    fun printEdition(tokenHeader: String, id:String):ResponseRegister{
        var responseVo= ResponseRegister()
        try {
            val response:Response<ResponseBody> = retrofit.printEdition( tokenHeader, id ).execute()
            if (response.isSuccessful) {
                // The body is only required to be present; its content is not used
                response.body()!!
            }
            else responseVo.code= response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    /**
     * Pages are fetched 20 at a time, as in getDataSection.
     */
    fun getJournalist(tokenHeader:String, id: String, page: String): ResponseJournalist {
        var responseVo= ResponseJournalist()
        try {
            val response = retrofitCache.getJournalist(tokenHeader , id, page, "20" ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }

    /**
     * Blocking overload of getSections that returns the list instead of calling SplashActivity; an
     * exception or an error status gives an empty list.
     */
    fun getSections(tokenHeader:String): MutableList<SectionsVO> {
        var responseVo:MutableList<SectionsVO> = arrayListOf()
        try {
            val response = retrofit.getSections(tokenHeader ).execute()
            if (response.isSuccessful) responseVo = response.body()!!.sections
        } catch (e: Exception) {
        }
        return responseVo
    }

    /**
     * Same error handling as getNewsHome: the status goes into code on an error response, and 600
     * on an exception.
     */
    fun getNotificationsTopics(tokenHeader: String): ResponseNotificationsTopics {
        var responseVo= ResponseNotificationsTopics()
        try {
            val response = retrofitCache.getNotificationsTopics( tokenHeader ).execute()
            if (response.isSuccessful) responseVo = response.body()!!
            else responseVo.code=response.code()
        } catch (e: Exception) {
            responseVo.code=600
        }
        return responseVo
    }


}
