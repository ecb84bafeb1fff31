/*
 * Displays autocomplete search results as one flat list: a header for topics, the matching topics,
 * a header for news and the matching posts. Each result arriving from the observable passed in
 * replaces the whole data set on the main thread and redraws the list. getItemViewType maps each
 * adapter position to one of four row kinds, and the getItem helpers turn that position back into
 * an index in the matching list. Tapping a topic stores it in the shared Singleton and opens a
 * section screen, finishing the current one. Tapping a post opens its detail screen.
 */
package com.minotix.larepublica.Adapter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseAutoComplete
import com.minotix.larepublica.Response.ResponseNewsHome
import com.minotix.larepublica.Response.VO.PostAutoCompleteVO
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.HeaderAutocompleteBinding
import com.minotix.larepublica.databinding.ItemAutocompleteBinding
import com.minotix.larepublica.databinding.ItemSectionAutocompleteBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class AdapterAutoComplete(private val context: Activity, private val observable: Observable<ResponseAutoComplete>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val utils = Utils()
    /**
     * Starts as an empty ResponseAutoComplete, so the list shows just the two header rows until
     * the first result arrives.
     */
    private lateinit var dataPost: ResponseAutoComplete
    private var layoutInflater: LayoutInflater? = null
    private val mViewClickSubject = PublishSubject.create<ResponseNewsHome>()
    /**
     * Row kinds, in the order they appear on screen; getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private val typeHeaderSection = 0
    private val typeItemSection = 1
    private val typeHeaderPost = 2
    private val typeItemPost = 3
    /**
     * Shared holder; a tapped topic is written to its seeSection before the section screen is
     * started.
     */
    private var generic: Singleton = Singleton.getInstance()

    /**
     * Subscribes once for the adapter's lifetime; each emission replaces dataPost whole and
     * triggers a full redraw rather than a diff.
     */
    init {
        this.dataPost = ResponseAutoComplete()
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe{
            this.dataPost = it
            notifyDataSetChanged()
        }
    }

    fun getViewClickedObservable(): Observable<ResponseNewsHome> {
        return mViewClickSubject
    }

    /**
     * The inflater is created from the first parent seen and then reused for every later row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pViewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        var holder: RecyclerView.ViewHolder
        when (pViewType) {
            typeHeaderSection -> {
                val binding = DataBindingUtil.inflate<HeaderAutocompleteBinding>(layoutInflater!!, R.layout.header_autocomplete, parent, false)
                binding.svm = SizeViewModel(context)
                holder = ViewHolderHeaderSection(binding)
            }
            typeItemSection -> {
                val binding = DataBindingUtil.inflate<ItemAutocompleteBinding>(layoutInflater!!, R.layout.item_autocomplete, parent, false)
                binding.svm = SizeViewModel(context)
                holder = ViewHolderSection(binding)
            }
            typeHeaderPost -> {
                val binding = DataBindingUtil.inflate<HeaderAutocompleteBinding>(layoutInflater!!, R.layout.header_autocomplete, parent, false)
                binding.svm = SizeViewModel(context)
                holder = ViewHolderHeaderPost(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemSectionAutocompleteBinding>(layoutInflater!!, R.layout.item_section_autocomplete, parent, false)
                binding.svm = SizeViewModel(context)
                holder = ViewHolderPost(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHeaderSection) {
            holder.binding.ivMarginHeaderAuto.visibility = View.VISIBLE
            // The topics header row always exists, but its title is hidden when there are no
            // topics, leaving only the margin view.
            if(dataPost.sections.isEmpty()){
                holder.binding.txTitleAutocomplete.visibility = View.GONE
            }else{
                holder.binding.txTitleAutocomplete.visibility = View.VISIBLE
                holder.binding.txTitleAutocomplete.text = context.getString(R.string.themes)
            }
        } else if (holder is ViewHolderSection) {
            val dataItem = getItemSection(position)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.txTopicAutocomplete.setText(Html.fromHtml(dataItem.name, Html.FROM_HTML_MODE_LEGACY))
            } else {
                holder.binding.txTopicAutocomplete.setText(Html.fromHtml(dataItem.name))
            }
            // dataItem is captured per bind, so a recycled row always opens the topic it currently
            // shows.
            holder.binding.txTopicAutocomplete.setOnClickListener(View.OnClickListener {
                generic.seeSection = dataItem
                // Only a topic whose id is exactly "t26" opens AnalystSectionActivity; any other
                // id opens SectionActivity.
                if(dataItem.id.equals("t26")){
                    val intent = Intent(context, AnalystSectionActivity::class.java)
                    context.startActivity(intent)
                    context.finish()
                }else{
                    val intent = Intent(context, SectionActivity::class.java)
                    context.startActivity(intent)
                    context.finish()
                }
            })
        }else if (holder is ViewHolderHeaderPost) {
            // Unlike the topics header, the news header hides its top margin view.
            holder.binding.ivMarginHeaderAuto.visibility = View.GONE
            if(dataPost.posts.isEmpty()){
                holder.binding.txTitleAutocomplete.visibility = View.GONE
            }else{
                holder.binding.txTitleAutocomplete.visibility = View.VISIBLE
                holder.binding.txTitleAutocomplete.text = context.getString(R.string.news).toUpperCase()
            }
        } else if (holder is ViewHolderPost) {
            val dataItem = getItemPost(position)
            holder.binding.txTypeItemSectionComplete.text = dataItem.section.toUpperCase()
            Picasso.with(context).load(dataItem.image).fit().into(holder.binding.ivImageItemSectionComplete)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.txTitleItemSectionComplete.text = Html.fromHtml(dataItem.name, Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.binding.txTitleItemSectionComplete.text = Html.fromHtml(dataItem.name)
            }

            // The last item has no bottom margin
            if (position == dataPost.posts.size + dataPost.sections.size + 1) {
                holder.binding.ivMarginSectionComplete.visibility = View.GONE
            } else {
                holder.binding.ivMarginSectionComplete.visibility = View.VISIBLE
            }

            // Passes the post id under the "idPost" extra; unlike topic taps, the current screen
            // stays open.
            holder.binding.rlDataItemSectionComplete.setOnClickListener(View.OnClickListener {
                val intent = Intent(context, NewsDetailActivity::class.java)
                intent.putExtra("idPost", dataItem.id)
                context.startActivity(intent)
            })
        }

    }

    /**
     * The two header rows are always counted, so the count is 2 even when both lists are empty.
     */
    override fun getItemCount(): Int {
        return dataPost.posts.size + dataPost.sections.size + 2
    }

    /**
     * Section rows start at position 1, right after the topics header, so position 1 maps to index
     * 0.
     */
    private fun getItemSection(position: Int): SectionsVO {
        return dataPost.sections[position - 1]
    }

    /**
     * Skips the topics header, every topic and the news header; with 2 sections, position 4 maps
     * to post index 0.
     */
    private fun getItemPost(position: Int): PostAutoCompleteVO {
        return dataPost.posts[position - (dataPost.sections.size + 2)]
    }

    /**
     * With 2 sections: 0 is the topics header, 1 and 2 are topics, 3 is the news header, and 4
     * onward are posts.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return typeHeaderSection
        } else if (position <= dataPost.sections.size) {
            return typeItemSection
        } else if(position == dataPost.sections.size + 1){
            return typeHeaderPost
        }else {
            return typeItemPost
        }
    }

    class ViewHolderHeaderSection(val binding: HeaderAutocompleteBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderSection(val binding: ItemAutocompleteBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderPost(val binding: ItemSectionAutocompleteBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderHeaderPost(val binding: HeaderAutocompleteBinding) : RecyclerView.ViewHolder(binding.root)

}
