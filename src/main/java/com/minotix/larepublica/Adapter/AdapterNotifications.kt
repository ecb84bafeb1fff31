/*
 * Shows the notification topics as a list with two fixed rows on top: a toolbar at position 0, a
 * header at position 1, then one toggle row per topic. The view type is picked from the position
 * alone, so `getItemCount`, `getItemViewType` and the `data` index offset of 2 must stay in step.
 * Only item rows are bound with data. A toggle tap is passed back to the owning activity's
 * `selectTopic` as the topic index plus the checked state.
 */
package com.minotix.larepublica.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.NotificationsActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.NotificationsTopicsVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.HeaderNotificationsBinding
import com.minotix.larepublica.databinding.HeaderToolbarBinding
import com.minotix.larepublica.databinding.ItemNotificationsBinding

class AdapterNotifications (private val activity:NotificationsActivity, private val data:List<NotificationsTopicsVO>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent's context on the first `onCreateViewHolder` call and reused
     * for every later inflation.
     */
    private var layoutInflater: LayoutInflater? = null
    private var generic = Singleton.getInstance()
    /**
     * Each type constant matches a position: 0 is the toolbar and 1 is the header. Every position
     * from 2 up is an item.
     */
    private val typeHeader = 1
    private val typeToolHeader = 0
    private val typeItem = 2

    // Two leading rows: the toolbar and the header
    override fun getItemCount(): Int {
        return data.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 topics the count is 5: position 0 maps to the toolbar, 1 to the header, and 2, 3
        // and 4 to items.
        return if (position ==0 ) typeToolHeader else if (position == 1) typeHeader else typeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        return if (viewType == typeHeader){
            val binding = DataBindingUtil.inflate<HeaderNotificationsBinding>(layoutInflater!!, R.layout.header_notifications, parent, false)
            // Every row type gets its own `SizeViewModel` built from the activity.
            binding.svm = SizeViewModel(activity)
            ViewHolderHeader(binding)
        }else if (viewType == typeToolHeader){
            val binding = DataBindingUtil.inflate<HeaderToolbarBinding>(layoutInflater!!, R.layout.header_toolbar, parent, false)
            binding.svm = SizeViewModel(activity)
            ViewHolderToolHeader(binding)
        }else{
            val binding = DataBindingUtil.inflate<ItemNotificationsBinding>(layoutInflater!!, R.layout.item_notifications, parent, false)
            binding.svm = SizeViewModel(activity)
            ViewHolderItem(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Toolbar and header rows have nothing to bind, so only item holders are filled.
        if (holder is ViewHolderItem){
            // Subtracting 2 skips the two fixed rows, so position 2 reads `data[0]`.
            holder.binding.txNameNotifications.text = data[position - 2].displayName
            holder.binding.tbTopicNotifications.isChecked = data[position - 2].active
            // The listener is set again on every bind, so a recycled row reports the topic it now
            // shows rather than the one it showed before.
            holder.binding.tbTopicNotifications.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Passes the same data index as the bind, together with the toggle's checked
                    // state as read at click time.
                    activity.selectTopic(position - 2, holder.binding.tbTopicNotifications.isChecked)
                }

            })
        }
    }

    class ViewHolderItem(val binding: ItemNotificationsBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderHeader(val binding: HeaderNotificationsBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderToolHeader(val binding: HeaderToolbarBinding) : RecyclerView.ViewHolder(binding.root) {
        init
        {
            // In this list the toolbar row always hides its title text.
            binding.txTitleTool.visibility = View.GONE
        }
    }
}
