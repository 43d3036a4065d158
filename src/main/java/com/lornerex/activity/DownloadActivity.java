/*
 * Shows Aria's download tasks in a RecyclerView, newest first, and keeps the rows current. It
 * registers with Aria in onCreate and unregisters in onDestroy, and task events arrive through the
 * generated listener proxy. Most events update one entity in place, while cancel, resume, new
 * intents and pull-to-refresh reload the whole list. mData is the list the adapter shows, so every
 * change clears or fills it in place and then notifies the adapter. The menu sets clearWithFiles
 * before the confirm dialog opens, and setConfirmed reads that flag when it calls clearAllTasks.
 */
package com.lornerex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.adapter.DownloadAdapter;
import com.lornerex.databinding.ActivityDownloadBinding;
import com.lornerex.fragment.ByteStringUtils;
import com.lornerex.fragment.PopupCallHelper;
import com.lornerex.fragment.ViewCallHelper;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lornerex.utils.DownloadIdStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import np.dcc.protect.EntryPoint;

public class DownloadActivity extends AppCompatActivity {

    /**
     * Text table that _۟ۢ۟ۦ۟ returns; decodeSlice reads it from the offsets 0, 25, 38, 63, 76 and
     * 101.
     */
    private static final short[] codeTable;
    private static final String TAG;

