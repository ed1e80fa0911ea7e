/*
 * Shows HomeItem entries as tool tiles, each with a background image and a name taken from a
 * string resource. ListAdapter diffs submitted lists with DATA_COMPARATOR. Taps go through
 * SafeClickListener to the OnItemClickListener as a position and a view. setOnItemClickListener
 * must be called before the RecyclerView creates any holder. Each holder captures the listener
 * when it is created, so replacing the listener later only affects holders created afterwards.
 */
package com.live.gps.route.traffic.finder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ItemHomeBinding
import com.live.gps.route.traffic.finder.datamodel.HomeItem
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.listeners.SafeClickListener

class AdapterHome : ListAdapter<HomeItem, AdapterHome.HomeViewHolder>(DATA_COMPARATOR) {

    private var mListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_home, parent, false
        )
        // The !! throws if no listener was set yet; the cast assumes item_home generates
        // ItemHomeBinding.
        return HomeViewHolder(binding as ItemHomeBinding, mListener!!)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val currentItem = getItem(position)
        val context = holder.itemView.context
        holder.bind(currentItem, context)
    }


    class HomeViewHolder(binding: ItemHomeBinding, listener: OnItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        private val mBinding: ItemHomeBinding

        init {
            mBinding = binding
            mBinding.itemTool.setSafeOnClickListener {
                // Only the position is passed, so the listener must look up the item itself.
                listener.onItemClick(adapterPosition, it)
            }
        }

        fun bind(mCurrentItem: HomeItem, context: Context) {
            mBinding.itemTool.setBackgroundResource(mCurrentItem.toolImage)
            // name is a string resource id, resolved with the row's own context.
            mBinding.toolName.text = context.getString(mCurrentItem.name)


        }

        private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
            setOnClickListener(SafeClickListener { onSafeClick(it) })
        }
    }

    companion object {
        private val DATA_COMPARATOR: DiffUtil.ItemCallback<HomeItem> =
            object : DiffUtil.ItemCallback<HomeItem>() {
                override fun areItemsTheSame(
                    oldItem: HomeItem, newItem: HomeItem
                ): Boolean {
                    // Identity uses HomeItem's equals, so a changed item counts as a removal plus
                    // an insertion, and areContentsTheSame only sees pairs that are already equal.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: HomeItem, newItem: HomeItem
                ): Boolean {
                    // Compares toolName, which bind does not show; bind uses name and toolImage.
                    return oldItem.toolName == newItem.toolName
                }

            }
    }
}
