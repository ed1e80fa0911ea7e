/*
 * Runs a chat screen that sends typed, spoken or suggested prompts to the Gemini generateContent
 * API and keeps both sides of the conversation in a Room table. On send, the user's message is
 * stored, then the prompt goes out with a language and brevity suffix over OkHttp on the IO
 * dispatcher. The parsed reply, or an error text, is stored as a non-sender row. The chat list is
 * filled from the DAO's Flow, sorted by timestamp, rather than from the request code. A
 * main-looper handler drives the greeting's typing effect and cursor blink, which share
 * currentIndex and isCursorVisible; speech recognition and a launched language picker feed the
 * prompt field and the stored reply language.
 */
package com.live.gps.route.traffic.finder.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adapters.ChatAdapter
import com.live.gps.route.traffic.finder.adapters.RecommendationAdapter
import com.live.gps.route.traffic.finder.database.location.HomeLocationDao
import com.live.gps.route.traffic.finder.database.location.HomeLocationDatabase
import com.live.gps.route.traffic.finder.database.location.UserChatEntity
import com.live.gps.route.traffic.finder.databinding.ActivityAiChatbotBinding
import com.live.gps.route.traffic.finder.utils.ConstantsUtils
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.GeneralUtils
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class AiCHATBOT : AppCompatActivity() {
    lateinit var binding: ActivityAiChatbotBinding
    /**
     * Both greeting runnables post here; onDestroy removes all of them with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var textToType: String
    /**
     * Count of greeting characters already shown; the typing runnable advances it and the blink
     * runnable only redraws once it equals the text length.
     */
    private var currentIndex = 0
    /**
     * Toggled every 500 ms by the blink runnable and read by both runnables to decide whether to
     * append the "|" cursor.
     */
    private var isCursorVisible = true
    private val apiKey = "YOUR_GEMINI_API_KEY"
    private val apiUrl =
        "${System.getProperty("gemini.url", "https://generativelanguage.googleapis.com")}/v1beta/models/gemini-1.5-flash-latest:generateContent?key=$apiKey"
    private lateinit var db: HomeLocationDatabase
    lateinit var homeLocationDao: HomeLocationDao
    val chatAdapter = ChatAdapter()
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Kept so cancelApiCall can abort the HTTP call itself, since cancelling the coroutine does
     * not stop a blocking execute().
     */
    var activeApiCall: Call? = null
    private var apiCallJob: Job? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding = ActivityAiChatbotBinding.inflate(layoutInflater)
        // The binding must be set before any setup call below, because they all read or write
        // views through it.
        setContentView(binding.root)
        // Initialize Room Database
        db = Room.databaseBuilder(
            applicationContext,
            HomeLocationDatabase::class.java,
            "chat-database"
        ).fallbackToDestructiveMigration().build()
        // The DAO must exist before setupRecyclerView starts collecting from it. With
        // fallbackToDestructiveMigration, a schema version change without a migration drops and
        // recreates the tables, so stored chats are lost.
        homeLocationDao = db.homeLocationDao()
        // Must be assigned before startTypingAnimation, whose first run reads textToType.length.
        textToType = getString(R.string.hi_i_am_chat_bot_how_can_i_help_you)
        loadLanguageFromPreferences()
        setupRecyclerView()
        setupClickListeners()
        startTypingAnimation()
        startCursorBlinking()
        setupSendButton()
        // Created once here and destroyed in onDestroy; the same instance is reused for every
        // voice session.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(createRecognitionListener())
        }

        // The provider returns string resource ids, which are resolved here so the chips show
        // localized text.
        val recommendedPrompt = DataProvider.getRecommendedPrompt()
        val prompts = recommendedPrompt.map { getString(it) }
        setupHorizontalRecyclerView(prompts)
    }

    fun setupHorizontalRecyclerView(items: List<String>) {
        val adapter = RecommendationAdapter(items) { clickedItem ->
            handleRecItemClick(clickedItem)
        }
        binding.recyclerViewHorizontal.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHorizontal.adapter = adapter
    }

    /**
     * Fills the prompt field with the tapped suggestion without sending it; the TextWatcher then
     * enables the send button.
     */
    private fun handleRecItemClick(item: String) {
        binding.promtmessage.setText("")
        binding.promtmessage.setText(item)
        // Puts the caret after the inserted text so the user can keep typing at the end.
        binding.promtmessage.setSelection(item.length)
    }

    /**
     * Reveals the greeting one character every 150 ms. For "Hi" the view shows "H|" at 150 ms and
     * "Hi|" at 300 ms (with the cursor if visible at that moment).
     */
    private fun startTypingAnimation() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (currentIndex < textToType.length) {
                    binding.imchat.text = textToType.substring(0, currentIndex + 1) + if (isCursorVisible) "|" else ""
                    currentIndex++
                    handler.postDelayed(this, 150)
                } else {
                    // After the last character the runnable keeps rescheduling itself every 500 ms
                    // without changing the text, and the blink runnable takes over the drawing.
                    handler.postDelayed(this, 500)
                }
            }
        }, 150)
    }

    /**
     * Drives the voice UI: the animation shows while speech is detected, and both errors and final
     * results restore the send and voice buttons through updateUIForListening(false).
     */
    private fun createRecognitionListener() = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            Log.d("SpeechRecognizer", "Ready for speech")
        }

        override fun onBeginningOfSpeech() {
            binding.voiceAnimation.visibility = View.VISIBLE
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {
            binding.voiceAnimation.visibility = View.GONE
        }

        // Only four recognizer error codes get their own message; every other code, such as a
        // timeout, falls to the generic text.
        override fun onError(error: Int) {
            val errorMessage = when (error) {
                SpeechRecognizer.ERROR_AUDIO -> "Audio input error."
                SpeechRecognizer.ERROR_CLIENT -> "Client-side error."
                SpeechRecognizer.ERROR_NETWORK -> "Network error occurred."
                SpeechRecognizer.ERROR_NO_MATCH -> "No match found."
                else -> "Unknown error occurred."
            }
            showMessage(errorMessage)
            updateUIForListening(false)
        }

        // Takes the top-ranked hypothesis; if none arrives, the fallback text lands in the prompt
        // field and, being non-empty, enables the send button.
        override fun onResults(results: Bundle?) {
            val matchedText = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            binding.promtmessage.setText(matchedText?.get(0) ?: "No transcription available")
            updateUIForListening(false)
        }

        // Streams interim text into the prompt field because startListening asks for partial
        // results; onResults later overwrites it with the final text.
        override fun onPartialResults(partialResults: Bundle?) {
            val partialText =
                partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            binding.promtmessage.setText(partialText?.get(0) ?: "")
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Binds the chat list to the database: each Flow emission replaces the whole adapter list, so
     * inserts from sending or replies appear without touching the adapter directly.
     */
    private fun setupRecyclerView() {

        binding.recyclerView.apply {

            val layoutManager = LinearLayoutManager(this@AiCHATBOT)
            // Anchors content at the bottom so a short conversation sits just above the input, as
            // chat screens usually do.
            layoutManager.stackFromEnd = true
            this.layoutManager = layoutManager
            adapter = chatAdapter
            lifecycleScope.launch {
                // Collects for as long as the activity's lifecycleScope lives; sorting ascending
                // by timestamp puts the oldest message first and the newest last.
                homeLocationDao.getAllUserChats().collect { chatEntities ->
                    val sortedList = chatEntities.sortedBy { it.timestamp }

                    // The commit callback runs after the diff has been applied, so itemCount
                    // already reflects the new list when scrolling to the last row.
                    chatAdapter.submitList(sortedList) {

                        // An empty table swaps the list for the empty-state layout; this also
                        // happens after clearChat.
                        if (sortedList.isEmpty()) {
                            binding.recyclerView.visibility = View.GONE
                            binding.noDataLayout.visibility = View.VISIBLE
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.noDataLayout.visibility = View.GONE

                            binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                        }
                    }


                }
            }
            // Scrolls on every insertion as well, so a new message stays in view even when the
            // submitList callback is not the trigger.
            chatAdapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Only called after items were inserted, so itemCount is at least 1 and the
                    // position is never -1.
                    binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }
            })


        }
    }

    private fun setupSendButton() {

        binding.SendButton.apply {
            // Starts disabled for an empty field; the watcher below keeps isEnabled in step with
            // whether any text is present.
            isEnabled = binding.promtmessage.text.isNotEmpty()


            binding.promtmessage.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    binding.SendButton.isEnabled = s?.isNotEmpty() == true
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Checks connectivity first; with no connection nothing is stored or sent. The
            // keyboard is hidden on every branch.
            setOnClickListener {
                if (GeneralUtils.isInternetConnected(this@AiCHATBOT)) {
                    val chatMessage = binding.promtmessage.text.toString()
                    // The language falls back to "English" when no preference has been saved.
                    val selectedLanguage = SharedPrefsUtils.getAILanguagePreference(this@AiCHATBOT) ?: "English"

                    if (chatMessage.isNotEmpty()) {
                        // For "Hi" with French selected, the request text becomes "Hi (Must be
                        // answered in French) and also As Much as short". Only the original
                        // message is stored in the chat.
                        val fullPrompt = "$chatMessage (Must be answered in $selectedLanguage) and also As Much as short"

                        // The timestamp is taken before the request starts, so the reply's later
                        // timestamp keeps it below this message after sorting, even if the two
                        // inserts finish out of order.
                        val userChat = UserChatEntity(
                            message = chatMessage,
                            isSender = true,
                            timestamp = System.currentTimeMillis()
                        )
                        // The insert runs in its own coroutine and is not awaited; the request
                        // below is started independently.
                        lifecycleScope.launch {
                            insertUserChat(userChat)
                        }
                        sendRequestToGemini(fullPrompt)
                        // Clearing the field fires the TextWatcher, which disables the send button
                        // again.
                        binding.promtmessage.text.clear()
                        logFirebaseEvent()
                    } else {
                        Toast.makeText(this@AiCHATBOT, "Please enter a message", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this@AiCHATBOT, "Internet Not Connected", Toast.LENGTH_SHORT).show()
                }
                ConstantsUtils.hideKeyboard(this@AiCHATBOT)
            }
        }
    }

    /**
     * Every chat row, whether the user's message, a reply or an error text, goes through this
     * call. The list only updates through the DAO's Flow emission that follows.
     */
    suspend fun insertUserChat(userChatEntity: UserChatEntity) {
        // Use a suspend function for Room DAO
        homeLocationDao.insertUserChat(userChatEntity)
    }

    /**
     * Each of connect, write and read may stall for up to 30 seconds; exceeding one throws an
     * IOException, handled by the inner catch in sendRequestToGemini.
     */
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()


    /**
     * Sends one prompt and turns the outcome into a stored non-sender chat row. The send button is
     * hidden for the duration and shown again on success, on an unsuccessful response, on an
     * IOException and on any other exception.
     */
    private fun sendRequestToGemini(prompt: String) {

        // Any earlier request still in flight is aborted, so at most one reply is pending at a
        // time.
        cancelApiCall()

        binding.SendButton.visibility = View.GONE

        // Prepare the JSON body for the API request
        val requestBody = JSONObject().apply {
            // Builds {"contents":[{"parts":[{"text":prompt}]}]}: a single content holding a single
            // text part.
            put("contents", JSONArray().apply {
                put(JSONObject().apply {
                    put("parts", JSONArray().apply {
                        put(JSONObject().apply {
                            put("text", prompt)
                        })
                    })
                })
            })
        }

        val mediaType = "application/json".toMediaType()
        val body = requestBody.toString().toRequestBody(mediaType)

        // Build the request
        val request = Request.Builder()
            .url(apiUrl)
            .post(body)
            .build()

        // Launch a coroutine to execute the API request
        apiCallJob = lifecycleScope.launch {
            try {
                // Execute the OkHttp call synchronously on the IO dispatcher
                withContext(Dispatchers.IO) {
                    // The call is stored before execute() so cancelApiCall, running on the main
                    // thread, can cancel it while this thread blocks.
                    activeApiCall = client.newCall(request)

                    try {
                        val response = activeApiCall?.execute()

                        // The body is read fully here on the IO thread, before switching to Main.
                        val responseBody = response?.body?.string()

                        withContext(Dispatchers.Main) {
                            // A reply is parsed only for a 2xx response with a body. Any other
                            // status stores a fixed overload message and logs the HTTP status
                            // message.
                            if (response != null && response.isSuccessful && responseBody != null) {
                                val parsedChatMessage = parseResponse(responseBody)
                                val replyChat = UserChatEntity(
                                    message = parsedChatMessage,
                                    isSender = false,
                                    timestamp = System.currentTimeMillis()
                                )
                                insertUserChat(replyChat)

                            } else {
                                val errorChat = UserChatEntity(
                                    message = "Model is OverLoaded, try again later!\uD83D\uDE41",
                                    isSender = false,
                                    timestamp = System.currentTimeMillis()
                                )
                                insertUserChat(errorChat)
                                Log.e("API_ERROR", "Response unsuccessful: ${response?.message}")
                            }

                            binding.SendButton.visibility = View.VISIBLE
                        }
                    } catch (e: IOException) {
                        // Failures on the network, timeouts and cancellation through Call.cancel()
                        // arrive here as IOException and are stored in the chat as a network error
                        // message.
                        withContext(Dispatchers.Main) {
                            val errorMessage = "Network error: ${e.message}. Please try again."
                            val errorChat = UserChatEntity(
                                message = errorMessage,
                                isSender = false,
                                timestamp = System.currentTimeMillis()
                            )
                            insertUserChat(errorChat)
                            binding.SendButton.visibility = View.VISIBLE
                            Log.e("API_ERROR", "Request failed", e)
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches anything else thrown from the IO block and records it as a chat row so
                // the user always sees an outcome.
                Log.e("API_ERROR", "Error in API call coroutine", e)
                withContext(Dispatchers.Main) {
                    val errorMessage = "An error occurred: ${e.message}. Please try again."
                    val errorChat = UserChatEntity(
                        message = errorMessage,
                        isSender = false,
                        timestamp = System.currentTimeMillis()
                    )
                    insertUserChat(errorChat)
                    binding.SendButton.visibility = View.VISIBLE
                }
            }
        }
    }


    // Extracts the text of the first candidate's first part from the API response
    internal fun parseResponse(responseBody: String): String {
        // Every failure path returns a readable string instead of throwing, so the caller can
        // always store the result as a chat message.
        return try {
            val jsonObject = JSONObject(responseBody)
            val candidates = jsonObject.optJSONArray("candidates")

            if (candidates != null && candidates.length() > 0) {
                // getJSONObject throws if "content" is missing; the catch below then returns
                // "Failed to parse response.".
                val content = candidates.getJSONObject(0).getJSONObject("content")
                val parts = content.optJSONArray("parts")

                if (parts != null && parts.length() > 0) {
                    // Only the first part of the first candidate is used; any further parts or
                    // candidates are ignored.
                    parseAndFormatResponse(parts.getJSONObject(0).getString("text"))
                } else "No parts found in the response."
            } else "No candidates found in the response."
        } catch (e: Exception) {
            Log.e("PARSE_ERROR", "Failed to parse response", e)
            "Failed to parse response."
        }
    }

    // Strips Markdown asterisks and trailing newlines from the response text
    private fun parseAndFormatResponse(response: String): String {
        // Removes every '*' character (e.g., *, **)
        val cleanResponse = response.replace(Regex("[*]"), "")
        // For "**Hi**\n\n" the asterisks are removed first, giving "Hi\n\n", and trimming then
        // gives "Hi". Leading whitespace is kept.
        return cleanResponse.trimEnd('\n') // Trim trailing newlines
    }

    // Retrieve selected language preference
    private fun loadLanguageFromPreferences() {
        // The fallback "English (English)" is only used to find a list entry here, while the send
        // path falls back to "English".
        val selectedLanguage = SharedPrefsUtils.getAILanguagePreference(this) ?: "English (English)"
        // If no entry's language_name matches, the label and flag keep whatever the layout shows
        // by default.
        val languageItem = DataProvider.getLanguageList().find { it.language_name == selectedLanguage }
        languageItem?.let {
            binding.languageText.setText(it.language_name)
            binding.circularFlag.setImageResource(it.flagResId)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val languageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedLanguage = result.data?.getStringExtra("selected_language")
            // -1 marks a missing flag extra; both extras must be present for the choice to be
            // applied.
            val selectedFlagResId = result.data?.getIntExtra("selected_flag", -1) ?: -1

            if (selectedLanguage != null && selectedFlagResId != -1) {

                // Saving here means the next send builds its prompt in the new language; chats
                // already stored are not changed.
                SharedPrefsUtils.setAILanguagePreference(this, selectedLanguage)
                binding.languageText.setText(selectedLanguage)
                binding.circularFlag.setImageResource(selectedFlagResId)
            } else {
                Toast.makeText(this, "Invalid selection", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "No language selected", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupClickListeners() {
        binding.LanguageconstraintLayout.setOnClickListener {
            val intent = Intent(this, LanguageALChatBot::class.java)
            languageResultLauncher.launch(intent)
        }
        binding.ivBacknew.setOnClickListener { finish() }
        binding.voiceAnimation.setOnClickListener {
            stopListening()
        }
        binding.voicebutton.setOnClickListener {
            checkPermissionAndStartListening()
            ConstantsUtils.hideKeyboard(this)
        }
        // Deletes the table, then empties the list and shows the empty state at once instead of
        // waiting for the Flow's next emission.
        binding.clearChat.setOnClickListener {
            lifecycleScope.launch {
                homeLocationDao.clearChat()
                chatAdapter.submitList(emptyList())
                binding.recyclerView.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Toggles the cursor flag every 500 ms indefinitely. The text is rewritten here only after
     * typing has finished; during typing the typing runnable reads the flag.
     */
    private fun startCursorBlinking() {
        handler.postDelayed(object : Runnable {
            override fun run() {

                isCursorVisible = !isCursorVisible
                if (currentIndex == textToType.length) {

                    binding.imchat.text = textToType + if (isCursorVisible) "|" else ""
                }

                handler.postDelayed(this, 500)
            }
        }, 500)
    }


    /**
     * Asks the recognizer to finish the current session; any final result still arrives through
     * onResults.
     */
    private fun stopListening() {
        speechRecognizer.stopListening()
        updateUIForListening(false)
    }

    /**
     * Records only if RECORD_AUDIO is already granted; otherwise it asks, and
     * onRequestPermissionsResult starts recording when the answer is a grant.
     */
    private fun checkPermissionAndStartListening() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startListening()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                1001
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1001 matches the one used in checkPermissionAndStartListening. Only the
        // first result is checked, and a denial does nothing.
        if (requestCode == 1001 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startListening()
        }
    }


    /**
     * Uses the free-form model in the device's default locale, so recognition follows the system
     * language, not the chosen reply language.
     */
    private fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        speechRecognizer.startListening(intent)
        updateUIForListening(true)
    }


    /**
     * Listening shows the animation and hides both the send and voice buttons. Leaving listening
     * shows both buttons again.
     */
    private fun updateUIForListening(isListening: Boolean) {
        binding.voiceAnimation.visibility = if (isListening) View.VISIBLE else View.GONE
        binding.SendButton.visibility = if (isListening) View.GONE else View.VISIBLE
        binding.voicebutton.visibility = if (isListening) View.GONE else View.VISIBLE
    }

    /**
     * Increments the saved prompt counter, reads it back, and logs that running total with each
     * successful send.
     */
    private fun logFirebaseEvent() {
        SharedPrefsUtils.incrementPromptNo(this@AiCHATBOT)
        val promptNo = SharedPrefsUtils.getPromptNo(this)

        val bundle = Bundle().apply {
            putInt("Prompt_NO", promptNo)
        }
        firebaseAnalytics.logEvent("ZZ_Ai_User_Reached_Prompt_No_", bundle)
    }

    /**
     * Cancels both the HTTP call and its coroutine, then clears the references, so repeated calls
     * are harmless no-ops.
     */
    private fun cancelApiCall() {
        activeApiCall?.cancel()
        activeApiCall = null

        // Cancel the coroutine if it's still running
        apiCallJob?.cancel()
        apiCallJob = null
    }

    /**
     * This aborts any pending reply, stops the greeting's typing and blinking, and releases the
     * recognizer and the database, which were created in onCreate, and the reply rows' speech
     * engines (taking the adapter away recycles every row).
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelApiCall()
        speechRecognizer.destroy()
        binding.recyclerView.adapter = null
        handler.removeCallbacksAndMessages(null)
        db.close()
    }




}
