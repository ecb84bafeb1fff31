/*
 * Shows one journalist's posts in a paged list with month separators, plus a search overlay with
 * autocomplete suggestions. onCreate reads the journalist id from the intent and requests page 1;
 * getJournalist fetches on an IO thread and handles the result on the main thread. A 401 response
 * goes through generateToken, which stores a new bearer token and retries. A 600 response or an
 * error goes through validateEmptyJournalist, and a non-empty page goes through addSeparator and
 * fillDataJournalist, which rebuild the adapter and install the scroll listener that requests the
 * next page. The fields page, lastPosition, valueSize and valueHeader form one paging state, so
 * every reload resets them together.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.Context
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
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.minotix.larepublica.Adapter.AdapterAutoComplete
import com.minotix.larepublica.Adapter.AdapterJournalist
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseJournalist
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.RecyclerViewHelper
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityJournalistBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements InterfaceMenu so autocomplete results can come back through fillDataAutocomplete; the
 * two menu callbacks are left empty.
 */
class JournalistActivity : Activity(), View.OnClickListener, InterfaceMenu {

    private lateinit var apiCalls: ApiCalls
    private var dialogLoading: DialogLoading? = null
    private var preferences: SharedPreferencesManager? = null

    //Adapters
    private var adapter: AdapterJournalist? = null
    private var adapterAutoComplete: AdapterAutoComplete? = null

    //Rx
    private val disposable = CompositeDisposable()

    //Listas
    private var listJournalist = ResponseJournalist()
    private var dataAutoComplete = ResponseAutoComplete()

    //Clases
    private val utils = Utils()
    private val generic = Singleton.getInstance()

    /**
     * Page number sent to the API; page 1 means a full reload that clears listJournalist in
     * addSeparator.
     */
    internal var page = 1
    /**
     * Row position restored after each adapter rebuild, so appending a page does not jump the list
     * back to the top.
     */
    internal var lastPosition = 0
    /**
     * Number of real posts expected once the current page has loaded, assuming 20 per page;
     * detectScroll grows it by 20 per request.
     */
    internal var valueSize = 20
    /**
     * Count of separator rows inserted so far; adding it to valueSize gives the expected row
     * count.
     */
    private var valueHeader = 0
    private var idJournalist = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityJournalistBinding>(this, R.layout.activity_journalist)
        binding.apply {
            svm = SizeViewModel(applicationContext)
        }

