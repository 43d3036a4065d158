/*
 * Runs the app's main screen: a six-page pager switched by tab rows and a pull-out menu card, each
 * driven by its own MotionLayout, plus start-up dialogs and a silent log-in. initActivity builds
 * the pages and wires every listener, then showNotice, showUpdate and loginUser each return early
 * when their data is absent. Dialog buttons are bound only inside each dialog's show listener,
 * through bindNoticeDialog or bindUpdateDialog. Clicks reach the private instance methods through
 * the companion: the on…Click aliases and named helpers forward to symbol-named functions, which
 * cast their Any? arguments and call into the activity, so a wrong or null argument fails at that
 * cast.
 */
package com.lornerex.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.lornerex.adapter.PagerAdapter
import com.lornerex.base.BaseActivity
import com.lornerex.databinding.ActivityMainBinding
import com.lornerex.fragment.BrowserKeysA
import com.lornerex.fragment.ViewCallHelper
import com.lornerex.fragment.WrappedCalls
import com.lornerex.fragment.ByteStringUtils
import com.lornerex.widget.NoScrollViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pager.PagerHolder
import toolbar.ToolbarHolder

import java.util.ArrayList

import okhttp3.MediaType

import np.dcc.protect.EntryPoint

import androidx.core.content.pm.PackageInfoCompat
import com.bumptech.glide.u62bu64au63au647
import com.lornerex.application.Application
import com.rjkapp.ddfxk8.R
import com.lornerex.bean.UserLogin
import com.lornerex.fragment.HomeNewOneFragment
import com.lornerex.fragment.HomeOneFragment
import com.lornerex.fragment.HomeThreeFragment
import com.lornerex.fragment.HomeTwoFragment
import com.lornerex.fragment.MyFragment
import com.lornerex.fragment.ToolFragment
import config.Urls
import json.GsonHelper
import request.StringPostRequest
import util.NetworkUtil

