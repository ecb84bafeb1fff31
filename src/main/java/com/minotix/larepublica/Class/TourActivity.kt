/*
 * Shows a three-page introductory tour in a ViewPager, with a row of dot indicators below it that
 * follows the selected page. The boolean "intro" extra decides how the tour ends. When it is true,
 * the exit button reads "finish" and leaving only closes the screen. When it is false, as
 * SplashActivity sends it, the button reads "start" and leaving records the tour as seen and opens
 * HomeActivity. Both the exit text and the back button go through exit().
 */
package com.minotix.larepublica.Class

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.minotix.larepublica.Adapter.AdapterTour
import com.minotix.larepublica.R
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.SharedPreferencesManager
import com.minotix.larepublica.databinding.ActivityTourBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class TourActivity : Activity(), View.OnClickListener {
    private var bandIntro: Boolean = false
    /**
     * Always 0 here, so the first dot starts out selected.
     */
    private var positionTour: Int = 0
    private var preferences: SharedPreferencesManager? = null
    private var indicators = ArrayList<ImageView>()
    /**
     * Must match the page count of the three-element arrays given to AdapterTour. onPageSelected
     * indexes indicators by page position, so extra pages would go past the list.
     */
    private val numberPages = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityTourBinding =DataBindingUtil.setContentView(this, R.layout.activity_tour)
        binding.svm = SizeViewModel(applicationContext)
        preferences = SharedPreferencesManager(this)

        findViewById<TextView>(R.id.txExitTour).setOnClickListener(this)

        // The activity must be started with extras, because bundle!! throws otherwise. A missing
        // "intro" key reads as false.
        val bundle = super.getIntent().extras
        bandIntro = bundle!!.getBoolean("intro")
        if (bandIntro){
            findViewById<TextView>(R.id.txExitTour).text = getString(R.string.finish)
        }else{
            findViewById<TextView>(R.id.txExitTour).text = getString(R.string.start)
        }

        val arrayTitleTour = arrayOf(resources.getString(R.string.titleTour1),resources.getString(R.string.titleTour2), resources.getString(R.string.titleTour3))
        val arrayTextTour = arrayOf(resources.getString(R.string.textTour1),resources.getString(R.string.textTour2), resources.getString(R.string.textTour3))
        val adapter = AdapterTour(this, arrayTitleTour, arrayTextTour)
        findViewById<ViewPager>(R.id.pagerTour).adapter = adapter
        // The indicators must exist before the page listener can fire.
        setPageViewController()

        findViewById<ViewPager>(R.id.pagerTour).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // All dots are reset first, then one is highlighted. For example, selecting page 2
                // greys dots 0 and 1 and marks dot 2.
                for (i in 0 until numberPages) {
                    indicators[i].setBackgroundResource(R.drawable.tour_no_select)
                }
                indicators[position].setBackgroundResource(R.drawable.tour_selecct)
            }
        })

    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // Back acts like the exit button, so on a first run it still marks the tour seen and opens
        // home.
        exit()
    }

    private fun setPageViewController() {
        // Meant to run once per onCreate. A second call would append another set of dots to
        // indicatorsPager.
        indicators = ArrayList(numberPages)
        for (i in 0 until numberPages) {
            indicators.add(ImageView(this))
            indicators[i].setBackgroundResource(R.drawable.tour_no_select)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These margins are in pixels, not dp.
            params.setMargins(7, 0, 7, 0)
            findViewById<LinearLayout>(R.id.indicatorsPager).addView(indicators[i], params)
        }
        indicators[positionTour].setBackgroundResource(R.drawable.tour_selecct)
    }

    override fun onClick(v: View) {
        // Only txExitTour registers this listener, so other ids do nothing.
        when (v.id) {
            R.id.txExitTour -> {
                exit()
            }
            else -> {

            }
        }
    }

    private fun exit(){
        if (bandIntro){
            finish()
        } else {
            // This flag is what lets openHome in SplashActivity skip the tour on later launches.
            preferences!!.seeTour = true
            val intent = Intent(this,HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
