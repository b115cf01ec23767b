/*
 * Renders LogLine items as log rows. Each row gets a title bar and level letter colored by the
 * line's level ordinal, a bold caption, the PID, the header as time text, and the detail in an
 * EditText. The base icon view is hidden once per inflated row. Every other field is rebound on
 * each getView through bindItemViews.
 */
package com.ixveto.android.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixveto.android.logcat.core.LogLine;
import com.ixveto.android.gmlogcat.R;

public final class LogListAdapter extends ListAdapter
{
    /**
     * Indexed by level ordinal: dark gray for 0, dark blue for 1, dark green for 2, amber for 3,
     * and dark red for 4 through 6.
     */
    private final static int[] levelColors = new int[] {
        Color.rgb(0x33, 0x33, 0x33),
        Color.rgb(0x00, 0x00, 0x66),
        Color.rgb(0x00, 0x66, 0x00),
        Color.rgb(0x99, 0x66, 0x00),
        Color.rgb(0x99, 0x00, 0x00),
        Color.rgb(0x99, 0x00, 0x00),
        Color.rgb(0x99, 0x00, 0x00),
    };
    /**
     * Logcat-style one-letter labels for ordinals 0 through 4, paired with the first five colors.
     */
    private final static String[] levelLabels = new String[] {
        "V", "D", "I", "W", "E",
    };
    
    /**
     * Ids of the row's extra views in gmlogcatlistitem. Each is looked up on every bind and
     * skipped when absent.
     */
    private int titleBarId = R.id.logTitleBarLayout; 
    private int descId = R.id.logItemDesc;
    private int pidId = R.id.logItemPID;
    private int timeId = R.id.logItemTime;
    private int levelId = R.id.logItemLevel;
    
    public LogListAdapter(Context ctx, ItemSource value)
    {
        super(ctx, value, R.layout.gmlogcatlistitem,
            R.id.logItemIcon,
            R.id.logItemCaption
        );
    }
    
    @Override
	public final void release()
    {
        super.release();
    }
    
    @Override
    protected final void onItemInflated(View contentView, ListItem item)
    {
        // After the empty base hook, the icon view is hidden with no null check, so the row layout
        // must contain it.
        super.onItemInflated(contentView, item);
        
        ((ImageView)contentView.findViewById(iconId)).setVisibility(ImageView.GONE);
        
        TextView txtCaption = (TextView)contentView.findViewById(captionId);
        
        if (txtCaption != null) {
            // Fake bold is set on the caption's paint once per inflated view, and recycled rows
            // keep it.
            txtCaption.getPaint().setFakeBoldText(true);
        }
    }
    
    @Override
    protected final void bindItemViews(View contentView, ListItem item)
    {
        // Items must be LogLine instances; any other ListItem throws ClassCastException.
        LogLine line = (LogLine)item;
        // For example, a level with ordinal 3 paints the bar amber and shows the label W in the
        // same color.
        int level = line.getLevel().ordinal();
        
        RelativeLayout headBar = (RelativeLayout)contentView.findViewById(titleBarId); 
        
        if (headBar != null)
            headBar.setBackgroundColor(levelColors[level]);
        
        TextView txtLevel = (TextView)contentView.findViewById(levelId);
        
        if (txtLevel != null)
        {
            txtLevel.setText(levelLabels[level]);
            txtLevel.setTextColor(levelColors[level]);
        }
        
        TextView txtCaption = (TextView)contentView.findViewById(captionId);
        
        if (txtCaption != null) {
            txtCaption.setText(line.getCaption());
        }
        
        TextView txtPID = (TextView)contentView.findViewById(pidId);
        
        if (txtPID != null) {
            // For example, pid 123 is shown as "PID: 123".
            txtPID.setText(String.format("PID: %1$d", line.getPid()));
        }
        
        TextView txtTime = (TextView)contentView.findViewById(timeId);
        
        if (txtTime != null) {
            // The leading spaces separate the time text from the PID text.
            txtTime.setText(String.format("  Time: %1$s", line.getHeader()));
        }
        
        EditText txtDesc = (EditText)contentView.findViewById(descId);
        
        if ((txtDesc != null) && (line != null)) {
            txtDesc.setText(line.getDetail());
        }
    }
    
    @Override
    public final View getView(int index, View convertView, ViewGroup parent)
    {
        // Delegates unchanged to the base getView.
        return super.getView(index, convertView, parent);
    }
}
