/*
 * Relays Aria download task events to the Application instance. Pre, wait, start and resume events
 * go to handleDownloadTask, which stores the task id and starts the foreground service. Cancel,
 * fail and complete events remove the task through DownloadIdStore. setListener must run before
 * any event arrives, because every handler that does work dereferences obj.
 */
package com.lornerex.application;

import com.lornerex.utils.DownloadIdStore;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class Application$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Set only by setListener, and it must be an Application or the cast there throws
   * ClassCastException.
   */
  private Application obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (Application) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    this.obj.handleDownloadTask(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    this.obj.handleDownloadTask(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    this.obj.handleDownloadTask(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    DownloadIdStore.removeTask(this.obj, task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    DownloadIdStore.removeTask(this.obj, task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    DownloadIdStore.removeTask(this.obj, task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    this.obj.handleDownloadTask(task);
  }
}
