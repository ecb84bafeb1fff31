/*
 * Shows a paged list of posts for the section held in the shared Singleton's seeSection. The
 * screen also has a header that fades with scrolling, a search overlay fed by autocomplete
 * callbacks, a drawer menu and bottom tabs to the other screens. onCreate wires the views and then
 * starts the indicators, page-1 and menu-section loads. getDataSection runs ApiCalls on an io
 * thread and handles the result on the main thread. A 401 sends it through generateToken and a
 * retry; a 600 or an error goes to validateEmptySection; any other response goes to
 * fillDataSection, which merges posts into listPost and installs the adapter and the paging
 * listener. page, lastPosition and valueSize form one paging state and are always reset together
 * before page 1 is reloaded.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.minotix.larepublica.Adapter.AdapterSection
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseSection
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.CustomMenu
import com.minotix.larepublica.Utils.RecyclerViewHelper
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivitySectionBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_section.*

class SectionActivity : Activity(), View.OnClickListener, InterfaceMenu {
    // Assigned first thing in onCreate, before any Rx call reads it; touching it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var apiCalls: ApiCalls
    private var adapter: AdapterSection? = null
    private var preferences: SharedPreferencesManager? = null
    // Posts accumulated across pages: fillDataSection replaces it when it is empty or page is 1,
    // and appends to it otherwise. detectScroll compares its size with valueSize.
    private var listPost = ResponseSection()
    private var layoutManager: LinearLayoutManager? = null
    // Reset to an empty response whenever the search text is cleared.
    private var dataAutoComplete = ResponseAutoComplete()
    private var adapterAutoComplete: AdapterAutoComplete? = null
    // Adapter position scrolled to after each page rebuilds the adapter. detectScroll sets it when
    // it requests the next page, and every reload of page 1 resets it to 0.
    var lastPosition = 0
    // Its seeSection.id picks the section requested in getDataSection; the News and Recommended
    // tabs clear it with an empty SectionsVO before leaving.
    private var generic = Singleton.getInstance()

    // Current page number, sent to the API as a string and compared with "1" as a string.
    var page = 1
    // Post count expected once the last requested page is full, at 20 per page: after page 2 is
    // requested it becomes 40.
    var valueSize = 20

    private var dialogLoading: DialogLoading? = null
    private var customMenu: CustomMenu? = null
    private val utils = Utils()

    // View setup must come before the loads at the end, because their callbacks write into these
    // views.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySectionBinding>(
            this,
            R.layout.activity_section)
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        dialogLoading = DialogLoading(this)

        layoutManager = LinearLayoutManager(this)
        rlNewsSection.layoutManager = layoutManager

        // Zero-duration hide, so the search overlay starts collapsed; its end callback sets the
        // overlay GONE and clears its text.
        animationSearch(false, 0)

        ivMenuSection.setOnClickListener(this)
        txTabNews.setOnClickListener(this)
        txTabRecommended.setOnClickListener(this)
        txTabPrinted.setOnClickListener(this)
        txTabNotifications.setOnClickListener(this)
        txTabSettings.setOnClickListener(this)
        ivSearchSection.setOnClickListener(this)
        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)

        ivMenuAutoComplete.setOnClickListener(this)
        txBackAutocomplete.setOnClickListener(this)
        btnClearAutocomplete.setOnClickListener(this)


        lnInternetSection.visibility = View.GONE
        lnNoResultSection.visibility = View.GONE

        // Shows the header instantly, in the same state the scroll-up branch restores.
        animationHeaderSection(true, 0)

        // The activity itself is the InterfaceMenu receiver, so CustomMenu and the autocomplete
        // and section requests report back through closeMenu, fillDataAutocomplete and
        // fillMenuSections.
        customMenu = CustomMenu(this, this, drawerSection, menuSection, viewSection)
        configurationTab()
        getIndicators()
        // bandInternet is true so that an offline first load shows the no-internet panel.
        getDataSection(page.toString(), true)
        updateMenu()
        utils.getAutoComplete(this, preferences!!.accessToken, this, etWordAutocomplete)

        etWordAutocomplete.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) { }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            // Non-empty text shows the clear button and a spinner, which fillDataAutocomplete
            // hides when results arrive. Empty text, including text cleared by animationSearch,
            // hides the results list.
            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {
                if (valueTopic.isNotEmpty()) {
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

        rlNewsSection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An upward scroll of more than 2 px shows the header. A downward scroll of more
                // than 2 px hides it only once the first item is off the top. The two flags let
                // each animation fire once per change of direction rather than on every scroll
                // event.
                if (dy < -2) {
                    if (bandToolUp) {
                        bandToolUp = false
                        bandToolDown = true
                        rlHeaderSection.visibility = View.VISIBLE
                        ivMenuSection.visibility = View.VISIBLE
                        ivSearchSection.visibility = View.VISIBLE

                        animationHeaderSection(true, 300)
                    }

                } else if ((dy > 2) && (layoutManager!!.findFirstVisibleItemPosition() >= 1)) {
                    if (bandToolDown) {
                        bandToolDown = false
                        bandToolUp = true
                        animationHeaderSection(false, 300)
                    }
                }
            }
        })

        // After a 200 ms delay the paging state is reset and page 1 is reloaded, which replaces
        // listPost instead of appending to it.
        spNewsSection.setOnRefreshListener {
            Handler().postDelayed({
                spNewsSection.isRefreshing = false
                page = 1
                lastPosition = 0
                valueSize = 20
                getDataSection(page.toString(), true)
            }, 200)
        }

        this.spNewsSection.setColorSchemeResources(R.color.redMenu, R.color.redMenu, R.color.redMenu, R.color.redMenu)
    }

    // Time of the last unconfirmed back press, used for the 2-second double-press exit.
    private var back: Long = 0
    private var disposable = CompositeDisposable()
    // An open search overlay is closed first. Otherwise a press at t=1000 ms stores 1000, and a
    // second press at 2500 ms passes 3000 > 2500, so the activity finishes and the process exits.
    // A second press at 3500 ms only shows the message again.
    override fun onBackPressed() {
        if(viewDataAutoComplete.visibility == View.VISIBLE){
            animationSearch(false, 300)
        }else {
            if (back + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
                System.exit(0)
            } else {
                message(resources.getString(R.string.exitApp))
                back = System.currentTimeMillis()
            }
        }
    }

    // Re-enables item clicks whenever the screen returns; before the first page loads the adapter
    // is null and this is skipped.
    override fun onResume() {
        super.onResume()

        if (adapter != null){
            adapter!!.setCanClick(true)
        }
    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    // Wrapping the base context lets ViewPump intercept the views this activity inflates.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is ever passed.
        when(v!!.id){
            R.id.ivSearchSection ->{
                // The guard keeps a second tap from restarting the show animation while the
                // overlay is already open.
                if(viewDataAutoComplete.visibility != View.VISIBLE){
                    viewDataAutoComplete.visibility = View.VISIBLE
                    animationSearch(true, 300)
                }
            }

            R.id.btnClearAutocomplete ->{
                etWordAutocomplete.setText("")
            }

            // Both menu buttons open the drawer and collapse the search overlay at once with zero
            // duration.
            R.id.ivMenuSection ->{
                drawerSection.openDrawer(menuSection)

                if(viewDataAutoComplete.visibility == View.VISIBLE){
                    animationSearch(false, 0)
                }
            }

            R.id.ivMenuAutoComplete ->{
                drawerSection.openDrawer(menuSection)

                if(viewDataAutoComplete.visibility == View.VISIBLE){
                    animationSearch(false, 0)
                }
            }

            R.id.txBackAutocomplete ->{
                animationSearch(false, 300)
            }

            // Retrying after a connection failure also refetches the indicators and the menu
            // sections; the no-result retry only reloads page 1.
            R.id.txRetryInternet ->{
                getIndicators()
                page = 1
                lastPosition = 0
                valueSize = 20
                getDataSection(page.toString(), true)
                updateMenu()
            }

            R.id.txRetryResult ->{
                page = 1
                lastPosition = 0
                valueSize = 20
                getDataSection(page.toString(), true)
            }

            // News and Recommended clear seeSection before leaving, while Printed, Notifications
            // and Settings keep it. Each tab starts its screen with NEW_TASK|CLEAR_TOP and
            // finishes this one.
            R.id.txTabNews ->{
                generic.seeSection = SectionsVO()
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }

            R.id.txTabRecommended ->{
                generic.seeSection = SectionsVO()
                val newsRecommended = Intent(this, RecommendedActivity::class.java)
                newsRecommended.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(newsRecommended)
                finish()
            }

            R.id.txTabPrinted ->{
                val newsPrinted = Intent(this, PrintedActivity::class.java)
                newsPrinted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(newsPrinted)
                finish()
            }

            R.id.txTabNotifications ->{
                val notifications = Intent(this, NotificationsActivity::class.java)
                notifications.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(notifications)
                finish()
            }


            R.id.txTabSettings ->{
                val settings = Intent(this, SettingsActivity::class.java)
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(settings)
                finish()
            }
        }
    }

    override fun closeMenu() {
        drawerSection.closeDrawer(menuSection)
    }

    // The response is wrapped in a one-item Observable for AdapterAutoComplete. The list is shown
    // only if the field still has text, so results that arrive after clearing stay hidden.
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        val data = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this, data)
        rlNewsAutoComplete.adapter = adapterAutoComplete

        pbLoadAutocomplete.visibility = View.GONE
        if(etWordAutocomplete.text.length > 0){
            rlNewsAutoComplete.visibility = View.VISIBLE
        }
    }

    // Sections are always cached as JSON. The drawer is rebuilt through customMenu only when the
    // cache held "[]" before this call; otherwise only the stored value changes.
    override fun fillMenuSections(sections: List<SectionsVO>) {
        if(preferences!!.sections == "[]") {
            val gson = Gson()
            val jsonSections = gson.toJson(sections)
            preferences!!.sections = jsonSections
            customMenu!!.fillSection()
        }else{
            val gson = Gson()
            val jsonSections = gson.toJson(sections)

            preferences!!.sections = jsonSections
        }
    }

    // Requests sections only when none are cached ("[]") and the device is online; the result
    // comes back through fillMenuSections.
    private fun updateMenu() {
        if(preferences!!.sections == "[]") {
            if (utils.haveInternet(applicationContext)) {
                utils.getSections(this, preferences!!.accessToken, this)
            }
        }
    }

    // Marks the News tab with full alpha and lays out the indicators strip horizontally.
    private fun configurationTab() {
        txTabNews.alpha = 1F

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvIndicatorsTab.setHasFixedSize(true)
        rvIndicatorsTab.layoutManager = layoutManager
    }

    // The blocking API call runs on an io thread. An empty result or an error hides the indicators
    // strip instead of showing an empty one.
    private fun getIndicators() {
        val observable = Observable.fromCallable {
            apiCalls.getIndicators(preferences!!.accessToken)
        }

        val disposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.isNotEmpty()) {
                    rvIndicatorsTab.visibility = View.VISIBLE

                    val adapterIndicators = AdapterIndicators(this, response)
                    rvIndicatorsTab.adapter = adapterIndicators
                }else{
                    rvIndicatorsTab.visibility = View.GONE
                }
            }, { _ ->
                rvIndicatorsTab.visibility = View.GONE
            })

        // Every subscription is collected in the disposable field.
        disposable.let { this.disposable.add(it) }
    }

    // Reached after a 401. It fetches a token with the credentials in the string resources, stores
    // it with a "Bearer " prefix and retries the same page once with bandInternet false. When offline
    // it dismisses the loader and shows the no-internet panel only if the caller asked for it.
    private fun generateToken(page: String, bandInternet: Boolean) {
        if(utils.haveInternet(this)) {
            val observable = Observable.fromCallable {
                apiCalls.getToken(
                    getString(R.string.userToken),
                    getString(R.string.pwdToken)
                )
            }

            val disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    preferences!!.accessToken = "Bearer " + response.accessToken
                    getDataSection(page, false, true)
                }, { _ ->
                    if (dialogLoading != null && !isFinishing) {
                        dialogLoading!!.dismiss()
                    }
                    lnInternetSection.visibility = View.GONE
                    lnNoResultSection.visibility = View.VISIBLE
                })

            disposable.let { this.disposable.add(it) }
        }else{
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }
            if(bandInternet) {
                lnInternetSection.visibility = View.VISIBLE
                lnNoResultSection.visibility = View.GONE
            }
        }
    }

    // Shows the loader and requests the posts for seeSection.id and page. Code 401 triggers a
    // token refresh and a retry, and code 600 or a 401 on that retry ([renewed]) is treated like a
    // failed request. Any other code dismisses the loader: posts go to fillDataSection, and an
    // empty page 1 shows the no-result panel, while an empty later page leaves the list as it is.
    fun getDataSection(page: String, bandInternet: Boolean, renewed: Boolean = false) {
        if (!dialogLoading!!.isShowing) {
            dialogLoading!!.show()
        }

        // fromCallable defers the network call until subscription, so it runs on the io scheduler
        // rather than the main thread.
        val observable = Observable.fromCallable {
            apiCalls.getDataSection(
                preferences!!.accessToken,
                generic.seeSection.id, page)
        }

        val disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.code == 401){
                        if (renewed) validateEmptySection(page, bandInternet) else generateToken(page, bandInternet)
                    }else if(response.code == 600){
                        validateEmptySection(page, bandInternet)
                    }else {
                        if (dialogLoading != null && !isFinishing) {
                            dialogLoading!!.dismiss()
                        }
                        if(response.posts.isNotEmpty()) {
                            lnInternetSection.visibility = View.GONE
                            lnNoResultSection.visibility = View.GONE
                            rlNewsSection.visibility = View.VISIBLE

                            fillDataSection(response, page)
                        }else{
                            if(page == 1.toString()) {
                                lnInternetSection.visibility = View.GONE
                                lnNoResultSection.visibility = View.VISIBLE
                                rlNewsSection.visibility = View.GONE
                            }
                        }
                    }
                }, { _ ->
                    validateEmptySection(page, bandInternet)
                })

            disposable.let { this.disposable.add(it) }
    }

    // Chooses between the no-result and no-internet panels. When online, only page 1 shows
    // no-result. When offline, the no-internet panel appears only when bandInternet is true, so a
    // failed paging request keeps the loaded list on screen. A failed later page is given back, so
    // the next scroll to the end asks for it again.
    private fun validateEmptySection(page: String, bandInternet: Boolean) {
        if(page != 1.toString()) {
            this.page = page.toInt() - 1
            valueSize -= 20
        }
        if(utils.haveInternet(applicationContext)) {
            if (dialogLoading != null && !isFinishing){
                dialogLoading!!.dismiss()
            }

            if(page == 1.toString()) {
                lnInternetSection.visibility = View.GONE
                lnNoResultSection.visibility = View.VISIBLE
                rlNewsSection.visibility = View.GONE
            }
        }else {
            if (dialogLoading != null && !isFinishing) {
                dialogLoading!!.dismiss()
            }

            if(bandInternet) {
                lnInternetSection.visibility = View.VISIBLE
                lnNoResultSection.visibility = View.GONE
                rlNewsSection.visibility = View.GONE
            }
        }
    }

    // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
    // text it cannot parse.
    private fun fillDataSection(response: ResponseSection, page: String) {
        txNameTitleSection.text = (response.match.name).toUpperCase()
        txNameTitleSection.setBackgroundColor(Color.parseColor(response.match.color))

        // An empty list or page 1 replaces the stored response; later pages append their posts to
        // it.
        if(listPost.posts.isEmpty()) {
            listPost = response
        }else{
            if(page == 1.toString()){
                listPost = response
            }else{
                listPost.posts.addAll(response.posts)
            }
        }

        // A new adapter is built for each page, which resets the scroll.
        // scrollToPosition(lastPosition) brings the list back near where paging was triggered:
        // after page 2 loads it jumps to item 20.
        adapter = AdapterSection(this, listPost, utils.getWidthDisplay(this))
        rlNewsSection.adapter = adapter

        rlNewsSection.layoutManager!!.scrollToPosition(lastPosition)

        detectScroll()
    }

    // setOnScrollListener replaces any listener set the same way, so repeated calls leave one
    // paging listener. The header listener added with addOnScrollListener keeps running beside it.
    private fun detectScroll(){
        rlNewsSection.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val helper = RecyclerViewHelper.createHelper(recyclerView)
                val visibleItemCount = recyclerView.childCount
                val firstItemPosition = helper.findFirstVisibleItemPosition()

                // Load the next page once the end of the current list has been reached
                if(listPost.posts != null && listPost.posts.isNotEmpty()){
                    // Trace: with 20 posts, 6 children on screen and the first visible item at 14,
                    // 6 + 14 == 20 == valueSize == size, so page 2 is requested.
                    if (visibleItemCount + firstItemPosition == valueSize && (valueSize == listPost.posts.size)) {
                        lastPosition = (visibleItemCount + firstItemPosition)

                        page++
                        getDataSection(page.toString(), false)

                        // Once valueSize is raised to 40 the size check fails until page 2
                        // arrives, so no duplicate request is sent while it loads.
                        valueSize += 20
                    }
                }
            }
        })
    }

    // Both start true so that the first scroll in either direction runs its animation once.
    private var bandToolUp = true
    private var bandToolDown = true
    // The true case loads scale_down and the false case loads scale_up. fillAfter keeps the final
    // frame, and a duration of 0 applies it at once. At the end of a hide it sets the overlay
    // GONE, clears the text (which also hides results through the text watcher) and closes the
    // keyboard if a view has focus.
    private fun animationSearch(bandAppear: Boolean, duration: Long){
        val animation: Animation

        animation = if(bandAppear) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        }else{
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        }

        animation.fillAfter = true
        animation.duration = duration

        viewAutoComplete.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) { }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                if(!bandAppear){
                    viewDataAutoComplete.visibility = View.GONE
                    etWordAutocomplete.setText("")
                    val view = this@SectionActivity.currentFocus
                    if (view != null) {
                        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        })
    }

    // Shows a long Snackbar anchored on snackSection.
    fun message(message: String) {
        Utils().snackGeneric(this, snackSection, message, Snackbar.LENGTH_LONG)
    }

    // Fades the header in or out. A fade-out also sets the header and its menu and search icons
    // GONE when it ends; the scroll-up branch makes them VISIBLE again before fading back in.
    private fun animationHeaderSection(bandAppear: Boolean, duration: Long) {
        val animation: Animation

        if(bandAppear) {
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        }else{
            animation = AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        }

        animation.fillAfter = true
        animation.duration = duration

        rlHeaderSection.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) { }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                if(!bandAppear) {
                    rlHeaderSection.visibility = View.GONE
                    ivMenuSection.visibility = View.GONE
                    ivSearchSection.visibility = View.GONE
                }
            }
        })
    }
}
