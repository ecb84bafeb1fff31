/*
 * Shows the notification topics a user can switch on or off, loads them from the API, and keeps
 * each topic's state in two places: preferences and Firebase Messaging topic subscriptions.
 * onCreate sets up the layout, tabs, search panel, drawer and listeners, then calls
 * getDataNotifications. That request runs on an IO thread, and its result on the main thread
 * either renews the token through generateToken and retries, shows an empty or offline panel
 * through validateEmptyNotifications, or passes the topics to fillDataNotifications. selectTopic
 * subscribes or unsubscribes a topic and rewrites the saved JSON, while animation end callbacks do
 * the actual hiding of the header and search panel.
 */
package com.minotix.larepublica.Class

import android.annotation.SuppressLint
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
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterNotifications
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseNotificationsTopics
import com.minotix.larepublica.Response.VO.NotificationsTopicsVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityNotificationsBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_notifications.*

import kotlin.system.exitProcess

/**
 * Handles clicks for every wired view itself, and receives the InterfaceMenu callbacks (closeMenu,
 * fillDataAutocomplete, fillMenuSections).
 */
class NotificationsActivity : Activity(), View.OnClickListener, InterfaceMenu {
    /**
     * Reset to an empty response whenever the search text becomes empty.
     */
    private var dataAutoComplete = ResponseAutoComplete()
    /**
     * The topics bound to the adapter; selectTopic indexes into this list by position, so any
     * position passed to it must be valid here.
     */
    private var listNotifications = listOf<NotificationsTopicsVO>()
    private lateinit var preferences: SharedPreferencesManager
    private lateinit var customMenu: CustomMenu
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var apiCalls: ApiCalls
    private val utils = Utils()
    private val disposable = CompositeDisposable()
    /**
     * Shared instance; onCreate sets its bandTab to 4.
     */
    private val generic = Singleton.getInstance()
    private var adapterAutoComplete: AdapterAutoComplete? = null
    private var adapter: AdapterNotifications? = null
    private var dialogLoading: DialogLoading? = null
    /**
     * Time in milliseconds of the last back press that reached the exit branch, used for the 2000
     * ms double-press check.
     */
    private var back: Long = 0
    /**
     * With bandToolDown, ensures each header animation runs once per change of scroll direction:
     * showing the header sets this false and bandToolDown true, and hiding does the reverse.
     */
    private var bandToolUp = true
    private var bandToolDown = true

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNotificationsBinding = DataBindingUtil
            .setContentView(this, R.layout.activity_notifications)
        binding.svm = SizeViewModel(applicationContext)
        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        generic.bandTab = 4

        dialogLoading = DialogLoading(this)
        layoutManager = LinearLayoutManager(this)
        rlNotifications.layoutManager = layoutManager

        // Initial state: the search panel is hidden with duration 0, so its end callback hides
        // viewDataAutoComplete at once. The header is shown instantly.
        animationSearch(false, 0)
        animationHeaderSection(true, 0)

