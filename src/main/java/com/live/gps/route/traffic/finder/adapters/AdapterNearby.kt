/*
 * Shows NearByItem entries as rows with an image and a plain-text name. ListAdapter diffs
 * submitted lists with DATA_COMPARATOR. Taps go through SafeClickListener to the
 * OnItemClickListener as a position and a view. setOnItemClickListener must be called before any
 * holder is created, and each holder keeps the listener it was created with.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ItemNearbyBinding
import com.live.gps.route.traffic.finder.datamodel.NearByItem
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.listeners.SafeClickListener

class AdapterNearby : ListAdapter<NearByItem, AdapterNearby.NearbyViewHolder>(DATA_COMPARATOR) {

    private var mListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_nearby, parent, false
        )
        // The !! throws if no listener was set; the cast assumes item_nearby generates
        // ItemNearbyBinding.
        return NearbyViewHolder(binding as ItemNearbyBinding, mListener!!)
    }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }


    class NearbyViewHolder(binding: ItemNearbyBinding, listener: OnItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        private val mBinding: ItemNearbyBinding = binding

        init {
            mBinding.itemTool.setSafeOnClickListener {
                // The position is read at tap time, so a recycled holder reports its current row;
                // the listener looks up the item itself.
                listener.onItemClick(adapterPosition, it)
            }
        }

        fun bind(mCurrentItem: NearByItem) {

            // toolImage must be a drawable resource id, while toolName is shown as plain text
            // rather than resolved as a resource.
            mBinding.itemImage.setImageResource(mCurrentItem.toolImage)
            mBinding.toolName.text = mCurrentItem.toolName

        }

        private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
            setOnClickListener(SafeClickListener { onSafeClick(it) })
        }
    }

    companion object {
        private val DATA_COMPARATOR: DiffUtil.ItemCallback<NearByItem> =
            object : DiffUtil.ItemCallback<NearByItem>() {
                override fun areItemsTheSame(
                    oldItem: NearByItem, newItem: NearByItem
                ): Boolean {
                    // Identity uses NearByItem's equals, so any change counts as a removal plus an
                    // insertion rather than an in-place update.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: NearByItem, newItem: NearByItem
                ): Boolean {
                    // This only runs on pairs already judged the same item, so it compares
                    // toolName alone.
                    return oldItem.toolName == newItem.toolName
                }

            }
    }
}
