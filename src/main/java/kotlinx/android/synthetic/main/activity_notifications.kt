// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_notifications (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_notifications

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
 * Getters here resolve on each read against whatever layout the activity currently shows, so they
 * work only while that view tree contains the ids.
 */
val Activity.btnClearAutocomplete: ImageView get() = findViewById(R.id.btnClearAutocomplete)
/**
 * drawerNotifications comes back as a DrawerLayout; a different class under that id fails with
 * ClassCastException when read.
 */
val Activity.drawerNotifications: DrawerLayout get() = findViewById(R.id.drawerNotifications)
val Activity.etWordAutocomplete: AutoCompleteTextView get() = findViewById(R.id.etWordAutocomplete)
val Activity.ivMenuAutoComplete: ImageView get() = findViewById(R.id.ivMenuAutoComplete)
val Activity.ivMenuNotifications: ImageView get() = findViewById(R.id.ivMenuNotifications)
val Activity.ivSearchNotifications: ImageView get() = findViewById(R.id.ivSearchNotifications)
val Activity.lnInternetNotifications: LinearLayout get() = findViewById(R.id.lnInternetNotifications)
val Activity.lnNoResultNotifications: LinearLayout get() = findViewById(R.id.lnNoResultNotifications)
val Activity.menuNotifications: RelativeLayout get() = findViewById(R.id.menuNotifications)
val Activity.pbLoadAutocomplete: ProgressBar get() = findViewById(R.id.pbLoadAutocomplete)
val Activity.rlHeaderNotifications: RelativeLayout get() = findViewById(R.id.rlHeaderNotifications)
val Activity.rlNewsAutoComplete: RecyclerView get() = findViewById(R.id.rlNewsAutoComplete)
/**
 * rlNotifications is a RecyclerView and spNotifications a SwipeRefreshLayout; each read looks the
 * view up again rather than returning a stored reference.
 */
val Activity.rlNotifications: RecyclerView get() = findViewById(R.id.rlNotifications)
val Activity.rvIndicatorsTab: RecyclerView get() = findViewById(R.id.rvIndicatorsTab)
val Activity.snackNotifications: CoordinatorLayout get() = findViewById(R.id.snackNotifications)
val Activity.spNotifications: SwipeRefreshLayout get() = findViewById(R.id.spNotifications)
val Activity.txBackAutocomplete: TextView get() = findViewById(R.id.txBackAutocomplete)
/**
 * txRetryInternet, txRetryResult and the txTab getters use the same names and ids as in the other
 * activity packages. Star-importing two of those packages leaves these names ambiguous.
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
 * Being Activity extensions, these getters cannot be used from a Fragment or a View holder, which
 * must call findViewById on their own root.
 */
val Activity.viewNotifications: RelativeLayout get() = findViewById(R.id.viewNotifications)
