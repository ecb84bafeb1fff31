package com.minotix.larepublica.Services

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.Executor

/**
 * Builds the RestClient for a base URL: plain, with an HTTP cache in the app's cache folder, or
 * with the RxJava 2 adapter for the Observable autocomplete call. The OkHttp clients are shared by
 * every instance, so one cache directory has one Cache. Callbacks of enqueued calls run on the main
 * thread, as the screens expect.
 */
class RetrofitClient(private val context: Context) {

    companion object {
        private var client: OkHttpClient? = null
        private var clientCache: OkHttpClient? = null
        private var cacheDir: File? = null
        private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

        @Synchronized
        private fun client(): OkHttpClient {
            if (client == null) client = OkHttpClient.Builder().build()
            return client!!
        }

        @Synchronized
        private fun clientCache(context: Context): OkHttpClient {
            val dir = File(context.applicationContext.cacheDir, "responses")
            if (clientCache == null || dir != cacheDir) {
                clientCache = client().newBuilder().cache(Cache(dir, 10L * 1024 * 1024)).build()
                cacheDir = dir
            }
            return clientCache!!
        }
    }

    fun getAppCalls(url: String): RestClient {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainThread)
            .build()
            .create(RestClient::class.java)
    }

    fun getAppCallsCache(url: String): RestClient {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(clientCache(context))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainThread)
            .build()
            .create(RestClient::class.java)
    }

    fun getDataAutocomplete(url: String): RestClient {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RestClient::class.java)
    }
}
