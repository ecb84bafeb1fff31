/*
 * Drives the home screen's vertical list, mixing single-story rows, horizontal carousels and a
 * toolbar row from one ResponseNewsHome. Each emission of the constructor's observable replaces
 * dataPost on the main thread, turns the four carousel blocks into zero-or-one row flags and
 * refreshes the whole list. getItemViewType maps a position to a row type by walking cumulative
 * block sizes, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * uses the getItem helpers to map the position back to an index inside its block. Story taps open
 * NewsDetailActivity with the post id, gated by a shared canClick flag that setCanClick reopens.
 */
package com.minotix.larepublica.Adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.Class.HomeActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.ResponseNewsHome
import com.minotix.larepublica.Response.VO.PostSectionVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.HeaderHomeBinding
import com.minotix.larepublica.databinding.HeaderToolbarBinding
import com.minotix.larepublica.databinding.ItemAnalystsHomeBinding
import com.minotix.larepublica.databinding.ItemEditorialHomeBinding
import com.minotix.larepublica.databinding.ItemNewHomeBinding
import com.minotix.larepublica.databinding.ItemOpenSpecialsHomeBinding
import com.minotix.larepublica.databinding.ItemSectionHomeBinding
import com.minotix.larepublica.databinding.ItemSpecialsHomeBinding
import com.minotix.larepublica.databinding.ItemVideoHomeBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * widthDisplay replaces the {{width}} token in image URLs. activity serves as the context for
 * inflation, Picasso and intents, and it is also what starts NewsDetailActivity.
 */
