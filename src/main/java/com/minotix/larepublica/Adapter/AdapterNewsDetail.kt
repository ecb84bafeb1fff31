/*
 * Shows a news post's attachments as a list, with one row per entry in dataNews.attachments, each
 * labelled with its src. getItemViewType and onCreateViewHolder resolve every position to the same
 * ItemAttachmentsBinding row. The last row gets a footer background and the others get an item
 * background. Tapping a row hands that attachment's src to NewsDetailActivity.openAttachments.
 */
package com.minotix.larepublica.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.AttachmentsVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ItemAttachmentsBinding

class AdapterNewsDetail(private val context: NewsDetailActivity, private val dataNews: PostVO, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater

    private val typeHeader : Int
    private val typeHeaderContent = 1
    private val typeItem = 2
    private var generic: Singleton
    private val utils: Utils

    init {
        generic = Singleton.getInstance()
        utils = Utils()
        typeHeader = 0
    }

    override fun getItemCount(): Int = dataNews.attachments.size

    /**
     * The position indexes attachments directly, with no header offset, unlike AdapterJournalist.
     */
    private fun getItem(position: Int) : AttachmentsVO = dataNews.attachments[position]

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Both branches return typeItem, so every row, position 0 included, uses the
            // attachment layout.
            0 -> typeItem
            else -> typeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Both branches inflate ItemAttachmentsBinding and return ViewHolderItem, so any view type
        // yields an attachment row.
        if (viewType == typeItem){
            val binding = DataBindingUtil.inflate<ItemAttachmentsBinding>(
                layoutInflater, R.layout.item_attachments, parent, false
            )
            // SizeViewModel is built from the hosting NewsDetailActivity passed into the
            // constructor.
            binding.svm= SizeViewModel(context)
            return ViewHolderItem(binding)
        }else{
            val binding = DataBindingUtil.inflate<ItemAttachmentsBinding>(
                layoutInflater, R.layout.item_attachments, parent, false
            )
            binding.svm= SizeViewModel(context)
            return ViewHolderItem(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem){
            val dataItem = getItem(position)
            holder.binding.txNameAttachments.text = dataItem.src

            // The last attachment gets the footer background
            if (position == dataNews.attachments.size-1){
                holder.binding.lnDataAttachments.setBackgroundResource(R.drawable.background_footer_attachments)
            }else{
                holder.binding.lnDataAttachments.setBackgroundResource(R.drawable.background_item_attachments)
            }

            // The lambda captures dataItem from this bind, so a recycled holder opens the
            // attachment it was most recently bound to.
            holder.binding.lnDataAttachments.setOnClickListener{
                context.openAttachments(dataItem.src)
            }
        }
    }

    class ViewHolderItem(val binding: ItemAttachmentsBinding) : RecyclerView.ViewHolder(binding.root)
}
