/*
 * Shows a post already stored on the device, taken from the shared Singleton's seePostSaved
 * instead of being fetched. The user can share it, open its first author's page, or delete and
 * re-insert it in the local news table. onCreate wires the header and detail buttons to onClick,
 * then fillDataAnalyst writes the title, date, HTML body and author photo. A scroll listener
 * compares the scroll offset with the photo height to fade a compact toolbar in or out. Two flags
 * track whether the post is currently stored and whether storage changed, and a change makes every
 * exit path return RESULT_OK.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import io.reactivex.disposables.CompositeDisposable

class AnalystDetailSavedActivity : Activity(), View.OnClickListener {

    private val utils = Utils()
    private var preferences: SharedPreferencesManager? = null
    private var apiCalls: ApiCalls? = null
    private val disposable = CompositeDisposable()
    private val generic = Singleton.getInstance()
    /**
     * Replaced in onCreate by generic.seePostSaved; fillDataAnalyst and every click branch read
     * it, so that assignment must come first.
     */
    private var dataAnalyst: PostVO = PostVO()
    /**
     * bandToolUp and bandToolDown make each crossing of the photo height trigger one fade instead
     * of one per scroll event; both start true.
     */
    private var bandToolUp = true
    private var bandToolDown = true
    /**
     * Starts true because the screen opens on a post that is already stored; onClick uses it to
     * choose between the delete and insert paths.
     */
    private var bandNewsSaved = true
    /**
     * Set true by any delete or insert and never reset, so both exit paths report RESULT_OK once
     * storage has been touched.
     */
    private var bandSave = false
    private var dialogLoading: DialogLoading? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAnalystDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_analyst_detail)
        binding.svm = SizeViewModel(applicationContext)

        preferences = SharedPreferencesManager(this)
        apiCalls = ApiCalls(this)

        dialogLoading = DialogLoading(this)

        findViewById<View>(R.id.lnInternetDetailAnalyst).visibility = View.GONE
        findViewById<View>(R.id.lnNoResultDetailAnalyst).visibility = View.GONE

        // A zero-length fade-out hides the toolbar at start, because its end listener sets the
        // view to GONE.
        animationToolAnalyst(false, 0)

        findViewById<ImageView>(R.id.ivBackAnalystDetail).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivShareAnalystDetail).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSaveAnalystDetail).setOnClickListener(this)

        findViewById<ImageView>(R.id.ivBackAnalystHeader).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivShareAnalystHeader).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSaveAnalystHeader).setOnClickListener(this)

        findViewById<TextView>(R.id.txNameAnalystDetail).setOnClickListener(this)

        // Both save icons start in the saved state, matching bandNewsSaved being true.
        findViewById<ImageView>(R.id.ivSaveAnalystDetail).setBackgroundResource(R.drawable.ic_saved_red)
        findViewById<ImageView>(R.id.ivSaveAnalystHeader).setBackgroundResource(R.drawable.ic_saved_red)

        val webSettings = findViewById<WebView>(R.id.wvContentAnalystDetail).settings
        // Link taps inside the rendered body are not followed by the WebView; UriWebViewClient
        // reroutes them.
        webSettings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvContentAnalystDetail).webViewClient = UriWebViewClient(this)

        dataAnalyst = generic.seePostSaved

        // The loading dialog is shown and then dismissed at the start of fillDataAnalyst in the
        // same call, since no network work happens here.
        dialogLoading!!.show()
        fillDataAnalyst()

        // If the photo is 600 px tall, scrollY 600 or more fades the toolbar in over 300 ms, and
        // scrolling back to 599 fades it out over 200 ms. Each direction then waits until the
        // other one has fired.
        findViewById<NestedScrollView>(R.id.nsAnalystDetail).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= findViewById<ImageView>(R.id.ivPhotoAnalystDetail).height) {
                if (bandToolUp) {
                    bandToolUp = false
                    bandToolDown = true
                    // Made visible before fading in, because a previous fade-out left it GONE.
                    findViewById<RelativeLayout>(R.id.rlToolAnalystDetail).visibility = View.VISIBLE
                    animationToolAnalyst(true, 300)
                }
            } else {
                if (bandToolDown) {
                    bandToolDown = false
                    bandToolUp = true
                    animationToolAnalyst(false, 200)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump; a null newBase throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!));
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        if (bandSave) {
            setResult(RESULT_OK, Intent())
        }

        super.onBackPressed()
        finish()
        overridePendingTransition(0, R.anim.scale_down_close)
    }


    override fun onClick(view: View?) {
        // A null view throws through the !! operator.
        when (view!!.id) {
            R.id.ivBackAnalystDetail, R.id.ivBackAnalystHeader -> {
                if (bandSave) {
                    setResult(RESULT_OK, Intent())
                }
                finish()
                overridePendingTransition(0, R.anim.scale_down_close)
            }
            R.id.ivShareAnalystDetail, R.id.ivShareAnalystHeader -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, dataAnalyst.title)
                intent.putExtra(Intent.EXTRA_TEXT, dataAnalyst.webUrl)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, ""))
            }
            R.id.ivSaveAnalystDetail, R.id.ivSaveAnalystHeader -> {
                // Deleting needs confirmation through the dialog, but re-saving happens at once.
                if (bandNewsSaved) {
                    val dialogDoubleOption = DialogDoubleOption(
                        this,
                        resources.getString(R.string.wait),
                        resources.getString(R.string.sureDelete),
                        resources.getString(R.string.cancel),
                        resources.getString(R.string.accept)
                    )
                    dialogDoubleOption.findViewById<TextView>(R.id.txAcceptDialogDouble)
                        .setOnClickListener {
                            dialogDoubleOption.dismiss()

                            // Flipping bandNewsSaved to false makes the next tap on either save
                            // icon take the insert branch.
                            bandSave = true
                            bandNewsSaved = false

                            findViewById<ImageView>(R.id.ivSaveAnalystDetail).setBackgroundResource(R.drawable.ic_guardar)
                            findViewById<ImageView>(R.id.ivSaveAnalystHeader).setBackgroundResource(R.drawable.ic_guardar)

                            val helper = TableDataNewsHelper(this)
                            val db: SQLiteDatabase = helper.writableDatabase
                            // Removes the row by the post id through the helper; the icons have
                            // already switched to the unsaved drawable.
                            helper.deleteNews(db, dataAnalyst.id)
                            helper.close()
                            message(getString(R.string.deleteNews))
                        }

                    dialogDoubleOption.findViewById<TextView>(R.id.txCancelDialogDouble)
                        .setOnClickListener {
                            dialogDoubleOption.dismiss()
                        }

                    dialogDoubleOption.show()
                } else {
                    val helper = TableDataNewsHelper(this)
                    val db: SQLiteDatabase = helper.writableDatabase
                    val values = ContentValues()
                    // The row keeps the id, the whole post serialized by Gson, and the type "analyst".
                    // A later delete with the same id removes it again.
                    values.put("idNews", dataAnalyst.id)
                    values.put("nameNews", Gson().toJson(dataAnalyst))
                    values.put("typeNews", "analyst")
                    db.insert("dataNews", null, values)
                    helper.close()
                    message(getString(R.string.savedNews))

                    bandSave = true
                    bandNewsSaved = true

                    findViewById<ImageView>(R.id.ivSaveAnalystDetail).setBackgroundResource(R.drawable.ic_saved_red)
                    findViewById<ImageView>(R.id.ivSaveAnalystHeader).setBackgroundResource(R.drawable.ic_saved_red)

                }
            }
            R.id.txNameAnalystDetail -> {
                val intent = Intent(this, JournalistActivity::class.java)
                // Uses the first author only. The name view is GONE when authors is empty, so this
                // branch is reached only when an author exists.
                intent.putExtra("idJournalist", dataAnalyst.authors[0].id)
                startActivity(intent)
            }
        }
    }

    /**
     * Fills every view from dataAnalyst, so dataAnalyst must already hold the saved post.
     */
    private fun fillDataAnalyst() {
        if (dialogLoading != null) {
            // Skips the dismiss while the activity is finishing, when the dialog's window may
            // already be going away.
            if (!isFinishing) {
                dialogLoading!!.dismiss()
            }
        }

        ImageGetter(this, findViewById(R.id.txContentAnalystDetail))

        findViewById<TextView>(R.id.txTitleAnalystDetail).text = dataAnalyst.title
        findViewById<TextView>(R.id.txTitleAnalystHeader).text = dataAnalyst.title

        // The formatted date gets its first character upper-cased.
        findViewById<TextView>(R.id.txDateAnalystDetail).text =
            utils.getDateFormat(dataAnalyst.created, this).capitalize()

        // The body is rendered as HTML with no base URL, after utils.replaceContent has
        // transformed it.
        findViewById<WebView>(R.id.wvContentAnalystDetail)
            .loadDataWithBaseURL(
                null,
                utils.replaceContent(dataAnalyst.content, this),
                "text/html",
                "UTF-8",
                null
            )

        if (dataAnalyst.authors.isNotEmpty()) {
            findViewById<TextView>(R.id.txNameAnalystDetail)
                .text = dataAnalyst.authors[0].name
            findViewById<TextView>(R.id.txNameAnalystDetail).visibility = View.VISIBLE

            // The photo URL template has a {{width}} placeholder filled with the display width.
            // For example, "…/{{width}}/a.jpg" with a width of 1080 loads "…/1080/a.jpg".
            Picasso.with(this)
                .load(
                    dataAnalyst.authors[0].photo.src.replace(
                        "{{width}}",
                        utils.getWidthDisplay(this)
                    )
                )
                .into(findViewById<ImageView>(R.id.ivPhotoAnalystDetail))
        } else {
            findViewById<TextView>(R.id.txNameAnalystDetail).visibility = View.GONE
        }
    }


    /**
     * Fades the toolbar in when showing is true and out otherwise, over time milliseconds.
     */
    private fun animationToolAnalyst(showing: Boolean, time: Long) {
        val animation: Animation = if (showing) {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_appear)
        } else {
            AnimationUtils.loadAnimation(applicationContext, R.anim.alpha_disappear)
        }

        // fillAfter keeps the final alpha after the fade ends, so a faded-in toolbar stays
        // visible.
        animation.fillAfter = true
        animation.duration = time
        findViewById<RelativeLayout>(R.id.rlToolAnalystDetail).startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Only a fade-out sets GONE at its end, which takes the hidden toolbar out of
                // layout and click handling.
                if (!showing) {
                    findViewById<RelativeLayout>(R.id.rlToolAnalystDetail).visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Shows the text as a snackbar inside the activity's coordinator layout.
     */
    fun message(message: String) {
        Utils().snackGeneric(this, findViewById<CoordinatorLayout>(R.id.snackAnalystDetail), message, Snackbar.LENGTH_LONG)
    }

    /**
     * Intercepts every link tap in the body WebView and turns it into an activity launch.
     */
    class UriWebViewClient(private val context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                // In-app links: the last path segment is the post id
                url.contains("deep://") -> {
                    val deepUrl: List<String> = url.split("/")
                    when {
                        // Any deep link containing "normal" opens NewsDetailActivity, and every
                        // other deep link opens AnalystDetailActivity, both with the same idPost
                        // extra.
                        url.contains("normal") -> {
                            if (deepUrl.isNotEmpty()) {
                                val intent = Intent(context, NewsDetailActivity::class.java)
                                intent.putExtra(
                                    "idPost",
                                    deepUrl[deepUrl.size - 1].replace("/", "")
                                )
                                context.startActivity(intent)
                            }
                        }
                        else -> {
                            if (deepUrl.isNotEmpty()) {
                                val intent = Intent(context, AnalystDetailActivity::class.java)
                                intent.putExtra(
                                    "idPost",
                                    deepUrl[deepUrl.size - 1].replace("/", "")
                                )
                                context.startActivity(intent)
                            }
                        }

                    }
                }
                else -> {
                    // Non-deep links are handed to whichever app handles ACTION_VIEW for that URI.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link, so the tap does nothing.
                    }
                }
            }
            // Returning true means the WebView never loads the tapped URL itself, whatever the
            // branch did.
            return true
        }

        /**
         * Only delegates to the default implementation.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

}