class AdapterNewsHome(activity: HomeActivity, observable: Observable<ResponseNewsHome>, widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var activity: HomeActivity = HomeActivity()
    private var layoutInflater: LayoutInflater? = null
    /**
     * Replaced as a whole on each emission. Every index helper and getItemCount read it, so they
     * all see the same snapshot between refreshes.
     */
    private var dataPost: ResponseNewsHome = ResponseNewsHome()
    /**
     * A new instance is created each time the matching carousel row is bound. Only the most
     * recently bound one is kept here, for setCanClick to reach.
     */
    private var adapterSpecials: AdapterSpecials? = null
    private var adapterAnalysts: AdapterAnalysts? = null
    private var adapterSectionHome: AdapterSectionHome? = null
    /**
     * Each holds 0 or 1: whether that carousel row exists. They are set in the init subscription
     * and added into the row offsets used by getItemViewType and the getItem helpers.
     */
    private var sizeSpecials = 0
    private var sizeAnalysts = 0
    private var sizeSection = 0
    private var sizeEditorial = 0
    /**
     * These ids must stay distinct, because onCreateViewHolder tells layouts apart only by
     * comparing pViewType against them.
     */
    private var typeHeader = 0
    private val typeItemOpening = 1
    private val typeItemEditorial = 2
    private val typeItemAnalysts = 3
    private val typeItemVideos = 4
    private val typeItemSpecials = 5
    private val typeItemSections = 6
    private val typeItemOtherNews = 7
    private val typeToolHeader = 8
    private val typeItemOpenSpecial = 9
    /**
     * Shared by every sections holder and overwritten from the layout manager on each arrow tap,
     * so it holds no state between taps.
     */
    private var positionSection: Int = 0
    private var widthDisplay: String = ""
    private var generic: Singleton = Singleton.getInstance()
    private val utils: Utils = Utils()
    /**
     * The first tap on any story row clears this flag, and later taps do nothing until
     * setCanClick(true) runs. This keeps a quick double tap from opening a second detail screen.
     */
    private var canClick: Boolean = true

    private val mViewClickSubject: PublishSubject<ResponseNewsHome> = PublishSubject.create()
    /**
     * Exposes the subject only as an Observable, so callers can subscribe but cannot push items
     * into it.
     */
    val viewClickedObservable: Observable<ResponseNewsHome> get() {
        return mViewClickSubject
    }

    init {
        this.activity = activity
        this.widthDisplay = widthDisplay
        // Each non-empty carousel block (analysis, specials, editorial, sections) takes a single row,
        // and an empty one none, whatever an earlier emission held
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The subscription delivers on the main thread, so dataPost and the size flags change
            // on the same thread that binds rows.
            dataPost = it
            sizeAnalysts = 0
            sizeSpecials = 0
            sizeEditorial = 0
            sizeSection = 0
            if (!dataPost.analysis.isEmpty()) {
                sizeAnalysts = 1
            }
            if (!dataPost.specials.isEmpty()) {
                sizeSpecials = 1
            }
            if (!dataPost.editorial.isEmpty()) {
                sizeEditorial = 1
            }
            if (!dataPost.sections.isEmpty()) {
                sizeSection = 1
            }
            // A full refresh is used because any block can grow or shrink, which shifts the
            // position and type of every row after it.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pViewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Built once from the first parent's context and reused for every later row type.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        if (pViewType == typeHeader) {
            val binding: HeaderHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_home, parent, false)
            // Every branch gives its binding its own SizeViewModel built from the activity.
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderHeader(binding)
        } else if (pViewType == typeItemOpening) {
            val binding: ItemNewHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_new_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderOpening(binding)
        } else if (pViewType == typeItemEditorial) {
            val binding: ItemEditorialHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_editorial_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderEditorial(binding)
        } else if (pViewType == typeItemAnalysts) {
            val binding: ItemAnalystsHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_analysts_home, parent, false)
            binding.svm = SizeViewModel(activity)
            // The holder receives the analysis list at creation, but the carousel's adapter is
            // attached in onBindViewHolder, using whatever dataPost holds at that moment.
            holder = ViewHolderAnalysts(binding, activity, dataPost.analysis, widthDisplay)
        } else if (pViewType == typeItemVideos) {
            val binding: ItemVideoHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_video_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderVideos(binding)
        } else if (pViewType == typeItemSpecials) {
            val binding: ItemSpecialsHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_specials_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderSpecials(binding, activity, dataPost.specials, widthDisplay)
        } else if (pViewType == typeItemOtherNews) {
            val binding: ItemNewHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_new_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderOtherNews(binding)
        } else if (pViewType == typeItemSections) {
            val binding: ItemSectionHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_section_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderSections(binding, activity)
        } else if (pViewType == typeToolHeader) {
            val binding: HeaderToolbarBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_toolbar, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderToolHeader(binding)
        } else if (pViewType == typeItemOpenSpecial) {
            val binding: ItemOpenSpecialsHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_open_specials_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderOpenSpecials(binding)
        } else {
            // Any unknown view type falls back to the sections layout.
            val binding: ItemSectionHomeBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_section_home, parent, false)
            binding.svm = SizeViewModel(activity)
            holder = ViewHolderSections(binding, activity)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderOpenSpecials) {
            // position 0 is the toolbar, so special opening k sits at position k+1. Example with 3
            // special posts: position 1 uses the large header layout, positions 2 and 3 use the
            // compact item layout, and position 3 hides its margin.
            val data = getItemOpenSpecials(position)
            val positionAux = position - 1
            if (positionAux == 0) {
                holder.binding.lnDataHeaderOpenSpecials.visibility = View.VISIBLE
                holder.binding.lnDataItemOpenSpecials.visibility = View.GONE
                holder.binding.txTypeOpenSpecials.text = data.section.name.toUpperCase()
                holder.binding.txTitleOpenSpecials.text = data.title
                // The large layout requests an image sized to the display by filling the {{width}}
                // token in src.
                Picasso.with(activity).load(data.principalImage.src.replace("{{width}}", widthDisplay)).fit().placeholder(R.drawable.ic_placeholder_image).into(holder.binding.ivImageOpenSpecials)
                holder.binding.lnDataHeaderOpenSpecials.setOnClickListener {
                    // Reads the adapter-wide flag when tapped rather than when bound, so a tap on
                    // any other row also blocks this one.
                    if (canClick) {
                        canClick = false
                        val intent = Intent(activity, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", data.id)
                        activity.startActivity(intent)
                    }
                }
            }else {
                holder.binding.lnDataHeaderOpenSpecials.visibility = View.GONE
                holder.binding.lnDataItemOpenSpecials.visibility = View.VISIBLE
                holder.binding.txTitleItemOpenSpecials.text = data.title
                // The compact layout loads originalSrc as it is, with no width substitution.
                Picasso.with(activity).load(data.principalImage.originalSrc).fit().placeholder(R.drawable.placeholder_section).into(holder.binding.ivImageItemOpenSpecials)
                // position equals the special count only for the last special row, which then
                // drops its trailing margin.
                if (position == dataPost.specialOpening.posts.size) {
                    holder.binding.ivMarginSection.visibility = View.GONE
                }else {
                    holder.binding.ivMarginSection.visibility = View.VISIBLE
                }
                holder.binding.rlDataOpenSpecials.setOnClickListener {
                    if (canClick) {
                        canClick = false
                        val intent = Intent(activity, NewsDetailActivity::class.java)
                        intent.putExtra("idPost", data.id)
                        activity.startActivity(intent)
                    }
                }
            }
        }else if (holder is ViewHolderHeader) {
            // The header always shows opening[0], whatever its position.
            val data = getItemHeader()
            holder.binding.txTypeHome.text = data.section.name.toUpperCase()
            holder.binding.txTitleHome.text = data.title
            Picasso.with(activity).load(data.principalImage.src.replace("{{width}}", widthDisplay)).fit().placeholder(R.drawable.ic_placeholder_image).into(holder.binding.ivImageHome)
            holder.binding.lnDataHeaderHome.setOnClickListener {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra("idPost", data.id)
                    activity.startActivity(intent)
                }
            }
        }else if (holder is ViewHolderOpening) {
            val data = getItemOpening(position)
            holder.binding.txTypeNewHome.text = data.section.name.toUpperCase()
            holder.binding.txTitleNewHome.text = data.title
            // section.color must be a string Color.parseColor accepts, such as #RRGGBB, or binding
            // throws IllegalArgumentException.
            holder.binding.txTypeNewHome.setTextColor(Color.parseColor(data.section.color))
            holder.binding.lnDataNewHome.setOnClickListener {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra("idPost", data.id)
                    activity.startActivity(intent)
                }
            }
        }else if (holder is ViewHolderEditorial) {
            // Only the first editorial is shown. Its label comes from kicker, not from a section
            // name.
            val data = getItemEditorial()
            holder.binding.txTypeEdHome.text = data.kicker.toUpperCase()
            holder.binding.txTitleEdHome.text = data.title
            holder.binding.txDetailEdHome.text = data.lead
            holder.binding.lnImageEdHome.setOnClickListener {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra("idPost", data.id)
                    activity.startActivity(intent)
                }
            }
        }else if (holder is ViewHolderAnalysts) {
            // A new AdapterAnalysts is created on every bind, so a refreshed dataPost reaches the
            // carousel when the row is rebound.
            adapterAnalysts = AdapterAnalysts(activity, dataPost.analysis, widthDisplay)
            holder.binding.rvAnalystsHome.adapter = adapterAnalysts
        }else if (holder is ViewHolderVideos) {
            val data = getItemVideos(position)
            holder.binding.txTitleVideoHome.text = data.title
            // Unlike the other image rows, this load has no fit(), so Picasso decodes at the
            // image's own size.
            Picasso.with(activity).load(data.principalImage.src.replace("{{width}}", widthDisplay)).placeholder(R.drawable.placeholder_video).into(holder.binding.ivImageVideoHome)
            holder.binding.rlDataVideoHome.setOnClickListener {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra("idPost", data.id)
                    activity.startActivity(intent)
                }
            }
        }else if (holder is ViewHolderSpecials) {
            adapterSpecials = AdapterSpecials(activity, dataPost.specials, widthDisplay)
            holder.binding.rvSpecialsHome.adapter = adapterSpecials
        }else if (holder is ViewHolderSections) {
            adapterSectionHome = AdapterSectionHome(activity, dataPost.sections, widthDisplay)
            holder.binding.rvSectionsHome.adapter = adapterSectionHome
            // Arrows are reset on each bind. A recycled holder could otherwise keep the arrow
            // state of its earlier scroll.
            holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
            holder.binding.ivLessSectionsHome.visibility = View.GONE
            holder.binding.ivMoreSectionsHome.setOnClickListener {
                // Steps forward from the last visible section. Example with 5 sections: last
                // visible 2 gives 3, so it scrolls and shows both arrows. Last visible 3 gives 4,
                // the final index, so the forward arrow hides. Last visible 4 gives 5, which is
                // out of range, so nothing happens.
                positionSection = holder.binding.rvSectionsHome.layoutManager.let { layoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() }
                val positionNew = positionSection + 1
                if (positionNew < dataPost.sections.size) {
                    positionSection = positionNew
                    holder.binding.rvSectionsHome.layoutManager.let { layoutManager -> (layoutManager as LinearLayoutManager).scrollToPosition(positionSection) }
                    // positionNew is 0 only when findLastVisibleItemPosition reports
                    // RecyclerView.NO_POSITION (-1).
                    if (positionNew == 0) {
                        holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                        holder.binding.ivLessSectionsHome.visibility = View.GONE
                    }else if (positionNew == dataPost.sections.size - 1) {
                        holder.binding.ivMoreSectionsHome.visibility = View.GONE
                        holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                    }else {
                        holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                        holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                    }
                }
            }
            holder.binding.ivLessSectionsHome.setOnClickListener {
                // Steps back one from the first visible section. Nothing happens when the first
                // visible index is already 0.
                positionSection = holder.binding.rvSectionsHome.layoutManager.let { layoutManager -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
                if (positionSection != 0) {
                    val positionNew = positionSection - 1
                    if (positionNew < dataPost.sections.size) {
                        // positionNew is at least 0 here unless findFirstVisibleItemPosition
                        // returned NO_POSITION (-1), which gives -2. In that case the scroll is
                        // skipped but the arrow update below still runs.
                        if (positionNew >= 0) {
                            positionSection = positionNew
                            holder.binding.rvSectionsHome.layoutManager.let { layoutManager -> (layoutManager as LinearLayoutManager).scrollToPosition(positionSection) }
                        }
                        if (positionNew == 0) {
                            holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                            holder.binding.ivLessSectionsHome.visibility = View.GONE
                        }else if (positionNew == dataPost.sections.size - 1) {
                            holder.binding.ivMoreSectionsHome.visibility = View.GONE
                            holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                        }else {
                            holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                            holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // A new listener is added each time this holder is bound. The arrows are recomputed
            // only after a scroll settles, using the same rules as the buttons.
            holder.binding.rvSectionsHome.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Decides the arrows from the last visible index only. Example with 5
                        // sections: last visible 4 shows only the back arrow, and anything from 1
                        // to 3 shows both.
                        val lastVisible = holder.binding.rvSectionsHome.layoutManager.let { layoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() }
                        if (lastVisible == 0) {
                            holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                            holder.binding.ivLessSectionsHome.visibility = View.GONE
                        }else if (lastVisible == dataPost.sections.size - 1) {
                            holder.binding.ivMoreSectionsHome.visibility = View.GONE
                            holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                        }else {
                            holder.binding.ivMoreSectionsHome.visibility = View.VISIBLE
                            holder.binding.ivLessSectionsHome.visibility = View.VISIBLE
                        }
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }else if (holder is ViewHolderOtherNews) {
            // Same binding as the opening rows, but the index is taken from the other-news block.
            val data = getItemOtherNews(position)
            holder.binding.txTypeNewHome.text = data.section.name.toUpperCase()
            holder.binding.txTitleNewHome.text = data.title
            holder.binding.txTypeNewHome.setTextColor(Color.parseColor(data.section.color))
            holder.binding.lnDataNewHome.setOnClickListener {
                if (canClick) {
                    canClick = false
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra("idPost", data.id)
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The trailing 1 is the toolbar row. The header is counted inside opening.size because it
        // shows opening[0]. Example: 2 special, 3 opening, 2 videos, 2 other news and all four
        // flags set gives 2+3+2+2+1+1+1+1+1 = 14 rows.
        return dataPost.specialOpening.posts.size + dataPost.opening.size + dataPost.videos.size + dataPost.otherNews.size + sizeSection + sizeAnalysts + sizeSpecials + sizeEditorial + 1
    }

    private fun getItemHeader(): PostSectionVO {
        // The header row exists whenever getItemCount reaches position specialOpening size + 1,
        // and it reads the first opening.
        return dataPost.opening[0]
    }

    private fun getItemOpenSpecials(position: Int): PostSectionVO {
        // Subtracts 1 for the toolbar row at position 0.
        return dataPost.specialOpening.posts[position - 1]
    }

    private fun getItemOpening(position: Int): PostSectionVO {
        // Opening rows start right after the header, so their first index is 1. Example with 2
        // specials: position 4 gives 4 - 3 = opening[1].
        return dataPost.opening[position - (dataPost.specialOpening.posts.size + 1)]
    }

    private fun getItemEditorial(): PostSectionVO {
        // Only one editorial row is ever counted, so the first entry is always used.
        return dataPost.editorial[0]
    }

    private fun getItemAnalysts(): PostSectionVO {
        return dataPost.analysis[0]
    }

    private fun getItemVideos(position: Int): PostSectionVO {
        // The first video sits right after toolbar, specials, openings, editorial and analysts.
        // Example with 2 specials, 3 openings and both flags set: position 8 gives 8 - 7 =
        // videos[0].
        return dataPost.videos[position - (dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + 1)]
    }

    private fun getItemSections(position: Int): PostSectionVO {
        return dataPost.sections[position - (dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + sizeSpecials + dataPost.videos.size)]
    }

    private fun getItemOtherNews(position: Int): PostSectionVO {
        // Example with 2 specials, 3 openings, all flags set and 2 videos: the offset is 10, so
        // position 11 gives otherNews[0] and position 12 gives otherNews[1].
        return dataPost.otherNews[position - (dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + sizeSpecials + dataPost.videos.size + 1)]
    }

    // Row order: toolbar, special openings, header, openings, editorial, analysts, videos, specials, other news, sections
    override fun getItemViewType(position: Int): Int {
        // Each branch compares against a running total, so the first match wins. With the counts
        // from getItemCount's example: 0 toolbar, 1–2 special openings, 3 header, 4–5 openings, 6
        // editorial, 7 analysts, 8–9 videos, 10 specials, 11–12 other news, 13 sections.
        if (position == 0) {
            return typeToolHeader
        }else if (position <= dataPost.specialOpening.posts.size) {
            return typeItemOpenSpecial
        }else if (position == dataPost.specialOpening.posts.size + 1) {
            return typeHeader
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + 1) {
            return typeItemOpening
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + 1) {
            return typeItemEditorial
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + 1) {
            return typeItemAnalysts
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + dataPost.videos.size + 1) {
            return typeItemVideos
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + sizeSpecials + dataPost.videos.size + 1) {
            return typeItemSpecials
        }else if (position < dataPost.specialOpening.posts.size + dataPost.opening.size + sizeEditorial + sizeAnalysts + sizeSpecials + dataPost.videos.size + dataPost.otherNews.size + 1) {
            return typeItemOtherNews
        }else {
            return typeItemSections
        }
    }

    fun setCanClick(canClick: Boolean) {
        // Only this adapter's flag takes the argument. The nested carousel adapters, if they have
        // been created by a bind, are always passed true.
        this.canClick = canClick
        if (adapterSpecials != null) {
            adapterSpecials!!.setCanClick(true)
        }
        if (adapterAnalysts != null) {
            adapterAnalysts!!.setCanClick(true)
        }
        if (adapterSectionHome != null) {
            adapterSectionHome!!.setCanClick(true)
        }
    }

    class ViewHolderHeader(val binding: HeaderHomeBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderOpening(val binding: ItemNewHomeBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderEditorial(val binding: ItemEditorialHomeBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderAnalysts(val binding: ItemAnalystsHomeBinding, activity: HomeActivity, data: List<PostSectionVO>, widthDisplay: String): RecyclerView.ViewHolder(binding.root) {
        init {
            // Each carousel holder gets its own view pool and a horizontal LinearLayoutManager.
            // The sections arrow code casts layoutManager to LinearLayoutManager and relies on the
            // one set here.
            val viewPool = RecyclerView.RecycledViewPool()
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvAnalystsHome.setHasFixedSize(true)
            binding.rvAnalystsHome.layoutManager = layoutManager
            binding.rvAnalystsHome.setRecycledViewPool(viewPool)
        }
    }
    class ViewHolderVideos(val binding: ItemVideoHomeBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderSpecials(val binding: ItemSpecialsHomeBinding, activity: HomeActivity, data: List<PostSectionVO>, widthDisplay: String): RecyclerView.ViewHolder(binding.root) {
        init {
            val viewPool = RecyclerView.RecycledViewPool()
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSpecialsHome.setHasFixedSize(true)
            binding.rvSpecialsHome.layoutManager = layoutManager
            binding.rvSpecialsHome.setRecycledViewPool(viewPool)
        }
    }
    class ViewHolderSections(val binding: ItemSectionHomeBinding, activity: HomeActivity): RecyclerView.ViewHolder(binding.root) {
        init {
            val viewPool = RecyclerView.RecycledViewPool()
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSectionsHome.setHasFixedSize(true)
            binding.rvSectionsHome.layoutManager = layoutManager
            binding.rvSectionsHome.setRecycledViewPool(viewPool)
        }
    }
    class ViewHolderOtherNews(val binding: ItemNewHomeBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderToolHeader(val binding: HeaderToolbarBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The toolbar row hides its title text every time such a holder is created.
            binding.txTitleTool.visibility = View.GONE
        }
    }
    class ViewHolderOpenSpecials(val binding: ItemOpenSpecialsHomeBinding): RecyclerView.ViewHolder(binding.root)
}
