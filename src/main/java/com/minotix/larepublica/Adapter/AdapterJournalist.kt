/*
 * Feeds a RecyclerView with a journalist's page. Row 0 shows the header post with the author's
 * name and photo. Each later row maps to data.posts shifted by one and is drawn as a clickable
 * post or as a separator title, depending on typeJournalist. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching data-binding layout with a SizeViewModel, and
 * onBindViewHolder fills it. Clicks on the header photo or a post open AnalystDetailActivity with
 * that post's id, and the shared canClick flag then blocks further opens until setCanClick resets
 * it.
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
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseJournalist
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.HeaderJournalistBinding
import com.minotix.larepublica.databinding.ItemJournalistBinding
import com.minotix.larepublica.databinding.SeparatorJournalistBinding
import com.squareup.picasso.Picasso

class AdapterJournalist(private val activity: Activity, private val data: ResponseJournalist, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    private val utils : Utils

    private val typeHeader : Int
    private val typeItem = 1
    private val typeSeparator = 2
    private var generic: Singleton
    /**
     * Shared by every row: the first tap on the header photo or on any post sets it false, so
     * repeated taps cannot start several detail screens.
     */
    private var canClick : Boolean = true

    init {
        utils = Utils()
        generic = Singleton.getInstance()
        typeHeader = 0
    }

    // Position 0 is the header, so posts are shifted by one
    override fun getItemCount(): Int = data.posts.size+1

    /**
     * Takes an adapter position, not a list index: position 3 reads data.posts[2], while position
     * 0 would index -1 and throw.
     */
    private fun getItem(position: Int) : PostVO = data.posts[position-1]
    private fun getItemHeader() : PostVO = data.header

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> typeHeader
            else -> {
                // Any typeJournalist value other than exactly "item" makes the row a separator.
                if (data.posts[position-1].typeJournalist == "item"){
                    typeItem
                }else{
                    typeSeparator
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        if (viewType == typeItem){
            val binding = DataBindingUtil.inflate<ItemJournalistBinding>(
                layoutInflater, R.layout.item_journalist, parent, false
            )
            binding.svm= SizeViewModel(activity)
            return ViewHolderItem(binding)
        }else if (viewType == typeSeparator){
            val binding = DataBindingUtil.inflate<SeparatorJournalistBinding>(
                layoutInflater, R.layout.separator_journalist, parent, false
            )
            binding.svm= SizeViewModel(activity)
            return ViewHolderSeparator(binding)
        }else{
            val binding = DataBindingUtil.inflate<HeaderJournalistBinding>(
                layoutInflater, R.layout.header_journalist, parent, false
            )
            binding.svm= SizeViewModel(activity)
            return ViewHolderHeader(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem){
            val dataItem = getItem(position)
            holder.binding.txTitleItemJournalist.text = dataItem.title
            // The formatted date is upper-cased, and the !! throws if getDateFormat returns null.
            holder.binding.txDateItemJournalist.text = utils.getDateFormat(dataItem.created, activity)!!.toUpperCase()

            // Position equals posts.size only on the final row (with 5 posts, row 5), whose margin
            // image is hidden. Other rows must set VISIBLE again because holders are recycled.
            if (position == data.posts.size){
                holder.binding.ivMarginJournalist.visibility = View.GONE
            }else{
                holder.binding.ivMarginJournalist.visibility = View.VISIBLE
            }

            // The lambda captures dataItem from this bind, so the id sent is the one for the post
            // currently shown in the holder.
            holder.binding.lnDataJournalist.setOnClickListener{
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, AnalystDetailActivity::class.java)
                    intent.putExtra("idPost", dataItem.id)
                    activity.startActivity(intent)
                }
            }
        }else if (holder is ViewHolderHeader){
            val itemHeader = getItemHeader()
            holder.binding.txTitleJournalist.text = itemHeader.title
            holder.binding.txNameJournalist.text = data.author.name
            // The photo URL holds a {{width}} placeholder, which is replaced case-sensitively by
            // the display width string before Picasso loads it.
            Picasso.with(activity).load(data.author.photo.src.replace("{{width}}", widthDisplay, false)).into(holder.binding.ivPhotoJournalist)

            holder.binding.ivPhotoJournalist.setOnClickListener{
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, AnalystDetailActivity::class.java)
                    intent.putExtra("idPost", data.header.id)
                    activity.startActivity(intent)
                }
            }

        }else if (holder is ViewHolderSeparator){
            // Separator rows use the same shifted index as post rows but show only
            // titleJournalist.
            val item = getItem(position)
            holder.binding.txTitleDateJournalist.text = item.titleJournalist
        }
    }

    class ViewHolderItem(val binding: ItemJournalistBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderSeparator(val binding: SeparatorJournalistBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderHeader(val binding: HeaderJournalistBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The only place that sets canClick back to true after a click has disabled it.
     */
    fun setCanClick(can : Boolean){
        canClick = can
    }
}
