/*
 * ActionHandler is one class that plays many unrelated roles. The int type records which role it
 * plays, and the untyped fields data and target hold whatever state that role casts them to. The
 * roles are: a text accumulator that keeps a lone String until a second append moves it into a
 * pooled StringBuilder; a keyed lock registry; a class-keyed list cache; a sorted id index; a
 * caption builder; sizing callbacks for an ExtendedFloatingActionButton; dialog click handlers; an
 * HTTP callback that hands results to a DownloadExecutor; and a log cleaner. Each method casts the
 * fields to its own role's types, so it only works on an instance built by the matching
 * constructor.
 */
package app.ui.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.alipay.tscenter.biz.rpc.a.a;
import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.AppStatusUtils;
import com.lornerex.utils.DialogActionListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.ufeb9ufec5ufecdu632_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import subtitle.TextAppender;

import model.ItemList;

import common.Log2;
import common.VorbisConstants;

import http.Callback;
import http.Response;
import http.ResponseBody;
import http.TaskDispatcher;

import strings.StringUtils;

import cursor.CaptionCursor;

import item.ItemAdapter;
import item.ItemAdapterImpl;
import item.ItemSource;

import app.media.MediaHolder;

import track.TrackFormat;
import track.TrackInfo;

import base.ClassKey;
import base.Preconditions;

import request.Request;

import app.util.AppUtils;

import media.MediaRequest;

import download.DownloadExecutor;

import task.DownloadTask;

import locks.KeyLock;
import locks.LockPool;

import caption.Caption;
import caption.CaptionBuilder;

import upload.LogUploader;

import rpc.RpcHolder;

public final class ActionHandler implements DialogActionListener, ufeb9ufec5ufecdu632_2, ItemSource, TextAppender, Callback {
   /**
    * Volatile so that the double-checked locking in getInstance never hands out a half-built
    * instance.
    */
   public static volatile ActionHandler sInstance;

   /**
    * Only the int constructor and toString branch on this value; every other method trusts the
    * caller to have chosen the right role.
    */
   public final int type;
   public Object data;
   public Object target;

   public ActionHandler(int paramType, Object target, Object data) {
      this.type = paramType;
      this.target = target;
      this.data = data;
   }

   /**
    * The flag is ignored and both fields stay null; getInstance fills them in right after
    * construction.
    */
   public ActionHandler(int paramType, boolean flag) {
      this.type = paramType;
   }

   /**
    * Type 11 prepares the list cache used by cacheList. Any other value prepares the lock map and
    * pool used by release.
    */
   public ActionHandler(int paramType) {
      this.type = paramType;
      switch (paramType) {
      case 11:
         data = new AtomicReference<>();
         target = new ArrayMap<ClassKey, List<?>>();
         break;

      default:
         data = new HashMap<String, KeyLock>();
         target = new LockPool(0);
         break;
      }
   }

   /**
    * Creates one empty caption slot per track. fillCaptions fills the slots in list order and
    * needs the two lengths to match.
    */
   public ActionHandler(List<TrackInfo> paramList) {
      this.type = 5;
      this.data = paramList;
      this.target = new Caption[paramList.size()];
   }

   public static ItemList createList() {
      ItemList list = new ItemList();
      list.items = new ArrayList<>();
      return list;
   }

   /**
    * The first append is kept as a plain String in data, so no builder is taken from the pool. The
    * second append moves that String into a pooled builder in target and clears data, so at most
    * one field is non-null. Example: "a" leaves data "a"; then "b" leaves target "ab" with data
    * null; then "c" gives "abc".
    */
   public final void append2(String text) {
      StringBuilder sb = (StringBuilder) target;
      if (sb != null) {
         sb.append(text);
         return;
      }
      if ((String) data != null) {
         sb = StringBuilderPool.obtain();
         target = sb;
         sb.append((String) data);
         data = null;
         ((StringBuilder) target).append(text);
         return;
      }
      // Reached only when nothing has been appended yet, or only a null was.
      data = text;
   }

   /**
    * Follows the same two-stage rule as append2; a first char is stored as a one-character String.
    */
   public void appendChar(char value) {
      StringBuilder sb = (StringBuilder) target;
      if (sb != null) {
         sb.append(value);
         return;
      }
      if ((String) data != null) {
         sb = StringBuilderPool.obtain();
         target = sb;
         sb.append((String) data);
         data = null;
         ((StringBuilder) target).append(value);
         return;
      }
      data = String.valueOf(value);
   }

