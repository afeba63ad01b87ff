/*
 * Lets game code ask its host to show or hide a banner and show a popup.
 */
package com.privotro.zombiewarfare;

public interface RequestHandler {
    public abstract void showAdmob();

    public abstract void hideAdmob();

    public abstract void showPopup();
}
