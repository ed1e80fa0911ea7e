/*
 * Shared mutable state and one formatter for the world clock. The picked fields are seeded from
 * the clock when the object first loads. formatInZone reads the given fields as local device time
 * and renders that instant in another zone.
 */
package com.live.gps.route.traffic.finder.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The date and time picked in the world clock's dialog (month counted from 1, as
 * DatePickerFragment stores it), and whether the clock rows show that moment in their zones
 * instead of the live time. The fields start at the moment this object is first used.
 */
object TimeDateUtils {
    /**
     * Read once when the object initialises and never refreshed.
     */
    private val start = Calendar.getInstance()
    var mYear = start[Calendar.YEAR]
    var mMonth = start[Calendar.MONTH] + 1
    var mDay = start[Calendar.DAY_OF_MONTH]
    var mHour = start[Calendar.HOUR_OF_DAY]
    var mMinute = start[Calendar.MINUTE]
    var showConvertedTime = false

    /**
     * The moment given in the device's own zone, written with pattern as a clock in timeZone
     * shows it: 12:00 on 10 Mar 2024 in Karachi gives "07:00 AM" for "Europe/London".
     */
    fun formatInZone(
        year: Int, month: Int, day: Int, hour: Int, minute: Int, timeZone: String, pattern: String,
    ): String {
        val calendar = Calendar.getInstance()
        // clear() zeroes the seconds and milliseconds, so only the given fields define the
        // instant.
        calendar.clear()
        // Calendar counts months from 0, so the month, which is counted from 1, is shifted down by
        // one.
        calendar.set(year, month - 1, day, hour, minute)
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        // An unrecognised zone id makes TimeZone.getTimeZone fall back to GMT.
        format.timeZone = TimeZone.getTimeZone(timeZone)
        return format.format(calendar.time)
    }
}
