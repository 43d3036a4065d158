/*
 * Shows one category of apps as a paged list in a RecyclerView inside a SmartRefreshLayout, with
 * the rows kept in listmap. The first show loads the ad data and then page 1. A pull refresh
 * resets pageNum to 1, clears the rows and reloads them, and a pull-up raises pageNum and appends
 * the next page. Each answer is parsed by parsePage and added to listmap on the thread that
 * delivers it, and the layout and adapter updates are then posted to the UI thread. Tapping a row
 * opens a browser page, a URI or the details screen, and the many static members are the entry
 * points that the list's callbacks, runnables and dispatcher call.
 */
package com.lornerex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.CastHelper;
import com.lornerex.adapter.AppListAdapter2;
import com.bumptech.glide.u62bu64au63au647;
import com.lornerex.base.BaseFragment;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import np.dcc.protect.EntryPoint;

/**
 * The framework rebuilds a fragment through its no-argument constructor, so whatever this fragment
 * needs later has to travel in its arguments bundle, which onInitView reads back.
 */
public class AppListFragment2 extends BaseFragment {
    /**
     * The decode helpers read this table through _۟ۧۧۨ, and each call names its own start offset,
     * so the entries must not be moved or removed.
     */
    private static final short[] short_;
    private static final String PREF_NAME;
    private static final String KEY_REFRESHED_IDS_PREFIX;
    private String id;
    private String sortId;
    private int tabPosition = -1;
    /**
     * Pages count from 1. The pull refresh sets this back to 1 and the pull-up adds one before
     * each request, so it holds the page that was last asked for.
     */
    private Integer pageNum = CastHelper.boxInt(1);
    /**
     * This is fixed per instance in the constructors. It is sent as the page size and is also
     * handed to the load-more callback, which checks each page against it.
     */
    private final Integer pageSize;
    /**
     * These are the rows the adapter shows, in order. Pages are appended here, and the pull
     * refresh clears the list.
     */
    private ArrayList<AppListBean> listmap;
    // 记录上一次列表刷新的 App ID
    private Set<String> lastRefreshedAppIds;

