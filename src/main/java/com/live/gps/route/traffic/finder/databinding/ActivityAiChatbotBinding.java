package com.live.gps.route.traffic.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.gps.route.traffic.finder.R;

/**
 * Holds the views of R.layout.activity_ai_chatbot, the AI chat screen: the chat list, the
 * suggested prompts, the prompt box with its send and voice controls, and the reply language.
 */
public final class ActivityAiChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LanguageconstraintLayout;

  /**
   * The capitalised name follows the view id Send_button as it stands.
   */
  @NonNull
  public final ImageView SendButton;

  @NonNull
  public final ImageView circularFlag;

  @NonNull
  public final ImageView clearChat;

  @NonNull
  public final TextView imchat;

  @NonNull
  public final ImageView ivBacknew;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final EditText promtmessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final LottieAnimationView voiceAnimation;

  @NonNull
  public final ImageView voicebutton;

  private ActivityAiChatbotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LanguageconstraintLayout, @NonNull ImageView SendButton,
      @NonNull ImageView circularFlag, @NonNull ImageView clearChat, @NonNull TextView imchat,
      @NonNull ImageView ivBacknew, @NonNull TextView languageText,
      @NonNull LinearLayout noDataLayout, @NonNull EditText promtmessage,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHorizontal,
      @NonNull LottieAnimationView voiceAnimation, @NonNull ImageView voicebutton) {
    this.rootView = rootView;
    this.LanguageconstraintLayout = LanguageconstraintLayout;
    this.SendButton = SendButton;
    this.circularFlag = circularFlag;
    this.clearChat = clearChat;
    this.imchat = imchat;
    this.ivBacknew = ivBacknew;
    this.languageText = languageText;
    this.noDataLayout = noDataLayout;
    this.promtmessage = promtmessage;
    this.recyclerView = recyclerView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.voiceAnimation = voiceAnimation;
    this.voicebutton = voicebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself, so bind() sees the same view whether or
   * not it is added to parent.
   */
  @NonNull
  public static ActivityAiChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatbotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, `id` holds the id of the first missing view.
    missingId: {
      id = R.id.LanguageconstraintLayout;
      ConstraintLayout LanguageconstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (LanguageconstraintLayout == null) {
        break missingId;
      }

      id = R.id.Send_button;
      ImageView SendButton = ViewBindings.findChildViewById(rootView, id);
      if (SendButton == null) {
        break missingId;
      }

      id = R.id.circularFlag;
      ImageView circularFlag = ViewBindings.findChildViewById(rootView, id);
      if (circularFlag == null) {
        break missingId;
      }

      id = R.id.clear_chat;
      ImageView clearChat = ViewBindings.findChildViewById(rootView, id);
      if (clearChat == null) {
        break missingId;
      }

      id = R.id.imchat;
      TextView imchat = ViewBindings.findChildViewById(rootView, id);
      if (imchat == null) {
        break missingId;
      }

      id = R.id.ivBacknew;
      ImageView ivBacknew = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.promtmessage;
      EditText promtmessage = ViewBindings.findChildViewById(rootView, id);
      if (promtmessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHorizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.voice_animation;
      LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimation == null) {
        break missingId;
      }

      id = R.id.voicebutton;
      ImageView voicebutton = ViewBindings.findChildViewById(rootView, id);
      if (voicebutton == null) {
        break missingId;
      }

      return new ActivityAiChatbotBinding((ConstraintLayout) rootView, LanguageconstraintLayout,
          SendButton, circularFlag, clearChat, imchat, ivBacknew, languageText, noDataLayout,
          promtmessage, recyclerView, recyclerViewHorizontal, voiceAnimation, voicebutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
