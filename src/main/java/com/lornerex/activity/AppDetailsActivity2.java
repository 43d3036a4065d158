/*
 * Shows one app's details: intent extras fill an AppListBean, the flags and the first views, then
 * a details request, a related-apps request and an embedded page fill the rest. The heart toggles
 * the favourite, flipping isFav and the heart's alpha. The download button opens the finished file
 * or shows the line-choice dialog; picking a line opens a three-button dialog whose first button
 * leads to a confirmed built-in download or a browser screen, the second to an outside viewer and
 * the third to the clipboard. Started downloads report through a ResultEntry, and Aria progress
 * and completion reach the button through the registered proxy. Static helpers take the activity
 * or its binding as Object and cast it.
 */
package com.lornerex.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.bean.AppListBean;
import com.lornerex.bean.DownloadUrls;
import com.lornerex.databinding.ActivityAppDetailsBinding;
import com.lornerex.fragment.BrowserKeysA;
import com.lornerex.fragment.ViewCallHelper;
import com.lornerex.fragment.WrappedCalls;
import com.lornerex.fragment.ByteStringUtils;
import com.lornerex.utils.DateFormatUtils;
import com.lornerex.utils.DialogActionListener;
import com.lornerex.utils.DialogOptionClickListener;
import com.lornerex.utils.FavoriteUtils;
import com.lornerex.utils.ResultEntry;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rjkapp.ddfxk8.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.Urls;
import model.RequestParams;
import np.dcc.protect.EntryPoint;
import util.NetworkUtil;

/**
 * Detail screen of an app from the app's own API. Opening, the details, the download choice, the
 * built-in download and its Aria progress, the favourite, the related list and the WebView have Java
 * bodies. The other Java bodies
 * below are click, dialog and download-callback handlers plus static bridges that take the
 * activity as an explicit argument.
 */
public class AppDetailsActivity2 extends AppCompatActivity {
    static {
        // The static initializer runs once, when the class loads, and makes this call before
        // stringTable is assigned.
        EntryPoint.stub(20);
        // This table is handed out by _۟۠۟ۡۧ to every decode call in this class, together with a
        // start offset such as 1100 or 1121 and two more numbers, so the entries and their
        // positions must stay as they are.
        stringTable = new short[]{814, 846, 802, 854, 819, 780, 816, 860, 875, 1504, 1409, 1498, 1508, 1535, 1491, 1521,
                1478, 1529, 1500, 1479, 1417, 1470, 761, 744, 749, 728, 729, 699, 744, 690, 645, 2039, 2036, 1971, 2037,
                1931, 1929, 2037, 1950, 1955, 1954, 1951, 2043, 1996, 926, 923, 900, 943, 943, 918, 1002, 1002, 989,
                2449, 2557, 2551, 2440, 2475, 2448, 2465, 2545, 2479, 2557, 2441, 2553, 2510, 1160, 1161, 1208, 1158,
                1168, 1175, 1245, 1245, 1258, 1570, 1649, 1635, 1635, 1645, 1654, 1663, 1580, 1570, 1580, 1631, 1575,
                1552, 1007, 979, 991, 998, 1011, 975, 979, 979, 999, 972, 1007, 1021, 983, 964, 942, 1022, 930, 993,
                992, 976, 924, 2150, 2049, 2119, 2115, 2116, 2155, 2131, 2073, 2174, 2169, 2171, 2071, 2080, 1667, 1706,
                1668, 1733, 1764, 1276, 1196, 1226, 1195, 1264, 1242, 1237, 1203, 1227, 1273, 1245, 1189, 1170, 554,
                567, 555, 564, 512, 543, 567, 563, 547, 595, 531, 543, 530, 515, 596, 527, 514, 588, 515, 562, 594, 597,
                555, 526, 525, 515, 599, 607, 621, 532, 608, 535, 586, 583, 598, 616, 583, 528, 631, 615, 539, 556,
                3056, 3032, 3023, 3061, 3059, 2962, 3010, 3040, 2987, 314, 383, 268, 275, 312, 370, 315, 371, 380, 284,
                271, 375, 320, 2205, 2202, 2212, 2184, 2207, 2201, 2222, 2246, 2292, 2681, 2643, 2683, 2592, 2687, 2649,
                2627, 2597, 2658, 2683, 2682, 2600, 2591, 2798, 2793, 2760, 2758, 2726, 1520, 1479, 1478, 1475, 1506,
                1464, 1526, 1472, 1493, 1476, 1451, 1454, 1433, 414, 402, 453, 393, 393, 416, 440, 410, 441, 424, 436,
                460, 507, 2848, 2873, 2846, 2847, 2857, 2922, 2925, 2836, 2878, 2839, 2829, 2917, 2898, 1487, 1510,
                1495, 1530, 1485, 1534, 1410, 1410, 1461, 1695, 1757, 1693, 1734, 1678, 1731, 1697, 1731, 1668, 1720,
                1685, 1739, 1788, 1001, 953, 941, 1002, 916, 922, 998, 998, 977, 2830, 2830, 2886, 2929, 2914, 2893,
                2939, 2938, 2913, 2887, 2908, 2826, 2877, 786, 821, 895, 895, 840, 1299, 1306, 1329, 1303, 1315, 1380,
                1304, 1380, 1313, 1295, 1390, 1387, 1372, 1250, 1222, 1210, 1210, 1165, 1838, 1857, 1804, 1867, 1870,
                1817, 1819, 1847, 1836, 1843, 1837, 1861, 1906, 3135, 3190, 3093, 3181, 3190, 3084, 3186, 3195, 3148,
                1070, 1077, 1035, 1040, 1066, 1081, 1070, 1039, 1036, 1052, 1080, 1122, 1109, 2686, 2572, 2569, 2668,
                2583, 2675, 2679, 2682, 2637, 646, 654, 679, 677, 700, 671, 647, 732, 685, 640, 675, 727, 736, 2990,
                2952, 2974, 2990, 3005, 2951, 2969, 2950, 3011, 1910, 1916, 1852, 1821, 1849, 1794, 1855, 1855, 1828,
                1799, 1918, 1907, 1860, 1629, 1539, 1662, 1604, 1638, 1634, 1561, 1565, 1574, 1214, 1222, 1279, 1240,
                1241, 1216, 1263, 1246, 1220, 1208, 1229, 1201, 1158, 1126, 1148, 1088, 1127, 1136, 1115, 1123, 1086,
                1147, 1092, 1149, 1079, 1024, 1754, 1723, 1724, 1725, 1664, 1719, 1687, 1707, 1673, 1725, 1712, 1740,
                1787, 1721, 1677, 1690, 1706, 1710, 1673, 1664, 1758, 1769, 3040, 3021, 3069, 2973, 3069, 3017, 3052,
                3024, 3053, 3055, 3022, 2968, 2991, 2041, 1959, 2008, 1954, 2014, 2006, 1962, 1962, 1949, 871, 787, 802,
                788, 770, 822, 790, 793, 798, 796, 777, 877, 858, 1130, 1114, 1117, 1120, 1048, 1099, 1041, 1041, 1062,
                2367, 2367, 2357, 2333, 2317, 2382, 2364, 2389, 2308, 2352, 2364, 2392, 2415, 1916, 1894, 1875, 1876,
                1803, 1861, 1807, 1807, 1848, 1481, 1486, 1463, 1505, 1523, 1518, 1449, 1497, 1500, 1531, 1531, 1445,
                1426, 643, 644, 692, 664, 732, 703, 723, 723, 740, 2003, 1928, 2012, 1959, 1938, 1962, 1948, 1966, 1968,
                1981, 1957, 2009, 2030, 1855, 1856, 1797, 1848, 1918, 565, 529, 522, 527, 545, 605, 587, 599, 518, 599,
                565, 601, 622, 1333, 1336, 1337, 1311, 1293, 1281, 1300, 1354, 1405, 1955, 1944, 2037, 1920, 1968, 1947,
                1930, 1942, 1945, 1964, 1944, 2044, 1995, 2150, 2151, 2132, 2122, 2073, 1433, 1493, 1459, 1491, 1456,
                1490, 1452, 1426, 1491, 1453, 1412, 1502, 1513, 576, 615, 592, 639, 524, 728, 719, 738, 740, 743, 721,
                747, 693, 753, 707, 746, 700, 651, 2166, 2150, 2119, 2132, 2168, 2110, 2135, 2140, 2086, 2160, 2118,
                2133, 2075, 2981, 2960, 2950, 3047, 3068, 3042, 3047, 3003, 3001, 2979, 2962, 3050, 3037, 1227, 1243,
                1238, 1185, 1267, 1209, 1275, 1195, 1277, 1253, 1258, 1264, 1274, 1253, 1199, 1199, 1176, 3310, 3270,
                3311, 3315, 3303, 3267, 3320, 3224, 3288, 3303, 3275, 3229, 3242, 3080, 3101, 3198, 3100, 3090, 3082,
                3190, 3190, 3137, 2313, 2346, 2336, 2405, 2327, 2327, 2353, 2360, 2322, 2410, 2326, 2414, 2393, 3005,
                2983, 3000, 2962, 3038, 3167, 3143, 3075, 3072, 3143, 3082, 3105, 3125, 3142, 3136, 3140, 3149, 3194,
                480, 426, 458, 477, 489, 474, 482, 462, 508, 500, 493, 489, 470, 463, 468, 431, 509, 417, 457, 510, 402,
                2808, 2757, 2785, 2691, 2789, 2795, 2815, 2805, 2778, 2814, 2689, 2700, 2747, 322, 320, 308, 257, 307,
                275, 263, 326, 327, 281, 291, 260, 317, 276, 298, 347, 378, 2010, 2030, 2008, 2025, 1982, 2012, 2047,
                1979, 1993, 1985, 2045, 1975, 1920, 767, 729, 653, 720, 717, 752, 713, 653, 740, 712, 759, 752, 745,
                748, 640, 640, 695, 982, 949, 949, 918, 950, 938, 896, 936, 906, 910, 909, 991, 1000, 2443, 2479, 2556,
                2545, 2502, 899, 924, 898, 951, 944, 954, 944, 997, 923, 1016, 914, 1006, 985, 810, 786, 810, 791, 803,
                881, 780, 771, 882, 806, 879, 786, 787, 807, 783, 785, 815, 778, 817, 814, 892, 782, 893, 768, 887, 881,
                882, 789, 803, 800, 883, 785, 823, 810, 777, 889, 846, 1268, 1183, 1214, 1257, 1251, 1213, 1261, 1197,
                1201, 1153, 1182, 1254, 1233, 2238, 2221, 2302, 2212, 2211, 2303, 2225, 2177, 2227, 2178, 2281, 2185,
                2194, 2225, 2226, 2229, 2293, 2196, 2224, 2239, 2210, 2184, 2303, 2192, 2178, 2193, 2223, 2210, 2185,
                2291, 2218, 2188, 2302, 2225, 2299, 2299, 2252, 2890, 2883, 2940, 2837, 2937, 2904, 2932, 2892, 2825,
                2936, 2943, 2823, 2864, 648, 671, 687, 763, 670, 693, 694, 676, 698, 694, 649, 753, 710, 815, 802, 880,
                808, 775, 796, 804, 814, 819, 889, 780, 884, 835, 2406, 2398, 2403, 2411, 2371, 2376, 2394, 2404, 2431,
                2403, 2375, 2331, 2393, 2413, 2321, 2321, 2342, 2849, 2816, 2838, 2911, 2885, 2834, 2855, 2887, 2878,
                2877, 2835, 2889, 2942, 714, 706, 762, 763, 671, 750, 668, 667, 731, 761, 666, 757, 679, 1414, 1451,
                1516, 1416, 1420, 1430, 1466, 1422, 1419, 1424, 1413, 1505, 1494, 504, 462, 487, 467, 454, 473, 504,
                440, 479, 501, 497, 485, 480, 479, 466, 498, 413, 2003, 1986, 2005, 1994, 2032, 1993, 2028, 1975, 1976,
                2000, 2030, 1980, 1931, 3104, 3194, 3198, 3108, 3146, 3182, 3131, 3166, 3167, 3198, 3148, 3196, 3135,
                3154, 3130, 3181, 3073, 2131, 2156, 2126, 2089, 2093, 2126, 2093, 2121, 2155, 2167, 2156, 2086, 2065,
                1030, 1075, 1073, 1079, 1068, 1030, 1044, 1104, 1028, 1071, 1028, 1057, 1027, 1033, 1035, 1055, 1054,
                1075, 1078, 1028, 1133, 864, 890, 829, 847, 880, 841, 875, 835, 870, 839, 818, 823, 768, 924, 927, 959,
                898, 998, 3117, 3110, 3097, 3083, 3082, 3108, 3098, 3091, 3148, 3084, 3146, 3139, 3188, 1685, 1665,
                1718, 1711, 1716, 1782, 1790, 1676, 1668, 1790, 1684, 1679, 1703, 1707, 1677, 1712, 1685, 1697, 1778,
                1685, 1781, 1782, 1697, 1787, 1740, 1839, 1794, 1798, 1830, 1862, 1804, 1851, 1810, 1809, 1849, 1844,
                1864, 1919, 813, 800, 814, 875, 817, 828, 790, 816, 822, 793, 795, 793, 784, 793, 869, 869, 850, 2222,
                2292, 2288, 2250, 2226, 2230, 2221, 2302, 2226, 2219, 2252, 2212, 2195, 822, 873, 876, 866, 867, 818,
                856, 828, 779, 720, 648, 724, 713, 760, 722, 752, 715, 649, 764, 747, 647, 688, 1791, 1756, 1752, 1728,
                1706, 1766, 1787, 1768, 1688, 2216, 2217, 2222, 2292, 2294, 2284, 2262, 2246, 2266, 2300, 2255, 2211,
                2196};
    }
    /**
     * It is final and assigned in the static block above, so every instance shares the one array.
     */
    private static final short[] stringTable;

