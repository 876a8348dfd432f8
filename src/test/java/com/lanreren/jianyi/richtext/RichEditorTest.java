/*
 * Checks the rich-text editor inside a Robolectric activity. HTML loaded with setHtml must come
 * back unchanged from getHtml, and style and list toggles must shape what is typed next and which
 * list wraps the line. Undo must never step back past loaded text. Each test builds its own
 * editor, so no state carries between them.
 */
package com.lanreren.jianyi.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RichEditorTest {

    /**
     * The ampersand in the src is already escaped, so getHtml must keep it as "&amp;" while
     * returnImageUrlsFromHtml must give back a bare "&".
     */
    private static final String IMG = "<img src=\"http://h/a.png?x=1&amp;y=2\" alt=\"image\" width=\"100%\">";

    private RichEditor newEditor() {
        // The editor gets a fully set-up activity as its context and is made that activity's
        // content, so it has a window as it would in the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichEditor editor = new RichEditor(activity);
        activity.setContentView(editor);
        return editor;
    }

    @Test
    public void htmlItWritesReadsBackTheSame() {
        RichEditor editor = newEditor();
        // Bold, underline, both list kinds, an image and escaped entities are mixed, so any tag or
        // entity that getHtml rewrites or reorders breaks the equality below.
        String html = "<b>a&amp;b</b>c<u>d</u><br><ul><li>one</li><li>two</li></ul><ol><li>x</li><li>y</li></ol>"
                + IMG + "<br>tail &lt;end&gt;";
        editor.setHtml(html);
        assertEquals(html, editor.getHtml());

        Editable s = editor.getText();
        int y = TextUtils.indexOf(s, "y");
        // "y" is the second item of the ordered list, so numberOf at its offset must be 2; the
        // bulleted items before it must not count.
        assertEquals(2, RichEditor.ListSpan.numberOf(s, y));

        assertEquals(Arrays.asList("http://h/a.png?x=1&y=2"), RichUtils.returnImageUrlsFromHtml(editor.getHtml()));
        assertFalse(RichUtils.isEmpty(editor.getHtml()));
        // Only breaks, a blank bold run and a non-breaking space, so isEmpty treats it as empty,
        // while the lone image on the next line counts as content.
        assertTrue(RichUtils.isEmpty("<br><b> </b>&nbsp;"));
        assertFalse(RichUtils.isEmpty(IMG));
    }

    @Test
    public void boldAppliesToWhatIsTypedNextAndListsToggle() {
        RichEditor editor = newEditor();
        editor.setHtml("a");
        // With no selection, setBold arms bold for text typed afterward; the second call disarms
        // it, which is why "d" comes out plain.
        editor.setBold();
        editor.getText().append("bc");
        editor.setBold();
        editor.getText().append("d");
        assertEquals("a<b>bc</b>d", editor.getHtml());

        // The cursor sits inside the only paragraph, and setBullets wraps that whole line while
        // keeping the inline bold run.
        editor.setSelection(1);
        editor.setBullets();
        assertEquals("<ul><li>a<b>bc</b>d</li></ul>", editor.getHtml());
        // On a bulleted line setNumbers switches the list kind instead of nesting, and on a
        // numbered line it removes the list.
        editor.setNumbers();
        assertEquals("<ol><li>a<b>bc</b>d</li></ol>", editor.getHtml());
        editor.setNumbers();
        assertEquals("a<b>bc</b>d", editor.getHtml());
    }

    @Test
    public void undoAfterLoadingKeepsTheLoadedText() {
        RichEditor editor = newEditor();
        editor.setHtml("first <b>note</b>");
        // Undo straight after the first load leaves the loaded text, so loading never becomes a
        // step undo can remove.
        editor.undo();
        assertEquals("first <b>note</b>", editor.getHtml());

        editor.setHtml("second note");
        // A second load can be undone back to the first one, but nothing before the first load is
        // reachable.
        editor.undo();
        assertEquals("first <b>note</b>", editor.getHtml());
    }
}
