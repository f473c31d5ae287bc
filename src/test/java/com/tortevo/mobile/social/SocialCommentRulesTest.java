/*
 * Checks two comment rules on the comments of Alice's run. A comment of only spaces is not posted,
 * and its text stays in the field. An edit to a single space is not sent, and the edit screen
 * stays open. The edited comment is then removed from the backend store while the edit screen is
 * open. Sending new text is refused, a generic error dialog with the support email appears, and
 * the store keeps only the other comment.
 */
package com.tortevo.mobile.social;

import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.social.ui.EditSocialCommentActivity;
import com.tortevo.mobile.social.ui.SocialFeedCommentsActivity;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.tortevo.mobile.social.SocialFeedTest.comments;
import static com.tortevo.mobile.social.SocialFeedTest.longPress;
import static com.tortevo.mobile.social.SocialFeedTest.openComments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * What is not sent as a comment, and a comment edit the server refuses.
 */
public class SocialCommentRulesTest extends FitnessTestCase {

    @Test
    public void blankCommentsAreNotSentAndAnEditOfARemovedCommentFails() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedCommentsActivity comments = openComments();
        ListView list = (ListView) comments.findViewById(android.R.id.list);
        waitUntil(() -> comments(list).contains("Thanks!"));

        // Only blanks: nothing is posted and the text stays for another try.
        EditText field = (EditText) comments.findViewById(R.id.et_write_comment_field);
        // After the click the field still holds the three spaces, which shows the post was
        // skipped.
        field.setText("   ");
        comments.findViewById(R.id.ib_post_comment).performClick();
        assertEquals("   ", field.getText().toString());

        longPress(list, "Thanks!");
        actionMode(comments).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        EditSocialCommentActivity edit = open(started(comments));
        EditText text = (EditText) edit.findViewById(R.id.et_edit_comment_field);
        text.setText(" ");
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);
        // A one-space edit is not sent, and the edit screen stays open.
        assertFalse(edit.isFinishing());

        // The comment is removed meanwhile: the server refuses the edit and the screen stays.
        synchronized (store()) {
            // The store's JSON is changed under its own monitor, like the other direct store reads
            // and writes in these tests.
            ArrayNode all = (ArrayNode) store().find("activities", "id", "a-1").get("comments");
            // Index 1 is the comment being edited ("Thanks!"); "Nice run!" at index 0 remains, as
            // the final asserts check.
            all.remove(1);
        }
        text.setText("Thanks again!");
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);
        String error = edit.getString(R.string.error_generic_dialog,
                TortevoApplication.getComponent().configDAO().getSupportEmail());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains(error));
        assertFalse(edit.isFinishing());
        // An array size of 1 shows the refused edit did not put the removed comment back.
        assertEquals(1, store().find("activities", "id", "a-1").path("comments").size());
        assertEquals("Nice run!", Json.text(store().find("activities", "id", "a-1").path("comments").get(0), "content"));
    }
}
