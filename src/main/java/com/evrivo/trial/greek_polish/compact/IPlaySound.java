/*
 * Plays sound for one list row, identified by its view holder and position.
 */
package com.evrivo.trial.greek_polish.compact;

public interface IPlaySound {
    public void playListSound(ViewHolderList viewHolder, int position);
}
