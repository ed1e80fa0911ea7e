/*
 * Computes per-cell item offsets for a RecyclerView grid from the cell's adapter position. The
 * column comes from position modulo the column count, and integer division spreads each gap
 * between neighbouring cells.
 */
package com.live.gps.route.traffic.finder.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of spacing px between the cells of a grid with numberOfColumn columns (the span count of
 * its GridLayoutManager): each gap is split between the two cells beside it, so the columns stay
 * (to a pixel) equally wide. With includeEdge the grid's outer edges get a full gap too.
 */
class GridSpacingItemDecoration(
    private val numberOfColumn: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no position; it keeps no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % numberOfColumn
        if (includeEdge) {
            // With 3 columns, spacing 30 and includeEdge, the left/right offsets are 30/10 for
            // column 0, 20/20 for column 1 and 10/30 for column 2. Every column loses 40 px.
            outRect.left = spacing - column * spacing / numberOfColumn
            outRect.right = (column + 1) * spacing / numberOfColumn
            // Only the first row gets a top gap. Every row gets a bottom gap, so the gaps between
            // rows are full.
            if (position < numberOfColumn) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With 3 columns and spacing 30, the offsets are 0/20, 10/10 and 20/0, so every column
            // loses 20 px and the outer edges stay flush.
            outRect.left = column * spacing / numberOfColumn
            outRect.right = spacing - (column + 1) * spacing / numberOfColumn
            // The top gap goes only on rows after the first, which keeps the grid's top edge
            // flush.
            if (position >= numberOfColumn) outRect.top = spacing
        }
    }
}
