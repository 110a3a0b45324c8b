/*
 * Moves the player's save between a JSON string, used by the caller, and a fixed binary record
 * stored through RMSConnection under one key. readPlayerInfo fills a shared static instance from
 * the stored bytes and returns it as JSON. savePlayerInfo parses JSON into a new instance and
 * writes the fields back in the same order. DataInputStream reads by position, so the read and
 * write sequences must match exactly. RMSConnection.initPref must have run before any of these
 * calls.
 */
package com.mg.tamias;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
 * Serializes and unserializes the player info to/from a JSON string, and
 * reads/writes it to/from the record store.
 */

public class PlayerInfo {
	/**
	 * The preference key that holds the record. removePlayerInfo uses the same key.
	 */
	final static String KEY_PLAYER_INFO = "playerinfor";
	/**
	 * One instance is reused across reads, so a field not overwritten by a later read keeps its
	 * earlier value.
	 */
	private static PlayerInfo playerInfo = new PlayerInfo();
	private static Gson gson = new Gson();
	
	String activePlayerId = "";
	int life;
	int gold;
	int cameraUpgradeIndex;
	int accessoryUpgradeIndex;	
	boolean isCameraUpgrade;
	int justUpgrade;
	long markUpgradeTime;
	long deltaUpgradeTime;
	int recoveryLife;
	long markRecoveryLifeTime;
	long durationUpgradedTime;
	int freeItemDefendSharkState;
	long newprop_durationRecoveryLifeTime;
	
	public static String readPlayerInfo(int startupLife){
		// Returned when the stored bytes cannot be read or closed.
		String s = "{}";
		
		// These defaults are applied first, so with no stored record the JSON carries startupLife
		// and zero recoveryLife. The other fields keep whatever the shared instance last held.
		playerInfo.life = startupLife;
		playerInfo.recoveryLife = 0;
		
		byte[] bArr = RMSConnection.readData(KEY_PLAYER_INFO);
		
		if (bArr != null) {
			
			ByteArrayInputStream baip = new ByteArrayInputStream(bArr);
			DataInputStream dis = new DataInputStream(baip);
			try {
				// This order must match the writes in savePlayerInfo. A record shorter than this
				// sequence throws, and the handler below returns "{}".
				playerInfo.activePlayerId = dis.readUTF();
				playerInfo.life = dis.readInt();
				playerInfo.gold = dis.readInt();
				playerInfo.cameraUpgradeIndex = dis.readInt();
				playerInfo.accessoryUpgradeIndex = dis.readInt();
				playerInfo.isCameraUpgrade = dis.readBoolean();
				playerInfo.justUpgrade = dis.readInt();
				playerInfo.markUpgradeTime = dis.readLong();
				playerInfo.deltaUpgradeTime = dis.readLong();
				playerInfo.recoveryLife = dis.readInt();
				playerInfo.markRecoveryLifeTime = dis.readLong();
				playerInfo.durationUpgradedTime = dis.readLong();
				playerInfo.freeItemDefendSharkState = dis.readInt();						
				playerInfo.newprop_durationRecoveryLifeTime = dis.readLong();
												
			} catch (Throwable t) {
				// unreadable stored data: report an empty object
				try {
					baip.close ();
					dis.close ();
				}catch(IOException e){
				}
				return s;
			}
			try {
				baip.close ();
				dis.close ();
				
			}catch(IOException e){
				// A close failure also gives "{}", even though the fields were already read into
				// the shared instance.
				return s;
			}
		}
		
		// Gson writes only non-static, non-transient fields, so the static key, instance and Gson
		// object are left out of the JSON.
		s = gson.toJson(playerInfo);
		return s;
	}
	
	public static void savePlayerInfo(String jsonPlayerInfo){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		
		// Gson builds the object through the no-argument constructor, so fields missing from the
		// JSON keep their defaults: an empty id, zeros and false.
		PlayerInfo parsedInfo = gson.fromJson(jsonPlayerInfo, PlayerInfo.class);
		
		try {
			// writeUTF stores a two-byte length before the text, which is how readUTF in
			// readPlayerInfo knows where the id ends.
			dos.writeUTF(parsedInfo.activePlayerId);
			dos.writeInt(parsedInfo.life);
			dos.writeInt(parsedInfo.gold);
			dos.writeInt(parsedInfo.cameraUpgradeIndex);
			dos.writeInt(parsedInfo.accessoryUpgradeIndex);
			dos.writeBoolean(parsedInfo.isCameraUpgrade);
			dos.writeInt(parsedInfo.justUpgrade);
			dos.writeLong(parsedInfo.markUpgradeTime);
			dos.writeLong(parsedInfo.deltaUpgradeTime);
			dos.writeInt(parsedInfo.recoveryLife);
			dos.writeLong(parsedInfo.markRecoveryLifeTime);
			dos.writeLong(parsedInfo.durationUpgradedTime);
			dos.writeInt(parsedInfo.freeItemDefendSharkState);
			dos.writeLong(parsedInfo.newprop_durationRecoveryLifeTime);
						        
			byte[] arr = baos.toByteArray();
			baos.flush();
			// The whole record replaces any earlier value under the key.
			RMSConnection.writeData(PlayerInfo.KEY_PLAYER_INFO, arr, 0, arr.length);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	 	finally{
	 		try {
				baos.close();
				dos.close();			
			} catch (IOException e) {
				e.printStackTrace();
			}	
	 	}						
	}
	
	public static void removePlayerInfo(){
		// After removal, readPlayerInfo falls back to startupLife and the values held in memory.
		RMSConnection.removeRS(KEY_PLAYER_INFO);
	}
}
