package com.lanreren.jianyi.ui.search;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import apiserver.ApiStore;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchJobsTest {
    private final ApiStore store = AppTestRunner.SERVER.store();

    /** The shown text after the next frames have been drawn (lists lay out their rows on a frame). */
    private static TextView drawn(View root, String shown) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, shown);
    }

    @Test
    public void searchCoursesFromTheHomeSearchBar() {
        Map<String, Object> course = new HashMap<>();
        course.put("name", "Customer care in practice");
        course.put("teacherName", "Teacher Wu");
        store.add("courses", course);
        Map<String, Object> word = new HashMap<>();
        word.put("word", "care");
        word.put("type", "discovery");
        store.add("hotWords", word);

        MainActivity main = register(toLogin(), "13920000301", "secret");
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        tap(home.findViewById(R.id.searchBar));
        SearchActivity search = follow(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitUntil("the hot word", () -> drawn(root, "care") != null);

        type(search, R.id.searchEditText, "Customer");
        tap(search.findViewById(R.id.searchTextView));
        waitUntil("the course found", () -> drawn(root, "Customer care in practice") != null);
    }
}
