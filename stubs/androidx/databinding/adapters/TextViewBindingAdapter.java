// Small replacement for the data-binding runtime (androidx.databinding, not served):
// TextViewBindingAdapter, written from this app's callers (ItemWorldTimeBindingImpl).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * android:text for bindings: one-way setText, and the watcher that reports edits back.
 */
public class TextViewBindingAdapter {
  /**
   * View tag key under which a TextView keeps the watcher set here. This replacement carries no
   * resources of its own, so the key lies outside every id aapt makes (type byte 0xff).
   */
  private static final int WATCHER_TAG_KEY = 0x7fff0002;

  private TextViewBindingAdapter() {
  }

  /**
   * Leaves the view alone when it already shows text, so the cursor and watchers are not
   * disturbed by a rebind that changes nothing; null clears it.
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    // TextUtils.equals compares characters only, so a Spanned text that matches the shown
    // characters is skipped even if its spans differ; the real adapter tests Spanned text with its
    // own equals instead.
    if (TextUtils.equals(text, oldText) || (text == null && oldText.length() == 0)) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /**
   * Replaces the watcher this method set before with one calling the given listeners;
   * textAttrChanged is told after each change of the text. All null removes it.
   */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher newWatcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      newWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
          if (on != null) {
            on.onTextChanged(s, start, beforeCount, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    Object oldWatcher = view.getTag(WATCHER_TAG_KEY);
    if (oldWatcher instanceof TextWatcher) {
      view.removeTextChangedListener((TextWatcher) oldWatcher);
    }
    view.setTag(WATCHER_TAG_KEY, newWatcher);
    if (newWatcher != null) {
      view.addTextChangedListener(newWatcher);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
