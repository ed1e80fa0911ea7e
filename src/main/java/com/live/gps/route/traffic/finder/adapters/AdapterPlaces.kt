/*
 * Shows PlacesItem rows in a RecyclerView: each row is a data-bound ItemPlacesBinding whose image
 * Glide loads from the item's placeImage. New lists go through ListAdapter's submitList, and
 * DATA_COMPARATOR decides which rows are inserted, removed or rebound. A click reports the row's
 * position to the single OnItemClickListener, and the caller can turn that position back into data
 * with getPlacesItem.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ItemPlacesBinding
import com.live.gps.route.traffic.finder.datamodel.PlacesItem
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener

class AdapterPlaces :
    ListAdapter<PlacesItem, AdapterPlaces.MainMenuHolder>(DATA_COMPARATOR) {
    private var mListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuHolder {
        val binding = ItemPlacesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MainMenuHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterPlaces.MainMenuHolder, position: Int) {
        // getItem reads from the list most recently committed by submitList, not from any list
        // still being diffed.
        val currentItem = getItem(position)

        holder.binding.placesItemData=currentItem

        // Glide binds the request to the row's view, so loading into a recycled ImageView replaces
        // the earlier request; bg_glide shows until the image arrives, and then fades in over 200
        // ms.
        Glide.with(holder.binding.root)
            .load(currentItem.placeImage)
            .placeholder(R.drawable.bg_glide)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(holder.binding.toolImage)


        // Reports the holder's position at click time, which follows rows that moved without a
        // rebind; a row being removed has none. mListener is read on each click, so a listener set
        // after binding still gets the calls.
        holder.itemView.setOnClickListener { v ->
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) mListener?.onItemClick(current, v)
            }
    }

    /**
     * The position must lie within the committed list (0 until itemCount), or getItem throws.
     */
    fun getPlacesItem(position: Int): PlacesItem {
        return getItem(position)
    }

    inner class MainMenuHolder(val binding: ItemPlacesBinding) : RecyclerView.ViewHolder(binding.root) {


    }


    companion object {
        private val DATA_COMPARATOR: DiffUtil.ItemCallback<PlacesItem> =
            object : DiffUtil.ItemCallback<PlacesItem>() {
                // Rows count as the same item only when PlacesItem's equals holds for the whole
                // object.
                override fun areItemsTheSame(oldItem: PlacesItem, newItem: PlacesItem): Boolean {
                    return (oldItem == newItem)
                }

                // DiffUtil asks this only for pairs that passed areItemsTheSame; when it returns
                // true, the row is left unbound.
                override fun areContentsTheSame(
                    oldItem: PlacesItem, newItem: PlacesItem
                ): Boolean {
                    return (

                            (oldItem.placeName == newItem.placeName))
                }
            }
    }
}
