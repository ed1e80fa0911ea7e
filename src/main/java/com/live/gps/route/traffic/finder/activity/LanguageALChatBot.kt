/*
 * Lists the chat bot languages and hands the chosen one back to the caller. The list from
 * DataProvider feeds an adapter whose tap callback calls onLanguageSelected. That method saves the
 * language name in shared preferences, sets RESULT_OK with the name and flag resource as extras,
 * and finishes. The back button only finishes, so that path sets no result.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.gps.route.traffic.finder.adapters.AIBotLanguageAdapter
import com.live.gps.route.traffic.finder.databinding.ActivityLanguageAlchatBotBinding
import com.live.gps.route.traffic.finder.utils.AIBotLanguage
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

class LanguageALChatBot : AppCompatActivity() {

    private var _binding: ActivityLanguageAlchatBotBinding? = null
    /**
     * Throws if read after onDestroy clears _binding, so use it only between onCreate and
     * onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLanguageAlchatBotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupClickListeners() {
        binding.ivBacknewai.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        val languages = DataProvider.getLanguageList()

        val adapter = AIBotLanguageAdapter(languages) { selectedLanguage ->
            onLanguageSelected(selectedLanguage)
        }

        binding.languageAi.apply {
            layoutManager = LinearLayoutManager(this@LanguageALChatBot)
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }

    private fun onLanguageSelected(language: AIBotLanguage) {
        SharedPrefsUtils.setAILanguagePreference(this, language.language_name)

        // The result extras use the keys selected_language and selected_flag, so renaming them
        // changes what any reader of this result receives.
        val resultIntent = Intent().apply {
            putExtra("selected_language", language.language_name)
            putExtra("selected_flag", language.flagResId)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
