/*
 * Collects stateless helpers for toast styling, connectivity checks, currency and date formatting,
 * screen width, HTML font placeholders and network calls that feed an InterfaceMenu. The network
 * helpers each build their own ApiCalls or RetrofitClient and a fresh CompositeDisposable. They
 * run the request on the IO scheduler and deliver results on the main thread. A response code of
 * 401 triggers generateToken, which stores a new "Bearer " token in SharedPreferencesManager and
 * leaves the token argument of the current call unchanged. The class has no fields, so every
 * method works only from its arguments, resources and system services.
 */
package com.minotix.larepublica.Utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.widget.RxTextView
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.Services.RetrofitClient
import com.minotix.larepublica.SizeViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit

class Utils {
    fun fontOpenRegular(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/openRegular.ttf")
    }

    /**
     * Reports true only when an active network exists and is connected. A null activeNetworkInfo,
     * which means no active network, leaves the result false.
     */
    fun haveInternet(context: Context): Boolean {
        var haveConnected = false
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            haveConnected = true
        }
        return haveConnected
    }

    fun snackGeneric(context: Context, view: CoordinatorLayout, message: String, image: Int) {
        // The toast is placed at the bottom, restyled with the shared toast background, white
        // centered text, the openRegular asset font and the text13 dimension, then shown for the
        // long duration.
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        val view = toast.getView()
        view.setBackgroundResource(R.drawable.background_toast)
        view.setPadding(10, 10, 10, 10)
        val text = view.findViewById(android.R.id.message) as TextView
        text.setTextColor(ContextCompat.getColor(context, R.color.white))
        text.typeface = Typeface.createFromAsset(context.assets, "fonts/openRegular.ttf")
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size is not
        // scaled a second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text13))
        text.gravity = Gravity.CENTER
        text.setPadding(30, 5, 30, 5)
        toast.show()
    }

    fun toastGeneric(context: Context, message: String) {
        // Same styling as snackGeneric, but without the custom font and with the toast lifted by a
        // y offset of 20.
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM, 0, 20)  // 20 px above
        val view = toast.getView()
        view.setBackgroundResource(R.drawable.background_toast)
        val text = view.findViewById(android.R.id.message) as TextView
        text.setTextColor(ContextCompat.getColor(context, R.color.white))
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text13))
        text.gravity = Gravity.CENTER
        text.setPadding(30, 10, 30, 10)
        toast.show()
    }

    /**
     * Takes the part after the first "-" as a country code, so "en-US" gives country "US" and
     * currency "USD". Input without "-" is used whole as the country. Currency.getInstance throws
     * IllegalArgumentException for a country it cannot map.
     */
    fun getCurrency(code: String): String{
        val countryTemp = code.split("-")
        val country = if(countryTemp.size >= 2) countryTemp[1] else code
        val currency = Currency.getInstance(Locale("en", country))
        return currency.currencyCode
    }

    fun convertFormat(value: String, currency: String): String {
        val format: NumberFormat
        var strAmount = ""

        if (value != "") {
            var amount = value.toDouble()
            format = NumberFormat.getCurrencyInstance(Locale.ENGLISH)
            format.currency = Currency.getInstance(currency)
            strAmount = format.format(amount)
                .replace(currency, "")
                .replace("$", "")
                .replace("€", "")

        } else {
            strAmount = "0"
        }

        return strAmount
    }

    /**
     * Returns half the display width in pixels as text, using integer division, so a width of 1081
     * gives "540".
     */
    fun getWidthDisplay(activity: Activity): String{
        val wm = activity.windowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val result = width/2
        return result.toString()
    }

    fun getDateFormat(dateValue: String, context: Context): String {
        // Splits on lowercase "t" and keeps the second piece when one exists, otherwise the whole
        // value. That text is then parsed with the yyyy-MM-dd pattern.
        val dateSplit = dateValue.split("t")
        val dateFormat = dateSplit.let {
            if(it.size >= 2)
                dateValue.split("t")[1]
            else
                dateValue
        }
        val dateObject = Calendar.getInstance()
        var format = SimpleDateFormat("yyyy-MM-dd")
        var result: String = dateFormat

        // On success the R.string.date template is filled with the long weekday name, the day
        // number, the long month name and the year in the default locale. If parsing fails, the
        // unparsed text chosen above is returned instead.
        try {
            dateObject.time = format.parse(dateFormat)
            result = context.getString(
                R.string.date,
                dateObject.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()),
                dateObject.get(Calendar.DAY_OF_MONTH).toString(),
                dateObject.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                dateObject.get(Calendar.YEAR).toString()
            )
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        return result
    }

    /**
     * Uses the same extraction and parsing as getDateFormat, but fills R.string.yearMonth with the
     * upper-cased long month name and the year. The extracted text is returned on a parse failure.
     */
    fun getYearMonthFormat(dateValue: String, context: Context): String {
        val dateSplit = dateValue.split("t")
        val dateFormat = dateSplit.let {
            if(it.size >= 2)
                dateValue.split("t")[1]
            else
                dateValue
        }
        val dateObject = Calendar.getInstance()
        var format = SimpleDateFormat("yyyy-MM-dd")
        var result: String = dateFormat
        try {
            dateObject.time = format.parse(dateFormat)
            result = context.getString(
                R.string.yearMonth,
                dateObject.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).toUpperCase(),
                dateObject.get(Calendar.YEAR).toString()
            )
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        return result
    }

    fun getAutoComplete(
        context: Context, token: String, topic: String,
        tInterface: InterfaceMenu
    ) {
        val apiGetAutoComplete = ApiCalls(context)
        val mCompositeDisposable = CompositeDisposable()
        // The call runs once on the IO thread. A 401 code requests a new token instead of filling
        // the menu, and errors are dropped silently.
        mCompositeDisposable.add(
            Observable.fromCallable { apiGetAutoComplete.getAutoComplete(token, topic) }
                .debounce(50, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 401) {
                        generateToken(context)
                    } else {
                        tInterface.fillDataAutocomplete(result)
                    }
                }, { error -> }
                )

        )
    }

    fun getAutoComplete(
        context: Context,
        token: String,
        tInterface: InterfaceMenu,
        textview: AutoCompleteTextView
    )
    {
        // Debounce prevents firing too often.
        val mCompositeDisposable = CompositeDisposable()
        val nullWordResponse = Observable.fromArray<ResponseAutoComplete>()
        val client = RetrofitClient(context)
        val service = client.getDataAutocomplete(context.resources.getString(R.string.urlBase))
        // Each text change waits until typing pauses for 500 ms. switchMap then drops any
        // in-flight request for older text, so only the latest query can reach the menu.
        val observable = RxTextView.textChangeEvents(textview)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map{it.text().toString()}
            .observeOn(Schedulers.io())
            .switchMap { query: String ->
                if (query.trim().isNotEmpty()) {
                    // A failed request ends with no result instead of failing the text stream,
                    // so the next text asks again.
                    service.getDataAutoComplete(token, query).onErrorResumeNext(nullWordResponse)
                } else {
                    // An empty observable emits nothing, so blank or whitespace-only text triggers
                    // no request and leaves the current suggestions unchanged.
                    nullWordResponse
                }
            }.observeOn(AndroidSchedulers.mainThread()).retry()

        mCompositeDisposable.add(
            observable.subscribe({ result ->
                if (result.code == 401) {
                    generateToken(context)
                } else {
                    tInterface.fillDataAutocomplete(result)
                }
            },{ error -> Log.e(ContentValues.TAG, "onError", error) },
                {
                    Log.i(ContentValues.TAG, "onCompleted")
                })
        )
    }

    /**
     * Reads the user and password from string resources, requests a token on the IO thread and
     * saves it with a "Bearer " prefix for later reads. A failure leaves the stored token as it
     * was and reports nothing.
     */
    private fun generateToken(context: Context) {
        val apiGetToken = ApiCalls(context)
        val mCompositeDisposable = CompositeDisposable()
        val sharedPreferencesManager = SharedPreferencesManager(context)
        mCompositeDisposable.add(
            Observable.fromCallable {
                val parameterUser = context.getString(R.string.userToken)
                val parameterPass = context.getString(R.string.pwdToken)

                apiGetToken.getToken(parameterUser, parameterPass)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    sharedPreferencesManager.accessToken = "Bearer " + result.accessToken
                }, { error -> }
                )
        )
    }

    fun getSections(
        context: Context, token: String,
        tInterface: InterfaceMenu
    ) {
        // Only a non-empty section list reaches the menu. Receiving one also starts a token
        // refresh, while an empty list or an error does nothing.
        val apiGetList = ApiCalls(context)
        val mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable.add(
            Observable.fromCallable { apiGetList.getSections(token) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isNotEmpty()) {
                        generateToken(context)
                        tInterface.fillMenuSections(result)
                    }
                }, { error -> }
                )
        )
    }

    /**
     * Builds today's string through the R.string.dateFormat template from the Calendar YEAR, MONTH
     * and DAY_OF_MONTH fields. The result is true only on exact text equality with that string.
     */
    fun compareDates(dateValue: String, context: Context): Boolean{
        val  dateObject = Calendar.getInstance()
        val currentDate = context.getString(R.string.dateFormat,dateObject.get(Calendar.YEAR).toString(),
            dateObject.get(Calendar.MONTH).toString(),
            dateObject.get(Calendar.DAY_OF_MONTH).toString())
        return dateValue == currentDate
    }

    /**
     * Produces the same string that compareDates compares against, so both methods must keep using
     * the same template and fields.
     */
    fun getCurrentDate(context: Context): String {
        val  dateObject = Calendar.getInstance()
        return context.getString(R.string.dateFormat,dateObject.get(Calendar.YEAR).toString(),
            dateObject.get(Calendar.MONTH).toString(),
            dateObject.get(Calendar.DAY_OF_MONTH).toString())
    }

    /**
     * Prefixes a style block that colors paragraphs grey, then fills each font placeholder with a
     * size from SizeViewModel plus "px". Removing ".0" turns a size of 16.0 into "16px".
     * fontHeader and fontTitleNews both take size14.
     */
    fun replaceContent(content: String, context: Context): String {
        val sizeViewModel = SizeViewModel(context)
        val size = sizeViewModel.size

        val styleTemp = "<style> " +
                "p {" +
                " color : #787878;" +
                "} " +
                "</style>"

        return styleTemp + content.replace("{{fontBody}}", "${size.size16.toString().replace(".0", "")}" + "px")
            .replace("{{fontTitleRelated}}", "${size.size20.toString().replace(".0", "")}" + "px")
            .replace("{{fontAutorRelated}}", "${size.size18.toString().replace(".0", "")}" + "px")
            .replace("{{fontSpanRelated}}", "${size.size12.toString().replace(".0", "")}" + "px")
            .replace("{{fontHeader}}", "${size.size14.toString().replace(".0", "")}" + "px")
            .replace("{{fontTitleNews}}", "${size.size14.toString().replace(".0", "")}" + "px")
    }
}
