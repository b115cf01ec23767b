/*
 * Base for the screen tests. Before each test it truncates the main, radio and events files in
 * LOGCAT_DIR. Tests then append formatted lines, start GmUserLogcat through Robolectric, and step
 * the main looper so that posted work and the periodic refresh run. They read rows and dialog
 * captions back by building adapter views. Each started controller is kept so that the @After hook
 * can tear down any screen still alive, including the first of two starts.
 */
package com.ixveto.android.gmlogcat.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixveto.android.gmlogcat.GmUserLogcat;
import com.ixveto.android.gmlogcat.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the launcher activity over the logcat stand-in, whose buffers are the files in $LOGCAT_DIR,
 * and reads what its screen and dialogs show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenHarness
{
    /**
     * LOGCAT_DIR must be set; new File with a null path throws NullPointerException when the class
     * loads.
     */
    static final File DIR = new File(System.getenv("LOGCAT_DIR"));

    /**
     * Controllers in start order; destroy() acts on the last one, and destroyScreens() on any
     * still alive.
     */
    private final List<ActivityController<GmUserLogcat>> started = new ArrayList<ActivityController<GmUserLogcat>>();
    /**
     * The latest started screen; assigning the GmUserLogcat instance to this field compiles only
     * because GmUserLogcat is a LogcatActivity.
     */
    LogcatActivity activity;

    @Before
    public void emptyBuffers() throws IOException
    {
        DIR.mkdirs();
        for(String buffer : new String[] { "main", "radio", "events" })
        {
            // Opening a FileWriter without append truncates the file to zero length, so no lines
            // carry over from an earlier test.
            new FileWriter(new File(DIR, buffer)).close();
        }
    }

    @After
    public void destroyScreens()
    {
        for(ActivityController<GmUserLogcat> controller : started)
        {
            // Skips screens that a test already destroyed through destroy().
            if(!controller.get().isDestroyed())
            {
                controller.pause().stop().destroy();
            }
        }
    }

    static String line(String level, String tag, int pid, String message)
    {
        // Example: line("W", "Wifi", 20, "wifi warning") gives "12-15 10:00:20.000 W/Wifi(   20):
        // wifi warning"; the seconds are pid mod 60, and the PID is padded to five characters.
        return String.format("12-15 10:00:%02d.000 %s/%s(%5d): %s", pid % 60, level, tag, pid, message);
    }

    static void append(String buffer, String... lines) throws IOException
    {
        // Append mode, one newline-terminated line per string.
        try(FileWriter writer = new FileWriter(new File(DIR, buffer), true))
        {
            for(String text : lines)
            {
                writer.write(text + "\n");
            }
        }
    }

    static String read(String buffer) throws IOException
    {
        return new String(java.nio.file.Files.readAllBytes(new File(DIR, buffer).toPath()));
    }

    LogcatActivity start()
    {
        // setup() takes the activity through create, start and resume, so capture is running when
        // this returns.
        ActivityController<GmUserLogcat> controller = Robolectric.buildActivity(GmUserLogcat.class).setup();
        started.add(controller);
        activity = controller.get();
        return activity;
    }

    void destroy()
    {
        // Only the latest screen is destroyed; an earlier one is left to destroyScreens().
        started.get(started.size() - 1).pause().stop().destroy();
    }

    static void idle()
    {
        // Runs only the tasks that are due now; the looper clock does not advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the capture thread and the 300 ms refresh run until the list has count rows. */
    void waitForRows(int count) throws InterruptedException
    {
        // Up to 100 rounds, about 5 s of real time. Each round sleeps 50 ms for the capture thread
        // and moves the looper clock on 300 ms so that a refresh fires.
        for(int i = 0; i < 100; ++i)
        {
            if(list().getAdapter().getCount() == count)
            {
                return;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        fail("expected " + count + " rows, have " + messages());
    }

    /** Lets capture and refresh run for a second, for checks that nothing arrives. */
    void settle() throws InterruptedException
    {
        for(int i = 0; i < 10; ++i)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    ListView list()
    {
        return (ListView)activity.findViewById(R.id.gmLogcatList);
    }

    View row(int position)
    {
        // Builds a new row view with no view to reuse, detached from the list, so its texts
        // reflect the adapter's data for that position.
        return list().getAdapter().getView(position, null, list());
    }

    static String text(View parent, int id)
    {
        return ((TextView)parent.findViewById(id)).getText().toString();
    }

    /** The message of each row shown, in order. */
    List<String> messages()
    {
        List<String> result = new ArrayList<String>();
        for(int i = 0; i < list().getAdapter().getCount(); ++i)
        {
            result.add(text(row(i), R.id.logItemDesc));
        }
        return result;
    }

    void clickMenu(MenuItemId item)
    {
        // This call works only if each menu item's id is its MenuItemId ordinal plus one.
        shadowOf(activity).clickMenuItem(item.ordinal() + 1);
        idle();
    }

    static Dialog latestDialog()
    {
        return ShadowDialog.getLatestDialog();
    }

    /** The list of the latest choice dialog. */
    static ListView choiceList()
    {
        return findList(latestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order; returns the first ListView found, or null when the tree
     * has none.
     */
    private static ListView findList(View view)
    {
        if(view instanceof ListView)
        {
            return (ListView)view;
        }
        if(view instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); ++i)
            {
                ListView found = findList(((ViewGroup)view).getChildAt(i));
                if(found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The captions of the latest choice dialog's rows. */
    static List<String> choices()
    {
        ListView choices = choiceList();
        List<String> result = new ArrayList<String>();
        for(int i = 0; i < choices.getAdapter().getCount(); ++i)
        {
            // Each row is built fresh, and its caption is read from imageListItemCaption.
            result.add(text(choices.getAdapter().getView(i, null, choices), R.id.imageListItemCaption));
        }
        return result;
    }

    /** Taps the row with this caption in the latest choice dialog. */
    static void choose(String caption)
    {
        ListView choices = choiceList();
        int position = choices().indexOf(caption);
        // On a missing caption, the failure lists the captions that are there.
        if(position < 0)
        {
            fail("no choice " + caption + " in " + choices());
        }
        // Same row tap as tapRow: a fresh view, with the position used as both position and id.
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
        idle();
    }
}
