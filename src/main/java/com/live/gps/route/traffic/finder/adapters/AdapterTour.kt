/*
 * Shows WorldTourItem rows with a plain RecyclerView.Adapter. The adapter holds one list
 * reference, and submitList replaces it and redraws every row without diffing. Each holder looks
 * up its four views once, then resolves the item's color, drawable and string resource ids against
 * the row's context on each bind.
 */
package com.live.gps.route.traffic.finder.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.interfaces.OnItemClickListener
import com.live.gps.route.traffic.finder.utils.WorldTourItem

class AdapterTour : RecyclerView.Adapter<AdapterTour.TourViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The list starts empty, so getItemCount returns 0 until the first submitList.
     */
    private var worldTourList: List<WorldTourItem> = emptyList()

    fun getWorldTourList(): List<WorldTourItem> = worldTourList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tour, parent, false)
        return TourViewHolder(view)
    }

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        val item = worldTourList[position]
        holder.bind(item)
        // The lambda captures the position from bind time, and each bind replaces the row's
        // previous click listener.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, holder.itemView)
        }
    }

    override fun getItemCount(): Int = worldTourList.size

    fun submitList(list: List<WorldTourItem>) {
        worldTourList = list
        // Every visible row is rebound, and no per-item change animations run.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class TourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById runs once per holder, not on every bind.
         */
        private val container: ConstraintLayout =
            itemView.findViewById(R.id.famous_airport_container)
        private val toolImage: ImageView = itemView.findViewById(R.id.toolImage)
        private val toolName: TextView = itemView.findViewById(R.id.toolName)
        private val description: TextView = itemView.findViewById(R.id.description)

        fun bind(item: WorldTourItem) {
            val ctx = itemView.context
            // colorCode is a color resource id, and it tints the container's background.
            container.backgroundTintList =
                ColorStateList.valueOf(ctx.getColor(item.colorCode))
            toolImage.setImageResource(item.toolImage)
            // toolName and toolDescription are string resource ids.
            toolName.text = ctx.getString(item.toolName)
            description.text = ctx.getString(item.toolDescription)
        }
    }
}
