/*
 * Shows each gallery entry of one PostVO as a row with a photo, a description and a caption, for
 * use inside NewsDetailActivity. getItemCount and getItem read dataNews.gallery directly, so each
 * row position is the same as the index in that list, and the list is read again on every call.
 * onCreateViewHolder inflates item_gallery and gives it a SizeViewModel built from the activity.
 * onBindViewHolder then fills that row from the entry at its position.
 */
package com.minotix.larepublica.Adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.GalleryVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ItemGalleryBinding
import com.squareup.picasso.Picasso

/**
 * widthDisplay is pasted into image addresses as plain text. For example, with widthDisplay "720",
 * every "{{width}}" in a src becomes "720". A src without that placeholder is loaded unchanged.
 */
class AdapterNewsDetailGallery(private val context: NewsDetailActivity, private val dataNews: PostVO, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Created once from the first parent's context and then reused for every later row.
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
     * Every position returns typeItem, including 0, which equals typeHeader. So only one kind of
     * holder is ever requested.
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
            // Shows the placeholder drawable until the download finishes. Loading into a recycled
            // ImageView replaces the request made for the row it showed before.
            Picasso.with(context).load(item.src.replace("{{width}}", widthDisplay)).placeholder(R.drawable.ic_placeholder_image).into(holder.binding.ivPhotoGallery)
            holder.binding.txDetailGallery.text = item.description
            // The flag overload of fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form. Both render the photoBy string in bold followed by the caption,
            // and any HTML tags inside the caption are interpreted too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.txCaptionGallery.text = Html.fromHtml("<b>" + context.getString(R.string.photoBy) + "</b> " + item.caption, Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.binding.txCaptionGallery.text = Html.fromHtml("<b>" + context.getString(R.string.photoBy) + "</b> " + item.caption)
            }

        }

    }


    class ViewHolderItem internal constructor(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

}
