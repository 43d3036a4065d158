/*
 * Gzip helpers and download-task handling built on the Aria download library. startDownload checks
 * storage permission, the URL, the save path and its directory, then adds optional headers. It
 * then either hands an existing Aria task for the same file to resumeDownload or creates a new
 * task at a free path from findAvailableFile. Successful task ids go to DownloadIdStore, and
 * DownloadForegroundService is started. Every outcome is returned as a ResultEntry, and the
 * message texts come from xorStrings.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.support.v4.media.TextHelpers
import android.text.TextUtils

import com.lornerex.activity.DownloadActivity
import com.lornerex.service.DownloadForegroundService
import com.lornerex.utils.DownloadIdStore
import com.lornerex.utils.DownloadStatus
import com.lornerex.utils.ResultEntry
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.experimental.xor


/**
 * Subclasses supply the four reflection lookups declared at the bottom; the companion helpers
 * never call them and are used without an instance.
 */
abstract class u62bu64au63au647 {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun compress(data: ByteArray): ByteArray {
            val bin = ByteArrayInputStream(data)
            val bout = ByteArrayOutputStream()
            var gzip: GZIPOutputStream? = null
            try {
                // The gzip stream wraps bout, so everything it writes ends up in bout's buffer.
                gzip = GZIPOutputStream(bout)
                val buffer = ByteArray(4096)
                var bytes: Int
                while (bin.read(buffer).also { bytes = it } != -1) {
                    gzip.write(buffer, 0, bytes)
                }
                gzip.flush()
                // finish() writes the gzip trailer, so bout must be read only after this call or
                // the output would be truncated.
                gzip.finish()
                return bout.toByteArray()
            } finally {
                // Each close is wrapped on its own so that one failure does not skip the others or
                // hide the result already being returned.
                try {
                    bin.close()
                } catch (e: Exception) {
                }
                try {
                    bout.close()
                } catch (e: Exception) {
                }
                try {
                    gzip?.close()
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decompress(compressed: ByteArray): ByteArray {
            val bin = ByteArrayInputStream(compressed)
            var gzip: GZIPInputStream? = null
            var bout: ByteArrayOutputStream? = null
            try {
                // The GZIPInputStream constructor reads the gzip header at once, so input that is
                // not gzip fails here with an IOException.
                gzip = GZIPInputStream(bin)
                bout = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var bytes: Int
                // Bytes are inflated in 4096-byte chunks until read returns -1, so output of any
                // size builds up in bout.
                while (gzip.read(buffer, 0, buffer.size).also { bytes = it } != -1) {
                    bout.write(buffer, 0, bytes)
                }
                bout.flush()
                return bout.toByteArray()
            } finally {
                try {
                    bout?.close()
                } catch (e: Exception) {
                }
                try {
                    gzip?.close()
                } catch (e: Exception) {
                }
                try {
                    bin.close()
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun failure(message: String): ResultEntry {
            // Shared builder for the failure results returned by the download helpers below.
            return ResultEntry(DownloadStatus.FAILURE, message)
        }

        @JvmStatic
        fun findAvailableFile(
            context: Context, url: String, baseFile: File
        ): String? {
            // The full Aria task list, used so that a name already claimed by any task counts as
            // taken even if no file exists on disk yet.
            val all = Aria.download(context).taskList
            val hashSuffix = Integer.toHexString(url.hashCode())
            var cand = baseFile
            // Checks the base file and then up to 99 derived names; when all are taken the method
            // returns null.
            for (attempt in 0..99) {
                val path = cand.path
                // A candidate is taken if it exists on disk or if any task's file path resolves to
                // the same canonical file.
                var occupied = cand.exists()
                if (!occupied && all != null) {
                    for (e in all) {
                        if (e != null && isSameFile(e.filePath, path)) {
                            occupied = true
                            break
                        }
                    }
                }
                if (!occupied) return cand.path
                // build next candidate from the base name, the URL hash and the attempt number
                val name = baseFile.name
                // dot > 0 keeps names like ".nomedia" whole; for "archive.tar.gz" the stem is
                // "archive.tar" and the extension ".gz".
                val dot = name.lastIndexOf('.')
                val stem = if (dot > 0) name.substring(0, dot) else name
                val ext = if (dot > 0) name.substring(dot) else ""
                val suffix = xorStrings("", "")
                // The first derived name adds only the URL hash, such as stem + suffix + "1f2e" +
                // ext, and later ones also add a separator and attempt + 1, so the second becomes
                // stem + suffix + "1f2e" + separator + "2" + ext.
                val tail = if (attempt == 0) hashSuffix else hashSuffix + xorStrings("", "") + (attempt + 1)
                val newName = TextHelpers.concat(stem, suffix + tail, ext)
                cand = File(baseFile.parentFile, newName)
            }
            return null
        }

        @JvmStatic
        fun isSameFile(p1: String?, p2: String?): Boolean {
            // A null or empty path never matches, so tasks without a file path are skipped by both
            // callers.
            if (TextUtils.isEmpty(p1) || TextUtils.isEmpty(p2)) return false
            return try {
                // Canonical paths resolve "..", "." and symlinks, so different spellings of one
                // file compare as equal.
                File(p1).canonicalPath == File(p2).canonicalPath
            } catch (e: IOException) {
                p1 == p2
            }
        }

        @JvmStatic
        fun openDownloadActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, DownloadActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A non-Activity context such as a service or the application has no task to launch
            // into, so NEW_TASK is needed there. CLEAR_TOP with SINGLE_TOP reuses an open
            // DownloadActivity instead of stacking a new one.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun resumeDownload(
            context: Context, entity: DownloadEntity, option: HttpOption?
        ): ResultEntry {
            // Three cases: complete with the file present returns COMPLETED with no task action,
            // complete with the file gone restarts, and anything else resumes.
            val curPath = entity.filePath
            if (entity.isComplete && File(curPath).isFile) {
                entity.id
                return ResultEntry(DownloadStatus.COMPLETED, xorStrings("", ""))
            }
            return if (entity.isComplete) {
                // If the task state is complete but the file does not exist, rebuild the download by
                // reStart.
                val startResult = Aria.download(context)
                    .load(entity.id).ignoreCheckPermissions().option(option).reStart()
                if (startResult < 0L) {
                    failure(xorStrings("", ""))
                } else {
                    // The id from reStart is stored, not entity.id, so the store tracks the id
                    // Aria hands back for the rebuilt task.
                    DownloadIdStore.add(context, startResult)
                    DownloadForegroundService.start(context)
                    ResultEntry(DownloadStatus.RESTARTED, xorStrings("", ""))
                }
            } else {
                Aria.download(context)
                    .load(entity.id).ignoreCheckPermissions().option(option).resume()
                // The task id is recorded and the foreground service started after resume() is
                // called, in the same order as the restart and create paths.
                DownloadIdStore.add(context, entity.id)
                DownloadForegroundService.start(context)
                entity.id
                ResultEntry(DownloadStatus.RESUMED, xorStrings("", ""))
            }
        }

        @JvmStatic
        fun startDownload(
            context: Context?, url: String?, savePath: String?, extendField: String?, firstHeaderValue: String?, secondHeaderValue: String?
        ): ResultEntry {
            // Checks run in a fixed order and the first failure returns at once, so nothing is
            // created or resumed unless all checks pass.
            if (context == null) return failure(xorStrings("", ""))
            // Android 11 and later require all-files access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 (API 30) and later, all-files access must already be granted;
                // without it the method fails before the URL is checked.
                if (!Environment.isExternalStorageManager()) {
                    return failure(xorStrings("", ""))
                }
            }

            if (TextUtils.isEmpty(url)) return failure(xorStrings("", ""))

            // Only URLs with one of the two accepted prefixes are downloaded.
            val lowerUrl = url!!.lowercase(Locale.getDefault())

            if (!lowerUrl.startsWith(xorStrings("", "")) && !lowerUrl.startsWith(xorStrings("", ""))) return failure(
                xorStrings("", ""))

            if (TextUtils.isEmpty(savePath)) return failure(xorStrings("", ""))
            // savePath is taken as the full target file path, not a directory.
            var file = File(savePath)

            // Clean the file name; fall back to a default name when it is empty or equals one of
            // two excluded names.
            var name = file.name.replace(xorStrings("", "").toRegex(), xorStrings("", ""))
            if (TextUtils.isEmpty(name) || xorStrings("", "") == name || xorStrings("", "") == name) name = xorStrings("", "")

            // Only the last path segment is replaced, so the cleaned name stays in the directory
            // the caller gave.
            file = if (file.parentFile != null) File(file.parentFile, name) else file

            // Create path if it doesn't exist, and ensure it's a directory we can write to.
            val parent = file.parentFile
            val dirOk = try {
                // mkdirs runs only when the parent is missing; a parent that exists but is a file,
                // or is read-only, fails the check.
                parent != null && (parent.exists() || parent.mkdirs()) && parent.isDirectory && parent.canWrite()
            } catch (e: SecurityException) {
                false
            }
            if (!dirOk) return failure(xorStrings("", ""))

            val option = HttpOption()
            val firstHeaderName = xorStrings("", "")
            // Each header is added only when its value is non-empty, so missing values send no
            // header rather than a blank one.
            if (!TextUtils.isEmpty(firstHeaderValue)) {
                option.addHeader(firstHeaderName, firstHeaderValue)
            }
            val secondHeaderName = xorStrings("", "")
            if (!TextUtils.isEmpty(secondHeaderValue)) {
                option.addHeader(secondHeaderName, secondHeaderValue)
            }

            try {
                // Resume existing task if it points to the same file. Otherwise, create a new task.
                // When creating new task, find an available file name candidate.
                val aria = Aria.download(context)
                // Aria may hold several tasks for the same URL; only one whose file path resolves
                // to the target file is resumed.
                val list = aria.getDownloadEntity(url)
                var existing: DownloadEntity? = null
                val targetPath = file.path
                if (list != null) {
                    for (e in list) {
                        if (e != null && isSameFile(e.filePath, targetPath)) {
                            existing = e
                            break
                        }
                    }
                }
                if (existing != null) {
                    // The freshly built headers are passed on, so a resumed or restarted task uses
                    // the current header values.
                    return resumeDownload(context, existing, option)
                }

                // The new task may be saved under a derived name, not the requested one, when that
                // file or a task already claims it.
                val candidate = findAvailableFile(context, url, file)
                    ?: return failure(xorStrings("", ""))

                val builder = Aria.download(context)
                    .load(url)
                    .ignoreCheckPermissions()
                    .option(option)
                    .setExtendField(extendField)

                builder.setFilePath(candidate)
                val newTaskId = builder.create()
                // A negative id from create() means the task was not created, so nothing is stored
                // and the service is not started.
                if (newTaskId < 0) return failure(xorStrings("", ""))
                DownloadIdStore.add(context, newTaskId)
                DownloadForegroundService.start(context)
                return ResultEntry(DownloadStatus.CREATED, xorStrings("", ""))
            } catch (e: RuntimeException) {
                // RuntimeExceptions from Aria become a failure result; the exception message is
                // appended when present, otherwise a fallback text is appended.
                return failure(xorStrings("", "") + (if (TextUtils.isEmpty(e.message)) xorStrings("", "") else e.message))
            }
        }

        // XORs the bytes of string with the bytes of key, repeating the key as needed.
        @JvmStatic
        fun xorStrings(string: String, key: String): String {
            // Both strings are XORed as UTF-8 bytes, for example 'A' (0x41) with key 'B' (0x42)
            // gives 0x03. The result is decoded as UTF-8, so it only restores the input under the
            // same key when the XORed bytes are valid UTF-8.
            val stringBytes = string.toByteArray(StandardCharsets.UTF_8)
            val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
            var keyIndex = 0
            for (s in 0 until stringBytes.size) {
                // keyIndex wraps to 0 when the key runs out, so a three-byte key is applied to
                // bytes 0, 1, 2, then 0 again for byte 3.
                if (keyIndex >= keyBytes.size) keyIndex = 0
                stringBytes[s] = stringBytes[s] xor keyBytes[keyIndex]
                keyIndex++
            }
            return String(stringBytes, StandardCharsets.UTF_8)
        }
    }

    abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?

    abstract fun findMethod(clazz: Class<*>?, field: Field?): Method?

    abstract fun getFieldNames(clazz: Class<*>?): Array<String>?

    abstract fun isAvailable(clazz: Class<*>?): Boolean

}