   /**
    * A later call with the same three classes replaces the cached list. The lock is taken on the
    * map itself, which is shared with any other code that locks it.
    */
   public final void cacheList(Class<?> first, Class<?> second, Class<?> third, List<?> list) {
      ClassKey key = new ClassKey(first, second, third);
      synchronized ((ArrayMap<ClassKey, List<?>>) target) {
         ((ArrayMap<ClassKey, List<?>>) target).put(key, list);
      }
   }

   /**
    * Deletes older log files; the newest finished log is kept unless the service confirms success.
    */
   public final void deleteOldLogs() {
      // Locking on this keeps two cleanup runs from deleting files under each other.
      synchronized (this) {
         try {
            if (((File) data) == null) {
               return;
            }
            // A missing path, a plain file or an empty directory means there is nothing to clean.
            if (!((File) data).exists() || !((File) data).isDirectory() || ((File) data).list().length == 0) {
               return;
            }
            List<String> arraylist = new ArrayList<String>();
            for (String name : ((File) data).list()) {
               arraylist.add(name);
            }
            // After sorting, the code treats the last name as the newest log.
            Collections.sort(arraylist);
            String s1 = arraylist.get(arraylist.size() - 1);
            // i counts how many of the sorted files, taken from the front, may be deleted; it
            // starts at all of them.
            int i = arraylist.size();
            Date time = Calendar.getInstance().getTime();
            // If the newest name matches the name formatted from the current time plus ".log",
            // that log is still current. It is kept, one fewer file may be deleted, and the next
            // newest file is reported instead. A lone current log leaves nothing to report.
            if (s1.equals(new SimpleDateFormat("").format(time) + ".log")) {
               if (arraylist.size() < 2) {
                  return;
               }
               s1 = arraylist.get(arraylist.size() - 2);
               i--;
            }
            String s = AppUtils.readFileContent(((File) data).getAbsolutePath(), s1);
            JSONObject object = new JSONObject();
            String json = "";
            try {
               object.put("type", "");
               object.put("error", s);
               json = object.toString();
            }
            catch (Exception e) {
               // the report stays empty
            }
            // success stays false unless the remote call returns text whose JSON "success" field
            // is true; any throwable from the call counts as no answer.
            RpcHolder holder = LogUploader.rpcHolder;
            boolean success = false;
            if (!StringUtils.isEmpty(json)) {
               a service = (a) holder.client;
               if (service != null) {
                  String result = null;
                  try {
                     StringUtils.validate(json);
                     result = service.a();
                  }
                  catch (Throwable e) {
                     // no result means no confirmation
                  }
                  if (!StringUtils.isEmpty(result)) {
                     success = (Boolean) new JSONObject(result).get("success");
                  }
               }
            }
            // An unconfirmed upload keeps the reported file too. Example: with files A, B, C and
            // current log D, i becomes 3 and C is reported; on failure only A and B are deleted,
            // while on success A, B and C go.
            if (!success) {
               --i;
            }
            int j = 0;
            while (j < i) {
               s = arraylist.get(j);
               new File((File) data, s).delete();
               ++j;
            }
         } catch (Throwable throwable) {
            // rethrow lets checked exceptions leave this method, which declares none.
            throw rethrow(throwable);
         }
      }
   }

   /**
    * Each slot gets a fresh caption. The cursor is reset and advanced once, and the caption is
    * built at that index. The track must be CEA-608 or CEA-708, otherwise checkArgument rejects
    * it. A track without a language takes the cursor's text after one more step.
    */
   public final void fillCaptions(CaptionBuilder paramCaptionBuilder, CaptionCursor paramCaptionCursor) {
      int i = 0;
      Caption[] captions = (Caption[]) target;
      while (i < captions.length) {
         paramCaptionCursor.reset();
         paramCaptionCursor.next();
         Caption caption = paramCaptionBuilder.buildCaption(paramCaptionCursor.index, 3);
         TrackInfo info = (TrackInfo) ((List) data).get(i);
         String str = info.mimeType;
         boolean isCC;
         if (!"application/cea-608".equals(str)) {
            isCC = "application/cea-708".equals(str);
         } else {
            isCC = true;
         }
         Log2.checkArgument("Invalid closed caption mime type provided: " + str, isCC);
         String str2 = info.language;
         if (str2 == null) {
            paramCaptionCursor.next();
            str2 = paramCaptionCursor.text;
         }
         TrackFormat format = new TrackFormat();
         format.language = str2;
         format.mimeType = str;
         format.roleFlags = info.roleFlags;
         format.label = info.label;
         format.selectionFlags = info.selectionFlags;
         format.id = info.id;
         // The format is built from the track's fields and attached to the caption before it is
         // stored.
         AppStatusUtils.addTaskListener(format, caption);
         captions[i] = caption;
         ++i;
      }
   }

