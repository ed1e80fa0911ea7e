/*
 * Lists country names in cards through view binding. updateList swaps the list as a whole and then
 * redraws every row. A card tap gives CountryDetailsInterface the tapped position together with
 * the whole current list rather than a single item.
 */
package com.live.gps.route.traffic.finder.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.databinding.CountryItemListBinding
import com.live.gps.route.traffic.finder.datamodel.CountryInfo
import com.live.gps.route.traffic.finder.interfaces.CountryDetailsInterface

class CountryListAdapter(
    private val context: Context,
    private var list: List<CountryInfo>,
    private val countryDetailsInterface: CountryDetailsInterface,
) :
    RecyclerView.Adapter<CountryListAdapter.CountryListHolder>() {

    class CountryListHolder(val binding: CountryItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CountryListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemListBinding.inflate(inflater, parent, false)
        return CountryListHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CountryListHolder,
        position: Int,
    ) {
        val info = list[position]
        holder.binding.countryName.isSelected = true
        holder.binding.countryName.text = info.name
        // The position is the one captured when this row was bound, and it indexes the list passed
        // alongside it. updateList rebinds every row, so both refresh together.
        holder.binding.countryCard.setOnClickListener {
            countryDetailsInterface.onCountryClick(
                position,
                list,
            )
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun getDrawableId(name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * Replaces the reference without diffing, so every visible row is rebound, including rows
     * whose country did not change.
     */
    fun updateList(arrayList: List<CountryInfo>) {
        list = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
