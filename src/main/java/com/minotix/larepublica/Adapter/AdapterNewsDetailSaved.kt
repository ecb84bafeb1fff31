/*
 * Lists the attachments of a saved PostVO, one item_attachments row each, showing the attachment's
 * src as its name. The row count and row data are read from dataNews.attachments at call time. The
 * last row gets a footer background and the rest get an item background. Tapping a row hands that
 * row's src to NewsDetailSavedActivity.openAttachments.
 */
package com.minotix.larepublica.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.NewsDetailSavedActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.AttachmentsVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ItemAttachmentsBinding

class AdapterNewsDetailSaved(private val context: NewsDetailSavedActivity, private val dataNews: PostVO, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the first parent's context the first time a holder is created, then reused.
     */
    private lateinit var layoutInflater: LayoutInflater
    private var typeHeader = 0
    private val typeHeaderContent = 1
    private val typeItem = 2
    private var generic: Singleton = Singleton.getInstance()
    private val utils: Utils = Utils()

    override fun getItemCount(): Int {
        return dataNews.attachments.size
    }

    private fun getItem(position: Int): AttachmentsVO {
        return dataNews.attachments.get(position)
    }

    /**
     * Every position, 0 included, gives typeItem, so onCreateViewHolder always gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            typeHeader -> return typeItem
            else -> return typeItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        if (viewType == typeItem) {

            val itemBinding = DataBindingUtil.inflate<ItemAttachmentsBinding>(layoutInflater, R.layout.item_attachments, parent, false)
            itemBinding.svm = SizeViewModel(context)
            holder = ViewHolderItem(itemBinding)

        } else {

            val itemBinding = DataBindingUtil.inflate<ItemAttachmentsBinding>(layoutInflater, R.layout.item_attachments, parent, false)
            itemBinding.svm = SizeViewModel(context)
            holder = ViewHolderItem(itemBinding)
        }

        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolderItem) {

            val dataItem = getItem(position)

            holder.binding.txNameAttachments.text = dataItem.src
            // For example, with 3 attachments, position 2 gets the footer background and positions
            // 0 and 1 get the item background. A background is set in both branches so that a
            // recycled row does not keep a footer background from its earlier position.
            if(position == dataNews.attachments.size - 1){
                // este es el ultimo válido
                holder.binding.lnDataAttachments.setBackgroundResource( R.drawable.background_footer_attachments)
            }else{
                // no es el ultimo
                holder.binding.lnDataAttachments.setBackgroundResource( R.drawable.background_item_attachments)
            }

            // The listener captures this bind's dataItem. When a recycled row is bound again, the
            // listener is replaced, so a tap always opens the src currently shown.
            holder.binding.lnDataAttachments.setOnClickListener{context.openAttachments(dataItem.src)}
        }

    }


    class ViewHolderItem internal constructor(val binding: ItemAttachmentsBinding) : RecyclerView.ViewHolder(binding.root)

}
