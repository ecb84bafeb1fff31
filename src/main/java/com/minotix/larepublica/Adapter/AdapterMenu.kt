/*
 * Lists the menu sections as upper-cased labels and highlights the one stored in the Singleton's
 * seeSection. A tap stores the tapped section as seeSection. It then starts AnalystSectionActivity
 * when the id is "t26" and SectionActivity otherwise, finishing the current activity. The
 * selection therefore travels through the shared singleton, not through intent extras.
 */
package com.minotix.larepublica.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.AnalystSectionActivity
import com.minotix.larepublica.Class.SectionActivity
import com.minotix.larepublica.Interface.InterfaceMenu
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.SectionsVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.databinding.ItemMenuBinding

class AdapterMenu(private val activity: Activity, private val tInterface: InterfaceMenu, private val data: List<SectionsVO>) : RecyclerView.Adapter<AdapterMenu.ViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater

    /**
     * seeSection on this singleton is read in onBindViewHolder for the highlight and written in
     * the click listener.
     */
    private var generic: Singleton

    init {
        generic = Singleton.getInstance()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemMenuBinding>(
            layoutInflater, R.layout.item_menu, parent, false
        )
        binding.svm = SizeViewModel(activity)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if a section has no name.
        holder.binding.txSectionMenu.text = data[position].name!!.toUpperCase()

        // Highlight the section currently being viewed
        if (generic.seeSection.id != data[position].id) {
            holder.binding.txSectionMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        }else{
            holder.binding.txSectionMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.redShadow))
        }

        holder.binding.txSectionMenu.setOnClickListener {
            // The singleton is written before the new activity is started, so the selection is
            // already stored when that activity launches.
            generic.seeSection = data[position]
            // Only the id "t26" goes to the analyst section screen, and every other id goes to the
            // generic section screen.
            if (data[position].id == "t26"){
                val intent = Intent(activity, AnalystSectionActivity::class.java)
                activity.startActivity(intent)
                // Finishing replaces the current screen instead of adding another one to the back
                // stack.
                activity.finish()
            }else {
                val intent = Intent(activity, SectionActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    class ViewHolder(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
