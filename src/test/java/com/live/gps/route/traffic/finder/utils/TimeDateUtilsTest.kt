/*
 * Checks that TimeDateUtils.formatInZone takes a wall-clock time in the device's zone and writes
 * it as another zone's clock shows it. The default zone and locale are pinned for each test and
 * then put back.
 */
package com.live.gps.route.traffic.finder.utils

import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TimeDateUtilsTest {
    /**
     * These are saved when JUnit builds the instance, before inKarachi runs, so restore puts back
     * the machine's own defaults.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun inKarachi() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun at(hour: Int, timeZone: String, pattern: String) =
        TimeDateUtils.formatInZone(2024, 3, 10, hour, 0, timeZone, pattern)

    @Test
    fun aMomentInTheDevicesZoneIsWrittenAsEachZonesClockShowsIt() {
        // 12:00 in Karachi (UTC+5) on 10 March 2024 is 07:00 UTC.
        assertEquals("12:00 PM", at(12, "Asia/Karachi", "hh:mm a"))
        assertEquals("07:00 AM", at(12, "Europe/London", "hh:mm a"))
        // Kiritimati is UTC+14, so 07:00 UTC is 21:00 the same day.
        assertEquals("09:00 PM", at(12, "Pacific/Kiritimati", "hh:mm a"))
        // New York went onto summer time (UTC-4) at 02:00 that morning.
        assertEquals("03:00 AM", at(12, "America/New_York", "hh:mm a"))
        // 01:00 in Karachi is still the evening before in Los Angeles (UTC-8).
        assertEquals("Sun, Mar 10", at(1, "Asia/Karachi", "EEE, MMM d"))
        assertEquals("Sat, Mar 9", at(1, "America/Los_Angeles", "EEE, MMM d"))
    }
}
