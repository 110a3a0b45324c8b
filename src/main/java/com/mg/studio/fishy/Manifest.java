/*
 * Holds the app's C2D_MESSAGE permission string as a constant.
 */
package com.mg.studio.fishy;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE="com.mg.studio.fishy.permission.C2D_MESSAGE";
	}
}
