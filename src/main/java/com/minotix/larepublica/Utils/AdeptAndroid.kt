/*
 * Application that keeps itself in a static instance on creation and reports whether
 * ConnectivityManager has an active, connected network.
 */
package com.minotix.larepublica.Utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class AdeptAndroid : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun checkIfHasNetwork(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun hasNetwork(): Boolean {
        // Goes through the stored instance, so it throws if called before onCreate has run.
        return instance!!.checkIfHasNetwork()
    }

    companion object {
        var instance: AdeptAndroid? = null
            private set
    }
}
