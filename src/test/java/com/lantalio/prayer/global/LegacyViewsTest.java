/*
 * Checks three standalone UI helpers under Robolectric without a server: how the prayer point list
 * adapter binds and styles its rows, FileHelper's copy of a resource into the app's files
 * directory, and CustomTextView's fallback when its font asset cannot be loaded. Each test builds
 * its own context and objects, so the tests share no state.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lantalio.prayer.global.database.AppStyle;
import com.lantalio.prayer.global.database.Content;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyViewsTest {

    /**
     * Builds a Content with only the date and title that the adapter's rows display.
     */
    private static Content content(String forday, String title) {
        Content content = new Content();
        content.setForday(forday);
        content.setTitle(title);
        return content;
    }

    private static float sp(TextView view) {
        // Turns the pixel size back into sp by dividing by the scaled density. For example, 52 px
        // at a scaledDensity of 2 gives 26 sp, so sizes compare the same on any test density.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void prayerPointRowsShowDayAndMonthWithAHeaderInTheGivenFontAlsoAfterScrolling() {
        Context context = RuntimeEnvironment.getApplication();
        AppStyle style = new AppStyle();
        style.themeColor = "#1E88E5";
        // The first item, dated in March, becomes the header row. Twenty April rows follow, days
        // 10 to 29, so the list is longer than the screen.
        ArrayList<Content> items = new ArrayList<>(Arrays.asList(content("2017-03-15", "Header")));
        for (int day = 10; day < 30; day++) {
            items.add(content("2017-04-" + day, "Row " + day));
        }
        ListView list = new ListView(context);
        list.setAdapter(new PrayerPointsListAdapter(context, items, style, Typeface.MONOSPACE));
        // Laid out at 480 by 400 px, the ListView creates only the rows that fit, so scrolling
        // must reuse row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);

        View header = list.getChildAt(0);
        // The date "2017-03-15" is shown as day/month, "15/03".
        assertEquals("15/03", ((TextView) header.findViewById(R.id.prayerPointDate)).getText().toString());
        TextView headerTitle = header.findViewById(R.id.prayerPointTitle);
        assertEquals("Header", headerTitle.getText().toString());
        assertEquals(Typeface.MONOSPACE, headerTitle.getTypeface());
        // The header title uses the given typeface at 26 sp, while ordinary rows are expected at
        // 16 sp in the theme colour.
        assertEquals(26f, sp(headerTitle), 0.01f);

        // Scrolling as a finger does hands the rows that leave, the header among them, to those that come.
        list.scrollListBy(300);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.prayerPointTitle);
            // The style's "#1E88E5", parsed as an opaque colour, gives 0xFF1E88E5. Every visible
            // row, including one that reuses the header's view, must have been restyled.
            assertEquals(0xFF1E88E5, title.getCurrentTextColor());
            assertEquals(16f, sp(title), 0.01f);
        }

        // Scrolling back binds the header again, possibly into a reused row view, and it must get
        // its own colour back instead of keeping the theme colour.
        list.scrollListBy(-300);
        headerTitle = list.getChildAt(0).findViewById(R.id.prayerPointTitle);
        assertEquals("Header", headerTitle.getText().toString());
        assertEquals(0xFF212121, headerTitle.getCurrentTextColor());
    }

    @Test
    public void aRawResourceIsCopiedIntoTheFilesDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Copies a drawable resource's raw bytes; the assertion compares the file with
        // openRawResource output byte for byte.
        FileHelper.copyToFiles(context, R.drawable.ic_back, "copy.png");

        byte[] resource;
        try (InputStream in = context.getResources().openRawResource(R.drawable.ic_back)) {
            resource = in.readAllBytes();
        }
        assertArrayEquals(resource, Files.readAllBytes(new File(context.getFilesDir(), "copy.png").toPath()));
    }

    @Test
    public void aMissingFontKeepsTheTextViewsTypeface() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The attribute names a font path with no asset behind it. The view must keep the typeface
        // a plain TextView gets, and FontCache must return null for that path.
        CustomTextView view = new CustomTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.customFont, "fonts/missing.ttf").build());

        assertEquals(new TextView(context).getTypeface(), view.getTypeface());
        assertNull(FontCache.get("fonts/missing.ttf", context));
    }
}
