/*
 * Callbacks a presenter uses to drive the video list screen: item actions, delete confirmation and
 * the waiting dialog.
 */
package com.health.gw.healthhandbook.offspringvideo.model.view;

public interface IcontrolView {
    public void inDynamicItemVideo();
    public void deleteItemVideo(int conId);
    public void playItemVideo();

    public void ensureDelete();

    public void showWaitingDialog();
    public void dissmissWaitingDialog();
}
