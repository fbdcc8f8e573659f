/*
 * Robolectric tests drive MainActivity the way a user does. Each helper call builds a fresh
 * MainActivity, taps a row with performItemClick and reads back the intent it started. It can then
 * build the target screen from that same intent, so the title, position and desc extras reach it.
 * The tests check the topic rows, the screen chosen for each position and what each screen shows.
 * A shadowed ConnectivityManager switches the network off to test what pressing back does and
 * whether the ad banner shows.
 */
package com.renvozo.spokenhindiinenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens that MainActivity opens, as the app joins them: a tap on a topic starts its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One position for each kind of screen: 0 is a word list, 2 a grammar page and 11 the tenses
     * page.
     */
    private static final int[] SCREEN_POSITIONS = {0, 2, 11};
    /**
     * Paired by index with SCREEN_POSITIONS, so BANNERS[i] is the banner id in the screen opened
     * from SCREEN_POSITIONS[i]; the two orders must match.
     */
    private static final int[] BANNERS = {R.id.adViewListAllScreen1twocolumns,
            R.id.webviewdatalistAdView99999, R.id.listAdView99999};

    private static MainActivity startMain(Intent intent) {
        // setup() runs the activity through create, start and resume, so onCreate has filled the
        // list before the caller uses it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the topic at position on a new MainActivity and returns the intent that it started. */
    private static Intent tap(int position) {
        // A null intent carries no "clickPosition", so the list starts at row 0.
        MainActivity main = startMain(null);
        ((ListView) main.findViewById(R.id.mainListView)).performItemClick(null, position, position);
        // getNextStartedActivity returns the started intent and removes it from the queue; it
        // returns null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen that a tap on position starts. */
    private static Activity open(int position) throws ClassNotFoundException {
        Intent intent = tap(position);
        // The class comes from the intent's component name, so the test builds whichever screen
        // MainActivity chose; asSubclass fails if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric gives each test a new application, so the offline state lasts only for the
        // test that calls this.
        shadowOf(connectivityManager).setDefaultNetworkActive(false);
    }

    private static String text(View parent, int id) {
        // Fails with a cast error if the id names a view that is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Also the README's start command: prints the topic list as MainActivity shows it. */
    @Test
    public void startShowsTheNumberedTopics() {
        ListView listView = startMain(null).findViewById(R.id.mainListView);
        // The asset is expected to hold 33 topics.
        assertEquals(33, listView.getAdapter().getCount());
        String[] rows = new String[33];
        for (int i = 0; i < 33; i++) {
            // A null convertView makes the adapter inflate a new row for each index.
            rows[i] = text(listView.getAdapter().getView(i, null, listView), R.id.item_label);
            System.out.println(rows[i]);
        }
        assertEquals("1.  Most frequently used words", rows[0]);
        // The label numbers each row from one, so index 11 reads "12.  Tenses".
        assertEquals("12.  Tenses", rows[11]);
        assertEquals("33.  Common words", rows[32]);
    }

    @Test
    public void aTapStartsTheScreenOfItsKindWithItsExtras() {
        Intent words = tap(0);
        assertEquals(ListScreenWithTwoColumnsActivity.class.getName(), words.getComponent().getClassName());
        assertEquals("Most frequently used words", words.getStringExtra("title"));
        assertEquals(0, words.getIntExtra("position", -1));

        // Position 13 is the upper end of the grammar range, so it gets a "desc" extra as well.
        Intent grammar = tap(13);
        assertEquals(HtmlTagsDetailActivity2.class.getName(), grammar.getComponent().getClassName());
        assertEquals("Active and passive voices", grammar.getStringExtra("title"));
        assertTrue(grammar.getStringExtra("desc").contains("dwara"));
        assertEquals(13, grammar.getIntExtra("position", -1));

        Intent tenses = tap(11);
        assertEquals(TensesActivity.class.getName(), tenses.getComponent().getClassName());
        assertEquals("Tenses", tenses.getStringExtra("title"));
        assertEquals(11, tenses.getIntExtra("position", -1));
    }

    @Test
    public void aWordListShowsEnglishLeftAndHindiRight() throws Exception {
        // Position 14 is just past the grammar range, so it opens a word list.
        Activity numbers = open(14);
        assertEquals("Numbers", text(numbers.getWindow().getDecorView(), R.id.text2));
        ListView listView = numbers.findViewById(R.id.listscreen1);
        assertEquals(5, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("One", text(row, R.id.item_label1));
        assertEquals("Ek", text(row, R.id.item_label2));
    }

    @Test
    public void aGrammarPageShowsItsDescAndEveryExample() throws Exception {
        Activity nouns = open(3);
        assertEquals("Nouns", text(nouns.getWindow().getDecorView(), R.id.webviewdatatext2));
        WebView webView = nouns.findViewById(R.id.webviewdataWebView);
        // The shadow keeps the last HTML passed to loadDataWithBaseURL, so the test can check the
        // font link and the description text in it.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("file:///android_asset/font/gautami.ttf"));
        assertTrue(html.contains("A noun (sangya) names a person"));

        ListView listView = nouns.findViewById(R.id.webviewdatahtmListview);
        assertEquals(3, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(2, null, listView);
        assertEquals("3.  Sita drinks milk.", text(row, R.id.item_label122));
        assertEquals("Sita doodh peeti hai.", text(row, R.id.item_label222));
        // Each row is measured with no size limit and the heights are summed; the list's layout
        // height must be at least that sum.
        int rowsHeight = 0;
        for (int i = 0; i < 3; i++) {
            row = listView.getAdapter().getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            rowsHeight += row.getMeasuredHeight();
        }
        assertTrue(rowsHeight > 0);
        assertTrue(listView.getLayoutParams().height >= rowsHeight);
    }

    @Test
    public void theTensesPageShowsItsContent() throws Exception {
        Activity tenses = open(11);
        assertEquals("Tenses", text(tenses.getWindow().getDecorView(), R.id.text2));
        assertTrue(text(tenses.getWindow().getDecorView(), R.id.tensesContent).contains("Main khaata hoon."));
    }

    @Test
    public void everyListTopicOpensWithRows() throws Exception {
        for (int position = 0; position < 33; position++) {
            // The tenses page has no list to check.
            if (position == 11) {
                continue;
            }
            Activity screen = open(position);
            // The same range rule as MainActivity, with position 11 already skipped above.
            boolean grammar = position >= 2 && position <= 13;
            assertEquals(grammar ? HtmlTagsDetailActivity2.class : ListScreenWithTwoColumnsActivity.class,
                    screen.getClass());
            ListView listView = screen.findViewById(grammar ? R.id.webviewdatahtmListview : R.id.listscreen1);
            // The message names the failing topic.
            assertTrue("topic " + position, listView.getAdapter().getCount() > 0);
        }
    }

    @Test
    public void backOnlineReopensMainAtTheGrammarTopic() throws Exception {
        // The network is on by default, so pressing back on each screen starts MainActivity again.
        // Of the three positions, only grammar position 2 sends back a "clickPosition" extra.
        for (int position : SCREEN_POSITIONS) {
            Activity screen = open(position);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            Intent back = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(position == 2, back.hasExtra("clickPosition"));
        }
        // Grammar position 9 sends 9 back; starting MainActivity with that intent scrolls the list
        // so that row 9 is the first one visible.
        Activity grammar = open(9);
        grammar.onBackPressed();
        Intent back = shadowOf(grammar).getNextStartedActivity();
        assertEquals(9, back.getIntExtra("clickPosition", -1));
        ListView listView = startMain(back).findViewById(R.id.mainListView);
        assertEquals(9, listView.getFirstVisiblePosition());
    }

    @Test
    public void backOfflineOnlyFinishes() throws Exception {
        // Offline, pressing back only finishes the screen, and no intent is started.
        goOffline();
        for (int position : SCREEN_POSITIONS) {
            Activity screen = open(position);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void theBannerShowsOnline() throws Exception {
        for (int i = 0; i < SCREEN_POSITIONS.length; i++) {
            assertEquals(View.VISIBLE, open(SCREEN_POSITIONS[i]).findViewById(BANNERS[i]).getVisibility());
        }
        // While online, no screen shows the "Connect internet" toast.
        assertFalse(ShadowToast.showedToast("Connect internet"));
    }

    @Test
    public void theBannerHidesAndAToastAsksForInternetOffline() throws Exception {
        goOffline();
        for (int i = 0; i < SCREEN_POSITIONS.length; i++) {
            // Resetting before each screen makes the latest toast the one that this screen showed.
            ShadowToast.reset();
            assertEquals(View.INVISIBLE, open(SCREEN_POSITIONS[i]).findViewById(BANNERS[i]).getVisibility());
            assertEquals("Connect internet", ShadowToast.getTextOfLatestToast());
        }
    }
}
