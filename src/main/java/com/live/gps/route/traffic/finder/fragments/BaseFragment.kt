/*
 * Base class for data-bound fragments. getPersistentView inflates the layout into binding and
 * remembers its root, and when alwaysRecreate is false it can return that same view on later calls
 * instead of rebuilding it. A Geocoder is created on each inflation, and the class also offers
 * toast and keyboard-hiding helpers.
 */
package com.live.gps.route.traffic.finder.fragments

import android.app.Activity
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class BaseFragment<T : ViewDataBinding> : Fragment() {
    private var rootView: View? = null
    lateinit var binding: T
    lateinit var geoCoder: Geocoder

    fun getPersistentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layout: Int,
        alwaysRecreate: Boolean = true
    ) :View? {
        // On the reuse path the view is detached from its old parent first, because a view that
        // still has a parent can't be added to a new container.
        if (rootView != null && !alwaysRecreate) {
            val parentRootView = rootView!!.parent
            if (parentRootView is ViewGroup) {
                parentRootView.removeView(rootView)
            }
        } else {
            if (rootView != null) {
                val parentRootView = rootView!!.parent
                if (parentRootView is ViewGroup) {
                    parentRootView.removeView(rootView)
                }

            }
            // binding and geoCoder are only assigned on this path, so they stay uninitialized
            // until the first call.
            geoCoder = Geocoder(requireContext())
            binding = DataBindingUtil.inflate(inflater, layout, container, false)

            rootView = binding.root
        }
        return rootView
    }

    fun showMessage(message: String) {
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A new unattached view has no window token.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
