/*
 * Reads and sets a skull block's owner name through its state; each method casts the state to
 * Skull, so other blocks throw ClassCastException.
 */
package me.Nortevik.SkExtras.Utils;

import org.bukkit.block.Block;
import org.bukkit.block.Skull;

public class SkullOwner {
	
	public static void setSkull(Block b, String name){
		Skull playerHead = (Skull) b.getState();
		playerHead.setOwner(name);
		// write the changed state back to the world
		playerHead.update();
	}
	
	public static String getSkull(Block b){
		Skull playerHead = (Skull) b.getState();
		return playerHead.getOwner();
	}
}
