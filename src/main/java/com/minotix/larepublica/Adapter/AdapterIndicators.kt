/*
 * Fills a fixed list of market indicator rows, one per IndicatorsVO. Each row shows the name,
 * coloured by its change status, and the value formatted with Utils.convertFormat. A currency
 * symbol or "%" goes before the value depending on the indicator's format string.
 */
package com.minotix.larepublica.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.IndicatorsVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.ItemIndicatorsBinding

class AdapterIndicators(private val context: Context, private val data: List<IndicatorsVO>) : RecyclerView.Adapter<AdapterIndicators.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private val utils = Utils()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterIndicators.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemIndicatorsBinding>(layoutInflater!!, R.layout.item_indicators, parent, false)
        binding.svm = SizeViewModel(context)
        return ViewHolder(binding)
    }

    /**
     * The data list is fixed at construction, so every bind reads straight from it by position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txNameIndicators.setText(data[position].name)
        // The currency is looked up from the indicator's culture even for non-currency formats,
        // because convertFormat always receives it.
        val currency = utils.getCurrency(data[position].culture)
        // "C" is checked before "P", so a format string containing both letters gets the currency
        // symbol.
        if (data[position].format.contains("C")) {
            holder.binding.txValueIndicators.setText(context.getString(R.string.twoString, currency, utils.convertFormat(data[position].value, currency)))
        } else if (data[position].format.contains("P")) {
            holder.binding.txValueIndicators.setText(context.getString(R.string.twoString, "%", utils.convertFormat(data[position].value, currency)))
        } else {
            holder.binding.txValueIndicators.setText(context.getString(R.string.twoString, "", utils.convertFormat(data[position].value, currency)))
        }
        // Only the last row shows its margin view.
        if (position == data.size - 1) {
            holder.binding.ivMarginIndicators.visibility = View.VISIBLE
        } else {
            holder.binding.ivMarginIndicators.visibility = View.GONE
        }
        // Status "1" colours the name green, "2" red, and any other value, including an empty one,
        // white.
        if (data[position].changeStatus.equals("1")) {
            //Verde oscuro
            holder.binding.txNameIndicators.setTextColor(ContextCompat.getColor(context, R.color.greenIndicators))
        } else if (data[position].changeStatus.equals("2")) {
            //Rojo
            holder.binding.txNameIndicators.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            //Color normal
            holder.binding.txNameIndicators.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

    }

    class ViewHolder(val binding: ItemIndicatorsBinding) : RecyclerView.ViewHolder(binding.root)

}
