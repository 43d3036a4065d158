/*
 * Passes each download task event from the Aria scheduler on to a DownloadActivity. setListener
 * must run before any event arrives, because every callback calls through the stored activity
 * without a null check. Each event maps to one activity method with the same task. Cancel goes to
 * taskCancel, which reloads the whole list, while the other events update a single row.
 */
package com.lornerex.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
   /**
    * The activity that receives every event; it stays null until setListener runs.
    */
   private DownloadActivity obj;

   @Override
   public void setListener(Object obj) {
      // The cast throws ClassCastException if anything other than a DownloadActivity is passed in.
      this.obj = (DownloadActivity)obj;
   }

   @Override
   public void onPre(DownloadTask task) {
      this.obj.onPre(task);
   }

   @Override
   public void onTaskCancel(DownloadTask task) {
      // A cancelled task has left Aria's list, so the activity rebuilds the list rather than
      // updating one row.
      this.obj.taskCancel(task);
   }

   @Override
   public void onTaskComplete(DownloadTask task) {
      this.obj.taskComplete(task);
   }

   @Override
   public void onTaskFail(DownloadTask task, Exception e) {
      this.obj.taskFail(task, e);
   }

   @Override
   public void onTaskResume(DownloadTask task) {
      this.obj.taskResume(task);
   }

   @Override
   public void onTaskRunning(DownloadTask task) {
      this.obj.taskRunning(task);
   }

   @Override
   public void onTaskStart(DownloadTask task) {
      this.obj.taskStart(task);
   }

   @Override
   public void onTaskStop(DownloadTask task) {
      this.obj.taskStop(task);
   }

   @Override
   public void onWait(DownloadTask task) {
      this.obj.onWait(task);
   }
}
