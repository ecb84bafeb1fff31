/*
 * Shows a ResponseAnalyst's posts in a RecyclerView. Position 0 is a toolbar, position 1 is a
 * header built from the first two posts, and later positions are plain analyst rows or tribune
 * rows. getItemViewType picks the layout, onCreateViewHolder inflates a data-bound view with its
 * own SizeViewModel, and onBindViewHolder fills it and sets click listeners. Every listener checks
 * and clears one shared canClick flag before it starts AnalystDetailActivity or
 * JournalistActivity, so after one launch all clicks are ignored until setCanClick(true) is
 * called.
 */
package com.minotix.larepublica.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.JournalistActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAnalyst
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.HeaderAnalystBinding
import com.minotix.larepublica.databinding.HeaderToolbarBinding
import com.minotix.larepublica.databinding.ItemAnalystBinding
import com.minotix.larepublica.databinding.ItemTribuneBinding
import com.squareup.picasso.Picasso

/**
 * widthDisplay replaces the "{{width}}" placeholder in author photo URLs; context is used for
 * Picasso, for each SizeViewModel and to start activities.
 */
class AdapterAnalystSection (private val context: Context, private val data: ResponseAnalyst, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type ids; the header, item and tribune ids are fixed, and typeToolHeader is 0 for
     * position 0. All four values differ, so onCreateViewHolder can test them in any order.
     */
    private val typeHeader: Int = 1
    private val typeItem: Int = 2
    private val typeTribune: Int = 3
    private var typeToolHeader: Int = 0
    private var layoutInflater: LayoutInflater? = null
    private var generic: Singleton = Singleton.getInstance()
    /**
     * Shared by every listener in the adapter: the first click sets it false, and each later click
     * on any row does nothing until setCanClick(true).
     */
    private var canClick: Boolean = true

    /**
     * The count equals posts.size, so positions 0 and 1 use the slots of posts[0] and posts[1].
     * The header shows those two posts, and only posts from index 2 on appear as rows.
     */
    override fun getItemCount(): Int {
        return data.posts.size
    }

    private fun getItem(position: Int): PostVO {
        return data.posts[position]
    }

    /**
     * Example: with five posts where only posts[3].tribune is set, the types are 0, 1, 2, 3, 2, so
     * row 3 uses the tribune layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position==0){
            typeToolHeader
        }else{
            if(position==1){
                typeHeader
            }else{
                if(data.posts[position].tribune!=null){
                    typeTribune
                }else{
                    typeItem
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Created once from the first parent's context and reused for every later view type.
        if(layoutInflater==null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Each inflated binding gets a new SizeViewModel built from the adapter's context, not
        // from parent's.
        if(viewType==typeItem){
            var binding : ItemAnalystBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_analyst, parent, false)
            binding.svm = SizeViewModel(context)
            return ViewHolderItem(binding)
        }else if(viewType==typeTribune){
            var binding : ItemTribuneBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_tribune, parent, false)
            binding.svm = SizeViewModel(context)
            return ViewHolderTribune(binding)
        }else if(viewType==typeToolHeader){
            var binding : HeaderToolbarBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_toolbar, parent, false)
            binding.svm = SizeViewModel(context)
            return ViewHolderToolHeader(binding)
        }else{
            var binding : HeaderAnalystBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_analyst, parent, false)
            binding.svm = SizeViewModel(context)
            return ViewHolderHeader(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolderItem){
            val dataItem: PostVO = getItem(position)
            // Only the first author is shown; with no authors the label is GONE so the row
            // collapses instead of showing stale text.
            if(dataItem.authors.isNotEmpty()){
                holder.binding.txTypeItemAnalyst.text = dataItem.authors[0].name
                holder.binding.txTypeItemAnalyst.visibility = View.VISIBLE
            }else{
                holder.binding.txTypeItemAnalyst.visibility = View.GONE
            }
            holder.binding.txTitleItemAnalyst.text = dataItem.title
            // Hides the divider under the last row only. Example: with five posts, position 4
            // hides ivMarginAnalyst and positions 2 and 3 show it; setting VISIBLE in the else
            // branch resets recycled views.
            if(position==data.posts.size - 1){
                holder.binding.ivMarginAnalyst.visibility = View.GONE
            }else{
                holder.binding.ivMarginAnalyst.visibility = View.VISIBLE
            }
            // A new listener is set on every bind, replacing the one from the view's earlier
            // position, and it captures this position's dataItem for the "idPost" extra.
            holder.binding.lnDataAnalyst.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intentAnalyst = Intent(context, AnalystDetailActivity::class.java)
                        intentAnalyst.putExtra("idPost", dataItem.id)
                        context.startActivity(intentAnalyst)
                    }
                }
            })
        }else if(holder is ViewHolderTribune){
            val dataItem: PostVO = getItem(position)
            // The !! is backed by getItemViewType, which gives the tribune type only when tribune
            // is non-null.
            holder.binding.txTitleTribune.text = dataItem.tribune!!.toUpperCase()
            if(dataItem.authors.isNotEmpty()){
                holder.binding.txAuthorItemTribune.text = dataItem.authors[0].name
                holder.binding.txAuthorItemTribune.visibility = View.VISIBLE
                // The photo URL is made by text replacement, e.g. ".../{{width}}/a.jpg" with
                // widthDisplay "720" becomes ".../720/a.jpg".
                Picasso.with(context).load(dataItem.authors[0].photo.src.replace("{{width}}",widthDisplay)).into(holder.binding.ivImageItemTribune)
            }else{
                holder.binding.txAuthorItemTribune.visibility = View.GONE
                // Loading a null path makes Picasso cancel any pending request for this recycled
                // ImageView and clear it, so an earlier author's photo does not stay.
                Picasso.with(context).load(null as String?).into(holder.binding.ivImageItemTribune)
            }
            holder.binding.txTitleItemTribune.text = dataItem.title
            if(position==data.posts.size - 1){
                holder.binding.ivMarginTribune.visibility = View.GONE
            }else{
                holder.binding.ivMarginTribune.visibility = View.VISIBLE
            }
            holder.binding.lnDataTribune.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intentAnalyst = Intent(context, AnalystDetailActivity::class.java)
                        intentAnalyst.putExtra("idPost", dataItem.id)
                        context.startActivity(intentAnalyst)
                    }
                }
            })
        }else if(holder is ViewHolderHeader){
            // Fills the top block from posts[0] and the second block from posts[1]; each block is
            // hidden when its post is absent.
            if(data.posts.isNotEmpty()){
                holder.binding.rlDataHeaderAnalyst.visibility = View.VISIBLE
                holder.binding.txTitleAnalyst.text = data.posts[0].title
                if(data.posts[0].authors.isNotEmpty()){
                    holder.binding.txNameAnalyst.text = data.posts[0].authors[0].name
                    holder.binding.txNameAnalyst.visibility = View.VISIBLE
                    Picasso.with(context).load(data.posts[0].authors[0].photo.src.replace("{{width}}",widthDisplay)).into(holder.binding.ivPhotoAnalyst)
                }else{
                    // INVISIBLE keeps the name's space in the layout, unlike the GONE used for
                    // rows.
                    holder.binding.txNameAnalyst.visibility = View.INVISIBLE
                }
                // The second block needs posts[1], so with fewer than two posts it is GONE.
                if(data.posts.size>=2){
                    holder.binding.lnImageEdAnalyst.visibility = View.VISIBLE
                    holder.binding.txTypeEdAnalyst.text = data.posts[1].kicker!!.toUpperCase()
                    holder.binding.txTitleEdAnalyst.text = data.posts[1].title
                    holder.binding.txDetailEdAnalyst.text = data.posts[1].lead
                }else{
                    holder.binding.lnImageEdAnalyst.visibility = View.GONE
                }
            }else{
                holder.binding.rlDataHeaderAnalyst.visibility = View.GONE
            }
            // The photo and the title of posts[0] both open its detail screen with the same
            // "idPost".
            holder.binding.ivPhotoAnalyst.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intentAnalyst = Intent(context, AnalystDetailActivity::class.java)
                        intentAnalyst.putExtra("idPost", data.posts[0].id)
                        context.startActivity(intentAnalyst)
                    }
                }
            })
            holder.binding.txTitleAnalyst.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intent = Intent(context, AnalystDetailActivity::class.java)
                        intent.putExtra("idPost", data.posts[0].id)
                        context.startActivity(intent)
                    }
                }
            })
            // Opens posts[1], the post shown in the second block.
            holder.binding.lnImageEdAnalyst.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intent = Intent(context, AnalystDetailActivity::class.java)
                        intent.putExtra("idPost", data.posts[1].id)
                        context.startActivity(intent)
                    }
                }
            })
            // Reads authors[0] when clicked; when there are no authors the name is INVISIBLE, and
            // invisible views get no clicks.
            holder.binding.txNameAnalyst.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    if(canClick) {
                        setCanClick(false)
                        val intent = Intent(context, JournalistActivity::class.java)
                        intent.putExtra("idJournalist", data.posts[0].authors[0].id)
                        context.startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * Public so that code outside the adapter can re-enable clicks after a launch.
     */
    fun setCanClick(can: Boolean){
        this.canClick = can
    }

    class ViewHolderToolHeader(val binding: HeaderToolbarBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderHeader(val binding: HeaderAnalystBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderItem(val binding: ItemAnalystBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderTribune(val binding: ItemTribuneBinding) : RecyclerView.ViewHolder(binding.root)

}
