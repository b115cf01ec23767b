/*
 * Hosts the log viewer screen: a LogcatController captures log entries, and a ListView shows the
 * filtered result through LogListAdapter. onCreate builds the rule list with a fixed default at
 * index 0, wires the buttons to their listener classes, starts a refresh loop every 300 ms,
 * restores the buffer size and saved rules from preferences, and starts capture. The listeners
 * share this activity's package fields (logcat, refresher, filters, selectedFilter,
 * filterChoices), change the controller's filter, then call refresher.sendUpdate and updateViews.
 * onDestroy writes the size, the user rules and the selection back, stops capture and cancels the
 * refresh loop. A subclass supplies the bottom bar through createBarProvider.
 */
package com.ixveto.android.gmlogcat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.LogPriority;
import com.ixveto.android.core.Strings;
import com.ixveto.android.core.UpdateHandler;
import com.ixveto.android.bitmap.BitmapScaler;
import com.ixveto.android.logcat.core.FilterRule;
import com.ixveto.android.logcat.core.FilterType;
import com.ixveto.android.logcat.core.LogBuffer;
import com.ixveto.android.logcat.core.LogcatController;
import com.ixveto.android.core.ui.AdProviderFactory;
import com.ixveto.android.core.ui.AdViewProvider;
import com.ixveto.android.core.ui.ListBuilder;
import com.ixveto.android.core.ui.ListViewModel;
import com.ixveto.android.core.ui.LogListAdapter;
import com.ixveto.android.app.cache.CacheManager;
import com.ixveto.android.app.cache.NameFormat;
import com.ixveto.android.gmlogcat.R;

import java.util.LinkedList;
import java.util.List;

public abstract class LogcatActivity extends BaseActivity
{
    /**
     * Buffer sizes offered in the options menu; bufferSizeChoices holds them in the same order,
     * and the first is the default when no size was saved.
     */
    static final int[] bufferSizes = { 10000, 20000, 30000, 40000 };

    /**
     * Connect button icons: index 0 is shown while stopped and index 1 while running, as chosen in
     * updateViews.
     */
    private static Drawable[] connectIcons = null;

    /**
     * Display names of the ring buffers, in the order main, radio, events, read by LogBuffer
     * ordinal.
     */
    private String[] ringBufferNames = null;
    ListView         logList         = null;
    Button           connectButton   = null;
    private Button   filterButton    = null;

    private TextView[]      levelButtons      = null;
    private ImageButton[]   filterActionButtons = null;
    /**
     * Controller owning capture, the buffer size and the filter that all level and rule listeners
     * change.
     */
    LogcatController        logcat            = null;
    /**
     * Handler whose sendUpdate triggers a redraw of the log list; it also runs refreshTask.
     */
    UpdateHandler   refresher       = null;
    private ListViewModel   ringBufferChoices = null;
    private ListViewModel   bufferSizeChoices = null;
    /**
     * Rule names for the filter picker dialog, rebuilt by FilterButtonClickListener on each open.
     */
    ListViewModel   filterChoices    = null;
    private AdViewProvider  barProvider       = null;
    private View            barView           = null;
    /**
     * Filter rules in display order; index 0 is the default rule added in onCreate, which is never
     * saved and has no delete or edit buttons.
     */
    List<FilterRule> filters          = null;
    /**
     * Index into filters of the rule in use; applySelectedFilter and updateViews reset it to 0
     * when it is out of range.
     */
    int             selectedFilter  = 0;

    /**
     * Checks the filtered list for changes and reposts itself every 300 ms until onDestroy removes
     * it.
     */
    Runnable refreshTask = new RefreshRunnable(this);

