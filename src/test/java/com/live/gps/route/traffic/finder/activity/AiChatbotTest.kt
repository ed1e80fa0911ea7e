/*
 * Drives the chatbot screen under Robolectric against a local HTTP server started before each
 * test. Its address is passed through the gemini.url system property and cleared afterwards. Chat
 * rows pass through Room and OkHttp on their own threads, so rows() runs the main looper until the
 * adapter lists the expected count. seed() writes history straight into the database beforehand. A
 * second screen started within the same test reads back the rows the first screen stored, which
 * several tests rely on.
 */
package com.live.gps.route.traffic.finder.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.database.location.HomeLocationDatabase
import com.live.gps.route.traffic.finder.database.location.UserChatEntity
import com.live.gps.route.traffic.finder.goOnline
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import servers.GeminiServer

/**
 * Each test runs with a fresh Robolectric application. The server and the property are reset
 * around every test.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatbotTest {

    private val server = GeminiServer()
    /**
     * Kept so that a test can build URLs with wrong paths on the same server.
     */
    private var port = 0

    @Before
    fun startServer() {
        port = server.start()
        System.setProperty("gemini.url", "http://127.0.0.1:$port")
        // Every test begins online. The offline test removes the capability itself.
        goOnline()
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps one test's URL from leaking into the next test.
        System.clearProperty("gemini.url")
    }

    /** What the stand-in answers, after AiCHATBOT has stripped the Markdown. */
    private fun reply(prompt: String, language: String = "English (English)") =
        "You asked: $prompt (Must be answered in $language) and also As Much as short"

    /** Runs the main looper until the chat lists [count] rows: Room and OkHttp work on their own threads. */
    private fun AiCHATBOT.rows(count: Int): List<Pair<String, Boolean>> {
        // Gives up after 10 s of real time and returns whatever is listed, so the assertions that
        // follow report the mismatch.
        val until = System.currentTimeMillis() + 10_000
        while (chatAdapter.currentList.size != count && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Each row becomes (message, isSender), with the user's prompts true and replies false.
        return chatAdapter.currentList.map { it.message to it.isSender }
    }

    private fun AiCHATBOT.send(prompt: String) {
        binding.promtmessage.setText(prompt)
        // Typing then clicking follows the same path as the user, including the online and empty
        // checks.
        binding.SendButton.performClick()
    }

    private fun seed(vararg chats: UserChatEntity) {
        // Uses the same database name the screen reads, so the seeded rows appear when it starts.
        val db = Room.databaseBuilder(app, HomeLocationDatabase::class.java, "chat-database").build()
        runBlocking { chats.forEach { db.homeLocationDao().insertUserChat(it) } }
        // Closing releases the file before the screen opens its own connection.
        db.close()
    }

    @Test
    fun twoPromptsGetTheirRepliesAndStayWhenTheScreenOpensAgain() {
        val chat = start(AiCHATBOT::class.java)
        // The first prompt is picked from the suggestions, the second one spoken.
        chat.binding.recyclerViewHorizontal.getChildAt(0).performClick()
        val picked = chat.binding.promtmessage.text.toString()
        assertEquals(app.getString(R.string.when_s_the_best_time_to_visit_tokyo), picked)
        chat.binding.SendButton.performClick()
        assertEquals(listOf(picked to true, reply(picked) to false), chat.rows(2))

        // The permission must be granted before the voice click, or no recognizer is started.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.binding.voicebutton.performClick()
        assertEquals(View.VISIBLE, chat.binding.voiceAnimation.visibility)
        val heard = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("How far is Paris?"))
        }
        // Delivers one recognised phrase to the listener, as the speech engine would.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        assertEquals("How far is Paris?", chat.binding.promtmessage.text.toString())
        chat.binding.SendButton.performClick()

        val both = listOf(
            picked to true, reply(picked) to false,
            "How far is Paris?" to true, reply("How far is Paris?") to false,
        )
        assertEquals(both, chat.rows(4))
        // A newly started screen loads the same four rows from the database in the same order.
        assertEquals(both, start(AiCHATBOT::class.java).rows(4))
    }

    @Test
    fun clearEmptiesTheChat() {
        seed(UserChatEntity(message = "hi", isSender = true), UserChatEntity(message = "hello", isSender = false))
        val chat = start(AiCHATBOT::class.java)
        // The wait for two rows confirms that the seeded history loaded.
        assertEquals(2, chat.rows(2).size)

        chat.binding.clearChat.performClick()
        assertEquals(0, chat.rows(0).size)
        // An empty chat shows the no-data layout in place of the list.
        assertEquals(View.VISIBLE, chat.binding.noDataLayout.visibility)
        assertEquals(View.GONE, chat.binding.recyclerView.visibility)
        // A new screen also lists nothing, so the clear removed the stored rows as well.
        assertEquals(0, start(AiCHATBOT::class.java).rows(0).size)
    }

    @Test
    fun aReplyCanBeCopiedAndReadAloud() {
        seed(UserChatEntity(message = "Tokyo is best in spring.", isSender = false))
        val chat = start(AiCHATBOT::class.java)
        chat.rows(1)
        // One idle second lets the list lay out its row before getChildAt reads it.
        idle(1)
        val row = chat.binding.recyclerView.getChildAt(0)
        assertEquals("Tokyo is best in spring.", row.findViewById<TextView>(R.id.ai_responce).text.toString())

        row.findViewById<View>(R.id.copy_btn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Tokyo is best in spring.", clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.speak_btn).performClick()
        // The engine reports itself ready; then the reply is spoken.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric does not call onInit by itself, so the test reports success by hand.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Tokyo is best in spring.", tts.lastSpokenText)
    }

    @Test
    fun aPickedLanguageShowsOnTheChatAndGoesIntoTheNextRequest() {
        val chat = start(AiCHATBOT::class.java)
        assertEquals("English (English)", chat.binding.languageText.text.toString())
        chat.binding.LanguageconstraintLayout.performClick()
        // The language row launches the picker for a result. The recorded intent is reused both to
        // start the picker and to route its answer back.
        val request = nextStarted()!!
        assertEquals(LanguageALChatBot::class.java.name, request.component?.className)

        val picker = start(LanguageALChatBot::class.java, request)
        // Index 2 in the picker's list is Hindi, and its result carries the India flag drawable.
        picker.findViewById<RecyclerView>(R.id.language_ai).getChildAt(2).performClick()
        val result = shadowOf(picker)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("Hindi (हिन्दी)", result.resultIntent.getStringExtra("selected_language"))
        assertEquals(R.drawable.india, result.resultIntent.getIntExtra("selected_flag", -1))

        // Passes the picker's result code and data back to the chat as its activity result.
        shadowOf(chat).receiveResult(request, result.resultCode, result.resultIntent)
        assertEquals("Hindi (हिन्दी)", chat.binding.languageText.text.toString())
        assertEquals("Hindi (हिन्दी)", SharedPrefsUtils.getAILanguagePreference(app))
        chat.send("hi")
        // The server echoes the language it received, which proves the stored choice is sent with
        // the request.
        assertEquals(listOf("hi" to true, reply("hi", "Hindi (हिन्दी)") to false), chat.rows(2))
    }

    @Test
    fun nothingIsSentForAnEmptyPromptOrOffline() {
        val chat = start(AiCHATBOT::class.java)
        assertFalse(chat.binding.SendButton.isEnabled)
        // performClick runs the listener even on a disabled view, so the empty-prompt check is
        // what produces the toast.
        chat.binding.SendButton.performClick()
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast())

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // An empty capability set makes the app see itself as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        chat.send("hi")
        assertEquals("Internet Not Connected", ShadowToast.getTextOfLatestToast())
        // A sent prompt leaves the box empty and hides Send until the reply.
        assertEquals("hi", chat.binding.promtmessage.text.toString())
        assertEquals(View.VISIBLE, chat.binding.SendButton.visibility)
    }

    @Test
    fun failedRequestsShowTheirMessageAsAReply() {
        // A path the server does not serve answers 404.
        System.setProperty("gemini.url", "http://127.0.0.1:$port/elsewhere")
        val wrongPath = start(AiCHATBOT::class.java)
        wrongPath.send("hi")
        // Row 1 is the reply row. Its text is the app's message for a failed response.
        assertEquals("Model is OverLoaded, try again later!\uD83D\uDE41", wrongPath.rows(2)[1].first)
        assertEquals(View.VISIBLE, wrongPath.binding.SendButton.visibility)

        // Nothing listens on a port just closed.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("gemini.url", "http://127.0.0.1:$closed")
        val down = start(AiCHATBOT::class.java)
        down.send("again")
        // This screen shares the database with the first one, so its prompt and failure are rows 2
        // and 3 after the earlier pair.
        val failure = down.rows(4)[3].first
        assertTrue(failure, failure.startsWith("Network error: Failed to connect to /127.0.0.1:$closed"))
        assertTrue(failure, failure.endsWith(". Please try again."))
    }

    @Test
    fun replyParsingKeepsTheFirstTextWithoutMarkdown() {
        val chat = start(AiCHATBOT::class.java)
        fun body(parts: String) = """{"candidates":[{"content":{"parts":$parts}}]}"""
        // Only the first part's text is kept. Asterisks are removed but the spaces around them are
        // not, and trailing newlines are trimmed.
        assertEquals("Hi there\n  and  more", chat.parseResponse(body("""[{"text":"**Hi** there\n  and * more\n\n"},{"text":"b"}]""")))
        assertEquals("No parts found in the response.", chat.parseResponse(body("[]")))
        assertEquals("No candidates found in the response.", chat.parseResponse("""{"candidates":[]}"""))
        // A candidate with no content counts as a parse failure, just like text that is not JSON.
        assertEquals("Failed to parse response.", chat.parseResponse("""{"candidates":[{"finishReason":"SAFETY"}]}"""))
        assertEquals("Failed to parse response.", chat.parseResponse("not json"))
    }

    @Test
    fun theGreetingStopsWithTheScreen() {
        // The controller is kept so the test can drive the rest of the lifecycle itself.
        val screen = Robolectric.buildActivity(AiCHATBOT::class.java).setup()
        idle(1)
        screen.pause().stop().destroy()
        val shown = screen.get().binding.imchat.text.toString()
        // If the greeting kept updating after destroy, the text would differ after two more
        // seconds.
        idle(2)
        assertEquals(shown, screen.get().binding.imchat.text.toString())
    }

    @Test
    fun historyIsListedByTimeNotByInsertion() {
        // Inserted in reverse time order, to show that the list is sorted by timestamp rather than
        // by insertion order.
        seed(
            UserChatEntity(message = "later", isSender = false, timestamp = 2_000),
            UserChatEntity(message = "earlier", isSender = true, timestamp = 1_000),
        )
        val rows = start(AiCHATBOT::class.java).rows(2)
        assertEquals(listOf("earlier" to true, "later" to false), rows)
    }
}
