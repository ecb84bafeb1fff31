// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_home (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_home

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
 * Every access walks the view tree again. Reading one in a tight loop repeats the lookup, while a
 * local val holds the result of a single search.
 */
val Activity.btnClearAutocomplete: ImageView get() = findViewById(R.id.btnClearAutocomplete)
val Activity.drawerHome: DrawerLayout get() = findViewById(R.id.drawerHome)
val Activity.etWordAutocomplete: AutoCompleteTextView get() = findViewById(R.id.etWordAutocomplete)
val Activity.ivMenuAutoComplete: ImageView get() = findViewById(R.id.ivMenuAutoComplete)
val Activity.ivMenuHome: ImageView get() = findViewById(R.id.ivMenuHome)
val Activity.ivSearchHome: ImageView get() = findViewById(R.id.ivSearchHome)
val Activity.lnInternetHome: LinearLayout get() = findViewById(R.id.lnInternetHome)
val Activity.lnNoResultHome: LinearLayout get() = findViewById(R.id.lnNoResultHome)
val Activity.menuHome: RelativeLayout get() = findViewById(R.id.menuHome)
val Activity.pbLoadAutocomplete: ProgressBar get() = findViewById(R.id.pbLoadAutocomplete)
val Activity.rlHeaderHome: RelativeLayout get() = findViewById(R.id.rlHeaderHome)
/**
 * rlNewsAutoComplete, rlNewsHome and rvIndicatorsTab are all RecyclerViews whatever their prefix;
 * the declared type, not the name, decides the cast.
 */
val Activity.rlNewsAutoComplete: RecyclerView get() = findViewById(R.id.rlNewsAutoComplete)
val Activity.rlNewsHome: RecyclerView get() = findViewById(R.id.rlNewsHome)
val Activity.rvIndicatorsTab: RecyclerView get() = findViewById(R.id.rvIndicatorsTab)
val Activity.snackHome: CoordinatorLayout get() = findViewById(R.id.snackHome)
val Activity.spNewsHome: SwipeRefreshLayout get() = findViewById(R.id.spNewsHome)
val Activity.txBackAutocomplete: TextView get() = findViewById(R.id.txBackAutocomplete)
/**
 * The same getter name with the same R.id exists under other layouts' packages. A getter from
 * another package also finds this view when the current content view contains that id.
 */
val Activity.txRetryInternet: TextView get() = findViewById(R.id.txRetryInternet)
val Activity.txRetryResult: TextView get() = findViewById(R.id.txRetryResult)
val Activity.txTabNews: TextView get() = findViewById(R.id.txTabNews)
val Activity.txTabNotifications: TextView get() = findViewById(R.id.txTabNotifications)
val Activity.txTabPrinted: TextView get() = findViewById(R.id.txTabPrinted)
val Activity.txTabRecommended: TextView get() = findViewById(R.id.txTabRecommended)
val Activity.txTabSettings: TextView get() = findViewById(R.id.txTabSettings)
val Activity.viewAutoComplete: RelativeLayout get() = findViewById(R.id.viewAutoComplete)
val Activity.viewDataAutoComplete: RelativeLayout get() = findViewById(R.id.viewDataAutoComplete)
/**
 * As Activity extensions, these getters cannot be called on a Fragment or a View; those callers
 * must use findViewById on their own root.
 */
val Activity.viewHome: RelativeLayout get() = findViewById(R.id.viewHome)