    /**
     * It is inflated in onCreate before any view access, and the static helper _۟۠ۥۥ۟ returns it
     * to the decode-driven methods.
     */
    private ActivityAppDetailsBinding binding;
    /**
     * It holds the related apps and starts empty. setListmap replaces the whole list
     * (AppDetailsCallback2 reaches it through setList), and getListmap returns the current one.
     */
    private ArrayList<AppListBean> listmap = new ArrayList<>();
    /**
     * It comes from the intent and keys the favourite check, the details request and the WebView
     * page. When the extra is absent it is null, and string concatenation then puts the text
     * "null" into the page address.
     */
    private String appid;
    /**
     * The index of the last checked download line. It starts at 0 and is changed only when a line
     * is actually checked, never to -1.
     */
    private int selectedPosition = 0;
    /**
     * It is shown in the title and name views at once, sent to the browser screen, and may be
     * replaced through setAppName when the details answer arrives.
     */
    private String appName;
    /**
     * It is appended to the related-apps request address and stored in the favourites row.
     */
    private String sortid;
    /**
     * handleDownloadChoice sets it to the chosen address, so when the browser screen is opened its
     * third extra holds the same address as the first.
     */
    private String url;
    /**
     * The file of the finished download, taken from the task in onDownloadComplete. It stays null
     * until a task completes, and the download button's open branch reads it through _۟ۧ۟۠۟.
     */
    private String path;
    /**
     * The icon address from the intent. It is loaded into binding.icon when it is non-empty and
     * can be replaced through setImage.
     */
    private String image;
    /**
     * Read from the favourites on opening; the favourite click handler stores the inverted check result.
     */
    private boolean isFav = false;
    /**
     * Each flag is true only when its intent extra was non-null and non-empty. showDetails leaves
     * the matching view alone when the flag is true, so values from the intent win over the loaded
     * ones.
     */
    private boolean hasIntentName = false;
    private boolean hasIntentIcon = false;
    private boolean hasIntentSize = false;
    private boolean hasIntentTime = false;

