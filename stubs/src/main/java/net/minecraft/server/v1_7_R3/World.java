package net.minecraft.server.v1_7_R3;

/** Plain stand-in for the 1.7.9 server's internal world. */
public class World {
}