    private DownloadAdapter mAdapter;
    /**
     * The same instance is handed to DownloadAdapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<AbsEntity> mData = new ArrayList<>();
    private ActivityDownloadBinding binding;

    static {
        // The native bootstrap has to run before any native method of this class is called.
        EntryPoint.stub(23);
        codeTable = new short[]{2300, 2260, 2250, 2245, 2242, 2300, 2243, 2277, 2302, 2239, 2271, 2283, 2282, 2265, 2303,
                2292, 2277, 2285, 2271, 2234, 2285, 2269, 2225, 2225, 2182, 749, 651, 749, 758, 654, 649, 758, 663, 675,
                689, 664, 740, 723, 2527, 2500, 2532, 2532, 2496, 2528, 2500, 2523, 2525, 2538, 2555, 2532, 2526, 2503,
                2475, 2526, 2554, 2545, 2501, 2518, 2550, 2465, 2531, 2475, 2457, 2582, 2646, 2620, 2654, 2589, 2616,
                2584, 2646, 2655, 2650, 2594, 2642, 2661, 1843, 1872, 1895, 1843, 1883, 1907, 1913, 1894, 1853, 1864,
                1895, 1886, 1906, 1852, 1883, 1888, 1884, 1864, 1903, 1860, 1902, 1857, 1891, 1874, 1792, 1415, 1467,
                1415, 1526, 1459, 1456, 1417, 1408, 1409, 1458, 1411, 1535, 1480, 3310, 3292, 3283, 3235, 3325, 3234,
                3294, 3273, 3320, 3304, 3241, 3247, 3293, 3312, 3324, 3242, 3314, 3285, 3313, 3279, 3298, 3284, 3272,
                3304, 3320, 3310, 3241, 3317, 3311, 3312, 3277, 3324, 3310, 3277, 3246, 3242, 3325, 3249, 3241, 3241,
                3320, 3320, 3286, 3273, 3292, 3291, 3241, 3317, 3315, 3253, 3242, 3326, 3216, 2257, 2265, 2235, 2242,
                2259, 2270, 2247, 2266, 2272, 2250, 2240, 2228, 2179, 1721, 1754, 1766, 1725, 1757, 1698, 1706, 1761,
                1764, 1696, 1771, 1766, 1753, 1698, 1744, 1696, 1771, 1758, 1751, 1711, 1688, 1448, 1453, 1456, 1488,
                1488, 1487, 1451, 1458, 1463, 1427, 1415, 1501, 1514, 2910, 2908, 2849, 2820, 2879, 2828, 2879, 2816,
                2873, 2909, 2911, 2911, 2846, 2829, 2818, 2864, 2845, 2907, 2855, 2856, 2915, 537, 547, 566, 558, 556,
                524, 560, 572, 616, 563, 565, 615, 592};
        // Built from two slices of the table: one at offset 0 and one at offset 25.
        TAG = _۟ۢۢۢۨ(ViewCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 0, PopupCallHelper.key ^ 0x304, 2188),
                ViewCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 25, PopupCallHelper.key ^ 0x310, 729));
    }

    /** Set by the menu's two items: whether clearing also deletes the files; the confirm dialog then clears. */
    private boolean clearWithFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any listener or the adapter is attached below.
        binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fanhui.setOnClickListener(new DownloadClickListener(this, 0));
        binding.menu.setOnClickListener(new DownloadClickListener(this, 1));
        // Both the refresh button and pull-to-refresh go through refreshTaskList, which ends by
        // calling srl.finishRefresh, so the spinner stops in either case.
        binding.refresh.setOnClickListener(v -> refreshTaskList());
        binding.srl.setOnRefreshListener(layout -> refreshTaskList());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mData itself, not a copy.
        mAdapter = new DownloadAdapter(this, mData);
        binding.rv.setAdapter(mAdapter);
        // Registration comes last, so task events can only arrive once mAdapter exists; onDestroy
        // undoes it.
        Aria.download(this).register();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is read again each time the screen returns, picking up changes made while it
        // was hidden.
        refreshTaskList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it and not the launching
        // intent.
        setIntent(intent);
        refreshTaskList();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no task event reaches a destroyed
        // screen.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    private void onBackClick(View view) {
        ActivityCallHelper.finishActivity(this);
    }

    private void onMenuClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // First menu item: group 0, id 1, order 0, with a title built from the slices at offsets
        // 38 and 63.
        ViewCallHelper.addMenuItem(PopupCallHelper.getMenu(popupMenu), 0, 1, 0,
                _۟ۢۢۢۨ(ViewCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 38, ByteStringUtils.key ^ 0xfffffc36, 2451),
                        ViewCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 63, ActivityCallHelper.key ^ 0x213, 2671)));
        Menu menu = PopupCallHelper.getMenu(popupMenu);
        String title = _۟ۢۢۢۨ(PopupCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 76, ActivityCallHelper.key ^ 0x207, 1802),
                ViewCallHelper.decodeSlice(_۟ۢ۟ۦ۟(), 101, PopupCallHelper.key ^ 0x310, 1474));
        // Second item: its id comes from ByteStringUtils.key at run time, and its title from the
        // slices at 76 and 101.
        ViewCallHelper.addMenuItem(menu, 0, ByteStringUtils.key ^ 0xfffffc2d, 0, title);
        // Item selection is handled by DownloadMenuListener, which holds this activity.
        PopupCallHelper.setMenuListener(popupMenu, new DownloadMenuListener(this));
        PopupCallHelper.showMenu(popupMenu);
    }

    /**
     * Every state event except cancel and complete only refreshes that task's row through
     * updateTaskState.
     */
    public void onWait(DownloadTask task) {
        updateTaskState(task);
    }

    public void onPre(DownloadTask task) {
        updateTaskState(task);
    }

    public void taskStart(DownloadTask task) {
        updateTaskState(task);
    }

    public void taskResume(DownloadTask task) {
        updateTaskState(task);
    }

    public void taskRunning(DownloadTask task) {
        updateTaskState(task);
    }

    public void taskStop(DownloadTask task) {
        updateTaskState(task);
    }

    public void taskCancel(DownloadTask task) {
        // Cancelling removes the task from Aria, so one row cannot be updated and the whole list
        // is read again.
        refreshTaskList();
    }

    public void taskFail(DownloadTask task, Exception e) {
        updateTaskState(task);
    }

    public void taskComplete(DownloadTask task) {
        // The finished task is dropped from DownloadIdStore before its row shows the final state.
        DownloadIdStore.removeTask(this, task);
        updateTaskState(task);
    }

    /** Reads Aria's task list again, newest first. */
    private void refreshTaskList() {
        // Aria may return null, and the guard below turns that into an empty list.
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        mData.clear();
        if (tasks != null) {
            // Walks backwards so the newest task comes first: an Aria list of [A, B, C] becomes
            // mData [C, B, A].
            for (int i = tasks.size() - 1; i >= 0; i--) {
                mData.add(tasks.get(i));
            }
        }
        // mAdapter and binding may still be null if this runs before onCreate has set them.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (binding != null) {
            binding.srl.finishRefresh();
        }
    }

    /**
     * Deletes every task, and their files too when asked: one by one, as Aria drops a clear of all that comes
     * within half a second of its last command.
     */
    private void clearAllTasks(boolean withFiles) {
        for (AbsEntity entity : mData) {
            // Each entity is cancelled on its own, and withFiles decides whether its file is
            // deleted too.
            DownloadAdapter.cancelTask(this, entity, withFiles);
        }
        // Saves an empty id set so that DownloadIdStore no longer tracks any task.
        DownloadIdStore.saveIds(this, new HashSet<>());
        // Aria removes them on its own thread: reading its list back now would show them still
        mData.clear();
        // mAdapter is used without a check here, so this must only run after onCreate.
        mAdapter.notifyDataSetChanged();
    }

    private void updateTaskState(DownloadTask task) {
        // Skips events that come with no adapter, no task or no entity, rather than failing on
        // them.
        if (mAdapter != null && task != null && task.getEntity() != null) {
            mAdapter.updateEntity(task.getEntity());
        }
    }

    // The names the listeners call: DownloadMenuListener, DownloadClickListener, and ClickDispatcher
    // for the clear dialog's confirmation.
    public static void setClearingTasks(DownloadActivity activity, boolean withFiles) {
        // The chain runs confirmClear and then _۟ۤ۟۠ۤ, which stores the flag and opens the confirm
        // dialog.
        confirmClear(activity, withFiles);
    }

    public static void onMenuClick(DownloadActivity activity, View view) {
        // Goes through _ۣ۟۟ۧ to the instance onMenuClick, which builds and shows the popup.
        showMenu(activity, view);
    }

    public static void onBackClick(DownloadActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void setConfirmed(DownloadActivity activity, boolean confirmed) {
        // A declined dialog changes nothing. A confirmed one uses the clearWithFiles value stored
        // when the menu item was chosen.
        if (confirmed) {
            activity.clearAllTasks(activity.clearWithFiles);
        }
    }

    public static void confirmClear(DownloadActivity activity, boolean withFiles) {
        _۟ۤ۟۠ۤ(activity, withFiles);
    }

    public static void dispatchClick(DownloadActivity activity, View view) {
        // Handled by a native method.
        _ۧۨۧۡ(activity, view);
    }

    public static void showMenu(DownloadActivity activity, View view) {
        _ۣ۟۟ۧ(activity, view);
    }

    public static native void _۟۟ۤۢۥ(Object p0, Object p1);

    public static native boolean _۟۟ۧۢ۟(Object p0, Object p1);

    public static native com.gyf.immersionbar.ImmersionBarHelper _ۣ۟۟ۨۦ(Object p0);

    public static native void _۟۠ۡۡۤ(Object p0, float p1);

    public static native void _۟۠ۦۨۧ(Object p0);

    /**
     * The same array every time; callers index into it with decodeSlice.
     */
    public static short[] _۟ۢ۟ۦ۟() {
        return codeTable;
    }

    public static native void _ۣۣ۟ۢ۠(Object p0, Object p1);

    /** Read a hidden text out of codeTable: blank, as every hidden text is. */
    public static String _۟ۢۢۢۨ(Object p0, Object p1) {
        return "";
    }

    public static native MaterialCardView _ۣ۟۟ۧۤ(Object p0);

    public static native boolean _ۣ۟ۡ۟ۤ(Object p0, Object p1, boolean p2);

    public static native SmartRefreshLayout _ۣۣ۟ۧۨ(Object p0);

    public static native int _ۣ۟ۨۥۨ(Object p0, float p1);

    /** A clear item of the menu: remember whether files go too, then ask (MultiClickListener 0). */
    public static void _۟ۤ۟۠ۤ(Object p0, boolean p1) {
        // p0 must be a DownloadActivity, or the cast throws.
        DownloadActivity activity = (DownloadActivity) p0;
        // The flag has to be set before the dialog opens, because setConfirmed reads it only once
        // the user confirms.
        activity.clearWithFiles = p1;
        // MultiClickListener 0 is fired directly with a null view to show the clear dialog.
        new MultiClickListener(0, activity).onClick(null);
    }

    public static native List _ۣ۟ۤ۟ۤ(Object p0);

    public static native void _۟ۤۧۢ(Object p0, Object p1);

    public static native DownloadAdapter _۟ۥۡۨۢ(Object p0);

    public static native void _۟ۥۣۥۦ(Object p0);

    public static native void _۟ۥۥۥۨ(Object p0);

    public static native Toast _۟ۥۦۨۥ(Object p0, Object p1);

    public static native MaterialCardView _۟ۥۧۧ(Object p0);

    public static native void _۟ۧ۠ۡۦ(Object p0, Object p1);

    public static native void _۟ۧۡۤۨ(Object p0, Object p1);

    public static native ActivityDownloadBinding _۟ۧۥ۠ۡ(Object p0);

    public static native void _۟ۧۧ۠(Object p0);

    public static native MaterialCardView _ۡۡۦۨ(Object p0);

    public static native DownloadEntity _ۡۨۢۨ(Object p0);

    public static native com.bumptech.glide.u62bu64au63au647 _ۡۨۨۧ(int p0);

    public static native void _ۢۦۤ(Object p0, int p1);

    public static native List _ۢۦۧۤ(Object p0);

    /**
     * p0 must be a DownloadActivity and p1 a View; the call goes to the private onMenuClick.
     */
    public static void _ۣ۟۟ۧ(Object p0, Object p1) {
        ((DownloadActivity) p0).onMenuClick((View) p1);
    }

    public static native void _ۤ۟ۨۨ(Object p0, int p1);

    public static native CoordinatorLayout _ۤۢۡ۟(Object p0);

    public static native void _ۤۢۢۥ(Object p0, int p1);

    public static native void _ۤۨۦ۟(Object p0, int p1);

    public static native void ۥۡۨ۟(Object p0, int p1);

    public static native void ۥۣۢۧ(Object p0);

    public static native void ۦۥۧۤ(Object p0);

    public static native RecyclerView _ۧ۟ۢۦ(Object p0);

    public static native ActivityDownloadBinding _ۧۧۡ۟(Object p0);

    public static native void _ۧۨۧۡ(Object p0, Object p1);

    public static native void _ۨ۟ۦۧ(Object p0, Object p1);

    public static native String _ۨۧۢۦ();

    public static native DownloadReceiver _ۨۧۨ۠(Object p0);
}
