/*
 * Runs the analyst-section news screen. onCreate wires the tabs, side menu, search overlay, scroll
 * listener and pull-to-refresh, then starts three loads: the indicators strip, the analyst posts
 * and the menu sections. Each network call runs through RxJava on the io scheduler and returns to
 * the main thread, and every subscription goes into one CompositeDisposable. getDataAnalyst is the
 * central path: a 401 response leads to generateToken, which stores a new bearer token and calls
 * getDataAnalyst again, while failures and empty results end in the no-result or no-internet
 * panel. The header and the search overlay are hidden by animations whose end listeners set the
 * views to GONE.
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
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterAnalystSection
import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterIndicators
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityAnalystSectionBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Serves as the click listener for every tab, menu, search and retry control, and as the
 * InterfaceMenu target that helper classes call back with autocomplete data and menu sections.
 */
class AnalystSectionActivity : Activity(), View.OnClickListener, InterfaceMenu {

    private val utils = Utils()
    /**
     * Replaced by a new adapter on each successful load; onResume sets its canClick back to true.
     */
    private var adapter: AdapterAnalystSection? = null
    private lateinit var apiCalls: ApiCalls
    private var preferences: SharedPreferencesManager? = null
    private var dialogLoading: DialogLoading? = null
    private var adapterAutoComplete: AdapterAutoComplete? = null
    private var disposable = CompositeDisposable()
    /**
     * Replaced with a fresh empty response whenever the search text becomes empty.
     */
    private var dataAutoComplete = ResponseAutoComplete()
    private var customMenu: CustomMenu? = null
    /**
     * Time in milliseconds of the last back press that did not exit; it starts at 0, so the first
     * press can never fall inside the exit window.
     */
    private var back: Long = 0
    /**
     * bandToolUp and bandToolDown are always set opposite to each other, so each header animation
     * starts only once per change of scroll direction instead of on every scroll event.
     */
    private var bandToolUp = true
    private var bandToolDown = true
    /**
     * Kept in a field so the scroll listener can ask for the first visible item position.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var generic = Singleton.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding only supplies the SizeViewModel; every other view is looked up with
        // findViewById.
        val binding = DataBindingUtil.setContentView<ActivityAnalystSectionBinding>(this, R.layout.activity_analyst_section)
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        dialogLoading = DialogLoading(this)
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlNewsAnalyst).layoutManager = layoutManager
        // Both animations run with a duration of 0 so the start state applies at once: the search
        // overlay collapses, and its end listener sets it to GONE and clears the search text,
        // while the header is shown.
        animationSearch(false, 0)
        animationHeaderSection(true, 0)
        findViewById<ImageView>(R.id.ivMenuAnalyst).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabNews).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabRecommended).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabPrinted).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabNotifications).setOnClickListener(this)
        findViewById<TextView>(R.id.txTabSettings).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSearchAnalyst).setOnClickListener(this)
        findViewById<TextView>(R.id.txRetryInternet).setOnClickListener(this)
        findViewById<TextView>(R.id.txRetryResult).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMenuAutoComplete).setOnClickListener(this)
        findViewById<TextView>(R.id.txBackAutocomplete).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnClearAutocomplete).setOnClickListener(this)
        // Both error panels stay hidden until a load decides which one, if any, to show.
        findViewById<View>(R.id.lnInternetAnalyst).visibility = View.GONE
        findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.GONE
        customMenu = CustomMenu(this, this, findViewById<DrawerLayout>(R.id.drawerAnalyst),
                findViewById<RelativeLayout>(R.id.menuAnalyst), findViewById<RelativeLayout>(R.id.viewAnalyst))
        // configurationTab installs the horizontal layout manager on the indicators list before
        // getIndicators can attach an adapter to it.
        configurationTab()
        getIndicators()
        getDataAnalyst()
        updateMenu()
        // Passes this activity as the InterfaceMenu callback, together with the search field.
        utils.getAutoComplete(this, preferences!!.accessToken, this, findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete))
        findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Non-empty text shows the clear button and the spinner, and fillDataAutocomplete
            // hides the spinner again. Empty text drops the stored results and hides the result
            // list, the clear button and the spinner.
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
        })
        findViewById<RecyclerView>(R.id.rlNewsAnalyst).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Movements of 2 px or less are ignored, so small jitter does not toggle the header.
            // Scrolling up by more than 2 px always shows the header. Scrolling down hides it only
            // once the first visible item index is at least 1. For example, dy = 5 with item 0
            // still at the top does nothing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < -2) {
                    if (bandToolUp) {
                        bandToolUp = false
                        bandToolDown = true
                        // The header and icons are made VISIBLE before the fade-in, because the
                        // hide animation's end listener set them to GONE.
                        findViewById<LinearLayout>(R.id.rlHeaderAnalyst).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivMenuAnalyst).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivSearchAnalyst).visibility = View.VISIBLE
                        animationHeaderSection(true, 300)
                    }
                } else if (dy > 2 && layoutManager!!.findFirstVisibleItemPosition() >= 1) {
                    if (bandToolDown) {
                        bandToolDown = false
                        bandToolUp = true
                        animationHeaderSection(false, 300)
                    }
                }
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.spNewsAnalyst).setOnRefreshListener {
            // After 200 ms the swipe spinner is stopped and the posts are reloaded; getDataAnalyst
            // shows its own loading dialog instead.
            Handler().postDelayed({
                findViewById<SwipeRefreshLayout>(R.id.spNewsAnalyst).isRefreshing = false
                getDataAnalyst()
            }, 200)
        }
        findViewById<SwipeRefreshLayout>(R.id.spNewsAnalyst).setColorSchemeResources(R.color.redMenu,
                R.color.redMenu, R.color.redMenu, R.color.redMenu)
    }

    /**
     * If the search overlay is open, back closes it with a 300 ms animation. Otherwise a second
     * press within 2000 ms exits. For example, a press at t=10000 records back=10000; a press at
     * 11500 exits because 12000 > 11500, while a press at 12500 only shows the message again and
     * records the new time.
     */
    override fun onBackPressed() {
        if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) {
            animationSearch(false, 300)
        } else {
            if (back + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                System.exit(0)
            } else {
                message(resources.getString(R.string.exitApp))
                back = System.currentTimeMillis()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables taps on the post list when the screen returns to the front.
        adapter?.setCanClick(true)
    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Wraps the base context with ViewPump so that inflated views pass through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Opening the drawer also collapses an open search overlay at once, with a 0 ms
            // animation, so the two never show together.
            R.id.ivMenuAnalyst -> {
                findViewById<DrawerLayout>(R.id.drawerAnalyst).openDrawer(findViewById<View>(R.id.menuAnalyst))
                if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) {
                    animationSearch(false, 0)
                }
            }
            R.id.txBackAutocomplete -> animationSearch(false, 300)
            // Clearing the text fires the TextWatcher's empty branch, which resets the results and
            // hides the controls.
            R.id.btnClearAutocomplete -> findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")
            // The overlay is made VISIBLE before the animation starts so the animation can be
            // seen; a second tap while it is open does nothing.
            R.id.ivSearchAnalyst -> if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility != View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility = View.VISIBLE
                animationSearch(true, 300)
            }
            R.id.ivMenuAutoComplete -> {
                findViewById<DrawerLayout>(R.id.drawerAnalyst).openDrawer(findViewById<View>(R.id.menuAnalyst))
                if (findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility == View.VISIBLE) {
                    animationSearch(false, 0)
                }
            }
            // Each tab starts its target activity with NEW_TASK and CLEAR_TOP, then finishes this
            // one so it does not stay in the back stack.
            R.id.txTabRecommended -> {
                val intent = Intent(this, RecommendedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            R.id.txTabNews -> {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            R.id.txTabPrinted -> {
                val intent = Intent(this, PrintedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            R.id.txTabNotifications -> {
                val intent = Intent(this, NotificationsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            R.id.txTabSettings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            // The connectivity retry repeats all three startup loads, while the no-result retry
            // reloads only the posts.
            R.id.txRetryInternet -> {
                getIndicators()
                getDataAnalyst()
                updateMenu()
            }
            R.id.txRetryResult -> getDataAnalyst()
        }
    }

    override fun closeMenu() {
        findViewById<DrawerLayout>(R.id.drawerAnalyst).closeDrawer(findViewById<View>(R.id.menuAnalyst))
    }

    /**
     * Wraps the single response in a one-item Observable for the adapter. The list is shown only
     * if the field still has text, so results that arrive after the user cleared the field stay
     * hidden.
     */
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        val source = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this@AnalystSectionActivity, source)
        findViewById<RecyclerView>(R.id.rlNewsAutoComplete).adapter = adapterAutoComplete
        findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.GONE
        if (findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).text.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rlNewsAutoComplete).visibility = View.VISIBLE
        }
    }

    /**
     * A stored value of "[]" means no sections were saved yet. In that case the new list is saved
     * and the drawer is redrawn through fillSection; otherwise only the stored JSON is replaced
     * and the drawer is left as it is.
     */
    override fun fillMenuSections(sections: List<SectionsVO>) {
        if (preferences!!.sections == "[]") {
            preferences!!.sections = Gson().toJson(sections)
            customMenu!!.fillSection()
        } else {
            preferences!!.sections = Gson().toJson(sections)
        }
    }

    /**
     * Sections are requested only when none are stored and the device is online, so a saved list
     * is never fetched again from here.
     */
    private fun updateMenu() {
        if (preferences!!.sections == "[]") {
            if (utils.haveInternet(applicationContext)) {
                utils.getSections(this, preferences!!.accessToken, this)
            }
        }
    }

    /**
     * Sets full opacity on the tab that matches getBandTab from the Singleton, values 1 to 5. Any
     * other value leaves every tab at its layout alpha.
     */
    private fun configurationTab() {
        when (generic.bandTab) {
            1 -> findViewById<TextView>(R.id.txTabNews).alpha = 1.0f
            2 -> findViewById<TextView>(R.id.txTabRecommended).alpha = 1.0f
            3 -> findViewById<TextView>(R.id.txTabPrinted).alpha = 1.0f
            4 -> findViewById<TextView>(R.id.txTabNotifications).alpha = 1.0f
            5 -> findViewById<TextView>(R.id.txTabSettings).alpha = 1.0f
        }

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvIndicatorsTab).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvIndicatorsTab).layoutManager = linearLayoutManager
    }

    /**
     * Not gated on connectivity. An empty list and a thrown error both hide the indicators strip,
     * so a failure never shows an error panel here.
     */
    private fun getIndicators() {
        disposable.add(
                Observable.fromCallable({ apiCalls.getIndicators(preferences!!.accessToken) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    if (it.isNotEmpty()) {
                                        findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.VISIBLE
                                        findViewById<RecyclerView>(R.id.rvIndicatorsTab).adapter = AdapterIndicators(this@AnalystSectionActivity, it)
                                    } else {
                                        findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.GONE
                                    }
                                },
                                { findViewById<RecyclerView>(R.id.rvIndicatorsTab).visibility = View.GONE }))
    }

    /**
     * Uses credentials from string resources and stores the token with a "Bearer " prefix, then
     * reloads the posts with it once. A failed request shows the no-result panel, and having no
     * connection shows the internet panel. Both cases dismiss the loading dialog that
     * getDataAnalyst left open.
     */
    private fun generateToken() {
        if (utils.haveInternet(this)) {
            disposable.add(
                    Observable.fromCallable({ apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        preferences!!.accessToken = "Bearer ${it.accessToken}"
                                        getDataAnalyst(true)
                                    },
                                    {
                                        if (dialogLoading != null && !isFinishing) {
                                            dialogLoading!!.dismiss()
                                        }
                                        findViewById<View>(R.id.lnInternetAnalyst).visibility = View.GONE
                                        findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.VISIBLE
                                    }))
        } else {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            findViewById<View>(R.id.lnInternetAnalyst).visibility = View.VISIBLE
            findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.GONE
        }
    }

    /**
     * Shows the loading dialog only if it is not already showing, so a retry after generateToken
     * does not stack dialogs. Code 401 keeps the dialog open and goes to generateToken. Code 600,
     * a 401 on the retry after a renewal ([renewed]) and any thrown error go to
     * validateEmptySection. Every other code dismisses the dialog and
     * shows either the posts or the no-result panel.
     */
    internal fun getDataAnalyst(renewed: Boolean = false) {
        if (utils.haveInternet(applicationContext)) {
            if (!dialogLoading!!.isShowing) {
                dialogLoading!!.show()
            }
            disposable.add(
                    Observable.fromCallable({ apiCalls.getDataAnalyst(preferences!!.accessToken) })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        if (it.code == 401) {
                                            if (renewed) validateEmptySection() else generateToken()
                                        } else if (it.code == 600) {
                                            validateEmptySection()
                                        } else {
                                            if (dialogLoading != null && !isFinishing) {
                                                dialogLoading!!.dismiss()
                                            }
                                            if (it.posts.isNotEmpty()) {
                                                findViewById<View>(R.id.lnInternetAnalyst).visibility = View.GONE
                                                findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.GONE
                                                // A new adapter receives the whole response and the
                                                // display width from utils each time, which replaces
                                                // any earlier list.
                                                adapter = AdapterAnalystSection(this@AnalystSectionActivity, it, utils.getWidthDisplay(this@AnalystSectionActivity))
                                                findViewById<RecyclerView>(R.id.rlNewsAnalyst).adapter = adapter
                                                findViewById<RecyclerView>(R.id.rlNewsAnalyst).visibility = View.VISIBLE
                                            } else {
                                                findViewById<View>(R.id.lnInternetAnalyst).visibility = View.GONE
                                                findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.VISIBLE
                                                findViewById<RecyclerView>(R.id.rlNewsAnalyst).visibility = View.GONE
                                            }
                                        }
                                    },
                                    { validateEmptySection() }))
        } else {
            validateEmptySection()
        }
    }

    /**
     * Checks connectivity again when called, so the same failure shows the no-result panel while
     * online and the internet panel while offline. The post list is hidden in both cases.
     */
    private fun validateEmptySection() {
        if (utils.haveInternet(applicationContext)) {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            findViewById<View>(R.id.lnInternetAnalyst).visibility = View.GONE
            findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rlNewsAnalyst).visibility = View.GONE
        } else {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            findViewById<View>(R.id.lnInternetAnalyst).visibility = View.VISIBLE
            findViewById<View>(R.id.lnNoResultAnalyst).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rlNewsAnalyst).visibility = View.GONE
        }
    }

    /**
     * Showing loads scale_down and hiding loads scale_up. fillAfter keeps the final transform on
     * viewAutoComplete after the animation ends.
     */
    private fun animationSearch(show: Boolean, time: Long) {
        val animation: Animation = if (show) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        } else {
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        }
        animation.fillAfter = true
        animation.duration = time
        findViewById<RelativeLayout>(R.id.viewAutoComplete).startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Only the hide path cleans up: the overlay becomes GONE, the text is cleared (which
            // runs the watcher's empty branch), and the keyboard is closed for whichever view has
            // focus.
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    findViewById<RelativeLayout>(R.id.viewDataAutoComplete).visibility = View.GONE
                    findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")
                    val view = currentFocus
                    if (view != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        })
    }

    /**
     * Fades the header in or out. fillAfter holds the final alpha. Showing does not change
     * visibility, so callers must make the views VISIBLE first, as the scroll listener does.
     */
    private fun animationHeaderSection(show: Boolean, time: Long) {
        val animation: Animation = if (show) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        } else {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        }
        animation.fillAfter = true
        animation.duration = time
        findViewById<LinearLayout>(R.id.rlHeaderAnalyst).startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // After a fade-out, the header and both header icons become GONE so they no longer
            // take space or receive taps.
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    findViewById<LinearLayout>(R.id.rlHeaderAnalyst).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivMenuAnalyst).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivSearchAnalyst).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shows the text as a long snackbar anchored to the screen's CoordinatorLayout.
     */
    fun message(message: String) {
        Utils().snackGeneric(this, findViewById<CoordinatorLayout>(R.id.snackAnalyst), message, Snackbar.LENGTH_LONG)
    }

}
