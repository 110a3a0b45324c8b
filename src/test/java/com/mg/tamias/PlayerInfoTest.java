/*
 * Robolectric tests for the player record stored under PlayerInfo.KEY_PLAYER_INFO. A save reads
 * back with its fields, a removal makes reads fall back to a default (life 5, recoveryLife 0 when
 * called with 5), and a cut-short record reads as an empty object.
 */
package com.mg.tamias;

import static org.junit.Assert.*;

import com.mg.studio.fishy.FishyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerInfoTest {
	@Before
	public void launch() {
		// Launched before initPref so that the game's activity and its context exist when the
		// store is opened.
		Robolectric.buildActivity(FishyActivity.class).setup();
		RMSConnection.initPref("fishy");
	}

	@Test
	public void savedRecordReadsBackUntilRemoved() {
		PlayerInfo.savePlayerInfo("{\"activePlayerId\":\"nemo\",\"gold\":250,\"recoveryLife\":2,\"newprop_durationRecoveryLifeTime\":9}");
		String read = PlayerInfo.readPlayerInfo(5);
		assertTrue(read, read.contains("\"activePlayerId\":\"nemo\"") && read.contains("\"gold\":250") && read.contains("\"newprop_durationRecoveryLifeTime\":9"));
		assertTrue(RMSConnection.checkNameRS(PlayerInfo.KEY_PLAYER_INFO));

		PlayerInfo.removePlayerInfo();
		assertFalse(RMSConnection.checkNameRS(PlayerInfo.KEY_PLAYER_INFO));
		read = PlayerInfo.readPlayerInfo(5);
		assertTrue(read, read.contains("\"life\":5") && read.contains("\"recoveryLife\":0"));
	}

	@Test
	public void cutShortRecordReadsAsEmpty() {
		PlayerInfo.savePlayerInfo("{\"activePlayerId\":\"nemo\"}");
		byte[] record = RMSConnection.readData(PlayerInfo.KEY_PLAYER_INFO);
		// Rewriting the record one byte short cuts it off, and readPlayerInfo then returns {} in
		// place of the saved fields.
		RMSConnection.writeData(PlayerInfo.KEY_PLAYER_INFO, record, 0, record.length - 1);
		assertEquals("{}", PlayerInfo.readPlayerInfo(5));
	}
}
