/*
 * Shows one news post fetched by the id passed in the launching intent, and lets the user share it
 * or keep it in a local SQLite table. onCreate wires the views, starts getDataPost and reads the
 * saved state from TableDataNewsHelper; the post arrives asynchronously and fillDataNews picks a
 * header layout and a RecyclerView adapter. A 401 answer sends control through generateToken,
 * which stores a new bearer token and calls getDataPost again, while failures end in
 * validateEmptyDetail, whose panels offer retry buttons. Closing always finishes this activity,
 * and HomeActivity is launched first in a cleared task when generic.appOpen is false.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterNewsDetail
import com.minotix.larepublica.Adapter.AdapterNewsDetailGallery
import com.minotix.larepublica.Dialogs.DialogDoubleOption
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.TableDataNewsHelper
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityNewsDetailBinding
import com.squareup.picasso.Picasso

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_news_detail.*

import java.util.Locale

/**
 * Every header button shares this one click handler, and link clicks inside the article HTML are
 * routed by UriWebViewClient.
 */
class NewsDetailActivity : Activity(), View.OnClickListener {

    /*****  COMMON OBJECTS *****/

    private lateinit var apiCalls : ApiCalls
    /**
     * The accessToken stored here is sent with every post request and replaced by generateToken.
     */
    private lateinit var preferences : SharedPreferencesManager
    /**
     * One loading dialog is shared by the token and post requests, so a 401 retry keeps it on
     * screen until a final outcome dismisses it.
     */
    private lateinit var dialogLoading : DialogLoading
    private lateinit var layoutManager : LinearLayoutManager

    private val utils = Utils()
    /**
     * Collects the subscriptions made by getDataPost and generateToken; cleared in onDestroy.
     */
    private var disposable = CompositeDisposable()
    /**
     * Only its appOpen flag is read, to decide how close and onBackPressed leave the screen.
     */
    private val generic = Singleton.getInstance()

    /***** ADAPTERS *****/
    private lateinit var adapterNews : AdapterNewsDetail
    /**
     * Used instead of adapterNews only for non-normal posts whose gallery has images.
     */
    private lateinit var adapterGallery : AdapterNewsDetailGallery


    /***** CLASS OBJECTS *****/

    private var dataNews = PostVO()