    static {
        EntryPoint.stub(18);
        short_ = new short[]{2697, 2694, 2783, 2697, 2717, 2725, 2729, 2731, 2716, 2746, 2738, 2717, 2749, 2700, 2713,
                2750, 2704, 2719, 2751, 2689, 2786, 1537, 1589, 1652, 1587, 1655, 1652, 1544, 1576, 1650, 1562, 1543,
                1663, 1608, 1253, 1214, 1249, 1227, 1212, 1212, 1251, 1243, 1216, 1272, 1260, 1247, 1244, 1213, 1217,
                1243, 1241, 1245, 1254, 1204, 1209, 1277, 1253, 1208, 1259, 1216, 1269, 1236, 1212, 1244, 1240, 1200,
                1159, 2009, 1970, 1943, 1930, 1936, 1972, 1945, 1933, 1975, 1935, 1965, 2013, 2026, 3146, 3161, 3177,
                3093, 3106, 1556, 1646, 1540, 1637, 1568, 1596, 1584, 1636, 1580, 1539, 1551, 1643, 1628, 1813, 1813,
                1857, 1900, 1812, 1875, 1810, 1881, 1834, 2260, 2280, 2262, 2189, 2260, 2263, 2284, 2287, 2282, 2186,
                2188, 2181, 2226, 2880, 2881, 2868, 2857, 2889, 2870, 2876, 2872, 2895, 2837, 2819, 2824, 2819, 2856,
                2868, 2884, 2931, 2041, 1960, 2004, 2026, 2041, 2007, 1963, 2020, 2041, 2023, 2041, 1955, 1940, 1509,
                1503, 1512, 1474, 1513, 1466, 1477, 1464, 1496, 1513, 1459, 1459, 1412, 3190, 3116, 3081, 3117, 3190,
                3085, 3108, 3080, 3080, 3099, 3194, 3199, 3144, 1496, 1534, 1422, 1498, 1514, 1486, 1412, 1412, 1459,
                783, 778, 864, 804, 768, 825, 800, 793, 806, 814, 786, 886, 833, 2423, 2409, 2390, 2430, 2429, 2359,
                2427, 2404, 2365, 2424, 2354, 2354, 2309, 2374, 2311, 2428, 2424, 2373, 2430, 2393, 2419, 2371, 2423,
                2427, 2319, 2360, 952, 966, 994, 934, 990, 992, 984, 992, 1015, 1018, 944, 944, 903, 1045, 1088, 1088,
                1053, 1074, 1064, 1083, 1071, 1039, 1085, 1050, 1092, 1139, 2379, 2411, 2399, 2334, 2369, 2377, 2323,
                2323, 2340, 3197, 3190, 3139, 3188, 3138, 3076, 3077, 3196, 3172, 3084, 3162, 3080, 3135, 2787, 2779,
                2796, 2768, 2717, 2789, 2785, 2768, 2717, 2769, 2699, 2699, 2748, 2810, 2802, 2814, 2699, 2783, 2783,
                2773, 2692, 2778, 2789, 2699, 2702, 2745, 1789, 1788, 1785, 1759, 1747, 1741, 1750, 1734, 1693, 839,
                873, 842, 871, 787, 866, 877, 879, 865, 877, 883, 795, 812, 1439, 1465, 1431, 1417, 1526, 1462, 1467,
                1527, 1476, 1749, 1749, 1687, 1681, 1763, 1735, 1750, 1683, 1682, 1686, 1685, 1688, 1711, 3010, 2955,
                2955, 2951, 2972, 2969, 2960, 2944, 3064, 1650, 1654, 1657, 1555, 1625, 1541, 1608, 1614, 1626, 1624,
                1540, 1537, 1590, 1048, 1058, 1065, 1081, 1065, 1136, 1061, 1064, 1030, 1073, 1026, 1046, 1077, 1035,
                1035, 1059, 1042, 1074, 1080, 1059, 1143, 1137, 1131, 1065, 1078, 1141, 1050, 1031, 1141, 1065, 1044,
                1032, 1061, 1049, 1029, 1149, 1098, 3050, 3060, 3032, 3053, 2961, 3049, 3024, 3059, 3033, 3029, 2958,
                2951, 2992, 776, 802, 785, 879, 776, 802, 876, 869, 850, 702, 653, 684, 682, 688, 650, 663, 647, 663,
                687, 641, 731, 748, 2259, 2214, 2265, 2262, 2266, 2210, 2296, 2244, 2200, 400, 444, 448, 395, 402, 394,
                436, 395, 458, 447, 426, 462, 505, 713, 664, 665, 695, 700, 657, 650, 704, 759, 632, 589, 544, 557, 630,
                638, 632, 571, 631, 633, 601, 553, 542, 2218, 2292, 2187, 2217, 2248, 995, 943, 921, 914, 1001, 958,
                950, 911, 948, 919, 906, 998, 977, 1719, 1763, 1711, 1763, 1707, 1745, 1725, 1725, 1674, 1642, 1653,
                1637, 1641, 1642, 1605, 1629, 1591, 1602, 1644, 1609, 1593, 1550, 1612, 1582, 1619, 1623, 1613, 1638,
                1596, 1596, 1547, 2097, 2134, 2131, 2135, 2096, 2120, 2082, 2061, 2132, 2067, 2060, 2142, 2153, 2364,
                2409, 2372, 2428, 2362, 2379, 2368, 2352, 2311, 2063, 2101, 2112, 2101, 2064, 2051, 2080, 2059, 2078,
                2066, 2078, 2116, 2163, 1620, 1567, 1537, 1582, 1596, 1571, 1616, 1547, 1545, 1566, 1565, 1596, 1608,
                1603, 1556, 1569, 1566, 1591, 1580, 1583, 1613, 1566, 1545, 1560, 1537, 1578, 1606, 1606, 1649, 3048,
                3047, 3018, 3055, 3041, 3069, 3029, 3010, 3071, 3020, 3016, 3000, 2959, 2847, 2885, 2846, 2920, 2924,
                2880, 2921, 2835, 2931, 2912, 2938, 2887, 2884, 2898, 2923, 2920, 2917, 2895, 2910, 2899, 2886, 2845,
                2887, 2882, 2927, 2923, 2905, 2847, 2844, 2942, 2941, 2943, 2906, 2906, 2842, 2924, 2941, 2909, 2839,
                2839, 2848, 433, 429, 497, 432, 402, 420, 434, 413, 397, 483, 427, 501, 450, 1618, 1594, 1649, 1639,
                1623, 1601, 1650, 1591, 1632, 1651, 1645, 1641, 1544, 1293, 1320, 1342, 1381, 1284, 1402, 1394, 1401,
                1293, 1394, 1321, 1399, 1344, 1494, 1495, 1493, 1463, 1489, 1533, 1493, 1522, 1520, 1495, 1445, 1522,
                1451, 1515, 1441, 1441, 1430, 2304, 2357, 2315, 2343, 2327, 2354, 2341, 2417, 2414, 2341, 2324, 2428,
                2379, 2873, 2877, 2938, 2914, 2910, 2935, 2900, 2920, 2877, 2915, 2873, 2907, 2920, 2895, 2867, 2867,
                2820, 2591, 2573, 2573, 2603, 2622, 2619, 2585, 2575, 2591, 2619, 2585, 2647, 2656, 503, 436, 435, 438,
                446, 491, 394, 426, 414, 434, 392, 490, 415, 422, 406, 488, 426, 408, 439, 393, 447, 407, 393, 493, 401,
                434, 407, 484, 403, 493, 402, 422, 425, 443, 439, 434, 405, 443, 481, 481, 470, 608, 521, 549, 517, 537,
                616, 570, 534, 565, 512, 528, 620, 603, 1795, 1870, 1883, 1799, 1903, 1905, 1892, 1871, 1821, 1916,
                1904, 1857, 1826, 390, 385, 449, 464, 467, 448, 464, 448, 478, 499, 466, 392, 447, 1181, 1181, 1152,
                1157, 1186, 1204, 1186, 1239, 1164, 1167, 1157, 1197, 1157, 1155, 1241, 1241, 1262, 2783, 2750, 2699,
                2783, 2699, 2781, 2745, 2691, 2783, 2706, 2719, 2773, 2786, 2917, 2882, 2890, 2847, 2916, 2846, 2903,
                2913, 2919, 2820, 2934, 2891, 2934, 2926, 2834, 2834, 2853, 583, 604, 624, 630, 627, 636, 609, 617, 577,
                621, 617, 537, 558, 1669, 1690, 1697, 1723, 1675, 1694, 1695, 1696, 1704, 1721, 1672, 1719, 1676, 1674,
                1782, 1675, 1702, 1674, 1702, 1787, 1679, 1670, 1668, 1701, 1694, 1718, 1674, 1708, 1676, 1789, 1782,
                1676, 1709, 1702, 1671, 1784, 1686, 1695, 1779, 1779, 1732, 1695, 1713, 1705, 1720, 1668, 1686, 1705,
                1672, 1688, 1685, 1680, 1760, 1751, 2347, 2307, 2366, 2394, 2413, 1230, 1232, 1238, 1271, 1239, 1243,
                1233, 1263, 1240, 1193, 1245, 1185, 1174, 2426, 2412, 2429, 2400, 2423, 2369, 2368, 2332, 2341, 2062,
                2167, 2100, 2175, 2060, 2093, 2057, 2067, 2069, 2051, 2084, 2170, 2125, 1811, 1821, 1832, 1829, 1852,
                1917, 1805, 1797, 1807, 1913, 1839, 1802, 1820, 1816, 1848, 1910, 1857, 1222, 1241, 1239, 1227, 1254,
                1205, 1209, 1190, 1239, 1253, 1216, 1200, 1159};
        // Two decoded pieces are joined by ۥۣ۟ۧ to make the preference file name, and the key
        // prefix below is built the same way.
        PREF_NAME = ۥۣ۟ۧ(CastHelper.decode(_۟ۧۧۨ(), 0, ActivityUtils.mask ^ 0xc0, 2792),
                CastHelper.decode(_۟ۧۧۨ(), 21, WrappedCalls.mask ^ 0xfffffcf9, 1602));
        KEY_REFRESHED_IDS_PREFIX = ۥۣ۟ۧ(ActivityUtils.decode(_۟ۧۧۨ(), 34, ConstantTable.mask ^ 0xfffffc0e, 1165),
                ActivityUtils.decode(_۟ۧۧۨ(), 67, ConstantTable.mask ^ 0xfffffc22, 2016));
    }

