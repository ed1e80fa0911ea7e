/*
 * Reads and writes the app's chosen language through SharedPrefsUtils and applies it in two
 * places. It sets the JVM default locale and updates the given context's resources in place, then
 * returns a new context built from the same configuration. setLocale always stores the code first,
 * so onAttach re-saves whatever it applies.
 */
package com.live.gps.route.traffic.finder.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Applies the stored language code. getSelectedLocale reads "en" until one is stored, so
     * defaultLanguage is used only for an empty stored code.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val language = SharedPrefsUtils.getSelectedLocale(context).ifEmpty { defaultLanguage }
        return setLocale(context, language)
    }

    /**
     * Stores the code (e.g. "fr") and applies it to the given context's resources and as the
     * default locale. The returned context carries the new configuration.
     */
    fun setLocale(context: Context, language: String): Context {
        SharedPrefsUtils.setSelectedLocale(context, language)
        // A bare language code gives a locale with no country, e.g. "fr" rather than "fr-FR".
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources
        // A copy is edited, so the live configuration changes only through the updateConfiguration
        // call.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // Right-to-left languages such as "ar" also flip the layout direction.
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The given context's resources were already updated above. The returned context is for
        // callers that wrap a base context, such as attachBaseContext.
        return context.createConfigurationContext(configuration)
    }
}
