/*
 * Assigns fixed integer ids 0 to 5 to six binding variable names; InnerBrLookup in
 * DataBinderMapperImpl turns these ids back into the same names.
 */
package com.live.gps.route.traffic.finder;

public class BR {
    public static final int _all = 0;

    public static final int places_item_data = 1;

    public static final int scan_print_data = 2;

    public static final int time_zone_data = 3;

    public static final int tour_item_data = 4;

    public static final int word_time_data = 5;
}