   /**
    * An originalHeight of -1 means fill the parent: the parent's height minus its vertical padding
    * and the button's vertical margins. Example: height 200, padding 8+8 and margins 4+4 give 176.
    * It falls back to the measured height of builder.value when there is no View parent or the
    * parent wraps its content. A stored height of 0 or -2 also falls back; any other stored height
    * is returned as is.
    */
   @Override
   public int getHeight() {
      MediaHolder builder = (MediaHolder) data;
      View view = (ExtendedFloatingActionButton) builder.value;
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
      if (fab.originalHeight == -1) {
         if (!(fab.getParent() instanceof View)) {
            return view.getMeasuredHeight();
         }
         View parent = (View) fab.getParent();
         ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
         if (parentParams != null && parentParams.height == -2) {
            return view.getMeasuredHeight();
         }
         int paddingTop = parent.getPaddingTop();
         int padding = parent.getPaddingBottom() + paddingTop;
         int margins = 0;
         if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
            if (marginParams != null) {
               margins = marginParams.topMargin + marginParams.bottomMargin;
            }
         }
         return parent.getHeight() - margins - padding;
      }
      if (fab.originalHeight != 0 && fab.originalHeight != -2) {
         return fab.originalHeight;
      }
      return view.getMeasuredHeight();
   }

   /**
    * target holds boxed Longs; the index is checked against both ends before unboxing.
    */
   @Override
   public long getItemId(int paramInt) {
      ArrayList localList = (ArrayList) target;
      Log2.checkIndex(paramInt >= 0);
      Log2.checkIndex(paramInt < localList.size());
      return (Long) localList.get(paramInt);
   }

   @Override
   public final int ﻭﻍﺫﻉ() {
      return ((ExtendedFloatingActionButton) target).extendedPaddingEnd;
   }

   @Override
   public final int ضتﻭذ() {
      return ((ExtendedFloatingActionButton) target).extendedPaddingStart;
   }

   /** Width of the parent's content area, or the wrapped width when that cannot be known. */
   @Override
   public final int ﺯكعض() {
      MediaHolder builder = (MediaHolder) data;
      View view = (ExtendedFloatingActionButton) target;
      if (!(view.getParent() instanceof View)) {
         return builder.ﺯكعض();
      }
      View parent = (View) view.getParent();
      ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
      if (parentParams != null && parentParams.width == -2) {
         return builder.ﺯكعض();
      }
      int paddingLeft = parent.getPaddingLeft();
      int padding = parent.getPaddingRight() + paddingLeft;
      int margins = 0;
      if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
         if (marginParams != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
         }
      }
      return parent.getWidth() - margins - padding;
   }

   /**
    * Returns the index of the first element strictly greater than l1, or -1 if there is none;
    * target must be sorted ascending. On a miss, ~k is the insertion point. On a hit, the loop
    * steps past the remaining equal values. Example: in [10,20,20,30], 20 gives 3, 25 gives 3 and
    * 30 gives -1.
    */
   @Override
   public final int indexOfLong(long l1) {
      ArrayList<Long> arraylist = (ArrayList<Long>) target;
      Long localLong = l1;
      int level = VorbisConstants.SDK_LEVEL;
      int k = Collections.binarySearch(arraylist, localLong);
      if (k < 0) {
         k = ~k;
      } else {
         int size = arraylist.size();
         while (++k < size && arraylist.get(k).compareTo(localLong) == 0) {
         }
      }
      if (k < arraylist.size()) {
         return k;
      }
      return -1;
   }

   /**
    * The built text is cached in data and the builder goes back to the pool, so later appends
    * start again from the single-String state. An empty accumulator yields "".
    */
   public final String flushToString() {
      StringBuilder sb = (StringBuilder) target;
      if (sb != null) {
         data = sb.toString();
         StringBuilderPool.recycle((StringBuilder) target);
         target = null;
         return (String) data;
      }
      String str = (String) data;
      if (str != null) {
         return str;
      }
      return "";
   }

   /**
    * Any append, even of an empty string, makes this true.
    */
   public final boolean hasContent() {
      if ((StringBuilder) target != null) {
         return true;
      }
      if ((String) data != null) {
         return true;
      }
      return false;
   }

   /**
    * target is the shared handler, whose own target is the executor that runs the error task.
    */
   @Override
   public void onFailure(Request request, IOException e) {
      ((ActionHandler) this.target).notifyError(e, (MediaRequest) this.data, request);
   }

   /**
    * Opens the stored string as a Uri with an intent and then closes the dialog.
    */
   @Override
   public void onNegativeClick(DialogInterface dialog) {
      AppDetailsActivity2 context = (AppDetailsActivity2) this.target;
      Intent intent = new Intent(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), Uri.parse((String) this.data));
      context.startActivity(intent);
      dialog.dismiss();
   }

   /**
    * Copies the stored string to the clipboard and confirms with a short toast.
    */
   @Override
   public void onNeutralClick(DialogInterface dialog) {
      AppDetailsActivity2 app = (AppDetailsActivity2) this.target;
      ClipboardManager newPainClip = (ClipboardManager) app.getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
      String str = (String) this.data;
      ClipData clip = ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), str);
      newPainClip.setPrimaryClip(clip);
      Toast.makeText(app, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
      dialog.dismiss();
   }

   /**
    * A URL that contains either of the two checked substrings goes to the app's confirm dialog.
    * Any other URL opens BrowserActivity with the URL, the app name and the page URL as extras.
    * Both paths close the dialog.
    */
   @Override
   public void onPositiveClick(DialogInterface dialog) {
      AppDetailsActivity2 context = (AppDetailsActivity2) target;
      String url = (String) data;
      if (url.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")) || url.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))) {
         AppDetailsActivity2.showConfirmDialog(context, url, AppDetailsActivity2.getAppListBean(context).getName());
      } else {
         Intent intent = new Intent(context, BrowserActivity.class);
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), url);
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), AppDetailsActivity2.getAppName(context));
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), AppDetailsActivity2.getUrl(context));
         context.startActivity(intent);
      }
      dialog.dismiss();
   }

   /**
    * A canceled request or a failed status turns into an error task. Otherwise the request parses
    * the response and a DownloadTask is queued. Any exception is rerouted to notifyError.
    */
   @Override
   public final void onResponse(Request request, Response response) {
      try {
         if (request.canceled) {
            ((ActionHandler) target).notifyError(new IOException("Canceled!"), (MediaRequest) data, request);
            return;
         }
         MediaRequest mediaRequest = (MediaRequest) data;
         if (!response.successful) {
            ((ActionHandler) target).notifyError(new IOException("request failed , reponse's code is : " + response.code), (MediaRequest) data, request);
            return;
         }
         Object variousInfo = mediaRequest.create(response);
         DownloadExecutor executor = (DownloadExecutor) ((ActionHandler) target).target;
         DownloadTask task = new DownloadTask((MediaRequest) data, variousInfo, 7, false);
         executor.getExecutor().execute(task);
      } catch (Exception e) {
         ((ActionHandler) target).notifyError(e, (MediaRequest) data, request);
      } finally {
         // The finally block closes the body on every path, including the early returns.
         ResponseBody responseBody = response.body;
         if (responseBody != null) {
            responseBody.close();
         }
      }
   }

   /**
    * Drops the text without reading it. A builder of up to 8192 chars is cleared and offered back
    * to the pool; a larger one is simply released. Both fields end null.
    */
   public final void recycleBuilder() {
      StringBuilder sb = (StringBuilder) target;
      if (sb != null) {
         String[] strings = StringBuilderPool.STRINGS;
         // oversized builders are not returned to the pool
         if (sb.length() <= 8192) {
            sb.delete(0, sb.length());
            StringBuilderPool.POOL.offer(sb);
         }
         target = null;
      }
      data = null;
   }

   /**
    * The map bookkeeping happens under the instance lock. The count drops by one, and at zero the
    * entry is removed and its KeyLock goes back to the pool. A missing entry or a count below 1
    * throws. The real unlock comes last, outside the synchronized block.
    */
   public final void release(String paramString) {
      HashMap<String, KeyLock> map = (HashMap<String, KeyLock>) data;
      KeyLock keyLock;
      synchronized (this) {
         keyLock = (KeyLock) (map).get(paramString);
         Preconditions.checkNotNull(keyLock, "Argument must not be null");
         int threads = keyLock.interestedThreads;
         if (threads < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + paramString + ", interestedThreads: " + keyLock.interestedThreads);
         }
         keyLock.interestedThreads = threads - 1;
         if (keyLock.interestedThreads == 0) {
            KeyLock removed = (KeyLock) (map).remove(paramString);
            if (!removed.equals(keyLock)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock + ", but actually removed: " + removed + ", safeKey: " + paramString);
            }
            ((LockPool) target).recycle(removed);
         }
      }
      keyLock.lock.unlock();
   }

   /**
    * Type 6 shows the accumulated text without flushing, so the builder stays in target.
    */
   @Override
   public String toString() {
      switch (type) {
      case 6: {
         StringBuilder sb = (StringBuilder) target;
         if (sb != null) {
            return sb.toString();
         }
         String str = (String) data;
         return str == null ? "" : str;
      }

      default:
         return super.toString();
      }
   }

   /**
    * The first object goes to data and the second to target, the reverse of the three-argument
    * constructor's order.
    */
   public ActionHandler(Object object, Object object1, int d, boolean bl) {
      this.type = d;
      this.data = object;
      this.target = object1;
   }

   /**
    * Keeps the application context, not the one passed in, for building adapters later.
    */
   public ActionHandler(Context context, ItemSource itemSource) {
      this.type = 7;
      this.data = context.getApplicationContext();
      this.target = itemSource;
   }

   /**
    * Errors are handed to the executor as a task rather than handled on the calling thread.
    */
   public final void notifyError(Exception exception, MediaRequest mediaRequest, Request request) {
      DownloadExecutor downloadExecutor = (DownloadExecutor) this.target;
      DownloadTask downloadTask = new DownloadTask(exception, mediaRequest, request);
      downloadExecutor.getExecutor().execute(downloadTask);
   }

   /**
    * Wraps the adapter made by the inner source with the stored context.
    */
   @Override
   public final ItemAdapter createAdapter() {
      return new ItemAdapterImpl((Context) data, ((ItemSource) target).createAdapter());
   }

   /**
    * Full width, with the stored height; a stored 0 becomes wrap content (-2).
    */
   @Override
   public final ViewGroup.LayoutParams غطدس() {
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
      int i = fab.originalHeight;
      int i2 = -2;
      if (i != 0) {
         i2 = fab.originalHeight;
      }
      return new ViewGroup.LayoutParams(-1, i2);
   }

   @Override
   public final int size2() {
      return ((ArrayList) target).size();
   }

   /**
    * target holds the sorted ids and data the lists at matching indexes; an unknown id yields the
    * shared immutable empty list.
    */
   @Override
   public final List getList(long l1) {
      int i = VorbisConstants.findIndex((ArrayList) target, l1, false);
      if (i == -1) {
         return Collections.EMPTY_LIST;
      }
      return (List) ((ArrayList) data).get(i);
   }

   /**
    * The dispatcher argument matters only on the first call; later calls return the existing
    * instance and ignore it. A null argument gets a new TaskDispatcher.
    */
   public static ActionHandler getInstance(TaskDispatcher taskDispatcher) {
      if (sInstance == null) {
         synchronized (ActionHandler.class) {
            if (sInstance == null) {
               ActionHandler instance = new ActionHandler(0, false);
               if (taskDispatcher == null) {
                  instance.data = new TaskDispatcher();
               } else {
                  instance.data = taskDispatcher;
               }
               DownloadExecutor executor = DownloadExecutor.INSTANCE;
               instance.target = executor;
               sInstance = instance;
            }
         }
      }
      return sInstance;
   }

   /** Rethrows any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