        ivMenuNotifications.setOnClickListener(this)
        txTabNews.setOnClickListener(this)
        txTabRecommended.setOnClickListener(this)
        txTabPrinted.setOnClickListener(this)
        txTabSettings.setOnClickListener(this)
        ivSearchNotifications.setOnClickListener(this)
        txBackAutocomplete.setOnClickListener(this)
        ivMenuAutoComplete.setOnClickListener(this)
        btnClearAutocomplete.setOnClickListener(this)
        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)
        // Tab indicators and both error panels start hidden; the load result decides which panel
        // to show.
        rvIndicatorsTab.visibility = View.GONE
        lnInternetNotifications.visibility = View.GONE
        lnNoResultNotifications.visibility = View.GONE

        customMenu = CustomMenu(this, this, drawerNotifications,
            menuNotifications, viewNotifications)

        configurationTab()

        // The first load passes true so that, when offline, the internet panel may be shown.
        getDataNotifications(true)

        // Uses the token already stored, which may be stale; results arrive later through
        // fillDataAutocomplete.
        val accessToken = preferences.accessToken
        utils.getAutoComplete(this, accessToken,
            this, etWordAutocomplete)

        etWordAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(valueTopic: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Typing shows the clear button and a spinner; fillDataAutocomplete hides the
                // spinner once results come back.
                if (valueTopic.isNotEmpty()) {
                    btnClearAutocomplete.visibility = View.VISIBLE
                    pbLoadAutocomplete.visibility = View.VISIBLE
                } else {
                    dataAutoComplete =  ResponseAutoComplete()
                    rlNewsAutoComplete.visibility = View.GONE
                    btnClearAutocomplete.visibility = View.GONE
                    pbLoadAutocomplete.visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        // Hide the header when scrolling down past the first item, show it again when scrolling up
        rlNotifications.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The 2-pixel margin ignores tiny scroll jitter. For example, dy = -5 shows the
                // header if bandToolUp is set, while dy = 1 does nothing.
                if(dy < -2) {
                    if (bandToolUp) {
                        bandToolUp = false
                        bandToolDown = true
                        rlHeaderNotifications.visibility = View.VISIBLE
                        // The icons are made visible before the fade-in, because the hide
                        // animation's end callback set them GONE.
                        ivMenuNotifications.visibility = View.VISIBLE
                        ivSearchNotifications.visibility = View.VISIBLE
                        animationHeaderSection(true, 300)
                    }
                }else if(dy > 2){
                    // Hiding only happens once the first visible item index is at least 1, so the
                    // header stays while the list is at its top.
                    if(layoutManager.findFirstVisibleItemPosition() >= 1) {
                        if (bandToolDown) {
                            bandToolDown = false
                            bandToolUp = true
                            animationHeaderSection(false, 300)
                        }
                    }
                }
            }
        })

        // The refresh spinner is stopped after 200 ms, and the reload then shows the loading
        // dialog instead.
        spNotifications.setOnRefreshListener {
            val handler = Handler()
            handler.postDelayed({
                spNotifications.isRefreshing = false
                getDataNotifications(true)
            }, 200)
        }
        spNotifications.setColorSchemeResources(R.color.redMenu, R.color.redMenu,
            R.color.redMenu, R.color.redMenu)
    }

    override fun onStart() {
        super.onStart()
        // Turns off the transition animation each time the activity starts, so tab switches appear
        // instant.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Closes the drawer left open by a menu action before leaving, so coming back shows the
        // content.
        if (drawerNotifications.isDrawerOpen(menuNotifications))
            drawerNotifications.closeDrawer(menuNotifications)
    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivSearchNotifications -> {
                // Animates only when the panel is not already visible, so repeated taps don't
                // restart the animation.
                if (viewDataAutoComplete.visibility != View.VISIBLE) {
                    viewDataAutoComplete.visibility = View.VISIBLE
                    animationSearch(true, 300)                }
            }
            R.id.ivMenuNotifications -> {
                drawerNotifications.openDrawer(menuNotifications)
                // Opening the menu closes the search panel instantly (duration 0).
                if (viewDataAutoComplete.visibility == View.VISIBLE)
                    animationSearch(false, 0)
            }
            R.id.btnClearAutocomplete -> {
                etWordAutocomplete.setText("")
            }
            R.id.txBackAutocomplete -> {
                animationSearch(false, 300)
            }
            R.id.ivMenuAutoComplete -> {
                drawerNotifications.openDrawer(menuNotifications)
                if (viewDataAutoComplete.visibility == View.VISIBLE)
                    animationSearch(false, 0)

            }
            // Each tab starts its activity and finishes this one, so tab switches do not pile up
            // on the back stack.
            R.id.txTabNews -> {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            R.id.txTabRecommended -> {
                startActivity(Intent(this, RecommendedActivity::class.java))
                finish()
            }
            R.id.txTabPrinted -> {
                startActivity(Intent(this, PrintedActivity::class.java))
                finish()
            }
            R.id.txTabSettings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }
            // Both retry links reload with bandInternet true, so the offline panel can appear
            // again.
            R.id.txRetryInternet -> {
                getDataNotifications(true)
            }
            R.id.txRetryResult -> {
                getDataNotifications(true)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back is handled in priority order: the drawer first, then the search panel, then a
        // double press to exit. Example: a press at t=10000 shows the message and stores
        // back=10000. A second press at t=11500 exits, since 12000 > 11500, but one at t=12500
        // only shows the message again.
        if (drawerNotifications.isDrawerOpen(menuNotifications)) {
            drawerNotifications.closeDrawer(menuNotifications)
        }else if (viewDataAutoComplete.visibility == View.VISIBLE) {
            animationSearch(false, 300)
        }else {
            if (back + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                exitProcess(0)
            } else {
                message(resources.getString(R.string.exitApp))
            }
            // Updated in both branches, so the 2-second window always counts from the latest
            // press.
            back = System.currentTimeMillis()
        }
    }

    override fun closeMenu() {
        drawerNotifications.closeDrawer(menuNotifications)
    }

    /**
     * Wraps the response in a one-item Observable for the adapter. The list is shown only if the
     * field still has text, so results arriving after the user cleared it stay hidden.
     */
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        val observable: Observable<ResponseAutoComplete> = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this, observable)
        rlNewsAutoComplete.adapter = adapterAutoComplete
        pbLoadAutocomplete.visibility = View.GONE
        if (etWordAutocomplete.text.isNotEmpty())
            rlNewsAutoComplete.visibility = View.VISIBLE
    }

    /**
     * Always stores the sections as JSON. The menu is rebuilt with fillSection only when the
     * stored value was "[]", and because saving comes first, the new JSON is already in
     * preferences when fillSection runs.
     */
    override fun fillMenuSections(sections: List<SectionsVO>) {
        if (preferences.sections == "[]") {
            val jsonSections = Gson().toJson(sections)
            preferences.sections = jsonSections
            customMenu.fillSection()
        }else {
            val jsonSections = Gson().toJson(sections)
            preferences.sections = jsonSections
        }

    }

    @SuppressLint("WrongConstant")
    private fun configurationTab() {
        txTabNotifications.alpha = 1.0f
        val mlayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvIndicatorsTab.setHasFixedSize(true)
        rvIndicatorsTab.layoutManager = mlayout
    }

    /**
     * Reached when the topics request returns 401. Fetches a token using credentials from string
     * resources, stores it with the "Bearer " prefix, and retries the load once with bandInternet
     * false.
     */
    private fun generateToken(bandInternet: Boolean) {
        if (utils.haveInternet(this)) {
            val observable = Observable.fromCallable {
                apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken))
            }
            val subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    preferences.accessToken = "Bearer " + it.accessToken
                    getDataNotifications(false, true)
                }, {
                    // Failing to get a token shows the no-result panel, not the offline panel.
                    if (dialogLoading != null)
                        if (!isFinishing)
                            dialogLoading!!.dismiss()
                    lnInternetNotifications.visibility = View.GONE
                    lnNoResultNotifications.visibility = View.VISIBLE

                })
            disposable.add(subscription)
        } else {
            if (dialogLoading != null)
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            // The offline panel appears only for loads the user started; otherwise the panels keep
            // their current state.
            if (bandInternet) {
                lnInternetNotifications.visibility = View.VISIBLE
                lnNoResultNotifications.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the loading dialog unless it is already showing. Every outcome dismisses the dialog
     * except the 401 path, which leaves it open until the retried request after generateToken
     * finishes. A 401 on that retry ([renewed]) is handled like an empty response.
     */
    fun getDataNotifications(bandInternet: Boolean, renewed: Boolean = false) {
        if (!dialogLoading!!.isShowing)
            dialogLoading!!.show()
        val observable = Observable.fromCallable {
            apiCalls.getNotificationsTopics(preferences.accessToken)
        }
        val subscription = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 401: expired token, 600: empty response
                if (it.code == 401) {
                    if (renewed) validateEmptyNotifications(bandInternet) else generateToken(bandInternet)
                } else if (it.code == 600) {
                    validateEmptyNotifications(bandInternet)
                } else {
                    if (dialogLoading != null)
                        if (!isFinishing)
                            dialogLoading!!.dismiss()
                    // A normal response with an empty topic list shows the no-result panel, the
                    // same as the empty-response code.
                    if (it.topics.isNotEmpty()) {
                        lnInternetNotifications.visibility = View.GONE
                        lnNoResultNotifications.visibility = View.GONE
                        rlNotifications.visibility = View.VISIBLE
                        fillDataNotifications(it)
                    }else {
                        lnInternetNotifications.visibility = View.GONE
                        lnNoResultNotifications.visibility = View.VISIBLE
                        rlNotifications.visibility = View.GONE
                    }
                }

            }, {
                // Any error thrown during the request is handled the same way as an empty
                // response.
                validateEmptyNotifications(bandInternet)
            })
        disposable.add(subscription)
    }

    /**
     * With a connection, shows the no-result panel. Without one, it shows the offline panel only
     * when bandInternet is true. For example, a retry after a token refresh passes false, so an
     * offline failure there only dismisses the dialog.
     */
    private fun validateEmptyNotifications(bandInternet: Boolean) {
        if (utils.haveInternet(applicationContext)) {
            if (dialogLoading != null)
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            lnInternetNotifications.visibility = View.GONE
            lnNoResultNotifications.visibility = View.VISIBLE
            rlNotifications.visibility = View.GONE
        } else {
            if (dialogLoading != null)
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            if (bandInternet) {
                lnInternetNotifications.visibility = View.VISIBLE
                lnNoResultNotifications.visibility = View.GONE
                rlNotifications.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the bound list with the fresh topics, decides each topic's active flag, then binds
     * a new adapter.
     */
    private fun fillDataNotifications(input: ResponseNotificationsTopics) {
        listNotifications = input.topics
        // "-" means no saved topic state yet: subscribe to the "ult" topic by default
        if(preferences.notifications == "-") {
            // Only the first topic named "ult" is activated and subscribed; selectTopic also saves
            // the list, and the whole list is saved again afterwards.
            for (i in listNotifications.indices) {
                if (listNotifications[i].topicName == "ult") {
                    listNotifications[i].active = true
                    selectTopic(i, true)
                    break
                }
            }
            val jsonNotifications = Gson().toJson(listNotifications)
            preferences.notifications = jsonNotifications
        }else {
            val gson = Gson()
            val savedTopics: List<NotificationsTopicsVO> = gson.fromJson(preferences.notifications,
                object : TypeToken<List<NotificationsTopicsVO>>() {}.type)
            // Copies saved flags onto fresh topics by matching topicName. Example: saved [a on, b
            // off] and server [a, c] give a on, while c keeps the server's value and b is dropped.
            // Only flags are copied here; no Firebase subscription call is made.
            for (i in savedTopics.indices) {
                for (e in listNotifications.indices) {
                    if (savedTopics[i].topicName == listNotifications[e].topicName)
                        listNotifications[e].active = savedTopics[i].active
                }
            }
        }
        adapter = AdapterNotifications(this, listNotifications)
        rlNotifications.adapter = adapter
    }

    fun message(message: String) {
        Utils().snackGeneric(this, snackNotifications, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Showing loads scale_down and hiding loads scale_up. fillAfter keeps the final frame, and a
     * duration of 0 makes the change immediate. The panel's real visibility changes only in the
     * end callback.
     */
    private fun animationSearch(showing: Boolean, time: Long) {
        val animation: Animation
        animation = if (showing)
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        else
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)

        animation.fillAfter = true
        animation.duration = time
        viewAutoComplete.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                if (!showing) {
                    viewDataAutoComplete.visibility = View.GONE
                    // Clearing the text triggers the TextWatcher's empty branch, which hides the
                    // results, the clear button and the spinner.
                    etWordAutocomplete.setText("")
                    // Hides the keyboard only if some view currently has focus, since that view's
                    // window token is needed.
                    val view = this@NotificationsActivity.currentFocus
                    if (view != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun subscribeToTopic(topic: String) {
        // The returned task is ignored, so the outcome of the subscription is not checked here.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    @SuppressLint("WrongConstant")
    fun selectTopic(position: Int, isChecked: Boolean) {
        if (isChecked) {
            listNotifications[position].active = true
            subscribeToTopic(listNotifications[position].topicName)
        }else {
            listNotifications[position].active = false
            unsubscribeFromTopic(listNotifications[position].topicName)
        }
        val jsonNotifications = Gson().toJson(listNotifications)
        preferences.notifications = jsonNotifications
    }

    /**
     * Fades the header in or out. Only the hide path changes visibility, setting the header and
     * both icons GONE when the fade ends; showing relies on the caller having made them visible
     * first.
     */
    private fun animationHeaderSection(showing: Boolean, time: Long) {
        val animation: Animation
        animation = if (showing) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        }else
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)

        animation.fillAfter = true
        animation.duration = time
        rlHeaderNotifications.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (!showing) {
                    rlHeaderNotifications.visibility = View.GONE
                    ivMenuNotifications.visibility = View.GONE
                    ivSearchNotifications.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

}
