/*
 * Drives find-a-class for a signed-in member against the backend store. For the home club screen's
 * PDF schedule, it checks the download, that a server path without a file saves nothing, and that
 * the cached copy is shown on a later open. It then marks a favorite, walks the favorites and
 * search lists, and opens a searched club's class timeline. It also covers both exits of the group
 * exercise tour. Tests that change the club's schedule path restore it in finally. Helpers read
 * names from list adapter items and find the tour page whose sign-in button is visible.
 */
package com.tortevo.mobile.findaclass;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO;
import com.tortevo.mobile.findaclass.pdf_schedule.task.LoadPdfScheduleTask;
import com.tortevo.mobile.findaclass.pdf_schedule.tools.PdfScheduleHelper;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Find a class: the home club's schedule (a PDF for Alice's club), the favorites and search tabs,
 * and the tour.
 */
public class FindAClassTest extends FitnessTestCase {

    /**
     * These club uuids are used both as the store's club keys and as the expected club extra.
     */
    private static final String DOWNTOWN = "11111111-0000-4000-8000-000000000001";
    private static final String RIVERSIDE = "11111111-0000-4000-8000-000000000002";

    @Test
    public void theHomeClubsPdfScheduleIsDownloaded() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        HomeClubActivity club = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        PdfScheduleDAO schedules = new PdfScheduleDAO(club);
        // The schedule path is stored per club uuid once the schedule task has read it.
        waitUntil(() -> "/schedules/downtown.pdf".equals(schedules.getSchedulePathForClub(DOWNTOWN)));
        File pdf = PdfScheduleHelper.createDestFile(club, "/schedules/downtown.pdf");
        // createDestFile gives the local file for a server path, and the wait ends once the
        // download has written it.
        waitUntil(pdf::exists);
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without error and
        // embedded plain text can be searched.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("Morning Yoga"));
        // isShown is true only when the view and all its ancestors are visible.
        waitUntil(() -> club.findViewById(R.id.pdf_schedule_pdfView).isShown());
    }

    @Test
    public void aScheduleTheServerDoesNotSendIsNotSaved() throws Exception {
        // The schedule node is changed in place, so its served path is read first for the restore.
        ObjectNode schedule = (ObjectNode) store().club(DOWNTOWN).get("schedule");
        String served = schedule.path("resourcePath").asText();
        synchronized (store()) {
            // This is a path the server has no file for.
            schedule.put("resourcePath", "/missing/downtown.pdf");
        }
        try {
            signIn(ALICE, ALICE_PASSWORD);
            HomeClubActivity club = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
            // All app work runs to its end first, so a missing file means nothing was saved, not
            // that a download is still pending.
            finishAppWork();
            assertFalse(PdfScheduleHelper.createDestFile(club, "/missing/downtown.pdf").exists());
        } finally {
            synchronized (store()) {
                schedule.put("resourcePath", served);
            }
        }
    }

    @Test
    public void aCachedPdfScheduleIsShownWhenTheServerHasNoNewerOne() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        HomeClubActivity first = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        waitUntil(() -> first.findViewById(R.id.pdf_schedule_pdfView).isShown());
        // As at the app's next start, which checks the schedule again.
        TasksExecutor.clearTaskLastExecutionTimeLegacy(first, LoadPdfScheduleTask.class);
        HomeClubActivity again = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // The second screen shows the PDF from the file the first one saved.
        waitUntil(() -> again.findViewById(R.id.pdf_schedule_pdfView).isShown());
    }

    @Test
    public void aFavoriteClubAndTheSearchedOnesAreListed() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        HomeClubActivity home = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // Only the view's existence is awaited before the menu is used.
        waitUntil(() -> home.findViewById(R.id.pdf_schedule_pdfView) != null);
        Shadows.shadowOf(home).clickMenuItem(R.id.menu_group_ex_favorite);
        // The favorite reaches the backend as a favorites row for this club and member.
        waitUntil(() -> store().find("favorites", "clubUuid", DOWNTOWN) != null);
        assertEquals(ALICE_UUID, Json.text(store().find("favorites", "clubUuid", DOWNTOWN), "memberUuid"));

        ((RadioButton) home.findViewById(R.id.radio_favorites)).setChecked(true);
        // Checking the favorites radio starts that screen, and started returns the intent.
        FavoriteClubsActivity favorites = open(started(home));
        ListView favoriteList = (ListView) favorites.findViewById(android.R.id.list);
        waitUntil(() -> names(favoriteList).contains("Tortevo Downtown"));
        // Exactly one club is a favorite.
        assertEquals(1, names(favoriteList).size());

        ((RadioButton) favorites.findViewById(R.id.radio_search)).setChecked(true);
        CompanyListActivity search = open(started(favorites));
        ListView clubs = (ListView) search.findViewById(android.R.id.list);
        // Search lists three clubs.
        waitUntil(() -> names(clubs).size() == 3);
        int riverside = names(clubs).indexOf("Tortevo Riverside");
        // The row view is passed as null, and the position doubles as the id.
        clubs.performItemClick(null, riverside, riverside);
        Intent intent = started(search);
        assertEquals(RIVERSIDE, intent.getStringExtra("EXTRA_CLUB_UUID"));
        ClubActivity club = open(intent);
        // The timeline view appears later, so its presence is awaited before it is read.
        waitUntil(() -> find(club.getWindow().getDecorView(), StickyListHeadersListView.class) != null);
        StickyListHeadersListView timeline = find(club.getWindow().getDecorView(), StickyListHeadersListView.class);
        waitUntil(() -> classes(timeline).contains("Pilates"));
    }

    @Test
    public void theTourLeadsToTheHomeClubOrToMyiclub() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        GroupExTourActivity tour = open(GroupExTourActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Opening the tour already clears the first-time flag.
        assertFalse(PreferenceUtils.isFirstTimeInGroupEx(tour));
        ViewPager pager = (ViewPager) tour.findViewById(R.id.tour_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // On the first of the three pages the sign-in button is not shown.
        assertFalse(pager.getChildAt(0).findViewById(R.id.bt_group_ex_tour_sign_in).isShown());
        pager.getChildAt(0).findViewById(R.id.bt_group_ex_tour_skip).performClick();
        assertEquals(HomeClubActivity.class.getName(), started(tour).getComponent().getClassName());

        // A new tour instance starts again at page 0.
        GroupExTourActivity again = open(GroupExTourActivity.createIntent(RuntimeEnvironment.getApplication()));
        ViewPager pages = (ViewPager) again.findViewById(R.id.tour_pager);
        pages.setCurrentItem(2);
        // A ViewPager keeps only pages near the current one as children, so the last page is
        // polled until it is laid out.
        waitUntil(() -> lastPage(pages) != null);
        lastPage(pages).findViewById(R.id.bt_group_ex_tour_sign_in).performClick();
        assertEquals(MyIClubAuthActivity.class.getName(), started(again).getComponent().getClassName());
    }

    /**
     * Returns the pager child whose sign-in button's own visibility is VISIBLE, or null when no
     * such page is a child yet.
     */
    private static android.view.View lastPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            android.view.View sign = pages.getChildAt(i).findViewById(R.id.bt_group_ex_tour_sign_in);
            if (sign != null && sign.getVisibility() == android.view.View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads adapter items rather than views, so rows off screen count too. Items that are not
     * Company are skipped.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof Company) {
                names.add(((Company) list.getItemAtPosition(i)).getName());
            }
        }
        return names;
    }

    /**
     * Collects the brief name of each GroupXClass item in the timeline, skipping any other items.
     */
    private static List<String> classes(StickyListHeadersListView timeline) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < timeline.getCount(); i++) {
            if (timeline.getItemAtPosition(i) instanceof GroupXClass) {
                names.add(((GroupXClass) timeline.getItemAtPosition(i)).getBrief().getName());
            }
        }
        return names;
    }
}
