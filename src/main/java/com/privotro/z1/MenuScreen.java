/*
 * Shows the menu background with a centred start button that opens the play screen.
 */
package com.privotro.z1;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.privotro.z2.Assets;

public class MenuScreen extends BaseScreen {
	@Override
	public void show() {
		super.show();
		stage.addActor(new Image(Assets.tr_bg));
		addButton(Assets.tr_start, ManagerScreen.PlayScreen);
	}
}
