/*
 * Callback pair for a dialog's proceed and discard button clicks.
 */
package com.live.gps.route.traffic.finder.interfaces

interface OnDialogClickListener {
    fun onProceedClick()
    fun onDiscardClick()
}
