/*
 * Lists the saved posts, one row each, showing a colored section name, the title and an image
 * loaded with Picasso. A tap stores the post in the shared `Singleton` and opens an analyst or
 * news detail screen for a result. A single `canClick` flag blocks further taps after the first
 * one until `setCanClick(true)` is called.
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

import com.minotix.larepublica.Class.AnalystDetailSavedActivity
import com.minotix.larepublica.Class.NewsDetailSavedActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemSectionBinding
import com.squareup.picasso.Picasso

class AdapterSaved (private val activity:Activity, private val data:List<PostVO>, private val widthDisplay:String):RecyclerView.Adapter<AdapterSaved.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private var generic = Singleton.getInstance()
    /**
     * Shared by all rows. The first tap clears it so that a single tap opens only one detail
     * screen. Only `setCanClick` turns it back on.
     */
    private var canClick = true

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding = DataBindingUtil.inflate<ItemSectionBinding>(layoutInflater!!, R.layout.item_section, parent, false)
        binding.svm = SizeViewModel(activity)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // `Color.parseColor` throws `IllegalArgumentException` when the section color string
        // cannot be parsed.
        holder.binding.txTypeItemSection.setTextColor(Color.parseColor(data[position].section.color))
        holder.binding.txTypeItemSection.text = data[position].section.name.toUpperCase()
        holder.binding.txTitleItemSection.text = data[position].title

        // Replaces each `{{width}}` in the image source with `widthDisplay`, matching case
        // exactly. For example, `img/{{width}}/a.jpg` with "720" becomes `img/720/a.jpg`.
        Picasso.with(activity)
            .load(data[position].principalImage.src.replace("{{width}}", widthDisplay, false))
            .fit()
            .placeholder(R.drawable.placeholder_section)
            .into(holder.binding.ivImageItemSection)

        // Only the last row hides its bottom margin view. Every other row sets it visible
        // explicitly, because a recycled view keeps whatever visibility it was last given.
        if (position == data.size - 1) holder.binding.ivMarginSection.visibility = View.GONE
        else holder.binding.ivMarginSection.visibility = View.VISIBLE

        holder.binding.rlDataItemSection.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (canClick){
                    canClick = false
                    // The detail screen is handed the post through the singleton, not through the
                    // intent, so this must be set before the activity starts.
                    generic.seePostSaved = data[position]

                    // Only an exact, case-sensitive "analyst" opens the analyst screen; any other
                    // value opens the news screen.
                    if (data[position].typeNews == "analyst"){
                        val intent = Intent(activity, AnalystDetailSavedActivity::class.java)
                        activity.startActivityForResult(intent, 1)
                    }else{
                        val intent = Intent(activity, NewsDetailSavedActivity::class.java)
                        activity.startActivityForResult(intent, 1)
                    }
                }
            }
        })
    }

    /**
     * Re-enables or blocks taps on every row at once.
     */
    fun setCanClick(can: Boolean){
        canClick = can
    }

    class ViewHolder(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
