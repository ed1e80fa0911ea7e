package com.live.gps.route.traffic.finder.utils

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.live.gps.route.traffic.finder.interfaces.OnDateTimeListener
import java.util.Calendar

class TimePickerFragment(context: Context? = null) : DialogFragment(),
    TimePickerDialog.OnTimeSetListener {
    /**
     * The dialog is built with this constructor context rather than the fragment's own. The
     * system re-creates the fragment without one, and then the fragment's own is used.
     */
    private val mContext: Context? = context
    private var mListener: OnDateTimeListener? = null
    fun setOnDateTimeListener(onDateTimeListener: OnDateTimeListener) {
        mListener = onDateTimeListener
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The picker opens preset to the current local hour and minute.
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        // 12 or 24 hour display follows the device setting.
        return TimePickerDialog(mContext ?: requireContext(), this, hour, minute, DateFormat.is24HourFormat(activity))

    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // The chosen time goes into shared TimeDateUtils fields before the listener runs, because
        // the listener gets no arguments.
        TimeDateUtils.mHour = hourOfDay
        TimeDateUtils.mMinute = minute

        // Without a listener the time is still stored but nobody is notified.
        mListener?.onDateTimeSet()
    }
}
