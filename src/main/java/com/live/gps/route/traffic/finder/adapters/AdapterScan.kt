/*
 * Shows ScanPrintItem rows through data binding and shows or hides each row's image from
 * printImageVisibility. Each holder receives the OnScanClickListener when it is created and wires
 * a debounced click on its item view once, in init, so rebinding never adds listeners. Because of
 * this, the listener must be set before the RecyclerView creates any holder. A click passes the
 * holder's adapter position to the listener.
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
import com.live.gps.route.traffic.finder.databinding.ItemScanprintBinding
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem
import com.live.gps.route.traffic.finder.interfaces.OnScanClickListener
import com.live.gps.route.traffic.finder.listeners.SafeClickListener

class AdapterScan : ListAdapter<ScanPrintItem, AdapterScan.ScanViewHolder>(DATA_COMPARATOR) {

    /**
     * The field is public, so it can be assigned directly as well as through
     * setOnItemClickListener.
     */
    var mListener: OnScanClickListener? = null

    fun setOnItemClickListener(listener: OnScanClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder {
        val binding = DataBindingUtil.inflate<ItemScanprintBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_scanprint,
            parent,
            false
        )
        // The `!!` throws if no listener was set before the first holder is created. Existing
        // holders keep the listener they received here, so setting a new one later reaches only
        // holders created afterward.
        return ScanViewHolder(binding, mListener!!)
    }

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        val currentItem=getItem(position)
        holder.bind(currentItem)
    }


    class ScanViewHolder(private val mBinding: ItemScanprintBinding,listener: OnScanClickListener) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.item.setSafeOnClickListener{
                // adapterPosition is read at click time and passed on unchecked, so a row that is
                // being removed can report RecyclerView.NO_POSITION (-1).
                listener.onItemClick(adapterPosition)
            }
        }
        fun bind(mCurrentItem: ScanPrintItem) {
            mBinding.scanPrintData=mCurrentItem
            // Comparing with `== true` treats null like false. The else branch resets a recycled
            // holder that last showed a visible image, and GONE also frees the image's layout
            // space.
            if (mCurrentItem.printImageVisibility==true)
                mBinding.scanPrintImg.visibility=View.VISIBLE
            else
                mBinding
                    .scanPrintImg.visibility=View.GONE
        }

        // Routes clicks through SafeClickListener with its default interval
        private fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
            setOnClickListener(SafeClickListener {
                onSafeClick(it)
            })
        }
    }

    companion object {
        private val DATA_COMPARATOR = object : DiffUtil.ItemCallback<ScanPrintItem>() {
            override fun areItemsTheSame(
                oldItem: ScanPrintItem, newItem: ScanPrintItem
            ) = oldItem == newItem

            // areItemsTheSame already requires equality, so every pair that reaches this method
            // returns true.
            override fun areContentsTheSame(
                oldItem: ScanPrintItem, newItem: ScanPrintItem
            ): Boolean {
                return (
                        (

                                oldItem == newItem)
                        )
            }
        }
    }
}
