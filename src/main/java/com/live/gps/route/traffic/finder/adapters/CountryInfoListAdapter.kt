/*
 * Shows countries with an icon and name, keeping the full set in originalList and the displayed
 * subset in countryList. filter narrows the displayed subset by name. Binding and click lookups
 * both read countryList, so a tapped row reports the country at that position in the filtered
 * view.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.datamodel.CountryInfo

class CountryInfoListAdapter(
    private var countryList: List<CountryInfo>,
    private val itemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<CountryInfoListAdapter.CountryViewHolder>() {
    /**
     * Starts as the constructor list and is the source every filter call works from, so it must
     * hold the full set; filtering only replaces countryList.
     */
    var originalList: List<CountryInfo> = countryList

    interface OnItemClickListener {
        fun onItemClick(country: CountryInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CountryViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int,
    ) {
        val country = countryList[position]
        holder.countryImage.setImageResource(country.imageResId)
        holder.countryName.text = country.name
    }

    override fun getItemCount(): Int = countryList.size

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val countryImage: ImageView = itemView.findViewById(R.id.siv_icon)
        val countryName: TextView = itemView.findViewById(R.id.mtv_title)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the row is being removed or has not been laid out, so such clicks
            // are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(countryList[adapterPosition])
            }
        }
    }

    /**
     * Matches as a case-insensitive substring. With France and Finland, the query "fr" leaves only
     * France, and an empty query restores the full list. Every row is redrawn after each call.
     */
    fun filter(query: String) {
        countryList =
            if (query.isEmpty()) {
                originalList
            } else {
                originalList.filter { it.name.contains(query, ignoreCase = true) }
            }
        notifyDataSetChanged()
    }
}
