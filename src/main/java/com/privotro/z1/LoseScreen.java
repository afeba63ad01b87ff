package com.privotro.z1;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Zdzw;

public class LoseScreen extends BaseScreen {
	@Override
	public void show() {
		super.show();
		// PlayScreen goes straight back to this screen while checkLose is set.
		Zdzw.checkLose = false;
		Assets.sound_lose.play();
		stage.addActor(new Image(Assets.tr_bg_lose));
		// Retry plays the same level again: LEVEL_MAP3 is unchanged.
		addButton(Assets.tr_retry, ManagerScreen.PlayScreen);
	}
}
