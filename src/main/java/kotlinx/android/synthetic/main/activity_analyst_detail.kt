// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_analyst_detail (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_analyst_detail

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.minotix.larepublica.R

/**
 * Each getter runs findViewById on every read, with no caching, over the activity's current
 * content view. The view class comes from the declared type, so an id held by another widget class
 * throws ClassCastException at the read.
 */
val Activity.ivBackAnalystDetail: ImageView get() = findViewById(R.id.ivBackAnalystDetail)
val Activity.ivBackAnalystHeader: ImageView get() = findViewById(R.id.ivBackAnalystHeader)
val Activity.ivPhotoAnalystDetail: ImageView get() = findViewById(R.id.ivPhotoAnalystDetail)
val Activity.ivSaveAnalystDetail: ImageView get() = findViewById(R.id.ivSaveAnalystDetail)
val Activity.ivSaveAnalystHeader: ImageView get() = findViewById(R.id.ivSaveAnalystHeader)
val Activity.ivShareAnalystDetail: ImageView get() = findViewById(R.id.ivShareAnalystDetail)
val Activity.ivShareAnalystHeader: ImageView get() = findViewById(R.id.ivShareAnalystHeader)
val Activity.lnInternetDetailAnalyst: LinearLayout get() = findViewById(R.id.lnInternetDetailAnalyst)
val Activity.lnNoResultDetailAnalyst: LinearLayout get() = findViewById(R.id.lnNoResultDetailAnalyst)
val Activity.nsAnalystDetail: NestedScrollView get() = findViewById(R.id.nsAnalystDetail)
val Activity.rlToolAnalystDetail: RelativeLayout get() = findViewById(R.id.rlToolAnalystDetail)
val Activity.snackAnalystDetail: CoordinatorLayout get() = findViewById(R.id.snackAnalystDetail)
val Activity.txContentAnalystDetail: TextView get() = findViewById(R.id.txContentAnalystDetail)
val Activity.txDateAnalystDetail: TextView get() = findViewById(R.id.txDateAnalystDetail)
val Activity.txNameAnalystDetail: TextView get() = findViewById(R.id.txNameAnalystDetail)
/**
 * txRetryInternet and txRetryResult share their names with getters in the other synthetic
 * packages. Star-importing two of those packages makes the unqualified name ambiguous at compile
 * time.
 */
val Activity.txRetryInternet: TextView get() = findViewById(R.id.txRetryInternet)
val Activity.txRetryResult: TextView get() = findViewById(R.id.txRetryResult)
val Activity.txTitleAnalystDetail: TextView get() = findViewById(R.id.txTitleAnalystDetail)
val Activity.txTitleAnalystHeader: TextView get() = findViewById(R.id.txTitleAnalystHeader)
/**
 * Reading any of these before setContentView finds nothing, because the search runs over the
 * window's views as they are at that moment.
 */
val Activity.wvContentAnalystDetail: WebView get() = findViewById(R.id.wvContentAnalystDetail)
