/*
 * Subclass of the server's internal wither skull entity, built from a world alone.
 */
package me.Nortevik.SkExtras.Utils;

import net.minecraft.server.v1_7_R3.EntityWitherSkull;
import net.minecraft.server.v1_7_R3.World;

public class CustomWitherSkull extends EntityWitherSkull {

	public CustomWitherSkull(World world) {
		super(world);
	}

}
