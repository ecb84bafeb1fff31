/*
 * Lists trend posts as cards showing the section name in its color, the title and the original
 * image. Tapping a card opens the post detail for a result with request code 1 while the current
 * screen stays open. The shared canClick flag then blocks further taps until the caller resets it
 * with setCanClick(true).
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

import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemSectionBinding
import com.squareup.picasso.Picasso

class AdapterTrends(
        private val activity: Activity,
        private val data: List<PostSectionVO>,
        private val widthDisplay: String) :
        RecyclerView.Adapter<AdapterTrends.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private var canClick: Boolean = true
    private var generic: Singleton = Singleton.getInstance()

    override fun getItemCount(): Int {
        return data.size
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) { layoutInflater = LayoutInflater.from(parent.context) }
        val binding: ItemSectionBinding = DataBindingUtil.inflate(layoutInflater!!,
                R.layout.item_section, parent, false)
        binding.svm = SizeViewModel(activity)
        return ViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // parseColor throws IllegalArgumentException on a malformed section.color, and a null
        // section name makes the !! throw.
        holder.binding.txTypeItemSection.setTextColor(Color.parseColor(data[position].section.color))
        holder.binding.txTypeItemSection.text = data[position].section.name!!.toUpperCase()
        holder.binding.txTitleItemSection.text = data[position].title

        // originalSrc is loaded directly with no {{width}} substitution, and fit scales it to the
        // view bounds.
        Picasso.with(activity).load(data[position].principalImage.originalSrc)
                .fit()
                .placeholder(R.drawable.placeholder_section)
                .into(holder.binding.ivImageItemSection)

        // The last item has no trailing margin
        if (position == data.size - 1) {
            // The VISIBLE branch is needed because a holder recycled from the last row would
            // otherwise keep its margin hidden.
            holder.binding.ivMarginSection.visibility = View.GONE
        } else { holder.binding.ivMarginSection.visibility = View.VISIBLE }

        holder.binding.rlDataItemSection.setOnClickListener(View.OnClickListener {
            if (canClick) {
                canClick = false

                val intent = Intent(activity, NewsDetailActivity::class.java)
                intent.putExtra("idPost", data[position].id)
                // Request code 1 lets the calling activity recognize the return in
                // onActivityResult, where it can call setCanClick(true).
                activity.startActivityForResult(intent, 1)
            }
        })
    }

    class ViewHolder(val binding: ItemSectionBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * This is the only way to re-enable taps after one has been accepted.
     */
    fun setCanClick(can: Boolean) {
        this.canClick = can
    }
}
