// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_news_detail (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_news_detail

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.R

/**
 * Each read is a fresh findViewById over the activity's window. The result follows the current
 * content view, even after setContentView is called again.
 */
val Activity.ivBackNewsDetailHeader: ImageView get() = findViewById(R.id.ivBackNewsDetailHeader)
val Activity.ivBackNewsHeader: ImageView get() = findViewById(R.id.ivBackNewsHeader)
val Activity.ivImageDetailNewsHeader: ImageView get() = findViewById(R.id.ivImageDetailNewsHeader)
val Activity.ivSaveNewsDetailHeader: ImageView get() = findViewById(R.id.ivSaveNewsDetailHeader)
val Activity.ivSaveNewsHeader: ImageView get() = findViewById(R.id.ivSaveNewsHeader)
val Activity.ivShareNewsDetailHeader: ImageView get() = findViewById(R.id.ivShareNewsDetailHeader)
val Activity.ivShareNewsHeader: ImageView get() = findViewById(R.id.ivShareNewsHeader)
val Activity.lnInternetDetailNews: LinearLayout get() = findViewById(R.id.lnInternetDetailNews)
val Activity.lnNoResultDetailNews: LinearLayout get() = findViewById(R.id.lnNoResultDetailNews)
val Activity.nsNewsDetail: NestedScrollView get() = findViewById(R.id.nsNewsDetail)
val Activity.rlDataHeaderNewsDetail: RelativeLayout get() = findViewById(R.id.rlDataHeaderNewsDetail)
val Activity.rlToolNewsDetail: RelativeLayout get() = findViewById(R.id.rlToolNewsDetail)
/**
 * rvDetailNews is read as a RecyclerView; if the layout gives that id to another widget class, the
 * read throws ClassCastException.
 */
val Activity.rvDetailNews: RecyclerView get() = findViewById(R.id.rvDetailNews)
val Activity.snackNewsDetail: CoordinatorLayout get() = findViewById(R.id.snackNewsDetail)
val Activity.txAttachmentsHeader: TextView get() = findViewById(R.id.txAttachmentsHeader)
val Activity.txAuthorNewsDetailHeader: TextView get() = findViewById(R.id.txAuthorNewsDetailHeader)
val Activity.txContentNewsDetailHeader: TextView get() = findViewById(R.id.txContentNewsDetailHeader)
val Activity.txDateNewsDetailHeader: TextView get() = findViewById(R.id.txDateNewsDetailHeader)
val Activity.txKickerAnalystDetailHeader: TextView get() = findViewById(R.id.txKickerAnalystDetailHeader)
val Activity.txLeadNewsDetailHeader: TextView get() = findViewById(R.id.txLeadNewsDetailHeader)
/**
 * These two retry getters repeat names found under the other activity packages, so only one of
 * those packages can be star-imported where they are used unqualified.
 */
val Activity.txRetryInternet: TextView get() = findViewById(R.id.txRetryInternet)
val Activity.txRetryResult: TextView get() = findViewById(R.id.txRetryResult)
val Activity.txTitleNewsDetail: TextView get() = findViewById(R.id.txTitleNewsDetail)
val Activity.txTitleNewsDetailHeader: TextView get() = findViewById(R.id.txTitleNewsDetailHeader)
val Activity.txTitleNewsHeader: TextView get() = findViewById(R.id.txTitleNewsHeader)
val Activity.txTypeNewsDetailHeader: TextView get() = findViewById(R.id.txTypeNewsDetailHeader)
/**
 * findViewById returns the first view carrying the id in the hierarchy. A layout that repeats an
 * id, for example through includes, exposes only that first view through these WebView getters.
 */
val Activity.wbVideoDetailNewsHeader: WebView get() = findViewById(R.id.wbVideoDetailNewsHeader)
val Activity.wvContentNewsDetailHeader: WebView get() = findViewById(R.id.wvContentNewsDetailHeader)
