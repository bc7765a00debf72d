/*
 * Stand-in for PLDroidPlayer's media controller contract (com.pili.pldroid.player), a player SDK no
 * registry serves. A plain stand-in: what PLVideoView.setMediaController accepts; PLVideoView hands
 * itself to the controller so that the controller can play, pause and seek.
 */
package com.pili.pldroid.player;

import android.widget.MediaController;

public interface IMediaController {

    void setMediaPlayer(MediaController.MediaPlayerControl player);
}
