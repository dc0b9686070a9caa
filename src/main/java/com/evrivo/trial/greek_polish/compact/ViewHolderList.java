package com.evrivo.trial.greek_polish.compact;

/**
 * Holder of a list row's views, handed to IPlaySound.playListSound.
 */
public class ViewHolderList {
}
