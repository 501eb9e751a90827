/*
 * Watches the chat message field. After each change it updates a character counter shown against
 * 140 and enables the send view only when the text is not empty. When text shrinks and the old
 * text ended in a selected "@name" mention, it removes the rest of that mention and drops the last
 * entry of selectedFocus. It keeps the previous text so the next change can be compared with it.
 */
package com.galreren.soft.copying.uilayer_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galreren.soft.copying.bean_2.chat2.Focus;

class MentionTextWatcher implements TextWatcher {

	final ChatActivity activity;

	/**
	 * Text of the field after the last change. It starts empty and is compared by length to detect
	 * a deletion.
	 */
	public String previousText;

	MentionTextWatcher(ChatActivity activity) {
		this.activity = activity;
		previousText = "";
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {

		int len = s.length();

		activity.textCountView.setText(len + "/140");
		// An empty field disables sending. For example, 0 characters shows "0/140" and the send
		// view is disabled.
		activity.sendText.setEnabled(len != 0);

		// When a character is deleted from the end of a selected "@name"
		// mention, remove the rest of that mention as well.
		if (previousText.length() > s.length() && activity.focusList != null
				&& activity.focusList.size() > 0) {

			final String end = previousText;

			for (Focus focus : activity.focusList) {

				if (focus.isSelect()) {

					final String str = "@" + focus.getName();

					// Example: previousText is "hi @Bob" and the field now reads "hi @Bo". The old
					// text ends with "@Bob" and starts with the new text, so this is a deletion
					// from the mention.
					if (end.endsWith(str) && end.startsWith(s.toString())) {

						Editable mutiEdit = activity.contentEdit.getText();

						// Example: length 6 - 4 + 1 = 3 keeps "hi ". The +1 accounts for the one
						// mention character that was already deleted. This value is stored before
						// setText re-enters this watcher, so the nested call sees equal lengths
						// and does not trim again.
						previousText = mutiEdit.toString().substring(0,
								mutiEdit.length() - str.length() + 1);

						EditText contentEdit = activity.contentEdit;
						mutiEdit = mutiEdit.delete(
								mutiEdit.length() - str.length() + 1,
								mutiEdit.length());

						contentEdit.setText(mutiEdit);
						activity.contentEdit.setSelection(mutiEdit.length());

						// This assumes the removed mention is the most recently added one in
						// selectedFocus.
						activity.selectedFocus.remove(activity.selectedFocus
								.size() - 1);
						break;
					}
				}
			}
		}

		// This runs on every change, including after a mention was trimmed.
		previousText = s.toString();
	}
}
