/*
 * Drives the side navigation drawer: on construction it hooks a slide listener that pushes the
 * main layout along with the drawer, looks up the section list, social icons and title inside the
 * menu layout, wires their clicks to onClick and fills the list. fillSection reads the text size
 * choice and a JSON list of sections from SharedPreferencesManager and gives them to a fresh
 * AdapterMenu, together with the InterfaceMenu callback. Social icon taps open an app link when
 * the matching app is installed and a web link otherwise.
 */
package com.minotix.larepublica.Utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minotix.larepublica.Adapter.AdapterMenu
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.SectionsVO

import java.util.ArrayList

class CustomMenu(private val activity: Activity, private val tInterface: InterfaceMenu, private val menu: DrawerLayout, private val lytMenu: RelativeLayout, lytGeneral: RelativeLayout) : View.OnClickListener {
    //sections list
    private var sectionsList: List<SectionsVO> = ArrayList()
    private val rlSectionsMenu: RecyclerView

    //social media
    private val ivFacebookMenu: ImageView
    private val ivInstagramMenu: ImageView
    private val ivTwitterMenu: ImageView

    //title app
    private val txTitleMenu: TextView

    // sharedPreferences
    private var preferences: SharedPreferencesManager? = null

    init {
        menu.addDrawerListener(object : ActionBarDrawerToggle(activity, menu, null, R.string.appName, R.string.appName) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Moves the content by the revealed part of the drawer; e.g. a 300 px drawer at
                // offset 0.5 shifts lytGeneral 150 px, and at offset 0 it returns to its place.
                lytGeneral.translationX = slideOffset * drawerView.width
                // Keeps the drawer drawn above the shifted content, and requestLayout applies the
                // change during the slide.
                menu.bringChildToFront(drawerView)
                menu.requestLayout()
            }
        })

        rlSectionsMenu = lytMenu.findViewById(R.id.rlSectionsMenu)
        ivFacebookMenu = lytMenu.findViewById(R.id.ivFacebookMenu)
        ivInstagramMenu = lytMenu.findViewById(R.id.ivInstagramMenu)
        ivTwitterMenu = lytMenu.findViewById(R.id.ivTwitterMenu)
        txTitleMenu = lytMenu.findViewById(R.id.txTitleMenu)

        val context = activity.applicationContext
        preferences = SharedPreferencesManager(context)

        // The listeners and fillSection need the views found above, so they run after the lookups.
        setListeners()

        fillSection()
    }

    private fun setListeners() {
        ivFacebookMenu.setOnClickListener(this)
        ivInstagramMenu.setOnClickListener(this)
        ivTwitterMenu.setOnClickListener(this)
        txTitleMenu.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivFacebookMenu -> {
                // Falls back to the web address when getPackageInfo reports the package as
                // missing; Instagram and Twitter below follow the same pattern with their own
                // strings.
                if (appInstalledOrNot("com.facebook.katana")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.fbId)))
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.urlFb)))
                    activity.startActivity(intent)
                }
            }
            R.id.ivInstagramMenu -> {
                if (appInstalledOrNot("com.instagram.android")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.instId)))
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.urlInst)))
                    activity.startActivity(intent)
                }
            }
            R.id.ivTwitterMenu -> {
                if (appInstalledOrNot("com.twitter.android")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.twId)))
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.urlTw)))
                    activity.startActivity(intent)
                }
            }
            // The title closes the drawer rather than opening a link.
            R.id.txTitleMenu -> menu.closeDrawer(lytMenu)
        }
    }

    fun fillSection() {
        var sizeText = 0f
        // Any value other than normal or big, including null, selects the extra size.
        if (preferences!!.valueSize == "normal") {
            sizeText = TextNormalConstant.size19
        } else if (preferences!!.valueSize == "big") {
            sizeText = TextBigConstant.size19
        } else {
            sizeText = TextExtraConstant.size19
        }

        txTitleMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP,sizeText)

        val gson = Gson()
        // The sections string is parsed as JSON into a list of SectionsVO; the TypeToken keeps the
        // generic element type that a plain class literal would lose.
        sectionsList = gson.fromJson(preferences!!.sections,object:TypeToken<List<SectionsVO>>(){}.type)
        // A new adapter is built on each call, so calling fillSection again after the preferences
        // change rebuilds the list from the stored sections.
        val adapterMenu = AdapterMenu(activity, tInterface, sectionsList)
        rlSectionsMenu.adapter = adapterMenu
        adapterMenu.notifyDataSetChanged()
    }

    /**
     * Check if the package is installed or not
     *
     * @param packageName
     * @return boolean with the response
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        val pm = activity.packageManager
        var isInstalled: Boolean
        try {
            // Only the exception matters: the returned package info is discarded, and
            // NameNotFoundException means not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            isInstalled = true
        } catch (e: NameNotFoundException) {
            isInstalled = false
        }

        return isInstalled
    }
}
