// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_recommended (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_recommended

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.minotix.larepublica.R

/**
 * No reference is cached: every property read calls findViewById again on the activity's window.
 */
val Activity.btnClearAutocomplete: ImageView get() = findViewById(R.id.btnClearAutocomplete)
val Activity.drawerRecommended: DrawerLayout get() = findViewById(R.id.drawerRecommended)
val Activity.etWordAutocomplete: AutoCompleteTextView get() = findViewById(R.id.etWordAutocomplete)
val Activity.ivMenuAutoComplete: ImageView get() = findViewById(R.id.ivMenuAutoComplete)
val Activity.ivMenuRecommended: ImageView get() = findViewById(R.id.ivMenuRecommended)
val Activity.ivSearchRecommended: ImageView get() = findViewById(R.id.ivSearchRecommended)
val Activity.lnInternetRecommended: LinearLayout get() = findViewById(R.id.lnInternetRecommended)
/**
 * lnNoResulTrends and lnNoResultSaved are two separate ids; each getter name matches its id
 * exactly, so each view is read only through its own getter.
 */
val Activity.lnNoResulTrends: LinearLayout get() = findViewById(R.id.lnNoResulTrends)
val Activity.lnNoResultSaved: LinearLayout get() = findViewById(R.id.lnNoResultSaved)
val Activity.menuRecommended: RelativeLayout get() = findViewById(R.id.menuRecommended)
val Activity.pbLoadAutocomplete: ProgressBar get() = findViewById(R.id.pbLoadAutocomplete)
val Activity.rlNewsAutoComplete: RecyclerView get() = findViewById(R.id.rlNewsAutoComplete)
/**
 * rlNewsSaved and rlNewsTrends are both RecyclerViews; the declared type fixes the cast, and a
 * mismatched widget under either id throws ClassCastException on read.
 */
val Activity.rlNewsSaved: RecyclerView get() = findViewById(R.id.rlNewsSaved)
val Activity.rlNewsTrends: RecyclerView get() = findViewById(R.id.rlNewsTrends)
val Activity.rvIndicatorsTab: RecyclerView get() = findViewById(R.id.rvIndicatorsTab)
val Activity.snackRecommended: CoordinatorLayout get() = findViewById(R.id.snackRecommended)
val Activity.spNewsTrends: SwipeRefreshLayout get() = findViewById(R.id.spNewsTrends)
val Activity.txBackAutocomplete: TextView get() = findViewById(R.id.txBackAutocomplete)
/**
 * Same names as the retry getters under the other activity packages, so importing two of those
 * packages by star makes them ambiguous.
 */
val Activity.txRetryInternet: TextView get() = findViewById(R.id.txRetryInternet)
val Activity.txRetryResult: TextView get() = findViewById(R.id.txRetryResult)
val Activity.txSavedRecommended: TextView get() = findViewById(R.id.txSavedRecommended)
val Activity.txTabNews: TextView get() = findViewById(R.id.txTabNews)
val Activity.txTabNotifications: TextView get() = findViewById(R.id.txTabNotifications)
val Activity.txTabPrinted: TextView get() = findViewById(R.id.txTabPrinted)
val Activity.txTabRecommended: TextView get() = findViewById(R.id.txTabRecommended)
val Activity.txTabSettings: TextView get() = findViewById(R.id.txTabSettings)
val Activity.txTrendsRecommended: TextView get() = findViewById(R.id.txTrendsRecommended)
val Activity.viewAutoComplete: RelativeLayout get() = findViewById(R.id.viewAutoComplete)
val Activity.viewDataAutoComplete: RelativeLayout get() = findViewById(R.id.viewDataAutoComplete)
/**
 * Read before setContentView, or after a layout without this id is set, the lookup finds no view.
 */
val Activity.viewRecommended: RelativeLayout get() = findViewById(R.id.viewRecommended)