    /**
     * This form sets up the same fields as the other constructor but stores no arguments, so id
     * stays null and tabPosition stays -1 unless arguments are set on the fragment.
     */
    public AppListFragment2() {
        pageSize = CastHelper.boxInt(ViewCallHelper.mask ^ 0x309);
        listmap = new ArrayList<>();
        lastRefreshedAppIds = new HashSet<>();
    }

    /**
     * The values go into the arguments bundle rather than only into fields, so they survive the
     * fragment being rebuilt; readArguments reads id and tabPosition back in onInitView.
     */
    public AppListFragment2(String id, String title, int tabPosition) {
        pageSize = CastHelper.boxInt(ConstantTable.mask ^ 0xfffffc3b);
        listmap = new ArrayList<>();
        lastRefreshedAppIds = new HashSet<>();
        Bundle args = new Bundle();
        ActivityUtils.putString(args,
                ۥۣ۟ۧ(WrappedCalls.decode(_۟ۧۧۨ(), 80, ConstantTable.mask ^ 0xfffffc2a, 3112),
                ViewCallHelper.decode(_۟ۧۧۨ(), 85, ViewCallHelper.mask ^ 0x310, 1622)), id);
        ActivityUtils.putString(args,
                ۥۣ۟ۧ(ViewCallHelper.decode(_۟ۧۧۨ(), 98, ViewCallHelper.mask ^ 0x314, 1824),
                ViewCallHelper.decode(_۟ۧۧۨ(), 107, ConstantTable.mask ^ 0xfffffc22, 2232)), title);
        WrappedCalls.putInt(args,
                ۥۣ۟ۧ(WrappedCalls.decode(_۟ۧۧۨ(), 120, ViewCallHelper.mask ^ 0x30c, 2937),
                ViewCallHelper.decode(_۟ۧۧۨ(), 137, CastHelper.mask ^ 0x213, 1950)), tabPosition);
        WrappedCalls.setArguments(this, args);
    }

    private native String getWebUserAgent();

    /**
     * Appends one page from the pull-up. lastIndex is taken before addAll, so the adapter is
     * notified of exactly the new range: with 20 rows already shown and a 7-row page, positions 20
     * to 26 are notified.
     */
    private void handleLoadMoreResponse(String ret, int pageSize) {
        List<AppListBean> page = parsePage(ret);
        // When the answer cannot be read, the rows are left untouched and the load-more is
        // finished as failed, so the footer stops spinning.
        if (page == null) {
            _ۣۣۨ۟(this).runOnUiThread(this::_lambda$handleLoadMoreResponse$13);
            return;
        }
        int lastIndex = listmap.size();
        listmap.addAll(page);
        // The start index and the count are captured now, so the posted UI step touches only this
        // page's rows.
        _ۣۣۨ۟(this).runOnUiThread(() -> _lambda$handleLoadMoreResponse$11(page.size(), lastIndex));
        // A page shorter than the page size is the last one.
        if (page.size() < pageSize) {
            // For example, a 7-row page against a page size of 20 posts
            // finishLoadMoreWithNoMoreData after the normal finish, and the footer stops offering
            // more rows until a refresh calls resetNoMoreData.
            _ۣۣۨ۟(this).runOnUiThread(this::_lambda$handleLoadMoreResponse$10);
        }
    }

