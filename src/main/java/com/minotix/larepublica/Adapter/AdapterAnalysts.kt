/*
 * Binds a list of PostSectionVO posts into rows that show the title and, when the post has
 * authors, the first author's name and photo. onCreateViewHolder inflates the row layout and
 * attaches a SizeViewModel built from the activity, while onBindViewHolder fills the views and
 * wires the click listeners. Tapping the photo or the title opens AnalystDetailActivity with the
 * post id, and tapping the name opens JournalistActivity with that author's id. All listeners
 * share one canClick flag, so after one navigation every tap is ignored until the owner calls
 * setCanClick(true).
 */
package com.minotix.larepublica.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.JournalistActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemAnalystsNewsBinding
import com.squareup.picasso.Picasso

/**
 * widthDisplay is put into each photo URL template as plain text, so it must be the width string
 * the image server expects.
 */
class AdapterAnalysts (private val activity:Activity, private val data:List<PostSectionVO>, private val widthDisplay:String): RecyclerView.Adapter<AdapterAnalysts.ViewHolder>() {
    class ViewHolder (val binding: ItemAnalystsNewsBinding) : RecyclerView.ViewHolder(binding.root)

    private var generic: Singleton? = Singleton.getInstance()
    /**
     * One flag for the whole adapter, not one per row, so a single accepted tap blocks launches
     * from every row.
     */
    private var canClick=true


    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemAnalystsNewsBinding>(layoutInflater!!,
            R.layout.item_analysts_news,parent,false)
        binding.svm = SizeViewModel(activity)

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.txTitleAnalystsNew.text=data[position].title

        if(data[position].authors.isNotEmpty()){
            holder.binding.txNameAnalystsNew.visibility = View.VISIBLE
            holder.binding.txNameAnalystsNew.text=data[position].authors[0].name
            //used library for the image
            var url = data[position].authors[0].photo.src
            // For example, a src ending in "w={{width}}" with widthDisplay "300" loads a URL
            // ending in "w=300".
            val modifiedUrl = url.replace("{{width}}",widthDisplay)
            Picasso.with(activity).load(modifiedUrl)
                .into(holder.binding.ivPhotoAnalystsNew)
        }else{
            // INVISIBLE rather than GONE keeps the name's space so rows stay aligned; the photo is
            // cleared, so a recycled holder shows no previous author's image.
            holder.binding.txNameAnalystsNew.visibility = View.INVISIBLE
            Picasso.with(activity).load(null as String?).into(holder.binding.ivPhotoAnalystsNew)
        }
        // Only the first row shows the leading margin view. It is set back to GONE at other
        // positions because holders are recycled.
        if (position == 0) {
            holder.binding.ivMarginStartAnalysts.visibility = View.VISIBLE
        } else {
            holder.binding.ivMarginStartAnalysts.visibility = View.GONE
        }

        holder.binding.ivPhotoAnalystsNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A tap while the flag is false is dropped silently. Only setCanClick(true)
                // re-arms it.
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, AnalystDetailActivity::class.java)
                    intent.putExtra("idPost", data[position].id)
                    activity.startActivity(intent)
                }
            }
        })

        holder.binding.txTitleAnalystsNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, AnalystDetailActivity::class.java)
                    intent.putExtra("idPost", data[position].id)
                    activity.startActivity(intent)
                }
            }
        })

        holder.binding.txNameAnalystsNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, JournalistActivity::class.java)
                    // Uses the first author, the same one whose name the row shows.
                    intent.putExtra("idJournalist", data[position].authors[0].id)
                    activity.startActivity(intent)
                }
            }
        })
    }

    /**
     * Re-enables navigation after a tap has cleared the flag. It rebinds no rows.
     */
    fun setCanClick(can: Boolean) {
        canClick = can
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
