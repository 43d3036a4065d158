/*
 * Groups stateless device, storage, network, logging and validation helpers in one singleton
 * object. Most device probes (free space, MAC, IP, CPU, network type, boot time) catch every
 * Throwable and return an empty string, "0" or null instead of failing. The check helpers do the
 * opposite: they throw ValidationException so callers stop early. The permission flow runs from
 * requestPermissionDialog into showPermissionDialog. That either shows a dialog whose buttons take
 * over the listener or, when the permission is already held, creates the app directories and calls
 * onLoaded at once.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater

import com.lornerex.databinding.DialogPermissionBinding
import com.lornerex.fragment.DispatchClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rjkapp.ddfxk8.R

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.net.Inet4Address
import java.net.MalformedURLException
import java.net.NetworkInterface
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.regex.Pattern

import com.lornerex.activity.DialogClickListener
import com.lornerex.utils.EmptyRunnable
import com.lornerex.utils.LoadListener

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import org.jsoup.helper.ValidationException
import nodes.Document
import org.jsoup.Jsoup
import permission.PermissionChecker as Permissions
import storage.PathProvider

object AppUtils {
    /**
     * Compares against 0, the value of PackageManager.PERMISSION_GRANTED, so any other result,
     * including PERMISSION_DENIED (-1), counts as denied.
     */
    fun isPermissionDenied(context: Context, perm: String): Boolean {
        return context.packageManager.checkPermission(perm, context.packageName) != 0
    }

    /**
     * Returns free bytes as a decimal string, block size times available blocks; for example
     * 4096-byte blocks with 1000 free give "4096000". When storage is not mounted or any step
     * throws, the result is "0".
     */
    fun getAvailableExternalStorageSize(): String {
        var availableSize = 0L
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                var sdcardDir: File? = null
                try {
                    // The storage directory getter is looked up by name through reflection
                    sdcardDir = Environment::class.java
                        .getMethod("")
                        .invoke(null) as File
                } catch (ignore: Exception) {
                }
                // If the reflective lookup failed, sdcardDir is still null here and the !! throws;
                // the outer catch absorbs it, so the method returns "0".
                val sf = StatFs(sdcardDir!!.path)
                val blockSize = sf.blockSize.toLong()
                val availCount = sf.availableBlocks.toLong()
                // Both factors are widened to Long before multiplying, so large volumes do not
                // overflow Int.
                availableSize = blockSize * availCount
            }
        } catch (ignore: Throwable) {
        }
        return availableSize.toString()
    }

    @JvmStatic
    fun requestPermissionDialog(context: Context) {
        val job = EmptyRunnable()
        // Only an Activity can host the dialog; any other Context returns without showing
        // anything.
        val activity = context.takeIf { it is Activity } as? Activity ?: return
        // The trailing lambda is SAM-converted into the LoadListener, so whatever later calls
        // onLoaded ends up running job.
        showPermissionDialog(activity) { job.run() }
    }

    /**
     * Sizes a hash map so expectedSize entries fit under the 0.75 load factor without a resize.
     * Negative input comes back unchanged and 0 to 2 become 1 to 3. For example 12 gives 12/0.75+1
     * = 17, and from 2^30 up the result is Int.MAX_VALUE.
     */
    fun mapCapacity(expectedSize: Int): Int {
        if (expectedSize < 0) return expectedSize
        if (expectedSize < 3) return expectedSize + 1
        return if (expectedSize < 1 shl 30) {
            (expectedSize.toFloat() / 0.75f + 1.0f).toInt()
        } else Int.MAX_VALUE
    }

    /**
     * Converts through java.util.concurrent.TimeUnit, so a coarser target truncates (1999 ms to
     * seconds is 1) and overflow saturates at Long.MIN_VALUE or Long.MAX_VALUE.
     */
    fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
    }

    fun checkNotNull(value: Any?) {
        if (value == null) throw ValidationException("Object must not be null")
    }

    fun checkTrue(value: Boolean) {
        if (!value) throw ValidationException("Must be true")
    }

    fun checkTrueWithMessage(message: String?, value: Boolean) {
        if (!value) throw ValidationException(message ?: "")
    }

    // Jsoup builds the tree; the parser's own steps stay in the library
    @JvmStatic
    fun parseHtml(str: String): Document {
        // Wraps the parsed Jsoup tree in the Document type imported from nodes.
        return Document(Jsoup.parse(str))
    }

    /**
     * Unlike checkNotNull, names the offending parameter in the exception message.
     */
    fun checkNotNullParam(value: Any?, param: String) {
        if (value == null) throw ValidationException("The parameter '$param' must not be null.")
    }

    /**
     * Examines only the interface named wlan0 (any case), and the first match decides the result.
     * A missing hardware address returns an empty string at once.
     */
    fun getWlanMacAddress(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (nif == null || nif.name == null || !nif.name.equals("wlan0", ignoreCase = true)) continue
                val macBytes: ByteArray = nif.hardwareAddress ?: return ""
                val mac = StringBuilder()
                // Each byte is masked with 0xFF so it formats as 0 to 255 rather than as a
                // negative signed value.
                for (b in macBytes) {
                    mac.append(String.format("", b.toInt() and 0xFF))
                }
                return if (mac.isNotEmpty()) {
                    mac.deleteCharAt(mac.length - 1)
                    mac.toString()
                } else {
                    ""
                }
            }
        } catch (ignore: Throwable) {
        }
        // Reached when no wlan0 interface exists or enumeration throws.
        return ""
    }

    /**
     * Returns an empty string when ACCESS_NETWORK_STATE is not granted and "WIFI" for Wi-Fi.
     * Mobile subtypes are sorted into three groups before falling back to "UNKNOW". Null comes
     * back when there is no active network, the type is neither Wi-Fi nor mobile, or the lookup
     * throws.
     */
    fun getNetworkType(context: Context): String? {
        if (isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE")) return ""
        try {
            val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            if (networkInfo != null) {
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI"
                } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val sub = networkInfo.subtype
                    if (sub == TelephonyManager.NETWORK_TYPE_CDMA || sub == TelephonyManager.NETWORK_TYPE_GPRS || sub == TelephonyManager.NETWORK_TYPE_EDGE || sub == TelephonyManager.NETWORK_TYPE_1xRTT || sub == TelephonyManager.NETWORK_TYPE_IDEN) {
                        return ""
                    }
                    if (sub == TelephonyManager.NETWORK_TYPE_UMTS || sub == TelephonyManager.NETWORK_TYPE_EVDO_0 || sub == TelephonyManager.NETWORK_TYPE_EVDO_A || sub == TelephonyManager.NETWORK_TYPE_HSDPA || sub == TelephonyManager.NETWORK_TYPE_HSUPA || sub == TelephonyManager.NETWORK_TYPE_HSPA || sub == TelephonyManager.NETWORK_TYPE_EVDO_B || sub == TelephonyManager.NETWORK_TYPE_EHRPD || sub == TelephonyManager.NETWORK_TYPE_HSPAP) {
                        return ""
                    } else if (sub == TelephonyManager.NETWORK_TYPE_LTE) {
                        return ""
                    }
                    // Any mobile subtype outside the three groups lands here, including ones newer
                    // than LTE.
                    return "UNKNOW"
                }
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * Formats message with args only when args are present, so a message containing % signs passes
     * through untouched when no args are given.
     */
    fun logError(logLevel: Int, throwable: IOException?, message: String?, vararg args: Any?) {
        var logMessage: String? = message
        if (args.isNotEmpty()) {
            logMessage = String.format(logMessage!!, *args)
        }

        if (throwable != null) {
            // With no message, the throwable's own message stands in before the stack trace text
            // is added.
            if (logMessage == null) logMessage = throwable.message
            logMessage = String.format("", logMessage, Log.getStackTraceString(throwable))
        }

        Log.println(logLevel, "", logMessage!!)
    }

    /**
     * Returns null only when the file is absent; an IOException while reading returns whatever was
     * read so far. Lines are joined without their line breaks, so a file holding "a\nb" yields
     * "ab".
     */
    fun readFileContent(filePath: String, fileName: String): String? {
        val txt = StringBuilder()
        var reader: BufferedReader? = null
        try {
            val file = File(filePath, fileName)
            if (!file.exists()) return null
            reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                txt.append(line)
            }
        } catch (e: IOException) {
        } finally {
            // Close runs in finally so the stream is released on both the success path and the
            // IOException path.
            try {
                reader?.close()
            } catch (ignore: Throwable) {
            }
        }
        return txt.toString()
    }

    fun checkNotEmpty(value: String?) {
        if (value == null || value.isEmpty()) {
            throw ValidationException("String must not be empty")
        }
    }

    /**
     * Blurs srcBitmap in place. The bitmap is copied into a RenderScript allocation, blurred into
     * a second allocation at radius 25 (the intrinsic's maximum), then copied back over the
     * source.
     */
    fun blurBitmap(context: Context, srcBitmap: Bitmap) {
        var rs: RenderScript? = null
        var theIntrinsic: ScriptIntrinsicBlur? = null
        var tmpIn: Allocation? = null
        var tmpOut: Allocation? = null

        try {
            rs = RenderScript.create(context)
            rs.setMessageHandler(RenderScript.RSMessageHandler())
            tmpIn = Allocation.createFromBitmap(rs, srcBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // The output allocation reuses the input's Type, so dimensions and element match for
            // copyTo.
            tmpOut = Allocation.createTyped(rs, tmpIn!!.type)

            theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            theIntrinsic!!.setInput(tmpIn)
            theIntrinsic.setRadius(25f)
            theIntrinsic.forEach(tmpOut)
            // copyTo writes into srcBitmap itself, so the bitmap must be mutable and in a format
            // matching U8_4, such as ARGB_8888.
            tmpOut!!.copyTo(srcBitmap)
        } finally {
            if (rs != null) {
                // From API 23 this releases every RenderScript context in the process, not just
                // rs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RenderScript.releaseAllContexts()
                } else {
                    rs.destroy()
                }
            }

            if (tmpIn != null) tmpIn.destroy()
            if (tmpOut != null) tmpOut.destroy()
            if (theIntrinsic != null) theIntrinsic.destroy()
        }
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the part after the first split match.
     * The split is limited to two pieces, so later separators stay in the value; no match or any
     * error gives an empty string.
     */
    fun getCpuModel(): String {
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader("/proc/cpuinfo")
            bufferedReader = BufferedReader(fileReader)
            val split = Pattern.compile("").split(bufferedReader.readLine(), 2)
            if (split.size > 1) {
                return split[1]
            }
        } catch (ignore: Throwable) {
        } finally {
            try {
                fileReader?.close()
            } catch (ignore: Throwable) {
            }
            try {
                bufferedReader?.close()
            } catch (ignore: Throwable) {
            }
        }
        return ""
    }

    /**
     * Keeps only the first entry in the map's iteration order, as an immutable one-entry map; an
     * empty map makes next() throw NoSuchElementException.
     */
    fun singletonFirstEntry(map: Map<*, *>): Map<*, *> {
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    fun checkNotEmptyWithMessage(value: String?, errorMessage: String?) {
        if (value == null || value.isEmpty()) throw ValidationException(errorMessage ?: "")
    }

    /**
     * Estimates boot time as wall-clock now minus elapsedRealtime, truncated to whole seconds: now
     * 10500750 and uptime 2000300 give 8500450, which becomes 8500000.
     */
    fun getBootTimestamp(): String {
        return try {
            val systemTime = System.currentTimeMillis()
            val uptime = SystemClock.elapsedRealtime()
            val stime = systemTime - uptime
            (stime - stime % 1000L).toString() + ""
        } catch (ex: Throwable) {
            ""
        }
    }

    fun checkNotEmptyParam(value: String?, param: String) {
        if (value == null || value.isEmpty()) throw ValidationException("The '$param' parameter must not be empty.")
    }

    /**
     * Each element must be a kotlin.Pair or the cast throws ClassCastException. Zero elements give
     * an empty map, one gives an immutable singleton map, and more give a LinkedHashMap in list
     * order. In that map a repeated key keeps its last value but its first position.
     */
    fun pairsToMap(pairs: ArrayList<*>): Map<*, *> {
        val size = pairs.size
        if (size == 0) {
            return emptyMap<Any?, Any?>()
        } else {
            var pair: Pair<*, *>
            if (size == 1) {
                pair = pairs[0] as Pair<*, *>
                return Collections.singletonMap(pair.first, pair.second)
            } else {
                // mapCapacity presizes the map, so for example 6 pairs get capacity 6/0.75+1 = 9
                // and never trigger a rehash.
                val map = LinkedHashMap<Any?, Any?>(mapCapacity(pairs.size))
                for (item in pairs) {
                    pair = item as Pair<*, *>
                    map[pair.first] = pair.second
                }
                return map
            }
        }
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, from whichever
     * interface comes first. Returns an empty string when there is none or enumeration throws.
     */
    fun getLocalIpAddress(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress().toString()
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
        return ""
    }

    /**
     * When the checked permission is already granted, no dialog is shown: the directories are
     * created and the listener fires immediately.
     */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, listener: LoadListener) {
        if (!Permissions.isGranted(activity, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
            // On a finishing or destroyed activity neither the dialog nor the listener runs.
            if (!((activity.isFinishing)) && !((activity.isDestroyed))) {
                val inflater = LayoutInflater.from(activity)
                val binding = DialogPermissionBinding.inflate(inflater)

                val dialog = MaterialAlertDialogBuilder(activity)
                    .setView(binding.root)
                    .setCancelable(false)
                    .create()
                dialog.show()
                val attr = dialog.window!!.attributes
                // Width is set after show() and written back to the window as 80 percent of the
                // screen, with integer division first: 1081 px gives 1081/10*8 = 864.
                attr.width = activity.resources.displayMetrics.widthPixels / 10 * 8
                dialog.window!!.attributes = attr
                dialog.window!!.setWindowAnimations(R.style.MyDialogScale)
                binding.lottie.setAnimation(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                binding.title.text = (com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                binding.subTitle.text = (com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                binding.button1.text = (com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                binding.button2.text = (com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                // Both buttons receive the dialog and the listener, so those handlers decide when
                // onLoaded runs rather than this method. button2 also gets the activity and the
                // code 1.
                binding.button1.setOnClickListener(DialogClickListener(dialog, listener))
                binding.button2.setOnClickListener(DispatchClickListener(activity, dialog, listener, 1))
            }
        } else {
            createAppDirs(activity)
            listener.onLoaded()
        }
    }

    /**
     * Builds one prefix from the PathProvider root and the app_name string, then creates four
     * directories beneath it. From showPermissionDialog this runs only on the already-granted
     * branch.
     */
    fun createAppDirs(context: Context) {
        val prefix = PathProvider.getRootPath() + com.bumptech.glide.u62bu64au63au647.xorStrings("", "") +
            context.getString(R.string.app_name) + com.bumptech.glide.u62bu64au63au647.xorStrings("", "")
        PathProvider.makeDirs(prefix + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
        PathProvider.makeDirs(prefix + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
        PathProvider.makeDirs(prefix + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
        PathProvider.makeDirs(prefix + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
    }
}