/**
 * Screen behaviour is split between Kotlin click handlers and the static helpers of the companion;
 * helpers that no job calls stay external, and calling one of those throws UnsatisfiedLinkError.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Both fields start null; initActivity assigns them.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Built over the same list object that fragments holds, so the adapter and the field share one
     * list.
     */
    private var pagerAdapter: PagerAdapter? = null

    /**
     * The pages in the pager (the four tabs', then the app categories and the account page, which the menu
     * card opens), the tab handlers, the menu card and its entries (MainClickListener's actions), the card's
     * radius, then the notice, the update check and the automatic log-in.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        // `_۟ۥۡۢۤ` casts this activity and returns its binding; the cast to ActivityMainBinding
        // matches the type argument given to BaseActivity.
        val binding = `_۟ۥۡۢۤ`(this) as ActivityMainBinding
        // The helper wraps ImmersionBarHelper.with(this); the !! throws if it yields null, and the
        // two settings are applied before initBar is called.
        val bar = `_ۣ۟ۧۢۤ`(this)!!
        bar.transparentStatusBar()
        bar.autoDarkModeEnable()
        bar.initBar()
        // Page indices follow this order: 0 HomeNewOneFragment, 1 HomeTwoFragment, 2 ToolFragment,
        // 3 MyFragment, 4 HomeOneFragment, 5 HomeThreeFragment; the tab handlers, the apps and
        // account entries and onBackPressed all select pages by these positions, so reordering the
        // list changes what each control opens.
        val pages = arrayListOf<Fragment>(HomeNewOneFragment(), HomeTwoFragment(), ToolFragment(), MyFragment(),
            HomeOneFragment(), HomeThreeFragment())
        fragments = pages
        pagerAdapter = PagerAdapter(supportFragmentManager, pages)
        // With the limit equal to the page count, 6, every other page (at most 5 positions away)
        // stays within the retained range, so switching pages does not tear down and rebuild
        // fragments.
        binding.viewpager.offscreenPageLimit = pages.size
        binding.viewpager.adapter = pagerAdapter
        // The first and fifth tab rows use MainClickListener with action codes 5 and 4 instead of
        // the tab handlers; what each code does is decided inside MainClickListener.
        binding.linear1.setOnClickListener(MainClickListener(this, 5))
        binding.linear2.setOnClickListener(::onSecondTabClick)
        binding.linear3.setOnClickListener(::onThirdTabClick)
        binding.linear4.setOnClickListener(::onFourthTabClick)
        binding.linear5.setOnClickListener(MainClickListener(this, 4))
        // forEachIndexed hands out action codes by list position: share 0, update 1, refresh 2,
        // search 3; changing the list order reassigns them.
        listOf(binding.share, binding.update, binding.refresh, binding.search).forEachIndexed { action, entry ->
            entry.setOnClickListener(MainClickListener(this, action))
        }
        // Jumps straight to page 4, HomeOneFragment, without touching the tab MotionLayout state;
        // the account entry below does the same for page 5.
        binding.apps.setOnClickListener { CastHelper.setCurrentItem(binding.viewpager, 4, false) }
        binding.account.setOnClickListener { CastHelper.setCurrentItem(binding.viewpager, 5, false) }
        // motion2 is the menu card; CardRadiusListener receives its transition events.
        ViewCallHelper.setTransitionListener(binding.motion2, CardRadiusListener(this))
        // All three run on every initActivity, including the one after the refresh action restarts
        // the screen; each bails out when its config entry or stored credentials are missing.
        showNotice()
        showUpdate()
        loginUser()
    }

    // Back closes an open menu card; else back from another tab returns to the first one, and on the first one leaves.
    override fun onBackPressed() {
        // Checked first, so an open card consumes the back press before any page change happens.
        val card = `_۟ۤۥۡۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?)!!
        if (card.currentState == R.id.menu_state_open) {
            card.transitionToState(R.id.menu_state_closed)
            return
        }
        // The pager itself is passed as the View argument, which onFirstTabClick ignores; it
        // resets the tab state and selects page 0.
        val pager = `ۦۣۧۥ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?)!!
        if (pager.currentItem != 0) {
            onFirstTabClick(pager)
            return
        }
        // Only reached on page 0 with the card closed.
        super.onBackPressed()
    }

    // The notice in the config, when there is one: dismiss, confirm (value) and link (otherValue) buttons.
    private fun showNotice() {
        // appInfo's entry must be a Map; anything else, or a missing entry, makes the as? cast
        // null and no dialog is built.
        val notice = FirstActivity.appInfo[u62bu64au63au647.xorStrings("", "")] as? Map<*, *> ?: return
        // toString on a missing key yields the text "null", so absent values become that literal
        // string rather than stopping the dialog.
        val value = notice[u62bu64au63au647.xorStrings("", "")].toString()
        val otherValue = notice[u62bu64au63au647.xorStrings("", "")].toString()
        // All three buttons are given null listeners here; their real click handling is attached
        // after the dialog shows.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(notice[u62bu64au63au647.xorStrings("", "")].toString())
            .setMessage(notice[u62bu64au63au647.xorStrings("", "")].toString())
            .setPositiveButton(u62bu64au63au647.xorStrings("", ""), null)
            .setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
            .setNeutralButton(u62bu64au63au647.xorStrings("", ""), null)
            .create()
        // The chain runs bindNoticeDialog, then `_۟ۦۣ۠ۡ`, then bindNoticeButtons; it is the
        // DialogInterface the show listener receives.
        dialog.setOnShowListener { bindNoticeDialog(this, dialog, value, otherValue, it) }
        dialog.show()
    }

    // The update in the config, when its version is newer than this build's.
    private fun showUpdate() {
        val update = FirstActivity.appInfo[u62bu64au63au647.xorStrings("", "")] as? Map<*, *> ?: return
        // The version must be a Number; a missing or non-numeric value skips the dialog. Example:
        // config 12 against installed 11 shows it, config 11 returns at the next check.
        val latest = (update[u62bu64au63au647.xorStrings("", "")] as? Number)?.toLong() ?: return
        // Compares with this package's own long version code, read from the package manager.
        if (latest <= PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))) {
            return
        }
        // as? leaves forced null when the flag is absent or not a Boolean; bindUpdateButtons
        // receives it unchanged.
        val forced = update[u62bu64au63au647.xorStrings("", "")] as? Boolean
        // Cancelable is off, so back presses and outside taps do not close it; only the bound
        // buttons act.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(u62bu64au63au647.xorStrings("", ""))
            .setMessage(update[u62bu64au63au647.xorStrings("", "")].toString())
            .setCancelable(false)
            .setPositiveButton(u62bu64au63au647.xorStrings("", ""), null)
            .setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
            .create()
        dialog.setOnShowListener { bindUpdateDialog(this, dialog, forced, it) }
        dialog.show()
    }

    // Logs in again with the stored user name and password; ResponseHandler (type 1) takes the answer.
    private fun loginUser() {
        // Both credentials come from Application.preferences; a missing key returns the default,
        // and a null or empty name or password ends the method with no request.
        val user = UserLogin()
        user.username = Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), "")
        user.password = Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), "")
        if (user.username.isNullOrEmpty() || user.password.isNullOrEmpty()) {
            return
        }
        // The endpoint is Urls.baseUrl with a path appended; the body is the UserLogin serialised
        // by GsonHelper, sent with the request's default media type.
        val request = StringPostRequest(Urls.baseUrl + u62bu64au63au647.xorStrings("", ""), null, null)
        request.content = GsonHelper().toJson(user)
        request.mediaType = StringPostRequest.DEFAULT_MEDIA_TYPE
        // ResponseHandler with type 1 receives the outcome of the built request.
        request.build().execute(ResponseHandler(this, 1))
    }

    /**
     * Dismisses first, then starts an Intent whose action is two decoded pieces of the string
     * table joined by `_۟۠۟ۤ` and whose data is the parsed link; view is unused.
     */
    private fun openNoticeLink(dialog: AlertDialog, url: String, view: View) {
        CastHelper.dismiss(dialog)
        ViewCallHelper.startActivity(
            this,
            Intent(
                `_۟۠۟ۤ`(
                    WrappedCalls.decodeString(`_۟۟۟۠۠`(), 388, CastHelper.KEY_B xor 0x23b, 692),
                    ViewCallHelper.decodeString(`_۟۟۟۠۠`(), 425, BrowserKeysA.KEY_E xor 0xd8, 1400)
                ),
                CastHelper.parseUri(url)
            )
        )
    }

    /**
     * Fetches three buttons by ids computed from the helper classes' KEY constants and attaches
     * listeners: DialogClickListener with action 1, then MainDialogClickListener with action 0
     * carrying value and with action 1 carrying otherValue. dialogInterface is unused.
     */
    private fun bindNoticeButtons(
        dialog: AlertDialog,
        value: String,
        otherValue: String,
        dialogInterface: DialogInterface
    ) {
        val button: Button? = CastHelper.getButton(dialog, ViewCallHelper.KEY_A xor 0xfffffce2.toInt())
        val button1: Button? = CastHelper.getButton(dialog, ByteStringUtils.KEY_C xor 0x3d1)
        val button2: Button? = CastHelper.getButton(dialog, CastHelper.KEY_B xor 0xfffffde3.toInt())
        WrappedCalls.setOnClickListener(button, DialogClickListener(dialog, 1))
        WrappedCalls.setOnClickListener(button1, MainDialogClickListener(this, dialog, value, 0))
        WrappedCalls.setOnClickListener(button2, MainDialogClickListener(this, dialog, otherValue, 1))
    }

    /**
     * The dialog closes first, then the text goes to the group join along with the context
     * taken from this activity.
     */
    private fun joinGroup(dialog: AlertDialog, text: String, view: View) {
        // Reached through onNoticeConfirmClick and `_ۣ۟ۡۢۧ`; `_ۣۧۦ۠` only returns this activity
        // typed as Context, which `_۟ۡۤۡ۠` hands to NetworkUtil.joinGroup.
        CastHelper.dismiss(dialog)
        `_۟ۡۤۡ۠`(`_ۣۧۦ۠`(this), text)
    }

    /**
     * The target URI text is two string-table pieces joined by `_۟۠۟ۤ` and copied through a fresh
     * StringBuilder; the action is built the same way from two other table offsets. view is
     * unused.
     */
    private fun openUpdatePage(view: View) {
        val uri: Uri? = CastHelper.parseUri(
            WrappedCalls.asString(
                CastHelper.append(
                    CastHelper.newStringBuilder(),
                    `_۟۠۟ۤ`(
                        WrappedCalls.decodeString(`_۟۟۟۠۠`(), 438, ViewCallHelper.KEY_A xor 0x310, 2810),
                        CastHelper.decodeString(`_۟۟۟۠۠`(), 451, ViewCallHelper.KEY_A xor 0x310, 2213)
                    )
                )
            )
        )
        val intent = Intent()
        WrappedCalls.setAction(
            intent,
            `_۟۠۟ۤ`(
                ViewCallHelper.decodeString(
                    `_۟۟۟۠۠`(), 464, WrappedCalls.KEY_D xor 0xfffffcd1.toInt(),
                    1671
                ),
                BrowserKeysA.decodeString(`_۟۟۟۠۠`(), 501, CastHelper.KEY_B xor 0x213, 613)
            )
        )
        // Data is set before the start; the intent names no component, so the system resolves it
        // from action and data.
        ViewCallHelper.setData(intent, uri)
        ViewCallHelper.startActivity(this, intent)
    }

    /**
     * The first button always gets ActivityClickListener; the second gets a DialogClickListener
     * only when BrowserKeysA.isEqual accepts forced against expectedFlag, and otherwise keeps the
     * handling the dialog was built with. dialogInterface is unused.
     */
    private fun bindUpdateButtons(dialog: AlertDialog, forced: Boolean?, dialogInterface: DialogInterface) {
        val button: Button? = CastHelper.getButton(dialog, BrowserKeysA.KEY_E xor 0xffffff2a.toInt())
        val button1: Button? = CastHelper.getButton(dialog, ViewCallHelper.KEY_A xor 0xfffffce3.toInt())
        if (BrowserKeysA.isEqual(BrowserKeysA.expectedFlag(), forced)) {
            WrappedCalls.setOnClickListener(
                button1,
                DialogClickListener(dialog, ByteStringUtils.KEY_C xor 0xfffffc2d.toInt())
            )
        }
        WrappedCalls.setOnClickListener(button, ActivityClickListener(this, ViewCallHelper.KEY_A xor 0x31f))
    }

    /**
     * Each tab handler sets the tab MotionLayout (motion) to a state id derived by XOR with a KEY
     * constant, then selects its page with the third argument false; the view argument is ignored.
     */
    private fun onFirstTabClick(view: View) {
        ViewCallHelper.setMotionState(
            `_ۣۣ۟ۤۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            0x80f7fe27.toInt() xor ByteStringUtils.KEY_C
        )
        CastHelper.setCurrentItem(`ۦۣۧۥ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?), 0, false)
    }

    private fun onSecondTabClick(view: View) {
        ViewCallHelper.setMotionState(
            `_ۣۣ۟ۤۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            0x7f080126 xor CastHelper.KEY_B
        )
        CastHelper.setCurrentItem(`ۦۣۧۥ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?), 1, false)
    }

    private fun onThirdTabClick(view: View) {
        ViewCallHelper.setMotionState(
            `_ۣۣ۟ۤۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            0x80f7ff34.toInt() xor ByteStringUtils.KEY_C
        )
        // The page index is computed from ByteStringUtils.KEY_C, the same expression used for the
        // update dialog's DialogClickListener action.
        CastHelper.setCurrentItem(
            `ۦۣۧۥ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            ByteStringUtils.KEY_C xor 0xfffffc2d.toInt(), false
        )
    }

    private fun onFourthTabClick(view: View) {
        ViewCallHelper.setMotionState(
            `_ۣۣ۟ۤۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            0x80f7fff1.toInt() xor WrappedCalls.KEY_D
        )
        // Page index derived from BrowserKeysA.KEY_E; changing that constant moves this tab to
        // another page.
        CastHelper.setCurrentItem(
            `ۦۣۧۥ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            BrowserKeysA.KEY_E xor 0xd6, false
        )
    }

    /**
     * Moves the menu card (motion2) to a state derived from ByteStringUtils.KEY_C; reached through
     * openSettings and onSettingsClick.
     */
    private fun moveMenuCard(view: View) {
        ViewCallHelper.setMotionState(
            `_۟ۤۥۡۧ`(`_۟ۥۡۢۤ`(this) as ActivityMainBinding?),
            0x80f7fe9e.toInt() xor ByteStringUtils.KEY_C
        )
    }

    companion object {
        // Registers the remaining native members before the encoded table is set up
        init {
            EntryPoint.stub(17)
        }

        // Encoded string table, handed to the decoders through `_۟۟۟۠۠`()
        private val short_ = shortArrayOf(
            1396, 1401, 1407, 1301, 1388, 1360, 1363, 1360, 1332, 2895, 2939, 2853, 2903, 2896, 2916,
            2926, 2911, 2938, 2941, 2931, 2849, 2838, 683, 643, 672, 736, 661, 659, 662, 664, 662, 762, 694, 748,
            731, 2475, 2487, 2480, 2491, 2495, 2445, 2450, 2462, 2492, 2474, 2463, 2535, 2512, 2962, 2959, 2965,
            3055, 2944, 3057, 2993, 2995, 2967, 2966, 2989, 2998, 2955, 2966, 3051, 3043, 3054, 2976, 3042, 3050,
            3024, 1418, 1408, 1457, 1423, 1453, 1414, 1433, 1445, 1468, 1421, 1448, 1492, 1507, 3300, 3265, 3295,
            3290, 3277, 3318, 3297, 3226, 3294, 3323, 3284, 3203, 3238, 1435, 1494, 1507, 1531, 1495, 1522, 1531,
            1472, 1507, 1492, 1513, 1421, 1466, 3256, 3318, 3279, 3327, 3292, 3292, 3310, 3266, 3292, 3293, 3292,
            3286, 3310, 3315, 3315, 3239, 3309, 3320, 3246, 3303, 3229, 2286, 2282, 2192, 2283, 2259, 2298, 2242,
            2257, 2259, 2301, 2270, 2196, 2211, 2069, 2096, 2102, 2100, 2099, 2070, 2092, 2069, 2086, 2094, 2073,
            2060, 2088, 2053, 2105, 2093, 2133, 2973, 2963, 2995, 3026, 2953, 2946, 3032, 2973, 2982, 3000, 2973,
            3031, 3040, 1046, 1070, 1056, 1024, 1058, 1095, 1113, 1053, 1039, 1063, 1067, 1061, 1087, 1048, 1048,
            1078, 1126, 1625, 1624, 1578, 1624, 1571, 1570, 1611, 1648, 1663, 1600, 1602, 1582, 1561, 2320, 2346,
            2376, 2359, 2326, 2312, 2336, 2339, 2416, 599, 569, 595, 600, 535, 558, 557, 529, 523, 536, 523, 605,
            618, 2536, 2432, 2482, 2462, 2480, 2477, 2480, 2554, 2509, 1430, 1465, 1467, 1436, 1499, 1453, 1415,
            1468, 1451, 1409, 1441, 1489, 1510, 2208, 2274, 2274, 2232, 2277, 2216, 2178, 2298, 2274, 2231, 2236,
            2234, 2228, 2176, 2284, 2284, 2267, 774, 829, 774, 818, 792, 826, 823, 812, 777, 821, 780, 834, 885,
            930, 918, 977, 934, 933, 918, 940, 958, 1005, 3156, 3113, 3128, 3165, 3161, 3113, 3132, 3074, 3133,
            3104, 3161, 3152, 3175, 823, 791, 812, 799, 797, 821, 773, 774, 892, 3324, 3210, 3239, 3321, 3245, 3257,
            3323, 3233, 3257, 3237, 3321, 3316, 3267, 1466, 1437, 1423, 1412, 1412, 1461, 1466, 1470, 1479, 1433,
            1487, 1473, 1468, 1466, 1446, 1458, 1445, 1411, 1411, 1429, 1532, 1621, 1556, 1633, 1562, 1663, 1562,
            1620, 1567, 1633, 1646, 1607, 1553, 1574, 696, 669, 689, 718, 716, 651, 649, 690, 663, 689, 718, 688,
            696, 651, 713, 681, 655, 669, 711, 711, 752, 1434, 1523, 1420, 1417, 1462, 1421, 1525, 1521, 1522, 1528,
            1413, 1533, 1482, 741, 761, 645, 645, 732, 645, 727, 762, 720, 722, 653, 765, 718, 739, 739, 741, 738,
            732, 757, 667, 711, 753, 760, 748, 721, 766, 708, 739, 743, 735, 721, 749, 750, 740, 741, 649, 702,
            1329, 1305, 1333, 1322, 1345, 1324, 1296, 1299, 1341, 1308, 1341, 1349, 1394, 2718, 2750, 2723, 2763,
            2735, 2773, 2755, 2710, 2738, 2699, 2740, 2767, 2800, 2275, 2288, 2303, 2275, 2279, 2303, 2250, 2301,
            2294, 2204, 2272, 2200, 2223, 1739, 1731, 1739, 1759, 1741, 1727, 1733, 1726, 1704, 1746, 1776, 1772,
            1738, 1780, 1764, 1776, 1776, 1744, 1732, 1716, 1734, 1790, 1715, 1768, 1717, 1773, 1781, 1733, 1736,
            1780, 1727, 1781, 1732, 1734, 1780, 1722, 1677, 561, 563, 540, 543, 563, 516, 605, 560, 520, 562, 556,
            600, 623, 508, 422, 481, 452, 476, 484, 492, 509, 415, 1389, 1292, 1307, 1286, 1356, 1357, 1401, 1379,
            1373, 1311, 1351, 1289, 1342, 1007, 979, 1007, 1023, 919, 975, 915, 1009, 946, 1813, 1864, 1804, 1826,
            1828, 1832, 1883, 1833, 1850, 1808, 1875, 1886, 1897, 2939, 2889, 2929, 2925, 2881, 2816, 2820, 2882,
            2849, 829, 861, 832, 870, 877, 865, 846, 858, 870, 824, 824, 817, 774, 2182, 2226, 2218, 2202, 2303,
            2209, 2229, 2230, 2266, 1065, 1048, 1044, 1034, 1053, 1035, 1081, 1087, 1081, 1084, 1055, 1127, 1104,
            1442, 1533, 1527, 1524, 1502, 1502, 1509, 1518, 1482, 1532, 1474, 1471, 1514, 1474, 1461, 1456, 1415,
            1022, 939, 931, 908, 898, 904, 958, 948, 938, 957, 953, 1011, 964, 2325, 2348, 2304, 2350, 2305, 2382,
            2327, 2369, 2364, 2342, 2340, 2371, 2334, 2363, 2331, 2359, 2318, 2327, 2309, 2311, 2369, 2321, 2379,
            2379, 2428, 2789, 2799, 2773, 2766, 2770, 2710, 2703, 2809, 2802, 2809, 2785, 2717, 2730, 1927, 1947,
            1942, 2003, 1936, 1948, 1949, 1927, 1942, 1949, 1927, 2003, 1936, 1938, 1949, 2003, 1949, 1948, 1927,
            2003, 1937, 1942, 2003, 1949, 1926, 1951, 1951, 2003, 2002
        )

        /**
         * closeNotice and closeUpdate have identical bodies; the first is reached through
         * dismissDialog, the second through closeDialog, and neither uses the view.
         */
        @JvmStatic
        private fun closeNotice(dialog: AlertDialog, view: View) {
            CastHelper.dismiss(dialog)
        }

        @JvmStatic
        private fun closeUpdate(dialog: AlertDialog, view: View) {
            CastHelper.dismiss(dialog)
        }

        /**
         * Called from showUpdate's show listener; the Boolean may be null and passes through to
         * bindUpdateButtons.
         */
        @JvmStatic
        fun bindUpdateDialog(
            activity: MainActivity?, dialog: AlertDialog?, forced: Boolean?, di: DialogInterface?
        ) {
            `_ۣۨۧۦ`(activity, dialog, forced, di)
        }

        /**
         * Called from showNotice's show listener; a null activity or dialog makes the cast in
         * `_۟ۦۣ۠ۡ` throw.
         */
        @JvmStatic
        fun bindNoticeDialog(
            activity: MainActivity?, dialog: AlertDialog?, u: String?, u1: String?, di: DialogInterface?
        ) {
            `_۟ۦۣ۠ۡ`(activity, dialog, u, u1, di)
        }

        /**
         * Entry point for the notice confirm button, leading to joinGroup.
         */
        @JvmStatic
        fun onNoticeConfirmClick(activity: MainActivity?, dialog: AlertDialog?, text: String?, view: View?) {
            `_ۣ۟ۡۢۧ`(activity, dialog, text, view)
        }

        /**
         * Starts SearchActivity with this activity as the context; the view is not used.
         */
        @JvmStatic
        fun openSearch(activity: MainActivity?, view: View?) {
            `_ۣۦ۠ۦ`(activity, view)
        }

        /**
         * Casts throw on null or wrong types, as in every symbol-named forwarder here.
         */
        @JvmStatic
        fun `_۟۟۟`(p0: Any?, p1: Any?) {
            closeUpdate(p0 as AlertDialog, p1 as View)
        }

        /**
         * Returns the array itself, so every decoder reads the same instance; writing into it
         * would change all later decoding.
         */
        @JvmStatic
        fun `_۟۟۟۠۠`(): ShortArray? {
            return short_
        }

        @JvmStatic
        external fun `_۟۟ۡۤ۟`(p0: Any?)

        @JvmStatic
        external fun `_۟۟ۢ۟ۢ`(p0: Any?, p1: Any?)

        /**
         * Joins its arguments as text; a null part becomes "null", so ("ab", null) gives "abnull".
         */
        @JvmStatic
        fun `_۟۠۟ۤ`(p0: Any?, p1: Any?): String? {
            return p0.toString() + p1
        }

        @JvmStatic
        external fun `_۟۠۟ۧۦ`(p0: Any?, p1: Any?): String?

        @JvmStatic
        fun `_ۣ۟ۡۢۧ`(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
            (p0 as MainActivity).joinGroup(p1 as AlertDialog, p2 as String, p3 as View)
        }

        // The notice's confirm: its value is the group to join (the account page's group row does the same).
        @JvmStatic
        fun `_۟ۡۤۡ۠`(p0: Any?, p1: Any?) {
            // p0 must be a Context; the notice path passes this activity.
            NetworkUtil.joinGroup(p0 as Context, p1 as String)
        }

        @JvmStatic
        external fun `_۟ۡۤۤ`(p0: Any?, p1: Any?)

        @JvmStatic
        fun `_۟ۡۤۥ۠`(p0: Any?, p1: Any?) {
            (p0 as MainActivity).moveMenuCard(p1 as View)
        }

        @JvmStatic
        external fun `_۟ۢۤۨۧ`(p0: Any?)

        @JvmStatic
        external fun `_ۣۣ۟ۢ۟`(p0: Any?): AlertDialog?

        @JvmStatic
        external fun `_ۣ۟ۦ۠ۤ`(): SharedPreferences?

        @JvmStatic
        external fun `_ۣ۟ۦۦۥ`(p0: Any?): LinearLayoutCompat?

        @JvmStatic
        external fun `_۟ۤ۠۠ۥ`(p0: Any?): PagerHolder?

        @JvmStatic
        fun `_ۣۣ۟ۤۧ`(p0: Any?): MotionLayout? {
            // The MotionLayout that the tab handlers drive.
            return (p0 as ActivityMainBinding).motion
        }

        @JvmStatic
        fun `_۟ۤۥۡۧ`(p0: Any?): MotionLayout? {
            // The menu card's MotionLayout, whose state onBackPressed checks.
            return (p0 as ActivityMainBinding).motion2
        }

        @JvmStatic
        external fun `_۟ۤۦۨۧ`(p0: Any?)

        @JvmStatic
        fun `_۟ۥۡۢۤ`(p0: Any?): ViewBinding? {
            // Reads the binding that BaseActivity holds for this activity.
            return (p0 as MainActivity).binding
        }

        @JvmStatic
        external fun `_۟ۦ۟ۡۦ`(p0: Any?): LinearLayoutCompat?

        @JvmStatic
        fun `_۟ۦۣ۠ۡ`(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
            (p0 as MainActivity).bindNoticeButtons(p1 as AlertDialog, p2 as String, p3 as String, p4 as DialogInterface)
        }

        @JvmStatic
        fun `_۟ۦۡۤۤ`(p0: Any?, p1: Any?) {
            (p0 as MainActivity).openUpdatePage(p1 as View)
        }

        @JvmStatic
        external fun `_۟ۦۣۣۢ`(p0: Any?, p1: Any?, p2: Any?): MaterialAlertDialogBuilder?

        @JvmStatic
        external fun `_۟ۦۥ۠ۤ`(p0: Any?): ArrayList<*>?

        @JvmStatic
        external fun `_۟ۧ۠۠ۡ`(p0: Any?, p1: Any?, p2: Any?): MaterialAlertDialogBuilder?

        @JvmStatic
        external fun `_ۣ۟ۧۡۢ`(p0: Any?)

        @JvmStatic
        fun `_ۣ۟ۧۢۤ`(p0: Any?): com.gyf.immersionbar.ImmersionBarHelper? {
            // Binds the status-bar helper to this activity; initActivity configures it.
            return com.gyf.immersionbar.ImmersionBarHelper.with(p0 as MainActivity)
        }

        @JvmStatic
        external fun `_۠۟ۤۢ`(p0: Any?, p1: Any?)

        @JvmStatic
        external fun `_۠ۡۦۧ`(p0: Any?, p1: Int)

        @JvmStatic
        external fun `_۠ۢۦ۟`(p0: Any?): LinearLayoutCompat?

        @JvmStatic
        fun `_ۡۨ۠`(p0: Any?, p1: Any?) {
            closeNotice(p0 as AlertDialog, p1 as View)
        }

        @JvmStatic
        fun `_ۢۥ۟ۡ`(p0: Any?, p1: Any?) {
            (p0 as MainActivity).onFirstTabClick(p1 as View)
        }

        // Shares the app's text, as the pages' share rows do.
        @JvmStatic
        fun `_ۢۨۦۢ`(p0: Any?, p1: Any?) {
            // The shared text is an appInfo entry converted with toString, so a missing entry
            // sends "null"; the intent is wrapped in a chooser.
            val intent = Intent(u62bu64au63au647.xorStrings("", ""))
                .putExtra(u62bu64au63au647.xorStrings("", ""), FirstActivity.appInfo[u62bu64au63au647.xorStrings("", "")].toString())
                .setType(u62bu64au63au647.xorStrings("", ""))
            (p0 as MainActivity).startActivity(Intent.createChooser(intent, u62bu64au63au647.xorStrings("", "")))
        }

        @JvmStatic
        fun `_ۣ۟ۤ`(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
            (p0 as MainActivity).openNoticeLink(p1 as AlertDialog, p2 as String, p3 as View)
        }

        @JvmStatic
        external fun `_ۣۥۦۦ`(): MediaType.Companion?

        @JvmStatic
        fun `_ۣۦ۠ۦ`(p0: Any?, p1: Any?) {
            (p0 as MainActivity).startActivity(Intent(p0, SearchActivity::class.java))
        }

        /**
         * Only narrows the activity to Context for joinGroup.
         */
        @JvmStatic
        fun `_ۣۧۦ۠`(p0: Any?): Context? {
            return p0 as MainActivity
        }

        /**
         * The Boolean? cast lets a null forced flag through, unlike the other arguments.
         */
        @JvmStatic
        fun `_ۣۨۧۦ`(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
            (p0 as MainActivity).bindUpdateButtons(p1 as AlertDialog, p2 as Boolean?, p3 as DialogInterface)
        }

        @JvmStatic
        external fun `_ۤ۠۠ۥ`(p0: Any?, p1: Int)

        @JvmStatic
        external fun `_ۤۤۤۢ`(p0: Any?, p1: Any?)

        @JvmStatic
        external fun `_ۤۨ۟ۥ`(): String?

        // Opens the screen anew, its pages loaded again, in place of this one.
        @JvmStatic
        fun `ۥۨۤۨ`(p0: Any?, p1: Any?) {
            (p0 as MainActivity).startActivity(Intent(p0, MainActivity::class.java))
            // finish runs after the new instance is requested, so the fresh screen replaces this
            // one, rebuilds its pages and repeats notice, update and log-in.
            p0.finish()
        }

        @JvmStatic
        external fun `ۦۡ۠ۥ`(p0: Any?): LinearLayoutCompat?

        @JvmStatic
        external fun `ۦۢۤ۠`(p0: Any?, p1: Any?, p2: Any?): MaterialAlertDialogBuilder?

        @JvmStatic
        fun `ۦۣۧۥ`(p0: Any?): NoScrollViewPager? {
            // The pager used for every page switch.
            return (p0 as ActivityMainBinding).viewpager
        }

        @JvmStatic
        external fun `ۦۥۦۧ`(p0: Any?)

        @JvmStatic
        external fun `ۦۦۥۧ`(): Boolean

        @JvmStatic
        external fun `_ۣۧۨ۟`(): PagerHolder?

        @JvmStatic
        external fun `_ۨ۟ۤۧ`(p0: Any?, p1: Any?)

        @JvmStatic
        external fun `_ۨ۠۠ۦ`(p0: Any?): LinearLayoutCompat?

        @JvmStatic
        external fun `_ۨۦۨ۟`(p0: Any?): ToolbarHolder?

        @JvmStatic
        fun openSettings(activity: MainActivity?, view: View?) {
            // Leads to moveMenuCard through `_۟ۡۤۥ۠`.
            `_۟ۡۤۥ۠`(activity, view)
        }

        /**
         * Closes the notice dialog via closeNotice.
         */
        @JvmStatic
        fun dismissDialog(dialog: AlertDialog?, v: View?) {
            `_ۡۨ۠`(dialog, v)
        }

        @JvmStatic
        fun shareApp(activity: MainActivity?, view: View?) {
            // The chain ends in `_ۢۨۦۢ`.
            `_ۢۨۦۢ`(activity, view)
        }

        @JvmStatic
        fun refreshPage(activity: MainActivity?, view: View?) {
            // Restarts the screen via `ۥۨۤۨ`.
            `ۥۨۤۨ`(activity, view)
        }

        @JvmStatic
        fun performUpdate(activity: MainActivity?, view: View?) {
            // Leads to openUpdatePage.
            `_۟ۦۡۤۤ`(activity, view)
        }

        @JvmStatic
        fun onNoticeLink(activity: MainActivity?, dialog: AlertDialog?, u: String?, view: View?) {
            // Leads to openNoticeLink with the link text.
            `_ۣ۟ۤ`(activity, dialog, u, view)
        }

        @JvmStatic
        fun goHome(mainActivity: MainActivity?, view: View?) {
            // Same path as back from a later tab: tab state reset and page 0.
            `_ۢۥ۟ۡ`(mainActivity, view)
        }

        @JvmStatic
        fun closeDialog(dialog: AlertDialog?, view: View?) {
            // Closes the update dialog via closeUpdate.
            `_۟۟۟`(dialog, view)
        }
    
        // The names the listeners call these by.
        @JvmStatic
        fun getBinding(activity: MainActivity?): ViewBinding? = `_۟ۥۡۢۤ`(activity)

        /**
         * These aliases add no behaviour; each forwards unchanged to the named helper above.
         */
        @JvmStatic
        fun onShareClick(activity: MainActivity?, view: View?) = shareApp(activity, view)

        @JvmStatic
        fun onUpdateClick(activity: MainActivity?, view: View?) = performUpdate(activity, view)

        @JvmStatic
        fun onRefreshClick(activity: MainActivity?, view: View?) = refreshPage(activity, view)

        @JvmStatic
        fun onSearchClick(activity: MainActivity?, view: View?) = openSearch(activity, view)

        @JvmStatic
        fun onSettingsClick(activity: MainActivity?, view: View?) = openSettings(activity, view)

        @JvmStatic
        fun onHomeClick(activity: MainActivity?, view: View?) = goHome(activity, view)

        @JvmStatic
        fun onNoticeLinkClick(activity: MainActivity?, dialog: AlertDialog?, u: String?, view: View?) =
            onNoticeLink(activity, dialog, u, view)
    }
}
