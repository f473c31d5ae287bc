package com.tortevo.mobile.core.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders the list tags Html.fromHtml leaves out: items of unordered lists get a bullet, items of
 * ordered lists their number, each on its own line.
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * The bullet character followed by a space before the item text.
     */
    private static final String BULLET = "\u2022 ";

    /**
     * One entry per open list: -1 for an unordered list, else the number of the next item.
     */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul".equalsIgnoreCase(tag)) {
            handleList(opening, -1, output);
        } else if ("ol".equalsIgnoreCase(tag)) {
            handleList(opening, 1, output);
        } else if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                startLine(output);
                // An item outside any list gets a bullet.
                int next = lists.isEmpty() ? -1 : lists.peek();
                if (next < 0) {
                    output.append(BULLET);
                } else {
                    output.append(String.valueOf(next)).append(". ");
                    // A Deque cannot replace its head in place, so the counter is popped and
                    // pushed back one higher: the second item prints "2. " and leaves 3.
                    lists.pop();
                    lists.push(next + 1);
                }
            } else {
                // Closing an item ends its line so following text starts fresh.
                startLine(output);
            }
        }
    }

    private void handleList(boolean opening, int first, Editable output) {
        if (opening) {
            lists.push(first);
        } else if (!lists.isEmpty()) {
            lists.pop();
        }
        startLine(output);
    }

    private static void startLine(Editable output) {
        // Adds a newline only after existing text that does not already end with one, so nested
        // tags do not give blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
