package com.live.gps.route.traffic.finder.activity

import android.content.Context
import android.widget.ArrayAdapter
import com.live.gps.route.traffic.finder.R

/**
 * The search suggestions: one row of the given layout (search_list_item) a label, shown in its
 * listitem view.
 */
class CustomAdapter(context: Context, layoutRes: Int, items: List<String>) :
    ArrayAdapter<String>(context, layoutRes, R.id.listitem, items)
