/*
 * Holds the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.gmail.tv.marsgames.Sponge_Master_UK;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE="com.gmail.tv.marsgames.Sponge_Master_UK.permission.C2D_MESSAGE";
	}
}
