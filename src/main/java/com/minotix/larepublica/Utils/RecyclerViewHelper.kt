/*
 * Finds the adapter positions of the first and last visible or completely visible children of a
 * RecyclerView, using the layout manager it held at construction. Each finder scans children in
 * layout order through findOneVisibleChild and converts the hit with getChildAdapterPosition,
 * returning NO_POSITION when nothing qualifies.
 */
package com.minotix.larepublica.Utils

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHelper(private val recyclerView: RecyclerView) {
    /**
     * Captured once in init, so a layout manager set later is not seen, and the find methods throw
     * if it was null.
     */
    internal val layoutManager: RecyclerView.LayoutManager?

    val itemCount: Int
        get() = if (layoutManager == null) 0 else layoutManager.itemCount

    init {
        this.layoutManager = recyclerView.layoutManager
    }

    fun findFirstVisibleItemPosition(): Int {
        val child = findOneVisibleChild(0, layoutManager!!.childCount, false, true)
        return if (child == null) RecyclerView.NO_POSITION else recyclerView.getChildAdapterPosition(child)
    }

    fun findFirstCompletelyVisibleItemPosition(): Int {
        val child = findOneVisibleChild(0, layoutManager!!.childCount, true, false)
        return if (child == null) RecyclerView.NO_POSITION else recyclerView.getChildAdapterPosition(child)
    }


    fun findLastVisibleItemPosition(): Int {
        // Scans backward from the last child; with no children the range -1 to -1 is empty and the
        // result is NO_POSITION.
        val child = findOneVisibleChild(layoutManager!!.childCount - 1, -1, false, true)
        return if (child != null) recyclerView.getChildAdapterPosition(child) else RecyclerView.NO_POSITION
    }

    fun findLastCompletelyVisibleItemPosition(): Int {
        val child = findOneVisibleChild(layoutManager!!.childCount - 1, -1, true, false)
        return if (child != null) recyclerView.getChildAdapterPosition(child) else RecyclerView.NO_POSITION
    }

    internal fun findOneVisibleChild(fromIndex: Int, toIndex: Int, completelyVisible: Boolean,
                                     acceptPartiallyVisible: Boolean): View? {
        val helper: OrientationHelper

        if (layoutManager!!.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager)
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        val start = helper.startAfterPadding
        val end = helper.endAfterPadding
        // toIndex is exclusive and the step follows the direction, so the same loop serves forward
        // and backward scans.
        val next = if (toIndex > fromIndex) 1 else -1
        var partiallyVisible: View? = null
        var i = fromIndex
        while (i != toIndex) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val childEnd = helper.getDecoratedEnd(child)
            // A child counts as visible when it overlaps the padded area; e.g. with start 0 and
            // end 1000, a child spanning 950 to 1100 overlaps but is not completely visible.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child
                    }
                } else {
                    return child
                }
            }
            i += next
        }
        return partiallyVisible
    }

    companion object {

        fun createHelper(recyclerView: RecyclerView?): RecyclerViewHelper {
            if (recyclerView == null) throw NullPointerException("Recycler View is null")
            return RecyclerViewHelper(recyclerView)
        }
    }
}
