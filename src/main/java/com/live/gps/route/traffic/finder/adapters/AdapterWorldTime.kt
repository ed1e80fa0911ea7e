/*
 * Binds WorldTimeEntity items into item_world_time cards through data binding, and ListAdapter
 * diffs each submitted list with DATA_COMPARATOR. On each bind, TimeDateUtils.showConvertedTime
 * picks how a row shows time. When it is set, the row shows a fixed time and date built from the
 * shared TimeDateUtils fields mYear through mMinute and the row's timeZone. Otherwise the row
 * hands that zone to the tc views. Card taps go through SafeClickListener to an
 * OnTimeClickListener, which must be set with setOnItemClickListener before the first view holder
 * is created.
 */
package com.live.gps.route.traffic.finder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ItemWorldTimeBinding
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import com.live.gps.route.traffic.finder.interfaces.OnTimeClickListener
import com.live.gps.route.traffic.finder.listeners.SafeClickListener
import com.live.gps.route.traffic.finder.utils.TimeDateUtils

/**
 * Shows one row per WorldTimeEntity, either as a fixed converted time or as the tc views following
 * the item's zone, depending on TimeDateUtils.showConvertedTime.
 */
class AdapterWorldTime : ListAdapter<WorldTimeEntity, AdapterWorldTime.WorldTimeViewHolder>(
    DATA_COMPARATOR
) {
    companion object {
        /**
         * Two entries count as the same item only when they are the same object, so a newly built
         * but equal-looking entity is treated as a removal plus an insertion. Contents are
         * compared by cityName alone, so a change to another field such as timeZone does not make
         * a kept item rebind.
         */
        private val DATA_COMPARATOR: DiffUtil.ItemCallback<WorldTimeEntity> =
            object : DiffUtil.ItemCallback<WorldTimeEntity>() {
                override fun areItemsTheSame(
                    oldItem: WorldTimeEntity,
                    newItem: WorldTimeEntity,
                ): Boolean {
                    return oldItem === newItem
                }

                override fun areContentsTheSame(
                    oldItem: WorldTimeEntity,
                    newItem: WorldTimeEntity,
                ): Boolean {
                    return oldItem.cityName == newItem.cityName
                }
            }
    }

    /**
     * Read only in onCreateViewHolder and passed into each holder built after that, so replacing
     * it later does not reach holders that already exist.
     */
    var mListener: OnTimeClickListener? = null

    fun setOnItemClickListener(listener: OnTimeClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorldTimeViewHolder {
        val binding: ItemWorldTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_world_time,
            parent,
            false,
        )
        // Throws NullPointerException if no listener has been set yet, so setOnItemClickListener
        // has to run before the list first lays out rows.
        return WorldTimeViewHolder(binding, mListener!!)
    }

    override fun onBindViewHolder(
        holder: WorldTimeViewHolder,
        position: Int,
    ) {
        val mCurrentItem = getItem(position)
        holder.bind(mCurrentItem)
    }

    class WorldTimeViewHolder : RecyclerView.ViewHolder {
        private val mBinding: ItemWorldTimeBinding

        constructor(binding: ItemWorldTimeBinding, listener: OnTimeClickListener) : super(binding.root) {
            this.mBinding = binding
            binding.cardView.setSafeOnClickListener {
                // Passes the holder's position at click time, which is RecyclerView.NO_POSITION
                // (-1) while the row is being removed or has not been laid out yet. The listener
                // receives it unchecked.
                listener.onItemClick(this.adapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(mCurrentItem: WorldTimeEntity) {
            mBinding.setWordTimeData(mCurrentItem)
            // The global flag and the shared date fields are read on every bind, so rows switch
            // mode or time only when they are rebound after those values change.
            if (TimeDateUtils.showConvertedTime) {
                mBinding.tvDate.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.tcDate.visibility = View.GONE
                mBinding.tcTime.visibility = View.GONE
                // Both texts use the same shared date and time fields and this row's timeZone,
                // differing only in pattern. "hh:mm a" gives a 12-hour time with AM/PM such as
                // 09:30 PM, and "EEE, MMM d" gives a short weekday and date such as Mon, Jan 6.
                mBinding.tvTime.text = TimeDateUtils.formatInZone(
                    TimeDateUtils.mYear,
                    TimeDateUtils.mMonth,
                    TimeDateUtils.mDay,
                    TimeDateUtils.mHour,
                    TimeDateUtils.mMinute,
                    mCurrentItem.timeZone,
                    "hh:mm a",
                )
                mBinding.tvDate.text = TimeDateUtils.formatInZone(
                    TimeDateUtils.mYear,
                    TimeDateUtils.mMonth,
                    TimeDateUtils.mDay,
                    TimeDateUtils.mHour,
                    TimeDateUtils.mMinute,
                    mCurrentItem.timeZone,
                    "EEE, MMM d",
                )
            } else {
                // The zone is set again on every bind because a recycled holder may still carry
                // the zone of the row it showed before.
                mBinding.tcDate.setTimeZone(mCurrentItem.timeZone)
                mBinding.tcTime.setTimeZone(mCurrentItem.timeZone)
                mBinding.tcDate.visibility = View.VISIBLE
                mBinding.tcTime.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.GONE
                mBinding.tvDate.visibility = View.GONE
                mBinding.tvTime.visibility = View.GONE
            }
        }

        // Routes clicks through SafeClickListener to ignore rapid repeats
        private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
            setOnClickListener(SafeClickListener {
                onSafeClick(it)
            })
        }
    }
}
