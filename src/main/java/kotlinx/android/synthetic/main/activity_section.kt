// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_section (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_section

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
 * Each getter searches the activity's current view tree on every read and keeps nothing between
 * reads.
 */
val Activity.btnClearAutocomplete: ImageView get() = findViewById(R.id.btnClearAutocomplete)
val Activity.drawerSection: DrawerLayout get() = findViewById(R.id.drawerSection)
val Activity.etWordAutocomplete: AutoCompleteTextView get() = findViewById(R.id.etWordAutocomplete)
val Activity.ivMenuAutoComplete: ImageView get() = findViewById(R.id.ivMenuAutoComplete)
val Activity.ivMenuSection: ImageView get() = findViewById(R.id.ivMenuSection)
val Activity.ivSearchSection: ImageView get() = findViewById(R.id.ivSearchSection)
val Activity.lnInternetSection: LinearLayout get() = findViewById(R.id.lnInternetSection)
val Activity.lnNoResultSection: LinearLayout get() = findViewById(R.id.lnNoResultSection)
val Activity.menuSection: RelativeLayout get() = findViewById(R.id.menuSection)
val Activity.pbLoadAutocomplete: ProgressBar get() = findViewById(R.id.pbLoadAutocomplete)
/**
 * rlHeaderSection is typed LinearLayout; the cast follows this declared type, so the layout must
 * hold a LinearLayout under that id.
 */
val Activity.rlHeaderSection: LinearLayout get() = findViewById(R.id.rlHeaderSection)
val Activity.rlNewsAutoComplete: RecyclerView get() = findViewById(R.id.rlNewsAutoComplete)
val Activity.rlNewsSection: RecyclerView get() = findViewById(R.id.rlNewsSection)
val Activity.rvIndicatorsTab: RecyclerView get() = findViewById(R.id.rvIndicatorsTab)
val Activity.snackSection: CoordinatorLayout get() = findViewById(R.id.snackSection)
val Activity.spNewsSection: SwipeRefreshLayout get() = findViewById(R.id.spNewsSection)
val Activity.txBackAutocomplete: TextView get() = findViewById(R.id.txBackAutocomplete)
/**
 * txNameTitleSection is looked up like the rest, over the views present at the moment of the read.
 */
val Activity.txNameTitleSection: TextView get() = findViewById(R.id.txNameTitleSection)
/**
 * The retry and tab getters share names and ids with the other activity packages; star-importing
 * more than one package makes these names ambiguous.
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
 * Available only on an Activity receiver; a Fragment or a View must call findViewById on its own
 * root instead.
 */
val Activity.viewSection: RelativeLayout get() = findViewById(R.id.viewSection)
