/*
 * Shows one saved news post taken from the shared Singleton and lets the reader share it, remove
 * it from or re-add it to the local news table, and follow links in its body. onCreate sets up the
 * views, reads the post from the Singleton, and calls fillDataNews. fillDataNews picks a header
 * setup (configurationTypeNormal or configurationTypeGallery) and a matching RecyclerView adapter.
 * A scroll listener fades a compact toolbar in and out as the header scrolls past. The bandSave
 * flag records that the saved state changed, so close and back return RESULT_OK to the caller.
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.minotix.larepublica.Adapter.AdapterNewsDetailGallerySaved
import com.minotix.larepublica.Adapter.AdapterNewsDetailSaved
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

import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailSavedActivity : Activity(), View.OnClickListener {

    //-- General Var
    private var dialogLoading: DialogLoading? = null
    // Created in onCreate. Nothing else in this class reads it.
    private var preferences: SharedPreferencesManager? = null
    private val utils: Utils = Utils()
    // Source of the post to show: onCreate reads seePostSaved from it, so the caller must fill
    // that value before starting this activity.
    private var generic: Singleton? = Singleton.instance
    private var apiCalls: ApiCalls? = null
    // Holds an empty placeholder until onCreate replaces it with the Singleton's post. Every
    // render and save step reads this one object.
    private var dataNews: PostVO = PostVO()

    //-- Booleans Var
    private var bandToolUp: Boolean = true
    // bandToolUp and bandToolDown act as a latch so each header crossing runs the toolbar
    // animation only once, not on every scroll event.
    private var bandToolDown: Boolean = true
    // Set to true as soon as the user removes or re-saves the post. close and onBackPressed then
    // report RESULT_OK.
    private var bandSave: Boolean = false
    // Starts true because this screen only opens already-saved posts. The first saveNewsDetail
    // call therefore offers deletion.
    private var bandNewsSaved: Boolean = true

    //-- Adapter
    private var adapterNews: AdapterNewsDetailSaved? = null
    // Used instead of adapterNews when the post has a non-empty gallery and is not of type
    // "normal".
    private var adapterGallery: AdapterNewsDetailGallerySaved? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNewsDetailBinding = DataBindingUtil.setContentView(this@NewsDetailSavedActivity,
                R.layout.activity_news_detail)
        binding.svm = SizeViewModel(applicationContext)

        apiCalls = ApiCalls(this@NewsDetailSavedActivity)
        preferences = SharedPreferencesManager(this@NewsDetailSavedActivity)
        dialogLoading = DialogLoading(this@NewsDetailSavedActivity)
        layoutManager = LinearLayoutManager(this@NewsDetailSavedActivity)
        rvDetailNews.layoutManager = layoutManager
        // Nested scrolling is off so the list scrolls as part of nsNewsDetail. That lets the
        // scroll listener below see the whole page offset.
        rvDetailNews.isNestedScrollingEnabled = false

        wbVideoDetailNewsHeader.settings.javaScriptEnabled = true
        wvContentNewsDetailHeader.settings.javaScriptEnabled = true
        // Links tapped in the article body go through UriWebViewClient instead of loading inside
        // this WebView.
        wvContentNewsDetailHeader.webViewClient = UriWebViewClient(this@NewsDetailSavedActivity)

        lnInternetDetailNews.visibility = View.GONE
        lnNoResultDetailNews.visibility = View.GONE
        // A zero-length hide animation, so the compact toolbar starts hidden and its end callback
        // sets it to GONE.
        animationToolNews(false, 0)
        ivBackNewsHeader.setOnClickListener(this@NewsDetailSavedActivity)
        ivShareNewsHeader.setOnClickListener(this@NewsDetailSavedActivity)
        ivSaveNewsHeader.setOnClickListener(this@NewsDetailSavedActivity)
        // Both save icons start in the saved (red) state, since the post came from the saved list.
        ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_saved_red)
        ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
        ivShareNewsDetailHeader.setOnClickListener(this@NewsDetailSavedActivity)
        ivSaveNewsDetailHeader.setOnClickListener(this@NewsDetailSavedActivity)
        ivBackNewsDetailHeader.setOnClickListener(this@NewsDetailSavedActivity)

        dataNews = generic!!.seePostSaved
        // Forced to true so the header icons in the configuration methods render as saved,
        // whatever the stored JSON held.
        dataNews.bandSaved = true

        // fillDataNews dismisses this dialog at its start, so it shows only while the views are
        // being filled synchronously.
        dialogLoading!!.show()
        fillDataNews()

        // Example: if rlDataHeaderNewsDetail is 600 px tall, scrolling to 650 shows the toolbar
        // once, over 300 ms. Scrolling back to 599 hides it once, over 200 ms.
        nsNewsDetail.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= rlDataHeaderNewsDetail.height) {
                if(bandToolUp){
                    bandToolUp = false
                    bandToolDown = true
                    rlToolNewsDetail.visibility = View.VISIBLE
                    animationToolNews(true, 300L)
                }
            } else {
                if(bandToolDown){
                    bandToolDown = false
                    bandToolUp = true
                    animationToolNews(false, 200L)
                }
            }
        }
    }

    // Wraps the base context so ViewPump's inflation interceptors apply to every view this
    // activity inflates.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    // Like close, this sets RESULT_OK only when the saved state changed, then plays the same
    // closing transition.
    override fun onBackPressed() {
        if (bandSave) {
            setResult(Activity.RESULT_OK, Intent())
        }
        super.onBackPressed()
        finish()
        overridePendingTransition(0, R.anim.scale_down_close)
    }

    override fun onClick(v: View?) {
        // Clicks on ids not listed are ignored.
        when (v!!.id) {
            R.id.ivBackNewsHeader -> close()
            R.id.ivBackNewsDetailHeader -> close()
            R.id.ivShareNewsHeader -> shareNewsDetail()
            R.id.ivShareNewsDetailHeader -> shareNewsDetail()
            R.id.ivSaveNewsHeader -> saveNewsDetail()
            R.id.ivSaveNewsDetailHeader -> saveNewsDetail()
        }
    }

    private fun fillDataNews() {
        if (dialogLoading != null && !isFinishing) {
            dialogLoading!!.dismiss()
        }

        txTitleNewsHeader.text = dataNews.title

        // Missing attachments or gallery lists become empty lists, so the isEmpty checks below and
        // in the adapters never see null.
        if (dataNews.attachments == null) {
            dataNews.attachments = ArrayList()
        }

        if (dataNews.gallery == null) {
            dataNews.gallery = ArrayList()
        }

        // The post type decides the layout. "normal" (any case) uses the normal adapter, and so do
        // other types with an empty gallery. Only a non-normal post with gallery items uses the
        // gallery adapter.
        if (dataNews.postType.toLowerCase() == "normal") {
            configurationTypeNormal()
            adapterNews = AdapterNewsDetailSaved(this@NewsDetailSavedActivity, dataNews, utils.getWidthDisplay(this@NewsDetailSavedActivity))
            rvDetailNews.adapter = adapterNews
        } else if (dataNews.gallery.isEmpty()) {
            configurationTypeNormal()
            adapterNews = AdapterNewsDetailSaved(this@NewsDetailSavedActivity, dataNews, utils.getWidthDisplay(this@NewsDetailSavedActivity))
            rvDetailNews.adapter = adapterNews
        } else if (dataNews.gallery.isNotEmpty()) {
            configurationTypeGallery()
            adapterGallery = AdapterNewsDetailGallerySaved(this@NewsDetailSavedActivity, dataNews, utils.getWidthDisplay(this@NewsDetailSavedActivity))
            rvDetailNews.adapter = adapterGallery
        }
    }

    // Fills the header for the normal adapter. For type "normal" it shows the principal image and
    // the header title. For other types it plays videoUrl in the header WebView and moves the
    // title down to txTitleNewsDetail.
    private fun configurationTypeNormal() {
        txTitleNewsDetailHeader.text = dataNews.title
        txTypeNewsDetailHeader.text = dataNews.section.name.toUpperCase()

        if (dataNews.postType.toLowerCase() == "normal") {
            // The image source holds a "{{width}}" placeholder, which is replaced by the display
            // width from Utils. The server can then send an image sized to the screen.
            Picasso.with(this@NewsDetailSavedActivity)
                    .load(dataNews.principalImage.src.replace("{{width}}", utils.getWidthDisplay(this@NewsDetailSavedActivity), false))
                    .fit()
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(ivImageDetailNewsHeader)
            wbVideoDetailNewsHeader.visibility = View.GONE
            ivImageDetailNewsHeader.visibility = View.VISIBLE
            txTitleNewsDetailHeader.visibility = View.VISIBLE
            txTypeNewsDetailHeader.visibility = View.VISIBLE
        } else {
            wbVideoDetailNewsHeader.loadUrl(dataNews.videoUrl)
            wbVideoDetailNewsHeader.visibility = View.VISIBLE
            ivImageDetailNewsHeader.visibility = View.GONE
            txTitleNewsDetailHeader.visibility = View.GONE
            txTypeNewsDetailHeader.visibility = View.GONE
        }

        // The plain-text content view is hidden, because the article body is shown as HTML in
        // wvContentNewsDetailHeader.
        txContentNewsDetailHeader.visibility = View.GONE
        txLeadNewsDetailHeader.visibility = View.VISIBLE
        txDateNewsDetailHeader.text = utils.getDateFormat(dataNews.created, this@NewsDetailSavedActivity).capitalize()
        txLeadNewsDetailHeader.text = dataNews.lead
        txKickerAnalystDetailHeader.text = dataNews.kicker.capitalize()

        // Content is passed through utils.replaceContent and loaded as UTF-8 HTML with no base
        // URL. Its links reach UriWebViewClient.
        wvContentNewsDetailHeader.loadDataWithBaseURL(null, utils.replaceContent(dataNews.content, this@NewsDetailSavedActivity), "text/html", "UTF-8", null)

        // Only the first author is shown. With no authors, the field is hidden.
        if (dataNews.authors.isNotEmpty()) {
            txAuthorNewsDetailHeader.text = dataNews.authors[0].name
            txAuthorNewsDetailHeader.visibility = View.VISIBLE
        } else {
            txAuthorNewsDetailHeader.visibility = View.GONE
        }

        if (dataNews.attachments.isEmpty()) {
            txAttachmentsHeader.visibility = View.GONE
        } else {
            txAttachmentsHeader.visibility = View.VISIBLE
        }

        if (dataNews.postType.toLowerCase() != "normal") {
            txTitleNewsDetail.text = dataNews.title
            txTitleNewsDetail.visibility = View.VISIBLE
        } else {
            txTitleNewsDetail.visibility = View.GONE
        }

        if (dataNews.bandSaved) {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
        } else {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
        }
    }

    // Header for gallery posts: it always shows the principal image and never the video header,
    // lead or HTML body. The gallery adapter renders the items.
    private fun configurationTypeGallery() {
        txTitleNewsDetail.visibility = View.GONE
        txTitleNewsDetailHeader.text = dataNews.title
        txTypeNewsDetailHeader.text = dataNews.section.name.toUpperCase()
        Picasso.with(this@NewsDetailSavedActivity)
                .load(dataNews.principalImage.src.replace("{{width}}", utils.getWidthDisplay(this@NewsDetailSavedActivity), false))
                .fit()
                .placeholder(R.drawable.ic_placeholder_image)
                .into(ivImageDetailNewsHeader)
        txKickerAnalystDetailHeader.text = dataNews.kicker.capitalize()
        txDateNewsDetailHeader.text = utils.getDateFormat(dataNews.created, this@NewsDetailSavedActivity).capitalize()
        if (dataNews.bandSaved) {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
        } else {
            ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
        }
        if (dataNews.authors.isNotEmpty()) {
            txAuthorNewsDetailHeader.text = dataNews.authors[0].name
            txAuthorNewsDetailHeader.visibility = View.VISIBLE
        } else {
            txAuthorNewsDetailHeader.visibility = View.GONE
        }
    }

    // The fade's fillAfter keeps the final alpha after it ends. On hide, the end callback also
    // sets the toolbar to GONE so it no longer takes touches. With time 0 the change is
    // effectively instant.
    private fun animationToolNews(showing: Boolean, time: Long) {
        val animation = if (showing) AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        else AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        animation.fillAfter = true
        animation.duration = time
        rlToolNewsDetail.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!showing) {
                    rlToolNewsDetail.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }

    fun message(message: String) {
        Utils().snackGeneric(this@NewsDetailSavedActivity, snackNewsDetail, message, Snackbar.LENGTH_LONG)
    }

    // Same result and transition as onBackPressed, but finishes directly. Both back icons call it.
    fun close() {
        if (bandSave) {
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
        overridePendingTransition(0, R.anim.scale_down_close)
    }

    // Shares the post's webUrl as plain text, with the title as subject, through a system chooser
    // that has an empty title.
    fun shareNewsDetail() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, dataNews.title)
        sendIntent.putExtra(Intent.EXTRA_TEXT, dataNews.webUrl)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, ""))
    }

    // Toggles the saved state using bandNewsSaved. When the post is saved, it asks for
    // confirmation and then deletes the row by post id. When the post is not saved, it inserts a
    // row at once. Either way bandSave becomes true and both icons are updated.
    fun saveNewsDetail() {
        if (bandNewsSaved) {
            val dialogDouble = DialogDoubleOption(this@NewsDetailSavedActivity,
                    resources.getString(R.string.wait),
                    resources.getString(R.string.sureDelete),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.accept)
            )
            // The delete runs only after the user accepts the dialog. Cancel just closes it and
            // leaves every flag unchanged.
            dialogDouble.findViewById<TextView>(R.id.txAcceptDialogDouble).setOnClickListener {
                dialogDouble.dismiss()
                bandSave = true
                bandNewsSaved = false

                dataNews.bandSaved = bandNewsSaved

                ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_guardar)
                if (dataNews.bandSaved) {
                    ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
                } else {
                    ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
                }

                val helperTableNews = TableDataNewsHelper(this@NewsDetailSavedActivity)
                val db: SQLiteDatabase = helperTableNews.writableDatabase
                // Removes the stored row for dataNews.id. The post stays on screen, so the user
                // can save it again from the same object.
                helperTableNews.deleteNews(db, dataNews.id)
                helperTableNews.close()

                message(getString(R.string.deleteNews))
            }
            dialogDouble.findViewById<TextView>(R.id.txCancelDialogDouble).setOnClickListener {
                dialogDouble.dismiss()
            }
            dialogDouble.show()
        } else {
            // The row stores the post id and the whole post serialized by Gson, tagged with
            // typeNews "all". The stored JSON includes bandSaved, which is true by then only if
            // set earlier (onCreate sets it true).
            val helperTableNews: TableDataNewsHelper = TableDataNewsHelper(this@NewsDetailSavedActivity)
            val db: SQLiteDatabase = helperTableNews.writableDatabase
            val values = ContentValues()
            values.put("idNews", dataNews.id)
            values.put("nameNews", Gson().toJson(dataNews))
            values.put("typeNews", "all")
            db.insert("dataNews", null, values)
            helperTableNews.close()

            message(getString(R.string.savedNews))
            bandSave = true
            bandNewsSaved = true

            dataNews.bandSaved = bandNewsSaved

            ivSaveNewsHeader.setBackgroundResource(R.drawable.ic_saved_red)
            if (dataNews.bandSaved) {
                ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
            } else {
                ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
            }
        }
    }

    // Opens an attachment URL in whatever app handles ACTION_VIEW for that URI.
    fun openAttachments(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    class UriWebViewClient(private val context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("deep://")) {
                val listUrl: List<String> = url.split("/")
                if (url.contains("normal")) {
                    if (listUrl.isNotEmpty()) {
                        val intent = Intent(context, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", listUrl[listUrl.size - 1].replace("/", "", false))
                        context.startActivity(intent)
                    }
                } else {
                    if (listUrl.isNotEmpty()) {
                        val intent = Intent(context, AnalystDetailActivity::class.java)
                        intent.putExtra("idPost", listUrl[listUrl.size - 1].replace("/", "", false))
                        context.startActivity(intent)
                    }
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so the tap does nothing.
                }
            }
            return true
        }

        /**
         * Adds nothing beyond the base WebViewClient behavior.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }
}