    /**
     * Built by buildDownloadDialog from the current download list. It is null until then, and
     * onDownloadClick shows nothing while it is null.
     */
    private AlertDialog mDownLineDialog;
    /**
     * The favourites row built once in initCurrentAppData from the intent values. A later
     * setAppListBean does not rebuild it.
     */
    private HashMap<String, Object> currentAppInfo;
    /**
     * Created in bindIntentData from the extras. setAppListBean can replace it, and showDetails,
     * loadImagesSafely, buildDownloadDialog and the size helper read whichever bean is current.
     */
    private AppListBean appListBean;

    private imageloader.ImageOptions detailImageOptions;


    /**
     * Binds the screen, shows the row it was opened with, joins the heart and the WebView, and asks
     * for the details (ResponseHandler type 4 hands the answer to showDetails and the steps after it) and
     * for the related apps. Each step called here has a Java body; a native without one would throw
     * UnsatisfiedLinkError.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before the layout is inflated.
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any line below touches a view.
        binding = ActivityAppDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run first: the lines after it read appName and appListBean, and appListBean
        // would still be null without it, so getSize would throw a NullPointerException.
        bindIntentData();
        binding.title.setText(appName);
        binding.name.setText(appName);
        // The size and the time come straight from the intent; showDetails only overwrites them
        // when the intent had none.
        binding.info2.setText(appListBean.getSize());
        binding.info3.setText(DateFormatUtils.toRelativeTime(appListBean.getCreateTime()));
        // The back, share and download buttons get their handlers here; the heart gets its handler
        // on the next line.
        setupClickListeners();
        binding.favorites.setOnClickListener(this::onFavoriteClick);
        // It copies the fields bindIntentData just set, so it has to run after that call.
        initCurrentAppData();
        // The heart shows the stored state before the user can press it, which keeps isFav and the
        // icon in step.
        checkFavoriteStatus();
        setupWebView();
        // bindIntentData sets no description image, so at this point only the icon can load;
        // loadImages repeats this after the details answer.
        loadImagesSafely();
        // This request and the related-apps request on the next line run asynchronously; their
        // answers arrive later through their callbacks.
        loadAppDetails();
        initSiftApp();
        // Registering lets Aria deliver running and completion events to this activity through the
        // proxy. onDestroy undoes it.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps later task events from reaching views that
        // are being torn down.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /** The details request of this app; its answer goes to ResponseHandler type 4. */
    private void loadAppDetails() {
        // The loading shown here is closed by dismissLoadingDialog, either when the details answer
        // has been applied or when a download starts.
        NetworkUtil.showLoading(this);
        RequestParams params = new RequestParams();
        // The request address is the base address plus a fixed path; the app id goes as a separate
        // parameter on the next line.
        params.url = Urls.baseUrl + com.bumptech.glide.u62bu64au63au647.xorStrings("", "");
        params.addParam(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appid);
        // enqueue returns at once, and ResponseHandler keeps this activity so that its type 4
        // branch can apply the answer later.
        params.build().enqueue(new ResponseHandler(this, 4));
    }

