/*
 * Checks CountryInfoListAdapter.filter: a case-insensitive substring match on the name that always
 * starts again from the full list, with an empty query bringing every row back. The names helper
 * binds a fresh holder for each position and reads its name text, so it sees exactly what the rows
 * would show.
 */
package com.live.gps.route.traffic.finder.adapters

import android.widget.FrameLayout
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.datamodel.CountryInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryInfoListAdapterTest {

    /** The names on the rows, as the adapter binds them. */
    private fun CountryInfoListAdapter.names(): List<String> = (0 until itemCount).map {
        // A fresh holder for each row, so text from an earlier bind cannot carry into the value
        // read.
        val holder = onCreateViewHolder(FrameLayout(app), 0)
        onBindViewHolder(holder, it)
        holder.countryName.text.toString()
    }

    @Test
    fun filterMatchesAnyPartOfTheNameInAnyCaseAndEmptyRestoresAll() {
        val names = listOf("India", "Finland", "Pakistan", "United Kingdom (UK)")
        val adapter = CountryInfoListAdapter(names.map { CountryInfo(it, 0) }, object : CountryInfoListAdapter.OnItemClickListener {
            override fun onItemClick(country: CountryInfo) {}
        })
        adapter.filter("IN")
        // "IN" matches India, Finland and Kingdom in any case; Pakistan has no "in", so it drops
        // out.
        assertEquals(listOf("India", "Finland", "United Kingdom (UK)"), adapter.names())
        // Each query starts from the whole list, not from the last result.
        adapter.filter("pak")
        assertEquals(listOf("Pakistan"), adapter.names())
        // The brackets match as plain characters, not as a pattern.
        adapter.filter("(uk)")
        assertEquals(listOf("United Kingdom (UK)"), adapter.names())
        adapter.filter("")
        assertEquals(names, adapter.names())
    }
}
