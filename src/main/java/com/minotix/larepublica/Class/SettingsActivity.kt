/*
 * Runs a settings screen: a slider picks one of three text sizes, tab labels switch to other
 * activities, buttons open web pages or the intro tour, and a slide-in panel searches through an
 * autocomplete list. onCreate routes every clickable view to the single onClick dispatcher,
 * restores the slider from the stored size, and hands this activity to Utils as the InterfaceMenu
 * receiver whose callbacks fill the autocomplete list and the menu sections. Showing or hiding the
 * search panel always goes through animationSearch, whose end callback does the actual hiding,
 * clears the query and dismisses the keyboard. A slider release is snapped, turned into a size
 * name by changeSize, stored, and pushed into the layout through a fresh SizeViewModel on the data
 * binding.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterAutoComplete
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
import com.minotix.larepublica.databinding.ActivitySettingsBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_settings.*
import kotlin.system.exitProcess

class SettingsActivity : Activity(), View.OnClickListener,
    InterfaceMenu,
    SeekBar.OnSeekBarChangeListener {

    private lateinit var dialogLoading: DialogLoading
    private lateinit var adapterAutoComplete: AdapterAutoComplete
    /**
     * Time in milliseconds of the last back press that showed the exit message; starting at 0
     * means the first press can never exit, since 0 + 2000 is far below the current time.
     */
    private var back: Long = 0
    private var customMenu: CustomMenu? = null
    private var dataAutoComplete: ResponseAutoComplete = ResponseAutoComplete()
    private val utils: Utils  = Utils()
    private var preferences: SharedPreferencesManager? = null
    /**
     * Mirrors the slider's snapped position, so it only ever holds 0, 50 or 100.
     */
    private var sliderProgress: Int = 0
    private val generic: Singleton = Singleton.getInstance()
    private lateinit var apiCalls: ApiCalls
    private lateinit var sizeModel: SizeViewModel
    /**
     * Assigned in onCreate before any other use, which the later non-null assertions rely on.
     */
    private var binding: ActivitySettingsBinding? = null

    override fun onStart() {
        super.onStart()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before setContentView so the layout's svm variable can be set right after the
        // binding exists.
        sizeModel = SizeViewModel(this.applicationContext)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding!!.svm = sizeModel
        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        this.generic.bandTab = 5

        this.dialogLoading = DialogLoading(this)

        // Runs the hide animation with zero duration so the search panel starts hidden: its end
        // callback sets the panel GONE and empties the query field.
        this.animationSearch(false, 0)

        this.ivMenuSettings.setOnClickListener(this)
        this.txTabNews.setOnClickListener(this)
        this.txTabRecommended.setOnClickListener(this)
        this.txTabPrinted.setOnClickListener(this)
        this.txTabNotifications.setOnClickListener(this)
        this.ivSearchSettings.setOnClickListener(this)
        this.txBackAutocomplete.setOnClickListener(this)
        this.ivMenuAutoComplete.setOnClickListener(this)
        this.txBtnSeeIntro.setOnClickListener(this)
        this.txBtnContact.setOnClickListener(this)
        this.txBtnPrivacyNotice.setOnClickListener(this)
        this.txBtnTerms.setOnClickListener(this)
        this.txBtnPolicy.setOnClickListener(this)
        this.txBtnIndustry.setOnClickListener(this)
        this.btnClearAutocomplete.setOnClickListener(this)
        this.rvIndicatorsTab.visibility = View.GONE

        this.customMenu = CustomMenu(this, this, drawerSettings, menuSettings, viewSettings)

        this.configurationTab()
        // Passes the stored access token and the query field; this activity receives the results
        // through fillDataAutocomplete.
        this.utils.getAutoComplete(this, this.preferences!!.accessToken, this, this.etWordAutocomplete)
        this.sBSettings.setOnSeekBarChangeListener(this)
        this.etWordAutocomplete.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // A non-empty query shows the clear button and the spinner, which fillDataAutocomplete
            // hides again; an empty query drops the cached response and hides the result list and
            // both controls.
            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {
                if (valueTopic.isNotEmpty()){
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
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the screen never comes back into view with the drawer still open.
        if (this.drawerSettings.isDrawerOpen(this.menuSettings)){
            this.drawerSettings.closeDrawer(this.menuSettings)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(view: View?) {
        // Clicks on views without a branch here are ignored.
        when (view!!.id) {
            R.id.ivMenuSettings -> {
                this.drawerSettings.openDrawer(this.menuSettings)
                // Opening the drawer collapses the search panel at once, using a zero-length hide
                // animation.
                if (this.viewDataAutoComplete.visibility == View.VISIBLE) {
                    this.animationSearch(false, 0)
                }
            }
            R.id.ivSearchSettings -> {
                // The panel is made visible before the show animation so it can be seen while
                // animating; taps while it is already open do nothing.
                if (this.viewDataAutoComplete.visibility != View.VISIBLE) {
                    this.viewDataAutoComplete.visibility = View.VISIBLE
                    this.animationSearch(true, 300)
                }
            }
            R.id.txBackAutocomplete -> {
                this.animationSearch(false, 300)
            }
            R.id.ivMenuAutoComplete -> {
                this.drawerSettings.openDrawer(this.menuSettings)
                if (this.viewDataAutoComplete.visibility == View.VISIBLE) {
                    this.animationSearch(false, 0)
                }
            }
            R.id.btnClearAutocomplete -> {
                this.etWordAutocomplete.setText("")
            }
            // Each tab switch finishes this activity, so Back from the new tab does not return to
            // settings.
            R.id.txTabRecommended -> {
                val recommended = Intent(this, RecommendedActivity::class.java)
                startActivity(recommended)
                finish()
            }
            R.id.txTabNews -> {
                val main = Intent(this, HomeActivity::class.java)
                startActivity(main)
                finish()
            }
            R.id.txTabPrinted -> {
                val printed = Intent(this, PrintedActivity::class.java)
                startActivity(printed)
                finish()
            }
            R.id.txTabNotifications -> {
                val notifications = Intent(this, NotificationsActivity::class.java)
                startActivity(notifications)
                finish()
            }
            // External pages go to whichever app handles ACTION_VIEW, and this activity stays open
            // underneath.
            R.id.txBtnIndustry -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.sic.gov.co")
                startActivity(intent)
            }
            R.id.txBtnSeeIntro -> {
                val intro = Intent(this, TourActivity::class.java)
                // The tour is started with the boolean extra "intro" set to true and without
                // finishing, so Back returns here.
                intro.putExtra("intro", true)
                startActivity(intro)
            }
            R.id.txBtnContact -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.daily-news.example/contactenos")
                startActivity(intent)
            }
            R.id.txBtnPrivacyNotice -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.daily-news.example/aviso-de-privacidad")
                startActivity(intent)
            }
            R.id.txBtnTerms -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.daily-news.example/aviso-legal")
                startActivity(intent)
            }
            R.id.txBtnPolicy -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.daily-news.example/politica-de-privacidad")
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // Back closes things in priority order: the drawer first, then the search panel, and only
        // then the exit check.
        if (this.drawerSettings.isDrawerOpen(this.menuSettings)) this.drawerSettings.closeDrawer(this.menuSettings)
        else if (this.viewDataAutoComplete.visibility == View.VISIBLE) this.animationSearch(false, 300)
        else {
            // A second back press within two seconds exits the app
            if (this.back + 2000 > System.currentTimeMillis()) {
                // The activity is finished and then the whole process is ended with status 0.
                super.onBackPressed()
                exitProcess(0)
            } else {
                // Example: a press at 10,000 ms shows the message and stores 10,000; a press at
                // 11,500 exits because 12,000 > 11,500, while a press at 12,500 would only show
                // the message again.
                this.message(this.resources.getString(R.string.exitApp))
                this.back = System.currentTimeMillis()
            }
        }
    }

    override fun closeMenu() {
        this.drawerSettings.closeDrawer(this.menuSettings)
    }

    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {
        // The single response is wrapped in an Observable for the adapter; building a new adapter
        // on every call replaces the previous results.
        val observable: Observable<ResponseAutoComplete> = Observable.fromArray(dataAutocomplete)
        this.adapterAutoComplete = AdapterAutoComplete(this, observable)
        this.rlNewsAutoComplete.adapter = this.adapterAutoComplete
        this.pbLoadAutocomplete.visibility = View.GONE
        // Results appear only if the field still has text, so a response that arrives after the
        // user cleared the query stays hidden.
        if (this.etWordAutocomplete.text.isNotEmpty()) this.rlNewsAutoComplete.visibility = View.VISIBLE
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Examples: release at 20 gives 0, at 30 or 60 gives 50, at 80 gives 100.
        val value = seekBar!!.progress
        // Snap the slider to one of the three text sizes
        when(value){
            in 0..24 -> this.sBSettings.progress = 0
            in 25..50 -> this.sBSettings.progress = 50
            in 51..74 -> this.sBSettings.progress = 50
            in 75..100 -> this.sBSettings.progress = 100
        }
        // changeSize reads the snapped value, never the raw touch position.
        this.changeSize(this.sBSettings.progress)
        this.sliderProgress = sBSettings.progress
    }

    override fun fillMenuSections(sections: List<SectionsVO>) {
        // The sections are always serialized with Gson and stored; the menu is refilled only when
        // the stored value was still the empty JSON array "[]", which is the first time sections
        // arrive.
        if (this.preferences!!.sections == "[]") {
            val json = Gson().toJson(sections)
            this.preferences!!.sections = json
            this.customMenu!!.fillSection()
        }else{
            val json = Gson().toJson(sections)
            this.preferences!!.sections = json
        }
    }

    private fun configurationTab(){
        // The settings tab label is shown at full opacity.
        this.txTabSettings.alpha = 1F
        val manager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        this.rvIndicatorsTab.setHasFixedSize(true)
        this.rvIndicatorsTab.layoutManager = manager

        // Reverse of changeSize: "normal" maps to 0 and "big" to 50, and any other stored value,
        // including an unexpected one, maps to 100.
        when {
            this.preferences!!.valueSize == "normal" -> {
                this.sBSettings.progress = 0
                sliderProgress = 0
            }
            this.preferences!!.valueSize == "big" -> {
                this.sBSettings.progress = 50
                sliderProgress = 50
            }
            else -> {
                this.sBSettings.progress = 100
                sliderProgress = 100
            }
        }
    }

    fun message(message: String) {
        // Shows the text as a snackbar anchored on snackSettings.
        Utils().snackGeneric(this, this.snackSettings, message, Snackbar.LENGTH_LONG)
    }

    private fun animationSearch(showing: Boolean, duration: Long){
        // Hiding (false) loads scale_up and showing (true) loads scale_down.
        val animation = when(showing){
            false -> AnimationUtils.loadAnimation(this.applicationContext, R.anim.scale_up)
            else -> AnimationUtils.loadAnimation(this.applicationContext, R.anim.scale_down)
        }
        // fillAfter keeps the final transform after the animation ends, so the panel stays in its
        // end state.
        animation.fillAfter = true
        animation.duration = duration
        this.viewAutoComplete.startAnimation(animation)
        animation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The hide work waits for the animation's end so the panel stays visible while it
                // shrinks; clearing the text also fires the watcher's empty branch, which hides
                // the results and controls.
                if(!showing) {
                    viewDataAutoComplete.visibility = View.GONE
                    etWordAutocomplete.setText("")

                    // The keyboard is hidden from whichever view holds focus; with no focused view
                    // nothing is done.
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

    private fun changeSize(valueSize: Int) {
        // Example: 50 gives "big"; 100 and any other value give "extra".
        val newSize = when(valueSize){
            0 -> "normal"
            50 -> "big"
            else -> "extra"
        }
        // Only a real change is stored; a new SizeViewModel is bound and executePendingBindings
        // applies it immediately rather than on the next frame.
        if (newSize != this.preferences!!.valueSize) {
            this.preferences!!.valueSize = newSize
            this.binding!!.svm = SizeViewModel(this)
            this.binding!!.executePendingBindings()
        }
    }
}
