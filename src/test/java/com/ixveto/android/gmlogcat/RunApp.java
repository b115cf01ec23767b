/*
 * Launches GmUserLogcat under Robolectric, then alternates real sleeps with idling the main looper
 * so output produced off the main thread can reach the list. It then prints the title, a tree of
 * the visible views with their ids and texts, and each list row flattened to its TextView texts,
 * and finally pauses, stops and destroys the activity.
 */
package com.ixveto.android.gmlogcat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start: opens the launcher activity under Robolectric, lets the logcat stand-in
 * deliver what $LOGCAT_DIR holds for two seconds, prints the screen, then closes the activity.
 * Run it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
    @Test
    public void run() throws Exception
    {
        ActivityController<GmUserLogcat> controller = Robolectric.buildActivity(GmUserLogcat.class).setup();
        GmUserLogcat activity = controller.get();
        // Each round sleeps 100 ms so other threads can run, then advances the main looper by 300
        // ms to run posted work; 20 rounds make 2 s of real waiting.
        for(int i = 0; i < 20; ++i)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        ListView list = (ListView)activity.findViewById(R.id.gmLogcatList);
        System.out.println("Rows: " + list.getAdapter().getCount());
        for(int i = 0; i < list.getAdapter().getCount(); ++i)
        {
            StringBuilder row = new StringBuilder();
            // Building each row from the adapter covers every row, not only the ones the ListView
            // currently holds as children.
            collect(list.getAdapter().getView(i, null, list), row);
            System.out.println("  " + row.toString().trim());
        }
        controller.pause().stop().destroy();
    }

    private static void print(View view, String indent)
    {
        // Views that are not visible are skipped along with their whole subtree.
        if(view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
        // The resource entry name is looked up only for views that have an id, since NO_ID has no
        // name.
        String id = view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // ListView children are left out here because the rows are printed from the adapter
        // afterwards.
        if(view instanceof ViewGroup && !(view instanceof ListView))
        {
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); ++i)
            {
                print(((ViewGroup)view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void collect(View view, StringBuilder row)
    {
        if(view instanceof TextView)
        {
            // Each text is followed by " | ", and the caller's trim removes only the trailing
            // space.
            row.append(((TextView)view).getText()).append(" | ");
        }
        else if(view instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); ++i)
            {
                collect(((ViewGroup)view).getChildAt(i), row);
            }
        }
    }
}
