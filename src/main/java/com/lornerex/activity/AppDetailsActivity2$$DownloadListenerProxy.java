/*
 * Forwards Aria's normal download-task events to an AppDetailsActivity2: setListener stores the
 * activity, after which each running event calls its running method and each completion calls
 * taskComplete.
 */
package com.lornerex.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AppDetailsActivity2$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private AppDetailsActivity2 obj;

  @Override
  public void setListener(Object listener) {
    this.obj = (AppDetailsActivity2) listener;
  }

  @Override
  public void onTaskComplete(DownloadTask downloadTask) {
    this.obj.taskComplete(downloadTask);
  }

  @Override
  public void onTaskRunning(DownloadTask downloadTask) {
    this.obj.running(downloadTask);
  }
}
