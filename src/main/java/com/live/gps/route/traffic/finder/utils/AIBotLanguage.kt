/*
 * Holds a language name together with an integer flag resource ID.
 */
package com.live.gps.route.traffic.finder.utils

class AIBotLanguage(
    val language_name: String,
    val flagResId:Int
)
