/*
 * Shows special posts as cards with a title, a lead text and an image whose URL gets the display
 * width filled in. Tapping a card's data block hands that post's section to the shared Singleton.
 * It then starts the analyst or the regular section screen and finishes the current one. A single
 * canClick flag guards every row, so only the first tap is acted on until setCanClick(true) is
 * called.
 */
package com.minotix.larepublica.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemSpecialsNewsBinding
import com.squareup.picasso.Picasso

class AdapterSpecials(
        private val activity: Activity,
        private val data: List<PostSectionVO>,
        private val widthDisplay: String) : RecyclerView.Adapter<AdapterSpecials.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private var canClick: Boolean = true
    private var generic: Singleton = Singleton.getInstance()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) { layoutInflater = LayoutInflater.from(parent.context) }
        val binding: ItemSpecialsNewsBinding = DataBindingUtil.inflate(layoutInflater!!,
                R.layout.item_specials_news, parent, false)
        binding.svm = SizeViewModel(activity)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txTitleSpecialsNew.text = data[position].title
        holder.binding.txDetailSpecialsNew.text = data[position].lead

        // Only the {{width}} placeholder is replaced here; unlike the home cards, no fit or
        // centerCrop is applied.
        Picasso.with(activity)
                .load(data[position].image.src.replace("{{width}}", widthDisplay))
                .placeholder(R.drawable.ic_placeholder_image)
                .into(holder.binding.ivPhotoSpecialsNew)

        // Only the first card shows the leading spacer. The else branch is needed because a holder
        // recycled from position 0 would otherwise keep it visible.
        if (position == 0) {
            holder.binding.ivMarginStartSpecials.visibility = View.VISIBLE
        } else { holder.binding.ivMarginStartSpecials.visibility = View.GONE }

        holder.binding.lnDataSpecials.setOnClickListener(View.OnClickListener {
            if (canClick) {
                canClick = false

                // The section reaches the next screen through the Singleton, not through the
                // intent.
                generic.seeSection = data[position].section

                // Section "t26" has its own analyst screen
                if (data[position].section.id == "t26"){
                    val intent: Intent = Intent(activity, AnalystSectionActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    val intent: Intent = Intent(activity, SectionActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        })
    }

    class ViewHolder(val binding: ItemSpecialsNewsBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * This is the only way to allow another tap after one has been accepted.
     */
    fun setCanClick(can: Boolean) {
        this.canClick = can
    }
}
