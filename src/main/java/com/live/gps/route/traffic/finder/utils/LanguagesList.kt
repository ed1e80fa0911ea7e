/*
 * Holds a fixed list of fourteen languages. Each entry pairs a display name, usually with its
 * native form in brackets, with a two-letter ISO 639-1 code and a flag drawable.
 */
package com.live.gps.route.traffic.finder.utils

import com.live.gps.route.traffic.finder.R

object LanguagesList {

    /**
     * Callers that iterate this list see its entries in the order written here. English comes
     * first and is the only entry with no native-name bracket.
     */
    val languageList = listOf(
        Languages("English", "en", R.drawable.united_states_of_america),
        Languages("Italian (Italiano)", "it", R.drawable.italy),
        Languages("Japanese (日本語)", "ja", R.drawable.japan),
        Languages("Korean (한국어)", "ko", R.drawable.south_korea),
        Languages("Portuguese (Português)", "pt", R.drawable.portugal),
        Languages("Russian (Русский)", "ru", R.drawable.russia),
        Languages("Spanish (Español)", "es", R.drawable.spain),
        Languages("Turkish (Türkçe)", "tr", R.drawable.turkey),
        Languages("French (Français)", "fr", R.drawable.france),
        Languages("German (Deutsch)", "de", R.drawable.germany),
        Languages("Arabic (العربية)", "ar", R.drawable.saudi_arabia),
        Languages("Persian (\u0641\u0627\u0631\u0633\u06cc)", "fa", R.drawable.iran),
        Languages("Hindi (हिन्दी)", "hi", R.drawable.india),
        Languages("Indonesian (Bahasa Indonesia)", "id", R.drawable.indonesia)
    )
}