    /*****  COMMON VARIABLES *****/
    private var bandNewsSaved = false
    /**
     * bandSave records that a save or delete happened during this visit, so RESULT_OK is returned
     * on close; bandNewsSaved mirrors whether the post is in the local table right now.
     */
    private var bandSave = false
    /**
     * These two flags let each scroll crossing fire its animation once: after the toolbar is shown
     * bandToolUp stays false until the user scrolls back above the header.
     */
    private var bandToolUp = true
    private var bandToolDown = true
    /**
     * Replaced in onCreate by the "idPost" extra before any request is made.
     */
    private var idPost = "0"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNewsDetailBinding>(this, R.layout.activity_news_detail)
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this)
        preferences = SharedPreferencesManager(this)
        dialogLoading = DialogLoading(this)
        layoutManager = LinearLayoutManager(this)

        rvDetailNews.layoutManager = layoutManager
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls everything.
        ViewCompat.setNestedScrollingEnabled(rvDetailNews, false)

        /* SETTINGS FOR THE VIDEO HEADER  */
        wbVideoDetailNewsHeader.settings.javaScriptEnabled = true

        wvContentNewsDetailHeader.settings.javaScriptEnabled = true
        // Links in the article body are handled by UriWebViewClient, so tapping one opens another
        // screen or app instead of navigating the WebView itself.
        wvContentNewsDetailHeader.webViewClient = UriWebViewClient(this)
        lnInternetDetailNews.visibility = View.GONE
        lnNoResultDetailNews.visibility = View.GONE

        // A zero-length disappear animation hides the toolbar at once; its listener then sets it
        // GONE.
        animationToolNews(false, 0)

        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)
        ivBackNewsHeader.setOnClickListener(this)
        ivShareNewsHeader.setOnClickListener(this)
        ivSaveNewsHeader.setOnClickListener(this)
        ivShareNewsDetailHeader.setOnClickListener(this)
        ivSaveNewsDetailHeader.setOnClickListener(this)
        ivBackNewsDetailHeader.setOnClickListener(this)

        // validate if extras have data
        val extras = intent.extras!!
        extras.let {
            // The launching intent must carry "idPost"; both the extras and the value are
            // force-unwrapped.
            idPost = it.getString("idPost")!!
        }

        // get post data
        getDataPost()

        // validate saved news
        val helper = TableDataNewsHelper(this)
        val db = helper.writableDatabase
        // A missing table is created and the post counts as unsaved; otherwise validateNews looks
        // the id up. Only the first header icon is set here, and the second one follows
        // dataNews.bandSaved in fillDataNews.
        if (!helper.tableExists(db))
        {
            helper.createDataBase(db)
            bandNewsSaved = false
            ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_guardar)
        }
        else
        {
            if (helper.validateNews(db, idPost))
            {
                bandNewsSaved = true
                ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_saved_red)
            }
            else
            {
                bandNewsSaved = false
                ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_guardar)
            }
        }
        helper.close()

        // show the toolbar once the header has been scrolled past, hide it again when back above
        nsNewsDetail.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= rlDataHeaderNewsDetail.height)
            {
                // Example: with a header 600 px tall, scrolling to 650 shows the toolbar over 300
                // ms; further scrolling below 600 does nothing until scrollY drops under 600,
                // which runs the 200 ms hide once.
                if (bandToolUp)
                {
                    bandToolUp = false
                    bandToolDown = true
                    rlToolNewsDetail.visibility = View.VISIBLE
                    animationToolNews(true, 300)
                }
            }
            else
            {
                if (bandToolDown)
                {
                    bandToolDown = false
                    bandToolUp = true
                    animationToolNews(false, 200)
                }
            }
        }

    }

    override fun attachBaseContext(newBase: Context)
    {
        // Wrapping the base context makes ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed()
    {
        // Same exit path as close: without appOpen the home screen is started in a fresh task
        // before finishing, and any save or delete during the visit is reported as RESULT_OK to
        // the caller.
        if (!generic.appOpen)
        {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            if (bandSave)
            {
                setResult(RESULT_OK, intent)
            }

            startActivity(intent)
        }
        else
        {
            if (bandSave)
            {
                setResult(RESULT_OK, Intent())
            }
        }
        finish()
        // The activity finishes with a scale-down exit animation and no enter animation.
        overridePendingTransition(0, R.anim.scale_down_close)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        disposable.clear()
    }

    override fun onClick(view: View?)
    {
        when(view!!.id)
        {

            // Button back for header news normal
            R.id.ivBackNewsHeader -> close()

            // Button share for header news normal
            R.id.ivShareNewsHeader ->  shareNewsDetail()

            // Button save for header news normal
            R.id.ivSaveNewsHeader -> saveNewsDetail()

            // Button retry for empty detail data
            R.id.txRetryResult -> getDataPost()

            // Button retry for empty detail internet
            R.id.txRetryInternet -> getDataPost()

            // Button back for detail news
            R.id.ivBackNewsDetailHeader -> onBackPressed()

            // Button save for detail news
            R.id.ivSaveNewsDetailHeader -> saveNewsDetail()

            // Button share for detail news
            R.id.ivShareNewsDetailHeader -> shareNewsDetail()
        }
    }

    /**
     * Requests a new token with the credentials from string resources, stores it with the "Bearer
     * " prefix and retries getDataPost once. Without a connection it skips the request and shows the
     * internet panel.
     */
    private fun generateToken()
    {
        if (utils.haveInternet(this))
        {
            val disposable = Observable.fromCallable {
                apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRun ->

                    preferences.accessToken = "Bearer " + onRun.accessToken
                    getDataPost(true)

                } , { _ ->
                    if (!this.isFinishing)
                    {
                        dialogLoading.dismiss()
                    }
                    lnInternetDetailNews.visibility = View.GONE
                    // Any token failure while online is shown as the no-result panel.
                    lnNoResultDetailNews.visibility = View.VISIBLE
                })
            this.disposable.add(disposable)
        }
        else
        {
            if (!this.isFinishing)
            {
                dialogLoading.dismiss()
            }
            lnInternetDetailNews.visibility = View.VISIBLE
            lnNoResultDetailNews.visibility = View.GONE
        }
    }

    /**
     * Loads the post for idPost with the stored token. A code of 401 goes through generateToken,
     * unless it answers the retry after a renewal ([renewed]); that, 404 and 600 go to
     * validateEmptyDetail, any other code hides both panels and renders
     * onRun.post, and a thrown error is treated like an empty result.
     */
    private fun getDataPost(renewed: Boolean = false)
    {
        // Guarded so a retry after generateToken does not show the shared dialog a second time.
        if (!dialogLoading.isShowing)
        {
            dialogLoading.show()
        }

        val disposable = Observable.fromCallable {
            apiCalls.getDataPost(preferences.accessToken, idPost) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRun ->
                when (onRun.code)
                {
                    401 -> if (renewed) validateEmptyDetail() else generateToken()

                    404 -> validateEmptyDetail()

                    600 -> validateEmptyDetail()

                    else ->
                    {
                        if (!this.isFinishing)
                        {
                            dialogLoading.dismiss()

                        }
                        lnInternetDetailNews.visibility = View.GONE
                        lnNoResultDetailNews.visibility = View.GONE

                        fillDataNews(onRun.post)


                    }
                }
            } , { _ ->
                validateEmptyDetail()
            })
        this.disposable.add(disposable)
    }

    /**
     * Chooses which empty panel to show from the connection state: with a connection the no-result
     * panel, without one the internet panel, each with a retry that calls getDataPost again.
     */
    private fun validateEmptyDetail()
    {
        if (utils.haveInternet(applicationContext))
        {
            // Dismissal is skipped once the activity is finishing, since its window may already be
            // going away.
            if (!this.isFinishing)
            {
                dialogLoading.dismiss()
            }

            lnInternetDetailNews.visibility = View.GONE
            lnNoResultDetailNews.visibility = View.VISIBLE
        }
        else
        {
            if (!this.isFinishing)
            {
                dialogLoading.dismiss()
            }

            lnInternetDetailNews.visibility = View.VISIBLE
            lnNoResultDetailNews.visibility = View.GONE
        }
    }

    /**
     * Stores the post, copies the saved flag onto it and picks the layout. Null attachments and
     * gallery lists become empty ones first, so later isEmpty checks and the adapters never see
     * null.
     */
    private fun fillDataNews(data : PostVO)
    {
        dataNews = data
        dataNews.bandSaved = bandNewsSaved

        txTitleNewsHeader.text = dataNews.title

        if (dataNews.attachments == null)
        {
            dataNews.attachments = ArrayList()
        }

        if (dataNews.gallery == null)
        {
            dataNews.gallery = ArrayList()
        }

        // The postType comparison ignores case: "Normal" and "normal" both take this branch.
        if (dataNews.postType.lowercase(Locale.getDefault()) == "normal")
        {
            configurationTypeNormal()
            adapterNews = AdapterNewsDetail(this, dataNews, utils.getWidthDisplay(this))
            rvDetailNews.adapter = adapterNews
        }
        else
        {
            // A non-normal post with no gallery images still uses the normal layout;
            // configurationTypeNormal then sees the non-normal type and loads videoUrl into the
            // header WebView instead of the image.
            if (dataNews.gallery.isEmpty())
            {
                configurationTypeNormal()
                adapterNews = AdapterNewsDetail(this, dataNews, utils.getWidthDisplay(this))
                rvDetailNews.adapter = adapterNews
            }
            else
            {
                if (dataNews.gallery.isNotEmpty())
                {
                    configurationTypeGallery()

                    adapterGallery = AdapterNewsDetailGallery(this, dataNews, utils.getWidthDisplay(this))
                    rvDetailNews.adapter = adapterGallery
                }
            }
        }
    }

    /**
     * Fills the header for the normal adapter. Normal posts show the principal image with title
     * and section; any other type hides those and plays videoUrl in the header WebView, and only
     * then is the title repeated in txTitleNewsDetail.
     */
    private fun configurationTypeNormal()
    {
        txTitleNewsDetailHeader.text = dataNews.title
        txTypeNewsDetailHeader.text = dataNews.section.name.uppercase(Locale.getDefault())

        if (dataNews.postType.lowercase(Locale.getDefault()) == "normal")
        {
            // The image URL template has its "{{width}}" token replaced by the display width, so
            // for a width of "1080" a src ending "/{{width}}/a.jpg" becomes "/1080/a.jpg".
            Picasso.with(this).load(dataNews.principalImage.src.replace("{{width}}",
                    utils.getWidthDisplay(this), false))
                    .fit()
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(ivImageDetailNewsHeader)

            wbVideoDetailNewsHeader.visibility = View.GONE
            ivImageDetailNewsHeader.visibility = View.VISIBLE
            txTitleNewsDetailHeader.visibility = View.VISIBLE
            txTypeNewsDetailHeader.visibility = View.VISIBLE

        }
        else
        {
            wbVideoDetailNewsHeader.loadUrl(dataNews.videoUrl)

            wbVideoDetailNewsHeader.visibility = View.VISIBLE
            ivImageDetailNewsHeader.visibility = View.GONE
            txTitleNewsDetailHeader.visibility = View.GONE
            txTypeNewsDetailHeader.visibility = View.GONE
        }

        txContentNewsDetailHeader.visibility = View.GONE
        txLeadNewsDetailHeader.visibility = View.VISIBLE

        // replaceFirstChar capitalizes only the first character, so "opinion" becomes "Opinion"
        // and text already starting upper case is unchanged.
        txDateNewsDetailHeader.text = (utils.getDateFormat(dataNews.created, this))
                .replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                        else it.toString()
                }

        txLeadNewsDetailHeader.text = dataNews.lead
        txKickerAnalystDetailHeader.text = dataNews.kicker.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                else it.toString()
        }

        // The HTML from utils.replaceContent is loaded with no base URL, so its links reach
        // UriWebViewClient as written.
        wvContentNewsDetailHeader.loadDataWithBaseURL(
                        null,
                        utils.replaceContent(dataNews.content, this),
                        "text/html",
                        "UTF-8",
                        null)


        // Only the first author's name is shown; with no authors the line is hidden.
        if (dataNews.authors.isNotEmpty())
        {
            txAuthorNewsDetailHeader.text = dataNews.authors[0].name
            txAuthorNewsDetailHeader.visibility = View.VISIBLE
        }
        else
        {
            txAuthorNewsDetailHeader.visibility = View.GONE
        }

        if (dataNews.attachments.isEmpty())
        {
            txAttachmentsHeader.visibility = View.GONE
        }
        else
        {
            txAttachmentsHeader.visibility = View.VISIBLE
        }

        if (dataNews.postType.lowercase(Locale.getDefault()) != "normal")
        {
            txTitleNewsDetail.text = dataNews.title
            txTitleNewsDetail.visibility = View.VISIBLE
        }
        else
        {
            txTitleNewsDetail.visibility = View.GONE
        }

        if (dataNews.bandSaved)
        {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
        }
        else
        {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
        }
    }


    /**
     * Fills the shared header for the gallery adapter: always the principal image, with the
     * in-list title hidden, and without the lead, body HTML or attachment label that the normal
     * layout sets.
     */
    private fun configurationTypeGallery()
    {
        txTitleNewsDetail.visibility = View.GONE

        txTitleNewsDetailHeader.text = dataNews.title
        txTypeNewsDetailHeader.text = dataNews.section.name.uppercase(Locale.getDefault())
        Picasso.with(this).load(dataNews.principalImage.src.replace("{{width}}",
                utils.getWidthDisplay(this), false))
                .fit()
                .placeholder(R.drawable.ic_placeholder_image)
                .into(ivImageDetailNewsHeader)

        txKickerAnalystDetailHeader.text = dataNews.kicker.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }

        txDateNewsDetailHeader.text = (utils.getDateFormat(dataNews.created, this))
                .replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                    else it.toString()
                }

        if (dataNews.bandSaved)
        {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
        }
        else
        {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
        }

        if (dataNews.authors.isNotEmpty())
        {
            txAuthorNewsDetailHeader.text = dataNews.authors[0].name
            txAuthorNewsDetailHeader.visibility = View.VISIBLE
        }
        else
        {
            txAuthorNewsDetailHeader.visibility = View.GONE
        }
    }

    /**
     * Fades rlToolNewsDetail in or out over time milliseconds. fillAfter keeps the final alpha,
     * and after a fade-out the view is set GONE so it no longer takes touches; callers must set it
     * VISIBLE before fading in.
     */
    private fun animationToolNews(showing : Boolean, time : Long)
    {
        val mAnimation: Animation = if (showing)
        {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        }
        else
        {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        }
        mAnimation.fillAfter = true
        mAnimation.duration = time
        rlToolNewsDetail.startAnimation(mAnimation)

        mAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation)
            {

            }

            override fun onAnimationEnd(animation: Animation)
            {
                if (!showing)
                {
                    rlToolNewsDetail.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation)
            {

            }
        })
    }

    fun message(message : String)
    {
        // Shows a long Snackbar anchored to snackNewsDetail.
        Utils().snackGeneric(this, snackNewsDetail, message, Snackbar.LENGTH_LONG)
    }

    /**
     * Same exit steps as onBackPressed, reached from the back arrow of the normal header.
     */
    fun close()
    {

        if (!generic.appOpen)
        {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            if (bandSave)
            {
                setResult(RESULT_OK, intent)
            }

            startActivity(intent)
        }
        else
        {
            if (bandSave)
            {
                setResult(RESULT_OK, Intent())
            }
        }
        finish()
        overridePendingTransition(0, R.anim.scale_down_close)
    }

    fun shareNewsDetail()
    {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, dataNews.title)
        sendIntent.putExtra(Intent.EXTRA_TEXT, dataNews.webUrl)
        sendIntent.type = "text/plain"

        // The chooser is built with an empty title; the post title travels as subject and its
        // webUrl as the shared text.
        startActivity(Intent.createChooser(sendIntent, ""))
    }

    /**
     * Toggles the post in the local "dataNews" table. Removing asks for confirmation first; saving
     * inserts at once. Either way both header icons and bandSave are updated so the caller gets
     * RESULT_OK.
     */
    fun saveNewsDetail()
    {
        if (bandNewsSaved)
        {
            val doubleOption = DialogDoubleOption(this, resources.getString(R.string.wait),
                    resources.getString(R.string.sureDelete), resources.getString(R.string.cancel), resources.getString(R.string.accept))

            doubleOption.findViewById<TextView>(R.id.txAcceptDialogDouble).setOnClickListener {

                doubleOption.dismiss()
                // These updates run only on accept; cancel just closes the dialog and leaves the
                // saved state untouched.
                bandSave = true
                bandNewsSaved = false
                dataNews.bandSaved = bandNewsSaved
                ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_guardar)

                if (dataNews.bandSaved)
                {
                    ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
                }
                else
                {
                    ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
                }

                val helper = TableDataNewsHelper(this)
                val db = helper.writableDatabase
                // The row is removed by idPost, the id the saved state was looked up by and the
                // same value stored as idNews when saving.
                helper.deleteNews(db, idPost)
                helper.close()

                message(getString(R.string.deleteNews))
            }
            doubleOption.findViewById<TextView>(R.id.txCancelDialogDouble).setOnClickListener {
                doubleOption.dismiss()
            }
            doubleOption.show()
        }
        else
        {
            val helper = TableDataNewsHelper(this)
            val db = helper.writableDatabase
            val valores = ContentValues()
            valores.put("idNews", dataNews.id)
            // The whole post is stored as JSON; it is serialized before bandSaved is set to true
            // below, so the stored copy keeps the value copied in fillDataNews.
            valores.put("nameNews", Gson().toJson(dataNews))
            // Every row saved from this screen gets the type "all".
            valores.put("typeNews", "all")
            db.insert("dataNews", null, valores)
            helper.close()

            message(getString(R.string.savedNews))
            bandSave = true
            bandNewsSaved = true
            dataNews.bandSaved = bandNewsSaved
            ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_saved_red)

            if (dataNews.bandSaved)
            {
                ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
            }
            else
            {
                ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
            }
        }
    }

    /**
     * Opens the given URL with whatever app handles ACTION_VIEW for it.
     */
    fun openAttachments(url: String)
    {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    /**
     * Routes link clicks the same way as UriWebViewClient, using the WebResourceRequest form of
     * shouldOverrideUrlLoading.
     */
    private val webClickListener = object : WebViewClient()
    {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
            super.onPageFinished(view, url)

        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
        {
            val url = request.url.toString()

            return if (url.contains("deep://"))
            {
                val newUrl = url.split("/")

                // Any URL containing "normal" anywhere opens a news detail; every other deep link
                // opens AnalystDetailActivity.
                if (url.contains("normal"))
                {
                    if (newUrl.isNotEmpty())
                    {
                        val intent = Intent(this@NewsDetailActivity, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", newUrl[newUrl.size-1].replace("/", ""))
                        startActivity(intent)
                    }
                }
                else
                {

                    if (newUrl.isNotEmpty())
                    {
                        val intent = Intent(this@NewsDetailActivity, AnalystDetailActivity::class.java)
                        intent.putExtra("idPost", newUrl[newUrl.size-1].replace("/", ""))
                        startActivity(intent)
                    }
                }

                true
            }
            else
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)

                // Returning true in both branches means the WebView itself never loads a clicked
                // URL.
                true
            }
        }
    }

    /**
     * A nested, not inner, class, so it reaches activities only through the context passed in,
     * here this activity.
     */
    class UriWebViewClient(private val context: Context) : WebViewClient()
    {
        /**
         * Uses the String form of shouldOverrideUrlLoading: deep links containing "normal" open
         * NewsDetailActivity, other deep links open AnalystDetailActivity, and any other URL goes
         * to an external viewer.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
        {
            return if (url.contains("deep://"))
            {
                val newUrl = url.split("/")

                if (url.contains("normal"))
                {
                    if (newUrl.isNotEmpty())
                    {
                        val intent = Intent(context, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", newUrl[newUrl.size-1].replace("/", ""))
                        context.startActivity(intent)
                    }
                }
                else
                {

                    if (newUrl.isNotEmpty())
                    {
                        val intent = Intent(context, AnalystDetailActivity::class.java)
                        intent.putExtra("idPost", newUrl[newUrl.size-1].replace("/", ""))
                        context.startActivity(intent)
                    }
                }

                true
            }
            else
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try
                {
                    context.startActivity(intent)
                }
                catch (e: ActivityNotFoundException)
                {
                    // No installed app handles this link, so the tap does nothing.
                }

                // The WebView stays on the article, since every click is consumed here.
                true
            }
        }

        override fun onPageFinished(view: WebView, url: String)
        {
            super.onPageFinished(view, url)
        }
    }
}
