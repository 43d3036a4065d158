/*
 * Splash screen that loads the app's remote config before letting the user in. fetchAppInfo asks
 * each API line in turn: the last one that answered, then Urls.baseUrl. parseResponse stores the
 * reply in the public static maps and lists that other screens read, and a successful parse sets
 * apiSuccess, saves the line and starts the countdown. If every line fails, a dialog offers a
 * retry from the first line or closing the app. The skip button leads to checkLockAndStart, which
 * asks for the saved unlock code if there is one and opens MainActivity only once apiSuccess is
 * set.
 */
package com.lornerex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityFirstBinding;
import com.lornerex.databinding.DialogUnlockBinding;
import com.lornerex.fragment.BrowserKeysA;
import com.lornerex.fragment.ViewCallHelper;
import com.lornerex.fragment.ByteStringUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import np.dcc.protect.EntryPoint;

import com.bumptech.glide.u62bu64au63au647;
import com.lornerex.application.Application;

import config.Urls;
import json.GsonHelper;
import network.RequestCallback;

/**
 * 应用入口页面，负责获取应用配置并加载全局数据
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    /**
     * The table that the static block slices to build KEY_LAST_GOOD_API. It is read only through
     * _ۧۦۢ(), so its entries and their order must stay as they are, or the key changes and the
     * saved line is no longer found.
     */
    private static final short[] short_;
    /**
     * Preference key under which the last line that returned a parsable config is saved. It is
     * fixed once the class loads, from two decoded slices joined by _ۣ۟۟ۨ.
     */
    private static final String KEY_LAST_GOOD_API;

    // 全局存储解析后的 API 数据及应用信息
    public static Map<String, Object> data = new HashMap<>();
    /**
     * parseResponse replaces these with new objects rather than filling them in, so a caller
     * holding an older reference keeps the old contents. Until a parse succeeds, they are the
     * empty collections set here.
     */
    public static Map<String, Object> appInfo = new HashMap<>();
    public static ArrayList<Map<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<Map<String, Object>> homeTools = new ArrayList<>();
    /**
     * These lists are filled from the config's data object, each parsed with its own type token.
     */
    public static ArrayList<Map<String, Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<Map<String, Object>> random_beauties_api = new ArrayList<>();
    public static ArrayList<Map<String, Object>> netease_music_api = new ArrayList<>();

    /**
     * Null until the config has loaded and startCountDownTimer runs. checkLockAndStart and
     * onDestroy cancel it only when present, which is why both check for null.
     */
    private CountDownTimer mCountDownTimer;
    // 记录是否已成功获取 API 数据
    private final AtomicBoolean apiSuccess = new AtomicBoolean(false);
    // 启动页倒计时时长
    private int mDuration = 3;
    /**
     * True from the moment the unlock dialog opens until a matching code is entered; a wrong code
     * leaves it true.
     */
    private boolean isPausedByDialog = false;

    // 先注册本地方法，再初始化依赖它们的常量
    static {
        EntryPoint.stub(16);
        short_ = new short[]{1923, 2002, 1921, 1947, 1926, 1953, 1928, 1982, 1923, 2002, 1947, 1966, 2003, 1936, 1923,
                1979, 1921, 1963, 2007, 2007, 2016, 2984, 2987, 3061, 3015, 2985, 3021, 3056, 2989, 2984, 3030, 3016,
                2976, 2967, 1293, 1340, 1315, 1295, 1336, 1331, 1343, 1332, 1292, 1306, 1292, 1387, 1335, 1300, 1296,
                1297, 1281, 1377, 1288, 1331, 1290, 1315, 1343, 1293, 1342, 1306, 1296, 1387, 1323, 1331, 1385, 1376,
                1363, 504, 442, 485, 485, 483, 453, 505, 448, 509, 488, 441, 436, 387, 2014, 1933, 2014, 2003, 2020,
                1860, 1881, 1819, 1893, 1873, 1860, 1875, 1916, 1811, 1874, 1902, 1814, 1825, 2015, 2002, 1948, 1939,
                1959, 1920, 1932, 1969, 2028, 941, 897, 934, 903, 989, 900, 896, 944, 914, 911, 927, 981, 994, 3102,
                3093, 3115, 3088, 3122, 3119, 3130, 3099, 3126, 3151, 3122, 3116, 3097, 3143, 3113, 3080, 3094, 3078,
                3091, 3128, 3128, 3118, 3110, 3147, 3085, 3092, 3077, 3129, 3090, 3156, 3111, 3116, 3189, 663, 695, 657,
                689, 716, 682, 719, 716, 644, 722, 650, 704, 759, 524, 533, 564, 574, 625, 527, 515, 629, 534, 624, 557,
                631, 522, 563, 617, 617, 555, 559, 519, 566, 565, 556, 546, 624, 588, 620, 580, 602, 621, 577, 608, 583,
                629, 632, 588, 630, 530, 549, 1961, 1960, 1925, 2034, 2036, 1958, 2044, 2044, 1995, 2680, 2572, 2616,
                2602, 2617, 2609, 2603, 2570, 2564, 2620, 2594, 2676, 2627, 2973, 3028, 2985, 2991, 3057, 1787, 1675,
                1774, 1790, 1741, 1756, 1779, 1784, 1736, 1780, 1748, 1666, 1717, 2822, 2871, 2877, 2915, 2822, 2941,
                2836, 2821, 2908, 458, 467, 429, 468, 473, 505, 467, 496, 501, 472, 502, 416, 407, 999, 1014, 993, 1005,
                929, 999, 1017, 974, 1023, 966, 998, 995, 998, 956, 967, 942, 1018, 986, 975, 967, 965, 1014, 1010,
                1007, 952, 993, 1010, 974, 1017, 928, 1011, 995, 1008, 973, 990, 938, 925, 1285, 1328, 1322, 1317, 1296,
                1325, 1308, 1285, 1353, 1326, 1324, 1344, 1399, 2355, 2309, 2356, 2421, 2431, 2336, 2309, 2325, 2316,
                2355, 2353, 2430, 2341, 2349, 2354, 2309, 2342, 2319, 2422, 2337, 2358, 2338, 2306, 2318, 2381, 1424,
                1425, 1441, 1409, 1422, 1409, 1535, 1528, 1458, 1421, 1471, 1525, 1474, 419, 437, 413, 412, 427, 436,
                412, 394, 412, 390, 418, 438, 426, 437, 483, 417, 408, 426, 509, 416, 511, 442, 397, 500, 454, 1444,
                1468, 1435, 1427, 1452, 1469, 1438, 1452, 1479, 1458, 1455, 1483, 1532, 3144, 3164, 3175, 3145, 3103,
                3167, 3183, 3184, 3137, 3144, 3165, 3197, 3149, 3136, 3169, 3142, 3166, 3165, 3198, 3168, 3103, 3192,
                3198, 3162, 3197, 3187, 3160, 3152, 3147, 3151, 3177, 3160, 3184, 3091, 3149, 3165, 3100, 3194, 3098,
                3101, 3140, 3100, 3179, 3171, 3149, 3139, 3173, 3142, 3166, 3198, 3170, 3141, 3103, 3182, 3194, 3102,
                3196, 3169, 3101, 3161, 3147, 3090, 3193, 3166, 3144, 3167, 3165, 3163, 3103, 3077, 3141, 3176, 3140,
                3168, 3175, 3181, 3104, 3136, 3198, 3167, 3172, 3167, 3139, 3194, 3161, 3102, 3179, 3136, 3143, 3104,
                838, 872, 892, 791, 878, 873, 868, 866, 842, 894, 866, 786, 805, 1099, 1143, 1147, 1118, 1119, 1091,
                1032, 1116, 1075, 1883, 1887, 1869, 1902, 1892, 1915, 1915, 1890, 1891, 1864, 1880, 1844, 1795, 2990,
                3005, 2952, 2961, 2958, 2973, 3004, 2973, 3023, 2825, 2844, 2879, 2825, 2843, 2824, 2849, 2863, 2905,
                2857, 2908, 2897, 2918, 2452, 2482, 2487, 2517, 2517, 2441, 2440, 2478, 2449, 2487, 2523, 2523, 2540,
                3116, 3188, 3161, 3146, 3177, 3194, 3174, 3119, 3180, 3191, 3150, 3106, 3093, 3275, 3291, 3281, 3281,
                3269, 3277, 3233, 3233, 3222, 1489, 1472, 1483, 1461, 1472, 1477, 1524, 1492, 1474, 1496, 1484, 1468,
                1419, 699, 702, 671, 673, 733, 2036, 2039, 1942, 2045, 1969, 1954, 1965, 1951, 1943, 1954, 1966, 2040,
                1999, 1452, 1524, 1418, 1519, 1433, 1425, 1512, 1514, 1470, 1450, 1457, 1416, 1520, 1458, 1459, 1519,
                1516, 1470, 1409, 1409, 1519, 1520, 1465, 1410, 1433, 1422, 1452, 1510, 1489, 3179, 3198, 3146, 3198,
                3143, 3125, 3173, 3134, 3139, 3141, 3183, 3121, 3078, 1824, 1808, 1842, 1804, 1826, 1803, 1874, 1840,
                1793, 1812, 1886, 1886, 1897, 2848, 2934, 2835, 2840, 2834, 2930, 2828, 2929, 2816, 2826, 2828, 2940,
                2891, 2030, 2006, 2014, 2004, 2031, 1985, 1943, 2010, 2016, 1999, 1925, 1925, 1970, 1410, 1467, 1449,
                1434, 1423, 1417, 1423, 1468, 1415, 1525, 1417, 1521, 1478, 1456, 1415, 1434, 1445, 1410, 1513, 1431,
                1508, 1468, 1444, 1428, 1516, 1499, 637, 616, 527, 637, 624, 589, 516, 613, 523, 630, 629, 513, 566,
                1184, 1203, 1163, 1200, 1217, 1176, 1158, 1194, 1205, 1152, 1158, 1185, 1201, 1220, 1245, 1201, 1214,
                1183, 1218, 1209, 1152, 1204, 1222, 1194, 1152, 1227, 1157, 1183, 1272, 2700, 2800, 2710, 2743, 2736,
                2695, 2810, 2688, 2721, 2811, 2810, 2815, 2760, 3087, 3125, 3108, 3108, 3092, 3093, 3123, 3162, 3126,
                3080, 3094, 3122, 3177, 791, 857, 841, 842, 851, 790, 858, 795, 874, 842, 874, 798, 809, 2571, 2613,
                2592, 2592, 2587, 2601, 2616, 2620, 2601, 2645, 2619, 2567, 2663, 1545, 1549, 1558, 1635, 1661, 1562,
                1558, 1566, 1578, 1658, 1595, 1649, 1606, 2495, 2558, 2551, 2554, 2467, 2515, 2503, 2559, 2503, 2513,
                2550, 2557, 2458, 3108, 3110, 3106, 3119, 3108, 3199, 3074, 3084, 3074, 3081, 3103, 3187, 3140, 759,
                724, 762, 705, 758, 765, 727, 759, 734, 725, 709, 736, 665, 2917, 2918, 2889, 2888, 2924, 2934, 2882,
                2839, 2933, 2915, 2942, 2842, 2861, 1892, 1914, 1798, 1884, 1909, 1863, 1913, 1860, 1792, 1860, 1798,
                1906, 1849, 2677, 2673, 2566, 2668, 2668, 2655, 2667, 2660, 2639, 2572, 2574, 2563, 2612, 1467, 1442,
                1433, 1439, 1473, 1448, 1440, 1441, 1410, 1460, 1467, 1415, 1431, 1463, 1470, 1458, 1475, 1414, 1469,
                1469, 1531, 1527, 1482, 1514, 1519, 1486, 1476, 1462, 1460, 1495, 1488, 1464, 1469, 1418, 2619, 2589,
                2581, 2569, 2655, 2567, 2611, 2587, 2592, 2651, 2591, 2624, 2579, 2562, 2596, 2591, 2682, 1163, 1166,
                1164, 1160, 1206, 1156, 1160, 1188, 1160, 1258, 1169, 1249, 1238, 787, 785, 819, 803, 786, 781, 798,
                789, 773, 776, 798, 778, 848, 863, 784, 858, 877, 1350, 1383, 1405, 1367, 1351, 1403, 1364, 1301, 1398,
                1357, 1387, 1283, 1332, 3061, 2984, 3023, 3021, 2989, 3028, 3038, 3055, 3034, 3024, 3038, 3031, 3023,
                3023, 2990, 2986, 2963, 809, 863, 857, 869, 887, 878, 836, 810, 889, 850, 841, 801, 790, 3313, 3257,
                3313, 3288, 3287, 3257, 3317, 3319, 3269, 3300, 3302, 3235, 3242, 3270, 3301, 3291, 3236, 3281, 3318,
                3266, 3224, 753, 762, 766, 735, 745, 746, 712, 764, 763, 705, 727, 653, 698, 2320, 2357, 2340, 2328,
                2325, 2325, 2350, 2351, 2360, 2349, 2318, 2326, 2355, 2310, 2366, 2378, 2429, 1087, 1077, 1091, 1101,
                1103, 1087, 1101, 1092, 1108, 1123, 1094, 1082, 1037, 1024, 1118, 1127, 1146, 1138, 1101, 1037, 1121,
                1140, 1110, 1149, 1037, 1133, 1120, 1114, 1032, 1087, 1009, 969, 988, 1003, 1020, 970, 1001, 986, 1022,
                967, 968, 928, 919, 1389, 1397, 1337, 1379, 1364, 2830, 2898, 2910, 2841, 2926, 2939, 2932, 2900, 2928,
                2882, 2943, 2827, 2876, 1220, 1263, 1275, 1222, 1234, 1222, 1258, 1256, 1201, 1227, 1262, 1257, 1253,
                1250, 1235, 1218, 1252, 1259, 1229, 1228, 1202, 1263, 1209, 1270, 1273, 1201, 1243, 1257, 1231, 1269,
                1263, 1237, 1233, 1241, 1252, 1248, 1216, 1272, 1240, 1212, 1163, 2674, 2655, 2660, 2583, 2667, 2678,
                2639, 2656, 2646, 2629, 2632, 2586, 2605, 1191, 1153, 1211, 1206, 1191, 1176, 1193, 1192, 1160, 1172,
                1199, 1197, 1156, 1195, 1162, 1161, 1176, 1162, 1195, 1189, 1184, 1172, 1172, 1167, 1212, 1177, 1235,
                1235, 1252, 2092, 2048, 2061, 2081, 2075, 2070, 2079, 2103, 2071, 2173, 2074, 2162, 2117, 2169, 2171,
                2166, 2167, 2131, 2136, 2154, 2155, 2136, 2154, 2054, 2128, 2142, 2059, 2148, 2141, 2172, 2171, 2123,
                2163, 2175, 2164, 2115, 2165, 2048, 2048, 2167, 2139, 2142, 2141, 2050, 2063, 2104, 2348, 2364, 2334,
                2425, 2315, 2332, 2348, 2362, 2363, 2328, 2429, 2420, 2371, 861, 884, 828, 828, 893, 875, 871, 850, 793,
                2528, 2510, 2444, 2544, 2448, 2526, 2529, 2496, 2548, 2544, 2546, 2458, 2477, 1842, 1915, 1883, 1896,
                1854, 1848, 1895, 1892, 1888, 1883, 1859, 1847, 1792, 1780, 1704, 1685, 1714, 1707, 1696, 1667, 1667,
                1715, 1726, 1678, 1786, 1741, 1075, 1086, 1146, 1147, 1090, 1098, 1075, 1123, 1056, 1089, 1092, 1139,
                1132, 1115, 1075, 1078, 1025, 1421, 1417, 1484, 1496, 1516, 1510, 1423, 1517, 1493, 1496, 1481, 1411,
                1460, 946, 933, 951, 926, 958, 958, 962, 962, 1013, 1549, 1582, 1646, 1651, 1538, 1546, 1584, 1647,
                1644, 1551, 1545, 1637, 1618, 1439, 1429, 1440, 1518, 1497, 1768, 1769, 1740, 1666, 1737, 1675, 1667,
                1775, 1772, 1787, 1763, 1671, 1712, 745, 685, 724, 713, 752, 753, 699, 699, 652, 938, 1003, 990, 1013,
                937, 930, 1009, 982, 981, 981, 1000, 934, 913, 1196, 1262, 1253, 1189, 1189, 1166, 1172, 1262, 1183,
                1175, 1259, 1259, 1244, 1062, 1074, 1082, 1078, 1060, 1083, 1080, 1031, 1031, 1058, 1123, 1134, 1113,
                1240, 1241, 1218, 1274, 1214, 1261, 1231, 1229, 1225, 1251, 1209, 1255, 1229, 1250, 1262, 1220, 1251,
                1222, 1246, 1240, 1253, 1227, 1208, 1231, 1256, 1218, 1231, 1213, 1253, 1212, 1231, 1219, 1217, 1245,
                1221, 1201, 1158, 3070, 3012, 3060, 3066, 3017, 3038, 3045, 3030, 3056, 3019, 3026, 2944, 2999};
        // Both slices come from the table returned by _ۧۦۢ(), starting at index 0 and
        // index 21. The other arguments are computed at load time from static fields of other
        // classes, so changing those fields changes this key.
        KEY_LAST_GOOD_API = _ۣ۟۟ۨ(
                BrowserKeysA.decodeSlice(_ۧۦۢ(), 0, ViewCallHelper.keyOffset ^ 0x308, 2026),
                BrowserKeysA.decodeSlice(_ۧۦۢ(), 21, ByteStringUtils.mask ^ 0xfffffc22, 2973));
    }

    /**
     * BaseActivity has inflated the binding: the skip button starts the main flow, then the config is fetched.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ((ActivityFirstBinding) _۟ۧۦۤ(this)).btnSkip.setOnClickListener(this::onSkipClick);
        // Starts the request chain; the parse, the countdown and the failure dialog all start from
        // the request callbacks or from its catch.
        fetchAppInfo();
    }

    // Opens the main screen once the config has been read; before that there is nothing to show there.
    private void checkAndJump() {
        // Until a reply has been parsed, the static data is still empty. A skip, or a correct
        // unlock code, at that point returns here and the splash stays open.
        if (!apiSuccess.get()) {
            return;
        }
        // finish() takes the splash off the back stack, so Back from the main screen does not
        // return to it.
        startActivity(new android.content.Intent(this, MainActivity.class));
        finish();
    }

    private void startCountDownTimer() {
        // mDuration is in seconds. With the default of 3 this gives 3 * 1000 = 3000 ms, multiplied
        // as a long.
        mCountDownTimer = new SkipCountDownTimer(this, mDuration * 1000L);
        mCountDownTimer.start();
    }

    // The app lock set on the "my" page: the main screen opens only once the entered code matches it.
    private void showUnlockDialog(String code) {
        // Set before the dialog is built, so it is already true while the dialog is on screen.
        isPausedByDialog = true;
        DialogUnlockBinding unlockBinding = DialogUnlockBinding.inflate(getLayoutInflater());
        // Not cancelable, so Back or a touch outside cannot close it; the only way out is a
        // matching code.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(unlockBinding.getRoot()).setCancelable(false).create();
        unlockBinding.button.setOnClickListener(v -> {
            // String.valueOf turns a null text into "null". The match is exact and case sensitive,
            // so for a saved code of 1234 only 1234 passes.
            if (code.equals(String.valueOf(unlockBinding.textInputEditText.getText()))) {
                dialog.dismiss();
                isPausedByDialog = false;
                checkAndJump();
            } else {
                // A wrong code only shows the error; the dialog stays open for another try.
                unlockBinding.textInputLayout.setError(u62bu64au63au647.xorStrings("", ""));
            }
        });
        dialog.show();
    }

    private void updateUiWithData() {
        // The views are switched before the timer starts, so the countdown runs on the updated
        // screen.
        onUpdateUiDone();
        // The countdown starts only after a successful parse, so it never runs while the lines are
        // still being tried.
        startCountDownTimer();
    }

    private void onSkipClick(View v) {
        // Goes through the static forwarder to checkLockAndStart, the same place the start and
        // skip forwarders at the end reach.
        _۟ۥۦۡۨ(this);
    }

    private void checkLockAndStart() {
        // Cancelling first keeps a running countdown from acting again while the unlock dialog is
        // open or after the jump.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The code lives in a private preferences file. A missing entry reads as the empty
        // default, which means no lock.
        String code = getSharedPreferences(u62bu64au63au647.xorStrings("", ""), Context.MODE_PRIVATE).getString(u62bu64au63au647.xorStrings("", ""), "");
        if (code.isEmpty()) {
            checkAndJump();
        } else {
            showUnlockDialog(code);
        }
    }

    /**
     * Reads the config: the response's data object, and in it the app info and the five lists that the other
     * screens read from the static fields. False when the text is not that shape.
     */
    private boolean parseResponse(String responseData) {
        try {
            // Each nested value is written back to JSON and read again with its own type token.
            // This turns Gson's untyped map values into the declared map and list types.
            GsonHelper gson = new GsonHelper();
            HashMap<String, Object> root = gson.fromJson(responseData, new ConfigMapTypeToken().getType());
            HashMap<String, Object> newData = gson.fromJson(gson.toJson(root.get(u62bu64au63au647.xorStrings("", ""))), new ConfigDataTypeToken().getType());
            // data is replaced before the later fields are read. If one of them throws, data is
            // new while the remaining fields keep their previous values, and the method returns
            // false.
            data = newData;
            appInfo = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new AppInfoTypeToken().getType());
            lanzou = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new LanzouListTypeToken().getType());
            homeTools = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new HomeToolsTypeToken().getType());
            shortvideo_api = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new ShortVideoApiTypeToken().getType());
            random_beauties_api = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new RandomBeautiesApiTypeToken().getType());
            netease_music_api = gson.fromJson(gson.toJson(newData.get(u62bu64au63au647.xorStrings("", ""))), new NeteaseMusicApiTypeToken().getType());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void onLineFailedClose(DialogInterface dialog, int which) {
        // Closing through CastHelper is the dialog's negative choice when no line answered.
        CastHelper.closeApp(this);
    }

    // 重新显示 Logo 并重试
    private void onLineFailedRetry(DialogInterface dialog, int which) {
        // Visibility 0 is View.VISIBLE, so the logo shows again while the new round of requests
        // runs.
        CastHelper.setViewVisibility(ۦۨ۟۠((ActivityFirstBinding) _۟ۧۦۤ(this)), 0);
        // Restarts from the first line with a new counter, so a retry gets the full number of
        // attempts again.
        _ۢ۟۠۠(this);
    }

    /** Asks the lines in turn for the config, from the first. */
    private void fetchAppInfo() {
        // The counter starts at zero and counts failed lines, so onLineFailed knows when all of
        // them have been tried.
        requestLine(buildLineList(), 0, new AtomicInteger());
    }

    private void requestLine(ArrayList<String> lines, int lineIndex, AtomicInteger retryTracker) {
        // lineIndex must be within lines. onLineFailed only calls this with the next index while
        // failures are fewer than the line count.
        String line = lines.get(lineIndex);
        try {
            // The request URL is the line followed by the string from xorStrings, so every line
            // must be a base that accepts that same ending.
            new model.RequestParams(line + u62bu64au63au647.xorStrings("", ""), null, null).build().enqueue(new RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    // A reply that arrives but does not parse is handled like a network failure,
                    // so the next line is tried.
                    if (accessParseResponse(FirstActivity.this, String.valueOf(response))) {
                        // Saving the line that worked puts it first in buildLineList on later
                        // launches. It goes to Application.preferences, not to the lock's
                        // preferences file.
                        _۟ۢ۟ۧۡ().edit().putString(KEY_LAST_GOOD_API, line).apply();
                        // Set before the UI update, so checkAndJump already sees it when the
                        // countdown or the skip button acts.
                        apiSuccess.set(true);
                        updateUiWithData();
                    } else {
                        // Passes the same index and counter on, so the next attempt is lineIndex +
                        // 1.
                        accessLineFailed(FirstActivity.this, lineIndex, retryTracker);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // Network failures and parse failures share one path, so both count toward the
                    // same attempt limit.
                    accessLineFailed(FirstActivity.this, lineIndex, retryTracker);
                }
            });
        } catch (IllegalArgumentException e) {
            // not a URL
            onLineFailed(lineIndex, retryTracker);
        }
    }

    public static native String getSecretKey();

    private native void _lambda$updateUiWithData$3(String label, View view);

    /**
     * Advances to the next line while failed attempts are fewer than the lines. With a saved line
     * and the base URL (2 lines), the first failure makes the counter 1; since 1 < 2, index 1 is
     * asked. The second failure makes it 2, which is not < 2, so the dialog shows. With only the
     * base URL, the first failure goes straight to the dialog.
     */
    private void onLineFailed(int lineIndex, AtomicInteger retryTracker) {
        // Rebuilt from preferences. In this class the saved line is only written on success, so
        // this is the same list requestLine was given.
        ArrayList<String> lines = buildLineList();
        if (retryTracker.incrementAndGet() < lines.size()) {
            requestLine(lines, lineIndex + 1, retryTracker);
            return;
        }
        // Not cancelable, so the user must choose: the positive button retries from the first
        // line, and the negative one closes the app.
        new MaterialAlertDialogBuilder(this)
                .setTitle(u62bu64au63au647.xorStrings("", ""))
                .setMessage(u62bu64au63au647.xorStrings("", ""))
                .setCancelable(false)
                .setPositiveButton(u62bu64au63au647.xorStrings("", ""), this::onLineFailedRetry)
                .setNegativeButton(u62bu64au63au647.xorStrings("", ""), this::onLineFailedClose)
                .show();
    }

    /** The API lines: the one that last answered (KEY_LAST_GOOD_API) first, then the configured base URL. */
    private ArrayList<String> buildLineList() {
        ArrayList<String> lines = new ArrayList<>();
        String lastGood = _۟ۢ۟ۧۡ().getString(KEY_LAST_GOOD_API, "");
        // The saved line is skipped when empty or equal to Urls.baseUrl, so the base URL is never
        // asked twice in one round.
        if (!lastGood.isEmpty() && !lastGood.equals(Urls.baseUrl)) {
            lines.add(lastGood);
        }
        // The base URL always comes last, so the list has one or two entries and is never empty.
        lines.add(Urls.baseUrl);
        return lines;
    }

    private void onUpdateUiDone() {
        // The logo is hidden first, then logo and text both get the visibility value below, so
        // both end in that state.
        CastHelper.hideView(ۦۨ۟۠((ActivityFirstBinding) _۟ۧۦۤ(this)));
        ImageView logoView = ۦۨ۟۠((ActivityFirstBinding) _۟ۧۦۤ(this));
        // Computed at run time from ByteStringUtils.mask, so both views follow whatever that field
        // holds.
        int visible = ByteStringUtils.mask ^ 0xfffffc27;
        CastHelper.setViewVisibility(logoView, visible);
        BrowserKeysA.setTextHidden(_۟ۡۥۦۡ((ActivityFirstBinding) _۟ۧۦۤ(this)), visible);
    }

    /**
     * Stops the countdown, so that it does not open the main screen after this one is gone.
     */
    @Override
    public void onDestroy() {
        // mCountDownTimer is still null when the config never loaded, hence the check.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hands out the live flag, not a copy of its value, so a set through the result changes what
     * checkAndJump sees.
     */
    public static AtomicBoolean _ۣۣ۟۟ۡ(Object target) {
        return ((FirstActivity) target).apiSuccess;
    }

    public static native void _۟۟ۥۢۢ(Object target);

    public static native int _۟۟ۥۣ۠(Object target);

    /**
     * value must be the AtomicInteger of the current round; any other type fails the cast with
     * ClassCastException.
     */
    public static void _۟۠۟۟۠(Object target, int index, Object value) {
        ((FirstActivity) target).onLineFailed(index, (AtomicInteger) value);
    }

    public static native TextView _ۣ۟۠ۥۧ(Object target);

    public static native String _۟۠ۥۣ۠();

    public static native String _۟۠ۧۥ۟();

    public static native String _۟ۡ۟ۢ۟(Object target);

    /**
     * value must be a String; the result is parseResponse's success flag.
     */
    public static boolean _ۣ۟ۡۡ۠(Object target, Object value) {
        return ((FirstActivity) target).parseResponse((String) value);
    }

    public static native ArrayList _۟ۡۢۢۥ(Object target);

    /**
     * target is the binding itself, not the activity, unlike most helpers here.
     */
    public static TextView _۟ۡۥۦۡ(Object target) {
        return ((ActivityFirstBinding) target).text;
    }

    public static native request.RequestResult _۟ۡۦۣۤ(Object target);

    public static native MaterialCardView _ۣ۟ۡۧۥ(Object target);

    public static native String _۟ۢ();

    /**
     * Returns the app-wide preferences held by Application, where the last good line is saved.
     */
    public static SharedPreferences _۟ۢ۟ۧۡ() {
        return Application.preferences;
    }

    public static native void _۟ۢۦۣۤ(Object target, boolean flag);

    public static native TextInputEditText _۟ۢۧۧۤ(Object target);

    /**
     * Also called during static init.
     */
    public static String _ۣ۟۟ۨ(Object target, Object value) {
        // String.valueOf makes a null first part the text "null", and the second part is appended
        // the same way, so joining "ab" and "cd" gives "abcd".
        return String.valueOf(target) + value;
    }

    public static native void _ۣ۟ۡۡۡ(Object target, Object value, int index);

    public static native String _ۣ۟ۢۦۡ(Object target);

    public static native com.gyf.immersionbar.ImmersionBarHelper _ۣۣ۟ۧۨ(Object target);

    public static native String _ۣ۟ۦۥۦ();

    public static native Context _ۣ۟ۤۢۧ(Object target);

    public static native com.bumptech.glide.RequestBuilder _۟ۤۤۨ(Object target, Object value);

    public static native MaterialAlertDialogBuilder _۟ۤۧۨۥ(Object target, boolean flag);

    public static native MaterialAlertDialogBuilder _۟ۤۨۢۦ(Object target, Object key, Object value);

    public static native void _۟ۤۨۥۤ(Object target, Object value);

    public static native String _۟ۥ۠ۧۦ();

    public static native Type _۟ۥۡۦۨ(Object target);

    /**
     * value must be a View; this forwards to the instance onSkipClick.
     */
    public static void _۟ۥۡۧ(Object target, Object value) {
        ((FirstActivity) target).onSkipClick((View) value);
    }

    /**
     * The one static route to checkLockAndStart; onSkipClick and accessStartMainFlow both arrive
     * here.
     */
    public static void _۟ۥۦۡۨ(Object target) {
        ((FirstActivity) target).checkLockAndStart();
    }

    public static native AppCompatTextView _۟ۦ۠ۧۢ(Object target);

    public static native request.RequestResult _۟ۦۣۤۢ(Object target, Object key, Object value);

    public static native void _ۣ۟ۧۥ۟(Object target);

    public static native void _۟ۧۦۡ۠(Object target, Object value);

    public static ViewBinding _۟ۧۦۤ(Object target) {
        // Returns the binding typed as ViewBinding, so callers cast it to ActivityFirstBinding, as
        // the instance methods above do.
        return ((FirstActivity) target).binding;
    }

    public static native void _۟ۧۦۦۧ(Object target, int index);

    public static native void _۟ۧۧ۟ۥ(Object target);

    public static native String _۟ۨۤۢ();

    public static native DialogUnlockBinding _ۣ۠۟۟(Object target);

    public static native StringBuilder _۠۟ۨۧ(Object target);

    public static native config.RequestConfig _ۣۣ۠ۧ();

    public static native MaterialAlertDialogBuilder _۠ۤۢۦ(Object target, Object value);

    public static native MaterialButton _۠ۧۥۦ(Object target);

    public static native Object _ۣ۠ۧۨ(Object target, Object key, Object value);

    public static native void _ۡۤ(Object target, Object key, Object value);

    public static native MaterialAlertDialogBuilder _ۡۧۤۥ(Object target, Object key, Object value);

    public static native String _ۡۧۨۨ();

    public static native String[] _ۡۨ۟۠();

    /**
     * Restarts the whole request chain; the retry button uses it.
     */
    public static void _ۢ۟۠۠(Object target) {
        ((FirstActivity) target).fetchAppInfo();
    }

    public static native AppCompatImageView _ۢ۟ۧۢ(Object target);

    public static native boolean _ۣ۟۟ۡ();

    public static native Toast _ۣ۠ۧۨ(Object target, Object value);

    public static native com.bumptech.glide.manager.RequestManagerRetriever _ۣۢۡۨ(Object target);

    public static native void _ۣۢۦۣ(Object target);

    public static native void _ۣۣ۠ۥ(Object target, Object key, Object value);

    public static native void _ۣۥۧۧ(Object target, Object value);

    public static native int _ۣۣۧۥ(Object target);

    public static native MaterialAlertDialogBuilder _ۣۤۦ(Object target, Object value);

    public static native MaterialAlertDialogBuilder _ۤۨۤ(Object target, Object value);

    public static native void _ۤۨۧ(Object target);

    public static native com.bumptech.glide.RequestManager ۥۡ۟(Object target, Object value);

    public static native ImageView ۥۣۡۧ(Object target);

    public static native void ۥۡۧۥ(Object target);

    public static native String ۥۢۦ(Object target, Object value);

    public static native com.bumptech.glide.RequestBuilder ۥۣۨ(Object target, Object value);

    public static native support.IndexedEntry ۦۤ(Object target, int index);

    public static native CountDownTimer ۦۦ۠ۤ(Object target);

    public static ImageView ۦۨ۟۠(Object target) {
        // Like the text helper, target must be an ActivityFirstBinding.
        return ((ActivityFirstBinding) target).logo;
    }

    /**
     * Called from the static block, before any instance exists.
     */
    public static short[] _ۧۦۢ() {
        // Returns the array itself, so a write through it changes the table for every later
        // reader.
        return short_;
    }

    public static native AlertDialog _ۧۦۣۨ(Object target);

    public static native com.gyf.immersionbar.ufeafufeb5u62aufedd _ۧۨ۠۠(Object target);

    public static native void _ۨۥۢ۠(Object target, Object value, int index);

    public static native TextView _ۨۧۥۣ(Object target);

    /**
     * These static methods forward to the helpers above, with the activity as the first argument.
     * This lets listeners and callbacks outside the instance reach its private flow. Each is a
     * direct pass-through, so argument order must match the helper exactly.
     */
    public static void callUpdateItemClick(FirstActivity activity, String text, View view) {
        _ۣۣ۠ۥ(activity, text, view);
    }

    public static void dispatchLineFailedClick(FirstActivity activity, DialogInterface dialog, int which) {
        _ۨۥۢ۠(activity, dialog, which);
    }

    public static AtomicBoolean accessApiSuccess(FirstActivity activity) {
        // The same live flag that _ۣۣ۟۟ۡ returns.
        return _ۣۣ۟۟ۡ(activity);
    }

    public static void callSkipClick(FirstActivity activity, View view) {
        _۟ۥۡۧ(activity, view);
    }

    /**
     * This is the same helper that onSkipClick calls.
     */
    public static void accessStartMainFlow(FirstActivity activity) {
        _۟ۥۦۡۨ(activity);
    }

    public static boolean accessParseResponse(FirstActivity activity, String responseData) {
        // In onSuccess, this flag decides whether the line is saved or the next one is tried.
        return _ۣ۟ۡۡ۠(activity, responseData);
    }

    public static void accessNextStep(FirstActivity activity) {
        _ۣۢۦۣ(activity);
    }

    public static void accessUiRefresh(FirstActivity activity) {
        ۥۡۧۥ(activity);
    }

    public static void accessDeferredTask(FirstActivity activity) {
        _ۤۨۧ(activity);
    }

    public static void accessLineFailed(FirstActivity activity, int lineIndex, AtomicInteger retryTracker) {
        // The request callbacks use this to move to the next line or to the failure dialog.
        _۟۠۟۟۠(activity, lineIndex, retryTracker);
    }

    public static void dispatchLineFailedChoice(FirstActivity activity, DialogInterface dialog, int which) {
        _ۣ۟ۡۡۡ(activity, dialog, which);
    }

    // The names the timer and the dispatchers call these by.
    public static ViewBinding getBinding(FirstActivity activity) {
        // Same as _۟ۧۦۤ: the activity's binding.
        return _۟ۧۦۤ(activity);
    }

    public static void onStartClick(FirstActivity activity) {
        // Goes to accessStartMainFlow, then _۟ۥۦۡۨ, then checkLockAndStart, so the lock check
        // still applies.
        accessStartMainFlow(activity);
    }

    public static void onLineItemClick(FirstActivity activity, String text, View view) {
        // Passes its arguments through callUpdateItemClick unchanged.
        callUpdateItemClick(activity, text, view);
    }

    public static void onSkipClick(FirstActivity activity, View view) {
        // Static overload of the instance onSkipClick. It takes the activity first and ends in
        // checkLockAndStart, like the button.
        callSkipClick(activity, view);
    }
}
