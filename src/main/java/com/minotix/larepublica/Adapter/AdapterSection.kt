/*
 * Shows one section response as a list: a toolbar at position 0, a header at position 1 built from
 * the first post, and item rows for the remaining posts. `getItemCount`, `getItemViewType` and the
 * offset in `getItem` together keep `posts[0]` in the header only, never repeated as an item. Item
 * rows color the kicker with the response's `match` color and load each post's `originalSrc`. The
 * header instead loads `src` with `{{width}}` replaced. Tapping an item row or the header image
 * opens `NewsDetailActivity` with the post id, guarded by one shared `canClick` flag.
 */
package com.minotix.larepublica.Adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseSection
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.HeaderSectionBinding
import com.minotix.larepublica.databinding.HeaderToolbarBinding
import com.minotix.larepublica.databinding.ItemSectionBinding
import com.squareup.picasso.Picasso

class AdapterSection (private val context: Context, private val data:ResponseSection, private val width:String): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private val utils = Utils()
    private val typeHeader = 1
    private val typeToolHeader = 0
    private val typeItem = 2
    private var generic = Singleton.getInstance()
    /**
     * Shared by the header and all item rows. The first tap clears it, and only `setCanClick` sets
     * it again.
     */
    private var canClick = true

    // Row 0 is the toolbar; the first post fills the header row
    override fun getItemCount(): Int {
        return data.posts.size + 1
    }

    /**
     * Subtracting 1 removes only the toolbar row, so position 2 reads `posts[1]`. This is called
     * only for item positions, which start at 2.
     */
    private fun getItem(position: Int): PostSectionVO {
        return data.posts[position - 1]
    }

    /**
     * Reached only when position 1 exists, which needs at least one post. With an empty list the
     * count is 1 and only the toolbar is shown.
     */
    private fun getItemHeader(): PostSectionVO {
        return data.posts[0]
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 posts the count is 5: position 0 is the toolbar, 1 is the header showing
        // `posts[0]`, and 2 to 4 are items showing `posts[1]` to `posts[3]`.
        return if (position ==0 ) typeToolHeader else if (position == 1) typeHeader else typeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any view type other than item or header falls through to the toolbar layout.
        return if (viewType == typeItem){
            val binding = DataBindingUtil.inflate<ItemSectionBinding>(layoutInflater!!, R.layout.item_section, parent, false)
            binding.svm = SizeViewModel(context)
            ViewHolderItem(binding)
        }else if (viewType == typeHeader){
            val binding = DataBindingUtil.inflate<HeaderSectionBinding>(layoutInflater!!, R.layout.header_section, parent, false)
            binding.svm = SizeViewModel(context)
            ViewHolderHeader(binding)
        }else{
            val binding = DataBindingUtil.inflate<HeaderToolbarBinding>(layoutInflater!!, R.layout.header_toolbar, parent, false)
            binding.svm = SizeViewModel(context)
            ViewHolderToolHeader(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolderItem){
            val item = getItem(position)
            // The color comes from the response's `match`, so every item row gets the same kicker
            // color regardless of the post.
            holder.binding.txTypeItemSection.setTextColor(Color.parseColor(data.match.color))
            holder.binding.txTypeItemSection.text = item.kicker.toUpperCase()
            holder.binding.txTitleItemSection.text = item.title
            // Item rows load `originalSrc` as it is, with no width substitution.
            Picasso.with(context).load(item.principalImage.originalSrc).fit()
                .placeholder(R.drawable.placeholder_section)
                .into(holder.binding.ivImageItemSection)

            // Because the count is `posts.size + 1`, the last position equals `posts.size`. For
            // example, with 4 posts the last row, at position 4, hides its margin; the other rows
            // set it visible again after recycling.
            if (position == data.posts.size) holder.binding.ivMarginSection.visibility = View.GONE
            else holder.binding.ivMarginSection.visibility = View.VISIBLE

            holder.binding.rlDataItemSection.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (canClick){
                        canClick = false
                        val intent = Intent(context, NewsDetailActivity::class.java)
                        // The detail screen receives only the post id, under the key "idPost".
                        intent.putExtra("idPost", item.id)
                        context.startActivity(intent)
                    }
                }
            })
        }else if (holder is ViewHolderHeader){
            val item = getItemHeader()
            holder.binding.txTypeSection.text = item.kicker.toUpperCase()
            holder.binding.txTitleSection.text = item.title
            // Replaces each `{{width}}` in the header image source with `width`, matching case
            // exactly.
            Picasso.with(context).load(item.principalImage.src.replace("{{width}}", width, false)).fit().into(holder.binding.ivImageSection)

            // In the header only the image reacts to taps; it goes through the same `canClick`
            // guard as the item rows.
            holder.binding.ivImageSection.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (canClick){
                        canClick = false
                        val intent = Intent(context, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", item.id)
                        context.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * Re-enables or blocks taps on the header and all item rows at once.
     */
    fun setCanClick(can: Boolean){
        canClick = can
    }

    class ViewHolderItem(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderHeader(val binding: HeaderSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderToolHeader(val binding: HeaderToolbarBinding) : RecyclerView.ViewHolder(binding.root)
}
