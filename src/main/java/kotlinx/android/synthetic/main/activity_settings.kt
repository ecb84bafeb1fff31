// Stands in for the kotlinx.android.synthetic view accessors of R.layout.activity_settings (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_settings

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.R

/**
 * Reads are live lookups: each call to a getter runs findViewById over the activity's current
 * content view.
 */
val Activity.btnClearAutocomplete: ImageView get() = findViewById(R.id.btnClearAutocomplete)
val Activity.drawerSettings: DrawerLayout get() = findViewById(R.id.drawerSettings)
val Activity.etWordAutocomplete: AutoCompleteTextView get() = findViewById(R.id.etWordAutocomplete)
val Activity.ivMenuAutoComplete: ImageView get() = findViewById(R.id.ivMenuAutoComplete)
val Activity.ivMenuSettings: ImageView get() = findViewById(R.id.ivMenuSettings)
val Activity.ivSearchSettings: ImageView get() = findViewById(R.id.ivSearchSettings)
val Activity.menuSettings: RelativeLayout get() = findViewById(R.id.menuSettings)
val Activity.pbLoadAutocomplete: ProgressBar get() = findViewById(R.id.pbLoadAutocomplete)
val Activity.rlNewsAutoComplete: RecyclerView get() = findViewById(R.id.rlNewsAutoComplete)
val Activity.rvIndicatorsTab: RecyclerView get() = findViewById(R.id.rvIndicatorsTab)
/**
 * sBSettings is returned as a SeekBar; any other widget class under R.id.sBSettings throws
 * ClassCastException when this getter is read.
 */
val Activity.sBSettings: SeekBar get() = findViewById(R.id.sBSettings)
val Activity.snackSettings: CoordinatorLayout get() = findViewById(R.id.snackSettings)
val Activity.txBackAutocomplete: TextView get() = findViewById(R.id.txBackAutocomplete)
/**
 * The txBtn getters are plain TextView lookups; every read repeats the search, so a local val
 * saves repeated walks of the tree.
 */
val Activity.txBtnContact: TextView get() = findViewById(R.id.txBtnContact)
val Activity.txBtnIndustry: TextView get() = findViewById(R.id.txBtnIndustry)
val Activity.txBtnPolicy: TextView get() = findViewById(R.id.txBtnPolicy)
val Activity.txBtnPrivacyNotice: TextView get() = findViewById(R.id.txBtnPrivacyNotice)
val Activity.txBtnSeeIntro: TextView get() = findViewById(R.id.txBtnSeeIntro)
val Activity.txBtnTerms: TextView get() = findViewById(R.id.txBtnTerms)
/**
 * The tab getters use the same names and ids as in the other activity packages, so only one of
 * those packages may be star-imported where they are used unqualified.
 */
val Activity.txTabNews: TextView get() = findViewById(R.id.txTabNews)
val Activity.txTabNotifications: TextView get() = findViewById(R.id.txTabNotifications)
val Activity.txTabPrinted: TextView get() = findViewById(R.id.txTabPrinted)
val Activity.txTabRecommended: TextView get() = findViewById(R.id.txTabRecommended)
val Activity.txTabSettings: TextView get() = findViewById(R.id.txTabSettings)
val Activity.viewAutoComplete: RelativeLayout get() = findViewById(R.id.viewAutoComplete)
val Activity.viewDataAutoComplete: RelativeLayout get() = findViewById(R.id.viewDataAutoComplete)
/**
 * Reading before setContentView, or while another layout is shown, finds no view for this id.
 */
val Activity.viewSettings: RelativeLayout get() = findViewById(R.id.viewSettings)