    /** The row the favourites keep of this app: what it was opened with, its id last (the key read back). */
    private void initCurrentAppData() {
        currentAppInfo = new HashMap<>();
        // Any of these values can be null when its extra was missing; HashMap accepts null values,
        // so the row is still stored.
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appName);
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), image);
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appListBean.getSize());
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appListBean.getCreateTime());
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), sortid);
        currentAppInfo.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appid);
    }

    private void dismissLoadingDialog() {
        // The dismiss call runs only when NetworkUtil.isBusy() is true; otherwise calling this
        // method does nothing.
        if (NetworkUtil.isBusy()) {
            NetworkUtil.loadingDialog.dismiss();
        }
    }

    /** The related apps, those of this app's sort: AppDetailsCallback2 keeps them in listmap and lists them in rv. */
    private void initSiftApp() {
        // The address is the base, a fixed path and sortid joined; a null sortid appears as the
        // text "null". The two null arguments go to buildParams unchanged.
        AppStatusUtils.buildParams(Urls.baseUrl + com.bumptech.glide.u62bu64au63au647.xorStrings("", "") + sortid, null, null).enqueue(new AppDetailsCallback2(this));
    }

    private void bindIntentData() {
        Intent intent = getIntent();
        // A fresh bean is built for every call and filled only from the extras; the details answer
        // can replace it later.
        appListBean = new AppListBean();
        // Each getStringExtra call returns null when its key is absent, and the checks below treat
        // that the same as an empty value.
        appid = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        sortid = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        appName = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        String size = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        String createTime = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        image = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        // For example, a size extra of "" makes hasIntentSize false, so showDetails will later
        // overwrite info2 and the download button's label.
        hasIntentName = appName != null && !appName.isEmpty();
        hasIntentSize = size != null && !size.isEmpty();
        hasIntentTime = createTime != null && !createTime.isEmpty();
        hasIntentIcon = image != null && !image.isEmpty();
        appListBean.setName(appName);
        appListBean.setSize(size);
        appListBean.setCreateTime(createTime);
        appListBean.setIcon(image);
        // The download addresses come as the JSON of the list (the senders write it with Gson).
        String downloadUrls = intent.getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
        // A null or empty extra leaves the bean's download list unset, so the line-choice dialog
        // would have no lines unless the details answer supplies some.
        if (downloadUrls != null && !downloadUrls.isEmpty()) {
            try {
                // The TypeToken keeps the element type, so the list holds DownloadUrls objects
                // rather than generic maps.
                appListBean.setDownloadUrls(new json.GsonHelper().fromJson(downloadUrls,
                        new com.google.gson.reflect.TypeToken<List<DownloadUrls>>() {}.getType()));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private native boolean isUsable(String p0);

    /**
     * 检查收藏状态
     */
    private void checkFavoriteStatus() {
        // The assignment inside the argument both stores the looked-up state and passes it to the
        // icon update.
        updateLoveIcon(isFav = FavoriteUtils.isFavorite(appid));
    }

    /** The heart shows full for a favourite, faded otherwise. */
    private void updateLoveIcon(boolean favorite) {
        // For example, a favourite shows the heart at alpha 1; otherwise it is drawn at 0.4.
        binding.loveIcon.setAlpha(favorite ? 1f : 0.4f);
    }

    /**
     * 设置底部栏背景
     */
    private native void setupBottomBarBackground();

    /**
     * 安全加载图片
     */
    private void loadImagesSafely() {
        // A screen that is closing takes no more loads.
        if (isFinishing() || isDestroyed()) {
            // Glide is not started for an activity that is finishing or already destroyed.
            return;
        }
        // The logo stands in for the icon both while it loads and when it fails. The description
        // image below gets no such options.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo);
        // An empty or null address would leave the placeholder in place, so no load is started for
        // it.
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(image).apply(options).into(binding.icon);
        }
        String picture = appListBean.getDescriptionImage();
        if (picture != null && !picture.isEmpty()) {
            Glide.with(this).load(picture).into(binding.image);
        }
    }

    /**
     * 创建下载对话框
     */
    private void buildDownloadDialog() {
        // The list may be null, for example when the JSON extra was missing or malformed; the
        // array then has length 0 and the loop is skipped.
        List<DownloadUrls> urls = appListBean.getDownloadUrls();
        String[] labels = new String[urls == null ? 0 : urls.size()];
        // The labels keep the list's order, so the checked index maps straight back to the same
        // element of getDownloadUrls in onDownloadLineChosen.
        for (int i = 0; i < labels.length; i++) {
            labels[i] = urls.get(i).getLabel();
        }
        // Nothing is checked at first; the confirm button hands the checked line to
        // onDownloadLineChosen (DialogClickDispatcher case 0).
        mDownLineDialog = new MaterialAlertDialogBuilder(this)
                .setTitle(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                .setSingleChoiceItems(labels, -1, null)
                .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), new DialogClickDispatcher(0, this))
                .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                .create();
    }

    /**
     * 处理下载选项选择事件
     */
    private void handleDownloadChoice(String downloadUrl) {
        // The address this choice is about; the in-app browser's branch hands it on as the page.
        url = downloadUrl;
        // The three buttons take the branches of ActionHandler's onPositiveClick, onNegativeClick and
        // onNeutralClick (the listener DialogShowListener's default case binds).
        View view = getLayoutInflater().inflate(R.layout.dialog_download_choice, null);
        // The custom layout supplies its own three buttons; the builder adds no buttons of its
        // own.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(view).create();
        // Each branch closes the dialog it is given, so the choice dialog closes after whichever
        // button is pressed.
        DialogActionListener actions = new DialogActionListener() {
            @Override
            public void onPositiveClick(DialogInterface d) {
                // An address containing either of the two fixed texts gets a confirmed built-in
                // download; any other address opens the in-app browser screen.
                if (downloadUrl.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")) || downloadUrl.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
                    // The app name from the bean becomes the file name of the built-in download if
                    // the confirmation is accepted.
                    showConfirmDialog(AppDetailsActivity2.this, downloadUrl, appListBean.getName());
                } else {
                    // The browser screen gets three extras: the address, the app name and url,
                    // which the first line of this method set to the same address.
                    Intent intent = new Intent(AppDetailsActivity2.this, BrowserActivity.class);
                    intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), downloadUrl);
                    intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), appName);
                    intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), url);
                    startActivity(intent);
                }
                d.dismiss();
            }

            @Override
            public void onNegativeClick(DialogInterface d) {
                // The address is parsed into a Uri and handed to an intent built with a fixed
                // action, so another app handles it.
                startActivity(new Intent(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), Uri.parse(downloadUrl)));
                d.dismiss();
            }

            @Override
            public void onNeutralClick(DialogInterface d) {
                // The service name from the fixed text must give a ClipboardManager, or the cast
                // throws a ClassCastException.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                // The address goes on the clipboard as plain text under a fixed label, replacing
                // whatever was there before.
                clipboard.setPrimaryClip(ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), downloadUrl));
                Toast.makeText(AppDetailsActivity2.this, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                d.dismiss();
            }
        };
        // The numbers 0, 1 and 2 select which of the three action methods
        // DialogOptionClickListener calls for each of button1, button2 and button3.
        view.findViewById(R.id.button1).setOnClickListener(new DialogOptionClickListener(actions, dialog, 0));
        view.findViewById(R.id.button2).setOnClickListener(new DialogOptionClickListener(actions, dialog, 1));
        view.findViewById(R.id.button3).setOnClickListener(new DialogOptionClickListener(actions, dialog, 2));
        dialog.show();
    }

    /** Where a built-in download is saved: the app's folder on shared storage, under the given name. */
    private String getDownloadFilePath(String fileName) {
        // The folder is named by the app_name string under the external storage root; this method
        // does not create it.
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // For example, the name "Foo" gives the path of a file "Foo" inside that folder; no
        // extension is added.
        return new File(dir, fileName).getPath();
    }

    /** Starts the download of an address under a file name. */
    private void builtInDownload(String url, String fileName) {
        // The confirm dialog's lambda calls this instance method, which hands the same two values
        // on unchanged.
        startBuiltInDownload(url, fileName);
    }

    private void setupClickListeners() {
        binding.fanhui.setOnClickListener(this::onBackClick);
        binding.fenxiang.setOnClickListener(this::onShareClick);
        binding.download.setOnClickListener(this::onDownloadClick);
    }

    /** A download set going opens the download list; one refused says why. */
    private void showDownloadResult(ResultEntry resultEntry) {
        // When isSet() is true the download list opens; otherwise the entry's text explains the
        // refusal.
        if (resultEntry.isSet()) {
            // The helper receives this activity as its Context for opening the download list.
            com.bumptech.glide.u62bu64au63au647.openDownloadActivity(this);
        } else {
            // The message shows for Toast.LENGTH_SHORT.
            Toast.makeText(this, resultEntry.text, Toast.LENGTH_SHORT).show();
        }
    }

    private native void updateUI();

    /**
     * 设置WebView
     */
    private void setupWebView() {
        // Links open in the view itself; a download it meets goes to DownloadStartListener kind 0 (onPageDownload).
        binding.webview.setWebViewClient(new WebViewClient());
        // Kind 0 tells DownloadStartListener to route the page's downloads through startDownload
        // to onPageDownload.
        binding.webview.setDownloadListener(new DownloadStartListener(this, 0));
        // The page loads right away in onCreate, before the details answer; its address ends with
        // appid.
        binding.webview.loadUrl(Urls.baseUrl + com.bumptech.glide.u62bu64au63au647.xorStrings("", "") + appid);
    }

    /**
     * The proxy calls this on every running event, so the button's label is refreshed with each
     * new percent.
     */
    public void running(DownloadTask task) {
        showProgress(task);
    }

    /**
     * The proxy calls this once a task completes; it switches the button to its open state and
     * records the file path.
     */
    public void taskComplete(DownloadTask task) {
        onDownloadComplete(task);
    }

    /**
     * The button index "which" is not used; the choice comes from the checked row of the dialog's
     * list.
     */
    private void onDownloadLineChosen(DialogInterface dialog, int which) {
        // The lookup gives -1 when no row is checked, which is possible because the dialog opens
        // with nothing selected.
        int checked = BrowserKeysA.indexOfChecked(ViewCallHelper.listViewOf((AlertDialog) dialog));
        if (checked != -1) {
            // The index is kept, and the checked element's address then goes to
            // handleDownloadChoice through the two helpers below.
            selectedPosition = checked;
            // 获取选中的下载选项
            DownloadUrls item = (DownloadUrls) WrappedCalls.getItem(_ۣۤۥۤ(_۟ۡۡۧ(this)), checked);
            // 立即处理下载
            _ۣ۟۠ۡۥ(this, _ۣۢۧ(item));
        }
    }

    /**
     * Reads the current bean each time it is called, so it shows whatever the details answer put
     * into the bean.
     */
    private void showDetails() {
        // The description and the file type are written on every call, whatever the intent held.
        WrappedCalls.setText(_ۨۥۣ۠(_۟۠ۥۥ۟(this)), _ۨ۠ۥۢ(_۟ۡۡۧ(this)));
        WrappedCalls.setText(_ۤۨۡ۟(_۟۠ۥۥ۟(this)), _۟ۥۤ۟ۢ(_۟ۡۡۧ(this)));

        // The name view is left as it is when the intent supplied a name.
        if (!_ۤۥ۠ۧ(this)) {
            WrappedCalls.setText(_۠ۡ۠۟(_۟۠ۥۥ۟(this)), ۦ۟ۨۢ(_۟ۡۡۧ(this)));
        }

        // Without a size from the intent, both info2 and the download button's label are rebuilt
        // from the loaded size.
        if (!_ۣ۟ۢ۠ۦ(this)) {
            WrappedCalls.setText(_ۤۤۨ(_۟۠ۥۥ۟(this)), _۟ۦۦۧۨ(_۟ۡۡۧ(this)));

            MaterialButton item = _۟۠ۢ۟ۥ(_۟۠ۥۥ۟(this));
            StringBuilder sb = new StringBuilder();
            // The label is a fixed prefix, then the size, then a fixed suffix; each fixed part is
            // two decoded halves joined by _۟ۢۥۥۨ.
            ViewCallHelper.appendText(sb, _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 1100, CastHelper.id ^ 0x20b, 1127),
                    CastHelper.decode(_۟۠۟ۡۧ(), 1121, ByteStringUtils.id ^ 0xfffffc22, 778)));
            ViewCallHelper.appendText(sb, _۟ۦۦۧۨ(_۟ۡۡۧ(this)));
            ViewCallHelper.appendText(sb, _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 1134, ViewCallHelper.id ^ 0x318, 1004),
                    BrowserKeysA.decode(_۟۠۟ۡۧ(), 1139, WrappedCalls.id ^ 0xfffffcf9, 3198)));
            // The label replaces the button's current text, which onDownloadClick later compares
            // against its fixed text.
            WrappedCalls.setText(item, CastHelper.toString(sb));
        }

        // The loaded time goes through toRelativeTime, the same formatting onCreate applied to the
        // intent's time.
        if (!_ۣۨ۠ۡ(this)) {
            WrappedCalls.setText(_ۨۢ۠ۦ(_۟۠ۥۥ۟(this)), _۟ۢ۟ۦۡ(ۦۣۥ۟(_۟ۡۡۧ(this))));
        }
    }

    private void startBuiltInDownload(String str, String str2) {
        // The loading dialog is closed before a download starts, so it does not stay over the
        // result.
        _۟ۢۧۡ(this);
        // The call gives the context, the address, the save path from getDownloadFilePath, the
        // size and two null extras to startDownload, and showDownloadResult acts on the
        // ResultEntry it returns.
        _ۣ۟۠ۢ(this, _۟ۧ۠۠۠(this, str, _ۤۡۡۥ(this, str2), _۟۠ۨ۟ۢ(this), null, null));
    }

    private void startPageDownload(String str, String str2, String str3) {
        _۟ۢۧۡ(this);
        // The save path here is derived from the name view's contents rather than from a passed
        // file name.
        String sourceUrl = _ۤۡۡۥ(this, WrappedCalls.getUrl(ViewCallHelper.getUrlString(_۠ۡ۠۟(_۟۠ۥۥ۟(this)))));
        // This is the same start as the built-in download, but the user agent and the page address
        // fill the two extra slots instead of nulls.
        _ۣ۟۠ۢ(this, _۟ۧ۠۠۠(this, str, sourceUrl, _۟۠ۨ۟ۢ(this), str2, str3));
    }

    /** The page's download: the built-in download of its address, with the user agent and the page as the two extra values. */
    private void onPageDownload(String downloadUrl, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
        // contentDisposition, mimetype and contentLength are not passed on; only the address, the
        // user agent and the page's current address are.
        startPageDownload(downloadUrl, userAgent, binding.webview.getUrl());
    }

    private void onDownloadComplete(DownloadTask downloadTask) {
        // The button is reached through the binding, as in showDetails and showProgress.
        MaterialButton downloadButton = _۟۠ۢ۟ۥ(_۟۠ۥۥ۟(this));
        // The button is set to a fixed finished label.
        WrappedCalls.setText(downloadButton, _۟ۢۥۥۨ(BrowserKeysA.decode(_۟۠۟ۡۧ(), 1070, ViewCallHelper.id ^ 0x30c, 3083),
                CastHelper.decode(_۟۠۟ۡۧ(), 1087, WrappedCalls.id ^ 0xfffffcf9, 2075)));
        // The stored path is what the download button's open branch hands to NetworkUtil.openFile.
        path = _ۢۧۦۣ(downloadTask);
    }

    private void showProgress(DownloadTask downloadTask) {
        MaterialButton downloadButton = _۟۠ۢ۟ۥ(_۟۠ۥۥ۟(this));
        StringBuilder sb = new StringBuilder();
        // The label is a fixed prefix, the percent and a fixed suffix; for example, at 42 percent
        // the middle part is "42".
        ViewCallHelper.appendText(sb, _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 810, CastHelper.id ^ 0x20f, 701),
                WrappedCalls.decode(_۟۠۟ۡۧ(), 827, BrowserKeysA.id ^ 0xd8, 994)));
        // DownloadTask.getPercent gives the task's progress as a whole number.
        int speed = _۟ۨۥۦ(downloadTask);
        CastHelper.appendInt(sb, speed);
        ViewCallHelper.appendText(sb, _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 840, CastHelper.id ^ 0x21b, 2508),
                ViewCallHelper.decode(_۟۠۟ۡۧ(), 845, CastHelper.id ^ 0x213, 979)));

        WrappedCalls.setText(downloadButton, CastHelper.toString(sb));
    }

    private void onFavoriteClick(View view) {
        // A favourite is removed by the id read from currentAppInfo; otherwise the whole row is
        // added.
        if (_ۡۦۥۨ(this)) {
            _ۢ۟ۧۧ(WrappedCalls.getUrl(WrappedCalls.getValue(_ۣ۟ۤ۟ۢ(this),
                    _۟ۢۥۥۨ(CastHelper.decode(_۟۠۟ۡۧ(), 728, ViewCallHelper.id ^ 0x318, 3028),
                            ViewCallHelper.decode(_۟۠۟ۡۧ(), 733, CastHelper.id ^ 0x213, 3184)))));
            // The last argument 0 is the value of Toast.LENGTH_SHORT.
            CastHelper.showToast(BrowserKeysA.makeToast(this,
                    _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 746, ViewCallHelper.id ^ 0x308, 408),
                            CastHelper.decode(_۟۠۟ۡۧ(), 767, BrowserKeysA.id ^ 0xd8, 2737)),
                    0));
        } else {
            // Adding stores the whole currentAppInfo map under the id it holds.
            _ۡۥۡ(_ۣ۟ۤ۟ۢ(this));
            CastHelper.showToast(BrowserKeysA.makeToast(this,
                    _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 780, ByteStringUtils.id ^ 0xfffffc3e, 368),
                            CastHelper.decode(_۟۠۟ۡۧ(), 797, ViewCallHelper.id ^ 0x310, 1930)),
                    0));
        }
        // The stored flag is read before this assignment, so the line inverts isFav and redraws
        // the heart; for example, false becomes true and the alpha becomes 1.
        _۟۠ۡۧ۠(this, isFav = !_ۡۦۥۨ(this));
    }

    private void onBackClick(View view) {
        // Pressing the back arrow goes through CastHelper with this activity instead of closing
        // the activity directly here.
        CastHelper.onBackPressed(this);
    }

    private void onShareClick(View view) {
        // The intent's action is a fixed text.
        Intent intent = new Intent(_۟ۢۥۥۨ(ViewCallHelper.decode(_۟۠۟ۡۧ(), 858, CastHelper.id ^ 0x23b, 836),
                ViewCallHelper.decode(_۟۠۟ۡۧ(), 895, WrappedCalls.id ^ 0xfffffcf9, 1243)));
        // The extra's key is a fixed text, and its value is read from CastHelper's shared data
        // under another fixed key.
        BrowserKeysA.putExtra(intent,
                _۟ۢۥۥۨ(CastHelper.decode(_۟۠۟ۡۧ(), 908, ByteStringUtils.id ^ 0xfffffc0a, 2246),
                        CastHelper.decode(_۟۠۟ۡۧ(), 945, CastHelper.id ^ 0x213, 2874)),
                WrappedCalls.getUrl(CastHelper.getValue(CastHelper.getSharedData(),
                        _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 958, ByteStringUtils.id ^ 0xfffffc22, 716),
                                CastHelper.decode(_۟۠۟ۡۧ(), 971, CastHelper.id ^ 0x213, 841)))));
        // A fixed type is set on the intent.
        BrowserKeysA.setType(intent,
                _۟ۢۥۥۨ(WrappedCalls.decode(_۟۠۟ۡۧ(), 984, ViewCallHelper.id ^ 0x30c, 2348),
                        ViewCallHelper.decode(_۟۠۟ۡۧ(), 1001, CastHelper.id ^ 0x213, 2932)));
        // A chooser with a fixed title is started, so the user picks the receiving app.
        ViewCallHelper.startActivity(this, BrowserKeysA.createChooser(intent,
                _۟ۢۥۥۨ(BrowserKeysA.decode(_۟۠۟ۡۧ(), 1014, ByteStringUtils.id ^ 0xfffffc22, 685),
                        WrappedCalls.decode(_۟۠۟ۡۧ(), 1027, CastHelper.id ^ 0x213, 1500))));
    }


    private void onDownloadClick(View view) {
        // This fixed text marks the button's open state; any other label leads to the line-choice
        // dialog.
        String buttonTextTemp = _۟ۢۥۥۨ(BrowserKeysA.decode(_۟۠۟ۡۧ(), 1040, WrappedCalls.id ^ 0xfffffce5, 407),
                CastHelper.decode(_۟۠۟ۡۧ(), 1057, ViewCallHelper.id ^ 0x310, 1921));
        // The comparison uses the button's current text, so the branch taken depends on the last
        // label written by showDetails, showProgress or onDownloadComplete.
        if (WrappedCalls.isEqual(buttonTextTemp, BrowserKeysA.getText(_۟۠ۢ۟ۥ(_۟۠ۥۥ۟(this))))) {
            try {
                // Opening the file at path can fail, for example when path is null or the file is
                // gone; any exception is logged and the screen stays open.
                _۟ۡۡۧۥ(this, _۟ۧ۟۠۟(this));
            } catch (Exception e) {
                WrappedCalls.logError(e);
            }
        } else {
            AlertDialog dialog = _ۣۢۤۤ(this);
            // Nothing happens while the dialog is null, before the details answer, or while it is
            // already showing.
            if (dialog == null || ViewCallHelper.isShowing(dialog)) {
            } else {
                // The field is read again here; it is the same dialog that was just checked.
                CastHelper.show(_ۣۢۤۤ(this));
            }
        }

    }

    /**
     * Each static helper below takes the activity explicitly and passes its arguments on
     * unchanged.
     */
    public static String getTextValue(AppDetailsActivity2 activity) {
        return _۟۟ۡۡۢ(activity);
    }

    public static void runDownload(AppDetailsActivity2 activity, String s, String s1) {
        _۟ۦۤۨ(activity, s, s1);
    }

    public static void refreshDetails(AppDetailsActivity2 activity) {
        _۟۠ۢۥۢ(activity);
    }

    /**
     * This writes the field directly; later reads of appName, such as the browser screen's extra,
     * see the new value.
     */
    public static void setAppName(AppDetailsActivity2 activity, String appName) {
        activity.appName = appName;
    }

    public static AppListBean getAppListBean(AppDetailsActivity2 activity) {
        return _۟ۡۡۧ(activity);
    }

    public static void handleClick(AppDetailsActivity2 activity, View view) {
        _ۣۢ۠ۡ(activity, view);
    }

    public static void refreshStatus(AppDetailsActivity2 activity) {
        _۟ۦۤۦۧ(activity);
    }

    public static void handlePress(AppDetailsActivity2 activity, View view) {
        _ۣۣ۟۠ۦ(activity, view);
    }

    public static void refreshViews(AppDetailsActivity2 activity) {
        _۟ۧۤۦۨ(activity);
    }

    public static void refreshLayout(AppDetailsActivity2 activity) {
        _۠ۢۧۦ(activity);
    }

    public static boolean checkState(AppDetailsActivity2 activity) {
        return _ۨۥ۠ۢ(activity);
    }

    /**
     * The list is replaced, not merged, so the related apps are always those of the last answer.
     */
    public static void setListmap(AppDetailsActivity2 activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void handleTaskRunning(AppDetailsActivity2 activity, DownloadTask task) {
        ۥۥ۟ۨ(activity, task);
    }

    public static void refreshContent(AppDetailsActivity2 activity) {
        _ۢۤۨۨ(activity);
    }

    public static boolean hasIntentName(AppDetailsActivity2 activity) {
        return _ۤۥ۠ۧ(activity);
    }

    /**
     * Returns the size of the current bean, the value startBuiltInDownload passes as its size
     * argument.
     */
    public static String getSize(AppDetailsActivity2 activity) {
        return _۟۠ۨ۟ۢ(activity);
    }

    public static void handleTap(AppDetailsActivity2 activity, View view) {
        _۟۟ۥۣۨ(activity, view);
    }

    public static void handleTouch(AppDetailsActivity2 activity, View view) {
        _ۣ۟۠ۥ(activity, view);
    }

    /**
     * Changes only the stored address; the icon is not reloaded until loadImagesSafely runs again.
     */
    public static void setImage(AppDetailsActivity2 activity, String image) {
        activity.image = image;
    }

    public static void onWebDownloadReady(AppDetailsActivity2 activity, String s, String s1, String s2) {
        _۠۟۠ۦ(activity, s, s1, s2);
    }

    /**
     * The new bean feeds later calls of showDetails, loadImagesSafely and buildDownloadDialog, but
     * currentAppInfo keeps the values from the intent.
     */
    public static void setAppListBean(AppDetailsActivity2 activity, AppListBean appListBean) {
        activity.appListBean = appListBean;
    }

    public static void runDownloadCallback(AppDetailsActivity2 activity, String s, String s1) {
        _ۧۥۦۤ(activity, s, s1);
    }

    public static ActivityAppDetailsBinding getBinding(AppDetailsActivity2 activity) {
        return _۟۠ۥۥ۟(activity);
    }

    /**
     * The five values and the length reach onPageDownload through _ۣ۟ۨۢۢ, which casts them.
     */
    public static void onWebDownloadStart(AppDetailsActivity2 activity, String s, String s1, String s2, String s3, long l) {
        _ۣ۟ۨۢۢ(activity, s, s1, s2, s3, l);
    }

    /** Opens an address outside the app, the title heading the choice of app (DispatchRunnable kind 1). */
    public static void openUrl(AppDetailsActivity2 activity, String url, String title) {
        // The chooser title is the passed title, so the user picks the app that opens the address.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        activity.startActivity(Intent.createChooser(view, title));
    }

    /** A download that could not start (DelayedRunnable kind 0): the message, and opening the address outside as the way on. */
    public static void showDownloadError(AppDetailsActivity2 activity, String url, String title, String message) {
        // Accepting opens the address outside through openUrl; the negative button has no
        // listener, so it just closes the dialog.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), (dialog, which) -> openUrl(activity, url, title))
                .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                .show();
    }

    /** The built-in download of an address, asked once more (ActionHandler's first choice); yes starts it under the name. */
    public static void showConfirmDialog(AppDetailsActivity2 activity, String url, String name) {
        // The name is both the dialog's title and the file name used when the download is
        // accepted.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(name)
                .setMessage(url)
                .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), (dialog, which) -> activity.builtInDownload(url, name))
                .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                .show();
    }

    public static ArrayList getListmap(AppDetailsActivity2 activity) {
        return _ۣۥ۟ۡ(activity);
    }

    public static void handleTaskComplete(AppDetailsActivity2 activity, DownloadTask task) {
        _ۣۨۢ۠(activity, task);
    }

    /**
     * The dialog and button index reach onDownloadLineChosen through _۟ۥۢۧۢ.
     */
    public static void onDownloadChoice(AppDetailsActivity2 activity, DialogInterface di, int i) {
        _۟ۥۢۧۢ(activity, di, i);
    }

    /*
     * ResponseHandler type 4 calls the details state on the instance: these hand on to the fields
     * and steps the static bridges and natives hold. The icon and name from the intent are kept
     * over the loaded ones; then the views are filled, the images loaded, the download choice
     * built and the loading dialog closed.
     */
    public void setAppListBean(AppListBean bean) {
        // The instance form goes through the static setter, so both write the same field.
        setAppListBean(this, bean);
    }

    public AppListBean getAppListBean() {
        return appListBean;
    }

    /**
     * The value from the intent check; the instance getters below return the flags without change.
     */
    public boolean hasIntentIcon() {
        return hasIntentIcon;
    }

    public void setImage(String image) {
        setImage(this, image);
    }

    public boolean hasIntentName() {
        return hasIntentName;
    }

    public void setAppName(String appName) {
        setAppName(this, appName);
    }

    public void fillDetails() {
        // The instance methods below each call the matching private step with no extra logic.
        showDetails();
    }

    public void loadImages() {
        loadImagesSafely();
    }

    public void buildDownloadChoice() {
        // Each call builds a new dialog from the current download list and replaces any earlier
        // one.
        buildDownloadDialog();
    }

    public void closeLoadingDialog() {
        dismissLoadingDialog();
    }

    /** DownloadStartListener kind 0 names the WebView download bridge this way. */
    public static void startDownload(AppDetailsActivity2 activity, String s, String s1, String s2, String s3, long l) {
        // The arguments are passed on unchanged.
        onWebDownloadStart(activity, s, s1, s2, s3, l);
    }

    /** DialogClickDispatcher names the download-choice bridge this way. */
    public static void onDialogChoice(AppDetailsActivity2 activity, DialogInterface di, int i) {
        // The arguments are passed on unchanged.
        onDownloadChoice(activity, di, i);
    }

    /** AppDetailsCallback2 names the related-list bridges this way. */
    public static void setList(AppDetailsActivity2 activity, ArrayList listmap) {
        // The list is passed on unchanged and becomes the new listmap.
        setListmap(activity, listmap);
    }

    public static ArrayList getList(AppDetailsActivity2 activity) {
        // Returns the same list object the activity holds.
        return getListmap(activity);
    }

    public static native String _۟۟ۡۡۢ(Object p0);

    public static native String _۟۟ۢۡ۟(Object p0);

    public static native ActivityAppDetailsBinding _۟۟ۢۨ(Object p0);

    public static native void _۟۟ۥۣۨ(Object p0);

    public static native void _۟۟ۥۣۨ(Object p0, Object p1);

    public static native boolean _۟۟ۦ۠۠(Object p0);

    /**
     * Callers get the table itself, not a copy.
     */
    public static short[] _۟۠۟ۡۧ() {
        return stringTable;
    }

    /**
     * Each Object-typed helper with a body casts its argument; passing another type throws a
     * ClassCastException.
     */
    public static void _۟۠ۡۧ۠(Object p0, boolean p1) {
        ((AppDetailsActivity2) p0).updateLoveIcon(p1);
    }

    /**
     * This helper takes the binding rather than the activity, so callers pass _۟۠ۥۥ۟(this) to it.
     */
    public static MaterialButton _۟۠ۢ۟ۥ(Object p0) {
        return ((ActivityAppDetailsBinding) p0).download;
    }

    /**
     * Hands the ResultEntry from _۟ۧ۠۠۠ to showDownloadResult.
     */
    public static void _ۣ۟۠ۢ(Object p0, Object p1) {
        ((AppDetailsActivity2) p0).showDownloadResult((ResultEntry) p1);
    }

    public static native void _۟۠ۢۥۢ(Object p0);

    /**
     * Hands a chosen line's address to handleDownloadChoice.
     */
    public static void _ۣ۟۠ۡۥ(Object p0, Object p1) {
        ((AppDetailsActivity2) p0).handleDownloadChoice((String) p1);
    }

    /**
     * Returns the activity's binding, which the view helpers below take as their argument.
     */
    public static ActivityAppDetailsBinding _۟۠ۥۥ۟(Object p0) {
        return ((AppDetailsActivity2) p0).binding;
    }

    /** The size, which goes with a download as its extra field. */
    public static String _۟۠ۨ۟ۢ(Object p0) {
        return ((AppDetailsActivity2) p0).appListBean.getSize();
    }

    /**
     * Returns the current bean, which may have been replaced by setAppListBean.
     */
    public static AppListBean _۟ۡۡۧ(Object p0) {
        return ((AppDetailsActivity2) p0).appListBean;
    }

    /** Opens the finished download (the button's second state). */
    public static void _۟ۡۡۧۥ(Object p0, Object p1) {
        NetworkUtil.openFile((Context) p0, (String) p1);
    }

    public static native com.bumptech.glide.manager.RequestManagerRetriever _۟ۡۢۡۧ(Object p0);

    public static native MaterialAlertDialogBuilder _۟ۡۨ۟۠(Object p0, Object p1, int p2, Object p3);

    public static native CoordinatorLayout _۟ۡۨۥ(Object p0);

    public static native imagecache.CacheSetting _۟ۡۨۦ۠();

    /**
     * The argument must be the String from the bean's creation time; other types fail the cast.
     */
    public static String _۟ۢ۟ۦۡ(Object p0) {
        return DateFormatUtils.toRelativeTime((String) p0);
    }

    public static native com.bumptech.glide.RequestManager _۟ۢۡۥ(Object p0, Object p1);

    public static native void _۟ۢۥۤ۠(Object p0, Object p1, Object p2, Object p3);

    /** Joins the two halves of a hidden text: blank, as every hidden text is. */
    public static String _۟ۢۥۥۨ(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    public static native String _۟ۢۧ۟ۢ(Object p0);

    public static native void _ۣ۟ۢۧ۟(Object p0);

    /**
     * Closes the loading dialog before a download starts.
     */
    public static void _۟ۢۧۡ(Object p0) {
        ((AppDetailsActivity2) p0).dismissLoadingDialog();
    }

    public static native void _ۣ۟۠ۥ(Object p0, Object p1);

    /**
     * Returns the size flag; showDetails rebuilds info2 and the button's label when it is false.
     */
    public static boolean _ۣ۟ۢ۠ۦ(Object p0) {
        return ((AppDetailsActivity2) p0).hasIntentSize;
    }

    public static native void _ۣۣ۟۠ۦ(Object p0, Object p1);

    public static native AlertDialog _ۣۣ۟ۥۢ(Object p0);

    /**
     * Returns the favourites row that the heart's handler adds or reads the id from.
     */
    public static HashMap _ۣ۟ۤ۟ۢ(Object p0) {
        return ((AppDetailsActivity2) p0).currentAppInfo;
    }

    public static native void _ۣ۟ۦ۟ۧ(Object p0, Object p1);

    public static native imagetransform.TransformSetting _ۣ۟ۧۥ(Object p0, Object p1);

    /**
     * Casts the page's download values and hands them to onPageDownload.
     */
    public static void _ۣ۟ۨۢۢ(Object p0, Object p1, Object p2, Object p3, Object p4, long p5) {
        ((AppDetailsActivity2) p0).onPageDownload((String) p1, (String) p2, (String) p3, (String) p4, p5);
    }

    public static native AppCompatImageView _۟ۤ۟ۡ(Object p0);

    public static native void _ۣ۟ۤۢ۠(Object p0, Object p1);

    public static native void _۟ۤۨۡۡ(Object p0);

    public static native void _۟ۤۨۧۧ(Object p0);

    public static native imagedisplay.DisplaySetting _۟ۥ۟۟ۥ();

    /**
     * Passes the line dialog's click to onDownloadLineChosen with the index unchanged.
     */
    public static void _۟ۥۢۧۢ(Object p0, Object p1, int p2) {
        ((AppDetailsActivity2) p0).onDownloadLineChosen((DialogInterface) p1, p2);
    }

    /**
     * Gives the bean's file type, which showDetails writes into the info view.
     */
    public static String _۟ۥۤ۟ۢ(Object p0) {
        return ((AppListBean) p0).getFileType();
    }

    public static native MaterialAlertDialogBuilder _۟ۥۦۣۤ(Object p0, Object p1, Object p2);

    public static native com.gyf.immersionbar.ImmersionBarHelper _۟ۦ۟ۢۢ(Object p0);

    public static native String _۟ۦۣۡ۟(Object p0);

    public static native NestedScrollView _۟ۦۢۨۥ(Object p0);

    public static native void _۟ۦۣۣۧ(Object p0, int p1);

    public static native Toast _۟ۦۤۤۨ(Object p0, Object p1);

    public static native void _۟ۦۤۦۧ(Object p0);

    public static native void _۟ۦۤۨ(Object p0, Object p1, Object p2);

    public static native WebView _۟ۦۦۤۤ(Object p0);

    /**
     * Gives the bean's size for info2 and the button's label.
     */
    public static String _۟ۦۦۧۨ(Object p0) {
        return ((AppListBean) p0).getSize();
    }

    /**
     * Gives the stored file path, null until a task completes.
     */
    public static String _۟ۧ۟۠۟(Object p0) {
        return ((AppDetailsActivity2) p0).path;
    }

    /**
     * Casts the context and the five strings and hands them to startDownload. The two trailing
     * values are null for a built-in download and the user agent and page for a page download.
     */
    public static ResultEntry _۟ۧ۠۠۠(Object p0, Object p1, Object p2, Object p3,
            Object p4, Object p5) {
        return com.bumptech.glide.u62bu64au63au647.startDownload((Context) p0, (String) p1, (String) p2, (String) p3,
                (String) p4, (String) p5);
    }

    public static native void _۟ۧۡۤ(Object p0, Object p1);

    public static native imageloader.ImageOptionsBuilder _۟ۧۢۡ۟(Object p0, Object p1);

    public static native void _۟ۧۤۦۨ(Object p0);

    public static native void _۟ۧۥ۟ۦ(Object p0);

    /** The task's percent, shown on the download button while it runs. */
    public static int _۟ۨۥۦ(Object p0) {
        return ((DownloadTask) p0).getPercent();
    }

    public static native void _۠۟۠ۦ(Object p0, Object p1, Object p2, Object p3);

    /**
     * The name view; showDetails writes into it and startPageDownload reads from it.
     */
    public static AppCompatTextView _۠ۡ۠۟(Object p0) {
        return ((ActivityAppDetailsBinding) p0).name;
    }

    public static native com.bumptech.glide.RequestBuilder _۠ۢ۟ۧ(Object p0, Object p1);

    public static native imagedisplay.DisplaySetting _۠ۢۧۢ();

    public static native void _۠ۢۧۦ(Object p0);

    public static native MaterialAlertDialogBuilder _۠ۦۡۢ(Object p0, Object p1, Object p2);

    public static native imageloader.ImageOptions _ۡ۠۠۟(Object p0);

    public static native DownloadReceiver _ۣۡۦۦ(Object p0);

    /** Adds the row to the favourites under the id it holds. */
    public static void _ۡۥۡ(Object p0) {
        FavoriteUtils.addFavorite(String.valueOf(((HashMap) p0).get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), (HashMap) p0);
    }

    public static native MaterialAlertDialogBuilder _ۡۦۥۦ(Object p0, Object p1);

    /**
     * Returns the stored favourite flag that onFavoriteClick branches on.
     */
    public static boolean _ۡۦۥۨ(Object p0) {
        return ((AppDetailsActivity2) p0).isFav;
    }

    public static native String _ۡۨ۠ۧ(Object p0);

    public static native String _ۢ۟ۢۡ(Object p0);

    /**
     * Removes the favourite stored under the given id.
     */
    public static void _ۢ۟ۧۧ(Object p0) {
        FavoriteUtils.removeFavorite((String) p0);
    }

    public static native void _ۢۢ۠(Object p0);

    public static native MaterialCardView _ۣۢۢ(Object p0);

    public static native int _ۢۢۧۥ(Object p0, float p1);

    public static native void _ۣۢ۠ۡ(Object p0, Object p1);

    public static native imageloader.ImageOptionsBuilder _ۢۤۢۡ(Object p0, int p1, int p2);

    public static native void _ۣۢۤۢ(Object p0);

    /**
     * Returns the line dialog, or null before buildDownloadDialog has run.
     */
    public static AlertDialog _ۣۢۤۤ(Object p0) {
        return ((AppDetailsActivity2) p0).mDownLineDialog;
    }

    public static native void _ۢۤۨۨ(Object p0);

    /** Where the finished task's file is: the download button opens it. */
    public static String _ۢۧۦۣ(Object p0) {
        return ((DownloadTask) p0).getFilePath();
    }

    public static native AlertDialog _ۣۢ۠();

    public static native int _ۣۢۥۨ(Object p0);

    /**
     * Gives the chosen line's address for handleDownloadChoice.
     */
    public static String _ۣۢۧ(Object p0) {
        return ((DownloadUrls) p0).getUrl();
    }

    /**
     * Gives the bean's download list, which may be null.
     */
    public static List _ۣۤۥۤ(Object p0) {
        return ((AppListBean) p0).getDownloadUrls();
    }

    /**
     * Returns the related list that the bridge getListmap hands out.
     */
    public static ArrayList _ۣۥ۟ۡ(Object p0) {
        return ((AppDetailsActivity2) p0).listmap;
    }

    public static native com.bumptech.glide.RequestBuilder _ۣۥۥۡ(Object p0, Object p1);

    public static native String _ۣۦۢۤ();

    public static native AppCompatImageView _ۣۧۨۡ(Object p0);

    public static native void _ۣۨۢ۠(Object p0, Object p1);

    /**
     * Turns a file name into the save path under the app's folder.
     */
    public static String _ۤۡۡۥ(Object p0, Object p1) {
        return ((AppDetailsActivity2) p0).getDownloadFilePath((String) p1);
    }

    public static native boolean _ۤۡۥۢ(Object p0);

    public static native imagescale.ScaleSetting _ۣۤ();

    /**
     * info2 shows the size.
     */
    public static AppCompatTextView _ۤۤۨ(Object p0) {
        return ((ActivityAppDetailsBinding) p0).info2;
    }

    /**
     * Returns the name flag; showDetails leaves the name view alone when it is true.
     */
    public static boolean _ۤۥ۠ۧ(Object p0) {
        return ((AppDetailsActivity2) p0).hasIntentName;
    }

    public static native Toast _ۤۥۦۢ(Object p0, Object p1);

    /**
     * The info view shows the file type.
     */
    public static AppCompatTextView _ۤۨۡ۟(Object p0) {
        return ((ActivityAppDetailsBinding) p0).info;
    }

    public static native MaterialCardView _ۤۨۨۥ(Object p0);

    public static native void ۥۥ۟ۨ(Object p0, Object p1);

    public static native boolean ۥۧۧۦ(Object p0, Object p1);

    public static native void ۦۣ۟ۡ(Object p0);

    public static native void ۦ۟ۥۤ(Object p0);

    /**
     * Gives the bean's name for the name view.
     */
    public static String ۦ۟ۨۢ(Object p0) {
        return ((AppListBean) p0).getName();
    }

    public static native int ۦ۠ۤۧ(Object p0);

    public static native MaterialCardView ۦ۠ۥۧ(Object p0);

    public static native void ۦۡ۟ۥ(Object p0, Object p1);

    public static native void ۦۡۡۢ(Object p0, int p1);

    public static native imageloader.ImageOptionsBuilder ۦۢۢ(Object p0, Object p1, Object p2);

    /**
     * Gives the raw creation time, which _۟ۢ۟ۦۡ then formats.
     */
    public static String ۦۣۥ۟(Object p0) {
        return ((AppListBean) p0).getCreateTime();
    }

    public static native String ۦۣۧۦ(Object p0);

    public static native AppCompatImageView ۦۤ۟ۥ(Object p0);

    public static native void ۦۦۣۡ(Object p0);

    public static native void _ۧ۠۠(Object p0);

    public static native String _ۧۥۣۢ(Object p0);

    public static native void _ۧۥۦۤ(Object p0, Object p1, Object p2);

    public static native MaterialCardView _ۧۦۦۥ(Object p0);

    public static native RecyclerView _ۧۨۥۤ(Object p0);

    /**
     * Returns the time flag; info3 is only rewritten when it is false.
     */
    public static boolean _ۣۨ۠ۡ(Object p0) {
        return ((AppDetailsActivity2) p0).hasIntentTime;
    }

    /**
     * Gives the description for the text view.
     */
    public static String _ۨ۠ۥۢ(Object p0) {
        return ((AppListBean) p0).getDescription();
    }

    /**
     * info3 shows the relative time.
     */
    public static AppCompatTextView _ۨۢ۠ۦ(Object p0) {
        return ((ActivityAppDetailsBinding) p0).info3;
    }

    public static native String _ۣۨۨۥ();

    public static native boolean _ۨۥ۠ۢ(Object p0);

    /**
     * The text view shows the description.
     */
    public static AppCompatTextView _ۨۥۣ۠(Object p0) {
        return ((ActivityAppDetailsBinding) p0).text;
    }

    public static native imageloader.ImageOptionsBuilder _ۨۦۥۥ(Object p0, int p1);

    public static native void _ۨۧۥ(Object p0);
}