    /** The rows of one page of the list answer: its data list as AppListBean; null when the answer is not one. */
    private static List<AppListBean> parsePage(String ret) {
        try {
            // The answer is first read as a string-keyed map. One entry is taken out, written back
            // to JSON and read again as a list of AppListBean, because the map holds only generic
            // Gson values for that entry.
            java.util.Map<String, Object> map = new json.GsonHelper().fromJson(ret, new AppPageMapType().getType());
            // If the entry is absent, toJson yields the text null and Gson reads that back as
            // null, so the caller treats it like an unreadable answer; an empty JSON array yields
            // an empty list.
            return new json.GsonHelper().fromJson(new json.GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), new AppPageListType().getType());
        } catch (RuntimeException e) {
            // Malformed JSON and a null map (a NullPointerException on get) both end up here. The
            // error is printed and null is returned.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the list after the first load or a refresh. It appends, so the rows must already be
     * empty, as they are after the pull refresh clears them and when lazyLoad finds the list
     * empty.
     */
    private void handleRefreshResponse(String ret) {
        List<AppListBean> page = parsePage(ret);
        if (page == null) {
            _ۣۣۨ۟(this).runOnUiThread(this::_lambda$handleRefreshResponse$8);
            return;
        }
        listmap.addAll(page);
        // The two steps are posted in this order, so the adapter is built or notified before the
        // header is finished.
        _ۣۣۨ۟(this).runOnUiThread(this::_lambda$handleRefreshResponse$7);
        _ۣۣۨ۟(this).runOnUiThread(this::_lambda$handleRefreshResponse$5);
    }

    private void _lambda$handleLoadMoreResponse$10() {
        // The binding comes from the fragment's base field through _ۣۣۢ۟, and the layout from its
        // srl field.
        _۟ۡ۠۠۟(_ۨۡۦۡ(_ۣۣۢ۟(this)));
    }

    private void _lambda$handleLoadMoreResponse$11(int count, int lastIndex) {
        // The load-more is finished as successful first. Nothing is notified when the page was
        // empty or no adapter exists yet, which is the case for a pull-up before the first page
        // has been shown.
        _۟ۦۥۣۨ(_ۨۡۦۡ(_ۣۣۢ۟(this)), true);
        if (CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))) != null && count > 0) {
            ViewCallHelper.notifyRange(CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))), lastIndex, count);
        }
    }

    /**
     * Has the same effect as the lambda below: the load-more ends as failed and can be pulled
     * again.
     */
    private void _lambda$handleLoadMoreResponse$12() {
        _۟ۦۥۣۨ(_ۨۡۦۡ(_ۣۣۢ۟(this)), false);
    }

    /**
     * Runs after parsePage returned null for a pull-up answer.
     */
    private void _lambda$handleLoadMoreResponse$13() {
        _۟ۦۥۣۨ(_ۨۡۦۡ(_ۣۣۢ۟(this)), false);
    }

    private void _lambda$handleRefreshResponse$5() {
        // resetNoMoreData follows the successful finish, so a list that earlier ran out of pages
        // can page again after a refresh.
        _۠ۨۦ(_ۨۡۦۡ(_ۣۣۢ۟(this)), true);
        _۠ۢ۟۠(_ۨۡۦۡ(_ۣۣۢ۟(this)));
    }

    /**
     * Handles a row tap. The row is looked up in listmap by position, not taken from the bean
     * passed in. For example, a URL of two spaces moves i from 0 to 2, which equals its length, so
     * the loop ends and the details page opens; any other code point leads to one launch and a
     * return.
     */
    private void _lambda$handleRefreshResponse$6(View view, AppListBean bean, int position) {
        AppListBean itemBean = (AppListBean) ActivityUtils.getItem(_۟۠۟ۢۦ(this), position);
        String url = beanUrl(itemBean);
        int length = ActivityUtils.length(url);
        int i = 0;
        // A value with any non-whitespace character is opened in the browser or by URI; a blank one opens the details page.
        while (i < length) {
            int code = CastHelper.codePointAt(url, i);
            if (CastHelper.isWhitespace(code)) {
                i += WrappedCalls.charCount(code);
                continue;
            }
            // A browserType of false opens BrowserActivity with the name, icon and URL as extras.
            // A null or true value takes the else branch, which parses the URL as a URI and puts
            // it in an Intent with a built action.
            if (beanBrowserType(itemBean) != null && !ActivityUtils.booleanValue(beanBrowserType(itemBean))) {
                Intent intent = new Intent(_ۣۣۨ۟(this), BrowserActivity.class);
                ActivityUtils.putExtra(intent,
                        ۥۣ۟ۧ(ViewCallHelper.decode(_۟ۧۧۨ(), 298, WrappedCalls.mask ^ 0xfffffcfd, 1687),
                        WrappedCalls.decode(_۟ۧۧۨ(), 307, WrappedCalls.mask ^ 0xfffffcf9, 806)),
                        beanName(itemBean));
                ActivityUtils.putExtra(intent,
                        ۥۣ۟ۧ(ActivityUtils.decode(_۟ۧۧۨ(), 320, WrappedCalls.mask ^ 0xfffffcfd, 1486),
                        ActivityUtils.decode(_۟ۧۧۨ(), 329, WrappedCalls.mask ^ 0xfffffcf9, 1701)),
                        beanIcon(itemBean));
                ActivityUtils.putExtra(intent,
                        ۥۣ۟ۧ(ActivityUtils.decode(_۟ۧۧۨ(), 342, CastHelper.mask ^ 0x217, 3058),
                        ViewCallHelper.decode(_۟ۧۧۨ(), 351, ConstantTable.mask ^ 0xfffffc22, 1596)),
                        beanUrl(itemBean));
                ViewCallHelper.startActivity(_ۣۣۨ۟(this), intent);
            } else {
                ViewCallHelper.startActivity(_ۣۣۨ۟(this),
                        new Intent(ۥۣ۟ۧ(CastHelper.decode(_۟ۧۧۨ(), 364, CastHelper.mask ^ 0x23b, 1088),
                        WrappedCalls.decode(_۟ۧۧۨ(), 401, ConstantTable.mask ^ 0xfffffc22, 3002)),
                        CastHelper.parseUri(beanUrl(itemBean))));
            }
            // Returning here keeps the details page from opening as well.
            return;
        }
        // This point is reached only when the loop consumed every code point. The details page
        // gets the row's id, sort id, the name under two keys, size, create time, icon and the
        // download URL list.
        Intent intent = new Intent(_ۣۣۨ۟(this), AppDetailsActivity2.class);
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(CastHelper.decode(_۟ۧۧۨ(), 414, ActivityUtils.mask ^ 0xdc, 856),
                CastHelper.decode(_۟ۧۧۨ(), 423, ActivityUtils.mask ^ 0xd8, 742)),
                WrappedCalls.wrapValue(beanId(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(WrappedCalls.decode(_۟ۧۧۨ(), 436, ActivityUtils.mask ^ 0xdc, 2194),
                ViewCallHelper.decode(_۟ۧۧۨ(), 445, CastHelper.mask ^ 0x213, 499)),
                WrappedCalls.wrapValue(beanSortId(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(ViewCallHelper.decode(_۟ۧۧۨ(), 458, CastHelper.mask ^ 0x217, 765),
                ViewCallHelper.decode(_۟ۧۧۨ(), 467, WrappedCalls.mask ^ 0xfffffcf9, 532)),
                WrappedCalls.wrapValue(beanName(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(WrappedCalls.decode(_۟ۧۧۨ(), 480, CastHelper.mask ^ 0x21b, 2242),
                WrappedCalls.decode(_۟ۧۧۨ(), 485, CastHelper.mask ^ 0x213, 987)),
                WrappedCalls.wrapValue(beanName(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(CastHelper.decode(_۟ۧۧۨ(), 498, ConstantTable.mask ^ 0xfffffc26, 1664),
                CastHelper.decode(_۟ۧۧۨ(), 507, ViewCallHelper.mask ^ 0x310, 1540)),
                WrappedCalls.wrapValue(beanSize(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(ActivityUtils.decode(_۟ۧۧۨ(), 520, CastHelper.mask ^ 0x217, 1537),
                ViewCallHelper.decode(_۟ۧۧۨ(), 529, WrappedCalls.mask ^ 0xfffffcf9, 2147)),
                WrappedCalls.wrapValue(beanCreateTime(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(ActivityUtils.decode(_۟ۧۧۨ(), 542, WrappedCalls.mask ^ 0xfffffcfd, 2317),
                CastHelper.decode(_۟ۧۧۨ(), 551, ActivityUtils.mask ^ 0xd8, 2169)),
                WrappedCalls.wrapValue(beanIcon(itemBean)));
        ActivityUtils.putExtra(intent,
                ۥۣ۟ۧ(WrappedCalls.decode(_۟ۧۧۨ(), 564, ConstantTable.mask ^ 0xfffffc32, 1659),
                CastHelper.decode(_۟ۧۧۨ(), 593, WrappedCalls.mask ^ 0xfffffcf9, 2949)),
                toJson(new com.google.gson.Gson(), beanDownloadUrls(itemBean)));
        ViewCallHelper.startActivityFrom(this, intent);
    }

    private void _lambda$handleRefreshResponse$7() {
        // The first successful load builds the adapter over listmap and attaches its click
        // dispatcher. Later loads only notify the existing adapter, so the adapter and its
        // listener are created once while the RecyclerView keeps its adapter.
        if (CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))) == null) {
            AppListAdapter2 mAdapter = new AppListAdapter2(_۟۠۟ۢۦ(this));
            setOnItemClickListener(mAdapter,
                    new androidx.core.view.inputmethod.ItemClickDispatcher(CastHelper.mask ^ 0x211, this));
            ActivityUtils.setAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this)), mAdapter);
        } else {
            ViewCallHelper.notifyDataSetChanged(CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))));
        }
    }

    private void _lambda$handleRefreshResponse$8() {
        // Finishes the refresh as failed so the header stops; the failing lambda below does the
        // same.
        _۠ۨۦ(_ۨۡۦۡ(_ۣۣۢ۟(this)), false);
    }

    private void _lambda$handleRefreshResponse$9() {
        _۠ۨۦ(_ۨۡۦۡ(_ۣۣۢ۟(this)), false);
    }

    private static void _lambda$onInitView$0(FragmentAppListBinding binding, View view) {
        // The reload button starts the layout's own refresh, which calls the refresh listener set
        // in onInitView, so a reload follows the same path as a pull.
        _۠ۥۡۥ(_ۨۡۦۡ(binding));
    }

    private native void _lambda$onInitView$1(FragmentAppListBinding binding);

    private void _lambda$onInitView$2(FragmentAppListBinding binding) {
        // The runnable is handed to the ad request's callback as its next step.
        callLoadAdData(this, new FragmentActionRunnable(this, binding, 1));
    }

    private void _lambda$onInitView$3(FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Order matters here. The page is reset and the rows are cleared and notified before the
        // reload is posted, so the RecyclerView never holds positions for rows that are gone and
        // the new first page is not appended to old rows.
        pageNum = CastHelper.boxInt(1);
        ViewCallHelper.clearList(_۟۠۟ۢۦ(this));
        if (CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))) != null) {
            ViewCallHelper.notifyDataSetChanged(CastHelper.getAdapter(_ۣ۟۠ۧۧ(_ۣۣۢ۟(this))));
        }
        // Posting through the main handler makes the reload run after this listener returns.
        WrappedCalls.post(ViewCallHelper.mainHandler(), new FragmentActionRunnable(this, binding, 0));
    }

    private void _lambda$onInitView$4(FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // The page is raised before the request is built, so listRequest asks for the next page:
        // after page 1, it sends 2.
        pageNum = CastHelper.boxInt(pageNum + 1);
        // The callback receives pageSize so the answer can be checked for being the last page.
        listRequest().build().enqueue(new com.lornerex.activity.AppDetailsCallback(this, binding, pageSize));
    }

    /** The list request of the current page of this category. */
    private model.RequestParams listRequest() {
        // The request is built fresh from the current fields each time. id, pageNum and pageSize
        // are sent as text, so a missing id goes out as the string null and page 3 goes out as 3.
        model.RequestParams params = new model.RequestParams();
        params.url = config.Urls.baseUrl + u62bu64au63au647.xorStrings("", "");
        params.addParam(u62bu64au63au647.xorStrings("", ""), String.valueOf(id));
        params.addParam(u62bu64au63au647.xorStrings("", ""), String.valueOf(pageNum));
        params.addParam(u62bu64au63au647.xorStrings("", ""), String.valueOf(pageSize));
        return params;
    }

    private void loadAdData(Runnable runnable) {
        // The ad request carries no parameters, and the JsonResponseCallback with case 1 holds the
        // runnable to run next.
        model.RequestParams params = new model.RequestParams();
        params.url = config.Urls.baseUrl + u62bu64au63au647.xorStrings("", "");
        params.build().enqueue(new JsonResponseCallback(this, runnable, 1));
    }

    private native void loadRefreshedIdsFromPrefs();

    private void readArguments() {
        // Without arguments, id stays null and tabPosition stays -1. With arguments, a missing tab
        // position also reads as -1.
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString(u62bu64au63au647.xorStrings("", ""));
            tabPosition = args.getInt(u62bu64au63au647.xorStrings("", ""), -1);
        }
    }

    private native void saveRefreshedIdsToPrefs();

    public static void applyLayoutEvent(AppListFragment2 fragment, FragmentAppListBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        _ۣ۟۠ۧۧ(fragment, binding, refreshLayout);
    }

    public static void applyBindingTask(AppListFragment2 fragment, FragmentAppListBinding binding) {
        _ۣۡ۟ۦ(fragment, binding);
    }

    public static void runUiStep(AppListFragment2 fragment) {
        _ۣ۠ۧۤ(fragment);
    }

    public static void runUiUpdate(AppListFragment2 fragment) {
        _۟ۢۡ۠(fragment);
    }

    public static void forwardRangeUpdate(AppListFragment2 fragment, int first, int second) {
        _۟ۡۦۣ۠(fragment, first, second);
    }

    /**
     * These casts are unchecked, so a target of the wrong type throws ClassCastException.
     */
    public static void callHandleLoadMoreResponse(Object target, Object first, int second) {
        ((AppListFragment2) target).handleLoadMoreResponse((String) first, second);
    }

    public static native void _۟۟ۥۣۡ(Object target);

    public static String beanCreateTime(Object target) {
        return ((AppListBean) target).getCreateTime();
    }

    /**
     * Returns the live list itself, so a caller that clears or appends to it changes what the
     * adapter shows.
     */
    public static ArrayList _۟۠۟ۢۦ(Object target) {
        return ((AppListFragment2) target).listmap;
    }

    public static native okhttp3.Call _ۣ۟۠ۢ۠(Object target, Object first, Object second);

    public static native void _ۣ۟۠ۧۧ(Object target, Object first, Object second);

    public static native String _۟۠ۧۧۤ();

    /**
     * Marks the footer as out of rows, and the pull-up stays off until resetNoMoreData.
     */
    public static com.scwang.smart.refresh.layout.api.RefreshLayout _۟ۡ۠۠۟(Object target) {
        return ((SmartRefreshLayout) target).finishLoadMoreWithNoMoreData();
    }

    public static native AppCompatImageView _۟ۡۢۢۦ(Object target);

    public static native void _۟ۡۥۡ۠(Object target);

    public static native void _۟ۡۦۣ۠(Object target, int first, int second);

    public static void callItemClick(Object target, Object first, Object second, int third) {
        ((AppListFragment2) target)._lambda$handleRefreshResponse$6((View) first, (AppListBean) second, third);
    }

    public static native Set _۟ۡۧۧۢ(Object target);

    public static native void _۟ۡۧۧۦ(Object target);

    public static String beanSize(Object target) {
        return ((AppListBean) target).getSize();
    }

    public static native void _۟ۢۡ۠(Object target);

    public static native void _۟ۢۡ۠۠(Object target);

    public static List beanDownloadUrls(Object target) {
        return ((AppListBean) target).getDownloadUrls();
    }

    public static void callOnInitView(Object target, Object first, Object second, Object third) {
        ((AppListFragment2) target).onInitView((Bundle) first, (FragmentAppListBinding) second, (FragmentActivity) third);
    }

    public static RecyclerView _ۣ۟۠ۧۧ(Object target) {
        return ((FragmentAppListBinding) target).rv;
    }

    public static native void _ۣ۟ۢ۟ۨ(Object target, Object first, Object second);

    public static native String _ۣ۟ۥۥۣ(Object target);

    public static native void _۟ۤۡۦۤ(Object target);

    public static String beanIcon(Object target) {
        return ((AppListBean) target).getIcon();
    }

    public static native void _۟ۥۣ۠۠(Object target, Object first);

    public static native void _۟ۥۣۥ(Object target, Object first);

    /**
     * true finishes the load-more as a success and false as a failure.
     */
    public static com.scwang.smart.refresh.layout.api.RefreshLayout _۟ۦۥۣۨ(Object target, boolean flag) {
        return ((SmartRefreshLayout) target).finishLoadMore(flag);
    }

    public static native String _۟ۦۨ۟ۡ();

    public static native void _۟ۧۡۦۢ(Object target);

    public static native Type _۟ۧۤۦۢ(Object target);

    public static native Integer _۟ۧۥ۟۠(Object target);

    public static native boolean _۟ۧۥۣ۟(Object target, int value);

    public static native void _۟ۧۥۨۢ(Object target);

    /**
     * Returns the shared array itself, not a copy.
     */
    public static short[] _۟ۧۧۨ() {
        return short_;
    }

    public static com.scwang.smart.refresh.layout.api.RefreshLayout _۠ۢ۟۠(Object target) {
        return ((SmartRefreshLayout) target).resetNoMoreData();
    }

    /**
     * Starts the header's refresh as if the user had pulled it.
     */
    public static boolean _۠ۥۡۥ(Object target) {
        return ((SmartRefreshLayout) target).autoRefresh();
    }

    public static native void _ۣ۠ۧۤ(Object target);

    public static native String _۠ۨۡۧ(Object target);

    /**
     * The flag means the same as in finishLoadMore, but for the header.
     */
    public static com.scwang.smart.refresh.layout.api.RefreshLayout _۠ۨۦ(Object target, boolean flag) {
        return ((SmartRefreshLayout) target).finishRefresh(flag);
    }

    public static native String _ۡ۠۠ۢ();

    public static native void _ۣۡ۟ۦ(Object target, Object first);

    public static native void _ۡۥۣۤ(Object target, Object first, Object second);

    public static native com.scwang.smart.refresh.layout.api.RefreshLayout _ۡۦۤۤ(Object target, Object first);

    public static native com.scwang.smart.refresh.layout.api.RefreshLayout _ۢ۟ۧۤ(Object target, Object first);

    public static native void _ۣۣۢۢ(Object target, Object first);

    public static native Object _ۣ۠ۦۢ(Object target, Object first, Object second);

    public static Integer beanId(Object target) {
        return ((AppListBean) target).getId();
    }

    public static native String _ۣۡۧۦ();

    /**
     * Returns the base class's binding typed as ViewBinding, and callers here cast it to
     * FragmentAppListBinding.
     */
    public static ViewBinding _ۣۣۢ۟(Object target) {
        return ((AppListFragment2) target).binding;
    }

    public static void setOnItemClickListener(Object target, Object first) {
        ((AppListAdapter2) target).setOnItemClickListener((com.lornerex.base.ItemClickListener) first);
    }

    public static void callHandleRefreshResponse(Object target, Object first) {
        ((AppListFragment2) target).handleRefreshResponse((String) first);
    }

    public static native void _ۤ۟ۧۨ(Object target, Object first, Object second, Object third);

    public static Integer beanSortId(Object target) {
        return ((AppListBean) target).getSortId();
    }

    public static Boolean beanBrowserType(Object target) {
        return ((AppListBean) target).getBrowserType();
    }

    /**
     * Joins two values as text; a null target puts the text null in front.
     */
    public static String ۥۣ۟ۧ(Object target, Object first) {
        return String.valueOf(target) + first;
    }

    public static String beanUrl(Object target) {
        return ((AppListBean) target).getUrl();
    }

    public static native okhttp3.Call ۦۣۢ۟(Object target);

    public static String beanName(Object target) {
        return ((AppListBean) target).getName();
    }

    public static native void _ۧ۟ۤۨ(Object target);

    public static native void _ۧ۠۟ۧ(int first, int second);

    public static native Integer _ۧۧۢۨ(Object target);

    public static void callLoadAdData(Object target, Object first) {
        ((AppListFragment2) target).loadAdData((Runnable) first);
    }

    public static SmartRefreshLayout _ۨۡۦۡ(Object target) {
        return ((FragmentAppListBinding) target).srl;
    }

    public static String toJson(Object target, Object first) {
        return ((com.google.gson.Gson) target).toJson(first);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so a UI post
     * from an answer that arrives after detach fails here.
     */
    public static FragmentActivity _ۣۣۨ۟(Object target) {
        return ((AppListFragment2) target).requireActivity();
    }

    public static native String _ۨۧۢ۟(Object target);

    public static native int _ۨۧۥ۟(Object target);

    public static void runUiReset(AppListFragment2 fragment) {
        _۟ۡۥۡ۠(fragment);
    }

    public static void runUiFinish(AppListFragment2 fragment) {
        _۟ۧۥۨۢ(fragment);
    }

    public static void forwardItemClick(AppListFragment2 fragment, View view, AppListBean bean, int position) {
        callItemClick(fragment, view, bean, position);
    }

    public static void forwardViewClick(FragmentAppListBinding binding, View view) {
        _۟ۥۣۥ(binding, view);
    }

    /**
     * Returns the same live list as _۟۠۟ۢۦ.
     */
    public static ArrayList accessListmap(AppListFragment2 fragment) {
        return _۟۠۟ۢۦ(fragment);
    }

    public static void forwardBindingTask(AppListFragment2 fragment, FragmentAppListBinding binding) {
        _ۣۣۢۢ(fragment, binding);
    }

    public static void runUiNotify(AppListFragment2 fragment) {
        _۟ۢۡ۠۠(fragment);
    }

    /**
     * count is the page size used for the last-page check, not the number of rows in the answer.
     */
    public static void forwardLoadMoreResponse(AppListFragment2 fragment, String response, int count) {
        callHandleLoadMoreResponse(fragment, response, count);
    }

    public static void forwardRefreshResponse(AppListFragment2 fragment, String response) {
        callHandleRefreshResponse(fragment, response);
    }

    // The list's callbacks and reload button name these members; they hand on to the ones above.
    public static ArrayList getListItems(AppListFragment2 fragment) {
        return accessListmap(fragment);
    }

    public static void handleRefreshResult(AppListFragment2 fragment, String response) {
        forwardRefreshResponse(fragment, response);
    }

    public static FragmentActivity getHostActivity(AppListFragment2 fragment) {
        return _ۣۣۨ۟(fragment);
    }

    /**
     * The reload button's click lands here and goes on to the autoRefresh lambda.
     */
    public static void onReloadClick(FragmentAppListBinding binding, View view) {
        _lambda$onInitView$0(binding, view);
    }

    public static void runUiSync(AppListFragment2 fragment) {
        _۟۟ۥۣۡ(fragment);
    }

    public static void runUiApply(AppListFragment2 fragment) {
        _۟ۡۧۧۦ(fragment);
    }

    public static void forwardLayoutEvent(AppListFragment2 fragment, FragmentAppListBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        _ۣ۟ۢ۟ۨ(fragment, binding, refreshLayout);
    }

    @Override
    public void lazyLoad() {
        // The first show loads the ad rows, then the first page.
        if (listmap.isEmpty()) {
            // The cast assumes the base binding is a FragmentAppListBinding, which onInitView also
            // requires.
            _lambda$onInitView$2((FragmentAppListBinding) _ۣۣۢ۟(this));
        }
    }

    @Override
    public void onInitView(Bundle bundle, ViewBinding binding, FragmentActivity activity) {
        // Narrows the base callback to the typed overload; a binding of another type throws
        // ClassCastException.
        callOnInitView(this, bundle, (FragmentAppListBinding) binding, activity);
    }

    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // Arguments are read first so id is set before listRequest builds any request.
        readArguments();
        binding.rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // One listener object serves both the pull-down refresh and the pull-up load-more.
        AppList2Callback listener = new AppList2Callback(this, binding);
        binding.srl.setOnRefreshListener(listener);
        binding.srl.setOnLoadMoreListener(listener);
        binding.ivRefreshTop.setOnClickListener(new AppListClickListener(binding, 1));
    }

    // The names the list's runnables, callbacks and dispatcher cases use.
    public static void loadAdsThenFirstPage(AppListFragment2 f, FragmentAppListBinding binding) {
        f._lambda$onInitView$2(binding);
    }

    /** The first page, after the ad rows: its answer goes to handleRefreshResponse. */
    public static void loadFirstPage(AppListFragment2 f, FragmentAppListBinding binding) {
        // Uses the current pageNum, which a fresh fragment and the pull refresh both leave at 1;
        // case 2 of the callback passes the answer on.
        f.listRequest().build().enqueue(new JsonResponseCallback(f, binding, 2));
    }

    /**
     * The pageSize passed here is compared with the page length to detect the last page.
     */
    public static void handleResponse(AppListFragment2 f, String response, int pageSize) {
        forwardLoadMoreResponse(f, response, pageSize);
    }

    public static void onItemClick(AppListFragment2 f, View view, AppListBean bean, int position) {
        forwardItemClick(f, view, bean, position);
    }

    public static void onPullRefresh(AppListFragment2 f, FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        f._lambda$onInitView$3(binding, layout);
    }

    public static void onPullLoadMore(AppListFragment2 f, FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        f._lambda$onInitView$4(binding, layout);
    }

    /** Coming back to the tab keeps its list and its place; a pull refreshes it. */
    @Override
    public void onShow() {
    }
}