        // Ocultamos el view de búsqueda
        animationSearch(false, 0)


        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)

        dialogLoading = DialogLoading(this)

        //Opciones
        findViewById<TextView>(R.id.txRetryInternet).setOnClickListener(this)
        findViewById<TextView>(R.id.txRetryResult).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBackJournalist).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSearchJournalist).setOnClickListener(this)

        //Opciones autocomplete
        findViewById<ImageView>(R.id.ivMenuAutoComplete).setOnClickListener(this)
        findViewById<TextView>(R.id.txBackAutocomplete).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnClearAutocomplete).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMenuAutoComplete).setBackgroundResource(R.drawable.ic_arrow_red)

        //Validamos que obtenemos en el Bundle
        idJournalist = intent.extras!!.getString("idJournalist")!!

        //Obtenemos las notas del periodista
        getJournalist(page.toString(), true)

        //Obtenemos el listado del autocomplete
        utils.getAutoComplete(this, preferences!!.accessToken, this, findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete))

        //Listener EditText AutoComplete
        findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(valueTopic: CharSequence, start: Int, before: Int, count: Int) {

                // Non-empty text shows the clear button and a spinner that fillDataAutocomplete
                // hides again; empty text drops the old suggestions and hides the list.
                if (valueTopic.isNotEmpty())
                {
                    findViewById<ImageView>(R.id.btnClearAutocomplete).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.VISIBLE
                }
                else
                {
                    dataAutoComplete = ResponseAutoComplete()
                    findViewById<RecyclerView>(R.id.rlNewsAutoComplete).visibility = View.GONE
                    findViewById<ImageView>(R.id.btnClearAutocomplete).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        findViewById<SwipeRefreshLayout>(R.id.spJournalist).setOnRefreshListener {
            // After a 200 ms delay it stops the refresh spinner, resets the paging state and
            // reloads page 1 with bandInternet true, so the offline panel may appear.
            Handler().postDelayed(
                {
                    findViewById<SwipeRefreshLayout>(R.id.spJournalist).isRefreshing = false

                    //Recargamos todos los items
                    page = 1
                    lastPosition=0
                    valueSize=20
                    getJournalist(page.toString(), true)

                }, 200) }

        findViewById<SwipeRefreshLayout>(R.id.spJournalist).setColorSchemeResources(R.color.redMenu, R.color.redMenu, R.color.redMenu, R.color.redMenu)
    }

    override fun onBackPressed() {

        // Back closes the open search overlay first and finishes the activity only when the
        // overlay is hidden.
        if (findViewById<View>(R.id.viewDataAutoComplete).visibility == View.VISIBLE)
        {
            animationSearch(false, 300)
        }
        else
        {
            super.onBackPressed()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()

        // Re-enables row clicks when the user returns; adapter is still null before the first page
        // arrives.
        adapter?.setCanClick(true)

    }

    // Loads still running must not call back into a destroyed screen.
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txBackAutocomplete -> {
                animationSearch(false, 300)
            }
            R.id.ivSearchJournalist -> {
                // The overlay is made visible before the show animation starts, otherwise the
                // animation would run on a GONE view; a second tap while it is open does nothing.
                if (findViewById<View>(R.id.viewDataAutoComplete).visibility != View.VISIBLE) {
                    findViewById<View>(R.id.viewDataAutoComplete).visibility = View.VISIBLE
                    animationSearch(true, 300)
                }
            }
            // Both retry buttons reset the same paging state as pull-to-refresh and reload from
            // page 1.
            R.id.txRetryInternet -> {
                page = 1
                lastPosition=0
                valueSize=20
                getJournalist(page.toString(), true)
            }
            R.id.btnClearAutocomplete -> findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")
            R.id.txRetryResult -> {
                page = 1
                lastPosition=0
                valueSize=20
                getJournalist(page.toString(), true)
            }
            R.id.ivBackJournalist -> finish()
            // This icon is drawn as a red arrow in onCreate and closes the activity like the back
            // arrow.
            R.id.ivMenuAutoComplete -> finish()
        }
    }

    /**
     * Builds a new adapter for every response. The list is shown only if the field still has text,
     * so results that arrive after the field was cleared stay hidden.
     */
    override fun fillDataAutocomplete(dataAutocomplete: ResponseAutoComplete) {

        val observable = Observable.fromArray(dataAutocomplete)
        adapterAutoComplete = AdapterAutoComplete(this, observable)
        findViewById<RecyclerView>(R.id.rlNewsAutoComplete).adapter = adapterAutoComplete
        findViewById<ProgressBar>(R.id.pbLoadAutocomplete).visibility = View.GONE

        //Validamos si el texto contiene texto para desplegar el RecyclerView
        if (findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).text.isNotEmpty())
        {
            findViewById<RecyclerView>(R.id.rlNewsAutoComplete).visibility = View.VISIBLE
        }

    }

    override fun closeMenu() {

    }

    override fun fillMenuSections(sections: List<SectionsVO>) {

    }

    /**
     * When online, it fetches a token on an IO thread, saves it with the "Bearer " prefix and
     * retries the same page once with bandInternet false. If the token request fails, it shows the
     * no-results panel. When offline, it shows the offline panel only if bandInternet is true.
     */
    private fun generateToken(page: String, bandInternet: Boolean) {

        if (utils.haveInternet(this)) {

            val observable = Observable.fromCallable { apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) }
            val tokenDisposable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ token ->
                        preferences!!.accessToken = "Bearer " + token.accessToken
                        getJournalist(page, false, true)
                    }, { error ->
                        if (dialogLoading != null) {
                            if (!isFinishing) {
                                dialogLoading!!.dismiss()
                            }
                        }
                        findViewById<View>(R.id.lnInternetJournalist).visibility = View.GONE
                        findViewById<View>(R.id.lnNoResultJournalist).visibility = View.VISIBLE

                    })

            disposable.add(tokenDisposable)
        } else {
            if (dialogLoading != null) {
                if (!isFinishing) {
                    dialogLoading!!.dismiss()
                }
            }

            if (bandInternet) {
                findViewById<View>(R.id.lnInternetJournalist).visibility = View.VISIBLE
                findViewById<View>(R.id.lnNoResultJournalist).visibility = View.GONE
            }
        }
    }

    internal fun getJournalist(page: String, bandInternet: Boolean, renewed: Boolean = false) {

        // Needs dialogLoading from onCreate, because of the non-null assertion; the dialog is
        // shown only once even when several loads overlap.
        if (!dialogLoading!!.isShowing) {
            dialogLoading!!.show()
        }

        val observable = Observable.fromCallable { apiCalls.getJournalist(preferences!!.accessToken, idJournalist, page) }
        val journalistDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ journalist ->

                    when {
                        // The result code is checked before the posts, so a 401 or 600 body never
                        // reaches the list even if it contains posts. A 401 on the retry after a
                        // renewal ([renewed]) is not renewed again.
                        journalist.code == 401 -> if (renewed) validateEmptyJournalist(page, bandInternet) else generateToken(page, bandInternet)
                        journalist.code == 600 -> validateEmptyJournalist(page, bandInternet)
                        journalist.posts.isNotEmpty() -> {

                            findViewById<View>(R.id.lnInternetJournalist).visibility = View.GONE
                            findViewById<View>(R.id.lnNoResultJournalist).visibility = View.GONE
                            findViewById<View>(R.id.rlJournalist).visibility = View.VISIBLE
                            addSeparator(journalist, page)
                        }
                        else -> {
                            // An empty later page keeps the rows already loaded and only dismisses
                            // the dialog; only an empty page 1 switches to the no-results panel.
                            if (page == "1") {
                                findViewById<View>(R.id.lnInternetJournalist).visibility = View.GONE
                                findViewById<View>(R.id.lnNoResultJournalist).visibility = View.VISIBLE
                                findViewById<View>(R.id.rlJournalist).visibility = View.GONE
                            }
                            if (dialogLoading != null) {
                                if (!isFinishing) {
                                    dialogLoading!!.dismiss()
                                }
                            }
                        }
                    }
                }, {
                    // Any failure of the API call is treated like code 600 and decided by
                    // connectivity in validateEmptyJournalist.
                    error ->
                    validateEmptyJournalist(page, bandInternet)
                })

        disposable.add(journalistDisposable)
    }

    /**
     * Tells "no data" apart from "no connection". When online, the no-results panel replaces the
     * list only for page 1. When offline, the offline panel appears only if bandInternet is true,
     * so failed background page loads leave the list visible. A failed later page is given back,
     * so the next scroll to the end asks for it again.
     */
    private fun validateEmptyJournalist(page: String, bandInternet: Boolean) {
        if (page != "1") {
            this.page = page.toInt() - 1
            valueSize -= 20
        }
        if (utils.haveInternet(applicationContext)) {
            if (dialogLoading != null) {
                if (!isFinishing) {
                    dialogLoading!!.dismiss()
                }
            }
            if (page == "1") {
                findViewById<View>(R.id.lnInternetJournalist).visibility = View.GONE
                findViewById<View>(R.id.lnNoResultJournalist).visibility = View.VISIBLE
                findViewById<View>(R.id.rlJournalist).visibility = View.GONE
            }
        } else {
            if (dialogLoading != null) {
                if (!isFinishing) {
                    dialogLoading!!.dismiss()
                }
            }
            if (bandInternet) {
                findViewById<View>(R.id.lnInternetJournalist).visibility = View.VISIBLE
                findViewById<View>(R.id.lnNoResultJournalist).visibility = View.GONE
                findViewById<View>(R.id.rlJournalist).visibility = View.GONE
            }
        }
    }

    /**
     * Merges one page into listJournalist and inserts a "separator" row titled with the year-month
     * whenever the month changes. On a fresh list the first post becomes only the header and is
     * not added as a row. Example: posts dated March, March and February give the header post0 and
     * the rows [sep March, post1, sep February, post2], so valueHeader is 2.
     */
    private fun addSeparator(input: ResponseJournalist, page: String) {

        if (page == "1") {
            listJournalist.posts.clear()
            valueHeader = 0
        }

        for (i in input.posts.indices) {
            if (i == 0) {
                // On later pages the first post is compared with the last stored row; that row is
                // always a real post because every separator is followed by one.
                if (listJournalist.posts.isEmpty()) {
                    listJournalist.total = input.total
                    listJournalist.author = input.author
                    listJournalist.header = input.posts[0]
                } else {

                    val dateLast = utils.getYearMonthFormat(listJournalist.posts[listJournalist.posts.size - 1].created,this)
                    val dateActual = utils.getYearMonthFormat(input.posts[0].created,this)

                    if (dateActual != dateLast) {
                        val post = PostVO()
                        post.typeJournalist = "separator"
                        post.titleJournalist = dateActual
                        listJournalist.posts.add(post)
                        valueHeader++
                    }
                    listJournalist.posts.add(input.posts[i])
                }
            } else {

                if (listJournalist.posts.isEmpty()) {
                    val post = PostVO()

                    post.typeJournalist = "separator"
                    post.titleJournalist = utils.getYearMonthFormat(input.posts[i].created,this)

                    listJournalist.posts.add(post)
                    valueHeader++
                } else {

                    val dateLast = utils.getYearMonthFormat(input.posts[i - 1].created,this)
                    val dateActual = utils.getYearMonthFormat(input.posts[i].created,this)

                    if (dateActual != dateLast) {
                        val post = PostVO()
                        post.typeJournalist = "separator"
                        post.titleJournalist = dateActual
                        listJournalist.posts.add(post)
                        valueHeader++
                    }
                }

                listJournalist.posts.add(input.posts[i])
            }

            // The adapter is rebuilt once, after the last post of the page; addSeparator is only
            // called with a non-empty page, so this always runs.
            if (i == input.posts.size - 1) {
                fillDataJournalist()
            }
        }
    }

    /**
     * Replaces the adapter with one over the whole list on every page, then scrolls back to
     * lastPosition to keep the reading position.
     */
    private fun fillDataJournalist() {
        if (dialogLoading != null) {
            if (!isFinishing) {
                dialogLoading!!.dismiss()
            }
        }

        adapter = AdapterJournalist(this, listJournalist, utils.getWidthDisplay(this))
        findViewById<RecyclerView>(R.id.rlJournalist).adapter = adapter
        findViewById<RecyclerView>(R.id.rlJournalist).layoutManager!!.scrollToPosition(lastPosition)

        // setOnScrollListener replaces the previous listener, so repeated calls leave exactly one
        // listener.
        detectScroll()
    }

    private fun detectScroll() {

        findViewById<RecyclerView>(R.id.rlJournalist).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val helper = RecyclerViewHelper.createHelper(recyclerView)
                val visibleItemCount = recyclerView.childCount
                // Adding childCount, the number of attached rows, to the first visible position
                // gives roughly the position just past the bottom of the screen.
                val firstVisibleItem = helper.findFirstVisibleItemPosition()

                if (listJournalist.posts != null) {
                    if (!listJournalist.posts.isEmpty()) {
                        // Loads the next page when the scroll reaches the expected row count and
                        // the list holds exactly one row fewer, since the header post is not a
                        // row. Example: page 1 with 20 posts and 2 separators gives 21 rows = 20 +
                        // 2 - 1. The first trigger fires at first visible + childCount = 22;
                        // valueSize then becomes 40, which blocks repeat requests until page 2 has
                        // merged. A page shorter than 20 never matches, so loading stops.
                        if (firstVisibleItem + visibleItemCount == valueSize + valueHeader) {
                            if (valueSize + valueHeader - 1 == listJournalist.posts.size) {
                                //En las siguientes 2 lineas obtenemos la ultima posición del scroll, con la finalidad de regresar y ya no ejecutar todo el proceso
                                lastPosition = firstVisibleItem + visibleItemCount
                                page += 1
                                getJournalist(page.toString(), false)
                                valueSize += 20
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Showing uses scale_down and hiding uses scale_up; fillAfter keeps the final transform after
     * the animation ends.
     */
    private fun animationSearch(showing: Boolean, time: Long) {

        val animation: Animation = if (showing) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_down)
        } else {
            AnimationUtils.loadAnimation(applicationContext, R.anim.scale_up)
        }

        animation.fillAfter = true
        animation.duration = time
        findViewById<View>(R.id.viewAutoComplete).startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // When hiding ends, the overlay is set GONE and the text is cleared, which also
                // runs the watcher's empty branch and discards suggestions. The keyboard is closed
                // from whichever view has focus.
                if (!showing) {
                    findViewById<View>(R.id.viewDataAutoComplete).visibility = View.GONE
                    findViewById<AutoCompleteTextView>(R.id.etWordAutocomplete).setText("")

                    val viewOpen = currentFocus
                    if (viewOpen != null) {
                        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(viewOpen.windowToken, 0)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

    }
}
