/*
 * A Robolectric test that a ListAdapter row built from the image list layout still fills in its
 * caption when the icon id it is given is absent from that layout.
 */
package com.ixveto.android.core.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixveto.android.gmlogcat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest
{
    @Test
    public void rowWithoutTheIconViewStillShowsItsCaption()
    {
        ListViewModel model = new ListViewModel();
        model.addEntry("only", true);
        // refreshVisible runs after the entry is added, so the adapter has that single entry at
        // row 0.
        model.refreshVisible();
        // The row layout has no view with the log row's icon id.
        ListAdapter adapter = new ListAdapter(RuntimeEnvironment.getApplication(), model, R.layout.imagelistitem, R.id.logItemIcon, R.id.imageListItemCaption);

        // Passing null as the convert view asks for a new row rather than a reused one.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("only", ((TextView)row.findViewById(R.id.imageListItemCaption)).getText().toString());
    }
}
