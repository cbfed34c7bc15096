/*
 * Robolectric tests that drive MainActivity against the Firebase Realtime Database. Each test
 * seeds nodes, starts the activity through TestSupport, and taps rows, buttons, dialogs or the
 * popup menu. It then checks texts, visibility, the intents started and what was written back. The
 * database is the only state shared across tests, so clearDatabase empties it after each one.
 * Started intents are read from the activity's shadow one at a time, so each tap that launches
 * something is followed by exactly one read before the next tap.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.enterText;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.imageResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.snapshotOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Offer;
import com.elvelix.madniqaida.madaniqaidahpro.free_courses.Free_Course_Offer;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.KIDS_Dep_Room;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.Settings;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admin_Dashboard;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021.Lessons2021;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main.QuizMain;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teaching_Dep_Room;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Video_PlayList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs on the JVM with Robolectric's Android framework, so activities, dialogs, media players and
 * toasts are shadows whose state the tests can inspect.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearDatabase() {
        // Removing the root deletes every node, so counts such as the registration total start
        // from zero in the next test.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /**
     * Only the number of children matters to the home counters, so every child gets the same
     * placeholder; pushAll("KIDSREGISTER", 2) yields two children and a kids count of "2 ".
     */
    private static void pushAll(String path, int count) {
        for (int i = 0; i < count; i++) {
            databaseNode(path).push().setValue("x");
        }
    }

    private static void seedCourses() {
        for (String name : new String[]{"Nazira Quran", "Hifz-e-Quran"}) {
            // The two courses are pushed in this order, so the first row is the Nazira course and
            // the second the Hifz course. The lambda's key becomes the course's first field and
            // part of its catalog link, which keeps each link distinct and ending in ".pdf".
            pushRecord(databaseNode("COURSES"), key -> new Courses(key, name, name + " (ur)", "6 months", "", "1 hour",
                    "", "5", "40", "https://example.com/" + key + ".pdf", ""));
        }
    }

    /**
     * Once both children exist, course rows and dialogs switch to offer mode and show these two
     * texts.
     */
    private static void seedOffer() {
        databaseNode("CountDownTimer").child("offPercent").setValue("30% OFF");
        databaseNode("CountDownTimer").child("offer").setValue("2 days left");
    }

    private static void tap(View root, int id) {
        // Every tap is followed by idle() before the caller asserts on what the click set off.
        root.findViewById(id).performClick();
        idle();
    }

    private static View dialogView(Dialog dialog) {
        // Dialog contents are not in the activity's view tree, so they are searched from the
        // dialog window's decor view.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void courseListShowsCoursesAndSwitchesToOfferMode() {
        seedCourses();
        MainActivity home = startActivity(MainActivity.class);
        List<View> rows = listRows(home);
        assertEquals(2, rows.size());
        View nazira = rows.get(0);
        assertEquals("Nazira Quran", textOf(nazira, R.id.tvTitleMadaniQaidahEng));
        // The course numbers shown are asserted as "3" and "4" for the first and second rows, not
        // as their positions 1 and 2.
        assertEquals("3", textOf(nazira, R.id.tvCourseNo));
        assertEquals("Hifz-e-Quran", textOf(rows.get(1), R.id.tvTitleMadaniQaidahEng));
        assertEquals("4", textOf(rows.get(1), R.id.tvCourseNo));
        // With no CountDownTimer data the row is in normal mode: the apply button reads "Register
        // Now" and the offer line is gone.
        assertEquals("Register Now", textOf(nazira, R.id.imageApply));
        assertEquals(View.GONE, nazira.findViewById(R.id.lineOff).getVisibility());

        tap(nazira, R.id.whatsAppCatalog);
        Intent catalog = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, catalog.getAction());
        // The catalog button opens exactly the link shown in the row, as a view intent.
        assertEquals(textOf(nazira, R.id.tvCatalogLink), catalog.getDataString());
        assertTrue(catalog.getDataString().endsWith(".pdf"));

        tap(nazira, R.id.imageDemoClass);
        Intent demo = shadowOf(home).getNextStartedActivity();
        assertTrue(demo.getDataString().startsWith("https://api.whatsapp.com/send?phone=923001234567"));
        assertTrue(demo.getData().getQueryParameter("text").contains("Nazira Quran"));
        // In normal mode the demo link has no package, so any app that handles the link may open
        // it; in offer mode the same button targets the WhatsApp package and carries the discount
        // text.
        assertNull(demo.getPackage());

        seedOffer();
        // The activity is not restarted after seedOffer, so the row that is already bound must
        // react to the CountDownTimer change by itself.
        idle();
        assertEquals("Join Course", textOf(nazira, R.id.imageApply));
        assertEquals(View.VISIBLE, nazira.findViewById(R.id.lineOff).getVisibility());
        assertEquals("30% OFF", textOf(nazira, R.id.tvPercentOff));
        assertEquals("2 days left", textOf(nazira, R.id.tvTimmer));
        tap(nazira, R.id.imageDemoClass);
        Intent offerChat = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp", offerChat.getPackage());
        assertTrue(offerChat.getDataString().contains("30% OFF"));
    }

    @Test
    public void courseDetailDialogOffersChatAndRegistration() {
        seedCourses();
        MainActivity home = startActivity(MainActivity.class);
        View hifz = listRows(home).get(1);

        // Both the info button and the pyaraGumbad view open the course's detail dialog; the first
        // is checked in normal mode, the second after the offer is seeded.
        tap(hifz, R.id.btnInfo);
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(detail.isShowing());
        assertEquals("Hifz-e-Quran", textOf(dialogView(detail), R.id.tvTitle));
        assertEquals("Register now", textOf(dialogView(detail), R.id.submitRegister));
        assertEquals(View.GONE, dialogView(detail).findViewById(R.id.lineoffer).getVisibility());
        tap(dialogView(detail), R.id.startWhatsAppChat);
        // Starting the chat closes the detail dialog, and the chat text gives the course duration
        // in the bold and monospace form also used by the form handover.
        assertFalse(detail.isShowing());
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertTrue(chat.getData().getQueryParameter("text").contains("*Course Duration:* <-----> ```6 months```"));

        seedOffer();
        tap(hifz, R.id.pyaraGumbad);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Join Course", textOf(dialogView(offer), R.id.submitRegister));
        assertEquals(View.VISIBLE, dialogView(offer).findViewById(R.id.lineoffer).getVisibility());
        assertEquals("30% OFF", textOf(dialogView(offer), R.id.tvPercentOff));
        tap(dialogView(offer), R.id.submitRegister);
        assertFalse(offer.isShowing());
        // In offer mode the detail dialog's register button leads to the join dialog, whose course
        // name is checked, and not to the registration form.
        assertEquals("Hifz-e-Quran", textOf(dialogView(latestDialog()), R.id.tvCourseName));
    }

    /**
     * Taps the first row's apply button with no offer seeded, which opens the registration form,
     * and returns that dialog's view.
     */
    private static View openRegistration(MainActivity home) {
        tap(listRows(home).get(0), R.id.imageApply);
        return dialogView(latestDialog());
    }

    /**
     * Fills every required field except the father name, so a caller can see the blank-field error
     * first. The contact is twelve digits starting with 92, and etSuggestMessage holds the family
     * number.
     */
    private static void fillRegistration(View form) {
        enterText(form, R.id.etStudentName, "Ahmad");
        enterText(form, R.id.etDOB, "01-01-2010");
        enterText(form, R.id.etAge, "14");
        enterText(form, R.id.etGender, "Male");
        enterText(form, R.id.etEducation, "Matric");
        enterText(form, R.id.etReligious, "Nazira");
        enterText(form, R.id.etCityName, "Lahore");
        enterText(form, R.id.etCountryName, "PAKISTAN");
        enterText(form, R.id.etLanguage, "Urdu");
        enterText(form, R.id.etClassTime, "Evening");
        enterText(form, R.id.etContactNo, "923451234567");
        enterText(form, R.id.etSuggestMessage, "923331234567");
    }

    @Test
    public void registrationFormValidatesSavesAdmissionAndHandsOverToWhatsApp() {
        playableAudio();
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        seedCourses();
        MainActivity home = startActivity(MainActivity.class);

        View form = openRegistration(home);
        assertEquals("Nazira Quran", textOf(form, R.id.etCourseName));
        // Opening the form logs one click whose clickId equals its own push key and which carries
        // a date.
        DataSnapshot clicks = snapshotOf("AdmissionRegistrationClick");
        assertEquals(1, clicks.getChildrenCount());
        DataSnapshot click = clicks.getChildren().iterator().next();
        assertEquals(click.getKey(), click.child("clickId").getValue(String.class));
        assertNotNull(click.child("date").getValue(String.class));

        enterText(form, R.id.etCountryName, "PAKISTAN");
        // Choosing a country prefills its dialling code: "92" for PAKISTAN here, and "1" for USA
        // in registrationFormAcceptsAUsaNumber.
        assertEquals("92", textOf(form, R.id.etContactNo));

        // the father name left blank
        fillRegistration(form);
        tap(form, R.id.RegisterNow);
        assertEquals("This fields can't be blank", ((EditText) form.findViewById(R.id.etFatherName)).getError().toString());
        // The error sound is the last MediaPlayer created, as recorded by the create listener set
        // above.
        MediaPlayer errorSound = players.get(players.size() - 1);
        assertTrue(errorSound.isPlaying());
        assertFalse(snapshotOf("Madani Qaidah Register").exists());
        // A blank field stops everything: nothing is written and no intent is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        enterText(form, R.id.etFatherName, "Bilal");
        tap(form, R.id.RegisterNow);
        DataSnapshot register = snapshotOf("Madani Qaidah Register");
        assertEquals(1, register.getChildrenCount());
        DataSnapshot admission = register.getChildren().iterator().next();
        Map<?, ?> saved = (Map<?, ?>) admission.getValue();
        // The saved record holds its own key as one of its values, alongside the entered names,
        // the course and the contact.
        assertTrue(saved.containsValue(admission.getKey()));
        assertTrue(saved.containsValue("Ahmad"));
        assertTrue(saved.containsValue("Bilal"));
        assertTrue(saved.containsValue("Nazira Quran"));
        assertTrue(saved.containsValue("923451234567"));

        Intent whatsApp = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The handover is a send intent to the WhatsApp package whose jid extra names one fixed
        // recipient, not the student's number.
        assertEquals("923001234567@s.whatsapp.net", whatsApp.getStringExtra("jid"));
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains("*Father Name:* <-----> ```Bilal```"));
        // The home total counts the new record, and counters are shown with a trailing space, as
        // "1 " here.
        assertEquals("1 ", textOf(home, R.id.totalDisplay));
    }

    @Test
    public void registrationFormRejectsBadContactNumbers() {
        playableAudio();
        seedCourses();
        MainActivity home = startActivity(MainActivity.class);
        View form = openRegistration(home);
        fillRegistration(form);
        enterText(form, R.id.etFatherName, "Bilal");
        EditText contact = form.findViewById(R.id.etContactNo);
        EditText family = form.findViewById(R.id.etSuggestMessage);

        // Length decides the first two messages: eleven digits get the short-number message and
        // fourteen get the long one. The last two numbers have a valid twelve digits but are still
        // refused, with their own message.
        String[][] rejected = {
                {"92345123456", "invalid number please enter correct number"},
                {"92345123456789", "invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after Number: 10 digits number"},
                {"923001234567", "invalid number please enter correct your number"},
                {"923007654321", "invalid number please enter correct your number"},
        };
        for (String[] number : rejected) {
            contact.setText(number[0]);
            tap(form, R.id.RegisterNow);
            // The number is used as the assertion message, so a failure names the entry that was
            // accepted or got the wrong error.
            assertEquals(number[0], number[1], contact.getError().toString());
        }
        contact.setText("923451234567");
        // A refused number is also refused in the family field, and the registration still writes
        // nothing.
        family.setText("923001234567");
        tap(form, R.id.RegisterNow);
        assertEquals("invalid number please enter correct your number", family.getError().toString());
        assertFalse(snapshotOf("Madani Qaidah Register").exists());
    }

    @Test
    public void registrationFormAcceptsAUsaNumber() {
        playableAudio();
        seedCourses();
        MainActivity home = startActivity(MainActivity.class);
        View form = openRegistration(home);
        fillRegistration(form);
        enterText(form, R.id.etFatherName, "Bilal");
        enterText(form, R.id.etCountryName, "USA");
        assertEquals("1", textOf(form, R.id.etContactNo));
        // Eleven digits pass for USA while eleven digits starting with 92 fail above, so the
        // length check depends on the country code: here one digit of code plus ten digits.
        enterText(form, R.id.etContactNo, "12025550123");
        tap(form, R.id.RegisterNow);
        assertNull(((EditText) form.findViewById(R.id.etContactNo)).getError());
        assertEquals(1, snapshotOf("Madani Qaidah Register").getChildrenCount());
    }

    @Test
    public void joinDiscountDialogSendsTheNameToWhatsApp() {
        seedCourses();
        seedOffer();
        MainActivity home = startActivity(MainActivity.class);
        // With the offer seeded, the same apply button opens the join dialog instead of the
        // registration form.
        tap(listRows(home).get(0), R.id.imageApply);

        View join = dialogView(latestDialog());
        assertEquals("Nazira Quran", textOf(join, R.id.tvCourseName));
        assertEquals("30% OFF", textOf(join, R.id.tvPercentOff));
        assertEquals("2 days left", textOf(join, R.id.tvTimmer));
        View btnJoin = join.findViewById(R.id.btnJoin);
        assertEquals(View.GONE, btnJoin.getVisibility());
        enterText(join, R.id.etName, "Ahmad");
        // The join button stays hidden until a name is typed.
        assertEquals(View.VISIBLE, btnJoin.getVisibility());

        btnJoin.performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        String message = chat.getDataString();
        // The message is the name, a fixed request line, the course, the timer text and the
        // percentage, each on its own line; joining writes no registration.
        assertTrue(message, message.contains("Ahmad\n*I want to course info*\nNazira Quran\n2 days left\n30% OFF"));
        assertFalse(snapshotOf("Madani Qaidah Register").exists());
    }

    @Test
    public void homeCountersAndCardsFollowTheDatabase() {
        pushAll("FreeCourse", 2);
        pushAll("Online COURSES Discount", 2);
        pushAll("Madani Qaidah Register", 3);
        pushAll("KIDSREGISTER", 2);
        pushAll("TeacherVOCANCY", 1);
        MainActivity home = startActivity(MainActivity.class);
        View screen = home.getWindow().getDecorView();
        // One sp converted to pixels for the test display, so 16 * sp is the expected pixel size
        // of a 16sp title.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, home.getResources().getDisplayMetrics());

        assertEquals(View.VISIBLE, home.findViewById(R.id.card_free).getVisibility());
        // Two pushed children show as "2 ", while an empty node shows "0" with no trailing space,
        // as the done count and the free count after removal do.
        assertEquals("2 ", textOf(screen, R.id.tvTotalDisplay_Free));
        // The discount title is 16sp while the discount card is visible and 22sp once the card is
        // gone.
        assertEquals(16 * sp, ((TextView) home.findViewById(R.id.Title_Discount)).getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_Discount).getVisibility());
        assertEquals("2 ", textOf(screen, R.id.tvTotalDisplay_Discount));
        assertEquals("0", textOf(screen, R.id.tvTotalDone_Discount));
        assertEquals("3 ", textOf(screen, R.id.totalDisplay));
        assertEquals("3 ", textOf(screen, R.id.tvTotalDisplay));
        assertEquals("2 ", textOf(screen, R.id.tvTotalDisplayKIds));
        // A child under TeacherVOCANCY shows the job card; the kids department card stays gone
        // until KIDSVOCANCY has a child.
        assertEquals(View.VISIBLE, home.findViewById(R.id.job_id).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.kidsDepartmentCard).getVisibility());

        databaseNode("FreeCourse").removeValue();
        databaseNode("Online COURSES Discount").removeValue();
        pushAll("KIDSVOCANCY", 1);
        pushAll("Madani Qaidah Register", 1);
        // Removing both offer nodes hides their cards and zeroes the free count, and one more
        // registration takes the total from 3 to 4.
        assertEquals(View.GONE, home.findViewById(R.id.card_free).getVisibility());
        assertEquals("0", textOf(screen, R.id.tvTotalDisplay_Free));
        assertEquals(22 * sp, ((TextView) home.findViewById(R.id.Title_Discount)).getTextSize(), 0.01f);
        assertEquals(View.GONE, home.findViewById(R.id.card_Discount).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.kidsDepartmentCard).getVisibility());
        assertEquals("4 ", textOf(screen, R.id.totalDisplay));
        // formatValue shortens with one decimal: 1500 gives "1.5 K" and 2500000 gives "2.5 M".
        assertEquals("1.5 K", home.formatValue(1500));
        assertEquals("2.5 M", home.formatValue(2500000));
    }

    @Test
    public void promoDialogPlaysOpensRegistrationAndCanBeSkipped() {
        MainActivity home = startActivity(MainActivity.class);
        Dialog promo = latestDialog();
        View view = dialogView(promo);
        VideoView video = view.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        // The promo plays a raw resource, so the video URI ends with that resource's id.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.zahrauni_promo));
        ImageButton playBtn = view.findViewById(R.id.playBtn);
        playBtn.performClick();
        assertFalse(video.isPlaying());
        // Pausing switches the button to the play icon, and a second click resumes playback.
        assertEquals(R.drawable.ic_play, imageResource(playBtn));
        playBtn.performClick();
        assertTrue(video.isPlaying());

        tapInLatestDialog("Register Now");
        assertFalse(promo.isShowing());
        View form = dialogView(latestDialog());
        // Registering from the promo opens the form with no course name, unlike opening it from a
        // course row.
        assertEquals("", textOf(form, R.id.etCourseName));
        home.finish();

        startActivity(MainActivity.class);
        Dialog second = latestDialog();
        ((CheckBox) dialogView(second).findViewById(R.id.skip)).performClick();
        // Ticking skip stores true under "item" in the CheckItem preferences, and the next start
        // then shows no promo.
        assertTrue(home.getSharedPreferences("CheckItem", Context.MODE_PRIVATE).getBoolean("item", false));
        tap(dialogView(second), R.id.close);
        assertFalse(second.isShowing());

        startActivity(MainActivity.class);
        // The latest dialog is still the closed second promo, so the third start showed no dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sectionsOpenTheirScreensAndLogTheClicks() {
        MainActivity home = startActivity(MainActivity.class);
        View screen = home.findViewById(android.R.id.content);
        // Sections are found by their visible text, and each click must start exactly the listed
        // activity class.
        Object[][] sections = {
                {"Lessons", Lessons2021.class},
                {"Quiz", QuizMain.class},
                {"Video Lessons", Video_PlayList.class},
                {"Admin", Admin_Dashboard.class},
        };
        for (Object[] section : sections) {
            withText(screen, (String) section[0]).get(0).performClick();
            assertEquals(((Class<?>) section[1]).getName(), nextStartedClassName(home));
        }
        Object[][] cards = {
                {R.id.card_Discount, Discount_Offer.class},
                {R.id.card_free, Free_Course_Offer.class},
                {R.id.kidsDepartmentCard, KIDS_Dep_Room.class},
                {R.id.job_id, Teaching_Dep_Room.class},
        };
        for (Object[] card : cards) {
            // performClick runs the listener whatever the card's visibility, so the cards can be
            // checked on an empty database.
            home.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), nextStartedClassName(home));
        }
        String[][] links = {
                {"YouTube", "https://www.youtube.com/c/ExampleAcademyChannel"},
                {"Facebook", "https://www.facebook.com/exampleacademy.page"},
                {"Twitter", "https://twitter.com/ExampleAcademy"},
                {"Instagram", "https://www.instagram.com/example_academy_online/"},
                {"App Info", "market://details?id=com.zu.zahrauniversity.zahrauniversity"},
        };
        // Each social or store label opens its link as a view intent.
        for (String[] link : links) {
            withText(screen, link[0]).get(0).performClick();
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }

        // The Lessons, Quiz, Video Lessons and discount card clicks each leave exactly one logged
        // child whose clickId equals its key.
        for (String log : new String[]{"LessonClick", "QuizClick", "VideoClick", "Discount Button Click"}) {
            DataSnapshot clicks = snapshotOf(log);
            assertEquals(log, 1, clicks.getChildrenCount());
            DataSnapshot click = clicks.getChildren().iterator().next();
            assertEquals(log, click.getKey(), click.child("clickId").getValue(String.class));
        }
    }

    @Test
    public void popupMenuItemsOpenTheirScreens() {
        MainActivity home = startActivity(MainActivity.class);
        // Each entry pairs a menu title with the class, chooser action or link it must start;
        // Admin opens the same Settings screen as the Settings item.
        String[][] items = {
                {"Settings", Settings.class.getName()},
                {"About Us", Zahra_Uni_Intro.class.getName()},
                {"Share", Intent.ACTION_CHOOSER},
                {"Rate Us", "market://details?id=com.elvelix.madniqaida.madaniqaidahpro"},
                {"Check Update", "market://details?id=com.elvelix.madniqaida.madaniqaidahpro"},
                {"More Apps", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"},
                {"Admin", Settings.class.getName()},
                {"Academy App", "market://details?id=com.madaniya.alqaidatul.alqaidatulmadaniya"},
        };
        for (String[] item : items) {
            tapMenuItem(home, item[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            // Reduces the started intent to one string: its component's class name if it names
            // one, the chooser action for Share, and otherwise its data link.
            String got = started.getComponent() != null ? started.getComponent().getClassName()
                    : Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getAction() : started.getDataString();
            assertEquals(item[0], item[1], got);
            if (item[0].equals("About Us")) {
                // The About Us screen is built from the very intent the menu started, then checked
                // for its version line.
                Zahra_Uni_Intro about = Robolectric.buildActivity(Zahra_Uni_Intro.class, started).setup().get();
                assertEquals("Version 13.11.69", textOf(about, R.id.tvVersion));
            }
        }
        assertFalse(home.isFinishing());
        tapMenuItem(home, "Exit");
        // Exit finishes the home screen and does not start anything.
        assertTrue(home.isFinishing());
    }

    /**
     * Opens the popup from the settings button, finds the item by title in the latest popup
     * window's list and clicks it; an unknown title fails the test.
     */
    private static void tapMenuItem(MainActivity home, String title) {
        home.findViewById(R.id.settings).performClick();
        idle();
        ListView items = (ListView) shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no menu item " + title);
    }

    @Test
    public void nightModeSetInSettingsAppliesToTheHomeScreen() {
        // Home starts in day mode; after the Settings night switch, a newly started home is in
        // night mode, so the choice outlives the Settings screen.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, startActivity(MainActivity.class).getDelegate().getLocalNightMode());
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.nightMode).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startActivity(MainActivity.class).getDelegate().getLocalNightMode());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesTheApp() {
        MainActivity home = startActivity(MainActivity.class);
        home.onBackPressed();
        assertEquals("Please press BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After three seconds the first press no longer counts, so the next press only opens a new
        // window and the app stays.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // The manager turns System.exit into a SecurityException that carries the status, so the
        // JVM survives; checkPermission is empty, so every other check still passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onBackPressed();
            fail("expected the app to exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally so that later tests run without the throwing manager.
            System.setSecurityManager(before);
        }
        assertTrue(home.isFinishing());
        Intent homeScreen = shadowOf(home).getNextStartedActivity();
        // Before exiting, the activity finishes and starts the home screen.
        assertTrue(homeScreen.hasCategory(Intent.CATEGORY_HOME));
    }
}
