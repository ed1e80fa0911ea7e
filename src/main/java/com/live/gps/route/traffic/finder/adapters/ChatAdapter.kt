/*
 * Displays a chat history as two kinds of rows, chosen in getItemViewType and matched up in
 * onCreateViewHolder and onBindViewHolder. Messages with isSender true use sender_item, and all
 * others use reciver_item. Reply rows add a copy button that puts the text on the clipboard and a
 * speak button that toggles reading the text aloud. The speak button creates a TextToSpeech engine
 * per holder on first use. That engine lives until the holder is recycled, when onViewRecycled
 * calls release to stop and shut it down.
 */
package com.live.gps.route.traffic.finder.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.database.location.UserChatEntity
import java.util.Locale

class ChatAdapter : ListAdapter<UserChatEntity, RecyclerView.ViewHolder>(UserChatEntityDiffCallback()) {
    companion object {
        private const val VIEW_TYPE_SENDER = 0
        private const val VIEW_TYPE_RECEIVER = 1
    }

    override fun getItemViewType(position: Int): Int {
        val chat = getItem(position)
        // Only isSender true gives a sender row; every other message becomes a reply row with copy
        // and speak buttons.
        return if (!chat.isSender) VIEW_TYPE_RECEIVER else VIEW_TYPE_SENDER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types come only from getItemViewType, so the else branch is reached only if those
        // constants and this when stop matching.
        return when (viewType) {
            VIEW_TYPE_SENDER -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.sender_item, parent, false)
                SenderViewHolder(view)
            }
            VIEW_TYPE_RECEIVER -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.reciver_item, parent, false)
                ReceiverViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val chat = getItem(position)
        // Reply rows need a Context for the clipboard service, the tint colours and the speech
        // engine, so they get the item view's context; sender rows need only the text.
        when (holder) {
            is SenderViewHolder -> holder.bind(chat)
            is ReceiverViewHolder -> holder.bind(chat, holder.itemView.context)
        }
    }

    // A recycled reply row stops and shuts down its speech engine.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ReceiverViewHolder) holder.release()
    }

    class UserChatEntityDiffCallback : DiffUtil.ItemCallback<UserChatEntity>() {
        override fun areItemsTheSame(
            oldItem: UserChatEntity,
            newItem: UserChatEntity,
        ): Boolean {
            // Rows are matched by id, so a message whose text changes keeps its row and is rebound
            // in place instead of being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserChatEntity,
            newItem: UserChatEntity,
        ): Boolean {
            // A kept row is rebound whenever oldItem == newItem is false.
            return oldItem == newItem
        }
    }

    class SenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val messageText: TextView = view.findViewById(R.id.promtmessage)

        fun bind(chat: UserChatEntity) {
            messageText.text = chat.message
        }
    }

    class ReceiverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val messageText: TextView = view.findViewById(R.id.ai_responce)
        private val copyButton: ImageView = view.findViewById(R.id.copy_btn)
        private val speakButton: ImageView = view.findViewById(R.id.speak_btn)

        private var tts: TextToSpeech? = null
        private var isSpeaking = false

        fun bind(
            chat: UserChatEntity,
            context: Context,
        ) {
            messageText.text = chat.message
            // Listeners are reassigned on every bind, so each closure uses the context of the row
            // currently shown. The copied text is read from the TextView at click time.
            copyButton.setOnClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("AI Response", messageText.text)
                clipboard.setPrimaryClip(clip)
                copyButton.setColorFilter(ContextCompat.getColor(context, R.color.green))
                // The tint turns green at once and goes back to black after 2000 ms.
                copyButton.postDelayed(
                    { copyButton.setColorFilter(ContextCompat.getColor(context, R.color.black)) },
                    2000
                )
            }
            speakButton.setOnClickListener {
                val textToSpeak = messageText.text.toString()
                // The engine is built on the first speak tap only. Its init callback runs later,
                // so that first toggle happens inside the callback once status is SUCCESS, while
                // later taps toggle at once.
                if (tts == null) {
                    tts =
                        TextToSpeech(
                            context,
                        ) { status ->
                            if (status == TextToSpeech.SUCCESS) {
                                tts?.language = Locale.getDefault()
                                setupUtteranceListener(context)
                                toggleSpeaking(textToSpeak, context)
                            } else {
                                Toast.makeText(context, "Text-to-Speech initialization failed.", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                } else {
                    toggleSpeaking(textToSpeak, context)
                }
            }
        }

        private fun setupUtteranceListener(context: Context) {
            // Progress callbacks can arrive off the main thread, so each one posts its tint and
            // flag changes to the button's view queue.
            tts?.setOnUtteranceProgressListener(
                object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                        speakButton.post {
                            speakButton.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green,
                                ),
                            )
                        }
                    }

                    override fun onDone(utteranceId: String?) {
                        speakButton.post {
                            speakButton.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black,
                                ),
                            )
                            // Clearing the flag when speech ends means the next tap starts
                            // speaking again instead of calling stop.
                            isSpeaking = false
                        }
                    }

                    override fun onError(utteranceId: String?) {
                        speakButton.post {
                            speakButton.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black,
                                ),
                            )
                            isSpeaking = false
                        }
                    }
                },
            )
        }

        private fun toggleSpeaking(
            text: String,
            context: Context,
        ) {
            // Taps alternate between two actions. While speaking, a tap stops playback and resets
            // the tint at once. Otherwise it marks the row as speaking and starts the text, and
            // QUEUE_FLUSH drops anything still queued. The green tint comes from onStart, not from
            // this method.
            if (isSpeaking) {
                tts?.stop()
                speakButton.setColorFilter(ContextCompat.getColor(context, R.color.black))
                isSpeaking = false
            } else {
                // The flag is set before speak, so a second tap that lands before onStart still
                // goes down the stop path.
                isSpeaking = true
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UTTERANCE_ID")
            }
        }

        /**
         * tts is cleared so the next speak tap on this holder builds a new engine, and the flag is
         * reset so that tap starts speaking.
         */
        fun release() {
            tts?.stop()
            tts?.shutdown()
            tts = null
            isSpeaking = false
        }
    }
}
