/*
 * Pastes a received clip into a TextView's editable text. Returns the payload unchanged when its
 * source code is 2, and null after inserting otherwise.
 */
package viewsupport;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import viewcompat.ContentPayload;

public final class ReceiveContentHelper {
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        String tag = "ReceiveContent";
        if (Log.isLoggable(tag, 3)) {
            Objects.toString(payload);
        }
        if (payload.source.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.source.getClip();
        int flags = payload.source.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editableText = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence charSequence;
            ClipData.Item itemAt = clip.getItemAt(i);
            // Flag bit 1 asks for plain text without styling.
            if ((flags & 1) != 0) {
                charSequence = itemAt.coerceToText(context);
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            } else {
                charSequence = itemAt.coerceToStyledText(context);
            }
            if (charSequence != null) {
                // The first item with text replaces the selection. Its ends are ordered and
                // floored at 0, so selection 5..2 replaces 2..5 and no selection (-1) inserts at
                // 0. Later items go after a newline at the selection end. Items that yield no text
                // are skipped.
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editableText);
                    int selectionEnd = Selection.getSelectionEnd(editableText);
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editableText, max2);
                    editableText.replace(max, max2, charSequence);
                    replaced = true;
                } else {
                    editableText.insert(Selection.getSelectionEnd(editableText), "\n");
                    editableText.insert(Selection.getSelectionEnd(editableText), charSequence);
                }
            }
        }
        return null;
    }
}
