/*
 * Checks the offsets GridSpacingItemDecoration gives each of six cells, with and without outer
 * edges, on a real three-column RecyclerView that Robolectric measures and lays out.
 */
package com.live.gps.route.traffic.finder.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    /** The offsets of six cells in a laid-out grid of three columns, spacing 20. */
    private fun offsets(includeEdge: Boolean): List<Rect> {
        val decoration = GridSpacingItemDecoration(3, 20, includeEdge)
        val grid = RecyclerView(app).apply {
            layoutManager = GridLayoutManager(app, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 6
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(app).apply { layoutParams = RecyclerView.LayoutParams(-1, 10) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            // Measuring and laying out at 300 by 300 attaches all six child views, so getChildAt
            // finds each cell. Two rows of height 10 fit easily.
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 300)
        }
        // Child index equals adapter position here because every item is on screen. Each cell gets
        // a fresh Rect.
        return (0 until 6).map { Rect().apply { decoration.getItemOffsets(this, grid.getChildAt(it), grid, RecyclerView.State()) } }
    }

    @Test
    fun everyGapIsSpacingWideAndTheEdgesTooWhenIncluded() {
        val edged = offsets(includeEdge = true)
        // With edges, the outer sides are 20 and neighbouring sides add up to 20 (6 + 14, 13 + 7).
        // Only the first row has 20 on top, and every row has 20 below.
        assertEquals(listOf(Rect(20, 20, 6, 20), Rect(14, 20, 13, 20), Rect(7, 20, 20, 20)), edged.take(3))
        assertEquals(listOf(Rect(20, 0, 6, 20), Rect(14, 0, 13, 20), Rect(7, 0, 20, 20)), edged.drop(3))

        // Without the edges only the gaps between cells stay: 14 + 6 and 7 + 13, and 20 above row 2.
        val inner = offsets(includeEdge = false)
        assertEquals(listOf(Rect(0, 0, 14, 0), Rect(6, 0, 7, 0), Rect(13, 0, 0, 0)), inner.take(3))
        assertEquals(listOf(Rect(0, 20, 14, 0), Rect(6, 20, 7, 0), Rect(13, 20, 0, 0)), inner.drop(3))
    }
}
