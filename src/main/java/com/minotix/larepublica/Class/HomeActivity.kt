/*
 * Runs the home news screen. On creation it binds the layout, wires the click, text, scroll and
 * refresh listeners, and starts three independent loads: market indicators, home news and menu
 * sections. The loads run on the io scheduler with RxJava, report on the main thread, and are all
 * collected in one CompositeDisposable. A news response with code 401 asks for a new token, stores
 * it as a bearer value and retries the news load, while code 600 or a failure falls into the
 * no-internet or no-result view. Scrolling fades the header, a search overlay animates open and
 * closed, and autocomplete results and menu sections come back through the InterfaceMenu
 * callbacks.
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

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterIndicators
import com.minotix.larepublica.Adapter.AdapterNewsHome
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseNewsHome
import com.minotix.larepublica.Response.ResponseToken
import com.minotix.larepublica.Response.VO.IndicatorsVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityHomeBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : Activity(), View.OnClickListener, InterfaceMenu {
    private lateinit var apiCalls: ApiCalls
    private var preferences: SharedPreferencesManager? = null
    // Set to true each time onResume runs.
    private var bandInit: Boolean = false
    private val utils = Utils()
    // Holds every subscription started by getIndicators, generateToken and getNewsHome.
    private var disposable = CompositeDisposable()
    private var dialogLoading: DialogLoading? = null
    // The last response with at least one opening item; fillNewsHome wraps it for the adapter.
    private var dataHome = ResponseNewsHome()
    // Reset to an empty response whenever the search text becomes empty.
    private var dataAutoComplete = ResponseAutoComplete()
    private var adapter: AdapterNewsHome? = null
    private var adapterAutoComplete: AdapterAutoComplete? = null
    private var layoutManager: LinearLayoutManager? = null
    private var customMenu: CustomMenu? = null
    private val generic = Singleton.getInstance()
    // Paired with bandToolDown so each scroll direction plays its header animation only once:
    // after a show, only a hide is armed, and after a hide, only a show.
    var bandToolUp = true
    var bandToolDown = true
    // Time in milliseconds of the last back press that showed the exit hint; zero means there has
    // been none yet.
    private var back: Long = 0
    // True while the list is idle and false while the user drags it; the countdown refreshes news
    // only when this is true.
    var bandUpdate = true
    var serviceTimer: Timer? = null
    var serviceTask: TimerTask? = null
    // Created on the thread that builds the activity, so Timer ticks posted through it change
    // views on the main thread.
    val serviceHandler = Handler()
    // Seconds left before the countdown in tempService acts.
    var serviceTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //after create, set the view from the binding
        val binding = DataBindingUtil.setContentView<ActivityHomeBinding>(
            this,
            R.layout.activity_home
        )
        //fill provider from view model (responsive)
        binding.svm = SizeViewModel(applicationContext)
        //apiClass to connect to the server
        apiCalls = ApiCalls(this)
        //keep shared preferences manager
        preferences = SharedPreferencesManager(this)
        //start tab to main screen
        generic.bandTab = 1
        //change value to open new app
        generic.appOpen = true

        //set the news from home in recycler view
        layoutManager = LinearLayoutManager(this)
        // The layout manager is also kept in a field so the scroll listener can ask for the first
        // visible position.
        rlNewsHome.layoutManager = layoutManager
        //create dialog for processes
        dialogLoading = DialogLoading(this)
        //start animation of the upper tool
        animationToolHome(true, 0)
        // Closes the search overlay at once; its end callback sets viewDataAutoComplete to GONE
        // and clears the search text.
        animationSearch(false, 0)
        //add action to all main elements
        ivMenuHome.setOnClickListener(this)
        txTabRecommended.setOnClickListener(this)
        txTabPrinted.setOnClickListener(this)
        txTabNotifications.setOnClickListener(this)
        txTabSettings.setOnClickListener(this)
        ivSearchHome.setOnClickListener(this)
        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)
        txBackAutocomplete.setOnClickListener(this)
        ivMenuAutoComplete.setOnClickListener(this)
        btnClearAutocomplete.setOnClickListener(this)
        //hide info for not internet
        lnInternetHome.visibility = View.GONE
        //hide info for not result
        lnNoResultHome.visibility = View.GONE

        //create menu for all options can display
        customMenu = CustomMenu(this@HomeActivity, this, drawerHome, menuHome, viewHome)

        //keep path to result all process
        configurationTab()
        // configurationTab runs first so the indicators list already has a layout manager when
        // getIndicators sets its adapter.
        getIndicators()
        getNewsHome()
        updateMenu()

        //keep auto complete
        val accessToken = preferences!!.accessToken
        // The token is read once here, so a token stored later by generateToken is not passed
        // again to this call.
        utils.getAutoComplete(this, accessToken, this, etWordAutocomplete)
        etWordAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {
                // Text in the field shows the clear button and the spinner, and
                // fillDataAutocomplete hides the spinner when results arrive. An empty field
                // resets the stored results and hides the list, so stale suggestions never stay on
                // screen.
                if (valueTopic.isNotEmpty()) {
                    btnClearAutocomplete.visibility = View.VISIBLE
                    pbLoadAutocomplete.visibility = View.VISIBLE
                } else {
                    dataAutoComplete = ResponseAutoComplete()
                    rlNewsAutoComplete.visibility = View.GONE
                    btnClearAutocomplete.visibility = View.GONE
                    pbLoadAutocomplete.visibility = View.GONE
                }
            }

        })

        rlNewsHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The ±2 pixel thresholds ignore tiny jitter. For example, dy = -5 with bandToolUp
                // true shows the header over 300 ms and clears bandToolUp, so further upward
                // scrolls do nothing until a downward hide arms it again.
                if (dy < -2) {
                    if (bandToolUp) {
                        bandToolUp = false
                        bandToolDown = true

                        rlHeaderHome.visibility = View.VISIBLE
                        ivMenuHome.visibility = View.VISIBLE
                        ivSearchHome.visibility = View.VISIBLE

                        animationToolHome(true, 300)
                    }
                } else if (dy > 2) {
                    // The header hides only after the first item has scrolled off (first visible
                    // index 1 or more), so it stays while the top of the list is showing.
                    if (layoutManager!!.findFirstVisibleItemPosition() >= 1) {
                        if (bandToolDown) {
                            bandToolDown = false
                            bandToolUp = true

                            animationToolHome(false, 200)
                        }
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // SCROLL_STATE_SETTLING leaves bandUpdate unchanged, so a fling after a drag
                    // still counts as dragging until the list goes idle.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        bandUpdate = true
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        bandUpdate = false
                    }
                }
            }

        })

        spNewsHome.setOnRefreshListener {
            // The pull indicator stops after 200 ms, and the reload then shows the loading dialog
            // in its place.
            Handler().postDelayed({
                spNewsHome.isRefreshing = false
                getNewsHome()
            }, 200)
        }

        // Set the colors
        spNewsHome.setColorSchemeResources(
            R.color.redMenu,
            R.color.redMenu,
            R.color.redMenu,
            R.color.redMenu
        )
    }

    override fun onStart() {
        super.onStart()
        // Passing 0 for both animations shows this screen with no transition.
        overridePendingTransition(0, 0)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // On returning, an open drawer is closed and the news adapter is allowed to handle item
        // clicks again.
        super.onResume()
        //validate if have menu open
        if (drawerHome.isDrawerOpen(menuHome)) {
            //close menu open
            drawerHome.closeDrawer(menuHome)
        }
        //update click flag
        adapter?.setCanClick(true)
        //update status init
        bandInit = true
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context sends all view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /*
    * Method to use when click any control
    * */
    override fun onClick(view: View?) {
        // A null view throws here. Each tab button starts its own activity and finishes this one,
        // so the home screen does not stay in the back stack.
        when (view!!.id) {
            R.id.ivMenuHome -> {
                drawerHome.openDrawer(menuHome)
                if (viewDataAutoComplete.visibility == View.VISIBLE) {
                    animationSearch(false, 0)
                }
            }
            R.id.ivSearchHome -> {
                // The overlay opens only while it is hidden, so repeated taps do not restart the
                // animation.
                if (viewDataAutoComplete.visibility != View.VISIBLE) {
                    viewDataAutoComplete.visibility = View.VISIBLE
                    animationSearch(true, 300)
                }
            }
            R.id.txTabPrinted -> {
                startActivity(Intent(this, PrintedActivity::class.java))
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
            R.id.txRetryInternet -> {
                // Retrying from the no-internet view reruns all three loads, while the no-result
                // retry reloads only the news.
                getIndicators()
                getNewsHome()
                updateMenu()
            }
            R.id.txRetryResult -> {
                getNewsHome()
            }
            R.id.txBackAutocomplete -> {
                animationSearch(false, 300)
            }
            R.id.btnClearAutocomplete -> {
                // Clearing the text triggers the empty branch of onTextChanged, which hides the
                // list, the spinner and the button.
                etWordAutocomplete.setText("")
            }
            R.id.ivMenuAutoComplete -> {
                drawerHome.openDrawer(menuHome)
                if (viewDataAutoComplete.visibility == View.VISIBLE) {
                    animationSearch(false, 0)
                }
            }
        }
    }

    /* Method what happen when click button back for device
    * */
    override fun onBackPressed() {
        // Back first closes the drawer, then the search overlay, and only then counts toward
        // leaving the app.
        //validate to collapse menu if is open
        if (drawerHome.isDrawerOpen(menuHome)) {
            drawerHome.closeDrawer(menuHome)
        } else if (viewDataAutoComplete.visibility == View.VISIBLE) {
            animationSearch(false, 300)
        } else {
            // A second press within 2000 ms exits. For example, a hint at t = 10000 lets a press
            // at 11500 exit (12000 > 11500), but a press at 12500 shows the hint again and
            // restarts the window. Because back starts at 0, the first press always shows the
            // hint.
            if (back + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                // System.exit ends the whole process right after the activity finishes.
                System.exit(0)
            } else {
                message(resources.getString(R.string.exitApp))
                back = System.currentTimeMillis()
            }
        }
    }

    /*
* Method from interface to close menu
* */
    override fun closeMenu() {
        drawerHome.closeDrawer(menuHome)
    }

    /*
    * Method from interface to populate the information to autocomplete
    * */
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        // The response is wrapped as a one-item Observable for the adapter, and a new adapter
        // replaces the old one on each call.
        val data = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this@HomeActivity, data)
        rlNewsAutoComplete.adapter = adapterAutoComplete
        pbLoadAutocomplete.visibility = View.GONE
        // Results are shown only if the field still has text, so a reply that arrives after the
        // field was cleared stays hidden.
        if (etWordAutocomplete.text.isNotEmpty()) {
            rlNewsAutoComplete.visibility = View.VISIBLE
        }
    }

    /*
    * Method from interface to populate the information to menu sections
    * */
    override fun fillMenuSections(sections: List<SectionsVO>) {
        // When the stored sections are the JSON empty array, the new list is stored and the drawer
        // menu is refilled at once; otherwise only the stored JSON is replaced and the menu is not
        // refilled here.
        if (preferences!!.sections == "[]") {
            preferences!!.sections = Gson().toJson(sections)
            customMenu!!.fillSection()
        } else {
            preferences!!.sections = Gson().toJson(sections)
        }

    }

    /*
    * Method to use for managing the tabs and configure the horizontal tab path
    * */
    private fun configurationTab() {
        // Full opacity marks the news tab as the current one.
        txTabNews.alpha = 1f

        //set adapter horizontal to path tab
        val layoutManagerPath =
            LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
        rvIndicatorsTab.setHasFixedSize(true)
        rvIndicatorsTab.layoutManager = layoutManagerPath
    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /*
    * Method to request the sections for the menu
    * */
    private fun updateMenu() {
        // Without a connection, no request is made and no error view is shown for the menu.
        if (utils.haveInternet(applicationContext)) {
            utils.getSections(this@HomeActivity, preferences!!.accessToken, this)
        }
    }

    /*
    * Method to get indicators for the path task
    * */
    private fun getIndicators() {
        // Indicators are fetched without a connection check; an empty list or any failure just
        // hides the strip, and no error is shown.
        val indicatorsDisposable =
            Observable.fromCallable<List<IndicatorsVO>> {
                val indicatorsCall: List<IndicatorsVO> =
                    apiCalls.getIndicators(preferences!!.accessToken)
                return@fromCallable indicatorsCall
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data.isNotEmpty()) {
                        rvIndicatorsTab.visibility = View.VISIBLE
                        val adapter = AdapterIndicators(this@HomeActivity, data)
                        rvIndicatorsTab.adapter = adapter
                    } else {
                        rvIndicatorsTab.visibility = View.GONE
                    }
                }, {
                    rvIndicatorsTab.visibility = View.GONE
                })
        disposable.add(indicatorsDisposable)
    }

    /*
    * Method to generate token and use for request news
    * */
    private fun generateToken() {
        // The token is requested with credentials taken from string resources. Code 600 shows the
        // empty or offline state; any other code stores "Bearer " plus the new token and calls
        // getNewsHome again, which still finds the loading dialog showing.
        if (utils.haveInternet(applicationContext)) {
            //run in background and all, which have the data
            val tokenDisposable =
                Observable.fromCallable<ResponseToken> {
                    val tokenCall: ResponseToken =
                        apiCalls.getToken(
                            getString(R.string.userToken),
                            getString(R.string.pwdToken)
                        )
                    return@fromCallable tokenCall
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        //validate response
                        if (data.code == 600) {
                            validateEmptyHome()
                        } else {
                            //keep access token
                            preferences!!.accessToken = "Bearer " + data.accessToken

                            //get news from home, marked as the retry after a renewal
                            getNewsHome(true)
                        }
                    }, {
                        //show empty or not internet ui
                        validateEmptyHome()
                    })
            disposable.add(tokenDisposable)
        } else {
            //hide dialog loading
            if (!isFinishing) {
                dialogLoading?.dismiss()
            }
            //change view to not internet
            lnInternetHome.visibility = View.VISIBLE
            //hide info for not result
            lnNoResultHome.visibility = View.GONE
            //hide recycler all data
            rlNewsHome.visibility = View.GONE
        }
    }

    /*
    * Method to get news home
    * */
    fun getNewsHome(renewed: Boolean = false) {
        // The check keeps repeated calls on one dialog. Every path dismisses it except a first
        // code 401, which leaves it showing while generateToken fetches a token and retries; a 401
        // on that retry ([renewed]) ends in the no-result view instead of renewing again.
        if (!dialogLoading!!.isShowing) {
            dialogLoading!!.show()
        }

        //run in background and all, which have the data
        val homeDisposable =
            Observable.fromCallable<ResponseNewsHome> {
                val homeCall: ResponseNewsHome =
                    apiCalls.getNewsHome(preferences!!.accessToken)
                return@fromCallable homeCall
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    //validate response
                    if (data.code == 401) {
                        //generate new token, once
                        if (renewed) validateEmptyHome() else generateToken()
                    } else if (data.code == 600) {
                        validateEmptyHome()
                    } else {
                        //hide dialog loading
                        if (dialogLoading != null && !isFinishing) {
                            dialogLoading?.dismiss()
                        }
                        // A reply with no opening items counts as no result, even when the request
                        // itself succeeded.
                        if (data.opening.size != 0) {
                            dataHome = data
                            //hide layout all not internet
                            lnInternetHome.visibility = View.GONE
                            //hide info for not result
                            lnNoResultHome.visibility = View.GONE
                            //show recycler all data
                            rlNewsHome.visibility = View.VISIBLE
                            //fill recycler view
                            fillNewsHome()
                        } else {
                            //hide layout all not internet
                            lnInternetHome.visibility = View.GONE
                            //show info for not result
                            lnNoResultHome.visibility = View.VISIBLE
                            //hide recycler all data
                            rlNewsHome.visibility = View.GONE
                        }
                    }
                }, {
                    //show empty or not internet ui
                    validateEmptyHome()
                })
        disposable.add(homeDisposable)
    }

    private fun validateEmptyHome() {
        // Connectivity is checked again at the moment of failure to decide between the no-internet
        // view and the no-result view; both paths dismiss the loading dialog first.
        if (!utils.haveInternet(applicationContext)) {
            //hide dialog loading
            if (dialogLoading != null && !isFinishing) {
                dialogLoading?.dismiss()
            }
            //change view to not internet
            lnInternetHome.visibility = View.VISIBLE
            //hide info for not result
            lnNoResultHome.visibility = View.GONE
            //hide recycler all data
            rlNewsHome.visibility = View.GONE
        } else {
            //hide dialog loading
            if (dialogLoading != null && !isFinishing) {
                dialogLoading?.dismiss()
            }
            //hide layout all not internet
            lnInternetHome.visibility = View.GONE
            //show info for not result
            lnNoResultHome.visibility = View.VISIBLE
            //hide recycler all data
            rlNewsHome.visibility = View.GONE
        }
    }

    /*
    * Method to populate the news home in recycler view
    * */
    private fun fillNewsHome() {
        // The adapter gets the response as a one-item Observable plus the display width from
        // utils, and each load replaces the adapter.
        val data = Observable.fromArray(dataHome)
        adapter = AdapterNewsHome(this@HomeActivity, data, utils.getWidthDisplay(this))
        rlNewsHome.adapter = adapter
    }

    fun animationToolHome(isVisible: Boolean?, timeAnimation: Long) {
        val animation: Animation

        // A null isVisible throws here. alpha_appear is used to show the header and
        // alpha_disappear to hide it.
        if (isVisible!!) {
            animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        } else {
            animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        }

        // fillAfter keeps the last frame after the animation ends, so a faded-out header stays
        // invisible until the next show.
        animation.fillAfter = true
        animation.duration = timeAnimation
        rlHeaderHome.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // After a hide, the header and its buttons are set to GONE so they stop taking
                // clicks. The show path sets them to VISIBLE before it animates.
                if (!isVisible) {
                    rlHeaderHome.visibility = View.GONE
                    ivMenuHome.visibility = View.GONE
                    ivSearchHome.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }

    private fun animationSearch(isVisible: Boolean, timeAnimation: Long) {
        val animation: Animation

        // Opening plays scale_down and closing plays scale_up on viewAutoComplete, with fillAfter
        // keeping the last frame.
        if (isVisible) {
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        } else {
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        }

        animation.fillAfter = true
        animation.duration = timeAnimation
        viewAutoComplete.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // On close, the overlay is hidden and the text is cleared, which resets the
                // results through the text watcher. The keyboard is then hidden from whichever
                // view has focus, and nothing is done if no view has focus.
                if (!isVisible) {
                    viewDataAutoComplete.visibility = View.GONE
                    etWordAutocomplete.setText("")
                    //hide keyboard
                    val view = this@HomeActivity.currentFocus
                    if(view != null) {
                        val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }

    /*
* Method to tempService validations updates
* */
    private fun tempService() {
        //set counter to 60 to update the table with time
        serviceTime = 60
        //start timer validations
        serviceTimer = Timer()
        // Counts down 60 one-second ticks. When the count reaches 0 while the list is not being
        // dragged, it stops the timer, shows the header and reloads the news. If the list is being
        // dragged at that moment, the count restarts at 60 and waits another minute.
        serviceTask = object : TimerTask() {
            override fun run() {
                // Timer ticks run on the Timer's own thread, so the work is posted to
                // serviceHandler to touch views on the main thread.
                serviceHandler.post {
                    if (serviceTime != 0) {
                        serviceTime--
                        if (serviceTime == 0) {
                            if (bandUpdate) {
                                //stop timer
                                serviceTask!!.cancel()
                                serviceTimer!!.purge()
                                serviceTimer!!.cancel()

                                bandToolUp = false
                                bandToolDown = true

                                rlHeaderHome.visibility = View.VISIBLE
                                ivMenuHome.visibility = View.VISIBLE
                                ivSearchHome.visibility = View.VISIBLE

                                animationToolHome(true, 0)

                                getNewsHome()
                            } else {
                                serviceTime = 60
                            }
                        }
                    } else {
                        // A tick that finds the count already at 0, such as after finishTimer,
                        // stops the task and the timer.
                        serviceTime = 0
                        serviceTask!!.cancel()
                        serviceTimer!!.purge()
                        serviceTimer!!.cancel()
                    }
                }
            }
        }

        // The first tick fires at once and then every 1000 ms, so with a count of 60 the refresh
        // comes about 59 seconds after scheduling.
        serviceTimer!!.schedule(serviceTask, 0, 1000)
    }

    /*
    * Method to end timer validations
    * */
    private fun finishTimer() {
        // Acts only once a timer exists. Setting serviceTime to 0 makes any tick already posted
        // take the stop branch, and any exception thrown while cancelling is ignored.
        if (serviceTimer != null) {
            try {
                serviceTask!!.cancel()
                serviceTimer!!.purge()
                serviceTime = 0
                serviceTimer!!.cancel()
            } catch (e: Exception) {
            }
        }
    }

    /*
    * Method to display result to the user
    * */
    fun message(message: String) {
        // Shows the text in a long Snackbar anchored on snackHome; onBackPressed uses it for the
        // exit hint.
        Utils().snackGeneric(this, snackHome, message, Snackbar.LENGTH_LONG)
    }
}
