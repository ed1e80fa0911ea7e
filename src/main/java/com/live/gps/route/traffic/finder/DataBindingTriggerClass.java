/*
 * Declares an empty public class with no fields, methods or code.
 */
package com.live.gps.route.traffic.finder;

public class DataBindingTriggerClass {
}
