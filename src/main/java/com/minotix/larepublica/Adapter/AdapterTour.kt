/*
 * Feeds a three-page intro pager in which each page pairs a fixed drawable with the title and the
 * text at the same index of the two given arrays. Pages are inflated on demand and added to the
 * container, then removed again when the pager discards them. The page view itself serves as the
 * page's key object.
 */
package com.minotix.larepublica.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.minotix.larepublica.R
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.databinding.ItemTourBinding

class AdapterTour(
        private val mContext: Context,
        private val arrayTitles: Array<String>,
        private val arrayTexts: Array<String>) : PagerAdapter() {

    /**
     * Its size sets the page count, so arrayTitles and arrayTexts need at least three entries, or
     * instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    private val arrayImages: Array<Int> = arrayOf(
            R.drawable.home,
            R.drawable.impresa,
            R.drawable.notifications
    )

    override fun getCount(): Int {
        return arrayImages.size
    }

    /**
     * The key returned by instantiateItem is the page root, so matching is an equality test; the
     * cast requires item_tour's root to be a LinearLayout.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_tour, container, false)
        val binding: ItemTourBinding = DataBindingUtil.bind<ItemTourBinding>(view)!!
        binding.svm = SizeViewModel(mContext)

        val ivImageTour: ImageView = view.findViewById(R.id.ivImageTour)
        val txTitleTour: TextView = view.findViewById(R.id.txTitleTour)
        val txTextTour: TextView = view.findViewById(R.id.txTextTour)

        ivImageTour.setBackgroundResource(arrayImages[position])
        txTitleTour.text = arrayTitles[position]
        txTextTour.text = arrayTexts[position]

        container.addView(view)
        // binding.root is the same view just added, so it is also the key that destroyItem removes
        // later.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
