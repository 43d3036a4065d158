package app.ui.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.utils.DialogActionListener;

import java.util.ArrayList;

import model.ItemList;

public final class ActionHandler implements DialogActionListener {
   public final int type;
   public Object data;
   public Object target;

   public ActionHandler(int paramType, Object target, Object data) {
      this.type = paramType;
      this.target = target;
      this.data = data;
   }

   public static ItemList createList() {
      ItemList list = new ItemList();
      list.items = new ArrayList<>();
      return list;
   }

   @Override
   public void onNegativeClick(DialogInterface dialog) {
      AppDetailsActivity2 context = (AppDetailsActivity2) this.target;
      Intent intent = new Intent(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), Uri.parse((String) this.data));
      context.startActivity(intent);
      dialog.dismiss();
   }

   @Override
   public void onNeutralClick(DialogInterface dialog) {
      AppDetailsActivity2 app = (AppDetailsActivity2) this.target;
      ClipboardManager newPainClip = (ClipboardManager) app.getSystemService(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""));
      String str = (String) this.data;
      ClipData clip = ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), str);
      newPainClip.setPrimaryClip(clip);
      Toast.makeText(app, com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), Toast.LENGTH_SHORT).show();
      dialog.dismiss();
   }

   @Override
   public void onPositiveClick(DialogInterface dialog) {
      AppDetailsActivity2 context = (AppDetailsActivity2) target;
      String url = (String) data;
      if (url.contains(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", "")) || url.contains(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""))) {
         AppDetailsActivity2.showConfirmDialog(context, url, AppDetailsActivity2.getAppListBean(context).getName());
      } else {
         Intent intent = new Intent(context, BrowserActivity.class);
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), url);
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), AppDetailsActivity2.getAppName(context));
         intent.putExtra(com.bumptech.glide.u62bu64au63au647.ﺙلﺩج("", ""), AppDetailsActivity2.getUrl(context));
         context.startActivity(intent);
      }
      dialog.dismiss();
   }

   public ActionHandler(Object object, Object object1, int d, boolean bl) {
      this.type = d;
      this.data = object;
      this.target = object1;
   }
}
