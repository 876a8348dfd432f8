/*
 * Checks that NinePhotoLayout holds at most nine photos, and that its adapter shows one extra "+"
 * cell only while the layout is editable and holds fewer than nine. getItemCount counts photos,
 * while the adapter's count is the number of cells shown, including the "+".
 */
package com.lanreren.libshare.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NinePhotoLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keepsNinePhotosAndShowsPlusOnlyWhenEditableAndBelowNine() {
        NinePhotoLayout layout = new NinePhotoLayout(app);
        // Ten URLs are cut down to nine photos.
        layout.setData(urls(10));
        assertEquals(9, layout.getItemCount());
        assertEquals(9, cells(layout));             // full: no "+"

        layout.removeItem(0);
        // Eight photos plus the "+" cell make nine cells.
        assertEquals(9, cells(layout));             // 8 photos + "+"
        // Adding three to eight photos still stops at nine, so the "+" disappears again.
        layout.addMoreData(urls(3));
        assertEquals(9, layout.getItemCount());
        assertEquals(9, cells(layout));

        layout.removeItem(0);
        layout.setEditable(false);
        // Eight photos and no "+" once the layout is read-only.
        assertEquals(8, cells(layout));             // read-only: no "+"
    }

    @Test
    public void layoutAttributeMakesItReadOnly() {
        // Setting android:editable to false in the attribute set makes the layout read-only from
        // its constructor, so two photos give two cells.
        NinePhotoLayout layout = new NinePhotoLayout(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.editable, "false").build());
        layout.setData(urls(2));
        assertEquals(2, cells(layout));
    }

    private static int cells(NinePhotoLayout layout) {
        // Counts adapter cells, which include the "+" whenever it is shown.
        return layout.getAdapter().getItemCount();
    }

    private static ArrayList<String> urls(int n) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add("http://img/" + i + ".png");
        }
        return list;
    }
}
