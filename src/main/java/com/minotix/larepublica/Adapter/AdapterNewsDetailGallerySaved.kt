/*
 * Binds the gallery entries of a saved PostVO into item_gallery rows for NewsDetailSavedActivity.
 * Each row gets a photo, a description and a caption. Row count and row data come straight from
 * dataNews.gallery, so positions match list indices. The flow is the same as the live-article
 * gallery, but the photo is requested with fit(), so it is scaled to the ImageView's measured
 * size.
 */
package com.minotix.larepublica.Adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.NewsDetailSavedActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.GalleryVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ItemGalleryBinding
import com.squareup.picasso.Picasso

/**
 * The "{{width}}" text in every gallery src is replaced by widthDisplay before loading. For
 * example, a widthDisplay of "480" puts 480 wherever that placeholder appears.
 */
class AdapterNewsDetailGallerySaved(private val context: NewsDetailSavedActivity, private val dataNews: PostVO, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Filled from the first parent's context on first use, then kept for all rows.
     */
    private lateinit var layoutInflater: LayoutInflater
    private var typeHeader = 0
    private val typeHeaderContent = 1
    private val typeItem = 2
    private var generic: Singleton = Singleton.getInstance()
    private val utils: Utils = Utils()

    override fun getItemCount(): Int {
        return dataNews.gallery.size
    }

    private fun getItem(position: Int): GalleryVO {
        return dataNews.gallery.get(position)
    }

    /**
     * Position 0 matches typeHeader, but both branches return typeItem, so every row is built the
     * same way.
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

            val itemBinding = DataBindingUtil.inflate<ItemGalleryBinding>(layoutInflater, R.layout.item_gallery, parent, false)
            itemBinding.svm = SizeViewModel(context)
            holder = ViewHolderItem(itemBinding)

        } else {

            val itemBinding = DataBindingUtil.inflate<ItemGalleryBinding>(layoutInflater, R.layout.item_gallery, parent, false)
            itemBinding.svm = SizeViewModel(context)

            holder = ViewHolderItem(itemBinding)

        }

        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolderItem) {

            val item = getItem(position)
            // fit() makes Picasso wait until the ImageView has been laid out and then resize the
            // image to its bounds. The placeholder stays visible until then.
            Picasso.with(context).load(item.src.replace("{{width}}", widthDisplay)).fit().placeholder(R.drawable.ic_placeholder_image).into(holder.binding.ivPhotoGallery)
            holder.binding.txDetailGallery.text = item.description
            // FROM_HTML_MODE_LEGACY needs API 24 (N) or later, and the else branch covers older
            // versions. The result is a bold photoBy label followed by the caption, with the
            // caption's own HTML also parsed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.txCaptionGallery.text = Html.fromHtml("<b>" + context.getString(R.string.photoBy) + "</b> " + item.caption, Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.binding.txCaptionGallery.text = Html.fromHtml("<b>" + context.getString(R.string.photoBy) + "</b> " + item.caption)
            }
        }

    }


    class ViewHolderItem internal constructor(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

}
