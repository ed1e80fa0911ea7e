/*
 * Sets up the main screen's drawer. The header shows the version and opens the theme dialog, and
 * menu items lead to other screens or outside apps. The shared view model is created lazily by
 * viewModels with a factory taking MainApplication's repository, so its first access needs the
 * application to be that class. The theme dialog stores the chosen mode before MainApplication
 * applies it. Every outside intent goes through startIfHandled, so a missing handler shows a toast
 * instead of crashing.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.live.gps.route.traffic.finder.BuildConfig
import com.live.gps.route.traffic.finder.MainApplication
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.database.location.HomeLocationViewModel
import com.live.gps.route.traffic.finder.databinding.ActivityMainBinding
import com.live.gps.route.traffic.finder.databinding.NavHeaderMainBinding
import com.live.gps.route.traffic.finder.databinding.ThemeDialogBinding
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

/**
 * Hosts the home navigation graph in content_main and the drawer with the theme choice and the
 * app's links. The home fragments share homeLocationViewModel through this activity.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity, it outlives recreations such as the one a theme change causes, so
     * the fragments keep the same instance and data.
     */
    val homeLocationViewModel: HomeLocationViewModel by viewModels {
        HomeLocationViewModel.HomeLocationViewModelFactory(
            (application as MainApplication).homeLocationRepository
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The navigation view inflates the header itself, so it is bound here rather than
        // inflated.
        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.headerVersionName.text = "Version ${BuildConfig.VERSION_NAME}"
        header.themes.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            showThemeDialog()
        }

        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // The returned boolean tells the view whether the item was handled; unknown ids give
            // false.
            onDrawerItemSelected(item.itemId)
        }
    }

    private fun onDrawerItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.nav_languages -> startActivity(Intent(this, LanguagesActivity::class.java))
            R.id.nav_share_app -> startActivity(Intent(this, ShareActivity::class.java))
            R.id.nav_rate_us -> openRateUs()
            R.id.nav_feedback -> sendFeedback()
            R.id.nav_privacy -> openLink(getString(R.string.privacy_link))
            R.id.nav_about_us -> openLink(getString(R.string.about_link))
            else -> return false
        }
        return true
    }

    /**
     * The choice is stored as "light", "dark" or "system", the values
     * MainApplication.applyUserSelectedTheme reads, and applied at once.
     */
    private fun showThemeDialog() {
        val dialogBinding = ThemeDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        // A transparent window lets only the dialog layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Any stored value other than light or dark, including none, preselects the system option.
        when (SharedPrefsUtils.getUserSelectedTheme(this)) {
            "light" -> dialogBinding.rbLightMode.isChecked = true
            "dark" -> dialogBinding.rbDarkMode.isChecked = true
            else -> dialogBinding.rbSystemDefault.isChecked = true
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnOk.setOnClickListener {
            val theme = when {
                dialogBinding.rbLightMode.isChecked -> "light"
                dialogBinding.rbDarkMode.isChecked -> "dark"
                else -> "system"
            }
            // Stored before the theme is applied, because applying reads the stored value.
            SharedPrefsUtils.setUserSelectedTheme(this, theme)
            dialog.dismiss()
            // A changed night mode recreates the activity.
            (application as MainApplication).applyUserSelectedTheme(this)
        }
        dialog.show()
    }

    /**
     * The store app's page of this app, or the same page on the web when no store app is there.
     */
    private fun openRateUs() {
        val appId = BuildConfig.APPLICATION_ID
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: ActivityNotFoundException) {
            openLink("https://play.google.com/store/apps/details?id=$appId")
        }
    }

    private fun sendFeedback() {
        // ACTION_SENDTO with a bare mailto: lets only email apps answer; the address and subject
        // travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback) + ": " + getString(R.string.app_name))
        }
        startIfHandled(intent)
    }

    private fun openLink(url: String) {
        startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun startIfHandled(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app found to open this", Toast.LENGTH_SHORT).show()
        }
    }
}
