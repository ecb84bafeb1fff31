/*
 * Shows the day's printed edition as a PDF, and hosts the bottom tabs, a search overlay and a
 * drawer menu around it. On create, a stored registration code of "-" keeps the register dialog
 * up; any other code goes to the storage-permission check and then validateDatePrinted. That
 * method either opens the cached PDF from the app's external Download folder or has
 * getPrintEdition enqueue a DownloadManager request. The finished download comes back through the
 * onComplete receiver and downloadStatus, which loads the file, refreshes the token and retries on
 * 401, or shows the no-result panel. A 12-second countdown runs alongside the download, and
 * network calls run through RxJava on the io scheduler with results on the main thread. Every step
 * reads and writes shared state in preferences: the access token, registerEdition, datePrinted and
 * the cached sections.
 */
package com.minotix.larepublica.Class

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterIndicators
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseRegister
import com.minotix.larepublica.Response.ResponseToken
import com.minotix.larepublica.Response.VO.IndicatorsVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityPrintedBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class PrintedActivity : Activity(), View.OnClickListener, InterfaceMenu, OnLoadCompleteListener {

    /**
     * Created in onCreate and called only inside Observable.fromCallable, so its blocking requests
     * run on io threads.
     */
    private lateinit var apiCalls: ApiCalls
    var dialogLoading: DialogLoading? = null
    private var preferences: SharedPreferencesManager? = null
    /**
     * Collects the indicators, token and registration subscriptions started by this activity.
     */
    private var disposable = CompositeDisposable()
    /**
     * Reset to an empty response whenever the search text is cleared.
     */
    private var dataAutoComplete = ResponseAutoComplete()
    private var adapterAutoComplete: AdapterAutoComplete? = null
    private var generic = Singleton.getInstance()
    /**
     * Time of the last unhandled back press in milliseconds; it starts at 0, so the first press
     * can never exit.
     */
    private var back: Long = 0
    private var customMenu: CustomMenu? = null
    /**
     * Id returned by enqueue; the receiver queries only this id, so only the latest enqueued
     * download is inspected.
     */
    private var downloadReference: Long = 0
    private var downloadManager: DownloadManager? = null
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val requestExternalStorage = 2
    /**
     * The Timer thread never touches views; its task posts to mTimerHandler, which runs the work
     * on the thread that built the activity.
     */
    private var mTimer = Timer()
    private var mTask: TimerTask? = null
    /**
     * Seconds left in the loading countdown; timerLoading sets it to 12.
     */
    var time = 5
    var mTimerHandler = Handler()
    private val utils = Utils()


    /**
     * Order matters: views and helpers are set up before the receiver, menu and first network
     * calls use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPrintedBinding = DataBindingUtil.setContentView(this, R.layout.activity_printed)
        binding.svm = SizeViewModel(applicationContext)
        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        generic.bandTab = 3
        dialogLoading = DialogLoading(this)
        // A zero-length collapse runs onAnimationEnd at once, so the search overlay starts hidden
        // with empty text.
        animationSearch(false, 0)
        findViewById<ImageView>(R.id.ivMenuPrinted).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabNews).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabRecommended).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabNotifications).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabSettings).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSearchPrinted).setOnClickListener(this)
        findViewById<TextView>(R.id.txRetryInternet).setOnClickListener(this)
        findViewById<TextView>(R.id.txRetryResult).setOnClickListener(this)
        findViewById<TextView>(R.id.txBackAutocomplete).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMenuAutoComplete).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnClearAutocomplete).setOnClickListener(this)
        findViewById<TextView>(R.id.txLogInDialogRegister).setOnClickListener(this)
        findViewById<TextView>(R.id.txRegisterDialogRegister).setOnClickListener(this)
        // Both status panels start hidden; the download, permission and timer paths later choose
        // which one to show.
        findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
        findViewById<View>(R.id.lnNoResultPrinted).visibility = View.GONE
        // Registered before any download can be enqueued, so completions from getPrintEdition
        // always reach onComplete.
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        customMenu = CustomMenu(this, this, findViewById(R.id.drawerPrinted), findViewById(R.id.menuPrinted), findViewById(R.id.viewPrinted))
        configurationTab()
        getIndicators()
        updateMenu()
        // "-" means no registration code is stored, so no permission request or download happens
        // until registerEdition succeeds.
        if (preferences!!.registerEdition == "-") findViewById<RelativeLayout>(R.id.rlDialogRegister).visibility = View.VISIBLE else {
            findViewById<RelativeLayout>(R.id.rlDialogRegister).visibility = View.GONE
            validatePermissions()
        }




        //AutoComplete
        utils.getAutoComplete(this, preferences!!.accessToken, this, findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete))

        // Any text shows the clear button and the spinner; fillDataAutocomplete hides the spinner
        // later. Empty text drops the old data and hides the results list.
        findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {
                if (valueTopic.isNotEmpty()) {
                    findViewById<ImageView>(R.id.btnClearAutocomplete).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.VISIBLE
                } else {
                    dataAutoComplete = ResponseAutoComplete()
                    findViewById<RecyclerView>(R.id.rlNewsAutoComplete).visibility = View.GONE
                    findViewById<ImageView>(R.id.btnClearAutocomplete).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<PDFView>(R.id.pdfView).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> TODO() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Passing 0 for both animations switches between tab activities without a transition.
        overridePendingTransition(0, 0)
    }

    public override fun onResume() {
        super.onResume()
        // Returning to the activity always shows the content with the drawer closed.
        if (findViewById<DrawerLayout>(R.id.drawerPrinted).isDrawerOpen(findViewById<View>(R.id.menuPrinted))) findViewById<DrawerLayout>(R.id.drawerPrinted).closeDrawer(findViewById<View>(R.id.menuPrinted))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes views inflated here pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Dispatches every click registered in onCreate by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMenuPrinted -> {
                findViewById<DrawerLayout>(R.id.drawerPrinted).openDrawer(findViewById<View>(R.id.menuPrinted))
                // Opening the drawer collapses an open search overlay instantly, with a duration
                // of 0.
                if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) animationSearch(false, 0)
            }
            R.id.ivSearchPrinted -> {
                if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility != View.VISIBLE) {
                    findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility = View.VISIBLE
                    // The overlay is made visible first, then scaled in over 300 ms.
                    animationSearch(true, 300)
                }
            }
            R.id.txTabNews -> {
                // Each tab starts its activity and finishes this one, so tab switches do not stack
                // activities.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            R.id.txTabRecommended -> {
                startActivity(Intent(this, RecommendedActivity::class.java))
                finish()
            }
            R.id.txTabNotifications -> {
                startActivity(Intent(this, NotificationsActivity::class.java))
                finish()
            }
            R.id.txTabSettings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }
            R.id.txBackAutocomplete -> animationSearch(false, 300)
            R.id.ivMenuAutoComplete -> {
                findViewById<DrawerLayout>(R.id.drawerPrinted).openDrawer(findViewById<View>(R.id.menuPrinted))
                if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) animationSearch(false, 0)
            }
            R.id.btnClearAutocomplete -> findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")
            R.id.txRetryInternet -> {
                // Retries the network steps that can fail offline: indicators, the edition check
                // and the section menu.
                getIndicators()
                validateDatePrinted()
                updateMenu()
            }
            // The no-result retry goes through the permission check again before the edition
            // check.
            R.id.txRetryResult -> validatePermissions()
            R.id.txRegisterDialogRegister -> {
                val incenter = Intent(Intent.ACTION_VIEW)
                incenter.data = Uri.parse("https://subscriptions.newspaper.example/")
                startActivity(incenter)
            }
            R.id.txLogInDialogRegister -> {
                val etValueRegister = findViewById<EditText>(R.id.etValueRegister)
                // The trim treats every character up to a space as blank; blank input shows a
                // toast and sends no request.
                if (etValueRegister.text.toString().trim { it <= ' ' }.isNotEmpty()) registerEdition(etValueRegister.text.toString().trim { it <= ' ' }) else utils.toastGeneric(this, getString(R.string.emptyRegister))
            }
        }
    }

    /**
     * Back closes the drawer first, then the search overlay, and only then counts toward exit. A
     * press at 10000 ms sets back; a second press at 11500 passes 10000 + 2000 > 11500 and exits,
     * while one at 12500 shows the message again and restarts the window.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerPrinted).isDrawerOpen(findViewById<View>(R.id.menuPrinted))) findViewById<DrawerLayout>(R.id.drawerPrinted).closeDrawer(findViewById<View>(R.id.menuPrinted)) else {
            if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) animationSearch(false, 300) else {
                if (back + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed()
                    // Ends the whole process after finishing the activity.
                    exitProcess(0)
                } else {
                    message(resources.getString(R.string.exitApp))
                }
                back = System.currentTimeMillis()
            }
        }
    }

    override fun onStop() {
        // Stops the countdown while the activity is not visible; any enqueued download keeps
        // running.
        finishTimer()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(onComplete)
        disposable.clear()
        mTimer.cancel()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == requestExternalStorage) {
            // A grant leads to the edition check. A denial, or an empty result array from an
            // interrupted request, shows the no-result panel.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) validateDatePrinted() else {
                findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
                findViewById<View>(R.id.lnNoResultPrinted).visibility = View.VISIBLE
            }
        }
    }

    override fun closeMenu() {
        findViewById<DrawerLayout>(R.id.drawerPrinted).closeDrawer(findViewById<View>(R.id.menuPrinted))
    }

    /**
     * Called back by utils.getAutoComplete with the search results, which are wrapped in a
     * one-item Observable for the adapter.
     */
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        val dataFilter = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this, dataFilter)
        findViewById<RecyclerView>(R.id.rlNewsAutoComplete).setAdapter(adapterAutoComplete)
        findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.GONE
        val valueTopic: CharSequence = findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).text
        // A response that arrives after the text was cleared keeps the list hidden.
        if (valueTopic.isNotEmpty()) findViewById<RecyclerView>(R.id.rlNewsAutoComplete).visibility = View.VISIBLE
    }

    /**
     * Called by PDFView once the document has loaded; closes the loading dialog opened by
     * getPrintEdition.
     */
    override fun loadComplete(nbPages: Int) {
        if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
    }

    /**
     * Sections are cached as JSON in preferences, where "[]" means nothing is cached yet. Only
     * that first fill rebuilds the drawer; later calls just store the new JSON.
     */
    override fun fillMenuSections(sections: List<SectionsVO>) {
        if (preferences!!.sections == "[]") {
            val jsonSections = Gson().toJson(sections)
            preferences!!.sections = jsonSections
            customMenu!!.fillSection()
        } else {
            val jsonSections = Gson().toJson(sections)
            preferences!!.sections = jsonSections
        }
    }

    private fun updateMenu() {
        // Requests sections only when none are cached and a connection is available.
        if (preferences!!.sections == "[]") if (utils.haveInternet(applicationContext)) utils.getSections(this, preferences!!.accessToken, this)
    }

    private fun configurationTab() {
        // Full opacity marks the printed tab as the current one.
        findViewById<TextView>(R.id.txTabPrinted).alpha = 1.0f
        val llManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvIndicatorsTab).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvIndicatorsTab).layoutManager = llManager
    }

    private fun getIndicators() {
        // The blocking call runs on io. An empty list or an error hides the indicators strip
        // instead of showing an empty row.
        val indicators: Observable<List<IndicatorsVO>> = Observable.fromCallable { apiCalls.getIndicators(preferences!!.accessToken) }
        disposable.add(indicators.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<IndicatorsVO> ->
                    if (list.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.VISIBLE
                        val adapter = AdapterIndicators(this, list)
                        findViewById<RecyclerView>(R.id.rvIndicatorsTab).setAdapter(adapter)
                    } else findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.GONE
                }) { findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.GONE })
    }

    /**
     * BandRegister picks the next step after a new token: true retries registerEdition with id,
     * false re-runs the edition check. Failure or no connection shows a snackbar in the register
     * flow and the internet panel in the print flow, after closing the dialog.
     */
    private fun generateToken(BandRegister: Boolean, id: String) {
        if (utils.haveInternet(this)) {
            val callToken: Observable<ResponseToken> = Observable.fromCallable { apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) }
            disposable.add(callToken.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: ResponseToken ->
                        preferences!!.accessToken = "Bearer " + response.accessToken
                        if (BandRegister) registerEdition(id) else validateDatePrinted()
                    }) { throwable: Throwable? ->
                        if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                        if (BandRegister) {
                            message(getString(R.string.checkConnection))
                        } else {
                            findViewById<View>(R.id.lnInternetPrinted).visibility = View.VISIBLE
                            findViewById<View>(R.id.lnNoResultPrinted).visibility = View.GONE
                        }
                    })
        } else {
            if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
            if (BandRegister) {
                message(getString(R.string.checkConnection))
            } else {
                findViewById<View>(R.id.lnInternetPrinted).visibility = View.VISIBLE
                findViewById<View>(R.id.lnNoResultPrinted).visibility = View.GONE
            }
        }
    }

    //Print
    private fun validatePermissions() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both storage permissions are requested, but whether to ask is decided by
        // WRITE_EXTERNAL_STORAGE alone; if it is already granted, the edition check runs at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(this, permissions, requestExternalStorage) else validateDatePrinted()
    }

    private fun validateDatePrinted() {
        // "-" in datePrinted means no edition was downloaded yet. A date that compareDates rejects,
        // or a cached file that is gone, also triggers a new download.
        if (preferences!!.datePrinted == "-") getPrintEdition() else {
            if (utils.compareDates(preferences!!.datePrinted, this)) {
                // The same folder and file name that getPrintEdition passes to
                // setDestinationInExternalFilesDir.
                val pdfFolder = File(Environment.getExternalStorageDirectory(), "/Android/data/$packageName/files/Download")
                if (!pdfFolder.exists()) pdfFolder.mkdir()
                val yourFile = File(pdfFolder, "edicionImpresa.pdf")
                if (yourFile.exists()) loadPrinted("file://" + yourFile.absolutePath) else getPrintEdition()
            } else getPrintEdition()
        }
    }

    private fun getPrintEdition() {
        if (utils.haveInternet(applicationContext)) {
            // The dialog stays up until loadComplete, a download error or the countdown closes it.
            if (!dialogLoading!!.isShowing) dialogLoading!!.show()
            // Starts the 12-second limit; onComplete stops it when any download finishes.
            timerLoading()
            val pdfFolder = File(Environment.getExternalStorageDirectory(), "/Android/data/$packageName/files/Download")
            if (!pdfFolder.exists()) pdfFolder.mkdir()
            val yourFile = File(pdfFolder, "edicionImpresa.pdf")
            // The old edition is deleted first so the new download can use the same file name.
            if (yourFile.exists()) yourFile.delete()
            // The edition URL ends with the stored registration code, and the token goes in the
            // Authorization header.
            val urlEdition: String = getString(R.string.urlBase) + "appapi/today-s-paper/" + preferences!!.registerEdition
            val request = DownloadManager.Request(Uri.parse(urlEdition))
            request.setDescription("Edición impresa")
            request.setTitle("edicion.pdf")
            request.setVisibleInDownloadsUi(false)
            request.addRequestHeader("Authorization", preferences!!.accessToken)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "edicionImpresa.pdf")
            downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is what onComplete uses to find this download.
            downloadReference = Objects.requireNonNull(downloadManager)!!.enqueue(request)
        } else {
            if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
            findViewById<View>(R.id.lnInternetPrinted).visibility = View.VISIBLE
            findViewById<View>(R.id.lnNoResultPrinted).visibility = View.GONE
        }
    }

    private fun loadPrinted(urlEdition: String) {
        findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
        findViewById<View>(R.id.lnNoResultPrinted).visibility = View.GONE
        // URL(...).toURI() followed by File(...) needs a file-scheme string, such as the local URI
        // DownloadManager reports. onLoad(this) routes completion to loadComplete.
        findViewById<PDFView>(R.id.pdfView).fromFile(File(URL(urlEdition).toURI())).enableSwipe(true).onLoad(this).load()
    }

    /**
     * Checks a registration code with the server. Code 401 fetches a new token and retries with
     * the same id. A subscriber result stores the id and moves on to permissions, and any other
     * result stores "-" and keeps the dialog up.
     */
    private fun registerEdition(id: String) {
        if (utils.haveInternet(applicationContext)) {
            if (!dialogLoading!!.isShowing) dialogLoading!!.show()
            val callRegister: Observable<ResponseRegister> = Observable.fromCallable { apiCalls!!.registerEdition(preferences!!.accessToken, id) }
            disposable.add(callRegister.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dataRegister: ResponseRegister ->
                        if (dataRegister.code.toInt() == 401) generateToken(true, id) else {
                            if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                            // isSubscriber is compared as the text "true", not as a boolean.
                            if (dataRegister.isSubscriber == "true") {
                                findViewById<RelativeLayout>(R.id.rlDialogRegister).visibility = View.GONE
                                preferences!!.registerEdition = id
                                validatePermissions()
                            } else {
                                findViewById<RelativeLayout>(R.id.rlDialogRegister).visibility = View.VISIBLE
                                preferences!!.registerEdition = "-"
                                message(getString(R.string.errorRegister))
                            }
                        }
                    }) { throwable: Throwable? ->
                        if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                        message(getString(R.string.checkConnection))
                    })
        } else {
            if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
            val error = getString(R.string.checkConnection)
            utils.toastGeneric(this, error)
        }
    }

    /**
     * Shows a snackbar in the activity's coordinator layout.
     */
    fun message(message: String) {
        Utils().snackGeneric(this, findViewById<CoordinatorLayout>(R.id.snackPrinted), message, Snackbar.LENGTH_LONG)
    }

    /**
     * band true plays scale_down to open the overlay; false plays scale_up and, when it ends,
     * hides the overlay. time is the duration in milliseconds, and 0 applies the end state at
     * once.
     */
    private fun animationSearch(band: Boolean, time: Long) {
        val animation: Animation = if (band) AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down) else AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        // fillAfter keeps the final transform instead of snapping back when the animation ends.
        animation.fillAfter = true
        animation.duration = time
        findViewById<RelativeLayout>(R.id.viewAutoComplete).startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!band) {
                    findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility = View.GONE
                    // Clearing the text also makes the watcher hide the results list and spinner.
                    findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")
                    val view = currentFocus
                    if (view != null) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the keyboard from whichever view holds focus.
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    //Descarga
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs for every download-complete broadcast, but looks up only downloadReference. Any
        // exception in the lookup or handling is swallowed.
        override fun onReceive(ctxt: Context, intent: Intent) {

            // Stopped first so the countdown cannot also show the no-result panel.
            finishTimer()
            val query = DownloadManager.Query()
            query.setFilterById(downloadReference)
            try {
                val cursor: Cursor = downloadManager!!.query(query)
                // moveToFirst is false when no download matches the id, and nothing else happens
                // then.
                if (cursor.moveToFirst()) downloadStatus(cursor, downloadReference)
                cursor.close()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Reads status, reason and local URI from the row. For a failed HTTP download the reason
     * column carries the HTTP status code, which is checked before the status.
     */
    private fun downloadStatus(cursor: Cursor, downloadId: Long) {

        //column for download  status
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val statusInt = cursor.getInt(columnIndex)

        //column for reason code if the download failed or paused
        val columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        val reasonInt = cursor.getInt(columnReason)

        //column for the local URI of the downloaded file
        val uriString = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
        val uriPDF = cursor.getString(uriString)
        when (reasonInt) {
            // 401 gets a new token with BandRegister false, which re-runs the edition check and a
            // fresh download.
            HttpURLConnection.HTTP_UNAUTHORIZED -> generateToken(false, preferences!!.registerEdition)
            // 403 means the stored registration does not give access to the edition, so the
            // no-result panel is shown.
            HttpURLConnection.HTTP_FORBIDDEN -> {
                if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                message(getString(R.string.errorRegister))
                findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
                findViewById<View>(R.id.lnNoResultPrinted).visibility = View.VISIBLE
            }
            else -> {
                if (statusInt == DownloadManager.STATUS_SUCCESSFUL) {
                    // Recording today's date lets validateDatePrinted reuse the file until
                    // compareDates rejects the date.
                    preferences!!.datePrinted = utils.getCurrentDate(this)
                    loadPrinted(uriPDF)
                } else {
                    findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
                    findViewById<View>(R.id.lnNoResultPrinted).visibility = View.VISIBLE
                    if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                }
            }
        }
    }

    /**
     * Counts 12 ticks, one second apart after a 1 ms delay, each posted to the main thread. On the
     * twelfth tick (12 → 11 … 1 → 0), it stops itself, shows the no-result panel and closes the
     * dialog.
     */
    private fun timerLoading() {
        time = 12
        mTask = object : TimerTask() {
            override fun run() {
                mTimerHandler.post(object : Runnable {
                    override fun run() {
                        if (time != 0) {
                            time--
                            if (time == 0) {
                                finishTimer()
                                findViewById<View>(R.id.lnInternetPrinted).visibility = View.GONE
                                findViewById<View>(R.id.lnNoResultPrinted).visibility = View.VISIBLE
                                if (dialogLoading != null && !isFinishing) dialogLoading!!.dismiss()
                            }
                        } else time = 0
                    }
                })
            }
        }
        // The first run comes after 1 ms and later runs every 1000 ms, all on the shared mTimer.
        mTimer.schedule(mTask, 1, 1000)
    }

    /**
     * Cancels only the current task and purges it from the queue. The Timer itself stays alive, so
     * timerLoading can schedule on it again; onDestroy cancels it.
     */
    internal fun finishTimer() {
        if (mTask != null && mTimer != null) {
            mTask!!.cancel()
            mTimer.purge()
        }
    }
}
