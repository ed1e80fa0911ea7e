/*
 * Shows TimeZoneEntity rows, each bound through ItemTimeZoneBinding. The row's tcDate and tcTime
 * views are set to that entry's timeZone. A debounced click on the card view, wired once per
 * holder in init, passes the adapter position to the OnTimeClickListener the holder got at
 * creation. DATA_COMPARATOR matches rows by full equality and rebinds them when cityName differs.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ItemTimeZoneBinding
import com.live.gps.route.traffic.finder.datamodel.TimeZoneEntity
import com.live.gps.route.traffic.finder.interfaces.OnTimeClickListener
import com.live.gps.route.traffic.finder.listeners.SafeClickListener

class AdapterTimeZone : ListAdapter<TimeZoneEntity, AdapterTimeZone.TimeZoneViewHolder>(DATA_COMPARATOR) {

    var mListener: OnTimeClickListener? = null

    fun setOnItemClickListener(listener: OnTimeClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val binding = DataBindingUtil.inflate<ItemTimeZoneBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_time_zone,
            parent,
            false
        )
        // Throws unless setOnItemClickListener ran before the first holder was created. Each
        // holder keeps the listener it is given here.
        return TimeZoneViewHolder(binding, mListener!!)
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val currentItem=getItem(position)
        holder.bind(currentItem)
    }


    class TimeZoneViewHolder(private val mBinding: ItemTimeZoneBinding,listener: OnTimeClickListener) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            // Only the card view receives the click, not the whole item view. adapterPosition may
            // be NO_POSITION (-1) if the row is being removed.
            mBinding.cardView.setSafeOnClickListener{
                listener.onItemClick(adapterPosition)
            }
        }
        fun bind(mCurrentItem: TimeZoneEntity) {
            mBinding.timeZoneData=mCurrentItem

            // Both views are set on every bind, so a recycled holder never keeps the previous
            // entry's zone.
            mBinding.tcDate.timeZone=mCurrentItem.timeZone
            mBinding.tcTime.timeZone=mCurrentItem.timeZone
        }

        // Routes clicks through SafeClickListener with its default interval
        private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
            setOnClickListener(SafeClickListener {
                onSafeClick(it)
            })
        }
    }

    companion object {
        private val DATA_COMPARATOR = object : DiffUtil.ItemCallback<TimeZoneEntity>() {
            override fun areItemsTheSame(
                oldItem: TimeZoneEntity, newItem: TimeZoneEntity
            ) = oldItem == newItem

            // This check runs only for pairs already found equal, and it compares cityName alone.
            override fun areContentsTheSame(
                oldItem: TimeZoneEntity, newItem: TimeZoneEntity
            ): Boolean {
                return (
                        (

                                oldItem.cityName == newItem.cityName)
                        )
            }
        }
    }
}
