package com.mg.cc2d;

/**
 * A notification that the scripts can schedule: its action, icons and id.
 */
public class AlarmInfo {
	public final String action;
	public final int smallIcon;
	public final int largeIcon;
	public final int id;

	public AlarmInfo(String action, int smallIcon, int largeIcon, int id) {
		this.action = action;
		this.smallIcon = smallIcon;
		this.largeIcon = largeIcon;
		this.id = id;
	}
}
