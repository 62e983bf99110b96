/*
 * Checks the two text readers. Drawer entry 1 opens a language dialog whose choice starts
 * GuruGranthPagerAct with that language's files. Drawer entry 2 shows RehatFragment, which cuts
 * its text into three pages that the next and prev buttons step through. pageTexts lets a test
 * match a page's text against what the pager really displays.
 */
package com.belvonia.sikhmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    /**
     * Joins the textView1 text of every child the pager currently holds, each followed by '|'. A
     * ViewPager keeps only the current page and its neighbours as children, so after
     * setCurrentItem(2) the third page is among them.
     */
    private static String pageTexts(ViewGroup pager) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            texts.append(((TextView) pager.getChildAt(i).findViewById(R.id.textView1)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void choosingALanguageOpensTheReaderAtItsPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(1);
        assertTrue(main.languageDialog.isShowing());
        // Dialog item 1 must start the reader with type extra 2 and three entries in "file1".
        main.languageDialog.getListView().performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getByteExtra("type", (byte) 0));
        assertEquals(3, intent.getStringArrayListExtra("file1").size());

        GuruGranthPagerAct reader = Robolectric.buildActivity(GuruGranthPagerAct.class, intent).setup().get();
        assertEquals(2, (int) reader.type);
        ViewPager pager = (ViewPager) reader.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        assertEquals(2, reader.currentPage);
        // files holds HTML strings. Html.fromHtml strips the markup, so the plain text can be
        // compared with what the TextView shows.
        String third = Html.fromHtml((String) reader.files.get(2)).toString();
        assertTrue(third.contains("सोचै सोचि"));
        assertTrue(pageTexts(pager).contains(third));
    }

    @Test
    public void rehatFileIsCutIntoPagesThatNextAndPrevMoveThrough() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(2);
        Backend.idleUntil(() -> Backend.shown(main) instanceof RehatFragment);
        RehatFragment rehat = (RehatFragment) Backend.shown(main);
        // pageLoader is an AsyncTask, so pages is complete only once its status is FINISHED.
        Backend.idleUntil(() -> rehat.pageLoader.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals(3, rehat.pages.size());
        assertTrue(((String) rehat.pages.get(0)).startsWith("\nSikh Rehat Maryada\nDefinition of a Sikh"));
        assertTrue(((String) rehat.pages.get(1)).startsWith("\nPersonal life"));
        assertTrue(((String) rehat.pages.get(2)).startsWith("\nGurdwaras"));
        ViewPager pager = (ViewPager) rehat.getView().findViewById(R.id.pager);
        // Two next clicks from page 0 reach page 2, the last of three. One prev click then returns
        // to page 1.
        rehat.nextButton.performClick();
        rehat.nextButton.performClick();
        assertEquals(2, pager.getCurrentItem());
        rehat.prevButton.performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