    /*******************************************************************************************************************
     * private <br>
     ******************************************************************************************************************/
    private void initViews()
    {
        // The icons are loaded from resources on each call and kept in the static array.
        connectIcons = new Drawable[] { getResources().getDrawable(R.drawable.start), getResources().getDrawable(R.drawable.stop), };

        this.connectButton = (Button)findViewById(R.id.logcatButton_Connect);
        this.connectButton.setOnClickListener(new ConnectClickListener(this));

        this.filterButton = (Button)findViewById(R.id.logcatButton_Filter);
        this.filterButton.setOnClickListener(new FilterButtonClickListener(this));

        // Sized by the number of FilterAction values and filled by ordinal, so release can walk
        // every slot.
        this.filterActionButtons = new ImageButton[FilterAction.values().length];
        this.filterActionButtons[FilterAction.AddFilter.ordinal()] = (ImageButton)findViewById(R.id.logcatButton_Add);
        this.filterActionButtons[FilterAction.AddFilter.ordinal()].setImageBitmap(BitmapScaler.loadScaled(this, android.R.drawable.ic_menu_add));
        this.filterActionButtons[FilterAction.AddFilter.ordinal()].setOnClickListener(new AddFilterClickListener(this));
        this.filterActionButtons[FilterAction.AddFilter.ordinal()].setEnabled(true);
        this.filterActionButtons[FilterAction.DeleteFilter.ordinal()] = (ImageButton)findViewById(R.id.logcatButton_Delete);
        this.filterActionButtons[FilterAction.DeleteFilter.ordinal()].setImageBitmap(BitmapScaler.loadScaled(this, android.R.drawable.ic_menu_close_clear_cancel));
        this.filterActionButtons[FilterAction.DeleteFilter.ordinal()].setOnClickListener(new DeleteButtonClickListener(this));
        this.filterActionButtons[FilterAction.DeleteFilter.ordinal()].setEnabled(true);
        this.filterActionButtons[FilterAction.EditFilter.ordinal()] = (ImageButton)findViewById(R.id.logcatButton_Edit);
        this.filterActionButtons[FilterAction.EditFilter.ordinal()].setImageBitmap(BitmapScaler.loadScaled(this, android.R.drawable.ic_menu_edit));
        this.filterActionButtons[FilterAction.EditFilter.ordinal()].setOnClickListener(new FilterEditClickListener(this));
        this.filterActionButtons[FilterAction.EditFilter.ordinal()].setEnabled(true);

        // Sized so that ERROR's ordinal is the last slot; each level button is stored at its
        // LogPriority ordinal.
        this.levelButtons = new TextView[LogPriority.ERROR.ordinal() + 1];
        this.levelButtons[LogPriority.VERBOSE.ordinal()] = (TextView)findViewById(R.id.logcatButton_V);
        this.levelButtons[LogPriority.VERBOSE.ordinal()].setOnClickListener(new VerboseLevelClickListener(this));
        this.levelButtons[LogPriority.DEBUG.ordinal()] = (TextView)findViewById(R.id.logcatButton_D);
        this.levelButtons[LogPriority.DEBUG.ordinal()].setOnClickListener(new DebugLevelClickListener(this));
        this.levelButtons[LogPriority.INFORMATION.ordinal()] = (TextView)findViewById(R.id.logcatButton_I);
        this.levelButtons[LogPriority.INFORMATION.ordinal()].setOnClickListener(new InformationLevelClickListener(this));
        this.levelButtons[LogPriority.WARNING.ordinal()] = (TextView)findViewById(R.id.logcatButton_W);
        this.levelButtons[LogPriority.WARNING.ordinal()].setOnClickListener(new WarningLevelClickListener(this));
        this.levelButtons[LogPriority.ERROR.ordinal()] = (TextView)findViewById(R.id.logcatButton_E);
        this.levelButtons[LogPriority.ERROR.ordinal()].setOnClickListener(new ErrorLevelClickListener(this));

        this.logList = (ListView)findViewById(R.id.gmLogcatList);
        // The adapter takes the controller, so logcat must exist before this runs, as it does in
        // onCreate.
        this.logList.setAdapter(new LogListAdapter(this, logcat));
        this.logList.setOnItemClickListener(new LogEntryClickListener(this));

        this.ringBufferChoices = new ListViewModel();
        // Entries are added as main, radio, events; onOptionsItemSelected addresses them by
        // LogBuffer ordinal, so both orders must agree.
        this.ringBufferChoices.addEntry(this.ringBufferNames[LogBuffer.main.ordinal()], true);
        this.ringBufferChoices.addEntry(this.ringBufferNames[LogBuffer.radio.ordinal()], true);
        this.ringBufferChoices.addEntry(this.ringBufferNames[LogBuffer.events.ordinal()], true);
        this.bufferSizeChoices = new ListViewModel();
        // Each size becomes a text label, e.g. 10000 becomes "10000", at the same index as in
        // bufferSizes.
        for(int i = 0; i < bufferSizes.length; ++i)
        {
            this.bufferSizeChoices.addEntry(Integer.valueOf(bufferSizes[i]).toString(), true);
        }

        this.filterChoices = new ListViewModel();

        // bottom bar view supplied by the subclass
        AdProviderFactory factory = this.createBarProvider();
        AdViewProvider provider = factory.createProvider(this);
        View view = provider.createView(this);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.gmLogcatBottomLayout);
        // The bar fills the layout's width and takes only the height its content needs.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(view, param);
        // The bar lives as long as the screen; onDestroy hands it back to the provider.
        this.barProvider = provider;
        this.barView = view;
        
    }

    /*******************************************************************************************************************
     * private <br>
     ******************************************************************************************************************/
    private void loadPreferences()
    {
        // 從 Preferences 取出資料
        SharedPreferences pref = this.getSharedPreferences(Strings.decode(EncodedStrings.prefsName), Context.MODE_PRIVATE);

        // If no size was stored, the first of bufferSizes is used.
        int size = pref.getInt(Strings.decode(EncodedStrings.bufferSizeKey), bufferSizes[0]);
        // The value restored here is what onDestroy stored from logcat.size().
        this.logcat.setCapacity(size);

        // The saved count covers user rules only; the default rule is not counted.
        int filterAmount = pref.getInt(Strings.decode(EncodedStrings.filterCountKey), 0);
        if(filterAmount > 0)
        {
            final String filterNamePrefix = Strings.decode(EncodedStrings.filterKeyPrefix);
            final String TEXTNAME = Strings.decode(EncodedStrings.textKey);
            final String TAGNAME = Strings.decode(EncodedStrings.tagKey);
            final String PIDNAME = Strings.decode(EncodedStrings.pidKey);
            String text;
            String tag;
            int pid;
            // Keys are numbered from 1, matching onDestroy, which saves filters 1 to size minus 1
            // under the same numbers.
            for(int i = 1; i <= filterAmount; ++i)
            {
                text = pref.getString(NameFormat.formatIndexed(filterNamePrefix, i, TEXTNAME), "");
                tag = pref.getString(NameFormat.formatIndexed(filterNamePrefix, i, TAGNAME), "");
                // A pid of -1 means the rule has no pid, the same value the default rule uses.
                pid = pref.getInt(NameFormat.formatIndexed(filterNamePrefix, i, PIDNAME), -1);
                // A rule is restored only if it has text and at least a tag or a pid; e.g. text
                // "net" with empty tag and pid -1 is dropped.
                if(TextUtils.isEmpty(text) == false && (TextUtils.isEmpty(tag) == false || pid != -1))
                {
                    this.filters.add(new FilterRule(text, tag, pid));
                }
            }
        }

        this.selectedFilter = pref.getInt(Strings.decode(EncodedStrings.selectedFilterKey), 0);
        // If the saved index is not in range for the restored list, the default rule at 0 is
        // chosen.
        if(Comparisons.inRange(this.selectedFilter, this.filters.size()) == false)
        {
            this.selectedFilter = 0;
        }

        // This hands the chosen rule to the controller's filter and redraws, so the list
        // matches the restored selection.
        this.applySelectedFilter();
    }

    /*******************************************************************************************************************
     * package <br>
     ******************************************************************************************************************/
    final void applySelectedFilter()
    {
        // Falling back to 0 always works, since onCreate puts the default rule in filters before
        // anything else.
        if(this.selectedFilter < 0 || this.selectedFilter >= this.filters.size())
        {
            this.selectedFilter = 0;
        }

        FilterRule rule = this.filters.get(this.selectedFilter);
        // The controller filters by its own filter object, which takes the rule here.
        this.logcat.getFilter().setRule(rule);
        // The list is redrawn under the new rule, and updateViews shows its name on the filter
        // button.
        this.refresher.sendUpdate();
        this.updateViews();
    }

    /*******************************************************************************************************************
     * package <br>
     ******************************************************************************************************************/
    final void updateViews()
    {
        boolean isRunning = this.logcat.isRunning();
        // Running shows icon 1 and the disconnect label; stopped shows icon 0 and the connect
        // label.
        this.connectButton.setCompoundDrawablesWithIntrinsicBounds(isRunning ? connectIcons[1] : connectIcons[0], null, null, null);
        this.connectButton.setText(isRunning ? R.string.STR_LOGCAT_BUTTON_DISCONNECT : R.string.STR_LOGCAT_BUTTON_CONNECT);
        // This re-enables the button that ConnectClickListener disables before calling here.
        this.connectButton.setEnabled(true);

        if(this.selectedFilter < 0 || this.selectedFilter >= this.filters.size())
        {
            this.selectedFilter = 0;
        }

        // 0 號過濾器為 Default, 故不顯示刪除及編輯按鈕
        FilterRule rule = this.filters.get(this.selectedFilter);
        this.filterButton.setText(rule.text);
        // Both buttons are hidden for the default rule at index 0, so only user rules can be
        // deleted or edited.
        this.filterActionButtons[FilterAction.DeleteFilter.ordinal()].setVisibility(this.selectedFilter == 0 ? View.GONE : View.VISIBLE);
        this.filterActionButtons[FilterAction.EditFilter.ordinal()].setVisibility(this.selectedFilter == 0 ? View.GONE : View.VISIBLE);

        boolean isEnabled;
        // Each level button gets a coloured circle when that level is enabled in the filter and a
        // gray one when it is not.
        isEnabled = this.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.VERBOSE.ordinal());
        this.levelButtons[LogPriority.VERBOSE.ordinal()].setBackgroundResource(isEnabled ? R.drawable.circle : R.drawable.circle_gray);
        isEnabled = this.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.DEBUG.ordinal());
        this.levelButtons[LogPriority.DEBUG.ordinal()].setBackgroundResource(isEnabled ? R.drawable.circle : R.drawable.circle_gray);
        isEnabled = this.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.INFORMATION.ordinal());
        this.levelButtons[LogPriority.INFORMATION.ordinal()].setBackgroundResource(isEnabled ? R.drawable.circle : R.drawable.circle_gray);
        isEnabled = this.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.WARNING.ordinal());
        this.levelButtons[LogPriority.WARNING.ordinal()].setBackgroundResource(isEnabled ? R.drawable.circle : R.drawable.circle_gray);
        isEnabled = this.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.ERROR.ordinal());
        this.levelButtons[LogPriority.ERROR.ordinal()].setBackgroundResource(isEnabled ? R.drawable.circle : R.drawable.circle_gray);
    }

    /*******************************************************************************************************************
     * package <br>
     ******************************************************************************************************************/
    final void skipLogLevel(LogPriority level)
    {
        // Turns the level off in the live filter and redraws, as a level button does, without a
        // toast.
        this.logcat.getFilter().onEvent(FilterType.LogLevel.ordinal(), level.ordinal(), false);
        this.refresher.sendUpdate();
        this.updateViews();
    }

    /*******************************************************************************************************************
     * package <br>
     ******************************************************************************************************************/
    static void notifyLogListChanged(LogcatActivity activity)
    {
        ((LogListAdapter)activity.logList.getAdapter()).notifyDataSetChanged();
    }

    /*******************************************************************************************************************
     * public <br>
     ******************************************************************************************************************/
    @Override
    public final void release()
    {
        // 清ClickListener 階層
        this.connectButton.setOnClickListener(null);
        // Listeners hold references to this activity, so each one set in initViews is cleared
        // here.
        this.filterButton.setOnClickListener(null);
        for(TextView btnLevel : this.levelButtons)
        {
            btnLevel.setOnClickListener(null);
        }
        for(ImageButton btnFilter : this.filterActionButtons)
        {
            btnFilter.setOnClickListener(null);
        }
        this.logList.setOnItemClickListener(null);
        this.logList.setOnItemSelectedListener(null);
        // Removing the adapter detaches the list from the controller before the controller is
        // released.
        this.logList.setAdapter(null);

        // 釋放其他記憶體
        this.ringBufferChoices.release();
        this.bufferSizeChoices.release();
        this.filterChoices.release();

        this.logcat.release();
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    protected abstract AdProviderFactory createBarProvider();

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected final void initContent()
    {
        // Android accepts requestFeature only before the content view is set, so this must run
        // before setContentView.
        super.initContent();
        
        Window window = getWindow();  
        window.requestFeature(Window.FEATURE_LEFT_ICON);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);  
        // The left icon can be set only after FEATURE_LEFT_ICON has been requested above.
        window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.logcat);
        this.setTitle(R.string.STR_LOGCAT_TITLE);
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gmlogcat);

        // Names are in LogBuffer order main, radio, events, since initViews and the menus look
        // them up by ordinal.
        this.ringBufferNames = new String[] { this.getString(R.string.STR_LOGCAT_MENU_RINGBUFFER_MAIN),
                                              this.getString(R.string.STR_LOGCAT_MENU_RINGBUFFER_RADIO),
                                              this.getString(R.string.STR_LOGCAT_MENU_RINGBUFFER_EVENTS), };

        this.filters = new LinkedList<FilterRule>();
        // The default rule has an empty tag and pid -1; it stays at index 0 and is never written
        // to preferences.
        this.filters.add(new FilterRule(this.getString(R.string.STR_LOGCAT_TAGFILTER_DEFAULT_NAME), "", -1));
        // The controller is created before initViews, because the list adapter is built from it.
        this.logcat = new LogcatController();

        initViews();
        this.refresher = new LogcatRefreshHandler(this);
        // The first refresh runs 300 ms from now; RefreshRunnable then reposts itself at the same
        // interval.
        this.refresher.postDelayed(this.refreshTask, 300);

        // Preferences load after initViews and after refresher exists, because applySelectedFilter
        // sends an update and redraws the buttons.
        this.loadPreferences();

        // Capture starts only after the saved capacity and filter rule are in place.
        this.logcat.start();

        updateViews();
    }

    /*******************************************************************************************************************
     * public <br>
     ******************************************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuItem item = null;

        // Each item id is its MenuItemId ordinal plus one, e.g. ClearLog is 1 and SendLog is 4;
        // onOptionsItemSelected matches ids with the same formula.
        item = menu.add(0, MenuItemId.ClearLog.ordinal() + 1, 0, R.string.STR_LOGCAT_MENU_CLEARLOG);
        item.setIcon(R.drawable.ic_menu_clear_playlist);

        item = menu.add(0, MenuItemId.RingBuffer.ordinal() + 1, 0, R.string.STR_LOGCAT_MENU_RINGBUFFER);
        item.setIcon(R.drawable.ic_menu_goto);
        item = menu.add(0, MenuItemId.BufferSize.ordinal() + 1, 0, R.string.STR_LOGCAT_MENU_BUFFERSIZE);
        item.setIcon(R.drawable.buffer);

        item = menu.add(0, MenuItemId.SendLog.ordinal() + 1, 0, R.string.STR_LOGCAT_MENU_SENDLOG);
        item.setIcon(android.R.drawable.ic_menu_share);

        // The base class gets the menu too and decides whether it is shown.
        return super.onCreateOptionsMenu(menu);
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onDestroy()
    {
        // Key names are decoded the same way as in loadPreferences, so saved entries are found
        // again on the next start.
        final String FILTERNAME = Strings.decode(EncodedStrings.filterKeyPrefix);
        final String TEXTNAME = Strings.decode(EncodedStrings.textKey);
        final String TAGNAME = Strings.decode(EncodedStrings.tagKey);
        final String PIDNAME = Strings.decode(EncodedStrings.pidKey);   
        final String FILTERCOUNTNAME = Strings.decode(EncodedStrings.filterCountKey);
        
        SharedPreferences pref = this.getSharedPreferences(Strings.decode(EncodedStrings.prefsName), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        
        // 保存 LOG 記錄的尺寸.
        editor.putInt(Strings.decode(EncodedStrings.bufferSizeKey), this.logcat.size());
        
        // 保存過濾規則
        int filterCount = this.filters.size() - 1;
        editor.putInt(FILTERCOUNTNAME, filterCount);
        if(filterCount > 0)
        {
            for(int i = 1; i < this.filters.size(); ++i)
            {
                FilterRule rule = this.filters.get(i);
                editor.putString(NameFormat.formatIndexed(FILTERNAME, i, TEXTNAME), rule.text);
                editor.putString(NameFormat.formatIndexed(FILTERNAME, i, TAGNAME), rule.tag);
                // Text, tag and pid are stored under the same numbered key that loadPreferences
                // reads.
                editor.putInt(NameFormat.formatIndexed(FILTERNAME, i, PIDNAME), rule.pid);
            }
        }

        // The index is saved as is; loadPreferences checks it against the restored list.
        editor.putInt(Strings.decode(EncodedStrings.selectedFilterKey), this.selectedFilter);
        
        // commit writes synchronously, so the values are stored before the activity goes away.
        editor.commit();

        // Capture stops, the refresh loop is cancelled and pending refresh messages are dropped,
        // so nothing touches this activity after it is destroyed.
        this.logcat.stop();
        this.refresher.removeCallbacks(this.refreshTask);
        this.refresher.removeMessages(UpdateHandler.MSG_REFRESH);
        // The bar view created in initViews is handed back to the provider that made it.
        this.barProvider.destroyView(this.barView);

        super.onDestroy();
    }

    /*******************************************************************************************************************
     * public <br>
     ******************************************************************************************************************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == MenuItemId.ClearLog.ordinal() + 1)
        {
            // reload refreshes the controller's buffer, then the list and buttons are redrawn and
            // a toast names the current ring buffer.
            this.logcat.reload();
            this.refresher.sendUpdate();
            this.updateViews();
            Toast.makeText(this, String.format(this.getString(R.string.STR_LOGCAT_MSG_BUFFERCLEAR), this.ringBufferNames[this.logcat.getBuffer()
                                                                                                                                      .ordinal()]), Toast.LENGTH_SHORT)
                                                                                                                                      .show();
        }
        else if(id == MenuItemId.RingBuffer.ordinal() + 1)
        {
            // The ring buffer in use is made unselectable, so the dialog offers only a switch to
            // another one.
            LogBuffer buffer = this.logcat.getBuffer();
            this.ringBufferChoices.setSelectable(LogBuffer.main.ordinal(), buffer != LogBuffer.main);
            this.ringBufferChoices.setSelectable(LogBuffer.radio.ordinal(), buffer != LogBuffer.radio);
            this.ringBufferChoices.setSelectable(LogBuffer.events.ordinal(), buffer != LogBuffer.events);
            ListBuilder builder = new ListBuilder(this, this.getString(R.string.STR_LOGCAT_DIALOG_SELECTRINGBUFFER), this.ringBufferChoices, new BufferItemClickListener(this));
            builder.build().show();
        }
        else if(id == MenuItemId.BufferSize.ordinal() + 1)
        {
            // The current size is disabled in the list, e.g. 20000 disables entry 1; if the size
            // matches none, every entry stays selectable.
            int size = this.logcat.size();
            for(int i = 0; i < bufferSizes.length; ++i)
            {
                this.bufferSizeChoices.setSelectable(i, size != bufferSizes[i]);
            }
            ListBuilder builder = new ListBuilder(this, this.getString(R.string.STR_LOGCAT_DIALOG_SELECTBUFFERSIZE), this.bufferSizeChoices, new BufferSizeItemClickListener(this));
            builder.build().show();
        }
        else if(id == MenuItemId.SendLog.ordinal() + 1)
        {
            // The dumped log text goes to CacheManager.invokeHandler with the same string as both
            // of its first two arguments, and its result becomes this method's return value.
            final String SUBJECT = this.getString(R.string.STR_MSG_RECOMMENDEDAPP);
            String message = this.logcat.dumpText();
            CacheManager manager = new CacheManager(this);

            return manager.invokeHandler(SUBJECT, SUBJECT, message);
        }

        // Ids not handled above, and every case except SendLog, fall through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onPause()
    {
        // Capture is not paused here; in this class it stops only in onDestroy or from the connect
        // button.
        super.onPause();
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /*******************************************************************************************************************
     * protected <br>
     ******************************************************************************************************************/
    @Override
    protected void onStop()
    {
        // Like onStart, onResume and onPause, this only delegates to the base class.
        super.onStop();
    }
}
