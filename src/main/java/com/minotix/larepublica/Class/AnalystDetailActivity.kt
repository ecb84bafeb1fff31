/*
 * Shows a single post fetched by id, rendering its HTML body in a WebView, with back, share and
 * save buttons repeated in the fixed header and in a floating toolbar. onCreate reads the "idPost"
 * extra, starts getDataPost, and checks the local news table to set the saved flag and icons.
 * getDataPost calls the API on the IO scheduler and handles the result on the main thread: a 401
 * goes through generateToken, which stores a new bearer token and calls getDataPost again, and
 * other failures go to validateEmptyDetail, which shows either the no-internet panel or the
 * no-result panel. fillDataAnalyst stores the post in dataAnalyst, and the share, save and author
 * clicks read from it later. The scroll listener and animationToolAnalyst use two flags so that
 * the toolbar fades in or out only when the scroll crosses the photo height.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Dialogs.DialogDoubleOption
import com.minotix.larepublica.Dialogs.DialogLoading
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.Services.ApiCalls
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.ImageGetter
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.TableDataNewsHelper
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ActivityAnalystDetailBinding
import com.squareup.picasso.Picasso

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_analyst_detail.*

class AnalystDetailActivity  : Activity(), View.OnClickListener {

    // Holds the access token that getDataPost sends and that generateToken overwrites after a 401.
    private var preferences: SharedPreferencesManager? = null
    private lateinit var apiCalls: ApiCalls
    private var dialogLoading: DialogLoading? = null
    private val utils = Utils()
    // Collects the Rx subscriptions started by getDataPost and generateToken; cleared in onDestroy.
    private val disposable = CompositeDisposable()
    private val generic = Singleton.instance

    // Stays a default PostVO until fillDataAnalyst replaces it, so share and save (insert) clicks
    // before the response arrives read this default object's fields.
    private var dataAnalyst = PostVO()
    // Tracks whether the post has a row in the saved-news table, and decides whether a save click
    // inserts a row or asks before deleting one.
    private var bandNewsSaved = false

    // These two flags make the scroll listener act once per crossing. Past the photo, bandToolUp
    // becomes false, so later scroll events do not restart the fade-in until the view scrolls back
    // above the photo and the fade-out resets it.
    private var bandToolUp = true
    private var bandToolDown = true
    // Default id, replaced by the "idPost" extra before the first request.
    private var idPost = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityAnalystDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_analyst_detail)
        // Binds a SizeViewModel to the layout's svm variable.
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this)

        preferences =
            SharedPreferencesManager(this)
        dialogLoading =
            DialogLoading(this)

        lnInternetDetailAnalyst.visibility = View.GONE
        lnNoResultDetailAnalyst.visibility = View.GONE
        // Hides the toolbar at start by running the fade-out with zero duration; its end callback
        // sets the toolbar to GONE.
        animationToolAnalyst(false, 0)

        txRetryInternet.setOnClickListener(this)
        txRetryResult.setOnClickListener(this)
        ivBackAnalystDetail.setOnClickListener(this)
        ivShareAnalystDetail.setOnClickListener(this)
        ivSaveAnalystDetail.setOnClickListener(this)
        ivBackAnalystHeader.setOnClickListener(this)
        ivShareAnalystHeader.setOnClickListener(this)
        ivSaveAnalystHeader.setOnClickListener(this)
        txNameAnalystDetail.setOnClickListener(this)

        // JavaScript is enabled for the post HTML, and link taps go through UriWebViewClient
        // instead of loading inside the WebView.
        wvContentAnalystDetail.settings.javaScriptEnabled = true
        wvContentAnalystDetail.webViewClient = UriWebViewClient(this)

        // The activity needs an "idPost" string extra; if the intent has no extras or no such key,
        // the non-null assertions throw.
        val extras = intent.extras!!
        if (extras != null) {
            idPost = extras.getString("idPost")!!
        }
        // The request starts before the saved-state check, because that check needs only idPost
        // and not the response.
        getDataPost()

        val tablaDataHelper = TableDataNewsHelper(this)
        val db = tablaDataHelper.writableDatabase

        // When the table does not exist yet, it is created, and the post cannot already be saved,
        // so the icons show the unsaved state.
        if (!tablaDataHelper.tableExists(db)){
            tablaDataHelper.createDataBase(db)
            bandNewsSaved = false
            ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_guardar)
            ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_guardar)
        }else{
            if (tablaDataHelper.validateNews(db, idPost)){
                bandNewsSaved = true
                ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_saved_red)
                ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_saved_red)
            }else{
                bandNewsSaved = false
                ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_guardar)
                ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_guardar)
            }
        }
        tablaDataHelper.close()

        // Show the toolbar once the author photo has scrolled out of view
        nsAnalystDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{ _, _, scrollY, _, _ ->
            if (scrollY >= ivPhotoAnalystDetail.height) {
                // Example: with a photo height of 600 px, scrollY 650 shows the toolbar with a 300
                // ms fade-in; scrolling back to 400 fades it out over 200 ms and hides it.
                if (bandToolUp) {
                    bandToolUp = false
                    bandToolDown = true
                    rlToolAnalystDetail.visibility = View.VISIBLE
                    animationToolAnalyst(true, 300)
                }
            }
            else{
                if (bandToolDown) {
                    bandToolDown = false
                    bandToolUp = true
                    animationToolAnalyst(false, 200)
                }
            }
        })

        // Returning false leaves every touch to the WebView's own handling.
        wvContentAnalystDetail.setOnTouchListener { _, _ -> false }

    }

    // Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
    // views.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // When generic.appOpen is false, HomeActivity is started in a new, cleared task first, so
        // leaving this screen lands on home.
        if (!generic.appOpen){
            val backHome = Intent(this, HomeActivity::class.java)
            backHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(backHome)
        }
        finish()
        // The transition is overridden after finish so the screen leaves with the scale-down
        // animation.
        overridePendingTransition(0, R.anim.scale_down_close)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            // The header and floating-toolbar copies of each button share one branch, so both
            // views always behave the same.
            R.id.ivBackAnalystHeader, R.id.ivBackAnalystDetail ->{
                if (!generic.appOpen){
                    val backHome = Intent(this, HomeActivity::class.java)
                    backHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(backHome)
                }
                finish()
                overridePendingTransition(0, R.anim.scale_down_close)
            }
            R.id.ivShareAnalystHeader, R.id.ivShareAnalystDetail ->{
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // Shares the title as the subject and webUrl as the body through a system chooser
                // with an empty title.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, dataAnalyst.title)
                shareIntent.putExtra(Intent.EXTRA_TEXT, dataAnalyst.webUrl)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, ""))
            }
            R.id.ivSaveAnalystHeader ->{
                // When the post is already saved, a confirmation dialog is shown; only Accept
                // deletes the row by idPost and resets both icons, while Cancel just
                // closes the dialog.
                if (bandNewsSaved){
                    val dialogSure = DialogDoubleOption(this, resources.getString(R.string.wait), resources.getString(R.string.sureDelete), resources.getString(R.string.cancel), resources.getString(R.string.accept))
                    dialogSure.findViewById<TextView>(R.id.txAcceptDialogDouble).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialogSure.dismiss()
                            bandNewsSaved = false
                            ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_guardar)
                            ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_guardar)
                            val tablaDataHelper = TableDataNewsHelper(this@AnalystDetailActivity)
                            val db = tablaDataHelper.writableDatabase
                            tablaDataHelper.deleteNews(db, idPost)
                            tablaDataHelper.close()
                            message(getString(R.string.deleteNews))
                        }

                    })
                    dialogSure.findViewById<TextView>(R.id.txCancelDialogDouble).setOnClickListener(View.OnClickListener { dialogSure.dismiss() })
                    dialogSure.show()
                }else{
                    val tablaDataHelper = TableDataNewsHelper(this)
                    val db = tablaDataHelper.writableDatabase

                    val contentValues = ContentValues()
                    contentValues.put("idNews", dataAnalyst.id)
                    // The whole post is stored as Gson JSON under nameNews, tagged with typeNews
                    // "analyst", keyed by the post id.
                    contentValues.put("nameNews", Gson().toJson(dataAnalyst))
                    contentValues.put("typeNews", "analyst")
                    db.insert("dataNews", null, contentValues)
                    tablaDataHelper.close()

                    message(getString(R.string.savedNews))

                    // The flag and both icons switch to saved right after the insert, so the next
                    // tap goes to the delete branch.
                    bandNewsSaved = true
                    ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_saved_red)
                    ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_saved_red)
                }
            }
            R.id.ivSaveAnalystDetail ->{
                if (bandNewsSaved){
                    val dialogSure = DialogDoubleOption(this, resources.getString(R.string.wait), resources.getString(R.string.sureDelete), resources.getString(R.string.cancel), resources.getString(R.string.accept))
                    dialogSure.findViewById<TextView>(R.id.txAcceptDialogDouble).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialogSure.dismiss()
                            bandNewsSaved = false
                            ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_guardar)
                            ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_guardar)
                            val tablaDataHelper = TableDataNewsHelper(this@AnalystDetailActivity)
                            val db = tablaDataHelper.writableDatabase
                            tablaDataHelper.deleteNews(db, idPost)
                            tablaDataHelper.close()
                            message(getString(R.string.deleteNews))
                        }

                    })
                    dialogSure.findViewById<TextView>(R.id.txCancelDialogDouble).setOnClickListener(View.OnClickListener { dialogSure.dismiss() })
                    dialogSure.show()
                }else{
                    val tablaDataHelper = TableDataNewsHelper(this)
                    val db = tablaDataHelper.writableDatabase

                    val contentValues = ContentValues()
                    contentValues.put("idNews", dataAnalyst.id)
                    contentValues.put("nameNews", Gson().toJson(dataAnalyst))
                    contentValues.put("typeNews", "analyst")
                    db.insert("dataNews", null, contentValues)
                    tablaDataHelper.close()

                    message(getString(R.string.savedNews))

                    bandNewsSaved = true
                    ivSaveAnalystDetail.setBackgroundResource(R.drawable.ic_saved_red)
                    ivSaveAnalystHeader.setBackgroundResource(R.drawable.ic_saved_red)
                }
            }
            R.id.txNameAnalystDetail ->{
                val analyst = Intent(this, JournalistActivity::class.java)
                // Opens the first author's journalist screen; fillDataAnalyst makes this name
                // visible only when authors is non-empty.
                analyst.putExtra("idJournalist", dataAnalyst.authors[0].id)
                startActivity(analyst)
            }
            R.id.txRetryResult -> getDataPost()
            R.id.txRetryInternet -> getDataPost()
        }
    }

    // Requests a new token only when a connection is available; without one, it dismisses the
    // loading dialog and shows the no-internet panel.
    private fun generateToken(){
        if (utils.haveInternet(this)) {
            val call = Observable.fromCallable { apiCalls.getToken(getString(R.string.userToken), getString(R.string.pwdToken)) }
            disposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenValue ->
                    preferences!!.accessToken = "Bearer " + tokenValue.accessToken
                    // Repeats the post request with the new token, once.
                    getDataPost(true)
                },{
                    if (dialogLoading != null) {
                        if (!isFinishing)
                            dialogLoading!!.dismiss()
                    }
                    lnInternetDetailAnalyst.visibility = View.GONE
                    // A failed token request shows the no-result panel rather than the no-internet
                    // panel.
                    lnNoResultDetailAnalyst.visibility = View.VISIBLE
                } ))
        }
        else{
            if (dialogLoading != null) {
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            }
            lnInternetDetailAnalyst.visibility = View.VISIBLE
            lnNoResultDetailAnalyst.visibility = View.GONE
        }
    }

    private fun getDataPost(renewed: Boolean = false){
        // Reuses the loading dialog and shows it only if it is not already visible, because
        // retries and the token path call this method again.
        if (dialogLoading!! != null) {
            if (!dialogLoading!!.isShowing)
                dialogLoading!!.show()
        }
        val call = Observable.fromCallable { apiCalls.getDataPost(preferences!!.accessToken, idPost) }
        disposable.add(call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    // A 401 refreshes the token and retries, unless it answers that retry
                    // ([renewed]); 404 and 600 are treated as empty content; any other code is
                    // treated as success, and the post is rendered.
                    response.code == 401 -> if (renewed) validateEmptyDetail() else generateToken()
                    response.code == 404 -> validateEmptyDetail()
                    response.code == 600 -> validateEmptyDetail()
                    else -> {
                        if (dialogLoading != null) {
                            // isFinishing is checked so the dialog is not dismissed while the
                            // activity is closing.
                            if (!isFinishing)
                                dialogLoading!!.dismiss()
                        }
                        lnInternetDetailAnalyst.visibility = View.GONE
                        lnNoResultDetailAnalyst.visibility = View.GONE
                        fillDataAnalyst(response.post)
                    }
                }
            }, {
                // Any error in the request stream, such as an exception thrown by the call, goes
                // to the same empty-content handling.
                validateEmptyDetail() } ))
    }

    private fun validateEmptyDetail(){
        // Dismisses the loading dialog in both cases, then picks the panel by connectivity:
        // no-result when online, no-internet when offline.
        if (utils.haveInternet(applicationContext)) {
            if (dialogLoading != null) {
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            }
            lnInternetDetailAnalyst.visibility = View.GONE
            lnNoResultDetailAnalyst.visibility = View.VISIBLE
        }
        else{
            if (dialogLoading != null) {
                if (!isFinishing)
                    dialogLoading!!.dismiss()
            }
            lnInternetDetailAnalyst.visibility = View.VISIBLE
            lnNoResultDetailAnalyst.visibility = View.GONE
        }
    }

    private fun fillDataAnalyst(data: PostVO) {
        // Stores the post first, because the click handlers read dataAnalyst for sharing, saving
        // and the author link.
        dataAnalyst = data
        ImageGetter(this, txContentAnalystDetail)
        txTitleAnalystDetail.text = dataAnalyst.title
        txTitleAnalystHeader.text = dataAnalyst.title
        // Formats the created date through utils and upper-cases its first letter.
        txDateAnalystDetail.text = utils.getDateFormat(dataAnalyst.created, this).capitalize()
        // The body passes through replaceContent and loads as UTF-8 HTML with a null base URL and
        // no history URL.
        wvContentAnalystDetail.loadDataWithBaseURL(null, utils.replaceContent(dataAnalyst.content, this), "text/html", "UTF-8", null)
        if (!dataAnalyst.authors.isEmpty()){
            txNameAnalystDetail.text = dataAnalyst.authors[0].name
            txNameAnalystDetail.visibility = View.VISIBLE
            Picasso.with(this)
                .load(dataAnalyst.authors[0].photo.src.replace("{{width}}", utils.getWidthDisplay(this))).into(ivPhotoAnalystDetail)

        }else
            txNameAnalystDetail.visibility = View.GONE
    }

    // Fades the floating toolbar in or out over the given duration in milliseconds; callers set it
    // to VISIBLE before showing it.
    private fun animationToolAnalyst(show: Boolean, duration: Long){
        val animationTool = if (show)
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        else
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        // fillAfter keeps the final alpha after the animation ends, and the fade-out also sets
        // GONE so the hidden toolbar takes no touches.
        animationTool.fillAfter = true
        animationTool.duration = duration
        rlToolAnalystDetail.startAnimation(animationTool)
        animationTool.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (!show)
                    rlToolAnalystDetail.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    class UriWebViewClient(private val context: Context) : WebViewClient() {

        // if return False url is loaded by webview.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("deep://")){
                val listUrl = url.split("/")
                // Links containing "normal" open NewsDetailActivity; every other deep link opens
                // another AnalystDetailActivity.
                if (url.contains("normal")){
                    if (listUrl.isNotEmpty()){
                        val detail = Intent(context, NewsDetailActivity::class.java)
                        detail.putExtra("idPost", listUrl[listUrl.size-1].replace("/", ""))
                        context.startActivity(detail)
                    }
                }else{
                    if (listUrl.isNotEmpty()){
                        val detail = Intent(context, AnalystDetailActivity::class.java)
                        detail.putExtra("idPost", listUrl[listUrl.size-1].replace("/", ""))
                        context.startActivity(detail)
                    }
                }
            }else{
                // Non-deep links are handed to any app that handles ACTION_VIEW for the parsed
                // URI.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                try {
                    context.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so the tap does nothing.
                }
            }
            // Always returns true, so the WebView never navigates away from the loaded post
            // itself.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    fun message(message: String){
        // Shows the text in a snackbar anchored to snackAnalystDetail.
        Utils().snackGeneric(this, snackAnalystDetail, message, Snackbar.LENGTH_LONG)
    }

}
