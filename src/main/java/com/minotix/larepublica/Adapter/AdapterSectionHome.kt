/*
 * Shows section posts as home cards, each with a title, an uppercased kicker and section name
 * tinted with the section's color, and a photo. Tapping the section label hands that section to
 * the shared Singleton and replaces the current screen with a section screen. Tapping the photo or
 * the text block opens the post detail on top. All rows and all three listeners share one canClick
 * flag, so only the first accepted tap acts until setCanClick(true) is called.
 */
package com.minotix.larepublica.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemSectionNewsHomeBinding
import com.squareup.picasso.Picasso

class AdapterSectionHome(
        private val activity: Activity,
        private val data: List<PostSectionVO>,
        private val widthDisplay: String) :
        RecyclerView.Adapter<AdapterSectionHome.ViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    private var canClick: Boolean = true
    private var generic: Singleton = Singleton.getInstance()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) { layoutInflater = LayoutInflater.from(parent.context) }
        val binding: ItemSectionNewsHomeBinding = DataBindingUtil.inflate(layoutInflater!!,
                R.layout.item_section_news_home, parent, false)
        // Each row gets its own SizeViewModel built from the activity, which the item layout's
        // bindings use.
        binding.svm = SizeViewModel(activity)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txTitleNewsSectionHome.text = data[position].title
        // Both kicker and section name must be non-null, or the !! throws NullPointerException
        // while the row is bound.
        holder.binding.txKickerNewsSectionHome.text = data[position].kicker!!.toUpperCase()
        holder.binding.txSectionNewsSectionHome.text = data[position].section.name!!.toUpperCase()

        // parseColor throws IllegalArgumentException if section.color is not a color string such
        // as "#RRGGBB"; the same color tints the kicker text and fills the section label.
        holder.binding.txKickerNewsSectionHome.setTextColor(Color.parseColor(data[position].section.color))
        holder.binding.txSectionNewsSectionHome.setBackgroundColor(Color.parseColor(data[position].section.color))

        // The URL is a template: with widthDisplay "720", ".../{{width}}/a.jpg" becomes
        // ".../720/a.jpg"; centerCrop with fit scales the result to the view bounds.
        Picasso.with(activity)
                .load(data[position].principalImage.src.replace("{{width}}", widthDisplay))
                .centerCrop()
                .fit()
                .placeholder(R.drawable.ic_placeholder_image)
                .into(holder.binding.ivPhotoNewsSectionHome)

        holder.binding.txSectionNewsSectionHome.setOnClickListener(View.OnClickListener {
            if (canClick) {
                canClick = false

                // The next screen gets the section through the Singleton, not the intent, so
                // seeSection must be set before starting it.
                generic.seeSection = data[position].section

                // Section "t26" has its own analyst screen
                if (data[position].section.id == "t26"){
                    val intent: Intent = Intent(activity, AnalystSectionActivity::class.java)
                    activity.startActivity(intent)
                    // finish() closes this screen, so going back does not return to these cards.
                    activity.finish()
                } else {
                    val intent: Intent = Intent(activity, SectionActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        })

        holder.binding.ivPhotoNewsSectionHome.setOnClickListener(View.OnClickListener {
            if (canClick) {
                canClick = false

                val intent: Intent = Intent(activity, NewsDetailActivity::class.java)
                intent.putExtra("idPost", data[position].id)
                // This screen stays open, so canClick stays false after returning unless the owner
                // calls setCanClick(true).
                activity.startActivity(intent)
            }
        })

        holder.binding.lnDataNewsSectionHome.setOnClickListener(View.OnClickListener {
            if (canClick) {
                canClick = false

                val intent: Intent = Intent(activity, NewsDetailActivity::class.java)
                intent.putExtra("idPost", data[position].id)
                activity.startActivity(intent)
            }
        })
    }

    class ViewHolder(val binding: ItemSectionNewsHomeBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * This is the only way to turn taps back on once one has been accepted.
     */
    fun setCanClick(can: Boolean) {
        this.canClick = can
    }
}
