/*
 * Shows a date dialog that opens on today's date. When the user picks a date, it stores it in
 * TimeDateUtils's shared fields and then notifies the registered listener, which reads the date
 * from those fields.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.live.gps.route.traffic.finder.interfaces.OnDateTimeListener
import java.util.Calendar

/**
 * If mContext is given, the dialog uses it in place of the fragment's own context.
 */
class DatePickerFragment(private val mContext: Context? = null) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    private var mListener: OnDateTimeListener? = null
    fun setOnDateTimeListener(onDateTimeListener: OnDateTimeListener) {
        mListener = onDateTimeListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]


        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(mContext ?: requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        TimeDateUtils.mYear = year
        // DatePicker months run from 0 to 11, so March arrives as 2 and is stored as 3.
        TimeDateUtils.mMonth = month + 1
        TimeDateUtils.mDay = day
        // The fields are set before the callback, so the listener sees the new date. With no
        // listener set, only the fields change.
        mListener?.onDateTimeSet()
    }
}
