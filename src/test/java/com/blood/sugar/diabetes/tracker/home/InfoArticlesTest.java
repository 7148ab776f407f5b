/*
 * These tests walk the info screens under Robolectric: the main screen's info tab, one category's
 * screen, the article screen, and the pressure-type dialog on the add screen. Each test checks
 * which activity a tap starts and what that screen then shows. The intent taken from
 * getNextStartedActivity is passed to a new buildActivity call, so one screen feeds the next
 * without a real activity stack. After clicks, the main looper is idled so posted work and
 * fragment transactions run before anything is checked. Every screen is built through opened so
 * that tearDown can close it.
 */
package com.blood.sugar.diabetes.tracker.home;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;

import app.heartrate3.HeartRateInfo;
import app.heartrate3.InfoContent;
import app.ui.dialog.FeedbackActivityCompanion;
import app.info.model.AboutInfo;
import app.info.model.InfoCategory;
import app.pressure.BloodPressureRepository;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J32: a category of the info tab lists its articles; tapping one opens the article with its own
 * sections and the other articles of the category as recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoArticlesTest {

    /** Closes the screens this test opened: see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Runs before each test. It uses commit rather than apply, so the first-config and hidden-ads
     * flags are written synchronously before any activity is built and reads the "blood_pressure"
     * preferences (mode 0 is private).
     */
    @Before
    public void noNativeAdRows() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putBoolean("hidden_native_ads", true)
                .commit();
    }

    /**
     * RecyclerView only creates view holders for rows that fit its laid-out box. Forcing a 1080 by
     * 4000 pixel layout lets findViewHolderForAdapterPosition return a holder instead of null for
     * the rows these tests tap.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void infoTabOpensTheTappedCategory() {
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index 1 is used as the info tab. Idling the looper lets the tab's fragment
        // transaction commit before rcvAbout is looked up.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = main.findViewById(R.id.rcvAbout);
        assertEquals(InfoContent.aboutItems.size(), categories.getAdapter().getItemCount());
        layOut(categories);
        // Position 2 is the same category that categoryOpensItsArticle reads as the pressure entry
        // of aboutItems.
        View row = categories.findViewHolderForAdapterPosition(2).itemView;
        TextView rowTitle = row.findViewById(R.id.tv_info);
        // Two conditions must both hold. The title must sit three parents below the row's
        // layoutImage card, and its text colour must have a contrast ratio above 3 against that
        // card's background (the ratio runs from 1 for equal colours to 21 for black on white).
        assertTrue(rowTitle.getParent().getParent().getParent() == row.findViewById(R.id.layoutImage)
                && ColorUtils.calculateContrast(rowTitle.getCurrentTextColor(),
                ((androidx.cardview.widget.CardView) row.findViewById(R.id.layoutImage)).getCardBackgroundColor().getDefaultColor()) > 3);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity hands back the intent recorded by the click, or null if nothing
        // was started, so the null check comes first.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AboutCategoryInfoActivity.class.getName(), next.getComponent().getClassName());
        // The extra must carry the category at the tapped position, matched by its type field.
        assertEquals(((AboutInfo) InfoContent.aboutItems.get(2)).type, ((AboutInfo) next.getParcelableExtra("arg_type_info")).type);
    }

    @Test
    public void categoryOpensItsArticle() {
        AboutInfo pressure = (AboutInfo) InfoContent.aboutItems.get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCategoryInfoActivity.class)
                .putExtra("arg_type_info", pressure);
        // The hand-built intent becomes the activity's launch intent, standing in for the tap
        // checked in the previous test.
        AboutCategoryInfoActivity category = opened(Robolectric.buildActivity(AboutCategoryInfoActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InfoContent.pressureInfoCards.size(), category.infoAdapter.getItemCount());
        // The category's title reads on the category colour the page is painted in.
        assertTrue(ColorUtils.calculateContrast(((TextView) category.findViewById(R.id.tv_info)).getCurrentTextColor(),
                ((ColorDrawable) ((View) category.findViewById(R.id.act_about_category_info_v1).getParent()).getBackground()).getColor()) > 3);

        RecyclerView cards = category.findViewById(R.id.rec_info);
        layOut(cards);
        // Position 1 is the second card, which is why pressureInfoCard2 is expected further down.
        // No looper idle comes before reading the started intent, so the click is expected to
        // start the activity directly.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());

        InfoDetailActivity article = opened(Robolectric.buildActivity(InfoDetailActivity.class, next).setup()).get();
        // idleFor advances the paused main looper's clock by 300 ms, so tasks posted with a delay
        // inside that window run too, not only immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(InfoContent.pressureInfoCard2, article.getInfoDetail());
        // Opened from the category, the article starts at its top.
        assertEquals(0, ((View) article.getBinding().recInfoDetail.getParent().getParent()).getScrollY());
        assertEquals(InfoContent.bpTypeSections.size(), article.getInfoAdapter().getItemCount());
        // Every section is laid out, down to the last (hypertensive crisis); a heading drawn in white
        // sits on its tinted background.
        RecyclerView sections = article.getBinding().recInfoDetail;
        // If the child count equals the section count, every section has a laid-out child and none
        // was left unbound. The loop below depends on this.
        assertEquals(InfoContent.bpTypeSections.size(), sections.getChildCount());
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView head = sections.getChildAt(i).findViewById(R.id.tv_info_head);
            // Only white headings are checked. Each needs a background, and white must contrast
            // above 3 with that background's tint colour.
            if (head.getCurrentTextColor() == Color.WHITE) {
                assertTrue(head.getBackground() != null && ColorUtils.calculateContrast(Color.WHITE,
                        head.getBackgroundTintList().getDefaultColor()) > 3);
            }
        }
        // The sections are drawn on a light panel, not on the article's dark colour.
        View panel = (View) article.getBinding().recInfoDetail.getParent();
        // Relative luminance runs from 0 for black to 1 for white, so a value above 0.5 means a
        // light panel.
        assertTrue(panel.getBackground() instanceof ColorDrawable
                && ColorUtils.calculateLuminance(((ColorDrawable) panel.getBackground()).getColor()) > 0.5);
        // Every other card of the category is recommended, none twice.
        assertEquals(InfoContent.pressureInfoCards.size() - 1, article.recommendAdapter.getItemCount());
    }

    @Test
    public void pressureTypeOpensTheArticleAtItsSection() {
        // BP add screen: the category info dialog, last type (hypertensive crisis).
        PlusAddRecordActivity add = opened(Robolectric.buildActivity(PlusAddRecordActivity.class).setup()).get();
        // DialogFragment.show commits its transaction asynchronously. The looper is idled so that
        // findFragmentByTag can find the dialog.
        add.findViewById(R.id.tvQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TypePressureDialogFragment");
        RecyclerView types = dialog.requireView().findViewById(R.id.rcvData);
        layOut(types);
        // The last adapter position, allTypePressure.size() - 1, is the final pressure type. The
        // 4000 pixel layout has to reach down to it for a holder to exist.
        types.findViewHolderForAdapterPosition(BloodPressureRepository.allTypePressure.size() - 1).itemView.performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());

        InfoDetailActivity article = opened(Robolectric.buildActivity(InfoDetailActivity.class, next).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The crisis section's heading lies in the visible part of the scrolling page.
        RecyclerView sections = article.getBinding().recInfoDetail;
        // This index assumes every section is laid out and the children are in adapter order, so
        // size - 1 is the last section.
        TextView head = sections.getChildAt(InfoContent.bpTypeSections.size() - 1).findViewById(R.id.tv_info_head);
        assertEquals(article.getString(R.string.label_str68_info_head_2_7), head.getText().toString());
        View page = (View) sections.getParent().getParent();
        int[] headAt = new int[2];
        int[] pageAt = new int[2];
        head.getLocationInWindow(headAt);
        page.getLocationInWindow(pageAt);
        // Both locations are in window coordinates, so they share one origin. The heading's top
        // must be at or below the page's top, and its bottom at or above the page's bottom.
        assertTrue(headAt[1] >= pageAt[1] && headAt[1] + head.getHeight() <= pageAt[1] + page.getHeight());
    }

    @Test
    public void eachPressureCardHasItsOwnSections() {
        // The pressure type a reading falls in points at its own section of the "types" article.
        assertEquals(1, ((InfoCategory) InfoContent.bpTypeSections.get(0)).type);
        // Section 0 is checked separately by its type, so the loop starts at 1. For example, the
        // section at index 3 must have a rule that indexOfPressureType maps back to 3.
        for (int i = 1; i < InfoContent.bpTypeSections.size(); i++) {
            InfoCategory section = (InfoCategory) InfoContent.bpTypeSections.get(i);
            assertEquals(i, InfoContent.indexOfPressureType(section.rule));
        }
    }

    @Test
    public void heartRateArticleShowsEachParagraphOnce() {
        // Opened from a heart rate reading's advice card.
        Intent intent = FeedbackActivityCompanion.infoDetailIntent(RuntimeEnvironment.getApplication(),
                HeartRateInfo.heartRateCard2, 0, false, null, false, true, 0);
        // The intent comes from the same helper the advice card uses. The article is built
        // straight from it, without a tap.
        InfoDetailActivity article = opened(Robolectric.buildActivity(InfoDetailActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView first = article.getBinding().recInfoDetail.getChildAt(0).findViewById(R.id.tv_info_msg);
        // Paragraphs are split on blank lines after trimming the outer whitespace.
        String[] paragraphs = first.getText().toString().trim().split("\n\n");
        // A set drops duplicates, so the sizes match only if no paragraph repeats. For example, A,
        // B, A gives a set of 2 against 3 paragraphs, and the test fails.
        assertEquals(paragraphs.length, new HashSet<>(Arrays.asList(paragraphs)).size());
    }
}
