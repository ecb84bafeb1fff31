/*
 * Shows two news lists: trends fetched from the network and news saved in a local database. It
 * also has a search overlay with autocomplete and a side drawer menu. onCreate wires the click
 * listeners, sets up the menu and the indicator strip, then starts the indicator, trend, section
 * and saved-news loads. Network calls run on the io scheduler, update views on the main thread and
 * are all held in one CompositeDisposable. A 401 on the trends call fetches a new token and
 * repeats the call, and failures fall back to the no-internet or no-result panels. The Trends and
 * Saved tabs only switch which list or empty panel is visible, while Utils reports back through
 * the InterfaceMenu callbacks.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterIndicators
import com.minotix.larepublica.Adapter.AdapterSaved
import com.minotix.larepublica.Adapter.AdapterTrends
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.TableDataNewsHelper
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityRecommendedBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_recommended.*

class RecommendedActivity : Activity(), View.OnClickListener, InterfaceMenu {

    private val utils = Utils()
    // Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
    // the first press can never exit.
    private var back:Long = 0
    // Holds every subscription started here: indicators, trends and token.
    private var disposable = CompositeDisposable()
    private lateinit var apiCalls: ApiCalls
    private var adapterAutoComplete: AdapterAutoComplete? = null
    private var dataAutoComplete: ResponseAutoComplete = ResponseAutoComplete()
    private var adapterTrends: AdapterTrends? = null
    // Last non-empty trend list received; the Trends tab checks it to choose between the list and
    // the empty panel.
    private var listTrends: List<PostSectionVO> = arrayListOf()
    // Rebuilt from the database by getSavedNews, which clears it first so reloads do not duplicate
    // entries.
    private var listSaved: MutableList<PostVO> = arrayListOf()
    private var adapterSaved: AdapterSaved? = null
    private var generic: Singleton = Singleton.getInstance()
    private var preferences: SharedPreferencesManager? = null
    // Request code that onActivityResult compares against before reloading saved news.
    private val requestSaved = 1
    private var dialogLoading: DialogLoading? = null
    private var customMenu: CustomMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Data binding inflates the layout, and the synthetic view properties used below resolve
        // against this content view.
        val binding = DataBindingUtil.setContentView<ActivityRecommendedBinding>(this, R.layout.activity_recommended)
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this)

        preferences = SharedPreferencesManager(this)

        generic.bandTab = 2

        dialogLoading = DialogLoading(this)

        // Zero-duration hide run at start. Its end callback hides viewDataAutoComplete, clears the
        // search text and hides the keyboard, so the screen opens with the search overlay closed.
        animationSearch(false,0)

        ivMenuRecommended.setOnClickListener(this)
        txTabNews.setOnClickListener(this)
        txTabPrinted.setOnClickListener(this)
        txTabNotifications.setOnClickListener(this)
        txTabSettings.setOnClickListener(this)
        ivSearchRecommended.setOnClickListener(this)
        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)
        txTrendsRecommended.setOnClickListener(this)
        txSavedRecommended.setOnClickListener(this)
        txBackAutocomplete.setOnClickListener(this)
        ivMenuAutoComplete.setOnClickListener(this)
        btnClearAutocomplete.setOnClickListener(this)

        // Error and empty panels start hidden; only the loaders below make them visible.
        lnInternetRecommended.visibility = View.GONE
        lnNoResulTrends.visibility = View.GONE
        lnNoResultSaved.visibility = View.GONE
        // Saved list starts hidden, so the Trends tab is the default. getSavedNews relies on this
        // visibility to decide whether to touch the saved panels.
        rlNewsSaved.visibility = View.GONE

        // CustomMenu receives this activity twice, and as InterfaceMenu it is the target of
        // closeMenu and fillMenuSections.
        customMenu = CustomMenu(this, this, drawerRecommended, menuRecommended, viewRecommended)

        configurationTab()

        getIndicators()

        getNewsRecommended()

        updateMenu()

        // false, because no loading dialog was shown for this first load, so getSavedNews must not
        // dismiss one.
        getSavedNews(false)

        // Results arrive asynchronously through fillDataAutocomplete.
        utils.getAutoComplete(this, preferences!!.accessToken, this, etWordAutocomplete)

        etWordAutocomplete.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Non-empty text shows the clear button and spinner while results are pending.
            // Emptying the field resets the cached response and hides the results list, spinner
            // and button.
            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {
                if(valueTopic.isNotEmpty()){

                    btnClearAutocomplete.visibility = View.VISIBLE

                    pbLoadAutocomplete.visibility = View.VISIBLE

                }else{
                    dataAutoComplete = ResponseAutoComplete()

                    rlNewsAutoComplete.visibility = View.GONE

                    btnClearAutocomplete.visibility = View.GONE

                    pbLoadAutocomplete.visibility = View.GONE
                }
            }

        })

        // The pull spinner is stopped after 200 ms, and getNewsRecommended then shows its own
        // loading dialog instead.
        spNewsTrends.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        spNewsTrends.isRefreshing = false
                        getNewsRecommended()
                    }
                }, 200)
            }

        })

        spNewsTrends.setColorSchemeResources(
            R.color.redMenu,
            R.color.redMenu,
            R.color.redMenu,
            R.color.redMenu)

    }

    override fun onStart() {
        super.onStart()
        // Zero-duration transitions, so switching between tab activities is not animated.
        overridePendingTransition(0, 0)
    }

    // Closes a drawer left open when returning, and re-enables item clicks on whichever adapters
    // have been built.
    override fun onResume() {
        super.onResume()
        if(drawerRecommended.isDrawerOpen(menuRecommended)){
            drawerRecommended.closeDrawer(menuRecommended)
        }
        if(adapterSaved!=null){
            adapterSaved!!.setCanClick(true)
        }
        if(adapterTrends!=null) {
            adapterTrends!!.setCanClick(true)
        }
    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    // Wraps the base context with ViewPump so its interceptors apply to views inflated in this
    // activity.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(view: View?) {
        // view is asserted non-null; every listener registered in onCreate passes its View.
        when(view!!.id){
            R.id.ivSearchRecommended->{
                // The guard keeps the open animation from restarting while the overlay is already
                // shown.
                if(viewDataAutoComplete.visibility != View.VISIBLE) {
                    viewDataAutoComplete.visibility = View.VISIBLE
                    animationSearch(true, 300)
                }
            }

            R.id.ivMenuRecommended, R.id.ivMenuAutoComplete->{
                drawerRecommended.openDrawer(menuRecommended)
                // Opening the drawer from the search overlay also collapses the overlay at once,
                // with duration 0.
                if(viewDataAutoComplete.visibility == View.VISIBLE) {
                    animationSearch(false, 0)
                }
            }

            // Each tab starts its activity and finishes this one, so tab screens do not pile up on
            // the back stack.
            R.id.txTabNews ->{
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            R.id.txTabPrinted ->{
                startActivity(Intent(this, PrintedActivity::class.java))
                finish()
            }
            R.id.txTabNotifications ->{
                startActivity(Intent(this, NotificationsActivity::class.java))
                finish()
            }
            R.id.txTabSettings ->{
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }
            R.id.txBackAutocomplete->{
                animationSearch(false, 300)
            }

            R.id.btnClearAutocomplete->{
                etWordAutocomplete.setText("")
            }

            // Retry after no-internet reloads indicators, trends and, if none are stored yet, the
            // menu sections. Saved news come from the local database and need no retry.
            R.id.txRetryInternet ->{
                getIndicators()
                getNewsRecommended()

                updateMenu()
            }

            R.id.txRetryResult ->{
                getNewsRecommended()
            }

            R.id.txTrendsRecommended ->{
                txTrendsRecommended.setTextColor(ContextCompat.getColor(this, R.color.redMenu))
                txSavedRecommended.setTextColor(ContextCompat.getColor(this, R.color.border))
                txTrendsRecommended.setBackgroundResource(R.drawable.black_recommended)
                txSavedRecommended.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                rlNewsSaved.visibility = View.GONE
                lnNoResultSaved.visibility = View.GONE
                // While the no-internet panel is up it stays the only content. Otherwise the trend
                // list or its empty panel is chosen from listTrends.
                if(lnInternetRecommended.visibility != View.VISIBLE){
                    spNewsTrends.visibility = View.VISIBLE
                    if(listTrends.isNotEmpty()) {
                        rlNewsTrends.visibility = View.VISIBLE
                        lnNoResulTrends.visibility = View.GONE
                    }else{
                        rlNewsTrends.visibility = View.GONE
                        lnNoResulTrends.visibility = View.VISIBLE
                    }
                }
            }

            R.id.txSavedRecommended ->{
                txTrendsRecommended.setTextColor(ContextCompat.getColor(this, R.color.border))
                txSavedRecommended.setTextColor(ContextCompat.getColor(this, R.color.redMenu))
                txTrendsRecommended.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                txSavedRecommended.setBackgroundResource(R.drawable.black_recommended)
                // The swipe layout is hidden as well, so pull-to-refresh is unavailable on the
                // Saved tab.
                spNewsTrends.visibility = View.GONE
                rlNewsTrends.visibility = View.GONE
                lnNoResulTrends.visibility = View.GONE
                if(lnInternetRecommended.visibility != View.VISIBLE){
                    if(listSaved.isNotEmpty()){
                        rlNewsSaved.visibility = View.VISIBLE
                        lnNoResultSaved.visibility = View.GONE
                    }else{
                        rlNewsSaved.visibility = View.GONE
                        lnNoResultSaved.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Checks run in order: drawer, then search overlay, then double-press exit. Example: a press
    // at t=10000 shows the hint and stores back=10000. Another press before t=12000 makes
    // 10000+2000 > now true and exits the process. A press at 12500 shows the hint again.
    override fun onBackPressed() {
        when {
            drawerRecommended.isDrawerOpen(menuRecommended) -> {
                drawerRecommended.closeDrawer(menuRecommended)
            }
            viewDataAutoComplete.visibility == View.VISIBLE -> {
                animationSearch(false, 300)
            }
            back + 2000 > System.currentTimeMillis() -> {
                super.onBackPressed()
                System.exit(0)
            }
            else -> {
                message(resources.getString(R.string.exitApp))
                back = System.currentTimeMillis()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Only a result for requestSaved with RESULT_OK reloads. The dialog shown here is
            // dismissed by getSavedNews(true).
            if(requestCode == requestSaved && resultCode == Activity.RESULT_OK){
                if (!dialogLoading!!.isShowing) {
                    dialogLoading!!.show()
                }
                getSavedNews(true)
            }
        }catch (exception: Exception){

        }
    }

    override fun closeMenu() {
        drawerRecommended.closeDrawer(menuRecommended)
    }

    // Called with the autocomplete response. The adapter is rebuilt every time from a single-item
    // Observable.
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        adapterAutoComplete = AdapterAutoComplete(this, Observable.fromArray(dataAutocomplete))
        rlNewsAutoComplete.adapter = adapterAutoComplete

        pbLoadAutocomplete.visibility = View.GONE

        // The list is shown only while the field still has text, so a response that arrives after
        // the user cleared the field stays hidden.
        if(etWordAutocomplete.text.isNotEmpty()){
            rlNewsAutoComplete.visibility = View.VISIBLE
        }

    }

    // Sections are always stored as JSON. The drawer is refilled only when the stored value was
    // still the empty array "[]", meaning the first successful load.
    override fun fillMenuSections(sections: List<SectionsVO>) {
        if (preferences!!.sections == "[]") {
            val json = Gson().toJson(sections)
            preferences!!.sections = json
            customMenu!!.fillSection()
        }else{
            val json = Gson().toJson(sections)
            preferences!!.sections = json
        }
    }

    // Requests sections only when none are stored and the device is online; the result comes back
    // through fillMenuSections.
    private fun updateMenu(){
        if (preferences!!.sections == "[]") {
            if (utils.haveInternet(applicationContext)) {
                utils.getSections(this, preferences!!.accessToken, this)
            }
        }
    }

    // Highlights this screen's tab and lays the indicators strip out horizontally.
    private fun configurationTab(){
        txTabRecommended.alpha = 1f
        val horizontalManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvIndicatorsTab.setHasFixedSize(true)
        rvIndicatorsTab.layoutManager = horizontalManager
    }

    private fun getIndicators(){
        // apiCalls.getIndicators runs blocking on the io scheduler, and its result is applied on
        // the main thread. An empty result or an error hides the strip.
        disposable.add(Observable.fromCallable { apiCalls.getIndicators(preferences!!.accessToken) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { indicatorsVO ->
                    if (indicatorsVO.isNotEmpty()){
                        rvIndicatorsTab.visibility = View.VISIBLE
                        val indicatorsAdapter = AdapterIndicators(this, indicatorsVO)
                        rvIndicatorsTab.adapter = indicatorsAdapter
                    }else{
                       rvIndicatorsTab.visibility = View.GONE
                    }
                },
                Consumer {
                    rvIndicatorsTab.visibility = View.GONE
                }
            ))
    }

    // Reached after a 401 from the trends call. It stores the new token with the "Bearer " prefix
    // and then calls getNewsRecommended again. When offline or when the request fails, it
    // dismisses the dialog and shows the no-internet or no-result panel instead.
    private fun generateToken() {
        if (utils.haveInternet(this)) {
            disposable.add(
                Observable.fromCallable { apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { responseToken ->
                        preferences!!.accessToken = "Bearer " + responseToken.accessToken
                        // Each 401 therefore leads to one token request followed by one more
                        // trends request, which does not renew the token again.
                        getNewsRecommended(true)
                    },
                        Consumer {
                            if (dialogLoading != null && !isFinishing) {
                                dialogLoading!!.dismiss()
                            }
                            lnInternetRecommended.visibility = View.GONE
                            lnNoResulTrends.visibility = View.VISIBLE
                            lnNoResultSaved.visibility = View.GONE
                        }
                    ))
        } else {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            lnInternetRecommended.visibility = View.VISIBLE
            lnNoResulTrends.visibility = View.GONE
            lnNoResultSaved.visibility = View.GONE
        }
    }

    // Shows the loading dialog unless it is already showing. Each branch below either dismisses it
    // or hands off to generateToken, which dismisses it on failure. A 401 on the retry after a
    // renewal ([renewed]) goes to validateEmptyRecommended.
    fun getNewsRecommended(renewed: Boolean = false){

        if (!dialogLoading!!.isShowing) {
            dialogLoading!!.show()
        }

        disposable.add(Observable.fromCallable { apiCalls.getNewsRecommended(preferences!!.accessToken) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseRecommended ->
                when {
                        // A 401 means the token was rejected. Code 600 and stream errors both go
                        // to validateEmptyRecommended.
                        responseRecommended.code == 401 -> {
                            if (renewed) validateEmptyRecommended() else generateToken()
                        }
                        responseRecommended.code == 600 -> {
                            validateEmptyRecommended()
                        }
                        else -> {
                            if (dialogLoading != null && !isFinishing) {
                                dialogLoading!!.dismiss()
                            }
                            // listTrends is replaced only by a non-empty response, so an empty
                            // response leaves the previous list in place for the Trends tab.
                            if (responseRecommended.post.size != 0) {
                                listTrends = responseRecommended.post
                                lnInternetRecommended.visibility = View.GONE
                                lnNoResulTrends.visibility = View.GONE
                                lnNoResultSaved.visibility = View.GONE
                                fillNewsRecommended()
                            } else {
                                lnInternetRecommended.visibility = View.GONE
                                lnNoResulTrends.visibility = View.VISIBLE
                                lnNoResultSaved.visibility = View.GONE
                            }
                        }
                    }
            },
                Consumer {
                    validateEmptyRecommended()
                })
        )
    }

    // Dismisses the dialog in both cases. When online it only hides the no-internet panel and
    // leaves the others as they are. When offline it shows the no-internet panel alone.
    private fun validateEmptyRecommended() {
        if (utils.haveInternet(applicationContext)) {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            lnInternetRecommended.visibility = View.GONE
        } else {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            lnInternetRecommended.visibility = View.VISIBLE
            lnNoResulTrends.visibility = View.GONE
            lnNoResultSaved.visibility = View.GONE
        }
    }

    // Hides the saved list and shows the trend list, building a new adapter from listTrends and
    // the display width.
    private fun fillNewsRecommended() {
        rlNewsSaved.visibility = View.GONE
        lnNoResultSaved.visibility = View.GONE
        spNewsTrends.visibility = View.VISIBLE
        rlNewsTrends.visibility = View.VISIBLE
        adapterTrends = AdapterTrends(this, listTrends, utils.getWidthDisplay(this))
        rlNewsTrends.adapter = adapterTrends
    }

    fun message(message:String){
        // Shows the text in a snackbar anchored to snackRecommended.
        Utils().snackGeneric(this, snackRecommended, message, Snackbar.LENGTH_LONG)
    }

    private fun getSavedNews(bandLoading:Boolean){// Proceso que carga los datos de las noticias guardadas

        listSaved.clear()

        val mOpenHelper = TableDataNewsHelper(this)

        // tableExists guards the read, so a database without the table leaves listSaved empty.
        val db = mOpenHelper.writableDatabase

        if (mOpenHelper.tableExists(db)) {

            val savedNews = mOpenHelper.getNewsList()

            if (savedNews.isNotEmpty()) {

                for (i in 0 until mOpenHelper.getNewsList().size) {

                    // Each row holds a PostVO as JSON; the row's type column is copied onto
                    // typeNews after parsing.
                    val savedPost: PostVO = Gson().fromJson<PostVO>(savedNews[i].dataNews, object : TypeToken<PostVO>(){}.type)

                    savedPost.typeNews = savedNews[i].type

                    listSaved.add(savedPost)
                }
            }
        }
        mOpenHelper.close()

        // The adapter is rebuilt even when the list is empty, so the Saved tab always has one
        // attached.
        adapterSaved = AdapterSaved(this, listSaved, utils.getWidthDisplay(this))
        rlNewsSaved.adapter = adapterSaved


        // Panels are updated only while the saved list is the visible content. Otherwise the Saved
        // tab click chooses them later from listSaved.
        if(rlNewsSaved.visibility == View.VISIBLE) {
            if (listSaved.isNotEmpty()) {
                rlNewsSaved.visibility = View.VISIBLE
                lnNoResultSaved.visibility = View.GONE
            } else {
                rlNewsSaved.visibility = View.GONE
                lnNoResultSaved.visibility = View.VISIBLE
            }
        }

        // Dismisses only when the caller showed the dialog, as onActivityResult does.
        if (bandLoading) {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
        }

    }

    // showing=true plays scale_down on viewAutoComplete and false plays scale_up. fillAfter keeps
    // the final frame, and time is in milliseconds, so 0 applies the change at once.
    private fun animationSearch(showing:Boolean, time:Long){
        val animation = if(showing){
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        }else{
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        }
        animation.fillAfter = true
        animation.duration = time
        viewAutoComplete.startAnimation(animation)

        animation.setAnimationListener(object:  Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {

            }

            // After a hide the overlay is removed and the text cleared. Through the TextWatcher
            // that also hides the results list, clear button and spinner. The keyboard is hidden
            // when a view holds focus.
            override fun onAnimationEnd(animation: Animation) {
                if(!showing) {
                    viewDataAutoComplete.visibility = View.GONE
                    etWordAutocomplete.setText("")
                    val view = currentFocus
                    if (view != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }

            override fun onAnimationStart(animation: Animation) {

            }

        })
    }

}
