/*
 * Stores session and display settings as typed properties backed by one private SharedPreferences
 * file. Each getter reads its key and falls back to a default when the key is absent. Each setter
 * writes through apply(), so a new value is visible to later reads at once but reaches disk
 * asynchronously.
 */
package com.minotix.larepublica.Utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context) {
    private val prefsFileName = "infoUserPidelo"
    private val prefs: SharedPreferences =
        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)

    /**
     * Returns "0" until a token has been stored.
     */
    var accessToken: String
        get() = prefs.getString("accessToken", "0")!!
        set(value) = prefs.edit().putString("accessToken", value).apply()
    var valueSize: String
        get() = prefs.getString("valueSize", "normal")!!
        set(value) = prefs.edit().putString("valueSize", value).apply()

    var seeTour: Boolean
        get() = prefs.getBoolean("seeTour", false)
        set(value) = prefs.edit().putBoolean("seeTour", value).apply()

    var sections: String
        get() = prefs.getString("sections", "-")!!
        set(value) = prefs.edit().putString("sections", value).apply()

    var registerEdition: String
        get() = prefs.getString("registerEdition", "-")!!
        set(value) = prefs.edit().putString("registerEdition", value).apply()

    /**
     * Reads and writes the key spelled "notificacations", so any other reader of this file must
     * use that exact spelling.
     */
    var notifications: String
        get() = prefs.getString("notificacations", "-")!!
        set(value) = prefs.edit().putString("notificacations", value).apply()

    var datePrinted: String
        get() = prefs.getString("datePrinted", "-")!!
        set(value) = prefs.edit().putString("datePrinted", value).apply()
}
