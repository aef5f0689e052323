package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantalio.prayer.global.database.AppStyle;
import com.lantalio.prayer.global.database.Content;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyViewsTest {

    private static Content content(String forday, String title) {
        Content content = new Content();
        content.setForday(forday);
        content.setTitle(title);
        return content;
    }

    @Test
    public void prayerPointRowsShowDayAndMonthWithAHeaderInTheGivenFont() {
        Context context = RuntimeEnvironment.getApplication();
        AppStyle style = new AppStyle();
        style.themeColor = "#1E88E5";
        PrayerPointsListAdapter adapter = new PrayerPointsListAdapter(context,
                new ArrayList<>(Arrays.asList(content("2017-03-15", "Header"), content("2017-04-02", "Second"))),
                style, Typeface.MONOSPACE);

        View header = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("15/03", ((TextView) header.findViewById(R.id.prayerPointDate)).getText().toString());
        TextView headerTitle = header.findViewById(R.id.prayerPointTitle);
        assertEquals("Header", headerTitle.getText().toString());
        assertEquals(Typeface.MONOSPACE, headerTitle.getTypeface());
        assertEquals(26f, headerTitle.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        View row = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("02/04", ((TextView) row.findViewById(R.id.prayerPointDate)).getText().toString());
        assertEquals(0xFF1E88E5, ((TextView) row.findViewById(R.id.prayerPointTitle)).getCurrentTextColor());
    }

    @Test
    public void aMissingFontKeepsTheTextViewsTypeface() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CustomTextView view = new CustomTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.customFont, "fonts/missing.ttf").build());

        assertEquals(new TextView(context).getTypeface(), view.getTypeface());
        assertNull(FontCache.get("fonts/missing.ttf", context));
    }
}
